/*
 * Startup hook that registers this module's card support: CardViewModelFactory with
 * CardViewModelProvider, model classes for types 900 to 902 with CardModelDeserializer, and
 * OptionalCardFactory with CardTypeRegistry.
 */
package tenant

import android.app.Application
import app.card.CardModelDeserializer
import app.startup.BaseAppInitializer
import app.cardtype.CardTypeRegistry
import com.belberio.lib.page2.card.CardViewModelProvider
import improve.ImproveInfo
import improve.OtherInfoModel
import improve.ProgressInfoModel
import logging.AppLogger

internal class TenantInit : BaseAppInitializer() {

    override fun onCreate(application: Application) {
        AppLogger.i("InitManager", "init TenantInit")

        // 卡片创建
        CardViewModelProvider.instance.addFactory(CardViewModelFactory)

        // 卡片序列化/反序列化
        CardModelDeserializer.instance.apply {
            // 卡片类型定义
            registerClass(900, ImproveInfo::class.java)
            // Each code registered here matches a branch in CardViewModelFactory, so a card
            // deserialized with that type also gets a view model.
            registerClass(901, OtherInfoModel::class.java)
            registerClass(902, ProgressInfoModel::class.java)
        }

        // 自定义卡片类型
        CardTypeRegistry.instance.addFactory(OptionalCardFactory)
    }
}
