/*
 * Builds the price section of a product override dialog: a currency field with an override
 * checkbox, and a collapsible price history table with add and remove controls. Conditions built
 * from the model's price fields drive the enablement, visibility, decoration and OK check of these
 * controls. The add and remove actions hand off to the controller. The condition fields call
 * getModel() in their initializers, which run after the superclass constructor returns.
 * bindConditions and bindModel use controls created in fillMainComposite, so they depend on it
 * having run first.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.group.ClubLeadSubGroup;
import com.dorviren.clublead.client.base.scope.TypedOverrideDialog;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.math.BigDecimal;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for definition of overrides for a particular product definition.
 *
 */
public abstract class BaseProductOverrideDialog<
	M extends BaseProductOverrideModel<DOOK, OD>,
	C extends BaseProductOverrideController<M, DOOK, OD, F>,
	DOOK extends Key<DOOK>, 
	OD extends IOverrideData<OD>, 
	F
> extends TypedOverrideDialog<M, C, DOOK, OD, F> {

	/**
	 * Checks that the price field holds a value, with its message taken from the localized text
	 * under key condPriceEntered.
	 */
	private final ICondition condPriceEntered = new FieldNotNullCondition((AbstractField) getModel().price, ClientBundleHandleFactory.getCustom(BaseProductOverrideDialog.class).getText("condPriceEntered"));
	
	/**
	 * Built from the override flag; it gates the price-entered check and enables the price field
	 * and the history group.
	 */
	private final ICondition condOverridePrice = getOverrideCondition(getModel().overridePrice, getGeneralText("_eClub_PRICE"));
	/**
	 * Holds while the scheduled price list has entries; its message is empty because it only
	 * drives visibility.
	 */
	private final ICondition condPrices = new FieldCollectionNotEmptyCondition(getModel().scheduledPrices, "");
	private final ICondition condPriceSelected = new FieldNotNullCondition(getModel().selectedScheduledPrice, ClientBundleHandleFactory.getCustom(BaseProductOverrideDialog.class).getText("condPriceSelected"));

	/**
	 * Fails when two or more scheduled prices start today; for example, start dates today,
	 * tomorrow, today return false at the second today, while a single entry for today passes.
	 */
	private final ICondition condNotDuplicateTodaysPrice = new FieldCondition<Collection<ProductPriceDTO>>(
			getModel().scheduledPrices, ClientBundleHandleFactory.getCustom(BaseProductOverrideDialog.class).getText("condNotDuplicateTodaysPrice")) {

		@Override
		protected boolean isValid(Collection<ProductPriceDTO> prices) {
			
			// A collection that is not yet set counts as valid, and so does an empty one, since
			// the loop never runs.
			if (prices == null) {
				return true;
			}			
			
			boolean found = false;
			for (ProductPriceDTO price : prices) {
				
				// equals is called on each start date, so every scheduled price must have a start
				// date.
				if (price.getStartDate().equals(DateTools.today())) {
					if (found) {
						return false;
					}
					else {
						found = true;
					}
				}				
			}
			return true;
		}		
	};
	

	/**
	 * Shared by the add button and the add link, so both trigger the same controller call.
	 */
	private final ClubLeadAction actionAddPrice = new ClubLeadAction(ImageButtonType.CREATE) {
		@Override
		public void run() {
			getController().addPrice();
		}
	};

	private final ClubLeadAction actionRemovePrice = new ClubLeadAction(ImageButtonType.REMOVE) {
		@Override
		public void run() {
			getController().removePrice();
		}
	};

	/*
	 * Controls
	 */
	protected ClubLeadCurrencyText txPrice;
	protected ClubLeadButton chOverridePrice;
	/**
	 * Kept package-visible rather than protected like the other controls.
	 */
	ClubLeadSubGroup gpPriceHistory;
	protected TableComposite<ProductPriceDTO> tcPrices;
	protected ClubLeadButton btAddPrice;
	protected ClubLeadLink lkAddPrice;
	protected ClubLeadButton btRemovePrice;	

	protected BaseProductOverrideDialog(Shell parent, C controller) {
		super(parent, controller);
	}

	@Override
	protected Collection<ICondition> getConditionsForOK() {
		// Adds two checks to the superclass conditions: a price must be entered when the override
		// condition holds, and no two scheduled prices may start today.
		return Util.addToList(super.getConditionsForOK(),
				new GateCondition(condOverridePrice, condPriceEntered),
				condNotDuplicateTodaysPrice
		);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		super.fillMainComposite(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRICE"));
		txPrice = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO);
		txPrice.setLayoutData(UITools.getGridData(Integer.valueOf(70), null, Boolean.valueOf(true), null));

		chOverridePrice = createOverrideCheckbox(mainComposite);

		gpPriceHistory = new ClubLeadSubGroup(mainComposite, this, ClientBundleHandleFactory.getCustom(BaseProductOverrideDialog.class).getText("gpPriceHistory"));
		// Spans three columns of the main composite so the group sits on its own row below the
		// price field.
		Layouts.applyGridData(gpPriceHistory.getGroup()).horizontalSpan(3);
		gpPriceHistory.setExpanded(false); // collapse group by default

		Composite cmPriceHistory = gpPriceHistory.getComposite();
		// Lays out the table, the add button, the add link and the remove button on a three-column
		// grid.
		cmPriceHistory.setLayout(UITools.getGridLayout(3, 5, 5, 5, 5));

		tcPrices = new TableComposite<>(cmPriceHistory, 67600);
		tcPrices.setLayoutData(UITools.getGridData(180));
		TableViewerColumnFactory.addFieldColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_DATE"), "startDate");
		TableViewerColumnFactory.addFieldColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_PRICE"), "price");

		btAddPrice = new ClubLeadButton(cmPriceHistory, actionAddPrice);
		btAddPrice.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
		
		lkAddPrice = new ClubLeadLink(cmPriceHistory, actionAddPrice);
		lkAddPrice.setText("<a>" + ClientBundleHandleFactory.getCustom(BaseProductOverrideDialog.class).getText("lkAddPrice") + "</a>");

		btRemovePrice = new ClubLeadButton(cmPriceHistory, actionRemovePrice);
		btRemovePrice.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// The price text is editable only while the override condition holds, and the tooltip
		// explains why when it is not.
		binder.bindEnablementAndTooltip(txPrice.getControl(), condOverridePrice);
		// The missing-price decoration uses the same gated check as the OK condition, so it
		// appears only when the override applies.
		binder.bindDecoration(txPrice, new GateCondition(condOverridePrice, condPriceEntered));


		// The table and the remove button are shown only while scheduled prices exist.
		binder.bindVisibility(condPrices, new Control[] {
				tcPrices,
				btRemovePrice.getControl()
		});
		// The add link takes their place when the list is empty, through the negated condition.
		binder.bindVisibility(new NegateCondition(condPrices, ""), lkAddPrice.getControl());
		
		// Remove is enabled only when a table row is selected.
		binder.bindEnablementAndTooltip(btRemovePrice.getControl(), condPriceSelected);

		// The whole history group follows the override condition, just like the price text.
		binder.bindEnablement(gpPriceHistory.getGroup(), condOverridePrice);		
	}

	@Override
	protected void bindModel(ModelBinder binder) {

		super.bindModel(binder);
		binder.bindBigDecimal(txPrice, getModel().price);
		binder.bindCheck(chOverridePrice, getModel().overridePrice);
		// The table shows scheduledPrices, and its single selection is written to
		// selectedScheduledPrice, which condPriceSelected reads.
		binder.bindInputAndSingleSelection(tcPrices.getTableViewer(), getModel().scheduledPrices, getModel().selectedScheduledPrice);

	}
	
}
