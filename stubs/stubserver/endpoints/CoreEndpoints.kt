/*
 * Stand-in backend (see StubServer): the endpoints of the core besides sign-in: uploads (app/core/OssUploadHelper,
 * BusinessFileUpload, which also gets the file's attachment record, mmsUploadRes) kept in "files" and served back under files/, the grey-version switch (app/core/GreyVersionApi,
 * the seed's config "greyVersion"), the upgrade check (api/version/SystemApi, the newest of "appVersions"), and the
 * user's projects (app/inspection/api/ProjectApiService): "projects" hold the positionIds that may see them, "menus"
 * the permission groups.
 */
package stubserver.endpoints

import com.google.gson.JsonObject
import stubserver.Call
import stubserver.Failure
import stubserver.StubServer

object CoreEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        OfflineEndpoints.register(server)
        post("/cpms-workorder/oss/uploadFile", signed = false) { upload() }
        post("/cpms-backend-for-frontend/pi/oss/uploadFile", signed = false) { upload() }
        get("/files/{id}/{name}", open = true, signed = false) { store.fileContents[path("id")] ?: fail(404, "文件不存在") }

        // ImageLoader's storage clients: their temporary credentials (the seed's "storageCredentials"), and the
        // address of a stored file by its OSS name.
        get("/cpms-workorder/oss/temporaryCredentials") { detail("storageCredentials", "oss") }
        get("/cpms-workorder/cos/temporaryKey") { detail("storageCredentials", "cos") }
        post("/cpms-workorder/oss/fileUrl") {
            val name = str("ossFileName") ?: fail(400, "缺少文件名")
            val file = records("files").firstOrNull { it.get("ossFileName")?.asString == name } ?: fail(404, "文件不存在")
            JsonObject().apply { add("ossFileName", file.get("ossFileName")); add("url", file.get("url")) }
        }

        // The object store that the OSS and COS clients write to: oss.OssClient and app.cos.CosUploader are pointed by
        // NetworkEnv.ossEndpoint at this server's host name (StubServer.OSS_ENDPOINT_PROPERTY), a domain that stands for
        // the bucket, so the object key is the whole path. Writes need the security token of the seed's "oss" or "cos"
        // credentials; the object is kept in "files" and its key answered in the ObjectKey header (the upload helpers
        // read it).
        put("/{key...}", open = true, signed = false) {
            objectStore()
            if (headers.getFirst("x-oss-security-token") != detail("storageCredentials", "oss").get("securityToken").asString &&
                headers.getFirst("x-cos-security-token") != detail("storageCredentials", "cos").get("token").asString
            ) throw Failure(403, "InvalidSecurityToken", status = 403)
            val key = path("key")!!
            val record = insert("files", JsonObject().apply {
                addProperty("fileName", key.substringAfterLast('/'))
                addProperty("fileSize", raw.size)
                addProperty("ossFileName", key)
            })
            store.fileContents[record.get("id").asString] = raw
            record.addProperty("url", "${server.ossEndpoint}/$key")
            responseHeaders["ObjectKey"] = key
            responseHeaders["ETag"] = "\"${record.get("id").asString}\""
            null
        }
        get("/{key...}", open = true, signed = false) {
            objectStore()
            val file = records("files").firstOrNull { it.get("ossFileName")?.asString == path("key") } ?: throw Failure(404, "NoSuchKey", status = 404)
            store.fileContents[file.get("id").asString]
        }

        get("/cpms-auth/system/versionInfo/getGrey") { store.config.get("greyVersion") ?: false }

        // the position's projects, narrowed to those whose name holds the search page's projectName
        post("/cpms-auth/position/project") {
            val projects = records("projects").filter { project -> project.getAsJsonArray("positionIds")?.any { it.asString == str("id") } == true }
            search(projects, "projectName", "projectName")
        }

        // the user's project, and the position it is taken for (the position switch sends the new one)
        post("/cpms-auth/user/project/default") {
            val project = detail("projects", str("projectNo"), "projectNo")
            val changes = JsonObject().apply { add("projectNo", project.get("projectNo")) }
            val position = user!!.getAsJsonArray("positionList")?.map { it.asJsonObject }
                ?.firstOrNull { Call.text(it.get("positionId")) == str("positionId") }
            position?.let { changes.add("positionId", it.get("positionId")); changes.add("positionName", it.get("positionName")) }
            update("users", user!!.get("id").asString, changes)
            true
        }

        post("/cpms-auth/app/menu") { records("menus") }

        post("/cpms-auth/system/version_info", open = true) {
            records("appVersions").maxByOrNull { it.get("appVersion")?.asInt ?: 0 }
        }
    }

    /** Object requests come by the object store's host name; any other unmatched path is no endpoint. */
    private fun Call.objectStore() {
        if (headers.getFirst("Host")?.substringBefore(':') != "localhost") fail(404, "no endpoint $method $path")
    }

    /** Keeps the "file" part: app.core.OssFile / BusinessOssFile. */
    private fun Call.upload(): JsonObject {
        val part = parts().firstOrNull { it.name == "file" && it.fileName != null } ?: fail(400, "缺少文件")
        val record = insert("files", JsonObject().apply {
            addProperty("fileName", part.fileName)
            addProperty("fileSize", part.bytes.size)
        })
        val id = record.get("id").asString
        store.fileContents[id] = part.bytes
        record.addProperty("ossFileName", "$id/${part.fileName}")
        record.addProperty("fileId", id)
        record.addProperty("url", "${server.baseUrl}files/$id/${part.fileName}")
        // the attachment record of the file (BusinessOssFile.mmsUploadRes), which the forms send on as their attachments
        record.add("mmsUploadRes", JsonObject().apply {
            addProperty("url", id)
            addProperty("downloadUrl", record.get("url").asString)
            addProperty("openViewUrl", record.get("url").asString)
            addProperty("fileSize", part.bytes.size)
            addProperty("fileExt", part.fileName!!.substringAfterLast('.', ""))
        })
        return record
    }
}
