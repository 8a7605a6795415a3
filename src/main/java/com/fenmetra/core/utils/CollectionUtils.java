/*
 * Static helpers for lists, arrays, maps, sparse arrays and text. They cover null-tolerant size
 * and emptiness checks, searches and filters driven by Matcher and TypeRefMapper objects, copying,
 * merging, zipping and conversion between boxed and primitive forms. The class keeps no state, so
 * each method works only on its arguments. Element reads, writes, iteration and size queries go
 * through small static helper calls rather than direct container methods. Some methods return a
 * new container and others change and return the caller's own, so callers should always use the
 * returned value.
 */
package com.fenmetra.core.utils;

import support.support.support.AssetOpener;

import android.location.CommonCalls;
import android.net.wifi.IteratorCalls;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.core._u317.LabelCalls;
import androidx.core.graphics.drawable.EntryCalls;
import androidx.versionedparcelable.CollectionSize;
import androidx.versionedparcelable.ListSearch;

import com.fenmetra.support.support.CollectionCalls;
import com.fenmetra.core.support.CompactKeys;
import com.fenmetra.core.ReflectUtils;
import com.fenmetra.feature.crypto.ReflectiveCalls;
import com.fenmetra.feature.webview.support.ApplicationInfoHelper;
import com.fenmetra.feature.webview.support.ClassNames;
import com.fenmetra.feature.webview.CryptoHelper;
import com.fenmetra.feature.dialog.support.CharAccess;
import com.fenmetra.feature.dialog.ReflectionHelper;
import com.fenmetra.feature.dialog.FeatureHelper;
import com.fenmetra.feature.CompatUtils;
import com.fenmetra.feature.model.support.ConfigIndexSource;
import com.fenmetra.BuildInfo;
import com.px.DisplayMetricsHelper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import mirrorb.LongHelper;
import mirrorb.android.accounts.ContainerAccess;
import mirrorb.android.app.backup.BackupReflectionHelper;
import mirrorb.android.app.job.ArrayLookup;
import mirrorb.android.bluetooth.SearchHelper;
import mirrorb.android.content.pm.IteratorSource;
import mirrorb.android.content.res.ActivityResultHelper;
import mirrorb.android.graphics.drawable.ValueReader;
import mirrorb.android.hardware.display.PairReader;
import mirrorb.android.hardware.fingerprint.TextMeasure;
import mirrorb.android.hardware.location.ExceptionWrapper;
import mirrorb.android.os.health.ReflectionUtils;
import mirrorb.android.os.mount.HiddenApiBridge;
import mirrorb.android.providers.ProviderHelper;
import mirrorb.android.providers.SparseCounts;
import mirrorb.android.rms.resource.ListFactory;
import mirrorb.android.service.notification.NotificationHelper;
import mirrorb.android.telephony.SetAppender;
import mirrorb.android.util.ArrayHelper;
import mirrorb.com.android.internal.telecom.CollectionHelper;
import mirrorb.libcore.io.ClassGetter;
import mirrorb.oem.ClassReflector;

import org.lsposed.hiddenapibypass.library.RuntimeCalls;
import org.lsposed.hiddenapibypass.library.ViewCalls;

public class CollectionUtils {

    /**
     * Both elements are read before either is written, so neither value is lost; with i equal to j
     * the list ends up unchanged.
     */
    public static <T> void swap(List<T> list, int i, int j) {
        Object obj = SetAppender.get(list, i);
        Object other = SetAppender.get(list, j);
        ExceptionWrapper.set(list, i, other);
        ExceptionWrapper.set(list, j, obj);
    }

