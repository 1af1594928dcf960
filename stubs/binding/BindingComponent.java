// Renamed form of androidx.databinding.DataBindingComponent (which extends it), as generated bindings import it.
package binding;

public interface BindingComponent {
}
