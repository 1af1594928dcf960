// Stand-in for Flutter's FlutterActivityLaunchConfigs.BackgroundMode (flutter_embedding, not served), minified name xq.d_2.
package xq;

public enum d_2 {
    opaque
}
