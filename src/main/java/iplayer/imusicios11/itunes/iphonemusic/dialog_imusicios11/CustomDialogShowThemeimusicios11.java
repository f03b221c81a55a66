/*
 * A title-less dialog shows a theme's preview image. The constructor inflates the layout, stores
 * path, binds imgShowTheme and starts the image load right away. onCreate later makes the window
 * background transparent and sets full width with content height.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

import com.bumptech.glide.Glide;
import app.crypto.ImageUtils;

public class CustomDialogShowThemeimusicios11 extends Dialog {

    @Bind(R.id.img_show_theme)
    ImageView imgShowTheme;

    private String path;


    public CustomDialogShowThemeimusicios11(@NonNull Context context, String path) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_show_theme);
        this.path = path;
        // path has to be stored and the view bound before loadImage runs, since loadImage reads
        // both.
        ButterKnife.bind(this);
        loadImage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void loadImage(){
        // ImageUtils maps path to a drawable resource id using the dialog's context. Glide then
        // loads that resource into imgShowTheme asynchronously, so the picture may appear after
        // the dialog does.
        Glide
                .with(getContext())
                .load(ImageUtils.getDrawableId(path,getContext()))
                .into(imgShowTheme);

    }
}
