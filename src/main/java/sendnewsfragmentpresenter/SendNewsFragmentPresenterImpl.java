/*
 * Validates only the e-mail; name, message, phone, subject and media reach the view's upload
 * exactly as given.
 */
package sendnewsfragmentpresenter;

import android.util.Patterns;

import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

/**
 * The reply address must be a valid e-mail address; a missing time stamps the news with now.
 */
public class SendNewsFragmentPresenterImpl implements SendNewsFragmentPresenter {

    private final SendNewsFragmentView view;

    public SendNewsFragmentPresenterImpl(SendNewsFragmentView view) {
        this.view = view;
    }

    @Override
    public void send(String name, String message, String email, String phone,
            String subject, ArrayList<MediaContent> media, long timeMillis) {
        // Trimmed before matching and before upload; null or non-matching input shows the error
        // and uploads nothing.
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            view.showEmailError();
            return;
        }
        // A time of zero or any negative value is replaced by the current clock.
        view.startUpload(name, message, email.trim(), phone, subject, media,
                timeMillis > 0 ? timeMillis : System.currentTimeMillis());
    }
}