    /**
     * Tests elements in index order and returns the first index whose element the matcher accepts,
     * or -1 when none does; the size is read once before the loop.
     */
    public static <E> int indexOf(Matcher<E> matcher, List<E> items) {
        int count;

        count = ReflectiveCalls.size(items);
        for (int i = 0; i < count; i++) {
            Object item;

            item = SetAppender.get(items, i);

            if (NotificationHelper.test(matcher, item)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The first pair whose key matches wins. A null result can mean no pair matched, the list was
     * reported empty, or the matching pair's second value was null; callers cannot tell these
     * apart.
     */
    public static <K, V> V valueForKey(K key, List<Pair<K, V>> items) {
        if (!ActivityResultHelper.isEmpty(items)) {
            Iterator iterator = IteratorCalls.iterator(items);
            while (ApplicationInfoHelper.hasNext(iterator)) {
                Pair pair = (Pair) ActivityResultHelper.next(iterator);
                // keys are compared with safeEquals, so an equal key matches
                if (safeEquals(key, ClassNames.first(pair))) {
                    return (V) PairReader.second(pair);
                }
            }

        }

        return null;
    }

    /**
     * A list reported empty is returned as the same instance. Otherwise the elements are first
     * copied into a new LinkedList and only that copy is sorted, so the caller's list keeps its
     * order.
     */
    public static <E> LinkedList<E> sortedCopy(LinkedList<E> items) {
        if (!ActivityResultHelper.isEmpty(items)) {
            LinkedList<E> result;

            result = new LinkedList<E>(items);
            CompactKeys.sort(result);
            items = result;
        }

        return items;
    }

    // Returns the items after the first count ones; empty when count exceeds the size
    public static <E> List<E> dropFirst(int count, List<E> items) {
        // The result is always a fresh ArrayList, even for null input, so callers may modify it
        // without touching items.
        List<E> result;

        result = new ArrayList<E>();
        if (items != null) {
            int itemsCount;

            itemsCount = ReflectiveCalls.size(items);
            if (count <= itemsCount) {
                CollectionHelper.addAll(result, ProviderHelper.subList(items, ArrayHelper.max(0, count), ReflectiveCalls.size(items)));
            }
        }

        return result;
    }

    /**
     * The result starts from items0, and each element of items1 is fed in order to
     * BackupReflectionHelper.update with the matcher; each call's return replaces result before
     * the next element is applied.
     */
    public static <T> List<T> appendMatching(TypeRefMapper<T> matcher, List<T> items0, List<T> items1) {
        List result;
        Iterator iterator;

        result = HiddenApiBridge.copyOf(items0);
        iterator = IteratorCalls.iterator(items1);
        while (ApplicationInfoHelper.hasNext(iterator)) {
            result = BackupReflectionHelper.update(matcher, result, ActivityResultHelper.next(iterator));
        }

        return result;
    }

    /**
     * Delegates to BuildInfo.distinct with a ReversedTypeMatcher; what order that gives depends on
     * that matcher.
     */
    public static <E> List<E> reversed(List<E> items) {
        return BuildInfo.distinct(new ReversedTypeMatcher(), items);
    }

    /**
     * Passes the item and list to BackupReflectionHelper.update with a ValueEquality instance,
     * which decides when the item counts as already present.
     */
    public static <E> List<E> appendUnique(List<E> items, E item) {
        return BackupReflectionHelper.update(new ValueEquality(), items, item);
    }

    // Moves the item at i to j, shifting the items in between by one place
    public static <T> void moveWithin(T[] items, int i, int j) {
        // Example: items [a, b, c, d], i 0, j 2 saves a, copies b into slot 0 and c into slot 1,
        // then stores a at 2, giving [b, c, a, d]. Both indices must be in range.
        T moved;
        int next;
        int shift;

        // The element being moved is saved first, because the loop overwrites slot i on its first
        // step.
        moved = items[i];
        if (i < j) {
            shift = 1;
        } else {
            shift = -1;
        }
        // Each step pulls the neighbour one place toward j into the current slot, so the loop runs
        // exactly |j - i| times.
        while (i != j) {
            next = i + shift;
            items[i] = items[next];
            i = next;
        }

        items[j] = moved;
    }

    /**
     * A null array gives false, the same answer as one with no keys.
     */
    public static boolean hasKeys(SparseIntArray items) {
        if (items != null) {
            return SparseCounts.size(items) > 0;
        }
        return false;
    }

    /**
     * A null collection gives false, like an empty one.
     */
    public static boolean hasElements(Collection<?> items) {
        if (items != null) {
            return !SetAppender.isEmpty(items);
        }
        return false;
    }

    /**
     * Starts at true, so a list reported empty passes whatever other holds.
     */
    public static <E> boolean containsAllFrom(List<E> items, List<E> other) {
        boolean result;

        result = true;
        if (!ActivityResultHelper.isEmpty(items)) {
            // A non-empty items cannot be covered by an empty other, so the result is false
            // without any comparison.
            if (ActivityResultHelper.isEmpty(other)) {
                result = false;
            } else {
                // Only a prefix of other, as long as items' size, is taken and handed to
                // CryptoHelper.containsAll with items.
                result = CryptoHelper.containsAll(items, CollectionCalls.take(ReflectiveCalls.size(items), other));
            }
        }

        return result;
    }

    /**
     * A null map gives false, like an empty one.
     */
    public static boolean hasEntries(Map<?, ?> items) {
        if (items != null) {
            return !ContainerAccess.isEmpty(items);
        }
        return false;
    }

    /**
     * A null array gives false, like a zero-length one.
     */
    public static boolean hasLongs(long[] items) {
        if (items != null) {
            return items.length > 0;
        }
        return false;
    }

    /**
     * Example: lhs [a, b] and rhs [c] give a length-3 array holding [a, b, c], with rhs copied
     * from index lhsLen onward.
     */
    public static <T> T[] concat(T[] lhs, T[] rhs) {
        T[] result;
        int lhsLen;
        int rhsLen;
        int i;
        // The array takes lhs's component type, so a String[] lhs gives a String[].
        result = (T[]) Array.newInstance(lhs.getClass().getComponentType(), ProviderHelper.length(lhs) + ProviderHelper.length(rhs));
        lhsLen = lhs.length;
        rhsLen = rhs.length;
        for (i = 0; i < lhsLen; i++) {
            result[i] = lhs[i];
        }
        for (i = 0; i < rhsLen; i++) {
            result[i + lhsLen] = rhs[i];
        }
        return result;
    }

    /**
     * A null input becomes a new zero-length Object[], so callers can loop over the result without
     * a null check.
     */
    public static <E> E[] nonNull(E[] items) {
        if (items == null) {
            items = (E[]) new Object[0];
        }
        return items;
    }

    /**
     * Adds the unboxed values in iteration order in int arithmetic, so a total beyond
     * Integer.MAX_VALUE wraps around.
     */
    public static int sumInts(List<Integer> items) {
        int result;
        Iterator iterator;

        result = 0;
        iterator = IteratorCalls.iterator(items);
        while (ApplicationInfoHelper.hasNext(iterator)) {
            result += BuildInfo.unboxInt((Integer) ActivityResultHelper.next(iterator));
        }

        return result;
    }

    public static int lengthOf(int[] values) {
        if (values != null) {
            return values.length;
        }
        return 0;
    }

    /**
     * Always returns a new list; a null or empty array gives an empty one, and array order is
     * kept.
     */
    public static <T> List<T> asArrayList(T[] items) {
        List<T> result;

        result = new ArrayList<T>();
        if (!ClassGetter.isEmpty(items)) {
            for (T item : items) {
                ArrayHelper.add(result, item);
            }

        }

        return result;
    }

    public static <T> int lengthOf(T[] values) {
        return ArrayLookup.count(values);
    }

    /**
     * Builds one pair per slot in index order, with the key boxed to Integer as first and the
     * stored value as second. The size is read again on each pass through the loop.
     */
    public static <E> List<Pair<Integer, E>> pairsOf(SparseArray<E> items) {
        List<Pair<Integer, E>> result;

        result = new ArrayList<Pair<Integer, E>>();
        if (!ReflectionHelper.isEmpty(items)) {
            for (int i = 0; i < AssetOpener.sparseSize(items); i++) {
                ArrayHelper.add(result, CharAccess.newPair(CompactKeys.boxInt(ExceptionWrapper.keyAt(items, i)), CompatUtils.valueAt(items, i)));
            }

        }

        return result;
    }

    /**
     * Keeps the accepted elements in their original order in a new list; an empty input gives an
     * empty list.
     */
    public static <E> List<E> filterMatching(Matcher<E> matcher, List<E> items) {
        List<E> result;
        Iterator iterator;

        result = new ArrayList<E>();
        iterator = IteratorCalls.iterator(items);
        while (ApplicationInfoHelper.hasNext(iterator)) {
            Object item = ActivityResultHelper.next(iterator);
            if (NotificationHelper.test(matcher, item)) {
                ArrayHelper.add(result, item);
            }
        }

        return result;
    }

    /**
     * A null input becomes a new empty ArrayList; a non-null list is returned as the same
     * instance.
     */
    public static <E> List<E> nonNullList(List<E> items) {
        if (items == null) {
            items = new ArrayList<E>();
        }
        return items;
    }

    public static boolean hasItems(int[] items) {
        if (items != null) {
            return items.length > 0;
        }
        return false;
    }

    /**
     * Combines a and b through ArrayHelper.max, then passes that result and c to
     * ReflectiveCalls.min.
     */
    public static int combineInts(int a, int b, int c) {
        int result;

        result = ArrayHelper.max(b, a);
        result = ReflectiveCalls.min(result, c);

        return result;
    }

    /**
     * Null maps to 0, so a missing value and a stored zero give the same result.
     */
    public static int unboxIntOrZero(Integer i) {
        int result;

        result = 0;
        if (i != null) {
            result = BuildInfo.unboxInt(i);
        }

        return result;
    }

    /**
     * The array must not be null because its length is read directly; the sum is int and wraps on
     * overflow.
     */
    public static int sumOfBoxed(Integer[] items) {
        int result;

        result = 0;
        for (int i = 0, count = items.length; i < count; i++) {
            result += BuildInfo.unboxInt(items[i]);
        }

        return result;
    }

    // The second argument is not used
    public static long sumLongs(List<Long> items, Long acc) {
        long result;
        Iterator iterator;

        result = 0;
        iterator = IteratorCalls.iterator(items);
        while (ApplicationInfoHelper.hasNext(iterator)) {
            result += ValueReader.unboxLong((Long) ActivityResultHelper.next(iterator));
        }

        return result;
    }

    /**
     * The array must not be null because its length is read directly; the total is accumulated as
     * a long.
     */
    public static long sumBoxedLongs(Long[] items) {
        long result;

        result = 0;
        for (int i = 0, count = items.length; i < count; i++) {
            result += ValueReader.unboxLong(items[i]);
        }

        return result;
    }

    /**
     * Wraps the given matcher in a NegatedMatcher.
     */
    public static <E> Matcher<E> negate(Matcher<E> matcher) {
        return new NegatedMatcher(matcher);
    }

    /**
     * Bundles the three values into a new TripleHolder in the order given.
     */
    public static <A, B, C> TripleHolder<A, B, C> triple(A a, B b, C c) {
        return new TripleHolder<A, B, C>(a, b, c);
    }

    /**
     * Returns null for an array reported empty; otherwise the index goes to BuildInfo.get
     * unchanged.
     */
    public static <E> E valueAt(int index, SparseArray<E> items) {
        E result;

        result = null;
        if (!ReflectionHelper.isEmpty(items)) {
            result = (E) BuildInfo.get(items, index);
        }

        return result;
    }

    /**
     * Each element's result becomes the accumulator for the next one, in the collection's
     * iteration order. Example: with an adding fn, acc 0 and items [2, 5], the steps give 2 and
     * then 7. An empty collection returns acc unchanged.
     */
    public static <S, E> S fold(Accumulator<S, S, E> fn, S acc, Collection<E> items) {
        if (!ActivityResultHelper.isEmpty(items)) {
            Iterator iterator = IteratorSource.iterator(items);
            while (ApplicationInfoHelper.hasNext(iterator)) {
                acc = (S) BuildInfo.fold(fn, acc, ActivityResultHelper.next(iterator));
            }

        }

        return acc;
    }

    /**
     * Stops at the first accepted element. Null is returned when nothing matches, which looks the
     * same as a matching null element.
     */
    public static <E> E findFirst(Matcher<E> matcher, List<E> items) {
        E result;

        result = null;
        if (!ActivityResultHelper.isEmpty(items)) {
            Iterator iterator = IteratorCalls.iterator(items);
            while (ApplicationInfoHelper.hasNext(iterator)) {
                Object item = ActivityResultHelper.next(iterator);
                if (NotificationHelper.test(matcher, item)) {
                    result = (E) item;
                    break;
                }
            }

        }

        return result;
    }

    /**
     * Builds an EqualsMatcher for the value and hands it and the list to a lookup helper; the
     * helper's result is returned as E.
     */
    public static <E> E findEqual(E value, List<E> items) {
        return (E) ListSearch.findFirst(new EqualsMatcher(value), items);
    }

    /**
     * Returns null when the list is reported empty instead of asking the helper for the head.
     */
    public static <E> E peekFirst(LinkedList<E> items) {
        E result;

        result = null;
        if (!ActivityResultHelper.isEmpty(items)) {
            result = (E) FeatureHelper.peekFirst(items);
        }

        return result;
    }

    /**
     * When items is reported empty, a new LinkedList replaces it, so the returned list may not be
     * the instance passed in. Otherwise the value is added to the caller's own list.
     */
    public static <E> LinkedList<E> addFirst(E value, LinkedList<E> items) {
        if (ActivityResultHelper.isEmpty(items)) {
            items = new LinkedList<E>();
        }
        ProviderHelper.addFirst(items, value);

        return items;
    }

    /**
     * A count of zero or less gives an empty list. Every slot holds the same value reference; it
     * is not copied.
     */
    public static <E> List<E> repeat(int count, E value) {
        List<E> result;

        result = new ArrayList<E>();
        while (count > 0) {
            ArrayHelper.add(result, value);
            count--;
        }

        return result;
    }

    /**
     * A count of zero or less, or an empty list, gives an empty result. Otherwise the end index
     * comes from ReflectiveCalls.min of count and the size, and that range is copied into a new
     * list.
     */
    public static <E> List<E> headOf(int count, List<E> items) {
        List<E> result;

        result = new ArrayList<E>();
        if (!ActivityResultHelper.isEmpty(items)) {
            if (count > 0) {
                CollectionHelper.addAll(result, ProviderHelper.subList(items, 0, ReflectiveCalls.min(count, ReflectiveCalls.size(items))));
            }
        }

        return result;
    }

    // Stops at the first call that throws
    public static <E> List<E> repeatCall(int count, Callable<E> call) {
        // The count drops only after a call succeeds. Example: with count 3, if the second call
        // throws, the result holds one value and the third call is never made.
        List<E> result;

        result = new ArrayList<E>();
        while (count > 0) {
            try {
                ArrayHelper.add(result, ActivityResultHelper.call(call));
                count--;
            } catch (Exception ex) {
                break;
            }
        }

        return result;
    }

    // Keeps only the first of the items the mapper considers alike
    public static <E> List<E> mapMatching(TypeRefMapper<E> mapper, List<E> items) {
        // Each candidate is checked against the results kept so far, not against the input, so the
        // first of each alike group is kept and input order is preserved. Each check scans the
        // whole result, so the cost grows with the product of the two sizes.
        List<E> result;

        result = new ArrayList<E>();
        if (!ActivityResultHelper.isEmpty(items)) {
            Iterator iterator = IteratorCalls.iterator(items);
            while (ApplicationInfoHelper.hasNext(iterator)) {
                Object item;

                item = ActivityResultHelper.next(iterator);
                if (ListSearch.findFirst(new BoundMatcher(mapper, item), result) == null) {
                    ArrayHelper.add(result, item);
                }
            }

        }

        return result;
    }

    /**
     * Removes at most one element, from the caller's own list, and returns that same list. The
     * loop stops right after removing, so the index shift caused by the removal never matters.
     */
    public static <E> List<E> removeFirstMatch(TypeRefMapper<E> mapper, List<E> items, E other) {
        int i;
        int count;

        i = 0;
        count = ReflectiveCalls.size(items);
        while (i < count) {
            if (IteratorCalls.matches(mapper, SetAppender.get(items, i), other)) {
                CommonCalls.removeAt(items, i);

                break;
            }

            i++;
        }

        return items;
    }

    // Adds to items each entry of other that the mapper finds no match for;
    // returns a copy of other when items is empty
    public static <T> List<T> mergeMissing(TypeRefMapper<T> mapper, List<T> items, List<T> other) {
        // When items is not empty, the new entries are added to the caller's items list itself,
        // and that list is returned.
        List result;

        result = BuildInfo.copyList(other);
        if (!ActivityResultHelper.isEmpty(items)) {
            // Example: items [a], other [a2, b], and the mapper links a and a2: a2 finds a, b
            // finds nothing, so items becomes [a, b].
            Iterator otherIterator = IteratorCalls.iterator(result);
            while (ApplicationInfoHelper.hasNext(otherIterator)) {
                Object otherItem = ActivityResultHelper.next(otherIterator);
                boolean found;
                Iterator iterator;

                found = false;

                // The inner scan also covers entries added earlier in this loop, so alike entries
                // inside other are added only once.
                iterator = IteratorCalls.iterator(items);
                while (ApplicationInfoHelper.hasNext(iterator)) {
                    if (IteratorCalls.matches(mapper, ActivityResultHelper.next(iterator), otherItem)) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    ArrayHelper.add(items, otherItem);
                }
            }

            result = items;
        }

        return result;
    }

    /**
     * Produces one mapped value per element, in order; the mapper is called with the elements of
     * the list that BuildInfo.copyList returns for items.
     */
    public static <A, B> List<B> mapAll(Mapper<B, A> f, List<A> items) {
        List<B> result;
        Iterator iterator;

        result = new ArrayList<B>();
        iterator = IteratorCalls.iterator(BuildInfo.copyList(items));
        while (ApplicationInfoHelper.hasNext(iterator)) {
            ArrayHelper.add(result, ReflectUtils.apply(f, ActivityResultHelper.next(iterator)));
        }

        return result;
    }

    /**
     * targetList must already be sorted by the same comparator, because the search assumes that
     * order. The item is inserted into that list itself, which is then returned.
     */
    public static <E> List<E> insertSorted(Comparator<E> comparator, E item, List<E> targetList) {
        int index;

        index = SearchHelper.binarySearch(targetList, item, comparator);
        if (index < 0) {
            // a negative result encodes the insertion point
            index = -index - 1;
        }

        CollectionCalls.insert(targetList, index, item);

        return targetList;
    }

    /**
     * The sort runs on the list that BuildInfo.copyList returns for items, so the list the caller
     * passed is not the one sorted.
     */
    public static <E> List<E> sortedSafe(Comparator<E> comparator, List<E> items) {
        List sorted;

        sorted = BuildInfo.copyList(items);
        try {
            DisplayMetricsHelper.sort(sorted, comparator);
        } catch (Exception ignored) {
            // the unsorted copy is returned
        }

        return sorted;
    }

    /**
     * A null list is replaced by a new ArrayList; otherwise the caller's list is changed and
     * returned.
     */
    public static <E> List<E> appendTo(List<E> items, E what) {
        if (items == null) {
            items = new ArrayList<E>();
        }
        ArrayHelper.add(items, what);

        return items;
    }

    /**
     * Pairing stops when the shorter list runs out. Example: [1, 2, 3] and [x, y] give (1, x) and
     * (2, y). A list reported empty gives an empty result.
     */
    public static <A, B> List<Pair<A, B>> zip(List<A> a, List<B> b) {
        List<Pair<A, B>> zipped;
        Iterator aIter;
        Iterator bIter;

        zipped = new ArrayList<Pair<A, B>>();
        if (!ActivityResultHelper.isEmpty(a) && !ActivityResultHelper.isEmpty(b)) {
            aIter = IteratorCalls.iterator(a);
            bIter = IteratorCalls.iterator(b);
            while (true) {
                if (ApplicationInfoHelper.hasNext(aIter)) {
                    if (ApplicationInfoHelper.hasNext(bIter)) {
                        ArrayHelper.add(zipped, CharAccess.newPair(ActivityResultHelper.next(aIter), ActivityResultHelper.next(bIter)));
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }

        }

        return zipped;
    }

    // Copies the first count entries
    public static <K, V> Map<K, V> copyEntries(int count, Map<K, V> entries) {
        Map<K, V> result;
        Iterator iterator;

        // The copy is a HashMap, so the entry order of the source is not kept in the result.
        result = new HashMap<K, V>();
        iterator = ValueReader.iterator(ContainerAccess.entrySet(entries));
        while (ApplicationInfoHelper.hasNext(iterator)) {
            Map.Entry entry = (Map.Entry) ActivityResultHelper.next(iterator);
            // count is decreased on every entry, including skipped ones, and entries are taken in
            // the entry set's iteration order. Example: count 2 over three entries puts the first
            // two and skips the third. A count of zero or less gives an empty map.
            if (count > 0) {
                ReflectiveCalls.put(result, RuntimeCalls.getKey(entry), EntryCalls.getValue(entry));
            }
            count--;
        }

        return result;
    }

    // Moves the item at i to j, shifting the items in between by one place
    public static <T> void shift(List<T> array, int i, int j) {
        // Same movement as moveWithin but on a list. Example: [a, b, c], i 2, j 0 saves c, shifts
        // b to 2 and a to 1, then stores c at 0, giving [c, a, b].
        Object moved;
        int next;
        int shift;

        moved = SetAppender.get(array, i);
        if (i < j) {
            shift = 1;
        } else {
            shift = -1;
        }
        while (i != j) {
            next = i + shift;
            ExceptionWrapper.set(array, i, SetAppender.get(array, next));
            i = next;
        }

        ExceptionWrapper.set(array, j, moved);
    }

    public static <T> void swapArray(T[] arr, int i, int j) {
        T obj;

        obj = arr[i];
        arr[i] = arr[j];
        arr[j] = obj;
    }

    /**
     * Copies data into target starting at index 0 with an unchecked cast. target must be at least
     * as long as data, and any slots past data's length keep their old values.
     */
    public static <T> void storeArray(T[] target, Object[] data) {
        int count;
        int i;

        count = data.length;
        for (i = 0; i < count; i++) {
            target[i] = (T) data[i];
        }
    }

    /**
     * Unlike hasKeys, a null array counts as empty here and gives true.
     */
    public static boolean isEmptySparseIntArray(SparseIntArray items) {
        if (items != null) {
            return SparseCounts.size(items) == 0;
        }
        return true;
    }

    /**
     * A collection reported empty gives false without calling contains.
     */
    public static <T> boolean containsItem(T value, Collection<T> col) {
        if (!ActivityResultHelper.isEmpty(col)) {
            return CollectionCalls.contains(col, value);
        }
        return false;
    }

    /**
     * The array is viewed as a list before the lookup; a null or empty array gives false.
     */
    public static <T> boolean arrayContains(T value, T[] array) {
        if (!ClassGetter.isEmpty(array)) {
            return ArrayLookup.contains(BuildInfo.asList(array), value);
        }
        return false;
    }

    /**
     * The null and empty checks return true; they are the inverses of hasElements, hasEntries and
     * hasLongs.
     */
    public static boolean isEmptyCollection(Collection<?> items) {
        if (items != null) {
            return SetAppender.isEmpty(items);
        }
        return true;
    }

    public static boolean isEmptyMap(Map<?, ?> items) {
        if (items != null) {
            return ContainerAccess.isEmpty(items);
        }
        return true;
    }

    public static boolean isEmptyLongs(long[] items) {
        if (items != null) {
            return items.length == 0;
        }
        return true;
    }

    /**
     * Same layout as concat for primitives. Example: [1, 2] and [3, 4, 5] give [1, 2, 3, 4, 5],
     * with rhs written from offset lhsLen.
     */
    public static int[] concatInts(int[] lhs, int[] rhs) {
        int[] result;
        int lhsLen;
        int rhsLen;
        int i;
        result = new int[PairReader.length(lhs) + PairReader.length(rhs)];
        lhsLen = lhs.length;
        rhsLen = rhs.length;
        for (i = 0; i < lhsLen; i++) {
            result[i] = lhs[i];
        }
        for (i = 0; i < rhsLen; i++) {
            result[i + lhsLen] = rhs[i];
        }
        return result;
    }

    /**
     * A null array gives size 0.
     */
    public static int sizeOfSparse(SparseArray<?> items) {
        int result;

        result = 0;
        if (items != null) {
            result = AssetOpener.sparseSize(items);
        }

        return result;
    }

    public static <T> int arrayLength(T[] items) {
        int result;

        result = 0;
        if (items != null) {
            result = items.length;
        }

        return result;
    }

    /**
     * Returns the element the collection's iterator yields first, or null when the collection is
     * reported empty.
     */
    public static <E> E firstOf(Collection<E> items) {
        E result;

        result = null;
        if (!ActivityResultHelper.isEmpty(items)) {
            result = (E) ActivityResultHelper.next(IteratorSource.iterator(items));
        }

        return result;
    }

    /**
     * Returns null for a list reported empty; otherwise the element at the index computed from the
     * list is returned.
     */
    public static <E> E lastOf(List<E> items) {
        E result;

        result = null;
        if (!ActivityResultHelper.isEmpty(items)) {
            result = (E) SetAppender.get(items, ListSearch.lastIndexOf(items));
        }

        return result;
    }

    /**
     * Same as pairsOf, but the stored int values are boxed as well as the keys.
     */
    public static List<Pair<Integer, Integer>> pairsOfInts(SparseIntArray items) {
        List<Pair<Integer, Integer>> result;

        result = new ArrayList<Pair<Integer, Integer>>();
        if (!ConfigIndexSource.isEmpty(items)) {
            for (int i = 0; i < SparseCounts.size(items); i++) {
                ArrayHelper.add(result, CharAccess.newPair(CompactKeys.boxInt(CryptoHelper.keyAt(items, i)), CompactKeys.boxInt(LongHelper.valueAt(items, i))));
            }

        }

        return result;
    }

    public static <E> List<E> intersect(Matcher<E> matcher, List<E> items) {
        int count;
        int i;

        count = ReflectiveCalls.size(items);
        for (i = 0; i < count; i++) {
            if (!NotificationHelper.test(matcher, SetAppender.get(items, i))) {
                return CommonCalls.dropFirst(i, items);
            }
        }

        return CommonCalls.dropFirst(count, items);
    }

    /**
     * Delegates to ListFactory.combine with a new Intersector and the two lists.
     */
    public static <T> List<T> union(List<T> a, List<T> b) {
        return ListFactory.combine(new Intersector(), a, b);
    }

    public static int charLength(CharSequence text) {
        return TextMeasure.measure(text);
    }

    public static String nonNullString(String value) {
        if (value == null) {
            value = SetAppender.emptyString();
        }
        return value;
    }

    public static int[] nonNullInts(int[] items) {
        if (items == null) {
            items = new int[0];
        }
        return items;
    }

    /**
     * true maps to 1 and false to 0.
     */
    public static int toInt(boolean x) {
        return x ? 1 : 0;
    }

    public static String orEmpty(String value) {
        if (value == null) {
            value = SetAppender.emptyString();
        }
        return value;
    }

    /**
     * Unlike most helpers here, a null input gives null, not an empty list. Each Integer is
     * widened to a long and boxed again in order.
     */
    public static List<Long> toLongs(List<Integer> items) {
        List<Long> result;

        result = null;
        if (items != null) {
            Iterator iterator;

            result = new ArrayList<Long>();
            iterator = IteratorCalls.iterator(items);
            while (ApplicationInfoHelper.hasNext(iterator)) {
                ArrayHelper.add(result, LabelCalls.boxLong(CompatUtils.intToLong((Integer) ActivityResultHelper.next(iterator))));
            }

        }

        return result;
    }

    /**
     * Always returns a new list, empty for an array reported empty, with values boxed in array
     * order.
     */
    public static List<Integer> toIntegers(int[] items) {
        List<Integer> result;

        result = new ArrayList<Integer>();
        if (!BackupReflectionHelper.isEmpty(items)) {
            for (int i = 0; i < items.length; i++) {
                ArrayHelper.add(result, CompactKeys.boxInt(items[i]));
            }

        }

        return result;
    }

    /**
     * A null sequence counts as empty text.
     */
    public static boolean isEmptyText(CharSequence text) {
        if (text != null) {
            return ClassGetter.length(text) == 0;
        }
        return true;
    }

    public static int sizeOf(SparseIntArray items) {
        return FeatureHelper.count(items);
    }

    public static int sizeOf(Collection<?> items) {
        return CollectionCalls.size(items);
    }

    public static int sizeOf(Map<?, ?> items) {
        return SetAppender.sizeOf(items);
    }

    /**
     * Needs at least two elements; a shorter list gives null instead of throwing.
     */
    public static <E> E secondOf(List<E> items) {
        E result;
        int count;

        result = null;
        count = CollectionCalls.size(items);
        if (count >= 2) {
            result = (E) SetAppender.get(items, 1);
        }

        return result;
    }

    /**
     * A start past the end, or a null value, gives the result of SetAppender.emptyString() instead
     * of throwing. Otherwise the value and ArrayHelper.max(0, start) are passed to
     * CryptoHelper.substring.
     */
    public static String substringFrom(int start, String value) {
        if (value != null) {
            int length;

            length = ReflectionUtils.length(value);
            if (start > length) {
                return SetAppender.emptyString();
            }
            return CryptoHelper.substring(value, ArrayHelper.max(0, start));
        }
        return SetAppender.emptyString();
    }

    /**
     * i ends at the first rejected index, or at count if every element passes. Example: keeping
     * positives from [3, 1, -2, 5] stops at i 2 and takes the first two.
     */
    public static <E> List<E> takeWhile(Matcher<E> matcher, List<E> items) {
        int count;
        int i;

        count = ReflectiveCalls.size(items);
        for (i = 0; i < count; i++) {
            if (!NotificationHelper.test(matcher, SetAppender.get(items, i))) {
                break;
            }
        }

        return CollectionCalls.take(i, items);
    }

    public static <T> List<T> combineLists(List<T> a, List<T> b) {
        return SearchHelper.combine(new ListCombiner(), a, b);
    }

    /**
     * Always returns a new list, with each long boxed in array order.
     */
    public static List<Long> toLongList(long[] items) {
        List<Long> result;

        result = new ArrayList<Long>();
        if (!ArrayHelper.isEmpty(items)) {
            for (int i = 0; i < items.length; i++) {
                ArrayHelper.add(result, LabelCalls.boxLong(items[i]));
            }

        }

        return result;
    }

    // A null array gives false; any other array is measured
    public static boolean isNullSparseArray(SparseArray<?> items) {
        if (items != null) {
            return AssetOpener.sparseSize(items) == 0;
        }
        return false;
    }

    public static <T> boolean hasArrayItems(T[] items) {
        if (items != null) {
            return items.length > 0;
        }
        return false;
    }

    public static int safeSize(SparseIntArray items) {
        int result;

        result = 0;
        if (items != null) {
            result = SparseCounts.size(items);
        }

        return result;
    }

    public static int safeSize(Collection<?> items) {
        int result;

        result = 0;
        if (items != null) {
            result = CollectionSize.size(items);
        }

        return result;
    }

    public static int safeSize(Map<?, ?> items) {
        int result;

        result = 0;
        if (items != null) {
            result = IteratorCalls.size(items);
        }

        return result;
    }

    public static int safeLength(long[] items) {
        int result;

        result = 0;
        if (items != null) {
            result = items.length;
        }

        return result;
    }

    /**
     * The pair's first half is what NotificationHelper.select returns and its second what
     * NotificationHelper.reject returns. Because these are two separate calls over items, a
     * matcher with side effects runs once for each call.
     */
    public static <E> Pair<List<E>, List<E>> partition(Matcher<E> matcher, List<E> items) {
        List matching;
        List rest;

        matching = NotificationHelper.select(matcher, items);
        rest = NotificationHelper.reject(matcher, items);

        return CharAccess.newPair(matching, rest);
    }

    /**
     * Returns null for a list reported empty, so a null first element is indistinguishable from no
     * element.
     */
    public static <E> E firstElement(List<E> items) {
        E result;

        result = null;
        if (!ActivityResultHelper.isEmpty(items)) {
            result = (E) SetAppender.get(items, 0);
        }

        return result;
    }

    /**
     * The end index is computed by a helper from length, 0 and the value's length, and the
     * substring always starts at 0.
     */
    public static String truncate(int length, String value) {
        int valueLength;
        int end;

        valueLength = ReflectionUtils.length(value);
        end = ViewCalls.combineInts(length, 0, valueLength);

        return ListFactory.substring(value, 0, end);
    }

    /**
     * Elements of a come first, then those of b. Each list goes through BuildInfo.copyList, and
     * b's copy is appended to a's copy.
     */
    public static <T> List<T> concatLists(List<T> a, List<T> b) {
        List result;
        List copy;

        result = BuildInfo.copyList(a);
        copy = BuildInfo.copyList(b);
        CollectionHelper.addAll(result, copy);

        return result;
    }

    public static boolean isEmptySparseArray(SparseArray<?> items) {
        if (items != null) {
            return AssetOpener.sparseSize(items) == 0;
        }
        return true;
    }

    /**
     * Two nulls are equal and a null a differs from any non-null b. Otherwise a goes first to
     * AssetOpener.objectsEqual, so b may still be null there.
     */
    public static boolean safeEquals(Object a, Object b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return AssetOpener.objectsEqual(a, b);
    }

    // An empty pattern always matches; an empty text never does otherwise
    public static boolean textMatches(String pattern, String text) {
        if (SearchHelper.isEmpty(pattern)) {
            return true;
        }
        if (SearchHelper.isEmpty(text)) {
            return false;
        }
        // text is passed first and pattern second to SetAppender.matches.
        return SetAppender.matches(text, pattern);
    }

    public static <T> boolean isEmptyArray(T[] items) {
        if (items != null) {
            return items.length == 0;
        }
        return true;
    }

    public static int safeLength(CharSequence text) {
        int result;

        result = 0;
        if (text != null) {
            result = ClassGetter.length(text);
        }

        return result;
    }

    public static boolean hasText(CharSequence text) {
        if (text != null) {
            return ClassGetter.length(text) > 0;
        }
        return false;
    }

    /**
     * Wraps the single value through ListFactory.singletonList.
     */
    public static <T> List<T> listOf(T value) {
        return ListFactory.singletonList(value);
    }

    public static int sumOf(int[] items) {
        return CollectionHelper.sum(items);
    }

    /**
     * A null input gives null. Each Long is narrowed through ReflectionHelper.longToInt before
     * being boxed, in order.
     */
    public static List<Integer> toInts(List<Long> items) {
        List<Integer> result;

        result = null;
        if (items != null) {
            Iterator iterator;

            result = new ArrayList<Integer>();
            iterator = IteratorCalls.iterator(items);
            while (ApplicationInfoHelper.hasNext(iterator)) {
                ArrayHelper.add(result, CompactKeys.boxInt(ReflectionHelper.longToInt((Long) ActivityResultHelper.next(iterator))));
            }

        }

        return result;
    }

    public static boolean isEmptyInts(int[] items) {
        if (items != null) {
            return items.length == 0;
        }
        return true;
    }

    /**
     * The size is read once, so the list must not change length while it is copied. Each element
     * is unboxed into the new array in index order.
     */
    public static int[] toIntArray(List<Integer> items) {
        int[] result;
        int i;
        int count;

        count = ReflectiveCalls.size(items);
        result = new int[count];
        for (i = 0; i < count; i++) {
            result[i] = BuildInfo.unboxInt((Integer) SetAppender.get(items, i));
        }

        return result;
    }

    public static int sizeOfSparseArray(SparseArray<?> items) {
        return ClassReflector.size(items);
    }

    /**
     * Returns -1 for a list reported empty, otherwise size minus one.
     */
    public static int lastIndexOf(List<?> items) {
        int result;

        result = -1;
        if (!ActivityResultHelper.isEmpty(items)) {
            result = ContainerAccess.sizeOf(items) - 1;
        }

        return result;
    }

    /**
     * Starts from Integer.MIN_VALUE and folds each value in with ArrayHelper.max, so calling
     * it with no arguments returns Integer.MIN_VALUE.
     */
    public static int maxOf(int... items) {
        int result;

        result = Integer.MIN_VALUE;
        for (int i = 0, count = items.length; i < count; i++) {
            result = ArrayHelper.max(result, items[i]);
        }

        return result;
    }

    /**
     * Never returns null. The result is always a new ArrayList, filled from the collection's
     * elements when it is not reported empty.
     */
    public static <E> List<E> copyToArrayList(Collection<? extends E> items) {
        List<E> result;

        result = null;
        if (!ActivityResultHelper.isEmpty(items)) {
            result = new ArrayList<E>(items);
        } else {
            result = new ArrayList<E>();
        }

        return result;
    }
}
