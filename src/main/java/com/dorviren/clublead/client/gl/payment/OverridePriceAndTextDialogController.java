/*
 * Controls a modal dialog that overrides a product's text, quantity and price. The constructor
 * builds the model from the product, then the view, then calls initController. After the dialog
 * closes without cancelling, getConfiguration turns the model into an
 * OverridePriceAndTextConfiguration. The original product info, if any, is passed into the
 * override so it stays attached to the result.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.OverridePriceAndDescriptionProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public final class OverridePriceAndTextDialogController extends BaseDialogController<OverridePriceAndTextDialogModel> {
	private final OverridePriceAndTextDialogView view;
	private final @Nullable ProductInfoTO originalProductInfo;
	
	public OverridePriceAndTextDialogController(final Shell shell, final LocalProductInterface product, @Nullable final ProductInfoTO originalProductInfo){
		// The model is created before the view because the view reads getModel() while its fields
		// are being initialised.
		super(new OverridePriceAndTextDialogModel(product));

		this.view = new OverridePriceAndTextDialogView(shell, this);
		this.originalProductInfo = originalProductInfo;

		// Called last, once both view and originalProductInfo are assigned.
		initController();
	}

	@Override
	public OverridePriceAndTextDialogView getDialog(){
		return this.view;
	}

	public OverridePriceAndTextConfiguration getConfiguration(){
		// Throws IllegalStateException if the dialog was cancelled. Callers must check
		// cancellation before asking for the result.
		Preconditions.checkState(!wasCancelled());
		return new OverridePriceAndTextConfiguration(getOverrideProductInfo(), getQuantity());
	}
	
	private OverridePriceAndDescriptionProductInfoTO getOverrideProductInfo(){
		Preconditions.checkState(!wasCancelled());
		
		final OverridePriceAndTextDialogModel model = this.getModel();
		final String text = model.text.get();
		
		// The price the user chose as authoritative decides the factory: a total-price override
		// passes totalPrice, and a unit-price override passes unitPrice.
		switch(model.priceSpecificationType.get()){
			case TOTAL_PRICE : return OverridePriceAndDescriptionProductInfoTO.overrideWithTotalPrice(text, model.totalPrice.get(), originalProductInfo);
			case UNIT_PRICE : return OverridePriceAndDescriptionProductInfoTO.overrideWithUnitPrice(text, model.unitPrice.get(), originalProductInfo);
			//$CASES-OMITTED$
			default : return null;
		}
	}
	
	private int getQuantity(){
		Preconditions.checkState(!wasCancelled());
		
		final OverridePriceAndTextDialogModel model = this.getModel();
		return model.quantity.get();
	}
	
	/**
	 * Closes the dialog without cancelling, so getConfiguration can then be called.
	 */
	public void ok(){
		close();
	}
}
