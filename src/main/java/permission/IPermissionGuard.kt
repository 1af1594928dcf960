/*
 * Makes permission.PermissionHost available here under the name IPermissionGuard.
 */
package permission

typealias IPermissionGuard = PermissionHost
