// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable), as generated bindings call it.
package appcompatres;

public final class ContextDrawables extends n.AppCompatResources {
    private ContextDrawables() {
    }
}
