// Stand-in for the SDK core (com.taptap.sdk): the callback every public SDK call answers through.
package com.taptap.sdk.kit.internal.callback

import com.taptap.sdk.kit.internal.exception.TapTapException

interface TapTapCallback<T> {
    fun onSuccess(result: T)
    fun onCancel()
    fun onFail(exception: TapTapException)
}
