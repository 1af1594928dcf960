/*
 * Builds menu rows from a generated ViewBinding class found by reflection. makeViewHolder inflates
 * the binding through its static inflate method and wraps it in a BindingViewHolder. bindHolder
 * later hands that binding to the subclass's bindView, and falls back to plain holders when
 * inflation gives no ViewBinding.
 */
package menu2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.menu.recycler.BindingViewHolder
import app.menu.recycler.MenuViewHolder
import app.menu.recycler.lifecycleOwner
import app.menu3.LayoutConstants
import androidx.viewbinding.ViewBinding

/**
 * 通过viewbinding实现的[MenuItem2]
 */
abstract class BindingMenuItem<T : androidx.viewbinding.ViewBinding>(builder: NodeBuilder) : MenuItem2(builder) {

    /**
     * The method is looked up once per item, on first use, with the inflate(LayoutInflater,
     * ViewGroup, boolean) signature of generated bindings.
     */
    private val inflateMethod by lazy {
        bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java)
    }

    override val layoutId: Int get() {
        return LayoutConstants.DEFAULT_LAYOUT
    }

    override fun bindHolder(holder: MenuViewHolder, position: Int) {
        // The cast is unchecked, so a holder that is not a BindingViewHolder leads to bindView
        // being skipped.
        val bvh = holder as? BindingViewHolder<T>
        bvh?.binding?.let {
            bindView(it, position)
            // For data bindings, the lifecycle owner is set after bindView, and pending bindings
            // run at once so the row shows current values before it is drawn.
            if (it is ViewDataBinding) {
                it.lifecycleOwner = holder.lifecycleOwner
                it.executePendingBindings()
            }
        }
    }

    protected abstract val bindingClass: Class<T>

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        // The receiver is null because inflate is static. attachToParent is false, so the parent
        // is used only for layout params.
        val binding = inflateMethod.invoke(null, LayoutInflater.from(parent.context), parent, false)
        val vb = binding as? ViewBinding
        vb?.let {
            // If FACTORY3 gives no holder, or the result is not a ViewBinding, the default factory
            // builds one from layoutId.
            return BindingViewHolder.FACTORY3.create(vb) ?: super.makeViewHolder(parent)
        }
        return super.makeViewHolder(parent)
    }

    protected abstract fun bindView(viewBinding: T, position: Int)
}
