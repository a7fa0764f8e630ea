// Stand-in for the support library's local broadcast manager, under the name the app calls it by
// (no registry serves that name): receivers registered here get the intents sent here, on the
// main thread, inside this process only.
package android.support.v4.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class o {
    private static o instance;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    /** The one manager of this process, delivering with the application context of the caller. */
    public static synchronized o a(Context context) {
        if (instance == null) {
            instance = new o();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public synchronized void a(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void a(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    /** Posts the intent to every receiver whose filter matches it; false when none does. */
    public synchronized boolean a(Intent intent) {
        List<BroadcastReceiver> targets = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            if (entry.getValue().match(intent.getAction(), intent.getType(), intent.getScheme(),
                    intent.getData(), intent.getCategories(), "o") >= 0) {
                targets.add(entry.getKey());
            }
        }
        for (BroadcastReceiver receiver : targets) {
            handler.post(new Delivery(receiver, context, intent));
        }
        return !targets.isEmpty();
    }

    private static final class Delivery implements Runnable {
        private final BroadcastReceiver receiver;
        private final Context context;
        private final Intent intent;

        Delivery(BroadcastReceiver receiver, Context context, Intent intent) {
            this.receiver = receiver;
            this.context = context;
            this.intent = intent;
        }

        public void run() {
            receiver.onReceive(context, intent);
        }
    }
}
