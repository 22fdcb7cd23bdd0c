/*
 * Builds the payment request search screen: a wrapping row of criteria fieldsets, a multi-select
 * result table and a row of action buttons, all bound to fields of PaymentRequestModel. Button
 * clicks and table double-clicks go to PaymentRequestController, which does the searching and the
 * state changes. Button enablement is built from condition objects held in final fields. Each one
 * observes model fields such as selectedPayment, selectedPayments or scope, and is wired to
 * controls in bindConditions. bindModel, bindConditions and initListeners use widgets that create
 * builds, so they must run after create.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.base.date.StandardDateInterval;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * The model and controller types are fixed by the generic arguments, so getModel() and
 * getController() return them without casts. The condition and action fields below call getModel()
 * in their initialisers, so the model must be available by the time the fields are initialised.
 */
public final class PaymentRequestView extends BaseView<PaymentRequestModel, PaymentRequestController> {
    
    /**
     * Validates the search interval when the selected clearing house is EFT.
     */
    private final class ClearingHouseValidCondition extends FieldObserverCondition {

        /**
         * The three observed fields are the ones validate reads, so the search button's state and
         * tooltip are recomputed whenever the clearing house, the scope or the interval changes.
         */
        private ClearingHouseValidCondition() {
            observe(getModel().selectedClearingHouse);
            observe(getModel().scope);
            observe(getModel().interval);
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return null;
        }

        @Override
        public IStatus validate() {
            // Both the field and its value are tested, so having no clearing house selected falls
            // through to the final ok rather than throwing.
            if (getModel().selectedClearingHouse != null && getModel().selectedClearingHouse.get() != null) {
                // Only an EFT clearing house gets the interval rules. Any other type returns ok at
                // once, whatever the scope or interval.
                if (getModel().selectedClearingHouse.get().getClearingHouse().getClearingHouseType()
                        .equals(ClearingHouseType.EFT)) {
                    
                    // interval limits only apply when the scope is not a center
                    if (getModel().scope.get() == null || !getModel().scope.get().getScopeType()
                            .equals(ScopeType.CENTER)) {
                        
                        // interval is set
                        if (getModel().interval == null || getModel().interval.get() == null) {
                            // With an EFT clearing house and an area scope (or no scope), an empty
                            // interval is an error, so the search button stays disabled until a
                            // period is chosen.
                            return ValidationStatus.error(getCustomText("condClearingHouseInterval"));
                        }
                        
                        // interval is at most 1 month
                        if (getModel().interval.get().getToDate().after(getModel().interval.get().getFromDate()
                                .add(TimeUnit.MONTH, 1))) {
                            // The limit is from-date plus one month, and the test is a strict
                            // after. For example, from 1 March allows a to-date of 1 April, but 2
                            // April gives the too-long error.
                            return ValidationStatus.error(getCustomText("condClearingHouseIntervalTooLong")); 
                        }
                    }
                    
                    // Reached for EFT when the scope is a center, or when the interval passed both
                    // checks.
                    return ValidationStatus.ok();
                }
            }                
                            
            return ValidationStatus.ok();
        }
    }
    
    /** Check that setting on search button is ok */
    private final ICondition condSearchEnabledForEFT = new ClearingHouseValidCondition();
    
    /**
     * Check if selected request can be reversed.
     */
    private final class PaymentReversalCondition extends FieldObserverCondition {

        /**
         * Only selectedPayment is observed, because validate depends on nothing else.
         */
        private PaymentReversalCondition() {
            observe(getModel().selectedPayment);
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return null;
        }

        @Override
        public IStatus validate() {
            // With no selection this returns ok. The cancel button is also bound to
            // condPaymentSelected, which keeps it disabled in that case.
            if (getModel().selectedPayment.get() != null) {
                final PaymentRequestState state = getModel().selectedPayment.get().getPaymentRequestState();
                // A sent request needs the DTO's isReversible flag before it can be reversed.
                if (state == PaymentRequestState.PS_SENT) {
                    // Not consumed by debitor yet, we need clearing house reversal
                    if (!getModel().selectedPayment.get().isReversible()) {
                        return ValidationStatus
                                .error(getCustomText("condReversePaymentNotReversable"));
                    }
                } else if (state != PaymentRequestState.PS_NEW && state != PaymentRequestState.PS_FAIL_NO_CREDITOR) {
                    return ValidationStatus.error(getCustomText("condReversePaymentNotSent"));
                }
            }
            return ValidationStatus.ok();
        }
    }   
    
    /**
     * Condition that the selected request can be reversed.
     */
    private final ICondition condReverseEnabled = new PaymentReversalCondition();

    /** Condition that there is one payment selected. */
    private final ICondition condOnePaymentSelected = new FieldNotNullCondition(getModel().selectedPayment, getCustomText("condPaymentSelected"));
    
