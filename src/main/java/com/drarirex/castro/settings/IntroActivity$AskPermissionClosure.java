/*
 * Wraps the deferred askPermission body for the Let aspect. run reads the activity and the join
 * point from the state array, in that order, and calls askPermissionBody.
 */
package com.drarirex.castro.settings;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntroActivity$AskPermissionClosure
    extends AroundClosure
{
    public IntroActivity$AskPermissionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        IntroActivity activity = (IntroActivity) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        IntroActivity.askPermissionBody(activity, joinPoint);
        return null;
    }
}
