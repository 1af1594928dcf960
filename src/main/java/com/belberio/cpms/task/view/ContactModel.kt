/*
 * Holds the settings for a contact-selection screen as a Serializable value, so it can be passed
 * between screens. The companion's factory functions fill in common setups. Each leaves groupName
 * null. The ones taking selectedNames wrap each name in a new Employee whose second argument is an
 * empty string, so only the names of earlier picks carry over.
 */
package com.belberio.cpms.task.view

import form2.Employee
import java.io.Serializable

/**
 * 选择联系人
 * @see Employee
 *
 * @param type 组件类型
 * @param groupId 查询范围
 * @param groupName 查询范围名称
 * @param maxSelectCount 最大选择人数
 * @param selectedContactList 当前已选择人员
 *
 */
data class ContactModel(
    var type: String,
    var groupId: String,
    var groupName: String?,
    val maxSelectCount: Int?,
    var selectedContactList: ArrayList<Employee>,
    val licenseId: String? = null,
    val title: String? = null,
    val searchTips: String? = null
) : Serializable {

    /**
     * Named companion, so callers can write ContactModel.ofContacts(...) or
     * ContactModelFactory.ofContacts(...).
     */
    companion object ContactModelFactory {

        /**
         * The caller's list is stored as is, so later changes to it show through in the model.
         */
        fun ofContacts(maxSelectCount: Int, selectedContactList: ArrayList<Employee>): ContactModel {
            return ContactModel("", "", null, maxSelectCount, selectedContactList)
        }


        /**
         * 调撤人员
         */
        fun ofTransfer(groupId: Int, licenseId: String): ContactModel {
            // Starts with an empty selection; named arguments leave title and searchTips null.
            return ContactModel(
                type = "contact_choose_transfer",
                groupId = "",
                groupName = null,
                maxSelectCount = groupId,
                licenseId = licenseId,
                selectedContactList = arrayListOf()
            )
        }

        fun ofAllContacts(
            userId: String?,
            type: String,
            maxSelectCount: Int,
            selectedNames: ArrayList<String>,
        ): ContactModel {
            // A null userId becomes an empty groupId; for selectedNames ["A","B"] the list holds
            // two Employees named "A" and "B".
            return ContactModel(
                type,
                userId.orEmpty(),
                null,
                maxSelectCount,
                ArrayList<Employee>().apply { selectedNames.map { name -> add(Employee(name, "")) } },
                title = "全部联系人",
                searchTips = "请输入姓名或工种进行搜索"
            )
        }

        fun ofSelectedNames(
            maxSelectCount: Int, selectedNames: ArrayList<String>
        ): ContactModel {
            // Same name wrapping as ofAllContacts, but type and groupId are empty and title and
            // searchTips are null.
            return ContactModel("", "", null, maxSelectCount,
                ArrayList<Employee>().apply { selectedNames.map { name -> add(Employee(name, "")) } })
        }
    }
}
