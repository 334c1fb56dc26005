/*
 * Pairs a caller's name and package name with the set of signatures known for it, with value-based
 * equals, hashCode and toString. The constructor checks nothing, but equals and hashCode call
 * methods on all three fields, so none may be null.
 */
package app.ui.helpers;

import java.util.LinkedHashSet;

import text.StringFormat;

public final class KnownCallerInfo {
    public final String name;
    public final String packageName;
    /**
     * Keeps insertion order, which toString shows; equality still ignores order, as for any Set.
     */
    public final LinkedHashSet<KnownSignature> signatures;

    public KnownCallerInfo(String name, String packageName, LinkedHashSet<KnownSignature> signatures) {
        this.name = name;
        this.packageName = packageName;
        this.signatures = signatures;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownCallerInfo)) {
            return false;
        }
        KnownCallerInfo knownCallerInfo = (KnownCallerInfo) obj;
        if (this.name.equals(knownCallerInfo.name) && this.packageName.equals(knownCallerInfo.packageName) && this.signatures.equals(knownCallerInfo.signatures)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.signatures.hashCode() + StringFormat.addHash(this.packageName, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        return "KnownCallerInfo(name=" + this.name + ", packageName=" + this.packageName + ", signatures=" + this.signatures + ")";
    }
}
