package iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one child, the screen, that can be dragged away from the set edge. Released past
 * FINISH_THRESHOLD of the width or height it slides out and the screen closes; released short of
 * it, it settles back.
 */
public class SwipeBackLayoutActivityimusicios11 extends ViewGroup {

    /** The edge a drag starts from: TOP drags the screen down, BOTTOM up, LEFT right, RIGHT left. */
    public enum SwipeEdge {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /**
     * fractionAnchor is the drag as a share of the threshold (1 at and past it), fractionScreen as
     * a share of the whole width or height. Both are 0 when the screen is back in place.
     */
    public interface OnSwipeBackListener {
        void onSwipeProgress(float fractionAnchor, float fractionScreen);
    }

    private static final float FINISH_THRESHOLD = 0.3f;

    private final ViewDragHelper dragHelper;
    private SwipeEdge dragEdge = SwipeEdge.TOP;
    private boolean swipeBackEnabled = true;
    private OnSwipeBackListener listener;
    private int downX, downY;

    public SwipeBackLayoutActivityimusicios11(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setDragEdge(SwipeEdge dragEdge) {
        this.dragEdge = dragEdge;
    }

    public void setSwipeBackEnabled(boolean swipeBackEnabled) {
        this.swipeBackEnabled = swipeBackEnabled;
    }

    public void setOnSwipeBackListener(OnSwipeBackListener listener) {
        this.listener = listener;
    }

    /** Called once the screen has slid out completely: closes the activity without an animation. */
    protected void onSwipeFinished() {
        ((Activity) getContext()).finish();
        ((Activity) getContext()).overridePendingTransition(0, 0);
    }

    private boolean isVertical() {
        return dragEdge == SwipeEdge.TOP || dragEdge == SwipeEdge.BOTTOM;
    }

    /** 1 when the screen leaves to the right or bottom, -1 to the left or top. */
    private int direction() {
        return dragEdge == SwipeEdge.TOP || dragEdge == SwipeEdge.LEFT ? 1 : -1;
    }

    private int range() {
        return isVertical() ? getHeight() : getWidth();
    }

    private int offset() {
        return isVertical() ? getChildAt(0).getTop() : getChildAt(0).getLeft();
    }

    /**
     * True when v, or a visible view in it under (x, y) in v's coordinates, can still scroll
     * against the drag, e.g. a list scrolled down while the screen is dragged down: the list keeps
     * the touch.
     */
    private boolean canScroll(View v, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int cx = x + group.getScrollX(), cy = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && cx >= child.getLeft() && cx < child.getRight() && cy >= child.getTop()
                        && cy < child.getBottom() && canScroll(child, cx - child.getLeft(), cy - child.getTop())) {
                    return true;
                }
            }
        }
        return isVertical() ? ViewCompat.canScrollVertically(v, -direction()) : ViewCompat.canScrollHorizontally(v, -direction());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    /** The child keeps its drag offset, so a layout pass during a drag does not snap it back. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        child.layout(child.getLeft(), child.getTop(), child.getLeft() + child.getMeasuredWidth(), child.getTop() + child.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeBackEnabled) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = (int) ev.getX();
            downY = (int) ev.getY();
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeBackEnabled) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return swipeBackEnabled && !canScroll(child, downX - child.getLeft(), downY - child.getTop());
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return isVertical() ? range() : 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return isVertical() ? 0 : range();
        }

        /** Keeps the position between 0 and the full range on the side the screen leaves to. */
        private int clamp(int position) {
            return direction() > 0 ? Math.max(0, Math.min(position, range())) : Math.min(0, Math.max(position, -range()));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return isVertical() ? clamp(top) : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return isVertical() ? 0 : clamp(left);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (listener != null) {
                float fractionScreen = Math.abs(offset()) / (float) range();
                listener.onSwipeProgress(Math.min(1f, fractionScreen / FINISH_THRESHOLD), fractionScreen);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int target = Math.abs(offset()) > range() * FINISH_THRESHOLD ? direction() * range() : 0;
            dragHelper.settleCapturedViewAt(isVertical() ? 0 : target, isVertical() ? target : 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && Math.abs(offset()) >= range()) {
                onSwipeFinished();
            }
        }
    }
}
