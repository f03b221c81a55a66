/*
 * Lists recent Tag entries, with each row filled by the holder's bind. A tap reports only the
 * row's bound position, so the receiver has to resolve that position against a list ordered the
 * same way. The listener is set through setListener and must be present before the first tap.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

public class RecentAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference. getItemCount follows this list's current size, so changes to it should be
     * followed by a notify call.
     */
    private ArrayList<Tag> recents;
    private OnRecentClickListener listener;

    public RecentAdapter(ArrayList<Tag> recents) {
        this.recents = recents;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newRecentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecentViewHolder((RecentViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return recents.size();
    }

    public void setListener(OnRecentClickListener listener) {
        this.listener = listener;
    }

    public RecentViewHolder newRecentViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_recent_iplayer, parent, false);
        return new RecentViewHolder(view);
    }

    public void bindRecentViewHolder(RecentViewHolder holder, final int position) {
        holder.bind(recents.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound. If the list changes without a
                // rebind, the index may point to a different entry.
                listener.onItemClick(position);
            }
        });
    }

    public interface OnRecentClickListener {
        void onItemClick(int position);
    }
}
