package com.dorviren.clublead.common.client.swt;

/**
 * Shared SWT constants. The class is final, so it cannot be subclassed.
 */
public final class SWTConstants {
	
	/**
	 * Scroll speed for scrollable SWT controls which has a vertical area
	 */
	public static final int VerticalscrollSpeed = 20;

}
