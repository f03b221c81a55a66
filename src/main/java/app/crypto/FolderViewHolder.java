/*
 * Binds a SongGroup to a folder row with an initial, the name, a description, a song count and a
 * divider. Colors come from ThemeColors2 once at construction. bind writes all four texts inside a
 * single try block.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import iplayer.imusicios11.itunes.iphonemusic.R;

/**
 * View Holder to bind Folder Item
 */
public class FolderViewHolder extends RecyclerView.ViewHolder {

    private TextView nameText;
    private TextView artistText;
    private TextView songCountText;
    private TextView firstFolderText;
    private View viewLine;

    public FolderViewHolder(View itemView) {
        super(itemView);
        firstFolderText = (TextView) itemView.findViewById(R.id.txt_first_folder);
        nameText = (TextView) itemView.findViewById(R.id.txt_name);
        artistText = (TextView) itemView.findViewById(R.id.txt_artist);
        songCountText = (TextView) itemView.findViewById(R.id.txt_number_song);
        viewLine = itemView.findViewById(R.id.view);

        nameText.setTextColor( ThemeColors2.getInstance().getSecondaryColor());
        artistText.setTextColor( ThemeColors2.getInstance().getTextColor());
        songCountText.setTextColor( ThemeColors2.getInstance().getTextColor());
        viewLine.setBackgroundColor( ThemeColors2.getInstance().getTextColor());

    }

    public void bind(SongGroup folder){
        try {
            String name = folder.getName();
            // An empty name leaves the first letter blank, so every later setter still runs
            // and a reused row shows this folder's name, description and count.
            firstFolderText.setText( name.isEmpty() ? "" : name.substring(0,1).toUpperCase());
            nameText.setText(name);
            artistText.setText(folder.getDescription());
            // The count is the size of the song list joined to a fixed suffix, so a folder with
            // three songs reads "3 songs".
            songCountText.setText(folder.getSongs().size()+ " songs");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
