package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import e.j.b.b.e.d.m2;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for Firebase Analytics (it needs Google services): keeps and logs the events the app
 * sends while collection is enabled. Field a is the measurement client that App enables collection on.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final m2 a = new m2();
    public final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (a.collectionEnabled) {
            events.add(name);
            Log.i("FirebaseAnalytics", "event " + name);
        }
    }
}