    /** Condition that there is only one payment selected. */
    private final ICondition condOnlyOnePaymentSelected = new FieldCondition<List<PaymentRequestSpecificationDTO>>(
            getModel().selectedPayments, 
            getCustomText("condSeveralPaymentsSelected")) {

                // Paired with condOnePaymentSelected in condPaymentSelected, this rejects
                // multi-row table selections for buttons that act on a single payment.
                @Override
                protected boolean isValid(List<PaymentRequestSpecificationDTO> value) {
                    // A null list counts as invalid, and so does an empty one. Only a list of
                    // exactly one element passes; two selected rows fail.
                    return value != null ? value.size() == 1 : false;
                }
    };
    
    /** Condition that exactly one payment is selected. */
    private final ICondition condPaymentSelected = new MergeCondition(
            condOnePaymentSelected, 
            condOnlyOnePaymentSelected);
    
    /** Condition that no payment reference was entered. */
    private final ICondition condPaymentReferenceNotNumberEntered = new FieldNullCondition(getModel().paymentReference, 
            getCustomText("condNoInvoiceNumberEntered"));
    
    /** Condition that the for a selected payment can be sent. */
    private final ICondition condPaymentCanBeSent = new FieldCondition<PaymentRequestSpecificationDTO>(
            getModel().selectedPayment,
            getCustomText("condPaymentNotAlreadySentCondition")){
        
        // The value argument is ignored and the model's selectedPayment is read directly. Because
        // the condition observes that same field, both hold the same payment.
        @Override
        protected boolean isValid(PaymentRequestSpecificationDTO value) {
            if (getModel().selectedPayment.get() != null) {
                final PaymentRequestState state = getModel().selectedPayment.get().getPaymentRequestState();
                // A request with no state cannot be marked as sent. Otherwise the state itself
                // decides whether moving to PS_SENT is a legal transition.
                return state != null && state.isLegalStateChange(PaymentRequestState.PS_SENT);
            } else {
                return false;
            }
        }
    };
    
    /** Payment is not cancelled. */
    private final ICondition condPaymentNotCancelled = new FieldCondition<PaymentRequestSpecificationDTO>(
            getModel().selectedPayment,
            getCustomText("condPaymentNotCancelled")) {
        
        @Override
        protected boolean isValid(PaymentRequestSpecificationDTO value) {
            // This is true when nothing is selected, so only a selected payment that reports
            // itself cancelled fails this condition.
            return !(getModel().selectedPayment.get() != null && getModel().selectedPayment.get().isCancelled());
        }
    };
    
    /** Condition that the for a selected payment can be revoked. */
    private final ICondition condPaymentCanBeRevoked = new FieldCondition<PaymentRequestSpecificationDTO>(
            getModel().selectedPayment, 
            getCustomText("condPaymentNotDone")) {
        
        @Override
        protected boolean isValid(PaymentRequestSpecificationDTO value) {

            // Both the selection and its state must be present. A missing state makes the revoke
            // condition false instead of raising an error.
            if (getModel().selectedPayment.get() != null && getModel().selectedPayment.get().getPaymentRequestState() != null) {
                // The decision is left to the state enum's own canPaymentBeRevoked rule.
                return getModel().selectedPayment.get().getPaymentRequestState().canPaymentBeRevoked();
            }

            return false;
        }   
    };
    
    /** Condition that the for a selected payment status is not null. */
    private final ICondition condPaymentStatusNotNull = new FieldCondition<PaymentRequestSpecificationDTO>(
            getModel().selectedPayment,
            getCustomText("condPaymentStatusNotNull")) {
        
        @Override
        protected boolean isValid(PaymentRequestSpecificationDTO value) {
            // This is false both with no selection and with a selected payment whose state is
            // null. Several buttons are gated on it for that reason.
            return getModel().selectedPayment.get() != null ? 
                getModel().selectedPayment.get().getPaymentRequestState() != null : false;
        }
    };
    
    /** Condition that the for a selected payment can be set to manual done. */
    private final ICondition condPaymentCanChangeToDoneManual = new FieldCondition<PaymentRequestSpecificationDTO>(
            getModel().selectedPayment, 
            getCustomText("condPaymentCanChangeToDoneManual", ClientBundleHandleFactory.getGeneral().getText(getModel().selectedPayment.get() != null && getModel().selectedPayment.get().getPaymentRequestState() != null ? getModel().selectedPayment.get().getPaymentRequestState().getResourceKeyName() : "_eClub_UNKNOWN"), ClientBundleHandleFactory.getGeneral().getText(PaymentRequestState.PS_DONE_MANUAL.getResourceKeyName()))) {
        
        // The tooltip text passed to the super constructor is built once, when the field is
        // created, from whatever payment and state are selected at that moment.
        @Override
        protected boolean isValid(PaymentRequestSpecificationDTO value) {
            if (getModel().selectedPayment.get() != null) {
                final PaymentRequestState state = getModel().selectedPayment.get().getPaymentRequestState();
                // Unlike the send check, a null state passes here. The register button is still
                // disabled in that case by condPaymentStatusNotNull, which is bound beside it.
                return state == null || state.isLegalStateChange(PaymentRequestState.PS_DONE_MANUAL);
            }

            return false;
        }   
    };
    
