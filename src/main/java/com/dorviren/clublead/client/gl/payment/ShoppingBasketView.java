/*
 * Renders the point-of-sale shopping screen and keeps it in step with its ShoppingBasketModel and
 * ShoppingBasketController. A horizontal sash splits a customer panel (selected person, center
 * capacity counts, central person list) from a vertical three-part sash: product groups and search
 * with the product grid, the basket with its payment buttons, and a payment-amount area.
 * Conditions declared as fields are attached to controls in bindConditions, model fields are
 * attached to labels in bindModel, and initListeners wires the observable model fields back into
 * the widgets. These three methods, postInit and the public update methods all use controls built
 * by create, so create must run first. User actions go through ClubLeadAction objects that call
 * the controller; the model's observable fields then drive relayout, repopulation and the sash
 * weight animation.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.LabelCompositeGroup;
import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.animation.AnimationListener;
import com.dorviren.clublead.client.base.animation.ControlAnimation;
import com.dorviren.clublead.client.base.bind.FieldObservableValue;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.client.base.bind.conv.LambdaConverter;
import com.dorviren.clublead.client.base.bind.conv.PersonNickNameToStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.BarcodeListenerMode;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.ProductRestrictionCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.StatusUtil;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionAnyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.quick.QuickMenuController;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;
import com.dorviren.clublead.client.base.searchcomponent.LocalCenterProvider;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.gl.payment.bundlecampaign.BundleCampaignPrompts;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.client.person.quick.OpenCheckLockerAction;
import com.dorviren.clublead.client.person.quick.OpenSubscriptionsAction;
import com.dorviren.clublead.client.person.quick.PersonQuickMenuItemFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.server.base.PrintContractPolicy;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.CenterCapacityInfoDTO;
import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CashRegisterCondition;
import dk.talnotia.eclub.cr.CashRegisterOpenAction;
import dk.talnotia.eclub.cr.CashRegisterStateCondition;
import dk.talnotia.eclub.cr.CashierCondition;
import dk.talnotia.eclub.cr.CreditCardCondition;
import dk.talnotia.eclub.cr.CreditCardExternalIntegrationTerminalCondition;
import dk.talnotia.eclub.cr.UsableCashRegisterCondition;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.ic.BundleCampaignPromptDTO;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.intf.LocalAddOnProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.main.OpenCompanyAction;
import dk.talnotia.eclub.person.ChildDashBoardDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonWithAccountReceivableDTO;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.ClientStatusUtil;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.LoggedInCondition;
import dk.talnotia.eclub.util.swt.widget.SashDragToResizeDisabler;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.ToIntFunction;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each condition and action below is a field initializer that calls getModel() or getController().
 * Those initializers run only after BaseView's constructor returns, so the model and controller
 * must already be set by then.
 */
public final class ShoppingBasketView extends BaseView<ShoppingBasketModel, ShoppingBasketController> {
	private static final Logger log = LoggerFactory.getLogger(ShoppingBasketView.class);

	/**
	 * Outcome of openStaffVerificationFlow. Every payment entry point cancels the payment session
	 * on ATTEMPTS_EXHAUSTED, stops quietly on USER_CANCELLED, and goes on for the other two
	 * values.
	 */
	private static enum StaffVerificationResult {
		NO_VERIFICATION_REQUIRED, VERIFIED, USER_CANCELLED, ATTEMPTS_EXHAUSTED
	};

	/** Shopping basket shopping part control - maximum weight */
	public static final int MAX_HEIGHT = 100; // default in sash form

	/** Shopping basket shopping part control - default weight */
	public static final int MAX_DEFAULT_HEIGHT = 64; // default in sash form

	/** Shopping basket shopping part control - default weight */
	public static final int MIN_DEFAULT_HEIGHT = 36; // smaller as default in sash form

	/** Pixel dimension to display the chosen customer image in embedded customer controls. */
	private static final int MAXIMUM_IMAGE_HEIGHT = ScalingTools.scalePixel(72);

	/** Pixel dimension to display the chosen customer image in embedded customer controls. */
	private static final int MAXIMUM_IMAGE_WIDTH = ScalingTools.scalePixel(72);

	/**
	 * Side length of each shopping member's photo. It is also part of the width hint for each
	 * member's name label.
	 */
	private static final int SHOPPING_MEMBERS_PIC_DIMENSION = ScalingTools.scalePixel(40);

	/**
	 * Read once when the view is built. Later changes to the system property do not reach the
	 * contract conditions or the sign-contracts action.
	 */
	private final PrintContractPolicy printContractPolicy = DataCache.getSystemPropertyValue(
			SystemPropertyKey.PRINT_CONTRACT_POLICY, DataCache.getCenter());

	// ****************************************************************************************************************
	// conditions
	// ****************************************************************************************************************
	private final ICondition condAllowedToViewPersonInfo = new ActionSecurityCondition(Actions.VIEW_PERSON_INFO);

	/**
	 * Depends only on the center's system property. It is combined with the model's capacity info
	 * below.
	 */
	private final ICondition condCountCenterCheckinsEnabled = new SystemPropertyValueCondition<Boolean>(
			SystemPropertyKey.ENABLE_CENTER_CHECKED_IN_COUNT, DataCache.getCenter(), "", Boolean.TRUE);

	/**
	 * The capacity composite is bound to this condition. It needs both the center setting and a
	 * non-null centerCapacityInfo in the model.
	 */
	private final ICondition condCountingCheckIns = new FirstInvalidCondition(new ICondition[] {
			condCountCenterCheckinsEnabled, new FieldNotNullCondition(getModel().centerCapacityInfo, "") });

	/**
	 * Attached to the reserved, available and maximum labels. When the DTO reports no maximum,
	 * only the checked-in count stays visible.
	 */
	private final ICondition condMaximumCheckedInAvailable = new LambdaFieldCondition<CenterCapacityInfoDTO>(
			getModel().centerCapacityInfo, "", CenterCapacityInfoDTO::isMaximumCheckedInAvailable);

	private final ICondition condUsingReservedSpots = new SystemPropertyValueCondition<Boolean>(
			SystemPropertyKey.RESERVE_CENTER_CAPACITY_FOR_UPCOMING_BOOKINGS, DataCache.getCenter(), "", Boolean.TRUE);

	/**
	 * Valid while the shopping session has not begun a payment session. It locks member removal,
	 * parking and the assign-person button once payment is under way.
	 */
	private final ICondition condPaymentSessionNotStarted = new LambdaFieldCondition<ShoppingSessionClient>(
			getModel().shoppingSessionClient, "", session -> !session.isPaymentSessionStarted());

	/**
	 * Valid when the basket has no items. It enables Unpark, so a parked sale can only be brought
	 * back into an empty basket.
	 */
	private final ICondition condEmptyShoppingBasket = new FieldCollectionEmptyCondition<ShoppingBasketItemDTO>(
			getModel().items, getCustomText("condNotEmptyShoppingBasket"));

	private final ICondition condUsableCashRegister = UsableCashRegisterCondition.getInstance();

	/**
	 * Cash-capable register. It merges the usable-register check with the default cash condition
	 * and gates the cash button's visibility.
	 */
	private final ICondition condUsableCashRegisterWithCash = new MergeCondition(condUsableCashRegister,
			CashCondition.getDefaulCashRegisterCondition());

	/**
	 * Valid when a card payment method is configured. It is evaluated again after a cash register
	 * is opened.
	 */
	private final StaticCondition condCreditCardMethodConfigured = new StaticCondition(
			DataCache.getShopConfiguration().getCreditCardPaymentMethod() != null);

	/**
	 * Credit card buttons are enabled only when the register is usable and the default credit card
	 * condition holds.
	 */
	private final ICondition condUsableCreditTerminalCashRegister = new MergeCondition(condUsableCashRegister,
			CreditCardCondition.getDefaulCreditCardCondition());

	/**
	 * Evaluated once, at construction. A signature device attached later is not seen by the
	 * sign-contracts action.
	 */
	private final ICondition condSignatureDeviceAvailable = new StaticCondition(
			HardwareUtil.isSignatureDeviceAvailable(), getCustomText("condSignatureDeviceAvailable"));

	private final ICondition condCashMethodNotAvailable = CreditCardExternalIntegrationTerminalCondition
			.getNegativeDefault();

	private final ICondition condCashPaymentPosEnabled = new SystemPropertyValueCondition<Boolean>(
			SystemPropertyKey.CASH_PAYMENT_POS_ENABLED, DataCache.getCenter(), "", Boolean.TRUE);

	private final ICondition condCashRegister = new CashRegisterCondition();

	/**
	 * Valid when no cash register is configured. The two "sell on account" buttons are shown only
	 * then, as the way to sell without a register.
	 */
	private final ICondition condNoCashRegister = new NegateCondition(condCashRegister,
			getCustomText("condHasCashRegister"));

	private final ICondition condNotEmptyShoppingBasket = new NegateCondition(condEmptyShoppingBasket,
			getCustomText("condEmptyShoppingBasket"));

	/**
	 * Valid when nothing is selected, which is the casual, anonymous sale. Its negation,
	 * condCustomerSelected, guards actions that need a customer.
	 */
	private final ICondition condNoCustomerSelected = new FieldNullCondition<PersonBasedDTO>(getModel().selectedPerson,
			getCustomText("condCustomerSelected"));

	private final ICondition condCustomerSelected = new NegateCondition(condNoCustomerSelected,
			getCustomText("condNoCustomerSelected"));

	/**
	 * Valid when no members are attached to the basket. The assign-person button in
	 * fillPersonStatusInternal is created only in this state.
	 */
	private final ICondition condCasualMembersOnly = new FieldListEmptyCondition<PersonTO>(getModel().shoppingPersons,
			getCustomText("condMembersAssigned"));

	/**
	 * Gates the payment buttons when the logged-in user is among the people shopping. The inner
	 * check is combined through GateCondition with LoggedInCondition and the
	 * SELL_TO_YOURSELF_IN_SHOP permission for the current center.
	 */
	private final ICondition condStaffShoppingHimself = new GateCondition(new LoggedInCondition(), new GateCondition(
			new FieldCondition<List<PersonTO>>(getModel().shoppingPersons, "") {
				@Override
				protected boolean isValid(List<PersonTO> persons) {
					if (persons == null) {
						return false;
					}

					// The logged-in user may have no linked person record. In that case the user
					// cannot be one of the shopping persons, so the check reports false.
					PersonDTO currentPerson = SecurityHandlerManager.getInstance().getCurrent().getPerson();

					if (currentPerson == null) {
						return false;
					}

					// Matches by person key, not by object identity. The same person loaded
					// through different DTOs still counts.
					return persons.stream()
							.anyMatch(personTO -> currentPerson.getPersonKey().equals(personTO.getPersonKey()));
				}
			}, new ActionSecurityCondition(Actions.SELL_TO_YOURSELF_IN_SHOP, DataCache.getCenter())));

	/**
	 * Valid for no selection or for a non-company. Callers that need an actual person must also
	 * check condCustomerSelected or a null selection, as fillPersonStatus and condShowHomeCenter
	 * do.
	 */
	final ICondition condIsPerson = new FieldCondition<PersonBasedDTO>(getModel().selectedPerson, "") {
		@Override
		protected boolean isValid(PersonBasedDTO value) {
			if (value == null || !value.isCompany()) {
				return true;
			}
			return false;
		}
	};

	/**
	 * Same emptiness test as condHasShoppingMembers but with its own message. It is used as a
	 * tooltip reason on the two sell-on-account buttons.
	 */
	final ICondition condOneOrMorePersonsBasketItems = new FieldCollectionNotEmptyCondition<PersonTO>(
			getModel().shoppingPersons, getCustomText("condNotAtLeastOnePersonInBasket"));

	/**
	 * Valid only for a selected PersonDTO whose type is GUEST. openSubscription uses it to open
	 * the person details instead of subscriptions.
	 */
	final ICondition condIsGuest = new FieldCondition<PersonBasedDTO>(getModel().selectedPerson, "") {
		@Override
		protected boolean isValid(PersonBasedDTO value) {
			if (value == null || value.isCompany()) {
				return false;
			}

			PersonDTO personDTO = (PersonDTO) value;

			return personDTO.getPersonType() == PersonType.GUEST;
		}
	};

	/**
	 * A null selection counts as having a comment because getComment returns the casual
	 * description text in that case. The comment label therefore stays visible for anonymous
	 * sales.
	 */
	private final ICondition condHasComment = new FieldCondition<PersonBasedDTO>(getModel().selectedPerson, "") {
		@Override
		protected boolean isValid(PersonBasedDTO value) {
			if (value == null) {
				return true;
			}

			if (value.isCompany()) {
				return !Strings.isNullOrEmpty(((CompanyDTO) value).getComment());
			}
			else {
				return !Strings.isNullOrEmpty(((PersonDTO) value).getComment());
			}
		}
	};

	/**
	 * Valid when the payment-options panel is open, that is when enableSetPaymentAmount is TRUE.
	 * condEnabledPaymentView below is its negation and guards every control that must freeze while
	 * payment amounts are being set.
	 */
	private final ICondition condEnableSetPaymentAmount = new FieldEqualsCondition<Boolean>(getModel().enableSetPaymentAmount,
			getCustomText("condDisabledPaymentView"), Boolean.TRUE);

	private final ICondition condEnabledPaymentView = new NegateCondition(condEnableSetPaymentAmount,
			getCustomText("condEnabledPaymentView"));

	/**
	 * The message key is passed as it stands, not through getCustomText like the other conditions.
	 */
	private final ICondition condHasPrompts = new FieldListNotEmptyCondition<BundleCampaignPromptDTO>(
			getModel().prompts, "condNoPrompts");

	private final ICondition condHasShoppingMembers = new FieldListNotEmptyCondition<PersonTO>(
			getModel().shoppingPersons, getCustomText("condNoShoppingMembers"));

	/**
	 * The account buttons stay disabled until the controller has filled these lists with persons
	 * whose accounts can be charged.
	 */
	private final ICondition condPaymentAccountReceivable = new FieldCollectionNotEmptyCondition<PersonWithAccountReceivableDTO>(
			getModel().personsWithValidPaymentAccounts, getCustomText("condNoPaymentAccountReceivable"));

	private final ICondition condCashAccountReceivable = new FieldCollectionNotEmptyCondition<PersonWithAccountReceivableDTO>(
			getModel().personsWithValidCashAccounts, getCustomText("condNoCashAccountReceivable"));

	private final ICondition condParkSale = new ActionSecurityCondition(Actions.PARK_SALES, DataCache.getCenter());

