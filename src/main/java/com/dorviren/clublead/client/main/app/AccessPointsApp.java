/*
 * Registers the gate access point list as a main menu app that is available with the gate control
 * license and has no multiple instances. It also attaches a masking scheduler for person details
 * in that list, keyed by the matching system property. The constructor builds the scheduler, so
 * registerDataChangeListener can hand lists to it at once. When the scheduler calls updateUI, the
 * code goes from the main window's current controller to its view, and then to each visible page
 * component, and masks only there.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.access.gate.result.GateAccessPointResultListController;
import com.dorviren.clublead.client.access.gate.result.GateAccessPointResultListModel;
import com.dorviren.clublead.client.access.gate.result.GateAccessPointResultListView;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.AbstractCentralListMaskingScheduler;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.swt.central.CentralList;

import org.eclipse.swt.widgets.Composite;

/**
 * Access points app - handles masking of person information in the access point list.
 *
 */
public class AccessPointsApp extends App<GateAccessPointResultListModel> {
    
    /**
     * Created once in the constructor and never replaced; every list passed to
     * registerDataChangeListener shares it.
     */
    private AbstractCentralListMaskingScheduler maskingScheduler;
    
	public AccessPointsApp() {
		super(AppName.ACCESS_POINTS, CustomImageDescriptor.ICON_ACCESS_POINTS_GREY, CustomImageDescriptor.ICON_ACCESS_POINTS_COLOR, false, LicenseType.GATE_CONTROL);
        initMaskingListeners();
	}


    private void initMaskingListeners() {
        maskingScheduler = new AbstractCentralListMaskingScheduler(SystemPropertyKey.MASK_PERSON_INFORMATION_IN_ACCESS_POINT_LIST) {
            @Override
            protected void updateUI() {
                // Only the controller of the app now in front is checked, so no masking runs while
                // another app is selected.
                BaseController currentAppController = Main.getInstance().getMainWindow().getCurrentAppController();
                if (currentAppController instanceof GateAccessPointResultListController) {
                    GateAccessPointResultListView view = (GateAccessPointResultListView)currentAppController.getView();
                    // A disposed or hidden view is left alone, and so are its page components.
                    if (!view.isDisposed() && view.isVisible()) {
                        applyMasking(view);
                    }   
                }
            }
            
            /**
             * Apply masking on the visible page components of the view
             */
            private void applyMasking(final GateAccessPointResultListView view) {
                for (PageCentralComponent component : view.getPageComponents()) {
                    if (!component.isDisposed() && component.isVisible()) {
                        component.applyMasking();
                    }   
                }
            }
        
        };
    }
	
    public void registerDataChangeListener(final CentralList list) {
        maskingScheduler.registerDataChangeListener(list);
    }
    
    
	@Override
	public Class<GateAccessPointResultListModel> getPersistedModelClass() {
		return GateAccessPointResultListModel.class;
	}

	@Override
	public GateAccessPointResultListController createController(Composite parent, GateAccessPointResultListModel model) {
		return new GateAccessPointResultListController(parent, model);
	}

	/**
	 * Overrides App's default of false.
	 */
	@Override
	public boolean isStandbyApp() {
	    return true;
	}

    
    
}
