/*
 * Subclasses the GeTui SDK push service with no added behaviour.
 */
package com.belberio.lib.common.push

import com.igexin.sdk.PushService

class GeTuiPushService : PushService()
