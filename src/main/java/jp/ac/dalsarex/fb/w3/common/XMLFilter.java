/*
 * A file chooser filter that shows folders and any file whose name ends in .xml in any letter
 * case, for example DATA.XML.
 */
package jp.ac.dalsarex.fb.w3.common;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * ファイル選択ダイアログのフィルタ：フォルダとXMLファイル(.xml)を表示する。
 */
public class XMLFilter extends FileFilter {

	public boolean accept(File f) {
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
	}

	public String getDescription() {
		return "XMLファイル (*.xml)";
	}
}
