// Stands in for com.lantouzi.wheelview.WheelView (the sleep-timer picker; not served here): a
// small vertical wheel of text items. The selected item sits in the middle; the user drags or
// flings the list, and it settles on the nearest item.
package com.lantouzi.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /** Items shown at once when the height is wrap_content. */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    private List<String> items = new ArrayList<>();
    /** Scroll offset in pixels: item i is centred when offset == i * itemHeight. */
    private int offset;
    private float lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = Math.round(40 * density);
        paint.setTextSize(20 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        scroller = new Scroller(context);
    }

    public void setItems(List<String> items) {
        this.items = items;
        offset = 0;
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return Math.max(0, Math.min(items.size() - 1, Math.round((float) offset / itemHeight)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(VISIBLE_ITEMS * itemHeight, heightMeasureSpec));
    }

    /**
     * Items fade with their distance from the middle, so the selected one stands out.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float half = getHeight() / 2f;
        float baseline = half - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < items.size(); i++) {
            float dy = i * itemHeight - offset;
            if (Math.abs(dy) < half + itemHeight) {
                paint.setAlpha((int) (255 * Math.max(0.15f, 1 - Math.abs(dy) / (half + itemHeight))));
                canvas.drawText(items.get(i), getWidth() / 2f, baseline + dy, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                dragging = true;
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(maxOffset(), Math.round(offset + lastY - event.getY())));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                scroller.fling(0, offset, 0, -Math.round(velocityTracker.getYVelocity()), 0, 0, 0, maxOffset());
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Runs the fling, then a short scroll that centres the nearest item.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        } else if (!dragging && offset != getSelectedPosition() * itemHeight) {
            scroller.startScroll(0, offset, 0, getSelectedPosition() * itemHeight - offset);
            invalidate();
        }
    }

    private int maxOffset() {
        return Math.max(0, items.size() - 1) * itemHeight;
    }
}
