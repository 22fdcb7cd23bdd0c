/*
 * Edits a string property as an email address in a single text field, checking the text with an
 * email validation listener and firing a value change on every edit so the owning property editor
 * sees each keystroke.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.util.general.validators.controls.EmailValidationListener;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class EmailPropertyTypeComponent extends BasePropertyTypeComponent<String> {

	private ClubLeadText tx;

	@Override
	public void create(Composite parent) {
		tx = new ClubLeadText(parent, 100);
		tx.addValidationListener(new EmailValidationListener(tx));
		// Sets the preferred width to 200 pixels and leaves the height at the default.
		tx.setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());
		
		// Fires on every modification, including programmatic ones from setValue.
		tx.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				fireValueChange();
			}
		});
	}

	@Override
	public Control getControl() {
		return tx.getControl();
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Keep always enabled
	}

	@Override
	public String getValue() {
		// Reads through getNulledText rather than the raw text.
		return tx.getNulledText();
	}

	@Override
	public void setValue(String value) {
		tx.setText(value);
	}


}
