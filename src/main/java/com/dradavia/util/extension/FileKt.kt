/*
 * Deletes both the file and its canonical path, returning true if either succeeded; a
 * SecurityException is logged and yields false.
 */
package com.dradavia.util.extension

import java.io.File
import java.io.IOException

@Throws(IOException::class)
fun File.tryDeleteForce(): Boolean {
    return try {
        val deleted = delete()
        val deletedCanonicalFile = canonicalFile.delete()
        deleted || deletedCanonicalFile
    } catch (e: SecurityException) {
        loge(e)
        false
    }
}
