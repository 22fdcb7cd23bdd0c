/*
 * Builds the SWT editor panel for the subscription-specific attributes of a product, fills it from
 * a local or a master subscription product, and writes the widget state back onto that product.
 * The constructor creates every widget through createUI, then wires the buyout-fee controller, the
 * unit labels and the listeners, which keep dependent fields enabled, cleared or defaulted as the
 * deduction type and the checkboxes change. initData reads a product into the widgets and ends by
 * saving a UI-state baseline. buildLocalProduct or buildMasterProduct copies the widgets back onto
 * the same kind of product. The transferProduct field carries the transfer product from initData
 * to the build step, where it is cloned or created before it is changed. Several server facades
 * are called blocking, both while the widgets are built and while data is loaded.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.PackSizeController;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.gl.ic.ProductBuyoutFeeController;
import com.dorviren.clublead.client.gl.ic.ReassignConfigurationController;
import com.dorviren.clublead.client.gl.ic.SubscriptionRecurringClipcardController;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingFacade;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.templates.CustomerContractTemplateDTO;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CompositeTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTypeCombo;
import dk.talnotia.eclub.util.swt.widget.ControlTooltipListener;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;
import dk.talnotia.eclub.util.swt.widget.SubscriptionTypeTypeComboBox;
import dk.talnotia.eclub.util.swt.widget.TimeUnitComboBox;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Editor for subscription attributes. Local products are read through
 * initData(LocalProductInterface) and written through buildLocalProduct, and master products go
 * through the matching master overloads. Its validate result comes only from the freeze settings,
 * while field checks are registered on the shared ValidationControl.
 */
