/*
 * Maps four alignment choices to their SWT style constants, which getSWTConstant returns for
 * widget code.
 */
package com.dorviren.clublead.client.base;

import org.eclipse.swt.SWT;

public enum HorizontalAlignment {
	LEFT(SWT.LEFT),
	CENTER(SWT.CENTER),
	RIGHT(SWT.RIGHT),
	FILL(SWT.FILL);

	private final int swtConstant;

	private HorizontalAlignment(int swtConstant) {
		this.swtConstant = swtConstant;
	}

	public int getSWTConstant() {
		return this.swtConstant;
	}

}
