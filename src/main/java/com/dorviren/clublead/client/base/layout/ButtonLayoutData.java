/*
 * Per-button layout data for the button layout. It fixes a button's side when it is created and
 * carries a mutable flag that removes the button from the row.
 */
package com.dorviren.clublead.client.base.layout;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ButtonLayoutData {

    private final static Logger log = LoggerFactory.getLogger(ButtonLayoutData.class);

    private final boolean left;

    private boolean exclude = false;

    /**
     * Instances come only from the two factories. Each call returns a new object, so toggling
     * exclude on one button does not affect another.
     */
    private ButtonLayoutData(boolean left) {
        this.left = left;
    }

    /**
     * Package-private, because only the layout reads the side.
     */
    boolean isLeft() {
        return left;
    }

    public boolean isExclude() {
        return exclude;
    }

    public void setExclude(boolean exclude) {
        this.exclude = exclude;
    }

    public static ButtonLayoutData getLeft() {
        ButtonLayoutData buttonLayoutData = new ButtonLayoutData(true);
        return buttonLayoutData;
    }

    public static ButtonLayoutData getRight() {
        ButtonLayoutData buttonLayoutData = new ButtonLayoutData(false);
        return buttonLayoutData;
    }
}
