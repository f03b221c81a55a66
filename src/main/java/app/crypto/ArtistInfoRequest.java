package app.crypto;

public class ArtistInfoRequest {

    @JsonKey("artist")
    public
    String artistName;

    /**
     * fetchArtistInfo sends only artistName, which is tied to the "artist" key.
     */
    public ArtistInfoRequest(String name) {
        this.artistName = name;
    }
}
