/*
 * A contact form screen inside the drawer: onCreate finds the four fields and the button, injects
 * the presenter and hands it to the drawer, and a send tap passes the raw field texts to the
 * presenter. The presenter answers through the ContactView callbacks below. These mark field
 * errors, lock the button while sending, close the screen with a fade on success, or unlock it
 * with a toast on failure.
 */
package hr.dalnobex.indexme.contact.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import contact.ContactModule;
import contactpresenter.ContactPresenter;
import contactpresenter.ContactView;

import butterknife.ButterKnife;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity;

/**
 * Drawer screen with a contact form: name, reply e-mail, subject and message.
 */
public class ContactActivity extends DrawerActivity implements ContactView {

    ContactPresenter presenter;

    private EditText etName;
    private EditText etEmail;
    private EditText etSubject;
    private EditText etMessage;
    private View btnSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Binds the drawer buttons through DrawerActivity_ViewBinding.
        ButterKnife.bind(this);
        etName = findViewById(R.id.et_name);
        etEmail = findViewById(R.id.et_email);
        etSubject = findViewById(R.id.et_subject);
        etMessage = findViewById(R.id.et_message);
        btnSend = findViewById(R.id.btn_send);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.contact_title);
        // The inject call fills presenter, so the lines below that read it must stay after this
        // call.
        App.from(this).getAppComponent()
                .contactComponent(new ContactModule(this))
                .inject(this);
        // The same presenter object serves the drawer, so drawerPresenter is set before
        // setupDrawer runs.
        drawerPresenter = presenter;

        setupDrawer();
        presenter.onViewCreated();

        // Texts are read at tap time, not when the listener is set, so the presenter gets what is
        // typed then; empty fields arrive as empty strings.
        btnSend.setOnClickListener(v -> presenter.send(etName.getText().toString(),
                etEmail.getText().toString(), etSubject.getText().toString(),
                etMessage.getText().toString()));
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onViewStopped();
        // showSending disables the button; re-enabling it here keeps it usable if the screen comes
        // back after a stop.
        btnSend.setEnabled(true);
    }

    @Override
    public void showNameError() {
        etName.setError(getString(R.string.send_news_required));
    }

    @Override
    public void showEmailError() {
        etEmail.setError(getString(R.string.send_news_invalid_email));
    }

    @Override
    public void showMessageError() {
        etMessage.setError(getString(R.string.send_news_required));
    }

    @Override
    public void showSending() {
        hideKeyboard();
        btnSend.setEnabled(false);
    }

    @Override
    public void showSent() {
        Toast.makeText(this, R.string.contact_sent, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showSendError() {
        btnSend.setEnabled(true);
        Toast.makeText(this, R.string.contact_send_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