	/**
	 * Compares the selected person's center id from its key with the current center's id. A null
	 * selection is invalid, so the home-center label stays hidden.
	 */
	private final ICondition condNotFromHomeCenter = new FieldCondition<PersonBasedDTO>(getModel().selectedPerson,
			"") {
		@Override
		protected boolean isValid(PersonBasedDTO person) {
			return (person != null) && (person.getPersonKey().getCenterId() != DataCache.getCenter().getId());
		}
	};

	/**
	 * Combines four checks: a customer is selected, the customer is a person, the person comes
	 * from another center, and the DISPLAY_PERSON_HOME_CENTER property is set.
	 */
	private final ICondition condShowHomeCenter = new FirstInvalidCondition(new ICondition[] { condCustomerSelected,
			condIsPerson, condNotFromHomeCenter, new SystemPropertyValueCondition<Boolean>(
					SystemPropertyKey.DISPLAY_PERSON_HOME_CENTER, DataCache.getCenter(), "", Boolean.TRUE) });

	private final ICondition condCampaignCodesLicenseEnabled = new LicenseCondition(DataCache.getCenter(),
			LicenseType.CAMPAIGN_CODES);

	/**
	 * Fixed at construction from the controller's setting. It disables the sell-on-behalf toggle,
	 * because with a PIN required the staff member is chosen by openStaffVerificationFlow instead.
	 */
	private final ICondition condRequestSalesPinToCompleteSales = new StaticCondition(getController()
			.isRequestSalesPinToCompleteSalesEnabled());

	/**
	 * The lambda ignores its argument and asks the controller. Binding it to items only makes the
	 * condition re-evaluate each time the basket changes.
	 */
	private final ICondition condPaymentIntoAccountShoppingBasket = new LambdaFieldCondition<List<ShoppingBasketItemDTO>>(
			getModel().items, "", shoppingBasketItems -> getController().isPaymentIntoAccountShoppingBasket());

	private final ICondition condAllowSellingOnBehalfOfOthers = new SystemPropertyValueCondition<Boolean>(
			SystemPropertyKey.ALLOW_SELLING_ON_BEHALF_OF_OTHERS, DataCache.getCenter(), "", Boolean.TRUE);

	private final ICondition condLoggedInUserCanSellOnBehalfOfOthers = new ActionSecurityCondition(
			Actions.SELL_ON_BEHALF_OF_OTHER_IN_POS, DataCache.getCenter());

	/**
	 * Re-evaluated on every basket change with the policy captured at construction. Every payment
	 * button needs it before it is enabled.
	 */
	private final ICondition condAllRequiredContractsAreSigned = new LambdaFieldCondition<List<ShoppingBasketItemDTO>>(
			getModel().items, getCustomText("condAllRequiredContractsAreSigned"),
			shoppingBasketItems -> ShoppingBasketItemPredicate.isEveryRequiredContractSigned(shoppingBasketItems, printContractPolicy));

	private final ICondition condContractSigningStarted = new FieldCollectionAnyCondition<ShoppingBasketItemDTO>(
			getModel().items, ShoppingBasketItemPredicate.contractSigningStarted,
			getCustomText("condContractSigningStarted"));

	/**
	 * Valid when at least one item still has a signable contract under the policy. It shows and
	 * enables the sign-contracts button.
	 */
	private final ICondition condContractMissingSignature = new FieldCollectionAnyCondition<ShoppingBasketItemDTO>(
			getModel().items, ShoppingBasketItemPredicate.isContractSignable(printContractPolicy), getCustomText("condContractMissingSignature"));

	/**
	 * The basket counts as locked once contract signing has started or the payment-options panel
	 * is open. Opening payment options and signing again are both disabled while it is locked.
	 */
	private final ICondition condLockedShoppingBasket = new MergeCondition(condContractSigningStarted,
			condEnableSetPaymentAmount);

	private final ICondition condNotLockedShoppingBasket = new NegateCondition(condLockedShoppingBasket,
			getCustomText("condNotLockedShoppingBasket"));

	/**
	 * Enables product buttons. A session without an employee key always passes, as does a session
	 * with no existing status; otherwise the basket must not carry subscription change info.
	 */
	private final ICondition condBasketContainsChange = new LambdaFieldCondition<ShoppingSessionClient>(
			getModel().shoppingSessionClient, getCustomText("condBasketContainsChange"), shoppingSessionClient -> {
				// Checked before the session argument, so a session without an employee key passes
				// even when the shopping session is null.
				if (SessionHandler.getInstance().getActiveSession().getEmployeeKey() == null) {
					return true;
				}
				if (shoppingSessionClient != null && shoppingSessionClient.getExistingStatus() != null) {
					return shoppingSessionClient.getExistingStatus().getSubscriptionChangeInfo() == null;
				}
				else {
					return true;
				}
			});

