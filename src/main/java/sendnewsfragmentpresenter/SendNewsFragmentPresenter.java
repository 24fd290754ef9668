/*
 * One call carries every form field, the media list and a send time in milliseconds.
 */
package sendnewsfragmentpresenter;

import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

/**
 * Checks a filled send-news form and hands it to the upload.
 */
public interface SendNewsFragmentPresenter {

    void send(String name, String message, String email, String phone,
            String subject, ArrayList<MediaContent> media, long timeMillis);
}
