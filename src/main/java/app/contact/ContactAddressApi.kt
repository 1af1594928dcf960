/*
 * Declares the contact endpoints, each posting a request body and returning a Flow of
 * ResponseResult, and exposes one shared service through its companion. List, search, add, edit
 * and delete take loose string-keyed maps, while detail and mobile view take typed request
 * objects. The service is built from the default NetworkCentral on first use and is then reused by
 * every accessor.
 */
package app.contact

import com.belberio.lib.page.model.PageModel
import network.NetworkCentral
import network.ResponseResult

interface ContactAddressApi {
    @retrofit2.http.POST("/cpms-business/app/contact/list")
    fun listContacts(@retrofit2.http.Body params: HashMap<String, Any>): kotlinx.coroutines.flow.Flow<ResponseResult<PageModel<Any>>>

    @retrofit2.http.POST("/cpms-business/app/contact/search")
    fun searchContacts(@retrofit2.http.Body params: HashMap<String, Any>): kotlinx.coroutines.flow.Flow<ResponseResult<PageModel<Any>>>

    @retrofit2.http.POST("/cpms-business/app/contact/detail")
    fun fetchContactDetail(@retrofit2.http.Body request: ContactAddressDetailRequest): kotlinx.coroutines.flow.Flow<ResponseResult<ContactAddressDetailData>>

    @retrofit2.http.POST("/cpms-business/app/contact/add")
    fun addContact(@retrofit2.http.Body params: HashMap<String, Any>): kotlinx.coroutines.flow.Flow<ResponseResult<String>>

    @retrofit2.http.POST("/cpms-business/app/contact/edit")
    fun editContact(@retrofit2.http.Body params: HashMap<String, Any>): kotlinx.coroutines.flow.Flow<ResponseResult<String>>

    @retrofit2.http.POST("/cpms-business/app/contact/delete")
    fun deleteContact(@retrofit2.http.Body params: HashMap<String, Any>): kotlinx.coroutines.flow.Flow<ResponseResult<Any>>

    @retrofit2.http.POST("/cpms-business/app/contact/mobile/view")
    fun fetchContactMobileView(@retrofit2.http.Body request: ContactAddressReportRequest): kotlinx.coroutines.flow.Flow<ResponseResult<String>>

    companion object ApiHolder {
        // Kotlin's default lazy is synchronized, so createService runs once even if several
        // threads race on the first access.
        private val apiLazy: Lazy<ContactAddressApi> = lazy {
            NetworkCentral.getDefaultCentral()
                .createService(ContactAddressApi::class.java)
        }

        val api: ContactAddressApi
            get() = apiLazy.value

        /** The service under the call forms the contact pages use. */
        fun instance(): ContactAddressApi = api

        // Returns the same cached service as api and instance(); despite its name it does not
        // build a new one.
        fun create(): ContactAddressApi = api
    }
}
