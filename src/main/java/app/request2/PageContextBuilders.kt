/*
 * Fills request descriptors that tell a forwarding endpoint which backend path, HTTP method and
 * domain to call. Every put function writes fixed keys into the caller's map and returns that same
 * map, so it changes the map in place: keys it sets are overwritten and other keys are kept.
 * buildPermissionParams instead builds a fresh map from a ForwardInfo through toMap.
 */
package app.request2

import app.remote.ForwardInfo
import java.util.HashMap

/**
 * Besides the path, method and domain keys, it also sets the pageDecorated interface code and the
 * integer query source 20.
 */
fun putShopPageListParams(pageContext: HashMap<String, Any>): HashMap<String, Any> {
    pageContext["interfacePath"] = "/bff-service/v1/fwshop/shopbase/bff/v4/shop/pageList"
    pageContext["requestMethod"] = "POST"
    pageContext["domainCode"] = "mms"
    pageContext["interfaceCode"] = "pageDecorated"
    pageContext["querySource"] = 20
    return pageContext
}

fun putImageLibParams(pageContext: HashMap<String, Any>): HashMap<String, Any> {
    pageContext["interfacePath"] = "/bff-service/v1/fwshop/acme-mms-tc/app/v1/img-lib-img"
    pageContext["requestMethod"] = "POST"
    pageContext["domainCode"] = "mms"
    return pageContext
}

/**
 * 构建 “查询是否有权限” 请求参数
 */
fun buildPermissionParams(shopNo: String?): HashMap<String, Any?> {
    // The shop number may be null; it is passed unchanged into params, which is why the returned
    // map allows null values.
    return ForwardInfo(
        interfacePath = "/acme-inception-performance/app/performance-report/v1/permission",
        requestMethod = "GET",
        params = mapOf("shopNo" to shopNo)
    ).toMap()
}

// formal shops V2
fun putFormalShopsParams(pageContext: HashMap<String, Any>): HashMap<String, Any> {
    // Differs from the V3 builder below only in the version segment of the path; interface code
    // and query source are identical.
    pageContext["interfacePath"] = "/mms-base/v2/app/apis/formal-shops"
    pageContext["requestMethod"] = "POST"
    pageContext["domainCode"] = "mms"
    pageContext["interfaceCode"] = "shopAppList"
    pageContext["querySource"] = 20
    return pageContext
}

// formal shops V3
fun putFormalShopsV3Params(pageContext: HashMap<String, Any>): HashMap<String, Any> {
    pageContext["interfacePath"] = "/mms-base/v3/app/apis/formal-shops"
    pageContext["requestMethod"] = "POST"
    pageContext["domainCode"] = "mms"
    pageContext["interfaceCode"] = "shopAppList"
    pageContext["querySource"] = 20
    return pageContext
}

// 私人健康证
fun putPersonPrinoDorParams(pageContext: HashMap<String, Any?>): HashMap<String, Any?> {
    // Unlike the shop and image paths above, the three person paths start without a slash.
    pageContext["interfacePath"] = "bff-service/v1/fwshop/personPrinoDor"
    pageContext["requestMethod"] = "POST"
    pageContext["domainCode"] = "mms"
    return pageContext
}

// 店铺经营人员信息
fun putPersonListParams(pageContext: HashMap<String, Any?>): HashMap<String, Any?> {
    pageContext["interfacePath"] = "bff-service/v1/fwshop/personList"
    pageContext["requestMethod"] = "POST"
    pageContext["domainCode"] = "mms"
    return pageContext
}

// 离职人员
fun putPersonResignParams(pageContext: HashMap<String, Any?>): HashMap<String, Any?> {
    pageContext["interfacePath"] = "bff-service/v1/fwshop/personResign"
    pageContext["requestMethod"] = "POST"
    pageContext["domainCode"] = "mms"
    return pageContext
}
