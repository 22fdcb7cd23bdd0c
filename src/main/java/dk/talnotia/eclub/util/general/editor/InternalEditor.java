package dk.talnotia.eclub.util.general.editor;

import org.eclipse.swt.widgets.Composite;

/**
 * Editor that is internal to the application.
 * 
 */
public interface InternalEditor extends Editor {

    /**
     * Creates the widgets under parent; must be called before open() or setEnabled().
     */
    void draw(Composite parent);

    void setEnabled(boolean enabled);

}
