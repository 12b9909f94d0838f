/*
 * Lets the user pick a local file in a file chooser filtered by XMLFilter, or type a URL, and
 * reads that source as UTF-8 text. The text is unmarshalled with Castor into the Bix-pp 1.0 root
 * element, and the BIXpp it contains is stored in the bixpp field. Both open() and openUrl()
 * follow the same path: show a dialog, build a Reader, unmarshal, keep the result, and close the
 * Reader in finally. Read and format errors are reported in modal dialogs owned by
 * parentComponent.
 */
package jp.ac.dalsarex.fb.w3.common;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BIXpp;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BioInformationExchangeForPlantProduction;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * BIXppファイルを開くクラス<br>
 * BIXppファイルを選択し、開く（読み込む）操作をカプセル化する。
 * 読み込んだBIXppファイルの内容は内部に保持される。
 * 使い方は<dl>
 * <dt>引数：親コンポーネント</dt>
 * <dd>ファイル選択ダイアログを表示する際に、その親となるコンポーネントを指定する。</dd>
 * <dt>open()</dt>
 * <dd>ファイル選択ダイアログを表示し、開く（読み込む）ファイルが選択されると自動的にファイルを読み込む。</dd>
 * <dt>openUrl()</dt>
 * <dd>URL入力ダイアログを表示し、入力されたURLから読み込む。</dd>
 * <dt>addBixppOpenListener()</dt>
 * <dd>Bixppの読み込み時に呼び出されるリスナの追加</dd>
 * <dt>removeBixppOpenListener()</dt>
 * <dd>Bixppの読み込みイベントからリスナの削除</dd>
 * <dt>setParentComponent</dt>
 * <dd>ファイル選択ダイアログの親コンポーネントを設定する。</dd>
 * </dl>
 * @see BixppOpenListener
 * @see BixppOpenEvent
 */
public class BixppOpener_old {
	/**
	 * Created once in the constructor, so the chooser keeps its last directory from one open()
	 * call to the next.
	 */
	private JFileChooser fileChooser;
	/**
	 * Replaced only after a successful unmarshal, so a failed read leaves the previously loaded
	 * content in place.
	 */
	private BIXpp bixpp;
	/**
	 * Raw Vector of listeners; addElement accepts duplicates and removeElement drops only the
	 * first match.
	 */
	private Vector listeners;
	/**
	 * While null, the chooser and the message dialogs have no owner component.
	 */
	private Component parentComponent = null;

	public BixppOpener_old() {
		super();
		this.fileChooser = new JFileChooser();
		this.fileChooser.setFileFilter(new XMLFilter());
		this.listeners = new Vector();
	}

	/**
	 * this() must run first so the chooser and listener list exist before the parent is set.
	 */
	public BixppOpener_old(Component parentComponent) {
		this();
		this.setParentComponent(parentComponent);
	}

	/**
	 * ファイル選択ダイアログを表示し、開く（読み込む）ファイルが選択されると自動的にファイルを読み込む。
	 * ファイル選択ダイアログがキャンセルされた時には何もせず、
	 * 開く（読み込む）ファイルが選択された時には読み込んだBixppを保持する。
	 *
	 */
	public void open() {
		int intRet;
		// Blocks until the dialog closes; only APPROVE_OPTION means that a file was chosen.
		intRet = this.fileChooser.showOpenDialog(this.parentComponent);
		if (intRet == JFileChooser.APPROVE_OPTION) {
			File file = new File(this.fileChooser.getSelectedFile().getAbsolutePath());
			// A name typed into the chooser that does not exist on disk is silently ignored.
			if (file.exists()) {
				Reader reader = null;
				try {
					// The decoding is fixed to UTF-8 here, whatever the platform default encoding
					// is.
					reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
					BioInformationExchangeForPlantProduction bixppRoot = BioInformationExchangeForPlantProduction
							.unmarshal(reader);
					this.bixpp = bixppRoot.getBIXPp();
				} catch (MarshalException e) {
					JOptionPane.showMessageDialog(this.parentComponent,
							"Bix-ppファイルを正常に読み込むことができませんでした。指定したBix-ppファイルが正しい文書構造で記述されているか、もう一度ご確認下さい。", "Bix-pp読み込みエラー",
							JOptionPane.ERROR_MESSAGE);
				} catch (ValidationException e) {
					JOptionPane.showMessageDialog(this.parentComponent,
							"Bix-ppファイルを正常に読み込むことができませんでした。指定したBix-ppファイルが正しい文書構造で記述されているか、もう一度ご確認下さい。", "Bix-pp読み込みエラー",
							JOptionPane.ERROR_MESSAGE);
				} catch (FileNotFoundException e) {
					JOptionPane.showMessageDialog(this.parentComponent,
							"ファイルが見つかりませんでした。指定したファイルが存在しているか、もう一度ご確認下さい。", "ファイル読み込みエラー",
							JOptionPane.ERROR_MESSAGE);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// reader is still null if the stream could not be opened, and close() skips
					// null.
					close(reader);
				}
			}
		}
	}

