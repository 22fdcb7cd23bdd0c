/*
 * Lets the user choose add-ons for the changed subscription and lists the campaign price schedules
 * of the chosen ones. create() builds a scrolled add-on list, driven by an
 * AddonSelectionListController that is also handed to the cache, plus a price schedule section
 * that starts hidden. initView initializes the controller for the relevant center and campaign
 * code and attaches condition listeners. It is called lazily from shouldAppear and again on every
 * entry. Each selection change rebuilds the schedule rows from a reloaded change DTO, and the
 * section is shown only when rows exist. Its height is capped by the page size.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IConditionChangeListener;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.AddonSelectionListController;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceSchedulePeriod;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.WizardPageDisposeListener;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class WizardPageSelectAddons extends ClubLeadWizardPage implements VisibilityLayoutChangeHandler {

	/**
	 * Pixel cap for the schedule scroller; updatePriceScheduleSize also caps it to a third of the
	 * client area.
	 */
	private static final int MAX_PRICE_SCHEDULE_HEIGHT = 160;

	private IWizardCacheAddonSelection cache;

	private AddonSelectionListController addonSelectionController;

	private ScrolledComposite coAddonSelection;

	private Composite priceScheduleComposite;
	private ScrolledComposite priceScheduleScroller;
	private SeparatorComponent priceScheduleSection;

	/**
	 * Set at the end of initView, so shouldAppear initializes the controller only when entry has
	 * not already done so.
	 */
	private boolean isViewInitialized = false;
	/**
	 * Updated by the condition listener from initListeners to the merged conditions' validity.
	 */
	protected boolean leavePageForNext = false;

	public WizardPageSelectAddons(ClubLeadWizard wizard, IWizardCacheAddonSelection cache) {
		super(wizard, "SelectAddons");
		this.cache = cache;
	}

	@Override
	protected void create() {
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		coAddonSelection = ComponentFactory.getScrolledComposite(composite, SWT.V_SCROLL | SWT.BORDER);
		coAddonSelection.setAlwaysShowScrollBars(false);
		coAddonSelection.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		// The zero size hint combined with grab makes the list take the leftover space instead of
		// its content size.
		coAddonSelection.setLayoutData(GridDataFactory.fillDefaults().hint(0, 0).grab(true, true).create());

		// Init Add-on selection
		FederatedIntegerKey personKey = cache.getPersonDTO().getFederatedIntegerKey();
		addonSelectionController = new AddonSelectionListController(coAddonSelection, this, personKey, true, false);
		// Every selection change rebuilds the price schedule.
		addonSelectionController.setSelectionChangedListener(this::refreshPriceSchedule);
		coAddonSelection.setContent(addonSelectionController.getView());

		cache.setAddonController(addonSelectionController);

		priceScheduleSection = new SeparatorComponent(composite, GridLayoutFactory.fillDefaults().numColumns(1).margins(0, 0).create(),
				CommonBundleHandleFactory.getGeneral().getText("_eClub_ADD_ONS"));
		priceScheduleScroller = ComponentFactory.getScrolledComposite(priceScheduleSection.getInnerComposite(), SWT.V_SCROLL);
		priceScheduleScroller.setAlwaysShowScrollBars(false);
		priceScheduleScroller.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(-1, 0).create());

		priceScheduleComposite = new Composite(priceScheduleScroller, SWT.NONE);
		priceScheduleComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).create());
		priceScheduleScroller.setContent(priceScheduleComposite);
		// The height cap depends on the client area, so each resize recomputes it.
		composite.addListener(SWT.Resize, event -> updatePriceScheduleSize());
		((GridData)priceScheduleSection.getLayoutData()).exclude = true;
		priceScheduleSection.setVisible(false);
	}

	@Override
	protected boolean shouldAppear() {
		// The controller must be initialized before isAddonsAvailable is asked.
		if (!isViewInitialized) {
			initView();
		}
		CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(cache.getPersonDTO().getPersonKey());
		// The page shows only when add-ons are available and the person's center holds an ADD_ON
		// license.
		return addonSelectionController.isAddonsAvailable() && new LicenseCondition(centerInfo, LicenseType.ADD_ON).validate().isOK();
	}

	private void initListeners() {
		// The merged conditions drive the wizard buttons: each change stores the validity and
		// calls updateWizardPage.
		MergeCondition addonSelectionControllerConditions = new MergeCondition(addonSelectionController.getConditions());
		IConditionChangeListener conditionChangeListener = new IConditionChangeListener() {

			@Override
			public void conditionChanged(ICondition condition) {
				leavePageForNext = condition.validate().isOK();
				updateEnablements();
			}
		};

		addonSelectionControllerConditions.addListener(conditionChangeListener);

		// The listener is detached when the page is disposed, so the conditions stop calling into
		// it.
		addDisposeListener(new WizardPageDisposeListener() {

			@Override
			public void wizardPageDisposed() {
				addonSelectionControllerConditions.removeListener(conditionChangeListener);
			}
		});
	}

	@Override
	protected boolean canLeavePageForNext() {
		// Next is allowed only while all of the controller's conditions validate as OK.
		return ConditionUtil.getStatus(addonSelectionController.getConditions()).isOK();
	}

	@Override
	protected boolean leavingPageForNext() {
		cache.loadChangeSubscriptionDTO();
		return true;
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		initView();

		return true;
	}

	@Override
	public void layoutChanged(Control control) {
		// The scrolled minimum follows the list's natural size, so the scrollbars match its
		// content after rows appear or hide.
		coAddonSelection.setMinSize(addonSelectionController.getView().computeSize(SWT.DEFAULT, SWT.DEFAULT));
		composite.getParent().layout(true, true);
	}

	protected void initView() {
		// Calculate the scope center based on the change to subscription
		CreateSubscriptionPriceDTO changeSubscriptionDTO = ((IWizardCacheOverrideUpgradeDowngradePrice)cache).getChangeSubscriptionDTO();
		// The center of the target subscription type wins when it exists: a type key in center 5
		// gives 5; with no change DTO, the existing subscription's center is used.
		Integer newSubCenter = changeSubscriptionDTO != null ? changeSubscriptionDTO.getSubscriptionTypeKey().getCenter() : null;
		Integer existingSubCenter = cache.getExistingSubscriptionDTO().getId().getCenter();

		int center = newSubCenter != null ? newSubCenter : existingSubCenter;

		addonSelectionController.init(cache.getSubscriptionGlobalId(), cache.getStartDate(), null, center, cache.getSubscriptionType(),
				cache.getExistingSubscriptionDTO().getPaymentAgreementKeyToUse());
		addonSelectionController.updateCampaignCode(cache.getCampaignCode());
		initListeners();
		isViewInitialized = true;
		refreshPriceSchedule();
	}

	private void refreshPriceSchedule() {
		// Selection events can arrive before create() or after dispose, so the call returns early
		// then.
		if (priceScheduleComposite == null || priceScheduleComposite.isDisposed()) {
			return;
		}
		// Old rows are removed before any new rows are added.
		for (Control child : priceScheduleComposite.getChildren()) {
			child.dispose();
		}
		// Rows are loaded only for a valid, non-empty selection; otherwise the section stays empty
		// and layoutPriceSchedule hides it.
		if (addonSelectionController.hasSelectedAddons() && ConditionUtil.getStatus(addonSelectionController.getConditions()).isOK()) {
			loadPriceSchedule();
		}
		layoutPriceSchedule();
	}

	private void loadPriceSchedule() {
		// Reloads the change DTO so its add-on list reflects the current selection.
		cache.loadChangeSubscriptionDTO();
		CreateSubscriptionPriceDTO change = cache.getChangeSubscriptionDTO();
		if (change == null) {
			return;
		}
		for (SubscriptionAddonCreateDTO addon : change.getAddons()) {
			// Only add-ons that have at least one campaign period are listed.
			if (hasCampaignPrice(addon)) {
				addPriceSchedule(addon, change);
			}
		}
	}

	private boolean hasCampaignPrice(SubscriptionAddonCreateDTO addon) {
		return addon.getChangePriceSchedule().stream().anyMatch(SubscriptionAddonPriceSchedulePeriod::isCampaignPrice);
	}

	private void addPriceSchedule(SubscriptionAddonCreateDTO addon, CreateSubscriptionPriceDTO change) {
		// The header row fills all three grid columns: the product name and two blank cells.
		new ClubLeadLabel(priceScheduleComposite, addon.getPeriodProductPrice().getProduct().getName());
		new ClubLeadLabel(priceScheduleComposite, "");
		new ClubLeadLabel(priceScheduleComposite, "");

		for (SubscriptionAddonPriceSchedulePeriod period : addon.getChangePriceSchedule()) {
			addPriceSchedulePeriod(period, change);
		}
	}

	private void addPriceSchedulePeriod(SubscriptionAddonPriceSchedulePeriod period, CreateSubscriptionPriceDTO change) {
		// Each period row holds its dates, the bold price per subscription period unit and a blank
		// third cell.
		new ClubLeadLabel(priceScheduleComposite, formatPeriodDates(period));
		ClubLeadLabel price = new ClubLeadLabel(priceScheduleComposite,
				CurrencyTools.amountToString(period.getCustomerPrice()) + " / " + getEFTUnitDescription(change));
		FontFactory.changeFontStyle(price.getControl(), SWT.BOLD);
		new ClubLeadLabel(priceScheduleComposite, "");
	}

	private String formatPeriodDates(SubscriptionAddonPriceSchedulePeriod period) {
		String startDate = DateTools.dateToString(period.getStartDate());
		String endDate = DateTools.dateToString(period.getEndDate());
		// When the formatted end date is null, the period reads as "From start"; otherwise it
		// reads "start - end".
		return endDate == null ? CommonBundleHandleFactory.getGeneral().getText("_eClub_FROM") + " " + startDate : startDate + " - " + endDate;
	}

	private void layoutPriceSchedule() {
		boolean hasSchedule = priceScheduleComposite.getChildren().length > 0;
		((GridData)priceScheduleSection.getLayoutData()).exclude = !hasSchedule;
		priceScheduleSection.setVisible(hasSchedule);
		priceScheduleComposite.layout(true, true);
		// Rebuilt content is scrolled back to the top.
		priceScheduleScroller.setOrigin(0, 0);
		updatePriceScheduleSize();
		priceScheduleSection.layout(true, true);
		composite.layout(true, true);
	}

	private void updatePriceScheduleSize() {
		if (priceScheduleComposite == null || priceScheduleComposite.isDisposed()) {
			return;
		}
		Point contentSize = priceScheduleComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		priceScheduleScroller.setMinSize(contentSize);
		int availableHeight = composite.getClientArea().height;
		// For a client height of 600 the cap is min(160, 200) = 160, and for 300 it is 100; a
		// height of 0 or less falls back to 160, and 2 gives max(1, 0) = 1.
		int maxHeight = availableHeight > 0 ? Math.min(MAX_PRICE_SCHEDULE_HEIGHT, Math.max(1, availableHeight / 3)) : MAX_PRICE_SCHEDULE_HEIGHT;
		GridData data = (GridData)priceScheduleScroller.getLayoutData();
		// The scroller is never taller than its content: 90 px of rows under a 160 cap gives 90.
		int height = Math.min(contentSize.y, maxHeight);
		// Relayout runs only when the hint actually changes, which avoids a relayout on every
		// resize.
		if (data.heightHint != height) {
			data.heightHint = height;
			composite.layout(true, true);
		}
	}

	private String getEFTUnitDescription(CreateSubscriptionPriceDTO change) {
		// Without a period unit, the price has no "/ unit" text after the slash.
		if (change == null || change.getSubscriptionTypePeriodUnit() == null) {
			return "";
		}
		// The period count and unit, for example 1 and a month unit, become a TimeSpan display
		// string.
		return new TimeSpan(change.getSubscriptionTypePeriodCount(), change.getSubscriptionTypePeriodUnit())
				.toDisplayString(CommonBundleHandleFactory.getGeneral(), true);
	}

	protected void updateEnablements() {
		updateWizardPage();
	}
}
