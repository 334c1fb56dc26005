/*
 * Holds what is known about a calling package: its display name, package name, uid, signature
 * string and permission set. It gives these value semantics through equals, hashCode and toString.
 * The constructor checks only packageName and permissions for null, so name and signature may be
 * null.
 */
package app.ui.helpers;

import java.util.Set;

import text.StringFormat;

import runtime.Checks;

public final class CallerPackageInfo {
    public final String name;
    public final String packageName;
    public final int uid;
    public final String signature;
    /**
     * The constructor keeps the passed set itself, so later changes to it show through this object
     * and alter its hash code and equality.
     */
    public final Set<String> permissions;

    public CallerPackageInfo(String name, String packageName, int uid, String signature, Set<String> permissions) {
        Checks.checkNotNullParameter("packageName", packageName);
        Checks.checkNotNullParameter("permissions", permissions);
        this.name = name;
        this.packageName = packageName;
        this.uid = uid;
        this.signature = signature;
        this.permissions = permissions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallerPackageInfo)) {
            return false;
        }
        CallerPackageInfo callerPackageInfo = (CallerPackageInfo) obj;
        // Equal only when all five fields match; uid is compared as a primitive and the others
        // through Checks.areEqual.
        if (!Checks.areEqual(this.name, callerPackageInfo.name) || !Checks.areEqual(this.packageName, callerPackageInfo.packageName) || this.uid != callerPackageInfo.uid || !Checks.areEqual(this.signature, callerPackageInfo.signature) || !Checks.areEqual(this.permissions, callerPackageInfo.permissions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined in declaration order, multiplying by 31 at each step. A null name or
        // signature contributes 0.
        int hash = (StringFormat.addHash(this.packageName, (this.name == null ? 0 : this.name.hashCode()) * 31, 31) + this.uid) * 31;
        String str = this.signature;
        return this.permissions.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "CallerPackageInfo(name=" + this.name + ", packageName=" + this.packageName + ", uid=" + this.uid + ", signature=" + this.signature + ", permissions=" + this.permissions + ")";
    }
}
