/*
 * Holds a single shared set of registered GroupFactory instances and asks them in the set's
 * iteration order. The first non-null group wins; otherwise the default CardGroupFactory builds
 * the group.
 */
package app.page.card2

import app.page.util.SetCollector
import app.page.util.createSet
import app.page4.PageGroupController
import com.belberio.lib.page.model.CardGroupModel

/**
 * 卡批量注册器
 */
class CompositeGroupFactory private constructor() : GroupFactory, SetCollector<GroupFactory> by createSet() {

    val defaultFactory: GroupFactory = GroupFactoryProvider.create()

    override fun createGroup(
        groupModel: CardGroupModel<*>,
        dataProvider: PageGroupController<out CardGroupAdapter>,
    ): CardGroup {
        // 取第一个能创建该区的已注册工厂，都不能时交给默认工厂
        set.forEach {
            val newGroup = it.createGroup(groupModel, dataProvider)
            if (newGroup != null) {
                return newGroup
            }
        }
        // The !! holds because CardGroupFactory returns a group for every groupType.
        return defaultFactory.createGroup(groupModel, dataProvider)!!
    }

    companion object {
        val instance: CompositeGroupFactory by lazy { CompositeGroupFactory() }
    }
}
