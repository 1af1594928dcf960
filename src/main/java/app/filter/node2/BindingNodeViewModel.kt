/*
 * Base for tree nodes drawn through a generated view binding: createViewHolder reflectively calls
 * the binding class's static inflate method and wraps the result in a BindingViewHolder, and
 * bindViewHolder hands that binding to the subclass's bindData. The binding class is read from the
 * subclass's generic superclass, and the inflate method is looked up once and then cached.
 */
package app.filter.node2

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

abstract class BindingNodeViewModel<T : ViewBinding>(
    nodeModel: NodeModel
) : NodeGroupViewModel(nodeModel) {

    @Suppress("UNCHECKED_CAST")
    open val entityClass: Class<T>
        get() {
            // Requires the runtime class to extend this class directly, with a concrete binding
            // class as its first type argument; otherwise the casts throw.
            return ((javaClass
                .genericSuperclass as ParameterizedType)
                .actualTypeArguments[0] as Class<T>)
        }

    private val inflateMethod: Lazy<Method> = lazy {
        entityClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
    }

    private fun getInflateMethod(): Method =
        inflateMethod.value

    abstract fun bindData(binding: T, position: Int)

    public override fun bindViewHolder(viewHolder: NodeViewHolder, position: Int) {
        if (viewHolder is BindingViewHolder<*>) {
            @Suppress("UNCHECKED_CAST")
            bindData(viewHolder.binding as T, position)
            if (viewHolder.binding is ViewDataBinding) {
                val binding = viewHolder.binding as ViewDataBinding
                // The view's context becomes the lifecycle owner only when it is one; otherwise
                // the owner is set to null.
                binding.lifecycleOwner = binding.root.context as? LifecycleOwner
                binding.executePendingBindings() // ensure its updated immediately
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder? {
        // A result that is not a T yields null instead of a holder.
        val binding = getInflateMethod().invoke(
            null, // static method: no receiver
            LayoutInflater.from(parent.context),
            parent,
            false
        ) as? T

        return binding?.run {
            BindingViewHolder(this)
        }
    }
}
