// Renamed form of androidx.viewbinding.ViewBinding, as generated view bindings implement it.
package binding;

public interface BindingBase extends androidx.viewbinding.ViewBinding {
}
