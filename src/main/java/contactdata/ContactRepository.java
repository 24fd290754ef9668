/*
 * Thin data layer for the contact screen: the form values go straight to the REST interface, and
 * the caller gets its response stream to schedule and subscribe.
 */
package contactdata;

import hr.dalnobex.indexme.base.rest.RestInterface;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

/**
 * Sends a contact message through the contact/send-email endpoint, without attachments.
 */
public class ContactRepository {

    private final RestInterface restInterface;

    public ContactRepository(RestInterface restInterface) {
        this.restInterface = restInterface;
    }

    /**
     * The REST method takes email, message type, subject, name, then message, and the values are
     * passed unchanged in that order.
     */
    public Observable<ResponseBody> sendMessage(String email, String messageType, String subject,
            String name, String message) {
        return restInterface.sendNewsWithoutImages(email, messageType, subject, name, message);
    }
}
