package app.core.data;

/** A text value of a key or string table; derive (or child) gives a value below it. */
public class CipherText {
    private final String value;

    public CipherText(String value) {
        this.value = value;
    }

    public CipherText derive(String branch) {
        return new CipherText(value + "." + branch);
    }

    public CipherText child(String branch) {
        return derive(branch);
    }

    @Override
    public String toString() {
        return value;
    }
}
