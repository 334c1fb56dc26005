/*
 * Value pair of a signature string and a release flag, equal when both match.
 */
package app.ui.helpers;

import runtime.Checks;

public final class KnownSignature {
    public final String signature;
    public final boolean release;

    public KnownSignature(String signature, boolean release) {
        this.signature = signature;
        this.release = release;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownSignature)) {
            return false;
        }
        KnownSignature knownSignature = (KnownSignature) obj;
        if (!Checks.areEqual(this.signature, knownSignature.signature) || this.release != knownSignature.release) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The flag values 1231 and 1237 are the ones Boolean.hashCode uses; for release true the
        // result is 31 times the signature hash plus 1231. signature must be non-null here.
        return (this.signature.hashCode() * 31) + (this.release ? 1231 : 1237);
    }

    public final String toString() {
        return "KnownSignature(signature=" + this.signature + ", release=" + this.release + ")";
    }
}
