/*
 * TextView that sets the shared AppFonts.boldFont in every constructor, so views built in code and
 * views inflated from layout XML both get it.
 */
package iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.crypto.AppFonts;

public class TextIOSBoldimusicios11 extends TextView {
    public TextIOSBoldimusicios11(Context context) {
        super(context);
        applyFont(context);
    }

    public TextIOSBoldimusicios11(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public TextIOSBoldimusicios11(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context);
    }

    /**
     * The context argument is unused; the font comes from a static AppFonts field, so all
     * instances share one Typeface.
     */
    private void applyFont(Context context) {
        Typeface customFont = AppFonts.boldFont;
        setTypeface(customFont);
    }
}
