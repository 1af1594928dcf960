// Stand-in for Flutter's FlutterActivityLaunchConfigs (flutter_embedding, not served): its BackgroundMode.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    public enum BackgroundMode {
        opaque
    }
}
