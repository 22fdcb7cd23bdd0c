/*
 * Lets the user edit the chosen driver's property configuration inside a vertically scrolling
 * area. When the driver changes, the cache gets a fresh default configuration built from the
 * driver's properties, and changes to that configuration refresh the page. Each time the page is
 * entered, from either side, the properties controller is reloaded from the cache, and edits in
 * the controller replace the cache's configuration. The page appears only for drivers that have
 * properties, and Next is allowed only once the configuration validates.
 */
package dk.talnotia.eclub.base.hardware;

import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.driver.Driver;

import dk.talnotia.eclub.base.PropertiesController;
import dk.talnotia.eclub.base.PropertiesView;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property selection page
 */
public class AddHardwarePropertiesPage extends ClubLeadWizardPage {

	private static final Logger log = LoggerFactory.getLogger(AddHardwarePropertiesPage.class);
	
	private final AddHardwareCache cache;
	private PropertiesController controller;
	private Composite cmScrolled;
	private ScrolledComposite scrolledComposite;
	
	public AddHardwarePropertiesPage(AddHardwareWizard clubLeadWizard, AddHardwareCache cache) {
		super(clubLeadWizard, "AddHardwareProperties");
		this.cache = cache;
		
		// Replaces any earlier configuration, so switching driver discards edits made for the
		// previous one.
		cache.addPropertyChangeListener("driver", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				Driver driver = (Driver)evt.getNewValue();
				PropertyConfiguration newConfiguration = PropertyConfiguration.getDefault(driver.getProperties());
				AddHardwarePropertiesPage.this.cache.setConfiguration(newConfiguration);
				// Add a PropertyChangeListener to receive updates whenever the configuration changes
				newConfiguration.addPropertyChangeListener(new PropertyChangeListener() {
					@Override
					public void propertyChange(PropertyChangeEvent evt) {
						updateWizardPage();
					}
				});
			}
		});
	}

	@Override
	protected void create() {
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns( 1 ).create());
		// Content expands to the viewport, and updateScrollSize sets the minimum height to the
		// content's natural height, so the vertical bar appears only when the properties are
		// taller than the page.
		scrolledComposite = new ScrolledComposite(composite, SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal( true );
		scrolledComposite.setExpandVertical( true );
		scrolledComposite.setLayoutData(GridDataFactory.fillDefaults().grab( true, true ).create());
		cmScrolled = new Composite( scrolledComposite, SWT.NONE );
		cmScrolled.setLayout(GridLayoutFactory.fillDefaults().numColumns( 1 ).margins(0, 0).create());
		cmScrolled.setLayoutData(GridDataFactory.swtDefaults().grab( true, false ).create());
		scrolledComposite.setContent(cmScrolled);
		// Built once; its content is filled in enteringPage, not here.
		controller = new PropertiesController( cmScrolled, true );
		PropertiesView view = controller.getView();
		Layouts.applyGridData(view).grab(true, true).fill();
		controller.getModel().propertyConfiguration.addListener( new IFieldListener< PropertyConfiguration >() {

			@Override
			public void valueChanged( PropertyConfiguration oldValue, PropertyConfiguration newValue ) {
				// Keeps the cache in step with the controller, so validation, early finish and the
				// create request use the edited configuration.
				cache.setConfiguration(newValue);
			}
		});
		scrolledComposite.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				updateScrollSize();
			}
		});
	}

	@Override
	protected void updateWizardPage() {
		// Recomputes the scroll height after each refresh, since a configuration change can alter
		// how tall the content is.
		super.updateWizardPage();
		updateScrollSize();
	}
	
	private void updateScrollSize() {
		scrolledComposite.setMinHeight(cmScrolled.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
	}
	
	@Override
	protected boolean shouldAppear() {
		Driver driver = cache.getDriver();
		if(driver == null) {
			return false;
		}
		Collection<? extends Property<?>> properties = driver.getProperties();
		// A null or empty property list skips the page and leaves the default configuration
		// untouched.
		return properties != null && !properties.isEmpty();
	}

	@Override
	protected boolean canLeavePageForNext() {
		try {
			// Relies on a set driver and a non-null configuration, which hold because the page
			// appears only with a driver and the driver listener sets a configuration.
			cache.getConfiguration().validate(cache.getDriver().getProperties());
			return true;
		} catch (PropertyParseException e) {
			log.debug("Parse exception", e);
			return false;
		} catch (PropertyValidationException e) {
			log.debug("Validation exception", e);
			return false;
		}
	}
	
	@Override
	protected boolean enteringPageFromPrevious() {
		enteringPage();
		return true;
	}
	
	@Override
	protected boolean enteringPageFromNext() {
		enteringPage();
		return true;
	}
	
	@Override
	protected boolean canMakeEarlyFinish() {
		return cache.isValid();
	}

	private void enteringPage() {
		// Layout and scroll size follow the reload, since the controller may rebuild its controls
		// for the new driver.
		controller.update( cache.getClientRef(), cache.getDriver(), cache.getConfiguration() );
		composite.layout(true, true);
		updateScrollSize();
	}
	
	@Override
	protected boolean leavingPageForNext() {
		return true;
	}
}
