// Stand-in for Let's DeniedPermission (see LetAspect): a permission the user refused.
package com.canelmas.let;

public class DeniedPermission {

    private final String permission;

    public DeniedPermission(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
