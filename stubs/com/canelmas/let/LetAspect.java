// Stand-in for Let's aspect (com.canelmas.let), which no registry serves: only the members the
// app's hand-woven join point calls. A method marked @AskPermission runs at once when its
// permissions are granted; otherwise the system is asked for the missing ones, and Let.handle runs
// the method or reports the refusal once the answer comes.
package com.canelmas.let;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.util.ArrayList;
import java.util.List;

public class LetAspect {

    private static final LetAspect INSTANCE = new LetAspect();

    public static LetAspect aspectOf() {
        return INSTANCE;
    }

    public Object annotatedMethods(ProceedingJoinPoint joinPoint, Object source) throws Throwable {
        AskPermission ask = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(AskPermission.class);
        Activity activity = (Activity) source;
        List<String> missing = new ArrayList<>();
        for (String permission : ask.value()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return joinPoint.proceed();
        // Asks the system at once, even for permissions refused before, where Let first passes a
        // rationale to onShowPermissionRationale.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), Let.waitFor(joinPoint));
        return null;
    }
}
