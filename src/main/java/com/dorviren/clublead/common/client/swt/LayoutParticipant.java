package com.dorviren.clublead.common.client.swt;

/**
 * {@code LayoutParticipant} defines methods for accessing and modifying layout data.
 * 
 * @see org.eclipse.swt.widgets.Layout
 * @see org.eclipse.swt.widgets.Control#getLayoutData()
 * @see org.eclipse.swt.widgets.Control#setLayoutData(Object)
 */
public interface LayoutParticipant {
	/**
	 * Get layout data.
	 * 
	 * @see org.eclipse.swt.widgets.Control#getLayoutData()
	 */
	Object getLayoutData();

	/**
	 * Set layout data.
	 * 
	 * @see org.eclipse.swt.widgets.Control#setLayoutData(Object)
	 */
	void setLayoutData(Object data);
}
