// Stand-in for the ad SDK's TTRewardVideoAd: only the reward-ad listener it declares.
package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

public interface TTRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
