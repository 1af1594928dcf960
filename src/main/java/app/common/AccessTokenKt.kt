/*
 * Adds the access_token parameter, backed by the shared AccessTokenProvider, to a SchemeRouter;
 * the named function serves Java callers.
 */
package app.common

import app.router.SchemeRouter

fun SchemeRouter.withAccessToken(): SchemeRouter =
    addParam(AccessTokenKey, AccessTokenProvider.instance)

@JvmName("withAccessTokenOf")
fun withAccessToken(router: SchemeRouter): SchemeRouter = router.withAccessToken()
