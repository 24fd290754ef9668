/*
 * Presenter behind the contact form. onViewCreated fills the drawer through the inherited loader;
 * send validates the three required fields and, when all pass, posts the message through
 * ContactRepository on an IO thread, reporting back on the main thread. onViewStopped clears the
 * shared disposables, which cancels both the drawer load and any send still running.
 */
package contactpresenter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;

import drawerscreen.DrawerScreenPresenter;
import contactdata.ContactRepository;
import app.news.callbacks.NewsCallbacks;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Checks the form (name and message filled in, a valid reply address) before sending it. A send
 * still running when the screen stops is dropped.
 */
public class ContactPresenterImpl extends DrawerScreenPresenter implements ContactPresenter {

    private final ContactView view;
    private final ContactRepository contactRepository;
    private final Resources res;

    public ContactPresenterImpl(ContactView view, NewsCallbacks dataSource,
            ContactRepository contactRepository, Resources res,
            SharedPreferenceRepository appPreferences) {
        super(view, dataSource, appPreferences);
        this.view = view;
        this.contactRepository = contactRepository;
        this.res = res;
    }

    @Override
    public void onViewCreated() {
        loadDrawer();
    }

    @Override
    public void onViewStopped() {
        stopLoading();
    }

    @Override
    public void send(String name, String email, String subject, String message) {
        // All three checks run even after one fails, so the view can mark every bad field at once;
        // for example name "  " and message "hi" with an empty email show the name and email
        // errors, then return without sending.
        boolean valid = true;
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            view.showNameError();
            valid = false;
        }
        // The null check comes first because trim would throw on null; the address is trimmed
        // before matching and before sending, while subject, name and message go out as typed.
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            view.showEmailError();
            valid = false;
        }
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim())) {
            view.showMessageError();
            valid = false;
        }
        if (!valid) {
            return;
        }
        view.showSending();
        disposables.add(contactRepository.sendMessage(email.trim(),
                        res.getString(R.string.contact_message_type), subject, name, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> view.showSent(), throwable -> view.showSendError()));
    }
}
