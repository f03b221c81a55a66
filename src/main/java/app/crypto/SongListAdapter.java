/*
 * Shows a song list in a RecyclerView with sticky letter headers. In items, each Song is a song
 * row (view type 0), and any other object becomes a play/shuffle button row (type 1). Row taps and
 * long taps, and the play and shuffle buttons, report through the SongClickListener, with songs
 * passed as the queue. Headers group rows by the first letter of the artist when sortMode is 1 and
 * by the title otherwise, with accents removed and non-letters grouped under '#'. setClickListener
 * must be called before any tap, and both lists are held by reference.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSSemiBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private SongClickListener clickListener;

    private ArrayList<Object> items;
    private ArrayList<Song> songs;
    /**
     * A value of 1 groups and indexes by artist; any other value uses the title.
     */
    private int sortMode;

    /**
     * items is what is displayed, while songs is the queue handed to the listener and searched by
     * getPositionForSection, so the two lists are indexed separately.
     */
    public SongListAdapter(ArrayList<Object> items, ArrayList<Song> songs, int sortMode) {
        this.items = items;
        this.songs = songs;
        this.sortMode = sortMode;
    }

    /**
     * Only stores the mode; nothing is redrawn here, so headers and section lookups pick it up on
     * their next call.
     */
    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // vh would stay null for a type other than 0 or 1, but getItemViewType returns only those
        // two values.
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            case 0:
                //song items
                View view = inflater.inflate(R.layout.item_song_iplayer, parent, false);
                vh = new SongViewHolder(view);
                break;
            case 1:
                //play/shuffle buttons
                View shuffleView = inflater.inflate(R.layout.play_shuffle_layout_iplayer, parent, false);
                vh = new PlayShuffleHolder(shuffleView);
                break;
        }
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(getItemViewType(position)){
            case 0:
                SongViewHolder songViewHolder = (SongViewHolder) holder;
                // The cast holds because type 0 is returned only when the item is a Song.
                final Song song = (Song)items.get(position);
                songViewHolder.bind(song);
                // pos is the position in items, not in songs, and it is captured when the row is
                // bound.
                final int pos = position;
                songViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onSongSelectedInList(song, pos, "TYPE_ALL_SONG", -1, songs);
                    }
                });
                songViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // A long tap goes to onSongSelected and carries no queue.
                        clickListener.onSongSelected(song, pos, "TYPE_ALL_SONG");
                        // Returning true consumes the long click.
                        return true;
                    }
                });
                break;
            case 1:
                final PlayShuffleHolder playShuffleHolder = (PlayShuffleHolder) holder;
                playShuffleHolder.linearPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Play starts from the first entry of songs and does nothing when songs is
                        // null or empty. Like a row tap, it passes the display position (song i is
                        // at i + 1), which the host maps back to the queue index.
                        if(songs!=null && songs.size()!=0){

                            clickListener.onSongSelectedInList(songs.get(0), 1,"TYPE_ALL_SONG",-1, songs);
                        }
                    }
                });

                playShuffleHolder.linearShuffle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Random random = new Random();
                        if(songs!=null && songs.size()!=0){
                            // The index runs from 0 to size-1, and the reported position is index
                            // + 1; e.g. with 5 songs, a draw of 3 sends songs.get(3) at position
                            // 4.
                            int index = random.nextInt(songs.size());
                            clickListener.onSongSelectedInList(songs.get(index), index + 1,"TYPE_ALL_SONG",-1, songs);
                            // Sets the service's playMode to 3 after the song is requested, then
                            // saves the same value as the shuffle mode.
                            ServiceMediaimusicios11.playMode = 3;
                            AppPreferences.getInstance(AppControllerIPlayer.context).setShuffleMode(AppControllerIPlayer.context,
                                    ServiceMediaimusicios11.playMode);
                        }
                    }
                });
                break;
        }

    }


    /**
     * Looks up the button row's views once and themes them: the highlight color for the labels,
     * the secondary color for the title, the text color for the divider, and a background drawable
     * picked from the primary color hex.
     */
    class PlayShuffleHolder extends RecyclerView.ViewHolder {

        private LinearLayout linearPlay, linearShuffle, linearPlayBackground, linearShuffleBackground;
        private TextIOSSemiBoldimusicios11 txtPlay, txtShuffle;
        private TextIOSBoldimusicios11 titleText;
        private ImageView imgPlay, imgShuffle;
        private View viewLine;

        public PlayShuffleHolder(View itemView) {
            super(itemView);
            linearPlay = (LinearLayout)itemView.findViewById(R.id.linear_play);
            linearShuffle = (LinearLayout)itemView.findViewById(R.id.linear_shuffle);
            linearPlayBackground = (LinearLayout)itemView.findViewById(R.id.linear_play_back_ground);
            linearShuffleBackground = (LinearLayout)itemView.findViewById(R.id.linear_shuffle_background);
            titleText = (TextIOSBoldimusicios11)itemView.findViewById(R.id.txt_title_1);
            txtPlay = (TextIOSSemiBoldimusicios11)itemView.findViewById(R.id.txt_play);
            txtShuffle = (TextIOSSemiBoldimusicios11)itemView.findViewById(R.id.txt_shuffle);
            imgPlay = (ImageView) itemView.findViewById(R.id.img_play);
            imgShuffle = (ImageView)itemView.findViewById(R.id.img_shuffle);
            viewLine = itemView.findViewById(R.id.view);
            txtPlay.setTextColor(ThemeColors2.getInstance().getHighlightColor(  ));
            txtShuffle.setTextColor(ThemeColors2.getInstance().getHighlightColor(  ));
            ImageTintUtils.tintImage(imgPlay, R.drawable.ic_play_iplayer_iplayer);
            ImageTintUtils.tintImage(imgShuffle, R.drawable.ic_not_shuffle_iplayer);
            titleText.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
            viewLine.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
            linearPlayBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getPrimaryColorHex(), itemView.getContext()));
            linearShuffleBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getPrimaryColorHex(), itemView.getContext()));

        }
    }


    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever items shift.
        return position;
    }

    @Override
    public long getHeaderId(int position) {
        // Holds the character's code, widened to long; e.g. 'E' gives 69.
        long indexString = 0;
        // Position 0 gets its own id of -1 and skips the Song cast, so every later position must
        // hold a Song or the cast throws.
        if(position==0){
            return -1;

        }else {
            Song song = (Song)items.get(position);
            if(sortMode == 1){
                // Requires a non-empty artist, since charAt(0) is read directly. The letter test
                // uses the raw uppercased first character, and the id uses that character after
                // its marks are removed; e.g. "Élan" gives 'E' and "2Pac" gives '#'.
                if (Character.isLetter(Character.valueOf(song.getArtist().toUpperCase().charAt(0)))) {
                    indexString = removeDiacritics(song.getArtist().toUpperCase()).charAt(0);
                } else {
                    indexString = '#';
                }
            } else {
                // The same rule applied to the title, also requiring it to be non-empty.
                if (Character.isLetter(Character.valueOf(song.getTitle().toUpperCase().charAt(0)))) {
                    indexString = removeDiacritics(song.getTitle().toUpperCase()).charAt(0);
                } else {
                    indexString = '#';
                }
            }

            return indexString;
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Song, including null, becomes the play/shuffle row.
        if(items.get(position) instanceof Song){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //header items
        View view = inflater.inflate(R.layout.item_header_iplayer, parent, false);
        // Every header uses the same layout; only its letter changes.
        return new SectionHeaderViewHolder(view);

    }

    @Override
    public void onBindHeaderViewHolder(
            RecyclerView.ViewHolder viewholder,
            final int position) {

        SectionHeaderViewHolder mViewHolder = (SectionHeaderViewHolder) viewholder;
        // Only Song rows get a letter. It is the first character with its marks stripped, as in
        // getHeaderId, so a group whose id is 'E' shows 'E'.
        if(getItemViewType(position)==0){
            final Song song = (Song)items.get(position);
            if(sortMode == 1){
                // Non-letter first characters are shown as they are, even though getHeaderId
                // groups them under '#'; e.g. "2Pac" shows '2'.
                mViewHolder.setLetter(removeDiacritics(song.getArtist()).charAt(0));
            }else {
                mViewHolder.setLetter(removeDiacritics(song.getTitle()).charAt(0));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes any button row in items as well as the songs.
        return items.size();
    }

    public void setClickListener(SongClickListener listener){
        clickListener = listener;
    }

    /**
     * Strips diacritics from the text, leaving the base letters intact.
     * <p>e.g. 'ừ' => 'u'</p>
     *
     * @param text input text.
     * @return base string of the input.
     */
    private String removeDiacritics(String text) {
        // Matches runs of characters from the Unicode Combining Diacritical Marks block, which NFD
        // splits off from accented letters.
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

        // Replace the letters that do not decompose
        text = text.replace("\u0110", "D");       // Đ
        text = text.replace("\u0111", "d");       // đ

        // Create a normalized string with the diacritics separated out
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        // Remove the separated diacritics.
        Matcher matcher = pattern.matcher(normalized);
        // For example, NFD turns 'É' into 'E' followed by a combining acute accent, and removing
        // that accent leaves 'E'.
        return matcher.replaceAll("");
    }

    /**
     * Returns the index in songs, not items, of the first song whose artist or title (chosen by
     * sortMode) starts with the section, ignoring case. It returns -1 when nothing matches or
     * songs is null or empty. Marks are not removed here, so "Élan" does not match section "E".
     */
    public int getPositionForSection(String section) {

        int id = -1;

        if(songs!=null && songs.size()!=0){
            if(section.equals("#")){
                // "#" jumps straight to the last song and does no search.
                id = songs.size()-1;
            }else{
                for (int i = 0; i < songs.size(); i++){
                    String value ="";
                    if(sortMode == 1){
                        value = String.valueOf(songs.get(i).getArtist().charAt(0));
                    }else {
                        value = String.valueOf(songs.get(i).getTitle().charAt(0));
                    }
                    if (value.equalsIgnoreCase(section)) {
                        id = i;
                        break;
                    }
                }
            }

        }

        return id;
    }




}
