/*
 * SWT dialog for overriding a product line's text, quantity and price. Two radio buttons choose
 * whether the unit price or the total price is authoritative. Only the chosen price box is
 * enabled, and a listener keeps the other price in step whenever quantity or either price changes.
 * Validation is built from conditions: their merge enables OK, and each one decorates its own
 * input. Listeners added in initListeners are removed in a dispose listener, because the model's
 * fields would otherwise keep references to the disposed view.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class OverridePriceAndTextDialogView extends BaseDialogView<OverridePriceAndTextDialogModel, OverridePriceAndTextDialogController>{
	
	/**
	 * True while the unit price is the authoritative value. It drives both the enablement of the
	 * unit price box and the gate on its required check.
	 */
	private final ICondition condUnitPriceSelected = new FieldEqualsCondition(getModel().priceSpecificationType, "", OverridePriceAndTextDialogModel.PriceSpecificationType.UNIT_PRICE);
	private final ICondition condTotalPriceSelected = new FieldEqualsCondition(getModel().priceSpecificationType, "", OverridePriceAndTextDialogModel.PriceSpecificationType.TOTAL_PRICE);

	/**
	 * Quantity and text are always checked; unit price is checked under condUnitPriceSelected;
	 * total price is checked under condTotalPriceSelected.
	 */
	private final ICondition condQuantityRequired = new FieldNotNullCondition(getModel().quantity, "condQuantityRequired");
	private final ICondition condTextRequired = new FieldNotNullCondition(getModel().text, "condTextRequired");
	/**
	 * The gate means an empty unit price only counts as invalid while UNIT_PRICE is selected. With
	 * TOTAL_PRICE selected, a null unit price does not block OK.
	 */
	private final ICondition condUnitPriceRequired = new GateCondition(condUnitPriceSelected, new FieldNotNullCondition(getModel().unitPrice, "condUnitPriceRequired"));
	private final ICondition condTotalPriceRequired = new GateCondition(condTotalPriceSelected, new FieldNotNullCondition(getModel().totalPrice, "condTotalPriceRequired"));

	/**
	 * Combines all four checks, and okAction uses it as its enablement condition.
	 */
	private final ICondition condValid = new MergeCondition(
			condQuantityRequired,
			condTextRequired,
			condUnitPriceRequired,
			condTotalPriceRequired
	);

	private final ClubLeadAction cancelAction = new ClubLeadAction(getGeneralText("_eClub_CANCEL")){
		@Override
		public void run(){
			getController().cancel();
		}
	};

	private final ClubLeadAction okAction = new ClubLeadAction(getGeneralText("_eClub_OK")){
		@Override
		public void run(){
			getController().ok();
		}
		@Override
		public List<ICondition> getEnablementConditions(){
			return Arrays.<ICondition>asList(condValid);
		}
	};

	private ClubLeadNumberText txQuantity;
	private ClubLeadText txText;
	private ClubLeadCurrencyText txUnitPrice;
	private ClubLeadCurrencyText txTotalPrice;
	private ClubLeadRadioGroup rgPriceSpecificationType;
	
	public OverridePriceAndTextDialogView(final Shell parent, final OverridePriceAndTextDialogController controller){
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite){
		final ClubLeadLabel lbText = new ClubLeadLabel(mainComposite);
		lbText.setText(getCustomText("lbText"));

		this.txText = new ClubLeadText(mainComposite, 50);
		this.txText.selectTextOnFocus(true);

		
		final ClubLeadLabel lbQuantity = new ClubLeadLabel(mainComposite);
		lbQuantity.setText(getCustomText("lbQuantity"));

		// Limits quantity input to the range 1 to 999, which keeps the divisor used in
		// deriveUnitOrTotalPrice above zero for typed values.
		this.txQuantity = new ClubLeadNumberText(mainComposite, 1, 999);
		this.txQuantity.selectTextOnFocus(true);

		this.rgPriceSpecificationType = new ClubLeadRadioGroup();
		
		final ClubLeadButton btSelectUnitPrice = new ClubLeadButton(mainComposite, SWT.RADIO);
		this.rgPriceSpecificationType.add(btSelectUnitPrice, OverridePriceAndTextDialogModel.PriceSpecificationType.UNIT_PRICE);
		
		final ClubLeadLabel lbUnitPrice = new ClubLeadLabel(mainComposite);
		lbUnitPrice.setText(getCustomText("lbUnitPrice"));

		this.txUnitPrice = new ClubLeadCurrencyText(mainComposite, Prices.ZERO);
		this.txUnitPrice.setCurrencyLocale(DataCache.getCenter().getLocale());
		this.txUnitPrice.selectTextOnFocus(true);

		final ClubLeadButton btSelectTotalPrice = new ClubLeadButton(mainComposite, SWT.RADIO);
		this.rgPriceSpecificationType.add(btSelectTotalPrice, OverridePriceAndTextDialogModel.PriceSpecificationType.TOTAL_PRICE);
		
		final ClubLeadLabel lbTotalPrice = new ClubLeadLabel(mainComposite);
		lbTotalPrice.setText(getCustomText("lbTotalPrice"));

		this.txTotalPrice = new ClubLeadCurrencyText(mainComposite, Prices.ZERO);
		this.txTotalPrice.setCurrencyLocale(DataCache.getCenter().getLocale());
		this.txTotalPrice.selectTextOnFocus(true);

		// Three columns: the radio button, the label and the input. Each price row fills all three
		// in order.
		Layouts.applyGridLayout(mainComposite).numColumns(3).defaultDialogMargins();
		
		// The text and quantity rows have no radio button, so their labels span the first two
		// columns. This puts their inputs in the third column, aligned with the price inputs.
		Layouts.applyGridData(lbQuantity).horizontalSpan(2); /* spaceForButtons */
		Layouts.applyGridData(lbText).horizontalSpan(2); /* spaceForButtons */

		// Widths go through ScalingTools so they grow with display scaling.
		Layouts.applyGridData(txQuantity).widthHint(ScalingTools.scalePixel(30)).horizontalIndent(10); /* spaceForText */
		Layouts.applyGridData(txText).widthHint(ScalingTools.scalePixel(200)).horizontalIndent(10); /* spaceForText */
		Layouts.applyGridData(txUnitPrice).widthHint(ScalingTools.scalePixel(70)).horizontalIndent(10); /* spaceForText */
		Layouts.applyGridData(txTotalPrice).widthHint(ScalingTools.scalePixel(70)).horizontalIndent(10); /* spaceForText */
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite){
		buttonComposite.addRightAsDefault(this.okAction);
		buttonComposite.addRight(this.cancelAction);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder){
		super.bindConditions(binder);
		
		// Only the price box that matches the selected radio button can be edited.
		binder.bindEnablement(this.txUnitPrice, this.condUnitPriceSelected);
		binder.bindEnablement(this.txTotalPrice, this.condTotalPriceSelected);
		
		binder.bindDecoration(this.txQuantity, this.condQuantityRequired);
		binder.bindDecoration(this.txText, this.condTextRequired);
		binder.bindDecoration(this.txUnitPrice, this.condUnitPriceRequired);
		binder.bindDecoration(this.txTotalPrice, this.condTotalPriceRequired);
	}

	@Override
	protected void bindModel(final ModelBinder binder){
		super.bindModel(binder);

		// Two-way bindings: a change in a widget updates its model field, which in turn fires the
		// price synchronizer listener.
		binder.bindInteger(this.txQuantity, getModel().quantity);
		binder.bindText(this.txText, getModel().text);

		binder.bindRadio(this.rgPriceSpecificationType, getModel().priceSpecificationType);
		
		binder.bindBigDecimal(this.txUnitPrice, getModel().unitPrice);
		binder.bindBigDecimal(this.txTotalPrice, getModel().totalPrice);
	}
	
	
	
	@Override
	protected void initListeners(){
		super.initListeners();
		
		// Focusing a price box selects its radio button, so the user does not have to click the
		// radio first to make that price authoritative.
		final FocusListener unitPriceFocusListener = new FocusAdapter(){
			@Override
			public void focusGained(final FocusEvent e) {
				getModel().priceSpecificationType.set(OverridePriceAndTextDialogModel.PriceSpecificationType.UNIT_PRICE);
			}
		};
		this.txUnitPrice.addFocusListener(unitPriceFocusListener);
		
		final FocusListener totalPriceFocusListener = new FocusAdapter(){
			@Override
			public void focusGained(final FocusEvent e) {
				getModel().priceSpecificationType.set(OverridePriceAndTextDialogModel.PriceSpecificationType.TOTAL_PRICE);
			}
		};
		this.txTotalPrice.addFocusListener(totalPriceFocusListener);
		
		
		// One listener is shared by quantity, unitPrice and totalPrice. Any edit recomputes the
		// non-authoritative price.
		final IFieldListener<Object> priceSynchronizerListener = new IFieldListener<Object>(){
			@Override
			public void valueChanged(final Object oldValue, final Object newValue){
				deriveUnitOrTotalPrice();
			}
		};
		
		getModel().quantity.addListener(priceSynchronizerListener);
		getModel().unitPrice.addListener(priceSynchronizerListener);
		getModel().totalPrice.addListener(priceSynchronizerListener);
		
		// Removes exactly the listeners added above, both the widget focus listeners and the model
		// field listeners.
		addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(final DisposeEvent e) {
				txUnitPrice.removeFocusListener(unitPriceFocusListener);
				txTotalPrice.removeFocusListener(totalPriceFocusListener);
				
				getModel().quantity.removeListener(priceSynchronizerListener);
				getModel().unitPrice.removeListener(priceSynchronizerListener);
				getModel().totalPrice.removeListener(priceSynchronizerListener);
			}
		});
	}

	@Override
	protected void postOpen(){
		super.postOpen();

		// Fills in the derived price once before the user edits anything. For example, a product
		// priced 10 with quantity 1 shows a total of 10.
		deriveUnitOrTotalPrice();
		
		// Puts the cursor in the text box first.
		this.txText.forceFocus();
	}
	
	/**
	 * Recomputes the price that is not authoritative from the one that is. With UNIT_PRICE, a unit
	 * price of 10 and quantity 3 set the total to Prices.multiply(10, 3), which is 30. With
	 * TOTAL_PRICE, a total of 30 and quantity 4 set the unit price to Prices.divide(30, 4).
	 * Setting the derived field can fire the shared listener again. That run recomputes the same
	 * value from unchanged inputs.
	 */
	private void deriveUnitOrTotalPrice(){
		// Returns early when quantity or the type is null, for example while the quantity box is
		// being edited, because neither formula can run without both.
		if(getModel().quantity.isNull() || getModel().priceSpecificationType.isNull()){
			return;
		}
		
		switch(getModel().priceSpecificationType.get()){
			case UNIT_PRICE : getModel().totalPrice.set(Prices.multiply(getModel().unitPrice.get(), getModel().quantity.get())); break;
			case TOTAL_PRICE : getModel().unitPrice.set(Prices.divide(getModel().totalPrice.get(), getModel().quantity.get().intValue())); break;
			default : break;
		}
	}
}
