/*
 * Robolectric unit tests that pin down CollectionUtils and TypeIndexUtils by example: matcher
 * searches and filters, merges through a TypeRefMapper, null-tolerant size checks, slicing and
 * moving, boxing and sums, SparseArray conversion, text helpers and class lookup. Each test builds
 * small mutable lists with list(), passes them to one helper at a time, and asserts the exact
 * result, including order, object identity and what null or out-of-range input yields.
 */
package com.fenmetra.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working android.util classes such as Pair, SparseArray and SparseIntArray
 * when running on the plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {

    /**
     * Accepts strictly positive numbers, so 0 and negatives fail; the tests negate it to find the
     * first non-positive item.
     */
    private static final Matcher<Integer> POSITIVE = i -> i > 0;
    /**
     * Two strings match when they start with the same character. charAt(0) throws on an empty
     * string, so only non-empty words are passed.
     */
    private static final TypeRefMapper<String> SAME_INITIAL = (a, b) -> a.charAt(0) == b.charAt(0);

    /**
     * Copies into an ArrayList so the helpers under test can add, remove or reorder items, which
     * an Arrays.asList view does not allow for adds or removes.
     */
    private static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void searchesAndFiltersWithAMatcher() {
        // The order matters: 3 and 1 come before -2 at index 2, and the takeWhile and intersect
        // checks below depend on that.
        List<Integer> items = list(3, 1, -2, 5);
        // The first non-positive item is -2 at index 2, and a matcher that accepts nothing gives
        // -1.
        assertEquals(2, CollectionUtils.indexOf(CollectionUtils.negate(POSITIVE), items));
        assertEquals(-1, CollectionUtils.indexOf(i -> i > 9, items));
        assertEquals(Integer.valueOf(-2), CollectionUtils.findFirst(i -> i < 0, items));
        // A null list gives null rather than throwing.
        assertNull(CollectionUtils.findFirst(POSITIVE, null));
        assertEquals("b", CollectionUtils.findEqual("b", list("a", "b")));
        assertNull(CollectionUtils.findEqual("c", list("a", "b")));
        assertEquals(list(3, 1, 5), CollectionUtils.filterMatching(POSITIVE, items));
        // first holds the accepted items and second the rejected ones, each in input order.
        Pair<List<Integer>, List<Integer>> parts = CollectionUtils.partition(POSITIVE, items);
        assertEquals(list(3, 1, 5), parts.first);
        assertEquals(list(-2), parts.second);
        // takeWhile stops at the first rejected item, so the 5 after -2 is not taken.
        assertEquals(list(3, 1), CollectionUtils.takeWhile(POSITIVE, items));
        // intersect drops the leading items the matcher accepts
        assertEquals(list(-2, 5), CollectionUtils.intersect(POSITIVE, items));
        // When every item is accepted nothing is left; when the first item is rejected nothing is
        // dropped and the whole list comes back.
        assertEquals(list(), CollectionUtils.intersect(POSITIVE, list(1, 2)));
        assertEquals(list(-1, 2), CollectionUtils.intersect(POSITIVE, list(-1, 2)));
    }

    @Test
    public void mergesAndDeduplicatesWithATypeRefMapper() {
        // first is checked again after the merge to show that appendMatching leaves its first
        // argument as it was.
        List<Integer> first = list(1, 2);
        // Items of the second list that are missing from the first are added once each: from [1,
        // 2] and [2, 3, 3] only one 3 is added, giving [1, 2, 3].
        assertEquals(list(1, 2, 3), CollectionUtils.appendMatching(new ValueEquality(), first, list(2, 3, 3)));
        assertEquals(list(1, 2), first);
        // When the value is already present, appendUnique returns the very same list object; a new
        // value such as 4 is appended.
        assertSame(first, CollectionUtils.appendUnique(first, 2));
        assertEquals(list(1, 2, 4), CollectionUtils.appendUnique(first, 4));
        // The first word for each initial is kept, so avocado, which shares apple's 'a', is
        // dropped.
        assertEquals(list("apple", "banana"), CollectionUtils.mapMatching(SAME_INITIAL, list("apple", "avocado", "banana")));
        // The result keeps each value once in first-seen order: [3, 1, 3, 2] gives [3, 1, 2].
        assertEquals(list(3, 1, 2), CollectionUtils.reversed(list(3, 1, 3, 2)));
        // Only the first 2 is removed, so [2, 1, 2] becomes [1, 2], and a value that is absent
        // leaves the list as it was.
        assertEquals(list(1, 2), CollectionUtils.removeFirstMatch(new ValueEquality(), list(2, 1, 2), 2));
        assertEquals(list(1), CollectionUtils.removeFirstMatch(new ValueEquality(), list(1), 5));

        // kept is filled in place and returned. avocado matches apple's initial and is skipped,
        // banana is added, and blueberry then matches the newly added banana and is skipped.
        List<String> kept = list("apple");
        assertSame(kept, CollectionUtils.mergeMissing(SAME_INITIAL, kept, list("avocado", "banana", "blueberry")));
        assertEquals(list("apple", "banana"), kept);
        // An empty target takes every item.
        assertEquals(list("kiwi"), CollectionUtils.mergeMissing(SAME_INITIAL, list(), list("kiwi")));

        // new String gives an object equal to "x" but distinct from it, which separates equality
        // from identity.
        String copy = new String("x");
        // union merges by equals, so the two equal strings count once.
        assertEquals(1, CollectionUtils.union(list("x"), list(copy)).size());
        // combineLists keeps both distinct objects, yet the next line collapses the two "x"
        // literals, which Java interns into one instance.
        assertEquals(2, CollectionUtils.combineLists(list("x"), list(copy)).size());
        assertEquals(1, CollectionUtils.combineLists(list("x"), list("x")).size());
    }

    @Test
    public void sizeAndEmptinessChecksTolerateNull() {
        // Null and empty input both count as empty across collections, maps, arrays, sparse arrays
        // and text, as the checks below show.
        assertTrue(CollectionUtils.isEmptyCollection(null));
        assertFalse(CollectionUtils.hasElements(null));
        assertTrue(CollectionUtils.hasElements(list(1)));
        assertTrue(CollectionUtils.isEmptyMap(null));
        assertFalse(CollectionUtils.hasEntries(new LinkedHashMap<>()));
        assertTrue(CollectionUtils.isEmptyArray(null));
        assertFalse(CollectionUtils.hasArrayItems(new String[0]));
        assertTrue(CollectionUtils.isEmptyInts(null));
        assertTrue(CollectionUtils.hasItems(new int[] {1}));
        assertTrue(CollectionUtils.isEmptyLongs(new long[0]));
        assertFalse(CollectionUtils.hasLongs(null));
        assertTrue(CollectionUtils.isEmptySparseArray(null));
        assertTrue(CollectionUtils.isEmptySparseIntArray(null));
        assertFalse(CollectionUtils.hasKeys(null));
        assertTrue(CollectionUtils.isEmptyText(null));
        assertFalse(CollectionUtils.hasText(""));

        SparseIntArray counts = new SparseIntArray();
        counts.put(4, 40);
        SparseArray<String> names = new SparseArray<>();
        names.put(1, "a");
        // isNullSparseArray is true only for the empty, non-null array; null and a filled array
        // both give false.
        assertFalse(CollectionUtils.isNullSparseArray(null));
        assertTrue(CollectionUtils.isNullSparseArray(new SparseArray<>()));
        assertFalse(CollectionUtils.isNullSparseArray(names));
        Map<String, Integer> map = Map.of("a", 1);
        // The casts select the List or Map overload of safeSize, since a bare null would be
        // ambiguous to the compiler.
        assertEquals(0, CollectionUtils.safeSize((List<?>) null));
        assertEquals(2, CollectionUtils.sizeOf(list(1, 2)));
        assertEquals(1, CollectionUtils.sizeOf(map));
        assertEquals(0, CollectionUtils.safeSize((Map<?, ?>) null));
        // counts holds one key, 4. In the helpers below, null gives 0 for sizes and lengths and an
        // empty array or string from the nonNull ones.
        assertEquals(1, CollectionUtils.sizeOf(counts));
        assertEquals(0, CollectionUtils.sizeOf((SparseIntArray) null));
        assertEquals(1, CollectionUtils.sizeOfSparseArray(names));
        assertEquals(0, CollectionUtils.sizeOfSparse(null));
        assertEquals(3, CollectionUtils.charLength("abc"));
        assertEquals(0, CollectionUtils.charLength(null));
        assertEquals(0, CollectionUtils.lengthOf((String[]) null));
        assertEquals(0, CollectionUtils.lengthOf((int[]) null));
        assertEquals(0, CollectionUtils.nonNull((Object[]) null).length);
        assertEquals("", CollectionUtils.nonNullString(null));
    }

    @Test
    public void copiesSlicesAndMoves() {
        List<String> abc = list("a", "b", "c");
        // swap exchanges two positions in place: 0 and 2 turn [a, b, c] into [c, b, a].
        CollectionUtils.swap(abc, 0, 2);
        assertEquals(list("c", "b", "a"), abc);
        String[] array = {"a", "b", "c", "d"};
        // The item at 0 is reinserted at 2 and b and c shift left, so [a, b, c, d] becomes [b, c,
        // a, d].
        CollectionUtils.moveWithin(array, 0, 2);
        assertArrayEquals(new String[] {"b", "c", "a", "d"}, array);
        List<String> shifted = list("a", "b", "c");
        // shift moves the item at 2 to 0 and pushes the rest right, so [a, b, c] becomes [c, a,
        // b].
        CollectionUtils.shift(shifted, 2, 0);
        assertEquals(list("c", "a", "b"), shifted);

        // dropFirst skips n leading items; an n larger than the list or a null list gives an empty
        // list.
        assertEquals(list("b", "c"), CollectionUtils.dropFirst(1, list("a", "b", "c")));
        assertEquals(list(), CollectionUtils.dropFirst(4, list("a")));
        assertEquals(list(), CollectionUtils.dropFirst(1, null));
        // headOf keeps at most n items: an n above the size returns all of them and an n of 0
        // returns none.
        assertEquals(list("a", "b"), CollectionUtils.headOf(2, list("a", "b", "c")));
        assertEquals(list("a"), CollectionUtils.headOf(5, list("a")));
        assertEquals(list(), CollectionUtils.headOf(0, list("a")));

        // concat, concatInts and concatLists join their inputs in argument order.
        String[] joined = CollectionUtils.concat(new String[] {"a", "b"}, new String[] {"c"});
        assertArrayEquals(new String[] {"a", "b", "c"}, joined);
        assertArrayEquals(new int[] {1, 2, 3}, CollectionUtils.concatInts(new int[] {1}, new int[] {2, 3}));
        assertEquals(list(1, 2, 3), CollectionUtils.concatLists(list(1), list(2, 3)));

        Map<String, Integer> source = new LinkedHashMap<>();
        source.put("a", 1);
        source.put("b", 2);
        source.put("c", 3);
        // The first two entries in the LinkedHashMap's insertion order are copied and c is left
        // out; Map.equals ignores the result's own order.
        assertEquals(Map.of("a", 1, "b", 2), CollectionUtils.copyEntries(2, source));

        // 3 is placed before 4 so the already sorted list stays sorted.
        assertEquals(list(1, 2, 3, 4), CollectionUtils.insertSorted(Comparator.naturalOrder(), 3, list(1, 2, 4)));
        List<Integer> unsorted = list(3, 1, 2);
        // A sorted copy is returned, and the next line confirms that unsorted is left as it was.
        assertEquals(list(1, 2, 3), CollectionUtils.sortedSafe(Comparator.naturalOrder(), unsorted));
        assertEquals(list(3, 1, 2), unsorted);
        // When the comparator throws, sortedSafe returns the items in their original order instead
        // of failing.
        assertEquals(list(3, 1, 2), CollectionUtils.sortedSafe((a, b) -> {
            throw new IllegalStateException();
        }, unsorted));
        LinkedList<Integer> linked = new LinkedList<>(unsorted);
        // A copy of the LinkedList is sorted, and linked keeps its order.
        assertEquals(list(1, 2, 3), CollectionUtils.sortedCopy(linked));
        assertEquals(unsorted, linked);

        // Items are paired only up to the shorter list, so 3 has no partner and is left out.
        List<Pair<Integer, String>> zipped = CollectionUtils.zip(list(1, 2, 3), list("x", "y"));
        assertEquals(list(Pair.create(1, "x"), Pair.create(2, "y")), zipped);
        assertEquals(list("a", "a"), CollectionUtils.repeat(2, "a"));
        AtomicInteger calls = new AtomicInteger();
        // repeatCall stops at the first call that throws and keeps what it has so far: call 1
        // gives 1 and call 2 throws, so the result is [1].
        assertEquals(list(1), CollectionUtils.repeatCall(3, () -> {
            if (calls.incrementAndGet() == 2) {
                throw new IllegalStateException();
            }
            return calls.get();
        }));
        // Starting from 0, 0 + 2 = 2 and then 2 + 5 = 7.
        assertEquals(Integer.valueOf(7), CollectionUtils.fold((Integer acc, Integer i) -> acc + i, 0, list(2, 5)));
        assertEquals(list(1, 2), CollectionUtils.mapAll(String::length, list("a", "bb")));

        assertEquals("a", CollectionUtils.firstElement(list("a", "b")));
        // secondOf and lastOf return null rather than throwing when the list is too short.
        assertEquals("b", CollectionUtils.secondOf(list("a", "b")));
        assertNull(CollectionUtils.secondOf(list("a")));
        assertEquals("b", CollectionUtils.lastOf(list("a", "b")));
        assertNull(CollectionUtils.lastOf(list()));
        assertEquals("a", CollectionUtils.firstOf(Set.of("a")));
        // addFirst puts z at the head, and peekFirst reads it back.
        assertEquals("z", CollectionUtils.peekFirst(CollectionUtils.addFirst("z", new LinkedList<>(list("a")))));
        List<Pair<String, Integer>> pairs = list(Pair.create("j", 1), Pair.create("k", 2));
        // Keys match by equals, because new String("k") is a different object from the "k" stored
        // in the pair.
        assertEquals(Integer.valueOf(2), CollectionUtils.valueForKey(new String("k"), pairs));
    }

    @Test
    public void boxesAndSums() {
        assertEquals(6, CollectionUtils.sumInts(list(1, 2, 3)));
        // 1 + 2 gives 3, and the null second argument does not prevent a result.
        assertEquals(3L, CollectionUtils.sumLongs(list(1L, 2L), null));
        assertEquals(list(1L, 2L), CollectionUtils.toLongs(list(1, 2)));
        // toLongs passes null through as null, whereas toIntegers below turns null into an empty
        // list.
        assertNull(CollectionUtils.toLongs(null));
        assertEquals(list(1, 2), CollectionUtils.toInts(list(1L, 2L)));
        assertEquals(list(1, 2), CollectionUtils.toIntegers(new int[] {1, 2}));
        assertEquals(list(), CollectionUtils.toIntegers(null));
        assertEquals(list(4L), CollectionUtils.toLongList(new long[] {4}));
        assertArrayEquals(new int[] {1, 2}, CollectionUtils.toIntArray(list(1, 2)));
        // With no arguments maxOf gives Integer.MIN_VALUE, the neutral start value for a maximum.
        assertEquals(9, CollectionUtils.maxOf(3, 9, 2));
        assertEquals(Integer.MIN_VALUE, CollectionUtils.maxOf());
        assertEquals(3, CollectionUtils.combineInts(5, 0, 3));
        assertEquals(0, CollectionUtils.combineInts(-5, 0, 3));
        assertEquals(6, CollectionUtils.sumOf(new int[] {1, 2, 3}));
    }

    @Test
    public void turnsSparseArraysIntoPairs() {
        SparseArray<String> names = new SparseArray<>();
        names.put(5, "b");
        names.put(1, "a");
        // Pairs come out in ascending key order, not insertion order: 5 was put first but comes
        // last.
        assertEquals(list(Pair.create(1, "a"), Pair.create(5, "b")), CollectionUtils.pairsOf(names));
        // valueAt looks up by key, not by index, and a missing key gives null.
        assertEquals("b", CollectionUtils.valueAt(5, names));
        assertNull(CollectionUtils.valueAt(5, new SparseArray<String>()));
        SparseIntArray counts = new SparseIntArray();
        counts.put(2, 20);
        assertEquals(list(Pair.create(2, 20)), CollectionUtils.pairsOfInts(counts));
        // pairsOfInts turns null into an empty list.
        assertEquals(list(), CollectionUtils.pairsOfInts(null));
    }

    @Test
    public void handlesText() {
        // substringFrom cuts from the given start. A negative start acts as 0, and a start past
        // the end or null text gives an empty string.
        assertEquals("llo", CollectionUtils.substringFrom(2, "hello"));
        assertEquals("hi", CollectionUtils.substringFrom(-1, "hi"));
        assertEquals("", CollectionUtils.substringFrom(3, "hi"));
        assertEquals("", CollectionUtils.substringFrom(0, null));
        // truncate keeps at most n characters: an n past the length returns the whole text and a
        // negative n gives an empty string.
        assertEquals("hel", CollectionUtils.truncate(3, "hello"));
        assertEquals("hi", CollectionUtils.truncate(10, "hi"));
        assertEquals("", CollectionUtils.truncate(-1, "hi"));
        // The regex comes first and must match the whole text. Null text matches the empty
        // pattern, and empty text fails h.* because it has no h.
        assertTrue(CollectionUtils.textMatches("h.*o", "hello"));
        assertTrue(CollectionUtils.textMatches("", null));
        assertFalse(CollectionUtils.textMatches("h.*", ""));
        assertFalse(CollectionUtils.textMatches("x", "hello"));
        // Two nulls are equal, a single null is unequal to anything, and otherwise values compare
        // by equals, so a distinct "a" still matches.
        assertTrue(CollectionUtils.safeEquals(null, null));
        assertFalse(CollectionUtils.safeEquals(null, "a"));
        assertFalse(CollectionUtils.safeEquals("a", null));
        assertTrue(CollectionUtils.safeEquals("a", new String("a")));
    }

    /**
     * A small member-class hierarchy for collectClasses: Base declares an inner class and a static
     * nested class, and Child adds one inner class of its own.
     */
    static class Base {
        class Inner {
        }

        static class Nested {
        }
    }

    static class Child extends Base {
        class Own {
        }
    }

    @Test
    public void findsAndCollectsClasses() {
        // Gives the array position of the class, or -1 when it is absent or the array is empty.
        assertEquals(1, TypeIndexUtils.findClassIndex(new Class[] {String.class, Integer.class}, Integer.class));
        assertEquals(-1, TypeIndexUtils.findClassIndex(new Class[0], Integer.class));
        // The null at 0 is skipped without throwing, and String at 2 also matches CharSequence, so
        // subtypes count as matches.
        Object[] items = {null, 1, "s"};
        assertEquals(2, TypeIndexUtils.findIndex(items, String.class));
        assertEquals(2, TypeIndexUtils.findIndex(items, CharSequence.class));
        // The third argument is a start index: from 1 the Integer is found, while from 2, or from
        // past the end, nothing is found and no exception is thrown.
        assertEquals(1, TypeIndexUtils.findIndex(items, Number.class, 1));
        assertEquals(-1, TypeIndexUtils.findIndex(items, Number.class, 2));
        assertEquals(-1, TypeIndexUtils.findIndex(items, Number.class, 5));
        // Child's own member class and the ones declared in Base are all returned, inner and
        // static nested alike; comparing sets makes the check independent of order.
        assertEquals(new HashSet<>(Arrays.asList(Child.Own.class, Base.Inner.class, Base.Nested.class)),
                new HashSet<>(Arrays.asList(TypeIndexUtils.collectClasses(Child.class))));
    }
}
