// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable), as generated bindings call it.
package appcompat;

public final class AppCompatResources extends n.AppCompatResources {
    private AppCompatResources() {
    }
}
