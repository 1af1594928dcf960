// Stand-in for FlutterBoost's FlutterBoostActivity (flutter_boost, not served): a page host with no Dart; it shows the page name and its arguments.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike FlutterBoost's activity, which renders the Flutter page, this stub shows a TextView with
 * the intent's url and its parameter map, and only calls j when provideFlutterEngine gives an
 * engine.
 */
public class FlutterBoostActivity extends Activity implements LifecycleOwner {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_URL_PARAM = "url_param";
    private static final String EXTRA_UNIQUE_ID = "unique_id";
    private static final String EXTRA_BACKGROUND_MODE = "background_mode";
    private static final String EXTRA_DESTROY_ENGINE = "destroy_engine_with_activity";

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The shared engine this page runs on; null makes none. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /** Minified configureFlutterEngine: called once the page has its engine. */
    public void j(FlutterEngine flutterEngine) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterEngine engine = provideFlutterEngine(this);
        if (engine != null) {
            j(engine);
        }
        TextView page = new TextView(this);
        page.setPadding(32, 32, 32, 32);
        page.setText(getIntent().getStringExtra(EXTRA_URL) + "\n" + getIntent().getSerializableExtra(EXTRA_URL_PARAM));
        setContentView(page);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** Minified CachedEngineIntentBuilder: a backgroundMode, c destroyEngineWithActivity, d url, e urlParams, f uniqueId. */
    public static class a_2 {
        private final Class<? extends FlutterBoostActivity> activityClass;
        /**
         * This stub's BackgroundMode has only opaque; Flutter's also has transparent.
         */
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String url;
        private HashMap<String, Object> params = new HashMap<>();
        private String uniqueId;

        public a_2(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public a_2 a(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public a_2 c(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public a_2 d(String url) {
            this.url = url;
            return this;
        }

        public a_2 e(Map<String, Object> params) {
            this.params = params == null ? new HashMap<>() : new HashMap<>(params);
            return this;
        }

        public a_2 f(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_URL_PARAM, (Serializable) params)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(EXTRA_DESTROY_ENGINE, destroyEngineWithActivity);
        }
    }
}
