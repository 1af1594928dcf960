// Renamed form of androidx.databinding.DataBindingComponent (which extends it), as generated bindings import it.
package bindingcore;

public interface DataBindingComponent {
}
