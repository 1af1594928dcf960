// Renamed form of androidx.lifecycle.MutableLiveData (one link of the chain that starts at androidx.lifecycle.m_2).
package lifecycles;

public class ObservableValue<T> extends base.ObservableValue<T> {
    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }
}
