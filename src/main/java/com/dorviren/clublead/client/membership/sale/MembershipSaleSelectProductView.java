/*
 * Builds the membership-sale wizard page where the user picks the buyer, the product group and
 * filter, and the subscription products to buy. The top area stacks a new-person strip and an
 * existing-person strip in the same place, and `condNoPerson` and `condPerson` show exactly one of
 * them depending on whether the model holds a person. The middle area rebuilds its group toggle
 * buttons and filter radio buttons whenever the model's lists change. When the product area is
 * resized, the controller is asked to refresh the cropped product list, and a change to that list
 * refills the grid of product buttons. Fields declared as conditions drive widget visibility and
 * enablement, and they also decide whether the user may move on to the next page.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.server.membership.sale.MembershipSaleProductFilter;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wizard page view; the controller owns the behaviour and the model holds the state, while this
 * class only builds widgets, binds them and reacts to model changes.
 */
class MembershipSaleSelectProductView
	extends BaseWizardPageNewView<MembershipSaleSelectProductModel, MembershipSaleSelectProductController>
{
	private static final Logger log = LoggerFactory.getLogger( MembershipSaleSelectProductView.class );

	/**
	 * Scaled button size and gap. They set each product button's `RowData` and are also the
	 * divisors in the column and row counts, so changing one changes how many products fit.
	 */
	static final int MAIN_SUBSCRIPTION_PRODUCT_BUTTON_WIDTH = ScalingTools.scalePixel( 270 );
	static final int MAIN_SUBSCRIPTION_PRODUCT_BUTTON_HEIGHT = ScalingTools.scalePixel( 70 );
	static final int MAIN_SUBSCRIPTION_PRODUCT_BUTTON_SPACING = ScalingTools.scalePixel( 5 );

	private final ICondition condVisible			= new FieldEqualsCondition( getModel().visible, "", true );
	private final ICondition condNoPerson			= new FieldNullCondition( getModel().person, "" );
	private final ICondition condPerson 			= new FieldNotNullCondition( getModel().person, "" );
	/**
	 * Visible only when the referrer system property for the model's current center is true.
	 */
	private final ICondition condReferrerEnabled 	= new SystemPropertyValueCondition<Boolean>( SystemPropertyKey.REFFERER_ENABLED, getModel().center, "", true );
	private final ICondition condCanSetReferrer 		= new LambdaFieldCondition( getModel().person, "", getController()::canSetReferrer );
	private final ICondition condCanToggleHasReferrer = new LambdaFieldCondition( getModel().person, getCustomText( "condCanToggleHasReferrer" ), getController()::canToggleHasReferrer );
	private final ICondition condCanChangeExistingPersonType = new LambdaFieldCondition( getModel().person, "", getController()::canChangeExistingPersonType );
	private final ICondition condCanSellOutsideHomeCenter = new LambdaFieldCondition( getModel().person, "", getController()::canSellOutsideHomeCenter );
	/**
	 * Ties enablement of the center pickers to the user's right to change the subscription sale
	 * center, checked against the model's center field.
	 */
	private final ICondition condCanChangeSaleCenter = new FieldSecurityCondition( getModel().center, Actions.CHANGE_SUBSCRIPTION_SALE_CENTER );
	/**
	 * The center is read from `DataCache` once, when the field is initialised. It is not taken
	 * from `getModel().center`, so choosing another sale center does not re-evaluate this license
	 * check.
	 */
	private final ICondition condCampaignCodesLicenseEnabled = new LicenseCondition( DataCache.getCenter(), LicenseType.CAMPAIGN_CODES );
	private final ICondition condNotLoadingProducts = new FieldEqualsCondition( getModel().loadingMainSubscriptionProducts, getCustomText( "condLoadingProducts" ), false );
	/**
	 * Valid when the filtered list holds more products than the cropped list, meaning some
	 * products did not fit on screen. It observes both fields, so it is re-evaluated when either
	 * one changes, and it drives the visibility of the "more" action.
	 */
	private final ICondition condMainSubscriptionProductsCropped = new BaseFieldObserverCondition( "", getModel().filteredMainSubscriptionProducts, getModel().croppedMainSubscriptionProducts )
	{
		@Override
		protected boolean isValid()
		{
			return getModel().filteredMainSubscriptionProducts.get().size() > getModel().croppedMainSubscriptionProducts.get().size();
		}
	};
	private final ICondition condMainSubscriptionProductChosenForPurchase = new LambdaFieldCondition( getModel().mainSubscriptionProductsAndAddOnsToPurchase, getCustomText( "condSubscriptionProductSelected" ), getController()::hasMainSubscriptionProductChosenForPurchase );
	private final ICondition condSameCountry = new LambdaFieldCondition( getModel().mainSubscriptionProductsAndAddOnsToPurchase, getCustomText( "condSameCountry" ), getController()::mainSubscriptionProductsToPurchaseAreFromSameCountry );
	/**
	 * Combines a not-null check on the person with the controller's `isNonMember` test, so the
	 * non-member result is only taken into account once a person is selected.
	 */
	private final ICondition condNonMemberSelected = new GateCondition( new FieldNotNullCondition( getModel().person, "" ), new LambdaFieldCondition( getModel().person, "", getController()::isNonMember ) );
	/**
	 * Pairs the non-member case with the right to sell to an inactive person, and the opposite
	 * case with the right to sell to an active person. The same instance gates every product
	 * button and the Next step.
	 */
	private final ICondition condSellToAction = new MergeCondition(
		new GateCondition( condNonMemberSelected, new FieldSecurityCondition( getModel().center, Actions.SELL_SUBSCRIPTION_TO_INACTIVE_PERSON ) ),
		new GateCondition( new NegateCondition( condNonMemberSelected, "" ), new FieldSecurityCondition( getModel().center, Actions.SELL_SUBSCRIPTION_TO_ACTIVE_PERSON ) )
	);

	private final ClubLeadAction selectPersonTypeAction = new ClubLeadAction()
	{
		@Override
		public void run()
		{
			getController().selectPersonType();
		}
	};

	private final ClubLeadAction goToPersonProfileAction = new ClubLeadAction( getCustomText( "btPersonProfile" ), ShockIconsImageDescriptor.INFO_16 )
	{
		@Override
		public void run()
		{
			getController().goToPersonProfile();
		}
	};

	/**
	 * Shared by the new-person and existing-person strips, so both campaign-code buttons follow
	 * the same license-based enablement.
	 */
	private final ClubLeadAction selectCampaignCodeAction = new ClubLeadAction( getGeneralText( "_eClub_CAMPAIGN_CODE" ) )
	{
		@Override
		public void run()
		{
			getController().selectCampaignCode();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList( condCampaignCodesLicenseEnabled );
		}
	};

	/**
	 * Visible only while `condMainSubscriptionProductsCropped` holds, so the button shows up only
	 * when products were left out.
	 */
	private final ClubLeadAction moreMainSubscriptionProductsAction = new ClubLeadAction(
			getCustomText( "btMoreSubscriptionProducts" ) )
	{
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList( condMainSubscriptionProductsCropped );
		}

		@Override
		public void run()
		{
			getController().moreMainSubscriptionProducts();
		}
	};

	private Composite cmNewPerson;
	private ClubLeadButton btSelectPersonType;
	private ClubLeadLabel lbCompanyAgreement;
	private ClubLeadButton btNewHasReferrer;
	private ScopeComponent scNewPersonCenter;

	private Composite cmExistingPerson;
	private ClubLeadLabel lbPerson;
	private ClubLeadButton btSelectPersonTypeForExisting;
	private ClubLeadButton btExistingHasReferrer;
	private ClubLeadLabel lbCenterSelection;
	private ScopeComponent scExistingPersonCenter;

	private Composite cmProductGroups;
	private ToggleGroup tgProductGroups;

	private Composite cmProductFilters;
	private ToggleGroup tgProductFilter;

	private ClubLeadLabel lbMainSubscriptionProducts;
	private Composite cmMainSubscriptionProducts;
	private Composite cmMainSubscriptionProductsAndAddOns;

	MembershipSaleSelectProductView(
		Composite parentComposite,
		MembershipSaleSelectProductController controller
	)
	{
		super( parentComposite, controller );
	}

	/**
	 * Exposes the right-hand composite, which this class creates with a form layout and never
	 * fills itself.
	 */
	Composite getMainSubscriptionProductsAndAddOnsComposite()
	{
		return cmMainSubscriptionProductsAndAddOns;
	}

	@Override
	protected void create()
	{
		// One column. Only the bottom area grabs vertical space, so the product grid takes
		// whatever height is left.
		setLayout( UITools.getGridLayout( 1, 5, 5, 0, 10 ) );

		Composite cmTop = new Composite( this, SWT.NONE );
		cmTop.setLayoutData( UITools.getGridData( true, HorizontalAlignment.FILL ) );
		fillTopComposite( cmTop );
		Separator spTopAndMiddleSeparator = new Separator( this, SWT.HORIZONTAL );
		spTopAndMiddleSeparator.setLayoutData( UITools.getGridData( true, HorizontalAlignment.FILL ) );

		Composite cmMiddle = new Composite( this, SWT.NONE );
		cmMiddle.setLayoutData( UITools.getGridData( true, HorizontalAlignment.FILL ) );
		fillMiddleComposite( cmMiddle );
		Separator spMiddleAndBottomSeparator = new Separator( this, SWT.HORIZONTAL );
		spMiddleAndBottomSeparator.setLayoutData( UITools.getGridData( true, HorizontalAlignment.FILL ) );

		Composite cmBottom = new Composite( this, SWT.NONE );
		cmBottom.setLayoutData( UITools.getGridData( true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL ) );
		fillBottomComposite( cmBottom );
	}

	private void fillTopComposite( Composite cmTop )
	{
		cmTop.setLayout( UITools.getFormLayout() );
		// Both person strips below are attached 5 pixels under this title and span the full width,
		// so they overlap. The mutually exclusive null and not-null person conditions keep just
		// one of them visible.
		ClubLeadLabel lbTitle = new ClubLeadLabel( cmTop, getHeader(), SWT.CENTER | SWT.NO_FOCUS );

		cmNewPerson = new Composite( cmTop, SWT.NONE );
		cmNewPerson.setLayoutData( UITools.getFormData( new FormAttachment( lbTitle.getControl(), 5 ), UITools.HUNDRED ) );
		fillNewPersonComposite();

		cmExistingPerson = new Composite( cmTop, SWT.NONE );
		cmExistingPerson.setLayoutData( UITools.getFormData( new FormAttachment( lbTitle.getControl(), 5 ), UITools.HUNDRED ) );
		fillExistingPersonComposite();
	}

	private void fillNewPersonComposite()
	{
		// Six columns, one for each child created below, so the strip stays on a single row;
		// adding a widget here needs the column count raised.
		cmNewPerson.setLayout( UITools.getGridLayout( 6, 0, 0, 5, 0 ) );

		new ClubLeadLabel( cmNewPerson, getGeneralText( "_eClub_PERSON_TYPE" ), SWT.NO_FOCUS );
		btSelectPersonType = new ClubLeadButton( cmNewPerson, selectPersonTypeAction, SWT.NO_FOCUS );
		btSelectPersonType.setImageDescriptor( CustomImageDescriptor.BUTTON_IMAGE_CHOOSE );
		lbCompanyAgreement = new ClubLeadLabel( cmNewPerson, SWT.NO_FOCUS );
		btNewHasReferrer = new ClubLeadButton( cmNewPerson, getCustomText( "hasReferrer" ), SWT.CHECK | SWT.NO_FOCUS );
		btNewHasReferrer.setLayoutData( UITools.getGridData( true, VerticalAlignment.FILL ) );
		scNewPersonCenter = new ScopeComponent( cmNewPerson, TreeType.MEMBERS );
		// Limits the scope picker to selecting centers, because the bound model field is the sale
		// center.
		scNewPersonCenter.addSelectFilter( new ScopeTypeScopeFilter( ScopeType.CENTER ) );
		scNewPersonCenter.setLayoutData( UITools.getGridData( 180, null, true, false, HorizontalAlignment.RIGHT, null ) );
		ClubLeadButton btCampaignCode = new ClubLeadButton( cmNewPerson, selectCampaignCodeAction, SWT.NO_FOCUS );
		btCampaignCode.setImageDescriptor( CustomImageDescriptor.BUTTON_IMAGE_STAR );
	}

	private void fillExistingPersonComposite()
	{
		// Seven columns, matching the seven children added below.
		cmExistingPerson.setLayout( UITools.getGridLayout( 7, 0, 0, 5, 0 ) );

		lbPerson = new ClubLeadLabel( cmExistingPerson, SWT.NO_FOCUS );
		lbPerson.setLayoutData( UITools.getGridData( true, HorizontalAlignment.FILL ) );
		btSelectPersonTypeForExisting = new ClubLeadButton( cmExistingPerson, selectPersonTypeAction, SWT.NO_FOCUS );
		btSelectPersonTypeForExisting.setImageDescriptor( CustomImageDescriptor.BUTTON_IMAGE_CHOOSE );
		btExistingHasReferrer = new ClubLeadButton( cmExistingPerson, getCustomText( "hasReferrer" ), SWT.CHECK | SWT.NO_FOCUS );
		btExistingHasReferrer.setLayoutData( UITools.getGridData( true, VerticalAlignment.FILL ) );
		new ClubLeadButton( cmExistingPerson, goToPersonProfileAction, SWT.NO_FOCUS );
		lbCenterSelection = new ClubLeadLabel( cmExistingPerson, getCustomText( "txSubscriptionCenter" ) );
		scExistingPersonCenter = new ScopeComponent( cmExistingPerson, TreeType.MEMBERS );
		scExistingPersonCenter.addSelectFilter( new ScopeTypeScopeFilter( ScopeType.CENTER ) );
		scExistingPersonCenter.setLayoutData( UITools.getGridData( 180 ) );
		new ClubLeadButton( cmExistingPerson, selectCampaignCodeAction, SWT.NO_FOCUS );
	}

	private void fillMiddleComposite( Composite cmMiddle )
	{
		cmMiddle.setLayout( UITools.getGridLayout( 2, 0, 0, 10, 0 ) );

		cmProductGroups = new Composite( cmMiddle, SWT.NONE );
		cmProductGroups.setLayoutData( UITools.getGridData( true, HorizontalAlignment.FILL ) );
		// The toggle group is created once here, and later refills from the model listener add
		// buttons to this same instance.
		tgProductGroups = new ToggleGroup();
		fillProductGroupsComposite();

		cmProductFilters = new Composite( cmMiddle, SWT.NONE );
		tgProductFilter = new ToggleGroup();
		fillProductFiltersComposite();
	}

	private void fillProductGroupsComposite()
	{
		// Removes the previous buttons, so a refill triggered by a `filteredProductGroups` change
		// replaces the row instead of appending to it.
		UITools.disposeChildControls( cmProductGroups );

		RowLayout rowLayout = UITools.getRowLayout();
		// With `pack` off, `RowLayout` gives every child the same size, so group buttons line up
		// regardless of label length.
		rowLayout.pack = false;
		cmProductGroups.setLayout( rowLayout );

		for( ProductGroupDTO productGroup : getModel().filteredProductGroups.get() )
		{
			ClubLeadButton btProductGroup = new ClubLeadButton( cmProductGroups, productGroup.getName(), SWT.TOGGLE | SWT.NO_FOCUS );
			btProductGroup.getDorvirenButton().setToolTipText( productGroup.getDescription() );

			// The colour marker is only set when the group has a colour group; groups without one
			// keep the default look.
			if ( productGroup.getColourGroupDTO() != null )
				btProductGroup.getDorvirenButton().setMarkerColor( Colors.getColor( productGroup.getColourGroupDTO().getColour() ) );

			// Group buttons are disabled while main subscription products are loading, so the
			// selection cannot change mid-load.
			btProductGroup.addCondition( condNotLoadingProducts );
			tgProductGroups.add( btProductGroup, productGroup );
			TestAutomationIDs.setAutomationID( () -> btProductGroup, productGroup.getText() );
		}

		// Reapplies the model's selected group after the rebuild, because the new buttons start
		// unselected.
		tgProductGroups.setSelection( getModel().selectedProductGroup.get() );
	}

	private void fillProductFiltersComposite()
	{
		UITools.disposeChildControls( cmProductFilters );
		cmProductFilters.setLayout( UITools.getGridLayout( 1, 5, 0, 0, 5 ) );

		// Radio buttons are created only when there are two or more filters. With zero or one
		// filter the composite stays empty, but the selection is still pushed to the toggle group.
		if( getModel().productFilters.get().size() > 1 )
		{
			for ( MembershipSaleProductFilter productFilter : getModel().productFilters.get() )
			{
				// The label key is built from the enum constant's name with a "btProductFilter."
				// prefix, so every filter constant needs a matching custom text entry.
				ClubLeadButton btProductFilter = new ClubLeadButton( cmProductFilters, getCustomText( "btProductFilter." + productFilter.name() ), SWT.RADIO | SWT.NO_FOCUS );
				tgProductFilter.add( btProductFilter, productFilter );
			}
		}

		tgProductFilter.setSelection( getModel().selectedProductFilter.get() );
	}

	private void fillBottomComposite( Composite cmBottom )
	{
		cmBottom.setLayout( UITools.getGridLayout( 1, 0, 0, 0, 5 ) );

		lbMainSubscriptionProducts = new ClubLeadLabel( cmBottom, getGeneralText( "_eClub_SUBSCRIPTIONS" ), SWT.NO_FOCUS );
		lbMainSubscriptionProducts.setLayoutData( UITools.getGridData( true, HorizontalAlignment.FILL ) );

		Composite cmLowerBottom = new Composite( cmBottom, SWT.NONE );
		cmLowerBottom.setLayoutData( UITools.getGridData( true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL ) );
		fillLowerBottomComposite( cmLowerBottom );
	}

	private void fillLowerBottomComposite( Composite cmLowerBottom )
	{
		// Two columns: the product grid grabs the spare width, and the purchase composite beside
		// it keeps a fixed 300-pixel width hint.
		cmLowerBottom.setLayout( UITools.getGridLayout( 2, 0, 0, 20, 0 ) );

		cmMainSubscriptionProducts = new Composite( cmLowerBottom, SWT.NONE );
		cmMainSubscriptionProducts.setLayoutData( UITools.getGridData( true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL ) );

		cmMainSubscriptionProductsAndAddOns = new Composite( cmLowerBottom, SWT.NONE );
		cmMainSubscriptionProductsAndAddOns.setLayoutData( UITools.getGridData( 300, null, false, true, null, VerticalAlignment.FILL ) );
		cmMainSubscriptionProductsAndAddOns.setLayout( UITools.getFormLayout() );
	}

	/**
	 * Rebuilds the product buttons from `croppedMainSubscriptionProducts` and ends with the "more"
	 * button. It is called from the model listeners whenever the cropped list or the purchase
	 * selection changes.
	 */
	void fillMainSubscriptionProductsComposite()
	{
		UITools.disposeChildControls( cmMainSubscriptionProducts );
		cmMainSubscriptionProducts.setLayout( UITools.getRowLayout( 0, MAIN_SUBSCRIPTION_PRODUCT_BUTTON_SPACING ) );

		// Keys already in the purchase; each button is told whether its product's key is among
		// them.
		List<ProductKey> existingMainSubscriptionProductKeys = getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProductKeys();

		for( AvailableSubscriptionProductDTO mainSubscriptionProduct : getModel().croppedMainSubscriptionProducts.get() )
		{
			ClubLeadButton btMainSubscriptionProduct = new SubscriptionProductButton( cmMainSubscriptionProducts, getController(), mainSubscriptionProduct, existingMainSubscriptionProductKeys.contains( mainSubscriptionProduct.getProductKey() ) );

			int borderWidth = btMainSubscriptionProduct.getButton().getBorderWidth();
			// Subtracts both borders so the button's outer size matches the constants. For
			// example, a border of 1 with a width of 270 gives a width hint of 268.
			btMainSubscriptionProduct.setLayoutData( new RowData( MAIN_SUBSCRIPTION_PRODUCT_BUTTON_WIDTH - 2 * borderWidth, MAIN_SUBSCRIPTION_PRODUCT_BUTTON_HEIGHT - 2 * borderWidth ) );
			ProductGroupDTO primaryProductGroup = mainSubscriptionProduct.getPrimaryProductGroupDTO();
			if( primaryProductGroup != null && primaryProductGroup.getColourGroupDTO() != null )
			{
				btMainSubscriptionProduct.getDorvirenButton().setMarkerColor( Colors.getColor( primaryProductGroup.getColourGroupDTO().getColour() ) );
			}

			// A discount takes precedence. A discounted product gets the star and a tooltip, and
			// the lock icon is only considered for products that are not discounted.
			if( getController().isDiscounted( mainSubscriptionProduct ) )
			{
				btMainSubscriptionProduct.setImageDescriptor( CustomImageDescriptor.BUTTON_IMAGE_STAR );
				btMainSubscriptionProduct.getDorvirenButton().setToolTipText( getController().getDiscountToolTip( mainSubscriptionProduct ) );
			}
			else if( mainSubscriptionProduct.getRequiredRoleName() != null &&
					 !SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope( mainSubscriptionProduct.getRequiredRoleName(), DataCache.getCenter() ) )
			{
				btMainSubscriptionProduct.setImageDescriptor( CustomImageDescriptor.BUTTON_ICON_LOCK );
			}

			// Every product button shares `condSellToAction`, so a user without the matching sell
			// right sees them all disabled.
			btMainSubscriptionProduct.addCondition( condSellToAction );
			TestAutomationIDs.setAutomationID( () -> btMainSubscriptionProduct, btMainSubscriptionProduct.getText() );
		}

		// The "more" button is always created last, and its visibility comes from the action's
		// condition.
		ClubLeadButton btMoreMainSubscriptionProducts = new ClubLeadButton( cmMainSubscriptionProducts, moreMainSubscriptionProductsAction, SWT.NO_FOCUS );
		// Reads the current client area, so the count is only meaningful after the composite has
		// been laid out.
		int columnsCount = getVisibleMainSubscriptionProductColumnsCount();
		int borderWidth = btMoreMainSubscriptionProducts.getButton().getBorderWidth();
		// The width spans all visible columns, so the row layout puts the button on a row of its
		// own. For example, with three unscaled columns: 3×270 + 2×5 = 820, minus twice the
		// border.
		btMoreMainSubscriptionProducts.setLayoutData( new RowData( columnsCount * MAIN_SUBSCRIPTION_PRODUCT_BUTTON_WIDTH + ( columnsCount - 1 ) * MAIN_SUBSCRIPTION_PRODUCT_BUTTON_SPACING - 2 * borderWidth, MAIN_SUBSCRIPTION_PRODUCT_BUTTON_HEIGHT - 2 * borderWidth ) );
	}

	/**
	 * The number of product buttons that fit on screen. For example, an unscaled 560×230 area
	 * gives (560+5)/275 = 2 columns and (230+5)/75 = 3 rows. With 7 filtered products, 7 > 6, so
	 * it returns 2×max(1, 2) = 4 and leaves a row for "more". With 5 products it returns all 6
	 * slots.
	 */
	int getVisibleMainSubscriptionProductsCount()
	{
		int columnCount			= getVisibleMainSubscriptionProductColumnsCount();
		int rowCount 			= getVisibleMainSubscriptionProductRowsCount();
		if( getModel().filteredMainSubscriptionProducts.get().size() > columnCount * rowCount )
		{
			// We need to leave 1 row empty, so that the "More..." button is visible
			return columnCount * Math.max( 1, rowCount - 1 );
		}
		else
		{
			// We have enough room to show all the buttons. No need to reserve space for the "More..." button.
			return columnCount * rowCount;
		}
	}

	private int getVisibleMainSubscriptionProductColumnsCount()
	{
		// n buttons need n×W + (n−1)×S pixels, so adding one spacing S to the width and dividing
		// by W+S gives the whole number that fits. The minimum of 1 covers a zero-size area before
		// the first layout.
		return Math.max( 1, ( cmMainSubscriptionProducts.getClientArea().width + MAIN_SUBSCRIPTION_PRODUCT_BUTTON_SPACING ) / ( MAIN_SUBSCRIPTION_PRODUCT_BUTTON_WIDTH + MAIN_SUBSCRIPTION_PRODUCT_BUTTON_SPACING ) );
	}

	private int getVisibleMainSubscriptionProductRowsCount()
	{
		// Same formula as the column count, applied to height and the button height.
		return Math.max( 1, ( cmMainSubscriptionProducts.getClientArea().height + MAIN_SUBSCRIPTION_PRODUCT_BUTTON_SPACING ) / ( MAIN_SUBSCRIPTION_PRODUCT_BUTTON_HEIGHT + MAIN_SUBSCRIPTION_PRODUCT_BUTTON_SPACING ) );
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		// These fields feed the company-agreement label, so the strip is laid out again to fit the
		// new text.
		getModel().personType.addListener( ( oldValue, newValue ) -> cmNewPerson.layout() );
		getModel().company.addListener( ( oldValue, newValue ) -> cmNewPerson.layout() );
		getModel().companyAgreement.addListener( ( oldValue, newValue ) -> cmNewPerson.layout() );
		// Rebuilds the group buttons, then lays out the whole view deeply, because the number of
		// buttons can change the middle area's height.
		getModel().filteredProductGroups.addListener( ( oldValue, newValue ) ->
		{
			fillProductGroupsComposite();
			MembershipSaleSelectProductView.this.layout( true, true );
		} );
		getModel().productFilters.addListener( ( oldValue, newValue ) ->
		{
			fillProductFiltersComposite();
			MembershipSaleSelectProductView.this.layout( true, true );
		} );
		// A resize changes how many products fit. The controller recomputes the cropped list, and
		// the listener below then refills the grid.
		cmMainSubscriptionProducts.addControlListener( new ControlAdapter()
		{
			@Override
			public void controlResized( ControlEvent event )
			{
				getController().refreshCroppedMainSubscriptionProducts();
			}
		} );
		// The layout call is needed because the freshly created buttons are not positioned until
		// the composite is laid out.
		getModel().croppedMainSubscriptionProducts.addListener( ( oldValue, newValue ) ->
		{
			fillMainSubscriptionProductsComposite();
			cmMainSubscriptionProducts.layout();
		} );
		// Refills the buttons so that each one's already-chosen flag reflects the new purchase
		// contents.
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.addListener( ( oldValue, newValue ) -> fillMainSubscriptionProductsComposite() );
	}

	@Override
	protected void bindConditions( ConditionBinder binder )
	{
		super.bindConditions( binder );

		// The new-person strip is shown only when no person is set; `cmExistingPerson` below uses
		// the opposite condition.
		binder.bindVisibility( cmNewPerson, condNoPerson );
		binder.bindVisibility( btNewHasReferrer, condReferrerEnabled );
		binder.bindEnablement( scNewPersonCenter, condCanChangeSaleCenter );

		binder.bindVisibility( cmExistingPerson, condPerson );
		binder.bindVisibility( btSelectPersonTypeForExisting, condCanChangeExistingPersonType );
		// Shown depending on both the referrer system property and the controller's
		// `canSetReferrer` check for the current person.
		binder.bindVisibility( btExistingHasReferrer, condReferrerEnabled, condCanSetReferrer );
		binder.bindEnablement( btExistingHasReferrer, condCanToggleHasReferrer );

		binder.bindVisibility( lbCenterSelection, condCanSellOutsideHomeCenter );
		binder.bindVisibility( scExistingPersonCenter, condCanSellOutsideHomeCenter );
		binder.bindEnablement( scExistingPersonCenter, condCanChangeSaleCenter );
	}

	@Override
	protected void bindModel( ModelBinder binder )
	{
		super.bindModel( binder );

		// The new-person and existing-person widgets bind to the same model fields, so person
		// type, referrer flag and center keep their values whichever strip is shown.
		binder.bindButtonText( btSelectPersonType, getModel().personType, new LocalizableToStringConverter() );
		// The converter ignores its source and reads the model directly. Binding the same label to
		// three fields only makes it refresh when any of them changes.
		binder.bindLabel( lbCompanyAgreement, getModel().personType, getCompanyAgreementInfoConverter() );
		binder.bindLabel( lbCompanyAgreement, getModel().company, getCompanyAgreementInfoConverter() );
		binder.bindLabel( lbCompanyAgreement, getModel().companyAgreement, getCompanyAgreementInfoConverter() );
		binder.bindCheck( btNewHasReferrer, getModel().hasReferrer );
		binder.bindScope( scNewPersonCenter, getModel().center );

		// Four bindings for one label, so the person line refreshes when the person, type, company
		// or agreement changes.
		binder.bindLabel( lbPerson, getModel().person, getPersonInfoConverter() );
		binder.bindLabel( lbPerson, getModel().personType, getPersonInfoConverter() );
		binder.bindLabel( lbPerson, getModel().company, getPersonInfoConverter() );
		binder.bindLabel( lbPerson, getModel().companyAgreement, getPersonInfoConverter() );
		binder.bindButtonText( btSelectPersonTypeForExisting, getModel().personType, new LocalizableToStringConverter() );
		binder.bindCheck( btExistingHasReferrer, getModel().hasReferrer );
		binder.bindScope( scExistingPersonCenter, getModel().center );

		binder.bindToggle( tgProductGroups, getModel().selectedProductGroup );
		binder.bindToggle( tgProductFilter, getModel().selectedProductFilter );

		// Refreshes the product heading whenever the selected group, child group or dimension
		// group changes.
		binder.bindLabel( lbMainSubscriptionProducts, getModel().selectedProductGroup, getSubscriptionInfoConverter() );
		binder.bindLabel( lbMainSubscriptionProducts, getModel().selectedChildProductGroup, getSubscriptionInfoConverter() );
		binder.bindLabel( lbMainSubscriptionProducts, getModel().selectedDimensionProductGroup, getSubscriptionInfoConverter() );
	}

	/**
	 * Text is produced only for a corporate person type with a company set, e.g. "Company Name,
	 * Agreement Name", or just the company name when no agreement is chosen; otherwise it is
	 * empty.
	 */
	private ObjectToStringConverter getCompanyAgreementInfoConverter()
	{
		return new ObjectToStringConverter()
		{
			@Override
			public String convert( Object source )
			{
				StringBuilder companyAgreementInfo = new StringBuilder();
				if( getModel().personType.get() == PersonType.CORPORATE && getModel().company.get() != null )
				{
					companyAgreementInfo.append( getModel().company.get().getFullName() );
					if( getModel().companyAgreement.get() != null )
					{
						companyAgreementInfo.append( ", " );
						companyAgreementInfo.append( getModel().companyAgreement.get().getName() );
					}
				}
				return companyAgreementInfo.toString();
			}
		};
	}

	/**
	 * Produces "Full Name (status) - type", then ": company" and ", agreement" when those are set.
	 * With no person the label is empty, even if a company is set.
	 */
	private ObjectToStringConverter getPersonInfoConverter()
	{
		return new ObjectToStringConverter()
		{
			@Override
			public String convert( Object source )
			{
				StringBuilder personInfo = new StringBuilder();
				PersonDTO person = getModel().person.get();
				PersonType personType = getModel().personType.get();
				CompanyDTO company = getModel().company.get();
				CompanyAgreementDTO companyAgreement = getModel().companyAgreement.get();
				if ( person != null )
				{
					personInfo.append( person.getFullName() + " (" + getGeneralText( person.getStatus() ) + ") - " + getGeneralText( personType ) );
					if ( company != null )
					{
						personInfo.append( ": " + company.getName() );
						if ( companyAgreement != null )
						{
							personInfo.append( ", " + companyAgreement.getName() );
						}
					}
				}
				return personInfo.toString();
			}
		};
	}

	/**
	 * With only a group selected it yields the subscriptions text plus " ( Group )". Once a child
	 * or dimension group is selected, the parent group is left out, e.g. " ( Child  |  Dimension
	 * )", with the separator only when both are set.
	 */
	private ObjectToStringConverter getSubscriptionInfoConverter()
	{
		return new ObjectToStringConverter()
		{
			@Override
			public String convert( Object source )
			{
				StringBuilder subscriptionInfo = new StringBuilder();
				ProductGroupDTO selectedProductGroup = getModel().selectedProductGroup.get();
				ProductGroupDTO selectedChildProductGroup = getModel().selectedChildProductGroup.get();
				ProductGroupDTO selectedDimensionProductGroup = getModel().selectedDimensionProductGroup.get();
				subscriptionInfo.append( getGeneralText( "_eClub_SUBSCRIPTIONS" ) );
				if ( selectedChildProductGroup == null && selectedDimensionProductGroup == null )
				{
					if ( selectedProductGroup != null )
					{
						subscriptionInfo.append( " ( " + selectedProductGroup.getName() + " )" );
					}
				}
				else
				{
					subscriptionInfo.append( " ( " );
					if ( selectedChildProductGroup != null )
					{
						subscriptionInfo.append( selectedChildProductGroup.getName() );
					}
					if ( selectedDimensionProductGroup != null )
					{
						if ( selectedChildProductGroup != null )
							subscriptionInfo.append( "  |  " );
						subscriptionInfo.append( selectedDimensionProductGroup.getName() );
					}
					subscriptionInfo.append( " )" );
				}
				return subscriptionInfo.toString();
			}
		};
	}

	/**
	 * The conditions the Next step depends on: a main product chosen, chosen products from the
	 * same country, and the right to sell to this kind of person.
	 */
	@Override
	protected Collection<ICondition> getNextConditions()
	{
		return Arrays.asList( condMainSubscriptionProductChosenForPurchase, condSameCountry, condSellToAction );
	}

	@Override
	protected Collection<ICondition> getVisibleConditions()
	{
		return Arrays.asList( condVisible );
	}
}
