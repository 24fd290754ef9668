package hr.dalnobex.indexme.sendNews.fragments.sendNewsFragment.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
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
 * The send-news form: name, message, e-mail and phone, plus media picked from the device. The
 * media list lives in the host activity, which must implement MediaListener. Sending hands the
 * form to UploadService and closes the screen.
 */
public class SendNewsFragment extends Fragment implements SendNewsFragmentView {

    private static final int REQUEST_PICK_MEDIA = 1;

    SendNewsFragmentPresenter presenter;

    private MediaListener listener;
    private EditText etName;
    private EditText etMessage;
    private EditText etEmail;
    private EditText etPhone;
    private TextView tvMedia;

    /**
     * prefilled marks a form restored from an earlier attempt; timeMillis is that attempt's time.
     */
    public static SendNewsFragment newInstance(String name, String message, String email,
            String phone, long timeMillis, boolean prefilled) {
        Bundle args = new Bundle();
        args.putString("EXTRA_NAME", name);
        args.putString("EXTRA_MSG", message);
        args.putString("EXTRA_EMAIL", email);
        args.putString("EXTRA_PHONE_NUMBER", phone);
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
        tvMedia = view.findViewById(R.id.tv_media);
        TextView tvFailed = view.findViewById(R.id.tv_send_failed);

        Bundle args = getArguments();
        etName.setText(args.getString("EXTRA_NAME"));
        etMessage.setText(args.getString("EXTRA_MSG"));
        etEmail.setText(args.getString("EXTRA_EMAIL"));
        etPhone.setText(args.getString("EXTRA_PHONE_NUMBER"));
        if (args.getBoolean("EXTRA_PREFILLED")) {
            String time = new SimpleDateFormat("dd.MM.yyyy. 'u' HH:mm")
                    .format(new Date(args.getLong("EXTRA_TIME_MILLIS")));
            tvFailed.setText(getString(R.string.send_news_failed, time));
            tvFailed.setVisibility(View.VISIBLE);
        } else {
            tvFailed.setVisibility(View.GONE);
        }

        view.findViewById(R.id.btn_add_media).setOnClickListener(v -> pickMedia());
        view.findViewById(R.id.btn_clear_media).setOnClickListener(v -> clearMedia());
        view.findViewById(R.id.btn_send).setOnClickListener(v -> send());
        showMedia();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void pickMedia() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_MEDIA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_MEDIA || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                addMedia(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addMedia(data.getData());
        }
        showMedia();
    }

    private void addMedia(Uri uri) {
        String type = getContext().getContentResolver().getType(uri);
        boolean isVideo = type != null && type.startsWith("video/");
        listener.onMediaAdded(new MediaContent(uri, displayName(uri), true, isVideo));
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContext().getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }

    private void clearMedia() {
        for (Object media : listener.getSelectedMedia()) {
            listener.onMediaRemoved((MediaContent) media);
        }
        showMedia();
    }

    private void showMedia() {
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
        String message = etMessage.getText().toString();
        boolean valid = true;
        if (!listener.isValidInput(name)) {
            etName.setError(getString(R.string.send_news_required));
            valid = false;
        }
        if (!listener.isValidInput(message)) {
            etMessage.setError(getString(R.string.send_news_required));
            valid = false;
        }
        if (valid) {
            presenter.send(name, message, etEmail.getText().toString(),
                    etPhone.getText().toString(), listener.getSelectedMedia(),
                    getArguments().getLong("EXTRA_TIME_MILLIS"));
        }
    }

    @Override
    public void showEmailError() {
        etEmail.setError(getString(R.string.send_news_invalid_email));
    }

    @Override
    public void startUpload(String name, String message, String email, String phone,
            ArrayList<MediaContent> media, long timeMillis) {
        Intent intent = new Intent(getContext(), UploadService.class);
        intent.putExtra("EXTRA_NAME", name);
        intent.putExtra("EXTRA_MSG", message);
        intent.putExtra("EXTRA_EMAIL", email);
        intent.putExtra("EXTRA_PHONE_NUMBER", phone);
        intent.putExtra("EXTRA_TIME_MILLIS", timeMillis);
        intent.putParcelableArrayListExtra("EXTRA_URIS", media);
        getContext().startService(intent);
        listener.onHideKeyboardRequested();
        Toast.makeText(getContext(), R.string.send_news_sending, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }
}
