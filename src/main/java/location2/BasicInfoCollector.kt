/*
 * Routes each location detail response from the flow into the view model: it first passes false to
 * loading; on success it passes null to errorMessage and the data to detail, otherwise it passes
 * the message to errorMessage and shows it as a toast.
 */
package location2

import kotlinx.coroutines.flow.FlowCollector
import network.ResponseResult
import toast.ToastUtils2

internal class BasicInfoCollector(private val viewModel: LocationViewModel): FlowCollector<ResponseResult<LocationDetailModel>> {
    override suspend fun emit(value: ResponseResult<LocationDetailModel>) {
      viewModel.loading.o(false)
        if(value.isOkWithData()){
            viewModel.errorMessage.o(null)
            viewModel.detail.o(value.data)
        }else{
            viewModel.errorMessage.o(value.message)
            ToastUtils2.show(value.message)
        }
    }
}
