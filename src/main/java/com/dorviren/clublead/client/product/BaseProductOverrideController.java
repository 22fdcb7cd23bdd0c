/*
 * Edits the scheduled prices of a product override with the same dialog flow as the definition
 * controller, using scheduledPrices and selectedScheduledPrice of a BaseProductOverrideModel. Each
 * edit copies the list, changes the copy, stores it and refreshes the layout.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.scope.TypedOverrideController;
import com.dorviren.clublead.client.product.addon.ProductDefinitionPriceController;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseProductOverrideController<M extends BaseProductOverrideModel<DOOK, OD>, DOOK extends Key<DOOK>, OD extends IOverrideData<OD>, F>
		extends TypedOverrideController<M, DOOK, OD, F> {

	protected BaseProductOverrideController(final ProductsController productsController, final M model) {
		super(productsController, model);
	}

	/**
	 * Today and every scheduled start date are excluded in the dialog, so a new price cannot start
	 * today or share a start date. On confirm it is added to a sorted copy and selected;
	 * cancelling changes nothing.
	 */
	protected void addPrice() {
		final List<SimpleDate> excludedDates = new ArrayList<>();
		excludedDates.add(SimpleDate.getToday(getModel().scope.get().getEarliestTimeZone()));
		for (final ProductPriceDTO price : getModel().scheduledPrices.get())
			excludedDates.add(price.getStartDate());

		final ProductDefinitionPriceController priceController = new ProductDefinitionPriceController(getDialog().getShell(), getModel().scope.get(), excludedDates);
		priceController.open();

		if (priceController.wasCancelled())
			return;

		final List<ProductPriceDTO> prices = new ArrayList<>(getModel().scheduledPrices.get());
		prices.add(priceController.getProductPrice());
		Collections.sort(prices);
		getModel().scheduledPrices.set(prices);
		getModel().selectedScheduledPrice.set(priceController.getProductPrice());

		getDialog().layoutChanged(null);
	}

	/**
	 * Removes the selected price by equals from a copy; with nothing selected the list is stored
	 * unchanged.
	 */
	protected void removePrice() {
		final List<ProductPriceDTO> prices = new ArrayList<>(getModel().scheduledPrices.get());
		prices.remove(getModel().selectedScheduledPrice.get());
		getModel().scheduledPrices.set(prices);

		getDialog().layoutChanged(null);
	}

}
