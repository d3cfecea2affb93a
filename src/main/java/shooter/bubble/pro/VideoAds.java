/*
 * Bridges IronSource rewarded video ads to native game code. The constructor posts SDK
 * initialization to the UI thread, using the device's ANDROID_ID as the user id, and registers the
 * instance as the rewarded-video listener. Show and canShow are static wrappers around the SDK. A
 * granted reward is forwarded as a finished, not-skipped video to the native callBackVideoFinished
 * on the UI thread. Every other listener callback is a no-op.
 */
package shooter.bubble.pro;

import android.provider.Settings;

import com.ilyon.crosspromotion.CrossPromotion;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class VideoAds implements RewardedVideoListener {

    public VideoAds() {
        BubbleShooterOriginal._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String mUserId = Settings.Secure.getString(BubbleShooterOriginal._activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                final String mAppKey = "YOUR_IRONSOURCE_APP_KEY";
                IronSource.setUserId(mUserId);
                IronSource.init(BubbleShooterOriginal._activity, mAppKey,IronSource.AD_UNIT.REWARDED_VIDEO);
            }
        });

        // This runs on the constructing thread right away, so the listener is registered possibly
        // before the posted init has run.
        IronSource.setRewardedVideoListener(this);
    }

    public static boolean canShow() {
        // Reports whether IronSource currently holds a loaded rewarded video.
        return IronSource.isRewardedVideoAvailable();
    }

    public static void Show(String zone) {
        // CrossPromotion is notified before the SDK is asked to show the ad.
        CrossPromotion.nativeOpened();
       
        IronSource.showRewardedVideo();
    }

    public static void Hide() {

    }

    /**
     * Implemented in native code, it receives the placement name as zone and whether the video was
     * skipped.
     */
    public static native void callBackVideoFinished(String zone,boolean isSkiped);

    /**
     * The native callback is always invoked from the UI thread, whatever thread delivered the SDK
     * event.
     */
    public void CallBackVideoFinished(final String zone,final boolean isSkiped) {
        BubbleShooterOriginal._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callBackVideoFinished(zone, isSkiped);
            }
        });
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The IronSource placement name becomes the zone. Because this is the only call site, the
        // native side only ever hears isSkiped as false.
        CallBackVideoFinished(placement.getPlacementName(), false);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }
}
