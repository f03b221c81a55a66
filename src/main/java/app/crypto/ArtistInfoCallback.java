/*
 * Receives the result of an artist lookup: the loaded info, or a failure.
 */
package app.crypto;

public interface ArtistInfoCallback {
    void onArtistInfoLoaded(ArtistInfo artistInfo);
    void onArtistInfoFailed();
}
