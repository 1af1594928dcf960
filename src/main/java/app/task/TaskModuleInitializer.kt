/*
 * At startup, maps card type codes 200, 201 and 202 to the three contact address data classes. The
 * mappings are placed on a DelegatingCardFactory wrapped around CardGroupFactory, and that factory
 * is added to the shared CardFactoryRegistry, logging under the InitManager tag.
 */
package app.task

import android.app.Application
import app.contact.ContactAddressAlphaDividerData
import app.contact.ContactAddressListItemData
import app.contact.ContactAddressSearchItemData
import app.page.card.CardFactoryRegistry
import app.page.card.DelegatingCardFactory
import app.startup.BaseAppInitializer
import logging.AppLogger

internal class TaskModuleInitializer : BaseAppInitializer() {
    override fun onCreate(application: Application) {
        AppLogger.i(TAG, "init TaskModule")
        val delegation1 = DelegatingCardFactory(CardGroupFactory())
        delegation1.putCardClass(200, ContactAddressAlphaDividerData::class.java)
        delegation1.putCardClass(201, ContactAddressListItemData::class.java)
        delegation1.putCardClass(202, ContactAddressSearchItemData::class.java)
        CardFactoryRegistry.instance.add(delegation1)
    }

    companion object {
        private const val TAG = "InitManager"
    }
}
