package com.dorviren.clublead.client.base.card.canvas;

import dk.talnotia.eclub.util.general.ScalingTools;

/**
 * Rows are added over and over again, with fixed spaces between them.
 */
public class ColumnInfo {

    /**
     * Column width in pixels; build() stores it already scaled, the constructor stores it as
     * given.
     */
    int size;
    int spacing;

    public ColumnInfo(int size, int spacing) {
        this.size = size;
        this.spacing = spacing;
    }

    /**
     * Builds with scaled pixels.
     *
     * @param size    the x size used
     * @param spacing the spacing until the next item
     */
    public static ColumnInfo build(int size, int spacing) {
        // Size and spacing are each scaled on their own by ScalingTools.scalePixel.
        return new ColumnInfo(ScalingTools.scalePixel(size), ScalingTools.scalePixel(spacing));
    }

    public int size() {
        return size;
    }

    public int spacing() {
        return spacing;
    }
}
