/*
 * Makes an image view square: the width spec is passed to the ImageView measure for both
 * dimensions, so the measured height follows the width.
 */
package iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView as high as it is wide.
 */
public class SquareImageViewimusicios11 extends ImageView {

    public SquareImageViewimusicios11(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
