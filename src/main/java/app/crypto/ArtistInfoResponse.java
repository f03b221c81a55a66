package app.crypto;

public class ArtistInfoResponse {

    @JsonKey("artist")
    public
    ArtistInfo artist;
    /**
     * The public no-argument constructor lets the object be created before artist is filled from
     * the "artist" key.
     */
    public ArtistInfoResponse() {
    }
}
