package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.DorvirenTabFolder;

import dk.talnotia.eclub.base.BaseClientTabCTR;
import dk.talnotia.eclub.base.client.ClientDTO;

import org.eclipse.swt.widgets.Composite;

/**
 * A controller that is responsible for delegating operations and calls
 * the corresponding tabs for each of these operations.
 */
public class ViewClientTabCTR extends BaseClientTabCTR {

	private final ViewClientController parentController;
	
	/**
	 * Public controller constructor
	 * @param parentController calling controller
	 */
	public ViewClientTabCTR(ViewClientController parentController) {
		this.parentController = parentController;

	}
	
	@Override
	public void create(Composite composite) {
		// The composite passed in is ignored. Tabs are placed in the dialog's tab folder, which
		// getTabFolder returns.
		super.createTabs();
	}
	
	/**
	 * Call this before showing to force reinitializing all tabs with current data
	 */
	public void init() {
		// Tabs are flushed before the default tab is selected, so the selected tab shows the
		// current client rather than stale content.
		flushAllTabs();
		selectDefaultTab();
	}
	
	@Override
	public ClientDTO getSelectedClient() {
		return parentController.getClient();
	}
	
	@Override
	protected DorvirenTabFolder getTabFolder() {
		return parentController.getDialog().getTabFolder();
	}

	@Override
	public void reload() {
		// Reload goes through the parent controller, so the client DTO is fetched again and every
		// tab is flushed.
		parentController.actionReload();
	}


}
