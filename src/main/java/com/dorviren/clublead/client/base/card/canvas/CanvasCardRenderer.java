package com.dorviren.clublead.client.base.card.canvas;

import java.util.OptionalInt;

/**
 * Renderer for drawing cards onto GC.
 */
public interface CanvasCardRenderer {
    /**
     * Render card.
     *
     * @param context include the GC.
     */
    void render(GCContext context);

    /**
     * Get column info, for detecting where the clicks have happened.
     *
     * @return information about each rendered column.
     */
    ColumnInfo getInfo();

    /**
     * Offer the height, this is used for layout, but can be left out.
     *
     * @return Height if supported.
     */
    default OptionalInt offerHeight() {
        // Empty means this renderer gives no height, so the layout has to size the card some other
        // way.
        return OptionalInt.empty();
    }
}
