/*
 * Proposes a device name whenever the driver changes and lets the user edit it through a text
 * field bound to the cache's "name" property. The proposal joins manufacturer and device name,
 * deletes all whitespace and lowercases the result, so "Acme" and "Door Reader 2" become
 * "acmedoorreader2". Next needs only a non-null name.
 */
package dk.talnotia.eclub.base.hardware;

import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverInfo;

import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.BeansObservables;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.SWT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Name entry page.
 */
public class AddHardwareNamePage extends ClubLeadWizardPage {

	private static final Logger log = LoggerFactory.getLogger(AddHardwareNamePage.class);
		
	private final AddHardwareCache cache;
	private ClubLeadText txName;
	
	public AddHardwareNamePage(AddHardwareWizard clubLeadWizard, AddHardwareCache cache) {
		super(clubLeadWizard, "AddHardwareId");
		this.cache = cache;
		
		// Registered in the constructor, so the proposal is made even if this page has not been
		// created yet; every driver change overwrites whatever name was typed before.
		cache.addPropertyChangeListener("driver", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				DriverInfo driverInfo = ((Driver)evt.getNewValue()).getDriverInfo();
				String name = driverInfo.getManufacturer() + " " + driverInfo.getDeviceName();
				name = StringUtils.deleteWhitespace( name );
				name = name.toLowerCase();
				AddHardwareNamePage.this.cache.setName( name );
			}
		});
	}
	
	@Override
	protected void create() {
		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		{
			ClubLeadLabel selectDriver = new ClubLeadLabel(composite, getCustomText("addHardwareId.id"));
			rb.addLeadingControl(selectDriver.getControl(), 20, 80);
		}
		rb.setSpaceBetweenRows(10);
		{
			txName = new ClubLeadText( composite, 30 );
			
			Realm realm = SWTObservables.getRealm(composite.getDisplay());
			DataBindingContext dbc = new DataBindingContext(realm);
			

			// Two-way binding with default strategies: each modify event in the field writes to
			// the cache's name, and name changes made through the cache, such as the proposal
			// above, show in the field.
			dbc.bindValue(
					SWTObservables.observeText( txName.getControl(), SWT.Modify ),
	                BeansObservables.observeValue( realm, cache, "name" ),
	                null, null
	                );

			

			rb.addLeadingControl( txName.getControl(), 20, 80 );
		}
	}
	
	@Override
	protected boolean shouldAppear() {
		return true;
	}

	@Override
	protected boolean canLeavePageForNext() {
		// An empty string passes; only null blocks Next.
		return cache.getName() != null;
	}
	
	@Override
	protected boolean canMakeEarlyFinish() {
		return cache.isValid();
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		return true;
	}
	
	@Override
	protected boolean leavingPageForNext() {
		return true;
	}
}
