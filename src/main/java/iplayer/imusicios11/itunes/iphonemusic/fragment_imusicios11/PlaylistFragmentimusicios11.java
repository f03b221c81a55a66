/*
 * Shows the saved playlists in a themed list and lets the user go back, create a new playlist or
 * change the sort order. After ButterKnife binds the views in onCreateView, onViewCreated themes
 * them, creates the adapter over the playlists list, registers a broadcast receiver and hooks up
 * click listeners. refreshPlaylists reloads from AppPreferences, sorts by the stored choice and
 * notifies the adapter; it runs on start, on the update broadcast and after a playlist is created.
 * The mode field, set through newInstance and kept across state saves, switches behaviour: when it
 * is 2, the fragment closes itself through the TAG_FRAGMENT_ADD_PLAYLIST tag and passes the static
 * song to the creation screen.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.NewPlaylistActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogAddedimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogSortPlaylistimusicios11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.crypto.AppPreferences;
import app.crypto.BaseFragment;
import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import app.crypto.Playlist;
import app.crypto.PlaylistAdapter;
import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;

public class PlaylistFragmentimusicios11 extends BaseFragment implements View.OnClickListener {
    /**
     * type and song are static, so every instance of this fragment shares them. In this class type
     * is only written, by setType, while the logic reads the per-instance mode.
     */
    public static int type;
    public static Song song;
    @Bind(R.id.linear_back_library)
    LinearLayout linearBackLibrary;
    @Bind(R.id.recycler_view_play_list)
    RecyclerView recyclerView;
    @Bind(R.id.add_play_list)
    RelativeLayout linearAddList;
    @Bind(R.id.txt_sort_playlist)
    TextIOSMediumimusicios11 txtSortPlaylist;
    @Bind(R.id.txt_title)
    TextIOSBoldimusicios11 txtTitle;
    @Bind(R.id.im_back1)
    ImageView imgBack;
    @Bind(R.id.txt_back_library)
    TextIOSMediumimusicios11 txtBackLibrary;
    @Bind(R.id.txt_name)
    TextIOSMediumimusicios11 txtName;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.image_background)
    ImageView imageView;
    @Bind(R.id.relative_background)
    RelativeLayout relativeBackground;

    private PlaylistAdapter adapter;
    private ArrayList<Playlist> playlists;
    private PlaylistAdapter.OnPlaylistClickListener callback;
    private BroadCastUpdateRecyclerView receiver;
    /**
     * Holds the same value as type, but per instance; it is written under "mode" in
     * onSaveInstanceState and read back in onCreateView.
     */
    private int mode;

    /**
     * The song and type are stored through the setters rather than an arguments bundle, so only
     * mode is carried through recreation, by onSaveInstanceState.
     */
    public static PlaylistFragmentimusicios11 newInstance(Song song, int type) {
        PlaylistFragmentimusicios11 fragment = new PlaylistFragmentimusicios11();
        fragment.setType(type);
        fragment.setSong(song);
        return fragment;
    }

    public void setType(int type) {
        PlaylistFragmentimusicios11.type = type;
        this.mode = type;
    }

    public void setSong(Song song) {
        PlaylistFragmentimusicios11.song = song;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must implement OnPlaylistClickListener, or this cast throws
        // ClassCastException. The listener is handed to the adapter in setListeners.
        callback = (PlaylistAdapter.OnPlaylistClickListener) getActivity();
        if (savedInstanceState != null) {
            // On recreation the saved mode wins; if the key is missing, the current mode is kept
            // as the default.
            mode = savedInstanceState.getInt("mode", mode);
        }
        View view = inflater.inflate(R.layout.fragment_playlist_iplayer, container, false);
        // Binding has to happen before any bound field is used, including in wrapView and
        // onViewCreated.
        ButterKnife.bind(this, view);

        return wrapView(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        setListeners();
        ImageUtils.showInterstitialAd(getActivity());
    }

    /**
     * The adapter is created here, and setListeners calls adapter.setListener, so onViewCreated
     * has to run initViews before setListeners.
     */
    private void initViews() {
        registerUpdateReceiver();
        applyTheme();

        playlists = new ArrayList<>();
        adapter = new PlaylistAdapter(playlists);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        refreshPlaylists();
    }

    private void applyTheme() {
        // A custom value of 1 loads a background image into imageView; any other value paints
        // relativeBackground with the primary theme colour instead.
        if (ThemePrefs.getInstance().getCustomValue(getContext()) == 1) {
            ImageUtils.loadBackgroundDrawable(getContext(), imageView);
        } else {
            relativeBackground.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        }

        view1.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        view2.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        txtSortPlaylist.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtName.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtTitle.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtBackLibrary.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        ImageTintUtils.tintImage(imgBack, R.drawable.ic_back_red_iplayer);
    }

    public void registerUpdateReceiver() {
        receiver = new BroadCastUpdateRecyclerView();
        IntentFilter filter = new IntentFilter();
        filter.addAction("iplayer.imusicios11.itunes.iphonemusic.update_recycler_view");
        // The receiver is registered on the host activity, so onDestroy unregisters it from that
        // same activity.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mode", mode);
    }

    @Override
    public void onDestroy() {
        // Any exception thrown while unregistering is caught and dropped, so super.onDestroy
        // always runs.
        try {
            if (receiver != null) {
                getActivity().unregisterReceiver(receiver);
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    private void setListeners() {
        linearBackLibrary.setOnClickListener(this);
        linearAddList.setOnClickListener(this);
        adapter.setListener(callback);
        txtSortPlaylist.setOnClickListener(this);
    }

    /**
     * The same list instance is cleared and refilled, which is why notifyDataSetChanged is enough
     * for the adapter. If loadPlaylists returns null the list stays empty. A stored sort value of
     * 0 sorts by name and 1 by key; any other value keeps the loaded order.
     */
    public void refreshPlaylists() {
        playlists.clear();
        if (AppPreferences.getInstance(getContext()).loadPlaylists() != null) {
            playlists.addAll(AppPreferences.getInstance(getContext()).loadPlaylists());
            switch (AppPreferences.getInstance(getContext()).getSortByTitleDatePlaylist(getContext())) {
                case 0:
                    sortByName();
                    break;

                case 1:
                    sortByDate();
                    break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void sortByName() {
        // The comparison ignores case, so "beach" comes before "Chill"; a plain compareTo would
        // put "Chill" first, because uppercase letters order before lowercase ones.
        Collections.sort(playlists, new Comparator() {
            @Override
            public int compare(Object o, Object o2) {
                Playlist playlist1 = (Playlist) o;
                Playlist playlist2 = (Playlist) o2;
                return playlist1.getName().compareToIgnoreCase(playlist2.getName());
            }
        });
    }

    public void sortByDate() {
        Collections.sort(playlists, new Comparator() {
            @Override
            public int compare(Object o, Object o2) {
                Playlist playlist1 = (Playlist) o;
                Playlist playlist2 = (Playlist) o2;
                // Comparing playlist2 to playlist1 reverses the natural order of getKey, so the
                // playlist with the largest key comes first.
                return playlist2.getKey().compareTo(playlist1.getKey());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 201 is the request code used when onClick starts NewPlaylistActivityimusicios11; results
        // for any other code are ignored.
        switch (requestCode) {
            case 201:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // In mode 2 the fragment removes itself by tag and shows a confirmation
                        // dialog with the "name_playlist" extra. A Handler on the current thread
                        // dismisses the dialog after 2000 ms.
                        if (mode == 2) {
                            ((MainActivityimusicios11) getActivity()).removeFragment("TAG_FRAGMENT_ADD_PLAYLIST");
                            final CustomDialogAddedimusicios11 addedDialog = new CustomDialogAddedimusicios11(getActivity(),
                                    data.getStringExtra("name_playlist"));
                            addedDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                            addedDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addedDialog.dismiss();
                                }
                            }, 2000);
                        } else {
                            // In any other mode the list is reloaded so that the new playlist
                            // appears.
                            refreshPlaylists();
                        }
                        break;

                    case Activity.RESULT_CANCELED:
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_back_library:
                // In mode 2 the break inside the if skips the second removal, so only the fragment
                // tagged TAG_FRAGMENT_ADD_PLAYLIST is removed.
                if (mode == 2) {
                    ((MainActivityimusicios11) getActivity()).removeFragmentAnimated("TAG_FRAGMENT_ADD_PLAYLIST");
                    break;
                }
                ((MainActivityimusicios11) getActivity()).removeFragmentAnimated("TAG_FRAGMENT_PLAYLIST");
                break;

            case R.id.add_play_list:
                Intent intent = new Intent();
                intent.setClass(getContext(), NewPlaylistActivityimusicios11.class);
                if (mode == 2) {
                    // The static song is attached as the "song" extra only in mode 2; in other
                    // modes the creation screen gets no song.
                    intent.putExtra("song", song);
                }
                // The result arrives in onActivityResult under request code 201.
                startActivityForResult(intent, 201);
                break;

            case R.id.txt_sort_playlist:
                final CustomDialogSortPlaylistimusicios11 sortDialog = new CustomDialogSortPlaylistimusicios11(getContext());
                sortDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                sortDialog.getWindow().getAttributes().windowAnimations = R.style.animation_up;
                sortDialog.show();
                // Each choice stores 0 or 1, the values that refreshPlaylists switches on, so
                // later reloads keep the order. It then sorts the in-memory list, notifies the
                // adapter and dismisses the dialog. The sortByArtist callback stores 1 and sorts
                // by key.
                sortDialog.setSortListener(new CustomDialogSortPlaylistimusicios11.SortListener() {
                    @Override
                    public void sortByTitle() {
                        AppPreferences.getInstance(getContext()).setSortByTitleDatePlaylist(getContext(), 0);
                        sortByName();
                        adapter.notifyDataSetChanged();
                        sortDialog.dismiss();
                    }

                    @Override
                    public void sortByArtist() {
                        AppPreferences.getInstance(getContext()).setSortByTitleDatePlaylist(getContext(), 1);
                        sortByDate();
                        adapter.notifyDataSetChanged();
                        sortDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * As an inner class, the receiver can call its enclosing fragment's refreshPlaylists whenever
     * the update action arrives; other actions fall through the switch unhandled.
     */
    public class BroadCastUpdateRecyclerView extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "iplayer.imusicios11.itunes.iphonemusic.update_recycler_view":
                    refreshPlaylists();
                    break;
            }
        }
    }
}
