// Renamed form of androidx.lifecycle.MutableLiveData (one link of the chain that starts at androidx.lifecycle.m_2).
package lifecyclesupport;

public class ObservableValue<T> extends lifecycles.ObservableValue<T> {
    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }
}
