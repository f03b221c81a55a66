/*
 * Callbacks for ad load progress, load-state changes, closing and errors.
 */
package app.crypto;

public interface AdEventListener {

	void onLoadProgress(int value);

	void onLoadStateChanged(int state);

	void onAdClosed();

	void onError(String error);
}
