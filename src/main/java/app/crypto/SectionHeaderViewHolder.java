/*
 * Shows a section header letter for a grouped list, over a background picked from the saved
 * background theme. setLetter turns any character into the header text.
 */
package app.crypto;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

/**
 * View holder to bind Section Item
 */
public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    private TextIOSMediumimusicios11 txtTitle;

    public SectionHeaderViewHolder(View itemView) {
        super(itemView);

        txtTitle = (TextIOSMediumimusicios11) itemView.findViewById(R.id.txt_group);
        txtTitle.setTextColor(ThemeColors2.getInstance().getSecondaryColor());

        // The preference is read once, when the holder is built. The white and black themes get
        // solid backgrounds, and any other value leaves the header transparent.
        String background = ThemePrefs.getInstance().getBackground(itemView.getContext());
        if (background.equals("theme_white_os"))
            itemView.setBackgroundColor(Color.WHITE);
        else if (background.equals("theme_black_os"))
            itemView.setBackgroundColor(Color.parseColor("#0D0D0D"));
        else
            itemView.setBackgroundColor(Color.TRANSPARENT);

    }

    public void setLetter(Character letter) {

        // For 'a' the header reads "A"; for '3' it reads "#".
        if (Character.isLetter(letter)) {
            txtTitle.setText(String.valueOf(letter).toUpperCase());
        } else {
            // any character that is not a letter
            txtTitle.setText("#");
        }
    }

}
