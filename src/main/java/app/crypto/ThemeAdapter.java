package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

//manages data for themes
public class ThemeAdapter extends RecyclerView.Adapter {

    //list of themes
    private ArrayList<StoreItem> themes;

    //click listener
    private ThemeClickListener themeListener;

    /**
     * Keeps the caller's list rather than a copy.
     */
    public ThemeAdapter(ArrayList<StoreItem> theThemes){
        this.themes=theThemes;
    }

    //interface for theme click
    public interface ThemeClickListener{
        public void onThemeClicked(StoreItem currTheme, int position);
        public void onThemeLongClicked(StoreItem currTheme);
    }

    //set theme click listener from user
    public void setThemeListener(ThemeClickListener listen){
        // Must be set before the first click or long click; it starts null.
        this.themeListener=listen;
    }

    //inflate the layout
    public ThemeViewHolder createThemeHolder(ViewGroup parent, int viewType) {
        //inflate the layout
        View thmView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_theme_iplayer, parent, false);
        return new ThemeViewHolder(thmView);
    }

    //bind the data to the holder
    public void bindThemeHolder(ThemeViewHolder holder, int position) {
        // The position is fixed at bind time and is sent with every click on this row.
        final int pos = position;
        //get theme
        final StoreItem currTheme = themes.get(position);

        //show the theme
        holder.bind(currTheme);

        //handle clicks and long clicks
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //send click listener information about the theme
                themeListener.onThemeClicked(currTheme,pos);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //send click listener
                themeListener.onThemeLongClicked(currTheme);
                // Returning true consumes the long click, so no ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindThemeHolder((ThemeViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createThemeHolder(parent, viewType);
    }
}
