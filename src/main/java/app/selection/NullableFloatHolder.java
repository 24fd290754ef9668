/*
 * Mutable box for a Float in which null means no value; clearValue sets it back to null.
 */
package app.selection;

public final class NullableFloatHolder {

    private Float value;

    public final Float getValue() {
        return this.value;
    }

    public final void clearValue() {
        this.value = null;
    }

    public final void setValue(Float value) {
        this.value = value;
    }
}
