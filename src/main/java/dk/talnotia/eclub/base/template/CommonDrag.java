package dk.talnotia.eclub.base.template;

import org.eclipse.swt.dnd.DND;

/**
 * Drag operation shared by the draggable labels and the drop target: copy.
 */
public interface CommonDrag {
    /** Allow data to be copied from the drag source */
    int OPERATION = DND.DROP_COPY;
}
