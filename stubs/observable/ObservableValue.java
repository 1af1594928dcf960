// Renamed form of androidx.lifecycle.MutableLiveData (one link of the chain that starts at androidx.lifecycle.m_2). Kotlin's other ObservableValue names are typealiases of it.
package observable;

public class ObservableValue<T> extends c3.p_2<T> {
    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }
}
