// Stand-in for the HYKB sign-in SDK: signs in this device's user with a fresh token, records both
// where the common SDK's SharedDataUtil reads them and answers on the main thread.
package login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.m3839.sdk.common.util.SharedDataUtil;

import java.util.UUID;

public final class HykbLogin {
    public static final int CODE_NO_GAME_ID = 2101;

    public static void login(Activity act, LoginConfig config, LoginListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(config.gameId)) {
            main.post(() -> listener.onFailed(CODE_NO_GAME_ID, "game id is empty"));
            return;
        }
        String userId = act.getSharedPreferences(SharedDataUtil.FILE, Context.MODE_PRIVATE).getString(SharedDataUtil.USER_ID, "");
        if (userId.isEmpty()) {
            userId = String.valueOf(10000 + (UUID.randomUUID().getLeastSignificantBits() & 0xffffff));
        }
        LoginResult result = new LoginResult(userId, UUID.randomUUID().toString().replace("-", ""));
        SharedDataUtil.setUser(act, result.getUserId(), result.getToken());
        main.post(() -> listener.onSuccess(result));
    }
}
