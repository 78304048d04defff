package com.m3839.sdk.achievement;

/** Init data: the HYKB game id and whether the HYKB app may show the panel (1). */
public final class f_2 {
    private String kbGameId;
    private int canApp;

    public void a(String kbGameId) { this.kbGameId = kbGameId; }

    public void a(int canApp) { this.canApp = canApp; }

    public int a() { return canApp; }

    public String b() { return kbGameId; }
}
