package auth

import app.router.SchemeRouter

/** app.common's access-token step under the package the device pages import. */
fun SchemeRouter.withAccessToken(): SchemeRouter = app.common.withAccessToken(this)
