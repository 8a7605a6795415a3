/*
 * Measures the length of a CharSequence by delegating to CollectionUtils.safeLength.
 */
package mirrorb.android.hardware.fingerprint;

import com.fenmetra.core.utils.CollectionUtils;

public class TextMeasure {
    public static int measure(CharSequence text) {
        return CollectionUtils.safeLength(text);
    }
}
