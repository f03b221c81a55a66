/*
 * Loads the active theme's colours off the main thread. doInBackground reads the file named by
 * folderPath, then the path from ThemePrefs.getThemePath, then ".txt", and Gson parses it into
 * ThemeColors. onPostExecute then passes a non-null result to the listener on the main thread.
 */
package app.crypto;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import java.io.FileInputStream;

public class ThemeLoader extends AsyncTask {

    private ThemeLoadListener listener;
    private Context context;
    private String folderPath;

    public interface ThemeLoadListener {
        void onThemeLoaded(ThemeColors themeColors);
    }

    public ThemeLoader(ThemeLoadListener listener, Context context, String folderPath) {
        this.listener = listener;
        this.context = context;
        this.folderPath = folderPath;
    }

    protected ThemeColors loadTheme(String... data) {
        ThemeColors themeColors = null;
        try{
            // The three parts are joined with no separator, so folderPath must end with one or the
            // theme path must start with one. Any read or parse error is printed and leaves the
            // result null.
            themeColors = new Gson().fromJson(ThemeFiles.readStreamAsText(new FileInputStream(folderPath + ThemePrefs.getInstance().getThemePath(context) + ".txt")), ThemeColors.class);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return themeColors;
    }

    @Override
    protected ThemeColors doInBackground(Object[] params) {
        return loadTheme();
    }

    @Override
    protected void onPostExecute(Object o) {
        deliverTheme(((ThemeColors) o));
    }

    protected void deliverTheme(ThemeColors themeColors) {
        super.onPostExecute(themeColors);
        // A null result, from a missing or unparsable file, is dropped and the listener is not
        // called.
        if(themeColors != null){
            listener.onThemeLoaded(themeColors);
        }
    }
}
