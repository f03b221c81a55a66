/*
 * Draws the 27 symbols of LETTERS in equal-height cells down the view and maps each touch's y
 * position to a cell. The chosen field holds the last reported cell, so the listener hears only
 * changes.
 */
package iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.crypto.ThemeColors2;

/**
 * A column of the letters A to Z and #, one cell each. Touching a letter, or sliding onto another
 * one, reports it to the listener once.
 */
public class SideBarimusicios11 extends View {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private int chosen = -1;

    public SideBarimusicios11(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length();
        paint.setColor(ThemeColors2.getInstance().getHighlightColor());
        // Text is 80% of the smaller of cell height and view width, so each glyph fits its cell
        // both ways.
        paint.setTextSize(Math.min(cell, getWidth()) * 0.8f);
        for (int i = 0; i < LETTERS.length(); i++) {
            // A 540 px view gives 20 px cells, so A's baseline sits at 16.
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Clearing it lets a new touch on the same letter report it again.
            chosen = -1;
            return true;
        }
        // For example, y 110 on a 540 px view gives 110 / 540 * 27 = 5.5, truncated to 5, the
        // letter F.
        int index = (int) (event.getY() / getHeight() * LETTERS.length());
        if (index != chosen && index >= 0 && index < LETTERS.length()) {
            chosen = index;
            listener.onTouchingLetterChanged(String.valueOf(LETTERS.charAt(index)));
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
