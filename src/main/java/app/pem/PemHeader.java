/*
 * Name and value pair for one PEM header line, with equality and hashing over both fields that
 * tolerate null, gated on the shared PemObject.state.
 */
package app.pem;

public class PemHeader {
    private String name;
    private String value;

    public PemHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 1, so name "a" with a null value gives 97 + 31 * 1 = 128.
        return this.hashOf(this.name) + 31 * this.hashOf(this.value);
    }

    @Override
    public boolean equals(Object o) {
        int state = PemObject.state;
        // When state is 0, any object that is not a PemHeader, null included, is unequal, and both
        // fields must then match under equalValues.
        if (state == 0) {
            if (!(o instanceof PemHeader)) {
                return false;
            }
        }
        PemHeader other = (PemHeader) o;
        if (state == 0) {
            if (this == other) return true;
            return this.equalValues(this.name, other.name) && this.equalValues(this.value, other.value);
        }
        return this.equalValues(this.name, other.name);
    }

    private int hashOf(String value) {
        int state = PemObject.state;
        if (state == 0) {
            if (value == null) {
                return 1;
            }
        }

        return value.hashCode();
    }

    private boolean equalValues(String valueOne, String valueTwo) {
        int state = PemObject.state;
        if (state == 0) {
            // Identity covers two nulls and a single null is unequal, so String.equals is reached
            // only with two non-null strings.
            if (valueOne == valueTwo) {
                return true;
            }
            if (valueOne == null) {
                return false;
            }
            if (valueTwo == null) {
                return false;
            }
        }

        return valueOne.equals(valueTwo);
    }
}
