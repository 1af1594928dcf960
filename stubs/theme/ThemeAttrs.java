// Renamed form of androidx.appcompat's R.attr (editTextStyle, the default style attribute of an edit text).
package theme;

public final class ThemeAttrs {
    public static final int editTextStyle = androidx.appcompat.R.attr.editTextStyle;

    private ThemeAttrs() {
    }
}
