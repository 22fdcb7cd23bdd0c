/*
 * Builds the basket panel as a single column: a vertically scrolling list of item rows, a button
 * row to start or cancel adding another main product, a separator, and a price summary. Visibility
 * and enablement come from conditions over model fields, and amount labels are bound to the
 * model's totals through converters. The controller fills the item composite with row views and
 * then calls the layout method so the scrolled area resizes and scrolls to the given row.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.CurrencyAmountToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.LambdaObjectToStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

final class MembershipShoppingBasketView extends BaseView<MembershipShoppingBasketModel, MembershipShoppingBasketController>
{
	/**
	 * True only while the page flag is true; it gates the visibility of both buttons.
	 */
	private final ICondition																							condMainSubscriptionProductsPage								= new FieldEqualsCondition(getModel().isMainSubscriptionProductsPage, "", true);
	/**
	 * Re-evaluated when the selection map changes, using the controller's non-empty check.
	 */
	private final ICondition																							condMainSubscriptionProductToPurchase					= new LambdaFieldCondition(getModel().mainSubscriptionProductsAndAddOnsToPurchase, "", getController()::mainSubscriptionProductToPurchase);
	/**
	 * The system property is read once for the current center when the view is constructed, so
	 * later changes to it are not reflected in this panel.
	 */
	private final ICondition																							condMultipleSubscriptionsSaleAllowed					= new StaticCondition(DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_MULTIPLE_SUBSCRIPTIONS_SALE, DataCache.getCenter()), "");
	private final ICondition																							condIsAddingExtraMainSubscriptionProduct			= new FieldEqualsCondition(getModel().nextMainSubscriptionProductToPurchaseIsAddition,
																																																																													getCustomText("condIsAddingExtraMainSubscriptionProduct"),
																																																																													true);
	/**
	 * The exact negation of the adding condition, so add and cancel are never enabled at the same
	 * time.
	 */
	private final ICondition																							condIsNotAddingExtraMainSubscriptionProduct		= new NegateCondition(condIsAddingExtraMainSubscriptionProduct,
																																																																												getCustomText("condIsNotAddingExtraMainSubscriptionProduct"));
	/**
	 * Each fee row is hidden while its total equals zero, as when nothing of that kind is
	 * selected.
	 */
	private final ICondition																							condJoiningFeeNonZero													= new FieldNotEqualsCondition(getModel().joiningFeeTotal, "", BigDecimal.ZERO);
	private final ICondition																							condAdminFeeNonZero														= new FieldNotEqualsCondition(getModel().adminFeeTotal, "", BigDecimal.ZERO);
	private final ICondition																							condRecurringPriceNonZero											= new FieldNotEqualsCondition(getModel().recurringPriceTotal, "", BigDecimal.ZERO);
	private final ICondition																							condCashPriceNonZero													= new FieldNotEqualsCondition(getModel().cashPriceTotal, "", BigDecimal.ZERO);
	/**
	 * Enabled only while not already adding; running it sets the shared addition flag, which
	 * disables it and enables cancel.
	 */
	private final ClubLeadAction	addExtraMainSubscriptionProduct	= new ClubLeadAction(getCustomText("btAddExtraMainSubscriptionProduct"))
																																																{
																																																	@Override
																																																	public Collection<ICondition> getVisibilityConditions()
																																																	{
																																																		return Arrays.asList(condMainSubscriptionProductsPage);
																																																	}
																																																	
																																																	
																																																	
																																																	@Override
																																																	public Collection<ICondition> getEnablementConditions()
																																																	{
																																																		return Arrays.asList(condIsNotAddingExtraMainSubscriptionProduct);
																																																	}
																																																	
																																																	
																																																	
																																																	@Override
																																																	public void run()
																																																	{
																																																		getController().btAddClicked();
																																																	}
																																																};
	
	/**
	 * Mirror of the add action: enabled only while adding, and running it clears the flag again.
	 */
	private final ClubLeadAction	cancelAddingExtraMainSubscriptionProduct	= new ClubLeadAction(getCustomText("btCancelAddingExtraMainSubscriptionProduct"))
																																																{
																																																	@Override
																																																	public Collection<ICondition> getVisibilityConditions()
																																																	{
																																																		return Arrays.asList(condMainSubscriptionProductsPage);
																																																	}
																																																	
																																																	
																																																	
																																																	@Override
																																																	public Collection<ICondition> getEnablementConditions()
																																																	{
																																																		return Arrays.asList(condIsAddingExtraMainSubscriptionProduct);
																																																	}
																																																	
																																																	
																																																	
																																																	@Override
																																																	public void run()
																																																	{
																																																		getController().btCancelClicked();
																																																	}
																																																};
	private ScrolledComposite	scSubscriptionProductItems;
	private Composite		cmSubscriptionProductItems;
	private Composite		cmButtons;
	private Separator		spSeparator;
	private Composite		cmPrices;
	private ClubLeadLabel	lbJoiningFee;
	private ClubLeadLabel	lbJoiningFeeAmount;
	private ClubLeadLabel	lbAdminFee;
	private ClubLeadLabel	lbAdminFeeAmount;
	private ClubLeadLabel	lbRecurringPrice;
	private ClubLeadLabel	lbRecurringPriceAmount;
	private ClubLeadLabel	lbCashPrice;
	private ClubLeadLabel	lbCashPriceAmount;
	
	
	
	MembershipShoppingBasketView(final Composite parentComposite, final MembershipShoppingBasketController controller)
	{
		super(parentComposite, controller);
	}
	
	
	
	Composite getSubscriptionProductItemsComposite()
	{
		// Parent for the item row views; it exists only after create has run.
		return cmSubscriptionProductItems;
	}
	
	
	
	/**
	 * Children are added in display order, so the single-column grid stacks item list, buttons,
	 * separator and prices from top to bottom.
	 */
	protected void create()
	{
		setLayout(UITools.getGridLayout(1, 0, 0, 0, 10));
		
		this.scSubscriptionProductItems = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL, true);
		scSubscriptionProductItems.setBackground(Colors.defaultBackground());
		scSubscriptionProductItems.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scSubscriptionProductItems.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		// Must run before any row is created, because rows are built inside the composite made
		// here.
		fillSubscriptionProductItemsScrolledComposite();
		
		this.cmButtons = new Composite(this, SWT.NONE);
		fillButtonsComposite();
		
		this.spSeparator = new Separator(this, SWT.HORIZONTAL);
		spSeparator.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		
		this.cmPrices = new Composite(this, SWT.NONE);
		fillPricesComposite();
	}
	
	
	
	private void fillSubscriptionProductItemsScrolledComposite()
	{
		// Made the scrolled composite's content so that rows added to it scroll together.
		this.cmSubscriptionProductItems = new Composite(scSubscriptionProductItems, SWT.NONE);
		cmSubscriptionProductItems.setLayout(UITools.getGridLayout(1));
		scSubscriptionProductItems.setContent(cmSubscriptionProductItems);
	}
	
	
	
	private void fillButtonsComposite()
	{
		cmButtons.setLayout(UITools.getGridLayout(2, 0, 0, 5, 0));
		
		new ClubLeadButton(cmButtons, addExtraMainSubscriptionProduct);
		new ClubLeadButton(cmButtons, cancelAddingExtraMainSubscriptionProduct);
	}
	
	
	
	private void fillPricesComposite()
	{
		cmPrices.setLayout(UITools.getGridLayout(2, 0, 0, 10, 5));
		
		final ClubLeadLabel lbTotal = new ClubLeadLabel(cmPrices, getGeneralText("_eClub_TOTAL"), 524288);
		lbTotal.setFont(Fonts.totalPriceSmall());
		final GridData gridData = UITools.getGridData(true, HorizontalAlignment.LEFT);
		// The title spans both columns; every later pair of labels then forms one row of caption
		// and amount.
		gridData.horizontalSpan = 2;
		lbTotal.setLayoutData(gridData);
		
		lbJoiningFee = new ClubLeadLabel(cmPrices, getGeneralText("_eClub_JOINING_FEE"), 524288);
		lbJoiningFeeAmount = new ClubLeadLabel(cmPrices, 524288);
		
		lbAdminFee = new ClubLeadLabel(cmPrices, getGeneralText("_eClub_ADMIN_FEE"), 524288);
		lbAdminFeeAmount = new ClubLeadLabel(cmPrices, 524288);
		
		lbRecurringPrice = new ClubLeadLabel(cmPrices, getGeneralText("_eClub_PERIOD_PRICE"), 524288);
		lbRecurringPriceAmount = new ClubLeadLabel(cmPrices, 524288);
		
		lbCashPrice = new ClubLeadLabel(cmPrices, getCustomText("lbCashPrice"), 524288);
		lbCashPriceAmount = new ClubLeadLabel(cmPrices, 524288);
	}
	
	
	
	void layoutSubscriptionProductItems(final SingleMembershipItemController subscriptionProductItemController)
	{
		// The nested layout first resizes rows added or removed since the last call.
		cmSubscriptionProductItems.layout(true, true);
		// The minimum height is the content's height at the view's current width, so the scroll
		// bar appears once the rows need more room than the panel gives them.
		this.scSubscriptionProductItems.setMinHeight(cmSubscriptionProductItems.computeSize(getSize().x, SWT.DEFAULT).y);
		if (subscriptionProductItemController != null)
		{
			// Scrolls to the given row's position; a null row leaves the scroll position
			// unchanged.
			this.scSubscriptionProductItems.setOrigin(subscriptionProductItemController.getView().getLocation());
		}
		// Lays out the parent too, so any change in this panel's own size is applied.
		getParent().layout();
	}
	
	
	
	@Override
	protected void bindConditions(final ConditionBinder binder)
	{
		super.bindConditions(binder);
		// The button row and separator are tied to both this condition and the multiple-sale
		// setting.
		binder.bindVisibility(condMainSubscriptionProductToPurchase, cmButtons, spSeparator, cmPrices);
		binder.bindVisibility(condMultipleSubscriptionsSaleAllowed, cmButtons, spSeparator);
		binder.bindVisibility(condJoiningFeeNonZero, lbJoiningFee.getControl(), lbJoiningFeeAmount.getControl());
		binder.bindVisibility(condAdminFeeNonZero, lbAdminFee.getControl(), lbAdminFeeAmount.getControl());
		binder.bindVisibility(condRecurringPriceNonZero, lbRecurringPrice.getControl(), lbRecurringPriceAmount.getControl());
		binder.bindVisibility(condCashPriceNonZero, lbCashPrice.getControl(), lbCashPriceAmount.getControl());
	}
	
	
	
	@Override
	protected void bindModel(final ModelBinder binder)
	{
		super.bindModel(binder);
		binder.bindLabel(lbJoiningFeeAmount, getModel().joiningFeeTotal, new CurrencyAmountToStringConverter());
		binder.bindLabel(lbAdminFeeAmount, getModel().adminFeeTotal, new CurrencyAmountToStringConverter());
		// Recurring amounts get a period suffix; the other totals are plain currency amounts.
		binder.bindLabel(lbRecurringPriceAmount, getModel().recurringPriceTotal, getRecurringPriceToStringConverter());
		binder.bindLabel(lbCashPriceAmount, getModel().cashPriceTotal, new CurrencyAmountToStringConverter());
	}
	
	
	
	private IConverter getRecurringPriceToStringConverter()
	{
		// Formats the amount as price, slash and period text; the map is read when the label
		// converts, and because the controller sets the total after the map changes, the map seen
		// here is already the new one.
		return new LambdaObjectToStringConverter<>(BigDecimal.class, inputObject -> {
			final String priceString = CurrencyTools.amountToString(inputObject);
			// Defaults to monthly; otherwise the period of the last recurring main product is shown
			TimeSpan period = TimeSpan.ONE_MONTH;
			final List<SelectedSubscriptionProduct> mainSubscriptionProductsToPurchase = getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts();
			for (final SelectedSubscriptionProduct mainSubscriptionProductToPurchase : mainSubscriptionProductsToPurchase)
			{
				// Later recurring products override earlier ones, so with a monthly product
				// followed by one of another period, the summed total is labelled with the second
				// product's period.
				if (mainSubscriptionProductToPurchase.getSubscriptionProduct().getSubscriptionProductType().isRecurring())
				{
					period = mainSubscriptionProductToPurchase.getSubscriptionProduct().getPeriod();
				}
			}
			final String periodString = period.toDisplayString(CommonBundleHandleFactory.getGeneral(), true);
			return priceString + "/" + periodString;
		});
	}
	
}
