package common;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.crypto.ImageUtils;

/**
 * Stand-in for the blurred-dialog library that the dialogs extend (not served here).
 * A dialog fragment that, while shown, covers its activity with a blurred copy of it, so the
 * dialog sits over a blurred backdrop. Subclasses set the strength: each of getBlurIterations()
 * passes blurs the copy with getBlurRadius().
 */
public abstract class BlurDialogFragment extends DialogFragment {

    private ImageView blurView;

    /**
     * Passed to ImageUtils.blurBitmap, so above 0 and at most 25.
     */
    protected float getBlurRadius() {
        return 5f;
    }

    protected abstract int getBlurIterations();

    /**
     * The copy is drawn at a quarter of the activity's size and stretched back over it. If a
     * pass fails, or the activity is not laid out yet (a dialog restored after rotation), no copy
     * is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        View decor = getActivity().getWindow().getDecorView();
        if (blurView == null && decor.getWidth() >= 4 && decor.getHeight() >= 4) {
            Bitmap copy = Bitmap.createBitmap(decor.getWidth() / 4, decor.getHeight() / 4, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(copy);
            canvas.scale(0.25f, 0.25f);
            decor.draw(canvas);
            for (int i = 0; i < getBlurIterations() && copy != null; i++) {
                // blurBitmap halves the size, so each pass is scaled back to the copy's size.
                Bitmap blurred = ImageUtils.blurBitmap(getActivity(), copy, getBlurRadius());
                copy = blurred == null ? null : Bitmap.createScaledBitmap(blurred, copy.getWidth(), copy.getHeight(), true);
            }
            if (copy != null) {
                blurView = new ImageView(getActivity());
                blurView.setScaleType(ImageView.ScaleType.FIT_XY);
                blurView.setImageBitmap(copy);
                ((ViewGroup) decor).addView(blurView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (blurView != null) {
            ((ViewGroup) blurView.getParent()).removeView(blurView);
            blurView = null;
        }
    }
}
