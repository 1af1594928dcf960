package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

abstract class BaseBindingCard<Model, Binding : androidx.viewbinding.ViewBinding>(
    override var model: Model
) : wp.c_2<Model, Binding>(model) {
    override val type: Int = 0

    /** The model under the name the cards read. */
    val data: Model get() = model

    override fun g(): Model = model

    /** A card's binding step under the names cards give it; bindView hands on to both. */
    open fun bind(binding: Binding, payloads: List<Any>) {}
    open fun bindData(binding: Binding, payloads: List<Any>) {}

    /** Called once a row's binding is made (w hands on to it). */
    open fun onViewCreated(binding: Binding) {}

    override fun bindView(binding: Binding, payloads: List<Any>) {
        bind(binding, payloads)
        bindData(binding, payloads)
    }

    // 通过反射调用第二个泛型参数（Binding）的静态 inflate 方法
    override fun w(inflater: LayoutInflater, group: ViewGroup?): Binding {
        // Works only when the concrete subclass directly extends this class with concrete types;
        // index 1 is Binding, whose static inflate(inflater, parent, false) is called.
        val binding = ((javaClass.genericSuperclass as ParameterizedType))
            .actualTypeArguments[1]
            .let { clz ->
                (clz as Class<*>)
                    .getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    )
                    .invoke(null, inflater, group, false)
            }
        @Suppress("UNCHECKED_CAST")
        return (binding as Binding).also { onViewCreated(it) }
    }
}
