// Stand-in for Firebase Storage (not served): objects are files under a local folder (the temp dir's
// "storage-stand-in"); an upload copies the file there and its download URL is that file's URI.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.io.File

class FirebaseStorage private constructor(internal val root: File) {
    val reference: StorageReference get() = StorageReference(this, "")

    companion object {
        private val instance = FirebaseStorage(File(System.getProperty("java.io.tmpdir"), "storage-stand-in"))

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    private val file get() = File(storage.root, path)

    fun child(pathString: String) = StorageReference(storage, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file)) else Tasks.forException(FirebaseException("Object does not exist at location."))

    fun putFile(uri: Uri, metadata: StorageMetadata): Task<UploadTask.TaskSnapshot> = try {
        file.parentFile!!.mkdirs()
        // Only the path of a file URI is read here; Firebase Storage reads any URI the content
        // resolver can open, including content URIs.
        File(uri.path!!).copyTo(file, overwrite = true)
        Tasks.forResult(UploadTask.TaskSnapshot(StorageMetadata(path, metadata.contentType), null))
    } catch (e: Exception) {
        Tasks.forException(FirebaseException("Upload failed: ${e.message}", e))
    }
}

class StorageMetadata internal constructor(val path: String, val contentType: String?) {
    class Builder {
        private var contentType: String? = null

        fun setContentType(contentType: String?) = apply { this.contentType = contentType }

        fun build() = StorageMetadata("", contentType)
    }
}

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val metadata: StorageMetadata?, val error: Exception?)
}
