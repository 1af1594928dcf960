// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable), as generated bindings call it.
package drawablecompat;

public final class ContextDrawables extends n.AppCompatResources {
    private ContextDrawables() {
    }
}
