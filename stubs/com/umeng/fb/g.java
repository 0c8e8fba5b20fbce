package com.umeng.fb;

/**
 * Stand-in for the feedback SDK's feedback record: b is its state, c its id.
 */
public final class g {
	public h b;
	public String c;
}
