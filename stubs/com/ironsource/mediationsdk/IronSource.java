// Stand-in for the ironSource ad SDK: no network and no video; a shown video grants its reward at once.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO }

    private static boolean rewardedVideoAvailable;
    private static RewardedVideoListener rewardedVideoListener;

    public static void setUserId(String userId) {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        for (AD_UNIT adUnit : adUnits) {
            rewardedVideoAvailable |= adUnit == AD_UNIT.REWARDED_VIDEO;
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /**
     * Calls only the reward callback, synchronously, whereas the real SDK plays a video first and
     * also reports when it opens and closes.
     */
    public static void showRewardedVideo() {
        if (rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement("DefaultRewardedVideo"));
        } else {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError());
        }
    }
}
