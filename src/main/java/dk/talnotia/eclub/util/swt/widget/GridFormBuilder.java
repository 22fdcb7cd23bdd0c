/*
 * Lays out label and control pairs in a two-column grid on a given parent. Each add method creates
 * a label, moves the control into the parent and places the label just before it, so each pair
 * fills one row. The variants differ only in the size hints they set on the control.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.common.client.swt.Layouts;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class GridFormBuilder implements FormBuilderInterface {

	private Composite parent;

	public GridFormBuilder(Composite parent) {
		this.parent = parent;
		Layouts.applyGridLayout(parent).numColumns(2);
	}

	@Override
	public Label addFixedRow(String label, Control control, int width) {
		Label labelWidget = addRow(label, control);
		// Width hint fixes the control's preferred width.
		Layouts.applyGridData(control).widthHint(width);
		return labelWidget;
	}

	@Override
	public Label addDynamicRow(String label, Control control) {
		return addRow(label, control);
	}

	@Override
	public Label addFullRow(String label, Control control, int height) {
		Label labelWidget = addRow(label, control);
		// The control fills and grabs spare space both ways, starting from the given height.
		Layouts.applyGridData(control).grabExcessHorizontalAndVerticalSpace().fill().heightHint(height);
		return labelWidget;
	}

	private Label addRow(String labelText, Control control) {
		Label labelWidget = new Label(parent, SWT.LEFT);
		labelWidget.setText(labelText);
		Layouts.applyGridData(labelWidget).verticalAlignment(SWT.TOP);
		// Moves the control into the grid even if it was created under another parent.
		control.setParent(parent);
		// Grid cells follow child order, so the label must come directly before its control to
		// share the row.
		labelWidget.moveAbove(control);
		return labelWidget;
	}
}
