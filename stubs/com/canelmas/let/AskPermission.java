// Stand-in for Let (com.canelmas.let), runtime permissions by annotation, which no registry
// serves: the permissions a method needs before its body runs (see LetAspect).
package com.canelmas.let;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AskPermission {
    String[] value();
}
