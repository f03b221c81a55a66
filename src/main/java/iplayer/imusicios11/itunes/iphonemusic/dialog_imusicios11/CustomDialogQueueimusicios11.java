package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.joooonho.SelectableRoundedImageView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

import java.util.ArrayList;

import app.crypto.DragStartListener;
import app.crypto.ImageUtils;
import app.crypto.ItemTouchCallback;
import app.crypto.RemovableDraggableSongViewHolder;
import app.crypto.SongClickListener;
import app.crypto.SongMoveAdapter;
import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;
import android.support.v7.widget.DefaultItemAnimator;

/**
 * <p/>
 * Dialog that shows current queue
 */
public class CustomDialogQueueimusicios11 extends Dialog implements View.OnClickListener,
        DragStartListener, RemovableDraggableSongViewHolder.DragEndListener {

    // Fields
    //==========================================================================================
    public int removedFlag = -1;
    private SongMoveAdapter adapter;
    private ArrayList<Song> songs;
    private QueueActionListener queueListener;
    private String themeColorName;
    private SongClickListener hostCallback;

    // Fields for drag state
    //==========================================================================================
    private int dragState = -1;
    /**
     * dragState is -1 when idle and 1 during a drag. dragFromPosition holds where the drag started
     * and dragToPosition its latest target, and onDragEnd reads both.
     */
    private int dragFromPosition = -1;
    private int dragToPosition = -1;
    private ItemTouchHelper touchHelper;

    // Views
    //==========================================================================================
    @Bind(R.id.image_background)
    SelectableRoundedImageView imgBackground;
    @Bind(R.id.img_touch_drop)
    ImageView imgTouchDrop;
    @Bind(R.id.recycler_playing)
    RecyclerView recyclerPlaying;
    @Bind(R.id.relative_background)
    RelativeLayout relativeBackground;
    @Bind(R.id.title_2)
    TextIOSBoldimusicios11 txtUpNext;

    // Constructor
    //==========================================================================================
    public CustomDialogQueueimusicios11(@NonNull Context context, ArrayList<Song> songs) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // context must implement SongClickListener, or this cast throws before the layout is set.
        this.hostCallback = (SongClickListener) context;
        setContentView(R.layout.layout_queue);
        this.songs = songs;
        // Fields are bound before setUpViews, which reads them.
        ButterKnife.bind(this);
        setUpViews();
    }

    // View Lifecycle
    //==========================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove default dialog background
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        //Set dialog's width and height
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Set up Views with its data and
     * set up listeners
     */
    private void setUpViews() {
        applyTheme();
        // setUpRecyclerView creates the adapter, so it must run before bindListeners.
        setUpRecyclerView();
        bindListeners();
    }

    // Adds theme to views
    //==========================================================================================
    private void applyTheme() {

        //Set up background
        if (ThemePrefs.getInstance().getCustomValue(getContext()) == 1) {
            imgBackground.setImageBitmap(ImageUtils.blurBitmap(getContext(), ImageUtils.loadBackgroundBitmap(getContext()), 25.0F));
        } else {
            imgBackground.setImageDrawable(new ColorDrawable(ThemeColors2.getInstance().getPrimaryColor()));
        }

        //Other theming
        themeColorName = ThemeColors2.getInstance().getHighlightColorHex();
        // Only an exact match with the color_music_blue string selects the black drawable. Any
        // other highlight hex gets the white one.
        if (themeColorName.equals(getContext().getResources().getString(R.string.color_music_blue))) {
            relativeBackground.setBackgroundResource(R.drawable.custom_background_play_activity_black_iplayer);
        } else {
            relativeBackground.setBackgroundResource(R.drawable.custom_background_play_activity_white_iplayer);
        }
        txtUpNext.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
    }

    // Initial Listeners
    //==========================================================================================
    private void bindListeners() {
        adapter.setClickListener(hostCallback);
        imgTouchDrop.setOnClickListener(this);

        //Set up move listeners to inform the queue listener on song removed and
        //song moved.
        adapter.setMoveListener(new SongMoveAdapter.SongMoveListener() {
            @Override
            public void onItemMove(int fromPosition, int toPosition) {

                //Inform the queue listener when item moved
                queueListener.onItemMoved(fromPosition, toPosition);

                //If dragState is not already in progress, then set dragState
                //and dragFromPos
                if (dragState == -1) {
                    // onItemMove fires once per step of a drag, so the start is taken only from
                    // the first step. Dragging 2 to 3, then 3 to 4, leaves from 2 and to 4.
                    dragFromPosition = fromPosition;
                    dragState = 1;
                }

                //Always set dragToPosition
                dragToPosition = toPosition;

                //Notify adapter of the move
                adapter.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemRemoved(int position) {
                queueListener.onItemRemoved(position);

                //Set removedFlag on removed
                removedFlag = 1;

                //Update index on removed
                if (position <= ServiceMediaimusicios11.index) {
                    ServiceMediaimusicios11.index -= 1;
                }

                //Perform adapter's remove action
                adapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Set up recycler view
     */
    private void setUpRecyclerView() {
        recyclerPlaying.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null list is replaced by an empty one, so the adapter always gets a list.
        if (songs == null) {
            songs = new ArrayList<>();
        }
        adapter = new SongMoveAdapter(this, songs, this);

        recyclerPlaying.setAdapter(adapter);
        recyclerPlaying.setHasFixedSize(true);
        recyclerPlaying.setItemAnimator(new DefaultItemAnimator());

        //Set up touch helper
        ItemTouchHelper.Callback callback = new ItemTouchCallback(adapter, false, false);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerPlaying);
    }

    // Take actions to be done when a drag is initiated
    //==========================================================================================
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is created in setUpRecyclerView, before any view holder can ask for a drag.
        touchHelper.startDrag(viewHolder);
    }

    /**
     * Update the playing index after a drag ends
     */
    @Override
    public void onDragEnd() {

        //If an item has just been removed
        if (removedFlag == 1) {

            //Reset removedFlag
            removedFlag = -1;

        } else {

            //If item being dragged is current, update index directly
            if (dragFromPosition == ServiceMediaimusicios11.index) {
                // Reached only when no removal happened since the last drag end, since
                // onItemRemoved already shifted the index for removals. With index 3, dragging 3
                // to 0 sets it to 0.
                ServiceMediaimusicios11.index = dragToPosition;
            } else {

                //Move dragged item from after current to before
                if (dragFromPosition > ServiceMediaimusicios11.index && dragToPosition <= ServiceMediaimusicios11.index) {
                    // With index 3, dragging 5 to 1 pushes the current item down one place, to 4.
                    ServiceMediaimusicios11.index += 1;
                }

                //Move dragged item from before to after current
                if (dragFromPosition < ServiceMediaimusicios11.index && dragToPosition >= ServiceMediaimusicios11.index) {
                    // With index 3, dragging 1 to 5 pulls it up one place, to 2. Dragging 0 to 2
                    // leaves it at 3.
                    ServiceMediaimusicios11.index -= 1;
                }
            }
        }

        //Reset dragState, and the positions so a drag with no move reapplies none
        dragState = -1;
        dragFromPosition = -1;
        dragToPosition = -1;
        // Rebinds the rows, so each one's tap sends its new place in the queue.
        adapter.notifyDataSetChanged();
    }

    // Listeners
    //==========================================================================================

    public void setQueueListener(QueueActionListener queueListener) {
        this.queueListener = queueListener;
    }

    // Handle on click events
    //==========================================================================================

    @Override
    public void onClick(View v) {
        // Only img_touch_drop is registered with this listener, so other ids do nothing.
        switch (v.getId()) {

            case R.id.img_touch_drop:
                //Dismiss this dialog
                CustomDialogQueueimusicios11.this.dismiss();
                break;
        }
    }

    // Helper Classes
    //==========================================================================================
    public interface QueueActionListener {

        /**
         * Called for every step of a drag or a removal, before the adapter is notified.
         */
        void onItemMoved(int from, int to);

        void onItemRemoved(int position);
    }
}
