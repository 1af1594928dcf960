package device.network;

/**
 * Compile-time constants: callers inline these values, so changing one requires rebuilding them.
 */
public final class ColorIds {
    public static final int firstResId = 2131099826;
    public static final int secondResId = 2131100590;
}
