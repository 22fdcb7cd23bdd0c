/*
 * Lets the user pick resource types in a dialog whose choices are all values of the ResourceType
 * enum, set once at construction. initData sets the currently selected types, and after ok closes
 * the dialog getSelectedTypes reads them back from the model.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.resource.ResourceType;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectResourceTypesController extends BaseDialogController<SelectResourceTypesModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SelectResourceTypesController.class);

	private final SelectResourceTypesDialog dialog; // Up-link to view when booting from the controller

	public SelectResourceTypesController(Shell parent) {
		super(new SelectResourceTypesModel());
		this.dialog = new SelectResourceTypesDialog(parent, this);
		initController();

		// Populate the stable set of resource types
		getModel().allTypes.set(Arrays.asList(ResourceType.values()));
		resetModelStatus();
	}

	/**
	 * Replaces the selection; the list of all types stays as set in the constructor.
	 */
	public void initData(List<ResourceType> selectedTypes) {
		getModel().selectedTypes.set(selectedTypes);
		resetModelStatus();
	}

	@Override
	public SelectResourceTypesDialog getDialog() {
		return this.dialog;
	}

	public void ok() {
		close();
	}

	public List<ResourceType> getSelectedTypes() {
		return getModel().selectedTypes.get();
	}

}
