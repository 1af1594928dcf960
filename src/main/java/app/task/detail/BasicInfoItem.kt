/*
 * Card that shows a BasicInfo as list item type 1: the problem text plus a media grid built from
 * its pictures.
 */
package app.task.detail

import app.core.BaseBindingCard
import com.belberio.cpms.task.databinding.CardWorkorderBasicInfoBinding
import text.util.setTextOrDash

class BasicInfoItem(data: BasicInfo) : BaseBindingCard<BasicInfo, CardWorkorderBasicInfoBinding>(data) {

    private val viewType = 1

    override val type: Int get() {
        return viewType
    }

    override fun bind(binding: CardWorkorderBasicInfoBinding, payloads: List<Any>) {
        binding.run {
            tvProblemDesc.setTextOrDash(data.problemDesc)
            mediaList.run {
                // 过滤有效 ossFileName
                val pics = data.problemPics
                    ?.filter { !it.ossFileName.isNullOrEmpty() }
                    ?.map { it.ossFileName!! }
                // Only pictures with a non-empty ossFileName reach this list, so the !! above
                // never meets null; null problemPics gives an empty list.
                MediaGridHelper(root, pics ?: emptyList())
            }
        }
    }
}
