// Stand-in for AppMetrica's com.yandex.metrica.YandexMetrica (analytics), which no registry here
// serves: the members the app calls. It records and sends nothing.
package com.yandex.metrica;

import java.util.Map;

public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }
}
