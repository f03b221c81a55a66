package iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11;

import android.content.Context;

/**
 * The lock-screen form of the swipe layout: the view that extends it inflates its content into
 * itself, and a swipe past the threshold calls onViewSwipeFinished() instead of closing an
 * activity.
 */
public class SwipeBackLayoutLockScreenimusicios11 extends SwipeBackLayoutActivityimusicios11 {

    /** The edge a drag starts from, as in SwipeEdge: BOTTOM drags the view up. */
    public enum DragEdge {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public interface OnSwipeBackListener {
        void onViewPositionChanged(float fractionAnchor, float fractionScreen);

        void onViewSwipeFinished();
    }

    private OnSwipeBackListener lockListener;

    public SwipeBackLayoutLockScreenimusicios11(Context context) {
        super(context);
    }

    public void setDragEdge(DragEdge dragEdge) {
        setDragEdge(SwipeEdge.valueOf(dragEdge.name()));
    }

    public void setOnSwipeBackListener(final OnSwipeBackListener listener) {
        lockListener = listener;
        setOnSwipeBackListener(new SwipeBackLayoutActivityimusicios11.OnSwipeBackListener() {
            @Override
            public void onSwipeProgress(float fractionAnchor, float fractionScreen) {
                listener.onViewPositionChanged(fractionAnchor, fractionScreen);
            }
        });
    }

    @Override
    protected void onSwipeFinished() {
        lockListener.onViewSwipeFinished();
    }
}
