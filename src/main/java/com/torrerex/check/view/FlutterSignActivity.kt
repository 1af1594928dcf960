/*
 * Stand-in: the Flutter host of the sign page (/flutter/sign). Flutter's engine is not rebuilt here; the page runs
 * on the FlutterBoost container stand-in (stubs/com/idlefish/flutterboost), which shows the page it was asked for.
 */
package com.torrerex.check.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.idlefish.flutterboost.containers.FlutterBoostActivity

@Route(path = "/flutter/sign")
class FlutterSignActivity : FlutterBoostActivity()
