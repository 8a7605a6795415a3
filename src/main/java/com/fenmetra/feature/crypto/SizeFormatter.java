/*
 * Turns a part and a total into a percentage: ratio returns (part / total) * 100 as a float, and
 * formatRatio computes the same number, widens it to double and formats it as text. Both methods
 * fetch a NumberFormat from ArrayIndexer and pass it an integer derived by bit operations; only
 * formatRatio uses the format for its result. Each method runs as a loop around a switch, where
 * ReflectionHelper.stateOf maps the current state string to a case label. Each case performs one
 * assignment or call and sets the next state string, and only the return case leaves the loop.
 */
package com.fenmetra.feature.crypto;

import com.fenmetra.feature.dialog.ReflectionHelper;
import com.fenmetra.feature.support.ArrayIndexer;

import java.text.NumberFormat;

import mirrorb.android.os.mount.HiddenApiBridge;
import mirrorb.android.telephony.SetAppender;

/**
 * Computes part as a percentage of total, as a float and as text from a shared NumberFormat.
 */
public class SizeFormatter {
    // State machine: each state does one step and names the state that follows.
    public static float ratio(long part, long total) {
        // Index 0 must stay an Integer and index 1 a Float, because later steps cast what they
        // read to exactly those types and a different box would throw ClassCastException; the
        // Float 100.0 is the percentage scale.
        Object[] objArray = new Object[]{9158828, Float.valueOf(100.0f)};
        // Because the default branch also does real work, any state string that stateOf maps to no
        // listed case runs the multiply step rather than failing.
        String state = "\u06e4\u06e1\u06e0";
        NumberFormat numberFormat = null;
        Integer integer = null;
        int value = 0;
        float operand = 0.0f;
        float quotient = 0.0f;
        Float boxedFloat = null;
        Object element = null;
        int mask = 0;
        int overlap = 0;
        // result is reused: it first holds total as the divisor and is later overwritten by the
        // product, so the division must run between those two assignments.
        float result = 0.0f;
        while (true) {
            switch (ReflectionHelper.stateOf(state)) {
                // Each cast reads whichever slot element was last loaded from, so the objArray[0]
                // read must precede this Integer cast and the objArray[1] read must precede the
                // Float cast.
                case 56538: {
                    integer = (Integer) element;
                    state = "\u06e0\u06df\u06e1";
                    continue;
                }
                case 56539: {
                    state = "\u06df\u06e6\u06e8";
                    // This step and the neighbouring mask, overlap and value steps combine the
                    // array's integer with fixed constants, and that derived value, not the raw
                    // array entry, is what applyFormat receives.
                    value = mask | overlap;
                    continue;
                }
                case 1746913: {
                    // The format is configured here, but ratio returns only the float, so this
                    // call affects the NumberFormat instance and not this method's result.
                    SetAppender.applyFormat(numberFormat, value);
                    state = "\u06e6\u06e1\u06e0";
                    continue;
                }
                case 1747650: {
                    mask = integer;
                    state = "\u06e5\u06e7\u06e6";
                    continue;
                }
                case 1748673: {
                    return result;
                }
                case 1749576: {
                    boxedFloat = (Float) element;
                    state = "\u06e5\u06e0\u06e7";
                    continue;
                }
                case 1749601: {
                    state = "\u06e3\u06e0\u06e7";
                    // This is float division, so a total of zero gives infinity or NaN instead of an
                    // exception, and longs beyond 2^24 lose precision when widened to float.
                    quotient = operand / result;
                    continue;
                }
                case 1750570: {
                    element = objArray[1];
                    state = "\u06e2\u06df\u06e5";
                    continue;
                }
                case 1751555: {
                    numberFormat = ArrayIndexer.getNumberFormat();
                    state = "\u06e7\u06e5\u06e0";
                    continue;
                }
                case 1752492: {
                    // operand switches from part to the 100.0 scale here, so this step must follow
                    // the division; otherwise the quotient would be 100 / total.
                    operand = boxedFloat;
                    state = "\u06e5\u06e6\u06df";
                    continue;
                }
                case 1752493: {
                    state = "\u06e7\u06e2";
                    mask = value & 0x8bc0ae;
                    continue;
                }
                case 1752553: {
                    state = "\u06e6\u06e4\u06e5";
                    overlap = value & mask;
                    continue;
                }
                case 1752708: {
                    state = "\u06e5\u06e2\u06e6";
                    value = -9158831;
                    continue;
                }
                case 1753477: {
                    state = "\u06e7\u06e5\u06e7";
                    operand = part;
                    continue;
                }
                case 1753575: {
                    state = "\u06e5\u06e0\u06e8";
                    value = ~mask;
                    continue;
                }
                case 1754562: {
                    element = objArray[0];
                    state = "\u06e7\u06e1";
                    continue;
                }
                case 1754569: {
                    state = "\u06e2\u06e0\u06df";
                    // total is widened to float before the division, so part=1, total=4 gives
                    // operand 1.0, result 4.0 and quotient 0.25.
                    result = total;
                    continue;
                }
                default: {
                    state = "\u06e1\u06e1\u06e1";
                    // By this step operand holds the scale of 100, so part=1, total=4 gives 0.25 * 100 =
                    // 25.0.
                    result = quotient * operand;
                    continue;
                }
            }
        }
    }

