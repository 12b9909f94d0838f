package jp.ac.dalsarex.fb.w3.common;

import common.bixpp.Bixpp;

/**
 * BixPp-IVC構築を行う構築兼パーサ
 * BixParserのInterface
 * 
 */
public interface BixParser {
	/*
	 * 描画対象のBixpp Objectを取得する。
	 * 
	 *引数: 表示したいBixpp Object
	 */
	public void parse(Bixpp bix);
	
	
	
}
