// Stand-in for the Analysys analytics agent (analysys-arkanalysys, not served): accepts init and events, keeps them in memory, sends nothing.
package com.analysys;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalysysAgent {
    private static AnalysysConfig config;
    private static boolean collectEnabled = true;
    private static final Map<String, Object> superProperties = new HashMap<>();
    private static final List<Event> events = new ArrayList<>();

    private AnalysysAgent() {
    }

    /** One tracked event: its name and its properties, super properties included. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }

        @Override
        public String toString() {
            return name + properties;
        }
    }

    /** Accepted; the stand-in has no log to switch. */
    public static void setDebugMode(Context context, int mode) {
    }

    public static synchronized void setDataCollectEnable(boolean enable) {
        collectEnabled = enable;
    }

    public static synchronized void init(Context context, AnalysysConfig analysysConfig) {
        config = analysysConfig;
    }

    /** Accepted; the stand-in sends nothing. */
    public static void setUploadURL(Context context, String url) {
    }

    public static synchronized void registerSuperProperties(Context context, Map<String, Object> properties) {
        if (properties != null) {
            superProperties.putAll(properties);
        }
    }

    /** Kept when the agent was initialised and collection is on; dropped otherwise. */
    public static synchronized void track(Context context, String eventName, Map<String, Object> eventInfo) {
        if (config == null || !collectEnabled || eventName == null) {
            return;
        }
        Map<String, Object> properties = new HashMap<>(superProperties);
        if (eventInfo != null) {
            properties.putAll(eventInfo);
        }
        events.add(new Event(eventName, Collections.unmodifiableMap(properties)));
    }

    /** Stand-in only: the events kept so far, oldest first. */
    public static synchronized List<Event> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}
