// Stand-in for FlutterBoost's FlutterBoostDelegate (flutter_boost, not served).
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    /** Not handled by the delegate. */
    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
