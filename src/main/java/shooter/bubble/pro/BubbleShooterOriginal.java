/*
 * Starts the game: the native library "game" is loaded once, when the class loads; each onCreate
 * stores the new activity in a static field and constructs VideoAds.
 */
package shooter.bubble.pro;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class BubbleShooterOriginal extends Activity {

    /**
     * Overwritten by every onCreate and never cleared here, so it refers to the most recently
     * created instance.
     */
    public static BubbleShooterOriginal _activity;

    static {
        System.loadLibrary("game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
        new VideoAds();
    }

    public boolean isGooglePlayServicesAvailable() {
        try {
            // Only asks whether the Play services package is installed; a missing package throws,
            // which gives false.
            getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
