/*
 * Static helpers for images, backgrounds, media and UI state. The six image loaders try a local
 * path first, then ask LastFmService about an artist, then fall back to error drawables, and Glide
 * fills the given ImageView from inside the lookup callback. The background helpers open the asset
 * named by ThemePrefs. getBlurredWallpaper chains getWallpaperBitmap, falling back to that asset,
 * into blurBitmap. Other helpers format durations, delete media, control the keyboard, check the
 * network and show interstitial ads on a stored counter.
 */
package app.crypto;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.Glide;

public class ImageUtils {

    /**
     * Resolves a drawable name in the calling package to its resource id; Resources.getIdentifier
     * returns 0 when no drawable has that name, so callers must check for 0.
     */
    public static int getDrawableId(String name, Context context) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Asks LastFmService about the artist named by getTitle and loads the image at index 4 of the
     * reply. When there is no usable image it loads whatever getSubtitle holds, with the artist
     * error drawable if that load fails too. Only the IOException from starting the lookup is
     * caught and printed here; the other loaders declare it.
     */
    public static void loadArtistImage(final Context context, final ArtistItem artist, final ImageView imageView) {
        try {
            LastFmService.getInstance(context).fetchArtistInfo(new ArtistInfoRequest(artist.getTitle()), new ArtistInfoCallback() {
                @Override
                public void onArtistInfoLoaded(ArtistInfo artistInfo) {
                    if (artistInfo != null) {
                        // A null entry at index 4 leads to the subtitle fallback, as do a null
                        // reply and onArtistInfoFailed.
                        if (artistInfo.images.get(4) != null) {
                            String url = String.valueOf(artistInfo.images.get(4).url);
                            // A reply whose URL equals this one fixed address is treated like
                            // having no image, so the subtitle is loaded instead.
                            if (url.equals("https://lastfm-img2.akamaized.net/i/u/300x300/04554b1baa8b4c65b29b23cfcd8cdf58.png")) {
                                Glide.with(context).load(artist.getSubtitle())
                                        .error(R.drawable.ic_error_artist_iplayer).placeholder(-1).into(imageView);
                            } else {
                                Glide.with(context).load(url).placeholder(-1).error(R.drawable.ic_error_artist_iplayer).into(imageView);
                            }
                        } else {
                            Glide.with(context).load(artist.getSubtitle()).error(R.drawable.ic_error_artist_iplayer).placeholder(-1).into(imageView);
                        }
                    } else {
                        Glide.with(context).load(artist.getSubtitle()).error(R.drawable.ic_error_artist_iplayer).placeholder(-1).into(imageView);
                    }
                }

                @Override
                public void onArtistInfoFailed() {
                    Glide.with(context).load(artist.getSubtitle()).error(R.drawable.ic_error_artist_iplayer).placeholder(-1).into(imageView);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same decision path as loadArtistImage, but it falls back to the background error drawable
     * and lets the IOException from starting the lookup reach the caller.
     */
    public static void loadArtistBackgroundImage(final Context context, final ArtistItem artist, final ImageView imageView) throws IOException {
        LastFmService.getInstance(context).fetchArtistInfo(new ArtistInfoRequest(artist.getTitle()), new ArtistInfoCallback() {
            @Override
            public void onArtistInfoLoaded(ArtistInfo artistInfo) {
                if (artistInfo != null) {
                    if (artistInfo.images.get(4) != null) {
                        String url = String.valueOf(artistInfo.images.get(4).url);
                        if (url.equals("https://lastfm-img2.akamaized.net/i/u/300x300/04554b1baa8b4c65b29b23cfcd8cdf58.png")) {
                            Glide.with(context).load(artist.getSubtitle())
                                    .error(R.drawable.bg_artist_error_iplayer).placeholder(-1).into(imageView);
                        } else {
                            Glide.with(context).load(url).placeholder(-1).error(R.drawable.bg_artist_error_iplayer).into(imageView);
                        }
                    } else {
                        Glide.with(context).load(artist.getSubtitle()).error(R.drawable.bg_artist_error_iplayer).placeholder(-1).into(imageView);
                    }
                } else {
                    Glide.with(context).load(artist.getSubtitle()).error(R.drawable.bg_artist_error_iplayer).placeholder(-1).into(imageView);
                }
            }

            @Override
            public void onArtistInfoFailed() {
                Glide.with(context).load(artist.getSubtitle()).error(R.drawable.bg_artist_error_iplayer).placeholder(-1).into(imageView);
            }
        });
    }

    /**
     * The album's own image path is used when it is non-null and non-empty, and only then is the
     * lookup skipped; otherwise the album's subtitle is sent to LastFmService as the artist name.
     */
    public static void loadAlbumImage(final Context context, final LibraryItem album, final ImageView imageView) throws IOException {
        String path = album.getImagePath();
        if (path != null && !path.equals("")) {
            Glide.with(context).load(path).placeholder(-1).error(R.drawable.ic_error_album_iplayer).into(imageView);
        } else {
            LastFmService.getInstance(context).fetchArtistInfo(new ArtistInfoRequest(album.getSubtitle()), new ArtistInfoCallback() {
                @Override
                public void onArtistInfoLoaded(ArtistInfo artistInfo) {
                    if (artistInfo != null) {
                        if (artistInfo.images.get(4) != null) {
                            String url = String.valueOf(artistInfo.images.get(4).url);
                            if (url.equals("https://lastfm-img2.akamaized.net/i/u/300x300/04554b1baa8b4c65b29b23cfcd8cdf58.png")) {
                                // In this loader every fallback loads the error drawable itself,
                                // passed as an Integer so Glide reads it as a resource id, instead
                                // of trying a second source as the artist loaders do.
                                Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_album_iplayer)).placeholder(-1).into(imageView);
                            } else {
                                Glide.with(context).load(url).placeholder(-1).error(R.drawable.ic_error_album_iplayer).into(imageView);
                            }
                        } else {
                            Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_album_iplayer)).placeholder(-1).into(imageView);
                        }
                    } else {
                        Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_album_iplayer)).placeholder(-1).into(imageView);
                    }
                }

                @Override
                public void onArtistInfoFailed() {
                    Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_album_iplayer)).placeholder(-1).into(imageView);
                }
            });
        }
    }

    /**
     * Uses the song's album art path first; otherwise it looks up the song's artist and shows the
     * song error drawable when the URL load fails, the URL matches the fixed address, the image is
     * missing or the lookup fails.
     */
    public static void loadSongImage(final Context context, Song song, final ImageView imageView) throws IOException {
        String path = song.getAlbumArt();
        if (path != null && !path.equals("")) {
            Glide.with(context).load(path).placeholder(-1).error(R.drawable.ic_error_song_iplayer).into(imageView);
        } else {
            LastFmService.getInstance(context).fetchArtistInfo(new ArtistInfoRequest(song.getArtist()), new ArtistInfoCallback() {
                @Override
                public void onArtistInfoLoaded(ArtistInfo artistInfo) {
                    if (artistInfo != null) {
                        if (artistInfo.images.get(4) != null) {
                            String url = String.valueOf(artistInfo.images.get(4).url);
                            if (url.equals("https://lastfm-img2.akamaized.net/i/u/300x300/04554b1baa8b4c65b29b23cfcd8cdf58.png")) {
                                Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_song_iplayer)).placeholder(-1).into(imageView);
                            } else {
                                Glide.with(context).load(url).placeholder(-1).error(R.drawable.ic_error_song_iplayer).into(imageView);
                            }
                        } else {
                            Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_song_iplayer)).placeholder(-1).into(imageView);
                        }
                    } else {
                        Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_song_iplayer)).placeholder(-1).into(imageView);
                    }
                }

                @Override
                public void onArtistInfoFailed() {
                    Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_song_iplayer)).placeholder(-1).into(imageView);
                }
            });
        }
    }

    /**
     * Same flow as loadSongImage with the large song error drawable; a change to the decision path
     * has to be repeated in each of the six loaders.
     */
    public static void loadSongLargeImage(final Context context, Song song, final ImageView imageView) throws IOException {
        String path = song.getAlbumArt();
        if (path != null && !path.equals("")) {
            Glide.with(context).load(path).placeholder(-1).error(R.drawable.ic_error_song_large_iplayer).into(imageView);
        } else {
            LastFmService.getInstance(context).fetchArtistInfo(new ArtistInfoRequest(song.getArtist()), new ArtistInfoCallback() {
                @Override
                public void onArtistInfoLoaded(ArtistInfo artistInfo) {
                    if (artistInfo != null) {
                        if (artistInfo.images.get(4) != null) {
                            String url = String.valueOf(artistInfo.images.get(4).url);
                            if (url.equals("https://lastfm-img2.akamaized.net/i/u/300x300/04554b1baa8b4c65b29b23cfcd8cdf58.png")) {
                                Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_song_large_iplayer)).placeholder(-1).into(imageView);
                            } else {
                                Glide.with(context).load(url).placeholder(-1).error(R.drawable.ic_error_song_large_iplayer).into(imageView);
                            }
                        } else {
                            Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_song_large_iplayer)).placeholder(-1).into(imageView);
                        }
                    } else {
                        Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_song_large_iplayer)).placeholder(-1).into(imageView);
                    }
                }

                @Override
                public void onArtistInfoFailed() {
                    Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_song_large_iplayer)).placeholder(-1).into(imageView);
                }
            });
        }
    }


    /**
     * Same flow as loadSongImage but with the album error drawable.
     */
    public static void loadSongAlbumImage(final Context context, Song song, final ImageView imageView) throws IOException {
        String path = song.getAlbumArt();
        if (path != null && !path.equals("")) {
            Glide.with(context).load(path).placeholder(-1).error(R.drawable.ic_error_album_iplayer).into(imageView);
        } else {
            LastFmService.getInstance(context).fetchArtistInfo(new ArtistInfoRequest(song.getArtist()), new ArtistInfoCallback() {
                @Override
                public void onArtistInfoLoaded(ArtistInfo artistInfo) {
                    if (artistInfo != null) {
                        if (artistInfo.images.get(4) != null) {
                            String url = String.valueOf(artistInfo.images.get(4).url);
                            if (url.equals("https://lastfm-img2.akamaized.net/i/u/300x300/04554b1baa8b4c65b29b23cfcd8cdf58.png")) {
                                Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_album_iplayer)).placeholder(-1).into(imageView);
                            } else {
                                Glide.with(context).load(url).placeholder(-1).error(R.drawable.ic_error_album_iplayer).into(imageView);
                            }
                        } else {
                            Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_album_iplayer)).placeholder(-1).into(imageView);
                        }
                    } else {
                        Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_album_iplayer)).placeholder(-1).into(imageView);
                    }
                }

                @Override
                public void onArtistInfoFailed() {
                    Glide.with(context).load(Integer.valueOf(R.drawable.ic_error_album_iplayer)).placeholder(-1).into(imageView);
                }
            });
        }


    }

    /**
     * Opens background/<name> from the assets, with the name from ThemePrefs (theme_0.jpg when
     * none is stored), decodes it, sets it on the view and returns it. The finally block closes
     * the stream even if decoding fails. An IOException, such as a missing asset, is swallowed:
     * null is returned and the view is left unchanged.
     */
    public static Drawable loadBackgroundDrawable(Context context, ImageView imageView) {
        Drawable d = null;
        try {
            InputStream ims = context.getAssets().open("background/" + ThemePrefs.getInstance().getBackground(context));
            try {
                d = Drawable.createFromStream(ims, null);
                imageView.setImageDrawable(d);
            } finally {
                ims.close();
            }
        } catch (IOException e) {
        }
        return d;
    }

    public static void loadBackgroundImage(Context c, ImageView imageView) {
        // Loads the same asset as loadBackgroundDrawable, reached through an android_asset file
        // URI so Glide can load it; override caps the decoded size at 500 by 300 pixels.
        Uri uri = Uri.parse("file:///android_asset/background/" + ThemePrefs.getInstance().getBackground(c));
        Glide.with(c).load(uri).override(500, 300).into(imageView);
    }

    /**
     * Decodes the same background asset at full size; returns null if the asset cannot be opened
     * or decodeStream cannot decode it.
     */
    public static Bitmap loadBackgroundBitmap(Context c) {
        Bitmap bitmap = null;
        try {
            InputStream ims = c.getAssets().open("background/" + ThemePrefs.getInstance().getBackground(c));
            try {
                bitmap = BitmapFactory.decodeStream(ims);
            } finally {
                ims.close();
            }
        } catch (IOException e) {
        }
        return bitmap;
    }

    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        // Below API 21 there is no status bar color to set, so the method does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw system bar backgrounds and must not be translucent, or
            // setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusBarColor);
            // The navigation bar always gets the colorStatusBar resource, whatever statusBarColor
            // is passed.
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorStatusBar));
        }
    }

    /**
     * Formats milliseconds as m:ss, or h:m:ss once an hour is reached, and pads only the seconds.
     * Example: 3,725,000 ms gives 1 hour, 125,000 / 60,000 = 2 minutes and 5,000 / 1,000 = 5
     * seconds, so "1:2:05"; 65,000 ms gives "1:05".
     */
    public static String formatDuration(long duration) {
        int hours = (int) (duration / (60 * 60 * 1000));
        // The remainder after whole hours is under 3,600,000, so it fits an int before being
        // divided into minutes.
        int minutes = (int) (duration % (60 * 60 * 1000)) / (60 * 1000);
        int seconds = (int) (duration % (60 * 60 * 1000) % (60 * 1000) / 1000);
        String duration_HMS = hours > 0 ? hours + ":" : "";
        duration_HMS = duration_HMS + minutes + ":";
        if (seconds < 10) {
            duration_HMS = duration_HMS + "0" + seconds;
        } else {
            duration_HMS = duration_HMS + seconds;
        }
        return duration_HMS;
    }

    public static void shareSoundFile(Context context, String path, String title) {
        Uri uri = Uri.parse("file://" + path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        context.startActivity(Intent.createChooser(intent, "Share Sound File"));
    }


    public static void deleteMediaFiles(Context context, long[] list) {
        String[] projection = new String[] {
                BaseColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Audio.AudioColumns.ALBUM_ID
        };
        StringBuilder selection = new StringBuilder();
        // Builds a clause such as "_id IN (12,15,30)", with commas only between ids; an empty
        // array gives "_id IN ()".
        selection.append(BaseColumns._ID + " IN (");
        for (int i = 0; i < list.length; i++) {
            selection.append(list[i]);
            if (i < list.length - 1) {
                selection.append(",");
            }
        }
        selection.append(")");
        Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection.toString(), null, null);
        if (c != null) {
            // Moving to the first row fills the cursor before the rows are deleted, so the file
            // paths can still be read afterwards.
            c.moveToFirst();

            // Remove selected tracks from the database
            context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, selection.toString(), null);

            // Remove files from card
            c.moveToFirst();
            while (!c.isAfterLast()) {
                // Column 1 is DATA, the file path, by the order of the projection.
                String name = c.getString(1);
                try { // File.delete can throw a security exception
                    File f = new File(name);
                    if (!f.delete()) {
                        Log.e("MusicUtils", "Failed to delete file " + name);
                    }
                    c.moveToNext();
                } catch (SecurityException ex) {
                    // The catch must also advance the cursor, or the loop would read the same row
                    // forever.
                    c.moveToNext();
                }
            }
            c.close();
        }
        // Runs even when the query gave no cursor, so observers are notified either way.
        context.getContentResolver().notifyChange(Uri.parse("content://media"), null);
    }

    /**
     * Hides the soft keyboard only when some view in the activity has focus, using that view's
     * window token; any exception is printed, not thrown.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toggleKeyboard(Context activity, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With SHOW_FORCED this hides the keyboard if it is showing and forces it open if it
            // is not.
            imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the wallpaper's bitmap. If the wallpaper drawable is not a BitmapDrawable, or
     * anything else throws, it uses the themed background asset instead, which can itself be null.
     */
    public static Bitmap getWallpaperBitmap(Context context) {
        Bitmap bitmap;
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            bitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
        } catch (Exception e) {
            bitmap = ImageUtils.loadBackgroundBitmap(context);
        }
        return bitmap;
    }

    /**
     * Blurs at radius 25, the largest radius ScriptIntrinsicBlur accepts. A null bitmap from the
     * fallback makes blurBitmap throw inside its try, so null is returned.
     */
    public static Bitmap getBlurredWallpaper(Context context) {
        return blurBitmap(context, getWallpaperBitmap(context), 25.0F);
    }

    /**
     * Cuts a strip for a popup: it starts margin_popup in from each side at row pos, and its
     * height is height_popup scaled from screen pixels to bitmap pixels. Example: a 400 px popup,
     * a 1920 px tall screen and a 960 px bitmap give 400 * 960 / 1920 = 200 rows. pos is used as a
     * bitmap row without scaling, and pos plus that height must fit in the bitmap or createBitmap
     * throws.
     */
    public static Bitmap cropPopupBitmap(Context context, Bitmap bitmap, int pos) {
        int margin = (int) context.getResources().getDimension(R.dimen.margin_popup);
        return Bitmap.createBitmap(bitmap, margin, pos, bitmap.getWidth() - 2 * margin,
                (int) (context.getResources().getDimension(R.dimen.height_popup) * bitmap.getHeight() / context.getResources().getDisplayMetrics().heightPixels));
    }

    /**
     * Halves the bitmap in each dimension, blurs the copy with RenderScript's intrinsic Gaussian
     * blur and returns a new bitmap of the halved size, so 1080x1920 in gives 540x960 out. Any
     * exception or OutOfMemoryError yields null, and the finally block releases the allocations
     * and the RenderScript context on every path.
     */
    public static Bitmap blurBitmap(Context ctx, Bitmap bitmap, float radius) {
        Bitmap blurredBitmap;
        Bitmap outBitmap;
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur;
        try {
            // Blurring a quarter of the pixels cuts the work; passing true filters the downscale.
            blurredBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            outBitmap = Bitmap.createBitmap(blurredBitmap.getWidth(), blurredBitmap.getHeight(), blurredBitmap.getConfig());
            rs = RenderScript.create(ctx);
            input = Allocation.createFromBitmap(rs, blurredBitmap);
            // The output allocation copies the input's type, so it matches the halved bitmap's
            // size and format.
            output = Allocation.createTyped(rs, input.getType());
            // The blur works on four 8-bit channels per pixel, the layout of ARGB_8888 bitmaps.
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // RenderScript accepts radii above 0 and up to 25; other values throw, which this
            // method turns into null.
            blur.setRadius(radius);
            blur.setInput(input);
            blur.forEach(output);
            output.copyTo(outBitmap);
        } catch (OutOfMemoryError e) {
            outBitmap = null;
        } catch (Exception e) {
            outBitmap = null;
        } finally {
            if (input != null) input.destroy();
            if (output != null) output.destroy();
            if (rs != null) rs.destroy();
        }
        return outBitmap;
    }

    // Shows an ad on every fifth call, cycling the stored counter from 1 to 5
    public static void showInterstitialAd(final Context context) {
        // Count 1 loads an ad and moves the counter to 2, counts 2 to 4 step up by one, and 5
        // wraps to 1. Any other stored value is only incremented, so 0 becomes 1 and the ad comes
        // on the next call.
        int count = AdCounter.getInstance().getCount(context);
        if (count == 1) {
            final InterstitialAd facebookAd = new InterstitialAd(context, "YOUR_FACEBOOK_PLACEMENT_ID");

            // The ad is shown only from onAdLoaded below, not right after this call.
            facebookAd.loadAd();

            facebookAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The ad object is released once the user closes it.
                    facebookAd.destroy();

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // On a load or display error this falls back to an AdMob interstitial, which
                    // shows itself as soon as it has loaded.
                    Log.d("WTF", "onError: " + adError.getErrorCode() + "   msg= " + adError.getErrorMessage());
                    final com.google.android.gms.ads.InterstitialAd adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
                    adMobInterstitial.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
                    adMobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            adMobInterstitial.show();
                        }
                    });
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adMobInterstitial.loadAd(adRequest);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // The counter moves on at once, whether or not either ad ever loads or shows.
            AdCounter.getInstance().setCount(context, count + 1);
        } else if (count == 5) {
            AdCounter.getInstance().setCount(context, 1);

        } else {
            AdCounter.getInstance().setCount(context, count + 1);
        }
    }

    /**
     * True only when an active network exists and reports both isConnected and the CONNECTED
     * state; false when the system service is unavailable or no network is active.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnected()
                    && netInfo.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    /**
     * Each of the three save helpers writes one key to the preferences passed in and uses apply,
     * which updates memory at once and writes to disk in the background. They are instance
     * methods, so an ImageUtils object is needed to call them.
     */
    public void saveStringPref(String value, String prefKey, SharedPreferences sharedPreferences) {
        SharedPreferences.Editor spEditor = sharedPreferences.edit();
        spEditor.putString(prefKey, value);
        spEditor.apply();
    }

    public void saveIntPref(int value, String prefKey, SharedPreferences sharedPreferences) {
        SharedPreferences.Editor spEditor = sharedPreferences.edit();
        spEditor.putInt(prefKey, value);
        spEditor.apply();
    }

    public void saveBooleanPref(boolean value, String prefKey, SharedPreferences sharedPreferences) {
        SharedPreferences.Editor spEditor = sharedPreferences.edit();
        spEditor.putBoolean(prefKey, value);
        spEditor.apply();
    }
}
