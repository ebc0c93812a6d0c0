// Stand-in for Let's RuntimePermissionListener (see LetAspect): what a source is told when
// permissions are refused.
package com.canelmas.let;

import java.util.List;

public interface RuntimePermissionListener {
    void onShowPermissionRationale(List<String> permissionList, RuntimePermissionRequest request);

    void onPermissionDenied(List<DeniedPermission> deniedPermissionList);
}
