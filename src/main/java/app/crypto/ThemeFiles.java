/*
 * Installs the bundled files from the app's "theme" assets folder into a folder on storage,
 * deletes the theme folder under external storage, and reads a stream into text. installTheme
 * clears and recreates the target folder, then copies each asset into it. readStreamAsText is what
 * ThemeLoader uses to read a theme file before Gson parses it.
 */
package app.crypto;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class ThemeFiles {

    public static void installTheme(Context context, String folderPath) {
        File fil = new File(folderPath);
        // When the folder already exists, deleteThemeFolder clears the fixed .theme path under
        // external storage for this package, whatever folderPath is. The copy then overwrites
        // files with the same names.
        if (fil.exists()) {
            deleteThemeFolder(context);
            fil.mkdirs();
            copyThemeAssets(context, fil);
        }else {
            fil.mkdirs();
            copyThemeAssets(context, fil);
        }
    }

    private static void copyThemeAssets(Context context, File fil) {
            AssetManager assetManager = context.getAssets();

            String[] files = null;
            try {
                // If listing fails, files stays null and nothing is copied.
                files = assetManager.list("theme");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (files != null) {
                for (String filename : files) {
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = assetManager.open("theme/" + filename);

                        // Names come straight from the asset listing and are written flat into the
                        // target folder.
                        File outFile = new File(fil.getPath(), filename);
                        if (!outFile.exists()) {
                            outFile.createNewFile();
                        }

                        // FileOutputStream truncates an existing file, so a reinstall replaces its
                        // content instead of appending to it.
                        out = new FileOutputStream(outFile);
                        // Copies in 1024-byte chunks, writing only the bytes actually read on each
                        // pass.
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        // A failure on one asset is printed, and the loop moves on to the next.
                        e.printStackTrace();
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
    }

    public static void deleteThemeFolder(Context context){
        File fil = new File((Environment.getExternalStorageDirectory()+"/Android/data/" + context.getPackageName() + "/.theme/"));
        if(fil.exists()){
            deleteRecursive(fil);
        }
    }

    /**
     * Works depth-first, removing children before their parent, because File.delete fails on a
     * non-empty directory. listFiles returns null for a plain file, which ends the recursion.
     */
    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * Reads line by line with the platform default charset and appends "\n" after every line. Line
     * endings therefore become \n, and non-empty input always ends with one. Closing the reader
     * also closes the given stream.
     */
    public static String readStreamAsText(InputStream inputStream) throws Exception {
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        String line = null;
        StringBuilder builder = new StringBuilder();
        while ((line = br.readLine()) != null) {
            builder.append(line).append("\n");
        }
        br.close();
        return builder.toString();
    }
}
