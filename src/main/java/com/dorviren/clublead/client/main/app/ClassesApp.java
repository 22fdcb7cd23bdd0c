/*
 * Registers the class overview as a main menu app without multiple instances, gated by the class
 * booking license. show switches the main window to it. The app keeps App's default quick search,
 * which opens persons, companies and families in their own screens.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.booking.calendar.ClassOverviewController;
import com.dorviren.clublead.client.booking.calendar.ClassOverviewModel;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

public class ClassesApp extends App<ClassOverviewModel> {

	public ClassesApp() {
		super(AppName.CLASSES, CustomImageDescriptor.ICON_CLASSES_GREY, CustomImageDescriptor.ICON_CLASSES_COLOR, false, LicenseType.CLASS_BOOKING);
	}

	@Override
	public Class<ClassOverviewModel> getPersistedModelClass() {
		return ClassOverviewModel.class;
	}
	
	@Override
	public ClassOverviewController createController(Composite parent, ClassOverviewModel model) {
		return new ClassOverviewController(parent, model);
	}
	
	/**
	 * Switch to this app.
	 */
	public void show() {
    	Main.getInstance().getMainWindow().switchToApp(this);
	}

}
