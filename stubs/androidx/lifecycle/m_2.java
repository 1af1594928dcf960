// Minified form of androidx.lifecycle.LiveData/MutableLiveData as generated bindings and view models use it:
// e = getValue, o = setValue (one method: setValue hands on to o, so a subclass's o sees every set), i = observe,
// n = removeObserver, updateValue = setValue. The top of the chain of renamed MutableLiveData classes
// (m_2 <- c0_2 <- ObservableValue forms <- c3.p_2 <- observable.ObservableValue).
package androidx.lifecycle;

public class m_2<T> extends MutableLiveData<T> {
    public m_2() {
    }

    public m_2(T value) {
        super(value);
    }

    public T e() {
        return getValue();
    }

    public void o(T value) {
        super.setValue(value);
    }

    @Override
    public void setValue(T value) {
        o(value);
    }

    /** setValue, as two-way bindings write back. */
    public void updateValue(T value) {
        setValue(value);
    }

    public void i(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** removeObserver. */
    public void n(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
