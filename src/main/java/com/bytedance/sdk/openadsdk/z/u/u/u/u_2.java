/*
 * Adapts a TTRewardVideoAd.RewardAdInteractionListener to a java.util.function.Function that
 * receives events packed in a SparseArray. apply casts its input and passes it to u. u builds a
 * ValueSet through SparseArrayHelper, reads an event code and calls the listener method paired
 * with that code. Two of the codes also carry reward arguments under the keys 0 to 4.
 */
package com.bytedance.sdk.openadsdk.z.u.u.u;

import android.os.Bundle;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import valueset.SparseArrayHelper;

import java.util.function.Function;

public class u_2 implements Function {

    private final TTRewardVideoAd.RewardAdInteractionListener listener;

    public u_2(TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        this.listener = rewardAdInteractionListener;
    }

    @Override
    public Object apply(Object input) {
        // Input that is not a SparseArray throws ClassCastException here.
        return u((SparseArray<Object>) input);
    }

    public Object u(SparseArray<Object> event) {
        // Without a listener the event is dropped before any conversion takes place.
        if (listener == null) {
            return null;
        }

        ValueSet valueSet = SparseArrayHelper.toEventData(event).build();

        // the event type is stored under a reserved key
        int eventCode = valueSet.intValue(-99999987);
        // Only the eight codes 121101 to 121108 reach the listener, and any other code is ignored.
        if (121101 == eventCode) {
            listener.onAdShow();
        } else if (121102 == eventCode) {
            listener.onAdVideoBarClick();
        } else if (121103 == eventCode) {
            listener.onAdClose();
        } else if (121104 == eventCode) {
            listener.onVideoComplete();
        } else if (121105 == eventCode) {
            listener.onVideoError();
        } else {
            if (121106 == eventCode) {
                // Code 121106 carries five reward values at keys 0 to 4, read in the order
                // onRewardVerify takes them.
                boolean rewardVerify = valueSet.booleanValue(0);
                int rewardAmount = valueSet.intValue(1);
                String rewardName = valueSet.stringValue(2);
                int errorCode = valueSet.intValue(3);
                String errorMsg = valueSet.stringValue(4);
                listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
            } else {
                if (121107 == eventCode) {
                    boolean rewardVerify = valueSet.booleanValue(0);
                    int rewardAmount = valueSet.intValue(1);
                    // Code 121107 keeps a Bundle at key 2, where 121106 keeps the reward name
                    // string.
                    Bundle rewardBundle = valueSet.objectValue(2, Bundle.class);
                    listener.onRewardArrived(rewardVerify, rewardAmount, rewardBundle);
                } else {
                    if (121108 == eventCode) {
                        listener.onSkippedVideo();
                    }
                }
            }
        }
        // Null is returned for every event, whether or not a listener method was called.
        return null;
    }
}
