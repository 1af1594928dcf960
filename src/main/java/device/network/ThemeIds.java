/*
 * Holds one theme resource id as a compile-time int constant.
 */
package device.network;

public final class ThemeIds {
    public static final int themeResId = 2131886355;
}
