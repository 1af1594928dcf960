/*
 * Keeps the basic-info card inside a larger root view in step with a LiveData-held BasicInfo,
 * redrawing the same fields as BasicInfoItem each time onModelChanged receives a model.
 */
package app.task.detail

import android.view.View
import app.mvvm.binding.ModelBinder
import app.task.resources.ViewIds
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.task.databinding.CardWorkorderBasicInfoBinding
import text.util.setTextOrDash

class BasicInfoViewHolder(
    data: MutableLiveData<BasicInfo>,
    rootView: View,
    lifecycleOwner: LifecycleOwner
) :
    ModelBinder<BasicInfo>(data, rootView, lifecycleOwner) {

    private val bindModel: CardWorkorderBasicInfoBinding

    init {
        // The card is looked up by ViewIds.cardBasicInfo within rootView, so rootView has to
        // contain that card.
        bindModel = CardWorkorderBasicInfoBinding.bind(rootView.findViewById(ViewIds.cardBasicInfo))
    }

    override fun onModelChanged(model: BasicInfo) {
        bindModel.run {
            tvProblemDesc.setTextOrDash(model.problemDesc)
            mediaList.run {
                // 过滤有效 ossFileName
                val pics = model.problemPics
                    ?.filter { !it.ossFileName.isNullOrEmpty() }
                    ?.map { it.ossFileName!! }
                // Pictures with a null or empty file name are dropped before the grid is built; no
                // pictures gives an empty list.
                MediaGridHelper(root, pics ?: emptyList())
            }
        }
    }

    override fun onRecycled() {
    }
}
