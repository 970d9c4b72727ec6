package app.support;

import android.provider.Settings;

import com.velvenor.app.MyApp;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's identity as the activation backend sees it: getAndroidId() the Android id, getMacAddress() the Wi-Fi MAC address.
 */
public final class DeviceIdentity {

    public static String getAndroidId() {
        // Requires MyApp's instance to exist when called.
        return Settings.Secure.getString(MyApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * "02:00:00:00:00:00", what Android itself answers, where no interface shows its address.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Only interfaces named wlan* or eth* with a non-empty address count; the first of
                // them in the system's order wins.
                if (mac == null || mac.length == 0 || !(nif.getName().startsWith("wlan") || nif.getName().startsWith("eth"))) continue;
                StringBuilder sb = new StringBuilder();
                // %02X gives two upper-case digits per byte, with negatives unsigned: bytes {0x0A,
                // -1} become "0A:FF".
                for (byte b : mac) sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Also reached when listing the interfaces throws, because every exception is swallowed
        // above.
        return "02:00:00:00:00:00";
    }
}
