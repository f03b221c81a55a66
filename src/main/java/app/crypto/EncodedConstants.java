/*
 * Holds one string, decoded from Base64 once when the class initializes.
 */
package app.crypto;

import android.util.Base64;

public class EncodedConstants {

    public static final String decodedValue = new String(Base64.decode("aHR0cHM6Ly9zMy5hbWF6b25hd3MuY29tL2dwbGF5c3RvcmUvaW11c2ljLw==", 0));

}
