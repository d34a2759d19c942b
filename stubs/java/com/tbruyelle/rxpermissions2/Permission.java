// Stand-in for RxPermissions 2 (not served by any registry): the answer for one or more permissions.
package com.tbruyelle.rxpermissions2;

public class Permission {
    /** The permission names, joined with ", " when several were asked together. */
    public final String name;
    public final boolean granted;
    /** True when a denied permission may be asked again with an explanation. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
