/*
 * Sample provider that builds a fixed page of two template models and returns it as one successful
 * response, ignoring the page context.
 */
package app.page.provider

import base.BaseViewModel

import com.belberio.lib.page.model.PageModel

import network.ResponseResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import app.template.TemplateInfoModel

open class SamplePageProvider:BaseViewModel() {

    fun createPageModel():PageModel<Any>{
        return PageModel.fromCollection(
            arrayListOf<Any>(TemplateInfoModel("标题1","内容1"),
                TemplateInfoModel("标题2","内容2")),0)
    }

    fun requestPage(pageContext:HashMap<String,Any?>):Flow<ResponseResult<PageModel<Any>>>{
        val result = createPageModel()
        // flowOf emits this single result with code 0 and then completes.
        return flowOf(ResponseResult(0, "success", result))
    }
}
