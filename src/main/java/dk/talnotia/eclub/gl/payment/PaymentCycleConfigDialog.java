/*
 * Builds and binds the SWT form for a payment cycle configuration, with PaymentCycleConfigModel
 * holding the values and PaymentCycleConfigController handling OK, cancel and the deduction-day
 * validation plugin list. Field initializers build the conditions and actions from model fields
 * before any widget exists. fillMainComposite then creates every widget into fields. bindModel
 * ties those widgets to the model's observable fields, and bindConditions attaches decorations,
 * enablement and visibility, so both depend on the widgets being created first. Button presses and
 * table double-clicks only forward to controller methods.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.common.payment.RefundsEnablementMode;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentCycleConfigDialog extends BaseDialogView<PaymentCycleConfigModel, PaymentCycleConfigController> {
    
    private static final Logger log = LoggerFactory.getLogger(PaymentCycleConfigDialog.class);
    
    //Widgets
    private ScopeComponent scope;
    private ClubLeadText name;
    /**
     * Combo viewers here and below come from ComponentFactory.getCombo and receive both their list
     * of choices and their selected value from bindModel.
     */
    private ComboViewer customerType;
    private ComboViewer paymentCycleType;
    private TimeSpanComposite interval;
    /**
     * Day-count inputs; each of these except collectFutureDays has a matching non-null condition
     * in the OK enablement list, so OK stays disabled while any of them is empty in the model.
     */
    private ClubLeadNumberText renewalDay;
    private ClubLeadNumberText invoicingDay;
    private ClubLeadNumberText deductionDay;
    private ClubLeadNumberText bookDate;
    private ClubLeadNumberText daysBeforeDue;
    private ClubLeadNumberText delayOfProcedureStart;
    private ClubLeadNumberText signupDeadline;
    private ClubLeadNumberText signoffDeadline;
    private ComboViewer collectionPolicy;
    private ComboViewer refundEnablementMode;
    /**
     * The check boxes (recollectAccountBalance, notifyDeductionChange, excludeCollectionOnDebt,
     * skipExtraCollection) are bound with bindCheck and have no required-field condition, so OK
     * never waits on them.
     */
    private ClubLeadButton recollectAccountBalance;
    private ComboViewer renewalPolicy;
    private ClubLeadButton notifyDeductionChange;
    private ComboViewer paymentRequestNotification;
    private ClubLeadNumberText collectFutureDays;
    private ClubLeadButton excludeCollectionOnDebt;
    /**
     * Kept as a field, unlike most labels, so bindConditions can hide it together with its table;
     * lbSkipExtraCollection below is kept for the same reason.
     */
    private ClubLeadLabel lbDeductionDaysAllowed;  
    /**
     * Declared as the raw type; fillPolicies creates it as
     * CheckboxTableComposite<IndividualDeductionDay>, and bindModel gives it
     * availableDeductionDaysAllowed as input and selectedDeductionDaysAllowed as the checked set.
     */
    private CheckboxTableComposite deductionDaysAllowed;
    /**
     * Lists the configured plugin DTOs by their translated plugin id; its single selection is
     * bound to selectedDeductionDayValidationPlugin.
     */
    private TableComposite<DeductionDayValidationPluginDTO> configuredDeductionDaysValidationPluginList;
    private ClubLeadLabel lbSkipExtraCollection;  
    private ClubLeadButton skipExtraCollection;
    
    //Conditions
    private final ICondition condIsCreating = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condIsNotCreating"), ViewMode.CREATE);
    /**
     * Holds in both CREATE and EDIT, not only EDIT, while condIsCreating above holds only in
     * CREATE; bindConditions uses the difference to keep scope editable on a new cycle but locked
     * on an existing one.
     */
    private final ICondition condIsEditing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condIsNotEditing"), ViewMode.CREATE, ViewMode.EDIT);
    /**
     * Each FieldNotNullCondition fails while its model field is null, and the text from
     * getCustomText is the message shown for that failure in the header, the decoration and OK's
     * disabled state.
     */
    private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope, getCustomText("condScopeNotSelected"));
    private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNameNotEntered"));
    private final ICondition condCustomerTypeSelected = new FieldNotNullCondition(getModel().selectedCustomerType, getCustomText("condCustomerTypeNotSelected"));
    private final ICondition condIntervalSelected = new FieldNotNullCondition(getModel().interval, getCustomText("condIntervalNotSelected"));
    private final ICondition condRenewalDayEntered = new FieldNotNullCondition(getModel().renewalDay, getCustomText("condRenewalDayNotEntered"));
    private final ICondition condInvoicingDayEntered = new FieldNotNullCondition(getModel().invoicingDay, getCustomText("condInvoicingDayNotEntered"));
    private final ICondition condDeductionDayEntered = new FieldNotNullCondition(getModel().deductionDay, getCustomText("condDeductionDayNotEntered"));
    private final ICondition condBookDateEntered = new FieldNotNullCondition(getModel().bookDate, getCustomText("condDeductionDayNotEntered"));
    private final ICondition condDaysBeforeDueEntered = new FieldNotNullCondition(getModel().daysBeforeDue, getCustomText("condDaysBeforeDueNotEntered"));
    private final ICondition condDelayOfProcedureStartEntered = new FieldNotNullCondition(getModel().delayOfProcedureStart, getCustomText("condDelayOfProcedureStartNotEntered"));
    private final ICondition condSignupDeadlineEntered = new FieldNotNullCondition(getModel().signupDeadline, getCustomText("condSignupDeadlineNotEntered"));
    private final ICondition condSignoffDeadlineEntered = new FieldNotNullCondition(getModel().signoffDeadline, getCustomText("condSignoffDeadlineNotEntered"));
    private final ICondition condCollectionPolicySelected = new FieldNotNullCondition(getModel().selectedCollectionPolicy, getCustomText("condCollectionPolicyNotSelected"));
    private final ICondition condRenewalPolicySelected = new FieldNotNullCondition(getModel().selectedRenewalPolicy, getCustomText("condRenewalPolicyNotSelected"));
    private final ICondition condPaymentRequestNotificationSelected = new FieldNotNullCondition(getModel().selectedPaymentRequestNotification, getCustomText("condPaymentRequestNotificationNotSelected"));
    private final ICondition condCycleTypeSelected = new FieldNotNullCondition(getModel().selectedCycleType, getCustomText("condPaymentCycleTypeNotSelected"));
    /**
     * Compares selectedCycleType with PaymentCycleType.RELATIVE; bindConditions uses it to show
     * the controls that only apply to relative cycles.
     */
    private ICondition condIsRelativeCycle = new FieldEqualsCondition(getModel().selectedCycleType, getCustomText("condCycleMustBeTypeRelative"), PaymentCycleType.RELATIVE);
    /**
     * Holds only when morePluginsToConfigure equals true; its message is empty because it gates
     * only the new-plugin button and is not in the header list.
     */
    private final ICondition condMorePluginsToConfigure = new FieldEqualsCondition(getModel().morePluginsToConfigure, "", true);
    
    //Actions
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        // OK is delegated entirely to the controller; the dialog itself saves nothing and checks
        // nothing beyond the enablement conditions below.
        @Override
        public void run() {
            getController().ok();
        }
        @Override
        public java.util.Collection<ICondition> getVisibilityConditions() {
            // OK is shown only in CREATE or EDIT mode, so a dialog in any other view mode offers
            // only the Close button.
            return Arrays.asList(condIsEditing);
        }
        @Override
        public java.util.Collection<ICondition> getEnablementConditions() {
            // This list blocks OK. getHeaderConditions returns the same list, so a condition added
            // here also shows its message in the dialog header.
            return Arrays.asList(condScopeSelected, 
                                 condNameEntered, 
                                 condCycleTypeSelected, 
                                 condCustomerTypeSelected, 
                                 condIntervalSelected, 
                                 condRenewalDayEntered, 
                                 condInvoicingDayEntered, 
                                 condDeductionDayEntered, 
                                 condBookDateEntered, 
                                 condDaysBeforeDueEntered, 
                                 condDelayOfProcedureStartEntered, 
                                 condSignupDeadlineEntered, 
                                 condSignoffDeadlineEntered, 
                                 condCollectionPolicySelected, 
                                 condRenewalPolicySelected, 
                                 condPaymentRequestNotificationSelected); 
        }
    };
    /**
     * The label is chosen once while this initializer runs: Cancel in CREATE or EDIT mode, Close
     * otherwise, and it stays that way if the mode changes later. This field must stay below
     * condIsEditing, because a field declared further down would still be null when this
     * expression is evaluated.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText(condIsEditing.validate().isOK() ? "_eClub_CANCEL" : "_eClub_CLOSE")) {
        @Override
        public void run() {
            // Cancel and Close both end up in controller.cancel(); only the label differs.
            getController().cancel();
        }
    };
    /**
     * Rendered as a create image button; bindConditions binds its control to both condIsEditing
     * and condMorePluginsToConfigure.
     */
    private final ClubLeadAction actionConfigureNewDeductionDayPlugin = new ClubLeadAction(ImageButtonType.CREATE) {
        @Override
        public void run() {
            getController().createDeductionDayValidationPluginConfiguration();
        }
    };
    /**
     * Has no button of its own; the plugin table's double-click listener is what runs it.
     */
    private final ClubLeadAction actionConfigureExistingDeductionDayPlugin = new ClubLeadAction(getGeneralText("_eClub_CONFIGURATION")) {
        @Override
        public void run() {
            getController().editDeductionDayValidationPluginConfiguration();
        }
    };
    /**
     * Takes no argument, so the table's selection reaches the controller only through the model
     * field that bindModel keeps in step with the table.
     */
    private final ClubLeadAction actionDeletePlugin = new ClubLeadAction(ImageButtonType.REMOVE) {
        @Override
        public void run() {
            getController().deleteDeductionDayValidationPluginConfiguration();
        }
    };
   
    /**
     * Stored as fields because bindConditions attaches enablement to their controls after
     * fillPlugins has created them.
     */
    private ClubLeadButton btConfigureNewPlugin;
    private ClubLeadButton btDeletePlugin;
    /**
     * Stored so bindConditions can hide the whole plugin group when the cycle is not relative.
     */
    private Group deductionDayPluginsGroup;

    /**
     * Only hands parent and controller to the base view; the condition and action field
     * initializers run right after super returns, so getModel() must already return the model by
     * then.
     */
    public PaymentCycleConfigDialog(Shell parent, PaymentCycleConfigController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns: general and policies stack in cmLeft, while intervals, notifications and
        // the plugin group stack in cmRight, each in the order its Group is created below.
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        
        Composite cmLeft = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridLayout(cmLeft).fillDefaults().spacing(20, 10).numColumns(1);
        Layouts.applyGridData(cmLeft).fillDefaults().grab(true, true);
        
        Composite cmRight = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridLayout(cmRight).fillDefaults().spacing(20, 10).numColumns(1);
        Layouts.applyGridData(cmRight).fillDefaults().grab(true, true);
        
        Group general = new Group(cmLeft, SWT.NONE);
        general.setText(getGeneralText("_eClub_GENERAL"));
        Layouts.applyGridData(general).grabExcessHorizontalSpace(true);
        
        Group intervals = new Group(cmRight, SWT.NONE);
        intervals.setText(getGeneralText("_eClub_INTERVALS"));
        Layouts.applyGridData(intervals).fillDefaults().grabExcessHorizontalSpace();
        
        Group policies = new Group(cmLeft, SWT.NONE);
        policies.setText(getGeneralText("_eClub_POLICIES"));
        // Policies grabs vertical space as well, so it absorbs the extra height of the left column
        // below the general group.
        Layouts.applyGridData(policies).fillDefaults().grabExcessHorizontalAndVerticalSpace();
        
        Group notifications = new Group(cmRight, SWT.NONE);
        notifications.setText(getGeneralText("_eClub_NOTIFICATIONS"));
        Layouts.applyGridData(notifications).fillDefaults().grabExcessHorizontalSpace(true);
        
        // Assigned to a field rather than a local so its visibility can be bound later.
        deductionDayPluginsGroup = new Group(cmRight, SWT.NONE);
        deductionDayPluginsGroup.setText(getCustomText("groupDeductionDayValidation"));
        Layouts.applyGridData(deductionDayPluginsGroup).fillDefaults().grabExcessHorizontalSpace(true);
        
        // All groups exist before any is filled, so the order of these calls does not move them;
        // their position comes only from creation order above.
        fillGeneral(general);
        fillIntervals(intervals);
        fillPolicies(policies);
        fillNotifications(notifications);
        fillPlugins(deductionDayPluginsGroup);
    }

    private void fillPlugins(Composite composite) {
        // Two columns: the label spans both, then the table sits to the left of a stack of
        // buttons.
        composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).create());
        
        ClubLeadLabel lbDeductionDaysValidationPlugins = new ClubLeadLabel(composite, getCustomText("lbDeductionDaysValidationPlugins"));
        Layouts.applyGridData(lbDeductionDaysValidationPlugins).horizontalSpan(2);
        
        configuredDeductionDaysValidationPluginList = new TableComposite<>(composite, SWT.FULL_SELECTION | SWT.BORDER);
        Layouts.applyGridData(configuredDeductionDaysValidationPluginList).fillDefaults().grab(true, true).widthHint(250);
        configuredDeductionDaysValidationPluginList.setHeaderVisible(false);
        configuredDeductionDaysValidationPluginList.setLinesVisible(false);
        // The single column shows each DTO's plugin id passed through getGeneralText, so the id
        // also serves as a resource key; the _eClub_ENABLED title never shows because the header
        // is hidden.
        TableViewerColumnFactory.addRawColumn(configuredDeductionDaysValidationPluginList.getTableViewer(), 
                                              getGeneralText("_eClub_ENABLED"), 
                                              DeductionDayValidationPluginDTO.class, 
                                              new AbstractColumnFormatter<DeductionDayValidationPluginDTO>() {
            @Override
            public String getText(DeductionDayValidationPluginDTO object) {
                return getGeneralText(object.getPluginId());
            }
        });
        configuredDeductionDaysValidationPluginList.getTableViewer().addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent arg0) {
                // Double-clicking any row calls the configure action's run directly, which is the
                // only path to editing an existing plugin configuration.
                actionConfigureExistingDeductionDayPlugin.run();
            }
        });
        
        // Nested composite stacks the create and remove buttons vertically and top-aligns them
        // beside the table.
        Composite verticalButtons = new Composite(composite, SWT.NONE);
        verticalButtons.setLayout(GridLayoutFactory.swtDefaults().create());
        
        btConfigureNewPlugin = new ClubLeadButton(verticalButtons, actionConfigureNewDeductionDayPlugin);
        btConfigureNewPlugin.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
        btDeletePlugin = new ClubLeadButton(verticalButtons, actionDeletePlugin);
        btDeletePlugin.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
    }

    private void fillGeneral(Composite composite) {
        {
            // Labels and controls alternate across the two-column grid, so each pair fills one
            // row; adding a control without its label would shift every later pair by one cell.
            composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).spacing(15, 5).margins(5, 5).create());
            new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE"));
            // Offers the clearinghouse tree; bindConditions leaves it enabled only in CREATE mode.
            scope = new ScopeComponent(composite, TreeType.CLEARINGHOUSES);
            
            new ClubLeadLabel(composite, getGeneralText("_eClub_NAME"));
            name = new ClubLeadText(composite);
            Layouts.applyGridData(name).fillDefaults().grabExcessHorizontalSpace();
            
            new ClubLeadLabel(composite, getGeneralText("_eClub_CUSTOMER_TYPE"));
            customerType = ComponentFactory.getCombo(composite);
            Layouts.applyGridData(customerType.getCombo()).fillDefaults().grabExcessHorizontalSpace();
            
            new ClubLeadLabel(composite, getCustomText("lbCycleType"));
            // The value chosen here drives the visibility of the relative-only controls in the
            // policies and plugin groups.
            paymentCycleType = ComponentFactory.getCombo(composite);
            Layouts.applyGridData(paymentCycleType.getCombo()).fillDefaults().grabExcessHorizontalSpace();
            
        }
    }
    
    private void fillIntervals(Composite composite) {
        {
            composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).spacing(15, 5).margins(5, 5).create());
            
            new ClubLeadLabel(composite, getGeneralText("_eClub_INTERVAL"));
            
            // Bound through bindTimeSpan to the model's interval, which condIntervalSelected
            // requires to be non-null.
            interval = new TimeSpanComposite(composite, SWT.NONE);
            Layouts.applyGridData(interval).fillDefaults().grabExcessHorizontalSpace();
            
            new ClubLeadLabel(composite, getCustomText("lbRenewalDay"));
            // Each day field here is built with the arguments 0 and 100, except daysBeforeDue,
            // which passes Integer.MAX_VALUE in place of 100.
            renewalDay = new ClubLeadNumberText(composite, 0,100);
            Layouts.applyGridData(renewalDay).widthHint(50);
            
            new ClubLeadLabel(composite, getCustomText("lbInvoicingDay"));
            invoicingDay = new ClubLeadNumberText(composite, 0,100);
            Layouts.applyGridData(invoicingDay).widthHint(50);
            
            new ClubLeadLabel(composite, getCustomText("lbDeductionDay"));
            deductionDay = new ClubLeadNumberText(composite, 0,100);
            Layouts.applyGridData(deductionDay).widthHint(50);

            new ClubLeadLabel(composite, getCustomText("lbBookDate"));
            bookDate = new ClubLeadNumberText(composite, 0,100);
            Layouts.applyGridData(bookDate).widthHint(50);
            
            new ClubLeadLabel(composite, getCustomText("lbDaysBeforeDue"));
            daysBeforeDue = new ClubLeadNumberText(composite, 0,Integer.MAX_VALUE);
            Layouts.applyGridData(daysBeforeDue).widthHint(50);
            
            new ClubLeadLabel(composite, getCustomText("lbDelayOfProcedureStart"));
            delayOfProcedureStart = new ClubLeadNumberText(composite, 0,100);
            Layouts.applyGridData(delayOfProcedureStart).widthHint(50);
            
            new ClubLeadLabel(composite, getCustomText("lbSignupDeadline"));
            signupDeadline = new ClubLeadNumberText(composite, 0,100);
            Layouts.applyGridData(signupDeadline).widthHint(50);
            
            new ClubLeadLabel(composite, getCustomText("lbSignoffDeadline"));
            signoffDeadline = new ClubLeadNumberText(composite, 0,100);
            Layouts.applyGridData(signoffDeadline).widthHint(50);
            
            new ClubLeadLabel(composite, getCustomText("lbCollectFutureDays"));
            // Unlike the fields above it, collectFutureDays gets no decoration and appears in no
            // enablement binding in bindConditions.
            collectFutureDays = new ClubLeadNumberText(composite, 0,100);
            Layouts.applyGridData(collectFutureDays).widthHint(50);
        }
    }
    
    private void fillPolicies(Composite composite) {
        {
            // Uses swtDefaults, so this group keeps SWT's default margins instead of the explicit
            // 5-pixel margins the other groups set.
            composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create());
            
            new ClubLeadLabel(composite, getCustomText("lbCollectionPolicy"));
            collectionPolicy = ComponentFactory.getCombo(composite);
            Layouts.applyGridData(collectionPolicy.getCombo()).fillDefaults().grabExcessHorizontalSpace();
            
            new ClubLeadLabel(composite, getCustomText("lbRefundEnablementMode"));
            refundEnablementMode = ComponentFactory.getCombo(composite);
            Layouts.applyGridData(refundEnablementMode.getCombo()).fillDefaults().grabExcessHorizontalSpace();
            refundEnablementMode.setLabelProvider(new LabelProvider() {
                                                      @Override
                                                      public String getText(Object element) {
                                                          // The cast requires allRefundsEnablementMode, this
                                                          // combo's input, to hold only RefundsEnablementMode
                                                          // values; any other element would throw
                                                          // ClassCastException when the combo renders it.
                                                          RefundsEnablementMode mode = (RefundsEnablementMode)element;
                                                          return getGeneralText(mode);
                                                      }
                                                  });
            
            new ClubLeadLabel(composite, getCustomText("lbRenewalPolicy"));
            renewalPolicy = ComponentFactory.getCombo(composite);
            Layouts.applyGridData(renewalPolicy.getCombo()).fillDefaults().grabExcessHorizontalSpace();
            
            new ClubLeadLabel(composite, getCustomText("lbRecollectAccountBalancePermitted"));
            recollectAccountBalance = new ClubLeadButton(composite, SWT.CHECK);
            
            new ClubLeadLabel(composite, getCustomText("lbExcludeCollectionOnDebt"));
            excludeCollectionOnDebt = new ClubLeadButton(composite, SWT.CHECK);
            
            lbSkipExtraCollection = new ClubLeadLabel(composite, getCustomText("lbSkipExtraCollection"));
            skipExtraCollection = new ClubLeadButton(composite, SWT.CHECK);
            
            // The label takes the left cell of the last row and the table the right cell, keeping
            // the two-column pairing intact.
            lbDeductionDaysAllowed = new ClubLeadLabel(composite, getCustomText("lbDeductionDaysAllowed"));
            
            deductionDaysAllowed = new CheckboxTableComposite<IndividualDeductionDay>(composite, SWT.FULL_SELECTION | SWT.BORDER);
            // Grabs space both ways with a width hint of 150 and a height hint of 100 so the list
            // keeps a usable size when the group is small.
            deductionDaysAllowed.setLayoutData(GridDataFactory.fillDefaults().indent(0, 1).hint(150, 100).grab(true, true).create());
            
            TableViewerColumnFactory.addRawColumn(deductionDaysAllowed.getTableViewer(), 
                                                  getGeneralText("_eClub_NAME"), 
                                                  IndividualDeductionDay.class, 
                                                  new AbstractColumnFormatter<IndividualDeductionDay>() {
                                                      @Override
                                                      public String getText(IndividualDeductionDay object) {

                                                          // Each day is shown by passing the
                                                          // IndividualDeductionDay itself to getGeneralText.
                                                          return getGeneralText(object);
                                                      }
                                                  });
            // With the header hidden the _eClub_NAME column title is never displayed.
            deductionDaysAllowed.getTableViewer().getTable().setHeaderVisible(false);
            
            
        }
    }
    
    private void fillNotifications(Composite composite) {
        {
            composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).spacing(15, 5).create());
           
            new ClubLeadLabel(composite, getCustomText("lbNotifyDeductionChange"));
            notifyDeductionChange = new ClubLeadButton(composite, SWT.CHECK);
            
            new ClubLeadLabel(composite, getCustomText("lbPaymentRequestNotification"));
            paymentRequestNotification = ComponentFactory.getCombo(composite);
            paymentRequestNotification.setLabelProvider(new LabelProvider() {
                @Override
                public String getText(Object element) {
                    // Each mode is displayed by resolving its getResourceKeyName through
                    // getGeneralText; the cast requires paymentRequestNotifications to hold only
                    // PaymentRequestNotificationMode values.
                    return getGeneralText(((PaymentRequestNotificationMode)element).getResourceKeyName());
                }
            });
           
        }
    }
    
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default button, with Cancel or Close beside it on the right.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }
    
    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Base bindings come first, then the decorations, enablement and visibility below; every
        // control used here must already have been created by fillMainComposite, or these calls
        // would receive null fields.
        super.bindConditions(binder);
        
        // Decorations mark controls whose model field is still null.
        binder.bindDecoration(scope, condScopeSelected);
        binder.bindDecoration(name, condNameEntered);
        binder.bindDecoration(customerType.getControl(), condCustomerTypeSelected);
        binder.bindDecoration(paymentCycleType.getControl(), condCycleTypeSelected);
        binder.bindDecoration(interval, condIntervalSelected);
        binder.bindDecoration(renewalDay, condRenewalDayEntered);
        binder.bindDecoration(invoicingDay, condInvoicingDayEntered);
        binder.bindDecoration(deductionDay, condDeductionDayEntered);
        binder.bindDecoration(bookDate, condBookDateEntered);
        binder.bindDecoration(daysBeforeDue, condDaysBeforeDueEntered);
        binder.bindDecoration(delayOfProcedureStart, condDelayOfProcedureStartEntered);
        binder.bindDecoration(signupDeadline, condSignupDeadlineEntered);
        binder.bindDecoration(signoffDeadline, condSignoffDeadlineEntered);
        binder.bindDecoration(collectionPolicy.getControl(), condCollectionPolicySelected);
        binder.bindDecoration(renewalPolicy.getControl(), condRenewalPolicySelected);
        binder.bindDecoration(paymentRequestNotification.getControl(), condPaymentRequestNotificationSelected);
        
        
        // The security condition gates only this subset; the day fields, paymentCycleType,
        // notifications and plugin buttons are not part of it.
        binder.bindEnablement(new DorvirenSecurityCondition(), 
                              interval, scope, name.getControl(), customerType.getControl(), collectionPolicy.getControl(),
                              refundEnablementMode.getControl(), renewalPolicy.getControl(), 
                              recollectAccountBalance.getControl(), excludeCollectionOnDebt.getControl());
        // Scope alone is tied to CREATE mode, with the condition text as tooltip when it is
        // disabled.
        binder.bindEnablementAndTooltip(condIsCreating, scope);
        
        // In CREATE or EDIT mode these controls are enabled, and otherwise they are disabled with
        // the condition text as tooltip; collectFutureDays, skipExtraCollection, the allowed-days
        // table and the plugin table are not in this list.
        binder.bindEnablementAndTooltip(condIsEditing, 
                                        name.getControl(), customerType.getControl(), paymentCycleType.getControl(), interval, renewalDay.getControl(), invoicingDay.getControl(), deductionDay.getControl(), 
                                        bookDate.getControl(), daysBeforeDue.getControl(), delayOfProcedureStart.getControl(), signupDeadline.getControl(), signoffDeadline.getControl(), 
                                        collectionPolicy.getControl(), renewalPolicy.getControl(), notifyDeductionChange.getControl(), paymentRequestNotification.getControl(), 
                                        refundEnablementMode.getControl(), recollectAccountBalance.getControl(), excludeCollectionOnDebt.getControl(), btConfigureNewPlugin.getControl(), 
                                        btDeletePlugin.getControl());
        
        // The new-plugin button is also in the list above, so its control carries both
        // condIsEditing and condMorePluginsToConfigure.
        binder.bindEnablement(condMorePluginsToConfigure, btConfigureNewPlugin.getControl());
        
        // With selectedCycleType RELATIVE both conditions hold. With null or any other type
        // condIsRelativeCycle fails, so the same pair governs all five relative-only controls
        // below.
        binder.bindVisibility(lbDeductionDaysAllowed, this, condCycleTypeSelected, condIsRelativeCycle);
        binder.bindVisibility(lbSkipExtraCollection, this, condCycleTypeSelected, condIsRelativeCycle);
        binder.bindVisibility(deductionDaysAllowed, this, condCycleTypeSelected, condIsRelativeCycle);
        binder.bindVisibility(skipExtraCollection, this, condCycleTypeSelected, condIsRelativeCycle);
        binder.bindVisibility(deductionDayPluginsGroup, this, condCycleTypeSelected, condIsRelativeCycle); 
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Each widget is tied to one observable model field; for combos,
        // bindInputAndSingleSelection also takes the choices from a second field, e.g.
        // customerTypes supplies the entries and selectedCustomerType holds the pick that
        // condCustomerTypeSelected watches.
        binder.bindScope(scope, getModel().scope);
        binder.bindText(name, getModel().name);
        binder.bindInputAndSingleSelection(customerType, getModel().customerTypes, getModel().selectedCustomerType);
        binder.bindInputAndSingleSelection(paymentCycleType, getModel().cycleTypes, getModel().selectedCycleType);
        binder.bindTimeSpan(interval, getModel().interval);
        binder.bindInteger(renewalDay, getModel().renewalDay);
        binder.bindInteger(invoicingDay, getModel().invoicingDay);
        binder.bindInteger(deductionDay, getModel().deductionDay);
        binder.bindInteger(bookDate, getModel().bookDate);
        binder.bindInteger(daysBeforeDue, getModel().daysBeforeDue);
        binder.bindInteger(delayOfProcedureStart, getModel().delayOfProcedureStart);
        binder.bindInteger(signupDeadline, getModel().signupDeadline);
        binder.bindInteger(signoffDeadline, getModel().signoffDeadline);
        binder.bindInputAndSingleSelection(collectionPolicy, getModel().collectionPolicies, getModel().selectedCollectionPolicy);
        binder.bindInputAndSingleSelection(renewalPolicy, getModel().renewalPolicies, getModel().selectedRenewalPolicy);
        binder.bindCheck(notifyDeductionChange, getModel().notifyDeductionChange);
        binder.bindInputAndSingleSelection(paymentRequestNotification, getModel().paymentRequestNotifications, getModel().selectedPaymentRequestNotification);
        // Input comes from allRefundsEnablementMode and the selection goes to
        // refundEnablementMode; neither field has a required condition.
        binder.bindInputAndSingleSelection(refundEnablementMode, getModel().allRefundsEnablementMode, getModel().refundEnablementMode);
        binder.bindCheck(recollectAccountBalance, getModel().recollectAccountBalance);
        binder.bindInteger(collectFutureDays, getModel().collectFutureDays);
        binder.bindCheck(excludeCollectionOnDebt, getModel().excludeCollectionOnDebt);
        // Input must be bound before the checked set: the checked items are drawn from
        // availableDeductionDaysAllowed, and JFace only checks elements already present in the
        // viewer.
        binder.bindInput(deductionDaysAllowed.getTableViewer(), getModel().availableDeductionDaysAllowed);
        binder.bindChecked(deductionDaysAllowed.getCheckboxTableViewer(), getModel().selectedDeductionDaysAllowed);
        // The table's single selection goes to selectedDeductionDayValidationPlugin, and its input
        // list is configuredDeductionDayValidationPlugins.
        binder.bindInputAndSingleSelection(configuredDeductionDaysValidationPluginList.getTableViewer(), getModel().configuredDeductionDayValidationPlugins, getModel().selectedDeductionDayValidationPlugin);
        binder.bindCheck(skipExtraCollection, getModel().skipExtraCollection);
    }
}
