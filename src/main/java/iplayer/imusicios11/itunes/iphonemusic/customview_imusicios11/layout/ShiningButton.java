package iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with a light band that sweeps across it from left to right every SHINE_PERIOD ms. The
 * sweep is driven by drawing, so it runs only while the button is drawn.
 */
public class ShiningButton extends Button {

    private static final long SHINE_PERIOD = 2000;

    private final Paint shinePaint = new Paint();

    public ShiningButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The band centre runs from half a width left of the button to half a width right of it.
        float x = (SystemClock.uptimeMillis() % SHINE_PERIOD) / (float) SHINE_PERIOD * getWidth() * 2 - getWidth() / 2f;
        float half = getWidth() / 4f;
        shinePaint.setShader(new LinearGradient(x - half, 0, x + half, 0,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), shinePaint);
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
