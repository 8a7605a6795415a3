/*
 * Adds one collection's items to another, starts an activity from a Context, and turns any object
 * into text, with null giving "null".
 */
package mirrorb.com.android.internal.telecom;

import android.content.Context;
import android.content.Intent;
import java.util.Collection;

public class TelecomHelper {
    public static boolean addAll(Collection list, Collection items) {
        return list.addAll(items);
    }

    public static void startActivity(Context context, Intent intent) {
        // From a non-Activity Context, Android requires FLAG_ACTIVITY_NEW_TASK on the intent or
        // startActivity throws.
        context.startActivity(intent);
    }

    public static String stringValue(Object o) {
        return String.valueOf(o);
    }
}
