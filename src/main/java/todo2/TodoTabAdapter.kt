package todo2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

class TodoTabAdapter : FragmentStateAdapter {
    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    private val items: ArrayList<TodoTabViewModel> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val model = items[position]
        // The cast throws if the route does not give a Fragment.
        return ARouter.getInstance().build(model.model.path)
            .withSerializable("todoInfo", model.model).navigation() as Fragment
    }

    /**
     * Returns the live list, so changes made through it are not notified to the pager.
     */
    fun getItems(): ArrayList<TodoTabViewModel> {
        return items
    }

    /**
     * Throws for a position outside the list.
     */
    fun getIdAt(position: Int): String {
        return items[position].model.id
    }

    /** Replaces the tabs and refreshes the pages. */
    fun setData(datas: List<TodoTabViewModel>) {
        setItems(datas)
        notifyDataSetChanged()
    }

    fun setItems(datas: List<TodoTabViewModel>) {
        items.clear()
        items.addAll(datas)
    }

}
