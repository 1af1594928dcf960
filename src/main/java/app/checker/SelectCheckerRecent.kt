/*
 * Keeps an in-memory, most-recent-first deque of selected contact ids for one community, and loads
 * and saves it through SelectCheckerPersistence. resume must run first because it sets
 * transferorMode from the config. In transferor mode, loading, saving and reordering are all
 * skipped.
 */
package app.checker

import form2.FormContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

// 管理最近修改
class SelectCheckerRecent(val communityId: String?) {

    internal var transferorMode = false // 是转办模式

    private val recentIds = ArrayDeque<String>()

    val persistence = SelectCheckerPersistence()

    val recentIdList: List<String>
        get() = recentIds

    fun replaceRecentIds(ids: List<String>) {
        recentIds.clear()
        recentIds.addAll(ids)
    }

    // 加载最近修改的人员
    fun resume(config: SelectCheckerConfig): Flow<RecentCheckerModel?> {
        transferorMode = config.isTransferor

        // 转办人不会执行
        if (transferorMode) {
            return flowOf(null)
        }

        // Ids are added to the deque only when the returned flow is collected.
        return persistence.readRecent(communityId).onEach { recent ->
            recent?.identities?.let { recentIds.addAll(it) }
        }
    }

    // 保存最近修改的人员
    fun save(userList: List<FormContact>): Flow<RecentCheckerModel?> {
        // 转办人不会执行
        if (transferorMode) {
            return flowOf(null)
        }

        // Only the first five ids are stored; for example, the deque a,b,c,d,e,f saves a,b,c,d,e.
        return persistence.writeRecent(
            communityId,
            RecentCheckerModel(recentIds.take(5))
        )
    }

    // 选中时移到最前，取消选中时移到最后
    fun updateRecent(id: String?, selected: Boolean) {
        if (!id.isNullOrEmpty() && !transferorMode) {
            // Selecting an id moves it to the front. Deselecting moves it to the back only if it
            // was already present, so an unknown id is never added on deselect.
            val removed = recentIds.remove(id)
            if (selected) {
                recentIds.addFirst(id)
            } else if (removed) {
                recentIds.addLast(id)
            }
        }
    }
}
