/*
 * Binds a Playlist to a row with a cover, a name, a tinted detail icon and a divider. bind loads
 * the cover with Glide at 200 by 200 pixels from the playlist's art path. When there is no path,
 * it loads the error drawable directly.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import com.bumptech.glide.Glide;

/**
 * View Holder to bind Playlist Item
 */

public class PlaylistViewHolder extends RecyclerView.ViewHolder {

    public ImageView imagePlaylist;
    private ImageView imageDetail;
    public TextIOSMediumimusicios11 txtName;
    private View view;

    public PlaylistViewHolder(View itemView) {
        super(itemView);
        imagePlaylist = (ImageView) itemView.findViewById(R.id.img_playlist);
        imageDetail = (ImageView) itemView.findViewById(R.id.img_detail);
        txtName = (TextIOSMediumimusicios11) itemView.findViewById(R.id.txt_name);
        view = itemView.findViewById(R.id.view);

        view.setBackgroundColor( ThemeColors2.getInstance().getTextColor());
        txtName.setTextColor(ThemeColors2.getInstance().getSecondaryColor());

        // The detail icon is tinted once here, and getImageDetail exposes it to the owner.
        ImageTintUtils.tintImage(imageDetail,R.drawable.ic_more_horiz_black_24dp_iplayer);
    }

    public void bind(Playlist item){

        // With a path, the error drawable is only a fallback for a failed load. With no path it is
        // loaded as the image itself, so a reused row does not keep a previous playlist's cover.
        if(item.getArtPath() != null) {
            Glide.with(itemView.getContext()).load(item.getArtPath()).error(R.drawable.ic_error_song_iplayer).override(200, 200)
                    .into(imagePlaylist);
        }else{
            Glide.with(itemView.getContext()).load(R.drawable.ic_error_song_iplayer)
                    .override(200, 200)
                    .into(imagePlaylist);
        }

        txtName.setText(item.getName());
    }

    public ImageView getImageDetail() {
        return imageDetail;
    }
}
