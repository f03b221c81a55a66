/*
 * Holds one song row with a title, an add icon and a divider line, all colored from ThemeColors2
 * once when the holder is built. bind writes the title and hides the add icon, and getImageAdd
 * exposes that icon to whoever holds the view holder.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

/**
 * View Holder to bind Song Item with an add button
 */
public class AddSongViewHolder extends RecyclerView.ViewHolder {

    private TextIOSMediumimusicios11 txtName;
    private ImageView imgAdd;
    private View viewLine;

    public AddSongViewHolder(View itemView) {
        super(itemView);
        // Opts this holder out of recycling, so the RecyclerView does not reuse it for another
        // position.
        setIsRecyclable(false);
        txtName = (TextIOSMediumimusicios11) itemView.findViewById(R.id.txt_name);
        imgAdd = (ImageView) itemView.findViewById(R.id.img_add);
        viewLine = itemView.findViewById(R.id.view);

        txtName.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        viewLine.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
    }

    public void bind(Song item) {

        // INVISIBLE hides the icon but keeps its space, so the title's layout does not shift.
        imgAdd.setVisibility(View.INVISIBLE);
        txtName.setText(item.getTitle());
    }

    public ImageView getImageAdd() {
        return imgAdd;
    }


}
