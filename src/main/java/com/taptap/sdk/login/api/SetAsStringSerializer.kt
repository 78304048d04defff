/*
 * Encodes a set of strings as one space-separated string and decodes it back, so the set is stored
 * as a single text value.
 */
package com.taptap.sdk.login.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SetAsStringSerializer : KSerializer<Set<String>> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("Set", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Set<String> {
        // Splitting and then calling toSet drops duplicates, so "a b a" decodes to the set of a
        // and b.
        return decoder.decodeString().split(" ").toSet()
    }

    override fun serialize(encoder: Encoder, value: Set<String>) {
        encoder.encodeString(value.toTypedArray().joinToString(" "))
    }
}
