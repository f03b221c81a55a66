/*
 * Shows one store theme as a card with a preview image, a name, a price, a star rating and a tick
 * on the theme in use. The constructor sizes the card from the screen width, colors the rating
 * stars and reads the saved theme mode, key and path once. bind fills the card from a StoreItem
 * and decides the tick by comparing the saved values with the item. The cards share that decision
 * through the static ThemeFragmentimusicios11.themeChanged flag.
 */
package app.crypto;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.ThemeFragmentimusicios11;

import com.bumptech.glide.Glide;

/**
 * View Holder to represent Theme Item
 */
public class ThemeViewHolder extends RecyclerView.ViewHolder {


    private ImageView imageTheme;
    private TextView nameText;
    private ImageView imageTick;
    private TextIOSMediumimusicios11 priceText;

    private RatingBar ratingBar;
    private TextIOSMediumimusicios11 rateCountText;

    private String themeKey;
    private String themeId;
    private int themeMode;



    public ThemeViewHolder(View itemView) {
        super(itemView);

        DisplayMetrics displayMetrics = itemView.getContext().getResources().getDisplayMetrics();

        // item height keeps a 9:16 ratio to half the screen width minus the margin
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // The math is all integer. On a 1080-pixel-wide screen with a 36-pixel margin, (540 - 36)
        // * 16 / 9 gives a height of 896 pixels. The layout params must already exist on itemView,
        // because they are changed in place.
        layoutParams.height = ((displayMetrics.widthPixels/2 - (int)itemView.getResources().getDimension(R.dimen.margin_12dp))*16)/9;
        itemView.setLayoutParams(layoutParams);



        imageTheme = (ImageView) itemView.findViewById(R.id.img_theme);
        nameText = (TextView) itemView.findViewById(R.id.txt_name_theme);
        imageTick = (ImageView) itemView.findViewById(R.id.image_tick);

        priceText = (TextIOSMediumimusicios11) itemView.findViewById(R.id.txt_price);

        ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
        rateCountText = (TextIOSMediumimusicios11) itemView.findViewById(R.id.txt_number_rate);
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Layer 0 of the rating drawable is the unfilled star background and layer 2 is the filled
        // progress, so each gets its own color filter.
        stars.getDrawable(0).setColorFilter(
                Color.parseColor("#B0B0B6"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(2).setColorFilter(
                ContextCompat.getColor(itemView.getContext(), R.color.colorYellow), PorterDuff.Mode.SRC_ATOP);

        // initExtras is an empty public hook. It runs after the views are found and before the
        // theme values are read.
        initExtras();

        priceText.setTextColor( ThemeColors2.getInstance().getHighlightColor());

        // The mode, key and path are captured once per holder, so a later change to these
        // preferences does not reach a holder that already exists.
        themeMode = ThemePrefs.getInstance().getCustomValue(itemView.getContext());
        themeKey = ThemePrefs.getInstance().getUsedThemePath(itemView.getContext());
        themeId = ThemePrefs.getInstance().getThemePath(itemView.getContext());
    }

    public void initExtras(){

    }

    public void bind(StoreItem item){

        // A purchased item shows the word "Locked" in place of its price.
        if (item.isPurchased()) {
            priceText.setText("Locked");
        }
        else
            priceText.setText(item.getPrice());

        // A 0.1 step is finer than the default half-star step, so a rating of 3.7 shows as 3.7
        // stars instead of being rounded.
        ratingBar.setStepSize(0.1f);
        ratingBar.setRating(item.getRating());
        rateCountText.setText("("+item.getCurrency()+")");

        Glide.with(itemView.getContext()).load(ImageUtils.getDrawableId(item.getId(),itemView.getContext())).into(imageTheme);

        nameText.setText(item.getDescription());

        // The flag is static and shared by every card. Once a matching card sets it, each later
        // bind hides its tick for as long as the flag stays true.
        if(ThemeFragmentimusicios11.themeChanged)
            imageTick.setVisibility(View.INVISIBLE);
        else {

            // When the custom value is -1, the saved theme path is matched against the image URL.
            // Otherwise, the saved key is matched against the id. A null path or key throws on
            // equals.
            if(themeMode == -1) {
                if (themeId.equals(item.getImageUrl())) {
                    imageTick.setVisibility(View.VISIBLE);
                    ThemeFragmentimusicios11.themeChanged = true;
                } else
                    imageTick.setVisibility(View.INVISIBLE);
            }else{
                if (themeKey.equals(item.getId())) {
                    ThemeFragmentimusicios11.themeChanged = true;
                    imageTick.setVisibility(View.VISIBLE);
                } else
                    imageTick.setVisibility(View.INVISIBLE);

            }

        }
    }
}
