/*
 * Plain JUnit tests, run without Robolectric, cover small value types and text and color helpers.
 * Most check equals, hashCode and toString on data-style classes field by field, or the List
 * contract of MatchGroupCollection over both a regex match and a plain list. The rest check exact
 * outputs: CAM16 hue and chroma, string clamping, whitespace splitting and the file names a
 * pattern filter accepts.
 */
package parts;

import static org.junit.Assert.*;

import app.color.*;
import app.lifecycle.adapter.ObserverFunctionWrapper;
import app.model.Descriptor;
import app.ui.helpers.*;
import functions.UnaryFunction;
import java.io.File;
import java.util.*;
import java.util.regex.*;
import org.junit.Test;
import ranges.IndexRange;
import text.*;

public class TextAndValuesTest {
    @Test
    public void matchGroupsEqualByValueAndRange() {
        // Two groups are equal only when both text and range match; the same text at another range
        // differs.
        MatchGroup a = new MatchGroup("ab", new IndexRange(1, 2, 1));
        MatchGroup b = new MatchGroup("ab", new IndexRange(1, 2, 1));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new MatchGroup("ab", new IndexRange(0, 1, 1)));
    }

    @Test
    public void regexGroupsListEveryGroupAndTheWholeMatch() {
        Matcher matcher = Pattern.compile("(a)(x)?(b)").matcher("ab");
        assertTrue(matcher.find());
        // The whole match sits at index 0, followed by one entry per group, 4 in all. Group 2,
        // (x)?, took no part in the match and shows as an empty string.
        MatchGroupCollection groups = new MatchGroupCollection(new MatcherMatchResult(matcher));
        assertEquals(4, groups.size());
        assertEquals(Arrays.asList("ab", "a", "", "b"), new ArrayList<>(groups));
        assertTrue(groups.contains("b"));
        // Looking up a non-string gives false or -1, not an exception.
        assertFalse(groups.contains(1));
        assertEquals(-1, groups.indexOf(1));
        assertEquals(-1, groups.lastIndexOf(1));
        assertEquals(3, groups.indexOf("b"));
    }

    @Test
    public void listViewIsReversedAndBoundsChecked() {
        // Built over a plain list, the same class gives a reversed view. Index 0 is therefore the
        // last element, 4, and listIterator(2) starts at 2.
        MatchGroupCollection view = new MatchGroupCollection(Arrays.asList(1, 2, 3, 4));
        assertEquals(4, view.get(0));
        assertEquals(Arrays.asList(4, 3, 2, 1), new ArrayList<>(view));
        assertEquals(0, view.indexOf(4));
        assertEquals(2, view.listIterator(2).next());
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> view.get(5));
        // Indexes are checked against 0 to size minus 1, and the message names both bounds. -1 is
        // rejected too.
        assertEquals("Element index 5 must be in range [0..3].", e.getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(-1));
    }

    @Test
    public void takeClampsAndRejectsNegativeCounts() {
        assertEquals("ab", StringExtensions.take("abc", 2));
        // A count past the length clamps to the whole string, and a negative count throws.
        assertEquals("abc", StringExtensions.take("abc", 5));
        assertThrows(IllegalArgumentException.class, () -> StringExtensions.take("abc", -1));
    }

    @Test
    public void whitespaceSplitsOnEachCharacter() {
        // Each whitespace character splits on its own, so the newline and tab between b and c
        // leave an empty item.
        assertEquals(Arrays.asList("a", "b", "", "c"), WhitespacePatterns.WHITESPACE.split("a b\n\tc", 0));
    }

    @Test
    public void cam16HueAndChroma() {
        Cam16Color red = Cam16Color.fromArgb(0xffff0000);
        // Pure red must give these CAM16 values within 0.01. Blue is checked for hue only, and a
        // mid gray must have almost no chroma.
        assertEquals(27.41, red.hue, 0.01);
        assertEquals(113.36, red.chroma, 0.01);
        assertEquals(282.8, Cam16Color.fromArgb(0xff0000ff).hue, 0.1);
        assertTrue(Cam16Color.fromArgb(0xff777777).chroma < 3);
    }

    @Test
    public void colorTransformerCopiesIntoANewDescriptor() {
        List fields = new ArrayList<>(List.of("f"));
        Descriptor source = Descriptor.create("key", 2, 0, 3, 9, fields, null);
        // The result is a new descriptor of type 6 that carries the given color. Key, start and
        // end are copied over, fields becomes an equal but separate list, and a null nested list
        // becomes empty.
        Descriptor result = new ColorTransformer(0xff112233).apply(source);
        assertEquals(6, result.type);
        assertEquals(0xff112233, result.color);
        assertEquals("key", result.key);
        assertEquals(3, result.start);
        assertEquals(9, result.end);
        assertEquals(fields, result.fields);
        assertNotSame(fields, result.fields);
        assertTrue(result.nestedFields.isEmpty());
        // A null source gives null.
        assertNull(new ColorTransformer().apply(null));
    }

    @Test
    public void callerValueTypesCompareAllFields() {
        Set<String> perms = Set.of("p");
        CallerPackageInfo caller = new CallerPackageInfo(null, "pkg", 7, null, perms);
        CallerPackageInfo same = new CallerPackageInfo(null, "pkg", 7, null, perms);
        // Equality and hashCode cover every constructor field, so changing only the uid or only
        // the signature breaks equality.
        assertEquals(caller, same);
        assertEquals(caller.hashCode(), same.hashCode());
        assertEquals("CallerPackageInfo(name=null, packageName=pkg, uid=7, signature=null, permissions=[p])", caller.toString());
        assertNotEquals(caller, new CallerPackageInfo(null, "pkg", 8, null, perms));
        assertNotEquals(caller, new CallerPackageInfo(null, "pkg", 7, "s", perms));

        KnownSignature release = new KnownSignature("sig", true);
        assertEquals(release, new KnownSignature("sig", true));
        assertNotEquals(release, new KnownSignature("sig", false));
        assertEquals("KnownSignature(signature=sig, release=true)", release.toString());

        LinkedHashSet<KnownSignature> sigs = new LinkedHashSet<>(List.of(release));
        KnownCallerInfo known = new KnownCallerInfo("n", "pkg", sigs);
        // Signature sets compare by content, so a copied set still matches.
        assertEquals(known, new KnownCallerInfo("n", "pkg", new LinkedHashSet<>(sigs)));
        assertNotEquals(known, new KnownCallerInfo("n", "other", sigs));
        assertTrue(known.toString().startsWith("KnownCallerInfo(name=n, packageName=pkg, signatures=[KnownSignature("));
    }

    @Test
    public void patternFilterAcceptsAnyMatchingName() {
        PatternFileFilter filter = new PatternFileFilter(
                new ArrayList<>(List.of(Pattern.compile(".*\\.mp3"), Pattern.compile("cover\\.jpg"))));
        // Each pattern must match the whole file name, not the path. That is why cover\.jpg
        // accepts /m/cover.jpg while .*\.mp3 rejects a.mp3.txt.
        assertTrue(filter.accept(new File("/m/a.mp3")));
        assertTrue(filter.accept(new File("/m/cover.jpg")));
        assertFalse(filter.accept(new File("/m/a.mp3.txt")));
    }

    @Test
    public void observerWrapperForwardsAndComparesByFunction() {
        List<Object> seen = new ArrayList<>();
        UnaryFunction function = value -> seen.add(value);
        ObserverFunctionWrapper wrapper = new ObserverFunctionWrapper(3, function);
        // onChanged hands the value to the function.
        wrapper.onChanged("x");
        assertEquals(List.of("x"), seen);
        // Equality and hashCode ignore the int argument (3, 11, 0) and compare only the function.
        // The bare function is not equal to a wrapper.
        assertEquals(wrapper, new ObserverFunctionWrapper(11, function));
        assertEquals(wrapper.hashCode(), new ObserverFunctionWrapper(0, function).hashCode());
        assertNotEquals(wrapper, new ObserverFunctionWrapper(3, value -> null));
        assertNotEquals(wrapper, function);
    }
}
