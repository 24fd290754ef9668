package contactpresenter;

import app.drawer.MvpView;

/**
 * Presenter of the contact screen: fills the drawer and sends the contact form.
 */
public interface ContactPresenter extends MvpView {

    void onViewCreated();

    void onViewStopped();

    void send(String name, String email, String subject, String message);
}
