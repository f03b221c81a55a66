/*
 * Lets the user create a playlist or edit an existing one, setting its name, cover image and an
 * ordered song list that can be dragged into a new order, shortened, or extended from a
 * bottom-sheet picker. setupRecycler decides the mode: a serialized Playlist extra sets type to 2
 * (edit), and its absence sets 1 (create). ButterKnife fills the views first, then initUi builds
 * the adapter and touch helper that setListeners and onStartDrag rely on, so this order must hold.
 * Done saves through AppPreferences and finishes with RESULT_OK, and an edit also sends an update
 * broadcast.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogAddPlayListPlayerimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.PlaylistFragmentimusicios11;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import android.support.v7.widget.DefaultItemAnimator;
import app.crypto.DragStartListener;
import com.bumptech.glide.Glide;
import app.crypto.ItemTouchCallback;
import app.crypto.AppPreferences;
import app.crypto.Playlist;
import app.crypto.Song;
import app.crypto.SongAdapter2;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;
import app.crypto.ImageUtils;

/**
 * DragStartListener lets the adapter ask this activity to start a drag through its
 * ItemTouchHelper; the OnClickListener part handles only the add-songs row.
 */
public class NewPlaylistActivityimusicios11 extends AppCompatActivity implements View.OnClickListener, DragStartListener {

        @Bind(R.id.edt_name)
        EditText edtName;
        @Bind(R.id.image_background)
        ImageView imageView;
        @Bind(R.id.im_playlist)
        ImageView imgPlaylist;
        @Bind(R.id.ll_add_song)
        LinearLayout linearAddSong;
        @Bind(R.id.lv_song_added)
        RecyclerView recyclerView;
        @Bind(R.id.relative_background_new_playlist)
        RelativeLayout relativeBackground;
        @Bind(R.id.textIOSLight)
        TextIOSLightimusicios11 textIOSLight;
        @Bind(R.id.txt_cancel)
        TextIOSLightimusicios11 txtCancel;
        @Bind(R.id.txt_done)
        TextIOSLightimusicios11 txtDone;
        @Bind(R.id.txt_title)
        TextIOSMediumimusicios11 txtTitle;
        @Bind(R.id.view)
        View view1;
        @Bind(R.id.view2)
        View view2;

        private ItemTouchHelper itemTouchHelper;
        /**
         * Cover image path: the edited playlist's art path, replaced when the user picks an image;
         * for a new playlist it stays null until an image is picked.
         */
        private String path;
        private Playlist playlist;
        /**
         * Songs in playlist order; every change to this list is followed by a matching notify call
         * on songAdapter.
         */
        public ArrayList<Song> playlistItems;
        private SongAdapter2 songAdapter;
        /**
         * 1 when creating and 2 when editing; set once in setupRecycler and read by the Done
         * handler.
         */
        private int type;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Layout extends under the status bar, and the stable flag keeps the insets fixed
                // while system bars change.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                setContentView(R.layout.activity_new_playlist_iplayer);
                // Must follow setContentView, because it fills the @Bind fields from the layout
                // that was just set.
                ButterKnife.bind(this);

