package app.crypto;

import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

//manage adapter for selected songs
public class SongAdapter2 extends RecyclerView.Adapter implements ItemTouchAdapter{

    //list of songs
    private ArrayList<Song> songs;

    //drag listener
    private DragStartListener dragStarter;

    //song action listener
    private SongActionListener actionListener;

    /**
     * Keeps the caller's list. Moves and removals are only forwarded to actionListener, so the
     * list changes only if the listener changes it.
     */
    public SongAdapter2(ArrayList<Song> theSongs, DragStartListener dragListen){
        songs=theSongs;
        dragStarter = dragListen;
    }

    public interface SongActionListener{
        void onItemMove(int from, int to);
        void onItemRemoved(int position);
        void onItemClicked(int position);
    }

    public void setActionListener(SongActionListener listen){
        actionListener=listen;
    }

    //inflate the song layout
    public DraggableSongViewHolder createSongHolder(ViewGroup parent, int viewType) {
        View songView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_song_add_playlist_iplayer, parent, false);
        return new DraggableSongViewHolder(songView);
    }

    //populate data for each song
    public void bindSongHolder(final DraggableSongViewHolder holder,final int position) {

        //get song
        Song currSong = songs.get(position);

        //show the song
        holder.bind(currSong);


        // Pressing down on the drag handle starts a drag at once, without a long press.
        holder.getImageDrag().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Handle touch event action
                switch (MotionEventCompat.getActionMasked(event)) {

                    case MotionEvent.ACTION_DOWN:

                        dragStarter.onStartDrag(holder);

                        break;

                }
                // Returning false leaves the touch unconsumed, so the handle's other handling
                // still sees it.
                return false;
            }
        });

        // The remove icon reports onItemClicked, not onItemRemoved, with the row's current
        // position, which a drag may have changed since the bind.
        holder.getImageRemove().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemClicked(holder.getAdapterPosition());
            }
        });
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        bindSongHolder((DraggableSongViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSongHolder(parent, viewType);
    }




    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only forwards the move; songs is not reordered here.
        actionListener.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        actionListener.onItemRemoved(position);
    }
}
