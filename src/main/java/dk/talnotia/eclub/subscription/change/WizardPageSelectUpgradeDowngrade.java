/*
 * Lists the subscription products that an existing subscription can be changed to, lets the user
 * pick one and a start date, and stores those choices in the shared wizard cache. On entry from
 * the previous page, products are fetched for the start date, the campaign code and the center
 * chosen in the scope component. updateTable then filters them into rows by change type, by the
 * upgrade and downgrade radio buttons and by the discount-only check box. Table, date and check
 * box listeners write to the cache and call updateEnablements, which refreshes the page state, the
 * start date combo and the renew-binding-period box. Next needs a selected product; leaving runs
 * the recurring price prompt and has the cache load the change DTO.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.membership.sale.CampaignCodeSelectController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.ChangeSubscriptionType;
import com.dorviren.clublead.server.subscription.RecurringClipcardForSubscriptionDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.RenewalBindingPeriodSettings;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.subscription.BaseSubscriptionCTR;
import dk.talnotia.eclub.subscription.RecurringServicePriceUpdateAction;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacadeInterface;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizardPageSelectUpgradeDowngrade extends ClubLeadWizardPage {

	private static final Logger log = LoggerFactory.getLogger(WizardPageSelectUpgradeDowngrade.class);
	/**
	 * Formats campaign period dates as two-digit day, month and year joined by dashes.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yy");
	/**
	 * Shown in place of a missing interval end, so a period with no end date renders as the
	 * from-date followed by " - ...".
	 */
	private static final String NULL_DATE_FORMAT = "...";

	private IWizardCacheSelectUpgradeDowngrade wizardCacheSelectUpgradeDowngrade;

	private ClubLeadText txCampaignCode;
	private ClubLeadLabel lbCampaignCode;
	private ClubLeadButton btCampaignCode;

	/**
	 * Created with no text and no listener, and attached below the table composite rather than
	 * placed in the row layout.
	 */
	private ClubLeadButton rbDummy;

	private ClubLeadButton rbUpgrades;
	private ClubLeadButton rbDowngrades;
	private ClubLeadLabel lbSubInScope;
	private ScopeComponent scCenter;
	private ClubLeadButton chShowOnlyDiscounted;
	private ClubLeadButton chRenewBindingPeriod;
	private TableViewer tvSubscriptions;

	private List<AvailableSubscriptionProductDTO> availableSubscriptionProductDTOs;

	private DateComboBox dcStartDate;
	/**
	 * Computed once in the constructor. When true, getChangeType and the binding renewal check
	 * compare contract values; otherwise they compare product ranks.
	 */
	private Boolean subscriptionIsEFTAndRemainingContractValueEnabled;
	private ClubLeadLabel lbInvalidStartDate;

	/**
	 * Opens the campaign code selector seeded with the cached code. On confirm, it stores the new
	 * code in the cache and the text field, refetches products for the cached start date and
	 * rebuilds the table. It passes false so the discount-only box is never cleared automatically
	 * here.
	 */
	private final ClubLeadAction actionSetCampaignCode = new ClubLeadAction(getCustomText("btSetCampaignCode"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			CampaignCodeSelectController controller = new CampaignCodeSelectController(getShell(), Arrays.asList(wizardCacheSelectUpgradeDowngrade.getCampaignCode()), true);
			controller.open();
			if (!controller.wasCancelled()) {
				String campaignCode = controller.getCampaignCode();
				wizardCacheSelectUpgradeDowngrade.setCampaignCode(campaignCode);
				txCampaignCode.setText(campaignCode);

				retrieveAvailableSubscriptionProducts(wizardCacheSelectUpgradeDowngrade.getStartDate());
				updateTable(false);
			}
		}
	};

	public WizardPageSelectUpgradeDowngrade(final ClubLeadWizard clubLeadWizard, final IWizardCacheSelectUpgradeDowngrade wizardCacheSelectUpgradeDowngrade) {
		super(clubLeadWizard, "SelectUpgradeDowngrade");
		this.wizardCacheSelectUpgradeDowngrade = wizardCacheSelectUpgradeDowngrade;

		// True only when the property is set for the person's scope and the existing subscription
		// is of EFT type. A null existing subscription short-circuits to false before getType is
		// reached.
		subscriptionIsEFTAndRemainingContractValueEnabled =
				DataCache.getSystemPropertyValue(SystemPropertyKey.USE_REMAINING_CONTRACT_VALUE_TO_DETERMINE_EFT_UPGRADE_AVAILABILITY, wizardCacheSelectUpgradeDowngrade.getPersonDTO().getScope())
				&& wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionDTO() != null
				&& wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionDTO().getType() == SubscriptionTypeType.EFT;
	}

	@Override
	protected boolean canLeavePageForNext() {
		// Next is blocked until a table row is selected, and also while the cache reports a start
		// date within the initial period together with an installment plan; lbInvalidStartDate
		// shows the same condition.
		return getSelectedAvailableSubscriptionProductDTO() != null
				&& !wizardCacheSelectUpgradeDowngrade.hasStartDateWithinInitialPeriodAndInstallmentPlan();
	}

	@Override
	protected void create() {
		// Without the campaign code license, the label, text and button are never created and stay
		// null, so the action cannot be reached from this page.
		boolean campaignCodeFeatureEnabled = isCampaignCodeFeatureEnabled();
		if (campaignCodeFeatureEnabled) {
			lbCampaignCode = new ClubLeadLabel(composite, getGeneralBundleText("campaignCode"));
			txCampaignCode = new ClubLeadText(composite);
			txCampaignCode.setEditable(false);
			btCampaignCode = new ClubLeadButton(composite, actionSetCampaignCode);
		}

		rbDummy = new ClubLeadButton(composite, SWT.RADIO);

		rbUpgrades = new ClubLeadButton(composite, SWT.RADIO);
		rbUpgrades.setText(getCustomText("rbUpgrades"));

		rbDowngrades = new ClubLeadButton(composite, SWT.RADIO);
		rbDowngrades.setText(getCustomText("rbDowngrades"));

		Composite cmCenter = new Composite(composite, SWT.NONE);
		cmCenter.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		// The scope component is always created and preselected, only hidden. Its selection
		// therefore still feeds getAlternativeCenter when it is not shown.
		boolean showScopeComponent = showScopeComponent();

		lbSubInScope = new ClubLeadLabel(cmCenter, getCustomText("txSubscriptionCenter"));
		lbSubInScope.setVisible(showScopeComponent);

		scCenter = new ScopeComponent(cmCenter, TreeType.MEMBERS);
		// Only center scopes can be selected, which lets getAlternativeCenter turn the selected
		// scope id straight into a CenterKey.
		scCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		// Preselects the center of the existing subscription, so the first fetch passes that
		// center as the alternative center.
		scCenter.selectScope(ScopeProvider.getGlobal().getScope(wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionDTO().getSubscriptionKey().toCenterKey().getScopeKey()));
		scCenter.setVisible(showScopeComponent);

		chShowOnlyDiscounted = new ClubLeadButton(composite, SWT.CHECK);
		chShowOnlyDiscounted.setText(getCustomText("chShowOnlyDiscounted"));
		// Starts checked; updateTable(true) clears it once if that filter leaves the first table
		// empty.
		chShowOnlyDiscounted.setSelection(true);

		chRenewBindingPeriod = new ClubLeadButton(composite, getCustomText("chRenewBindingPeriod"), SWT.CHECK);
		// This initial value is overwritten by updateRenewBindingPeriodSelection whenever
		// updateEnablements runs.
		chRenewBindingPeriod.setSelection(true);

		// The order of the add calls below sets the visual order. Campaign code and center rows
		// appear only when their controls were created or shown.
		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		rb.setSpaceBetweenControls(40);
		rb.setSpaceBetweenRows(20);

		if (campaignCodeFeatureEnabled) {
			rb.addLeadingControl(lbCampaignCode.getControl());
			rb.addControl(txCampaignCode.getControl());
			rb.addControl(btCampaignCode.getControl());
		}
		if (showScopeComponent) {
			rb.addLeadingControl(cmCenter);
		}
		rb.addLeadingControl(rbUpgrades.getButton());
		rb.addControl(rbDowngrades.getButton());
		rb.addControl(chRenewBindingPeriod.getButton(), 35, 60);
		rb.addControl(chShowOnlyDiscounted.getButton(), 60, 100);

		Composite cmStartDate = new Composite(composite, SWT.NONE);
		rb.addLeadingControl(cmStartDate);
		Layouts.applyGridLayout(cmStartDate).numColumns(3);

		new ClubLeadLabel(cmStartDate, getGeneralBundleText("_eClub_START_DATE"));
		dcStartDate = new DateComboBox(cmStartDate, SWT.BORDER);
		dcStartDate.setAllowedDateList(wizardCacheSelectUpgradeDowngrade.getAllowedChangeSubscriptionStartDate());
		dcStartDate.setEnableFullExplainAllowedDates(true);

		lbInvalidStartDate = new ClubLeadLabel(cmStartDate, getCustomText("condInInitialPaymentPeriodWithInstallment"));
		lbInvalidStartDate.setForeground(Colors.warning());
		// Reflects the cache state at build time; updateEnablements refreshes it after each
		// selection.
		lbInvalidStartDate.setVisible(wizardCacheSelectUpgradeDowngrade.hasStartDateWithinInitialPeriodAndInstallmentPlan());

		Composite tableComposite = new Composite(composite, SWT.NONE);
		// Places the table 10 pixels below the start date row.
		tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(cmStartDate, 10), HUNDRED));

		TableComposer tcSubscriptions = new TableComposer(tableComposite, SWT.BORDER | SWT.FULL_SELECTION, getEmptyTable());
		tvSubscriptions = tcSubscriptions.getTableViewer();

		rbDummy.setLayoutData(UITools.getFormData(new FormAttachment(tableComposite, 100), null));

		// Listeners are wired last because they reference the table viewer and date combo, which
		// must already exist.
		initListeners();
	}

	private boolean isCampaignCodeFeatureEnabled() {
		// The license is checked for the current client center, not for the subscription's center.
		CenterInfo center = FrontControl.getApplicationResources().getCurrentClientCenter();
		LicenseResolver licenseResolver = FrontControl.getApplicationResources().getLicenseResolver();
		return licenseResolver.isLicenseEnabled(LicenseType.CAMPAIGN_CODES, center);
	}

	private void initListeners() {
		// A new center triggers a refetch for the cached start date. Deselection does nothing, so
		// the previous product list stays in place.
		scCenter.addSelectionListener(new IScopeSelectionListener() {
			@Override
			public void scopeSelected(Scope scope) {
				retrieveAvailableSubscriptionProducts(wizardCacheSelectUpgradeDowngrade.getStartDate());
				updateTable(false);
			}

			@Override
			public void scopeDeselected() {
			}
		});

		// SWT also sends a selection event to the radio button losing selection, so switching
		// between the two can rebuild the table twice.
		rbUpgrades.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				updateTable(false);
			}
		});
		rbDowngrades.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				updateTable(false);
			}
		});
		chShowOnlyDiscounted.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				updateTable(false);
			}
		});
		// Written to the cache at once; leavingPageForNext writes the final box state again.
		chRenewBindingPeriod.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				wizardCacheSelectUpgradeDowngrade.setRenewalBindingPeriodSelected(chRenewBindingPeriod.getSelection());
			}
		});
		tvSubscriptions.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Stores the selected product, or null when no row is selected, then recomputes
				// the page and the binding renewal box for it.
				wizardCacheSelectUpgradeDowngrade.setAvailableSubscriptionProductDTO(getSelectedAvailableSubscriptionProductDTO());
				updateEnablements();
			}
		});

		dcStartDate.getCombo().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the cache date changes here. The product list is not refetched and keeps
				// the products fetched for the earlier date.
				wizardCacheSelectUpgradeDowngrade.setStartDate(dcStartDate.getDate());
				updateEnablements();
			}
		});
	}

	/**
	 * Replaces the cached product list; callers follow with updateTable to show it.
	 */
	private void retrieveAvailableSubscriptionProducts(final SimpleDate startDate) {
		SubscriptionDTO existingSubscriptionDTO = wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionDTO();
		availableSubscriptionProductDTOs = BaseSubscriptionCTR.getAvailableSubscriptionProductDTOs(existingSubscriptionDTO.getOwner().getPersonKey(), existingSubscriptionDTO.getSubscriptionKey(),
				startDate,
				getAlternativeCenter(), wizardCacheSelectUpgradeDowngrade.getCampaignCode());
	}

	private Optional<CenterKey> getAlternativeCenter() {
		// No selected scope yields an absent Optional instead of a null key.
		CenterKey centerOverride = scCenter.getSelectedScope() == null ? null : new CenterKey(scCenter.getSelectedScope().getScopeId());
		return Optional.fromNullable(centerOverride);
	}

	private boolean showScopeComponent() {
		// Read for the current center from DataCache, not for the person's scope.
		return DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_SUBSCRIPTION_SALE_OUTSIDE_HOME_CENTER, DataCache.getCenter());
	}

	/**
	 * Corporate tables carry an extra sponsor price column. The column order must match the
	 * argument order in the matching addRowToTableData branch.
	 */
	private TableDataDTO getEmptyTable() {
		if (isCorporate()) {
			return new TableDataDTO(SubscriptionFacadeInterface.SUBSCRIPTION_SALE_CORPORATE_TYPES, SubscriptionFacadeInterface.SUBSCRIPTION_SALE_CORPORATE_HEADERS);
		} else {
			return new TableDataDTO(SubscriptionFacadeInterface.SUBSCRIPTION_SALE_TYPES, SubscriptionFacadeInterface.SUBSCRIPTION_SALE_HEADERS);
		}
	}

	private boolean isCorporate() {
		return wizardCacheSelectUpgradeDowngrade.getPersonDTO().getPersonType() == PersonType.CORPORATE;
	}

	private void updateTable(boolean initial) {
		LocalSubscriptionProductInterface existingSubscriptionProductDTO = wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionProductDTO();
		log.debug("updateTable: existingSubscriptionProductDTO.getRank()=" + existingSubscriptionProductDTO.getRank());
		TableDataDTO table = getEmptyTable();
		String upgradeText = getCustomText("textUpgrade");
		String downgradeText = getCustomText("textDowngrade");

		// Null until the first retrieval; the table is then set to an empty input.
		if (availableSubscriptionProductDTOs != null) {
			for (AvailableSubscriptionProductDTO availableSubscriptionProductDTO : availableSubscriptionProductDTOs) {
				// Recurring clipcard products with a pack size are left out entirely.
				boolean hasPackSize = RecurringClipcardForSubscriptionDTO.hasPackSize(availableSubscriptionProductDTO.getRecurringClipcardForSubscription());
				if (hasPackSize) {
					log.debug("Skip recurring clipcard product with configurable amount of clips: {}", availableSubscriptionProductDTO.getName());
					continue;
				}
				// CHANGE rows carry the upgrade text. A change type outside these three gets no
				// row.
				ChangeSubscriptionType changeType = getChangeType(availableSubscriptionProductDTO);
				if (changeType == ChangeSubscriptionType.DOWNGRADE) {
					addRowToTableData(table, availableSubscriptionProductDTO, downgradeText, changeType);
				} else if (changeType == ChangeSubscriptionType.UPGRADE) {
					addRowToTableData(table, availableSubscriptionProductDTO, upgradeText, changeType);
				} else if (changeType == ChangeSubscriptionType.CHANGE) {
					addRowToTableData(table, availableSubscriptionProductDTO, upgradeText, changeType);
				}
			}
		}

		tvSubscriptions.setInput(table);

		// On the first build only, an empty table with the discount filter on clears the filter
		// and rebuilds once. The recursive call passes false, so it cannot repeat.
		if (initial && table.getRowCount() == 0 && chShowOnlyDiscounted.getSelection()) {
			chShowOnlyDiscounted.setSelection(false);
			updateTable(false);
		}

		// Runs after the new input is set, so enablement and the binding box reflect the rebuilt
		// table.
		updateEnablements();
	}

	/**
	 * With the contract value option, it compares the remaining contract value with the product's
	 * contract value; otherwise it compares the existing and new product ranks. In both cases
	 * ChangeSubscriptionType.get classifies the pair.
	 */
	private ChangeSubscriptionType getChangeType(AvailableSubscriptionProductDTO availableSubscriptionProductDTO) {
		SubscriptionDTO existingSubscriptionDTO = wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionDTO();
		if (subscriptionIsEFTAndRemainingContractValueEnabled) {
			BigDecimal remainingContractValue = wizardCacheSelectUpgradeDowngrade.getRemainingContractValueForExistingSubscription();
			BigDecimal newSubscriptionValue = availableSubscriptionProductDTO.getContractValue();
			return ChangeSubscriptionType.get(remainingContractValue, newSubscriptionValue);
		} else {
			Integer existingSubscriptionRank = wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionProductDTO().getRank();
			Integer newSubscriptionRank = availableSubscriptionProductDTO.getRank();
			return ChangeSubscriptionType.get(existingSubscriptionRank, newSubscriptionRank);
		}
	}

	private void addRowToTableData(TableDataDTO table, AvailableSubscriptionProductDTO availableSubscriptionProductDTO, String comment
			, ChangeSubscriptionType changeType) {
		ProductPrice periodPrice = availableSubscriptionProductDTO.getPeriodPrice();
		// A row counts as discounted if it has a campaign price or a customer price that differs
		// from the normal price. compareTo treats 100.00 and 100 as equal, so such a product is
		// hidden while the box is checked.
		if (chShowOnlyDiscounted.getSelection() && availableSubscriptionProductDTO.getCampaignPrice() == null && periodPrice.getCustomerPrice().compareTo(periodPrice.getNormalPrice()) == 0) {
			return;
		}
		// Neither radio button is selected at first, so all change types are shown until the user
		// picks one.
		if (rbUpgrades.getSelection() && changeType == ChangeSubscriptionType.DOWNGRADE) {
			return;
		}
		// The downgrades view hides CHANGE rows along with upgrades.
		if (rbDowngrades.getSelection() && (changeType == ChangeSubscriptionType.UPGRADE || changeType == ChangeSubscriptionType.CHANGE)) {
			return;
		}
		if (isCorporate()) {
			ProductPrice campaignPrice = availableSubscriptionProductDTO.getCampaignPrice();
			// Values follow the corporate headers: name, rebated price, sponsor price, comment,
			// campaign price, campaign period. Campaign values are null when there is no campaign
			// price.
			table.addTableRow(availableSubscriptionProductDTO,
					availableSubscriptionProductDTO.getName(),
					periodPrice.getRebatedPrice(),
					periodPrice.getSponsorPrice(),
					comment,
					campaignPrice != null ? campaignPrice.getRebatedPrice() : null,
					campaignPrice != null ? format(availableSubscriptionProductDTO.getCampaignPeriod()) : null);

		} else {
			ProductPrice campaignPrice = availableSubscriptionProductDTO.getCampaignPrice();
			table.addTableRow(availableSubscriptionProductDTO,
					availableSubscriptionProductDTO.getName(),
					periodPrice.getRebatedPrice(),
					comment,
					campaignPrice != null ? campaignPrice.getRebatedPrice() : null,
					campaignPrice != null ? format(availableSubscriptionProductDTO.getCampaignPeriod()) : null);
		}
	}

	private String format(final SimpleDateInterval dateInterval) {
		// Joins both ends with " - "; each end goes through the null-safe overload below.
		return format(dateInterval.getFromDate()) + " - " + format(dateInterval.getToDate());
	}

	private String format(final SimpleDate fromDate) {
		return fromDate != null ? DATE_FORMAT.format(fromDate.getDateForDisplay()) : NULL_DATE_FORMAT;
	}

	/**
	 * Called after every selection and table rebuild. It also keeps the start date combo and the
	 * cache date in step.
	 */
	protected void updateEnablements() {
		updateWizardPage();

		if (lbInvalidStartDate != null) {
			lbInvalidStartDate.setVisible(wizardCacheSelectUpgradeDowngrade.hasStartDateWithinInitialPeriodAndInstallmentPlan());
		}

		if (dcStartDate != null) {
			// Only users for whom isDorviren() is true, or who hold the modify-start-date role in the
			// current center, may edit the start date. Everyone else gets a disabled combo and a
			// null start date in the cache.
			boolean callerCanModifyStartDate = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().isDorviren()
					|| SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.ALLOW_MODIFY_START_DATE_SUBSCRIPTION_CHANGE, DataCache.getCenter());

			// Captured before the bounds are applied, so it can be written back below.
			SimpleDate currentStartDate = dcStartDate.getDate();

			// Restrict the start date to the range from today to the existing subscription's end date
			dcStartDate.setEnabled(callerCanModifyStartDate);
			// The earliest allowed date is today in the current center; the latest is set only
			// when the subscription has an end date.
			dcStartDate.setEarliestDate(SimpleDate.getToday(DataCache.getCenter()));

			SimpleDate endDate = wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionDTO().getEndDate();
			if (endDate != null) {
				dcStartDate.setLatestDate(endDate);
			}

			if (!callerCanModifyStartDate) {
				// Users without the right always get a cleared combo; the value returned by
				// setDate is what is stored in the cache.
				wizardCacheSelectUpgradeDowngrade.setStartDate(dcStartDate.setDate(null));
			} else {
				// An empty combo defaults to today in the current center, so permitted users
				// always end with a non-null cached start date.
				SimpleDate newStartDate = currentStartDate != null ? currentStartDate : SimpleDate.getToday(DataCache.getCenter());
				wizardCacheSelectUpgradeDowngrade.setStartDate(dcStartDate.setDate(newStartDate));
			}
		}

		updateRenewBindingPeriodSelection();
	}

	/**
	 * Applies only when the binding renewal setting exists for the person's scope and the existing
	 * subscription is recurring. In that case the box is checked when the setting allows renewal
	 * for the selected product and start date. It is enabled only for users holding the override
	 * role in the product's center. Without a selected product or a binding end date, it is
	 * disabled and unchecked.
	 */
	private void updateRenewBindingPeriodSelection() {
		RenewalBindingPeriodSettings bindingPeriodSettings = DataCache.getSystemPropertyValue(SystemPropertyKey.NEW_BINDING_SUBSCRIPTION_CHANGE, wizardCacheSelectUpgradeDowngrade.getPersonDTO().getScope());
		SubscriptionDTO existingSubscriptionDTO = wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionDTO();
		if (bindingPeriodSettings != null && existingSubscriptionDTO.getType().isRecurring()) {
			AvailableSubscriptionProductDTO availableSubscriptionProductDTO = getSelectedAvailableSubscriptionProductDTO();
			boolean selectRenewBindingPeriod = false;
			boolean enableRenewBindingPeriodButton = false;
			if (availableSubscriptionProductDTO != null && existingSubscriptionDTO.getBindingEndDate() != null) {
				// Falls back to today in the current center when the combo is empty.
				SimpleDate startDate = dcStartDate.getDate() != null ? dcStartDate.getDate() : SimpleDate.getToday(DataCache.getCenter());
				if (subscriptionIsEFTAndRemainingContractValueEnabled) {
					BigDecimal remainingContractValue = wizardCacheSelectUpgradeDowngrade.getRemainingContractValueForExistingSubscription();
					selectRenewBindingPeriod = bindingPeriodSettings.canRenewalBindingPeriodBeDone(
							existingSubscriptionDTO.getBindingEndDate(), startDate,
							remainingContractValue, availableSubscriptionProductDTO.getContractValue());
				} else {
					selectRenewBindingPeriod = bindingPeriodSettings.canRenewalBindingPeriodBeDone(
							existingSubscriptionDTO.getBindingEndDate(), startDate,
							wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionProductDTO().getRank(),
							availableSubscriptionProductDTO.getRank());
				}

				enableRenewBindingPeriodButton = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.OVERRIDE_NEW_BINDING_MEMBERSHIP_CHANGE, availableSubscriptionProductDTO.getKey().getCenter());
			}
			chRenewBindingPeriod.setEnabled(enableRenewBindingPeriodButton);
			chRenewBindingPeriod.setSelection(selectRenewBindingPeriod);
		} else {
			// No code on this page makes the box visible again once it has been hidden.
			chRenewBindingPeriod.setVisible(false);
			chRenewBindingPeriod.setSelection(false);
		}
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// The fetch date falls back to today in the subscription's own center, but the combo gets
		// the cached value as is, possibly null. updateTable then runs updateEnablements, which
		// may replace the combo date.
		SubscriptionDTO existingSubscriptionDTO = wizardCacheSelectUpgradeDowngrade.getExistingSubscriptionDTO();
		SimpleDate startDate = wizardCacheSelectUpgradeDowngrade.getStartDate() == null
				? SimpleDate.getToday(existingSubscriptionDTO.getSubscriptionKey().toCenterKey())
				: wizardCacheSelectUpgradeDowngrade.getStartDate();
		dcStartDate.setDate(wizardCacheSelectUpgradeDowngrade.getStartDate());
		retrieveAvailableSubscriptionProducts(startDate);

		updateTable(true);

		return true;
	}

	@Override
	protected boolean leavingPageForNext() {
		// The recurring price choice and the binding flag are both written to the cache before
		// loadChangeSubscriptionDTO is called.
		updateRecurringServicePrice();
		wizardCacheSelectUpgradeDowngrade.setRenewalBindingPeriodSelected(chRenewBindingPeriod.getSelection());
		wizardCacheSelectUpgradeDowngrade.loadChangeSubscriptionDTO();
		return true;
	}

	@Override
	protected boolean shouldAppear() {
		// The page is shown only while the cache reports no change made.
		return !wizardCacheSelectUpgradeDowngrade.getChanged();
	}

	private AvailableSubscriptionProductDTO getSelectedAvailableSubscriptionProductDTO() {
		// Returns null when no row is selected, which canLeavePageForNext and the listeners rely
		// on.
		return (AvailableSubscriptionProductDTO)TableTools.getSelectedObjectFromTable(tvSubscriptions);
	}

	private void updateRecurringServicePrice() {
		AvailableSubscriptionProductDTO selectedProduct = getSelectedAvailableSubscriptionProductDTO();
		// With no selection, it returns early and leaves the cached price flag as it was.
		if (selectedProduct == null) {
			return;
		}
		RecurringServicePriceUpdateAction action = new RecurringServicePriceUpdateAction(
				getShell(),
				wizardCacheSelectUpgradeDowngrade.getPersonDTO().getPersonKey(),
				selectedProduct.getProductKey(),
				scCenter.getSelectedScope());

		action.runIfValid();
		Boolean useNewPrice = action.getActionResult();

		// A null action result is stored as false, so the cache always receives a definite flag.
		if (useNewPrice != null) {
			wizardCacheSelectUpgradeDowngrade.setUpdateRecurringServicePrice(useNewPrice);
		} else {
			wizardCacheSelectUpgradeDowngrade.setUpdateRecurringServicePrice(false);
		}
	}
}
