// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable), as generated bindings call it.
package compatres;

public final class CompatResources extends n.AppCompatResources {
    private CompatResources() {
    }
}
