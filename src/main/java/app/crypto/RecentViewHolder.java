/*
 * Binds a Tag to a single text row, writing its value and applying the ThemeColors2 highlight
 * color on every bind.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

public class RecentViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field is public so the owner can reach the text view directly.
     */
    public TextIOSMediumimusicios11 nameText;

    public RecentViewHolder(View itemView) {
        super(itemView);
        nameText = (TextIOSMediumimusicios11) itemView.findViewById(R.id.txt_name_recent);
    }

    public void bind(Tag item){

        nameText.setText(item.getValue());
        nameText.setTextColor(ThemeColors2.getInstance().getHighlightColor());
    }
}
