// Stand-in for Let (com.canelmas.let), which no registry serves: only the member the app calls.
// handle() takes the system's answer to a request LetAspect made: all granted runs the waiting
// method; otherwise a RuntimePermissionListener source hears which were refused.
package com.canelmas.let;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.ArrayList;
import java.util.List;

public final class Let {

    private static final SparseArray<ProceedingJoinPoint> waiting = new SparseArray<>();
    private static int nextRequestCode = 1;

    private Let() {
    }

    static synchronized int waitFor(ProceedingJoinPoint joinPoint) {
        int requestCode = nextRequestCode++ & 0xff;
        waiting.put(requestCode, joinPoint);
        return requestCode;
    }

    public static void handle(Object source, int requestCode, String[] permissions, int[] grantResults) {
        ProceedingJoinPoint joinPoint;
        synchronized (Let.class) {
            joinPoint = waiting.get(requestCode);
            waiting.remove(requestCode);
        }
        if (joinPoint == null) return;
        List<DeniedPermission> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(new DeniedPermission(permissions[i]));
            }
        }
        if (denied.isEmpty()) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                throw new RuntimeException(throwable);
            }
        } else if (source instanceof RuntimePermissionListener) {
            ((RuntimePermissionListener) source).onPermissionDenied(denied);
        }
    }
}
