/*
 * Static helpers that share no state. They look up strings through the context held by
 * DeviceServices, format a duration and an IPv4 address, return the first path from a list that
 * exists, parse a JSON list with Gson, drop empty InfoItem rows, and check for an internet-capable
 * Wi-Fi network.
 */
package app.util;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.device.DeviceServices;
import app.info.model.InfoItem;
import app.system.SystemUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppUtilsKt {
    public static final String getStringRes(int resId) {
        // The resource lookup goes through the context held by DeviceServices.instance.
        String string = DeviceServices.instance.getContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "Uwen.context.getString(this)");
        return string;
    }

    public static final String formatDuration(long seconds) {
        // For 3725 seconds, the hours part is 1, the minutes part is 62 − 60 = 2, and the seconds
        // part is 3725 − 3720 = 5, giving "01:02:05". Hours do not wrap at 24, so 90000 seconds
        // gives "25:00:00".
        Object[] objArr = {Long.valueOf(TimeUnit.SECONDS.toHours(seconds)), Long.valueOf(TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds))), Long.valueOf(TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds)))};
        String format = String.format("%02d:%02d:%02d", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }

    // Returns the first " | "-separated candidate accepted by SystemUtils, or null
    public static final String firstValidSegment(String paths) {
        Intrinsics.checkNotNullParameter(paths, "$this$findPath");
        // The separator is the exact string " | " with its spaces, so "a|b" stays one candidate.
        // Candidates are tried in order, and the first one that exists wins.
        for (Object segment : StringsKt.split(paths, new String[]{" | "}, false, 0)) {
            if (SystemUtils.INSTANCE.fileExists((String) segment)) {
                return (String) segment;
            }
        }
        return null;
    }

    public static final <T> List<T> parseList(String json, Class<T> cls) {
        // The parameterized type makes Gson build each element as cls rather than as a generic
        // map.
        com.google.gson.reflect.TypeToken<?> typeToken = com.google.gson.reflect.TypeToken.getParameterized(List.class, cls);
        Intrinsics.checkNotNullExpressionValue(typeToken, "TypeToken.getParameteriz\u2026eList::class.java, clazz)");
        Type type = typeToken.getType();
        return (List) new com.google.gson.Gson().fromJson(json, type);
    }

    public static final List<InfoItem> removeEmptyItems(List<InfoItem> list) {
        Intrinsics.checkNotNullParameter(list, "$this$filterData");
        // Null entries are dropped first, and then items whose content is empty. [A("x"), null,
        // B("")] yields [A]. The input list is left unchanged.
        Iterable<InfoItem> items = CollectionsKt.filterNotNull(list);
        ArrayList<InfoItem> nonEmptyItems = new ArrayList<>();
        for (InfoItem infoItem : items) {
            if (infoItem.getContent().length() != 0) {
                nonEmptyItems.add(infoItem);
            }
        }
        return nonEmptyItems;
    }

    @SuppressLint({"MissingPermission"})
    public static final boolean isWifiConnected(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "$this$checkWifiConnected");
        // One qualifying network is enough. A network whose capabilities come back null is
        // skipped.
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // Wi-Fi transport with internet capability
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // The address int holds the first octet in its lowest byte
    public static final String formatIpAddress(int address) {
        Object[] objArr = {Integer.valueOf(address & 255), Integer.valueOf((address >> 8) & 255), Integer.valueOf((address >> 16) & 255), Integer.valueOf((address >> 24) & 255)};
        String format = String.format("%d.%d.%d.%d", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
