/*
 * Lays out the buyout fee panel: a product search limited to SERVICE products within the model's
 * scope, an override checkbox, and a percentage field. The conditions form a chain, where the
 * checkbox depends on a product being chosen and the number field depends on the checkbox being
 * ticked. The listeners keep the search component matching the model and cascade resets. Disabling
 * the panel clears the product, and clearing the product unticks the override.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductBuyoutFeeView extends BaseView<ProductBuyoutFeeModel, ProductBuyoutFeeController> {

	private final static Logger log = LoggerFactory.getLogger(SubscriptionAdminFeeView.class);

	private SearchComponent<MasterProductInterface> scServiceProduct;
	private ClubLeadNumberText txBuyoutFeePercentage;
	private ClubLeadButton cbOverrideBuyoutFeePercentage;

	/**
	 * Invalid while no fee product is chosen. It is attached to the override checkbox, so a
	 * percentage can be set only on top of a product.
	 */
	private ICondition condNoBuyoutFeeSelected = new FieldNotNullCondition(getModel().selectedProduct,
	        getCustomText("condNoBuyoutFeeSelected"));

	/**
	 * Valid only while the override flag is true, which gates the percentage field on the
	 * checkbox.
	 */
	private ICondition condOverrideCheckboxSelected = new BaseFieldCondition<Boolean>(getModel().overrideBuyoutFeePercentage,
	        getCustomText("condOverrideCheckboxSelected")) {

		@Override
		protected boolean isValid(Boolean value) {
			return value;
		}
	};

	public ProductBuyoutFeeView(Composite parent, final ProductBuyoutFeeController controller) {
		super(parent, controller);

	}

	protected void create() {

		setLayout(UITools.getGridLayout(1,0,0,0,5));

		Composite cmBuyoutFeeProduct = UITools.getGridLayoutComposite(this, 2, 5, 0);
		new ClubLeadLabel(cmBuyoutFeeProduct, getGeneralText("_eClub_BUYOUT_FEE"));
		// The search is narrowed to ProductType.SERVICE and takes its scope from the model's scope
		// field, so it follows later scope changes.
		scServiceProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(cmBuyoutFeeProduct, new FieldScopeProvider(getModel().scopeField), null, Collections.singleton(ProductType.SERVICE));
		
		Composite cmBuyoutFeePercent = UITools.getGridLayoutComposite(this, 2, 5, 0);
		cbOverrideBuyoutFeePercentage=new ClubLeadButton(cmBuyoutFeePercent, getCustomText("overrideByPercentage"),SWT.CHECK);
		cbOverrideBuyoutFeePercentage.addCondition(condNoBuyoutFeeSelected);
		Layouts.applyGridData(cbOverrideBuyoutFeePercentage);		
		// The percentage field accepts values from 1 to 100.
		txBuyoutFeePercentage = new ClubLeadNumberText(cmBuyoutFeePercent, 1, 100);
		txBuyoutFeePercentage.addCondition(condOverrideCheckboxSelected);
		
	}

	@Override
	protected void initListeners() {
		getModel().selectedProduct.addListener(new IFieldListener<MasterProductInterface>() {

			@Override
			public void valueChanged(MasterProductInterface oldValue, MasterProductInterface newValue) {
				// Pushes product changes made in code, such as the controller's lookup by
				// definition key, into what the search component shows.
				scServiceProduct.setMatch(newValue);
			}
		});
		getModel().enabled.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				// Turning the panel off also clears the product, which in turn unticks the
				// override through the listener below.
				scServiceProduct.setEnabled(newValue);
				if (!newValue) {
					getModel().selectedProduct.set(null);
				}
			}
		});
		getModel().selectedProduct.addListener(new IFieldListener<MasterProductInterface>() {

			@Override
			public void valueChanged(MasterProductInterface oldValue, MasterProductInterface newValue) {
				// When there is no product, a percentage override has nothing to apply to, so it
				// is reset.
				if (newValue == null) {
					getModel().overrideBuyoutFeePercentage.set(false);
				}
			}
		});
	};
	

	@Override
	protected void bindModel(ModelBinder binder) {
		// These bindings run in both directions: search picks, the typed number and the checkbox
		// each write into the matching model field.
		binder.bindSearchSelection(scServiceProduct, getModel().selectedProduct);

		binder.bindInteger(txBuyoutFeePercentage, getModel().buyoutFeePercentage);
		binder.bindCheck(cbOverrideBuyoutFeePercentage, getModel().overrideBuyoutFeePercentage);
	}
}
