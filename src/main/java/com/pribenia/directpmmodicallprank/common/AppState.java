/*
 * Plain static fields with no locking. They outlast every activity, so a value stays set until
 * something overwrites it. The tests reset them before each case for that reason.
 */
package com.pribenia.directpmmodicallprank.common;

/**
 * The fake call's settings, shared by the form, the pickers and the call screens. "" or 0 means
 * not set.
 */
public class AppState {
    public static String name = "";
    public static String number = "";
    public static int photoIndex = 0;
    public static String photoPath = "";
    public static String ringtoneName = "";
    public static String ringtonePath = "";
    public static String recordPath = "";
    public static String timeChoice = "";
    public static String companyName = "";
    /** Delay before the incoming-call screen, from timeChoice. */
    public static long waitMillis = 0;
}
