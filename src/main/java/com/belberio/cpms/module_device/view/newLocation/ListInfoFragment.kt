package com.belberio.cpms.module_device.view.newLocation

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.core.BaseItem
import app.core.FastCardRegistry
import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.FragmentLocationListBinding
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.common.bean.todos.TodoPageModel
import com.belberio.lib.page.model.PageModel
import device.network.DeviceApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import location2.LocationViewModel
import network.MultiPage
import network.ResponseResult
import pl.AppLogger
import vp.BaseRecyclerAdapter

@Route(path = "/device/go/location/fragment/lists")
class ListInfoFragment : BaseBindingFragment<FragmentLocationListBinding>() {
    private val viewModel: LocationViewModel by activityViewModels()

    /**
     * Every item is rendered by whatever card FastCardRegistry builds for it.
     */
    private val adapter = BaseRecyclerAdapter<Any, BaseItem<*>> { FastCardRegistry.getInstance().makeFastCard(it) }

    /**
     * Copies code and message unchanged and converts only the payload; null data stays null.
     */
    fun toPageModelResponse(
        pageContext: HashMap<String, Any>,
        resp: ResponseResult<MultiPage<TodoPageModel>>,
    ): ResponseResult<PageModel<TodoCardModel>> {
        val response = ResponseResult<PageModel<TodoCardModel>>()
        response.code = resp.code
        response.message = resp.message
        response.data = resp.data?.let { TodoPageModel.toPageModel(it, pageContext) }
        return response
    }

    override fun initView() {
        binding.page.init(adapter, pagination = false) { context ->
            val locationId = viewModel.locationId
            // Set before the request starts, so fetchTodoList receives it; a null id becomes an
            // empty string.
            context["locationIdSingle"] = locationId ?: ""
            lifecycleScope.launch {
                DeviceApi.instance().fetchTodoList(context).collect { resp ->
                    val pageModel = toPageModelResponse(context as HashMap<String, Any>, resp)
                    // Logs the converted next page context at error level.
                    AppLogger.e("TodoList", "nextPage ${pageModel.data?.nextPageContext}")
                    binding.page.bindResponseDefault(pageModel)
                }
            }
        }
    }

    override fun onInitView() {

    }
}
