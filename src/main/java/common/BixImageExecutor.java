/*
 * Drives an image-sequence viewer: when a BIXpp document is opened it fills the image list, and
 * when a list entry is chosen it builds one image URL per record, then shows one record at a time
 * in the image panel with its date and day count. The list, the slider, the control buttons and a
 * Swing Timer all move the shared imageCnt position and then call changeImage. changeImage loads
 * the image, updates the information text and pushes the position back to the slider. bixppOpened
 * must run before any list selection event, since valueChanged reads the stored document, path and
 * image items.
 */
package common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URL;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.ImageItem;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet;
import jp.ac.dalsarex.fb.w3.common.swing.BixppSliderLabelTable;
import jp.ac.dalsarex.fb.w3.common.swing.ImageControllPanel;
import jp.ac.dalsarex.fb.w3.common.swing.ImageItemListModel;
import jp.ac.dalsarex.fb.w3.common.swing.ImagePanel;
import jp.ac.dalsarex.fb.w3.common.swing.SamplingRateComboBox;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ImageControllEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ImageControllListener;

public class BixImageExecutor implements ListSelectionListener, ImageControllListener, ChangeListener,ActionListener,BixppOpenListener{
	
	private JComboBox chooseSamplingRateComboBox;
	private BixppSliderLabelTable labelTable;
	private URI path;
	private int maxDays = 0;
	private ImageItem[] imageItems = null;
	private ImageControllPanel imageControllPanel;
	private JSlider slider;
	private JList list;
	private ImagePanel imagePanel;
	private File userDir = new File(System.getProperty("user.dir"));
	private GregorianCalendar calendar = new GregorianCalendar();
	/**
	 * Zero-based position in imageUrls, which is also the record index, of the image being shown;
	 * kept in range by the bounds checks below and by the slider span set in valueChanged.
	 */
	private volatile int imageCnt;
	/**
	 * One entry per record, in record order: the URL of the selected image item in that record, or
	 * null where the record has no such item or its link could not be resolved.
	 */
	private Vector imageUrls;

	private BixImagePanel bixImagePanel;
	private BIXpp bixpp;//開いている　BIXpp
	private BufferedImage bi;
	private Timer timer;
	/**
	 * Timer delay in milliseconds, replaced whenever the control panel reports a new delay.
	 */
	private int interval = 100;
	private ImageItemListModel bixppImageListModel;
	public BixImageExecutor(BixImagePanel bixImagePanel,ImagePanel imagePanel, JList list,JSlider slider,ImageControllPanel imageControllPanel,JComboBox chooseSamplingRateComboBox){
		this.bixImagePanel = bixImagePanel;
		this.imagePanel = imagePanel;
		this.list = list;
		this.slider= slider;
		this.imageControllPanel = imageControllPanel;
		this.chooseSamplingRateComboBox = chooseSamplingRateComboBox;
		
		((SamplingRateComboBox)chooseSamplingRateComboBox).addSelectSamplingRateListener(imagePanel);

		list.addListSelectionListener(this);
		bixppImageListModel = new ImageItemListModel();

		list.setModel(bixppImageListModel);


		imageControllPanel.addImageControllListener(this);
		slider.addChangeListener(this);

		imageControllPanel.setDelay(interval);

		labelTable = new BixppSliderLabelTable();



		// Each tick calls actionPerformed on this object, which steps to the next image.
		timer = new Timer(interval, this);

       //open画像のURLを保持しておくVector
        imageUrls = new Vector();
	}


