/*
 * Holds the colour strings of a theme, which Gson fills from the theme text file that ThemeLoader
 * reads. No constructor is declared, and Gson sets the private fields directly. Each
 * @SerializedName gives the JSON key for its field, so the file's keys must match those names
 * exactly. A key missing from the file leaves its field null, and the values stay unparsed
 * strings.
 */
package app.crypto;

import com.google.gson.annotations.SerializedName;

public class ThemeColors {

    /**
     * The annotation, not the Java field name, sets the JSON key, so renaming the field does not
     * affect parsing.
     */
    @SerializedName("bg_app")
    private String appBackground;

    @SerializedName("color_background_dialog")
    private String dialogBackgroundColor;

    @SerializedName("color_background_dialog_blur")
    private String dialogBlurBackground;

    @SerializedName("color_line")
    private String lineColor;

    @SerializedName("color_radio_group")
    private String radioGroupColor;

    @SerializedName("color_title")
    private String titleColor;

    @SerializedName("color_button")
    private String buttonColor;

    @SerializedName("color_music")
    private String musicColor;

    @SerializedName("color_below_music")
    private String belowMusicColor;

    @SerializedName("background_button")
    private String backgroundButton;

    public String getAppBackground() {
        return appBackground;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getRadioGroupColor() {
        return radioGroupColor;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getDialogBlurBackground() {
        return dialogBlurBackground;
    }

    public String getDialogBackgroundColor() {
        return dialogBackgroundColor;
    }

    public String getMusicColor() {
        return musicColor;
    }

    public String getBelowMusicColor() {
        return belowMusicColor;
    }

    public String getBackgroundButton() {
        return backgroundButton;
    }
}
