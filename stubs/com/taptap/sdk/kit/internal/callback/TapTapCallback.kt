// Stand-in for the TapTap core: the callback every public TapTap call answers through.
package com.taptap.sdk.kit.internal.callback

import com.taptap.sdk.kit.internal.exception.TapTapException

interface TapTapCallback<T> {
    fun onSuccess(result: T)
    fun onCancel()
    fun onFail(exception: TapTapException)
}
