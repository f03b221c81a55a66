/*
 * Loads four OTF typefaces from the assets once, when the class is first initialized, through the
 * context from AppControllerIPlayer; createFromAsset throws if a font file is missing.
 */
package app.crypto;

import android.graphics.Typeface;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;

public class AppFonts {

    public static final Typeface boldFont = loadFont("fonts/ios_bold.otf");
    public static final Typeface lightFont = loadFont("fonts/ios_light.otf");
    public static final Typeface semiBoldFont = loadFont("fonts/ios_semi_bold.otf");
    public static final Typeface regularFont = loadFont("fonts/ios.otf");

    private static Typeface loadFont(String resPath) {
        return Typeface.createFromAsset(AppControllerIPlayer.getContext().getAssets(), resPath);
    }
}
