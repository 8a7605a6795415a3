/*
 * Wrappers over List, Collection, Map, Set, String and NumberFormat calls, plus three methods that
 * each return an empty string.
 */
package mirrorb.android.telephony;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SetAppender {
    public static Object get(List list, int i) {
        return list.get(i);
    }

    public static boolean isEmpty(Collection collection) {
        return collection.isEmpty();
    }

    public static String emptyString() {
        return "";
    }

    public static int sizeOf(Map map) {
        return map.size();
    }

    public static boolean matches(String text, String regex) {
        // The regex must match the whole text, so "hello".matches("ell") is false while "h.*o" is
        // true.
        return text.matches(regex);
    }

    public static boolean appendAll(Set set, List list) {
        // Returns true only when the set grew; list items already in the set are skipped.
        return set.addAll(list);
    }

    public static String getDefault() {
        return "";
    }

    public static String getDefaultValue() {
        return "";
    }

    public static void applyFormat(NumberFormat numberFormat, int n) {
        numberFormat.setMaximumFractionDigits(n);
    }
}
