package com.dorviren.clublead.client.base;

import org.eclipse.swt.SWT;

/**
 * Vertical alignments, each mapped to the corresponding SWT constant.
 */
public enum VerticalAlignment {

    /**
     * Each constant wraps the SWT value returned by getSWTConstant; CENTER yields SWT.CENTER.
     */
    TOP(SWT.TOP), CENTER(SWT.CENTER), BOTTOM(SWT.BOTTOM), FILL(SWT.FILL);

    private final int swtConstant;

    private VerticalAlignment(int swtConstant) {
        this.swtConstant = swtConstant;
    }

    public int getSWTConstant() {
        return swtConstant;
    }
}
