package app.crypto;

import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

/**
 * Reorders and removes from its own list before telling moveListener, unlike an adapter that only
 * forwards.
 */
public class SongMoveAdapter extends RecyclerView.Adapter implements ItemTouchAdapter{

    //list of songs
    private ArrayList<Song> songs;

    //gets called when a drag is required
    private DragStartListener dragStarter;

    //passed to each holder as its drag end listener
    private RemovableDraggableSongViewHolder.DragEndListener menuListener;

    //gets called when a song is moved or removed
    private SongMoveListener moveListener;

    //gets called when a song is selected
    private SongClickListener clickListener;

    public interface SongMoveListener{
        public void onItemMove(int fromPosition, int toPosition);
        public void onItemRemoved(int position);
    }

    //pass in list of songs
    public SongMoveAdapter(DragStartListener dragListen, ArrayList<Song> theSongs, RemovableDraggableSongViewHolder.DragEndListener menuEndListen){
        // The list is shared with the caller, so the changes made in onItemMove and onItemDismiss
        // are visible to it.
        songs=theSongs;
        dragStarter = dragListen;
        menuListener=menuEndListen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSongHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        bindSongHolder((RemovableDraggableSongViewHolder)holder, position);

    }

    public RemovableDraggableSongViewHolder createSongHolder(ViewGroup parent, int viewType) {
        //inflate the layout
        View songView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_song_add_playlist_iplayer, parent, false);
        return new RemovableDraggableSongViewHolder(songView);
    }

    //populate data for each song
    public void bindSongHolder(final RemovableDraggableSongViewHolder holder, final int position) {

        //get current song
        final Song currSong = songs.get(position);

        //show the song
        holder.bind(currSong);

        ////drag section

        holder.getImageDrag().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Handle touch event action
                switch (MotionEventCompat.getActionMasked(event)) {

                    case MotionEvent.ACTION_DOWN:

                        dragStarter.onStartDrag(holder);

                        break;

                }
                // Consumes every touch on the handle, so nothing else on the handle receives it.
                return true;
            }
        });
        // Each holder gets the same end-of-drag listener.
        holder.setDragEndListener(menuListener);


        ////click section
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Sends the song and its current position, with the whole list as the queue.
            @Override
            public void onClick(View v) {

                int currPosition = holder.getAdapterPosition();
                if (currPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                //send the position of this song in the list
                clickListener.onSongSelectedInList(songs.get(currPosition), currPosition,
                        "TYPE_NOT_CHANGE_SONG", -1, songs);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Remove-then-insert shifts the items in between. Moving 0 to 2 in [A,B,C] gives [B,C,A].
        // The list changes before the listener runs, so the listener sees the new order.
        songs.add(toPosition, songs.remove(fromPosition));
        // moveListener and clickListener start null and must be set before the first move, removal
        // or click.
        moveListener.onItemMove(fromPosition, toPosition);
    }

    public void setClickListener(SongClickListener listen){
        clickListener=listen;
    }

    public void setMoveListener(SongMoveListener moveListen){
        moveListener=moveListen;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes from the list first, then reports the index the song had.
        songs.remove(position);
        moveListener.onItemRemoved(position);
    }


}
