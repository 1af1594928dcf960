// Renamed form of androidx.core.content.ContextCompat (getDrawable), as ClearEditText calls it.
package content;

public final class ContextHelper extends androidx.core.content.ContextCompat {
    private ContextHelper() {
    }
}
