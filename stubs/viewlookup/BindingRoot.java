// Renamed form of androidx.viewbinding.ViewBinding, as generated view bindings implement it.
package viewlookup;

public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
