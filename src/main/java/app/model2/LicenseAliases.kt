package app.model2

/** 许可详情（[LiscenseDetail]） */
typealias LicenseDetail = LiscenseDetail

/** 许可详情请求（[LiscenseDetailRequest]） */
typealias LicenseDetailRequest = LiscenseDetailRequest
