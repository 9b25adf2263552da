/*
 * Describes, as Gson-mapped data classes, a query body that selects from collections, keeps
 * records whose single boolean field equals a given value, orders them by fields, can be bounded
 * by cursors and caps the result count. Callers build the nested objects bottom-up and hand the
 * top-level instance to Gson, which writes each property under its @SerializedName key.
 */
package com.dradavia.data.datasource.remote.remote.user.request

import com.google.gson.annotations.SerializedName

/**
 * Both cursors default to null, and Gson skips null fields unless configured to serialize nulls,
 * so unset bounds add no key to the JSON.
 */
data class GetLastUpdatedCoughQuery(
    @SerializedName("where")
    val filter: Where,
    @SerializedName("from")
    val from: List<From>,
    @SerializedName("orderBy")
    val orderBy: List<OrderBy>,
    @SerializedName("startAt")
    val startAfter: Cursor? = null,
    @SerializedName("endAt")
    val endBefore: Cursor? = null,
    @SerializedName("limit")
    val limit: Int
) {
    data class From(
        @SerializedName("allDescendants")
        val allDescendants: Boolean,
        @SerializedName("collectionId")
        val collectionId: String
    )

    data class Where(
        @SerializedName("fieldFilter")
        val fieldFilter: FieldFilter
    ) {
        data class FieldFilter(
            @SerializedName("field")
            val filterField: Field,
            @SerializedName("op")
            val op: Operator = Operator.EQUAL,
            @SerializedName("value")
            val value: BooleanValue
        )
        /**
         * Gson writes enum constants by name, so op is sent as "EQUAL", the only choice here.
         */
        enum class Operator {
            EQUAL
        }
    }

    data class BooleanValue(
        @SerializedName("booleanValue")
        val booleanValue: Boolean
    )

    data class OrderBy(
        @SerializedName("direction")
        val direction: OrderDirection,
        @SerializedName("field")
        val orderField: Field
    ) {
        /**
         * Sent by constant name, as "ASCENDING" or "DESCENDING".
         */
        enum class OrderDirection {
            ASCENDING,
            DESCENDING
        }
    }

    data class Field(
        @SerializedName("fieldPath")
        val fieldPath: String
    )

    data class Cursor(
        @SerializedName("before")
        val before: Boolean,
        @SerializedName("values")
        val values: List<StringValue>
    )

    data class StringValue(
        @SerializedName("stringValue")
        val number: String
    )

    data class NumberValue(
        @SerializedName("doubleValue")
        val number: Long,
    )
}
