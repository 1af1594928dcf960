/*
 * Lets this package name request.OssFileRequest without importing that package.
 */
package app.remote

typealias OssFileRequest = request.OssFileRequest
