/*
 * Node base that builds its row from a generated ViewBinding class T, which it finds by
 * reflection. createViewHolder calls T's static inflate method and wraps the result in a
 * BindingViewHolder. onBindViewHolder then hands that binding to bindItem. Data bindings also get
 * a lifecycle owner and an immediate flush.
 */
package app.filter.model

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import app.filter.holder.BindingViewHolder
import app.filter.holder.NodeViewHolder

import com.belberio.lib.common.filter.model.NodeModel

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BindingNode<T : ViewBinding>(model: NodeModel) : BaseNode(model) {
    /**
     * Looked up once and cached; Boolean::class.java is the primitive boolean, which matches
     * inflate(LayoutInflater, ViewGroup, boolean).
     */
    private val inflateMethod = lazy {
        getBindingClass().getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java,
        )
    }

    open fun getBindingClass(): Class<T> {
        // Works only when the concrete class extends BindingNode<T> directly; a further subclass
        // without its own type argument has a non-parameterized superclass, so the cast fails and
        // this must be overridden.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        // 获取第一个泛型参数的 Class 对象
        return superClass.actualTypeArguments[0] as Class<T>
    }

    fun getInflateMethod(): Method {
        return inflateMethod.value
    }

    override fun onBindViewHolder(viewHolder: NodeViewHolder, position: Int) {
        // Holders that are not BindingViewHolder are skipped silently.
        val binding = (viewHolder as? BindingViewHolder<T>)?.binding ?: return
        bindItem(binding, position)
        if (binding is ViewDataBinding) {
            // The owner is the root context only if that context is a LifecycleOwner, otherwise
            // null; executePendingBindings applies bindItem's changes at once.
            binding.lifecycleOwner = binding.root.context as? LifecycleOwner
            binding.executePendingBindings()
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        // The receiver is null because inflate is static; with attachToParent false, parent only
        // supplies layout parameters.
        val binding = getInflateMethod().invoke(null, inflater, parent, false) as? T ?: return null
        return BindingViewHolder(binding)
    }

    abstract fun bindItem(binding: T, position: Int)
}
