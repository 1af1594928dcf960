/*
 * Shows one widget demo card. It loads a class by name through reflection, creates an instance,
 * calls the instance's desc() and demo() methods, and puts the returned view into the card.
 */
package widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.core.BaseBindingCard
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.ItemWidgetListBinding

class WidgetItem(data: WidgetModel) : BaseBindingCard<WidgetModel, ItemWidgetListBinding>(data) {
    @SuppressLint("SetTextI18n")
    override fun bind(binding: ItemWidgetListBinding, payloads: List<Any>) {
        val cls = Class.forName(data.className)
        // It first tries a (Context, AttributeSet) constructor with the app context and null
        // attributes. Any exception there falls back to the no-argument constructor.
        val obj = try {
            cls.getDeclaredConstructor(Context::class.java, AttributeSet::class.java)
                ?.newInstance(Utils.getApp(), null)
        } catch (ex: Exception) {
            cls.newInstance()
        }

        // The index is 0-based, so index 0 is shown as "1. className".
        binding.tvName.text =
            "${data.index + 1}. ${data.className}"
        binding.tvDesc.text = cls.getMethod("desc").invoke(obj) as String
        val demoView = cls.getMethod("demo").invoke(obj) as View

        // The container is cleared before adding, so a rebound card holds only the current demo
        // view.
        binding.container.removeAllViews()
        binding.container.addView(demoView)
    }
}
