/*
 * Builds a dialog for choosing what happens to one subscription when its owner moves to a new
 * center: modify or keep the price, keep a window subscription, change it, terminate it, or
 * transfer it although the product is unavailable there. fillMainComposite creates every widget up
 * front and fills the product-group combo. bindModel ties the radios, table, combo and check box
 * to model fields. bindConditions decides which of them are shown or enabled, from model values
 * and security actions. Listeners reload the product table when the group changes and preset the
 * binding-renewal check when a product is picked. OK and Cancel hand control to the controller.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.person.AutoTransferHeadOfficeCorporateMemberActionCheckerClient;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.person.AutoTransferHeadOfficeCorporateMember;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A popup dialog for choosing how a subscription is handled when it is transferred.
 */
public final class TransferSubscriptionModificationDialog extends
        BaseDialogView<TransferSubscriptionModificationModel, TransferSubscriptionModificationController>
{
    private final static Logger log = LoggerFactory.getLogger(TransferSubscriptionModificationDialog.class);

    /**
     * OK delegates to the controller; its enablement depends only on condChangeSubscriptionValid,
     * which is read when the method runs, so referring to the later-declared field compiles.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(condChangeSubscriptionValid);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    /**
     * Asks the controller to load products for the chosen group, then refreshes the table so the
     * viewer shows the new contents of availableSubscriptionProducts.
     */
    private final ClubLeadAction actionLoadSubscriptions = new ClubLeadAction()
    {
        @Override
        public void run()
        {
            getController().actionLoadSubscriptions();
            tcItems.getTableViewer().refresh(getModel().availableSubscriptionProducts.get());
        }

        // Built anew on each call, so the security check uses the current subscription center held
        // in the model at that moment.
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(new ActionSecurityCondition(
                    Actions.ALLOW_TRANSFER_SUBSCRIPTION_CHANGE,
                    ScopeProvider.getGlobal().getCenter(getModel().currentSubscriptionCenterKey.get())));
        }
    };

    /**
     * Holds only when AutoTransferHeadOfficeCorporateMember.check returns false for this person
     * and the new center. It is used to hide the change, terminate, keep-window and modify choices
     * in that case.
     */
    private final ICondition condNotCorporateFromHeadOffice = new SimpleCondition(
            getCustomText("condCorporateFromHeadOffice"))
    {
        @Override
        protected boolean isValid()
        {
            return !AutoTransferHeadOfficeCorporateMember.check(getModel().personDTO.get(),
                    CenterKey.of(getModel().newCenterId.get()),
                    AutoTransferHeadOfficeCorporateMemberActionCheckerClient.INSTANCE);
        }

    };

    /**
     * True when the radio group has written CHANGE_SUBSCRIPTION into modificationType; it drives
     * the visibility of the product widgets and the OK gate.
     */
    private final ICondition condChangeSelected = new FieldEqualsCondition(getModel().modificationType, "",
            ModifySubscriptionChoice.CHANGE_SUBSCRIPTION);
    private final ICondition condSubscriptionproductSelected = new FieldNotNullCondition(
            getModel().selectedSubscriptionProduct,
            getCustomText("selectProductIfChange"));
    /**
     * Combines the change choice with the product selection, which is what gates the OK action.
     */
    private final ICondition condChangeSubscriptionValid = new GateCondition(condChangeSelected,
            condSubscriptionproductSelected);

    /**
     * Unlike actionLoadSubscriptions, this scope is computed once, at construction, from the
     * subscription key's center, so the model must already hold the transfer DTO when the dialog
     * is created.
     */
    private ICondition condAllowTransferSubscriptionChange = new ActionSecurityCondition(
            Actions.ALLOW_TRANSFER_SUBSCRIPTION_CHANGE,
            ScopeProvider.getGlobal().getCenter(
                    getModel().subscriptionTransferDTO.get().getSubscriptionDTO().getSubscriptionKey()
                            .toCenterKey()));
    private ICondition condOverrideNewBindingMembershipChange = new ActionSecurityCondition(
            Actions.OVERRIDE_NEW_BINDING_MEMBERSHIP_CHANGE, getModel().newCenterId.get());

    /**
     * Shows the renewal check box only for recurring subscriptions whose controller has
     * renewal-period settings; a null transfer DTO hides it.
     */
    private ICondition condRenewVisible = new BaseFieldCondition<SubscriptionTransferDTO>(
            getModel().subscriptionTransferDTO, "")
    {
        @Override
        protected boolean isValid(SubscriptionTransferDTO value)
        {
            if (value == null)
            {
                return false;
            }
            return value.getSubscriptionDTO().getType().isRecurring() && getController().getRenewalPeriodSettings() != null;
        }
    };

    /**
     * True when the subscription is in state WINDOW. It and its negation split the keep-window
     * radio from the keep and modify radios.
     */
    private final ICondition condWindow = new BaseFieldCondition<SubscriptionTransferDTO>(
            getModel().subscriptionTransferDTO, "")
    {
        @Override
        protected boolean isValid(SubscriptionTransferDTO value)
        {
            if (value == null)
            {
                return false;
            }
            return value.getSubscriptionDTO().getState() == SubscriptionState.WINDOW;
        }
    };
    private final ICondition condNotWindow = new NegateCondition(condWindow, "");

    /**
     * availableInNewCenter is compared with Boolean.TRUE through a raw cast to ObservableField.
     */
    private final ICondition condAvailableInNewCenter = new FieldEqualsCondition(
            (ObservableField) getModel().availableInNewCenter, "", Boolean.TRUE);

    private final ICondition condNotAvailableInNewCenter = new NegateCondition(condAvailableInNewCenter, "");

    /**
     * Both security checks below use the center of the subscription's current center key, read
     * once at construction.
     */
    private final ICondition condCanTransferWhenUnavailable = new ActionSecurityCondition(
            Actions.OVERRIDE_PRODUCT_AVAILABILITY_ON_TRANSFER,
            ScopeProvider.getGlobal().getCenter(getModel().currentSubscriptionCenterKey.get()));

    private final ICondition condCanTerminateSubscription = new ActionSecurityCondition(
            Actions.ALLOW_TRANSFER_STOP_SUBSCRIPTION,
            ScopeProvider.getGlobal().getCenter(getModel().currentSubscriptionCenterKey.get()));

    private ClubLeadButton rdModify;
    private ClubLeadButton rdKeep;
    private ClubLeadButton rdKeepWindow;
    private ClubLeadButton rdChange;
    private ClubLeadCombo<ProductGroupDTO> cvProductGroupsDto;
    private ClubLeadLabel clProductGroups;
    private ClubLeadButton rdTerminate;
    private ClubLeadButton rdTransferToNewCenter;
    /**
     * Maps each radio button to a ModifySubscriptionChoice so the bound model field receives the
     * enum rather than a button.
     */
    private ClubLeadRadioGroup rgModification;

    private TableComposite<LocalSubscriptionProductInterface> tcItems;
    private Composite cmTable;
    private ClubLeadButton chRenewBindingPeriod;
    private ClubLeadLabel lbTransfer;
    private ClubLeadLabel lbTransferNotAvailable;

    public TransferSubscriptionModificationDialog(Shell parent, TransferSubscriptionModificationController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        // Every widget is created here regardless of state; bindConditions later hides those that
        // do not apply, so the layout is a single column in creation order.
        Layouts.applyGridLayout(mainComposite).numColumns(1).fillDefaults();

        // isRecurring selects the third text argument: the current price for recurring
        // subscriptions, otherwise the end date.
        SubscriptionDTO subscriptionDTO = getModel().subscriptionTransferDTO.get().getSubscriptionDTO();
        boolean isRecurring = subscriptionDTO.getType().isRecurring();

        // The available and not-available labels take the same arguments and differ only in the
        // text key. Only one is meant to be seen, chosen by condAvailableInNewCenter. The width
        // hint of 450 makes the SWT.WRAP label wrap instead of growing the dialog.
        lbTransfer = new ClubLeadLabel(mainComposite,
                getCustomText(getTransferLabelText(subscriptionDTO),
                        getModel().personDTO.get().getFullName(), subscriptionDTO.getName() + " ("
                                + subscriptionDTO.getId().toLoginName(LoginNameType.SUBSCRIPTION) + ")",
                        isRecurring ? CurrencyTools.amountToString(subscriptionDTO.getCurrentPrice())
                                : DateTools.dateToString(subscriptionDTO.getEndDate())),
                SWT.WRAP);
        lbTransfer.setLayoutData(
                GridDataFactory.swtDefaults().grab(true, false).hint(450, SWT.DEFAULT).create());

        lbTransferNotAvailable = new ClubLeadLabel(mainComposite,
                getCustomText("lbSubscriptionTransferNotAvailable", getModel().personDTO.get()
                        .getFullName(), subscriptionDTO.getName() + " ("
                        + subscriptionDTO.getId().toLoginName(LoginNameType.SUBSCRIPTION) + ")",
                        isRecurring ? CurrencyTools.amountToString(subscriptionDTO.getCurrentPrice())
                                : DateTools.dateToString(subscriptionDTO.getEndDate())),
                SWT.WRAP);
        lbTransferNotAvailable.setLayoutData(
                GridDataFactory.swtDefaults().grab(true, false).hint(450, SWT.DEFAULT).create());

        rgModification = new ClubLeadRadioGroup();

        rdModify = new ClubLeadButton(mainComposite, SWT.RADIO);
        rdModify.setText(getCustomText(getModifyText(subscriptionDTO)));

        rdKeep = new ClubLeadButton(mainComposite, SWT.RADIO);
        rdKeep.setText(getCustomText(getKeepPriceText(subscriptionDTO)));

        // The initial radio state comes from the transfer DTO's modifyPriceOrPeriod. Only the
        // modify, keep and keep-window radios are preselected here; the other choices start
        // unselected.
        rdModify.setSelection(getModel().subscriptionTransferDTO.get()
                .getModifyPriceOrPeriod() == ModifySubscriptionChoice.MODIFY_PRICE);

        rdKeep.setSelection(getModel().subscriptionTransferDTO.get()
                .getModifyPriceOrPeriod() == ModifySubscriptionChoice.KEEP_PRICE);

        rgModification.add(rdModify, ModifySubscriptionChoice.MODIFY_PRICE);
        rgModification.add(rdKeep, ModifySubscriptionChoice.KEEP_PRICE);

        rdKeepWindow = new ClubLeadButton(mainComposite, SWT.RADIO);
        rdKeepWindow.setText(getCustomText("chKeepWindow"));

        rdKeepWindow.setSelection(getModel().subscriptionTransferDTO.get()
                .getModifyPriceOrPeriod() == ModifySubscriptionChoice.KEEP_SUBSCRIPTION);

        rgModification.add(rdKeepWindow, ModifySubscriptionChoice.KEEP_SUBSCRIPTION);

        rdChange = new ClubLeadButton(mainComposite, SWT.RADIO);
        rdChange.setText(getCustomText("chChangeSubscription"));

        // Created right after rdChange so that, in the one-column layout, the group label and
        // combo appear directly under the change radio.
        Composite productGroupComposite = new Composite(mainComposite, SWT.NONE);
        productGroupComposite.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());
        productGroupComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(10, 5).numColumns(2).create());

        clProductGroups = new ClubLeadLabel(productGroupComposite, getCustomText("clProductGroups"), SWT.NONE);
        cvProductGroupsDto = new ClubLeadCombo<ProductGroupDTO>(productGroupComposite);

        rgModification.add(rdChange, ModifySubscriptionChoice.CHANGE_SUBSCRIPTION);

        rdTerminate = new ClubLeadButton(mainComposite, SWT.RADIO);
        rdTerminate.setText(getCustomText("chTerminateSubscription"));

        rgModification.add(rdTerminate, ModifySubscriptionChoice.TERMINATE_SUBSCRIPTION);

        rdTransferToNewCenter = new ClubLeadButton(mainComposite, SWT.RADIO);
        rdTransferToNewCenter.setText(getCustomText("chTransferSubscriptiontoNewCenter"));

        rgModification.add(rdTransferToNewCenter, ModifySubscriptionChoice.TRANSFER_TO_NEW_CENTER_WHEN_UNAVAILABLE);

        cmTable = new Composite(mainComposite, SWT.NONE);
        cmTable.setLayout(GridLayoutFactory.fillDefaults().create());
        cmTable.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // The table is fixed at a height hint of 245 and shares cmTable with the renewal check
        // box, so hiding cmTable hides both.
        tcItems = new TableComposite<>(cmTable);
        tcItems.setLayoutData(
                GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 245).create());

        chRenewBindingPeriod = new ClubLeadButton(cmTable, getCustomText("lbRenew"), SWT.CHECK);

        // Must run after the combo exists, and the columns must be added after the table is
        // created.
        updateAvailableProductGroups();
        createTableColumns(tcItems.getTableViewer());
    }

    /**
     * Checks run in a fixed order: clipcard, then course, then recurring, falling back to the cash
     * key. For example, a type that reports both clipcard and recurring yields
     * chKeepRecurringClipcardPrice. The returned value is a text key, not display text.
     */
    public String getKeepPriceText(SubscriptionDTO subscriptionDTO)
    {
        String keepPriceText = "chKeepCashEndDate";
        if (subscriptionDTO.getType().isClipcard())
        {
            keepPriceText = "chKeepRecurringClipcardPrice";
        }
        else if (subscriptionDTO.getType().isCourse())
        {
            keepPriceText = "chKeepCoursePrice";
        }
        else if (subscriptionDTO.getType().isRecurring())
        {
            keepPriceText = "chKeepEFTPrice";
        }

        return keepPriceText;
    }

    /**
     * Same precedence as getKeepPriceText, producing the modify-radio text key for the
     * subscription type.
     */
    public String getModifyText(SubscriptionDTO subscriptionDTO)
    {
        String modifyText = "chModifyCashEndDate";
        if (subscriptionDTO.getType().isClipcard())
        {
            modifyText = "chModifyRecurringClipcardPrice";
        }
        else if (subscriptionDTO.getType().isCourse())
        {
            modifyText = "chModifyCoursePrice";
        }
        else if (subscriptionDTO.getType().isRecurring())
        {
            modifyText = "chModifyEFTPrice";
        }

        return modifyText;
    }

    /**
     * Same precedence again; the key chosen here becomes the label text for a product that is
     * available in the new center.
     */
    public String getTransferLabelText(SubscriptionDTO subscriptionDTO)
    {
        String labelText = "lbSubscriptionToTransferCash";
        if (subscriptionDTO.getType().isClipcard())
        {
            labelText = "lbSubscriptionToTransferRecurringClipcard";
        }
        else if (subscriptionDTO.getType().isCourse())
        {
            labelText = "lbSubscriptionToTransferCourse";
        }
        else if (subscriptionDTO.getType().isRecurring())
        {
            labelText = "lbSubscriptionToTransferEFT";
        }
        return labelText;
    }

    private void updateAvailableProductGroups()
    {
        // A blocking server call for groups in the new center's scope. The returned list is sorted
        // in place by the group's natural ordering.
        List<ProductGroupDTO> productGroups = FacadeClient.blocking(ProductGroupFacade.class)
                .getAvailableProductGroups(new ScopeKey(ScopeType.CENTER, getModel().newCenterId.get()), false);

        Collections.sort(productGroups);
        // An empty first entry mapped to null lets the user clear the group; selecting it fires
        // the group listener with null.
        cvProductGroupsDto.add("", null);
        for (ProductGroupDTO group : productGroups)
        {
            // Only groups flagged for subscription sales are offered; a null flag counts as not
            // flagged.
            if (Boolean.TRUE.equals(group.getInSubscriptionSales()))
            {
                cvProductGroupsDto.add(group.getName(), group);
            }
        }
    }

    private void createTableColumns(TableViewer tableViewer)
    {
        TableViewerColumnFactory.addRawColumn(tableViewer, getGeneralText("_eClub_NAME"),
                AvailableSubscriptionProductDTO.class,
                new AbstractColumnFormatter<AvailableSubscriptionProductDTO>()
                {
                    @Override
                    public String getText(AvailableSubscriptionProductDTO product)
                    {
                        return product.getName();
                    }
                });

        // Shows the rebated period price, formatted for the subscription's current center and not
        // for the new one.
        TableViewerColumnFactory.addRawColumn(tableViewer, getGeneralText("_eClub_CUSTOMER_PRICE"),
                AvailableSubscriptionProductDTO.class,
                new AbstractColumnFormatter<AvailableSubscriptionProductDTO>()
                {
                    @Override
                    public String getText(AvailableSubscriptionProductDTO product)
                    {
                        return CurrencyFormatter.format(product.getPeriodPrice().getRebatedPrice(),
                                getModel().subscriptionTransferDTO.get()
                                        .getSubscriptionDTO().getId().getCenter(),
                                false);
                    }
                });

        // The sponsor column is added only when the subscription owner is corporate. The check
        // runs once, while the columns are built.
        if (isCorporate())
        {
            TableViewerColumnFactory.addRawColumn(tableViewer, getGeneralText("_eClub_SPONSOR_AMOUNT"),
                    AvailableSubscriptionProductDTO.class,
                    new AbstractColumnFormatter<AvailableSubscriptionProductDTO>()
                    {
                        @Override
                        public String getText(AvailableSubscriptionProductDTO product)
                        {
                            return CurrencyFormatter.format(product.getPeriodPrice().getSponsorPrice(),
                                    getModel().subscriptionTransferDTO.get().getSubscriptionDTO().getId()
                                            .getCenter(),
                                    false);
                        }
                    });
        }

        TableViewerColumnFactory.addRawColumn(tableViewer, getGeneralText("_eClub_CHANGE_FEE"),
                AvailableSubscriptionProductDTO.class,
                new AbstractColumnFormatter<AvailableSubscriptionProductDTO>()
                {
                    @Override
                    public String getText(AvailableSubscriptionProductDTO product)
                    {
                        // A product without a change-fee price shows zero. For example, null
                        // getChangeFeePrice gives BigDecimal.ZERO, formatted for the current
                        // center.
                        BigDecimal rebatedChangeFeePrice = (product.getChangeFeePrice() != null)
                                ? product.getChangeFeePrice().getRebatedPrice()
                                : BigDecimal.ZERO;
                        return CurrencyFormatter.format(rebatedChangeFeePrice,
                                getModel().subscriptionTransferDTO.get().getSubscriptionDTO().getId()
                                        .getCenter(),
                                false);
                    }
                });
    }

    /**
     * Compares the subscription's owner type with PersonType.CORPORATE.
     */
    private boolean isCorporate()
    {
        return getModel().subscriptionTransferDTO.get().getSubscriptionDTO().getOwnerType() == PersonType.CORPORATE;
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // OK is the default button, so pressing Enter follows its enablement rule.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        // Fires when the table selection changes through the model binding.
        getModel().selectedSubscriptionProduct.addListener(new IFieldListener<AvailableSubscriptionProductDTO>()
        {
            @Override
            public void valueChanged(AvailableSubscriptionProductDTO oldValue,
                    AvailableSubscriptionProductDTO newValue)
            {
                // Clearing the selection, or having no renewal settings, leaves renewBindingPeriod
                // at its previous value instead of resetting it.
                boolean canRenewBindingPeriod = newValue != null
                        && getController().getRenewalPeriodSettings() != null;
                if (canRenewBindingPeriod)
                {
                    setRenewBindingPeriod(newValue);
                }
            }

            // Decides whether renewal can be done from the old binding end date, today's date in
            // the cached center, and the current and new product ranks. With no binding end date
            // the check box is set to false.
            private void setRenewBindingPeriod(AvailableSubscriptionProductDTO newValue)
            {
                SimpleDate startDate = SimpleDate.getToday(DataCache.getCenter());
                boolean selectRenewBindingPeriod = false;
                if (getModel().subscriptionTransferDTO.get().getSubscriptionDTO().getBindingEndDate() != null)
                {
                    selectRenewBindingPeriod = getController().getRenewalPeriodSettings().canRenewalBindingPeriodBeDone(
                            getModel().subscriptionTransferDTO.get().getSubscriptionDTO().getBindingEndDate(),
                            startDate, getModel().currentRank.get(), newValue.getRank());
                }

                getModel().renewBindingPeriod.set(selectRenewBindingPeriod);
            }
        });

        // Fires when the combo's bound group field changes.
        getModel().selectedSubscriptionProductGroups.addListener(new IFieldListener<ProductGroupDTO>()
        {
            @Override
            public void valueChanged(ProductGroupDTO oldValue, ProductGroupDTO newValue)
            {
                // Reloads the product table when the group is cleared to null or differs from the
                // previous value. Reselecting an equal group does nothing.
                if (newValue == null || !newValue.equals(oldValue))
                {
                    getModel().selectedSubscriptionProductGroups.set(newValue);
                    actionLoadSubscriptions.run();
                }
            }
        });
    }

    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        // The product table, group label and combo are tied to the change choice, so they appear
        // only when that radio is selected.
        binder.bindVisibility(cmTable, this, condChangeSelected);
        binder.bindVisibility(clProductGroups, this, condChangeSelected);
        binder.bindVisibility(cvProductGroupsDto, this, condChangeSelected);

        // Enabling the renewal box depends on the override permission in the new center, while its
        // visibility depends on recurrence and renewal settings.
        binder.bindEnablement(chRenewBindingPeriod, condOverrideNewBindingMembershipChange);
        binder.bindVisibility(chRenewBindingPeriod, condRenewVisible);
        binder.bindVisibility(lbTransfer, condAvailableInNewCenter);
        binder.bindVisibility(lbTransferNotAvailable, condNotAvailableInNewCenter);

        // Visibility of each choice radio is bound to availability in the new center, security
        // actions, window state and the head-office corporate check. Terminate and
        // transfer-when-unavailable belong to the not-available case; keep and modify belong to
        // the available case.
        binder.bindVisibility(rdChange, condAllowTransferSubscriptionChange, condNotCorporateFromHeadOffice);
        binder.bindVisibility(rdTerminate, condNotAvailableInNewCenter, condCanTerminateSubscription,
                condNotCorporateFromHeadOffice);
        binder.bindVisibility(rdTransferToNewCenter, condNotAvailableInNewCenter,
                condCanTransferWhenUnavailable);
        binder.bindVisibility(rdKeep, condAvailableInNewCenter, condNotWindow);
        binder.bindVisibility(rdKeepWindow, condAvailableInNewCenter, condWindow, condNotCorporateFromHeadOffice);
        binder.bindVisibility(rdModify, condAvailableInNewCenter, condNotWindow, condNotCorporateFromHeadOffice);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // The radio group writes the chosen enum into modificationType, which condChangeSelected
        // observes.
        binder.bindRadio(rgModification, getModel().modificationType);
        // The table input is the model's product list. Its single selection goes to
        // selectedSubscriptionProduct, which triggers the renewal listener.
        binder.bindInputAndSingleSelection(tcItems.getTableViewer(), getModel().availableSubscriptionProducts,
                getModel().selectedSubscriptionProduct);
        // The renewal listener writes renewBindingPeriod, and this binding lets the user change it
        // afterwards.
        binder.bindCheck(chRenewBindingPeriod, getModel().renewBindingPeriod);
        // The combo writes the chosen group, or null for the empty entry, into the field the group
        // listener watches.
        binder.bindComboBox(cvProductGroupsDto, ProductGroupDTO.class,
                getModel().selectedSubscriptionProductGroups);
    }
}
