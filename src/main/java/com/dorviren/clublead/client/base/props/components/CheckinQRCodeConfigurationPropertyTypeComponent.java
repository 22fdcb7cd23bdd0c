/*
 * Edits a check-in QR code configuration in a two-column grid: a labelled whole-number lifespan
 * field and a labelled free-text salt field. create must run before getValue, setValue or
 * setEnabled, because those methods work directly on the two text widgets it builds.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.util.qrcodes.CheckinQRCodeConfiguration;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CheckinQRCodeConfigurationPropertyTypeComponent extends
		BasePropertyTypeComponent<CheckinQRCodeConfiguration> {

	private ClubLeadNumberText txLifespan;
	private ClubLeadText txSalt;
	private Composite composite;

	@Override
	public void create(Composite parent) {

		composite = new Composite(parent, SWT.NONE);
	
		Layouts.applyGridData(composite).fill();

		Layouts.applyGridLayout(composite).numColumns(2)
				.makeColumnsEqualWidth(false);

		// lifespan
		new ClubLeadLabel(composite, getCustomText("txLifespan"));
		txLifespan = new ClubLeadNumberText(composite, 0, null);
		// Zero decimals keeps the lifespan a whole number, which matches the integer that getValue
		// reads back.
		txLifespan.setDecimalsAllowed(0);

		// salt
		new ClubLeadLabel(composite, getCustomText("txSalt"));
		txSalt = new ClubLeadText(composite);
	}

	@Override
	public Control getControl() {
		return composite;
	}

	@Override
	public CheckinQRCodeConfiguration getValue() {
		// Builds a new configuration from the current widget contents on each call, so every call
		// reflects the latest edits.
		return new CheckinQRCodeConfiguration(txLifespan.getInteger(), txSalt.getText());
	}

	@Override
	public void setValue(CheckinQRCodeConfiguration value) {
		txLifespan.setInt(value.getQrCodeLifetime());
		txSalt.setText(value.getSalt());
	}

	@Override
	public void setEnabled(boolean enabled) {
		
		txLifespan.setEnabled(enabled);
		txSalt.setEnabled(enabled);
	}
}
