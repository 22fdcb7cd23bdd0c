/*
 * Builds and drives the add-on step of a membership sale. The top row holds product-group toggle
 * buttons: an "all" button plus one button per key of productGroupMap. Below it is a two-column
 * area with one button per add-on in productGroupFilteredAddOnSubscriptionProducts and a side
 * panel. Listeners on model fields rebuild the toggle row or the add-on buttons, and recompute the
 * required-add-on condition, whenever those fields change. The selected toggle is bound to
 * selectedProductGroupKey. Moving on needs a main subscription chosen and every required add-on
 * chosen that the user may not override. The page's visibility follows the controller's check for
 * available add-ons.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//package-private
@SuppressWarnings("unused")
class MembershipSaleSelectAddOnView extends BaseWizardPageNewView<MembershipSaleSelectAddOnModel, MembershipSaleSelectAddOnController>
{
	private static final Logger log = LoggerFactory.getLogger(MembershipSaleSelectAddOnView.class);

	/**
	 * These are the outer size of every add-on button and the gap between buttons, each passed
	 * through ScalingTools.scalePixel.
	 */
	static final int ADD_ON_SUBSCRIPTION_PRODUCT_BUTTON_WIDTH = ScalingTools.scalePixel(270);
	static final int ADD_ON_SUBSCRIPTION_PRODUCT_BUTTON_HEIGHT = ScalingTools.scalePixel(70);
	static final int ADD_ON_SUBSCRIPTION_PRODUCT_BUTTON_SPACING = ScalingTools.scalePixel(5);
	
	// Conditions	
	private final ICondition condAvailableAddOnSubscriptionProducts = new LambdaFieldCondition<>(
			getModel().availableAddOnSubscriptionProducts,
			"",
			getController()::hasAvailableAddOnSubscriptionProducts);
	/**
	 * Built once, at construction, from a model field and a controller check. The text key
	 * supplies the message shown when the check fails.
	 */
	private final ICondition condMainSubscriptionProductChosenForPurchase = new LambdaFieldCondition<>(
			getModel().mainSubscriptionProductsAndAddOnsToPurchase,
			getCustomText("condSubscriptionProductSelected"),
			getController()::hasMainSubscriptionProductChosenForPurchase);
	/**
	 * getNextConditions returns this same object, so a refresh swaps the condition inside it
	 * rather than assigning a new field.
	 */
	private final DelegateCondition condRequiredAddOnSubscriptionProductsSelected = new DelegateCondition();
	
	// Widgets
	private Composite cmProductGroups;
	private ToggleGroup tgProductGroups;
	private Composite cmAddOnSubscriptionProducts;
	/**
	 * Maps each add-on button on screen to its product. It is cleared and refilled on every
	 * rebuild, and bindConditions reads it to attach decorations.
	 */
	private final Map<AvailableAddOnProduct, AddOnProductButton> addOnSubscriptionProductButtons = new HashMap<>();
	private Composite cmMainSubscriptionProductsAndAddOns;

	MembershipSaleSelectAddOnView(Composite parentComposite, MembershipSaleSelectAddOnController controller)
	{
		super(parentComposite, controller);
	}
	
	Composite getMainSubscriptionProductsAndAddOnsComposite()
	{
		return cmMainSubscriptionProductsAndAddOns;
	}

	@Override
	protected void create()
	{
		setLayout(UITools.getGridLayout(1, 5, 5, 0, 10));
		final Composite cmTop = new Composite(this, SWT.NONE);
		cmTop.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		fillTopComposite(cmTop);

		final Separator spSeparator = new Separator(this, SWT.HORIZONTAL);
		spSeparator.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		
		final Composite cmBottom = new Composite(this, SWT.NONE);
		cmBottom.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		fillBottomComposite(cmBottom);
	}

	private void fillTopComposite(Composite cmTop)
	{
		cmTop.setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));
		
		new ClubLeadLabel(cmTop, getHeader(), 17301504);
		
		// Kept as a field so that fillProductGroupsComposite can dispose its children and refill
		// it whenever productGroupMap changes.
		cmProductGroups = new Composite(cmTop, SWT.NONE);
		cmProductGroups.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		
		tgProductGroups = new ToggleGroup();
		
		fillProductGroupsComposite();
	}

	private void fillProductGroupsComposite()
	{
		UITools.disposeChildControls(cmProductGroups);
		RowLayout rowLayout = UITools.getRowLayout();
		// With pack off, SWT's RowLayout gives every control in the row the same size, so all
		// group buttons match.
		rowLayout.pack = false;
		cmProductGroups.setLayout(rowLayout);
		
		ClubLeadButton btAllProductGroups = new ClubLeadButton(cmProductGroups, getCustomText("btAllProductGroups"), 524290);
		// The "all" button is added first under ALL_PRODUCT_GROUP_KEY. Selecting it writes that
		// key into selectedProductGroupKey through the binding in bindModel.
		tgProductGroups.add(btAllProductGroups, MembershipSaleSelectAddOnController.ALL_PRODUCT_GROUP_KEY);
		
		for(Integer productGroupKey : getModel().productGroupMap.get().keySet())
		{
			// Each key must resolve to a product group here, since its name and description are
			// read without a null check. The marker colour is set only when a colour group exists.
			ProductGroupDTO productGroup = DataCache.getProductGroup(productGroupKey);
			ClubLeadButton btProductGroup = new ClubLeadButton(cmProductGroups, productGroup.getName(), 524290);
			btProductGroup.getDorvirenButton().setToolTipText(productGroup.getDescription());
			if(productGroup.getColourGroupDTO() != null)
			{
				btProductGroup.getDorvirenButton().setMarkerColor(Colors.getColor(productGroup.getColourGroupDTO().getColour()));
			}
			tgProductGroups.add(btProductGroup,  productGroupKey);
		}
	}

	private void fillBottomComposite(Composite cmBottom)
	{
		cmBottom.setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));
		
		ClubLeadLabel lbAddOnSubscriptionProducts = new ClubLeadLabel(cmBottom, getGeneralText("_eClub_ADD_ONS"), 524288);
		lbAddOnSubscriptionProducts.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		
		final Composite cmLowerBottom = new Composite(cmBottom, SWT.NONE);
		cmLowerBottom.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		fillLowerBottomComposite(cmLowerBottom);
	}
	
	private void fillLowerBottomComposite(Composite cmLowerBottom)
	{
		cmLowerBottom.setLayout(UITools.getGridLayout(2, 0, 0, 20, 0));
		
		cmAddOnSubscriptionProducts = new Composite(cmLowerBottom, SWT.NONE);
		cmAddOnSubscriptionProducts.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		
		// This panel gets a FormLayout but no children from this class. It is handed out through
		// getMainSubscriptionProductsAndAddOnsComposite.
		cmMainSubscriptionProductsAndAddOns = new Composite(cmLowerBottom, SWT.NONE);
		cmMainSubscriptionProductsAndAddOns.setLayoutData(UITools.getGridData(Integer.valueOf(300),null,Boolean.FALSE,Boolean.TRUE,null,VerticalAlignment.FILL));
		
		cmMainSubscriptionProductsAndAddOns.setLayout(UITools.getFormLayout());
	}
	
	/**
	 * Rebuilds the add-on buttons from the group-filtered multimap. It runs when that multimap
	 * changes and when the chosen subscriptions change.
	 */
	void fillAddOnSubscriptionProductsComposite()
	{
		UITools.disposeChildControls(cmAddOnSubscriptionProducts);
		cmAddOnSubscriptionProducts.setLayout(UITools.getRowLayout(0, ADD_ON_SUBSCRIPTION_PRODUCT_BUTTON_SPACING));
		// Cleared together with the disposal above, so the map never holds buttons that are
		// already disposed.
		addOnSubscriptionProductButtons.clear();
		
		// Iterating keySet gives one button per add-on, even when the multimap lists several
		// subscriptions for it.
		for(AvailableAddOnProduct addOnSubscriptionProduct : getModel().productGroupFilteredAddOnSubscriptionProducts.get().keySet())
		{
			AddOnProductButton btAddOnSubscriptionProductButton = new AddOnProductButton(
					cmAddOnSubscriptionProducts,
					addOnSubscriptionProduct,
					getModel().mainSubscriptionProductsAndAddOnsToPurchase,
					getController()
				);
			
			// The border is subtracted on both sides so the outer size stays fixed. For example,
			// with a scaled width of 270, a height of 70 and a border of 1, the RowData becomes
			// 268 by 68.
			int borderWidth = btAddOnSubscriptionProductButton.getButton().getBorderWidth();
			btAddOnSubscriptionProductButton.setLayoutData(new RowData(ADD_ON_SUBSCRIPTION_PRODUCT_BUTTON_WIDTH - 2 * borderWidth, ADD_ON_SUBSCRIPTION_PRODUCT_BUTTON_HEIGHT - 2 * borderWidth));
			
			// The marker colour comes from the add-on's primary product group. It is skipped when
			// that group is missing or has no colour group.
			ProductGroupDTO productGroup = DataCache.getProductGroup(addOnSubscriptionProduct.getAddonProductDTO().getPrimaryProductGroupKey());
			if(productGroup != null && productGroup.getColourGroupDTO() != null)
			{
				btAddOnSubscriptionProductButton.getDorvirenButton().setMarkerColor(Colors.getColor(productGroup.getColourGroupDTO().getColour()));
			}
			
			addOnSubscriptionProductButtons.put(addOnSubscriptionProduct, btAddOnSubscriptionProductButton);
		}
		
		// Called after the button map is refilled, because bindConditions builds its decorations
		// from that map.
		rebind();
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();
		
		// The number of group buttons can change, so the whole tree is laid out again with
		// layout(true, true) after the row is refilled.
		getModel().productGroupMap.addListener((oldValue, newValue) -> {
			fillProductGroupsComposite();
			layout(true, true);
		});
		
		// Three changes can alter the required-add-on result. The home center changes the scope of
		// the override role check, the purchase-filtered multimap changes which add-ons are
		// checked, and the chosen subscriptions change which add-ons are already selected.
		getModel().homeCenter.addListener((oldValue, newValue) -> refreshRequiredAddOnSubscriptionProductsSelectedCondition());
		getModel().purchaseFilteredAddOnSubscriptionProducts.addListener((oldValue, newValue) -> refreshRequiredAddOnSubscriptionProductsSelectedCondition());
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.addListener((oldValue, newValue) -> refreshRequiredAddOnSubscriptionProductsSelectedCondition());
		
		getModel().productGroupFilteredAddOnSubscriptionProducts.addListener((oldValue, newValue) -> {
			fillAddOnSubscriptionProductsComposite();
			cmAddOnSubscriptionProducts.layout();
		});
		// A second listener on the same field rebuilds the buttons, so their decorations are
		// computed again against the new selection.
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.addListener((oldValue, newValue) -> fillAddOnSubscriptionProductsComposite());
	}

	private void refreshRequiredAddOnSubscriptionProductsSelectedCondition()
	{
		// One failing condition is added per required add-on that is missing. If none is missing,
		// the merge stays empty.
		MergeCondition mergeCondition = new MergeCondition();
		
		for(AvailableAddOnProduct addOnSubscriptionProduct : getModel().purchaseFilteredAddOnSubscriptionProducts.get().keySet())
		{
			ICondition addOnSubscriptionProductCondition = getAddOnSubscriptionProductCondition(addOnSubscriptionProduct);
			if(addOnSubscriptionProductCondition != null)
			{
				mergeCondition.add(addOnSubscriptionProductCondition);
			}
		}
		
		condRequiredAddOnSubscriptionProductsSelected.setCondition(mergeCondition);
	}
	
	/**
	 * Returns null when the add-on is not required. It also returns null when the current user
	 * holds OVERRIDE_REQUIRED_ADDON in the scope of the home center, or when the add-on's
	 * definition key is among the chosen add-on keys. Otherwise it returns a condition that is
	 * always false and carries a message naming the add-on. For example, a required add-on not yet
	 * chosen, by a user without the role, blocks the step.
	 */
	private ICondition getAddOnSubscriptionProductCondition(AvailableAddOnProduct addOnSubscriptionProduct)
	{
		if(addOnSubscriptionProduct.getAddonProductDTO().getRequired())
		{		
			// Check for override permission
			if(FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().hasRoleInScope(Actions.OVERRIDE_REQUIRED_ADDON, getModel().homeCenter.get()))
			{
				
			}
			else if(!getModel().mainSubscriptionProductsAndAddOnsToPurchase
					.get()
					.getAllAddOnSubscriptionProductKeys()
					.contains(addOnSubscriptionProduct.getAddOnProductDefinitionKey()))
			{
				return new StaticCondition(false, ClientBundleHandleFactory.getCustom(getClass()).getText("condAddonRequired", addOnSubscriptionProduct.getAddonProductDTO().getName()));
			}
		}
		return null;
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		
		// Use decoration on all addon selections
		for(Map.Entry<AvailableAddOnProduct, AddOnProductButton> entry : addOnSubscriptionProductButtons.entrySet())
		{
			ICondition addOnSubscriptionProductCondition = getAddOnSubscriptionProductCondition(entry.getKey());
			if(addOnSubscriptionProductCondition != null)
			{
				binder.bindDecoration(entry.getValue(), addOnSubscriptionProductCondition);
			}
		}
	}
	
	@Override
	protected void bindModel(ModelBinder binder)
	{		
		super.bindModel(binder);
		
		binder.bindToggle(tgProductGroups, getModel().selectedProductGroupKey);
	}
	
	@Override
	protected Collection<ICondition> getNextConditions()
	{
		// Both must hold to move on: a main subscription chosen and no required add-on left
		// unselected.
		return Arrays.asList(
				condMainSubscriptionProductChosenForPurchase,
				condRequiredAddOnSubscriptionProductsSelected
			);
	}
	
	@Override
	protected Collection<ICondition> getVisibleConditions()
	{
		// Visibility depends only on whether the controller reports available add-on
		// subscriptions.
		return Arrays.asList(
				condAvailableAddOnSubscriptionProducts
			);
	}
}
