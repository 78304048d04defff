/*
 * Makes an OAuth token portable both as JSON, through kotlinx.serialization with snake_case keys,
 * and across Android Parcels through a hand-written Parcelable.
 */
package com.taptap.sdk.login

import android.os.Parcel
import android.os.Parcelable
import com.taptap.sdk.login.api.SetAsStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An OAuth access token; its scopes travel as one space-separated string. */
@Serializable
data class AccessToken(
    @SerialName("access_token")
    val token: String,
    @SerialName("token_type")
    val tokenType: String = "",
    @Serializable(with = SetAsStringSerializer::class)
    val scope: Set<String> = emptySet(),
) : Parcelable {

    /**
     * The write order (token, tokenType, then scopes as a list) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(tokenType)
        dest.writeStringList(scope.toList())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccessToken> {
        /**
         * The !! calls throw when the parcel holds fewer values than writeToParcel wrote. The list
         * goes back into a Set, and it cannot hold duplicates because it came from one.
         */
        override fun createFromParcel(source: Parcel) =
            AccessToken(source.readString()!!, source.readString()!!, source.createStringArrayList()!!.toSet())

        override fun newArray(size: Int): Array<AccessToken?> = arrayOfNulls(size)
    }
}
