// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable), as generated bindings call it.
package compatres;

public final class ContextDrawables extends n.AppCompatResources {
    private ContextDrawables() {
    }
}
