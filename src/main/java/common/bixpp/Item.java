/*
 * One recorded value in a Record; its index links it to the RecordItem with the same index.
 */
package common.bixpp;

import java.net.URI;

/**
 * レコードの記録項目：記録定義の項目のindex、数値、画像のURI（文書のURIで解決済み）
 */
public class Item {
	int index;
	double value;
	URI uri;

	public int getIndex() {
		return index;
	}

	public double getValue() {
		return value;
	}

	public URI getUri() {
		return uri;
	}
}
