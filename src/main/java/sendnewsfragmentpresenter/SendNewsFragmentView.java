/*
 * Two outcomes of a send attempt: an e-mail error, or an upload request with the trimmed e-mail
 * and a resolved time.
 */
package sendnewsfragmentpresenter;

import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

/**
 * Send-news form contract; SendNewsFragment implements it.
 */
public interface SendNewsFragmentView {

    void showEmailError();

    void startUpload(String name, String message, String email, String phone,
            String subject, ArrayList<MediaContent> media, long timeMillis);
}
