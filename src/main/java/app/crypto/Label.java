/*
 * Wraps a single string value that is set once and only read back.
 */
package app.crypto;

public class Label {

    private String value;

    public Label(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
