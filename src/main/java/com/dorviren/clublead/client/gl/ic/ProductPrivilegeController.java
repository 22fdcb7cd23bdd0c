/*
 * Drives a dialog listing one product's privilege prices at one center, found by the product's
 * global ID. Prices come from ProductFacade and are loaded when the controller is built. They are
 * loaded again whenever the center or the include-company-agreements flag changes, and after a
 * granter edit that reports a change. The global ID and center must be set before the first load,
 * because the facade call reads them.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.privilege.OpenPrivilegeGranterAction;
import com.dorviren.clublead.client.privilege.PrivilegeSetController;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.ProductPrivilegePriceDTO;
import dk.talnotia.eclub.gl.ic.ProductPrivilegePriceListDTO;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductPrivilegeController extends BaseDialogController<ProductPrivilegeModel> {

	private final static Logger log = LoggerFactory.getLogger(ProductPrivilegeController.class);

	private final ProductPrivilegeDialog dialog;

	public ProductPrivilegeController(Shell parent, String globalID, CenterInfo center) {
		super(new ProductPrivilegeModel());

		// initialize input fields
		getModel().globalID.set(globalID);
		// This must not be null, because loadPrices calls getId on it.
		getModel().center.set(center);

		// Prices are loaded before the dialog is created, so the dialog is built over a filled
		// model.
		loadPrices();

		dialog = new ProductPrivilegeDialog(parent, this);

		initController();
	}

	/**
	 * Sets the dialog's preferred size to 800 by 600 pixels.
	 */
	protected Point getSizeHint() {
		return new Point(800, 600);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Each change of center triggers a fresh server call, with no caching.
		getModel().center.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				loadPrices();
			}
		});
		// The flag is passed to the server query, so toggling it reloads the whole price list.
		getModel().includeCompanyAgreementsService.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				loadPrices();
			}
		});
	}

	private void loadPrices() {
		// get product prices
		ProductPrivilegePriceListDTO priceList = FacadeCaller.callFacade(ProductFacade.class, "Getting product prices", new IFacadeCallerProvider<ProductFacade, ProductPrivilegePriceListDTO>() {

			@Override
			public ProductPrivilegePriceListDTO callFacade(ProductFacade facade) throws EJBException {
				return facade.getProductPrivilegePrices(getModel().globalID.get(), getModel().center.get().getId(), getModel().includeCompanyAgreementsService.get());
			}
		});
		
		// update input fields
		if (priceList != null) {
			getModel().normalPrice.set(priceList.getNormalPrice());
			getModel().minimumPrice.set(priceList.getMinPrice());
			getModel().costPrice.set(priceList.getCostPrice());
			getModel().prices.set(priceList.getPrivilegePrices());
		}
		else {
			// if no prices, clear previous data, if any
			getModel().normalPrice.set(null);
			getModel().minimumPrice.set(null);
			getModel().costPrice.set(null);
			getModel().prices.set(null);
		}
	}

	@Override
	public ProductPrivilegeDialog getDialog() {
		return dialog;
	}

	/**
	 * Requires a selected price that has a grant with a privilege set. The set is opened for
	 * editing, and prices are not reloaded afterwards.
	 */
	public void actionEditPrivilegeSet() {
		PrivilegeSetController controller = new PrivilegeSetController(dialog.getShell(), ViewMode.EDIT, true);
		controller.init(getModel().selectedPrice.get().getGrant().getPrivilegeSet().getId());
		controller.open();
	}

	public void actionEditGranter() {
		// The granter comes from the selected price's grant. Prices are reloaded only when the
		// action reports a change, which saves a server call otherwise.
		OpenPrivilegeGranterAction action = new OpenPrivilegeGranterAction(getModel().selectedPrice.get().getGrant().getGranter(), UIMode.EDIT, dialog.getShell());
		action.runIfValid();
		if (action.wasChanged())
			loadPrices();
	}
}
