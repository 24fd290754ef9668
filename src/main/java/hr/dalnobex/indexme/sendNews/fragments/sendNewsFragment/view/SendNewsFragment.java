/*
 * Collects a news tip in five text fields and checks each one through the host's isValidInput. A
 * valid form goes to the injected presenter, which answers through SendNewsFragmentView. The host
 * activity, reached through the listener set in onAttach, owns the selected media list; this
 * fragment only reads it, asks for more items and removes them, and reprints the names whenever
 * the view is built or cleared. On startUpload the data travels as intent extras to UploadService
 * and the whole activity finishes.
 */
package hr.dalnobex.indexme.sendNews.fragments.sendNewsFragment.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import media.MediaListener;
import sendnewsfragment.SendNewsFragmentModule;
import sendnewsfragmentpresenter.SendNewsFragmentPresenter;
import sendnewsfragmentpresenter.SendNewsFragmentView;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.service.UploadService;
import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The send-news form: name, e-mail, phone, subject and message, plus photos or videos picked in
 * the host's media grid (SelectContentFragment). The media list lives in the host activity, which
 * must implement MediaListener. Sending hands the form to UploadService and closes the screen.
 */
public class SendNewsFragment extends Fragment implements SendNewsFragmentView {

    /**
     * Package-private so that SendNewsFragmentPresenterInjector can assign it from the same
     * package; send() needs it to be set.
     */
    SendNewsFragmentPresenter presenter;

    /**
     * Holds the host activity between onAttach and onDetach; every media and validation call goes
     * through it, so those calls need the fragment to be attached.
     */
    private MediaListener listener;
    private EditText etName;
    private EditText etMessage;
    private EditText etEmail;
    private EditText etPhone;
    private EditText etSubject;
    private TextView tvMedia;

