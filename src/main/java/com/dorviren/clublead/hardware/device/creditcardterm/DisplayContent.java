/*
 * Immutable pair of display lines for a card terminal; both are fixed in the constructor and
 * returned unchanged, with null or long text passed through as given.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * The two text lines a card terminal shows on its display.
 */
public final class DisplayContent {

    private final String line1;
    private final String line2;

    public DisplayContent(final String line1, final String line2) {
        this.line1 = line1;
        this.line2 = line2;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }
}
