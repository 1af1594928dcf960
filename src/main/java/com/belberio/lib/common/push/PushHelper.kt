package com.belberio.lib.common.push

/** The push helper under the name the login and URL code use. */
typealias PushHelper = CpmsPushHelper
