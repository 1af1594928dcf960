// Renamed form of androidx.viewbinding.ViewBinding, as generated view bindings implement it.
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
