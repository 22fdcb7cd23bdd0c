package com.dorviren.clublead.client.base.comp.scope;

import org.eclipse.swt.graphics.Point;

/**
 * The scopetree's size grow based on size of contents, listener notifies when the size of the component changes
 */
public interface ResizeListener {

    /**
     * The point carries the new width and height, not a location.
     */
    void resized(Point point);
}