	/**
	 * URLを入力するためのダイアログを表示し、その入力されたURLに対して読み込み処理を行う。
	 * ダイアログがキャンセルされた時には何もせず、
	 * ダイアログでURLが入力された時には読み込んだBixppを保持する。
	 *
	 */
	public void openUrl() {
		String str;
		// Returns null on Cancel; OK with an empty field returns "", and that string fails later
		// in toURL.
		str = JOptionPane.showInputDialog(this.parentComponent, "URLの入力");
		if (str == null) {
			// 何もしない
		} else {
			Reader reader = null;
			// Catch order matters: MalformedURLException comes before its superclass IOException,
			// and Exception comes last. For example, the input "" parses as a relative URI, toURL
			// rejects it with IllegalArgumentException, and the user sees the "その他のエラー" dialog.
			try {
				URI uri = new URI(str);
				// toURL throws MalformedURLException for a scheme that has no protocol handler,
				// and openStream performs the actual network or file access.
				reader = new InputStreamReader(uri.toURL().openStream(), "UTF-8");
				BioInformationExchangeForPlantProduction bixppRoot = BioInformationExchangeForPlantProduction
						.unmarshal(reader);
				this.bixpp = bixppRoot.getBIXPp();
			} catch (MarshalException e) {
				JOptionPane.showMessageDialog(this.parentComponent,
						"Bix-ppファイルを正常に読み込むことができませんでした。指定したBix-ppファイルが正しい文書構造で記述されているか、もう一度ご確認下さい。", "Bix-pp読み込みエラー",
						JOptionPane.ERROR_MESSAGE);
			} catch (ValidationException e) {
				JOptionPane.showMessageDialog(this.parentComponent,
						"Bix-ppファイルを正常に読み込むことができませんでした。指定したBix-ppファイルが正しい文書構造で記述されているか、もう一度ご確認下さい。", "Bix-pp読み込みエラー",
						JOptionPane.ERROR_MESSAGE);
			} catch (MalformedURLException e) {
				JOptionPane.showMessageDialog(this.parentComponent,
						"無効な書式のURLが入力されました。正しいが入力されているか、もう一度ご確認下さい。", "URL読み込みエラー",
						JOptionPane.ERROR_MESSAGE);
			} catch (IOException e) {
				// The exception object itself is passed as the message, so the dialog shows its
				// toString() text.
				JOptionPane.showMessageDialog(this.parentComponent, e, "入出力エラー", JOptionPane.ERROR_MESSAGE);
			} catch (URISyntaxException e) {
				JOptionPane.showMessageDialog(this.parentComponent,
						"無効な書式のURLが入力されました。正しいが入力されているか、もう一度ご確認下さい。", "URL読み込みエラー",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this.parentComponent, e, "その他のエラー", JOptionPane.ERROR_MESSAGE);
			} finally {
				close(reader);
			}
		}
	}

	/**
	 * 読み込みに使ったストリームを閉じる。
	 */
	private void close(Reader reader) {
		// A failure while closing is ignored because the unmarshalled result is already stored.
		try {
			if (reader != null) {
				reader.close();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Bixppの読み込み時に呼び出されるリスナを追加する
	 *
	 * @param l
	 *            BixppOpenListener
	 */
	public void addBixppOpenListener(BixppOpenListener l) {
		this.listeners.addElement(l);
	}

	/**
	 * Bixppの読み込みイベントからリスナの削除する
	 *
	 * @param l
	 *            BixppOpenListener
	 */
	public void removeBixppOpenListener(BixppOpenListener l) {
		this.listeners.removeElement(l);
	}

	/**
	 * Bixppの読み込みをリスナに通知する。
	 *
	 * @param e
	 *            BixppOpenEvent
	 */
	private void fireBixppOpen(BixppOpenEvent e) {
		Vector listeners_t = (Vector) this.listeners.clone();
		Enumeration enumeration = listeners_t.elements();
		BixppOpenListener l;
		while (enumeration.hasMoreElements()) {
			l = (BixppOpenListener) enumeration.nextElement();
			l.bixppOpened(e);
		}
	}

	/**
	 * ファイル選択ダイアログの親コンポーネントを設定する。
	 *
	 * @param component
	 *            親コンポーネント
	 */
	public void setParentComponent(Component component) {
		// Affects only dialogs shown after this call.
		this.parentComponent = component;
	}
}
