/*
 * Registers the cash register status screen as a main menu app without multiple instances. No
 * license types are passed, so the varargs array is empty. App then returns no license condition,
 * and only the client profile condition governs visibility.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.gl.cr.CashRegisterStatusController;
import com.dorviren.clublead.client.gl.cr.CashRegisterStatusModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

/**
 * Cash register app composite.
 * 
 */
public class CashRegisterApp extends App<CashRegisterStatusModel> {

	public CashRegisterApp() {
		super(AppName.CASH_REGISTER, CustomImageDescriptor.ICON_FINANCE_GREY, CustomImageDescriptor.ICON_FINANCE_COLOR, false);
	}

	@Override
	public Class<CashRegisterStatusModel> getPersistedModelClass() {
		return CashRegisterStatusModel.class;
	}

	@Override
	public CashRegisterStatusController createController(Composite parent, CashRegisterStatusModel model) {
		return new CashRegisterStatusController(parent, model);
	}
}
