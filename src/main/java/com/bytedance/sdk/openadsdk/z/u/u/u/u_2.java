package com.bytedance.sdk.openadsdk.z.u.u.u;

import android.os.Bundle;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import valueset.SparseArrayHelper;

import java.util.function.Function;

/**
 * Adapts a generic Function call into RewardAdInteractionListener callbacks. The input must be a
 * SparseArray, or the cast in apply throws ClassCastException.
 */
public class u_2 implements Function {

    private final TTRewardVideoAd.RewardAdInteractionListener u;

    public u_2(TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        this.u = rewardAdInteractionListener;
    }

    @Override
    public Object apply(Object input) {
        return u((SparseArray<Object>) input);
    }

    public Object u(SparseArray<Object> stringObjectSparseArray) {
        // With no listener, every event is dropped and null is returned.
        if (u == null) {
            return null;
        }

        ValueSet build = SparseArrayHelper.toEventData(stringObjectSparseArray).build();

        // the event type is stored under a reserved key
        int intValue = build.intValue(-99999987);
        // Each event code triggers at most one listener callback.
        if (121101 == intValue) {
            u.onAdShow();
        } else if (121102 == intValue) {
            u.onAdVideoBarClick();
        } else if (121103 == intValue) {
            u.onAdClose();
        } else if (121104 == intValue) {
            u.onVideoComplete();
        } else if (121105 == intValue) {
            u.onVideoError();
        } else {
            if (121106 == intValue) {
                // Reward fields are read by position: 0 verify flag, 1 amount, 2 name, 3 error
                // code, 4 message.
                boolean rewardVerify = build.booleanValue(0);
                int rewardAmount = build.intValue(1);
                String rewardName = build.stringValue(2);
                int errorCode = build.intValue(3);
                String errorMsg = build.stringValue(4);
                u.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
            } else {
                if (121107 == intValue) {
                    boolean rewardVerify = build.booleanValue(0);
                    int rewardAmount = build.intValue(1);
                    // Here position 2 carries a Bundle instead of the reward name.
                    Bundle rewardBundle = build.objectValue(2, Bundle.class);
                    u.onRewardArrived(rewardVerify, rewardAmount, rewardBundle);
                } else {
                    if (121108 == intValue) {
                        u.onSkippedVideo();
                    }
                }
            }
        }
        // Unknown codes are ignored, and the result is always null.
        return null;
    }
}
