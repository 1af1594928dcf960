package device.network;

/**
 * Compile-time constants: each value is copied into callers, so edits need every user recompiled.
 */
public final class DrawableIds {
    public static final int firstDrawableId = 2131231131;
    public static final int secondDrawableId = 2131231660;
    public static final int thirdDrawableId = 2131231661;
}
