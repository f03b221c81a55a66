/*
 * Binds an ArtistItem to a row with a round artist image, a name and a divider line. The
 * constructor hands view lookup and theme coloring to initViews. bind loads the image through
 * ImageUtils and then sets the name.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.io.IOException;

/**
 * View holder to bind Artist Item
 */
public class ArtistViewHolder extends RecyclerView.ViewHolder {

    private CircleImageView artistImage;
    private TextView nameText;
    private View viewLine;


    public ArtistViewHolder(View itemView) {
        super(itemView);
        // All lookups and coloring happen in initViews, so the fields are ready before any bind
        // call.
        initViews(itemView);
    }

    private void initViews(View itemView) {
        artistImage = (CircleImageView) itemView.findViewById(R.id.img_artists);
        nameText = (TextView) itemView.findViewById(R.id.txt_name_artist);
        viewLine = itemView.findViewById(R.id.view);

        // The divider and the name take their colors from ThemeColors2 once, when the holder is
        // built.
        viewLine.setBackgroundColor( ThemeColors2.getInstance().getTextColor());
        nameText.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
    }

    public void bind(ArtistItem item) throws IOException {
        // loadArtistImage catches its own IOException, so the name is always set.
        ImageUtils.loadArtistImage(itemView.getContext(), item,artistImage);
        nameText.setText(item.getTitle());

    }

}
