/*
 * Static setters that put an UploadService's notification manager, notification builder, REST
 * interface and resources into its fields after the service object exists. Each one assigns the
 * reference directly, with no null check, and a later call replaces the earlier value.
 */
package hr.dalnobex.indexme.base.service;

import android.app.NotificationManager;
import android.content.res.Resources;

import androidx.core.app.NotificationCompat;

import hr.dalnobex.indexme.base.rest.RestInterface;

/**
 * Field setters used by dependency injection. The service fields they write must stay
 * non-private.
 */
public abstract class UploadServiceInjector {

    public static void setNotificationManager(UploadService instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void setNotificationBuilder(UploadService instance, NotificationCompat.Builder notificationBuilder) {
        instance.notificationBuilder = notificationBuilder;
    }

    public static void setRestInterface(UploadService instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void setResources(UploadService instance, Resources resources) {
        instance.resources = resources;
    }
}
