/*
 * Shows the rows of another BaseRecyclerAdapter in a separate RecyclerView. Each row inflates
 * item_job_approve_status and hands binding to the wrapped adapter's item at the same position.
 */
package audit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseRecyclerAdapter
import com.belberio.cpms.task.R
import com.belberio.lib.page.adapter.PageViewHolder
import app.model2.ExceptionInfo

class AuditCardAdapter(
    private val adapter: BaseRecyclerAdapter<ExceptionInfo, JobApproveStatusItem>
) :
    RecyclerView.Adapter<PageViewHolder>() {

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Binding goes to the wrapped item with an empty payload list, so it always does a full
        // bind.
        adapter.items[position].onBindViewHolder(holder, emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_job_approve_status, parent, false)
        )
    }

    /**
     * The count is read live from the wrapped adapter's items.
     */
    override fun getItemCount() = adapter.items.size

}
