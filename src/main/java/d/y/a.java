package d.y;

import android.provider.Settings;

import com.velvenor.app.MyApp;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's identity as the activation backend sees it: g() the Android id, i() the Wi-Fi MAC address.
 */
public final class a {

    public static String g() {
        return Settings.Secure.getString(MyApp.a().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * "02:00:00:00:00:00", what Android itself answers, where no interface shows its address.
     */
    public static String i() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0 || !(nif.getName().startsWith("wlan") || nif.getName().startsWith("eth"))) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }
}
