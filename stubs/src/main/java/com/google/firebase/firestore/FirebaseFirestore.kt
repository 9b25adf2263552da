// Stand-in for Cloud Firestore (not served): documents kept in memory by path, with merge writes,
// simple queries, snapshot listeners (called on the writing thread) and a local cache that holds
// what this instance has read or written; values kept as Firestore gives them (Long, Double, maps).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each Task here is already complete when returned, and listeners run synchronously on the thread
 * that writes or registers them; Firestore completes tasks asynchronously and by default calls
 * listeners on the Android main thread.
 */
class FirebaseFirestore private constructor() {
    internal val documents = HashMap<String, Map<String, Any?>>()
    internal val cached = HashSet<String>()
    internal val listeners = CopyOnWriteArrayList<Pair<String, (DocumentSnapshot) -> Unit>>()

    /**
     * The settings are only stored here and can be replaced at any time; Firestore throws an
     * IllegalStateException once the instance has started.
     */
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath.trim('/'))

    fun document(documentPath: String) = DocumentReference(this, documentPath.trim('/'))

    @Synchronized
    internal fun snapshot(path: String, fromCache: Boolean): DocumentSnapshot {
        if (!fromCache) cached += path
        return DocumentSnapshot(path, documents[path], SnapshotMetadata(fromCache))
    }

    internal fun write(path: String, data: Map<String, Any?>) {
        synchronized(this) {
            documents[path] = data
            cached += path
        }
        val snapshot = snapshot(path, false)
        listeners.filter { it.first == path }.forEach { it.second(snapshot) }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun get(): Task<DocumentSnapshot> = get(Source.DEFAULT)

    fun get(source: Source): Task<DocumentSnapshot> = synchronized(firestore) {
        if (source == Source.CACHE && path !in firestore.cached) {
            return Tasks.forException(
                FirebaseFirestoreException("Failed to get document from cache.", FirebaseFirestoreException.Code.UNAVAILABLE),
            )
        }
        Tasks.forResult(firestore.snapshot(path, source == Source.CACHE))
    }

    fun set(data: Any): Task<Void> = set(data, SetOptions(merge = false))

    @Suppress("UNCHECKED_CAST")
    fun set(data: Any, options: SetOptions): Task<Void> {
        // Only maps are accepted here; Firestore also turns plain objects into fields by their
        // properties.
        val fields = normalize(data as? Map<*, *> ?: throw IllegalArgumentException("Only maps are stored")) as Map<String, Any?>
        val old = synchronized(firestore) { firestore.documents[path] }
        firestore.write(path, if (options.merge && old != null) merge(old, fields) else fields)
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val entry = path to { snapshot: DocumentSnapshot -> listener.onEvent(snapshot, null) }
        val wasCached = synchronized(firestore) { path in firestore.cached }
        if (wasCached && metadataChanges == MetadataChanges.INCLUDE) listener.onEvent(firestore.snapshot(path, true), null)
        listener.onEvent(firestore.snapshot(path, false), null)
        firestore.listeners += entry
        return ListenerRegistration { firestore.listeners -= entry }
    }

    private fun merge(old: Map<String, Any?>, new: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(old).apply {
        new.forEach { (key, value) ->
            val current = this[key]
            @Suppress("UNCHECKED_CAST")
            this[key] = if (current is Map<*, *> && value is Map<*, *>) merge(current as Map<String, Any?>, value as Map<String, Any?>) else value
        }
    }
}

/** Numbers as Long or Double, maps and lists copied, as the service hands values back. */
internal fun normalize(value: Any?): Any? = when (value) {
    is Int, is Short, is Byte -> (value as Number).toLong()
    is Float -> value.toDouble()
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { (k, v) -> k.toString() to normalize(v) }
    is Iterable<*> -> value.map { normalize(it) }
    is Array<*> -> value.map { normalize(it) }
    else -> value
}

enum class Source { DEFAULT, SERVER, CACHE }

enum class MetadataChanges { EXCLUDE, INCLUDE }

class SetOptions internal constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(merge = true)
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class SnapshotMetadata internal constructor(val isFromCache: Boolean)

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code(private val value: Int) {
        OK(0), CANCELLED(1), UNKNOWN(2), NOT_FOUND(5), UNAVAILABLE(14);

        fun value() = value
    }
}

class FirebaseFirestoreSettings private constructor(val cacheSizeBytes: Long) {
    class Builder {
        var cacheSizeBytes: Long = 100L * 1024 * 1024

        fun build() = FirebaseFirestoreSettings(cacheSizeBytes)
    }
}
