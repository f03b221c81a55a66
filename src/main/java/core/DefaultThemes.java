package core;

import java.util.ArrayList;

import app.crypto.StoreItem;

/**
 * Seed list of the theme store. Each item names: id = preview drawable (and theme key), title =
 * background image under assets/background/ ("" for a solid-colour theme), imageUrl = colour
 * file assets/theme/&lt;imageUrl&gt;.txt.
 */
public class DefaultThemes {

    public static ArrayList<StoreItem> getDefaultThemes() {
        ArrayList<StoreItem> themes = new ArrayList<>();
        themes.add(new StoreItem("theme_preview_default", "", "Classic Red", "theme_default", "Free", 4.8f, "1250", "", false));
        themes.add(new StoreItem("theme_preview_dark", "", "Dark Blue", "theme_dark", "Free", 4.6f, "980", "", false));
        themes.add(new StoreItem("theme_preview_night", "theme_1.jpg", "Night Sky", "theme_night", "Free", 4.5f, "640", "", false));
        themes.add(new StoreItem("theme_preview_paper", "theme_0.jpg", "Paper", "theme_paper", "Free", 4.3f, "410", "", false));
        return themes;
    }
}
