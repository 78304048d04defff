/*
 * Moves one login request across an Activity boundary by flattening it into a Parcel and
 * rebuilding it on the other side. A Parcel keeps no field names, so each read in createFromParcel
 * takes the next value in the order writeToParcel wrote it. Adding, removing or reordering a field
 * therefore needs the same change in both places, or every later field is read as the wrong value
 * or type.
 */
package com.taptap.sdk.login.impl.data.model

import android.os.Parcel
import android.os.Parcelable
import com.taptap.sdk.initializer.api.model.RegionType

/**
 * One login or auth request, handed to TapTapLoginActivity and its fragments in a Parcel.
 */
data class LoginRequest(
    val clientId: String,
    val state: String,
    val scopes: List<String>,
    val codeVerifier: String,
    val codeChallengeMethod: String,
    val redirectUri: String,
    val responseType: String,
    val regionType: RegionType,
    val loginType: String,
    val sessionId: String,
    val isAuth: Boolean,
    val versionCode: String,
    val loginVersion: String,
    val info: String?,
    val trackInfo: String?,
    val preApproved: Boolean,
    val screenOrientation: Int,
) : Parcelable {

    /**
     * Booleans are written as ints (1 for true, 0 for false) and regionType as its enum name, so
     * the reader must turn them back the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientId)
        dest.writeString(state)
        dest.writeStringList(scopes)
        dest.writeString(codeVerifier)
        dest.writeString(codeChallengeMethod)
        dest.writeString(redirectUri)
        dest.writeString(responseType)
        dest.writeString(regionType.name)
        dest.writeString(loginType)
        dest.writeString(sessionId)
        dest.writeInt(if (isAuth) 1 else 0)
        dest.writeString(versionCode)
        dest.writeString(loginVersion)
        dest.writeString(info)
        dest.writeString(trackInfo)
        dest.writeInt(if (preApproved) 1 else 0)
        dest.writeInt(screenOrientation)
    }

    /**
     * No field holds a file descriptor, so the contents flag is 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoginRequest> {
        /**
         * Reads in exactly the write order. The required strings are unwrapped with !!, so a
         * Parcel carrying null in one of those slots throws; only info and trackInfo may be null.
         * A region name that RegionType does not know makes valueOf throw, and any int other than
         * 1 reads back as false.
         */
        override fun createFromParcel(source: Parcel): LoginRequest = LoginRequest(
            clientId = source.readString()!!,
            state = source.readString()!!,
            scopes = source.createStringArrayList()!!,
            codeVerifier = source.readString()!!,
            codeChallengeMethod = source.readString()!!,
            redirectUri = source.readString()!!,
            responseType = source.readString()!!,
            regionType = RegionType.valueOf(source.readString()!!),
            loginType = source.readString()!!,
            sessionId = source.readString()!!,
            isAuth = source.readInt() == 1,
            versionCode = source.readString()!!,
            loginVersion = source.readString()!!,
            info = source.readString(),
            trackInfo = source.readString(),
            preApproved = source.readInt() == 1,
            screenOrientation = source.readInt(),
        )

        /**
         * Makes an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<LoginRequest?> = arrayOfNulls(size)
    }
}
