// Minified R.attr of androidx.appcompat (m.a_2.B = editTextStyle, a default style attribute).
package m;

public final class a_2 {
    public static final int B = androidx.appcompat.R.attr.editTextStyle;

    private a_2() {
    }
}
