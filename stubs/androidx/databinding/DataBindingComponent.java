// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served): the marker type
// of binding components.
package androidx.databinding;

public interface DataBindingComponent {
}
