/*
 * Uses a check box as the heading control of the separator. setText puts the caption on that check
 * box.
 */
package com.dorviren.clublead.client.base.components;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;

public class CheckboxSeparatorComponent extends BaseSeparatorComponent {

	private ClubLeadButton chCheckbox;
	
	public CheckboxSeparatorComponent(Composite parent, Layout innerLayout, String text) {
		super(parent, innerLayout, text);
	}

	@Override
	protected void createControl() {
		// The check box is created inside the super constructor, before setText is called on it.
		chCheckbox = new ClubLeadButton(this, SWT.CHECK);		
	}

	@Override
	public void setText(String text){
		chCheckbox.setText(text);
	}

	public ClubLeadButton getCheckbox() {
		return chCheckbox;
	}
	
}
