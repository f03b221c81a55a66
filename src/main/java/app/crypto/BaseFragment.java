package app.crypto;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the screens that MainActivity adds on top of one another in the same container.
 */
public class BaseFragment extends Fragment {

    /**
     * Makes the root clickable, so touches on this screen stop here instead of reaching the
     * screen added below it. Returns the same view for onCreateView.
     */
    protected View wrapView(View view) {
        view.setClickable(true);
        return view;
    }
}
