/*
 * Callbacks for load completion, progress, state changes, errors and finishing.
 */
package app.crypto;

public interface LoadListener {

	void onLoaded();

	void onProgress(int value);

	void onStateChanged(int state);

	void onError(String error);

	void onFinish();
}
