/*
 * Builds the scrollable summary page of a membership-sale wizard from the page model and sends
 * every user change back to the controller. initSummary throws away the previous widgets and
 * rebuilds each section in a fixed order into one three-column grid: extension, main subscription,
 * subscriptions, recurring service, upfront payment, prepay, first deduction, campaign or add-on
 * prices, and the tax note. Each row fills exactly three cells (label, value, then an action
 * button or spacer). The conditions declared as fields read live model fields and decide when the
 * override and prepay buttons are visible or enabled. refreshLayout must run after each rebuild so
 * the scroller picks up the new content size.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldAndActionCondition;
import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodTypes;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.sale.CoursePeriodBookingCount;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.ResolvedSubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriodType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ControlTooltipListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Every field below that is built from getModel() is initialized after the base constructor
 * returns, so the model must already exist by then. The content grid is built only later, in
 * create, and filled in initSummary.
 */
public class MembershipSaleSummaryView extends BaseWizardPageNewView<MembershipSaleSummaryModel, MembershipSaleSummaryController> {

    /**
     * Used as the only next-page condition in getNextConditions, so the wizard cannot move on
     * until the model's hasBeenRefreshed field equals true.
     */
    private final ICondition condHasBeenRefreshed = new FieldEqualsCondition(getModel().hasBeenRefreshed, "", true);

    /**
     * Written by createSubscriptionInfo each time it runs and read later by the breakdown action.
     * It stays null until the first subscription section has been built.
     */
    @Nullable
    private List<NewSubscriptionDTO> subscriptionsForTotalAmountUntilBinding;

    /**
     * Builds a condition for one product key that holds only when the extendSubscriptions map is
     * non-null, contains the key and maps it to true. Radio buttons for choosing among several
     * extension sources use it, so they only apply while the extend checkbox for that product is
     * ticked.
     */
    private ICondition getCondExtendingSubscription(final ProductKey key) {
        return new BaseFieldCondition<Map<ProductKey, Boolean>>(getModel().extendSubscriptions, getCustomText("condExtendingSubscription")) {
            @Override
            protected boolean isValid(Map<ProductKey, Boolean> value) {
                return (value != null) && value.containsKey(key) && value.get(key).booleanValue();
            }
        };
    }

    /**
     * Holds when the availableExtensionSources multimap contains exactly this key and source pair,
     * so each extension checkbox or radio is tied to the source it names. Unlike the condition
     * above, it does not check for a null map.
     */
    private ICondition getCondAvailableExtension(final ProductKey key, final SubscriptionDTO extensionSource) {
        return new BaseFieldCondition<Multimap<ProductKey, SubscriptionDTO>>(getModel().availableExtensionSources, getCustomText("condAvailableExtension")) {
            @Override
            protected boolean isValid(Multimap<ProductKey, SubscriptionDTO> value) {
                return value.containsEntry(key, extensionSource);
            }
        };
    }

    /**
     * Holds while no prepaid amount has been inserted. It is the enablement condition of the
     * initial-period override and part of the pro-rata override, so inserting a prepayment turns
     * those overrides off.
     */
    private final ICondition condNotPrepayInitialPeriod = new FieldEqualsCondition(getModel().isPrepaidAmountInserted,
            getCustomText("condPrepayPerformed"), false);

    /**
     * Holds when the model has at least one recurring clipcard. The actions below wrap it in
     * NegateCondition to block prepay and pro-rata override for recurring clipcards.
     */
    private final ICondition condRecurringClipcard = new FieldListNotEmptyCondition(getModel().recurringClipcards, "");

    /**
     * Holds when no initial-period unit price has been overridden, treating a null map the same as
     * an empty one. It enables prepayAmountAction, so overriding initial prices and prepaying are
     * kept apart in both directions together with condNotPrepayInitialPeriod.
     */
    private final ICondition condNotOverrideInitialPeriod = new BaseFieldCondition<Map<ProductKey, BigDecimal>>(getModel().overrideInitialPeriodsUnitPrices,
            getCustomText("condOverridenInitialPeriod")) {
        @Override
        protected boolean isValid(Map<ProductKey, BigDecimal> value) {
            return (value == null) || value.isEmpty();
        }
    };

    /**
     * Combines a PREPAY_EFT_SUBSCRIPTION security check in the model's center with isPricePositive
     * over the EFT subscriptions. createPrepayPeriod renders its section only when this validates
     * OK.
     */
    private final ICondition condEFTInitialPeriod = new MergeCondition(
            new FieldSecurityCondition(getModel().center, Actions.PREPAY_EFT_SUBSCRIPTION),
            new LambdaFieldCondition<>(getModel().eftSubscriptions, "", MembershipSaleSummaryView::isPricePositive));

    /**
     * Adds up the resolved customer price in the standard period of each subscription's normal EFT
     * period, starting from zero. Only a strictly positive total passes: prices 0 and 299 give 299
     * and pass, -50 and 30 give -20 and fail, and an empty list gives 0 and fails.
     */
    private static boolean isPricePositive(final List<NewSubscriptionDTO> subscriptions) {
        final BigDecimal price = subscriptions.stream()
                .map(NewSubscriptionDTO::getNormalEFTPeriod)
                .map(SubscriptionSalesPeriod::getResolvedCustomerPriceInStandardPeriod)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        return price.signum() > 0;
    }

    /**
     * Same structure as condEFTInitialPeriod, but uses the clipcard prepay action and the
     * recurring clipcard list. Together the two feed the OrCondition in prepayAmountAction's
     * visibility.
     */
    private final ICondition condRecurringClipcardInitialPeriod = new MergeCondition(
            new FieldSecurityCondition(getModel().center, Actions.PREPAY_CLIPCARD_SUBSCRIPTION),
            new LambdaFieldCondition<>(getModel().recurringClipcards, "", MembershipSaleSummaryView::isPricePositive));

    /**
     * Checks that courseToSubscription is null. It hides the start-date change and prepay actions
     * while a course is being turned into a subscription.
     */
    private final ICondition condNotCourse = new FieldNullCondition(getModel().courseToSubscription, "");

    /**
     * Creates a new action for each subscription section. The section type is captured, and only
     * its recurring flag is passed on, so the controller knows whether to change the recurring or
     * the non-recurring start date.
     */
    private ClubLeadAction getChangeSubscriptionStartDateAction(final SubscriptionTypeType type) {
        return new ClubLeadAction(getGeneralText("_eClub_CHANGE"), ShockIconsImageDescriptor.GEAR_16) {
            @Override
            public void run() {
                getController().changeSubscriptionStartDate(type.isRecurring());
            }

            @Override
            public Collection<ICondition> getVisibilityConditions() {
                return Arrays.asList(condNotCourse);
            }
        };
    }

    /**
     * The flag decides whether the controller overrides the normal recurring price or the initial
     * non-recurring price. It matches the period type that createSubscriptionInfo checked when it
     * decided to show the button.
     */
    private ClubLeadAction getOverrideSubscriptionPriceAction(final boolean isRecurring) {
        return new ClubLeadAction(getGeneralText("_eClub_OVERRIDE"), ShockIconsImageDescriptor.GEAR_16) {
            @Override
            public void run() {
                getController().overrideSubscriptionPrice(isRecurring);
            }
        };
    }

    private final ClubLeadAction overrideSubscriptionAddOnPricesAction = new ClubLeadAction(getGeneralText("_eClub_OVERRIDE"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().overrideSubscriptionAddOnPrices();
        }
    };

    /**
     * Checks the OVERRIDE_RECURRING_SERVICE_PRICE action against the model's center field. It is
     * used only to enable the recurring-service override button.
     */
    private final ICondition condOverridePriceAction = new ScopeFieldAndActionCondition(
            getModel().center,
            Actions.OVERRIDE_RECURRING_SERVICE_PRICE);

    /**
     * The button is always created in createRecurringServiceInfo. Its enablement condition, not
     * the layout code, decides whether the price can be overridden.
     */
    private final ClubLeadAction overrideRecurringServicePriceAction = new ClubLeadAction(getGeneralText("_eClub_OVERRIDE"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().overrideRecurringServicePrice();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Collections.singletonList(condOverridePriceAction);
        }
    };


