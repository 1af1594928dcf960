package network

/**
 * 网络服务的标记接口
 */
interface ApiService
