package com.belberio.lib.base.permission

/** A page that can ask for runtime permissions (permission.PermissionHost under its other name). */
typealias IPermissionGuard = permission.PermissionHost
