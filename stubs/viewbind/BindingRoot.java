// Renamed form of androidx.viewbinding.ViewBinding, as generated view bindings implement it.
package viewbind;

public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
