package shop.model

import java.io.Serializable

/**
 * 风险提示
 */
data class RiskInfo(val title: String?, val desc: String?) : Serializable