    /** All selected payments allow a manual payment */
    private final ICondition condPayOnSentRequestForRejectedConfig = new FieldCondition<List<PaymentRequestSpecificationDTO>>(
            getModel().selectedPayments, 
            getCustomText("condSentRequestOnRejectionClearingHouse")){

        @Override
        protected boolean isValid(List<PaymentRequestSpecificationDTO> value) {
            // This starts valid and turns false if any selected payment disallows manual payment.
            // A null or empty list stays valid. For example, three rows where the second disallows
            // it give false.
            boolean valid = true;
            if (value != null) {
                for (PaymentRequestSpecificationDTO paymentRequestSpecificationDTO : value) {
                    if (!paymentRequestSpecificationDTO.isManualPaymentAllowed()) {
                        valid = false;
                    }
                }
            }
            return valid;
        }  
    };

    /**  Condition that the selected payments can be resent */
    private final ICondition condPaymentsCanResend = new FieldCondition<List<PaymentRequestSpecificationDTO>>(
            getModel().selectedPayments, 
            getCustomText("condPaymentRequestCannotBeResent")){
        
        // It is bound only through actionResendPayments' enablement conditions, not in
        // bindConditions.
        @Override
        protected boolean isValid(List<PaymentRequestSpecificationDTO> value) {
            // Every selected payment must be resendable, so one resendable row and one
            // non-resendable row together give false.
            boolean valid = true;

            // Can all selected payments be resent?
            if (value != null) {
                for (PaymentRequestSpecificationDTO paymentRequestSpecificationDTO : value) {
                    // A payment with no state counts as not resendable, which also guards the
                    // canPaymentBeResent call against null.
                    if (paymentRequestSpecificationDTO.getPaymentRequestState() == null
                            || !paymentRequestSpecificationDTO.getPaymentRequestState().canPaymentBeResent()) {
                        valid = false;
                    }
                }
            } else {
                // A null list is invalid here, unlike the manual-payment check above, where a null
                // list passes.
                valid = false;
            }

            return valid;
        }  
    };

    /** Condition that the user has the role to resend a payment request */
    private final ICondition condHasResendRole = new SimpleCondition(
            getCustomText("condNoRoleForResendingPaymentRequest")) {

        // This asks the controller's resend action which role it needs. If that role is null, no
        // role check is made and the condition passes.
        protected boolean isValid() {
            
            // Does the user have the role to resend a payment request?
            if (getController().getApplyResendPaymentRequest().getRequiredRole() != null) {
                // The role is checked only in the scope of DataCache.getCenter(), not in the scope
                // chosen on screen.
                return SecurityHandlerManager.getInstance().getCurrent()
                        .hasRoleInScope(getController().getApplyResendPaymentRequest().getRequiredRole(), DataCache.getCenter());
            }
            return true;
        }
    };

    /** Condition that the user has the feature for resending a payment request */
    private final ICondition condHasResendFeature = new SimpleCondition(
            getCustomText("condNoFeatureForResendingPaymentRequest")) {

        // This mirrors the role check, but for the license that the resend action requires.
        protected boolean isValid() {
            
            // Does the user have the feature for resending a payment request?
            if (getController().getApplyResendPaymentRequest().getRequiredLicense() != null) {
                // The license is resolved against DataCache.getCenter(). A null required license
                // skips the check and passes.
                return DataCache.getFeatureResolver().isLicenseEnabled(getController().getApplyResendPaymentRequest().getRequiredLicense(), DataCache
                        .getCenter());
            }
            
            return true;
        }   
    };

    /** Condition that the user is not allowed to press the resend button for new requests */
    private final ICondition condHasNotNewPaymentRequests = new SimpleCondition(
            getCustomText("condHasNewPaymentRequests")) {

        protected boolean isValid() {
            // The controller decides whether new requests exist. This view only negates that
            // answer to block resending while there are any.
            return !getController().hasNewPaymentRequests();
        }   
    };
    
    /** 'Search' button */
    private final ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {
        
        @Override
        public void run() {
            // Searching uses the criteria already held in the model through the bindings, so no
            // widget values are read here.
            getController().actionSearch();
        }
    };

    /** 'Reset' button */
    private final ClubLeadAction actionReset = new ClubLeadAction(getGeneralText("_eClub_RESET"), ShockIconsImageDescriptor.RELOAD_16) {
        
        @Override
        public void run() {
            // The controller resets the model first. The person search component is cleared
            // separately afterwards, because its text is not bound through the ModelBinder and
            // personId changes only through the listener in initListeners.
            getController().actionReset();
            personSearchComponent.clear();
        }
    };

    /** 'Cancel Payment Request' button */
    private final ClubLeadAction actionCancelPaymentRequest = new ClubLeadAction(getCustomText("btCancelPaymentRequest")) {
        
        @Override
        public void run() {
            // The "cancel request" button runs the controller's reverse action. Its enablement
            // comes from condReverseEnabled together with the selection checks.
            getController().actionReversePaymentRequest();
        }
    };

