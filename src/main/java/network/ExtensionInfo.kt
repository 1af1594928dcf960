package network

import java.io.Serializable

/**
 * 设备信息保存类
 * @param deviceId 设备id
 * @param brand 品牌
 * @param endUser 终端用户
 * @param platform 平台
 * @param appVersion app版本
 * @param timestamp 本地时间戳
 * @param nonce 随机数
 * @param channel 渠道
 * @param sysVersion 系统版本
 * @param sign 签名
 * @param tag 命名
 * */
data class ExtensionInfo(
    private val deviceId: String,
    private val brand: String,
    private val endUser: String,
    private val platform: String,
    private val appVersion: String,
    private val channel: String,
    private val sysVersion: String,
    private val tag: String? = null,
    /**
     * 本地时间戳
     * */
    var timestamp: String? = null,
    var nonce: String? = null,
    var sign: String? = null
) : Serializable
