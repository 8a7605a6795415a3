/*
 * Passes a list to CollectionUtils.copyToArrayList and formats a double with a caller-supplied
 * NumberFormat, whose locale and digit settings shape the text.
 */
package mirrorb.android.os.mount;

import com.fenmetra.core.utils.CollectionUtils;
import java.text.NumberFormat;
import java.util.List;

public class HiddenApiBridge {
    public static List copyOf(List list) {
        return CollectionUtils.copyToArrayList(list);
    }

    public static String formatDouble(NumberFormat numberFormat, double value) {
        return numberFormat.format(value);
    }
}
