/*
 * Pairs an elapsed-day count with an image URI; only the URI has a getter.
 */
package common.bixpp;

import java.net.URI;

/**
 * ある日の画像：生産経過日数とそのURI
 */
public class ImageData {
	private int days;
	private URI uri;

	public ImageData(int days, URI uri) {
		this.days = days;
		this.uri = uri;
	}

	public URI getUri() {
		return uri;
	}
}
