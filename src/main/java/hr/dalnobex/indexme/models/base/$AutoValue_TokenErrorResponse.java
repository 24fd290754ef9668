/*
 * Holds an immutable token error made of four strings, message, field, code and type. Each one is
 * rejected with a NullPointerException if it is null at construction. The accessors return the
 * stored values, and their @SerializedName tags map them to JSON keys of the same lower-case
 * names. equals, hashCode and toString all read the four fields in the same fixed order.
 */
package hr.dalnobex.indexme.models.base;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TokenErrorResponse extends TokenErrorResponse {

    private final String message;
    private final String field;
    private final String code;
    private final String type;

    /**
     * The checks run in parameter order, so when several arguments are null the exception names
     * the first one; for example, a null field and a null type give "Null field".
     */
    $AutoValue_TokenErrorResponse(
            String message,
            String field,
            String code,
            String type) {
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        if (field == null) {
            throw new NullPointerException("Null field");
        }
        this.field = field;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @SerializedName("code")
    @Override
    public String code() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TokenErrorResponse, not only this class, and compares through the other
        // object's accessors; plain equals is enough on this side because the constructor forbids
        // nulls.
        if (o instanceof TokenErrorResponse) {
            TokenErrorResponse that = (TokenErrorResponse) o;
            return (this.message.equals(that.message()))
                    && (this.field.equals(that.field()))
                    && (this.code.equals(that.code()))
                    && (this.type.equals(that.type()));
        }
        return false;
    }

    @SerializedName("field")
    @Override
    public String field() {
        return field;
    }

    @Override
    public int hashCode() {
        // Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash,
        // with overflow wrapping silently; because order matters, the same strings placed in
        // swapped fields usually hash differently.
        int h = 1;
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= field.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        return h;
    }

    @SerializedName("message")
    @Override
    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "TokenErrorResponse{"
                + "message=" + message
                + ", field=" + field
                + ", code=" + code
                + ", type=" + type
                + "}";
    }

    @SerializedName("type")
    @Override
    public String type() {
        return type;
    }

}
