/*
 * Searches songs, albums and artists as the user types and lists the matches, showing a no-result
 * message when nothing matches. onCreateView inflates the layout and binds the views, then
 * onViewCreated runs initView before setupListeners, since the listeners need the adapters that
 * initView creates. Each non-empty text change cancels the pending SearchTask and queues a new one
 * on a single-thread executor. The task gathers matches into its own lists off the UI thread, then
 * on the UI thread copies them into the fragment's lists and refreshes the result adapter. Recent
 * searches come from RecentSearchManager and fill a second list, and tapping one re-runs its
 * search through the text field.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.crypto.RecentAdapter;
import app.crypto.SearchAdapter;
import app.crypto.MediaSearch;
import app.crypto.RecentSearchManager;
import app.crypto.LibraryItem;
import app.crypto.ArtistItem;
import app.crypto.Tag;
import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ImageUtils;
import app.crypto.ScrollUtils;

/**
 * The list fields back the two adapters. searchTask is null when no search is queued, or just
 * after one has finished.
 */
public class SearchFragmentimusicios11 extends Fragment {
    private SearchAdapter resultAdapter;
    private RecentAdapter recentAdapter;
    private ArrayList<Song> searchResults;
    private ArrayList<LibraryItem> albumResults;
    private ArrayList<ArtistItem> artistResults;
    private ArrayList<Tag> recentSearches;
    private SearchTask searchTask;

    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.img_close)
    ImageView imgClose;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.relative_list)
     RecyclerView recyclerView;
    @Bind(R.id.recycler_view_recent)
    RecyclerView recyclerViewRecent;
    @Bind(R.id.relative_background)
    RelativeLayout relativeBackground;
    @Bind(R.id.relative_container)
    RelativeLayout relativeContainer;
    @Bind(R.id.relative_search)
    RelativeLayout relativeSearch;
    @Bind(R.id.relative_title_search)
    RelativeLayout relativeTitleSearch;
    @Bind(R.id.relative_visible)
    RelativeLayout relativeVisible;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.search)
    RelativeLayout search;
    @Bind(R.id.txt_cancel)
    TextIOSMediumimusicios11 txtCancel;
    @Bind(R.id.txt_clear)
    TextIOSMediumimusicios11 txtClear;
    @Bind(R.id.txt_message_not_result)
    TextIOSLightimusicios11 txtMessageNotResult;
    @Bind(R.id.txt_title_not_result)
    TextIOSLightimusicios11 txtTitleNotResult;
    @Bind(R.id.txt_title_recent)
    TextIOSBoldimusicios11 txtTitleRecent;
    @Bind(R.id.title_search)
    TextIOSBoldimusicios11 txtTitleSearch;

    /**
     * Has one worker thread, so queued searches run strictly one after another in submission
     * order. Two queries never search in parallel.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    // number of result categories (songs, albums, artists) that matched the last query
    private int count = 0;

    public static SearchFragmentimusicios11 newInstance() {
        return new SearchFragmentimusicios11();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // This mode applies to the host activity's whole window, not just this fragment. The
        // window neither resizes nor pans when the keyboard opens, and the setting stays in effect
        // after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        View view  =  inflater.inflate(R.layout.fragment_search_demo_iplayer, container, false);
        // Fills every @Bind field. All view access below depends on this having run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come before setupListeners, which calls recentAdapter.setListener and
        // needs the adapter initView creates.
        initView();
        setupListeners();
    }

    private void initView() {
        applyThemeColors();
        ScrollUtils.setupScrollView(scrollView);
        txtTitleNotResult.setVisibility(View.GONE);
        txtMessageNotResult.setVisibility(View.GONE);
        edtSearch.requestFocus();
        // The lists must exist before setupRecyclerViews hands them to the adapters, and before
        // loadRecentSearches fills recentSearches.
        searchResults = new ArrayList<>();
        albumResults = new ArrayList<>();
        artistResults = new ArrayList<>();
        recentSearches = new ArrayList<>();
        // A translucent black dim over the search area. hideSearchContainer removes it and
        // onSearchTextChanged restores it.
        search.setBackgroundColor(Color.parseColor("#60000000"));
        // Results stay hidden until text is typed; onSearchTextChanged toggles this.
        recyclerView.setVisibility(View.GONE);
        setupRecyclerViews();
        edtSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including programmatic setText calls. Clearing the field or
                // filling it from a recent item therefore also starts or stops a search.
                onSearchTextChanged(s);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        loadRecentSearches();

    }


    private void applyThemeColors() {
        recyclerView.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        relativeVisible.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        txtTitleSearch.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtTitleRecent.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtClear.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtCancel.setTextColor(ThemeColors2.getInstance().getHighlightColor());
    }

    /**
     * Uses count from the last finished search. Example: count 0 for the query abc shows the title
     * plus a message built from message_1, a space, "abc", a period and message_2. A count of 1 to
     * 3 hides both views.
     */
    public void updateNoResultMessage(CharSequence charSequence) {
        if (count == 0) {
            txtTitleNotResult.setVisibility(View.VISIBLE);
            txtMessageNotResult.setVisibility(View.VISIBLE);
            txtTitleNotResult.setText(getResources().getString(R.string.not_result_title));
            txtMessageNotResult.setText(getResources().getString(R.string.not_result_message_1) + " \"" + charSequence + "\"." + getResources().getString(R.string.not_result_message_2));
        } else {
            txtTitleNotResult.setVisibility(View.GONE);
            txtMessageNotResult.setVisibility(View.GONE);
        }
    }

    /**
     * An empty string hides the list and the close icon and starts no task. A non-empty string
     * first cancels the previous task. cancel(false) does not interrupt a search already running,
     * but AsyncTask then skips onPostExecute, so an older query cannot overwrite newer results.
     * Example: typing a then ab queues a search for a, cancels it, then queues ab.
     */
    private void onSearchTextChanged(CharSequence s) {
        if (s.length() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
            imgClose.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            search.setBackgroundColor(Color.parseColor("#60000000"));
            imgClose.setVisibility(View.GONE);
        }
        if (s.length() >= 1) {
            if (searchTask != null) {
                searchTask.cancel(false);
                searchTask = null;
            }
            searchTask = new SearchTask();
            searchTask.executeOnExecutor(executor, new String[]{String.valueOf(s)});
        }
    }

    /**
     * An inner class so onSearchDone can write the fragment's fields. It must be built on the UI
     * thread while the fragment is attached, because its initializer reads getContext() at
     * construction.
     */
    public class SearchTask extends AsyncTask<String, Void, String> {
        private final Context appContext = getContext().getApplicationContext();
        /**
         * Per-task buffers filled on the worker thread. The fragment's own lists are touched only
         * later, in onSearchDone on the UI thread.
         */
        private final ArrayList<Song> songs = new ArrayList<>();
        private final ArrayList<LibraryItem> albums = new ArrayList<>();
        private final ArrayList<ArtistItem> artists = new ArrayList<>();
        private int found = 0;

        @Override
        protected String doInBackground(String... params) {
            // Delegates to runSearch, whose returned query string becomes the argument of
            // onPostExecute.
            return runSearch(params);
        }

        @Override
        protected void onPostExecute(String s) {
            onSearchDone(s);
        }

        /**
         * Runs off the UI thread. found starts at 0, then rises by one for each non-empty
         * category, so it ends between 0 and 3; onSearchDone copies it into count. Limits are 10
         * songs, 7 albums and 7 artists. Example: songs and artists match but no albums, so count
         * is 2.
         */
        protected String runSearch(String... params) {
            // Only params[0] is read. onSearchTextChanged always passes exactly one string.
            List<Song> toAdd = MediaSearch.searchSongs(appContext, params[0], 10);
            if (!toAdd.isEmpty()) {
                found += 1;
                songs.addAll(toAdd);
            }
            List<LibraryItem> toAddAlbum = MediaSearch.searchAlbums(appContext, params[0], 7);
            if (!toAddAlbum.isEmpty()) {
                found += 1;
                albums.addAll(toAddAlbum);
            }
            List<ArtistItem> toAddArtist = MediaSearch.searchArtists(appContext, params[0], 7);
            if (!toAddArtist.isEmpty()) {
                found += 1;
                artists.addAll(toAddArtist);
            }
            // Returning the query hands it to onSearchDone for the no-result message.
            return params[0];
        }


        /**
         * Runs on the UI thread through onPostExecute. It clears searchTask to mark that no search
         * is pending. The fragment lists are cleared and refilled in place rather than replaced,
         * and only then is resultAdapter notified to redraw.
         */
        protected void onSearchDone(String s) {
            super.onPostExecute(s);
            searchTask = null;
            count = found;
            searchResults.clear();
            searchResults.addAll(songs);
            albumResults.clear();
            albumResults.addAll(albums);
            artistResults.clear();
            artistResults.addAll(artists);
            updateNoResultMessage(s);
            resultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both adapters are built over the list fields, so those lists must already exist. The host
     * activity is cast to MainActivityimusicios11 and passed three times to SearchAdapter; any
     * other host activity throws ClassCastException here.
     */
    public void setupRecyclerViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recentAdapter = new RecentAdapter(recentSearches);
        recyclerViewRecent.setLayoutManager(linearLayoutManager);
        recyclerViewRecent.setAdapter(recentAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new SearchAdapter(searchResults, albumResults, artistResults, (MainActivityimusicios11)getActivity(), (MainActivityimusicios11)getActivity(), (MainActivityimusicios11)getActivity());
        recyclerView.setAdapter(resultAdapter);
    }

    public EditText getEditText() {
        return edtSearch;
    }


    /**
     * Rebuilds recentSearches in place from RecentSearchManager, leaving it empty when the manager
     * returns null, then refreshes the recent list. It needs recentAdapter, so it must not run
     * before setupRecyclerViews.
     */
    public void loadRecentSearches() {
        recentSearches.clear();
        if (RecentSearchManager.getInstance().getRecentSearches() != null) {
            recentSearches.addAll(RecentSearchManager.getInstance().getRecentSearches());
        }
        recentAdapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the field; the text watcher then hides the results list and this icon.
                edtSearch.setText("");
            }
        });
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Touching the search area hides the keyboard, slides the container away and shows the
        // title and recent searches again. Only ACTION_DOWN acts, so one gesture runs this once.
        // Returning false leaves the event unconsumed.
        search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ImageUtils.hideKeyboard(getActivity());
                        hideSearchContainer();
                        relativeTitleSearch.setVisibility(View.VISIBLE);
                        loadRecentSearches();
                        break;
                }
                return false;
            }
        });
        // Enters search mode: plays both exit animations, opens the keyboard, empties the field
        // and shows the container.
        relativeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateVisibleOut();
                animateSearchOut();
                ImageUtils.toggleKeyboard(getContext(), edtSearch);
                edtSearch.setText("");
                edtSearch.requestFocus();
                relativeContainer.setVisibility(View.VISIBLE);
            }
        });
        // Cancel repeats the same steps as touching the search area.
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageUtils.hideKeyboard(getActivity());
                hideSearchContainer();
                relativeTitleSearch.setVisibility(View.VISIBLE);
                loadRecentSearches();
            }
        });
        recentAdapter.setListener(new RecentAdapter.OnRecentClickListener() {
            @Override
            public void onItemClick(int i) {
                relativeContainer.setVisibility(View.VISIBLE);
                // i indexes recentSearches, which loadRecentSearches keeps in step with the recent
                // adapter. Setting the text fires the watcher and so starts a search for that
                // term. The cursor is then moved to the end of the text.
                edtSearch.setText(recentSearches.get(i).getValue());
                edtSearch.setSelection(edtSearch.getText().length());
            }
        });
        txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored history, then reloads so the visible list empties too.
                RecentSearchManager.getInstance().clearRecentSearches();
                loadRecentSearches();
            }
        });
    }

    public void animateVisibleOut() {
        relativeVisible.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_scale_zoom_out_search_phone8));
    }

    public void animateSearchOut() {
        relativeSearch.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_from_below_ablow_search_phone8));
    }


    /**
     * Starts the slide animation at once but hides relativeContainer only 300 ms later. The
     * Handler posts on the calling UI thread's looper, so the container stays visible while the
     * animation begins. A background colour of 0 is fully transparent, which removes the dim set
     * in initView.
     */
    public void hideSearchContainer() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_from_above_search_phone8);
        search.setBackgroundColor(0);
        relativeVisible.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                relativeContainer.setVisibility(View.GONE);
            }
        }, 300);
    }

    /**
     * Only an unfinished task is cancelled, so its onPostExecute will not run against this
     * fragment's views. A search already running still completes on the executor thread.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            searchTask.cancel(false);
        }
    }
}
