/*
 * Registers the child care screen as a main menu app without multiple instances, gated by the
 * child care license. App wraps that one license in an or-condition beside the client profile
 * condition. The controller is built directly from the persisted model.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.booking.childcare.ChildCareController;
import com.dorviren.clublead.client.booking.childcare.ChildCareModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

public class ChildCareApp extends App<ChildCareModel> {

	public ChildCareApp() {
		super(AppName.CHILD_CARE, CustomImageDescriptor.ICON_CHILD_CARE_GREY, CustomImageDescriptor.ICON_CHILD_CARE_COLOR, false, LicenseType.CHILD_CARE);
	}

	@Override
	public Class<ChildCareModel> getPersistedModelClass() {
		return ChildCareModel.class;
	}
	
	@Override
	public ChildCareController createController(Composite parent, ChildCareModel model) {
		return new ChildCareController(parent, model);
	}

}
