/*
 * Holds the signed-in user's community list, current community and permission menu, and mirrors
 * each in preferences under keys ending in the user id. init must run first: it stores the context
 * and loads all three from preferences. fresh and searchCommunities then replace them from the
 * network. selectCommunity changes the current community; when a different one was already set, it
 * also reloads permissions and posts "config_community_update". The current community lives in a
 * state flow, so collectors of observeCommunities see each change.
 */
package app.task.resources

import android.content.Context
import android.util.Log
import app.event.EventBus
import app.inspection.api.ProjectApiService
import app.model.CommunityInfo
import app.model.PositionInfo
import app.model2.MenuItem2
import app.preference.getPreferences
import app.provider.ProviderLazy
import app.util.AppLogger
import app.util.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.api.CommunityListRequest
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import network.ApiErrorHandler
import network.NetworkCentral
import network.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@Route(path = "/task/service/community", name = "CommunityService")
class CommunityService : ICommunityService {

    private lateinit var context: Context

    /**
     * Created on first use, so nothing touches the network layer until a request is made.
     */
    @get:JvmName("apiServiceLazy")
    private val apiService: ProjectApiService by lazy {
        NetworkCentral.getInstance().createService(ProjectApiService::class.java)
    }
    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    private val currentCommunity = MutableStateFlow<CommunityInfo?>(null)

    /**
     * Written from an IO-dispatcher coroutine in fresh and read by callers on other threads.
     */
    @Volatile
    private var communities: List<CommunityInfo>? = null
    private var permissionGroups: List<MenuItem2>? = null

    /**
     * Recomputed on every access, so after the logged-in user changes, reads and writes go to that
     * user's entry.
     */
    private val communityListCacheKey: String
        get() = "community_list_${getUserId()}"

    private fun getOwnerId() = loginService.getUserInfo()?.positionId.orEmpty()

    private fun getUserId() = loginService.getUserInfo()?.id.orEmpty()

    private val currentCommunityCacheKey: String
        get() = "curr_community_${getUserId()}"

    private val permissionGroupCacheKey: String
        get() = "permission_group_${getUserId()}"

    override fun getCommunityName(): String? {
        return getCurrentCommunity()?.businessType
    }

    override fun getCurrentCommunity(): CommunityInfo? {
        return currentCommunity.value
    }

    override fun init(context: Context?) {
        // A null context throws here, before anything is loaded from the cache.
        this.context = context!!

        loadFromCache()
    }

    private fun loadFromCache() {
        AppLogger.e(TAG, "fresh from Cache")
        // Each of the three values is replaced by whatever is stored for the current user; no
        // network call is made.
        communities =
            getPreferences().getList(communityListCacheKey, CommunityInfo::class.java)
        AppLogger.e(TAG, "get community list from sp ${communities?.size}")

        currentCommunity.value = getPreferences().get(currentCommunityCacheKey, CommunityInfo::class.java)
        AppLogger.e(TAG, "get currCommunity from sp ${currentCommunity.value}")

        permissionGroups =
            getPreferences().getList(permissionGroupCacheKey, MenuItem2::class.java)
    }

