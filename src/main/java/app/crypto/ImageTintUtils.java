/*
 * Puts a drawable resource into an ImageView, tinted by a color filter with either the theme
 * highlight color from ThemeColors2 or a given color.
 */
package app.crypto;

import android.widget.ImageView;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;

public class ImageTintUtils {

    public static void tintImage(ImageView imageView, int resId) {
        // A throwaway ImageView loads the resource and applies the filter to its drawable, which
        // is then handed to the target view.
        ImageView icon = new ImageView(AppControllerIPlayer.getContext());
        icon.setImageResource(resId);
        icon.setColorFilter(ThemeColors2.getInstance().getHighlightColor());
        imageView.setImageDrawable(icon.getDrawable());
    }

    public static void tintImageWithColor(ImageView imageView, int resId, int color) {
        ImageView icon = new ImageView(AppControllerIPlayer.getContext());
        icon.setImageResource(resId);
        icon.setColorFilter(color);
        imageView.setImageDrawable(icon.getDrawable());
    }

}
