/*
 * Controls a panel for a product's buyout fee: a service product to charge, plus an optional
 * percentage that overrides it. initData copies those values from a subscription or clipcard
 * product into the model. The getters then return what the user has left selected. The scope is
 * stored before the view is built so the view's product search can read it.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.intf.ClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;

import org.eclipse.swt.widgets.Composite;

public final class ProductBuyoutFeeController extends BaseController<ProductBuyoutFeeModel> {

	private final ProductBuyoutFeeView view;

	public ProductBuyoutFeeController(Composite parent, Scope scope) {
		super(new ProductBuyoutFeeModel());

		// The view's search component reads the scope from this field, so it is set before the
		// view exists.
		getModel().scopeField.set(scope);

		view = new ProductBuyoutFeeView(parent, this);

		// Runs after the view is assigned, because getView returns that field.
		initController();
	}

	/**
	 * Only subscription and clipcard products are handled; any other type leaves the model as it
	 * is.
	 */
	public void initData(ProductInterface productInterface) {
		if (productInterface instanceof SubscriptionProductInterface) {
			SubscriptionProductInterface p = (SubscriptionProductInterface) productInterface;

			ProductDTO buyoutFeeProduct = p.getBuyoutFeeProduct();
			// The lookup is skipped when there is no fee product or no definition key, and the
			// null check makes the unboxing below possible.
			if (buyoutFeeProduct != null && buyoutFeeProduct.getDefinitionKey() != null) {
				int definitionKey = buyoutFeeProduct.getDefinitionKey();
				selectProduct(definitionKey);
			}
			
			// A present percentage fills the field and ticks the override. For example, 15 gives
			// the value 15 with the override on, and absent gives null with it off.
			getModel().buyoutFeePercentage.set(p.getBuyoutFeePercentage().orNull());
			getModel().overrideBuyoutFeePercentage.set(p.getBuyoutFeePercentage().isPresent());

		} else if (productInterface instanceof ClipcardProductInterface) {
			ClipcardProductInterface p = (ClipcardProductInterface) productInterface;

			ProductDTO buyoutFeeProduct = p.getBuyoutFeeProduct();
			if (buyoutFeeProduct != null && buyoutFeeProduct.getDefinitionKey() != null) {
				int definitionKey = buyoutFeeProduct.getDefinitionKey();
				selectProduct(definitionKey);
			}
			
			getModel().buyoutFeePercentage.set(p.getBuyoutFeePercentage().orNull());			
			getModel().overrideBuyoutFeePercentage.set(p.getBuyoutFeePercentage().isPresent());
		}
	}

	private void selectProduct(int definitionKey) {
		// A facade is taken for each lookup and released in finally, so it is returned even when
		// getMasterProduct throws.
		MasterProductFacade masterProductFacade = FacadeFactory.getFacade(MasterProductFacade.class, false);
		try {
			getModel().selectedProduct.set(masterProductFacade.getMasterProduct(definitionKey));
		} finally {
			FacadeFactory.releaseFacade(masterProductFacade);
		}
	}

	public void setEnabled(boolean enabled) {
		getModel().enabled.set(enabled);
	}

	public MasterProductInterface getSelectedProduct() {
		return getModel().selectedProduct.get();
	}

	@Override
	public ProductBuyoutFeeView getView() {
		return view;
	}

	/**
	 * The percentage counts only while the override is ticked. Ticked with 20 gives 20, and
	 * unticked gives absent even if 20 is still stored in the field.
	 */
	public Optional<Integer> getBuyoutPercentage(){
		if(getModel().overrideBuyoutFeePercentage.get()){
			return getModel().buyoutFeePercentage.getOptional();
		}
		else{
			return Optional.absent();
		}
	}

}
