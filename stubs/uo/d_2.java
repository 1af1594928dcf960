// Stand-in for FlutterBoost (flutter_boost, not served), minified: f instance, i setup, c currentActivity, g open. An engine host with no Dart.
package uo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private f_2 delegate;
    private Activity topActivity;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static d_2 f() {
        return INSTANCE;
    }

    /** Keeps [delegate], follows the app's activities and hands a new engine to [callback]. */
    public void i(Application application, f_2 delegate, Callback callback) {
        this.delegate = delegate;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
        if (callback != null) {
            callback.onStart(new FlutterEngine(application));
        }
    }

    /** The activity created or resumed last. */
    public Activity c() {
        return topActivity;
    }

    /** Opens a Flutter page through the delegate's pushFlutterRoute. */
    public void g(t_2 options) {
        if (delegate != null) {
            delegate.b(options);
        }
    }
}