                initUi();
                // Must follow initUi, since songAdapter is created in setupRecycler and
                // setListeners uses it right away.
                setListeners();
        }

        private void initUi() {
                applyTheme();
                setupRecycler();
        }

        private void applyTheme() {
                // The status bar is recolored only when the highlight color equals the red music
                // color string.
                if (ThemeColors2.getInstance().getHighlightColorHex().equals(getResources().getString(R.string.color_music_red))) {
                        ImageUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorStatusBar));
                }
                // Custom value 1 loads a background image into imageView; any other value paints
                // the root layout with the primary color.
                if (ThemePrefs.getInstance().getCustomValue(AppControllerIPlayer.getContext()) == 1) {
                        ImageUtils.loadBackgroundDrawable(this, imageView);
                } else {
                        relativeBackground.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
                }
                txtCancel.setTextColor(ThemeColors2.getInstance().getHighlightColor());
                txtDone.setTextColor(ThemeColors2.getInstance().getHighlightColor());
                textIOSLight.setTextColor(ThemeColors2.getInstance().getHighlightColor());
                txtTitle.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
                view1.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
                view2.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
                this.edtName.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        }

        private void setupRecycler() {
                this.playlistItems = new ArrayList<>();
                // The picker passes its song, which PlaylistFragmentimusicios11 also keeps, and
                // that song is preloaded into the list.
                if (getIntent().hasExtra("song")) {
                        this.playlistItems.add(PlaylistFragmentimusicios11.song);
                }
                // getExtras is null when the activity was started with no extras at all, so no
                // playlist is read.
                if (getIntent().getExtras() != null) {
                        this.playlist = (Playlist) getIntent().getExtras().getSerializable("KEY_ITEM_PLAYLIST");
                }
                if (this.playlist == null) {
                        this.type = 1;
                } else {
                        // Edit mode starts from the existing art path, so saving without picking
                        // an image keeps the old cover.
                        this.path = this.playlist.getArtPath();
                        this.type = 2;
                        // Existing songs are appended after any song preloaded from the picker.
                        this.playlistItems.addAll(this.playlist.getSongs());
                        this.edtName.setText(this.playlist.getName());
                        // The placeholder shows while the cover loads, and the image is decoded at
                        // 200x200.
                        Glide.with(this).load(this.playlist.getArtPath()).placeholder(R.drawable.ic_error_song_iplayer).override(200, 200).into(this.imgPlaylist);
                }
                this.edtName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ios.otf"));
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                this.songAdapter = new SongAdapter2(this.playlistItems, this);
                recyclerView.setAdapter(this.songAdapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // Created here and attached right away, so onStartDrag can use it later.
                this.itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(this.songAdapter, true, true));
                this.itemTouchHelper.attachToRecyclerView(this.recyclerView);
        }

        /**
         * Receives the songs chosen in the picker sheet and appends them at the end without
         * filtering duplicates; a full refresh follows because many rows may be added at once.
         */
        public void addSongs(ArrayList<Song> arrayList) {
                this.playlistItems.addAll(arrayList);
                this.songAdapter.notifyDataSetChanged();
        }

        /**
         * Gives six slash-separated fields from year down to second in local time. New playlists
         * pass it in the constructor slot that edit mode fills with the existing key, so two
         * playlists created in the same second get equal strings.
         */
        private String currentDateString() {
                return new SimpleDateFormat("yyyy/MM/dd/HH/mm/ss").format(new Date());
        }

        private void setListeners() {
                linearAddSong.setOnClickListener(this);

                songAdapter.setActionListener(new SongAdapter2.SongActionListener() {
                        @Override
                        public void onItemClicked(int position) {
                                // For example, removing position 1 from [A,B,C] leaves [A,C], and
                                // the adapter animates row 1 away.
                                playlistItems.remove(position);
                                songAdapter.notifyItemRemoved(position);
                                // After 500 ms the remaining rows are fully rebound, once the
                                // removal animation has had time to run, so their positions match
                                // the list again.
                                new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                                songAdapter.notifyDataSetChanged();
                                        }
                                }, 500);
                        }

                        @Override
                        public void onItemRemoved(int position) {
                                playlistItems.remove(position);
                                songAdapter.notifyItemRemoved(position);
                        }

                        @Override
                        public void onItemMove(int fromPosition, int toPosition) {
                                // Moving 0 to 2 in [A,B,C] first removes A to give [B,C], then
                                // inserts it at 2 to give [B,C,A].
                                playlistItems.add(toPosition, playlistItems.remove(fromPosition));
                                songAdapter.notifyItemMoved(fromPosition, toPosition);
                        }
                });
                this.txtDone.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                                // Create path: the name is checked, a new playlist is added and
                                // saved, and the name is returned to the caller.
                                if (type == 1) {
                                        // Only an exactly empty name is rejected; a name made only
                                        // of spaces passes.
                                        if (edtName.getText().toString().equals("")) {
                                                // A duration of 0 is Toast.LENGTH_SHORT.
                                                Toast.makeText(NewPlaylistActivityimusicios11.this, "Input Playlist Name", 0).show();
                                                return;
                                        }
                                        AppPreferences.getInstance(NewPlaylistActivityimusicios11.this).addPlaylist(new Playlist(path, edtName.getText().toString(), playlistItems, currentDateString()));
                                        AppPreferences.getInstance(NewPlaylistActivityimusicios11.this).savePlaylists();
                                        Intent intent = new Intent();
                                        intent.putExtra("name_playlist", edtName.getText().toString());
                                        // The caller also receives the new name.
                                        setResult(RESULT_OK, intent);
                                        NewPlaylistActivityimusicios11.this.finish();
                                        return;
                                }
                                // Edit path applies the same empty-name rule.
                                if (edtName.getText().toString().equals("")) {
                                        Toast.makeText(NewPlaylistActivityimusicios11.this, "Input Playlist Name", 0).show();
                                        return;
                                }
                                // The replacement reuses the old key both to find the stored
                                // playlist and as the new one's key, so its identity stays the
                                // same across the edit.
                                AppPreferences.getInstance(AppControllerIPlayer.getContext()).replacePlaylist(new Playlist(path, edtName.getText().toString(), playlistItems, playlist.getKey()), playlist.getKey());
                                AppPreferences.getInstance(AppControllerIPlayer.getContext()).savePlaylists();
                                Intent updateIntent = new Intent();
                                // Receivers registered for this action are told to refresh; unlike
                                // the create path, the result carries no data.
                                updateIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.update_recycler_view");
                                sendBroadcast(updateIntent);
                                setResult(RESULT_OK);
                                NewPlaylistActivityimusicios11.this.finish();
                        }
                });
                this.txtCancel.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                                // Cancel closes without saving any change.
                                NewPlaylistActivityimusicios11.this.finish();
                        }
                });
                this.imgPlaylist.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                                NewPlaylistActivityimusicios11.this.pickImage();
                        }
                });
        }

        private void pickImage() {
                try {
                        // Request code 202 is matched in onActivityResult; any exception while
                        // launching, such as having no app to handle PICK, is printed and ignored.
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 202);
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
                super.onActivityResult(requestCode, resultCode, intent);
                switch (requestCode) {
                        case 202:
                                if (resultCode == RESULT_OK) {
                                        if (intent != null && intent.getData() != null) {
                                                try {
                                                        // "_data" is the MediaStore column that holds the
                                                        // file path of the picked image.
                                                        String[] projection = {"_data"};
                                                        // If the query returns null, path stays unchanged
                                                        // and Glide below reloads the previous path.
                                                        Cursor query = getContentResolver().query(intent.getData(), projection, null, null, null);
                                                        if (query != null) {
                                                                try {
                                                                        // The moveToFirst result is not checked; on an empty
                                                                        // cursor getString throws, the outer catch returns,
                                                                        // and path keeps its old value.
                                                                        query.moveToFirst();
                                                                        this.path = query.getString(query.getColumnIndex(projection[0]));
                                                                } finally {
                                                                        // The cursor is closed even when reading it throws.
                                                                        query.close();
                                                                }
                                                        }
                                                        Glide.with(this).load(this.path).override(200, 200).into(this.imgPlaylist);
                                                        return;
                                                } catch (Exception e) {
                                                        return;
                                                }
                                        } else {
                                                return;
                                        }
                                } else {
                                        return;
                                }
                        // Other request codes are ignored.
                        default:
                                return;
                }
        }

        @Override
        public void onClick(View view) {
                switch (view.getId()) {
                        case R.id.ll_add_song:
                                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
                                CustomDialogAddPlayListPlayerimusicios11 mBottomSheetDialogFragment = CustomDialogAddPlayListPlayerimusicios11.newInstance();
                                mBottomSheetDialogFragment.show(getSupportFragmentManager(), "blur_fragment_play_list");
                                // The selected songs come back through this listener and are
                                // appended by addSongs.
                                mBottomSheetDialogFragment.setListener(new CustomDialogAddPlayListPlayerimusicios11.SongSelectionListener() {
                                        @Override
                                        public void onSongsSelected(ArrayList<Song> arrayList) {
                                                addSongs(arrayList);
                                        }
                                });
                                return;
                        default:
                                return;
                }
        }

        @Override
        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                // Depends on setupRecycler having created itemTouchHelper, and hands the given row
                // to it to start dragging.
                this.itemTouchHelper.startDrag(viewHolder);
        }


}
