/*
 * Lists Label entries for the library screen, with each row filled by the holder's bind. A tap
 * reports only the row's position, so the receiver must index into a list in the same order as the
 * one given here. The listener comes from setListener and must be set before the first tap.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

public class LibraryAdapter extends RecyclerView.Adapter {
    private ArrayList<Label> items;
    private OnLibraryClickListener listener;

    public LibraryAdapter(ArrayList<Label> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newLibraryViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLibraryViewHolder((LibraryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnLibraryClickListener listener) {
        this.listener = listener;
    }

    public LibraryViewHolder newLibraryViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_library_iplayer, parent, false);
        return new LibraryViewHolder(view);
    }

    public void bindLibraryViewHolder(LibraryViewHolder holder, final int position) {
        // The label is not kept for the click handler. Only the position is captured and passed
        // on.
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the first label in the list passed to the constructor, as long as
                // that list has not been reordered since the row was bound.
                listener.onItemClick(position);
            }
        });
    }

    public interface OnLibraryClickListener {
        void onItemClick(int position);
    }
}
