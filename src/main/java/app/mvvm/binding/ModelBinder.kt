package app.mvvm.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import model.BaseResp

/**
 * 用于绑定一个模型
 *
 * @property model MutableLiveData<N> 代表模型
 * @property rootView View 基于此View进行
 * @property lifecycleOwner LifecycleOwner 可控生命周期
 */
abstract class ModelBinder<N : BaseResp>(val model: MutableLiveData<N>, val rootView: View, val lifecycleOwner: LifecycleOwner) :
    Binder {
    override fun bind3() {
        model.observe(lifecycleOwner) {
            // A null value emitted by the model throws here, so the model must only ever emit
            // non-null values.
            onModelChanged(model = it!!)
        }
    }

    /**
     * Called on every model update delivered while the lifecycle owner allows observation.
     */
    abstract fun onModelChanged(model: N)

}
