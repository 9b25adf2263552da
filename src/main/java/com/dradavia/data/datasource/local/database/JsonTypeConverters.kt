/*
 * Room converters that store config objects and string lists as JSON text through one Gson
 * instance and read them back. Each type has a to-JSON and a from-JSON method, and Room picks one
 * by its parameter and return types.
 */
package com.dradavia.data.datasource.local.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dradavia.domain.model.configs.MlModelOptionsEntity
import com.dradavia.domain.model.configs.PeakDetectionConfigEntity

class JsonTypeConverters {
    private val gSon = Gson()

    /**
     * A null string makes Gson return null, so a null column reads back as null.
     */
    @TypeConverter
    fun fromStringToPeakDetectionConfigs(value: String?): PeakDetectionConfigEntity? =
        gSon.fromJson(value, PeakDetectionConfigEntity::class.java)

    /**
     * A null value is written as the text null, not as SQL NULL.
     */
    @TypeConverter
    fun peakDetectionConfigsToJson(value: PeakDetectionConfigEntity?): String = gSon.toJson(value)

    @TypeConverter
    fun stringListToJson(value: List<String?>?): String = gSon.toJson(value)

    @TypeConverter
    fun mlModelOptionsToJson(value: MlModelOptionsEntity?): String = gSon.toJson(value)

    /**
     * The TypeToken keeps the generic list type, which a class literal would lose.
     */
    @TypeConverter
    fun fromStringToStringList(value: String?): List<String>? =
        value?.let { gSon.fromJson(it, object : TypeToken<List<String?>>() {}.type) }

    @TypeConverter
    fun fromStringToMlModelOptions(value: String?): MlModelOptionsEntity? =
        value?.let { gSon.fromJson(it, object : TypeToken<MlModelOptionsEntity>() {}.type) }

}
