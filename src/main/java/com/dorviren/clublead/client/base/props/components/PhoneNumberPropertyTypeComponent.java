/*
 * Wraps a phone control so a phone number can be edited as a property value, and supplies that
 * control with country data. The component passes itself to the control as the countries provider,
 * so getCountries is answered from whatever scope scopeChanged last stored. Text edits are
 * forwarded as value changes.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class PhoneNumberPropertyTypeComponent extends BasePropertyTypeComponent<PhoneNumber>
        implements CountriesProvider {

    private PhoneControl phoneControl;
    /**
     * Latest scope passed to scopeChanged; unset until the first scope change arrives.
     */
    private Scope scope;
    
    public void create(Composite parent) {
		phoneControl = new PhoneControl(parent, this, () -> null);
		
		// Width hint of 100 with the default height.
		phoneControl.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

		phoneControl.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				fireValueChange();
			}
		});
	}

	public Control getControl() {
		return phoneControl.getControl();	
	}
	
	public PhoneNumber getValue() {
		return phoneControl.getPhone();	
	}
	
	public CountriesData getCountries() {
		// Looked up on every call, so country data follows the current scope rather than the scope
		// at creation time.
		return CountriesData.getByScope(scope);
	}

    @Override
    public void scopeChanged(Scope newScope) {
        this.scope = newScope;
    }
	
	@Override
	public void setEnabled(boolean enabled) {
		phoneControl.setEnabled(enabled);
	}

	@Override
	public void setValue(PhoneNumber value) {
		phoneControl.setPhone(value);		
	}

}
