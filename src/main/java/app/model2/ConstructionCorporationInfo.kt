/*
 * Serializable value holding the construction company's name, director, proposer, contact phones,
 * on-site worker count and site hotline, all as non-null strings.
 */
package app.model2

import java.io.Serializable

data class ConstructionCorporationInfo(
    val constructionCorporationName: String, //施工企业名，
    val constructionDirector: String, //施工企业负责人
    val proposer: String, //提出人，
    val proposerPhone: String, //提出人手机号码，
    val constructionContactName: String, //施工企业联系人名
    val constructionContactPhone: String, //施工企业联系人电话
    val workerCount: String, //施工现场人数，
    val sceneHotline: String, //现场施工热线电话，
) : Serializable
