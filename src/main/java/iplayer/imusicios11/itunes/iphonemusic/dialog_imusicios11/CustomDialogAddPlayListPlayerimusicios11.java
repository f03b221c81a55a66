/*
 * Shows a blurred, themed dialog that lists every song SongLoader returns and lets the user tick
 * songs to hand back as a batch. onCreateDialog inflates the layout and binds the views, then
 * builds the list and applies the theme, then attaches the listeners. Row taps reach
 * toggleSelection through the adapter's toggle callback and edit selectedPositions, which indexes
 * into songs. Done turns those positions into Song objects, passes them to the listener and
 * dismisses the dialog.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;
import java.util.List;

import common.BlurDialogFragment;
import app.crypto.AddSongAdapter;
import app.crypto.SongLoader;
import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ImageUtils;

public class CustomDialogAddPlayListPlayerimusicios11 extends BlurDialogFragment {
  @Bind(R.id.txt_done) iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11 txtDone;
  @Bind(R.id.txt_cancel) iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11 txtCancel;
  @Bind(R.id.txt_name_play) iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11 txtNameSelect;
  @Bind(R.id.relative_blur) RelativeLayout relativeBackground;
  @Bind(R.id.recycler_view_song) RecyclerView recyclerViewSong;

  private AddSongAdapter adapter;
  private SongSelectionListener listener;
  /**
   * Holds positions into songs in the order they were ticked; a position appears at most once
   * because a second tap in toggleSelection removes it.
   */
  private ArrayList<Integer> selectedPositions;
  private ArrayList<Song> songs;

  public static CustomDialogAddPlayListPlayerimusicios11 newInstance() {
    return new CustomDialogAddPlayListPlayerimusicios11();
  }

  public void setListener(SongSelectionListener listener) {
    this.listener = listener;
  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    View v = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_add_song_iplayer, null);
    // Views must be bound before setUp and the click setup, because both dereference the bound
    // fields.
    ButterKnife.bind(this, v);
    prepareViews();
    builder.setView(v);
    setUp();
    // Runs after setUp because it attaches the toggle listener to the adapter that
    // initRecyclerView creates; called earlier, adapter would still be null.
    setupClickListeners();
    Dialog dialog = builder.create();
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.getWindow().getAttributes().windowAnimations = R.style.animation_scale;
    return dialog;
  }

  private void setUp() {
    initRecyclerView();
    applyTheme();
  }

  private void prepareViews() {

  }

  private void setupClickListeners() {
    txtDone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ArrayList<Song> songs = new ArrayList<>();
        // Songs come out in tick order, not list order: ticking rows 5 then 2 yields song 5
        // followed by song 2. The listener must have been set through setListener before Done is
        // tapped.
        for(int i = 0 ; i < selectedPositions.size() ; i++) {
          songs.add(CustomDialogAddPlayListPlayerimusicios11.this.songs.get(selectedPositions.get(i)));
        }
        listener.onSongsSelected(songs);
        dismiss();
      }
    });
    txtCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
    adapter.setListener(new AddSongAdapter.OnSongToggleListener() {
      @Override
      public void onItemToggle(int position) {
        toggleSelection(position);
      }
    });
  }

  // Adds the position if it is not selected yet, otherwise removes it.
  private void toggleSelection(int position) {
    if(selectedPositions.size() != 0) {
        boolean isExists = false;
        for(int i = 0 ; i < selectedPositions.size() ; i++) {
          // The Integer from the list is unboxed, so this compares values, and remove(i) then
          // removes by index. For [2, 5], toggling 5 gives [2] and toggling 7 gives [2, 5, 7].
          if(selectedPositions.get(i) == position) {
            selectedPositions.remove(i);
            isExists = true;
            break;
          }
        }
        if(!isExists) {
          selectedPositions.add(position);
        }
    }
    else {
      selectedPositions.add(position);
    }
  }

  private void applyTheme() {
    txtNameSelect.setTextColor(ThemeColors2.getInstance().getHighlightColor());
    txtDone.setTextColor(ThemeColors2.getInstance().getHighlightColor());
    txtCancel.setTextColor(ThemeColors2.getInstance().getHighlightColor());
    relativeBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getSecondaryColorHex(), getContext()));

  }

  public void initRecyclerView() {
    // Both lists are created fresh each time the dialog is built, so no selection carries over
    // from an earlier showing.
    selectedPositions = new ArrayList<>();
    songs = new ArrayList<>();
    recyclerViewSong.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new AddSongAdapter(songs);
    recyclerViewSong.setAdapter(adapter);
    loadSongs();
  }

  public void loadSongs() {
    // Clears and refills the same list object the adapter was given, then notifies the adapter so
    // the rows are redrawn.
    songs.clear();
    List<Song> ss = SongLoader.loadSongs(getContext());
    songs.addAll(ss);
    adapter.notifyDataSetChanged();
  }

  @Override
  protected float getBlurRadius() {
    return 5f;
  }

  @Override
  protected int getBlurIterations() {
    return 8;
  }

  public interface SongSelectionListener {
    void onSongsSelected(ArrayList<Song> songs);
  }
}
