package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;

/**
 * Stand-in for the scroll helper library (not served here).
 * Puts a screen's scrolling views at their start when the screen is set up.
 */
public class ScrollUtils {

    public static void setupScrollView(ScrollView scrollView) {
        scrollView.scrollTo(0, 0);
    }

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }
}
