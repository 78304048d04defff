package com.m3839.sdk.achievement;

import org.json.JSONObject;

/** One increment result: achievement id a, count b, completed c (1), name and icon URL. */
public final class d_2 {
    public String a;
    public int b;
    public int c;
    private String name;
    private String icon;

    public void a(JSONObject data) {
        b = data.optInt("step");
        c = data.optInt("completed");
        name = data.optString("name");
        icon = data.optString("icon");
    }

    public void a(String achievementId) { a = achievementId; }

    public String a() { return icon; }

    public String b() { return name; }
}
