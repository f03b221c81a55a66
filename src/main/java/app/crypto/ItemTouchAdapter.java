/*
 * Receives drag moves and swipe dismissals, by adapter position, from ItemTouchCallback.
 */
package app.crypto;

//interface for adapters
public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
