/*
 * Presents a read-only list in one of two modes, set by the constructor used. Built from a
 * MatcherMatchResult, it lists the groups of the underlying regex Matcher. Built from a List, it
 * shows that list back to front through the held reference. In every overridden method the kind
 * field decides which behavior runs, and source is cast to the type that kind implies.
 */
package text;


import collections.AbstractReadOnlyList;
import collections.IndexedListIterator;
import collections.ListUtils;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

import ranges.IndexProgression;
import ranges.IndexRange;

// Kind 0 lists the groups of a regex match; kind 1 is a reversed view of a list.
public final class MatchGroupCollection extends AbstractReadOnlyList {
    /**
     * 0 for regex groups and 1 for a reversed list. It is fixed by the constructor and never
     * changed.
     */
    public final int kind;
    public final Object source;

    public MatchGroupCollection(MatcherMatchResult matchResult) {
        this.kind = 0;
        this.source = matchResult;
    }

    public MatchGroupCollection(List list) {
        this.kind = 1;
        this.source = list;
    }

    @Override
    public boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                boolean isString = element instanceof String;
                if (!isString) {
                    return false;
                }

                // Group values are Strings, so any other element type can't match and is rejected
                // before the base class search.
                return super.contains((String) element);

            default:
                return super.contains(element);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Adds one for group 0, the whole match, so a pattern with two capture groups
                // gives size 3.
                return ((Matcher) ((MatcherMatchResult) this.source).matcher).groupCount() + 1;

            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                String group = ((Matcher) ((MatcherMatchResult) this.source).matcher).group(index);
                // Groups that took no part in the match come back as null from Matcher and are
                // returned as an empty string.
                return group == null ? "" : group;

            default:
                IndexProgression indices =
                        new IndexRange(0, ListUtils.lastIndex(this), 1);

                // Rejects indices outside 0 to lastIndex before reading, so the error names this
                // view's range rather than the source list's.
                if (index < 0 || index > indices.last) {
                    StringBuilder sb =
                            new StringBuilder("Element index ");

                    sb.append(index);
                    sb.append(" must be in range [");
                    sb.append(new IndexRange(0, ListUtils.lastIndex(this), 1));
                    sb.append("].");

                    throw new IndexOutOfBoundsException(sb.toString());
                }

                // Mirrors the index around lastIndex. If lastIndex is 4, get(0) reads source index
                // 4 and get(4) reads index 0.
                return ((List) this.source).get(ListUtils.lastIndex(this) - index);
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (this.kind) {
            case 0:
                boolean isString = element instanceof String;
                if (!isString) {
                    return -1;
                }

                return super.indexOf((String) element);

            default:
                return super.indexOf(element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // Reversed lists iterate through this view's get, so iteration also runs back to
                // front.
                return new IndexedListIterator(this, 0);

            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0:
                boolean isString = element instanceof String;
                if (!isString) {
                    return -1;
                }

                return super.lastIndexOf((String) element);

            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new IndexedListIterator(this, 0);

            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 1:
                return new IndexedListIterator(this, index);

            default:
                return super.listIterator(index);
        }
    }
}