    /**
     * Enabled only while no prepaid amount is inserted and no recurring clipcard is being sold.
     * addUpfrontPeriodInfo picks this action for PRORATA rows through getOverrideAction.
     */
    private final ClubLeadAction overrideProRataPeriodAction = new ClubLeadAction(getGeneralText("_eClub_OVERRIDE"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().overrideProRataPeriod();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotPrepayInitialPeriod,
                    new NegateCondition(condRecurringClipcard, ""));
        }
    };

    private final ClubLeadAction overrideSubscriptionBindingPeriodEndDateAction = new ClubLeadAction(getGeneralText("_eClub_OVERRIDE"),
            ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().overrideSubscriptionBindingPeriodEndDate();
        }
    };

    private final ClubLeadAction overrideJoiningFeeAction = new ClubLeadAction(getGeneralText("_eClub_OVERRIDE"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().overrideJoiningFee();
        }
    };

    private final ClubLeadAction overrideAdminFeeAction = new ClubLeadAction(getGeneralText("_eClub_OVERRIDE"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().overrideAdminFee();
        }
    };

    /**
     * Hands the controller the subscriptions that were stored when the total-until-binding row was
     * built, not a fresh list. The breakdown therefore matches the total shown.
     */
    private final ClubLeadAction viewTotalUntilBindingBreakdown = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().viewTotalUntilBindingBreakdown(subscriptionsForTotalAmountUntilBinding);
        }
    };

    /**
     * Returned by getOverrideAction for INITIAL rows. It is disabled once a prepaid amount exists,
     * the reverse of prepayAmountAction's enablement.
     */
    private final ClubLeadAction overrideInitialPeriodAction = new ClubLeadAction(getGeneralText("_eClub_OVERRIDE"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().overrideInitialPeriod();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotPrepayInitialPeriod);
        }
    };

    /**
     * Shown only when either the EFT or the clipcard prepay condition holds, no recurring clipcard
     * is present and no course is being converted. It is enabled only while no initial-period
     * price is overridden.
     */
    private final ClubLeadAction prepayAmountAction = new ClubLeadAction(getCustomText("actionPrepayAmount"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().prepayInitialPayment();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotOverrideInitialPeriod);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(
                    new OrCondition(condEFTInitialPeriod, condRecurringClipcardInitialPeriod),
                    new NegateCondition(condRecurringClipcard, ""),
                    condNotCourse);
        }
    };

    /**
     * The scroller owns content. refreshLayout uses content's preferred size as the scroller's
     * minimum size.
     */
    private ScrolledComposite scroller;
    private Composite content;

    /**
     * Package-private, so only code in this package creates the view, with its controller.
     */
    MembershipSaleSummaryView(Composite parent, MembershipSaleSummaryController controller) {
        super(parent, controller);
    }

    /**
     * Builds only the empty container: a vertically scrolling composite that fills this view, with
     * a three-column grid inside it. Every row in initSummary relies on those three columns, so
     * changing numColumns means changing every row builder.
     */
    @SuppressWarnings("deprecation")
    protected void create() {
        this.setLayout(new FillLayout());

        // INHERIT_FORCE makes child labels and buttons take on the default background instead of
        // drawing their own.
        scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
        scroller.setBackgroundMode(SWT.INHERIT_FORCE);
        scroller.setBackground(Colors.defaultBackground());
        scroller.setLayout(UITools.getFillLayout());

        content = new Composite(scroller, SWT.NONE);
        content.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(50, 20).spacing(50, 0).create());

        scroller.setContent(content);
    }

    /**
     * Rebuilds the page from scratch, so it can be called again after each model change without
     * leaving old rows behind. The order of the create calls is the order of the sections from top
     * to bottom. The map supplies the main subscription products passed to each subscription
     * section.
     */
    @SuppressWarnings("deprecation")
    void initSummary(final List<NewSubscriptionDTO> subscriptionInfos, final SelectedSubscriptionsAndAddonsMap map) {
        final List<SelectedSubscriptionProduct> products = map.getAllMainSubscriptionProducts();

        // Disposing all old children first matters: the grid places controls strictly in creation
        // order, so leftover controls would push every new row out of alignment.
        for (final Control control : content.getChildren()) {
            control.dispose();
        }

        final ClubLeadLabel lbTitle = new ClubLeadLabel(content, getHeader(), SWT.CENTER | SWT.NO_FOCUS);
        lbTitle.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).align(SWT.LEFT, SWT.TOP).create());
        lbTitle.setForeground(Colors.headerForeground());

        createExtension();

        createMainSubscription();

        // Called once per subscription type. Each call returns at once when its list is empty, so
        // only types present in the sale get a section.
        createSubscriptionInfo(getModel().eftSubscriptions.get(), products, SubscriptionTypeType.EFT);
        createSubscriptionInfo(getModel().courseSubscriptions.get(), products, SubscriptionTypeType.COURSE);
        createSubscriptionInfo(getModel().cashSubscriptions.get(), products, SubscriptionTypeType.CASH);
        createSubscriptionInfo(getModel().recurringClipcards.get(), products,
                SubscriptionTypeType.CLIPCARD);

        createRecurringServiceInfo();

        createUpfrontPayment(subscriptionInfos);

        createPrepayPeriod(subscriptionInfos);

        // The first-deduction section only applies when at least one subscription recurs. Purely
        // cash or course sales skip it.
        if (getModel().subscriptions.get().stream()
                .anyMatch(s -> s.getSubscriptionTypeType().isRecurring())) {
            createFirstDeduction(subscriptionInfos);
        }

        // verify if subscription contains campaign period...
        boolean hasSubscriptionCampaign = false;
        // The flag becomes true as soon as any subscription has a campaign period or free-period
        // info. It picks between the full campaign section, which also adds the add-on schedules,
        // and the add-on schedules alone.
        for (final NewSubscriptionDTO info : getModel().subscriptions.get()) {
            if ((info.getCampaignPeriod() != null) || (info.getCampaignFreePeriodInfo() != null)) {
                hasSubscriptionCampaign = true;
            }
        }

        if (hasSubscriptionCampaign) {
            createPeriodPrices(subscriptionInfos);
        } else {
            createAddOnPriceSchedules(subscriptionInfos);
        }

        createInfoHeader();

        // Must run last so the scroller's minimum size reflects all the rows just added.
        refreshLayout();
    }

    /**
     * Shows, per product key, whether the new subscription will extend an existing one and which
     * one. It is either a fixed label when the extension is forced, a single checkbox, or a
     * checkbox with radio buttons for several candidates. It then adds a red warning when the
     * chosen source has a pending EFT termination stop date. Every row spans all three columns.
     */
    private void createExtension() {
        // Extension is not offered while a course is being converted into a subscription.
        if (getModel().courseToSubscription.isPresent()) {
            return;
        }

        if (getModel().possibleExtensionSourcesMap.isNull()
                || getModel().possibleExtensionSourcesMap.get().isEmpty()) {
            return;
        }

        // asMap groups the multimap by product key, so each key gets one separator and one set of
        // controls no matter how many sources it has.
        for (final Entry<ProductKey, Collection<SubscriptionDTO>> possibleExtensionSourcesEntry : getModel().possibleExtensionSourcesMap
                .get()
                .asMap()
                .entrySet()) {
            final Collection<SubscriptionDTO> possibleExtensionSources = possibleExtensionSourcesEntry.getValue();

            if (possibleExtensionSources.isEmpty()) {
                continue;
            }

            // Finds the product whose key matches the entry. If several match, the last one wins.
            // Its name goes into the section title.
            AvailableSubscriptionProductDTO product = null;
            for (final SelectedSubscriptionProduct mainSubscriptionProductToPurchase : getModel().mainSubscriptionProductsAndAddOnsToPurchase
                    .get()
                    .getAllMainSubscriptionProducts()) {
                if (mainSubscriptionProductToPurchase.getProductKey().equals(possibleExtensionSourcesEntry.getKey())) {
                    product = mainSubscriptionProductToPurchase.getSubscriptionProduct();
                }
            }

            final StringBuilder sbTitle = new StringBuilder();
            sbTitle.append(getGeneralText("_eClub_EXTENSION"));
            sbTitle.append(" - ");
            sbTitle.append(product.getName());

            createSeparator(sbTitle.toString());

            // When the extension is forced there is no choice to make, so the source's name is
            // only displayed as text.
            if (getModel().forcedExtension.get()) {
                final ClubLeadLabel lbExtendSubscription = new ClubLeadLabel(content,
                        getCustomText("lbExtendSubscription.forced",
                                getModel().extensionSources.get().get(possibleExtensionSourcesEntry.getKey()).getName()));
                lbExtendSubscription
                        .setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).span(3, 1)
                                .hint(SWT.DEFAULT, ScalingTools.scalePixel(27)).create());
            } else {
                final ClubLeadButton chExtendSubscription;

                // With exactly one candidate, the checkbox text names that source and its
                // availability condition is attached directly to the checkbox.
                if (possibleExtensionSources.size() == 1) {
                    final SubscriptionDTO extensionSource = possibleExtensionSources.iterator().next();

                    chExtendSubscription = new ClubLeadButton(content,
                            getCustomText("chExtendSubscription.single", possibleExtensionSources.iterator().next().getName()), SWT.CHECK);

                    chExtendSubscription.addCondition(getCondAvailableExtension(possibleExtensionSourcesEntry.getKey(), extensionSource));
                } else {
                    // With several candidates, the checkbox only turns extension on or off. An
                    // indented one-column composite below it holds one radio button per source.
                    chExtendSubscription = new ClubLeadButton(content,
                            getCustomText("chExtendSubscription.multiple"), SWT.CHECK);

                    final Composite cmPossibleExtensionSources = UITools.getGridLayoutComposite(content, 1);
                    cmPossibleExtensionSources.setLayoutData(GridDataFactory.swtDefaults().indent(40, 0).span(3, 1).create());

                    for (final SubscriptionDTO possibleExtensionSource : possibleExtensionSources) {
                        final ClubLeadButton rbPossibleExtensionSource = new ClubLeadButton(cmPossibleExtensionSources,
                                possibleExtensionSource.getName(), SWT.RADIO | SWT.RIGHT);
                        rbPossibleExtensionSource.setLayoutData(UITools.getGridData(null, 27));

                        // The radio is preselected by identity (==), not equals, so only the same
                        // source object stored in extensionSources is marked.
                        if (possibleExtensionSource == getModel().extensionSources.get().get(possibleExtensionSourcesEntry.getKey())) {
                            rbPossibleExtensionSource.setSelection(true);
                        }

                        // Each radio carries two conditions: the product's extend flag must be on,
                        // and the pair must be listed as an available extension.
                        rbPossibleExtensionSource.addCondition(
                                getCondExtendingSubscription(possibleExtensionSourcesEntry.getKey()));
                        rbPossibleExtensionSource.addCondition(
                                getCondAvailableExtension(possibleExtensionSourcesEntry.getKey(), possibleExtensionSource));

                        rbPossibleExtensionSource.addSelectionListener(new SelectionAdapter() {
                            @Override
                            public void widgetSelected(final SelectionEvent event) {
                                getController().setExtensionSource(possibleExtensionSourcesEntry.getKey(),
                                        possibleExtensionSource);
                            }
                        });
                    }
                }

                chExtendSubscription
                        .setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).span(3, 1)
                                .hint(SWT.DEFAULT, ScalingTools.scalePixel(27)).create());

                // Reads the stored extend flag for this key, so this assumes extendSubscriptions
                // has an entry for every key shown.
                chExtendSubscription
                        .setSelection(getModel().extendSubscriptions.get().get(possibleExtensionSourcesEntry.getKey()));

                chExtendSubscription.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(final SelectionEvent event) {
                        getController().setExtendSubscription(
                                possibleExtensionSourcesEntry.getKey(), ((Button) event.widget).getSelection());
                    }
                });
            }

            // Also unboxes the flag for this key, so the same entry is required here.
            final boolean extend = getModel().extendSubscriptions.get().get(possibleExtensionSourcesEntry.getKey()).booleanValue();
            final SubscriptionDTO subscriptionToExtend = getModel().extensionSources.get()
                    .get(possibleExtensionSourcesEntry.getKey());

            // The warning appears only when extending, a source is chosen and that source's
            // subscription key has an EFT termination stop date. The text shows the source name
            // and that stop date.
            if (extend && subscriptionToExtend != null &&
                    getModel().eftTerminationStopDates.get().get(subscriptionToExtend.getSubscriptionKey()) != null) {

                final ClubLeadLabel lbForceEFTStop = new ClubLeadLabel(content,
                        getCustomText("lbForceEFTStop", getModel().extensionSources.get()
                                .get(possibleExtensionSourcesEntry.getKey()).getName(), DateTools
                                .dateToString(getModel().eftTerminationStopDates.get().get(subscriptionToExtend.getSubscriptionKey()))),
                        SWT.WRAP);

                lbForceEFTStop.setForeground(ColorMap.getInstance().getRedColor());
                lbForceEFTStop.setLayoutData(GridDataFactory.swtDefaults().indent(40, 0).span(3, 1).create());
            }
        }
    }

    /**
     * Adds a separated note saying prices exclude sales tax when the
     * PRICE_DEFINITIONS_INCLUDE_SALES_TAX system property is false for the cached center.
     */
    private void createInfoHeader() {
        if (!DataCache.getSystemPropertyValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, DataCache.getCenter())
                .booleanValue()) {
            createSeparator("");

            final ClubLeadLabel lbPriceTaxExcludedWarning = new ClubLeadLabel(content,
                    getGeneralText("_eClub_PRICES_EXCLUDE_TAX"));

            final GridData layoutData = GridDataFactory.swtDefaults().indent(20, 0).span(3, 1).hint(SWT.DEFAULT, 27).create();

            lbPriceTaxExcludedWarning.setLayoutData(layoutData);
        }
    }

    /**
     * For each product key, offers radio buttons to pick which candidate becomes the main
     * subscription. A key is skipped when it has no candidates, or only one that is not in the
     * shopping basket, since there is then nothing to choose. Selection goes straight to the
     * controller.
     */
    private void createMainSubscription() {
        if (getModel().possibleMainSubscriptions.isNull()) {
            return;
        }

        for (final Entry<ProductKey, Collection<PossibleMainSubscription>> possibleMainEntry : getModel().possibleMainSubscriptions
                .get()
                .asMap()
                .entrySet()) {
            final Collection<PossibleMainSubscription> possibleMainSubscriptions = possibleMainEntry.getValue();

            if (possibleMainSubscriptions.isEmpty()) {
                continue;
            }
            if (possibleMainSubscriptions.size() == 1 && !possibleMainSubscriptions.iterator().next().isInBasket()) {
                continue;
            }

            // Takes the last purchased main product with a matching product key, and uses its name
            // in the separator title.
            SelectedSubscriptionProduct product = null;
            for (final SelectedSubscriptionProduct mainSubscriptionProductToPurchase : getModel().mainSubscriptionProductsAndAddOnsToPurchase
                    .get()
                    .getAllMainSubscriptionProducts()) {
                if (mainSubscriptionProductToPurchase.getSubscriptionProduct().getProductKey()
                        .equals(possibleMainEntry.getKey())) {
                    product = mainSubscriptionProductToPurchase;
                }
            }

            createSeparator(getCustomText("lbSelectMainSubscription", product.getSubscriptionProduct().getName()));

            final ClubLeadLabel lbMainSubscription = new ClubLeadLabel(content,
                    getCustomText("lbMainSubscription"));
            lbMainSubscription.setLayoutData(
                    GridDataFactory.swtDefaults().indent(20, 0).span(3, 1).hint(SWT.DEFAULT, ScalingTools.scalePixel(27))
                            .create());

            final Composite cmPossibleMainSubscriptions = UITools.getGridLayoutComposite(content, 1);
            cmPossibleMainSubscriptions
                    .setLayoutData(GridDataFactory.swtDefaults().indent(40, 0).span(3, 1).create());

            for (final PossibleMainSubscription possibleMainSubscription : possibleMainSubscriptions) {
                final StringBuilder sbName = new StringBuilder();
                sbName.append(possibleMainSubscription.getName());
                // Candidates already in the basket are marked with an extra suffix so they can be
                // told apart from those found elsewhere.
                if (possibleMainSubscription.isInBasket()) {
                    sbName.append(" ");
                    sbName.append(getCustomText("lbFromShoppingBasket"));
                }

                final ClubLeadButton rbPossibleMainSubscription = new ClubLeadButton(cmPossibleMainSubscriptions,
                        sbName.toString(), SWT.RADIO | SWT.RIGHT);
                rbPossibleMainSubscription.setLayoutData(UITools.getGridData(null, 27));

                // Preselection uses equals against the main subscription currently stored for this
                // key.
                if (possibleMainSubscription.equals(getModel().mainSubscriptions.get().get(possibleMainEntry.getKey()))) {
                    rbPossibleMainSubscription.setSelection(true);
                }

                rbPossibleMainSubscription.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(final SelectionEvent event) {
                        getController().setMainSubscription(possibleMainEntry.getKey(), possibleMainSubscription);
                    }
                });
            }
        }
    }

    /**
     * Builds the campaign section. One row per campaign period whose price may be overridden, each
     * with a PeriodPriceOverrideButton. Then a list of price periods where neighbours with the
     * same price are merged. It ends with the add-on price schedules.
     */
    private void createPeriodPrices(final List<NewSubscriptionDTO> subscriptionInfos) {
        final Map<SubscriptionSalesPeriod, NewSubscriptionDTO> campaignPeriods = getCampaignPeriods();

        final boolean isEFTSubscription = subscriptionInfos.stream()
                .anyMatch(info -> info.getSubscriptionTypeType() == SubscriptionTypeType.EFT);
        // When an EFT subscription exists but no campaign periods do, nothing is drawn at all, not
        // even the add-on schedules that initSummary would otherwise have shown.
        if (isEFTSubscription && campaignPeriods.isEmpty()) {
            return;
        }

        createSeparator(getGeneralText("_eClub_CAMPAIGN"));
        for (final Entry<SubscriptionSalesPeriod, NewSubscriptionDTO> periodEntry : campaignPeriods.entrySet()) {
            final SubscriptionSalesPeriod period = periodEntry.getKey();
            final NewSubscriptionDTO subscription = periodEntry.getValue();

            // The override check is run for a one-entry multimap holding just this subscription
            // and period.
            final boolean overrideNotAllowed = !isOverrideAllowed(ImmutableMultimap.<NewSubscriptionDTO, SubscriptionSalesPeriod> builder()
                    .put(subscription, period).build(), true);

            // A campaign price equal to or above the normal EFT price is not shown: a campaign at
            // 199 against a normal 299 gets a row, one at 299 against 299 does not.
            final boolean campaignPeriodPriceHigherThanNormalPrice = period.getStandardResolvedPrice()
                    .compareTo(subscription.getNormalEFTPeriod().getStandardResolvedPrice()) >= 0;

            if (overrideNotAllowed || campaignPeriodPriceHigherThanNormalPrice) {
                continue;
            }

            final StringBuilder sbPeriod = new StringBuilder(period.getResolvedPeriod().getFromDate().toString());
            sbPeriod.append(" - ").append(period.getResolvedPeriod().getToDate().toString());

            buildIndentedLabel(getCustomText("lbOverridableAmount", sbPeriod.toString()));

            final ClubLeadLabel lbAmount = new ClubLeadLabel(content);
            lbAmount.setText(CurrencyTools.amountToString(period.getResolvedCustomerPrice()));

            new PeriodPriceOverrideButton(content, subscription, period, getModel().center, getController());
        }

        // Collects the price periods of every subscription in order. addStartupFreePeriodForCash
        // draws its own rows inside this loop, so cash free-period rows come before the price
        // rows.
        final List<SubscriptionPricePeriod> pricePeriods = Lists.newArrayList();
        for (final NewSubscriptionDTO info : subscriptionInfos) {
            pricePeriods.addAll(info.getPricePeriods(true));
            addStartupFreePeriodForCash(info);
        }

        ClubLeadLabel lbPeriod = null;
        ClubLeadLabel lbPrice = null;

        // prevPeriod is the first period of the current run. When the next period has an equal
        // customer price, only the end date of the existing row is moved forward and no row is
        // added. So periods priced 199, 199 and 299 give two rows: one until the second period's
        // end at 199, and one until the third period's end at 299.
        SubscriptionPricePeriod prevPeriod = null;
        for (final SubscriptionPricePeriod subscriptionPricePeriod : pricePeriods) {
            if (campaignPeriods.isEmpty()) {
                continue;
            }

            if (prevPeriod != null && prevPeriod.getCustomerPrice().equals(subscriptionPricePeriod.getCustomerPrice())) {
                lbPeriod.setText(getGeneralText("_eClub_UNTIL") + "  "
                        + DateTools.dateToString(subscriptionPricePeriod.getInterval().getToDate()));
            } else {
                lbPeriod = buildIndentedLabel(getGeneralText("_eClub_UNTIL") + "  "
                        + DateTools.dateToString(subscriptionPricePeriod.getInterval().getToDate()));

                lbPrice = new ClubLeadLabel(content,
                        CurrencyTools.amountToString(subscriptionPricePeriod.getCustomerPrice()) + " / " + getEFTUnitDescription());
                FontFactory.changeFontStyle(lbPrice.getControl(), SWT.BOLD);

                createSpacer(content);

                prevPeriod = subscriptionPricePeriod;
            }
        }
        createAddOnPriceSchedules(subscriptionInfos);
    }

    /**
     * Asks the controller for each subscription's current add-on schedules. When any of them has a
     * campaign, a separator is drawn and every non-empty schedule is listed, including those
     * without a campaign. Otherwise the section is left out.
     */
    private void createAddOnPriceSchedules(final List<NewSubscriptionDTO> subscriptionInfos) {
        final List<Map<ProductKey, List<AddOnPriceSchedulePeriod>>> schedules = subscriptionInfos.stream()
                .map(getController()::getCurrentAddOnPriceSchedules)
                .collect(Collectors.toList());

        if (schedules.stream().anyMatch(AddOnPriceScheduleAdapter::hasCampaign)) {
            createSeparator(getGeneralText("_eClub_ADD_ONS"));

            schedules.stream()
                    .flatMap(schedule -> schedule.values().stream())
                    .filter(schedule -> !schedule.isEmpty())
                    .forEach(this::createAddOnPriceSchedule);
        }
    }

    /**
     * The list is never empty here, because the caller filters empty schedules out. The name is
     * read from the first period's product.
     */
    private void createAddOnPriceSchedule(final List<AddOnPriceSchedulePeriod> schedule) {
        buildIndentedLabel(schedule.get(0).getProduct().getName());

        createSpacer(content);
        createSpacer(content);  // Two, to fill the remaining columns of the product name row

        schedule.forEach(this::createAddOnPricePeriod);
    }

    /**
     * One row per schedule period: a date range, or an open "from" text when the formatted end
     * date is null, then the bold price per EFT unit, then a spacer as the third cell.
     */
    private void createAddOnPricePeriod(final AddOnPriceSchedulePeriod period) {
        final String startDate = DateTools.dateToString(period.getStartDate());
        final String endDate = DateTools.dateToString(period.getEndDate());
        if (endDate != null) {
            buildIndentedLabel(startDate + " - " + endDate);
        } else {
            buildIndentedLabel(getGeneralText("_eClub_FROM") + " " + startDate);
        }

        final String priceText = CurrencyTools.amountToString(period.getCustomerPrice()) + " / " + getEFTUnitDescription();
        final ClubLeadLabel price = new ClubLeadLabel(content, priceText);
        FontFactory.changeFontStyle(price.getControl(), SWT.BOLD);

        createSpacer(content);
    }

    /**
     * Maps each campaign period to the subscription it belongs to. Because it is a hash map keyed
     * by period, equal periods from two subscriptions collapse into one entry for the subscription
     * processed last.
     */
    private Map<SubscriptionSalesPeriod, NewSubscriptionDTO> getCampaignPeriods() {
        final Map<SubscriptionSalesPeriod, NewSubscriptionDTO> campaignPeriods = Maps.newHashMap();

        for (final NewSubscriptionDTO subscription : getModel().subscriptions.get()) {
            for (final SubscriptionSalesPeriod campaignPeriod : subscription.getCampaignPeriods()) {
                campaignPeriods.put(campaignPeriod, subscription);
            }
        }
        return campaignPeriods;
    }

    /**
     * Only cash subscriptions with free-period campaign info get this row. It shows the free span
     * as display text, with a spacer as the third cell.
     */
    private void addStartupFreePeriodForCash(final NewSubscriptionDTO info) {
        if (info.getCampaignFreePeriodInfo() != null && info.getSubscriptionTypeType().isCash()) {

            buildIndentedLabel(getCustomText("lbFreeSubscriptionExtension"));

            final ClubLeadLabel label = new ClubLeadLabel(content,
                    info.getCampaignFreePeriodInfo().getFreePeriodSpan()
                            .toDisplayString(ClientBundleHandleFactory.getGeneral()));
            final GridData gridData = GridDataFactory.swtDefaults().indent(0, 0)
                    .hint(SWT.DEFAULT, ScalingTools.scalePixel(27))
                    .create();
            label.setLayoutData(gridData);
            createSpacer(content);
        }
    }

    /**
     * The override is allowed when the controller returns a non-empty result for these periods.
     * The flag tells it a price, not something else, is being overridden.
     */
    private boolean isOverrideAllowed(final Multimap<NewSubscriptionDTO, SubscriptionSalesPeriod> periods, final boolean isOverridingPrice) {
        return !getController().overrideAllowed(periods, isOverridingPrice).isEmpty();
    }

    /**
     * Decides on the binding end date override. It is refused for more than one subscription.
     * Otherwise the user needs the role the overridable end date asks for, if it asks for one, and
     * also the product-dependent action for the subscription type, both in the model's center.
     */
    private boolean isOverrideAllowed(final List<NewSubscriptionDTO> subscriptions) {
        if (subscriptions.size() > 1) {
            return false;
        }

        final NewSubscriptionDTO subscription = subscriptions.get(0);
        final Actions action = subscription.getOverridableEndDate().getRequiredRole();
        if (action != null) {
            if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(action, getModel().center.get())) {
                return false;
            }
        }

        if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(
                getController().getProductDependentAction(subscription.getSubscriptionTypeType()),
                getModel().center.get())) {
            return false;
        }

        return true;
    }

    /**
     * Shows the customer amount, and when a positive sponsor amount exists also the full amount
     * after a slash. Customer 200 with sponsor 50 shows 200 then 250. A null or zero sponsor shows
     * only 200.
     */
    private String formatAmountAndSponsor(final BigDecimal customerAmount, final BigDecimal sponsorAmount) {
        final StringBuilder amount = new StringBuilder(CurrencyTools.amountToString(customerAmount));
        if (sponsorAmount != null && sponsorAmount.signum() > 0) {
            amount.append(" / ").append(
                    CurrencyTools.amountToString(customerAmount.add(sponsorAmount)));
        }
        return amount.toString();
    }

    /**
     * Draws one subscription section for one type. It sums prices across the given subscriptions
     * and lays out rows for name, clips, start date or period, price, startup clipcards, add-ons,
     * total, binding end date, free periods and total until binding. Some rows look at all
     * subscriptions in the model, not only the given list.
     */
    @SuppressWarnings("deprecation")
    private void createSubscriptionInfo(final List<NewSubscriptionDTO> subscriptionInfos,
                                        final List<SelectedSubscriptionProduct> products, final SubscriptionTypeType type) {
        // No list means no section. This is what lets initSummary call the method for every type.
        if (subscriptionInfos.isEmpty()) {
            return;
        }
        createSeparator(getGeneralText("_eClub_SUBSCRIPTION"));

        final boolean isRecurring = type.isRecurring();
        // A course that has startup clips is priced per clip, which changes the price and total
        // labels below.
        final boolean isCourseWithRecurringClipCard = type.isCourse() && getController().hasStartupClips();

        BigDecimal normalEFTPeriodAmount = BigDecimal.ZERO;
        BigDecimal normalEFTPeriodSponsoredAmount = BigDecimal.ZERO;

        BigDecimal customerCashAmount = BigDecimal.ZERO;
        BigDecimal sponsoredCashAmount = BigDecimal.ZERO;

        BigDecimal addonsCashPrice = BigDecimal.ZERO;
        BigDecimal addonsCashSponsoredAmount = BigDecimal.ZERO;
        BigDecimal addonsEFTPrice = BigDecimal.ZERO;
        BigDecimal addonsEFTSponsoredAmount = BigDecimal.ZERO;

        // Each subscription is summed by its own type. Recurring ones use their normal EFT period
        // per standard period, others use their initial period. Two EFT subscriptions at 299 and
        // 199 with sponsor 0 and 50 give 498 with sponsor 50.
        for (final NewSubscriptionDTO info : subscriptionInfos) {
            if (info.getSubscriptionTypeType().isRecurring()) {
                final SubscriptionSalesPeriod normalEFTPeriod = info.getNormalEFTPeriod();
                normalEFTPeriodAmount = normalEFTPeriodAmount.add(normalEFTPeriod.getResolvedCustomerPriceInStandardPeriod());
                normalEFTPeriodSponsoredAmount = normalEFTPeriodSponsoredAmount.add(normalEFTPeriod.getResolvedSponsorPriceInStandardPeriod());
                addonsEFTPrice = addonsEFTPrice.add(normalEFTPeriod.getResolvedAddonsCustomerPrice());
                addonsEFTSponsoredAmount = addonsEFTSponsoredAmount.add(normalEFTPeriod.getResolvedAddonsSponsorPrice());
            } else {
                final ResolvedSubscriptionSalesPeriod initialPeriod = info.getInitialPeriod();
                customerCashAmount = customerCashAmount.add(initialPeriod.getSubscriptionCustomerPrice());
                sponsoredCashAmount = sponsoredCashAmount.add(initialPeriod.getSubscriptionSponsorPrice());
                addonsCashPrice = addonsCashPrice.add(initialPeriod.getAddOnsCustomerPrice());
                addonsCashSponsoredAmount = addonsCashSponsoredAmount.add(initialPeriod.getAddOnsSponsorPrice());
            }
        }

        buildIndentedLabel(getGeneralText("_eClub_SUBSCRIPTION"));
        ClubLeadLabel lbSubscriptionName = new ClubLeadLabel(content);
        final String subscriptionNames = subscriptionInfos.stream()
                .map(NewSubscriptionDTO::getSubscriptionName).collect(Collectors.joining(", "));
        lbSubscriptionName.setText(subscriptionNames);

        createSpacer(content);

        // When there are several subscriptions, the clip and startup clipcard rows add each
        // subscription's name so the values can be told apart.
        final boolean isMultipleSubscriptions = subscriptionInfos.size() > 1;
        for (final NewSubscriptionDTO info : subscriptionInfos) {
            if (info.getRecurringClipcardClips().isPresent()) {
                createClipsNumberLine(info, isMultipleSubscriptions);
            }
        }

        // Created with the start-date text, but the label is switched to "period" below once an
        // end date is known.
        final ClubLeadLabel lbSubscriptionStart = buildIndentedLabel(getGeneralText("_eClub_START_DATE"));

        final ClubLeadLabel lbSubscriptionStartDate = new ClubLeadLabel(content);
        final ClubLeadButton btChangeStartDate = new ClubLeadButton(content, getChangeSubscriptionStartDateAction(type));
        btChangeStartDate.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                .create());

        // This row is added only when a course is being converted.
        if (getModel().courseToSubscription.isPresent()) {
            buildIndentedLabel(getGeneralText("_eClub_COURSE"));
            ClubLeadLabel.create(content, getModel().courseToSubscription.get().getCourseName());
            createSpacer(content);
        }

        String priceLabel = getGeneralText("_eClub_PRICE");
        if (isCourseWithRecurringClipCard) {
            priceLabel += " / " + getGeneralText("_eClub_CLIP");
        } else if (isRecurring) {
            priceLabel += " / " + getEFTUnitDescription();
        }
        buildIndentedLabel(priceLabel);

        final ClubLeadLabel lbSubscriptionPeriodPrice = new ClubLeadLabel(content);

        // Non-recurring subscriptions always show a period: the model start date followed by every
        // end date, joined with " / ".
        if (!isRecurring) {
            lbSubscriptionStart.setText(getGeneralText("_eClub_PERIOD"));
            final String lbCashEndDate = subscriptionInfos.stream()
                    .map(s -> DateTools.dateToString(s.getEndDate()))
                    .collect(Collectors.joining(" / "));
            lbSubscriptionStartDate.setText(DateTools.dateToString(getModel().startDate.get()) + " - "
                    + lbCashEndDate);

            lbSubscriptionPeriodPrice.setText(formatAmountAndSponsor(customerCashAmount, sponsoredCashAmount));
        } else {
            // Recurring subscriptions show only the start date unless some have an end date. Those
            // end dates are appended with ", " and the label becomes "period".
            final StringBuilder sbStartDate = new StringBuilder(DateTools.dateToString(getModel().startDate.get()));
            final String stRecurringEndDate = subscriptionInfos.stream()
                    .filter(s -> s.getEndDate() != null)
                    .map(s -> DateTools.dateToString(s.getEndDate()))
                    .collect(Collectors.joining(", "));

            if (!StringUtils.isEmpty(stRecurringEndDate)) {
                lbSubscriptionStart.setText(getGeneralText("_eClub_PERIOD"));
                sbStartDate.append(" - ").append(stRecurringEndDate);
            }

            lbSubscriptionStartDate.setText(sbStartDate.toString());
            lbSubscriptionPeriodPrice
                    .setText(formatAmountAndSponsor(normalEFTPeriodAmount, normalEFTPeriodSponsoredAmount));
        }

        // Overrides are checked against all model subscriptions, using NORMAL periods for
        // recurring sections and INITIAL for others. Without permission a spacer takes the
        // button's cell so the grid stays aligned.
        boolean overrideAllowed = isOverrideAllowed(
                getController().getPeriods(getModel().subscriptions.get(), isRecurring ? SubscriptionSalesPeriodType.NORMAL
                        : SubscriptionSalesPeriodType.INITIAL), true);
        if (overrideAllowed) {
            final ClubLeadButton btOverride = new ClubLeadButton(content, getOverrideSubscriptionPriceAction(isRecurring));
            btOverride.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                    .create());
        } else {
            createSpacer(content);
        }

        // Startup clipcard rows here do offer an override button. The same rows drawn from the
        // upfront section do not.
        for (final NewSubscriptionDTO info : subscriptionInfos) {
            if ((info.isSaleStartupClipcard() || info.isCourse()) && info.getStartupClipcard() != null) {
                createStartupClipcardLine(info, isMultipleSubscriptions, true);
            }
        }

        // Picks the add-on sums that match this section's type. Continuing the example, add-ons of
        // 40 with sponsor 10 make the total 538 with sponsor 60, shown as 538 and 598.
        final BigDecimal addonsPrice = isRecurring ? addonsEFTPrice : addonsCashPrice;
        final BigDecimal addonsSponsoredAmount = isRecurring ? addonsEFTSponsoredAmount : addonsCashSponsoredAmount;

        if (addonsPrice != null) {
            buildIndentedLabel(getGeneralText("_eClub_ADD_ON"));

            final ClubLeadLabel lbAddonSubscriptionPrice = new ClubLeadLabel(content);
            lbAddonSubscriptionPrice.setText(formatAmountAndSponsor(addonsPrice, addonsSponsoredAmount));

            if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(
                    Actions.OVERRIDE_SUBSCRIPTION_ADD_ON_PRICE, getModel().center.get())) {
                final ClubLeadButton btOverrideAddOnPrices = new ClubLeadButton(content, overrideSubscriptionAddOnPricesAction);
                btOverrideAddOnPrices
                        .setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                                .create());
            } else {
                createSpacer(content);
            }

            // The total is the subscription amount plus add-ons, each on the customer and the
            // sponsor side. It is shown in bold with the same per-clip or per-unit suffix as the
            // price.
            BigDecimal totalPeriodAmount = isRecurring ? normalEFTPeriodAmount : customerCashAmount;
            totalPeriodAmount = totalPeriodAmount.add(addonsPrice);
            BigDecimal totalPeriodSponsoredAmount = isRecurring ? normalEFTPeriodSponsoredAmount
                    : sponsoredCashAmount;
            if (addonsSponsoredAmount != null) {
                totalPeriodSponsoredAmount = totalPeriodSponsoredAmount.add(addonsSponsoredAmount);
            }

            String stTotal = getGeneralText("_eClub_TOTAL");
            if (isCourseWithRecurringClipCard) {
                stTotal += " / " + getGeneralText("_eClub_CLIP");
            } else if (isRecurring) {
                stTotal += " / " + getEFTUnitDescription();
            }
            buildIndentedLabel(stTotal);

            final ClubLeadLabel lbTotalPerPeriod = new ClubLeadLabel(content);
            FontFactory.changeFontStyle(lbTotalPerPeriod.getControl(), SWT.BOLD);

            lbTotalPerPeriod.setText(formatAmountAndSponsor(totalPeriodAmount, totalPeriodSponsoredAmount));

            createSpacer(content);
        }

        // The binding end date row only applies to recurring sections, and only when the
        // controller finds a last binding end date for these subscriptions.
        final Optional<SimpleDate> lastBindingEndDate = getController().getLastBindingEndDate(subscriptionInfos);
        if (isRecurring && lastBindingEndDate.isPresent()) {
            buildIndentedLabel(getGeneralText("_eClub_BINDING_PERIOD_END_DATE"));

            final ClubLeadLabel lbBindingEndDate = new ClubLeadLabel(content);
            lbBindingEndDate.setText(DateTools.dateToString(lastBindingEndDate.get()));

            if (isOverrideAllowed(getModel().subscriptions.get())) {
                final ClubLeadButton btOverride = new ClubLeadButton(content, overrideSubscriptionBindingPeriodEndDateAction);
                btOverride.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                        .create());
            } else {
                createSpacer(content);
            }
        }

        // Loops over all model subscriptions, so a free-period row can appear in a section other
        // than its own subscription's. Cash subscriptions describe the free period as an extended
        // end date, others as the period type's text.
        for (final NewSubscriptionDTO subscriptionInfo : getModel().subscriptions.get()) {
            if (subscriptionInfo.getCampaignFreePeriodInfo() != null) {
                buildIndentedLabel(getCustomText("lbFreePeriodStartup"));
                final SubscriptionFreePeriodTypes freePeriodType = subscriptionInfo.getCampaignFreePeriodInfo().getFreePeriodType();
                String subscriptionTypeText = getGeneralText(freePeriodType);
                if (subscriptionInfo.getSubscriptionTypeType().isCash()) {
                    subscriptionTypeText = getCustomText("lbExtendEndDateOfSubscription");
                }
                final ClubLeadLabel lbFreePeriodSubscriptionCampaignDetails = new ClubLeadLabel(content,
                        getCustomText("lbFreePeriodStartupDetails",
                                subscriptionInfo.getCampaignFreePeriodInfo().getSubscriptionCampaignName(),
                                subscriptionInfo.getCampaignFreePeriodInfo().getFreePeriodSpan()
                                        .toDisplayString(ClientBundleHandleFactory.getGeneral()),
                                subscriptionTypeText));
                // The details span the value and action columns, completing the three-cell row.
                Layouts.applyGridData(lbFreePeriodSubscriptionCampaignDetails).horizontalSpan(2);
            }
        }

        // Computed from all model subscriptions, so each subscription section stores the same
        // list. The field keeps the last result for the breakdown action.
        subscriptionsForTotalAmountUntilBinding = getSubscriptionsForTotalAmountUntilBinding();
        if (!subscriptionsForTotalAmountUntilBinding.isEmpty()) {
            buildIndentedLabel(getGeneralText("_eClub_TOTAL_PRICE_UNTIL_BINDING"));

            final ClubLeadLabel lbTotalUntilBinding = new ClubLeadLabel(content);
            lbTotalUntilBinding.setText(CurrencyTools.amountToString(getTotalUntilBinding()));

            // The breakdown button only helps when there are several subscriptions to split the
            // total among.
            if (getModel().subscriptions.get().size() > 1) {
                final ClubLeadButton btView = new ClubLeadButton(content, viewTotalUntilBindingBreakdown);
                btView.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                        .create());
            } else {
                createSpacer(content);
            }
        }
    }

    /**
     * Keeps subscriptions that are eligible for the total-until-binding calculation and whose
     * subscription type's center has SHOW_TOTAL_AMOUNT_UNTIL_BINDING switched on.
     */
    private List<NewSubscriptionDTO> getSubscriptionsForTotalAmountUntilBinding() {
        return getModel().subscriptions.stream()
                .filter(NewSubscriptionDTO::isEligibleForTotalAmountUntilBindingCalculation)
                .filter(subscription -> DataCache.getSystemPropertyValue(SystemPropertyKey.SHOW_TOTAL_AMOUNT_UNTIL_BINDING,
                        subscription.getSubscriptionTypeKey().toCenterKey()))
                .collect(Collectors.toList());
    }

    /**
     * Starting from zero at scale 2 means an empty list still gives 0.00. Since BigDecimal
     * addition keeps the larger scale, the sum has at least two decimals.
     */
    private BigDecimal getTotalUntilBinding() {
        return subscriptionsForTotalAmountUntilBinding.stream()
                .map(NewSubscriptionDTO::calcTotalAmountUntilBinding)
                .reduce(BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP), BigDecimal::add);
    }

    /**
     * Show and enable/disable action for recurring clips.
     */
    private void createStartupClipcardLine(final NewSubscriptionDTO subscriptionInfo, final boolean showName,
            final boolean overrideAllowed) {
        // Without a startup clipcard or a pro-rata period, one "none" label spans the first two
        // cells. Otherwise a composite with text and a help icon fills the first cell and the
        // clipcard price fills the second. The third cell is the override button or an action
        // spacer either way.
        if (subscriptionInfo.getStartupClipcard() == null || subscriptionInfo.getProrataPeriod() == null) {
            final ClubLeadLabel lbInfoData = buildIndentedLabel(
                    getGeneralText("_eClub_NONE_RECURRING_CLIPCARD_STARTUP_CLIPCARD"));
            Layouts.applyGridData(lbInfoData).horizontalSpan(2);
        } else {
            final ResolvedSubscriptionSalesPeriod prorataPeriod = subscriptionInfo.getProrataPeriod();

            // horizontal group
            final Composite startupClipsWithHelpComposite = new Composite(content, SWT.NONE);
            startupClipsWithHelpComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2)
                    .spacing(ScalingTools.scalePixel(5), 0).margins(ScalingTools.scalePixel(20), 0).create());

            final int startupClips = subscriptionInfo.getStartupClipcard().getClips();
            // The day count is the length of the pro-rata interval. For example, 5 clips over a
            // 10-day pro-rata period are shown as those two numbers.
            final int startupClipDays = prorataPeriod.getInterval().getDays();
            final ClubLeadLabel textLabel = new ClubLeadLabel(startupClipsWithHelpComposite,
                    getGeneralText("_eClub_RECURRING_CLIPCARD_STARTUP_CLIPCARD", startupClips, startupClipDays));
            textLabel.setLayoutData(
                    GridDataFactory.swtDefaults().hint(SWT.DEFAULT, ScalingTools.scalePixel(20)).create());

            final Label imageLabel = new Label(startupClipsWithHelpComposite, SWT.NONE);
            imageLabel.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.HELP_16));
            // The tooltip names the first day after the pro-rata period ends, found with
            // getNextDay on its end date.
            final SimpleDate postProrataPeriod = prorataPeriod.getInterval().getToDate().getNextDay();
            final String toolTipText = getCustomText("lbStartupClipsHelp", startupClipDays,
                    DateTools.dateToString(postProrataPeriod));
            new ControlTooltipListener(imageLabel, toolTipText, true);

            final ClubLeadLabel lbRecurringClipcardPrice = new ClubLeadLabel(content);
            final BigDecimal totalAmount = subscriptionInfo.getStartupClipcard().getClipcardResolvedPrice()
                    .getCustomerPrice();
            final BigDecimal totalPeriodSponsoredAmount = subscriptionInfo.getStartupClipcard()
                    .getClipcardResolvedPrice().getSponsorPrice();
            final StringBuilder amount = new StringBuilder(formatAmountAndSponsor(totalAmount, totalPeriodSponsoredAmount));
            if (showName) {
                amount.append(" (").append(subscriptionInfo.getSubscriptionName()).append(")");
            }
            lbRecurringClipcardPrice.setText(amount.toString());
        }

        // The override flag comes from the caller. The button is still disabled for course
        // subscriptions, and an action spacer sized like a button stands in when there is no
        // override.
        if (overrideAllowed) {
            final ClubLeadButton btOverride = new ClubLeadButton(content,
                    new OverrideStartupClipcardClips(subscriptionInfo));
            btOverride
                    .setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                            .create());
            btOverride.setEnabled(!subscriptionInfo.isCourse());
        } else {
            createActionSpacer();
        }
    }

    /**
     * Shows the recurring clipcard's clips per period of this particular subscription, with its
     * name when there are several. Callers only call it when the clip count is present.
     */
    private void createClipsNumberLine(final NewSubscriptionDTO subscriptionInfo, final boolean showName) {
        final String clipsText = getGeneralText("_eClub_CLIPS") + " / " + getEFTUnitDescription(subscriptionInfo);

        buildIndentedLabel(clipsText);

        final ClubLeadLabel lbRecurringClipcardClips = new ClubLeadLabel(content);
        final StringBuilder clips = new StringBuilder(subscriptionInfo.getRecurringClipcardClips().get().toString());
        if (showName) {
            clips.append(" (").append(subscriptionInfo.getSubscriptionName()).append(")");
        }
        lbRecurringClipcardClips.setText(clips.toString());

        createSpacer(content);
    }

    /**
     * Holds the subscription whose startup clipcard clips are overridden when run.
     */
    private class OverrideStartupClipcardClips extends ClubLeadAction {
        private final NewSubscriptionDTO newSubscriptionDTO;

        public OverrideStartupClipcardClips(final NewSubscriptionDTO newSubscriptionDTO) {
            super(getGeneralText("_eClub_OVERRIDE"), ShockIconsImageDescriptor.GEAR_16);
            // A null subscription fails here, when the button is built, rather than later when it
            // is clicked.
            this.newSubscriptionDTO = Preconditions.checkNotNull(newSubscriptionDTO);
        }

        @Override
        public void run() {
            getController().overrideStartupClipcardClips(newSubscriptionDTO);
        }

    }

    /**
     * Asks the controller for the next deduction of these subscriptions and skips the section when
     * there is none. Value labels are created row by row to keep the three-cell order, and filled
     * in once all rows exist.
     */
    private void createFirstDeduction(final List<NewSubscriptionDTO> subscriptionInfos) {
        final DeductionInfo deductionInfo = getController().getNextDeductionInfo(subscriptionInfos);
        if (deductionInfo == null) {
            return;
        }

        createSeparator(getCustomText("lbFirstDeductionForSubscription"));

        buildIndentedLabel(getGeneralText("_eClub_AMOUNT"));
        final ClubLeadLabel lbFirstDeductionAmount = new ClubLeadLabel(content);
        FontFactory.changeFontStyle(lbFirstDeductionAmount.getControl(), SWT.BOLD);

        createSpacer(content);

        buildIndentedLabel(getGeneralText("_eClub_DEDUCTION_DAY"));
        final ClubLeadLabel lbFirstDeductionDate = new ClubLeadLabel(content);
        FontFactory.changeFontStyle(lbFirstDeductionDate.getControl(), SWT.BOLD);

        createSpacer(content);

        buildIndentedLabel(getGeneralText("_eClub_PERIOD"));
        final ClubLeadLabel lbFirstDeductionPeriod = new ClubLeadLabel(content);

        // Amount shows the customer's full amount. The date and period come from the same
        // deduction info.
        lbFirstDeductionPeriod.setText(DateTools.dateToString(deductionInfo.getInterval().getFromDate()) + "  -  "
                + DateTools.dateToString(deductionInfo.getInterval().getToDate()));
        lbFirstDeductionDate.setText(DateTools.dateToString(deductionInfo.getDeductionDate()));
        lbFirstDeductionAmount
                .setText(CurrencyTools.amountToString(deductionInfo.getPrice().getCustomerPrice().getFullAmount()));

        createSpacer(content);
    }

    /**
     * Offers to prepay a higher amount, but only when EFT prepay is allowed and the EFT
     * subscriptions have a positive standard price.
     */
    private void createPrepayPeriod(final List<NewSubscriptionDTO> subscriptionInfos) {
        if (!condEFTInitialPeriod.validate().isOK()) {
            return;
        }

        createSeparator(getCustomText("prepayHigherAmount"));

        buildIndentedLabel(getCustomText("prepaid"));
        final ClubLeadLabel lbPrepayPeriod = new ClubLeadLabel(content);
        BigDecimal resolvedPrepayPeriodAmount = BigDecimal.ZERO;
        // Adds up all prepaid amounts. A total of exactly zero leaves the value label empty
        // instead of showing zero.
        for (final BigDecimal amount : getModel().prepaidAmounts.get().values()) {
            resolvedPrepayPeriodAmount = resolvedPrepayPeriodAmount.add(amount);
        }

        if (resolvedPrepayPeriodAmount.signum() != 0) {
            lbPrepayPeriod.setText(CurrencyTools.amountToString(resolvedPrepayPeriodAmount));
        }
        final ClubLeadButton btPrepay = new ClubLeadButton(content, prepayAmountAction);
        btPrepay.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                .create());
    }

    /**
     * Shows the selected recurring service, if any. There are rows for product, amount with its
     * override button, and first deduction date. The date is the start date of the sale built from
     * the model start date, center and any overridden price, so an override can shift it.
     */
    private void createRecurringServiceInfo() {
        final SelectableRecurringServiceProductDTO recurringService = getModel().selectedRecurringService.get();
        if (recurringService == null) {
            return;
        }
        createSeparator(getGeneralText("_eClub_RECURRING_SERVICE"));

        buildIndentedLabel(getGeneralText("_eClub_PRODUCT"));
        new ClubLeadLabel(content, recurringService.getName());

        createSpacer(content);

        buildIndentedLabel(getGeneralText("_eClub_AMOUNT"));
        new ClubLeadLabel(content, getRecurringServicePriceTag(recurringService));

        final ClubLeadButton btOverride = new ClubLeadButton(content, overrideRecurringServicePriceAction);
        btOverride.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                .create());

        buildIndentedLabel(getGeneralText("_eClub_FIRST_DEDUCTION_DATE"));
        final CenterKey centerKey = getModel().center.getCenterKey();
        final SimpleDate startDate = recurringService.toSaleRecurringService(getModel().startDate.get(), centerKey
                , getModel().overriddenRecurringServicePrice.get())
                .getStartDate();
        new ClubLeadLabel(content, DateTools.dateToString(startDate));

        createSpacer(content);
    }

    /**
     * An overridden price is shown alone. Otherwise a positive sponsor price adds the full price:
     * customer 30 with sponsor 10 shows 30 / 40.
     */
    private String getRecurringServicePriceTag(final SelectableRecurringServiceProductDTO recurringService) {
        final java.util.Optional<BigDecimal> override = getModel().overriddenRecurringServicePrice.getOptionalUseMe();
        final String customerPrice = CurrencyTools.amountToString(override.orElse(recurringService.getCustomerPrice()));

        if (!override.isPresent() && recurringService.getSponsorPrice().signum() > 0) {
            final String totalPrice = CurrencyTools.amountToString(recurringService.getCustomerPrice().add(recurringService.getSponsorPrice()));

            return String.format("%s / %s", customerPrice, totalPrice);
        }

        return customerPrice;
    }

    /**
     * Builds the upfront payment section and its total. The admin fee and joining fee rows are
     * laid out first with empty values and filled after summing, followed by the recurring
     * service, pro-rata and initial periods, startup clipcards and prepaid months. The bold total
     * adds the customer side of each part. Sponsor amounts appear only as notes in parentheses.
     */
    @SuppressWarnings("deprecation")
    private void createUpfrontPayment(final List<NewSubscriptionDTO> subscriptionInfos) {
        createSeparator(getGeneralText("_eClub_UPFRONT_PAYMENT"));

        // The admin fee override is checked against ADMIN periods and the joining fee override
        // below against CREATION periods, both across all model subscriptions.
        buildIndentedLabel(getGeneralText("_eClub_ADMIN_FEE"));
        final ClubLeadLabel lbUpfrontPaymentAdminFee = new ClubLeadLabel(content);

        boolean overrideAllowed = isOverrideAllowed(
                getController().getPeriods(getModel().subscriptions.get(), SubscriptionSalesPeriodType.ADMIN), true);
        if (overrideAllowed) {
            final ClubLeadButton btOverrideJoiningFee = new ClubLeadButton(content, overrideAdminFeeAction);
            btOverrideJoiningFee
                    .setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                            .create());
        } else {
            createSpacer(content);
        }

        buildIndentedLabel(getGeneralText("_eClub_JOINING_FEE"));
        final ClubLeadLabel lbUpfrontPaymentJoiningFee = new ClubLeadLabel(content);

        overrideAllowed = isOverrideAllowed(
                getController().getPeriods(getModel().subscriptions.get(), SubscriptionSalesPeriodType.CREATION), true);
        if (overrideAllowed) {
            final ClubLeadButton btOverrideJoiningFee = new ClubLeadButton(content, overrideJoiningFeeAction);
            btOverrideJoiningFee
                    .setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                            .create());
        } else {
            createSpacer(content);
        }

        // Draws its own row when the initial amount is not zero, and returns that amount for the
        // total.
        final BigDecimal resolvedRecurringService = fillInitialPaymentRecurringService();

        BigDecimal resolvedCustomerJoiningFee = BigDecimal.ZERO;
        BigDecimal resolvedSponsoredJoiningFee = BigDecimal.ZERO;
        for (final NewSubscriptionDTO info : subscriptionInfos) {
            if (info.getCreationProduct() != null) {
                resolvedCustomerJoiningFee = resolvedCustomerJoiningFee
                        .add(info.getCreationProduct().getResolvedCustomerPrice());
                resolvedSponsoredJoiningFee = resolvedSponsoredJoiningFee
                        .add(info.getCreationProduct().getResolvedSponsorPrice());
            }
        }
        // Joining and admin fees add up the customer and sponsor prices of each subscription that
        // has the product. A positive sponsor total is added to the label text in parentheses.
        lbUpfrontPaymentJoiningFee.setText(CurrencyTools.amountToString(resolvedCustomerJoiningFee));
        if (resolvedSponsoredJoiningFee.signum() > 0) {
            lbUpfrontPaymentJoiningFee.setText(lbUpfrontPaymentJoiningFee.getLabel().getText() + "   ( "
                    + getGeneralText("_eClub_SPONSOR_AMOUNT") + " "
                    + CurrencyTools.amountToString(resolvedSponsoredJoiningFee) + " )");
        }

        BigDecimal resolvedCustomerAdminFee = BigDecimal.ZERO;
        BigDecimal resolvedSponsoredAdminFee = BigDecimal.ZERO;
        for (final NewSubscriptionDTO info : subscriptionInfos) {
            if (info.getAdminFeeProduct() != null) {
                resolvedCustomerAdminFee = resolvedCustomerAdminFee.add(info
                        .getAdminFeeProduct().getResolvedCustomerPrice());
                resolvedSponsoredAdminFee = resolvedSponsoredAdminFee.add(info
                        .getAdminFeeProduct().getResolvedSponsorPrice());
            }
        }
        lbUpfrontPaymentAdminFee.setText(CurrencyTools.amountToString(resolvedCustomerAdminFee));
        if (resolvedSponsoredAdminFee.signum() > 0) {
            lbUpfrontPaymentAdminFee.setText(lbUpfrontPaymentAdminFee.getLabel().getText() + "   ( "
                    + getGeneralText("_eClub_SPONSOR_AMOUNT") + " "
                    + CurrencyTools.amountToString(resolvedSponsoredAdminFee) + " )");
        }

        // Pro-rata periods come from all model subscriptions, cash initials from cash
        // subscriptions, and EFT initials from the controller's recurring subscriptions. Each
        // non-empty group gets its own block.
        final List<ResolvedSubscriptionSalesPeriod> proratas = Lists.newArrayList();
        final List<ResolvedSubscriptionSalesPeriod> eftInitials = Lists.newArrayList();
        final List<ResolvedSubscriptionSalesPeriod> cashInitials = Lists.newArrayList();

        for (final NewSubscriptionDTO info : getModel().subscriptions.get()) {
            if (info.getProrataPeriod() != null) {
                proratas.add(info.getProrataPeriod());
            }
        }

        for (final NewSubscriptionDTO info : getModel().cashSubscriptions.get()) {
            if (info.getInitialPeriod() != null) {
                cashInitials.add(info.getInitialPeriod());
            }
        }

        for (final NewSubscriptionDTO info : getController().getAllRecurringSubscriptions()) {
            if (info.getInitialPeriod() != null) {
                eftInitials.add(info.getInitialPeriod());
            }
        }

        // The first subscription of each passed list decides how addUpfrontPeriodInfo treats its
        // block, so each call gets the list that matches its periods.
        addUpfrontPeriodInfo(subscriptionInfos, proratas, SubscriptionSalesPeriodType.PRORATA);

        addUpfrontPeriodInfo(getController().getAllRecurringSubscriptions(), eftInitials, SubscriptionSalesPeriodType.INITIAL);

        addUpfrontPeriodInfo(getModel().cashSubscriptions.get(), cashInitials, SubscriptionSalesPeriodType.INITIAL);

        // These sums go over all model subscriptions, not only the passed infos. The initial
        // period sum covers cash and recurring alike.
        BigDecimal resolvedCustomerProRataPeriod = BigDecimal.ZERO;
        BigDecimal resolvedCustomerInitialPeriod = BigDecimal.ZERO;
        BigDecimal resolvedCustomerStartupClipcards = BigDecimal.ZERO;

        for (final NewSubscriptionDTO subscription : getModel().subscriptions.get()) {
            if (subscription.getProrataPeriod() != null) {
                resolvedCustomerProRataPeriod = resolvedCustomerProRataPeriod
                        .add(subscription.getProrataPeriod().getCustomerPrice());
            }
            if (subscription.getInitialPeriod() != null) {
                resolvedCustomerInitialPeriod = resolvedCustomerInitialPeriod.add(subscription.getInitialPeriod()
                        .getCustomerPrice());
            }
            // Besides adding to the sum, this draws a startup clipcard row without an override
            // button for each matching subscription.
            resolvedCustomerStartupClipcards = getResolvedCustomerStartupClipcardsPrice(subscriptionInfos, subscription,
                    resolvedCustomerStartupClipcards);
        }

        BigDecimal resolvedPrepaidMonth = BigDecimal.ZERO;
        final StringBuilder sbNames = new StringBuilder();

        // Adds up the prepaid month prices of EFT subscriptions and collects their product names
        // for the row label. The row appears only when the sum is positive.
        final Iterator<NewSubscriptionDTO> iterator = getModel().eftSubscriptions.get().iterator();
        while (iterator.hasNext()) {
            final NewSubscriptionDTO eft = iterator.next();

            if (eft.getPrepaidMonth() != null) {
                resolvedPrepaidMonth = resolvedPrepaidMonth.add(eft.getPrepaidMonth().getResolvedCustomerPrice());
                sbNames.append(eft.getPrepaidMonth().getProduct().getName());

                if (iterator.hasNext()) {
                    sbNames.append(", ");
                }
            }
        }

        if (resolvedPrepaidMonth.signum() > 0) {
            buildIndentedLabel(sbNames.toString());

            final ClubLeadLabel lbUpfrontPaymentPrepaidMonth = new ClubLeadLabel(content);

            createSpacer(content);

            final String prepaidMonthDesc = CurrencyTools.amountToString(resolvedPrepaidMonth);
            lbUpfrontPaymentPrepaidMonth.setText(prepaidMonthDesc);
        }

        // For example admin 50, joining 100, pro-rata 80 and initial 300 with nothing else give a
        // bold total of 530.
        buildIndentedLabel(getGeneralText("_eClub_TOTAL_AMOUNT"));
        final ClubLeadLabel lbUpfrontPaymentTotal = new ClubLeadLabel(content);
        FontFactory.changeFontStyle(lbUpfrontPaymentTotal.getControl(), SWT.BOLD);
        lbUpfrontPaymentTotal.setText(
                CurrencyTools.amountToString(
                        resolvedCustomerInitialPeriod.add(resolvedCustomerJoiningFee)
                                .add(resolvedCustomerAdminFee)
                                .add(resolvedCustomerProRataPeriod)
                                .add(resolvedPrepaidMonth)
                                .add(resolvedCustomerStartupClipcards)
                                .add(resolvedRecurringService)));

        createSpacer(content);
    }

    /**
     * Adds the selected recurring service to the upfront payment section when its initial amount is not zero.
     * 
     * @return the initial amount of the selected recurring service, or zero when there is none
     */
    private BigDecimal fillInitialPaymentRecurringService() {
        final SelectableRecurringServiceProductDTO recurringService = getModel().selectedRecurringService.get();
        if (recurringService == null) {
            return Price.ZERO.toBigDecimal();
        }
        // Uses the same start date, center and override as createRecurringServiceInfo, so the two
        // sections agree on the sale. A zero initial amount adds no row and returns zero.
        final BigDecimal initialAmount = recurringService.toSaleRecurringService(getModel().startDate.get()
                , getModel().center.getCenterKey()
                , getModel().overriddenRecurringServicePrice.get())
                .getInitialAmount();
        if (initialAmount.signum() == 0) {
            return Price.ZERO.toBigDecimal();
        }
        buildIndentedLabel(getGeneralText("_eClub_RECURRING_SERVICE"));
        new ClubLeadLabel(content, getRecurringServicePriceTag(recurringService));
        createSpacer(content);

        return initialAmount;
    }

    /**
     * Returns the running total with this subscription's startup clipcard customer price added,
     * when it sells startup clips or is a course and has a clipcard. Such a subscription's row is
     * drawn as a side effect.
     */
    private BigDecimal getResolvedCustomerStartupClipcardsPrice(final List<NewSubscriptionDTO> subscriptionInfos,
                                                                final NewSubscriptionDTO subscription, BigDecimal resolvedCustomerStartupClipcards) {
        if ((subscription.isSaleStartupClipcard() || subscription.isCourse()) && subscription.getStartupClipcard() != null) {
            createStartupClipcardLine(subscription, subscriptionInfos.size() > 1, false);
            resolvedCustomerStartupClipcards = resolvedCustomerStartupClipcards
                    .add(subscription.getStartupClipcard().getClipcardResolvedPrice().getCustomerPrice());
        }
        return resolvedCustomerStartupClipcards;
    }

    /**
     * Draws one upfront block for periods of one type. It shows the interval covering all periods
     * (recurring only), the subscription names with the customer and rebated price and an optional
     * override, an add-on row, and course booking counts. Returns at once when there are no
     * periods.
     */
    private void addUpfrontPeriodInfo(final List<NewSubscriptionDTO> subscriptionInfos,
                                      final List<ResolvedSubscriptionSalesPeriod> salesPeriods,
                                      final SubscriptionSalesPeriodType salesPeriodType) {
        if (salesPeriods.isEmpty()) {
            return;
        }

        // Starts from the first interval and folds in each one with union. The first interval is
        // unioned with itself, which leaves it unchanged.
        SimpleDateInterval wholeInterval = null;

        for (final ResolvedSubscriptionSalesPeriod period : salesPeriods) {
            if (wholeInterval == null) {
                wholeInterval = period.getInterval();
            }

            wholeInterval = wholeInterval.union(period.getInterval());
        }

        // Only the first subscription in the list decides if the block is treated as recurring,
        // clipcard or startup-clips sale, so callers pass lists of one kind.
        final SubscriptionTypeType subscriptionType = subscriptionInfos.get(0).getSubscriptionTypeType();
        final boolean isStartupClipsSale = subscriptionInfos.get(0).isSaleStartupClipcard();
        final boolean isEFT = subscriptionType.isRecurring();
        final boolean isRecurringClipcard = subscriptionType.isClipcard();

        if (isEFT) {
            // A recurring clipcard's pro-rata period that sells startup clips gets an extra note
            // in its heading.
            if (isRecurringClipcard && salesPeriodType == SubscriptionSalesPeriodType.PRORATA && isStartupClipsSale) {
                buildIndentedLabel(getGeneralText(salesPeriodType.getResourceKeyName()) + " - "
                        + getGeneralText("_eClub_STARTUP_CLIPS_IN_PRO_RATA_PERIOD_SUMMARY"));
            } else {
                buildIndentedLabel(getGeneralText(salesPeriodType.getResourceKeyName()));
            }

            final ClubLeadLabel lbInitialPeriod = new ClubLeadLabel(content);
            lbInitialPeriod.setText(
                    DateTools.dateToString(wholeInterval.getFromDate()) + "  -  "
                            + DateTools.dateToString(wholeInterval.getToDate()));

            createSpacer(content);
        }

        // Lists only the subscriptions that have a period of this type, so the names match the
        // prices summed below.
        final String lbNames = subscriptionInfos.stream()
                .filter(info -> info.getSubscriptionSalesPeriod(salesPeriodType) != null)
                .map(NewSubscriptionDTO::getSubscriptionName)
                .collect(Collectors.joining(", "));
        buildIndentedLabel(lbNames);
        final ClubLeadLabel lbUpfrontPaymentInitialPeriod = new ClubLeadLabel(content);

        // Only recurring blocks can be overridden, and getOverrideAction accepts just INITIAL and
        // PRORATA, the only types recurring callers pass.
        if (isEFT && isOverrideAllowed(getController().getPeriods(getModel().subscriptions.get(), salesPeriodType),
                true)) {
            final ClubLeadButton btOverride = new ClubLeadButton(content, getOverrideAction(salesPeriodType));
            btOverride
                    .setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), SWT.DEFAULT).grab(true, false)
                            .create());
        } else {
            createSpacer(content);
        }

        BigDecimal resolvedCustomerInitialPeriod = BigDecimal.ZERO;
        BigDecimal resolvedRebatedInitialPeriod = BigDecimal.ZERO;
        BigDecimal addOnsCustomerPrice = BigDecimal.ZERO;
        BigDecimal addOnsSponsorPrice = BigDecimal.ZERO;
        for (final ResolvedSubscriptionSalesPeriod period : salesPeriods) {
            resolvedCustomerInitialPeriod = resolvedCustomerInitialPeriod.add(period.getSubscriptionCustomerPrice());
            resolvedRebatedInitialPeriod = resolvedRebatedInitialPeriod.add(period.getSubscriptionRebatedPrice());
            addOnsCustomerPrice = addOnsCustomerPrice.add(period.getAddOnsCustomerPrice());
            addOnsSponsorPrice = addOnsSponsorPrice.add(period.getAddOnsSponsorPrice());
        }

        // The rebated price follows after a slash when it differs: customer 150 against rebated
        // 200 shows 150 / 200. Equal values show one number.
        String initialDesc = CurrencyTools.amountToString(resolvedCustomerInitialPeriod);
        if (resolvedCustomerInitialPeriod.compareTo(resolvedRebatedInitialPeriod) != 0) {
            initialDesc += " / " + CurrencyTools.amountToString(resolvedRebatedInitialPeriod);
        }
        lbUpfrontPaymentInitialPeriod.setText(initialDesc);

        if (addOnsCustomerPrice.signum() > 0) {
            buildIndentedLabel(getGeneralText("_eClub_ADD_ON"));

            final ClubLeadLabel lbUpfrontPaymentAddons = new ClubLeadLabel(content);

            String amount = CurrencyTools.amountToString(addOnsCustomerPrice);
            if (addOnsSponsorPrice != null && addOnsSponsorPrice.signum() > 0) {
                amount += " / " + CurrencyTools.amountToString(addOnsSponsorPrice.add(addOnsCustomerPrice));
            }
            lbUpfrontPaymentAddons.setText(amount);
            createSpacer(content);
        }
        // Gathers the booking counts for this period type from the course-backed subscriptions. It
        // adds a row only when at least one count exists.
        if (subscriptionInfos.stream().anyMatch(i -> i.getSubscriptionCourseDTO().isPresent())) {
            final List<CoursePeriodBookingCount> counts = Lists.newArrayList();
            for (final NewSubscriptionDTO info : subscriptionInfos) {
                if (info.getSubscriptionCourseDTO().isPresent()) {
                    final Optional<CoursePeriodBookingCount> bookingCount = info.getSubscriptionCourseDTO().get().getCoursePeriodBookingCount(salesPeriodType);
                    if (bookingCount.isPresent()) {
                        counts.add(bookingCount.get());
                    }
                }
            }

            if (!counts.isEmpty()) {
                buildIndentedLabel(getCustomText("lbUpfrontCourseBookings"));
                final String lbBookingCounts = counts.stream().map(CoursePeriodBookingCount::toString)
                        .collect(Collectors.joining(","));
                ClubLeadLabel.create(content, lbBookingCounts);
                createSpacer(content);
            }
        }
    }

    /**
     * Maps a period type to its shared override action. Any type other than INITIAL or PRORATA
     * throws IllegalArgumentException.
     */
    private ClubLeadAction getOverrideAction(final SubscriptionSalesPeriodType salesPeriodType) {
        if (salesPeriodType == SubscriptionSalesPeriodType.INITIAL) {
            return overrideInitialPeriodAction;
        } else if (salesPeriodType == SubscriptionSalesPeriodType.PRORATA) {
            return overrideProRataPeriodAction;
        } else {
            throw new IllegalArgumentException("Cannot get override action for " + salesPeriodType);
        }
    }

    /**
     * Fills the first grid cell of a row: indented 20 pixels, with a scaled height of 27 so rows
     * have the same height. Callers must add the two remaining cells.
     */
    private ClubLeadLabel buildIndentedLabel(final String text) {
        final ClubLeadLabel label = new ClubLeadLabel(content, text);
        label.setLayoutData(
                GridDataFactory.swtDefaults().indent(20, 0).hint(SWT.DEFAULT, ScalingTools.scalePixel(27))
                        .create());
        return label;
    }

    /**
     * Spans all three columns with a bold title followed by a horizontal line that fills the rest
     * of the width. It starts a new section without upsetting the cell count.
     */
    private void createSeparator(final String label) {
        final Composite composite = new Composite(content, SWT.NONE);
        composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(0, 10).create());
        composite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());

        final ClubLeadLabel lbText = new ClubLeadLabel(composite, label);
        FontFactory.changeFontStyle(lbText.getControl(), SWT.BOLD);

        final Separator separator = new Separator(composite, SWT.HORIZONTAL);
        separator.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
    }

    /**
     * Takes up exactly one grid cell so the next control starts in the right column.
     */
    private void createSpacer(final Composite composite) {
        new Label(composite, SWT.NONE).setText("");
    }

    /**
     * Takes up a cell the same size as the override buttons (130 by 27, scaled), so the action
     * column keeps its width when a row has no button.
     */
    private void createActionSpacer() {
        final Label spacer = new Label(content, SWT.NONE);
        spacer.setLayoutData(GridDataFactory.swtDefaults()
                .hint(ScalingTools.scalePixel(130), ScalingTools.scalePixel(27))
                .grab(true, false)
                .create());
    }

    /**
     * Uses the period text of the first recurring subscription as the unit for the whole page, and
     * an empty string when there is no recurring subscription.
     */
    private String getEFTUnitDescription() {
        return getController().getAllRecurringSubscriptions().stream()
                .findFirst()
                .map(recurringSubscription -> recurringSubscription.getPeriod().toDisplayString(
                        ClientBundleHandleFactory.getGeneral(), true))
                .orElse("");
    }

    /**
     * Per-subscription form: returns the subscription's own period text, or an empty string for
     * non-recurring ones.
     */
    private String getEFTUnitDescription(final NewSubscriptionDTO subscription) {
        if (subscription.getSubscriptionTypeType().isRecurring()) {
            return subscription.getPeriod().toDisplayString(ClientBundleHandleFactory.getGeneral(), true);
        } else {
            return "";
        }
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList(condHasBeenRefreshed);
    }

    /**
     * Lays out all descendants again, then sets the scroller's minimum size to the content's
     * preferred size. Without that, rows added since the last layout would fall outside the
     * scrollable area.
     */
    @Override
    protected void refreshLayout() {
        super.refreshLayout();

        layout(true, true);

        scroller.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }

}
