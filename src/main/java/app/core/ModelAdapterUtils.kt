/*
 * Edits the model list of a BaseRecyclerAdapter and collects form data from it, keeping no state
 * of its own. Inserting puts a divider in front of the new model, and removeModelAt removes a
 * model together with the item just before it, so the two stay paired. Lookups match
 * UniqueKeyProvider models by uniqueKey; removeByUniqueKey and replaceByUniqueKey build on
 * indexOfUniqueKey, and replace removes and then re-adds at the same index. Both collect methods
 * first check that every Collectable is active, then let each model write into one shared map; the
 * suspend version runs SuspendCollectable models concurrently off the main thread.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView
import card.DividerModel
import card.UniqueKeyProvider
import com.belberio.lib.common.view.page.Collectable
import com.belberio.lib.common.view.page.SuspendCollectable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import com.mikepenz.fastadapter.IItem
import recycler.BaseRecyclerAdapter
import toast.ToastUtils2
import java.util.concurrent.ConcurrentHashMap

class ModelAdapterUtils {
    companion object {
        /**
         * 插入Model数据
         * @param adapter 适配器
         * @param lastModel 为 null 时才插入
         * @param model 要插入到Model列表中的Model
         * @param position 插入位置
         * @return Int 插入之后的下一个位置
         */
        fun insertModelItem(
            adapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>,
            lastModel: Any?,
            model: Any,
            position: Int,
        ): Int {
            // 没有上一个 Model 时才插入
            var addPosition = position
            // A non-null lastModel means nothing is inserted and the position comes back
            // unchanged. Otherwise a divider and the model go in as a pair starting at position,
            // so a call with position 3 fills slots 3 and 4 and returns 5, ready for the next
            // pair.
            if (lastModel == null) {
                adapter.addModels(
                    addPosition,
                    listOf(
                        createDividerModel(),
                        model,
                    )
                )
                // 插入了分割线和 Model
                addPosition += 2
            }
            // Callers chain this value into the next call so that successive inserts land one
            // after another.
            return addPosition
        }

        /**
         * 根据 uniqueKey 查找 Model
         * @param key Model 的 uniqueKey
         * @param adapter 适配器
         * return 存在则返回对应的 Model，不存在则返回 null
         */
        fun <T> findByUniqueKey(
            adapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>,
            key: Any,
        ): T? {
            // Models that do not implement UniqueKeyProvider can never match, whatever their
            // content.
            val uniqueKeyModelList =
                adapter.models().filterIsInstance<UniqueKeyProvider>()
            // The first match wins when keys repeat. T is erased, so the as? cast does not check
            // the type, and a wrong T fails only where the caller uses the result.
            return uniqueKeyModelList.find { it.uniqueKey == key } as? T
        }

        /**
         * 根据 uniqueKey 查找 Model
         * @param uniqueKey Model 的 uniqueKey
         * @param adapter 适配器
         * return 存在则返回对应下标，不存在则返回 -1
         */
        fun indexOfUniqueKey(
            adapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>,
            uniqueKey: Any,
        ): Int {
            val uniqueKeyModelList =
                adapter.models().filterIsInstance<UniqueKeyProvider>()
            // Gives -1 when no UniqueKeyProvider carries this key, and the first match when the
            // key repeats.
            return uniqueKeyModelList.indexOfFirst { it.uniqueKey == uniqueKey }
        }


        /**
         * 创建DividerModel
         */
        private fun createDividerModel(): DividerModel {
            // Every divider that insertModelItem adds uses this one style.
            return DividerModel(styleType = 2)
        }

        /**
         * 从 Adapter 中移除 Model，先查找再移除
         * @param uniqueKey 要移除的 Model 的 uniqueKey
         * @param adapter 适配器
         */
        fun removeByUniqueKey(
            adapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>,
            uniqueKey: Any,
        ): Int {
            // The index is returned whether or not a removal happened, and replaceByUniqueKey
            // relies on it to put the new model back in the same slot.
            val index = indexOfUniqueKey(adapter, uniqueKey)
            // 找到则移除
            if (index > 0) {
                // 移除旧的 Model
                adapter.removeModel(index)
            }
            return index
        }

        /**
         * 从 Adapter 中移除 Model，同时删除其前面的分割线
         * @param index 要移除的 Model
         * @param models 当前的 Model 列表
         * @return 返回删除之后的列表
         */
        fun removeModelAt(
            adapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>,
            index: Any?,
            models: List<Any>,
        ): List<Any> {
            // Despite its name, index holds the model itself; its position is looked up in models,
            // and that position minus one is where the two-item removal starts. For models [A,
            // divider, B] and B, the range starts at 1 and covers the divider and B.
            if (index == null) return models
            // 从列表中删除，包括分割线
            adapter.removeModelRange(models.indexOf(index) - 1, 2)
            // The result is read back from the adapter after the removal, not derived from the
            // models argument.
            return adapter.models()
        }

        // 根据uniqueKey查找对应的Model并从列表中替换掉
        fun replaceByUniqueKey(
            adapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>,
            replaceUniqueKey: Any,
            model: UniqueKeyProvider,
        ): Int {
            // Removing first and then adding at the returned index keeps the replacement in the
            // old model's position. When no removal happened, nothing is added and the index still
            // comes back.
            val index = removeByUniqueKey(adapter, replaceUniqueKey)
            // 之前已经添加过，则替换旧的 Model
            if (index > 0) {
                // 替换掉原来的Model
                adapter.addModel(index, model)
            }
            return index
        }

        /**
         * （协程版）校验各个页面是否填写完成，并收集数据。
         *
         * @param adapter 页面适配器
         * @param checkForm 是否强制校验是否填写完成。
         * @param uploadCompleteCardList 需要等待上传完成的card
         * @return HashMap<String, Any>? - 如果校验成功就返回收集到的数据对象；如果某项校验失败，则返回 null。
         *
         */
        suspend fun suspendValidateAndCollect(
            adapter: BaseRecyclerAdapter<*, *>,
            checkForm: Boolean,
            uploadCompleteCardList: List<String> = listOf(),
        ): HashMap<String, Any>? {
            // 收集表单数据
            var isAllFilled = true
            // Every item is visited even after a failure is found; any Collectable that reports
            // isActive() as false fails the check.
            if (checkForm) {
                adapter.itemList().items().map { model ->
                    // 是否必填且已填写的校验
                    if (model is Collectable<*> && !model.isActive()) {
                        isAllFilled = false
                    }
                }
            }
            // A failed check shows the toast and returns null before any data is collected.
            if (!isAllFilled) {
                ToastUtils2.show(
                    message = "有未填项，请检查",
                )
                return null
            }

            // An empty list gives null with no toast, so callers cannot tell it apart from a
            // failed check by the return value alone.
            if (adapter.itemList().items().isEmpty()) {
                return null
            }

            // The collection work runs on Dispatchers.Default, and the suspend call resumes with
            // the finished map.
            val data = withContext(Dispatchers.Default) {
                // 异步收集信息，避免堵塞主线程
                val collectColumnParamsRequestAsync = ArrayList<Deferred<Map<String, Any>>>()
                // Async blocks and onCollect calls write into this map at the same time, so it has
                // to accept concurrent writes.
                val param = ConcurrentHashMap<String, Any>()
                adapter.itemList().items().forEach { model ->
                    // 需要等待上传完成的数据收集
                    if (model is SuspendCollectable<*>) {
                        // Each SuspendCollectable gets its own async child, and the return@forEach
                        // below keeps it from also going through onCollect.
                        collectColumnParamsRequestAsync.add(
                            async {
                                (model as SuspendCollectable<MutableMap<String, Any>>).handleUploadComplete(
                                    param,
                                    uploadCompleteCardList,
                                )
                            }
                        )
                        return@forEach
                    }
                    // 数据收集
                    if (model is Collectable<*>) {
                        (model as Collectable<MutableMap<String, Any>>).onCollect(param, uploadCompleteCardList)
                    }
                }
                // Waits for every upload-dependent collector to finish; if one of them throws, the
                // exception propagates out of withContext and no map is returned.
                collectColumnParamsRequestAsync.awaitAll()
                // Copies the concurrent map into a plain HashMap for the declared return type.
                return@withContext HashMap(param)
            }

            return data
        }

        /**
         * （同步版）校验各个页面是否填写完成，并收集数据。
         *
         * @param adapter 页面适配器
         * @param checkForm 是否强制校验是否填写完成。
         * @param uploadCompleteCardList 需要等待上传完成的card
         * @return HashMap<String, Any>? - 如果校验成功就返回收集到的数据对象；如果某项校验失败，则返回 null。
         */
        fun validateAndCollect(
            adapter: BaseRecyclerAdapter<*, *>,
            checkForm: Boolean, // 需要检查表单核对
            uploadCompleteCardList: List<String> = listOf(),
        ): HashMap<String, Any>? {
            // 该过程是同步的，如果需要异步处理或者需要等待上传完成，请使用 suspend 方法
            // 收集表单数据
            var isAllFilled = true
            // This check works the same way as the suspend version: every Collectable must be
            // active when checkForm is true.
            if (checkForm) {
                adapter.itemList().items().map { model ->
                    // 是否必填且已填写的校验
                    if (model is Collectable<*> && !model.isActive()) {
                        isAllFilled = false
                    }
                }
            }
            if (!isAllFilled) {
                ToastUtils2.show(
                    message = "有未填项，请检查",
                )
                return null
            }

            // As in the suspend version, an empty adapter returns null without a toast.
            if (adapter.itemList().items().isEmpty()) {
                return null
            }

            val param = HashMap<String, Any>()
            // Only Collectable models are collected here, one after another on the caller's
            // thread; other items are skipped.
            adapter.itemList().items().forEach { model ->
                // 数据收集
                if (model is Collectable<*>) {
                    (model as Collectable<MutableMap<String, Any>>).onCollect(param, uploadCompleteCardList)
                }
            }
            // Keys written later by another model overwrite earlier ones in this single map.
            return param
        }
    }
}
