// Stand-in for FlutterBoost's FlutterBoostDelegate (flutter_boost, not served), minified: a pushNativeRoute, b pushFlutterRoute, c popRoute.
package uo;

public interface f_2 {
    void a(t_2 options);

    void b(t_2 options);

    boolean c(t_2 options);
}
