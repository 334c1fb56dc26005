/*
 * Holds one matched string with its index range and compares by both fields.
 */
package text;

import ranges.IndexRange;

import runtime.Checks;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) other;
        return Checks.areEqual(this.value, matchGroup.value) && Checks.areEqual(this.range, matchGroup.range);
    }

    @Override
    public final int hashCode() {
        // Mixes both fields as 31 times the value hash plus the range hash, matching equals, which
        // compares the same two fields.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as MatchGroup(value=..., range=...), using the range's own toString.
        StringBuilder sb = new StringBuilder("MatchGroup(value=");
        sb.append(this.value);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(')');
        return sb.toString();
    }
}
