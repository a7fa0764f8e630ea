/*
 * Static, unsynchronised lists and strings shared between screens and loader threads. ExitActivity
 * clears the exit lists in place, and adapters hold these same list objects, so the lists are
 * meant to be changed in place and not replaced.
 */
package com.pribenia.directpmmodicallprank.server;

import java.util.ArrayList;

/**
 * What the app keeps from the server: the more-apps lists of the launch and exit screens (index i
 * of a screen's three lists is one app), the device token and the store link to the maker's apps.
 */
public class AppDataStore {
    public static ArrayList<String> splashAppNames = new ArrayList<String>();
    public static ArrayList<String> splashAppIcons = new ArrayList<String>();
    public static ArrayList<String> splashAppLinks = new ArrayList<String>();
    public static ArrayList<String> exitAppNames = new ArrayList<String>();
    public static ArrayList<String> exitAppIcons = new ArrayList<String>();
    public static ArrayList<String> exitAppLinks = new ArrayList<String>();
    /**
     * Null until something assigns it.
     */
    public static String deviceToken;
    public static String moreAppsUrl = "market://search?q=com.pribenia";
}
