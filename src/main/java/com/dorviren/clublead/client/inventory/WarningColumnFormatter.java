/*
 * Column formatter for Boolean cells that shows the shared warning image for true and no image for
 * false.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.JFaceImageDescriptor;

import org.eclipse.swt.graphics.Image;

public final class WarningColumnFormatter extends AbstractColumnFormatter<Boolean> {

    @Override
    public Image getImage(Boolean object) {
        // The Boolean is unboxed here, so the cell value must not be null.
        if (object) {
            return ImageContainer
                .getInstance()
                .getImage(JFaceImageDescriptor.WARNING);
        }

        return null;
    }
}
