package com.dorviren.clublead.client.base.card.canvas;

import org.eclipse.swt.graphics.GC;

/**
 * Used for SWT GC abstraction for CanvasCardRenderer.
 */
public class GCContext {

    private final GC gc;
    /**
     * Mutable, unlike gc; addXHead shifts it by a signed offset.
     */
    private int xHead;

    public GCContext(GC gc, int xHead) {
        this.gc = gc;
        this.xHead = xHead;
    }

    public GC gc() {
        return gc;
    }

    public int xHead() {
        return xHead;
    }

    public void addXHead(int x) {
        xHead += x;
    }
}
