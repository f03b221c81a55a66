// Stand-in for Google Mobile Ads' AdSize (not served here): only the size the splash asks for.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
