package app.crypto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "artist" object of a last.fm artist.getinfo answer; only its images are read.
 */
public class ArtistInfo {

    @SerializedName("image")
    public List<Image> images;

    /**
     * One entry of the "image" array: the picture's URL under "#text" and its size name.
     */
    public static class Image {

        @SerializedName("#text")
        public String url;

        @SerializedName("size")
        public String size;
    }
}
