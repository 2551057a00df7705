/*
 * Converts OffsetDateTime to and from a JSON string in the ISO offset format, which holds a date,
 * a time and a UTC offset.
 */
package com.obvovik.customer.ui.map.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal object OffsetDateTimeAdapter: KSerializer<OffsetDateTime> {

    /**
     * A primitive string descriptor makes formats treat the value as a plain string field.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor
        = PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING)

    /**
     * The offset in the text is kept as it is, and text without an offset fails to parse.
     */
    override fun deserialize(decoder: Decoder): OffsetDateTime {
        return OffsetDateTime.parse(decoder.decodeString(),
            DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    /**
     * Writes the same format that deserialize reads, so a value comes back unchanged.
     */
    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}
