/*
 * Menu item base that builds its row view from a generated view binding class. makeViewHolder
 * calls the binding's static inflate method by reflection and wraps the result in a
 * BindingViewHolder. bindViewHolder then hands that binding to the subclass's bind. Subclasses
 * supply only bindingClass and bind. When no binding comes back, it falls back to the parent's
 * layout-id holder, which uses the default menu item layout.
 */
package app.node2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.menu.adapter.BindingViewHolder
import app.menu.adapter.MenuViewHolder
import app.menu.adapter.findHostActivity
import app.resource.LayoutIds
import java.lang.reflect.Method

//菜单项目的抽象实现
abstract class BindingMenuItem<T: ViewBinding> : MenuItem2 {
    
    //Binding 的class数据
    abstract val bindingClass: Class<T>
    
    //布局ID
    private val layoutRes: Int = LayoutIds.defaultMenuItem;
    
    /**
     * Looked up once per item, on first use. Boolean::class.java is the primitive boolean type,
     * matching the generated inflate(LayoutInflater, ViewGroup, boolean) signature.
     */
    val inflateMethod: Method by lazy {
        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java);
    }
    
    constructor(builder: NodeBuilder) : super(builder)
    
    override val layoutId: Int
        get() = this.layoutRes
    
    
    //绑定数据到界面
    override fun bindViewHolder(holder: MenuViewHolder, position: Int) {
        // The generic cast is unchecked. A holder that is not a BindingViewHolder binds nothing.
        val binding = (holder as? BindingViewHolder<T>)?.binding
        if (binding != null){
            this.bind(binding, position);
            if (binding is ViewDataBinding){
                //绑定生命周期
                (binding as ViewDataBinding)?.lifecycleOwner = holder.findHostActivity()
                // Runs pending binding expressions now, so a recycled row shows this item's data
                // before it is drawn.
                binding.executePendingBindings()
            }
        }
    }
    
    //创建菜单项的ViewHolder
    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The receiver is null because inflate is static. attachToParent is false because the
        // RecyclerView adds the row itself.
        val bindingObj = inflateMethod.invoke(null, inflater, parent, false) as? ViewBinding;
        if (bindingObj != null){
            val binding = BindingViewHolder.create(bindingObj)
            if (binding != null)
                return binding
        }
        // Reached when the inflate result is not a ViewBinding or no holder could be made from it.
        return super.makeViewHolder(parent);
    }

    //绑定数据
    abstract fun bind(binding: T, position: Int)

}
