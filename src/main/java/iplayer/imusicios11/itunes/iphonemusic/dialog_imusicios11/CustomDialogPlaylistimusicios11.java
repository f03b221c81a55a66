/*
 * Shows a themed dialog for one playlist with its art, name and song count, plus actions to
 * cancel, rename or remove it. The constructor inflates the layout, binds the fields, fills them
 * from the playlist and the current theme, and then wires the click handlers. Remove deletes the
 * playlist by key from AppPreferences, saves the list and calls onPlaylistRemoved. Rename opens a
 * second AlertDialog whose OK button does the same with renamePlaylist and onPlaylistRenamed.
 * setPlaylistListener must be called before the user taps either action, since both handlers call
 * the listener without a check.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import app.crypto.AppFonts;
import app.crypto.AppPreferences;
import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import app.crypto.Playlist;
import app.crypto.ThemeColors2;
import com.bumptech.glide.Glide;

/**
 * <p/>
 * Custom Dialog to modify playlists
 */
public class CustomDialogPlaylistimusicios11 extends Dialog {

    //Fields
    //==========================================================================================
    private PlaylistActionListener playlistListener;
    /**
     * The context passed to the constructor; the Glide loads and the rename AlertDialog builder
     * use it.
     */
    private Context context;
    /**
     * The playlist being shown. Its key identifies it to AppPreferences for removal and renaming,
     * and its name, art path and song list fill the views.
     */
    private Playlist playlist;
    private CustomDialogBlurSongimusicios11.SongActionListener blurSongListener;

    //Views
    //==========================================================================================
    @Bind(R.id.img_remove)
    ImageView imgRemove;
    @Bind(R.id.img_rename)
    ImageView imgRename;
    @Bind(R.id.img_song_play)
    ImageView imgSong;
    @Bind(R.id.relative_blur)
    RelativeLayout relativeBackground;
    @Bind(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @Bind(R.id.relative_remove)
    RelativeLayout relativeRemove;
    @Bind(R.id.relative_rename_playlist)
    RelativeLayout relativeRename;
    @Bind(R.id.txt_cancel_dialog)
    TextIOSMediumimusicios11 txtCancelDialog;
    @Bind(R.id.txt_name_play)
    TextIOSMediumimusicios11 txtNameSong;
    @Bind(R.id.txt_number_playlist)
    TextIOSLightimusicios11 txtNumberPlaylist;
    @Bind(R.id.txt_remove)
    TextIOSMediumimusicios11 txtRemove;
    @Bind(R.id.txt_rename)
    TextIOSMediumimusicios11 txtRename;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.view_2)
    View view2;


    //Constructor and Initialization
    //==========================================================================================
    public CustomDialogPlaylistimusicios11(@NonNull Context context, Playlist playlist) {
        super(context);
        // The no-title feature has to be requested before setContentView, because Android refuses
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_playlist_imusicios11);
        this.context = context;
        this.playlist = playlist;
        // Binding must follow setContentView so the ids resolve in the inflated layout. It must
        // also come before populateViews and bindClickListeners, which both use the bound fields.
        ButterKnife.bind(this);

