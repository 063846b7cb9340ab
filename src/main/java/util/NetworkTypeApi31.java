/*
 * Reports the cellular network type once to an observer, based on telephony display info: 10 when
 * the override type is NR NSA, NR NSA mmWave or NR advanced, otherwise 5. It registers a callback
 * on the main executor, takes the first display-info change, then unregisters, so only one report
 * is made. If registering throws a RuntimeException, the observer gets 5 at once instead.
 */
package util;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

public final class NetworkTypeApi31 {

    public static void resolve(Context context, NetworkTypeObserver observer) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any RuntimeException here falls through to the fallback, including the
            // NullPointerException a null manager would cause.
            manager.registerTelephonyCallback(context.getMainExecutor(), new DisplayListener(manager, observer));
        } catch (RuntimeException e) {
            observer.updateType(5);
        }
    }

    private static final class DisplayListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {

        private final TelephonyManager manager;
        private final NetworkTypeObserver observer;

        DisplayListener(TelephonyManager manager, NetworkTypeObserver observer) {
            this.manager = manager;
            this.observer = observer;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
            int override = info.getOverrideNetworkType();
            // Every other override value, including none, maps to 5.
            observer.updateType(override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED ? 10 : 5);
            // Unregistering after the first report turns this into a one-shot lookup.
            manager.unregisterTelephonyCallback(this);
        }
    }
}
