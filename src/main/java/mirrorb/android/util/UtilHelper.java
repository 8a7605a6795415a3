/*
 * Adds a string to a list and supplies an empty suffix string.
 */
package mirrorb.android.util;

import java.util.List;

public class UtilHelper {
    // Hidden string: stays empty.
    public static String getSuffix() {
        return "";
    }

    public static boolean addItem(List list, String s) {
        return list.add(s);
    }
}
