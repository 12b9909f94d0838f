/*
 * Hashtable that maps Integer slider positions to JLabels showing day counts taken from a Bix-pp
 * 2.0 record set. The constructor starts with a single "0日" label at position 0. createLabel
 * clears the table and rebuilds it, labelling every fifth record and also the last record.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.math.BigDecimal;
import java.util.Hashtable;

import javax.swing.JLabel;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet;

/**
 * Bixppを用いたスライダにラベル表示するJLabelインスタンスを生成するクラス
 *
 * 使い方は<dl>
 * <dt>コンストラクタ</dt><dd>初期化</dd>
 * <dt>createLabel</dt><dd>実際にLabelを生成する。Bixppオブジェクトを引数にとる。</dd>
 * </dl>
 */
public class BixppSliderLabelTable
    extends Hashtable
{
	private int minorTickSpacing = 5;
    /**
     * スライダのラベルを生成するためのクラス。
     * 0日のラベルだけを持った状態で初期化する。
     */
    public BixppSliderLabelTable() {
        super();
        put( new Integer( 0 ), new JLabel( "0日" ) );
    }

    /**
     * Bix-ppに記述された時間に応じたラベルをスライダに生成する。
     *
     * @param bixpp Bix-pp2.0オブジェクト
     */
    public void createLabel( BIXpp bixpp )
    {
        clear();
        RecordSet rs = bixpp.getRecordSet();

        // With 12 records, (12 - 1) / 5 = 2, so the loop labels positions 0, 5 and 10, and the
        // line after the loop adds position 11. The days value is cut to one decimal, rounding
        // down, and intValue then drops the fraction, so 3.76 becomes "3日".
        for ( int i = 0; i <= ( rs.getRecordCount() - 1 ) / minorTickSpacing; i++ ) {
            BigDecimal bd = new BigDecimal(rs.getRecord( i * minorTickSpacing ).getDays());
            put( new Integer( i * minorTickSpacing ), new JLabel( bd.setScale(1, BigDecimal.ROUND_DOWN).intValue() + "日" ) );
        }
        BigDecimal bd = new BigDecimal(rs.getRecord( rs.getRecordCount() - 1 ).getDays());
        put( new Integer( rs.getRecordCount() - 1 ), new JLabel( bd.setScale(1, BigDecimal.ROUND_DOWN).intValue() + "日" ) );
    }
}
