package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.task.databinding.LayoutWorkOrderHelperItemBinding
import form2.Employee

/**
 * The chosen people of an operation page as a grid of name cells, followed by an add cell while
 * fewer than the maximum are chosen. A cell's delete mark removes that person; the add cell asks
 * the page (onAddClick) to open the contact picker.
 */
open class ContactAdapter(
    private val context: Context,
    val data: MutableList<Employee>,
    private val cellColor: String? = null,
) :
    RecyclerView.Adapter<ContactAdapter.Holder>() {

    interface OnActionListener {
        fun onAddClick()

        fun onItemClick(view: View?, position: Int)
    }

    class Holder(val binding: LayoutWorkOrderHelperItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var maxCount = Int.MAX_VALUE
    private var listener: OnActionListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setMaxCount(count: Int) {
        maxCount = count
        notifyDataSetChanged()
    }

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener
    }

    /** The add and item clicks under the names the plan rule page listens with. */
    interface AddContactListener {
        fun onAddContact()

        fun onContactItemClick(view: View?, position: Int)
    }

    fun setAddContactListener(listener: AddContactListener) = setOnActionListener(object : OnActionListener {
        override fun onAddClick() = listener.onAddContact()

        override fun onItemClick(view: View?, position: Int) = listener.onContactItemClick(view, position)
    })

    /** How many people may be chosen (1 for a personal task). */
    fun setInputType(count: Int) = setMaxCount(count)

    private fun showsAddCell() = data.size < maxCount

    override fun getItemCount(): Int = data.size + if (showsAddCell()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutWorkOrderHelperItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        cellColor?.let { binding.root.setBackgroundColor(Color.parseColor(it)) }
        if (position == data.size) {
            binding.textName.text = "+"
            binding.tvName.text = "添加"
            binding.delete.visibility = View.GONE
            binding.root.setOnClickListener { listener?.onAddClick() }
            return
        }
        val employee = data[position]
        // The circle shows the last two characters of the name.
        binding.textName.text = employee.empName.takeLast(2)
        binding.tvName.text = employee.empName
        binding.delete.visibility = View.VISIBLE
        binding.delete.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index in data.indices) {
                data.removeAt(index)
                notifyItemRemoved(index)
                if (data.size == maxCount - 1) notifyItemInserted(data.size)
            }
        }
        binding.root.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
    }
}
