/*
 * Edits retail product cleanup settings as two labelled time spans, one for inactivating products
 * and one for deleting them. create builds both spans, and getValue and setValue map them to and
 * from the info object's inactivate and delete spans in that pairing. setEnabled switches both
 * spans on or off together.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;

import dk.talnotia.eclub.base.props.CleanupRetailProductsInfo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CleanupRetailProductsPropertyTypeComponent extends BasePropertyTypeComponent<CleanupRetailProductsInfo> {

	private TimeSpanComposite inactivateSpan;
	private TimeSpanComposite deleteSpan;

	@Override
	public void create(Composite parent) {

		//create a wrapping composite
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout gridLayout = new GridLayout(2, false);
		// Zero margins remove the padding that GridLayout adds around the two rows by default.
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		composite.setLayout(gridLayout );
		
		//create the labels and time spans
		new ClubLeadLabel(composite, getGeneralText("_eClub_INACTIVATE"));
		this.inactivateSpan = new TimeSpanComposite(composite, SWT.NONE);
		
		new ClubLeadLabel(composite, getGeneralText("_eClub_DELETE"));
		this.deleteSpan = new TimeSpanComposite(composite, SWT.NONE);
	}

	@Override
	public Control getControl() {
		return null;
	}

	@Override
	public CleanupRetailProductsInfo getValue() {
		return new CleanupRetailProductsInfo(this.inactivateSpan.getValue(), this.deleteSpan.getValue());
	}

	@Override
	public void setValue(CleanupRetailProductsInfo value) {
		// Needs a non-null value and an earlier create call, since it writes directly into both
		// spans.
		this.inactivateSpan.setValue(value.getInactivateProductsSpan());
		this.deleteSpan.setValue(value.getDeleteProductsSpan());
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.inactivateSpan.setEnabled(enabled);
		this.deleteSpan.setEnabled(enabled);		
	}

}