    // State machine: each state does one step and names the state that follows.
    public static String formatRatio(long part, long total) {
        // Same layout as in ratio: slot 0 is cast to Integer for the format setting and slot 1 to
        // Float for the scale, so their types must not change.
        Object[] objArray = new Object[]{4943260, Float.valueOf(100.0f)};
        String state = "\u06e7\u06e3\u06e2";
        NumberFormat numberFormat = null;
        Integer integer = null;
        int value = 0;
        float operand = 0.0f;
        float quotient = 0.0f;
        Float boxedFloat = null;
        double percent = 0.0;
        String text = null;
        Object element = null;
        int mask = 0;
        int overlap = 0;
        float result = 0.0f;
        while (true) {
            switch (ReflectionHelper.stateOf(state)) {
                case 56541: {
                    // Formatting needs both the configured numberFormat and percent, so the fetch,
                    // applyFormat and widening steps must all run before this one.
                    text = HiddenApiBridge.formatDouble(numberFormat, percent);
                    state = "\u06e2\u06e0\u06e1";
                    continue;
                }
                case 1746944: {
                    element = objArray[1];
                    state = "\u06e2\u06e1\u06e1";
                    continue;
                }
                case 1747778: {
                    state = "\u06e3\u06e4\u06e8";
                    value = ~mask;
                    continue;
                }
                case 1748709: {
                    state = "\u06df\u06e7\u06e8";
                    // Same division rules as ratio: a zero total gives infinity or NaN, and large
                    // longs lose precision as floats.
                    quotient = operand / result;
                    continue;
                }
                case 1748768: {
                    state = "\u06e0\u06e3\u06e5";
                    overlap = value & mask;
                    continue;
                }
                case 1748802: {
                    mask = integer;
                    state = "\u06e1\u06e6\u06e5";
                    continue;
                }
                case 1748832: {
                    state = "\u06e1\u06e4\u06e3";
                    value = -4943263;
                    continue;
                }
                case 1749603: {
                    // The only exit; text is still null unless the formatting step has run.
                    return text;
                }
                case 1749634: {
                    boxedFloat = (Float) element;
                    state = "\u06e1\u06e7\u06df";
                    continue;
                }
                case 1749760: {
                    integer = (Integer) element;
                    state = "\u06e1\u06e5\u06e6";
                    continue;
                }
                case 1749765: {
                    state = "\u06e8\u06e3\u06df";
                    operand = part;
                    continue;
                }
                case 1750695: {
                    state = "\u06e3\u06e5\u06df";
                    // Together with the value, overlap and mask steps around it, this derives the
                    // integer for applyFormat from the array's Integer and the constants, so
                    // changing any one constant changes the format setting.
                    mask = value & 0x4b6d9e;
                    continue;
                }
                case 1750717: {
                    state = "\u06e6\u06e2\u06e5";
                    value = mask | overlap;
                    continue;
                }
                case 1751593: {
                    element = objArray[0];
                    state = "\u06e2\u06e5\u06e3";
                    continue;
                }
                case 1753513: {
                    // Configures the format before it is used, so the resulting text depends on
                    // how SetAppender applies this derived integer.
                    SetAppender.applyFormat(numberFormat, value);
                    state = "\u06e2\u06e5\u06e8";
                    continue;
                }
                case 1754442: {
                    state = "\u06e8\u06e4\u06df";
                    // result held total as the divisor, so this overwrite must come after the
                    // division and before percent reads it.
                    result = quotient * operand;
                    continue;
                }
                case 1754502: {
                    numberFormat = ArrayIndexer.getNumberFormat();
                    state = "\u06e4\u06e2\u06e7";
                    continue;
                }
                case 1755460: {
                    state = "\u06e1\u06e2\u06e6";
                    result = total;
                    continue;
                }
                case 1755491: {
                    // Widening to double keeps the float rounding from the division, so part=1, total=3
                    // gives about 33.33 before formatting.
                    percent = result;
                    state = "\u06e7\u06e4";
                    continue;
                }
                default: {
                    // Loads the 100.0 scale into operand, replacing part, so it must follow the
                    // division; any state string that stateOf maps to no listed case also lands
                    // here.
                    operand = boxedFloat;
                    state = "\u06e7\u06e1\u06e4";
                    continue;
                }
            }
        }
    }
}
