/*
 * Displays the image that the current record of an opened BIXpp document links to, for one chosen
 * image item, decoded through ImageIO. bixppOpened stores the document and its base URI.
 * setImageItem then resolves each record's link into imageUrls, and setRecordIndex passes the
 * current record's entry to setImage(URL), so a document must be opened before an item is set.
 * Reads may be subsampled by samplingRate, which comes from samplingRateSelected or, in
 * auto-resize mode, is computed from baseSize and sent to listeners.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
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

public class ImagePanel extends JPanel implements SelectImageItemListener, BixppOpenListener, ChangeDateListener, SelectSamplingRateListener, SamplingRateSelectable {
  /**
   * SelectSamplingRateListener objects that are told when auto-resize picks a new sampling rate.
   */
  private Vector listeners = new Vector();

  private ImageItem imageItem = null;

  /**
   * Position of imageItem among the recording definition's image items, found by identity; it
   * keeps its old value when no entry matches.
   */
  private int imageItemIndex;

  /**
   * The current record, kept when the image item changes so that the new item shows the same
   * record.
   */
  private int imageIndex = 0;

  private URI path = null;

  private BIXpp bixpp = null;

  /**
   * Box, in pixels, that auto-resize subsampling shrinks the image to fit.
   */
  private Dimension baseSize = new Dimension(160, 120);
  private boolean autoResize = false;
  private java.net.URL url = null;
  /**
   * Pixel step used when reading, on both axes; 1 reads every pixel.
   */
  private volatile int samplingRate = 1;

  private boolean resizeFlag = false;
  private Image bufferedImage = null;
  private File userDir = new File(System.getProperty("user.dir"));
  private String suffix = "";
  private Iterator readers = null;
  private ImageInputStream stream = null;
  private ImageReader reader = null;
  private Dimension dimension = new Dimension(0, 0);
  /**
   * One URL, or null, for each record of the document.
   */
  private Vector imageUrls = new Vector();

  public ImagePanel() {
    initialize();
  }

  void initialize() {
    addComponentListener(new java.awt.event.ComponentAdapter() {
      public void componentResized(java.awt.event.ComponentEvent e) {
        System.out.println("componentResized()");
      }
    });
  }

  public void paint(Graphics g) {
    super.paint(g);
    if (bufferedImage != null) {
      g.drawImage(bufferedImage, 0, 0, this);
    }
  }

  /**
   * With resizeFlag set, an image that fits the panel is kept as it is, and a larger one is scaled
   * to the panel width with height -1, which keeps the aspect ratio: a 400x300 image in a 200x150
   * panel becomes 200x150. Without the flag, the panel takes the image's size. No repaint is
   * requested here.
   */
  public void setImage(BufferedImage bi) {
    if (resizeFlag) {
      if ((bi.getWidth() <= getWidth()) && (bi.getHeight() <= getHeight())) {
        if (bufferedImage != null) {
          bufferedImage.flush();
        }
        bufferedImage = bi;
      } else {
        bufferedImage = bi.getScaledInstance(getWidth(), -1, Image.SCALE_FAST);
      }
    } else {
      this.setSize(new Dimension(bi.getWidth(), bi.getHeight()));
      this.setPreferredSize(new Dimension(bi.getWidth(), bi.getHeight()));

      bufferedImage = bi;
    }
  }

  /**
   * Reads only the first image in the file. If an IOException is thrown, the image stays cleared.
   * The streams are closed either way.
   */
  public synchronized void setImage(java.net.URL url) {
    // clearImage also resets url, which the next line restores; a null URL leaves it null.
    clearImage();
    if (url != null) {
      this.url = url;
      String s = getSuffix(url.getFile());
      // A reader is looked up only when the file suffix changes, so images of the same type share
      // one reader. A suffix that no reader knows leaves none.
      if (!suffix.equals(s)) {
        readers = ImageIO.getImageReadersBySuffix(s);
        reader = readers.hasNext() ? (ImageReader) readers.next() : null;
        suffix = s;
      }
      if (reader != null) {
        java.io.InputStream in = null;
        stream = null;
        try {
          in = url.openStream();
          stream = new FileCacheImageInputStream(in, userDir);
          reader.setInput(stream);
          // The rate is derived from the image size, which is read before the pixels; listeners
          // hear of it only when it differs from the current rate.
          if (autoResize) {
            int samplingRateTemp = getAutoSamplingRate(reader);
            if (samplingRate != samplingRateTemp) {
              samplingRate = samplingRateTemp;
              fireSelectSamplingRateEvent(samplingRate);
            }
          }
          if (samplingRate == 1) {
            bufferedImage = reader.read(0);
          } else {
            // Subsampling keeps every samplingRate-th pixel on each axis, so a 640x480 image read
            // at rate 2 comes out 320x240.
            ImageReadParam param = reader.getDefaultReadParam();
            param.setSourceSubsampling(samplingRate, samplingRate, 0, 0);
            bufferedImage = reader.read(0, param);
          }
          setSizeIfImageSizeIsDifferent(bufferedImage.getWidth(this), bufferedImage.getHeight(this));
        } catch (IOException ex) {
        } finally {
          try {
            if (stream != null) stream.close();
            if (in != null) in.close();
          } catch (IOException ex) {
          }
        }
      }
    } else {
      setSizeIfImageSizeIsDifferent(1, 1);
    }
    repaint();
  }

  /**
   * Rates below 1 are stored as 1, and the current image is read again. In auto-resize mode that
   * read recomputes the rate, so the rate given here is replaced.
   */
  public void setSamplingRate(int rate) {
    if (rate == samplingRate) {
      return;
    }
    if (rate > 0) {
      samplingRate = rate;
    } else {
      samplingRate = 1;
    }
    if (url != null) {
      setImage(url);
    }
  }

  public void setResizeFlag(boolean b) {
    resizeFlag = b;
  }

  public void clearImage() {
    if (bufferedImage != null) {
      bufferedImage.flush();
    }
    bufferedImage = null;
    url = null;
  }
  /**
   * Returns the text after the last dot, lowercased, so "a/b.JPG" gives "jpg". With no dot, a dot
   * at the start or a dot at the end, it returns an empty string.
   */
  protected String getSuffix(String filename) {
    int i = filename.lastIndexOf('.');

    if (i > 0 && i < filename.length() - 1) {
      return filename.substring(i + 1).toLowerCase();
    }
    return "";
  }

  public void setAutoResize(boolean autoResizeFlag) {
    this.autoResize = autoResizeFlag;
  }

  /**
   * Sizes with a zero or negative side are ignored. The image is read again only in auto-resize
   * mode and only while an image is shown.
   */
  public void setAutoResizeBaseSize(Dimension size) {
    if (size.width > 0 && size.height > 0) {
      baseSize = size;
      if ((url != null) && autoResize) {
        setImage(url);
      }
    }
  }

  public void setAutoResizeBaseSize(int width, int height) {
    setAutoResizeBaseSize(new Dimension(width, height));
  }

  public void imageItemSelected(SelectImageItemEvent e) {
    // An empty selection leaves the image item as it is.
    if (e.getImageItems().length > 0) {
      setImageItem(e.getImageItems()[0]);
    }
  }

  /**
   * Only stores the document; nothing is shown until an image item is set.
   */
  public void bixppOpened(BixppOpenEvent e) {
    this.bixpp = e.getBixpp();
    this.path = e.getPath();
  }

  public void recordIndexChanged(ChangeDateEvent e) {
    this.setRecordIndex(e.getRecordIndex());
  }

  /**
   * imageUrls, which setImageItem fills, holds a URL or null for each record. A record with no
   * matching item, or an index past imageUrls (no image item yet, or fewer records), clears the
   * panel to 1x1.
   */
  public void setRecordIndex(int index) {
    imageIndex = index;
    setImage(index < imageUrls.size() ? (java.net.URL) (imageUrls.get(index)) : null);
  }

  public void setImageItemIndex(int index) {
	  if( bixpp != null )
       this.setImageItem(bixpp.getRecordingDefinition().getImageItem(index));
	  }

  public void setImageItem(ImageItem imageItem) {
    this.imageItem = imageItem;
    RecordingDefinition recordingDefinition = bixpp.getRecordingDefinition();
    for (int i = 0; i < recordingDefinition.getImageItemCount(); i++) {
      // Items are compared by identity, not by equals.
      if (recordingDefinition.getImageItem(i) == imageItem  ) {
        imageItemIndex = i;
        break;
      }
    }
    // Setting the size after clearing fills the vector with nulls, so records without a matching
    // item keep null and show nothing.
    imageUrls.removeAllElements();
    imageUrls.setSize(bixpp.getRecordSet().getRecordCount());

    // An item of a record belongs to this image item when its index equals the image item's index.
    double index = imageItem.getIndex();
    for (int i = 0; i < bixpp.getRecordSet().getRecordCount(); i++) {
      Record record = bixpp.getRecordSet().getRecord(i);
      for (int j = 0; j < record.getItemCount(); j++) {
        if (record.getItem(j).getIndex() == index) {
          try {
            // The link URI is resolved against the document's base URI; any failure is printed and
            // leaves null for that record.
            imageUrls.setElementAt(path.resolve(record.getItem(j).getImage().getLink().getURI()).toURL(), i);
          }
          catch (Exception ee) {
            ee.printStackTrace();
          }
          break;
        }
      }
    }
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

  public void samplingRateSelected(SelectSamplingRateEvent e) {
    setSamplingRate(e.getSamplingRate());
  }

  public void addSelectSamplingRateListener(SelectSamplingRateListener listener) {
    listeners.addElement(listener);
  }

  public void removeSelectSamplingRateListener(SelectSamplingRateListener listener) {
    listeners.removeElement(listener);
  }

  public void fireSelectSamplingRateEvent(int samplingRate) {
    SelectSamplingRateEvent e = new SelectSamplingRateEvent(this, samplingRate);
    // Dispatch runs over a copy, so a listener may add or remove listeners during the call.
    Enumeration enumeration = ((Vector) listeners.clone()).elements();
    while (enumeration.hasMoreElements()) {
      ((SelectSamplingRateListener) enumeration.nextElement()).samplingRateSelected(e);
    }
  }

  public boolean isAutoResize() {
    return autoResize;
  }
  public java.net.URL getUrl() {
    return url;
  }

  private void setSizeIfImageSizeIsDifferent(int width, int height) {
    if (dimension.getHeight() != height || dimension.getWidth() != width) {
      dimension.setSize(width, height);
      this.setPreferredSize(dimension);
      this.setSize(dimension);
    }
  }

  /**
   * Counts the rate up from 1 until width / rate, in integer division, is at most the base width,
   * then keeps counting until height / rate is at most the base height. A 640x480 image with a
   * 160x120 base gives 4. If the size cannot be read, the rate is 1.
   */
  private int getAutoSamplingRate(ImageReader reader) {
    try {
      final int width = reader.getWidth(0);
      final int height = reader.getHeight(0);
      int samplingRateTemp = 1;
      while (baseSize.getWidth() < width / samplingRateTemp) {
        samplingRateTemp++;
      }
      while (baseSize.getHeight() < height / samplingRateTemp) {
        samplingRateTemp++;
      }
      return samplingRateTemp;
    } catch (IOException ex) {}
    return 1;
  }
}
