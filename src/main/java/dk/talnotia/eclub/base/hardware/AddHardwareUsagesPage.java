/*
 * Usage page for ID readers and gates: shows a device usages controller inside a vertically
 * scrolling area. A driver change reinitialises the controller for the client's center and the
 * driver's class, with empty starting maps. Leaving forward copies the controller's usage and gate
 * maps into the cache, and the wizard's finish puts them into the create request.
 */
package dk.talnotia.eclub.base.hardware;

import com.dorviren.clublead.client.hardware.device.DeviceUsagesController;
import com.dorviren.clublead.hardware.device.DeviceType;

import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Collections;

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
 * Usages selection page
 */
public class AddHardwareUsagesPage extends ClubLeadWizardPage {

	private static final Logger log = LoggerFactory.getLogger(AddHardwareUsagesPage.class);
	
	private final AddHardwareCache cache;
	private DeviceUsagesController usagesController;
	private Composite cmScrolled;
	private ScrolledComposite scrolledComposite;
	
	public AddHardwareUsagesPage(AddHardwareWizard clubLeadWizard, final AddHardwareCache cache) {
		super(clubLeadWizard, "AddHardwareUsages");
		this.cache = cache;
		
		cache.addPropertyChangeListener("driver", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// Depends on create having built usagesController before a driver is chosen; the
				// starting maps are empty, so earlier choices are dropped on each driver change.
				usagesController.init(cache.getClientRef().getCenter(), cache.getDriver().getClass(), Collections.emptyMap(), Collections.emptyMap());
				updateScrollSize();
			}
		});
	}

	@Override
	protected void create() {
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns( 1 ).create());
		scrolledComposite = new ScrolledComposite(composite, SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal( true );
		scrolledComposite.setExpandVertical( true );
		scrolledComposite.setLayoutData(GridDataFactory.fillDefaults().grab( true, true ).create());
		cmScrolled = new Composite( scrolledComposite, SWT.NONE );
		cmScrolled.setLayout(GridLayoutFactory.fillDefaults().numColumns( 1 ).margins(0, 0).create());
		cmScrolled.setLayoutData(GridDataFactory.swtDefaults().grab( true, false ).create());
		scrolledComposite.setContent(cmScrolled);
		usagesController = new DeviceUsagesController( cmScrolled );
		scrolledComposite.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				updateScrollSize();
			}
		});
	}

	private void updateScrollSize() {
		// Sets the minimum height to the content's natural height, so the vertical bar appears
		// only when the usages are taller than the page.
		scrolledComposite.setMinHeight(cmScrolled.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
	}
	
	@Override
	protected boolean shouldAppear() {
		// Needs a driver, and the driver page blocks Next until one is chosen. Any other device
		// type skips this page, leaving usages and gates null in the create request.
		Collection<DeviceType> types = cache.getDriver().getTypes();
		return types.contains(DeviceType.ID_READER) || types.contains(DeviceType.GATE);
	}

	@Override
	protected boolean canLeavePageForNext() {
		return true;
	}
	
	@Override
	protected boolean canMakeEarlyFinish() {
		return cache.isValid();
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		composite.layout(true, true);
		return true;
	}
	
	@Override
	protected boolean leavingPageForNext() {
		// Usages and gates reach the cache only here, so a later return to this page keeps the
		// last copied maps until it is left forward again.
		cache.setUsages(usagesController.getUpdateUsagePointDTOs());
		cache.setGates(usagesController.getUpdateGateDTOs());
		return true;
	}
}
