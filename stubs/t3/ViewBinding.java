// Renamed form of androidx.viewbinding.ViewBinding, as generated view bindings implement it.
package t3;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
