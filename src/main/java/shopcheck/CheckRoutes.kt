/*
 * Route strings. The dialog matches foodRoute as a substring of its router.
 */
package shopcheck

/** 路由常量 */
val saleRoute = "cpms://native_page?jump_url=/sale/check/segment"
val foodRoute = "/food/check/segment"
