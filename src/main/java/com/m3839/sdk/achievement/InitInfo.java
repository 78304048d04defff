package com.m3839.sdk.achievement;

/** Init data: the HYKB game id and whether the HYKB app may show the panel (1). */
public final class InitInfo {
    private String kbGameId;
    private int canApp;

    public void setKbGameId(String kbGameId) { this.kbGameId = kbGameId; }

    public void setCanApp(int canApp) { this.canApp = canApp; }

    public int getCanApp() { return canApp; }

    public String getKbGameId() { return kbGameId; }
}
