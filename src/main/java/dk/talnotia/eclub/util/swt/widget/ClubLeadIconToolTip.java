/*
 * Builds a flat toolbar with one push item that shows the icon and carries the tooltip text, so
 * hovering the icon shows the text. The image made from the descriptor is disposed with the item,
 * and nothing is kept in fields.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class ClubLeadIconToolTip {

    /**
     * @param composite The composite.
     */
    public ClubLeadIconToolTip(Composite composite, ImageDescriptor icon, String toolTipText) {
        ToolBar toolBar = new ToolBar(composite, SWT.FLAT);
        ToolItem item = new ToolItem(toolBar, SWT.PUSH);
        Image image = icon.createImage();
        item.setImage(image);
        item.addDisposeListener(e -> image.dispose());
        item.setToolTipText(toolTipText);
    }

}
