package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

abstract class BaseBindingCard<Model : Any, Binding : t3.a_2>(
    var model: Model
) : wp.c_2<Model, Binding>(model) {
    @JvmField
    var type: Int = 0
    override fun g(): Model = model

    override fun getType(): Int = type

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
        return binding as Binding
    }
}
