/*
 * The table composite's viewer is a CheckboxTableViewer. The superclass gets its viewer through
 * createViewer, which builds a check list and also stores it, so getCheckboxTableViewer returns
 * the same viewer with its checkbox-specific type.
 */
package com.dorviren.clublead.client.base.table;

import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

public class CheckboxTableComposite<T> extends TableComposite<T> {

    /**
     * The field has no initializer, so the value stored by createViewer during the superclass
     * constructor is not reset after super returns.
     */
    private CheckboxTableViewer viewer;

    /**
     * Constructor.
     * 
     * @param parent
     */
    public CheckboxTableComposite(Composite parent) {
        super(parent);
    }

    /**
     * Constructor.
     * 
     * @param parent
     * @param style
     */
    public CheckboxTableComposite(Composite parent, int style) {
        super(parent, style);
    }

    /**
     * Constructor.
     * 
     * @param parent
     * @param style
     * @param includeDorvirenTableStyle
     */
    protected CheckboxTableComposite(Composite parent, int style, boolean includeDorvirenTableStyle) {
        super(parent, style, includeDorvirenTableStyle);
    }

    @Override
    protected TableViewer createViewer(Composite composite, int style) {
        // newCheckList creates the table with the SWT.CHECK style added, giving each row a
        // checkbox.
        viewer = CheckboxTableViewer.newCheckList(composite, style);
        return viewer;
    }

    public CheckboxTableViewer getCheckboxTableViewer() {
        return viewer;
    }
}
