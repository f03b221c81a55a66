/*
 * Holds an artist row with a number, a name and a divider, and leaves filling the texts to the
 * caller through the two getters. The constructor hands view lookup and coloring to initViews.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

public class NumberedArtistViewHolder extends RecyclerView.ViewHolder {

    private TextIOSMediumimusicios11 nameText;
    private TextIOSMediumimusicios11 numberText;
    private View view;

    public NumberedArtistViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void initViews(View itemView) {
        numberText = (TextIOSMediumimusicios11) itemView.findViewById(R.id.txt_number);
        nameText = (TextIOSMediumimusicios11) itemView.findViewById(R.id.txt_name_artist);
        view = itemView.findViewById(R.id.view);

        // Only the divider and the name are themed; the number text keeps the color its layout
        // gives it.
        view.setBackgroundColor( ThemeColors2.getInstance().getTextColor());
        nameText.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
    }

    public TextIOSMediumimusicios11 getNumberText() {
        return numberText;
    }

    public TextIOSMediumimusicios11 getNameText() {
        return nameText;
    }
}