public class SubscriptionExtendedAttributesUI extends ExtendedAttributesUI implements ValidatableExtendedAttribute {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionExtendedAttributesUI.class);

	/**
	 * Serves as both the display text and the value of the first radio button in the
	 * contract/documentation choice. It is also the selection a master product gets when it uses
	 * neither option, and the build step compares the radio selection against it by string
	 * equality.
	 */
	private static final String NONE = "None";
	
	/**
	 * Key for the false condition that createBaseSettings puts on the deduction type, period unit
	 * and period count outside create mode. This keeps those three fields tied to the create-only
	 * rule.
	 */
	private static final String COND_ONLY_EDITABLE_WHEN_CREATING = "condOnlyEditableWhenCreating";

	/**
	 * Owning controller that supplies the UI mode, the scope, whether the product is local, and
	 * the admin fee controller. createUI already reads it, so the constructor assigns it before
	 * calling createUI.
	 */
	private final ExtendedAttributesCTR control;
	private Group baseSettingsGroup;
	private Group subscriptionProductsGroup;
	private Group transferSettingsGroup;
	private Group transferMemberSettingsGroup;
	private Group privilegeSetGroup;
	private Group freezeSettingsGroup;
	private Group noUnrestrictedFreezeGroup;
	private Group otherRestrictionsGroup;
	private Group restrictMemberOperationsGroup;
	/**
	 * Left cell of the contract/documentation group, holding the three radio buttons in one
	 * column.
	 */
	private Composite grDocumentationSettingsRadioButtons;
	/**
	 * Right cell of the contract/documentation group. It holds the contract template combo and
	 * either the documentation settings combo or a help icon with a tooltip.
	 */
	private Composite grDocumentationSettingsCombo;

	private SubscriptionTypeTypeComboBox cbDeductionType;
	private TimeUnitComboBox cbTransferMax;
	private ClubLeadCombo<FrequencyRestrictionType> cvRestrictionType;
	private TimeUnitComboBox cbPeriodUnit;
	private ClubLeadRadioGroup rgDocumentationOrContractSettings;
	private ClubLeadCombo<CustomerContractTemplateDTO> cbContractTemplate;
	/**
	 * Created only when the documentation-management license is valid and the scope has at least
	 * one active subscription documentation setting. In any other case it stays null, so code that
	 * touches it checks for null or for those conditions first.
	 */
	private ClubLeadCombo<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> cbDocumentationSettings;
	private Button chTransferSettings;
	private ClubLeadNumberText txPeriodCount;
	private ClubLeadNumberText txBindingPeriod;
	private ClubLeadNumberText txRenewWindow;
	private ClubLeadNumberText txProrataPeriodCount;
	private ClubLeadButton chExtendBindingByProrata;
	private ClubLeadButton chInitialPeriod;
	private ClubLeadNumberText txInitialPeriodCount;
	private ClubLeadButton chExtendBindingByInitial;
	private ClubLeadNumberText txRank;
	private Text txTransferMaxDays;
	private Text txTransferMaxAmount;
	private ClubLeadCurrencyText txTransferProductPrice;
	/**
	 * Created only for master products (isLocalProduct false), so it is null in the local editor.
	 * Only the master initData and buildMasterProduct read it.
	 */
	private ClubLeadButton chAllowReactivation;
	private ClubLeadCombo<SubscriptionFamilyMembershipType> cbFamilyMembershipType;

	private TimeUnitComboBox cbStartDateLimitation;
	private TimeUnitComboBox cbAutoRenewBindingPeriod;
	private TimeUnitComboBox cbAutoRenewBindingPeriodNotice;
	private ClubLeadCombo<StartDateRestriction> cbStartDateRestriction;
	private ClubLeadNumberText txStartDateLimitation;
	private ClubLeadNumberText txAutoRenewBindingPeriod;
	private ClubLeadNumberText txAutoRenewBindingPeriodNotice;
	private ClubLeadButton chUseStartDateLimitation;
	private ClubLeadButton cbAutomaticStopOnBindingEndDate;
	/**
	 * Exists only when showRenewalRequiresPrivilegeEnabled was true at construction, and every use
	 * of it is guarded by that same flag.
	 */
	private ClubLeadButton chRenewalRequiresPriv;
	private ClubLeadButton chUseAutoRenewBindingPeriod;
	/**
	 * Holds a "none" placeholder plus WEEK, MONTH and YEAR. The build methods store the selection
	 * only when it is a TimeUnit, so the placeholder becomes null on the product.
	 */
	private ComboViewer cbRoundUpEndOfUnit;

	private Label lbRenewWindow;
	private Label lbPeriodCount;
	private Label lbPeriodUnit;
	private Label lbUnit1;
	private Label lbUnit2;
	private Label lbUnit3;
	private Label lbUnit4;
	private Label lbDeductionType;
	private Label lbBindingPeriod;
	private Label lbInitialPeriod;
	private Label lbRank;
	private Label lbTransferMax;
	private Label lbTransferPrice;
	private Label slash;

	private SubscriptionCreationProductComponent creationComponent;
	private SubscriptionProRataPeriodComponent prorataComponent;
	private Composite cmAdminFee;
	private Composite cmBuyoutFee;

	private SubscriptionRecurringClipcardController recurringClipcardController;
	private PackSizeController packSizeController;

	private ClubLeadButton chSaleStartupClipcard;
	private ClubLeadButton chRequiresMainSubscription;
	private ClubLeadButton chIsPriceUpdateExcluded;
	private ClubLeadButton chUseDynamicPrice;
	private Label lbProrataPeriod;
	private PrivilegeGrantListController privilegeGrantController;
	private ProductFreezeUI productFreezeUI;

	private ProductRestrictionController productRestrictionController;
	/**
	 * Transfer product read from the product in initData and reused by buildTransferProduct. Each
	 * build replaces it with a clone or a fresh instance, so a later build starts from the last
	 * built copy.
	 */
	private ProductDTO transferProduct;
	/**
	 * Injected by initValidationControl. Several listeners call validateAllControls on it, so it
	 * must be set before the user can change those controls.
	 */
	private ValidationControl validationControl;
	private Text txInfoText;
	private ClubLeadTypeCombo<SubscriptionClearingHouseTypeRestriction> cbClearingHouseTypeRestriction;
	private ClubLeadButton chNoUnrestrictedFreeze;
	/**
	 * Final, and created in the constructor after createUI, because its parent composite (the
	 * buyout-fee tab) only exists once createUI has run. It is null while createUI executes.
	 */
	private final ProductBuyoutFeeController productBuyoutFeeControler;
	private ReassignConfigurationController reassignConfigurationController;

	private ClubLeadButton chRestrictMemberOperationsAroundDeductionDateSettings;
	private ClubLeadNumberText txRestrictMemberOperationsDaysBeforeDeductionDate;
	private ClubLeadNumberText txRestrictMemberOperationsDaysAfterDeductionDate;
	/**
	 * Read once per instance at field initialisation, which runs before the constructor body. It
	 * therefore already decides during createBaseSettings whether the renewal-requires-privilege
	 * checkbox is created.
	 */
	private boolean showRenewalRequiresPrivilegeEnabled = FeatureFlags.instance()
			.isSet(FeatureFlag.SHOW_RENEWAL_REQUIRES_PRIVILEGE);

	/**
	 * The order of steps is required. createUI builds all widgets and tabs, the buyout-fee
	 * controller needs the buyout tab composite, initUnitLabel needs cbPeriodUnit, and the
	 * listeners reference fields created in createUI.
	 */
	public SubscriptionExtendedAttributesUI(Composite parent, ExtendedAttributesCTR paramController, Scope scope) {
		super(parent);
		this.control = paramController;
		createUI();
		productBuyoutFeeControler = new ProductBuyoutFeeController(getBuyoutFeeComposite(), scope);
		initUnitLabel();
		initListeners();
	}

	/**
	 * Attaches all change listeners. The deduction type listener does most of the work, turning
	 * recurring-only fields on or off. The others keep pairs such as a checkbox and its text
	 * fields consistent and give defaults when a checkbox is ticked.
	 */
	private void initListeners() {
		cbDeductionType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// getSelectedType is passed to isRecurring, which throws on null, so the combo
				// must hold a selection whenever this fires.
				SubscriptionTypeType selectedDeductionType = cbDeductionType.getSelectedType();
				if (isRecurring(selectedDeductionType)) {

					// For a course that already has a recurring clipcard product selected, binding
					// period stays disabled. In every other recurring case it is editable.
					txBindingPeriod.setEnabled(isNotCourseWithRecurringClipCard());
					txRank.setEnabled(true);

					txProrataPeriodCount.setEnabled(true);
					chExtendBindingByInitial.setEnabled(true);
					chExtendBindingByProrata.setEnabled(true);
					chInitialPeriod.setEnabled(true);
					// The initial period count is editable only while its checkbox is ticked,
					// mirroring the chInitialPeriod listener.
					txInitialPeriodCount.setEnabled(chInitialPeriod.getSelection());
					chUseDynamicPrice.setEnabled(true);
					cbPeriodUnit.removeAll();

					// The system property value is cast to boolean and unboxed, so for this scope
					// it must be a non-null Boolean or this throws.
					boolean weeklyPaymentCycleEnabled =
							(boolean) DataCache.getSystemPropertyValue(SystemPropertyKey.WEEKLY_PAYMENT_CYCLE_ENABLED, control.getScope());
					if (weeklyPaymentCycleEnabled) {
						cbPeriodUnit.addType(TimeUnit.WEEK);
					}
					// The unit list is rebuilt as WEEK (only with the weekly property) followed by
					// MONTH, then forced to count 1 and MONTH. For example, a previous "3 days"
					// becomes "1 month" after switching to a recurring type.
					cbPeriodUnit.addType(TimeUnit.MONTH);					
					txPeriodCount.setText("1");
					cbPeriodUnit.selectByData(TimeUnit.MONTH);
					// Round-up to end of unit is disabled and reset to the placeholder for
					// recurring types, so the build step stores null for it.
					cbRoundUpEndOfUnit.getControl().setEnabled(false);
					cbRoundUpEndOfUnit.setSelection(new StructuredSelection(DummyValueFactory.getNone()));
					getBuyoutFeeController().setEnabled(true);
					// Auto-renewal of the binding period is offered only when a binding period
					// greater than zero is already entered.
					chUseAutoRenewBindingPeriod.setEnabled(isBindingPeriodSet());
					if (showRenewalRequiresPrivilegeEnabled) {
						chRenewalRequiresPriv.setEnabled(true);
					}
					chRestrictMemberOperationsAroundDeductionDateSettings.setEnabled(true);
				} else {
					// Non-recurring types get the default unit list back, with MONTH preselected.
					cbPeriodUnit.removeAll();
					cbPeriodUnit.addDefaultTypes();
					cbPeriodUnit.selectByData(TimeUnit.MONTH);
					// Clears and disables the recurring-only fields, so the build step has nothing
					// stale to read from them.
					clearEFTDependedFields();
					// Round-up is enabled unless the selected unit is DAY. Right after selecting
					// MONTH it is therefore enabled.
					cbRoundUpEndOfUnit.getControl().setEnabled(!TimeUnit.DAY.equals(cbPeriodUnit.getSelectedType()));
					getBuyoutFeeController().setEnabled(false);
					chUseAutoRenewBindingPeriod.setEnabled(false);
					chRestrictMemberOperationsAroundDeductionDateSettings.setEnabled(false);
					// Unticks the restriction checkbox as well as disabling it, so a switch from
					// recurring to non-recurring never leaves it selected.
					chRestrictMemberOperationsAroundDeductionDateSettings.setSelection(false);
					setRestrictMemberOperationsSettingsEnabled(false);
				}

				// These steps run after either branch. The two update methods can still override
				// the prorata count and clipcard widgets for clipcard or course types.
				reassignConfigurationController.setEnabled(isSelectedTypeEnabledForReassign());

				updateRecurringClipcardGroup();
				updateProrataGroup();
				txRenewWindow.setEnabled(true);
				// Family membership is editable only for EFT or cash types, which matches the
				// build methods that store it only for those types.
				cbFamilyMembershipType.setEnabled(selectedDeductionType.isEftOrCash());
				validationControl.validateAllControls();
				// Forces a deep relayout because the clipcard and prorata controls may have
				// changed enablement or visibility.
				baseSettingsGroup.layout(true, true);
			}
		});

		// Transfer
		chTransferSettings.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Enables or disables all transfer inputs together, then revalidates because the
				// transfer fields take part in validation.
				setTransferSettingsEnabled(chTransferSettings.getSelection());
				validationControl.validateAllControls();
			}
		});

		// Extended start date limitations
		chUseStartDateLimitation.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Ticking pre-fills the limitation count with "1". Unticking blanks it, and
				// buildMasterProduct then stores no start date limitation.
				txStartDateLimitation.setEnabled(chUseStartDateLimitation.getSelection());
				cbStartDateLimitation.setEnabled(chUseStartDateLimitation.getSelection());
				txStartDateLimitation.setText(chUseStartDateLimitation.getSelection() ? "1" : "");
			}
		});

		cbPeriodUnit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Copies the newly chosen unit's text into the four unit labels, resets round-up
				// to the placeholder, and allows round-up unless the unit is DAY.
				initUnitLabel();
				cbRoundUpEndOfUnit.getControl().setEnabled(!TimeUnit.DAY.equals(cbPeriodUnit.getSelectedType()));
				cbRoundUpEndOfUnit.setSelection(new StructuredSelection(DummyValueFactory.getNone()));
			}
		});

		chInitialPeriod.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Unticking blanks the initial period count, so the build step stores null for it.
				if (chInitialPeriod.getSelection() == false) {
					txInitialPeriodCount.setText(null);
					txInitialPeriodCount.setEnabled(false);
				} else {
					txInitialPeriodCount.setEnabled(true);
				}
			}

		});

		rgDocumentationOrContractSettings.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// The radio selection is compared with the translated option text, so the radio
				// values must be exactly those getGeneralText strings.
				cbContractTemplate.setEnabled(rgDocumentationOrContractSettings.getSelection().equals(getGeneralText("_eClub_USE_CONTRACT_TEMPLATE")));
				// This guard keeps the code off cbDocumentationSettings when it was never created.
				// It calls the documentation facade again on each radio change.
				if (isDocumentationSettingsFeatureEnabled() && !getActiveSubscriptionDocumentationSettings().isEmpty()) {
					cbDocumentationSettings.setEnabled(rgDocumentationOrContractSettings.getSelection().equals(getGeneralText("_eClub_USE_DOCUMENTATION_SETTINGS")) && isDocumentationSettingsFeatureEnabled());
				}
			}
		});

		chUseAutoRenewBindingPeriod.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Ticking fills the new binding period with 1 and the notice with 7, and enables
				// their unit combos. Unticking blanks both texts, which makes
				// isAutoRenewBindingPeriodEnabled false at build time.
				txAutoRenewBindingPeriod.setEnabled(chUseAutoRenewBindingPeriod.getSelection());
				txAutoRenewBindingPeriodNotice.setEnabled(chUseAutoRenewBindingPeriod.getSelection());
				cbAutoRenewBindingPeriod.setEnabled(chUseAutoRenewBindingPeriod.getSelection());
				cbAutoRenewBindingPeriodNotice.setEnabled(chUseAutoRenewBindingPeriod.getSelection());
				txAutoRenewBindingPeriod.setText(chUseAutoRenewBindingPeriod.getSelection() ? "1" : "");
				txAutoRenewBindingPeriodNotice.setText(chUseAutoRenewBindingPeriod.getSelection() ? "7" : "");
			}
		});

		chUseDynamicPrice.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Dynamic pricing and pack sizes exclude each other: ticking dynamic price
				// disables pack size, and unticking enables it.
				if (chUseDynamicPrice.getSelection()) {
					packSizeController.disablePackSize();
				} else {
					packSizeController.enablePackSize();
				}
			}
		});

		// Re-evaluates the auto-renew checkbox on every edit of the binding period. For example,
		// entering 12 for a recurring type enables it, while 0 or a blank disables it. It does not
		// untick the checkbox.
		txBindingPeriod.addModifyListener(modifyEvent -> {
			SubscriptionTypeType selectedDeductionType = cbDeductionType.getSelectedType();
			boolean isRecurringSubscription = isRecurring(selectedDeductionType);
			boolean isBindingPeriodSet = isBindingPeriodSet();
			chUseAutoRenewBindingPeriod.setEnabled(isRecurringSubscription && isBindingPeriodSet);
		});

		// For course types, choosing a recurring clipcard product disables and blanks the binding
		// period, and clearing the product makes it editable again. For other types it stays
		// enabled.
		recurringClipcardController
				.getModel().selectedProduct.addListener((oldValue, newValue) -> {
					boolean isCourseType = cbDeductionType.getSelectedType().isCourse();
					txBindingPeriod.setEnabled(!isCourseType || newValue == null);
					if (isCourseType && newValue != null) {
						txBindingPeriod.setInteger(null);
					}
				});

		chRestrictMemberOperationsAroundDeductionDateSettings.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Enables the days-before and days-after fields to match the checkbox, then
				// revalidates.
				setRestrictMemberOperationsSettingsEnabled(chRestrictMemberOperationsAroundDeductionDateSettings.getSelection());
				validationControl.validateAllControls();
			}
		});

	}

	/**
	 * Evaluates the documentation-management license for the controller's scope on each call. The
	 * result is not cached.
	 */
	private boolean isDocumentationSettingsFeatureEnabled() {
		return new LicenseCondition(control.getScope(), LicenseType.DOCUMENTATION_MANAGEMENT).validate().isOK();
	}

	/**
	 * Loads a local subscription product. The deduction type is selected first because the
	 * recurring branch and both update methods read the selected type from the combo. A null
	 * product resets the freeze UI, the family membership and the recurring-only fields instead.
	 */
	@Override
	public void initData(final LocalProductInterface product) {
		log.debug("initData: start local {}", cbDeductionType.getEnabled());
		if (product != null) {
			// The cast assumes any non-null product passed here is a
			// LocalSubscriptionProductInterface, and it throws otherwise.
			LocalSubscriptionProductInterface subProduct = (LocalSubscriptionProductInterface) product;
			chUseDynamicPrice.setSelection(subProduct.getUseDynamicPrice());

			// All controls are enabled only when the product has no global id. A local product
			// that has a global id is shown read-only apart from the individual enable calls that
			// follow.
			CompositeTools.enableControls(composite, null == subProduct.getGlobalId());
			// The deduction type can be changed only while creating.
			cbDeductionType.setEnabled(control.getMode() == UIMode.CREATE);
			
			// Type of subscription
			cbDeductionType.selectByData(subProduct.getType());
			txPeriodCount.setInteger(subProduct.getPeriod().getValue());
			txRank.setInteger(subProduct.getRank());
			// where the data is - Unit - selecting the element in the combox, not the unit itself
			cbPeriodUnit.selectByData(subProduct.getPeriod().getUnit());
			// Refreshes the unit labels because selectByData changes the period unit
			// programmatically.
			initUnitLabel();

			if (isRecurring(cbDeductionType.getSelectedType())) {
				txBindingPeriod.setInteger(subProduct.getBindingPeriod());
				txProrataPeriodCount.setInteger(subProduct.getProrataPeriodCount());
				chExtendBindingByProrata
				.setSelection(subProduct.getExtendBindingByProrata() != null && subProduct.getExtendBindingByProrata());
				chUseAutoRenewBindingPeriod.setSelection(isAutoRenewBindingPeriodSet(subProduct));
				txInitialPeriodCount.setInteger(subProduct.getInitialPeriodCount());
				chExtendBindingByInitial
				.setSelection(subProduct.getExtendBindingByInitial() != null && subProduct.getExtendBindingByInitial());
				chInitialPeriod.setSelection(subProduct.getExtendBindingByInitial() != null);
				cbRoundUpEndOfUnit.getControl().setEnabled(false);
				getBuyoutFeeController().setEnabled(true);

				if (showRenewalRequiresPrivilegeEnabled) {
					chRenewalRequiresPriv.setSelection(subProduct.isRenewalRequiresPrivilege());
					chRenewalRequiresPriv.setEnabled(true);
				}

				chRestrictMemberOperationsAroundDeductionDateSettings.setEnabled(true);
				// Loads the restriction checkbox and the before/after days for recurring types
				// only. Non-recurring types leave those fields untouched and disabled.
				initRestrictMemberOperationsSettings(subProduct);
			} else {
				clearEFTDependedFields();
				cbRoundUpEndOfUnit.getControl().setEnabled(!TimeUnit.DAY.equals(cbPeriodUnit.getSelectedType()));
				getBuyoutFeeController().setEnabled(false);
				chRestrictMemberOperationsAroundDeductionDateSettings.setEnabled(false);
			}

			reassignConfigurationController.setEnabled(isSelectedTypeEnabledForReassign());
			recurringClipcardController.initData(subProduct);
			packSizeController.initData(subProduct);

			chSaleStartupClipcard.setSelection(subProduct.isSaleStartupClipcard());

			// Run after the clipcard controllers are loaded so that clipcard and course types
			// disable or force the dependent fields on top of the loaded values.
			updateRecurringClipcardGroup();
			updateProrataGroup();

			chRequiresMainSubscription.setSelection(subProduct.isAddOnSubscription());
			txRenewWindow.setEnabled(true);
			txRenewWindow.setInt(subProduct.getRenewWindow());
			initCreationProduct(subProduct, subProduct.getCreationProduct());
			initProRataProduct(subProduct, subProduct.getProrataProduct());

			if (subProduct.getProductRestriction() != null) {
				productRestrictionController.init(subProduct.getProductRestriction());
			}

			// The local product reads the transfer price from the transfer product itself. The
			// master overload takes it from the product's current price instead.
			BigDecimal transferProductPrice = null;
			transferProduct = subProduct.getTransferProduct();
			if (transferProduct != null) {
				// The price is read from the transferProduct field, which initTransferSettings
				// also reads.
				transferProductPrice = transferProduct.getPrice();
			}

			initTransferSettings(transferProductPrice);
			reassignConfigurationController.initData(subProduct);
			privilegeGrantController.init(subProduct.getPrivilegeGrants(), subProduct.getName());
			productFreezeUI.setSelection(subProduct.getFreezePeriodProduct() != null);
			productFreezeUI.initData(subProduct);
			control.getAdminFeeController().initData(subProduct);
			getBuyoutFeeController().initData(subProduct);
			// Must come after every individual setEnabled call above, because in view mode it
			// disables the whole panel again.
			if (control.getMode() == UIMode.VIEW) {
				CompositeTools.enableControls(composite, false);
			}

			if(null != subProduct.getInfoText()){
				txInfoText.setText(subProduct.getInfoText());
			}

			cbClearingHouseTypeRestriction.selectByData(subProduct.getClearingHouseTypeRestriction());
			chIsPriceUpdateExcluded.setSelection(subProduct.isPriceUpdateExcluded());
			cbAutomaticStopOnBindingEndDate.setSelection(subProduct.getAutomaticStopOnBindingEndDate());
			
			// A null round-up leaves whatever selection the combo already had, which is the
			// placeholder set in createUI or by the unit listeners.
			if (subProduct.getRoundUpEndOfUnit() != null) {
				cbRoundUpEndOfUnit.setSelection(new StructuredSelection(subProduct.getRoundUpEndOfUnit()));
			}
			
			// The checkbox is the inverse of the stored flag: ticked means unrestricted freeze is
			// not allowed.
			chNoUnrestrictedFreeze.setSelection(!subProduct.isUnrestrictedFreezeAllowed());
			cbFamilyMembershipType.selectByData(subProduct.getFamilyMembershipType());
		} else {
			productFreezeUI.initData(null);
			cbFamilyMembershipType.resetSelection();
			// IC product specific data
			clearEFTDependedFields();
		}

		// Runs last so that the recorded UI state holds the loaded values rather than intermediate
		// ones.
		enableElements();
		saveNewUIState();
	}

	private boolean isAutoRenewBindingPeriodSet(LocalSubscriptionProductInterface subProduct) {
		TimeSpan autoRenewBindingPeriodLength = subProduct.getAutoRenewBindingPeriodLength();
		return isPositivePeriod(autoRenewBindingPeriodLength);
	}

	/**
	 * True only for a non-null span with a value above zero. For example, (0, MONTH) or null both
	 * give false.
	 */
	private boolean isPositivePeriod(TimeSpan period) {
		return period != null && (period.getValue() > 0);
	}

	/**
	 * Loads a master subscription product. Beyond the local overload it also fills the start date
	 * limitation, the auto-renew binding period, the contract/documentation choice, the start date
	 * restriction options and reactivation. With a null product it fills the combos with defaults
	 * and resets the sub-components.
	 */
	@Override
	public void initData(final MasterProductInterface product) {
		if (product != null) {
			MasterSubscriptionProductInterface subProduct = (MasterSubscriptionProductInterface) product;

			chUseDynamicPrice.setSelection(subProduct.getUseDynamicPrice());

			// Type of subscription
			SubscriptionTypeType subscriptionTypeType = subProduct.getType();
			cbDeductionType.selectByData(subscriptionTypeType);
			txPeriodCount.setInteger(subProduct.getPeriod().getValue());
			txRank.setInteger(subProduct.getRank());
			cbPeriodUnit.selectByData(subProduct.getPeriod().getUnit());

			// getStartDateLimidation is used as named. The count and unit are filled only when a
			// span exists, and the checkbox mirrors whether it exists.
			if (subProduct.getStartDateLimidation() != null) {
				txStartDateLimitation.setText("" + subProduct.getStartDateLimidation().getValue());
				cbStartDateLimitation.selectByData(subProduct.getStartDateLimidation().getUnit());
			}

			chUseStartDateLimitation.setSelection(subProduct.getStartDateLimidation() != null);

			// When the renewal length is positive, the notice span is dereferenced without a null
			// check, so it must be present too.
			if (isAutoRenewBindingPeriodSet(subProduct)) {
				chUseAutoRenewBindingPeriod.setSelection(true);
				txAutoRenewBindingPeriod.setText("" + subProduct.getAutoRenewBindingPeriodLength().getValue());
				cbAutoRenewBindingPeriod.selectByData(subProduct.getAutoRenewBindingPeriodLength().getUnit());
				txAutoRenewBindingPeriodNotice.setText("" + subProduct.getAutoRenewBindingPeriodNotice().getValue());
				cbAutoRenewBindingPeriodNotice.selectByData(subProduct.getAutoRenewBindingPeriodNotice().getUnit());
			} else {
				chUseAutoRenewBindingPeriod.setSelection(false);
				txAutoRenewBindingPeriod.setEnabled(false);
				cbAutoRenewBindingPeriod.setEnabled(false);
				txAutoRenewBindingPeriodNotice.setEnabled(false);
				cbAutoRenewBindingPeriodNotice.setEnabled(false);
			}

			initUnitLabel();

			if (isRecurring(cbDeductionType.getSelectedType())) {
				txBindingPeriod.setInteger(subProduct.getBindingPeriod());
				txProrataPeriodCount.setInteger(subProduct.getProrataPeriodCount());
				chExtendBindingByProrata
				.setSelection(subProduct.getExtendBindingByProrata() != null && subProduct.getExtendBindingByProrata());
				txInitialPeriodCount.setInteger(subProduct.getInitialPeriodCount());
				// Here the initial period checkbox and count follow whether a count is stored.
				txInitialPeriodCount.setEnabled(subProduct.getInitialPeriodCount() != null);
				chInitialPeriod.setSelection(subProduct.getInitialPeriodCount() != null);
				chExtendBindingByInitial
				.setSelection(subProduct.getExtendBindingByInitial() != null && subProduct.getExtendBindingByInitial());
				cbRoundUpEndOfUnit.getControl().setEnabled(false);
				getBuyoutFeeController().setEnabled(true);

				if (showRenewalRequiresPrivilegeEnabled) {
					chRenewalRequiresPriv.setSelection(subProduct.isRenewalRequiresPrivilege());
					chRenewalRequiresPriv.setEnabled(true);
				}

				chRestrictMemberOperationsAroundDeductionDateSettings.setEnabled(true);
				initRestrictMemberOperationsSettings(subProduct);
			} else {
				clearEFTDependedFields();
				cbRoundUpEndOfUnit.getControl().setEnabled(!TimeUnit.DAY.equals(cbPeriodUnit.getSelectedType()));
				getBuyoutFeeController().setEnabled(false);
				chRestrictMemberOperationsAroundDeductionDateSettings.setEnabled(false);
			}

			reassignConfigurationController.setEnabled(isSelectedTypeEnabledForReassign());
			recurringClipcardController.initData(subProduct);
			packSizeController.initData(subProduct);

			// Once a master product has left DRAFT, the clipcard size type is locked.
			if (subProduct.getState() != DefinitionState.DRAFT) {
				packSizeController.lockClipcardSizeType();
			}

			chSaleStartupClipcard.setSelection(subProduct.isSaleStartupClipcard());

			updateRecurringClipcardGroup();
			updateProrataGroup();

			chRequiresMainSubscription.setSelection(subProduct.isAddOnSubscription());

			// Add-on status cannot be changed in either override data mode. enableElements applies
			// the same rule again at the end.
			chRequiresMainSubscription.setEnabled(getDataMode() != DataMode.CREATE_OVERRIDE && getDataMode() != DataMode.EDIT_OVERRIDE);

			txRenewWindow.setEnabled(true);
			txRenewWindow.setInt(subProduct.getRenewWindow());
			initCreationProduct(subProduct, subProduct.getCreationProduct());
			initProRataProduct(subProduct, subProduct.getProrataProduct());

			if (subProduct.getProductRestriction() != null) {
				productRestrictionController.init(subProduct.getProductRestriction());
			}
			BigDecimal transferProductPrice = null;
			transferProduct = subProduct.getTransferProduct();
			if (transferProduct != null) {
				transferProductPrice = transferProduct.getCurrentPrice().getPrice();
			}
			initTransferSettings(transferProductPrice);
			reassignConfigurationController.initData(subProduct);
			privilegeGrantController.init(subProduct.getPrivilegeGrants(), subProduct.getName());
			productFreezeUI.setSelection(subProduct.getFreezePeriodProduct() != null);
			productFreezeUI.initData(subProduct);
			control.getAdminFeeController().initData(subProduct);
			getBuyoutFeeController().initData(subProduct);
			boolean useDocumentationSettings = subProduct.isUseDocumentationSettings();
			boolean useContractTemplate = subProduct.isUseContractTemplate();
			// Documentation settings win when the product uses them and the license is valid.
			// Otherwise the contract template is used if flagged, and otherwise NONE. For example,
			// both flags set without the license gives the contract template option.
			String selection = NONE;
			if (useDocumentationSettings && isDocumentationSettingsFeatureEnabled()) {
				selection = getGeneralText("_eClub_USE_DOCUMENTATION_SETTINGS");
			} else if (useContractTemplate) {
				selection = getGeneralText("_eClub_USE_CONTRACT_TEMPLATE");
			}
			if (isDocumentationSettingsFeatureEnabled()) {
				// The documentation combo is filled only with the license, and before the radio
				// selection is set.
				initDocumentationSettingsData(subProduct.getDocumentationSettingKey());
			}
			initTemplateData(subProduct.getContractTemplate());
			rgDocumentationOrContractSettings.setSelection(selection);
			// Enablement follows the stored contract-template flag of the product.
			cbContractTemplate.setEnabled(useContractTemplate);
			if (control.getMode() == UIMode.VIEW) {
				CompositeTools.enableControls(composite, false);
			}

			if(null != subProduct.getInfoText()){
				txInfoText.setText(subProduct.getInfoText());
			}

			cbClearingHouseTypeRestriction.selectByData(subProduct.getClearingHouseTypeRestriction());
			chIsPriceUpdateExcluded.setSelection(subProduct.isPriceUpdateExcluded());
			// Adds every StartDateRestriction value with its general text before selecting the
			// product's stored restriction.
			for (StartDateRestriction type: StartDateRestriction.values()) {
				cbStartDateRestriction.add(getGeneralText(type), type);
			}
			cbStartDateRestriction.selectByData(subProduct.getStartDateRestriction());
			cbAutomaticStopOnBindingEndDate.setSelection(subProduct.getAutomaticStopOnBindingEndDate());

			if (subProduct.getRoundUpEndOfUnit() != null) {
				cbRoundUpEndOfUnit.setSelection(new StructuredSelection(subProduct.getRoundUpEndOfUnit()));
			}
			
			chNoUnrestrictedFreeze.setSelection(!subProduct.isUnrestrictedFreezeAllowed());
			chAllowReactivation.setSelection(subProduct.isReactivationAllowed());
			cbFamilyMembershipType.selectByData(subProduct.getFamilyMembershipType());
			cbFamilyMembershipType.setEnabled(subscriptionTypeType.isEftOrCash());
		} else {
			// For a new master product the restriction defaults to NONE, and the joining-fee,
			// pro-rata and template data are initialised empty, so the template combo lists
			// "Default" and the templates.
			for (StartDateRestriction type: StartDateRestriction.values()) {
				cbStartDateRestriction.add(getGeneralText(type), type);
			}
			cbStartDateRestriction.selectByData(StartDateRestriction.NONE);
			productFreezeUI.initData(null);
			initCreationProduct(null, null);
			initProRataProduct(null, null);
			initTemplateData(null);
			cbFamilyMembershipType.resetSelection();
			// IC product specific data
			clearEFTDependedFields();
		}

		enableElements();
		saveNewUIState();
	}

	private boolean isAutoRenewBindingPeriodSet(MasterSubscriptionProductInterface product) {
		TimeSpan autoRenewBindingPeriodLength = product.getAutoRenewBindingPeriodLength();
		return isPositivePeriod(autoRenewBindingPeriodLength);
	}

	/**
	 * Reads the transferProduct field, so callers set it first. The transfer price comes in
	 * separately because local and master products hold it differently.
	 */
	private void initTransferSettings(BigDecimal transferProductPrice) {
		if (transferProduct != null) {
			setTransferSettingsEnabled(true);
			chTransferSettings.setSelection(true);
			txTransferMaxAmount.setText(TextTools.nullToString(transferProduct.getMaxBuyQTY()));
			// The days, unit and restriction type are filled only when the transfer product has a
			// max quantity period. Otherwise those widgets keep their previous values.
			if (transferProduct.getMaxBuyQTYPeriod() != null) {
				txTransferMaxDays.setText(TextTools.nullToString(transferProduct.getMaxBuyQTYPeriod().getValue()));
				cbTransferMax.selectByData(transferProduct.getMaxBuyQTYPeriod().getUnit());
				cvRestrictionType.selectByData(transferProduct.getRestrictionType());
			}
			txTransferProductPrice.setBigDecimal(transferProductPrice);
		} else {
			// Without a transfer product the transfer inputs are disabled and the checkbox
			// unticked, so the build step stores no transfer product.
			setTransferSettingsEnabled(false);
			chTransferSettings.setSelection(false);
		}
	}

	/**
	 * Sets the checkbox and the enablement of the day fields from the same stored flag, then loads
	 * both day counts.
	 */
	private void initRestrictMemberOperationsSettings(SubscriptionProductInterface subProduct) {
		chRestrictMemberOperationsAroundDeductionDateSettings.setSelection(subProduct.isMemberOperationsRestrictedAroundDeductionDate());
		setRestrictMemberOperationsSettingsEnabled(subProduct.isMemberOperationsRestrictedAroundDeductionDate());
		txRestrictMemberOperationsDaysBeforeDeductionDate.setInteger(subProduct.getMemberOperationsRestrictedDaysBeforeDeductionDate());
		txRestrictMemberOperationsDaysAfterDeductionDate.setInteger(subProduct.getMemberOperationsRestrictedDaysAfterDeductionDate());
	}

	private ProductBuyoutFeeController getBuyoutFeeController() {
		return productBuyoutFeeControler;
	}

	/**
	 * The controls passed here make up the recorded baseline state. A new field whose edits should
	 * be tracked has to be added to this array.
	 */
	private void saveNewUIState() {
		saveNewUIState(new Control[] { chRequiresMainSubscription.getControl(), txRank.getControl(), cbPeriodUnit.getCombo(),
				cbDeductionType.getCombo(), txProrataPeriodCount.getControl(), txInitialPeriodCount.getControl(),
				txRenewWindow.getControl(), txPeriodCount.getControl(), txBindingPeriod.getControl(), chTransferSettings,
				txTransferMaxAmount, txTransferMaxDays, cbTransferMax.getCombo(), cvRestrictionType.getCombo(),
				txTransferProductPrice.getTextControl(), txInfoText, cbClearingHouseTypeRestriction.getControl(),
				chIsPriceUpdateExcluded.getControl(), cbAutomaticStopOnBindingEndDate.getControl(), cbRoundUpEndOfUnit.getControl(),
				chNoUnrestrictedFreeze.getControl(), cbFamilyMembershipType.getControl() });
	}

	/**
	 * Copies the period unit's display text into the labels after the period count, binding
	 * period, initial period and prorata count. For example, a unit shown as "Month" appears
	 * beside all four fields.
	 */
	private void initUnitLabel() {
		lbUnit1.setText(cbPeriodUnit.getText());
		lbUnit2.setText(cbPeriodUnit.getText());
		lbUnit3.setText(cbPeriodUnit.getText());
		lbUnit4.setText(cbPeriodUnit.getText());
	}

	/**
	 * Blanks and disables every recurring-only field, and also unticks add-on and
	 * price-update-excluded. The auto-renew controls are only disabled, not unticked.
	 */
	private void clearEFTDependedFields() {
		txBindingPeriod.setInteger(null);
		txBindingPeriod.setEnabled(false);

		txProrataPeriodCount.setInteger(null);
		txProrataPeriodCount.setEnabled(false);

		chExtendBindingByProrata.setSelection(false);
		chExtendBindingByProrata.setEnabled(false);

		chInitialPeriod.setSelection(false);
		chInitialPeriod.setEnabled(false);
		txInitialPeriodCount.setInteger(null);
		txInitialPeriodCount.setEnabled(false);

		chExtendBindingByInitial.setSelection(false);
		chExtendBindingByInitial.setEnabled(false);

		chUseDynamicPrice.setSelection(false);
		chUseDynamicPrice.setEnabled(false);

		chRequiresMainSubscription.setSelection(false);

		chIsPriceUpdateExcluded.setSelection(false);
		
		chUseAutoRenewBindingPeriod.setEnabled(false);
		cbAutoRenewBindingPeriod.setEnabled(false);
		cbAutoRenewBindingPeriodNotice.setEnabled(false);
		txAutoRenewBindingPeriod.setEnabled(false);
		txAutoRenewBindingPeriodNotice.setEnabled(false);
		
		// Removes all conditions registered on the period count before enabling it.
		txPeriodCount.clearConditions();
		txPeriodCount.setEnabled(true);
		if (showRenewalRequiresPrivilegeEnabled) {
			chRenewalRequiresPriv.setSelection(false);
			chRenewalRequiresPriv.setEnabled(false);
		}
	}

	/**
	 * @param subscriptionProductInterface
	 *            can be null
	 * @param dto
	 *            can be null
	 */
	public void initCreationProduct(final SubscriptionProductInterface subscriptionProductInterface, final ProductDTO dto) {
		// Delegates to the joining-fee component. Both initData overloads call it, with two nulls
		// for a new master product.
		creationComponent.initData(subscriptionProductInterface, dto);
	}

	/**
	 * @param subscriptionProductInterface
	 *            can be null
	 * @param dto
	 *            can be null
	 */
	public void initProRataProduct(final SubscriptionProductInterface subscriptionProductInterface, final ProductDTO dto) {
		// Delegates to the pro-rata component, in the same way as initCreationProduct.
		prorataComponent.initData(subscriptionProductInterface, dto);
	}

	/**
	 * Writes the widgets onto the given local product and returns the same instance. The product
	 * must also be a SubscriptionProductDTO, because the joining-fee, pro-rata and transfer
	 * builders cast it.
	 */
	@Override
	public LocalProductInterface buildLocalProduct(LocalProductInterface localProduct) {
		final LocalSubscriptionProductInterface dto = (LocalSubscriptionProductInterface) localProduct;
		dto.setUseDynamicPrice(chUseDynamicPrice.getSelection());
		dto.setAddOnSubscription(chRequiresMainSubscription.getSelection());
		SubscriptionTypeType subscriptionType = cbDeductionType.getSelectedType();
		dto.setType(subscriptionType);
		dto.setPeriod(new TimeSpan(txPeriodCount.getInteger(), cbPeriodUnit.getSelectedType()));
		dto.setRank(txRank.getInteger());
		dto.setPriceUpdateExcluded(chIsPriceUpdateExcluded.getSelection());

		dto.setRenewWindow(txRenewWindow.getInteger());

		// Recurring types store binding, prorata and initial settings plus the member-operation
		// restrictions. Other types null these fields, while their member-operation restriction
		// values are left as they were.
		if (isRecurring(subscriptionType)) {
			dto.setBindingPeriod(txBindingPeriod.getInteger());
			dto.setProrataPeriodCount(txProrataPeriodCount.getInteger());
			dto.setExtendBindingByProrata(chExtendBindingByProrata.getSelection());

			dto.setInitialPeriodCount(txInitialPeriodCount.getInteger());
			dto.setExtendBindingByInitial(chExtendBindingByInitial.getSelection());

			if (showRenewalRequiresPrivilegeEnabled) {
				dto.setRenewalRequiresPrivilege(chRenewalRequiresPriv.getSelection());
			}

			buildMemberOperationsRestrictions(dto);
		} else {
			dto.setBindingPeriod(null);
			dto.setProrataPeriodCount(null);
			dto.setInitialPeriodCount(null);
			dto.setExtendBindingByInitial(null);
			dto.setExtendBindingByProrata(null);

			if (showRenewalRequiresPrivilegeEnabled) {
				dto.setRenewalRequiresPrivilege(false);
			}
		}

		// Neither clipcard nor course: the clipcard fields are nulled. Course: only the recurring
		// clipcard setup is written. Clipcard: pack size and the startup-clipcard flag are written
		// as well.
		if (!subscriptionType.isClipcard() && !subscriptionType.isCourse()) {
			dto.setRecurringClipcardProduct(null);
			dto.setRecurringClipcardProductClips(null);
			dto.setSaleStartupClipcard(null);
		} else {
			recurringClipcardController.setupSubscriptionProduct(dto);
			if (subscriptionType.isClipcard()) {
				packSizeController.updateDTO(dto);
				dto.setSaleStartupClipcard(chSaleStartupClipcard.getSelection());
			}
		}
		productFreezeUI.updateSubscriptionProduct(dto, control.isLocalProduct());
		// The joining-fee and pro-rata products are built from copies of the product's current
		// ones, so the components never change the originals.
		dto.setCreationProduct(buildCreationProduct((SubscriptionProductDTO) dto));
		dto.setProrataProduct(buildProRataProduct((SubscriptionProductDTO) dto));
		dto.setProductRestriction(productRestrictionController.getRestriction());
		dto.setAdminFeeProduct(getAdminFeeProduct());
		dto.setBuyoutFeeProduct(getBuyoutFeeProduct());
		dto.setBuyoutFeePercentage(getBuyoutFeePercentage());
		// An unticked transfer checkbox removes the transfer product from the product.
		if (chTransferSettings.getSelection()) {
			dto.setTransferProduct(buildTransferProduct((SubscriptionProductDTO) dto));
		} else {
			log.debug("setTransferProduct(null);");
			dto.setTransferProduct(null);
		}
		dto.setReassignConfiguration(reassignConfigurationController.getReassignConfiguration());
		dto.setPrivilegeGrants(privilegeGrantController.getGrants());
		dto.setInfoText(txInfoText.getText());
		dto.setClearingHouseTypeRestriction(cbClearingHouseTypeRestriction.getSelectedType());
		dto.setAutomaticStopOnBindingEndDate(cbAutomaticStopOnBindingEndDate.getSelection());
		dto.setUnrestrictedFreezeAllowed(!chNoUnrestrictedFreeze.getSelection());
		// Only a TimeUnit selection is stored, and the placeholder entry maps to null.
		Object selection = ((IStructuredSelection) cbRoundUpEndOfUnit.getSelection()).getFirstElement();
		if (selection instanceof TimeUnit) {
			dto.setRoundUpEndOfUnit((TimeUnit) selection);
		} else {
			dto.setRoundUpEndOfUnit(null);
		}
		// Family membership is kept only for EFT or cash types and is nulled for the others.
		dto.setFamilyMembershipType(
				subscriptionType.isEft() || subscriptionType.isCash()
				? cbFamilyMembershipType.getSelectionData()
						: null);

		return dto;
	}

	/**
	 * Clones the existing joining-fee product, or starts a new ProductDTO when there is none, and
	 * lets the component fill it from the subscription.
	 */
	private ProductDTO buildCreationProduct(final SubscriptionProductDTO subscriptionProductDTO) {
		return creationComponent.buildDTO(subscriptionProductDTO.getCreationProduct() == null ? new ProductDTO()
				: (ProductDTO) subscriptionProductDTO.getCreationProduct().clone(), subscriptionProductDTO);
	}

	private ProductDTO buildProRataProduct(final SubscriptionProductDTO subscriptionProductDTO) {
		return prorataComponent.buildDTO(subscriptionProductDTO.getProrataProduct() == null ? new ProductDTO()
				: (ProductDTO) subscriptionProductDTO.getProrataProduct().clone(), subscriptionProductDTO);
	}


	/**
	 * Writes the widgets onto the given master product and returns the same instance. Beyond the
	 * local version it also stores the start date limitation, the contract/documentation choice,
	 * the start date restriction, reactivation and the auto-renew binding period.
	 */
	@Override
	public MasterProductInterface buildMasterProduct(MasterProductInterface masterProduct) {
		final MasterSubscriptionProductInterface dto = (MasterSubscriptionProductInterface) masterProduct;

		dto.setUseDynamicPrice(chUseDynamicPrice.getSelection());

		dto.setAddOnSubscription(chRequiresMainSubscription.getSelection());

		// Type of subscription
		SubscriptionTypeType subscriptionType = cbDeductionType.getSelectedType();
		dto.setType(subscriptionType);
		dto.setPeriod(new TimeSpan(txPeriodCount.getInteger(), cbPeriodUnit.getSelectedType()));
		dto.setRank(txRank.getInteger());
		dto.setPriceUpdateExcluded(chIsPriceUpdateExcluded.getSelection());

		dto.setRenewWindow(txRenewWindow.getInteger());

		// Stored only when ticked and the text is non-blank and all digits. For example, "3" with
		// WEEK gives (3, WEEK), while "-1", "3a" or "" give null because isNumeric rejects them or
		// the blank check does.
		if (chUseStartDateLimitation.getSelection() && StringUtils.isNotBlank(txStartDateLimitation.getText())
				&& StringUtils.isNumeric(txStartDateLimitation.getText())) {
			dto.setStartDateLimidation(
					new TimeSpan(txStartDateLimitation.getInteger(), cbStartDateLimitation.getSelectionData()));
		} else {
			dto.setStartDateLimidation(null);
		}

		if (isRecurring(subscriptionType)) {
			dto.setBindingPeriod(txBindingPeriod.getInteger());
			dto.setProrataPeriodCount(txProrataPeriodCount.getInteger());
			dto.setExtendBindingByProrata(chExtendBindingByProrata.getSelection());

			dto.setInitialPeriodCount(txInitialPeriodCount.getInteger());
			dto.setExtendBindingByInitial(chExtendBindingByInitial.getSelection());

			if (showRenewalRequiresPrivilegeEnabled) {
				dto.setRenewalRequiresPrivilege(chRenewalRequiresPriv.getSelection());
			}

			buildMemberOperationsRestrictions(dto);
		} else {
			dto.setBindingPeriod(null);
			dto.setProrataPeriodCount(null);
			dto.setInitialPeriodCount(null);
			dto.setExtendBindingByInitial(null);
			dto.setExtendBindingByProrata(null);

			if (showRenewalRequiresPrivilegeEnabled) {
				dto.setRenewalRequiresPrivilege(false);
			}
		}
		if (!subscriptionType.isClipcard() && !subscriptionType.isCourse()) {
			dto.setRecurringClipcardProduct(null);
			dto.setRecurringClipcardProductClips(null);
			dto.setSaleStartupClipcard(null);
		} else {
			recurringClipcardController.setupSubscriptionProduct(dto);
			if (subscriptionType.isClipcard()) {
				packSizeController.updateDTO(dto);
				dto.setSaleStartupClipcard(chSaleStartupClipcard.getSelection());
			}
		}
		productFreezeUI.updateSubscriptionProduct(dto, control.isLocalProduct());
		dto.setCreationProduct(buildCreationProduct((SubscriptionProductDTO) dto));
		dto.setProrataProduct(buildProRataProduct((SubscriptionProductDTO) dto));
		dto.setProductRestriction(productRestrictionController.getRestriction());
		dto.setAdminFeeProduct(getAdminFeeProduct());
		dto.setBuyoutFeeProduct(getBuyoutFeeProduct());
		dto.setBuyoutFeePercentage(getBuyoutFeePercentage());
		// Exactly one of the contract template or documentation settings is stored. The other is
		// nulled. The documentation branch keeps the stored key when the combo has no selection.
		if (rgDocumentationOrContractSettings.getSelection().equals(getGeneralText("_eClub_USE_CONTRACT_TEMPLATE"))) {
			dto.setUseContractTemplate(true);
			dto.setUseDocumentationSettings(false);
			dto.setDocumentationSettingKey(null);
			dto.setContractTemplate(getTemplateTOById(cbContractTemplate.getSelectionData()));
		} else if (rgDocumentationOrContractSettings.getSelection().equals(getGeneralText("_eClub_USE_DOCUMENTATION_SETTINGS"))) {
			dto.setUseContractTemplate(false);
			dto.setUseDocumentationSettings(true);
			ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> selectedSetting = cbDocumentationSettings.getSelectionData();
			if (selectedSetting != null) {
				dto.setDocumentationSettingKey(selectedSetting.getDefinitionKey());
			}
			dto.setContractTemplate(null);
		}else {
			dto.setUseDocumentationSettings(false);
			dto.setDocumentationSettingKey(null);
			dto.setUseContractTemplate(false);
			dto.setContractTemplate(null);
		}
		if (chTransferSettings.getSelection()) {
			dto.setTransferProduct(buildTransferProduct((SubscriptionProductDTO) dto));
		} else {
			log.debug("setTransferProduct(null);");
			dto.setTransferProduct(null);
		}
		dto.setReassignConfiguration(reassignConfigurationController.getReassignConfiguration());
		dto.setPrivilegeGrants(privilegeGrantController.getGrants());
		dto.setInfoText(txInfoText.getText());
		dto.setClearingHouseTypeRestriction(cbClearingHouseTypeRestriction.getSelectedType());
		// Clipcard types skip this setter, so their product keeps whatever start date restriction
		// it already had.
		if (!subscriptionType.isClipcard()) {
			dto.setStartDateRestriction(cbStartDateRestriction.getSelectionData());
		}

		dto.setAutomaticStopOnBindingEndDate(cbAutomaticStopOnBindingEndDate.getSelection());

		dto.setUnrestrictedFreezeAllowed(!chNoUnrestrictedFreeze.getSelection());
		dto.setReactivationAllowed(chAllowReactivation.getSelection());

		Object selection = ((IStructuredSelection) cbRoundUpEndOfUnit.getSelection()).getFirstElement();
		if (selection instanceof TimeUnit) {
			dto.setRoundUpEndOfUnit((TimeUnit) selection);
		} else {
			dto.setRoundUpEndOfUnit(null);
		}
		
		// Both renewal spans are stored only when a binding period is set, the checkbox is ticked
		// and both texts are non-blank. Otherwise both are nulled.
		if (isAutoRenewBindingPeriodEnabled()) {
			dto.setAutoRenewBindingPeriodLength(
					new TimeSpan(txAutoRenewBindingPeriod.getInteger(), cbAutoRenewBindingPeriod.getSelectionData()));
			dto.setAutoRenewBindingPeriodNotice(new TimeSpan(txAutoRenewBindingPeriodNotice.getInteger(),
					cbAutoRenewBindingPeriodNotice.getSelectionData()));
		} else {
			dto.setAutoRenewBindingPeriodLength(null);
			dto.setAutoRenewBindingPeriodNotice(null);
		}
		
		dto.setFamilyMembershipType(
				subscriptionType.isEft() || subscriptionType.isCash()
				? cbFamilyMembershipType.getSelectionData()
						: null);
		return dto;
	}

	/**
	 * True only for a binding period above zero. For example, 12 gives true, while 0 or a blank
	 * field gives false.
	 */
	private boolean isBindingPeriodSet() {
		Integer bindingPeriod = txBindingPeriod.getInteger();
		return bindingPeriod != null && bindingPeriod > 0;
	}

	private boolean isAutoRenewBindingPeriodEnabled() {
		return isBindingPeriodSet() && chUseAutoRenewBindingPeriod.getSelection() && StringUtils.isNotBlank(txAutoRenewBindingPeriod.getText())
				&& StringUtils.isNotBlank(txAutoRenewBindingPeriodNotice.getText());
	}

	/**
	 * The "Default" entry carries null data and maps to a null template. Any other entry triggers
	 * a blocking fetch of the template by its id.
	 */
	private TemplateTO getTemplateTOById(CustomerContractTemplateDTO customerContractTemplateDTO) {

		if (customerContractTemplateDTO != null) {
			TemplateFacade facade = FacadeClient.blocking(TemplateFacade.class);
			return facade.getTemplate(customerContractTemplateDTO.getTemplateID());
		}
		return null;
	}

	private ProductDTO getAdminFeeProduct() {
		// The admin fee selection is cast to ProductDTO.
		return (ProductDTO) control.getAdminFeeController().getSelectedProduct();
	}

	private ProductDTO getBuyoutFeeProduct() {
		return (ProductDTO) getBuyoutFeeController().getSelectedProduct();
	}

	/**
	 * Returns the buyout controller's optional percentage unchanged.
	 */
	private Optional<Integer> getBuyoutFeePercentage() {
		return getBuyoutFeeController().getBuyoutPercentage();
	}

	/**
	 * Clones the transfer product loaded by initData, or creates one, then sets the name, limits
	 * and price from the widgets. The field is reassigned, so the next build clones this result.
	 */
	private ProductDTO buildTransferProduct(final SubscriptionProductDTO subscriptionProductDTO) {
		if (transferProduct == null) {
			transferProduct = new ProductDTO();
		} else {
			transferProduct = (ProductDTO) transferProduct.clone();
		}
		// For example, a subscription named "Gold" gets a transfer product named with the TRANSFER
		// type's prefix followed by "Gold".
		transferProduct.setName(ProductType.TRANSFER.getPrefix() + subscriptionProductDTO.getName());
		Integer maxBuyQTYPeriodValue = TextTools.integerFromString(txTransferMaxDays.getText());
		// The period and restriction type are written only when the days text yields an integer.
		// Otherwise a cloned product keeps its earlier period and restriction.
		if (maxBuyQTYPeriodValue != null) {
			transferProduct.setMaxBuyQTYPeriod(new TimeSpan(maxBuyQTYPeriodValue, cbTransferMax.getSelectedType()));
			transferProduct.setRestrictionType(cvRestrictionType.getSelectionData());
		}
		setAccounts(subscriptionProductDTO,
				transferProduct,
				txTransferProductPrice.getBigDecimal().orNull());
		transferProduct.setMaxBuyQTY(TextTools.integerFromString(txTransferMaxAmount.getText()));
		return transferProduct;
	}

	/**
	 * When unticked, both day counts are stored as 0 instead of the values in the fields.
	 */
	private void buildMemberOperationsRestrictions(SubscriptionProductInterface subscriptionProductDTO) {
		subscriptionProductDTO.setMemberOperationsRestrictedAroundDeductionDate(
				chRestrictMemberOperationsAroundDeductionDateSettings.getSelection());
		if (chRestrictMemberOperationsAroundDeductionDateSettings.getSelection()) {
			subscriptionProductDTO.setMemberOperationsRestrictedDaysBeforeDeductionDate(
					txRestrictMemberOperationsDaysBeforeDeductionDate.getInteger());
			subscriptionProductDTO.setMemberOperationsRestrictedDaysAfterDeductionDate(
					txRestrictMemberOperationsDaysAfterDeductionDate.getInteger());
		} else {
			subscriptionProductDTO.setMemberOperationsRestrictedDaysBeforeDeductionDate(0);
			subscriptionProductDTO.setMemberOperationsRestrictedDaysAfterDeductionDate(0);
		}

	}

	/**
	 * Local products take the subscription's account objects. Master products take the accounts'
	 * global ids and get a single price row starting today, which replaces their price list.
	 */
	private void setAccounts(SubscriptionProductDTO subscriptionProductDTO, ProductDTO product, BigDecimal price) {
		if (control.isLocalProduct()) {
			product.setExpenseAccount(subscriptionProductDTO.getExpenseAccount());
			product.setIncomingAccount(subscriptionProductDTO.getIncomingAccount());
			product.setProductType(ProductType.TRANSFER);
			product.setPrice(price);
		} else {
			product.setExpenseAccountGlobalId(subscriptionProductDTO.getExpenseAccountGlobalId());
			product.setIncomingAccountGlobalId(subscriptionProductDTO.getIncomingAccountGlobalId());
			product.setProductType(ProductType.TRANSFER);
			product.setPrice(price);
			ArrayList<ProductPriceDTO> prices = new ArrayList<>();
			prices.add(new ProductPriceDTO(DateTools.today(), price, null, null));
			product.setProductPrices(prices);
		}
	}

	/**
	 * Registers the field checks on the shared validation control and keeps a reference for the
	 * listeners. The deduction type is checked only in create mode, the only mode where it is
	 * editable.
	 */
	@Override
	public ValidationControl initValidationControl(ValidationControl validationControl) {
		this.validationControl = validationControl;
		if (control.getMode() == UIMode.CREATE) {
			log.debug("initValidationControl: Adding");
			validationControl
			.setControl(new SWTControlWrapper("_eClub_DEDUCTION", cbDeductionType.getCombo(), lbDeductionType));
		}
		validationControl
		.setControl(new SWTControlWrapper("_eClub_PERIOD_UNIT", cbPeriodUnit.getCombo(), lbPeriodUnit));
		validationControl
		.setControl(new SWTControlWrapper("_eClub_PERIOD_COUNT", txPeriodCount.getControl(), lbPeriodCount));
		validationControl.setControl(
				new SWTControlWrapper("_eClub_BINDING_PERIOD", txBindingPeriod.getControl(), lbBindingPeriod));

		validationControl.setControl(new SWTControlWrapper("_eClub_RENEW_PERIOD", txRenewWindow.getControl(), lbRenewWindow));
		validationControl.setControl(new SWTControlWrapper("_eClub_RANK", txRank.getControl(), lbRank));
		validationControl.setControl(new SWTControlWrapper("_eClub_PRORATA_PERIOD_COUNT", txProrataPeriodCount.getTextControl(), lbProrataPeriod));
		validationControl.setControl(new SWTControlWrapper("_eClub_INITIAL_PERIOD_COUNT", txInitialPeriodCount.getTextControl(), lbInitialPeriod));

		validationControl.setControl(new SWTControlWrapper("_eClub_JOINING_FEE_ACCOUNTS", creationComponent.getProductAccountConfigurations().getComboControl(), creationComponent.getProductAccountConfigurationLabel()));
		validationControl.setControl(new SWTControlWrapper("_eClub_PRODUCT_PRICE", creationComponent.getPriceText().getTextControl(), creationComponent.getPriceLabel()));

		validationControl.setControl(new SWTControlWrapper("_eClub_TRANSFER", chTransferSettings));
		validationControl.setControl(new SWTControlWrapper("_eClub_MAX_TRANSFER", txTransferMaxAmount, lbTransferMax));
		validationControl.setControl(new SWTControlWrapper("_eClub_MAX_TRANSFER_INTERVAL", txTransferMaxDays));
		validationControl.setControl(new SWTControlWrapper("_eClub_TRANSFER_PRICE", txTransferProductPrice.getTextControl(), lbTransferPrice));
		validationControl.setControl(new SWTControlWrapper("_eClub_RECURRING_CLIPCARD_PRODUCT_CLIPS", txTransferProductPrice.getTextControl(), lbTransferPrice));

		// The sub-components register their own fields on the same validation control.
		reassignConfigurationController.setupValidation(validationControl);

		recurringClipcardController.setupValidation(validationControl);

		productFreezeUI.initValidationControl(validationControl);

		prorataComponent.initValidationControl(validationControl);

		baseSettingsGroup.layout(true, true);

		return validationControl;
	}

	/**
	 * Sets the keyboard order of the base settings. In SWT a tab list must hold direct children of
	 * the group, and children left out of it are skipped when tabbing.
	 */
	public void setTabOrder() {

		Control[] controls2TabOrder = { txRank.getControl(), txRenewWindow.getControl(), cbPeriodUnit.getCombo(),
				txPeriodCount.getControl(), txBindingPeriod.getControl(), txProrataPeriodCount.getControl(),
				txInitialPeriodCount.getControl(), chRequiresMainSubscription.getControl(),
				chIsPriceUpdateExcluded.getControl() };

		baseSettingsGroup.setTabList(controls2TabOrder);
	}

	/**
	 * Splits the panel into a scrolled left column ending 10 pixels past 60 percent of the width
	 * and a right column filling the rest. Groups are stacked top to bottom by attaching each
	 * one's top to the previous group.
	 */
	private void createUIGroups() {
		FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = 3;
		formLayout.marginWidth = 3;
		ScrolledComposite scroller = ComponentFactory.getScrolledComposite(composite, 768);
		scroller.setLayoutData(
				UITools.getFormData(new FormAttachment(0), new FormAttachment(60, 10), new FormAttachment(0), new FormAttachment(100)));
		Composite cmLeft = new Composite(scroller, SWT.NONE);
		cmLeft.setLayout(new FormLayout());
		scroller.setContent(cmLeft);
		Composite cmRight = new Composite(composite, SWT.NONE);
		cmRight.setLayout(new FormLayout());
		cmRight.setLayoutData(
				UITools.getFormData(new FormAttachment(scroller, 10), new FormAttachment(100), new FormAttachment(0), new FormAttachment(100)));

		// Left column from the top: base settings, contract/documentation choice, freeze,
		// no-unrestricted-freeze, transfer, transfer member settings.
		baseSettingsGroup = new Group(cmLeft, SWT.NONE);
		baseSettingsGroup.setText(getCustomText("GP_BaseSettings"));
		Group grDocumentationSettings = new Group(cmLeft, SWT.NONE);
		grDocumentationSettings.setLayout(new GridLayout(2, false));
		grDocumentationSettings.setText(getCustomText("lbUseContractTemplateOrDocumentationSettings"));
		grDocumentationSettingsRadioButtons = new Composite(grDocumentationSettings, SWT.NONE);
		grDocumentationSettingsRadioButtons.setLayout(new GridLayout(1, false));
		grDocumentationSettingsCombo = new Composite(grDocumentationSettings, SWT.NONE);
		grDocumentationSettingsCombo
		.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		freezeSettingsGroup = new Group(cmLeft, SWT.NONE);
		freezeSettingsGroup.setLayout(formLayout);
		transferSettingsGroup = new Group(cmLeft, SWT.NONE);
		transferSettingsGroup.setLayout(formLayout);
		transferMemberSettingsGroup = new Group(cmLeft, SWT.NONE);
		transferMemberSettingsGroup.setLayout(formLayout);
		noUnrestrictedFreezeGroup = new Group(cmLeft, SWT.NONE);
		Layouts.applyGridLayout(noUnrestrictedFreezeGroup).numColumns(2);
		// Right column from the top: extra product tabs, other restrictions, member operation
		// restrictions, and the privilege set, which stretches to the bottom.
		subscriptionProductsGroup = new Group(cmRight, SWT.NONE);
		subscriptionProductsGroup.setLayout(formLayout);
		otherRestrictionsGroup = new Group(cmRight, SWT.NONE);
		otherRestrictionsGroup.setText(getCustomText("GP_OtherRestrictions"));
		Layouts.applyGridLayout(otherRestrictionsGroup)
		.marginWidth(3)
		.marginHeight(3);
		restrictMemberOperationsGroup = new Group(cmRight, SWT.NONE);
		Layouts.applyGridLayout(restrictMemberOperationsGroup)
		.marginWidth(3)
		.marginHeight(3);

		privilegeSetGroup = new Group(cmRight, SWT.NONE);
		Layouts.applyFillLayout(privilegeSetGroup);
		privilegeSetGroup.setText(getCustomText("GP_PrivilegeSet"));

		baseSettingsGroup
		.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(0), null));
		grDocumentationSettings.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(baseSettingsGroup), null));
		freezeSettingsGroup.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100),
				new FormAttachment(grDocumentationSettings), null));
		noUnrestrictedFreezeGroup.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(freezeSettingsGroup), null));
		transferSettingsGroup.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100),
				new FormAttachment(noUnrestrictedFreezeGroup), null));
		transferMemberSettingsGroup.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100),
				new FormAttachment(transferSettingsGroup), null));
		subscriptionProductsGroup
		.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(0), null));
		otherRestrictionsGroup.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100),
				new FormAttachment(subscriptionProductsGroup), null));
		restrictMemberOperationsGroup.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100),
				new FormAttachment(otherRestrictionsGroup), null));
		privilegeSetGroup
		.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(restrictMemberOperationsGroup), new FormAttachment(100)));
	}

	/**
	 * Builds every widget. The groups come first because every later step places widgets into
	 * them. Member-operation restrictions start disabled until a recurring type is chosen, and
	 * then the defaults for a new product are applied.
	 */
	@Override
	protected void createUI() {

		composite.setLayout(new FormLayout());
		createUIGroups();

		createBaseSettings();

		// The freeze UI builds itself inside the freeze group created by createUIGroups.
		productFreezeUI = new ProductFreezeUI(freezeSettingsGroup);

		createOtherRestrictions();

		createMemberOperationsRestrictions();
		chRestrictMemberOperationsAroundDeductionDateSettings.setEnabled(false);
		setRestrictMemberOperationsSettingsEnabled(false);

		createTransferSettings();
		reassignConfigurationController = new ReassignConfigurationController(transferMemberSettingsGroup, control.getScope());
		createPrivilegeUI();

		createSubscriptionProductsUI();

		chNoUnrestrictedFreeze = new ClubLeadButton(noUnrestrictedFreezeGroup, SWT.CHECK);
		new ClubLeadLabel(noUnrestrictedFreezeGroup, getCustomText("lbNoUnrestrictedFreeze"));

		productFreezeUI.setSelection(false);
		productFreezeUI.setFreezeAllowed(true);
		setTransferSettingsEnabled(false);

		// Defaults for a new product: unit MONTH, initial period ticked, no transfer, no automatic
		// stop and no round-up.
		cbPeriodUnit.selectByData(TimeUnit.MONTH);
		chInitialPeriod.setSelection(true);
		chTransferSettings.setSelection(false);
		cbAutomaticStopOnBindingEndDate.setSelection(false);

		cbRoundUpEndOfUnit.setSelection(new StructuredSelection(DummyValueFactory.getNone()));
		
		// Applies the clipcard and prorata rules for the initial CASH type before any data is
		// loaded.
		updateRecurringClipcardGroup();
		updateProrataGroup();

		// In create mode the documentation combo, if it exists, is filled and its first active
		// setting preselected. For other modes it is filled when initData loads a master product.
		if (control.getMode() == UIMode.CREATE) {
			initDocumentationSettingsData(null);
		}

		setTabOrder();

	}

	/**
	 * Six-column grid: the bold checkbox spans the first row, the second row holds the max amount
	 * "/" days, a unit combo and a restriction type combo, and the third holds the price.
	 */
	private void createTransferSettings() {
		Layouts.applyGridLayout(transferSettingsGroup).numColumns(6);

		chTransferSettings = new Button(transferSettingsGroup, SWT.CHECK);
		FontFactory.changeFontStyle(chTransferSettings, SWT.BOLD);
		chTransferSettings.setText(getCustomText("GP_TransferSettings"));
		chTransferSettings.setLayoutData(GridDataFactory.swtDefaults().span(6, 1).create());

		lbTransferMax = new Label(transferSettingsGroup, SWT.NONE);
		lbTransferMax.setText(getCustomText("LB_TransferMax"));

		txTransferMaxAmount = new Text(transferSettingsGroup, SWT.BORDER);
		txTransferMaxAmount.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

		slash = new Label(transferSettingsGroup, SWT.NONE);
		slash.setText("/");

		txTransferMaxDays = new Text(transferSettingsGroup, SWT.BORDER);
		txTransferMaxDays.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

		cbTransferMax = new TimeUnitComboBox(transferSettingsGroup);
		cbTransferMax.resetSelection();

		cvRestrictionType = new ClubLeadCombo<FrequencyRestrictionType>(transferSettingsGroup);
		// Lists every frequency restriction type under its resource text, then clears the
		// selection.
		for(FrequencyRestrictionType type: FrequencyRestrictionType.values()) {
			cvRestrictionType.add(getGeneralText(type.getResourceKeyName()), type);
		}
		cvRestrictionType.resetSelection();

		lbTransferPrice = new Label(transferSettingsGroup, SWT.NONE);
		lbTransferPrice.setText(getCustomText("LB_TransferPrice"));

		txTransferProductPrice = new ClubLeadCurrencyText(transferSettingsGroup);
		txTransferProductPrice.setLayoutData(GridDataFactory.swtDefaults().hint(60, -1).span(4, 1).create());
	}

	/**
	 * Fills the five-column base settings grid in reading order, so each row's layout depends on
	 * creation order and on the addFiller padding. It also builds the contract/documentation radio
	 * group and may call the documentation facade while laying out.
	 */
	private void createBaseSettings() {

		Layouts.applyGridLayout(baseSettingsGroup).numColumns(5).margins(0, 0);

		lbRank = new Label(baseSettingsGroup, SWT.NONE);
		lbRank.setText(getCustomText("LB_Rank"));
		txRank = new ClubLeadNumberText(baseSettingsGroup, 0, null);
		txRank.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

		lbRenewWindow = new Label(baseSettingsGroup, SWT.NONE);
		lbRenewWindow.setText(getGeneralText("_eClub_RENEW_PERIOD"));
		txRenewWindow = new ClubLeadNumberText(baseSettingsGroup, 0, null);
		txRenewWindow.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());
		new ClubLeadLabel(baseSettingsGroup, getGeneralText("_eClub_DAYS"));

		lbDeductionType = new Label(baseSettingsGroup, SWT.NONE);
		lbDeductionType.setText(getGeneralText("_eClub_TYPE"));

		cbDeductionType = new SubscriptionTypeTypeComboBox(baseSettingsGroup, false);
		// New products start as CASH, a non-recurring type.
		cbDeductionType.selectByData(SubscriptionTypeType.CASH);
		txRenewWindow.setEnabled(true);

		lbPeriodCount = new Label(baseSettingsGroup, SWT.NONE);
		lbPeriodCount.setText(getGeneralText("_eClub_PERIOD_COUNT"));
		txPeriodCount = new ClubLeadNumberText(baseSettingsGroup, Integer.valueOf(1), null);
		txPeriodCount.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

		lbUnit1 = new Label(baseSettingsGroup, SWT.NONE);
		lbUnit1.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		lbPeriodUnit = new Label(baseSettingsGroup, SWT.NONE);
		lbPeriodUnit.setText(getGeneralText("_eClub_PERIOD_UNIT"));
		cbPeriodUnit = new TimeUnitComboBox(baseSettingsGroup);
		// Outside create mode, the type, unit and count each get a false create-only condition.
		if(control.getMode() != UIMode.CREATE) {
			cbDeductionType.setCondition(false, COND_ONLY_EDITABLE_WHEN_CREATING);
			cbPeriodUnit.setCondition(false, COND_ONLY_EDITABLE_WHEN_CREATING);
			txPeriodCount.setCondition(false, COND_ONLY_EDITABLE_WHEN_CREATING);			
		}
	

		lbBindingPeriod = new Label(baseSettingsGroup, SWT.NONE);
		lbBindingPeriod.setText(getCustomText("LB_BindingPeriod"));
		txBindingPeriod = new ClubLeadNumberText(baseSettingsGroup, 0, null);
		txBindingPeriod.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

		lbUnit2 = new Label(baseSettingsGroup, SWT.NONE);
		lbUnit2.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(baseSettingsGroup, getCustomText("chExtendBindingByProrata"));
		chExtendBindingByProrata = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);

		lbProrataPeriod = new Label(baseSettingsGroup, SWT.NONE);
		lbProrataPeriod.setText(getGeneralText("_eClub_PRORATA_PERIOD_COUNT"));
		txProrataPeriodCount = new ClubLeadNumberText(baseSettingsGroup, Integer.valueOf(0), null);
		txProrataPeriodCount.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

		lbUnit4 = new Label(baseSettingsGroup, SWT.NONE);
		lbUnit4.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(baseSettingsGroup, getCustomText("chExtendBindingByInitial"));
		chExtendBindingByInitial = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);

		Composite initialComposite = new Composite(baseSettingsGroup, SWT.NONE);
		initialComposite.setLayout(UITools.getGridLayout(2));
		lbInitialPeriod = new Label(initialComposite, SWT.NONE);
		lbInitialPeriod.setText(getGeneralText("_eClub_INITIAL_PERIOD_COUNT"));
		chInitialPeriod = new ClubLeadButton(initialComposite, SWT.CHECK);

		txInitialPeriodCount = new ClubLeadNumberText(baseSettingsGroup, Integer.valueOf(0), null);
		txInitialPeriodCount.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

		lbUnit3 = new Label(baseSettingsGroup, SWT.NONE);
		lbUnit3.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(baseSettingsGroup, this.getCustomText("lbInfoText"));
		txInfoText = new Text(baseSettingsGroup, SWT.BORDER);
		// The info text is limited to 5 characters.
		txInfoText.setTextLimit(5);

		new ClubLeadLabel(baseSettingsGroup, getCustomText("lbUseDynamicPrice"));
		chUseDynamicPrice = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);
		// The dynamic price checkbox carries a license condition for subscription price control.
		chUseDynamicPrice.addCondition(new LicenseCondition(control.getScope(), LicenseType.SUBSCRIPTION_PRICE_CONTROL));

		chUseDynamicPrice.setSelection(false);
		chUseDynamicPrice.setLayoutData(GridDataFactory.swtDefaults().span(2,1).create());

		new ClubLeadLabel(baseSettingsGroup, getCustomText("LB_RequiresMainSubscription"));
		chRequiresMainSubscription = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);

		new ClubLeadLabel(baseSettingsGroup, getCustomText("LB_HasPriceUpdateExcluded"));
		chIsPriceUpdateExcluded = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);
		chIsPriceUpdateExcluded.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		rgDocumentationOrContractSettings = new ClubLeadRadioGroup();
		// Each option uses the same string as its label and value, which is why getSelection can
		// be compared with the translated texts.
		rgDocumentationOrContractSettings.add(grDocumentationSettingsRadioButtons, NONE, NONE);
		rgDocumentationOrContractSettings.add(grDocumentationSettingsRadioButtons, getGeneralText("_eClub_USE_CONTRACT_TEMPLATE"), getGeneralText("_eClub_USE_CONTRACT_TEMPLATE"));
		rgDocumentationOrContractSettings.add(grDocumentationSettingsRadioButtons, getGeneralText("_eClub_USE_DOCUMENTATION_SETTINGS"), getGeneralText("_eClub_USE_DOCUMENTATION_SETTINGS"));
		// The documentation option can be chosen only with the license and at least one active
		// subscription documentation setting.
		rgDocumentationOrContractSettings.getButtonByValue(getGeneralText("_eClub_USE_DOCUMENTATION_SETTINGS")).setEnabled(isDocumentationSettingsFeatureEnabled() && !getActiveSubscriptionDocumentationSettings().isEmpty());
		rgDocumentationOrContractSettings.setSelection(NONE);
		cbContractTemplate = new ClubLeadCombo<>(grDocumentationSettingsCombo);
		cbContractTemplate.getCombo().setLayoutData(GridDataFactory.swtDefaults()
				.indent(0, 20)
				.create());
		// No license: a help icon with a license tooltip. License but no active settings: a
		// tooltip naming the scope. Otherwise the documentation combo is created.
		if (!isDocumentationSettingsFeatureEnabled()) {
			String toolTipText = getGeneralText("requiresDocumentManagementLicense");
			new ControlTooltipListener(getHelpToolTipImage(grDocumentationSettingsCombo), toolTipText, true);
		} else if (getActiveSubscriptionDocumentationSettings().isEmpty()) {
			String toolTipText = getGeneralText("noActiveDocumentationSettingsConfigurationFoundForScope", control.getScope().getName());
			new ControlTooltipListener(getHelpToolTipImage(grDocumentationSettingsCombo), toolTipText, true);
		} else {
			cbDocumentationSettings = new ClubLeadCombo<>(grDocumentationSettingsCombo);
			cbDocumentationSettings.getCombo().setLayoutData(GridDataFactory.swtDefaults()
					.span(1, 1)
					.create());
		}

		new ClubLeadLabel(baseSettingsGroup, getCustomText("lbUseStartDateLimitation"));
		chUseStartDateLimitation = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);
		txStartDateLimitation = new ClubLeadNumberText(baseSettingsGroup, Integer.valueOf(0), null);
		txStartDateLimitation.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());
		cbStartDateLimitation = new TimeUnitComboBox(baseSettingsGroup);
		cbStartDateLimitation.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		new ClubLeadLabel(baseSettingsGroup, getCustomText("lbStartDateRestriction"));
		cbStartDateRestriction = new ClubLeadCombo<>(baseSettingsGroup);
		cbStartDateRestriction.getCombo().setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		addFiller(baseSettingsGroup, 2);

		new ClubLeadLabel(baseSettingsGroup, getCustomText("lbAutomaticStopOnBindingEndDate"));
		cbAutomaticStopOnBindingEndDate = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);

		new ClubLeadLabel(baseSettingsGroup, getCustomText("lbRoundUpEndOfUnit"));
		// The combo starts on the placeholder, which is added again as the first selectable entry
		// ahead of the three units.
		cbRoundUpEndOfUnit = ComponentFactory.getTypeCombo(baseSettingsGroup, DummyValueFactory.getNone());
		cbRoundUpEndOfUnit.add(DummyValueFactory.getNone());
		cbRoundUpEndOfUnit.add(TimeUnit.WEEK);
		cbRoundUpEndOfUnit.add(TimeUnit.MONTH);
		cbRoundUpEndOfUnit.add(TimeUnit.YEAR);

		// The filler keeps the grid aligned only when the privilege row exists. Without the flag
		// these cells are not created at all.
		if (showRenewalRequiresPrivilegeEnabled) {
			addFiller(baseSettingsGroup, 1);
			new ClubLeadLabel(baseSettingsGroup, getCustomText("chRenewalRequiresPrivilege"));
			chRenewalRequiresPriv = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);
			Layouts.applyGridData(chRenewalRequiresPriv).horizontalSpan(2);
		}

		recurringClipcardController = new SubscriptionRecurringClipcardController(baseSettingsGroup, control.getScope());
		// The clipcard controller's view fills horizontally and grabs extra width.
		Layouts.applyGridData(recurringClipcardController.getView()).fill().horizontalSpan(32).grabExcessHorizontalSpace(true);

		Composite cm = new Composite(baseSettingsGroup, SWT.NONE);
		Layouts.applyGridLayout(cm).numColumns(6);
		Layouts.applyGridData(cm).horizontalSpan(4).grab(true, true);
		// Pack size controls sit in their own six-column composite spanning four cells.
		packSizeController = new PackSizeController(cm);

		addFiller(baseSettingsGroup, 1);
		new ClubLeadLabel(baseSettingsGroup, getCustomText("chSaleStartupClipcard"));
		chSaleStartupClipcard = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);
		Layouts.applyGridData(chSaleStartupClipcard).horizontalSpan(2);

		addFiller(baseSettingsGroup, 2);
		new ClubLeadLabel(baseSettingsGroup, getCustomText("lbAutoRenewBindingPeriod"));
		chUseAutoRenewBindingPeriod = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);
		
		addFiller(baseSettingsGroup, 3);
		new ClubLeadLabel(baseSettingsGroup, getCustomText("lbNewBindingPeriod"));
		txAutoRenewBindingPeriod = new ClubLeadNumberText(baseSettingsGroup, Integer.valueOf(0), null);
		txAutoRenewBindingPeriod.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());
		cbAutoRenewBindingPeriod = new TimeUnitComboBox(baseSettingsGroup);
		
		addFiller(baseSettingsGroup, 2);
		new ClubLeadLabel(baseSettingsGroup, getCustomText("lbBindingPeriodRenewalDate"));
		txAutoRenewBindingPeriodNotice = new ClubLeadNumberText(baseSettingsGroup, Integer.valueOf(0), null);
		txAutoRenewBindingPeriodNotice.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());
		cbAutoRenewBindingPeriodNotice = new TimeUnitComboBox(baseSettingsGroup);

		addFiller(baseSettingsGroup, 2);

		// The reactivation row exists only in the master editor, which is why chAllowReactivation
		// is null for local products.
		if (!control.isLocalProduct()) {
			new ClubLeadLabel(baseSettingsGroup, getCustomText("lbAllowReactivation"));
			chAllowReactivation = new ClubLeadButton(baseSettingsGroup, SWT.CHECK);	
			chAllowReactivation.setSelection(false);

			addFiller(baseSettingsGroup, 3);
		}

		new ClubLeadLabel(baseSettingsGroup, getCustomText("lbFamilyMembership"));
		cbFamilyMembershipType = new ClubLeadCombo<>(baseSettingsGroup);
		// Lists every family membership type under its general text.
		for (SubscriptionFamilyMembershipType familyMembershipType: SubscriptionFamilyMembershipType.values()) {
			cbFamilyMembershipType.add(getGeneralText(familyMembershipType), familyMembershipType);
		}
	}

	/**
	 * Product restrictions build themselves in the group, followed by a two-column row with the
	 * selectable clearing-house type restrictions.
	 */
	private void createOtherRestrictions() {
		productRestrictionController = new ProductRestrictionController(otherRestrictionsGroup);

		Composite cm = new Composite(otherRestrictionsGroup, SWT.NONE);
		Layouts.applyGridLayout(cm).numColumns(2);
		new ClubLeadLabel(cm, getCustomText("lbClearingHouseType"));
		cbClearingHouseTypeRestriction = ClubLeadTypeCombo.create(cm, SubscriptionClearingHouseTypeRestriction.getSelectable());
	}

	/**
	 * Six columns: the checkbox spans the first row, and the second reads "from", days before, a
	 * label, "to", days after, a label.
	 */
	private void createMemberOperationsRestrictions() {
		Composite cm = new Composite(restrictMemberOperationsGroup, SWT.NONE);
		Layouts.applyGridLayout(cm).numColumns(6);
		chRestrictMemberOperationsAroundDeductionDateSettings = new ClubLeadButton(cm, SWT.CHECK);
		chRestrictMemberOperationsAroundDeductionDateSettings.setText(getCustomText("chRestrictMemberOperationsAroundDeductionDateSettings"));
		chRestrictMemberOperationsAroundDeductionDateSettings
		.setLayoutData(GridDataFactory.swtDefaults().span(6, 1).create());

		new ClubLeadLabel(cm, getCustomText("lbRestrictMemberOperationsFrom"));
		txRestrictMemberOperationsDaysBeforeDeductionDate = new ClubLeadNumberText(cm, Integer.valueOf(0), null);
		txRestrictMemberOperationsDaysBeforeDeductionDate.setLayoutData(
				GridDataFactory.swtDefaults().hint(30, -1).create());
		new ClubLeadLabel(cm, getCustomText("lbRestrictMemberOperationsDaysBefore"));
		new ClubLeadLabel(cm, getCustomText("lbRestrictMemberOperationsTo"));
		txRestrictMemberOperationsDaysAfterDeductionDate = new ClubLeadNumberText(cm, Integer.valueOf(0), null);
		txRestrictMemberOperationsDaysAfterDeductionDate.setLayoutData(
				GridDataFactory.swtDefaults().hint(30, -1).create());
		new ClubLeadLabel(cm, getCustomText("lbRestrictMemberOperationsDaysAfter"));
	}

	/**
	 * Adds an empty label spanning the given number of columns and grabbing horizontal space, to
	 * pad grid rows.
	 */
	private void addFiller(Composite composite, int numColumns) {
		Label filler = new Label(composite, SWT.NONE);
		filler.setLayoutData(GridDataFactory.swtDefaults().span(numColumns, 1).grab(true, false).create());
	}

	/**
	 * Creates a help icon label in the composite, which the tooltip listeners attach to.
	 */
	private Label getHelpToolTipImage(Composite composite) {
		Label imageLabel = new Label(composite, SWT.NONE);
		imageLabel.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.HELP_16));
		return imageLabel;
	}


	private void createPrivilegeUI() {
		// The privilege list's view mode follows the UI mode and uses the subscription granter
		// with booking privileges. init is called with the scope and null.
		privilegeGrantController = new PrivilegeGrantListController(privilegeSetGroup, control.getMode().toViewMode(),
				GranterServiceInfo.SUBSCRIPTION, PrivilegeType.BOOKING);
		privilegeGrantController.init(control.getScope(), null);
	}

	/**
	 * Creates four tabs: joining fee, pro-rata period, admin fee and buyout fee. The last two
	 * start as empty composites that are filled by their controllers, the buyout one in this
	 * class's constructor.
	 */
	private void createSubscriptionProductsUI() {

		TabFolder tfExtraProducts = new TabFolder(subscriptionProductsGroup, SWT.NONE);
		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0); 
		data.bottom = new FormAttachment(100, 0);

		tfExtraProducts.setLayoutData(data);

		// TabFolder new registration fee
		TabItem tiCreation = new TabItem(tfExtraProducts, SWT.NONE);

		creationComponent = new SubscriptionCreationProductComponent(tfExtraProducts, control);
		creationComponent.layout(new RowBuilder(0, 0));
		tiCreation.setControl(creationComponent.getComposite());
		tiCreation.setText(getGeneralText("_eClub_JOINING_FEE"));

		// TabFolder for prorata fee
		TabItem tiProrata = new TabItem(tfExtraProducts, SWT.NONE);

		prorataComponent = new SubscriptionProRataPeriodComponent(tfExtraProducts, control);
		prorataComponent.layout(new RowBuilder(0, 0));
		tiProrata.setControl(prorataComponent.getComposite());
		tiProrata.setText(getGeneralText("_eClub_PRO_RATA_PERIOD"));

		// TabFolder Admin fee
		TabItem tiAdminFee = new TabItem(tfExtraProducts, SWT.NONE);
		cmAdminFee = new Composite(tfExtraProducts, SWT.NONE);
		Layouts.applyGridLayout(cmAdminFee).fillDefaults();
		tiAdminFee.setControl(cmAdminFee);
		tiAdminFee.setText(getGeneralText("_eClub_ADMIN_FEE"));

		// TabFolder Buyout fee
		TabItem tiBuyoutFee = new TabItem(tfExtraProducts, SWT.NONE);
		cmBuyoutFee = new Composite(tfExtraProducts, SWT.NONE);
		Layouts.applyGridLayout(cmBuyoutFee).fillDefaults();
		tiBuyoutFee.setControl(cmBuyoutFee);
		tiBuyoutFee.setText(getGeneralText("_eClub_BUYOUT_FEE"));
	}

	/**
	 * Gives package code the empty admin fee tab composite.
	 */
	Composite getAdminFeeComposite() {
		return cmAdminFee;
	}

	/**
	 * Read by the constructor to place the buyout fee controller, so it returns null before
	 * createUI.
	 */
	Composite getBuyoutFeeComposite() {
		return cmBuyoutFee;
	}

	/**
	 * Fetches the scope's contract templates blocking and lists them after a "Default" entry with
	 * null data. The current template is selected by display string, so its toString must match a
	 * listed template's toString.
	 */
	private void initTemplateData(final TemplateTO currentTemplate) {

		final TemplateFacade templateFacade = FacadeClient.blocking(TemplateFacade.class);
		final List<CustomerContractTemplateDTO> templates = templateFacade
				.getAvailableCustomerContractTemplates(control.getScope().getScopeKey());

		cbContractTemplate.add(getGeneralText("_eClub_DEFAULT"), null);
		for (CustomerContractTemplateDTO template : templates) {
			cbContractTemplate.add(template.toString(), template);
		}
		cbContractTemplate.selectByDisplayString(getCustomerContractTemplate(currentTemplate));
	}

	/**
	 * Refills the documentation combo from the active subscription settings and selects the one
	 * whose definition key matches. With no key the first entry is selected, and with an unmatched
	 * key selectByData receives null.
	 */
	private void initDocumentationSettingsData(final DocumentationSettingKey currentDocumentationSettingKey) {
		List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> activeDocumentationSettingsList = getActiveSubscriptionDocumentationSettings();
		if (cbDocumentationSettings != null) {
			cbDocumentationSettings.removeAll();
			ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> currentSelected = null;
			for (ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> dto : activeDocumentationSettingsList) {
				cbDocumentationSettings.add(dto.getOverrideData().getName(), dto);
				if (dto.getDefinitionKey().equals(currentDocumentationSettingKey)) {
					currentSelected = dto;
				}
			}
			if (currentDocumentationSettingKey != null) {
				cbDocumentationSettings.selectByData(currentSelected);
			} else if (!activeDocumentationSettingsList.isEmpty()) {
				cbDocumentationSettings.select(0);
			}
			if (!rgDocumentationOrContractSettings
					.getButtonByValue(getGeneralText("_eClub_USE_DOCUMENTATION_SETTINGS")).equals(rgDocumentationOrContractSettings.getSelection())
					&& currentDocumentationSettingKey == null) {
				cbDocumentationSettings.setEnabled(false);
			}
		}
		// With no active settings the documentation radio is disabled, even when the combo was
		// never created.
		if (activeDocumentationSettingsList.isEmpty()) {
			rgDocumentationOrContractSettings.getButtonByValue(getGeneralText("_eClub_USE_DOCUMENTATION_SETTINGS"))
			.setEnabled(false);
		}
	}

	/**
	 * Fetches all resolved documentation settings for the scope blocking, with a null key, and
	 * keeps those of the SUBSCRIPTION type. Each call queries the facade again.
	 */
	private @NonNull List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> getActiveSubscriptionDocumentationSettings() {
		return FacadeClient.blocking(DocumentationSettingFacade.class)
				.getResolved(control.getScope(), (DocumentationSettingKey) null)
				.stream()
				.filter(dto -> dto.getDefinitionData()
						.getType() == DocumentationSettingType.SUBSCRIPTION)
				.collect(Collectors.toList());
	}

	/**
	 * Gives the display string used to match a template in the combo, or null when there is no
	 * template.
	 */
	private String getCustomerContractTemplate(final TemplateTO currentTemplate) {
		if (currentTemplate != null) {
			return CustomerContractTemplateDTO.of(currentTemplate).toString();
		}
		return null;
	}

	/**
	 * Transfer labels and inputs are switched together. The transfer checkbox itself stays
	 * enabled.
	 */
	private void setTransferSettingsEnabled(boolean enabled) {
		lbTransferMax.setEnabled(enabled);
		txTransferMaxAmount.setEnabled(enabled);

		slash.setEnabled(enabled);
		txTransferMaxDays.setEnabled(enabled);

		cbTransferMax.setEnabled(enabled);
		cvRestrictionType.setEnabled(enabled);

		lbTransferPrice.setEnabled(enabled);
		txTransferProductPrice.setEnabled(enabled);
	}

	/**
	 * Only the two day fields are affected, and the checkbox is handled by its callers.
	 */
	private void setRestrictMemberOperationsSettingsEnabled(boolean isEnabled) {
		txRestrictMemberOperationsDaysBeforeDeductionDate.setEnabled(isEnabled);
		txRestrictMemberOperationsDaysAfterDeductionDate.setEnabled(isEnabled);
	}

	/**
	 * Throws on a null type through checkNotNull, then asks the type whether it is recurring.
	 */
	private boolean isRecurring(SubscriptionTypeType deductionType) {
		Preconditions.checkNotNull(deductionType);
		return deductionType.isRecurring();
	}

	private boolean isSelectedTypeEnabledForReassign() {
		return cbDeductionType.getSelectedType().isEnabledForReassign();
	}

	/**
	 * False only for a course type that already has a recurring clipcard product. For example,
	 * COURSE with a product gives false, and COURSE without one or any non-course type gives true.
	 */
	private boolean isNotCourseWithRecurringClipCard() {
		return !cbDeductionType.getSelectedType().isCourse() ||
				recurringClipcardController
						.getModel().selectedProduct.get() == null;
	}

	/**
	 * Clipcard or course types make the pro-rata product mandatory and force the prorata count to
	 * 0 and disabled, and clipcards also use only the external id. For example, switching to a
	 * clipcard turns a count of 2 into 0.
	 */
	private void updateProrataGroup() {
		boolean isCourse = cbDeductionType.getSelectedType().isCourse();
		boolean isClipcard = cbDeductionType.getSelectedType().isClipcard();
		prorataComponent.setMandatory(isClipcard || isCourse);
		prorataComponent.setUseExternalIdOnly(isClipcard);
		if (isClipcard || isCourse) {
			txProrataPeriodCount.setEnabled(false);
			txProrataPeriodCount.setInt(0);
		} else {
			txProrataPeriodCount.setEnabled(true);
		}
	}

	/**
	 * The clipcard controller's view is enabled for clipcard or course types, while the start date
	 * restriction is enabled for non-clipcard types. Other types reset the clipcard product and
	 * startup flag, and clipcard or course types force the start date restriction to NONE.
	 */
	private void updateRecurringClipcardGroup() {
		boolean isClipcard = cbDeductionType.getSelectedType().isClipcard();
		boolean isCourse = cbDeductionType.getSelectedType().isCourse();
		recurringClipcardController.getView().setEnabled(isClipcard || isCourse);
		cbStartDateRestriction.setEnabled(!isClipcard);
		chSaleStartupClipcard.setEnabled(isClipcard);
		recurringClipcardController.getView().getParent().layout(true, true);
		// Pack size is editable only for clipcards without dynamic pricing.
		packSizeController.setEnabled(isClipcard && !chUseDynamicPrice.getSelection());
		if (!isClipcard && !isCourse) {
			recurringClipcardController.getModel().resetProduct();
			chSaleStartupClipcard.setSelection(false);
			prorataComponent.getComposite().setVisible(true);
		} else {
			cbStartDateRestriction.selectByData(StartDateRestriction.NONE);
		}
	}

	@Override
	public boolean contentModified() {
		// Also counts changes in product restrictions and freeze settings, which are not among the
		// controls in the saved UI state.
		return super.contentModified() || productRestrictionController.isModified()
				|| productFreezeUI.contentModified();
	}

	protected void enableElements() {
		// Add-on status can be changed in neither override data mode.
		boolean enabled = getDataMode() != DataMode.CREATE_OVERRIDE && getDataMode() != DataMode.EDIT_OVERRIDE;
		chRequiresMainSubscription.setEnabled(enabled);
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_PRODUCT_SUBSCRIPTION;
	}

	@Override
	public boolean validate() {
		// Only the freeze settings are checked here.
		return productFreezeUI.validate();
	}
}
