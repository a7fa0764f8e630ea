// Stand-in for the support library's notification builder, under the name the app calls it by
// (no registry serves that name): each call hands on to the platform's Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class bn {
    private final Notification.Builder builder;

    public bn(Context context) {
        builder = new Notification.Builder(context);
    }

    public bn a(int smallIcon) {
        builder.setSmallIcon(smallIcon);
        return this;
    }

    public bn a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public bn b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public bn a(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public bn a(PendingIntent contentIntent) {
        builder.setContentIntent(contentIntent);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
