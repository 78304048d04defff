// Stand-in for the HYKB common SDK's CommonMananger: the shared context and game id.
package com.m3839.sdk.common;

import android.content.Context;

public final class CommonMananger {
    private static final CommonMananger INSTANCE = new CommonMananger();
    private Context context;
    private String gameId;

    public static CommonMananger getInstance() { return INSTANCE; }

    public Context getContext() { return context; }

    public void setContext(Context context) { this.context = context; }

    public String getGameId() { return gameId; }

    public void setGameId(String gameId) { this.gameId = gameId; }

    public String getNetworkBadContent() { return "Network unavailable, please try again later"; }
}
