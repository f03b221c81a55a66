package app.crypto;

/**
 * Filled only by ThemeLoader from the theme .txt file. There are no setters, so any field the file
 * lacks stays null. Colors are kept as unparsed strings.
 */
public class ThemeColors {

    @blu("bg_app")
    private String appBackground;

    @blu("color_background_dialog")
    private String dialogBackgroundColor;

    @blu("color_background_dialog_blur")
    private String dialogBlurBackground;

    @blu("color_line")
    private String lineColor;

    @blu("color_radio_group")
    private String radioGroupColor;

    @blu("color_title")
    private String titleColor;

    @blu("color_button")
    private String buttonColor;

    @blu("color_music")
    private String musicColor;

    @blu("color_below_music")
    private String belowMusicColor;

    @blu("background_button")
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
