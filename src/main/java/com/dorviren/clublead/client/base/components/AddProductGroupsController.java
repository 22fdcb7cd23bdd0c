/*
 * Runs a dialog for picking product groups to add. The constructor builds the model and dialog.
 * initialise stores the scope and the groups already held, then fetches the scope's available
 * groups through the facade, drops those already held, sorts the rest and hands them to the
 * dialog's table. The caller reads the chosen groups back through getSelectedProductGroups, which
 * returns the table's selection field.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class AddProductGroupsController extends BaseDialogController<AddProductGroupsModel> {

	private final AddProductGroupsDialog dialog;

	public AddProductGroupsController(Shell parentShell) {
		super(new AddProductGroupsModel());
		this.dialog = new AddProductGroupsDialog(parentShell,this);
		// Runs only after the dialog field is assigned, so anything it reaches through getDialog
		// gets the dialog rather than null.
		initController();
	}

	public void initialise(Scope scope,Collection<ProductGroupDTO> existingProductGroups) {
		getModel().scope.set(scope);
		getModel().existingProductGroups.set(existingProductGroups);

		loadProductGroups();

		resetModelStatus();
	}

	public void setProductTableViewOptions(ProductGroupsTableViewOptions options) {
		getDialog().getProductGroupsTableComposite().setTableViewOptions(options);
	}

	@Override
	public AddProductGroupsDialog getDialog() {
		return dialog;
	}

	@Override
	protected Point getSizeHint() {
		return new Point(350,600);
	}

	private void loadProductGroups() {
		List<ProductGroupDTO> productGroups = FacadeCaller.callFacade(ProductGroupFacade.class, "Getting product groups",
				new IFacadeCallerProvider<ProductGroupFacade, List<ProductGroupDTO>>() {
			@Override
			public List<ProductGroupDTO> callFacade(ProductGroupFacade facade) throws EJBException {
				// Reads the scope from the model, so initialise must store it before this runs.
				return facade.getAvailableProductGroups(getModel().scope.get().getScopeKey(), false);
			}
		});

		// Matched by equals, so only groups not yet held stay listed; an empty existing collection
		// leaves the list unchanged.
		productGroups.removeAll(getModel().existingProductGroups.get());
		// Uses the natural ordering of ProductGroupDTO.
		Collections.sort(productGroups);

		dialog.getProductGroupsTableComposite().productGroups.set(productGroups);
	}

	public List<ProductGroupDTO> getSelectedProductGroups() {
		return dialog.getProductGroupsTableComposite().selectedProductGroups.get();
	}

}
