/*
 * Turns a Notice into a status-bar notification. noticeFromIntent reads the Notice back from an
 * intent extra, and sendNotification makes sure the channel exists on Android O and later, then
 * posts the notice under its own id.
 */
package mobi.obreto.gsp.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.chat.model.Notice;

/**
 * Posts notices to the status bar.
 */
public class ITNotifier {

    private static final String CHANNEL = "notice";
    private static final ITNotifier INSTANCE = new ITNotifier();

    public static ITNotifier instance() {
        return INSTANCE;
    }

    /** The Notice an intent carries under "notice". */
    public Notice noticeFromIntent(Intent intent) {
        // Gives null when the intent has no "notice" extra; an extra of another type throws
        // ClassCastException.
        return (Notice) intent.getSerializableExtra("notice");
    }

    public void sendNotification(Context context, Notice notice) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating the same channel id on every call leaves
        // the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // notice.id is the notification id, so a later notice with the same id replaces the one
        // shown; auto-cancel removes it when tapped.
        manager.notify(notice.id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.owner_location)
                .setContentTitle(notice.title)
                .setContentText(notice.content)
                .setAutoCancel(true)
                .build());
    }
}
