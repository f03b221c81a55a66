package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

//interprets on-screen touches
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    //touch listener
    private final ItemTouchAdapter listener;

    //use long-click to order
    private boolean longPressDragEnabled;

    //ability to remove items by swiping
    private boolean swipeEnabled;

    //pass adapter as listener
    public ItemTouchCallback(ItemTouchAdapter adapter, boolean pressEnable, boolean swipeEnable) {
        // The adapter receives every allowed move and every swipe dismissal.
        listener = adapter;
        longPressDragEnabled=pressEnable;
        swipeEnabled=swipeEnable;
    }//constructor

    //long-click to order enabled
    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    //swipe to remove enabled
    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    //determine allowed directions for drag movement and swipe dismissal of list items
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //Drag up and down, swipe to either side.
        int swipeFlags =  ItemTouchHelper.START | ItemTouchHelper.END;
        // These flags apply to every item. Any limit by view type is enforced only in onMove.
        int dragFlags = ItemTouchHelper.UP  | ItemTouchHelper.DOWN ;
        return makeMovementFlags(dragFlags, swipeFlags);
    }//end getMovementFlags

    //when an item is moved
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        boolean allowed = true;

        // A drop onto a different view type is refused, so items only reorder among holders of the
        // same type.
        if (source.getItemViewType() != target.getItemViewType()) {
            allowed = false;
        }else{ //full drag support

            // Returning true after forwarding tells ItemTouchHelper that the adapter has moved the
            // item.
            listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return allowed;
    }

    //when an item is swiped away
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //dismiss from removal adapter
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    //When a drag interaction is occurring, we want the items being dragged to become highlighted.
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //hold down for drag functionality - also swipe
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The holder is null when the state is idle, which the check above avoids. A holder
            // that does not implement ItemTouchViewHolder throws here.
            ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
            itemViewHolder.onItemSelect();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    //clear interaction
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs once the drag or swipe has finished, so the highlight from onItemSelect is undone
        // here.
        super.clearView(recyclerView, viewHolder);
        ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
        itemViewHolder.onItemClear();
    }//end clear interaction

}
