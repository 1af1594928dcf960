// Renamed form of androidx.lifecycle.MutableLiveData (one link of the chain that starts at androidx.lifecycle.m_2).
package base;

public class ObservableValue<T> extends androidx.lifecycle.c0_2<T> {
    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }
}