	// ************************************************************************
	// actions
	// ************************************************************************
	private final ClubLeadAction actionUnpark = new ClubLeadAction() {
		@Override
		public String getText() {
			return getGeneralText("_eClub_UNPARK");
		}

		@Override
		public void run() {
			getController().unparkSession();
		}

		// Unpark needs an empty basket and the payment panel closed, so a parked sale cannot be
		// merged into a sale in progress. Only users with PARK_SALES permission see it.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condEmptyShoppingBasket, condEnabledPaymentView);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Collections.singletonList(condParkSale);
		}
	};

	/**
	 * No conditions are overridden, so the sales menu is available in every state.
	 */
	private final ClubLeadAction actionSalesMenu = new ClubLeadAction(getCustomText("btMenu")) {
		@Override
		public void run() {
			getController().openShoppingMenu();
		}
	};

	private final ClubLeadAction actionPark = new ClubLeadAction() {
		@Override
		public String getText() {
			return getGeneralText("_eClub_PARK");
		}

		@Override
		public void run() {
			getController().parkSession();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Parking needs at least one item, no started payment session and the payment panel
			// closed. A sale whose payment has begun cannot be parked.
			return Arrays.asList(condNotEmptyShoppingBasket, condPaymentSessionNotStarted, condEnabledPaymentView);
		}
	};

	/**
	 * Discount codes need the CAMPAIGN_CODES license for the center, and the basket must not be in
	 * payment mode.
	 */
	private final ClubLeadAction actionCampaignCode = new ClubLeadAction() {

		@Override
		public String getText() {
			return getGeneralText("_eClub_DISCOUNT");
		}

		@Override
		public void run() {
			getController().selectCampaignCode();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCampaignCodesLicenseEnabled, condEnabledPaymentView);
		}
	};

	/**
	 * The text shows the chosen staff member's name while one is set. The toggle's selection
	 * follows whether staffSellOnBehalf has a value, not the click.
	 */
	private final SellOnBehalfClubLeadAction actionSellOnBehalf = new SellOnBehalfClubLeadAction() {
		@Override
		public void update() {
			btSellOnBehalf.setSelection(getModel().staffSellOnBehalf.isValuePresent());
			btSellOnBehalf.setText(getText());
		}

		@Override
		public String getText() {
			if (getModel().staffSellOnBehalf.isValuePresent()) {
				return getCustomText("btSellOnBehalfWithStaff",
						getModel().staffSellOnBehalf.getValue().getName().getFirstMiddleInitialsAndFullLast());
			}
			else {
				return getCustomText("btSellOnBehalfWithoutStaff");
			}
		}

		@Override
		public ImageDescriptor getImageDescriptor() {
			return CustomImageDescriptor.BUTTON_ICON_ADD;
		}

		@Override
		public void run() {
			// Calling update before the controller call puts the toggle back to the model state,
			// undoing SWT's automatic flip. The second call shows whatever the controller decided,
			// including a cancelled choice.
			update();
			getController().setStaffSellOnBehalf();
			update();
		}
	};

	/**
	 * Opens or closes the payment-options panel. The flipped enableSetPaymentAmount flag drives
	 * the sash animation and the chevron through the listener registered in initListeners.
	 */
	private final ClubLeadAction actionToggleOtherPaymentOptions = new ClubLeadAction(
			getCustomText("btOtherPayments")) {
		@Override
		public void run() {
			// The flag is read before any dialogs run. The final set inverts this captured value
			// rather than the current one.
			boolean enableSetPaymentAmount = getModel().enableSetPaymentAmount.get();
			if (!enableSetPaymentAmount) {
				// Opening is refused when the shopping session's constraints fail. The flag stays
				// unchanged and nothing animates.
				if (!getModel().shoppingSessionClient.get().checkConstraints()) {
					if (log.isDebugEnabled()) {
						log.debug("Cannot start payment with options");
					}
					return;
				}

				// Staff PIN verification runs before the panel opens. If attempts are exhausted
				// the payment session is cancelled; if the user cancels, the panel stays closed.
				StaffVerificationResult verificationResult = openStaffVerificationFlow();
				if (verificationResult == StaffVerificationResult.ATTEMPTS_EXHAUSTED) {
					getController().cancelPaymentSession();
					return;
				}
				if (verificationResult == StaffVerificationResult.USER_CANCELLED) {
					return;
				}
			}
			else {
				// Closing the panel: a started payment session must be confirmed and cancelled,
				// while one that has not started is simply removed. Declining the confirmation
				// keeps the panel open.
				boolean isSessionStarted = getModel().paymentSession.get().isSessionStarted();
				if (isSessionStarted) {
					if (!getController().confirmCancelPaymentSession(false, isSessionStarted, false)) {
						return;
					}
					getModel().paymentSession.get().cancel();
				}
				else {
					getController().removePaymentSession();
				}
			}
			// Reached only when every guard above has passed.
			getModel().enableSetPaymentAmount.set(!enableSetPaymentAmount);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Also blocked while contracts are unsigned or the basket is locked. Payment options
			// cannot open during contract signing.
			return Arrays.asList(condNotEmptyShoppingBasket, condStaffShoppingHimself, condUsableCashRegister,
					condAllRequiredContractsAreSigned, condNotLockedShoppingBasket);
		}
	};

	/**
	 * Shown only while some contract still lacks a signature and payment mode is off. Enabling it
	 * also needs a signature device and an unlocked basket.
	 */
	private final ClubLeadAction startSignContractsAction = new ClubLeadAction(getCustomText("btSignContracts")) {
		@Override
		public void run() {
			getController().signContracts(printContractPolicy);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condContractMissingSignature, condEnabledPaymentView);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSignatureDeviceAvailable, condContractMissingSignature,
					condNotLockedShoppingBasket);
		}
	};

	/**
	 * Sells on a payment account. With several eligible persons the user picks one; with exactly
	 * one the user must confirm paying on that person's account; with none nothing happens.
	 */
	private final ClubLeadAction actionSellOnPaymentAccount = new ClubLeadAction(
			getCustomText("sellOnPaymentAccount")) {
		@Override
		public void run() {
			if (!getModel().shoppingSessionClient.get().checkConstraints()) {
				if (log.isDebugEnabled()) {
					log.debug("Cannot start payment on payment account.");
				}
				return;
			}
			// The picker works on a copy of the model list. Closing it without a choice leaves
			// getSelectedItem null, so no sale happens.
			if (getModel().personsWithValidPaymentAccounts.get().size() > 1) {
				// let the user pick the account to sell on
				QuickPickController<PersonWithAccountReceivableDTO> pickAccount = new QuickPickController<PersonWithAccountReceivableDTO>(
						getShell(), new ArrayList<PersonWithAccountReceivableDTO>(
								getModel().personsWithValidPaymentAccounts.get()));
				pickAccount.open();
				PersonWithAccountReceivableDTO selectedPerson = pickAccount.getSelectedItem();
				if (selectedPerson != null) {
					getController().sellOnPaymentAccount(selectedPerson.getPerson().getFederatedIntegerKey());
				}
			}
			else if (!getModel().personsWithValidPaymentAccounts.get().isEmpty()) {
				// With a single account holder the controller asks for confirmation first, then
				// sells without an explicit key.
				if (!getController().confirmUseOtherPayerAccount(getModel().personsWithValidPaymentAccounts.get().get(0))) {
					return;
				}
				getController().sellOnPaymentAccount();
			}
		}
	};

	/**
	 * Cash-account counterpart of actionSellOnPaymentAccount, except that one or zero accounts go
	 * straight to the controller with no confirmation.
	 */
	private final ClubLeadAction actionSellOnCashAccount = new ClubLeadAction(getCustomText("sellOnCashAccount")) {
		@Override
		public void run() {
			if (!getModel().shoppingSessionClient.get().checkConstraints()) {
				if (log.isDebugEnabled()) {
					log.debug("Cannot start payment on cash account.");
				}
				return;
			}
			// For example three eligible persons open the picker, and choosing the second sells on
			// that person's federated key.
			if (getModel().personsWithValidCashAccounts.get().size() > 1) {
				// let the user pick the account to sell on
				QuickPickController<PersonWithAccountReceivableDTO> pickAccount = new QuickPickController<PersonWithAccountReceivableDTO>(
						getShell(),
						new ArrayList<PersonWithAccountReceivableDTO>(getModel().personsWithValidCashAccounts.get()));
				pickAccount.open();
				PersonWithAccountReceivableDTO selectedPerson = pickAccount.getSelectedItem();
				if (selectedPerson != null) {
					getController().sellOnCashAccount(selectedPerson.getPerson().getFederatedIntegerKey());
				}
			}
			else {
				// Also reached with an empty list. The button's enablement through
				// condCashAccountReceivable normally prevents that.
				getController().sellOnCashAccount();
			}
		}
	};

	/**
	 * Opens the selected customer in the full application: the company details tab for companies,
	 * the person summary tab otherwise. Visibility is bound to a selected non-company, so the
	 * company branch is not reached through this button.
	 */
	private final ClubLeadAction actionSummaryPerson = new ClubLeadAction(getCustomText("btMore")) {
		@Override
		public void run() {
			if (getModel().selectedPerson.get().isCompany()) {
				Main.getInstance().getMainWindow().getCompanyApp()
						.showForCompany(getModel().selectedPerson.get(), CompanyTab.DETAILS);
			}
			else {
				Main.getInstance().getMainWindow().getPersonApp()
						.showForPerson(getModel().getSelectedPersonKey(), PersonTab.SUMMARY);
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condAllowedToViewPersonInfo);
		}
	};

	/**
	 * The callback runs after a register has been opened. It refreshes the usable-register
	 * singleton condition and re-evaluates the card method, because both were computed before a
	 * register existed.
	 */
	private final ClubLeadAction actionOpenCashRegister = new CashRegisterOpenAction(cashRegisterKey -> {
		UsableCashRegisterCondition.refreshCondition();
		// condCreditCardMethodConfigured is a StaticCondition, so it has to be set explicitly here
		// to show the card buttons after the register opens.
		condCreditCardMethodConfigured.setValid(DataCache.getShopConfiguration().getCreditCardPaymentMethod() != null);
		// The relayout is deferred with asyncExec so controls whose visibility just changed are
		// measured after the condition updates have been handled.
		Display.getCurrent().asyncExec(() -> {
			layout(true, true);
			Display.getCurrent().update();
		});
	});

	/**
	 * Passes whether payment has started, whether contract signing has started and whether the
	 * sign step was passed, so the controller can word its confirmation. On confirmation the
	 * session and any sell-on-behalf staff are both cleared.
	 */
	private final ClubLeadAction actionCancelPaymentSession = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			boolean isSessionStarted = getModel().paymentSession.get().isSessionStarted();
			boolean isConstractSigned = getController().isContractSigningStarted();
			boolean isPassedSignStep = getModel().passedSignStep.get();
			if (getController().confirmCancelPaymentSession(isConstractSigned, isSessionStarted, isPassedSignStep)) {
				getController().cancelPaymentSession();
				getController().clearStaffSellOnBehalf();
			}
		}
	};

	// ****************************************************************************************************************
	// controls
	// ****************************************************************************************************************

	// item list and basket
	private SashForm completeBasket;
	private SashForm basketSeparation;

	// person / numbers
	private Composite cmPersonCenterView;
	private Composite cmCenterCapacityInfo;
	private ClubLeadLabel lbCheckedIn;
	private ClubLeadLabel lbReservedSpots;
	private ClubLeadLabel lbAvailableSpots;
	private ClubLeadLabel lbMaximumCheckedIn;
	private PageCentralComponent pageCentralList;

	private Composite cmExtraInfo;
	private Composite cmUserStatus;
	private Composite cmUserChildStatus;

	// activities buttons
	private Composite cmGym;
	private ClubLeadButton btPark;
	private ClubLeadButton btCancel;
	private ClubLeadButton btSellOnBehalf;

	// top part photo&name, close button, comment, separator
	private ClubLeadPhotoCanvas personImageCanvas;
	private ClubLeadLabel lbPersonName;
	private ClubLeadLabel lbHomeCenter;
	private ClubLeadLabel lbComment;
	private Composite cmClosePerson;
	private ClubLeadLabel lbClosePerson;

	// shopping basket control
	private ShoppingBasketItemComponent basketComponent;
	private ClubLeadLabel lbTotalPrice;

	// product buttons
	private SearchComponent<LocalProductInterface> productSearchComponent;

	// payment buttons
	private Composite cmOpenCashRegisterContainer;
	private Composite cmPaymentButtons;

	// product list (cmProductGroups and search field, product list)
	private Composite cmProductList;
	private Composite cmShoppingBasketProductGroup;
	private ClubLeadLabel lbSubscriptionProducts;
	private ToggleGroup tgProductGroups;
	private Composite cmProductGroupsAndSearch;
	private Composite cmProductsAndPrompts;
	private Composite cmPrompts;
	private Composite cmPaymentAmount;
	private Composite cmPersonPicDetails;
	private Composite cmShoppingMembers;
	private Composite cmBasket;

	// paying options
	private ClubLeadButton btSellOnPaymentAccount;
	private ClubLeadButton btSellOnCashAccount;
	private ClubLeadButton btToggleOtherPaymentOptions;
	private ClubLeadButton btCash;
	private final Set<ClubLeadButton> creditCardTerminalToButtons = new HashSet<>();
	private LabelCompositeGroup group;
	private ClubLeadButton btMore;

	// animations
	private ControlAnimation animation;

	/**
	 * A daemon Timer, so it never keeps the JVM alive. It is cancelled in the dispose listener.
	 */
	private final Timer refreshTimer = new Timer(true);

	private BundleCampaignPrompts bundleCampaignPrompts;

	private ClubLeadButton btAssignToShoppingBasket;

	/**
	 * Same path as pressing the other-payments toggle, including the constraint check and staff
	 * verification.
	 */
	public void startPayment() {
		actionToggleOtherPaymentOptions.run();
	}

	/**
	 * The wait action gets whatever payment session the model holds after the toggle has run.
	 */
	void waitForExternalPayment() {
		actionToggleOtherPaymentOptions.run();
		CustomPaymentMethodWaitForPaymentAction customPaymentMethodWaitForPaymentAction = new CustomPaymentMethodWaitForPaymentAction(
				getShell(), getModel().paymentSession.get());
		customPaymentMethodWaitForPaymentAction.run();
	}

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param controller
	 */
	public ShoppingBasketView(Composite parent, ShoppingBasketController controller) {
		// All widget creation is in create, not in this constructor.
		super(parent, controller);
	}

	/**
	 * Builds the whole widget tree. completeBasket holds cmPersonCenterView and basketSeparation;
	 * basketSeparation holds the group area, cmBasket and cmPaymentAmount, in the order that the
	 * three sash weights refer to.
	 */
	@Override
	protected void create() {
		completeBasket = new SashForm(this, SWT.HORIZONTAL | SWT.SMOOTH);
		completeBasket.setLayoutData(UITools.getFormData());
		completeBasket.setBackground(Colors.sashBackground());
		completeBasket.setSashWidth(2);

		cmPersonCenterView = new Composite(completeBasket, SWT.NONE);
		cmPersonCenterView.setLayout(UITools.getGridLayout(1));
		cmPersonCenterView.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		cmPersonCenterView.setBackground(Colors.defaultBackground());

		Composite cmPersonInfo = new Composite(cmPersonCenterView, SWT.NONE);
		cmPersonInfo.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cmPersonInfo.setLayout(GridLayoutFactory.fillDefaults().create());
		cmPersonInfo.setBackground(Colors.personNameFrontDeskBackground());

		Separator personCheckedInSeparator = new Separator(cmPersonCenterView, 257);
		personCheckedInSeparator.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

		cmCenterCapacityInfo = new Composite(cmPersonCenterView, SWT.NONE);
		cmCenterCapacityInfo.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		fillCenterCapacityInfoComposite();

		// The central person list fills the remaining height of the customer column. Its selection
		// drives the model's selectedPerson through the listener in initListeners.
		pageCentralList = PageCentralFactory.getInstance().createComponent(PageCentralFactory.CentralListType.NORMAL,
				cmPersonCenterView, SWT.NONE);
		pageCentralList.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		pageCentralList.setLayout(UITools.getGridLayout(1));

		cmPersonPicDetails = new Composite(cmPersonInfo, SWT.NONE);
		cmPersonPicDetails.setBackground(Colors.personNameFrontDeskBackground());
		cmPersonPicDetails
				.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).spacing(10, 0).margins(10, 10).equalWidth(false).create());
		cmPersonPicDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		Composite cmColumnPersonPic = new Composite(cmPersonPicDetails, SWT.NONE);
		cmColumnPersonPic.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());
		cmColumnPersonPic.setLayout(GridLayoutFactory.fillDefaults().equalWidth(true).create());

		createPictureCanvas(cmColumnPersonPic);

		btMore = new ClubLeadButton(cmColumnPersonPic, actionSummaryPerson, SWT.NO_FOCUS);
		btMore.setBackground(Colors.defaultBackground());
		btMore.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		TestAutomationIDs.setAutomationID(() -> btMore, "MoreButton");

		Composite cmPersonDetails = new Composite(cmPersonPicDetails, SWT.NONE);
		cmPersonDetails
				.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).spacing(0, 0).spacing(-1, 5).numColumns(2).create());
		cmPersonDetails.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false)
				.create());

		Composite cmPersonName = new Composite(cmPersonDetails, SWT.NONE);
		cmPersonName.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).numColumns(2).create());
		cmPersonName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		lbPersonName = new ClubLeadLabel(cmPersonName, SWT.NO_FOCUS);
		lbPersonName.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, GridData.CENTER).grab(true, true).create());
		lbPersonName.setForeground(Colors.personNameFrontDeskText());
		lbPersonName.setFont(Fonts.bigText());

		// The close composite and its label both call closePerson on mouse down, so a click on the
		// padding around the icon also closes the customer.
		cmClosePerson = new Composite(cmPersonDetails, SWT.NONE);
		cmClosePerson.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		cmClosePerson.setLayoutData(GridDataFactory.fillDefaults().align(GridData.END, GridData.CENTER).hint(25, 20).create());

		lbClosePerson = new ClubLeadLabel(cmClosePerson);
		lbClosePerson.setImage(CustomImageDescriptor.BUTTON_CLOSE_WHITE);
		lbClosePerson.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.END, SWT.BEGINNING)
				.create());

		lbHomeCenter = new ClubLeadLabel(cmPersonDetails, SWT.NO_FOCUS);
		lbHomeCenter.setFont(Fonts.bodyText());
		lbHomeCenter.setForeground(Colors.personNameFrontDeskText());
		Layouts.applyGridData(lbHomeCenter).fillDefaults().align(SWT.FILL, GridData.CENTER).grab(true, true).horizontalSpan(2);

		lbComment = new ClubLeadLabel(cmPersonDetails, SWT.NO_FOCUS);
		lbComment.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).span(2, 1).create());
		lbComment.setFont(Fonts.bodyText());
		lbComment.setForeground(Colors.personNameFrontDeskText());

		cmUserStatus = new Composite(cmPersonDetails, SWT.NONE);
		cmUserStatus.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());
		cmUserStatus.setLayout(GridLayoutFactory.swtDefaults().margins(0, 2).numColumns(2).create());

		cmUserChildStatus = new Composite(cmPersonDetails, SWT.NONE);
		cmUserChildStatus.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());
		cmUserChildStatus.setLayout(GridLayoutFactory.swtDefaults().margins(0, 2).numColumns(2).create());

		cmExtraInfo = new Composite(cmPersonDetails, SWT.NONE);
		cmExtraInfo.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(false, false).create());
		cmExtraInfo.setLayout(GridLayoutFactory.fillDefaults().margins(0, 2).numColumns(1).create());

		// bottom part buttons

		basketSeparation = new SashForm(completeBasket, SWT.VERTICAL | SWT.SMOOTH);
		basketSeparation.setBackground(Colors.sashBackground());
		basketSeparation.setSashWidth(1);
		// Users cannot drag this sash. Its weights change only through animate and
		// setShoppingBasketWeights.
		SashDragToResizeDisabler.disableDragToResize(basketSeparation);
		// The animation interpolates basketSeparation's weights. animation.isDone() is used
		// elsewhere to avoid storing or starting weights while one is running.
		animation = new ControlAnimation(basketSeparation);

		// The group shows either the shop pane or the gym pane under a header. Both share the
		// unpark and sales-menu actions.
		group = new LabelCompositeGroup(basketSeparation, SWT.NONE, true);
		group.setBackground(Colors.defaultBackground());

		Composite cmShoppingCentral = new Composite(group.getAttachableComposite(), SWT.NONE);
		cmShoppingCentral.setBackgroundMode(SWT.INHERIT_FORCE);
		cmShoppingCentral.setBackground(Colors.defaultBackground());
		cmShoppingCentral.setLayoutData(UITools.getFormData(new FormAttachment(0), UITools.HUNDRED,
				new FormAttachment(0), UITools.HUNDRED));
		cmShoppingCentral.setLayout(UITools.getGridLayout(1, 5));

		cmGym = UITools.getFillLayoutComposite(group.getAttachableComposite(), SWT.NONE);

		group.add(cmShoppingCentral, getCustomText("rShop"), Colors.headerBackground(),
				ColorMap.getInstance().getSystemColor(SWT.COLOR_DARK_BLUE),
				ColorMap.getInstance().getSystemColor(SWT.COLOR_BLUE), actionUnpark,
				actionSalesMenu);
		group.add(cmGym, getCustomText("rGym"), Colors.headerBackground(),
				ColorMap.getInstance().getSystemColor(SWT.COLOR_DARK_BLUE),
				ColorMap.getInstance().getSystemColor(SWT.COLOR_BLUE), actionUnpark,
				actionSalesMenu);

		TestAutomationIDs.setAutomationID(() -> actionUnpark, "Unpark");
		TestAutomationIDs.setAutomationID(() -> actionSalesMenu, "SalesMenu");

		group.layout(true, true);
		// Restores the pane that was active before, from the model. The group listener keeps that
		// model field up to date.
		group.doSelect(getModel().selectedLabelCompositeText.get());

		cmShoppingBasketProductGroup = new Composite(cmShoppingCentral, SWT.NONE);
		cmShoppingBasketProductGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		cmShoppingBasketProductGroup.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(0, 0).equalWidth(true)
				.create());

		cmProductGroupsAndSearch = new Composite(cmShoppingBasketProductGroup, SWT.NONE);
		cmProductGroupsAndSearch.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		cmProductGroupsAndSearch.setLayout(UITools.getGridLayout(2, 0, 0, 0, 0, false));

		// refillProductGroups registers toggle buttons in this group, so it must exist before the
		// call.
		tgProductGroups = new ToggleGroup(false, true);
		refillProductGroups();

		Separator separator = new Separator(cmShoppingBasketProductGroup, SWT.HORIZONTAL,
				Colors.separatorDotsFrontDesk());
		separator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER)
				.hint(0, ScalingTools.scalePixel(10)).span(6, 1).create());
		separator.setMargin(0);

		// The label text is computed from the selected product group, child group and dimension
		// group. refillProducts updates it whenever the grid is rebuilt.
		lbSubscriptionProducts = new ClubLeadLabel(cmShoppingBasketProductGroup, getProductsLabelText(), SWT.NO_FOCUS);
		lbSubscriptionProducts.setForeground(Colors.labelText());
		lbSubscriptionProducts.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.LEFT, SWT.CENTER)
				.create());

		cmProductsAndPrompts = new Composite(cmShoppingBasketProductGroup, SWT.NONE);
		cmProductsAndPrompts.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(6, 4).create());
		cmProductsAndPrompts.setLayout(UITools.getGridLayout(1));

		cmProductList = new Composite(cmProductsAndPrompts, SWT.NONE);
		cmProductList.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 4).create());
		cmProductList.setLayout(UITools.getGridLayout(1));

		// Fills the grid with frequent products at first, because refillProductGroups has just
		// selected the frequent group.
		refillProducts();

		TestAutomationIDs.setAutomationID(() -> cmProductList, "productList");

		cmPrompts = new Composite(cmProductsAndPrompts, SWT.NONE);
		cmPrompts.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(1, 1).create());
		cmPrompts.setLayout(UITools.getGridLayout(1));
		// Builds bundleCampaignPrompts. initListeners and bindModel use that field, so this has to
		// run in create.
		createBundleCampaignPromptsUI();

		// ###########################################################################################################
		// the shopping basket with its items and action buttons, the shopping members, the total amount and the
		// payment buttons
		// ###########################################################################################################

		cmBasket = new Composite(basketSeparation, SWT.NONE);
		cmBasket.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cmBasket.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).margins(5, 5).equalWidth(true).create());
		cmBasket.setBackground(Colors.shoppingBasketBackground());

		Composite cmItems = new Composite(cmBasket, SWT.NONE);
		cmItems.setBackground(Colors.shoppingBasketBackground());
		cmItems.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		cmItems.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

		// The component gets both the current session and a supplier for later look-ups, so it can
		// follow a session that is replaced in the model.
		basketComponent = new ShoppingBasketItemComponent(cmItems, SWT.NONE, getModel().shoppingSessionClient.get(),
				() -> getModel().shoppingSessionClient.get());
		basketComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		basketComponent.setShoppingBasket(getModel().items.get());

		Separator s = new Separator(cmItems, SWT.VERTICAL, Colors.separatorDotsFrontDesk());
		s.setLayoutData(GridDataFactory.fillDefaults().hint(3, SWT.DEFAULT).span(1, 2).grab(false, true).create());

		Composite cmButtonItems = new Composite(cmItems, SWT.NONE);
		cmButtonItems
				.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).equalWidth(true).create());
		cmButtonItems.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		btCancel = new ClubLeadButton(cmButtonItems, actionCancelPaymentSession, SWT.NO_FOCUS);
		btCancel.setImageDescriptor(CustomImageDescriptor.BUTTON_IMAGE_CLOSE);
		btCancel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		btPark = new ClubLeadButton(cmButtonItems, actionPark, SWT.NO_FOCUS);
		btPark.setImageDescriptor(CustomImageDescriptor.BUTTON_IMAGE_ARROW_DOWN);
		btPark.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		ClubLeadButton btDiscount = new ClubLeadButton(cmButtonItems, actionCampaignCode, SWT.NO_FOCUS);
		btDiscount.setImageDescriptor(CustomImageDescriptor.BUTTON_IMAGE_STAR);
		btDiscount.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// SWT.TOGGLE makes this a two-state button. Its selection is managed by
		// actionSellOnBehalf.update rather than by the click.
		btSellOnBehalf = new ClubLeadButton(cmButtonItems, actionSellOnBehalf, SWT.TOGGLE | SWT.NO_FOCUS);
		btSellOnBehalf.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, false).create());

		Composite cmButtonsInfo = new Composite(cmBasket, SWT.NONE);
		cmButtonsInfo.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		cmButtonsInfo.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).numColumns(1).create());

		cmPayerAndAmount = new Composite(cmButtonsInfo, SWT.NONE);
		cmPayerAndAmount.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		cmPayerAndAmount.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).numColumns(1).create());

		cmShoppingMembers = new Composite(cmPayerAndAmount, SWT.NONE);
		cmShoppingMembers
				.setLayoutData(GridDataFactory.fillDefaults().minSize(ScalingTools.scalePixel(150), 0)
						.hint(50 + CustomImageDescriptor.BUTTON_IMAGE_CLOSE.getImageData().width, SWT.DEFAULT)
						.grab(true, true).create());
		// Initial fill from the model. Later changes come through the shoppingPersons listener.
		fillShoppingMembers(getModel().shoppingPersons.get());
		lbTotalPrice = new ClubLeadLabel(cmPayerAndAmount);
		lbTotalPrice.setForeground(Colors.prices());
		lbTotalPrice.setFont(Fonts.totalPrice());
		lbTotalPrice.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, true, true));
		lbTotalPrice.setText(getCustomText("lbTotal"));

		Composite cmButtons = new Composite(cmButtonsInfo, SWT.NONE);
		cmButtons.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cmButtons.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).spacing(-1, 3).numColumns(1).create());

		GridDataFactory layoutData = GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, true);

		cmOpenCashRegisterContainer = new Composite(cmButtons, SWT.NONE);
		cmOpenCashRegisterContainer.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cmOpenCashRegisterContainer
				.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).spacing(-1, 3).numColumns(1).create());

		// Its container is visible only for a cashier with a register in the CLOSED state.
		ClubLeadButton btOpenCashRegister = new ClubLeadButton(cmOpenCashRegisterContainer, actionOpenCashRegister,
				SWT.NO_FOCUS);
		btOpenCashRegister.setLayoutData(new GridData(SWT.FILL, GridData.END, true, false));
		// The account buttons and the payment buttons share cmButtons. Condition bindings show
		// account buttons only without a register and payment buttons only with a usable one.
		createPaymentAccountButtons(cmButtons);
		createPaymentButtons(cmButtons, layoutData);

		final ClubLeadButton btSignContract = new ClubLeadButton(cmButtons, startSignContractsAction, SWT.NO_FOCUS);
		btSignContract.setImageDescriptor(CustomImageDescriptor.BUTTON_ICON_SIGN_30);
		Layouts.applyGridData(btSignContract).horizontalAlignment(SWT.FILL).verticalAlignment(SWT.CENTER)
				.verticalSpan(2).grabExcessHorizontalSpace(true);

		btToggleOtherPaymentOptions = new ClubLeadButton(cmButtons, actionToggleOtherPaymentOptions, SWT.NO_FOCUS);
		// Shows the chevron for the current panel state. Afterwards it is updated only when the
		// panel animation finishes.
		updateOtherPaymentOptionsImage(getModel().enableSetPaymentAmount.get());
		layoutData.applyTo(btToggleOtherPaymentOptions.getControl());

		// Third part of basketSeparation. It has weight 0 until the payment panel opens and the
		// weights become {0, 36, 64}.
		cmPaymentAmount = new Composite(basketSeparation, SWT.NONE);
		cmPaymentAmount.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		cmPaymentAmount.setLayout(UITools.getGridLayout(1));
		cmPaymentAmount.setBackground(Colors.defaultBackground());

		// Restores the user's last split between the customer column and the shopping area from
		// the model.
		completeBasket.setWeights(new int[] { getModel().centralControlWeight.get(), getModel().shoppingControlWeight.get() });
		// Restores the stored three-part split. Out-of-range values are clamped to 0..100 first.
		setShoppingBasketWeights(getModel().firstControlWeight.get(), getModel().secondControlWeight.get(), getModel().thirdControlWeight.get());
		// Setup timer
		refreshTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the timer thread, so the casual-menu reload is handed
				// to the UI thread with syncExec. With 300000 ms as delay and period, it runs
				// every five minutes, first five minutes after create.
				Display.getDefault().syncExec(
						() -> getController().loadCasualMenu(getModel()));
			}
		}, 300000l, 300000l);

		// Initial focus goes to the More button rather than the product search.
		btMore.forceFocus();

		// Runs the first weight choice for the current items. An empty basket, for example, leads
		// to {100, 0, 0}.
		updateBasketComponent(getModel().items.get());
	}

	/**
	 * The two masking levels for NAME and PICTURE come from the center's MASKING_LEVELS property.
	 * Clicks are disabled because this canvas only displays.
	 */
	private void createPictureCanvas(Composite cmColumnPersonPic) {
		personImageCanvas = new ClubLeadPhotoCanvas(cmColumnPersonPic, SWT.BORDER,
				MAXIMUM_IMAGE_WIDTH, MAXIMUM_IMAGE_HEIGHT,
				getMaskingLevel(MaskedField.NAME),
				getMaskingLevel(MaskedField.PICTURE));
		personImageCanvas.setLayoutData(
				GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.BEGINNING).grab(false, false)
						.hint(MAXIMUM_IMAGE_WIDTH, MAXIMUM_IMAGE_HEIGHT).create());
		personImageCanvas.setDisableClick(true);
	}

	/**
	 * Four labels are added in order: checked in, reserved, available, maximum. Each is given text
	 * by bindCenterCapacityInfoLabel in bindModel.
	 */
	private void fillCenterCapacityInfoComposite() {
		cmCenterCapacityInfo
				.setLayout(UITools.getGridLayout(1, 10, 10, 0, 5));

		lbCheckedIn = createCenterCapacityInfoLabel();
		lbReservedSpots = createCenterCapacityInfoLabel();
		lbAvailableSpots = createCenterCapacityInfoLabel();
		lbMaximumCheckedIn = createCenterCapacityInfoLabel();
	}

	private ClubLeadLabel createCenterCapacityInfoLabel() {
		ClubLeadLabel lbCenterCapacityInfoLabel = new ClubLeadLabel(cmCenterCapacityInfo);
		lbCenterCapacityInfoLabel.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		lbCenterCapacityInfoLabel.setFont(Fonts.dorvirenSubGroupTitle());
		return lbCenterCapacityInfoLabel;
	}

	/**
	 * Creates the "Sell on cash account" and "Sell on payment account" buttons
	 * 
	 * @param composite parent of the buttons
	 */
	private void createPaymentAccountButtons(Composite composite) {
		{
			btSellOnCashAccount = new ClubLeadButton(composite, actionSellOnCashAccount, SWT.NO_FOCUS);
			TestAutomationIDs.setAutomationID(() -> btSellOnCashAccount, "PayInCash");
			btSellOnCashAccount.setLayoutData(new GridData(SWT.FILL, GridData.END, true, false));
			// setRole ties both account buttons to the SELL_WITHOUT_CASHREGISTER permission for
			// the current center.
			btSellOnCashAccount.setRole(Actions.SELL_WITHOUT_CASHREGISTER, DataCache.getCenter());
		}

		{
			btSellOnPaymentAccount = new ClubLeadButton(composite, actionSellOnPaymentAccount, SWT.NO_FOCUS);
			btSellOnPaymentAccount.setLayoutData(new GridData(SWT.FILL, GridData.END, true, false));
			btSellOnPaymentAccount.setRole(Actions.SELL_WITHOUT_CASHREGISTER, DataCache.getCenter());
		}
	}

	/**
	 * Creates card buttons and the cash button in a two-column grid. The card buttons are kept in
	 * creditCardTerminalToButtons so bindConditions and bindModel can reach every one of them.
	 */
	private void createPaymentButtons(Composite composite, GridDataFactory layoutData) {

		cmPaymentButtons = new Composite(composite, SWT.NONE);
		cmPaymentButtons.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).numColumns(2).spacing(3, 3).equalWidth(true)
				.create());
		layoutData.applyTo(cmPaymentButtons);

		// Scaled once so every payment button in the grid gets the same height.
		int paymentButtonHeightHint = ScalingTools.scalePixel(80);

		// With client POS terminals there is one button per terminal in the STARTED state, so no
		// started terminal means no card button. Any other card method gets one generic card
		// button with a null device.
		if (CreditCardPaymentMethod.CLIENT_POS_TERMINAL == DataCache.getShopConfiguration().getCreditCardPaymentMethod()) {
			List<CreditCardTerminalDevice> creditCardTerminals = HardwareUtil
					.getCreditCardTerminals(DeviceState.STARTED);
			for (final CreditCardTerminalDevice device : creditCardTerminals) {
				ClubLeadButton creditCardButton = createCreditCardButton(device, getCreditCardTerminalButtonText(device), paymentButtonHeightHint);
				creditCardTerminalToButtons.add(creditCardButton);
			}
		}
		else {
			// A null device is passed through to actionPayCreditCard when no specific terminal is
			// used.
			ClubLeadButton creditCardButton = createCreditCardButton(null, getCustomText("btCard"), paymentButtonHeightHint);
			creditCardTerminalToButtons.add(creditCardButton);
		}

		{
			btCash = new ClubLeadButton(cmPaymentButtons, new ClubLeadAction() {
				@Override
				public void run() {
					// Same verification handling as the other payment entry points. Only VERIFIED
					// or NO_VERIFICATION_REQUIRED lead on to the cash payment.
					StaffVerificationResult verificationResult = openStaffVerificationFlow();
					if (verificationResult == StaffVerificationResult.ATTEMPTS_EXHAUSTED) {
						getController().cancelPaymentSession();
						return;
					}
					if (verificationResult == StaffVerificationResult.USER_CANCELLED) {
						return;
					}
					getController().actionPayCash();
				}
			}, 134742016);
			btCash.setImageDescriptor(CustomImageDescriptor.BUTTON_ICON_CASH_30);
			Layouts.applyGridData(btCash).horizontalAlignment(SWT.FILL).verticalAlignment(SWT.CENTER)
					.grabExcessHorizontalSpace(true).heightHint(paymentButtonHeightHint);
			btCash.setText(getCustomText("btCash"));

			TestAutomationIDs.setAutomationID(() -> btCash, "PayInCash");
		}
	}

	/**
	 * The device captured here goes to actionPayCreditCard after staff verification, so each
	 * terminal's button always pays through its own terminal.
	 */
	private ClubLeadButton createCreditCardButton(final CreditCardTerminalDevice device, final String buttonText,
			final int paymentButtonsHeight) {
		ClubLeadButton creditCardButton = new ClubLeadButton(cmPaymentButtons, new ClubLeadAction() {
			@Override
			public void run() {
				StaffVerificationResult verificationResult = openStaffVerificationFlow();
				if (verificationResult == StaffVerificationResult.ATTEMPTS_EXHAUSTED) {
					getController().cancelPaymentSession();
					return;
				}
				if (verificationResult == StaffVerificationResult.USER_CANCELLED) {
					return;
				}
				getController().actionPayCreditCard(device);
			}
		}, 134742016);
		creditCardButton.setImageDescriptor(ShockIconsImageDescriptor.CREDIT_CARD2_30);
		creditCardButton.setText(buttonText);
		Layouts.applyGridData(creditCardButton).horizontalAlignment(SWT.FILL).verticalAlignment(SWT.CENTER)
				.grabExcessHorizontalSpace(true).heightHint(paymentButtonsHeight);
		return creditCardButton;
	}

	/**
	 * Falls back to the generic card label when the terminal has no display name.
	 */
	private String getCreditCardTerminalButtonText(CreditCardTerminalDevice creditCardTerminal) {
		String displayName = creditCardTerminal.getDisplayName();
		return displayName != null ? displayName : getCustomText("btCard");
	}

	/**
	 * Bottom chevron while the panel is open, top chevron while it is closed.
	 */
	private void updateOtherPaymentOptionsImage(boolean isPaymentOptionsPanelOpen) {
		btToggleOtherPaymentOptions
				.setImageDescriptor(isPaymentOptionsPanelOpen
						? CustomImageDescriptor.BUTTON_CHEVRON_BOTTOM
						: CustomImageDescriptor.BUTTON_CHEVRON_TOP);
	}

	/**
	 * Wires model listeners to widgets and widget events back to the model and controller. All
	 * registered listeners that outlive the view are removed in the dispose listener.
	 */
	@Override
	protected void initListeners() {
		super.initListeners();

		// Shortens an overflowing comment to fit the label with an ellipsis and puts the full text
		// into the tooltip. When the label grows wide enough again, the full comment is restored.
		lbComment.addPaintListener(event -> {
			GC gc = event.gc;
			String comment = lbComment.getLabel().getText();
			String originalComment = getComment(getModel().selectedPerson.get());
			Point sizeC = lbComment.getControl().getSize();
			Point originalSize = gc.textExtent(originalComment);

			// If the label is too big and has text overflow
			if (originalSize.x > sizeC.x && originalComment.equals(comment)) {
				// Keep growing the string until it is too big
				for (int count = 0; count <= comment.length(); count++) {
					// Finds the first prefix whose width with "..." reaches the label width, then
					// keeps one character less. For a 100 px label where "Prefers mor..." is the
					// first to reach 100 px, the text becomes "Prefers mo...". The count > 0 test
					// keeps substring(0, -1) from running.
					if (gc.textExtent(comment.substring(0, count) + "...").x >= sizeC.x && count > 0) {
						comment = comment.substring(0, count - 1) + "...";
						break;
					}
				}

				// Get only the allowed text for the size and set to the label with tooltip with the full information
				lbComment.getLabel().setText(comment);
				lbComment.getLabel().setToolTipText(originalComment);
				lbComment.redraw();
			}
			else if (!originalComment.equals(comment) && originalSize.x < sizeC.x) {
				// The truncated text no longer equals the original, which tells this branch that a
				// shortened comment can now be shown in full.
				lbComment.getLabel().setText(originalComment);
				lbComment.getLabel().setToolTipText("");
				lbComment.redraw();
			}
		});

		// The shell and model outlive this view, so their listeners are removed here; otherwise
		// they would keep calling into disposed widgets.
		addDisposeListener(event -> {
			refreshTimer.cancel();
			getModel().customerOverdueDebtAmount.getListeners().clear();
			getModel().customerCashAccountBalance.getListeners().clear();
			getShell().removeListener(SWT.Resize, shellListener);
			getController().removeCenterCapacityInfoListener();
			pageCentralList.clearListeners();
		});

		// ##################### handle tab focus #################################
		basketSeparation.addTraverseListener(event -> {
			// Tab cycles through cnFocus with wrap-around: with two entries, next from index 1
			// goes to 0 and previous from 0 goes to 1. Null entries are skipped without moving the
			// index again.
			if (event.detail == SWT.TRAVERSE_TAB_NEXT) {
				index = index == cnFocus.length - 1 ? 0 : index + 1;
			}
			else {
				index = index == 0 ? cnFocus.length - 1 : index - 1;
			}

			if (cnFocus[index] != null) {
				cnFocus[index].setFocus();
			}

		});

		// Every shell resize rebuilds the product grid through shellListener.
		getShell().addListener(SWT.Resize, shellListener);

		cmBasket.addControlListener(new ControlAdapter() {

			@Override
			public void controlResized(ControlEvent e) {
				// Weights are stored only when no animation is running, so intermediate animation
				// frames are never saved as the user's layout. The true flag separates this path
				// from animate, which stores the target with false.
				if (animation.isDone()) {
					int[] weights = basketSeparation.getWeights();
					getController().storeBasketWeights(weights, true);
				}
			}
		});

		cmPersonCenterView.addControlListener(new ControlAdapter() {

			@Override
			public void controlResized(ControlEvent e) {
				// Every resize of the customer column stores the current horizontal split through
				// the controller.
				int[] weights = completeBasket.getWeights();
				getController().storeCompleteBasketWeights(weights);
			}
		});

		// Each new items list is pushed to the basket widget and may start a weight animation.
		getModel().items.addListener((oldValue, newValue) -> updateBasketComponent(newValue));

		getModel().remainingAmount.addListener((oldValue, newValue) -> {
			// Remaining-amount changes alter the payment buttons' secondary text, so the container
			// is laid out again to fit the new width.
			if (!cmPayerAndAmount.isDisposed()) {
				cmPayerAndAmount.layout(true, true);
			}
		});

		getModel().customerAmount.addListener((oldValue, newValue) -> {
			// compareTo returns 1 only when the amount is greater than 9999. For example 10000.50
			// switches to the smaller font and 9999.00 keeps the normal one.
			if (newValue.getAmount().compareTo(new BigDecimal("9999")) == 1) {
				lbTotalPrice.setFont(Fonts.totalPriceSmall());
			}
			else {
				lbTotalPrice.setFont(Fonts.totalPrice());
			}
			getModel().sTotalAmount.set(getCustomText("lbTotal",
					CurrencyTools.amountToStringWithRounding(newValue.getAmount())));
		});

		// Rebuilds the member photos whenever the list of people shopping changes.
		getModel().shoppingPersons.addListener((oldValue, newValue) -> fillShoppingMembers(newValue));

		getModel().prompts.addListener((oldValue, newValue) -> cmProductsAndPrompts.layout(true, true));

		// Changing the group only asks the controller to load items. The grid is rebuilt by the
		// localProductItems listener once they arrive.
		getModel().selectedProductGroup
				.addListener((oldValue, newValue) -> getController().loadProductItems());

		getModel().localProductItems.addListener((oldValue, newValue) -> refillProducts());
		getModel().frequentProductItemDtos.addListener((oldValue, newValue) -> refillProducts());

		// Animates the three-part sash when the payment panel opens or closes. A one-shot
		// animation listener updates the chevron and the assign button once the movement ends.
		getModel().enableSetPaymentAmount.addListener((oldValue, newValue) -> {
			// The listener removes itself in onFinished, so each flag change handles exactly one
			// animation.
			AnimationListener l = new AnimationListener() {

				@Override
				public void onFinished() {
					getDisplay().syncExec(() -> {
						if (!btToggleOtherPaymentOptions.isDisposed()) {
							updateOtherPaymentOptionsImage(newValue);

							if (getModel().getSelectedPersonKey() != null && getModel().shoppingPersons.get().isEmpty() && btAssignToShoppingBasket != null) {
								btAssignToShoppingBasket.setEnabled(!newValue);
							}
						}
					});
					// The assign button is disabled while the panel is open, but only for a
					// selected customer with no members yet assigned.
					animation.removeAnimationListener(this);
				}
			};

			animation.addAnimationListener(l);

			// During a reset the animation is skipped, and the weights come from
			// updateBasketComponent instead. Closing goes to {64, 36, 0}; opening goes to {0, 36,
			// 64}.
			if (Boolean.FALSE.equals(getModel().onReset.get())) {
				if (oldValue && !newValue) {
					animate(new int[] { MAX_DEFAULT_HEIGHT, MIN_DEFAULT_HEIGHT, 0 });
				}
				else {
					animate(new int[] { 0, MIN_DEFAULT_HEIGHT, MAX_DEFAULT_HEIGHT });
				}
			}
		});

		// On every selection change the status area and quick menu are rebuilt. A non-null
		// customer is also selected in the central list, unless the basket is empty.
		getModel().selectedPerson.addListener((oldValue, newValue) -> {
			fillPersonStatus();
			reloadQuickMenuDetails(false);
			if (newValue == null) {
				pageCentralList.clearSelection();
			}
			else {
				// select the customer in the central list
				if (getModel().items.isNull() || getModel().items.get().isEmpty()) {
					// This early return also skips btMore.forceFocus, so with an empty basket the
					// focus is not moved.
					return;
				}
				// Clears the basket highlight. highlightProductsFor sets its highlight after
				// setting the person, so it is not undone by this listener.
				pageCentralList.getSelectedList().selectItem(PersonKey.orNull(newValue.getPersonKey()));
				basketComponent.setHighLightItemsPerson(null);
			}

			btMore.forceFocus();
		});

		productSearchComponent.addSearchComponentListener(new ISearchComponentListener<LocalProductInterface>() {
			@Override
			public void matchCleared() {
				// nothing to do here
			}

			@Override
			public void matchSelected(LocalProductInterface match) {
				// The search text is cleared after adding, ready for the next product.
				getController().addProduct(match.getProductKey());
				productSearchComponent.clear();
			}
		});

		Integer clientProfileId = DataCache.getConfiguration().getSystemConf().getClientProfileConfiguration()
				.getProfileId();
		// Without a client profile no filter is added. With one, products tied to a different
		// profile are hidden and products without a profile always pass.
		if (clientProfileId != null) {
			productSearchComponent.addSearchElementFilter(match -> {
				LocalProductInterface product = match;
				if (product.getClientProfileId() != null) {
					return clientProfileId.equals(product.getClientProfileId());
				}
				return true;
			});
		}

		// A null key from the central list means no selection, so the model is cleared. A real key
		// is resolved only when the logged-in user has a person record; otherwise the click is
		// ignored.
		pageCentralList.addSelectionListener(centralInfo -> {
			if (centralInfo.getKey() == null) {
				getModel().selectedPerson.set(null);
				pageCentralList.clearSelection();
				return;
			}
			if (SecurityHandlerManager.getInstance().getCurrent().getPerson() != null) {
				PersonBasedDTO personOrCompany = PersonDataCache.getInstance().getPersonBasedDTO(centralInfo.getKey());
				getModel().selectedPerson.set(personOrCompany);
			}
		});

		// Keeps the model's list name in step and re-selects the current customer in the newly
		// shown list.
		pageCentralList
				.addListSelectionListener((oldList, newList) -> {
					getModel().selectedCentralList.set(newList.getName());
					pageCentralList.getSelectedList().selectItem(getModel().getSelectedPersonKey());
				});

		// A double click runs openSubscription, which opens different targets for guests, persons
		// and companies.
		pageCentralList.addDoubleClickListener(event -> openSubscription());

		cmClosePerson.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				getController().closePerson();
			}
		});
		lbClosePerson.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				getController().closePerson();
			}
		});

		// Stores the active pane's title so create can restore it through group.doSelect.
		group.addCompositeGroupListener((newTitle, newRadio) -> getModel().selectedLabelCompositeText.set(newTitle));

		bundleCampaignPrompts.setCallback(selected -> getController().selectBundleCampaign(selected));

		// #################################################################################################
		// set selected button (group) if button was pressed
		// #################################################################################################
		tgProductGroups.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// forceSet is used instead of set so re-clicking the selected group still notifies
				// the model and reloads its products.
				getModel().selectedProductGroup
						.forceSet((ProductGroupDTO) tgProductGroups.getSelection());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
				// nothing to do here
			}
		});

		// Keeps the sell-on-behalf toggle's text and selection in step when the controller changes
		// the staff member.
		getModel().staffSellOnBehalf.addListener((oldValue, newValue) -> actionSellOnBehalf.update());
	}

	/**
	 * Several controls get more than one bind call. For example each card button's enablement
	 * combines the usable-register, staff-shopping-himself and contracts-signed conditions.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Each capacity label has its own visibility. Reserved spots also needs
		// RESERVE_CENTER_CAPACITY_FOR_UPCOMING_BOOKINGS.
		binder.bindVisibility(cmCenterCapacityInfo, condCountingCheckIns);

		binder.bindVisibility(lbReservedSpots, condMaximumCheckedInAvailable, condUsingReservedSpots);
		binder.bindVisibility(lbAvailableSpots, condMaximumCheckedInAvailable);
		binder.bindVisibility(lbMaximumCheckedIn, condMaximumCheckedInAvailable);

		// Search and basket freeze while the payment panel is open, and their tooltips show the
		// reason.
		binder.bindEnablement(productSearchComponent, condEnabledPaymentView);
		binder.bindTooltip(productSearchComponent, condEnabledPaymentView);

		binder.bindEnablement(basketComponent, condEnabledPaymentView);
		binder.bindTooltip(basketComponent, condEnabledPaymentView);

		// The payment-options toggle appears only when a cash register is configured.
		binder.bindVisibility(btToggleOtherPaymentOptions, condCashRegister);

		// The account buttons sit in cmButtons next to other controls, so their parent is relaid
		// out whenever their visibility changes.
		VisibilityLayoutChangeHandler accountHandler = control -> control.getParent().layout(true,
				true);
		binder.bindVisibility(btSellOnCashAccount, accountHandler, condNoCashRegister);
		binder.bindVisibility(btSellOnPaymentAccount, accountHandler, condNoCashRegister);

		// The cash button is visible only with a usable cash-capable register, the panel closed, a
		// non-empty basket, POS cash enabled and the external terminal integration condition met.
		binder.bindVisibility(btCash,
				condUsableCashRegisterWithCash, condEnabledPaymentView,
				condUsableCashRegister, condNotEmptyShoppingBasket, condCashPaymentPosEnabled,
				condCashMethodNotAvailable);
		// Visibility needs a configured card method, the panel closed and a non-empty basket.
		// Enablement then also needs a usable card register, the staff-shopping-himself condition
		// and signed contracts.
		for (ClubLeadButton creditCardButton : creditCardTerminalToButtons) {

			binder.bindVisibility(creditCardButton, condCreditCardMethodConfigured,
					condEnabledPaymentView, condNotEmptyShoppingBasket);
			binder.bindEnablementAndTooltip(creditCardButton.getControl(),
					condUsableCreditTerminalCashRegister);

			binder.bindEnablementAndTooltip(condStaffShoppingHimself, creditCardButton.getControl());
			binder.bindEnablementAndTooltip(condAllRequiredContractsAreSigned, creditCardButton.getControl());
		}

		// Cash and both account buttons share the staff-shopping-himself restriction and, below,
		// the signed-contracts restriction.
		binder.bindEnablementAndTooltip(condStaffShoppingHimself, btCash.getControl(), btSellOnPaymentAccount.getControl(),
				btSellOnCashAccount.getControl());

		binder.bindEnablementAndTooltip(btSellOnCashAccount.getControl(), condNotEmptyShoppingBasket,
				condOneOrMorePersonsBasketItems, condCashAccountReceivable);
		binder.bindEnablementAndTooltip(btSellOnPaymentAccount.getControl(), condNotEmptyShoppingBasket,
				condOneOrMorePersonsBasketItems, condPaymentAccountReceivable);

		binder.bindEnablementAndTooltip(condAllRequiredContractsAreSigned, btSellOnPaymentAccount.getControl(),
				btSellOnCashAccount.getControl(), btCash.getControl());

		// The open-register button is shown only to a cashier whose configured register is CLOSED.
		binder.bindVisibility(cmOpenCashRegisterContainer, new CashierCondition(), new CashRegisterCondition(),
				new CashRegisterStateCondition(CashRegisterState.CLOSED));

		// Hides the card and cash grid when there is no usable register or while the panel is
		// open.
		binder.bindVisibility(cmPaymentButtons, condUsableCashRegister, condEnabledPaymentView);

		binder.bindVisibility(btCancel, condNotEmptyShoppingBasket);

		// Hiding the comment changes the height of the person details, so the grandparent of the
		// picture-and-details row is relaid out.
		binder.bindVisibility(lbComment, control -> cmPersonPicDetails
				.getParent().layout(true, true), condHasComment);
		binder.bindVisibility(btMore, condCustomerSelected, condIsPerson);
		binder.bindVisibility(personImageCanvas, control -> cmPersonPicDetails
				.layout(true, true), condIsPerson);
		binder.bindVisibility(cmShoppingMembers, this, condHasShoppingMembers);

		// The product grid is hidden while the payment panel is open, freeing space for
		// cmPaymentAmount.
		binder.bindVisibility(cmProductList, this, new NegateCondition(condEnableSetPaymentAmount, ""));
		binder.bindVisibility(cmPrompts, control -> cmProductsAndPrompts
				.layout(true, true), condHasPrompts, condEnabledPaymentView);
		// When the close icon hides, the name label spans both columns; when it shows, the name
		// takes one column and the icon the other.
		binder.bindVisibility(cmClosePerson, control -> {
			GridData data = (GridData) lbPersonName.getControl().getLayoutData();
			data.horizontalSpan = cmClosePerson.isVisible() ? 1 : 2;
		}, condCustomerSelected);
		binder.bindVisibility(lbHomeCenter, condShowHomeCenter);

		binder.bindVisibility(btPark, condParkSale);

		// Visible when the basket is not a payment into an account and the setting allows selling
		// on behalf, and the user holds the permission. Enabled only when in addition no sales PIN
		// is required.
		binder.bindVisibility(btSellOnBehalf, condPaymentIntoAccountShoppingBasket.negate().and(condAllowSellingOnBehalfOfOthers), condLoggedInUserCanSellOnBehalfOfOthers);
		binder.bindEnablementAndTooltip(condPaymentIntoAccountShoppingBasket.negate().and(
				condAllowSellingOnBehalfOfOthers).and(condRequestSalesPinToCompleteSales.negate()), btSellOnBehalf.getControl());
	}

	/**
	 * Attaches labels and button texts to model fields through converters. Each converter turns a
	 * DTO or amount into display text.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		bindCenterCapacityInfoLabel(binder, lbCheckedIn, "lbCheckedIn",
				CenterCapacityInfoDTO::getCurrentlyCheckedInCount);
		bindCenterCapacityInfoLabel(binder, lbReservedSpots, "lbReservedSpots",
				CenterCapacityInfoDTO::getNumberOfReservedSpots);
		bindCenterCapacityInfoLabel(binder, lbAvailableSpots, "lbAvailableSpots",
				CenterCapacityInfoDTO::getNumberOfAvailableSpots);
		bindCenterCapacityInfoLabel(binder, lbMaximumCheckedIn, "lbMaximumCheckedIn",
				CenterCapacityInfoDTO::getMaximumAllowedCheckedIn);

		binder.bindLabel(lbTotalPrice, getModel().sTotalAmount);

		// The cash button shows the rounded remaining amount in parentheses, for example
		// "(100.00)".
		binder.bindButtonSecondaryText(btCash, getModel().remainingAmount,
				new AbstractConverter<PaymentAmounts, String>(PaymentAmounts.class, String.class) {
					@Override
					public String convertObject(PaymentAmounts o) {
						// text on button should always be rounded
						return String.format("(%s)",
								CurrencyTools.amountToStringWithoutCurrencySymbol(o.getRoundedAmount()));
					}
				});

		// Card buttons show the unrounded amount through
		// PaymentAmountToCreditCardButtonTextConverter.
		for (ClubLeadButton button : creditCardTerminalToButtons) {
			binder.bindButtonSecondaryText(button, getModel().remainingAmount, new PaymentAmountToCreditCardButtonTextConverter());
		}

		// The name masking level is read once here. The converter applies it to every later
		// selection.
		MaskingLevel nameMaskingLevel = getMaskingLevel(MaskedField.NAME);
		// A null selection shows the casual label. Persons show a nickname-based name for the
		// current center; companies and other DTOs show getFullName.
		binder.bindLabel(lbPersonName, getModel().selectedPerson,
				new AbstractToMaskableStringConverter<PersonBasedDTO>(PersonBasedDTO.class, nameMaskingLevel) {
					@Override
					protected String convertToMaskedString(PersonBasedDTO object) {
						if (object == null) {
							return getCustomText("lbCasual");
						}
						return FieldMasker.maskPersonFullName(convertToClearString(object));
					}

					@Override
					public String convertToClearString(PersonBasedDTO dto) {
						if (dto == null) {
							return getCustomText("lbCasual");
						}
						else if (dto instanceof PersonDTO) {
							return (String) new PersonNickNameToStringConverter(true, DataCache.getCenter())
									.convert(((PersonDTO) dto).getPersonName());
						}
						else {
							return dto.getFullName();
						}
					}
				});

		// Shows the name of the home center for persons only. Companies and no selection give an
		// empty string.
		binder.bindLabel(lbHomeCenter, getModel().selectedPerson, new Converter(PersonBasedDTO.class, String.class) {
			@Override
			public Object convert(Object obj) {
				if (obj == null) {
					return "";
				}

				String result = "";

				if (obj instanceof PersonDTO) {
					// The home club id is resolved through the global scope provider.
					Integer centerId = ((PersonDTO) obj).getHomeClubId();
					result = ScopeProvider.getGlobal().getCenter(centerId).getName();
				}
				else {
					result = "";
				}
				return result;
			}
		});

		binder.bindLabel(lbComment, getModel().selectedPerson, new Converter(PersonBasedDTO.class, String.class) {
			@Override
			public Object convert(Object obj) {
				return getComment(obj);
			}
		});

		binder.bindToggle(tgProductGroups, getModel().selectedProductGroup);
		binder.bindCustom(new BundleCampaignPrompts.ObservableValue(bundleCampaignPrompts),
				new FieldObservableValue(getModel().prompts));
	}

	/**
	 * The unchecked cast comes from the MASKING_LEVELS property's value, which is used as a map
	 * from MaskedField to MaskingLevel.
	 */
	@SuppressWarnings("unchecked")
	private MaskingLevel getMaskingLevel(MaskedField maskedField) {
		return SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS,
				DataCache.getCenter()).get(maskedField);
	}

	/**
	 * Formats the bundle text with one int from the capacity DTO. A null DTO passes an empty
	 * string as the argument instead.
	 */
	private void bindCenterCapacityInfoLabel(ModelBinder binder, ClubLeadLabel label, String bundleKey,
			ToIntFunction<CenterCapacityInfoDTO> fieldExtractorFunction) {
		binder.bindLabel(label, getModel().centerCapacityInfo,
				new LambdaConverter<CenterCapacityInfoDTO, String>(CenterCapacityInfoDTO.class,
						String.class,
						centerCapacityInfo -> getCustomText(bundleKey,
								centerCapacityInfo == null ? ""
										: fieldExtractorFunction.applyAsInt(centerCapacityInfo))));
	}

	/**
	 * A null selection returns the casual description. Any non-PersonDTO value is cast to
	 * CompanyDTO.
	 */
	private String getComment(Object obj) {
		if (obj == null) {
			return getCustomText("lbCasualDescription");
		}
		if (obj instanceof PersonDTO) {
			return ((PersonDTO) obj).getComment();
		}
		return ((CompanyDTO) obj).getComment();
	}

	/**
	 * Animation lasts 250 ms when POS animations are enabled and 0 ms otherwise. A request made
	 * while an animation is running is dropped, and the target weights are stored before the
	 * animation starts.
	 */
	private void animate(int[] newWeights) {
		long elapsedTime = DataCache.getShopConfiguration().isEnablePosAnimations() ? 250 : 0;

		if (animation.isDone()) {
			getController().storeBasketWeights(newWeights, false);
			animation.animate(basketSeparation.getWeights(), newWeights, elapsedTime);
		}
	}

	/**
	 * Clamps each weight to 0..100 before applying it. For example -5 becomes 0 and 120 becomes
	 * 100.
	 */
	private void setShoppingBasketWeights(int firstWeight, int secondWeight, int thirdWeight) {
		firstWeight = firstWeight < 0 ? 0 : Math.min(firstWeight, 100);
		secondWeight = secondWeight < 0 ? 0 : Math.min(secondWeight, 100);
		thirdWeight = thirdWeight < 0 ? 0 : Math.min(thirdWeight, 100);

		int[] weights = new int[] { firstWeight, secondWeight, thirdWeight };
		basketSeparation.setWeights(weights);
	}

	public Composite getCmPaymentAmount() {
		return cmPaymentAmount;
	}

	public PageCentralComponent getCmPageCentral() {
		return pageCentralList;
	}

	public Composite getCmGym() {
		return cmGym;
	}

	/**
	 * Rebuilds the member strip from scratch. An empty or null list leaves cmShoppingMembers
	 * without children, only relaid out.
	 */
	private void fillShoppingMembers(List<PersonTO> persons) {
		UITools.disposeChildControls(cmShoppingMembers);

		// With one column per person, the photo composites fill the first row and the name labels
		// added afterwards wrap onto a second row under their photos.
		if (persons != null && !persons.isEmpty()) {
			cmShoppingMembers
					.setLayout(
							GridLayoutFactory.fillDefaults().numColumns(persons.size()).spacing(0, 0)
									.create());

			for (final PersonTO person : persons) {
				Composite cmMember = new Composite(cmShoppingMembers, SWT.NONE);
				// Removable members get two columns, photo and close icon. Others get one column
				// with the photo spanning two.
				cmMember.setLayout(
						GridLayoutFactory.fillDefaults().numColumns(isRemovable(person) ? 2 : 1)
								.equalWidth(false).spacing(0, 0).create());
				cmMember.setLayoutData(
						GridDataFactory.swtDefaults().grab(false, false).create());

				// picture
				{
					ClubLeadPhotoCanvas shoppingMemberPhoto = new ClubLeadPhotoCanvas(cmMember, SWT.NONE,
							SHOPPING_MEMBERS_PIC_DIMENSION, SHOPPING_MEMBERS_PIC_DIMENSION);
					shoppingMemberPhoto.setLayoutData(GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER)
							.hint(SHOPPING_MEMBERS_PIC_DIMENSION, SHOPPING_MEMBERS_PIC_DIMENSION)
							.span(isRemovable(person) ? 1 : 2, 1).create());
					shoppingMemberPhoto.setToolTipText(person.getPersonName().getFull());
					shoppingMemberPhoto.setPhoto(person.getPk(), person.getPersonName());
					shoppingMemberPhoto.setDisableClick(true);
					shoppingMemberPhoto.addMouseListener(new MouseAdapter() {
						@Override
						public void mouseDown(MouseEvent e) {
							highlightProductsFor(person.getPk());
						}
					});
				}

				// remove label
				if (isRemovable(person)) {
					// The close icon removes the member from the shopping session. It is disabled
					// once payment has started or while the payment panel is open.
					ClubLeadLabel lbCloseIcon = new ClubLeadLabel(cmMember);
					lbCloseIcon.setImage(CustomImageDescriptor.BUTTON_IMAGE_CLOSE);
					lbCloseIcon.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).grab(true, false)
							.hint(15, SWT.DEFAULT).create());
					lbCloseIcon.addMouseListener(new MouseAdapter() {
						@Override
						public void mouseDown(MouseEvent e) {
							getModel().shoppingSessionClient.get().removePerson(person.getPk());
						}
					});
					lbCloseIcon.setCondition(condPaymentSessionNotStarted);
					lbCloseIcon.addCondition(condEnabledPaymentView);
				}
			}

			// names
			for (final PersonTO person : persons) {
				// First names are shortened to 10 characters by abbreviate, so "Christopher"
				// becomes "Christo...". The width hint matches the photo plus close-icon column
				// above.
				ClubLeadLabel nameLabel = new ClubLeadLabel(cmShoppingMembers,
						StringUtils.abbreviate(person.getPersonName().getFirst(), 10),
						SWT.WRAP);
				nameLabel.setFont(Fonts.smallText());
				nameLabel.setLayoutData(GridDataFactory.swtDefaults()
						.hint(SHOPPING_MEMBERS_PIC_DIMENSION
								+ 11
								+ CustomImageDescriptor.BUTTON_IMAGE_CLOSE.getImageData().width, SWT.DEFAULT)
						.align(SWT.LEFT, SWT.TOP).grab(false, false).create());

				nameLabel.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseDown(MouseEvent e) {
						highlightProductsFor(person.getPk());
					}
				});
			}
		}
		// The strip's parent holds the total label too, so it is relaid out to share the space
		// again.
		cmShoppingMembers.getParent().layout(true, true);
	}

	/**
	 * Relies on PersonTO equality, since the removable list and the displayed list may hold
	 * different instances.
	 */
	private boolean isRemovable(PersonTO person) {
		return getModel().removablePersons.get().contains(person);
	}

	/**
	 * The person is selected before the highlight is set because the selectedPerson listener
	 * clears the highlight. Reversing the calls would leave nothing highlighted.
	 */
	private void highlightProductsFor(FederatedIntegerKey memberKey) {
		PersonBasedDTO person = PersonDataCache.getInstance().getPersonBasedDTO(memberKey);
		getModel().selectedPerson.set(person);
		basketComponent.setHighLightItemsPerson(memberKey);
	}

	/**
	 * Rebuilds the group buttons and the product search. A synthetic frequent-products group with
	 * key -1 is created, stored in the model and selected, so refillProducts shows frequent
	 * products first.
	 */
	private void refillProductGroups() {
		int productButtonSpacing = ScalingTools.scalePixel(5);
		int numberOfColumns = ScalingTools.scalePixel(3);

		UITools.disposeChildControls(cmProductGroupsAndSearch);

		// *****************************************************************************************************
		// frequent products button
		// *****************************************************************************************************
		Composite cmFrequentProductGroup = new Composite(cmProductGroupsAndSearch, SWT.NONE);
		cmFrequentProductGroup.setLayout(UITools.getGridLayout(numberOfColumns, 0, 0,
				productButtonSpacing, productButtonSpacing, true));
		cmFrequentProductGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(1, 0).create());

		// Key -1 is below 1, which makes refillProducts take the frequent-products branch for this
		// group.
		final ProductGroupDTO frequentProductGroup = new ProductGroupDTO(-1);
		frequentProductGroup.setName(getGeneralText("_eClub_FREQUENT_PRODUCTS"));
		getModel().frequentProductGroup.set(frequentProductGroup);
		getModel().selectedProductGroup.set(frequentProductGroup);

		ClubLeadButton frequentProductGroupButton = new ClubLeadButton(cmFrequentProductGroup,
				frequentProductGroup.getName(),
				SWT.TOGGLE | SWT.NO_FOCUS);
		frequentProductGroupButton.getDorvirenButton().setTextColor(ColorMap.getInstance().getBlackColor());

		if (frequentProductGroup.getColourGroupDTO() != null) {
			frequentProductGroupButton.getDorvirenButton().setMarkerColor(
					ColorMap.getInstance().getColor(frequentProductGroup.getColourGroupDTO().getColour()));
		}
		frequentProductGroupButton.setLayoutData(GridDataFactory
				.fillDefaults().grab(true, false).span(2, 0).create());
		// The DTO registered with each toggle button is what getSelection returns in the selection
		// listener.
		tgProductGroups.add(frequentProductGroupButton, frequentProductGroup);

		// *****************************************************************************************************
		// product search
		// *****************************************************************************************************
		productSearchComponent = ExtendedComponentFactory.getLocalProductSearchComponent(
				cmFrequentProductGroup, new LocalCenterProvider(),
				Arrays.asList(ProductType.GOOD, ProductType.SERVICE, ProductType.CLIPCARD), true, false, false,
				BarcodeListenerMode.DISABLED, ClipcardTypeType.getCollectionStandard());
		// The search covers goods, services and clipcards of the standard clipcard types, with
		// barcode listening disabled.
		productSearchComponent.getTextControl().setFont(Fonts.search());
		productSearchComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER)
				.span(1, 1).create());

		// *****************************************************************************************************
		// product groups buttons
		// *****************************************************************************************************
		Composite cmProductGroups = new Composite(cmProductGroupsAndSearch, SWT.NONE);
		cmProductGroups
				.setLayout(UITools.getGridLayout(numberOfColumns, 0, 0,
						productButtonSpacing, productButtonSpacing, true));
		cmProductGroups.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.CENTER, SWT.BEGINNING)
				.span(numberOfColumns, 1).create());

		// Copied into a fresh list so a null productGroups field simply produces no group buttons.
		final List<ProductGroupDTO> allProductGroups = new ArrayList<ProductGroupDTO>();
		if (getModel().productGroups.get() != null) {
			allProductGroups.addAll(getModel().productGroups.get());
		}

		for (final ProductGroupDTO subProductGroupDTO : allProductGroups) {
			ClubLeadButton subProductGroupButton = new ClubLeadButton(cmFrequentProductGroup,
					subProductGroupDTO.getName(), SWT.TOGGLE | SWT.WRAP | SWT.NO_FOCUS);
			subProductGroupButton.getDorvirenButton().setTextColor(ColorMap.getInstance().getBlackColor());
			final ClubLeadButton btSubProduct = subProductGroupButton;
			TestAutomationIDs.setAutomationID(() -> btSubProduct.getDorvirenButton(), subProductGroupDTO.getName());
			subProductGroupButton.getDorvirenButton().setToolTipText(subProductGroupDTO.getDescription());
			if (subProductGroupDTO.getColourGroupDTO() != null) {
				subProductGroupButton.getDorvirenButton().setMarkerColor(
						ColorMap.getInstance().getColor(subProductGroupDTO.getColourGroupDTO().getColour()));
			}

			subProductGroupButton.setLayoutData(UITools.getGridData(null, Integer.valueOf(ScalingTools.scalePixel(40)),
					Boolean.valueOf(true), null, HorizontalAlignment.FILL, null));
			tgProductGroups.add(subProductGroupButton, subProductGroupDTO);
		}

		// The frequent group is the initial selection each time the buttons are rebuilt.
		tgProductGroups.setSelection(frequentProductGroup);
		cmProductGroupsAndSearch.layout();
	}

	/**
	 * Rebuilds the scrollable product grid with three equal columns. Frequent products are shown
	 * when the selected group has no positive key or no local items are loaded; otherwise the
	 * loaded local products are shown.
	 */
	protected void refillProducts() {
		UITools.disposeChildControls(cmProductList);
		lbSubscriptionProducts.setText(getProductsLabelText());
		// The scrolled composite and its content are recreated each time because all children of
		// cmProductList were disposed just above.
		ScrolledComposite scProducts = ComponentFactory.getScrolledComposite(cmProductList, SWT.V_SCROLL, true);
		scProducts.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Composite cmProducts = new Composite(scProducts, SWT.NONE);
		cmProducts.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		cmProducts.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).equalWidth(true).spacing(5, 5).create());
		scProducts.setContent(cmProducts);

		// For example the frequent group (key -1) or a null local item list both fall back to the
		// frequent products.
		ProductGroupDTO selectedProductGroup = getModel().selectedProductGroup.get();
		if (selectedProductGroup == null || selectedProductGroup.getKey() <= 0
				|| getModel().localProductItems.get() == null) {
			// no product group with local products is selected, so show the frequent products
			if (getModel().frequentProductItemDtos.get() != null) {
				// Null entries in the frequent list are skipped. Each button adds its product's
				// key and is gated by condBasketContainsChange.
				for (FrequentProductsItemDTO dto : getModel().frequentProductItemDtos.get()) {
					if (dto == null) {
						continue;
					}
					final FrequentProductsItemDTO fProduct = dto;
					ClubLeadAction item = new ClubLeadAction() {
						@Override
						public String getText() {
							return fProduct.getSimpleProductDTO().getName();
						}

						@Override
						public void run() {
							getController().addProduct(fProduct.getSimpleProductDTO().getKey());
						}

						@Override
						public Collection<ICondition> getEnablementConditions() {
							return Arrays.asList(condBasketContainsChange);
						}
					};
					createStandardItemButton(cmProducts, item, fProduct.getColor(), fProduct.getSimpleProductDTO().getExternalId());
				}
			}

		}
		else {
			for (final LocalProductInterface product : getModel().localProductItems.get()) {
				final LocalProductInterface fProduct = product;
				ClubLeadAction item = new ClubLeadAction() {
					@Override
					public String getDescription() {
						return fProduct.getComments();
					}

					@Override
					public String getText() {
						return fProduct.getName();
					}

					@Override
					public void run() {
						getController().addProduct(fProduct.getProductKey());
					}

					@Override
					public Collection<ICondition> getEnablementConditions() {
						// Built from whether the product disallows anonymous sale and from
						// condCustomerSelected. It is created anew each time enablement conditions
						// are requested.
						ICondition cond = new GateCondition(
								new StaticCondition(!fProduct.isAnonymousSaleAllowed()),
								condCustomerSelected);
						// Clipcards also carry a product restriction, checked against the selected
						// person by ProductRestrictionCondition.
						if (fProduct instanceof ClipcardProductDTO) {
							// check also the rules
							final LocalAddOnProductInterface addon = (LocalAddOnProductInterface) fProduct;
							ProductRestrictionDTO productRestriction = addon.getProductRestriction();
							return Arrays.asList(cond, condBasketContainsChange, new ProductRestrictionCondition(
									getModel().selectedPerson,
									productRestriction));
						}
						else {
							return Arrays.asList(cond, condBasketContainsChange);
						}
					}
				};
				// The installment-plan icon needs four things: a configured cash register, an
				// installment plan config on the product, the license in the current center, and
				// the license in the selected person's scope. Without a selected person there is
				// no icon.
				FederatedIntegerKey cashRegisterId = DataCache.getShopConfiguration().getCashRegisterId();
				LicenseResolver licenseResolver = FrontControl.getApplicationResources()
						.getLicenseResolver();

				boolean installmentPlanFeatureEnabledInCurrentCenter = licenseResolver
						.isLicenseEnabled(LicenseType.INSTALLMENT_PLANS, DataCache.getCenter());
				PersonBasedDTO personBasedDTO = getModel().selectedPerson.get();
				boolean memberFromCenterWithInstallmentPlanFeatureEnabled;
				if (personBasedDTO == null) {
					memberFromCenterWithInstallmentPlanFeatureEnabled = false;
				}
				else {
					memberFromCenterWithInstallmentPlanFeatureEnabled = licenseResolver
							.isLicenseEnabled(LicenseType.INSTALLMENT_PLANS, personBasedDTO.getScope());
				}

				if (cashRegisterId != null && fProduct.isInstallmentPlanConfigAvailable()
						&& installmentPlanFeatureEnabledInCurrentCenter
						&& memberFromCenterWithInstallmentPlanFeatureEnabled) {
					item.setImageDescriptor(SupervistaImageDescriptor.INSTALLMENT_PLAN_53);
				}
				createStandardItemButton(cmProducts, item, fProduct.getProductColour(), product.getExternalId());
			}
		}
		cmShoppingBasketProductGroup.layout();
		cmProductList.layout();
	}

	/**
	 * Builds the "products" heading plus the active selection. With only a group selected: " (
	 * Drinks )". With a child and a dimension: " ( Soda  |  Large )". With only a dimension: " (
	 * Large )". With nothing selected: just the heading.
	 */
	private String getProductsLabelText() {
		ProductGroupDTO childProductGroup = getModel().selectedChildProductGroup.get();
		ProductGroupDTO dimensionProductGroup = getModel().selectedDimensionProductGroup.get();
		ProductGroupDTO selectedProductGroup = getModel().selectedProductGroup.get();

		String productSelectionText = getGeneralText("_eClub_PRODUCTS");
		if (childProductGroup == null && dimensionProductGroup == null) {
			// Case when parent category is selected
			if (selectedProductGroup != null) {
				productSelectionText += " ( " + selectedProductGroup.getName() + " )";
			}
		}
		else {
			if (childProductGroup != null) {
				productSelectionText += " ( " + childProductGroup.getName();
			}
			if (dimensionProductGroup != null) {
				// Case when only dimension category is selected
				if (childProductGroup == null) {
					productSelectionText += " ( " + dimensionProductGroup.getName();
				}
				else {
					productSelectionText += "  |  " + dimensionProductGroup.getName();
				}
			}
			productSelectionText += " )";
		}
		return productSelectionText;
	}

	/**
	 * A null colour leaves the marker colour null. The automation id is built from the product's
	 * external id.
	 */
	private void createStandardItemButton(Composite cmItems, final ClubLeadAction item, Colour markerColour, String productExternalId) {
		Color markerColor = null;
		if (markerColour != null) {
			markerColor = ColorMap.getInstance().getColor(markerColour);
		}

		ClubLeadButton button = new ClubLeadButton(cmItems, item,
					2621504);

		button.setLayoutData(
				GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, ScalingTools.scalePixel(49)).create());
		button.getDorvirenButton().setMarkerColor(markerColor);

		TestAutomationIDs.setAutomationID(() -> button, "addProductToBasket:" + productExternalId);
	}

	/**
	 * Position in cnFocus for the tab traversal handler.
	 */
	private int index = 0;

	/**
	 * Registered on the shell in initListeners and removed in the dispose listener.
	 */
	private final Listener shellListener = event -> {
		refillProducts();
	};

	/**
	 * Holds the values these two fields have when the field initializers run, and is not
	 * reassigned later.
	 */
	private final Control[] cnFocus = new Control[] { productSearchComponent, basketComponent };

	private Composite cmPayerAndAmount;

	/**
	 * Colours the More button's marker by the person's client status background colour.
	 */
	private void setPersonMoreColor(FederatedIntegerKey personKey) {
		Color color = ClientStatusUtil.getBackgroundColor(personKey);
		btMore.getDorvirenButton().setMarkerColor(color);
		btMore.getControl().redraw();
	}

	/**
	 * For no selection or a company, clears status, extra info and children and shows a
	 * placeholder picture. For a person, the controller is asked to update the status.
	 */
	void fillPersonStatus() {
		if (!condIsPerson.validate().isOK() || getModel().selectedPerson.get() == null) {
			disposeStatusAndExtraInfo();
			disposeChildrenInfo();
			personImageCanvas.clearPhoto();
			personImageCanvas.setPhotoAndName(SupervistaImageDescriptor.USER_HELP_128.getImageData(), null,
					null);
			cmPersonCenterView.layout(true, true);
		}
		else {
			getController().updatePersonStatus();
		}
	}

	/**
	 * Checked for disposal because it is also called from updateChildrenInfo.
	 */
	public void disposeChildrenInfo() {
		if (!cmUserChildStatus.isDisposed()) {
			for (Control c : cmUserChildStatus.getChildren()) {
				c.dispose();
			}
		}
	}

	public void disposeStatusAndExtraInfo() {
		if (!cmExtraInfo.isDisposed()) {
			for (Control c : cmExtraInfo.getChildren()) {
				c.dispose();
			}
		}

		if (!cmUserStatus.isDisposed()) {
			for (Control c : cmUserStatus.getChildren()) {
				c.dispose();
			}
		}
	}

	/**
	 * Fills the status rows and extra buttons from statuses sorted by severity. Entries with the
	 * same IStatus are shown once, and since they are sorted, the first and most severe one is
	 * kept.
	 */
	private synchronized void fillPersonStatusInternal(Collection<IClientStatus> sortedBySeverityStatuses) {
		cmPersonPicDetails.setBackground(Colors.personNameFrontDeskBackground());

		// Quick-menu items keyed by client status are stored in the model so a status row can run
		// the matching action.
		Map<IClientStatus, QuickMenuItem> statusItems = PersonQuickMenuItemFactory.getStatusItems(getShell(),
				getController());
		getModel().selectedPersonStatusItems.set(statusItems);

		// An empty status list skips the status rows, but the locker and assign buttons below are
		// still built.
		if (!sortedBySeverityStatuses.isEmpty()) {
			// put status info here, they are sorted by severity
			Set<IStatus> setStatus = new HashSet<IStatus>();
			for (final IClientStatus clientStatus : sortedBySeverityStatuses) {

				IStatus status = ClientStatusUtil.getStatus(clientStatus);
				if (setStatus.contains(status)) {
					// each status is shown only once
					continue;
				}

				setStatus.add(status);
				new Label(cmUserStatus, SWT.NONE).setImage(StatusUtil.getImage(status));

				Control c;
				// A status becomes a hyperlink only if it has a quick-menu item whose action is
				// both visible and enabled. Otherwise it is shown as plain text.
				if (getModel().selectedPersonStatusItems.get() != null
						&& getModel().selectedPersonStatusItems.get().containsKey(clientStatus)
						&& getModel().selectedPersonStatusItems.get().get(clientStatus).getAction().getVisibilityStatus().isOK()
						&& getModel().selectedPersonStatusItems.get().get(clientStatus).getAction().getEnablementStatus().isOK()) {
					Hyperlink l = new Hyperlink(cmUserStatus, SWT.NONE);
					l.addHyperlinkListener(new HyperlinkAdapter() {
						@Override
						public void linkActivated(HyperlinkEvent e) {
							getModel().selectedPersonStatusItems.get().get(clientStatus).getAction().runIfValid();
						}
					});
					l.setText(StatusUtil.getMaxSeverity(status).getMessage());
					l.setUnderlined(true);
					c = l;
				}
				else {
					String message;
					// INFO-level statuses show the client status text; more severe ones show the
					// message of the most severe status.
					if (StatusUtil.getMaxSeverity(status).matches(IStatus.INFO)) {
						message = clientStatus.getStatusText();
					}
					else {
						message = StatusUtil.getMaxSeverity(status).getMessage();
					}
					ClubLeadLabel l = new ClubLeadLabel(cmUserStatus, message,
							SWT.WRAP | SWT.NO_FOCUS);
					c = l.getControl();
				}
				c.setFont(Fonts.smallText());
				c.setLayoutData(GridDataFactory
						.fillDefaults().grab(true, false).create());
				c.setForeground(Colors.personNameFrontDeskText());
			}
		}

		// The locker button is added only when its action reports visible for the selected person.
		QuickMenuItem lockerButton = new QuickMenuItem(new OpenCheckLockerAction(getModel().selectedPerson.get()),
				Character.valueOf('L'));
		if (lockerButton.getAction().getVisibilityStatus().isOK()) {
			ClubLeadButton button = new ClubLeadButton(cmExtraInfo,
					lockerButton.getAction(), SWT.NO_FOCUS);
			button.setLayoutData(GridDataFactory
					.fillDefaults().grab(true, true).create());
		}

		// now create the assign person to Shopping Basket button
		if (condCasualMembersOnly.validate().isOK() && condNotEmptyShoppingBasket.validate().isOK()) {
			// Created only when the basket has items but no members yet. Its own visibility
			// conditions repeat this check, and it is disabled once payment has started.
			btAssignToShoppingBasket = new ClubLeadButton(cmExtraInfo,
					new ClubLeadAction(getCustomText("assignPerson")) {
						@Override
						public void run() {
							getController().assignPerson(getModel().getSelectedPersonKey());
						}

						@Override
						public Collection<ICondition> getVisibilityConditions() {
							return Arrays.asList(condCasualMembersOnly, condNotEmptyShoppingBasket);
						}

						@Override
						public Collection<ICondition> getEnablementConditions() {
							return Collections.singletonList(condPaymentSessionNotStarted);
						}
					}, SWT.NO_FOCUS);
			btAssignToShoppingBasket.setLayoutData(GridDataFactory
					.fillDefaults().grab(true, true).create());
		}

		// The marker colour is applied only once a quick menu has been loaded for the person.
		if (getModel().personQuickMenu.get() != null) {
			setPersonMoreColor(getModel().selectedPerson.get().getFederatedIntegerKey());
		}

		cmPersonCenterView.layout(true, true);
	}

	/**
	 * Double-click target in the central list: a guest opens its details, a person its
	 * subscriptions, a company the company app.
	 */
	private void openSubscription() {
		// nothing to open if no customer is selected
		if (condNoCustomerSelected.validate().isOK()) {
			return;
		}
		// try to navigate
		if (condIsGuest.validate().isOK()) {
			// show the guest's person details
			Main.getInstance().getMainWindow().getPersonApp()
					.showForPerson(getController().getPerson(),
							PersonTab.DETAILS);
		}
		else if (condIsPerson.validate().isOK()) {
			// go to person app
			new OpenSubscriptionsAction(getController().getPerson())
					.runIfValid();
		}
		else {
			// go to company app
			new OpenCompanyAction(getController().getCompany()).runIfValid();
		}
	}

	/**
	 * Lays out child first names as links in at least three columns: two children give 3 columns,
	 * five give 5. Clicking a link selects that child as the customer.
	 */
	private void fillChildrenComposite(Composite cmParent, List<ChildDashBoardDTO> children) {
		Composite cmChildren = new Composite(cmParent, SWT.NONE);
		cmChildren.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).create());
		cmChildren
				.setLayoutData(GridDataFactory.fillDefaults()
						.span(2, 1).create());

		ClubLeadLabel lbChildren = new ClubLeadLabel(cmChildren,
				getCustomText("lbChildren"), SWT.WRAP | SWT.NO_FOCUS);
		lbChildren.setForeground(Colors.childrenText());
		lbChildren.setFont(Fonts.bodyText());

		// childCount sets the column count. It is then reset and counted again in the loop.
		int childCount = Math.max(3, children.size());
		Composite cmChildLinks = new Composite(cmChildren, SWT.NONE);
		cmChildLinks.setLayout(UITools.getGridLayout(childCount, 0, 0, 5, 5));

		childCount = 0;
		for (final ChildDashBoardDTO child : children) {
			Hyperlink l = new Hyperlink(cmChildLinks, SWT.NONE);
			l.setText(child.getChildName().getFirst());
			l.setUnderlined(true);
			l.setForeground(Colors.childrenText());
			l.addHyperlinkListener(new HyperlinkAdapter() {
				@Override
				public void linkActivated(HyperlinkEvent e) {
					PersonBasedDTO person = PersonDataCache.getInstance().getPersonDTO(child.getChildKey());
					getModel().selectedPerson.set(person);
				}
			});
			l.setFont(Fonts.bodyText());
			childCount++;
		}

		cmPersonCenterView.layout(true, true);
	}

	/**
	 * Rebuilds the gym pane's quick menu. A person's menu is fetched asynchronously; with no
	 * selection the casual menu is used; a selected company returns without changes.
	 */
	protected void reloadQuickMenuDetails(boolean flushCache) {
		if (isDisposed()) {
			return;
		}

		// condIsPerson is invalid only for a selected company.
		if (!condIsPerson.validate().isOK()) {
			return;
		}

		if (getModel().getSelectedPersonKey() != null) {
			final FederatedIntegerKey callerPersonKey = getModel().getSelectedPersonKey();

			if (flushCache) {
				PersonDataCache.getInstance().flushPersonQuickMenu(getModel().getSelectedPersonKey());
			}

			// The result is dropped if the selection changed while the fetch was running or the
			// view was disposed, so an old reply never overwrites the current customer's menu.
			PersonDataCache.getInstance().getPersonQuickMenuAsync(getModel().getSelectedPersonKey(), result -> {
				if (!callerPersonKey.equals(getModel().getSelectedPersonKey())) {
					return;
				}

				if (isDisposed()) {
					return;
				}

				getModel().personQuickMenu.set(result);
				disposeActivitiesCompositeChildren();
				@SuppressWarnings("rawtypes")
				QuickMenuController controller = new QuickMenuController(getCmGym(),
						result, getModel().items);
				// After any quick-menu action the menu is reloaded with the cached copy flushed,
				// so it reflects the action's effect.
				controller.addQuickMenuListener(action -> reloadQuickMenuDetails(true));
			});
		}
		else {
			// Casual sale: the stored casual menu is shown, which the refresh timer reloads every
			// five minutes.
			disposeActivitiesCompositeChildren();
			new QuickMenuController<>(getCmGym(),
					getModel().casualMenu.get(),
					getModel().items);
		}
		cmPersonCenterView.layout(true, true);
	}

	/**
	 * Disposes only the gym pane's children. The composite itself stays for the next quick menu.
	 */
	public void disposeActivitiesCompositeChildren() {
		if (!getCmGym().isDisposed()) {
			for (Control c : getCmGym().getChildren()) {
				c.dispose();
			}
		}
	}

	/**
	 * Fills the status area and quick menu for the initial selection, then lays out the basket.
	 */
	public void postInit() {
		fillPersonStatus();
		reloadQuickMenuDetails(false);
		cmBasket.layout(true, true);
	}

	/**
	 * Compares two weight arrays by ratio. For example {64, 36, 0} and {32, 18, 0} both normalize
	 * to {16, 9, 0} and count as equal, while arrays of different lengths never do.
	 */
	private boolean equalWeights(int[] weights, int[] newWeights) {
		if (weights == null) {
			return newWeights == null;
		}
		if (newWeights == null) {
			return false;
		}
		if (weights.length != newWeights.length) {
			return false;
		}

		weights = normalizeWeights(weights);
		newWeights = normalizeWeights(newWeights);

		return Arrays.equals(weights, newWeights);
	}

	/**
	 * Divides every weight by the greatest common divisor of all of them. For {64, 36, 0}, gcd(64,
	 * 36) = 4 and gcd(4, 0) = 4, giving {16, 9, 0}.
	 */
	private int[] normalizeWeights(int[] weights) {
		int[] normalized = new int[weights.length];

		BigInteger commonDivisor = null;
		for (int weightValue : weights) {
			BigInteger weight = BigInteger.valueOf(weightValue);
			commonDivisor = commonDivisor == null ? weight : commonDivisor.gcd(weight);
		}

		for (int i = 0; i < weights.length; i++) {
			normalized[i] = BigInteger.valueOf(weights[i]).divide(commonDivisor).intValue();
		}

		return normalized;
	}

	/**
	 * Pushes the items to the basket widget and picks target weights for the three basket panes.
	 * It animates only if the stored weights differ in ratio and no animation is running.
	 */
	void updateBasketComponent(List<ShoppingBasketItemDTO> items) {
		basketComponent.setShoppingBasket(items);

		// animation
		if (items != null) {
			int[] newWeights;
			// Empty basket or panel open: {0, 36, 64} when the panel is open and no reset is in
			// progress, else {100, 0, 0} to show only products. Items with the panel closed: {64,
			// 36, 0}.
			if (items.isEmpty() || getModel().enableSetPaymentAmount.get()) {
				newWeights = getModel().enableSetPaymentAmount.get() && !getModel().onReset.get()
						? new int[] { 0, MIN_DEFAULT_HEIGHT, MAX_DEFAULT_HEIGHT }
						: new int[] { 100, 0, 0 };
			}
			else {
				newWeights = new int[] { MAX_DEFAULT_HEIGHT, MIN_DEFAULT_HEIGHT, 0 };
			}

			// Compared with the controller's stored weights rather than the sash's current ones,
			// which differ during an animation.
			boolean shouldAnimate = !equalWeights(getController().getBasketWeights(),
					newWeights) && animation.isDone();
			if (shouldAnimate) {
				animate(newWeights);
			}
		}

		basketSeparation.layout(true, true);
	}

	/**
	 * Switches the group to the gym pane by its title text.
	 */
	public void selectActivities() {
		group.doSelect(getCustomText("rGym"));
	}

	void packBasket() {
		if (cmBasket != null) {
			cmBasket.pack(true);
		}
	}

	/**
	 * Synchronizes on cmExtraInfo and replaces the status and extra-info content with the given
	 * statuses, unless the view has been disposed.
	 */
	public void updateStatusAndExtraInfo(List<IClientStatus> sortedBySeverityStatuses) {
		synchronized (cmExtraInfo) {
			disposeStatusAndExtraInfo();

			if (!isDisposed()) {
				fillPersonStatusInternal(sortedBySeverityStatuses);
			}
		}
	}

	/**
	 * The key comes from the model's selected person and the name from the controller's person.
	 */
	public void updatePersonPicture() {
		if (!isDisposed()) {
			personImageCanvas.setPhoto(getModel().selectedPerson.get().getFederatedIntegerKey(), getController().getPerson().getPersonName());
		}
	}

	/**
	 * Children info is rebuilt only for a non-empty list; null or empty just clears it.
	 */
	public void updateChildrenInfo(List<ChildDashBoardDTO> children) {
		synchronized (cmUserChildStatus) {
			disposeChildrenInfo();
			if (!isDisposed()) {
				if (children != null && !children.isEmpty()) {
					fillChildrenComposite(cmUserChildStatus, children);
				}
			}
		}
	}

	/**
	 * Clears the prompt controls and rebuilds the product grid, so product buttons re-read
	 * condBasketContainsChange.
	 */
	public void rerenderShoppingBasketForSubscriptionChange() {
		UITools.disposeChildControls(cmPrompts);
		refillProducts();
	}

	/**
	 * The prompt selections go to the controller through the callback set in initListeners.
	 */
	private void createBundleCampaignPromptsUI() {
		bundleCampaignPrompts = new BundleCampaignPrompts(cmPrompts, SWT.NONE);
		Layouts.applyGridData(bundleCampaignPrompts).fillDefaults().grabExcessHorizontalSpace(true)
				.grabExcessVerticalSpace(true);
	}

	/**
	 * Verification is needed only when selling on behalf of others and sales PINs are both enabled
	 * and the basket is not a payment into an account.
	 */
	private StaffVerificationResult openStaffVerificationFlow() {
		if (!getController().isAllowSellingOnBehalfOfOthersEnabled() || !getController().isRequestSalesPinToCompleteSalesEnabled()
				|| getController().isPaymentIntoAccountShoppingBasket()) {
			return StaffVerificationResult.NO_VERIFICATION_REQUIRED;
		}

		// The PIN dialog is modal; when open returns, getVerifiedEmployee tells whether a PIN
		// matched.
		StaffVerificationPinController staffVerificationPinController = new StaffVerificationPinController(getShell());
		staffVerificationPinController.open();

		EmployeeDTO employeeDTO = staffVerificationPinController.getVerifiedEmployee();

		// No verified employee means cancel or lockout. Exhausted attempts are reported separately
		// so callers cancel the payment session.
		if (employeeDTO == null) {
			return staffVerificationPinController.isSalesPinAttemptsExhausted()
					? StaffVerificationResult.ATTEMPTS_EXHAUSTED : StaffVerificationResult.USER_CANCELLED;
		}

		StaffSaleConfirmationDialog confirmationDialog = new StaffSaleConfirmationDialog(getShell(), employeeDTO);

		// Any return code other than 0 counts as the user declining the staff sale.
		if (confirmationDialog.open() != 0) {
			return StaffVerificationResult.USER_CANCELLED;
		}

		// The confirmed employee is recorded on the shopping session before the caller goes on to
		// pay.
		getModel().shoppingSessionClient.get().updateSellOnBehalfOfEmployee(employeeDTO.getEmployeeKey());

		return StaffVerificationResult.VERIFIED;
	}

	/**
	 * Formats the unrounded amount in parentheses for card buttons, for example "(99.95)". The
	 * cash button instead shows the rounded amount.
	 */
	private static class PaymentAmountToCreditCardButtonTextConverter extends
			AbstractConverter<PaymentAmounts, String> {
		public PaymentAmountToCreditCardButtonTextConverter() {
			super(PaymentAmounts.class, String.class);
		}

		@Override
		public String convertObject(PaymentAmounts paymentAmounts) {
			return String.format("(%s)",
					CurrencyTools.amountToStringWithoutCurrencySymbol(paymentAmounts.getAmount()));
		}
	}

	/**
	 * Adds an update hook so listeners can refresh the toggle button's text and selection from the
	 * model.
	 */
	private abstract static class SellOnBehalfClubLeadAction extends ClubLeadAction {
		public abstract void update();
	}
}
