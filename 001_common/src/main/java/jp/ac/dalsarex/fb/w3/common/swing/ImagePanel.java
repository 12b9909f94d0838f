package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.FileCacheImageInputStream;
import javax.imageio.stream.ImageInputStream;
import javax.swing.JPanel;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.ImageItem;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordingDefinition;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectSamplingRateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectSamplingRateListener;

 /**
 * @stereotype panel
 */
public class ImagePanel extends JPanel
  implements SelectImageItemListener, BixppOpenListener, ChangeDateListener, SelectSamplingRateListener, SamplingRateSelectable {

  private Vector listeners = new Vector();

  private ImageItem imageItem = null;
  private int imageItemIndex;
  private int imageIndex = 0;
  private URI path = null;
  private BIXpp bixpp = null;
  private Dimension baseSize = new Dimension(160, 120);

  private boolean autoResize = false;
  private URL url = null;
  private volatile int samplingRate = 1;

  private boolean resizeFlag = false;
  private Image bufferedImage = null;
  private File userDir = new File(System.getProperty("user.dir"));
  private String suffix = "";
  private Iterator readers = null;
  private ImageInputStream stream = null;
  private ImageReader reader = null;

  private Dimension dimension = new Dimension(0, 0);
  private Vector imageUrls = new Vector();

  public ImagePanel() {
    initialize();
  }

  void initialize() {
    this.addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e) {
        // The preferred size follows the actual size, so a later layout keeps the size the panel
        // was resized to.
        setPreferredSize(getSize());
      }
    });
  }

  public void paint(Graphics g) {
    super.paint(g);
    if (bufferedImage != null) {
      g.drawImage(bufferedImage, 0, 0, this);
    }
  }

  public void setImage(BufferedImage image) {
    //サイズを計算する
    if (resizeFlag) {
      // An image that fits is drawn as is. A larger one is scaled to the panel width, and a height
      // of -1 keeps its aspect ratio.
      if (image.getWidth() <= getWidth() && image.getHeight() <= getHeight()) {
        //オリジナルを使う
        if (bufferedImage != null) bufferedImage.flush();
        bufferedImage = image;
      }
      else {
        //リサイズ処理
        bufferedImage = image.getScaledInstance(getWidth(), -1, Image.SCALE_FAST);
      }
    }
    else {
      //オリジナルを使う
      setSize(new Dimension(image.getWidth(), image.getHeight()));
      setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
      bufferedImage = image;
    }
  }

  public synchronized void setImage(URL url) {
    // This also clears url, so a null argument leaves no URL to reload from.
    clearImage();
    if (url == null) {
      // With no image, the panel shrinks to 1x1.
      setSizeIfImageSizeIsDifferent(1, 1);
    }
    else {
      this.url = url;
      String newSuffix = getSuffix(url.getFile());
      // A reader is looked up only when the suffix changes, so images of the same type reuse it.
      if (!suffix.equals(newSuffix)) {
        readers = ImageIO.getImageReadersBySuffix(newSuffix);
        if (readers.hasNext()) reader = (ImageReader)readers.next();
        suffix = newSuffix;
      }
      if (reader != null) {
        try {
          //画像を登録する
          stream = new FileCacheImageInputStream(url.openStream(), userDir);
          reader.setInput(stream);
          //画像を設定する
          //読込の自動リサイズ判定
          if (autoResize) {
            int samplingRateTemp = getAutoSamplingRate(reader);
            // The field is updated before listeners are told, so a listener that calls back
            // setSamplingRate with the same rate returns early instead of reloading.
            if (samplingRate != samplingRateTemp) {
              samplingRate = samplingRateTemp;
              fireSelectSamplingRateEvent(samplingRate);
            }
          }
          //読込処理（リサイズ）
          if (samplingRate == 1) {
            //１ｂｙ１のままの画像処理
            bufferedImage = reader.read(0);
          }
          else {
            //画像を間引く
            ImageReadParam param = reader.getDefaultReadParam();
            // Keeps every samplingRate-th pixel in both directions, starting at the top-left
            // corner.
            param.setSourceSubsampling(samplingRate, samplingRate, 0, 0);
            bufferedImage = reader.read(0, param);
          }
          stream.close();
          setSizeIfImageSizeIsDifferent(bufferedImage.getWidth(this), bufferedImage.getHeight(this));
        }
        catch (IOException ex) {
          //イメージデータの崩れ
        }
      }
    }
    //画像を設定する
    repaint();
  }

  public void setSamplingRate(int samplingRate) {
    if (samplingRate == this.samplingRate) {
      //再読込の必要なし
      return;
    }
    else if (samplingRate > 0) {
      //samplingRateを更新する
      this.samplingRate = samplingRate;
    }
    else {
      // Rates of zero or less are stored as 1.
      this.samplingRate = 1;
    }
    //画像のロード
    if (url != null) {
      // Reloads at the new rate. Nothing is loaded after clearImage.
      setImage(url);
    }
  }

  public void setResizeFlag(boolean resize) {
    resizeFlag = resize;
    //画像の再ロードは行わない
  }
  public void clearImage() {
    if (bufferedImage != null) bufferedImage.flush();
    bufferedImage = null;
    url = null;
  }
  protected String getSuffix(String fileName) {
    int index = fileName.lastIndexOf('.');
    // A leading dot, as in ".png", or a trailing dot gives no suffix.
    if (index > 0 && index < fileName.length() - 1) {
      return fileName.substring(index + 1).toLowerCase();
    }
    else return "";
  }
  public void setAutoResize(boolean autoResize) {
    this.autoResize = autoResize;
    // 自動リサイズを設定した場合、画像の再読込処理は行わない。既存の画像がある場合、次回の読込で再変更される
  }
  public void SetAutoResizeBaseSize(Dimension size) {
    if (size.width>0 && size.height>0) {
      baseSize = size;
      // Only auto-resize reads baseSize, so only then is a reload needed.
      if (url != null & autoResize) setImage(url);
    }
  }
  public void SetAutoResizeBaseSize(int width, int height) {
    SetAutoResizeBaseSize(new Dimension(width, height));
  }
  public void imageItemSelected(SelectImageItemEvent e) {
    // Only the first selected item is shown, and the array must not be empty.
    setImageItem(e.getImageItems()[0]);
  }

  public void bixppOpened(BixppOpenEvent e) {
    bixpp = e.getBixpp();
    path = e.getPath();
  }
  public void recordIndexChanged(ChangeDateEvent changeDateEvent) {
    setRecordIndex(changeDateEvent.getRecordIndex());
  }
  public void setRecordIndex(int index) {
    imageIndex = index;
    // The index must be below the record count of the current image item.
    setImage((URL)imageUrls.get(index));
  }
  public void setImageItemIndex(int imageItemIndex) {
    if (bixpp != null) setImageItem(bixpp.getRecordingDefinition().getImageItem(imageItemIndex));
  }
  public void setImageItem(ImageItem imageItem) {
    this.imageItem = imageItem;
    // bixppOpened must have run first, because here bixpp is used without a null check.
    RecordingDefinition recordingDefinition = bixpp.getRecordingDefinition();
    for (int i = 0; i < recordingDefinition.getImageItemCount(); i++) {
      // Items are compared by identity, so the item must come from this recording definition.
      if (recordingDefinition.getImageItem(i) == imageItem) {
        imageItemIndex = i; break;
      }
    }
    // ベクタ生成
    imageUrls.removeAllElements();
    // Padding with nulls lets each URL sit at its record's position. Records with no matching item
    // stay null and show as an empty 1x1 panel.
    imageUrls.setSize(bixpp.getRecordSet().getRecordCount());
    // recordから指定したindexのitemを探す
    double index = imageItem.getIndex();
    for (int i = 0; i < bixpp.getRecordSet().getRecordCount(); i++) {
      Record record = bixpp.getRecordSet().getRecord(i);
      for (int j = 0; j < record.getItemCount(); j++) {
        // Items are matched by their index value, not their position in the record.
        if (record.getItem(j).getIndex() == index) {
          try {
            imageUrls.setElementAt(
                path.resolve(record.getItem(j).getImage().getLink().getURI()).toURL(), i);
          } catch (Exception e) {
            e.printStackTrace();
          }
          break;
        }
      }
    }
    // imageIndexの画像を表示する
    setRecordIndex(imageIndex);
  }
  public ImageItem getImageItem() {
    return imageItem;
  }
  public int getSamplingRate() {
    return samplingRate;
  }
  public int getImageItemIndex() {
    return imageItemIndex;
  }
  public void samplingRateSelected(SelectSamplingRateEvent samplingRateEvent) {
    setSamplingRate(samplingRateEvent.getSamplingRate());
  }
  public void addSelectSamplingRateListener(SelectSamplingRateListener selectSamplingRateListener) {
    listeners.addElement(selectSamplingRateListener);
  }
  public void removeSelectSamplingRateListener(SelectSamplingRateListener selectSamplingRateListener) {
    listeners.removeElement(selectSamplingRateListener);
  }
  public void fireSelectSamplingRateEvent(int samplingRate) {
    SelectSamplingRateEvent selectSamplingRateEvent = new SelectSamplingRateEvent(this, samplingRate);
    // Iterating over a copy lets listeners add or remove themselves during dispatch.
    for (Enumeration e = ((Vector)listeners.clone()).elements(); e.hasMoreElements();) {
      SelectSamplingRateListener listener = (SelectSamplingRateListener)e.nextElement();
      listener.samplingRateSelected(selectSamplingRateEvent);
    }
  }
  public boolean isAutoResize() {
    return autoResize;
  }
  public URL getUrl() {
    return url;
  }
  private void setSizeIfImageSizeIsDifferent(int width, int height) {
    // Layout is changed only when the image size differs from the last one.
    if (dimension.getHeight() != height || dimension.getWidth() != width) {
      dimension.setSize(width, height);
      setPreferredSize(dimension);
      setSize(dimension);
    }
  }
  private int getAutoSamplingRate(ImageReader reader) {
    try {
      int originalImageWidth = reader.getWidth(0);
      int originalImageHeight = reader.getHeight(0);
      int i;
      // Smallest step i with width / i no more than the base width, e.g. 640 / 4 = 160 for a base
      // of 160x120 gives 4. Integer division is used.
      for (i = 1; baseSize.getWidth() < originalImageWidth / i; i++);
      // The search carries on from the width result until the height also fits, so the rate covers
      // both sides. For 640x480 the height 480 / 4 = 120 keeps 4.
      for (; baseSize.getHeight() < originalImageHeight / i; i++);
      return i;
    }
    catch (IOException e) {
      // An unreadable size falls back to full resolution.
      return 1;
    }
  }
}
