// Renamed form of androidx.appcompat.content.res.AppCompatResources (getDrawable), as the review list subpages' bindings call it.
package compat;

public final class DrawableResources extends n.AppCompatResources {
    private DrawableResources() {
    }
}
