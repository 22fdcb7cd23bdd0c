package com.dorviren.clublead.client.base.card.canvas;

import org.eclipse.swt.widgets.Canvas;

/**
 * Add interfaces for actually reacting to events, not just perform a render.
 */
public interface InteractiveCanvasCardRenderer extends CanvasCardRenderer {

    /**
     * Is the card clickable/hoverable?
     *
     * @return whether or not the card is clickable.
     */
    boolean supportsInteraction();

    /**
     * Click on card, using column. A row might too, but isn't needed.
     *
     * @param column the rendered column number.
     */
    void mouseClicked(int column);

    /**
     * Hover on card, using column and canvas. A row might too, but isn't needed.
     *
     * @param column the rendered column number.
     * @param canvas the canvas.
     */
    void mouseHover(int column, Canvas canvas);
}
