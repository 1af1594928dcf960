package app.todo.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.BaseItem
import app.model2.StatusCodeMapper
import app.task.detail.OfflineTaskCacheManager
import app.workorder4.ApproveStatus
import c3.ObservableValue
import com.belberio.cpms.task.databinding.CardTodoContentViewModelBinding
import com.belberio.cpms.task.todo.model.BasicItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import androidx.core.content.res.ResourcesCompat
import todo.card.TodoDividerCard
import todo.card.TodoHeaderCard

abstract class TodoCardBase<T : BasicItemModel>(model: TodoCardModel) :
    BaseItem<TodoCardModel>(model), View.OnClickListener {
    /**
     * The header is built on first access of content, so the subclass override runs after
     * construction finishes rather than inside this constructor.
     */
    private val contentLazy = lazy {
        createHeaderModel()
    }

    val content: TodoHeaderCard
        get() = contentLazy.value

    val item: T? = model.item as? T

    val iconData = ObservableValue<Drawable>()
    val colorData = ObservableValue<Int>()
    /**
     * Computed once at construction from item, which must be initialized above this line.
     */
    val urgeVisibleData = ObservableValue(shouldShowUrge())

    abstract fun createHeaderModel(): TodoHeaderCard

    open fun getStatusIconRes(checkType: String?): Int {
        return StatusCodeMapper.instance.mapCodeToKind(checkType)
    }

    open fun getStatusColorRes(checkType: String?): Int {
        return StatusCodeMapper.instance.mapCodeToGrade(checkType)
    }


    /**
     * True only for cardType 1 or 3 with a non-null workOrderId that OfflineTaskCacheManager
     * reports as cached.
     */
    fun hasValidWorkOrder() =
        (model.cardType in listOf(1, 3)) && model.workOrderId?.let { OfflineTaskCacheManager.isCached(it) } == true

    /**
     * A null item or urgeCount counts as zero, so such cards never show the urge marker.
     */
    fun shouldShowUrge() =
        (item?.urgeCount ?: 0) > 0 && item?.status !in listOf(ApproveStatus.Complete.code, ApproveStatus.Close.code)

    /**
     * 更新到期时间
     */
    fun updateTime(time: Long) {
        content.updateTime(time)
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(ctx)
        val view = CardTodoContentViewModelBinding.inflate(inflater, parent, false).apply {
            llContent.addView(content.createView(ctx, parent))
            llContent.addView(TodoDividerCard().createView(ctx, parent))
            llContent.addView(inflater.inflate(getLayoutId(), null))
        }.root
        return view
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        content.onBindViewHolder(holder, payloads)

        // A null status becomes the string "null" before it reaches the status lookups.
        val status = item?.status.toString()
        val resource = holder.itemView.resources
        iconData.setValue(ResourcesCompat.getDrawable(resource, getStatusIconRes(status), null))
        colorData.setValue(ResourcesCompat.getColor(resource, getStatusColorRes(status), null))

        holder.bind<CardTodoContentViewModelBinding>()?.let {
            it.viewModel = this
            it.executePendingBindings()
        }
    }
}
