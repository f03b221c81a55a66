package app.crypto;

/**
 * ItemTouchCallback casts every dragged or swiped holder to this type, so such holders must
 * implement it.
 */
public interface ItemTouchViewHolder {

    //called when view should react to being selected
    void onItemSelect();

    //called when view should react to being cleared
    void onItemClear();
}
