package com.umeng.fb;

/**
 * Stand-in for the feedback SDK's notification levels for developer replies.
 */
public enum a_2 {
	NotificationBar
}
