package request

/** 许可操作请求体（[LiscenceActionRequest]） */
typealias LicenseActionRequest = LiscenceActionRequest

/** 许可转办请求体（[LiscenceTransformRequest]） */
typealias LicenseTransformRequest = LiscenceTransformRequest
