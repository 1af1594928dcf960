// Renamed form of androidx.databinding.DataBindingComponent (which extends it), as generated bindings import it.
package i2;

public interface DataBindingComponent {
}
