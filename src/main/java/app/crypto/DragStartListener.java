package app.crypto;

import android.support.v7.widget.RecyclerView;

//get notified when a drag needs to be started
public interface DragStartListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    public void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
