/*
 * Shows a text report for the current record of an opened BIXpp document. bixppOpened stores the
 * document, and each recordIndexChanged rebuilds the whole text from that document, so bixppOpened
 * must run first or bixpp is still null. The report gives the elapsed production days and the
 * matching calendar date, then the data items present in the record with value and unit, then the
 * event items present with any comment.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.awt.BorderLayout;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DataItem;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.EventItem;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;

public class DetailPanel extends JPanel implements BixppOpenListener , ChangeDateListener{
	/**
	 * A single calendar is reused for every record. setTime resets it before each add, so offsets
	 * never build up from one call to the next.
	 */
	Calendar calendar = new GregorianCalendar();

	private BIXpp bixpp;

	private JScrollPane jScrollPane = null;

	private JTextArea textArea = null;

	/**
	 * This is the default constructor
	 */
	public DetailPanel()  {
		super();
		initialize();

	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {

        this.setLayout(new BorderLayout());
        this.add(getJScrollPane(), BorderLayout.CENTER);
        this.setSize(300, 200);

	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getTextArea());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes textArea
	 *
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getTextArea() {
		if (textArea == null) {
			textArea = new JTextArea();
		}
		return textArea;
	}

	public void bixppOpened(BixppOpenEvent e) {
		this.bixpp = e.getBixpp();
	}

	public void recordIndexChanged(ChangeDateEvent e) {
		Record record = bixpp.getRecordSet().getRecord(e.getRecordIndex());
		int days =(int) record.getDays();
		// The date is the start date plus the elapsed days. For example, a start of 30 January
		// plus 3 days gives 2 February. MONTH is zero-based, which is why the text adds 1 to it.
		this.calendar.setTime(bixpp.getStart().toDate());
		this.calendar.add(Calendar.DATE, days);

		StringBuffer sb = new StringBuffer();
		sb.append("生産経過日数 : " + days + " 日" + "\n" + "日付 : " + calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DATE) + "日\n\n");
		sb.append("環境計測・成育情報\n");
		DataItem [] dataItem  = bixpp.getRecordingDefinition().getDataItem();
		//データ項目別
		for(int i = 0 ; i < dataItem.length ; i++){
			//レコードによる検索
			for(int j = 0 ; j < record.getItemCount() ; j++){
				if(record.getItem(j).getIndex() == dataItem[i].getIndex()){
					sb.append("  " + dataItem[i].getName() + " : " + record.getItem(j).getValue() + " " + dataItem[i].getUnit() + "\n");
					break;
				}
			}
		}
		sb.append("\n栽培管理・作業情報\n");
		EventItem [] eventItem = bixpp.getRecordingDefinition().getEventItem();
		//イベント項目別
		for(int i = 0 ; i < eventItem.length ; i++){
			//レコードによる検索
			for(int j = 0 ; j < record.getItemCount() ; j++){
				if(record.getItem(j).getIndex() == eventItem[i].getIndex()){
					sb.append("  " + eventItem[i].getName());
					if(eventItem[i].getComment() != null){
						sb.append("\n    " + eventItem[i].getComment());
					}
					sb.append("\n");
					break;
				}
			}
		}

		textArea.setText(sb.toString());
	}



}
