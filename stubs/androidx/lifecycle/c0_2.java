// Renamed form of androidx.lifecycle.MutableLiveData (one link of the chain that starts at androidx.lifecycle.m_2).
package androidx.lifecycle;

public class c0_2<T> extends androidx.lifecycle.m_2<T> {
    public c0_2() {
    }

    public c0_2(T value) {
        super(value);
    }
}
