/*
 * Static pass-throughs that return an empty tag string, advance an iterator, and read the Context
 * a View was created with.
 */
package mirrorb.android.content.res;

import android.content.Context;
import android.view.View;
import java.util.Iterator;

public class ResourceHelper {
    // Hidden string: stays empty.
    public static String tagText() {
        return "";
    }

    public static Object next(Iterator iterator) {
        return iterator.next();
    }

    public static Context getContext(View view) {
        return view.getContext();
    }
}
