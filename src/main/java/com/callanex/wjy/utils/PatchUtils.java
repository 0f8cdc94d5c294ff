/*
 * Exposes a native patch call, loading the Patch library on first use.
 */
package com.callanex.wjy.utils;

public class PatchUtils {
    static {
        System.loadLibrary("Patch");
    }
    public static native int patch(String oldApkPath, String patch, String newApkPath);
}