	public void valueChanged(ListSelectionEvent eve) {
		if(eve.getValueIsAdjusting()){
	    	  return;
	    }
				//imageUrlsの更新
		RecordSet recordSet = bixpp.getRecordSet();
		// The last record's days is rounded up at one decimal and then truncated, so 12.34 days
		// becomes 12.4 and then 12.
		double maxDaysDouble = recordSet.getRecord(recordSet.getRecordCount()-1).getDays();
		BigDecimal bigDecimal = new BigDecimal(maxDaysDouble);
		this.maxDays = bigDecimal.setScale(1, BigDecimal.ROUND_UP).intValue();

		this.imageUrls.clear();
		// setSize fills every slot with null, so setElementAt below can place URLs by record index
		// and records without a matching item stay null.
		imageUrls.setSize(recordSet.getRecordCount());

		if(imageItems.length > 0 && list.getSelectedIndex() >= 0){
			// The selected list row is matched to the items in each record by this index value,
			// not by the item's position.
			double index = imageItems[list.getSelectedIndex()].getIndex();


			for(int j = 0; j < recordSet.getRecordCount(); j++){
				Record record = recordSet.getRecord(j);
				for(int k = 0; k < record.getItemCount(); k++){
					// Only the first matching item in a record is used; its link is resolved
					// against the document's location, so relative links point next to the
					// document.
					if(index == record.getItem(k).getIndex()){
						try {
							imageUrls.setElementAt(this.path.resolve(record.getItem(k).getImage().getLink().getURI()).toURL(), j);
						} catch (Exception e) {
							// A link that fails to resolve or convert leaves that slot null, so
							// that record later shows a cleared image.
							e.printStackTrace();
						}

						break;
					}
				}
			}
		}

		// The new selection may hold fewer records than the current position, so the position
		// restarts at 0 rather than pointing past the end.
		if(this.imageCnt > this.imageUrls.size()-1){
			this.imageCnt = 0;
		}

		// The slider range covers exactly the records, so dragging it can never select a position
		// outside imageUrls.
		this.bixImagePanel.setSliderSpan(0, this.imageUrls.size()-1);


		this.changeImage();

	}
	private synchronized  void changeImage(){
		if(imageUrls.size()<=0){
			return;
		}
		//imageCntは画像を先頭から0,1,2.....と表示しようとする
		URL url = (URL) imageUrls.get(imageCnt);
		if(url != null){
			this.imagePanel.setImage(url);
		}else{
			imagePanel.clearImage();
		}
		String string;
		if(url!=null){
			string = url.toString();
		}else{
			string = "";
		}
		// The date shown is the document start plus the whole days, e.g. a start on the 30th of a
		// 31-day month with 2.7 days gives the 1st of the next month and the text 2日.
		int days = (int)Math.floor(bixpp.getRecordSet().getRecord(imageCnt).getDays());
		calendar.setTime(bixpp.getStart().toDate());
		calendar.add(Calendar.DAY_OF_MONTH,days);
		bixImagePanel.setInformation(
				string,
				calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH)+1) + "月" + calendar.get(Calendar.DATE) + "日",
				days + "日");
		// Setting the slider fires stateChanged, which does nothing because imageCnt already
		// equals the value; that check keeps this from recursing.
		slider.setValue(imageCnt);

		bixImagePanel.repaint();
	}


	public void playButtonPressed(ImageControllEvent e) {
		timer.start();
	}
	public void stopButtonPressed(ImageControllEvent e) {
		timer.stop();
		// Unlike pause, stop also rewinds to the first image.
		imageCnt = 0;
		changeImage();
	}
	public void pauseButtonPressed(ImageControllEvent e) {
		timer.stop();
	}
	public void backButtonPressed(ImageControllEvent e) {
		backImage();
	}
	public void nextButtonPressed(ImageControllEvent e) {
		nextImage();
	}
	public void delayChanged(ImageControllEvent e) {
		this.interval = e.getDelay();
		timer.setDelay(interval);
	}
	public void stateChanged(ChangeEvent e) {
		int value = ((JSlider)e.getSource()).getValue();
			// Skips the reload when the change came from changeImage itself.
			if(imageCnt != value){
				imageCnt= value;
				changeImage();
			}
	}
	public void actionPerformed(ActionEvent e) {
		// At the last image playback stops and rewinds to the first rather than looping.
		if(imageCnt < imageUrls.size()-1){
			imageCnt++;
			changeImage();
		}else{
			timer.stop();
			imageCnt = 0;
			changeImage();
		}
	}

	private void nextImage() {
	    if(imageCnt < imageUrls.size()-1){
	       imageCnt++;
	       changeImage();
	     }
	}

	private void backImage() {
		if(imageCnt > 0){
			imageCnt--;
			changeImage();
		}
	}
	/* (non-Javadoc)
	 * @see jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener#bixppOpened(jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent)
	 */
	public void bixppOpened(BixppOpenEvent e) {
		this.bixpp = e.getBixpp();
		this.path = e.getPath();

		// valueChanged indexes this array by the selected row, so it must be set before the
		// selection below.
		this.imageItems = bixpp.getRecordingDefinition().getImageItem();
		bixppImageListModel.bixppOpened(e);



		labelTable.createLabel(bixpp);
		slider.repaint();
		// Cleared first, so that row 0 is newly selected and the new document's images are read.
		list.clearSelection();
		list.setSelectedIndex(0);
		// Handed to the slider after the selection has set its span, since a span change makes the
		// slider merge its own number labels into the table it holds.
		slider.setLabelTable(labelTable);
	}

}
