/*
 * Builds request parameters and fetches the person list for picking a checker, inspector,
 * transferor or approver. Set checkType and shopId first, because they shape both the parameters
 * and the endpoint. The CHECKER role uses a checker list filtered here in memory, and the other
 * roles send the search key to the user-list endpoint. With no search key, both paths put recently
 * chosen contacts first, taking their ids from recent and writing back only the ids that still
 * match a contact.
 */
package app.checker

import android.graphics.Rect
import app.check.CheckApi
import app.page.util.dpToPx
import app.page2.PageParams
import com.belberio.lib.page2.card.general.text.TextModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import form2.FormContact
import form2.FormItemSelectContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ResponseResult
import page.card.CardStyle
import style.LayoutIds

/**
 * 选择检查人的应用逻辑：检查人类型、商铺、最近选择记录，以及列表与请求参数的组装
 */
class SelectCheckerUserCase(val recent: SelectCheckerRecent) {

    var checkType: ContactRole = ContactRole.CHECK
    var shopId: String? = null

    // 构建页面请求的默认参数
    fun buildRequestParams(projectNo: String?): HashMap<String, Any?> {
        // Copies the defaults into a new map, so the added keys never change what withDefaults
        // returned; a null shopId is sent as "".
        val params: HashMap<String, Any?> = HashMap(PageParams.withDefaults())
        params["type"] = checkType.name
        params["shopId"] = shopId ?: ""
        projectNo?.let { params["projectNo"] = it }
        return params
    }

    // 请求列表数据，
    fun requestPage(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel>> = when (checkType) {
        // The when has no else, so a new ContactRole value will not compile until it gets a branch
        // here.
        ContactRole.CHECKER -> requestChecker(pageContext)
        ContactRole.CHECK -> requestInspector(pageContext)
        ContactRole.TRANSFEROR -> requestInspector(pageContext)
        ContactRole.APPROVER -> requestInspector(pageContext)
    }

    // 检查人列表：无搜索关键字时合并最近选择记录，有关键字时在内存中按关键字过滤
    fun requestChecker(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel>> {
        // This call takes no parameters, so the search key is applied only after the response
        // arrives.
        return CheckApi.api.fetchCheckerList()
            .map { result ->
                val searchKey = pageContext["searchKey"]?.toString()
                if (searchKey.isNullOrEmpty()) filterRecentPage(result)
                else filterPageBySearch(searchKey, result)
            }
    }

    // 其他类型的检查人列表，请求参数中带有搜索关键字；无关键字时合并最近选择记录
    fun requestInspector(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel>> {
        // Null values are removed before the call, so a null projectNo or searchKey is simply not
        // sent.
        return CheckApi.api.fetchUserList(HashMap(pageContext.filterValues { it != null }) as HashMap<String, Any>)
            .map { result ->
                val searchKey = pageContext["searchKey"]?.toString()
                val list = if (searchKey.isNullOrEmpty()) {
                    // 无搜索关键字时合并最近选择记录
                    recentContacts(result)
                } else {
                    // With a search key the server's list is used as it comes, with no recent
                    // section.
                    result.data?.userList
                }

                // A null list gives null page data but keeps the response code and message.
                ResponseResult(result.code, result.message, listItems(list)?.let { PageModel(groups = it) })
            }
    }

    // 每一项包装成一个分组
    private fun listItems(list: List<Any>?): List<GroupModel>? {
        // A null list makes the caller's PageModel null instead of an empty page.
        val items = list ?: return null
        return items.map { GroupModel.create(0, it) }
    }

    // 按搜索关键字过滤出用户名匹配的联系人项
    private fun filterPageBySearch(key: String, result: ResponseResult<PageModel>): ResponseResult<PageModel> {
        // Drops items that are not FormContact or have no userName; the match ignores case, so the
        // key "li" matches "Li Ming".
        val filtered = result.data?.items?.filter { card ->
            val form = card.item as? FormContact ?: return@filter false
            form.userName?.let { it.contains(key, true) } ?: false
        }
        // Keeps code and message and replaces only the items; null data stays null.
        return result.copy(data = result.data?.copy(items = filtered))
    }

    // 检查人页面，请求成功时合并最近选择记录
    private fun filterRecentPage(result: ResponseResult<PageModel>): ResponseResult<PageModel> {
        // Failed responses go through unchanged, and the recent ids are left as they are.
        if (!result.isOk()) return result
        // Only contact items are kept; any other item in the fetched page is dropped.
        val contacts = result.data?.items?.mapNotNull { it.item as? FormContact }
        val merged = mergeRecentContacts(recent.recentIdList, contacts)
        return result.copy(data = listItems(merged)?.let { PageModel(groups = it) })
    }

    private fun recentContacts(result: ResponseResult<FormItemSelectContact>): List<Any>? {
        return if (result.isOk()) {
            // Assumes a successful result carries data; an ok result without data throws here.
            mergeRecentContacts(recent.recentIdList, result.data!!.userList)
        } else {
            result.data?.userList
        }
    }

    //  根据最近选择记录的ID列表，从全量联系人列表中筛选出最近选择的联系人（最多 5 个）,
    // 最近选择的联系人不为空时，返回一个新的列表， 最近选择的联系人放在最前面
    // 最近选择的联系人为空时，返回包含全部联系人的新列表，
    // ID列表或联系人列表为空时，返回原列表
    fun mergeRecentContacts(recentIds: List<String>?, contacts: List<FormContact>?): List<Any>? {
        // Returns the input unchanged, null or empty included, and then recent ids are not
        // rewritten.
        if (recentIds.isNullOrEmpty() || contacts.isNullOrEmpty()) return contacts

        //从全量联系人列表中筛选出最近选择的联系人
        val recentList = ArrayList<Any>()
        // Goes in recentIds order, skips ids with no matching contact and stops after five
        // matches.
        for (id in recentIds) {
            contacts.firstOrNull { it.loginNameLowerCase == id }?.let { recentList.add(it) }
            if (recentList.size >= 5) break
        }

        // Only ids that matched are kept: recent [a, b, c] with contacts holding a and c gives [a,
        // c].
        val recentIds2 = recentList.mapNotNull { (it as? FormContact)?.loginNameLowerCase }
        // Runs even when nothing matched, and then passes an empty list.
        recent.replaceRecentIds(recentIds2)

        if (recentList.isNotEmpty()) {
            // Gives [title, a, c, spacer row, other contacts…]; the title is inserted after the
            // matches have been collected.
            recentList.add(0, TextModel("最近选择", LayoutIds.SECTION_TITLE))
            val space = dpToPx(6f).toInt()
            recentList.add(CardStyle.Row(margin = Rect(0, space, 0, space)))
            for (contact in contacts) {
                // Leaves out contacts already in the recent section, so no one appears twice.
                if (contact.loginNameLowerCase !in recentIds2) {
                    recentList.add(contact)
                }
            }
        } else {
            // With no matches the list is all contacts, with no title or spacer.
            recentList.addAll(contacts)
        }
        return recentList
    }
}