    /**
     * prefilled marks a form restored from an earlier attempt; timeMillis is that attempt's time.
     */
    public static SendNewsFragment newInstance(String name, String message, String email,
            String phone, String subject, long timeMillis, boolean prefilled) {
        // These keys are the same names that startUpload later uses for the UploadService extras.
        Bundle args = new Bundle();
        args.putString("EXTRA_NAME", name);
        args.putString("EXTRA_MSG", message);
        args.putString("EXTRA_EMAIL", email);
        args.putString("EXTRA_PHONE_NUMBER", phone);
        args.putString("EXTRA_SUBJECT", subject);
        args.putLong("EXTRA_TIME_MILLIS", timeMillis);
        args.putBoolean("EXTRA_PREFILLED", prefilled);
        SendNewsFragment fragment = new SendNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement MediaListener.
        listener = (MediaListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView wires the send button, so presenter is already
        // set by the time send() can be clicked.
        App.from(getContext()).getAppComponent()
                .sendNewsFragmentComponent(new SendNewsFragmentModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_news, container, false);
        etName = view.findViewById(R.id.et_name);
        etMessage = view.findViewById(R.id.et_message);
        etEmail = view.findViewById(R.id.et_email);
        etPhone = view.findViewById(R.id.et_phone);
        etSubject = view.findViewById(R.id.et_subject);
        tvMedia = view.findViewById(R.id.tv_media);
        TextView tvFailed = view.findViewById(R.id.tv_send_failed);

        // Assumes the fragment was built by newInstance; without arguments getArguments() returns
        // null and these reads throw.
        Bundle args = getArguments();
        etName.setText(args.getString("EXTRA_NAME"));
        etMessage.setText(args.getString("EXTRA_MSG"));
        etEmail.setText(args.getString("EXTRA_EMAIL"));
        etPhone.setText(args.getString("EXTRA_PHONE_NUMBER"));
        etSubject.setText(args.getString("EXTRA_SUBJECT"));
        if (args.getBoolean("EXTRA_PREFILLED")) {
            // The pattern prints day, month and four-digit year separated by dots, then a literal
            // u, then 24-hour hours and minutes; the result fills the send_news_failed string.
            String time = new SimpleDateFormat("dd.MM.yyyy. 'u' HH:mm")
                    .format(new Date(args.getLong("EXTRA_TIME_MILLIS")));
            tvFailed.setText(getString(R.string.send_news_failed, time));
            tvFailed.setVisibility(View.VISIBLE);
        } else {
            tvFailed.setVisibility(View.GONE);
        }

        view.findViewById(R.id.btn_add_media).setOnClickListener(v -> listener.onAddMediaRequested());
        view.findViewById(R.id.btn_clear_media).setOnClickListener(v -> clearMedia());
        view.findViewById(R.id.btn_send).setOnClickListener(v -> send());
        // Prints whatever the host holds now, so a selection made while the view was gone shows up
        // when the view is rebuilt.
        showMedia();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void clearMedia() {
        // Each item is handed to the host's onMediaRemoved rather than removed here, because the
        // host owns the list; showMedia then redraws from what remains.
        for (Object media : listener.getSelectedMedia()) {
            listener.onMediaRemoved((MediaContent) media);
        }
        showMedia();
    }

    private void showMedia() {
        // Joins the names one per line with no trailing newline: items named a.jpg and b.mp4 give
        // "a.jpg\nb.mp4", and an empty selection leaves the text empty. Every element must be a
        // MediaContent, or the cast throws.
        StringBuilder names = new StringBuilder();
        for (Object media : listener.getSelectedMedia()) {
            if (names.length() > 0) {
                names.append('\n');
            }
            names.append(((MediaContent) media).getName());
        }
        tvMedia.setText(names);
    }

    private void send() {
        String name = etName.getText().toString();
        String email = etEmail.getText().toString();
        String phone = etPhone.getText().toString();
        String subject = etSubject.getText().toString();
        String message = etMessage.getText().toString();
        // Every field is checked, so each empty one shows its own message at once.
        boolean valid = check(etName, name, R.string.send_news_name_required);
        valid &= check(etEmail, email, R.string.send_news_email_required);
        valid &= check(etPhone, phone, R.string.send_news_phone_required);
        valid &= check(etSubject, subject, R.string.send_news_subject_required);
        valid &= check(etMessage, message, R.string.send_news_message_required);
        // The presenter is called only when all five checks pass. The time passed on comes from
        // the arguments, so a retried form keeps the time of its original attempt.
        if (valid) {
            presenter.send(name, message, email, phone, subject, listener.getSelectedMedia(),
                    getArguments().getLong("EXTRA_TIME_MILLIS"));
        }
    }

    /**
     * The host's isValidInput decides validity. On failure the field shows messageRes as its error
     * and false is returned, which the &= chain in send() combines with the other results.
     */
    private boolean check(EditText field, String input, int messageRes) {
        if (listener.isValidInput(input)) {
            return true;
        }
        field.setError(getString(messageRes));
        return false;
    }

    /**
     * Called through SendNewsFragmentView; it only marks the e-mail field and leaves the other
     * fields unchanged.
     */
    @Override
    public void showEmailError() {
        etEmail.setError(getString(R.string.send_news_invalid_email));
    }

    @Override
    public void startUpload(String name, String message, String email, String phone,
            String subject, ArrayList<MediaContent> media, long timeMillis) {
        // The media list is sent as parcelables, which the putParcelableArrayListExtra signature
        // requires MediaContent to be.
        Intent intent = new Intent(getContext(), UploadService.class);
        intent.putExtra("EXTRA_NAME", name);
        intent.putExtra("EXTRA_MSG", message);
        intent.putExtra("EXTRA_EMAIL", email);
        intent.putExtra("EXTRA_PHONE_NUMBER", phone);
        intent.putExtra("EXTRA_SUBJECT", subject);
        intent.putExtra("EXTRA_TIME_MILLIS", timeMillis);
        intent.putParcelableArrayListExtra("EXTRA_URIS", media);
        getContext().startService(intent);
        // The host is asked to hide the keyboard first, and then the whole activity, not just this
        // fragment, is finished.
        listener.onHideKeyboardRequested();
        Toast.makeText(getContext(), R.string.send_news_sending, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }
}
