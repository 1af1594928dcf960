// Stand-in for the default methods of FlutterBoost's FlutterBoostDelegate (flutter_boost, not served), minified name uo.e_2.
package uo;

public final class e_2 {
    private e_2() {
    }

    /** Default popRoute: not handled by the delegate. */
    public static boolean a(f_2 delegate, t_2 options) {
        return false;
    }
}
