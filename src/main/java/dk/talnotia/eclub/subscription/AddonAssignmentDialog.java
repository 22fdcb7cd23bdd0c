/*
 * Lets the user add add-on products to an existing subscription, with a start date and a live
 * price schedule. fillMainComposite builds a scrolled form with three parts: a start-date box
 * limited by the subscription dates, an embedded add-on selection list with a campaign-code
 * button, and a price-schedule section that stays hidden until schedules exist. Listeners on the
 * model start date and on each add-on entry's check, quantity, scope and override-price fields ask
 * the controller to refresh the schedule, and refreshPriceSchedule then rebuilds the labels. The
 * OK button is enabled only while every header condition holds.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.membership.sale.AddOnPriceSchedulePeriod;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddonAssignmentDialog extends
        BaseDialogView<AddonAssignmentModel, AddonAssignmentController> {

    private static final Logger log = LoggerFactory
            .getLogger(AddonAssignmentDialog.class);

    /**
     * Holds only when the controller has a selection controller, that controller has a model, and
     * the model reports a selected add-on. The null checks keep the condition from failing while
     * no selection controller has been set.
     */
    private final ICondition condChangedAddonAssignement = new SimpleCondition(getCustomText("condNoAddonSelected")) {
        @Override
        protected boolean isValid() {
            return getController().getSelectionController() != null && getController().getSelectionController().getModel() != null
                    &&
                    getController().getSelectionController().getModel().hasAddonSelected();
        }
    };

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Fails while the model's start date is null; getHeaderConditions ties it to the OK button.
     */
    private final ICondition condNotMissingStartDate = new FieldNotNullCondition(getModel().startDate,
            getCustomText("condMissingStartDate"));

    private DateComboBox startDate;
    private ScrolledComposite scroller;
    private Composite content;
    private Composite priceScheduleComposite;
    private Composite priceScheduleSection;
    private ClubLeadButton btOk;
    private AddonSelectionListController addonSelectionController;
    /**
     * Set at the end of initListeners. Until then refreshPriceSchedule skips rebind, so the first
     * refresh, called from fillMainComposite, does not rebind.
     */
    private boolean listenersInitialized;
    /**
     * Maps each checked entry to its start-date restriction, which may be null. CheckEntryListener
     * adds and removes keys and merges the values into the date box's allowed dates.
     */
    private Map<AddonSelectionEntry, SimpleDateList> startDateRestrictions = Maps.newHashMap();

    public AddonAssignmentDialog(Shell parent, AddonAssignmentController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        mainComposite.setLayout(new FillLayout());

        // The content composite is handed to the scroller only at the end of fillMainComposite,
        // after all its children exist.
        scroller = ComponentFactory.getScrolledComposite(mainComposite, SWT.V_SCROLL);
        scroller.setBackgroundMode(SWT.INHERIT_DEFAULT);
        scroller.setBackground(ColorMap.getInstance()
                .getWhiteColor());
        content = new Composite(scroller, SWT.NONE);
        content.setLayout(GridLayoutFactory.swtDefaults()
                .numColumns(1)
                .create());

        SeparatorComponent separatorComponent = new SeparatorComponent(content,
                GridLayoutFactory.swtDefaults()
                        .numColumns(2)
                        .create(),
                getCustomText("lbSettingsForAddonProducts"));
        Composite innerComposite = separatorComponent.getInnerComposite();

        Composite settingsComposite = innerComposite;

        new ClubLeadLabel(innerComposite, getGeneralText("_eClub_START_DATE"));
        startDate = new DateComboBox(innerComposite);
        // The earliest start is the subscription start. A latest date is set only when the
        // subscription has an end date; otherwise the range stays open.
        startDate.setEarliestDate(getModel().subscriptionStartDate.get());
        if (getModel().subscriptionEndDate.get() != null) {
            startDate.setLatestDate(getModel().subscriptionEndDate.get());
        }

        separatorComponent = new SeparatorComponent(content,
                GridLayoutFactory.swtDefaults()
                        .spacing(0, 0)
                        .create(),
                getCustomText("lbSelectAddonProducts"));
        innerComposite = separatorComponent.getInnerComposite();

        // The list is built in the second section and initialised from the subscription product,
        // the current start date, the subscription key and its center, the type and the optional
        // payment agreement.
        addonSelectionController = new AddonSelectionListController(innerComposite, this,
                getModel().personKey.get(), getModel().subscriptionKey.get());

        addonSelectionController.init(
                getModel().subscriptionProductGlobalId.get(),
                getModel().startDate.get(),
                getModel().subscriptionKey.get(),
                getModel().subscriptionKey.get().getCenter(),
                getModel().subscriptionType.get(),
                getModel().subscriptionPaymentAgreementKeyToUse.getOptional());

        addonSelectionController.getModel()
                .resetModelStatus();
        // This must run before any header condition is evaluated, because getHeaderConditions and
        // condChangedAddonAssignement read the selection controller from the controller.
        getController().setSelectionController(addonSelectionController);
        getController().getSelectionController()
                .getView()
                .setLayoutData(GridDataFactory.swtDefaults()
                        .span(2, 1)
                        .create());

        // settingsComposite still refers to the first section's two-column inner composite, so
        // this button sits beside the start date even though innerComposite was reassigned.
        new ClubLeadButton(settingsComposite, new ClubLeadAction(getGeneralText("campaignCode")) {
            @Override
            public void run() {
                getController().selectCampaignCode();
            }
        });

        SeparatorComponent scheduleSeparator = new SeparatorComponent(content,
                GridLayoutFactory.swtDefaults()
                        .numColumns(3)
                        .margins(0, 0)
                        .create(),
                getGeneralText("_eClub_ADD_ONS"));
        priceScheduleSection = scheduleSeparator;
        priceScheduleComposite = scheduleSeparator.getInnerComposite();

        // The schedule section starts excluded from the grid layout and invisible;
        // refreshPriceSchedule shows it once the controller returns schedules. The cast relies on
        // the section having GridData as its layout data.
        GridData scheduleData = (GridData) priceScheduleSection.getLayoutData();
        scheduleData.exclude = true;
        priceScheduleSection.setVisible(false);
        refreshPriceSchedule();

        scroller.setContent(content);

    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // btOk is kept so bindConditions can drive its enablement and tooltip.
        btOk = buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // On a new start date, the selection list and its prices are reloaded for that date and
        // the schedule is refreshed. Listeners are then attached to the entries now in the
        // selection model, and the bindings are redone.
        getModel().startDate.addListener((oldValue, newValue) -> {
            addonSelectionController.refreshBy(newValue);
            addonSelectionController.refreshPrices();
            getController().refreshPriceSchedule();
            createCheckEntryListeners();
            rebind();
        });
        // Attaches listeners to the entries that exist once fillMainComposite has run.
        createCheckEntryListeners();
        listenersInitialized = true;

    }

    private void createCheckEntryListeners() {
        for (AddonSelectionEntry entry : addonSelectionController.getModel().addonSelections.get()
                .values()) {
            addCheckEntryListener(entry);
        }
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // The OK button is enabled only while all header conditions hold, and its tooltip comes
        // from them.
        binder.bindEnablementAndTooltip(btOk.getControl(), getHeaderConditions().toArray(
                new ICondition[0]));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindDate(startDate, getModel().startDate);
    }

    @SuppressWarnings("unchecked")
    protected Collection<ICondition> getHeaderConditions() {
        Collection<ICondition> conditions = new ArrayList<>();

        // add AddonSelectionList conditions
        conditions.addAll(getController().getSelectionController().getConditions());

        conditions.add(condNotMissingStartDate);
        conditions.add(condChangedAddonAssignement);
        conditions.add(new SimpleCondition("") {
            @Override
            protected boolean isValid() {
                return getController().isPriceScheduleAvailable();
            }
        });

        return conditions;
    }

    // Keeps the start date restrictions of the checked add-ons in sync with the start date box.
    private class CheckEntryListener implements IFieldListener<Boolean> {

        /**
         * The entry whose check field this listener observes.
         */
        private AddonSelectionEntry entry;

        private CheckEntryListener(AddonSelectionEntry entry) {
            Preconditions.checkNotNull(entry);
            this.entry = entry;
        }

        @Override
        public void valueChanged(Boolean oldValue, Boolean newValue) {
            // On uncheck, the first key whose add-on product global id equals this entry's is
            // removed, so matching is by product id rather than by entry identity. The break is
            // needed because going on iterating the keySet after remove would throw
            // ConcurrentModificationException.
            if (!newValue) {
                for (AddonSelectionEntry key : startDateRestrictions.keySet()) {
                    if (key.getAddonProduct() != null && key.getAddonProduct().getGlobalId() != null
                            && entry.getAddonProduct() != null && entry.getAddonProduct().getGlobalId() != null
                            && key.getAddonProduct().getGlobalId().equals(entry.getAddonProduct().getGlobalId())) {
                        startDateRestrictions.remove(key);
                        break;
                    }
                }
            } else {
                // On check, the entry's restriction is stored, even if it is null.
                startDateRestrictions.put(entry, entry.getStartDateIntervalListRestriction());
            }
            // Null restrictions are dropped before merging. None left gives a null allowed list,
            // and one is used as is. Several are copied into a new SimpleDateList with addList;
            // for example, restrictions A, null and B become [A, B], and both are added to a fresh
            // list.
            SimpleDateList startDateRestrictionList = null;
            List<SimpleDateList> startDateRestrictionsList = Lists.newArrayList(startDateRestrictions.values());
            startDateRestrictionsList.removeAll(Collections.singleton(null));
            if (!startDateRestrictionsList.isEmpty()) {
                if (startDateRestrictionsList.size() == 1) {
                    startDateRestrictionList = startDateRestrictionsList.get(0);
                } else {
                    startDateRestrictionList = new SimpleDateList();
                    for (SimpleDateList dateIntervalList : startDateRestrictionsList) {
                        startDateRestrictionList.addList(dateIntervalList);
                    }
                }
            }
            startDate.setAllowedDateList(startDateRestrictionList);
            if (startDateRestrictionList != null) {
                // With a restriction in force, the start date jumps to the first allowed date.
                // That fires the start-date listener, which reloads the selection list and the
                // schedule.
                getModel().startDate.set(startDateRestrictionList.get(0));
            }
            getController().refreshPriceSchedule();
        }

    }

    /**
     * Each entry gets one check listener that maintains the restrictions. Changes to quantity,
     * scope or override price only trigger a schedule refresh.
     */
    private void addCheckEntryListener(AddonSelectionEntry entry) {

        IFieldListener<Boolean> listener = new CheckEntryListener(entry);

        entry.checkField.addListener(listener);
        entry.quantity.addListener((oldValue, newValue) -> getController().refreshPriceSchedule());
        entry.scopeField.addListener((oldValue, newValue) -> getController().refreshPriceSchedule());
        entry.overridePrice.addListener((oldValue, newValue) -> getController().refreshPriceSchedule());
    }

    /**
     * Called from fillMainComposite and, through the controller, from field listeners. The guard
     * returns early if the schedule composite is not yet built or is already disposed. Old labels
     * are disposed, and one block is built for each non-empty schedule list.
     */
    void refreshPriceSchedule() {
        if (priceScheduleComposite == null || priceScheduleComposite.isDisposed()) {
            return;
        }

        for (Control child : priceScheduleComposite.getChildren()) {
            child.dispose();
        }

        Map<ProductKey, List<AddOnPriceSchedulePeriod>> schedules = getController().getCurrentPriceSchedules();
        if (!schedules.isEmpty()) {
            for (List<AddOnPriceSchedulePeriod> schedule : schedules.values()) {
                if (!schedule.isEmpty()) {
                    createPriceSchedule(schedule);
                }
            }
        }

        priceScheduleComposite.layout(true, true);
        if (priceScheduleSection != null) {
            // Visibility follows whether the map is non-empty, so the section shows even when
            // every list in it is empty.
            boolean hasCampaignSchedule = !schedules.isEmpty();
            GridData scheduleData = (GridData) priceScheduleSection.getLayoutData();
            scheduleData.exclude = !hasCampaignSchedule;
            priceScheduleSection.setVisible(hasCampaignSchedule);
            priceScheduleSection.getParent().layout(true, true);
        }

        // The content size is computed after the re-layout so the scroller's minimum covers the
        // new labels. When schedules exist, the origin is set to the content height, which scrolls
        // to the bottom where the schedule sits.
        Point contentSize = content.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        if (scroller != null && !scroller.isDisposed()) {
            scroller.setMinSize(contentSize);
        }
        layout(true, true);
        if (!schedules.isEmpty() && scroller != null && !scroller.isDisposed()) {
            scroller.setOrigin(0, contentSize.y);
        }
        if (listenersInitialized) {
            rebind();
        }
    }

    /**
     * Fills the section's three-column grid. The header row holds the first period's product name
     * and two empty cells, so the periods start on a new row. Each period row shows the date text,
     * the bold customer price per EFT unit, and an empty third cell.
     */
    private void createPriceSchedule(List<AddOnPriceSchedulePeriod> schedule) {
        new ClubLeadLabel(priceScheduleComposite, schedule.get(0)
                .getProduct()
                .getName());
        new ClubLeadLabel(priceScheduleComposite, "");
        new ClubLeadLabel(priceScheduleComposite, "");
        for (AddOnPriceSchedulePeriod period : schedule) {
            String endDate = DateTools.dateToString(period.getEndDate());
            // When the formatted end date is null, the period is open-ended and reads as the FROM
            // text plus the start date; otherwise it reads "start - end".
            String dateText = endDate == null
                    ? getGeneralText("_eClub_FROM") + " " + DateTools.dateToString(period.getStartDate())
                    : DateTools.dateToString(period.getStartDate()) + " - " + endDate;
            new ClubLeadLabel(priceScheduleComposite, dateText);
            ClubLeadLabel price = new ClubLeadLabel(priceScheduleComposite, CurrencyTools.amountToString(period.getCustomerPrice()) + " / " + getController().getEFTUnitDescription());
            FontFactory.changeFontStyle(price.getControl(), SWT.BOLD);
            new ClubLeadLabel(priceScheduleComposite, "");
        }
    }

}