        populateViews();
        bindClickListeners();
    }

    /**
     * Receives the removed and renamed callbacks; it has to be set before any action here is
     * tapped.
     */
    public void setPlaylistListener(PlaylistActionListener playlistListener) {
        this.playlistListener = playlistListener;
    }

    public void setBlurSongListener(CustomDialogBlurSongimusicios11.SongActionListener blurSongListener) {
        this.blurSongListener = blurSongListener;
    }

    // Listeners for the Views and Interface
    //==========================================================================================
    private void bindClickListeners() {
        txtCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The rename dialog is a separate AlertDialog built on the stored context, so dismissing
        // this dialog right after showing it leaves the rename dialog open.
        relativeRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameDialog();
                //Close this dialog
                CustomDialogPlaylistimusicios11.this.dismiss();
            }
        });

        relativeRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Close this dialog
                CustomDialogPlaylistimusicios11.this.dismiss();

                //Remove playlist and notify listener
                AppPreferences.getInstance(AppControllerIPlayer.getContext()).removePlaylist(playlist.getKey());
                // savePlaylists follows removePlaylist so the removal is stored, and the listener
                // is notified only after both steps.
                AppPreferences.getInstance(AppControllerIPlayer.getContext()).savePlaylists();
                playlistListener.onPlaylistRemoved();

            }
        });
    }


    /**
     * Show a rename dialog
     */
    public void showRenameDialog() {

        //Initialize views
        AlertDialog.Builder renameDialog = new AlertDialog.Builder(context);
        // The layout is inflated with no parent because the AlertDialog becomes its host through
        // setView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_album_iplayer, null);
        final EditText nameEdit = (EditText) view.findViewById(R.id.et_name);
        nameEdit.setTypeface(AppFonts.regularFont);
        // setText runs before the TextWatcher is added, so prefilling the current name does not
        // enable OK. The selection then puts the cursor after the last character, for example
        // position 4 for the name Rock.
        nameEdit.setText(playlist.getName());
        nameEdit.setSelection(nameEdit.getText().length());
        TextIOSMediumimusicios11 cancelButton = (TextIOSMediumimusicios11) view.findViewById(R.id.btn_cancel);
        final TextIOSMediumimusicios11 okButton = (TextIOSMediumimusicios11) view.findViewById(R.id.btn_ok);

        //Build rename dialog
        renameDialog.setView(view);
        final AlertDialog alertDialog = renameDialog.create();

        //Set soft input
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        //Set listeners
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // OK follows the field's content: any edit that leaves at least one character
                // enables it, and emptying the field disables it, so an empty name cannot be
                // submitted.
                if (TextUtils.isEmpty(s)) {
                    setButtonEnabled(okButton, false);
                } else {
                    setButtonEnabled(okButton, true);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Dismiss the dialog
                alertDialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Rename playlist
                AppPreferences.getInstance(AppControllerIPlayer.getContext())
                        .renamePlaylist(playlist.getKey(), nameEdit.getText().toString());
                // The new name is taken exactly as typed and saved the same way as a removal, and
                // only then does onPlaylistRenamed fire.
                AppPreferences.getInstance(AppControllerIPlayer.getContext()).savePlaylists();
                playlistListener.onPlaylistRenamed();

                //Dismiss the dialog
                alertDialog.dismiss();
            }
        });

        //Set ok button default state to false
        setButtonEnabled(okButton, false);

        //Remove dialog background
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // WRAP_CONTENT sizes the rename window to its inflated layout, and the transparent
        // background set above lets that layout's own drawing show.
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //Show rename dialog
        alertDialog.show();
    }

    // Helper Methods
    //==========================================================================================

    /**
     * Set the button to be enabled or disabled
     *
     * @param button  to change
     * @param enabled state of button
     */
    private void setButtonEnabled(TextIOSMediumimusicios11 button, boolean enabled) {
        // Disabling the view stops click delivery, and the text colour switches with it so the
        // state can be seen; every call sets both together.
        button.setEnabled(enabled);
        if (enabled) {
            button.setTextColor(Color.parseColor("#E91E63"));
        } else {
            button.setTextColor(Color.parseColor("#ADADAF"));
        }
    }

    // View Lifecycle Methods
    //==========================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window settings are applied here, once the dialog is created, so the transparent
        // window and full width let the layout's own backgrounds shape the dialog.
        super.onCreate(savedInstanceState);

        //Remove default dialog background
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        //Set dialog's width and height
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Populates Views with its data
     */
    private void populateViews() {
        applyTheme();
        bindPlaylistData();
    }

    /**
     * Applies Theme to views
     */
    private void applyTheme() {

        //Texts
        txtNameSong.setTextColor(Color.BLACK);
        // The count, remove and rename labels share the theme's highlight colour, while the
        // playlist name above stays black whatever the theme.
        txtNumberPlaylist.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtRemove.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtRename.setTextColor(ThemeColors2.getInstance().getHighlightColor());

        //Images
        ImageTintUtils.tintImage(imgRemove, R.drawable.ic_delete_iplayer);
        ImageTintUtils.tintImage(imgRename, R.drawable.ic_share_iplayer);

        //Background
        relativeBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(),
                getContext()));
        // The inner layout always gets the same drawable; only the outer background and the cancel
        // button follow the accent colour, through the drawable id that ImageUtils.getDrawableId
        // returns for its hex value.
        relativeLayout.setBackgroundResource(R.drawable.shape_rectangle_top_iplayer);

        //View
        view.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        view2.setBackgroundColor(ThemeColors2.getInstance().getTextColor());

        //Cancel button
        txtCancelDialog.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(),
                getContext()));
        // The cancel text uses the highlight colour on top of the accent-based background set just
        // before.
        txtCancelDialog.setTextColor(ThemeColors2.getInstance().getHighlightColor());
    }

    /**
     * Bind playlist data to the views
     */
    public void bindPlaylistData() {
        // A null art path goes straight to the fallback drawable. A path that is not null but
        // fails to load falls back to the same drawable through error(). Both loads are resized to
        // 200 by 200 pixels.
        if (playlist.getArtPath() != null) {
            Glide.with(context).load(playlist.getArtPath())
                    .error(R.drawable.ic_error_song_iplayer)
                    .override(200, 200)
                    .into(imgSong);
        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_song_iplayer))
                    .override(200, 200)
                    .into(imgSong);
        }

        txtNameSong.setText(playlist.getName());
        // The count is joined to a fixed suffix: 12 songs gives "12 songs", and a single song
        // gives "1 songs".
        txtNumberPlaylist.setText(playlist.getSongs().size() + " songs");
    }

    // Helper Classes
    //==========================================================================================
    public interface PlaylistActionListener {
        /**
         * Called after the playlist has been removed and the list saved, with this dialog already
         * dismissed.
         */
        void onPlaylistRemoved();

        /**
         * Called after the new name has been saved, just before the rename dialog closes.
         */
        void onPlaylistRenamed();
    }


}
