// Renamed form of androidx.databinding.DataBindingComponent (which extends it), as generated bindings import it.
package androidx.databinding;

public interface e_2 {
}
