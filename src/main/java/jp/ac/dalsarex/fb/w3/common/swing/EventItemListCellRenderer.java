package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import org.jfree.chart.renderer.XYItemRenderer;

/**
 * JListに表示するイベントアイテムセルのレンダラクラス<br/>セルに絵が貼れるようなプロパティもあり、CheckBoxにチェックが入っていると表示されるようになる
 */
public class EventItemListCellRenderer extends CheckBoxListCellRenderer implements ListCellRenderer {
	
        /**
	 * nameLabelに貼るSeriesColorIconオブジェクト
	 */
	private SeriesColorIcon seriesColorIcon = null;
	
	/**
	 * 描画中のセルのチェックボックスが選択されているか否か。<br/>
	 * trueのときnameLabelにSeriesColorIconの絵が描かれる。<br/>
	 * @see #getListCellRendererComponent(JList, Object, int, boolean, boolean)<br/>
	 */
	private boolean isSelected = false;
	
        
	/**
	 * JListのXYItemRenderer plot
	 * @see #getXYItemRenderer()<br/>
	 * @see #EventItemListCellRenderer(XYItemRenderer)<br/>
	 */
	private XYItemRenderer xYItemRenderer = null;
	
	/**
	 * 選択されているチェックボックスの中での順番
	 * @see #getIndex()<br/>
	 * @see #getListCellRendererComponent(JList, Object, int, boolean, boolean)<br/>
	 */
	private int index = 0;
	
        /**
         * デフォルトコンストラクタ<br/>
         */
	public EventItemListCellRenderer() {
		initialize();
	}

	/**
	 * XYItemRendererに任意のオブジェクトを指定するコンストラクタ<br/>
         * @param xYItemRenderer    任意のXYItemRendererオブジェクト
	 * @see #setXYItemRenderer(XYItemRenderer)
	 */
	public EventItemListCellRenderer(XYItemRenderer xYItemRenderer) {
		// Calling this() first lets initialize run before the icon is installed.
		this();
		setXYItemRenderer(xYItemRenderer);
	}

	/**
	 *初期化（コンストラクタでコールする）
	 */
	private void initialize() {
	}

	/**
	 * セルの描画用コンポーネントを返す。<br/>
	 * チェックボックスの選択状態と、選択されているものの中での順番を記録する。<br/>
	 */
	public Component getListCellRendererComponent(JList list, Object value, 
                                                          int index, boolean isSelected, boolean cellHasFocus) {
                // One renderer instance serves every cell, so isSelected and index are overwritten
                // on each call and read back by SeriesColorIcon when the label paints right after.
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                CheckBoxListModel model = (CheckBoxListModel) list.getModel();
                CheckBoxList cblist = (CheckBoxList) list;
                int[] selecteds = cblist.getSelectedCheckBoxIndices();

		this.isSelected = model.isSelectedAt(index);
		if (index != -1) {
		if(this.isSelected) {

			// index becomes the cell's position among the checked boxes. With checked rows {1, 4,
			// 6}, row 4 gets 1 and draws series 1's color. An unchecked cell keeps the old value,
			// which the icon ignores.
			for(int i=0; i<selecteds.length; i++){
				if (index == selecteds[i]) {
					this.index = i;
					break;
				}
			}
		}
			}
		return this;
	}
	
	/**
	 * indexを返す<br/>
         * @return 選択されているチェックボックスの中での順番
	 * @see #index
	 */
	public int getIndex() {
		return this.index;
	}
	
	
	/**
	 * 選択されたかどうかを返す<br/>
	 * @return 選択されたらtrue
	 * @see #getListCellRendererComponent(JList, Object, int, boolean, boolean)
	 */
	public boolean isSelected() {
		return this.isSelected;
	}
	
	
	/**
	 * XYItemRendererを返す<br/>
	 * @return 今の描画用オブジェクト
	 * @see #setXYItemRenderer(XYItemRenderer)
	 */
	public XYItemRenderer getXYItemRenderer() {
		return this.xYItemRenderer;
	}
	
	/**
	 * XYItemRendererを設定し、nameLabelにその色のアイコンを貼る<br/>
	 * @see #getXYItemRenderer()
	 */
	public void setXYItemRenderer(XYItemRenderer renderer) {
		this.xYItemRenderer = renderer;
		// The icon holds this renderer and reads its state at paint time, so one icon serves all
		// cells.
		this.nameLabel.setIcon(new SeriesColorIcon(this, renderer));
	}
	
	
	// 選択されたイベントアイテムの系列の色で丸を描くアイコン
	class SeriesColorIcon implements Icon {

		/**
		 * 呼び出し元クラスのセルレンダラ
		 */
		private EventItemListCellRenderer cellRenderer;
		
		/**
		 * 系列の色を取得するレンダラ
		 */
		private XYItemRenderer renderer;
		
		/**
		 * labelに貼るときの幅<br/>
		 */
		private int width = 8;
		
		/**
		 * labelに貼るときの高さ<br/>
		 */
		private int height = 8;
		
		/**
		 * 描画色
		 */
		private Color fillColor = null;

		/**
		 * 色を指定するコンストラクタ<br/>
		 * @param fillColor 色塗りの色<br/>
		 */
		public SeriesColorIcon(Color fillColor) {
			this.fillColor = fillColor;
		}

		/**
		 * 描画用
		 * @param cellRenderer 呼び出し元のセルレンダラ
		 * @param renderer レンダラ
		 */
		public SeriesColorIcon(EventItemListCellRenderer cellRenderer, XYItemRenderer renderer) {
			this.cellRenderer = cellRenderer;
			this.renderer = renderer;
		}

		/**
		 * 高さを返す<br/>
		 * @return 高さ
		 */
		public int getIconHeight() {
			return this.height;
		}

		/**
		 * 幅を返す<br/>
		 * @return 幅
		 */
		public int getIconWidth() {
			return this.width;
		}

		/**
		 * アイコンを描画する<br/>
		 * @param c 呼び出し元のコンポーネント
		 * @param g 呼び出し元のGraphicsクラス<br/>
		 * @param x 呼び出し元の描画起点のx値<br/>
		 * @param y 呼び出し元の描画起点のy値<br/>
		 */
		public void paintIcon(Component c, Graphics g, int x, int y) {
			// Unchecked cells leave the icon area blank. The series paint must be a Color or the
			// cast throws ClassCastException, and a null renderer throws NullPointerException
			// here.
			if(cellRenderer.isSelected) {
				g.setColor((Color) renderer.getSeriesPaint(cellRenderer.getIndex()));
				g.fillOval(x, y, this.width, this.height);
					
			}
		}
	}
}
