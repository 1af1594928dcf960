// Renamed form of androidx.databinding.InverseBindingListener whose callback is named onTextChanged.
package bindingruntime;

public interface BindingAdapters extends androidx.databinding.InverseBindingListener {
    void onTextChanged();

    @Override
    default void onChange() {
        onTextChanged();
    }
}
