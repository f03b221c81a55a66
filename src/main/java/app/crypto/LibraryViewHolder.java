/*
 * Binds a Label to a library menu row with a detail image, a name and a divider. The divider is
 * colored once at construction, while bind sets both the label text and its highlight color each
 * time.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

public class LibraryViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are public so the owner can reach the views directly; this holder never changes
     * the image itself.
     */
    public ImageView imageDetail;
    public TextIOSMediumimusicios11 nameText;
    private View viewLine;

    public LibraryViewHolder(View itemView) {
        super(itemView);
        imageDetail = (ImageView) itemView.findViewById(R.id.img_detail);
        viewLine = itemView.findViewById(R.id.line_library);
        nameText = (TextIOSMediumimusicios11) itemView.findViewById(R.id.txt_name_library);

        viewLine.setBackgroundColor(  ThemeColors2.getInstance().getTextColor());
    }

    public void bind(Label item){

        nameText.setText(item.getValue());
        nameText.setTextColor(ThemeColors2.getInstance().getHighlightColor());
    }
}
