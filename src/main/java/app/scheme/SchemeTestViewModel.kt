/*
 * Composes a scheme URL in the builder held by settings and shows that builder's text in summary.
 * Each input LiveData change, button click or toggle changes settings and then refreshes summary.
 * loadRouterPaths fills routeGroups by reflection and gives the group keys to the adapter. Clicks
 * on the adapter move between groups and paths and also write urlInput. checkConnection builds
 * settings and passes the result to withAccessToken.
 */
package app.scheme

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.common.withAccessToken
import app.router.UrlSchemeRouter
import com.belberio.lib.common.constant.ARouterPath
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SchemeTestViewModel : ViewModel() {

    /**
     * Maps each route group to a list that starts with "all" and then holds the group's paths.
     */
    val routeGroups = HashMap<String, ArrayList<String>>()

    val urlInput = MutableLiveData<String>().apply {
        // No value is set at construction, so this collector reaches settings, which is declared
        // below, only after a later assignment; empty input becomes a default URL.
        viewModelScope.launch {
            this@apply.asFlow()
                .map { if (it.isEmpty()) "https://www.baidu.com" else it }
                .collect {
                    settings.addJumpUrl(it)
                    refreshSummary()
                }
        }
    }

    val loggedIn = MutableLiveData<Boolean>().apply {
        viewModelScope.launch {
            this@apply.asFlow().collect {
                // True adds needLogin=1 as a parameter, and false removes it.
                if (it)
                    settings.addParam("needLogin", "1")
                else
                    settings.removeParam("needLogin")
                refreshSummary()
            }
        }
    }

    /**
     * summary is seeded from this builder, so settings must stay declared above summary.
     */
    internal var settings = UrlSchemeRouter.createBuilder().apply {
        useJoylife()
        h5Page()
    }
        private set

    val summary = MutableLiveData<String>().apply { value = settings.toString() }

    private val adapter = RouterPathAdapter().apply {
        // A click stores the item in urlInput and switches to nativePage; "all" shows the group
        // keys again, and a group key shows that group's entries.
        setOnItemClickListener { adapter, _, position ->
            urlInput.value = adapter.getItem(position).toString()
            settings.nativePage()

            if (urlInput.value ==  "all") {
                setList(routeGroups.keys)
                return@setOnItemClickListener
            }
            if (this@SchemeTestViewModel.routeGroups.keys.contains(urlInput.value)) {
                setList(routeGroups[urlInput.value])
            }
        }
    }
    val keyInput = MutableLiveData<String>()
    val valueInput = MutableLiveData<String>()

    private fun refreshSummary() {
        summary.value = settings.toString()
    }

    fun loadRouterPaths() {
        ARouterPath::class.java.declaredFields.forEach {
            if (it.type == String::class.java) {
                // 过滤合法的路由
                val value = it.get(null)?.toString()
                // For "/main/home" the split gives "", "main" and "home", so the group is "main".
                if (value?.startsWith("/") == true) {
                    value.split("/")[1].let { group ->
                        if (!routeGroups.containsKey(group)) {
                            routeGroups[group] = ArrayList()
                            routeGroups[group]?.add("all")
                        }
                        routeGroups[group]?.add(value)
                    }
                }
            }
        }
        adapter.setList(routeGroups.keys)
    }

    fun onSaveClick(v: View) {
        // Both inputs are required, and clearing them afterwards readies the next pair.
        if (keyInput.value == null || valueInput.value == null) {
            return
        }
        settings.addParam(keyInput.value!!, valueInput.value!!)
        keyInput.value = null
        valueInput.value = null
        refreshSummary()
    }
    fun onRemoveClick(v: View) {
        // A null key is passed to removeParam unchanged.
        settings.removeParam(keyInput.value)
        keyInput.value = null
        valueInput.value = null
        refreshSummary()
    }

    fun onCacheToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            settings.h5Page()
            refreshSummary()
        }
    }

    fun onDebugToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            settings.nativePage()
            refreshSummary()
        }
    }

    fun onHttpClick(v: View) {
        // The urlInput collector records this prefix and refreshes summary, so no explicit refresh
        // follows.
        urlInput.value = "http://"
        settings.h5Page()
    }

    fun onModeToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            settings.useJoylife()
            refreshSummary()
        }
    }

    fun onModeOff(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            settings.useJoywork()
            refreshSummary()
        }
    }

    fun checkConnection(v: View) {
        // Errors appear as a short snackbar on the clicked view.
        withAccessToken(settings.build()).setOnError { _, message, _ ->
            showSnackbar(v, message.toString())
        }.start()
    }

    private fun showSnackbar(view: View, msg: String) =
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()

    fun getAdapter(): RouterPathAdapter {
        return adapter
    }

    companion object
}
