/*
 * Runs the dialog for adding or editing one product of a bundle campaign. The constructor fills
 * the model from the caller's view mode, scope and unit flag, and init copies an existing
 * BundleCampaignProductDTO into the model. actionSelectRef lets the user pick a product reference
 * in a sub-dialog, and getDTO builds a new DTO from the model.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.ProductReferenceController;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.product.bundle.BundleCampaignProductDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleCampaignProductController extends BaseDialogController<BundleCampaignProductModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(BundleCampaignProductController.class);

	private final BundleCampaignProductDialog dialog;

	public BundleCampaignProductController(Shell parent, ViewMode viewMode, Scope scope, boolean useUnit) {
		super(new BundleCampaignProductModel());
		getModel().viewModeNew.set(viewMode);
		getModel().scope.set(scope);
		// A new product starts as rebated; init replaces this with the DTO's value when an
		// existing product is edited.
		getModel().rebated.set(true);
		getModel().useUnit.set(useUnit);
		dialog = new BundleCampaignProductDialog(parent, this);
		// initController runs only after the model is filled and the dialog is created.
		initController();
	}

	@Override
	protected Point getSizeHint() {
		// Width 400; the height is left to the layout.
		return new Point(400, SWT.DEFAULT);
	}

	public void init(BundleCampaignProductDTO dto) {
		getModel().id.set(dto.getId());
		getModel().rebated.set(dto.isRebated());
		getModel().ref.set(dto.getRef());
		// Absent units are stored as null; getDTO turns the field back into an optional.
		getModel().units.set(dto.getUnits().orNull());
		resetModelStatus();
	}

	@Override
	public BundleCampaignProductDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}

	void actionSelectRef() {
		// The picker is limited to the model's scope and five product types, and it starts on the
		// current reference.
		ProductReferenceController subController = new ProductReferenceController(getDialog().getShell(), getModel().scope.get(), Arrays.asList(ProductType.CLIPCARD, ProductType.GOOD, ProductType.SERVICE, ProductType.SUBSCRIPTION_NEW, ProductType.ACCESS), null);
		subController.init(getModel().ref.get());
		subController.open();
		// A cancelled picker leaves the existing reference unchanged.
		if (!subController.wasCancelled()) {
			getModel().ref.set(subController.getReference());
		}
	}

	BundleCampaignProductDTO getDTO() {
		return new BundleCampaignProductDTO(getModel().id.get(), getModel().rebated.get(), getModel().ref.get(), getModel().units.getOptional());
	}
}
