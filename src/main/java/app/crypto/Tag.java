/*
 * Holds one string value, fixed by the constructor and read through getValue.
 */
package app.crypto;

public class Tag {
    private String value;

    public Tag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
