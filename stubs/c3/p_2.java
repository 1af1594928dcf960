// Renamed form of androidx.lifecycle.MutableLiveData (one link of the chain that starts at androidx.lifecycle.m_2).
package c3;

public class p_2<T> extends c3.ObservableValue<T> {
    public p_2() {
    }

    public p_2(T value) {
        super(value);
    }
}
