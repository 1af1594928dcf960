// Renamed form of androidx.databinding.DataBindingComponent (which extends it), as generated bindings import it.
package bindings;

public interface BindingComponent {
}
