/*
 * Delivers each value passed to o at most once: every observer is wrapped, and a wrapper forwards
 * only when it is the one that flips pending from true to false.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import c3.p_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 使用 AtomicBoolean 的原子操作 compareAndSet()，
 * 每次设置新值后只把待分发状态从 true 改回 false 一次，
 * 这样只有一个观察者可以收到这次更新。
 */
class OneShotLiveData<T>: p_2<T>() {

  private val pending = AtomicBoolean(false)

  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    super.observe(owner, Observer{
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(it)
      }
    })
  }

  override fun o(value: T) {
    pending.set(true)
    super.o(value)
  }
}
