/*
 * Abstracts the component that checks and requests runtime permissions for a PermissionRequest.
 */
package permission

interface PermissionHost {

    fun checkSelfPermission(permission: String): Int

    fun requestPermissions(delegate: PermissionRequest, permissions: Array<String>)
}
