package item

import app.core.BaseBindingCard
import com.belberio.cpms.task.databinding.ItemTeamListSelectBinding
import request.TeamListItem

/** One team of the team picker: its name and a tick; a tap flips the team's selection and tells [onChange]. */
class TeamSelectItem(model: TeamListItem, private val onChange: () -> Unit) :
    BaseBindingCard<TeamListItem, ItemTeamListSelectBinding>(model) {

    override fun bind(binding: ItemTeamListSelectBinding, payloads: List<Any>) {
        binding.tvTeamName.text = data.name
        binding.checkBox.isChecked = data.selected
        binding.root.setOnClickListener {
            data.selected = !data.selected
            binding.checkBox.isChecked = data.selected
            onChange()
        }
    }
}
