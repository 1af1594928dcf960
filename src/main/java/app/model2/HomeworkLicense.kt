package app.model2

import java.io.Serializable

/**
 * 特种作业证书
 */
data class HomeworkLicense(val index: Int, val content: String) : Serializable
