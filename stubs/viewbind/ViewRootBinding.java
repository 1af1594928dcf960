// Renamed form of androidx.viewbinding.ViewBinding, as generated view bindings implement it.
package viewbind;

public interface ViewRootBinding extends androidx.viewbinding.ViewBinding {
}
