/*
 * Holds one increment result filled by parse, with the id set separately because parse does not
 * read it.
 */
package com.m3839.sdk.achievement;

import org.json.JSONObject;

/** One increment result: achievement id, count (step), completed (1), name and icon URL. */
public final class AchievementRecord {
    public String achievementId;
    public int step;
    public int completed;
    private String name;
    private String icon;

    public void parse(JSONObject data) {
        // optInt gives 0 for an absent key, so a missing completed field counts as not completed,
        // since only 1 does.
        step = data.optInt("step");
        completed = data.optInt("completed");
        name = data.optString("name");
        icon = data.optString("icon");
    }

    public void setAchievementId(String achievementId) { this.achievementId = achievementId; }

    public String getIcon() { return icon; }

    public String getName() { return name; }
}