    override fun fresh() {
        AppLogger.e(TAG, "fresh from network")
        // Each call makes its own scope that nothing else holds, so the request cannot be
        // cancelled from outside; the result is applied on the IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            val it = withContext(Dispatchers.IO) {
                fetchCommunityList(this)
            }
            if (it.isOkWithData) {
                setCommunities(it.data)
            } else {
                AppLogger.e(TAG, "${it.message}[${it.code}]")
            }
        }

        // Starts at once, in parallel with the list request, without waiting for it.
        permissionRefresh()
    }

    override fun selectCommunity(communityId: String) {
        // Only ids present in the cached list can be selected; an unknown id, or a null list,
        // leaves everything unchanged.
        val selectedCommunity = communities?.find { it.communityId == communityId }
        selectedCommunity?.let {
            // A switch needs an existing selection with a different id: with A current, selecting
            // B runs this block; selecting A again, or selecting anything after clearCommunity,
            // only stores the value.
            if (currentCommunity.value != null && communityId != getCurrentCommunity()?.communityId) {
                AppLogger.e(TAG, "Community switch")
                navigateToLogin()
                permissionRefresh()

                // Posted before the new community is stored in the next steps.
                EventBus.post("config_community_update")
            }

            currentCommunity.value = it
            getPreferences().put(
                currentCommunityCacheKey,
                it
            )

            AppLogger.e(TAG, "currCommunity $it")
        }
    }

    override fun observeCommunities(): Flow<CommunityInfo?> {
        return currentCommunity
    }

    override fun searchCommunities(positionInfo: PositionInfo): Flow<CommunityInfo?> {
        // The returned flow is cold, so nothing is requested until it is collected; failed
        // responses are shown as a toast and dropped.
        return getApiService().getPositionProjectListCall(mapOf("id" to positionInfo.positionId))
            .filter {
                if (it.isOkWithData) {
                    true
                } else {
                    ToastUtils2.show(it.message)
                    false
                }
            }
            .flatMapLatest {
                val list = it.data
                setCommunities(list)

                // Keep the current community if it is still in the new list, otherwise take the first one
                val current = getCurrentCommunity()
                // With B current and list [A, B], B is kept. With C current, C is not in the list,
                // so community is null and A, the first item, is chosen. An empty or null list
                // gives a null id.
                val community =
                    if (current == null || list == null) null
                    else list.firstOrNull { item -> item.communityId == current.communityId }
                val communityId = community?.communityId ?: list?.firstOrNull()?.communityId
                // Called even when communityId is null; a non-ok response is shown as a toast and
                // ends this branch without emitting.
                getApiService().getDefaultProjectCall(
                    projectId = communityId,
                    positionId = positionInfo.positionId
                )
                    .filter {
                        if (it.isOk) {
                            true
                        } else {
                            ToastUtils2.show(it.message)
                            false
                        }
                    }
                    .onEach {
                        communityId?.let {
                            // When community is non-null, the id equals the current one, so
                            // selectCommunity only re-stores it; a different first item counts as
                            // a switch.
                            selectCommunity(communityId)
                            if (community != null) navigateToLogin()
                        }
                    }
                    .map { currentCommunity.value }
            }
    }

    override fun getCommunityList(): List<CommunityInfo>? {
        return communities
    }

    /** Drops the selection, so the next selectCommunity is a first selection, not a switch. */
    override fun clearCommunity() {
        currentCommunity.value = null
    }

    private fun getApiService(): ProjectApiService {
        return apiService
    }

    /**
     * A null list is stored and cached as-is, replacing any earlier list.
     */
    private fun setCommunities(list: List<CommunityInfo>?) {
        communities = list

        getPreferences().putList(
            communityListCacheKey,
            list
        )
    }

    private fun permissionRefresh() {
        // The fetch runs on IO; state, cache and the event are updated on the main thread, with
        // the event sent after the cache write.
        CoroutineScope(Dispatchers.Main).launch {
            val it = withContext(Dispatchers.IO) {
                fetchPermissionGroups(this)
            }
            if (it.isOkWithData) {
                permissionGroups = it.data

                getPreferences().putList(
                    permissionGroupCacheKey,
                    it.data
                )
                EventBus.post("config_permission_update")
            } else {
                AppLogger.e(TAG, "${it.message}[${it.code}]")
            }
        }
    }

    private fun navigateToLogin() {
        (ARouter.getInstance()
            .navigation(ILoginService::class.java) as ILoginService).addUserChangeListener {

        }
    }

    private suspend fun fetchCommunityList(scope: CoroutineScope): ResponseResult<List<CommunityInfo>> {
        // Exceptions become an error result instead of propagating, so the caller only has to
        // check isOkWithData.
        return try {
            getApiService().getPositionProjectList(
                CommunityListRequest(
                    getOwnerId()
                )
            )
        } catch (e: Throwable) {
            Log.d("apiCall", "request error", e)
            // This return leaves the function directly, so the auth check below applies only to
            // responses that came back without an exception.
            return ApiErrorHandler.handle(e).toastIfNotSuccess()
        }.apply {
            if (code == 100401) {
                Log.d("apiCall", "request auth invalid")
                // Cancels the withContext block's scope, so withContext ends with a cancellation
                // and the calling launch stops without applying or logging the result.
                scope.cancel()
            }
        }
    }

    private suspend fun fetchPermissionGroups(scope: CoroutineScope): ResponseResult<List<MenuItem2>> {
        // Same error and auth handling as fetchCommunityList, for the permission menu request.
        return try {
            getApiService().getMenuList()
        } catch (e: Throwable) {
            Log.d("apiCall", "request error", e)
            return ApiErrorHandler.handle(e).toastIfNotSuccess()
        }.apply {
            if (code == 100401) {
                Log.d("apiCall", "request auth invalid")
                scope.cancel()
            }
        }
    }

    companion object {

        const val TAG = "CommunityService"
    }

}
