/*
 * Lists song folders, where each row is a SongGroup filled by the holder's bind. A tap gives the
 * listener the folder object and its position, both captured when the row was bound. The listener
 * is stored by setListener and has no default, so it must be set before the first tap.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference. If the caller changes this list, it must notify the adapter so that
     * getItemCount and the bound rows match again.
     */
    private ArrayList<SongGroup> folders;
    private OnFolderClickListener listener;

    public FolderAdapter(ArrayList<SongGroup> folders) {
        this.folders = folders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newFolderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFolderViewHolder((FolderViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public void setListener(OnFolderClickListener listener) {
        this.listener = listener;
    }

    public FolderViewHolder newFolderViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_folder, parent, false);
        return new FolderViewHolder(view);
    }

    public void bindFolderViewHolder(final FolderViewHolder holder, final int position) {
        final SongGroup folder = folders.get(position);
        holder.bind(folder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder object is sent along with its position, so the receiver does not need
                // to look it up in its own list.
                listener.onItemClick(folder, position);
            }
        });
    }

    public interface OnFolderClickListener {
        void onItemClick(SongGroup folder, int position);
    }
}
