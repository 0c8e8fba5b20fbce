package com.evvavo.tyyj89yogaexercise;

/**
 * Declares no members and does not extend Activity.
 */
public class DownloadActivity {
}
