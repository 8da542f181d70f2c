// Stands in for FlutterFire's background messaging service: g0 is its (R8-renamed) background executor,
// whose w hands a message intent's extras to the background isolate, then counts the latch down.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundService {
    public static final BackgroundExecutor g0 = new BackgroundExecutor();

    /** Delivers messages to the background isolate; delivered holds what it received. */
    public static final class BackgroundExecutor {
        public final List<Map<String, Object>> delivered = new ArrayList<>();

        public void w(Intent intent, CountDownLatch latch) {
            Map<String, Object> message = new HashMap<>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    message.put(key, extras.get(key));
                }
            }
            synchronized (delivered) {
                delivered.add(message);
            }
            if (latch != null) {
                latch.countDown();
            }
        }
    }
}
