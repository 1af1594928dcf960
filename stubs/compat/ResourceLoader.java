// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable), as the exception row's binding calls it.
package compat;

public final class ResourceLoader extends n.AppCompatResources {
    private ResourceLoader() {
    }
}