    /** 'Mark As Sent' button */
    private final ClubLeadAction actionMarkAsSent = new ClubLeadAction(getCustomText("btMarkAsSent")) {

        @Override
        public void run() {
            getController().actionMarkAsSent();
        }
    };

    /** 'View Customer' button */
    private final ClubLeadAction actionViewCustomer = new ClubLeadAction(getCustomText("btViewCustomer")) {
        
        @Override
        public void run() {
            getController().actionViewCustomer();
        }
    };

    /** 'Register Payment' button */
    private final ClubLeadAction actionRegisterPayment = new ClubLeadAction(getCustomText("btRegisterPayment")) {
        
        @Override
        public void run() {
            getController().actionRegisterPayment();
        }
    };

    /** 'Revoke Payment' button */
    private final ClubLeadAction actionRevokePayment = new ClubLeadAction(getCustomText("btRevokePayment")) {
        
        @Override
        public void run() {
            getController().actionRevokePayment();
        }

        // These conditions come from the action itself, on top of those bound in bindConditions.
        // The FieldSecurityCondition ties the button to the REVOKE_PAYMENT_REQUEST_MANUAL
        // permission for the selected payment.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] { 
                    condPaymentStatusNotNull,
                    condPaymentCanBeRevoked,
                    new FieldSecurityCondition(getModel()
                            .selectedPayment, Actions.REVOKE_PAYMENT_REQUEST_MANUAL)
            });
        }
    };

    /** 'View Payment Request' button. */
    private final ClubLeadAction actionViewPaymentRequest = new ClubLeadAction(getCustomText("btViewPaymentRequest")) {
        @Override
        public void run() {
            getController().actionViewSpecificRequest();
        }
    };

    /** 'Resend Payments' button. */
    private final ClubLeadAction actionResendPayments = new ClubLeadAction(getCustomText("btResendPayments")) {
        @Override
        public void run() {
            // This passes the full multi-row selection. The resend button is the only action here
            // that works on several payments at once.
            getController().actionResendPayments(getModel().selectedPayments.get());
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The resend button is absent from bindConditions, so these five conditions are its
            // whole enablement rule in this view. The check for new requests is wrapped in a
            // GateCondition that is keyed on condPaymentsCanResend.
            return Arrays.asList(new ICondition[] {
                    condPaymentStatusNotNull,
                    condPaymentsCanResend,
                    new GateCondition(condPaymentsCanResend, condHasNotNewPaymentRequests),
                    condHasResendFeature,
                    condHasResendRole
            });
        }
    };

    /**
     * Bound to the model interval. Its from, to and standard-interval combos are also disabled
     * individually when a payment reference is entered.
     */
    private DateIntervalComposite dicInterval;
    private Composite lowerComposite;
    /**
     * Bound to the model scope, whose changes drive the clearing house list through the listener
     * in initListeners.
     */
    private ScopeComponent scopeComponent;
    private Composite upperComposite;
    /**
     * Kept as a field because create makes it the shell's default button and bindConditions gates
     * it on the EFT interval rule.
     */
    private ClubLeadButton btSearch;
    private ClubLeadButton btRegisterPayment;
    private ClubLeadButton btRevokePayment;
    private ClubLeadButton btCancelRequest;
    private ClubLeadButton btMarkAsSent;
    private ClubLeadText txReference;
    private ComboViewer cvDateSearchCriteria;
    private ComboViewer cvPaymentState;
    /**
     * Its input is the model's clearingHouses list, and its label provider casts every element to
     * ClearingHouseData.
     */
    private ComboViewer clearingHouseTypeCombo;
    private ClubLeadNumberText txSentFileId;
    private ClubLeadNumberText txReceivedFileId;
    private ClubLeadNumberText txMinAmount;
    private ClubLeadNumberText txMaxAmount;
    /**
     * Set in createSearchComposite. initListeners wires it to personId, and actionReset clears it.
     */
    private SearchComponent<PersonBasedDTO> personSearchComponent;
    private ClubLeadButton btReset;
    /**
     * Its viewer feeds both selectedPayment and selectedPayments.
     */
    private TableComposite tableComposite;
    private TableViewer tvPaymentRequests;
    private ClubLeadButton btViewPaymentRequest;
    private ClubLeadButton btViewCustomer;
    private ComboViewer cvPaymentType;
    private ClubLeadButton btResendPayments;

    /**
     * Creates the view.
     * 
     * @param parent
     *            the parent
     * @param controller
     *            the controller
     */
    public PaymentRequestView(Composite parent, PaymentRequestController controller) {
        // Widget construction happens in create, not here.
        super(parent, controller);
    }
    
    protected void create() {
        // This is a single-column grid, so the three parts below stack vertically in the order
        // they are created.
        setLayout(GridLayoutFactory.swtDefaults().create());

        // The criteria come first, then the table, then the buttons.
        createSearchComposite(this);
        buildTable(this);
        fillButtonsComposite(this);

        // Pressing Enter in the shell runs the search. btSearch must already exist, which is why
        // this line comes after createSearchComposite.
        getShell().setDefaultButton(btSearch.getButtonDEPRECATED());
    }

    /**
     * Creates the composite.
     *
     * @param mainComposte the composite containing all
     * @return the new composite
     */
    private Composite createSearchComposite(Composite mainComposte) {
        // Five-pixel spacing is used between cells in each fieldset grid.
        final int PADDING = 5;
        final int MARGIN = 5;
        
        // *************************************************************************************************
        // Line #1 - Search criteria
        Composite searchGroup = new Composite(mainComposte, SWT.NONE);
        // This is a single-column wrapper, so the row of fieldsets takes the full width.
        searchGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING, PADDING).numColumns(1).create());
        searchGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        
        // Wrapper composite holding the fieldsets
        Composite cmTop = new Composite(searchGroup, SWT.NONE);
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // The wrapping row layout moves fieldsets onto a new line when the window is too narrow to
        // fit them all side by side.
        cmTop.setLayout(RowLayoutFactory.fillDefaults()
                .wrap(true)
                .pack(true)
                .fill(true)
                .create());

        // Payments fieldset
        buildPaymentComposite(MARGIN, PADDING, cmTop);

        // A vertical separator sits between neighbouring fieldsets. Separators are also placed
        // after the customer fieldset.
        new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

        // Other fieldset
        buildOtherComposite(MARGIN, PADDING, cmTop);

        new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

        // Date fieldset
        buildDateComposite(MARGIN, PADDING, cmTop);

        new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

        // Customer fieldset
        DorvirenGroup comCustomer = new DorvirenGroup(cmTop, getGeneralText("_eClub_CUSTOMER"));
        comCustomer.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        // *** Payment reference
        new ClubLeadLabel(comCustomer, getGeneralText("_eClub_INVOICE"));
        txReference = new ClubLeadText(comCustomer);
        txReference.setLayoutData(GridDataFactory.swtDefaults().create());

        // *** Customer or company
        new ClubLeadLabel(comCustomer, getGeneralText("_eClub_CUSTOMER"));
        // Companies can be picked as customers only when the user holds
        // ASSIGN_COMPANY_AS_OTHER_PAYER in at least one scope.
        final boolean allowCompanies = SecurityHandlerManager.getInstance().getCurrent().hasRoleInAnyScope(Actions.ASSIGN_COMPANY_AS_OTHER_PAYER);
        this.personSearchComponent = ExtendedComponentFactory
                .getPersonAndCompanySearchComponent(comCustomer, new IScopeProvider() {
                    @Override
                    public Scope getScope() {
                        // The scope is read from the model on each call, so a scope changed after
                        // construction still applies to later person searches.
                        return getModel().getScope();
                    }
                }, null, true, allowCompanies);
        // If the model already carries a personId, the component is pre-filled with that person's
        // cached DTO.
        if (!getModel().personId.isNull()) {
            personSearchComponent.setMatch(PersonDataCache.getInstance().getPersonBasedDTO(getModel().personId.get()));
        }
        
        new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

        // Search/reset button
        Composite composite = new Composite(cmTop, SWT.NONE);
        composite.setLayout(GridLayoutFactory.swtDefaults().create());
        // This is a local variable, so the btReset field is never assigned here.
        ClubLeadButton btReset = new ClubLeadButton(composite, actionReset);
        btReset.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Assigned to the field so create can make it the default button and bindConditions can
        // gate it.
        btSearch = new ClubLeadButton(composite, actionSearch);
        btSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // The caller ignores the returned composite. It is attached to its parent on construction
        // anyway.
        return searchGroup;
    }

    /**
     * Builds the other composite.
     *
     * @param MARGIN the margin
     * @param PADDING the padding
     * @param cmTop the parent composite
     */
    private void buildOtherComposite(final int MARGIN, final int PADDING, Composite cmTop) {
        DorvirenGroup group = new DorvirenGroup(cmTop, getGeneralText("_eClub_OTHER"));
        // This uses a two-column grid of label-and-field pairs.
        group.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING, PADDING).numColumns(2).create());

        // Sent file id
        new ClubLeadLabel(group, getCustomText("lbSentFileId"));
        txSentFileId = new ClubLeadNumberText(group);
        txSentFileId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // Received file id
        new ClubLeadLabel(group, getCustomText("lbReceivedFileId"));
        txReceivedFileId = new ClubLeadNumberText(group);
        txReceivedFileId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbAmountLimits"));

        Composite amountsGroup = new Composite(group, SWT.NONE);
        // This is a nested two-column grid with no spacing or margins, so the minimum and maximum
        // amount fields sit side by side in one cell.
        amountsGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 0).margins(0, 0).numColumns(2).create());
        amountsGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(0, 0).create());
        
        txMinAmount = new ClubLeadNumberText(amountsGroup);
        txMinAmount.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        txMaxAmount = new ClubLeadNumberText(amountsGroup);
        txMaxAmount.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    /**
     * Builds the payment composite.
     *
     * @param MARGIN  the margin
     * @param PADDING the padding
     * @param cmTop   the parent composite
     */
    private void buildPaymentComposite(final int MARGIN, final int PADDING, Composite cmTop) {
        DorvirenGroup group = new DorvirenGroup(cmTop, getGeneralText("_eClub_PAYMENT"));
        group.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING, PADDING).numColumns(2).create());
        
        // Scope
        new ClubLeadLabel(group, getGeneralText("_eClub_SCOPE"));
        // The scope tree lists clearing houses, and the filter limits selectable nodes to AREA and
        // CENTER. The EFT interval rule checks specifically for CENTER.
        scopeComponent = new ScopeComponent(group, TreeType.CLEARINGHOUSES);
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(Arrays.asList(new ScopeType[] { 
                ScopeType.AREA,
                ScopeType.CENTER })));
        scopeComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // Clearing house
        new ClubLeadLabel(group, getGeneralText("_eClub_CLEARING_HOUSE"));
        clearingHouseTypeCombo = ComponentFactory.getCombo(group);
        clearingHouseTypeCombo.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        clearingHouseTypeCombo.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // The cast assumes the combo's input holds only ClearingHouseData whose clearing
                // house is set.
                return ((ClearingHouseData)element).getClearingHouse().getName();
            }
        });
        
        // statuses
        new ClubLeadLabel(group, getCustomText("lbState"));
        cvPaymentState = ComponentFactory.getCombo(group);
        cvPaymentState.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cvPaymentState.setLabelProvider(new LabelProvider() {
            
            @Override
            public String getText(Object element) {
                // Each state group is shown through its resource key in the custom bundle.
                return getCustomText(((PaymentRequestStateGroup) element).getResourceKeyName());
            }
        });
        
        // Payment type
        new ClubLeadLabel(group, getCustomText("lbPaymentType"));
        // The combo is created with the "all" dummy value, which is the same value passed as the
        // last argument to its binding in bindModel.
        cvPaymentType = ComponentFactory.getCombo(group, DummyValueFactory.getAll());
        cvPaymentType.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cvPaymentType.setLabelProvider(new LabelProvider() {
            
            @Override
            public String getText(Object element) {
                // Elements that are not Localizable get no text from this provider.
                if (element instanceof Localizable) {
                    return getGeneralText((Localizable) element);
                }

                return null;
            }
        });
    }

    /**
     * Builds the date composite.
     *
     * @param MARGIN  the margin
     * @param PADDING the padding
     * @param cmTop   the parent composite
     */
    private void buildDateComposite(final int MARGIN, final int PADDING, Composite cmTop) {
        DorvirenGroup group = new DorvirenGroup(cmTop, getGeneralText("_eClub_PERIOD"));
        group.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING, PADDING).numColumns(2).create());

        // This offers the last-date standard intervals and starts on the last month.
        dicInterval = new DateIntervalComposite(group, DateIntervalComposite.LAST_DATE_INTERVALS, true);
        dicInterval.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
        dicInterval.setSelectedStandardDateInterval(StandardDateInterval.LAST_MONTH);

        // Date search criteria
        ClubLeadLabel clubLeadLabel = new ClubLeadLabel(group, getCustomText("lbDateSearchCriteria"), SWT.NONE);
        // A fixed label width of 68 pixels, scaled for screen density, keeps the label from
        // resizing with its text.
        clubLeadLabel.setLayoutData(GridDataFactory.fillDefaults()
                .hint(ScalingTools.scalePixel(68), SWT.DEFAULT)
                .grab(false, false)
                .align(SWT.FILL, SWT.CENTER).create());
        
        cvDateSearchCriteria = ComponentFactory.getCombo(group);
        cvDateSearchCriteria.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.BEGINNING, SWT.CENTER).create());
        cvDateSearchCriteria.setLabelProvider(new LabelProvider() {
            
            @Override
            public String getText(Object element) {
                // The shown text is the criterion's show-name key, looked up in the custom bundle.
                return getCustomText(((PaymentRequestDateSearchCriteria) element).getShowName());
            }
        });
    }
    
    /**
     * Fill buttons composite.
     *
     * @param mainComposite the parent composite
     * @return the composite
     */
    private Composite fillButtonsComposite(Composite mainComposite) {
        ButtonComposite buttonsComposite = new ButtonComposite(mainComposite);
        // The five state-changing actions go on the left side.
        btRegisterPayment = buttonsComposite.addLeft(actionRegisterPayment);
        btRevokePayment = buttonsComposite.addLeft(actionRevokePayment);
        btResendPayments = buttonsComposite.addLeft(actionResendPayments);
        btCancelRequest = buttonsComposite.addLeft(actionCancelPaymentRequest);
        btMarkAsSent = buttonsComposite.addLeft(actionMarkAsSent);
        // The two view actions go on the right side.
        btViewCustomer = buttonsComposite.addRight(actionViewCustomer);
        btViewPaymentRequest = buttonsComposite.addRight(actionViewPaymentRequest);
        
        return buttonsComposite;
    }

    /**
     * Builds the table.
     *
     * @param mainComposite the parent composite
     */
    @SuppressWarnings("unchecked")
    private void buildTable(Composite mainComposite) {
        // SWT.MULTI allows several rows to be selected, which the selectedPayments binding and the
        // resend action depend on.
        tableComposite = new TableComposite<PaymentRequestSpecificationDTO>(mainComposite, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
        tableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        tableComposite.showSearchComposite(true);

        // Payment reference number
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getInvoiceCollectionReference", getCustomText("colInvoiceCollectionReference")); //$NON-NLS-1$

        // customer
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getCustomerKey", getCustomText("colCustomerId"), new FederatedIntegerColumnFormatter(LoginNameType.PERSON)); //$NON-NLS-1$
        // The getter is named as a string, so renaming getCustomerName on the DTO would not be
        // caught by the compiler. The same applies to every addMethodColumn call here.
        TableViewerColumn col = TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getCustomerName", getGeneralText("_eClub_NAME")); //$NON-NLS-1$
        // The name column gets a layout weight of 2.
        tableComposite.setColumnLayoutWeighted(col, 2);

        // state
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getPaymentRequestStateForDisplay", getGeneralText("_eClub_STATE"));
        
        // amount
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("colRequestedAmount"), new SimpleColumnContentProvider<PaymentRequestSpecificationDTO, BigDecimal>(BigDecimal.class) {
            @Override
            public BigDecimal getContent(PaymentRequestSpecificationDTO paymentRequest) {
                // Refunds are shown as negative amounts. For example, a refund requesting 100.00
                // shows -100.00, while other request types show the amount unchanged.
                if (paymentRequest.getRequestType() == PaymentRequestType.REFUND) {
                    return paymentRequest.getRequestedAmount().negate();
                }
                return paymentRequest.getRequestedAmount();
            }
        });
        
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getReceivedAmount",getGeneralText("_eClub_PAID_AMOUNT"));
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getOpenAmount",getCustomText("colOpenAmount"));
        
        // Deduction date 
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getDeductionDate",getGeneralText("_eClub_DEDUCTION_DAY"));
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getDueDate",getGeneralText("_eClub_DUE_DATE"));

        // Date paid
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getPaidDate",getGeneralText("_eClub_PAID"));
        
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getAccountReceivableKey",getCustomText("colAccountReceivable"),  new FederatedIntegerColumnFormatter(LoginNameType.ACCOUNT_RECEIVABLE));
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getClearingOut",getCustomText("colSentFile"));
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getClearingIn",getCustomText("colReceivedFile"));

        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getRequestCollectionFee",getGeneralText("_eClub_PAYMENT_COLLECTION_FEE"));
        
        // rejection fee: the request fee, or the specification fee when the request fee is zero
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_PAYMENT_REJECTION_FEE"), 
                new SimpleColumnContentProvider<PaymentRequestSpecificationDTO, BigDecimal>(BigDecimal.class) {
                    @Override
                    public BigDecimal getContent(PaymentRequestSpecificationDTO element) {
                        // A null row yields an empty cell.
                        if (element == null) {
                            return null;
                        }
                        
                        // The comparison uses signum, so a zero fee at any scale counts as zero.
                        // For example, a request fee of 0.00 and a specification fee of 25.00 show
                        // 25.00, while a request fee of 10.00 is shown as it is.
                        if (element.getRequestRejectionFee().signum() == 0) {
                            return element.getSpecificationRejectionFee();
                        }
                        
                        return element.getRequestRejectionFee();
                    }
        });
        
        // rejection code
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getRejectedReasonCode", getGeneralText("_eClub_REJECTED_REASON_CODE"));
        TableViewerColumnFactory.addMethodColumn(tableComposite.getTableViewer(), "getReceivedInfo", getGeneralText("_eClub_INFO"));        
        
        // A double-click does the same as the View Payment Request button.
        tableComposite.addDoubleClickListener(new IDoubleClickListener() {
            
            @Override
            public void doubleClick(DoubleClickEvent arg0) {
                // The controller reads the current selection from the model, so the event argument
                // is not used.
                getController().actionViewSpecificRequest();
            }
        });
    }
    
    /**
     * Binds the model.
     *
     * @param binder the binder
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void bindModel(ModelBinder binder) {
        // Scope
        binder.bindScope(scopeComponent, getModel().scope);
        
        // Clearing house
        binder.bindInputAndSingleSelection(clearingHouseTypeCombo, getModel().clearingHouses, getModel().selectedClearingHouse);
        
        // Interval
        binder.bindDateInterval(dicInterval, getModel().interval);
        
        // Sent file id
        binder.bindInteger(txSentFileId, getModel().sentFileId);

        // Received file id
        binder.bindInteger(txReceivedFileId, getModel().receivedFileId);
        
        // Payment reference
        binder.bindText(txReference, getModel().paymentReference);
        
        // Min amount
        binder.bindBigDecimal(txMinAmount, getModel().minAmount);
        
        // Max amount
        binder.bindBigDecimal(txMaxAmount, getModel().maxAmount);
        
        // Table
        binder.bindInputAndSingleSelection(tableComposite.getTableViewer(), getModel().payments, getModel().selectedPayment);
        // The same viewer is bound twice. selectedPayment tracks a single selection, while
        // selectedPayments tracks the whole multi-selection that the list-based conditions
        // observe.
        binder.bindInputAndMultipleSelection(
                tableComposite.getTableViewer(), 
                getModel().payments, 
                getModel().selectedPayments);
        
        // Statuses
        binder.bindInputAndSingleSelection(cvPaymentState, getModel().paymentRequestStates, getModel().selectedPaymentRequestStateGroup);
        
        // Date search criteria
        binder.bindInputAndSingleSelection(cvDateSearchCriteria, getModel().dateSearchCriterias, getModel().selectedDateSearchCriteria);
        binder.bindDateInterval(dicInterval, getModel().interval);
        
        // Payment type
        binder.bindInputAndSingleSelection(
                cvPaymentType, 
                getModel().paymentRequestTypes,
                getModel().selectedPaymentRequestType,
                DummyValueFactory.getAll());
    }

    /**
     * Bind the enablements.
     *
     * @param binder the binder
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The base class bindings come first, and the view-specific ones follow.
        super.bindConditions(binder);
        // This overload takes the condition first and the control second. Other calls below pass
        // one control followed by several conditions.
        binder.bindEnablementAndTooltip(condSearchEnabledForEFT, btSearch.getControl());

        // Cancel needs all of these: a reversible state, exactly one selected row and a known
        // state.
        binder.bindEnablementAndTooltip(
                btCancelRequest.getControl(), 
                condReverseEnabled,
                condPaymentSelected,
                condPaymentStatusNotNull);
        
        // These single-payment buttons are disabled, with a tooltip, whenever zero or several rows
        // are selected.
        binder.bindEnablementAndTooltip(
                condPaymentSelected,
                btMarkAsSent.getControl(),
                btRegisterPayment.getControl(),
                btViewCustomer.getControl(),
                btViewPaymentRequest.getControl(),
                btRevokePayment.getControl());
        
        // This adds the state check without a tooltip. The calls below for the same buttons bind
        // it again with a tooltip.
        binder.bindEnablement(
                condPaymentStatusNotNull,
                btMarkAsSent.getControl(),
                btRegisterPayment.getControl(),
                btRevokePayment.getControl());
        
        binder.bindEnablementAndTooltip(condPaymentCanBeRevoked, btRevokePayment.getControl());
        
        // Mark-as-sent also needs a legal transition from the current state to PS_SENT.
        binder.bindEnablementAndTooltip(btMarkAsSent.getControl(), condPaymentCanBeSent, condPaymentStatusNotNull);
        
        // Register payment needs a legal move to manual-done, a payment that is not cancelled, a
        // known state, and manual payment allowed on every selected row.
        binder.bindEnablementAndTooltip(
                btRegisterPayment.getControl(), 
                condPaymentCanChangeToDoneManual, 
                condPaymentNotCancelled,
                condPaymentStatusNotNull, 
                condPayOnSentRequestForRejectedConfig);
        
        // While paymentReference holds a value, these other criteria controls are disabled. The
        // reference field and the scope component are not in this list.
        binder.bindEnablementAndTooltip(
                condPaymentReferenceNotNumberEntered, 
                cvPaymentState.getControl(), 
                cvPaymentType.getControl(), 
                personSearchComponent.getTextControl(),
                dicInterval.getFromCombo().getControl(),
                dicInterval.getToCombo().getControl(),
                txMinAmount.getControl(),
                txMaxAmount.getControl(),
                txReceivedFileId.getControl(),
                txSentFileId.getControl(),
                cvDateSearchCriteria.getControl(),
                dicInterval.getStandardIntervalsCombo().getControl(),
                clearingHouseTypeCombo.getControl());
    }

    /**
     * Initialize listeners.
     */
    @Override
    protected void initListeners() {
        // The base class listeners are registered first.
        super.initListeners();

        // The guard skips the person listener if create has not built the component.
        if (personSearchComponent != null) {
            personSearchComponent.addSearchComponentListener(new ISearchComponentListener<PersonBasedDTO>() {
                public void matchCleared() {
                    // Clearing the match removes the person criterion from the model.
                    getModel().personId.set(null);
                }
    
                @Override
                public void matchSelected(PersonBasedDTO match) {
                    // The model stores the match's federated integer key, not the DTO.
                    getModel().personId.set(match.getFederatedIntegerKey());
                }
            });
        }

        // Scope changes
        getModel().scope.addListener(new IFieldListener<Scope>() {
            
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                // Only a real change to a non-null scope reloads the clearing houses. Clearing the
                // scope leaves the current list in place.
                if (newValue != null && !newValue.equals(oldValue)) {
                    getController().updateClearingHouses(newValue);
                }
            }
        });
    }
    
    public IHelpContext getHelpContext() {
        // A fixed help page is used for the finance payment requests screen.
        return ClubLeadHelpPage.FINANCE_PAYMENT_REQUESTS_PAGE;
    }
}
