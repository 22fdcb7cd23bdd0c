/*
 * First wizard page: lists the drivers applicable to the current center and client platform in a
 * combo, sorted by manufacturer then device name, and writes the user's pick into the shared
 * cache. Storing the driver there is what drives the later pages, whose "driver" listeners build a
 * default configuration, a default name and fresh usages. Next is allowed once a driver is chosen;
 * early finish is allowed only when the cache validates.
 */
package dk.talnotia.eclub.base.hardware;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverInfo;
import com.dorviren.clublead.hardware.driver.DriverManager;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Driver selection page.
 */
public class AddHardwareDriverPage extends ClubLeadWizardPage {

	private static final Logger log = LoggerFactory.getLogger(AddHardwareDriverPage.class);
	
	/**
	 * Shows each driver as manufacturer and device name joined by one space, so "Acme" and "Door
	 * Reader" give "Acme Door Reader".
	 */
	private static class DriverLabelProvider extends LabelProvider {
		@Override
		public String getText(Object element) {
			DriverInfo driverInfo = ((Driver)element).getDriverInfo();
			return driverInfo.getManufacturer() + " " + driverInfo.getDeviceName();
		}
	}
	
	private static class DriverContentProvider implements IStructuredContentProvider {

		@Override
		public void dispose()
		{}

		@Override
		public Object[] getElements( Object input ) {
			// Input must be the driver collection given to setInput below; the cast is unchecked.
			Collection<Driver> drivers = (Collection<Driver>) input;
			return drivers.toArray( new Driver[]{} );
		}
		@Override
		public void inputChanged( Viewer viewer, Object oldInput, Object newInput )
		{}
		
	}
	
	private final AddHardwareCache cache;
	private ComboViewer cvDriver;
	private ClientType clientType;
	
	public AddHardwareDriverPage(AddHardwareWizard clubLeadWizard, AddHardwareCache cache, ClientType clientType) {
		super(clubLeadWizard, "AddHardwareDriver");
		this.cache = cache;
		this.clientType = clientType;
	}
	
	@Override
	protected void create() {
		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		{
			Label lbSelect = new Label(composite, SWT.NONE);
			lbSelect.setText(getCustomText("addHardwareDriver.selectDriver"));
			rb.addLeadingControl(lbSelect, 20, 80);
		}
		rb.setSpaceBetweenRows(10);
		// Copied into a new list so the sort below works on a list this page owns.
		List<Driver> allDrivers = new ArrayList<>( DriverManager.getInstance().getDriversApplicableForClientPlatform( DataCache.getFeatureResolver(), DataCache.getCenter().getId(), DataCache.getClientPlatform() ) );
		Collections.sort( allDrivers, new Comparator<Driver>() {


			@Override
			public int compare( Driver o1, Driver o2 ) {
				DriverInfo di1 = o1.getDriverInfo();
				DriverInfo di2 = o2.getDriverInfo();
				// Manufacturer decides unless the two are equal ignoring case; then device name
				// breaks the tie, so "Acme reader" sorts before "acme Scanner". Both names must be
				// non-null.
				int res = di1.getManufacturer().compareToIgnoreCase( di2.getManufacturer() );
				if( res != 0 ) {
					return res;
				}
				return di1.getDeviceName().compareToIgnoreCase( di2.getDeviceName() );
			}
		});
		{
			cvDriver = new ComboViewer(composite);
			cvDriver.setLabelProvider(new DriverLabelProvider());
			cvDriver.setContentProvider(new DriverContentProvider());
			cvDriver.setInput(allDrivers);
			// Up to ten drivers show in the open list before it scrolls.
			cvDriver.getCombo().setVisibleItemCount( 10 );
			cvDriver.addSelectionChangedListener(new ISelectionChangedListener() {
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					IStructuredSelection selection = (IStructuredSelection)event.getSelection();
					// A cleared selection stores null, which keeps canLeavePageForNext false.
					cache.setDriver((Driver)selection.getFirstElement());
					updateWizardPage();
				}
			});
			rb.addLeadingControl(cvDriver.getControl(), 20, 80);
		}
	}
	
	@Override
	protected boolean shouldAppear() {
		return true;
	}

	@Override
	protected boolean canLeavePageForNext() {
		// Only a chosen driver is required here; properties and name are checked on their own
		// pages.
		return cache.getDriver() != null;
	}
	
	@Override
	protected boolean canMakeEarlyFinish() {
		// Same early-finish rule as the other pages: the cache's configuration must validate
		// against the driver's properties.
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
