/*
 * Callbacks the contact presenter drives: one error per invalid field, then sending, sent or send
 * failure.
 */
package contactpresenter;

import navigation.DrawerActionListener;

/**
 * Contact form contract; ContactActivity implements it.
 */
public interface ContactView extends DrawerActionListener {

    void showNameError();

    void showEmailError();

    void showMessageError();

    void showSending();

    void showSent();

    void showSendError();
}
