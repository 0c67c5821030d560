/* Stand-in for the Baidu location SDK's LocationClient: start() takes the device's last known
 * position from the platform LocationManager (GPS unless the option saves battery, then network),
 * names the nearest of a few big cities when an address is wanted, and hands the fix to the
 * registered listeners on the main thread; with no position the fix is a failed one. A scan span of
 * 0 gives one fix per start(), a positive one repeats every span ms until stop(). */
package com.baidu.location;

import android.content.Context;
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
        // Any positive span repeats here, while the Baidu SDK treats spans under 1000 ms like 0
        // and locates only once.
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
        Address address = option.needAddress ? nearestCity(location.getLatitude(), location.getLongitude()) : null;
        // The coordinates are the platform's own, and the option's coordinate type is never
        // applied; the Baidu SDK converts them to the type asked for, such as bd09ll.
        return new BDLocation(location.getLatitude(), location.getLongitude(), BDLocation.TYPE_FIX, address);
    }

    /** The places the stand-in can name: city, division code, centre. */
    private static final Object[][] CITIES = {
            {"北京市", "110100", 39.904, 116.407},
            {"上海市", "310100", 31.230, 121.474},
            {"广州市", "440100", 23.129, 113.264},
            {"深圳市", "440300", 22.543, 114.058},
            {"杭州市", "330100", 30.274, 120.155},
            {"南京市", "320100", 32.060, 118.797},
            {"武汉市", "420100", 30.593, 114.305},
            {"成都市", "510100", 30.573, 104.066},
            {"重庆市", "500100", 29.563, 106.551},
            {"西安市", "610100", 34.342, 108.940},
    };

    /** The city whose centre is nearest, within 80 km; none farther away. */
    private static Address nearestCity(double lat, double lon) {
        Address best = null;
        double bestKm = 80;
        for (Object[] c : CITIES) {
            double km = distanceKm(lat, lon, (Double) c[2], (Double) c[3]);
            if (km <= bestKm) {
                bestKm = km;
                best = new Address((String) c[0], (String) c[1]);
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
