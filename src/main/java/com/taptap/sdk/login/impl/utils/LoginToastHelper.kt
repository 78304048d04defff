/*
 * Shows a short-duration toast with the given message on the given context.
 */
package com.taptap.sdk.login.impl.utils

import android.content.Context
import android.widget.Toast

object LoginToastHelper {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
