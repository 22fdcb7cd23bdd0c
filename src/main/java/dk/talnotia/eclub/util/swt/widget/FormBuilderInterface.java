package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Builds rows of labelled controls in a FormLayout.
 */
public interface FormBuilderInterface{

    /**
     * Each method creates the row's label and returns it. Sizes are in pixels.
     */
    public Label addFullRow(String text, Control control, int height);

    public Label addDynamicRow(String text, Control control);

    public Label addFixedRow(String text, Control control, int width);
}
