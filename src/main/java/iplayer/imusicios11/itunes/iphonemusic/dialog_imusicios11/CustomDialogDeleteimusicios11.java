/*
 * Asks the user to confirm deleting one song. On confirmation it removes the song through
 * ImageUtils.deleteMediaFiles by id and through a background RemoveSongTask on its file path. The
 * constructor stores the path, type and songId, binds the views and wires the clicks; the caller
 * then sets a DeleteListener, which receives the task's result along with the unchanged type and
 * path. Cancel and a tap on the touch area only dismiss.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import app.crypto.ImageUtils;
import app.crypto.RemoveSongTask;
import app.crypto.ThemeColors2;

public class CustomDialogDeleteimusicios11 extends Dialog {
    /**
     * This is the context passed to the constructor, and it is used for both delete calls instead
     * of getContext().
     */
    private Context context;
    private DeleteListener deleteListener;
    @Bind(R.id.relative_blur)
    RelativeLayout relativeBackground;
    @Bind(R.id.relative_delete)
    RelativeLayout relativeDelete;
    @Bind(R.id.relative_touch)
    RelativeLayout rlTouch;
    private int songId;
    /**
     * type is not read inside the dialog; it is only passed back to the listener so the caller can
     * route the result.
     */
    private String type;
    @Bind(R.id.txt_cancel_dialog)
    TextIOSMediumimusicios11 txtCancelDialog;
    @Bind(R.id.txt_delete)
    TextIOSMediumimusicios11 txtDelete;
    @Bind(R.id.view_1)
    View view;
    private String path;

    public interface DeleteListener {
        void onDeleteResult(String type, String path, boolean deleted);
    }

    public CustomDialogDeleteimusicios11(@NonNull Context context, String path, String type, int songId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_delete_imusicios11);
        ButterKnife.bind(this);
        this.context = context;
        this.path = path;
        this.type = type;
        this.songId = songId;
        setupListeners();
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Unlike the bottom sheet, the window is MATCH_PARENT in both directions (-1, -1), which
        // gives rlTouch room to catch taps around the dialog content as a cancel.
        getWindow().setLayout(-1, -1);
    }

    private void setupListeners() {
        applyTheme();
        this.relativeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int id is widened to long for the one-element array; for example, songId 42
                // becomes {42L}.
                ImageUtils.deleteMediaFiles(CustomDialogDeleteimusicios11.this.context, new long[]{CustomDialogDeleteimusicios11.this.songId});
                // The file-level removal runs asynchronously. execute with an empty Void array
                // starts it with no parameters, and its callback fires later, when the task
                // completes.
                new RemoveSongTask(CustomDialogDeleteimusicios11.this.path, CustomDialogDeleteimusicios11.this.context, new RemoveSongTask.RemoveCallback() {
                    @Override
                    public void onSongRemoved(boolean isDeleted) {
                        // This runs after the dialog has already been dismissed, so the listener
                        // must have been set before the task finishes and must still be usable at
                        // that point.
                        CustomDialogDeleteimusicios11.this.deleteListener.onDeleteResult(CustomDialogDeleteimusicios11.this.type, CustomDialogDeleteimusicios11.this.path, isDeleted);
                    }
                }).execute(new Void[0]);
                // Dismissal does not wait for the task, so the dialog closes immediately after the
                // tap.
                CustomDialogDeleteimusicios11.this.dismiss();
            }
        });
        this.txtCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogDeleteimusicios11.this.dismiss();
            }
        });
        this.rlTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogDeleteimusicios11.this.dismiss();
            }
        });
    }

    private void applyTheme() {
        this.relativeBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(), getContext()));
        this.txtCancelDialog.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(), getContext()));
        this.txtCancelDialog.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        this.txtDelete.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        this.view.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
    }
}
