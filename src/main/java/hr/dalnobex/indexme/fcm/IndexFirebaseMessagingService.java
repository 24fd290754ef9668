/*
 * Receives Firebase Cloud Messaging pushes and keeps the device's push token registered. In
 * onCreate the service injects its fields through the app component's FCM subcomponent, then
 * fetches the current instance ID token. onNewToken runs the same check whenever Firebase issues a
 * fresh token. Both paths compare against the token saved in preferences: with none saved, the new
 * token is registered; otherwise the saved one is updated to it. Each data message is unpacked
 * into text fields, a breaking flag and a tag list, then handed to NotificationHelper. The service
 * is its own TokenCallbacks.
 */
package hr.dalnobex.indexme.fcm;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.util.NotificationHelper;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import repository.TokenRepository;
import callbacks.TokenCallbacks;

public class IndexFirebaseMessagingService extends FirebaseMessagingService implements TokenCallbacks {

    @Inject
    SharedPreferenceRepository preferences;

    @Inject
    TokenRepository tokenRepository;

    @Inject
    Gson gson;

    @Override
    public void onTokenSaved(String token) {
    }

    @Override
    public void onTokenCleared(String token) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come first, because the token listener below reads preferences and
        // tokenRepository.
        App.from(this).getAppComponent()
                .fcmComponent(new FcmModule())
                .inject(this);

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        String savedToken = preferences.getFirebaseToken();
                        // A saved token means the device is already known, so the server is asked
                        // to replace that old token. Otherwise the new one is registered from
                        // scratch.
                        if (savedToken != null) {
                            tokenRepository.updateToken(newToken, savedToken,
                                    IndexFirebaseMessagingService.this);
                        } else {
                            tokenRepository.registerToken(newToken,
                                    IndexFirebaseMessagingService.this);
                        }
                    }
                });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only the message's data payload is read. Any key that is absent reads as null and is
        // passed on as null.
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String body = data.get("body");
        String articleId = data.get("articleId");
        String isBreakingFlag = data.get("breaking");
        String tagsString = data.get("tags");
        String url = data.get("url");

        List<TagItem> tagItems;
        // With no "tags" key the list is empty rather than null. With one, the value is parsed as
        // a JSON array of TagItem. The TypeToken keeps the element type that List.class alone
        // would lose.
        if (tagsString == null) {
            tagItems = new ArrayList<>();
        } else {
            Type listType = new TypeToken<List<TagItem>>() {
            }.getType();
            tagItems = gson.fromJson(tagsString, listType);
        }

        // Only the exact string "1" marks a breaking item; "true", "0" or a missing key all give
        // false.
        boolean isBreaking = isBreakingFlag != null && "1".equals(isBreakingFlag);

        NotificationHelper.showNotification(getApplicationContext(),
                preferences,
                title,
                body,
                articleId,
                url,
                isBreaking,
                tagItems
        );
    }

    @Override
    public void onNewToken(String newToken) {
        String savedToken = preferences.getFirebaseToken();
        if (savedToken != null) {
            tokenRepository.updateToken(newToken, savedToken, IndexFirebaseMessagingService.this);
        } else {
            tokenRepository.registerToken(newToken, IndexFirebaseMessagingService.this);
        }
    }
}
