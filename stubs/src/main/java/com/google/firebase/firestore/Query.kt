// Stand-in for Cloud Firestore's collections, queries and snapshots (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(DocumentSnapshot) -> Boolean>,
    private val order: Comparator<DocumentSnapshot>?,
) {
    enum class Direction { ASCENDING, DESCENDING }

    /**
     * Equality here uses equals on the normalized value, so a stored Long never matches a Double
     * such as 1.0; Firestore counts 1 and 1.0 as equal.
     */
    fun whereEqualTo(field: String, value: Any?) = where(field) { it == normalize(value) }

    fun whereGreaterThan(field: String, value: Any) = where(field) { compare(it, normalize(value)).let { c -> c != null && c > 0 } }

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query {
        // Values of different types compare as equal here; Firestore orders mixed types by type
        // first.
        val ascending = Comparator<DocumentSnapshot> { a, b -> compare(a[field], b[field]) ?: 0 }
        return Query(
            firestore, collectionPath, filters + { it[field] != null },
            if (direction == Direction.ASCENDING) ascending else ascending.reversed(),
        )
    }

    fun get(): Task<QuerySnapshot> {
        val prefix = "$collectionPath/"
        val paths = synchronized(firestore) {
            firestore.documents.keys.filter { it.startsWith(prefix) && '/' !in it.removePrefix(prefix) }
        }
        val matches = paths.map { QueryDocumentSnapshot(firestore.snapshot(it, false)) }.filter { doc -> filters.all { it(doc) } }
        return Tasks.forResult(QuerySnapshot(order?.let { matches.sortedWith(it) } ?: matches.sortedBy { it.id }))
    }

    private fun where(field: String, test: (Any?) -> Boolean) =
        Query(firestore, collectionPath, filters + { test(it[field]) }, order)

    private fun compare(a: Any?, b: Any?): Int? = when {
        a is Number && b is Number -> if (a is Long && b is Long) a.compareTo(b) else a.toDouble().compareTo(b.toDouble())
        a is String && b is String -> a.compareTo(b)
        a is Timestamp && b is Timestamp -> a.compareTo(b)
        a is Boolean && b is Boolean -> a.compareTo(b)
        else -> null
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path, emptyList(), null) {
    val path: String get() = collectionPath

    fun document(documentPath: String) = DocumentReference(firestore, "$collectionPath/${documentPath.trim('/')}")
}

open class DocumentSnapshot internal constructor(
    internal val path: String,
    internal val fields: Map<String, Any?>?,
    val metadata: SnapshotMetadata,
) {
    val id: String get() = path.substringAfterLast('/')

    fun exists() = fields != null

    val data: Map<String, Any?>? get() = fields

    /** A dotted path reads into nested maps. */
    operator fun get(field: String): Any? =
        field.split('.').fold(fields as Any?) { value, key -> (value as? Map<*, *>)?.get(key) }

    fun getString(field: String) = get(field) as String?

    fun getLong(field: String) = (get(field) as Number?)?.toLong()

    fun getBoolean(field: String) = get(field) as Boolean?

    fun getTimestamp(field: String) = get(field) as Timestamp?
}

class QueryDocumentSnapshot internal constructor(snapshot: DocumentSnapshot) :
    DocumentSnapshot(snapshot.path, snapshot.fields, snapshot.metadata)

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()

    override fun iterator() = documents.iterator()
}
