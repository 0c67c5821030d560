/* Stand-in for the Baidu location SDK's LocationClient: start() takes the device's last known
 * position from the platform LocationManager (GPS unless the option saves battery, then network),
 * resolves it with the platform Geocoder when an address is wanted, and hands the fix to the
 * registered listeners on the main thread; with no position the fix is a failed one. A scan span of
 * 0 gives one fix per start(), a positive one repeats every span ms until stop(). */
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(this::deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void deliver() {
        if (!started) return;
        BDLocation fix = locate();
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(fix);
        }
        if (started && option.scanSpan > 0) {
            handler.postDelayed(this::deliver, option.scanSpan);
        } else {
            started = false;
        }
    }

    private BDLocation locate() {
        Location location = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                List<String> providers = new ArrayList<>();
                if (option.mode != LocationClientOption.LocationMode.Battery_Saving) providers.add(LocationManager.GPS_PROVIDER);
                providers.add(LocationManager.NETWORK_PROVIDER);
                providers.add(LocationManager.PASSIVE_PROVIDER);
                for (String p : providers) {
                    location = manager.getLastKnownLocation(p);
                    if (location != null) break;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            location = null;
        }
        if (location == null) {
            return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, BDLocation.TYPE_FAILED, null);
        }
        Address address = null;
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<android.location.Address> found = new Geocoder(context)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    android.location.Address a = found.get(0);
                    String adcode = a.getExtras() == null ? null : a.getExtras().getString("adcode");
                    address = new Address(a.getLocality(), adcode);
                }
            } catch (Exception e) {
                address = null;
            }
        }
        return new BDLocation(location.getLatitude(), location.getLongitude(), BDLocation.TYPE_FIX, address);
    }
}
