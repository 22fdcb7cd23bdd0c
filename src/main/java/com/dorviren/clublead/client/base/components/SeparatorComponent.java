/*
 * Separator whose control is a plain SWT Label, created in createControl and updated through
 * setText.
 */
package com.dorviren.clublead.client.base.components;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;

public class SeparatorComponent extends BaseSeparatorComponent {

	private Label lbLabel;

	public SeparatorComponent(Composite parent, Layout innerLayout, String text) {
		super(parent, innerLayout, text);
	}

	@Override
	protected void createControl() {
		lbLabel = new Label(this, SWT.NONE);
	}

	@Override
	public void setText(String text) {
		// Writes into the label, so createControl must have run before this is called.
		lbLabel.setText(text);
	}

	public Label getLabel() {
		return lbLabel;
	}
}
