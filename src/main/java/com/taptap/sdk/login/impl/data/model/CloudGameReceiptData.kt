package com.taptap.sdk.login.impl.data.model

import kotlinx.serialization.Serializable

/** The data of a message_result receipt: the id of the message it answers and its outcome. */
@Serializable
internal data class CloudGameReceiptData(
    val id: String,
    val success: Boolean,
)
