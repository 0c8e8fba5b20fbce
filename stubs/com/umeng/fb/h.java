package com.umeng.fb;

/**
 * Stand-in for the feedback SDK's feedback states.
 */
public enum h {
	PureFail
}
