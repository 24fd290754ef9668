/*
 * Holds one message string set once in the constructor; equals, hashCode and toString all derive
 * from it.
 */
package hr.dalnobex.indexme.models.base;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable device token response. The message is required, and two instances are equal when
 * their messages match by content.
 */
abstract class $AutoValue_DeviceTokenResponse extends DeviceTokenResponse {

    private final String message;

    $AutoValue_DeviceTokenResponse(
            String message) {
        // A null message is rejected here, so equals and hashCode can use message without a check.
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DeviceTokenResponse can be equal to this one, compared through its message()
        // accessor, not only instances of this class.
        if (o instanceof DeviceTokenResponse) {
            DeviceTokenResponse that = (DeviceTokenResponse) o;
            return (this.message.equals(that.message()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 1 times 1000003, XORed with the message hash, so equal messages always give
        // equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= message.hashCode();
        return h;
    }

    @SerializedName("message")
    @Override
    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "DeviceTokenResponse{"
                + "message=" + message
                + "}";
    }

}
