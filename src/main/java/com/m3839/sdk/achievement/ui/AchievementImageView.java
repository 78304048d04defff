/*
 * A plain ImageView subclass. Its (Context, AttributeSet) constructor is the one layout inflation
 * calls, so XML can name this class.
 */
package com.m3839.sdk.achievement.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The popup's achievement icon. */
public class AchievementImageView extends ImageView {
    public AchievementImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
