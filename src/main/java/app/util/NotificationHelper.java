/*
 * Posts article push notifications on one channel. createNotificationChannel sets up the channel.
 * When notifications are enabled, showNotification posts a group summary under id 0 and the
 * article under a rotating id, and both open the same PendingIntent. That intent either opens the
 * app on the article, with tag and breaking-news extras, or views the article's URL, depending on
 * the URL, the tag list and the breaking flag.
 */
package app.util;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.category2.NewsAdapterFactory;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import logging.Logger;

import java.util.List;

public abstract class NotificationHelper {
    private static int notificationCounter = 1;

    /**
     * The channel id must match the id the builders in showNotification use, or their
     * notifications have no channel.
     */
    public static void createNotificationChannel(Context context) {
        Context appContext = context.getApplicationContext();
        String channelName = appContext.getString(R.string.news_index);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel mChannel = new NotificationChannel("index_me_channel", channelName, importance);
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        // VISIBILITY_PRIVATE conceals the notification's content on secure lock screens.
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager nManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nManager != null) {
            nManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * These extras carry the notification's article id, tag and breaking flag to the activity that
     * is started.
     */
    public static Intent createArticleIntent(Context context, Class activityClass, boolean isBreakingNews, TagItem targetTag, String articleId) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("EXTRA_FROM_NOTIFICATION", true);
        intent.putExtra("EXTRA_ARTICLE_ID", articleId);
        intent.putExtra("EXTRA_BREAKING_NEWS", isBreakingNews);
        intent.putExtra("EXTRA_TAG", targetTag);
        return intent;
    }

    public static void showNotification(Context context,
                                        SharedPreferenceRepository preferenceRepository,
                                        String title,
                                        String message,
                                        String articleId,
                                        String url,
                                        boolean isBreakingNews,
                                        List availableTags) {
        int articleIdInteger;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        boolean isNotificationEnabled = manager.areNotificationsEnabled();
        // With notifications turned off, nothing is built or posted.
        if (isNotificationEnabled) {
            Context appContext = context.getApplicationContext();
            try {
                // A null or non-numeric id parses to -1, and createPendingIntent then sends "-1"
                // as the article id.
                articleIdInteger = Integer.parseInt(articleId);
            } catch (NumberFormatException e) {
                articleIdInteger = -1;
            }
            int notificationId = nextNotificationId();
            int color = NewsAdapterFactory.defaultColor(appContext);

            TagItem tag = findSelectedTag(preferenceRepository, availableTags);
            // Breaking news, or no matching selected tag, keeps the server's message; otherwise
            // the text names the tag.
            String description = isBreakingNews || tag == null ? message : context.getString(R.string.tag_title_notification, tag.realTitle());

            Logger.log("INDEX_NOTIFICATION creating notification with name %s, breaking news %b, article id %d, and tag %s",
                    title, isBreakingNews, articleIdInteger, tag);
            NotificationManagerCompat appManager = NotificationManagerCompat.from(appContext);
            PendingIntent pendingIntent = createPendingIntent(appContext, articleId, articleIdInteger, url, isBreakingNews, tag, availableTags);
            Notification summaryNotification = new NotificationCompat.Builder(appContext, "index_me_channel")
                    .setSmallIcon(R.drawable.ic_notifications)
                    .setColor(color)
                    .setContentTitle(appContext.getString(R.string.news_index))
                    .setContentIntent(pendingIntent)
                    .setGroup("index_group")
                    .setAutoCancel(true)
                    .setGroupSummary(true)
                    .build();
            // The summary always uses id 0, which the rotating ids 1 to 5 never reach, so each new
            // summary replaces the last one.
            appManager.notify(0, summaryNotification);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, "index_me_channel")
                    .setSmallIcon(R.drawable.ic_notifications)
                    .setColor(color)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            notificationBuilder.setGroup("index_group");
            // With five ids in rotation, the sixth notification replaces the one posted five
            // before it.
            appManager.notify(notificationId, notificationBuilder.build());
        }
    }

    // cycles the id from 2 up to 5, then starts again at 1
    private static int nextNotificationId() {
        if (notificationCounter < 5) {
            notificationCounter++;
        } else {
            notificationCounter = 1;
        }
        return notificationCounter;
    }

    /**
     * Returns the first candidate, in candidate order, whose id equals the id of any selected tag.
     * Returns null when no selected tags are stored or none match. candidates must be non-null.
     */
    private static TagItem findSelectedTag(SharedPreferenceRepository preferenceRepository, List candidates) {
        List selectedTags = preferenceRepository.getSelectedTags();
        if (selectedTags == null) {
            return null;
        }
        for (int i = 0; i < candidates.size(); i++) {
            TagItem candidate = (TagItem) candidates.get(i);
            for (int j = 0; j < selectedTags.size(); j++) {
                if (candidate.id() == ((TagItem) selectedTags.get(j)).id()) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Builds up to nine digits from characters 6 to 10 of the millisecond time and the last four
     * digits of nanoTime, e.g. "12345" + "6789" gives 123456789, which fits in an int. A distinct
     * code keeps each PendingIntent from matching an earlier one. Any exception falls back to the
     * millisecond time truncated to int.
     */
    private static int uniqueRequestCode() {
        try {
            final String nanoTs = String.valueOf(System.nanoTime());
            final String millisTs = String.valueOf(System.currentTimeMillis());
            final String milli = millisTs.substring(6, 11);
            final String nano = nanoTs.substring(nanoTs.length() - 4, nanoTs.length());
            return Integer.parseInt(milli + nano);
        } catch (Exception e) {
            return (int) System.currentTimeMillis();
        }
    }

    private static PendingIntent createPendingIntent(Context context, String articleId, int articleIdInteger, String url, boolean isBreakingNews, TagItem tag, List tags) {
        // When MainActivity.isAlive() is true the intent targets MainActivity, otherwise
        // SplashActivity.
        Class activityClass = MainActivity.isAlive() ? MainActivity.class : SplashActivity.class;
        int requestCode = uniqueRequestCode();
        if (articleIdInteger <= 0) {
            articleId = "-1";
        }
        Intent intent;
        // The app handles the tap when there is no URL, or when tags were given and the article is
        // not breaking or matched no tag. Examples: breaking, a matched tag and a URL go to the
        // browser; not breaking, tags given and a URL go to the app; no tags and a URL go to the
        // browser.
        if (url == null || (tags != null && !tags.isEmpty() && (!isBreakingNews || tag == null))) {
            intent = createArticleIntent(context, activityClass, isBreakingNews, tag, articleId);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
        }
        // FLAG_ONE_SHOT lets the intent be sent once, and FLAG_IMMUTABLE keeps whoever sends it
        // from changing it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        ActivityOptions options = ActivityOptions.makeBasic();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }

        return pendingIntent;
    }
}
