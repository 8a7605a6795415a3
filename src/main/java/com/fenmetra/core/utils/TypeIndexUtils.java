package com.fenmetra.core.utils;

import support.support.support.AssetOpener;

import android.os.SetCalls;

import com.fenmetra.BuildInfo;
import com.fenmetra.feature.lookup.ArrayIndexer;
import com.fenmetra.feature.dialog.ReflectionHelper;
import com.fenmetra.feature.webview.ReflectHelper;

import java.util.HashSet;

import mirrorb.android.bluetooth.HierarchyCollector;
import mirrorb.android.telephony.SetAppender;
import mirrorb.oem.ClassReflector;

import org.lsposed.hiddenapibypass.library.RuntimeCalls;

public class TypeIndexUtils {

    /**
     * Returns the first index whose entry matches target, or -1 when none does, including for an
     * empty array.
     */
    public static int findClassIndex(Class[] items, Class<?> target){
        for (int i = 0, count = items.length; i < count; ++i) {
            if (AssetOpener.isMatch(items[i], target)) {
                return i;
            }
        }
        return -1;
    }

    public static int findIndex(Object[] items, Class<?> target) {
        return ArrayIndexer.indexOf(items, target, 0);
    }


    /**
     * A startIndex at or past the array length yields -1 without checking anything; a negative one
     * throws.
     */
    public static int findIndex(Object[] items, Class<?> target, int startIndex) {
        for (int i = startIndex, count = items.length; i < count; ++i) {
            if (items[i] != null) {
                Class<?> memberClass = RuntimeCalls.classOf(items[i]);
                // Reference comparison, so only this exact class counts here; other entries fall
                // through to the instance check below.
                if (memberClass == target) {
                    return i;
                }
            }
            // Null entries still go through the instance check
            if (AssetOpener.isInstance(target, items[i])) {
                return i;
            }
        }
        return -1;
    }


    public static void collectInto(Class clazz, HashSet<Class<?>> result) {

        Class[] inners = ClassReflector.declaredClassesOf(clazz);

        // An empty array adds nothing, leaving the set untouched.
        if (inners.length != 0) {
            SetAppender.appendAll(result, BuildInfo.toList(inners));
        }

        // Walk up the superclass chain until Object is reached
        Class superCls = ReflectHelper.superclassOf(clazz);
        // Object's own declared classes are never collected.
        if (superCls != Object.class) {
            HierarchyCollector.collectHierarchy(ReflectHelper.superclassOf(clazz), result);
        }

    }

    /**
     * Classes are gathered in a HashSet first, so duplicates across the hierarchy collapse before
     * the array is filled.
     */
    public static Class<?>[] collectClasses(Class cls) {

        HashSet<Class<?>> classes = null;
        Class<?>[] result = null;
        int count = 0;

        String state = "\u06e3\u06e0\u06df";
        while (true) {

            switch (ReflectionHelper.stringHash(state)) {
                case 1750562:
                    classes = new HashSet<>();
                    state = "\u06e5\u06df\u06e0";
                    continue;
                case 1752454:
                    HierarchyCollector.collectHierarchy(cls, classes);
                    state = "\u06df\u06e5";
                    continue;
                case 56294:
                    count = SetCalls.size(classes);
                    state = "\u06e2\u06e2\u06e4";
                    continue;
                case 1749668:
                    result = new Class[count];
                    state = "\u06e4\u06df\u06e5";
                    continue;
                default:
                    ClassReflector.toArray(classes, result);
                    state = "\u06e2\u06e4";
                    continue;
                case 56386:
                    return result;
            }

        }
    }

}
