package iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11;

import android.support.v7.app.AppCompatActivity;

/**
 * An activity whose content sits in a SwipeBackLayoutActivityimusicios11, so a drag from the set
 * edge closes it. The window needs a translucent theme for the screen below to show during the
 * drag.
 */
public class SwipeBackActivityimusicios11 extends AppCompatActivity {

    private SwipeBackLayoutActivityimusicios11 swipeBackLayout;

    @Override
    public void setContentView(int layoutResID) {
        swipeBackLayout = new SwipeBackLayoutActivityimusicios11(this);
        swipeBackLayout.addView(getLayoutInflater().inflate(layoutResID, swipeBackLayout, false));
        super.setContentView(swipeBackLayout);
    }

    public SwipeBackLayoutActivityimusicios11 getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setDragEdge(SwipeBackLayoutActivityimusicios11.SwipeEdge dragEdge) {
        swipeBackLayout.setDragEdge(dragEdge);
    }

    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackLayout.setSwipeBackEnabled(enabled);
    }
}
