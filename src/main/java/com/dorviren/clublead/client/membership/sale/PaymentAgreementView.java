/*
 * Builds the payer and payment-agreement part of a membership sale: a choice between the member
 * and another payer (with a person or company search), the action to take on an agreement (use
 * existing, create new, replace), a dropdown of agreements, a debit-max area, clearing-house
 * radios, an individual deduction day combo and a details area that is refilled on request. create
 * lays out the widgets, bindModel ties them to observable model fields, and bindConditions drives
 * their visibility and enablement from the large set of condition fields. Those conditions read
 * model fields, system properties and security actions, and ask the controller for the age and
 * other-payer rules. initListeners makes the controller pick a default clearing house type when
 * the selected one becomes unavailable, and keeps the payer search's enabled state in line with
 * whether another payer is enforced. getVisibleCondition and getPayerSelectedCondition let other
 * code reuse the section's visibility and payer-chosen rules.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.CreateLeadHandler;
import com.dorviren.clublead.client.base.components.PersonOrCompanyOpenHandler;
import com.dorviren.clublead.client.base.components.search.SearchComponentBuilder;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IConditionChangeListener;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldBooleanCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.OneSubscriptionPerPaymentAgreementNotRequiredCondition;
import dk.talnotia.eclub.subscription.sale.PaymentAgreementStatusDTO;
import dk.talnotia.eclub.subscription.sale.SelectedPayerType;
import dk.talnotia.eclub.subscription.sale.SelectedPaymentAgreementAction;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.internal.databinding.swt.LabelTextProperty;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The model type supplies the observable fields that every condition reads. The controller type
 * supplies the age and other-payer checks, the default clearing-house choice and the max debit
 * sub-controller. The condition fields below are instance initializers, so Java runs them in
 * declaration order after the superclass constructor returns. A condition must therefore be
 * declared below every condition it combines, or it would capture null.
 */
public final class PaymentAgreementView extends BaseView<PaymentAgreementModel, PaymentAgreementController> {

    private final static Logger log = LoggerFactory.getLogger(PaymentAgreementView.class);

    // Other payer
    private ClubLeadRadioGroup rgPayer;
    private ClubLeadButton rbPersonSelf;
    private SearchComponent<PersonBasedDTO> scOtherPayer;

    private ClubLeadLabel lbPaymentMethod;
    private ClubLeadLabel lbAgreementAction;
    private ClubLeadRadioGroup rgAgreementAction;
    private ClubLeadRadioGroup rgClearingHouseType;
    private ClubLeadButton rbUseExistingAgreement;
    private ClubLeadButton rbNewAgreement;
    private ClubLeadButton rbReplaceAgreement;
    // select agreement

    private ComboViewer cvAgreementToUse;
    private Composite cmSelectAgreement;
    // new agreement per clearing house type
    private ClubLeadButton rbNewEFTAgreement;
    private ClubLeadButton rbNewInvoiceAgreement;
    private ClubLeadButton rbNewCreditCardAgreement;

    private ClubLeadButton chUseOtherPayerForSubscriptionsOnDefaultPA;

    private ClubLeadLabel lbIndividualDeductionDay;
    private ComboViewer cbIndividualDeductionDay;

    /**
     * Lists otherPayer and birthDate as the fields it observes, and defers the age rule to the
     * controller with the flag true. It is the payer-side counterpart of the next condition, which
     * passes false. It only appears gated behind condPersonSelfSelected in the creation chains.
     */
    private final ICondition condPayerOldEnoughForAgreement =
            new BaseFieldObserverCondition(
                    getCustomText("condPayerNotOldEnoughForAgreement"),
                    getModel().otherPayer, getModel().birthDate
                    ) {
                @Override
                protected boolean isValid() {
                    return getController().isOldEnoughForAgreement(true);
                }
            };

    /**
     * Same message key and controller call as the payer check above, but it passes false and
     * observes only birthDate. It enables the "person self" radio together with
     * condNotRequiresOtherPayerSet.
     */
    private final ICondition condPersonOldEnoughForAgreement =
            new BaseFieldObserverCondition(
                    getCustomText("condPayerNotOldEnoughForAgreement"),
                    getModel().birthDate
                    ) {
                @Override
                protected boolean isValid() {
                    return getController().isOldEnoughForAgreement(false);
                }
            };
    /**
     * Valid once the model holds a payment agreement status. Nearly every availability chain below
     * includes it before the checks that call methods on that status.
     */
    private final ICondition condPaymentAgreementStatusAvailable =
            new FieldNotNullCondition(
                    getModel().paymentAgreementStatus,
                    getCustomText("condNoPaymentAgreementStatusAvailable")
                    );

    /**
     * Only OTHER fails this check; SELF and an unset (null) payer type both pass the comparison.
     * Its negation is what makes the default-agreement checkbox appear only for another payer.
     */
    private final ICondition condNotOtherPayer =
            new FieldCondition<SelectedPayerType>(getModel().selectedPayerType, getCustomText("condChangingOtherPayersAgreement")) {
                protected boolean isValid(SelectedPayerType pt) {
                    return pt != SelectedPayerType.OTHER;
                }
            };

    /**
     * Valid only when all three hold: a corporate relation type is present, that type is
     * CORPORATE_FAMILY, and a company agreement is set. The result then comes from that
     * agreement's isRequireOtherPayer flag. Any other relation type, or a missing value, yields
     * false, so the other payer is not enforced from this side.
     */
    private ICondition condRequiresLinkedEmployeeAsPayer = new BaseFieldObserverCondition(
            getCustomText("condRequiresLinkedEmployeeAsPayer"),
            getModel().companyAgreement, getModel().corporateRelationType) {

        @Override
        protected boolean isValid() {
            if (getModel().corporateRelationType.isValuePresent() &&
                    getModel().corporateRelationType.getValue() == CorporateRelationType.CORPORATE_FAMILY &&
                    !getModel().companyAgreement.isNull()) {
                return getModel().companyAgreement.get().isRequireOtherPayer();
            }
            return false;
        }
    };

    /**
     * Reads the list of person types for RELATION_IS_OTHER_PAYER_FOR_PERSON_TYPES at the model's
     * current center. It is valid when the model's person type is in that list. Observing
     * personType and center means a change to either re-runs the lookup.
     */
    private ICondition condRequiresRelationAsPayer = new BaseFieldObserverCondition(
            getCustomText("condRequiresRelationAsPayer"),
            getModel().personType, getModel().center) {

        @Override
        protected boolean isValid() {
            final List<PersonType> types = SystemPropertyProviderUtil.getValue(
                    SystemPropertyKey.RELATION_IS_OTHER_PAYER_FOR_PERSON_TYPES, getModel().center.get()
                    );
            return types.contains(getModel().personType.get());
        }
    };

    /**
     * True when either the linked-employee rule or the relation rule demands another payer. The
     * negation below carries the user-facing message and controls the search component and the
     * create-lead handler.
     */
    private ICondition condOtherPayerEnforced = new OrCondition(
            condRequiresLinkedEmployeeAsPayer, condRequiresRelationAsPayer);
    
    private ICondition condOtherPayerNotEnforced = new NegateCondition(condOtherPayerEnforced
            , getCustomText("condOtherPayerEnforced"));

    /**
     * Inverts the controller's requiresOtherPayerSet check. It observes personType and the
     * selected subscription products because those are the inputs whose changes should re-run it.
     */
    private final ICondition condNotRequiresOtherPayerSet = new BaseFieldObserverCondition(getCustomText(
            "condRequiresOtherPayerSet"), getModel().personType,
            getModel().selectedSubscriptionAndAddOnProducts) {

        @Override
        protected boolean isValid() {
            return !getController().requiresOtherPayerSet();
        }
    };

    /**
     * Each per-type condition asks the status whether an agreement of one clearing-house type can
     * be created; this one checks EFT, the next two check INVOICE and CREDIT_CARD. They feed the
     * matching condCanCreate… chains, whose changes reset the selected clearing house type in
     * initListeners.
     */
    private final ICondition condEFTAvailable = new FieldCondition<PaymentAgreementStatusDTO>
            (getModel().paymentAgreementStatus, getCustomText("condCannotCreateAgreementTypeEFT")) {

        @Override
        protected boolean isValid(PaymentAgreementStatusDTO status) {
            return status.canCreateAgreementOfType(ClearingHouseType.EFT);
        }
    };

    private final ICondition condInvoiceAvailable = new FieldCondition<PaymentAgreementStatusDTO>
            (getModel().paymentAgreementStatus, getCustomText("condCannotCreateAgreementTypeInvoice")) {

        @Override
        protected boolean isValid(PaymentAgreementStatusDTO status) {
            return status.canCreateAgreementOfType(ClearingHouseType.INVOICE);
        }
    };

    private final ICondition condCreditCardAvailable = new FieldCondition<PaymentAgreementStatusDTO>
            (getModel().paymentAgreementStatus, getCustomText("condCannotCreateAgreementTypeCreditCard")) {

        @Override
        protected boolean isValid(PaymentAgreementStatusDTO status) {
            return status.canCreateAgreementOfType(ClearingHouseType.CREDIT_CARD);
        }
    };

    /**
     * Mirrors a boolean model flag. Its empty message shows that it is only used inside the
     * credit-card radio's visibility rule.
     */
    private final ICondition condOnlyLtpsCreditCardCreditorAvailable = new FieldBooleanCondition(
            getModel().onlyLtpsAvailableInCreditCardClearingHouses, ""
            );

    /**
     * Walks the main subscription products and returns true on the first one whose product type is
     * recurring. Add-on products are not inspected, and an empty selection gives false.
     */
    private final ICondition condRecurringSubscriptionSelected = new FieldCondition<SelectedSubscriptionsAndAddonsMap>
            (getModel().selectedSubscriptionAndAddOnProducts, "") {

        @Override
        protected boolean isValid(SelectedSubscriptionsAndAddonsMap value) {
            for (SelectedSubscriptionProduct subs : value.getAllMainSubscriptionProducts()) {
                if (subs.getSubscriptionProduct().getSubscriptionProductType().isRecurring())
                    return true;
            }
            return false;
        }
    };

    /**
     * A null collection and an empty one both count as having no existing agreement. For example,
     * one available agreement makes it valid, and zero makes it invalid.
     */
    private final ICondition condHasExistingAgreement = new FieldCondition<Collection<PaymentAgreementDTO>>
            (getModel().availablePaymentAgreements, "") {

        @Override
        protected boolean isValid(Collection<PaymentAgreementDTO> agreements) {
            return agreements != null && agreements.size() > 0; 
        }
    };

    /**
     * Delegates to the status's isAgreementRequired. Inside condVisible it sits behind a gate on
     * the status being available.
     */
    private final ICondition condIsAgreementRequired = new FieldCondition<PaymentAgreementStatusDTO>
            (getModel().paymentAgreementStatus, "Payment agreement is required") {

        @Override
        protected boolean isValid(PaymentAgreementStatusDTO status) {
            return status.isAgreementRequired();
        }
    };

    /**
     * Valid when no agreement is picked, or when the picked agreement's state is not valid for
     * sales. For example, a null selection yields true, so a new agreement is considered needed.
     */
    private final ICondition condNewAgreementNeeded = new FieldCondition<PaymentAgreementDTO>
            (getModel().agreementToUseOrReplace, "") {

        @Override
        protected boolean isValid(PaymentAgreementDTO agreement) {
            return agreement == null || !agreement.getState().isValidForSales();
        }
    };

    /**
     * Direct equality checks on the chosen payer type; condOtherPayer is also reused for the
     * decoration on the search text.
     */
    private final ICondition condPersonSelfSelected = new FieldEqualsCondition(
            getModel().selectedPayerType, "", SelectedPayerType.SELF);

    private final ICondition condOtherPayer = new FieldEqualsCondition(
            getModel().selectedPayerType, "", SelectedPayerType.OTHER);

    private final ICondition condOtherPayerNotEmpty = new FieldNotNullCondition(
            getModel().otherPayer, getCustomText("condOtherPayerSelected"));

    /**
     * Pairs "other payer chosen" with "other payer filled in", and only the latter carries a
     * message. condPayerSelected accepts either SELF or this combination.
     */
    private final ICondition condOtherPersonSelected = new GateCondition(
            condOtherPayer, condOtherPayerNotEmpty);

    /**
     * Combine the payer choice with the model's flags for whether a new agreement was created for
     * that payer.
     */
    private final ICondition condNewAgreementCreatedForSelfPayer = new GateCondition(
            condPersonSelfSelected, Conditions.condition(getModel().newAgreementCreatedForSelfPayer));

    private final ICondition condNewAgreementCreatedForOtherPayer = new GateCondition(
            condOtherPersonSelected, Conditions.condition(getModel().newAgreementCreatedForOtherPayer));

    /**
     * Negations of the created-for-payer gates, both using the same message key. They are OR-ed
     * with the one-subscription-per-agreement rule in the two conditions below.
     */
    private final ICondition condNewAgreementNotCreatedForSelfPayer = 
            Conditions.negate(condNewAgreementCreatedForSelfPayer).withMessage(
                    getCustomText("condNewAgreementNotCreated"));

    private final ICondition condNewAgreementNotCreatedForOtherPayer = 
            Conditions.negate(condNewAgreementCreatedForOtherPayer).withMessage(
                    getCustomText("condNewAgreementNotCreated"));

    /**
     * Built from the model's center, with null as its second argument; it is reused in the
     * existing, replace, new, external and single-agreement rules.
     */
    private final ICondition condOneSubscriptionPerPaymentAgreementNotRequired = new OneSubscriptionPerPaymentAgreementNotRequiredCondition(
            getModel().center, null);

    /**
     * A new agreement is not required for a payer when none was created for that payer, or when
     * one subscription per agreement is not required.
     */
    private final ICondition condNewAgreementNotRequiredForSelfPayer = new OrCondition(
            condNewAgreementNotCreatedForSelfPayer, condOneSubscriptionPerPaymentAgreementNotRequired);

    private final ICondition condNewAgreementNotRequiredForOtherPayer = new OrCondition(
            condNewAgreementNotCreatedForOtherPayer, condOneSubscriptionPerPaymentAgreementNotRequired);

    private final ICondition condPayerSelected = new OrCondition(condPersonSelfSelected, condOtherPersonSelected);

    /**
     * Same controller call as condPersonOldEnoughForAgreement but negated. It is valid when the
     * member is too young, which lets cmPayer show even without the security actions below.
     */
    private final ICondition condMemberNotOldEnoughForAgreement = new BaseFieldObserverCondition(
            getCustomText("condMemberOldEnoughForAgreement"), getModel().birthDate) {
        protected boolean isValid() { 
            return !getController().isOldEnoughForAgreement(false);
        }
    };

    /**
     * cmPayer, the whole payer section, is visible when the member is too young for an own
     * agreement, or when the user holds either the adult-other-payer or the company-other-payer
     * action for the center.
     */
    final ICondition condCanAssignOtherPayerToOverAge = new OrCondition(
            condMemberNotOldEnoughForAgreement,
            new FieldSecurityCondition(getModel().center, Actions.ASSIGN_PERSON_AS_OTHER_PAYER_FOR_ADULT),
            new FieldSecurityCondition(getModel().center, Actions.ASSIGN_COMPANY_AS_OTHER_PAYER)
            );

    /**
     * Both compare a system property at the model's center with true. The LTPS fetch flag appears
     * negated in several chains to separate the LTPS path from the normal one.
     */
    private final ICondition condMultiplePaymentAgreementEnabled = new ScopeFieldSystemPropertyValueCondition(getModel().center,
            "", SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, true);

    final ICondition condFetchLTPSAgreement = new ScopeFieldSystemPropertyValueCondition(
            getModel().center, "", SystemPropertyKey.FETCH_LTPS_PAYMENT_AGREEMENTS, true);

    /**
     * Valid when the model lists at least one external payment account; null and empty lists both
     * fail.
     */
    final ICondition condExternalAgreementExist = new FieldCondition<List<PaymentAccount>>(getModel().externalPaymentAccounts, "") {
        @Override
        protected boolean isValid(List<PaymentAccount> accounts) {
            return accounts != null && !accounts.isEmpty();
        }
    };

    /**
     * Existing-agreement use requires, in this listed order: LTPS fetching off, a payer chosen,
     * and either an agreement created for that payer or one-per-agreement not required. It also
     * needs a status and an agreement that does not call for a new one. The OR accepts an
     * agreement created for the self payer or the other payer equally.
     */
    final ICondition condCanUseExistingAgreement = new FirstInvalidCondition(
            condFetchLTPSAgreement.negate(),
            condPayerSelected,
            new OrCondition(
                    new NegateCondition(condNewAgreementNotCreatedForSelfPayer, ""),
                    new NegateCondition(condNewAgreementNotCreatedForOtherPayer, ""),
                    condOneSubscriptionPerPaymentAgreementNotRequired
                    ),
                    condPaymentAgreementStatusAvailable,
                    new NegateCondition(condNewAgreementNeeded, "")
            );

    /**
     * Replacing requires a payer and one-per-agreement not required, plus the payer-age check when
     * the member pays. It also needs a status, a payer type that is not OTHER, and at least one
     * existing agreement. Because of condNotOtherPayer, replacement is never offered for another
     * payer's agreements.
     */
    final ICondition condCanReplaceAgreement = new FirstInvalidCondition(
            condPayerSelected,
            condOneSubscriptionPerPaymentAgreementNotRequired,
            new GateCondition(condPersonSelfSelected, condPayerOldEnoughForAgreement),
            condPaymentAgreementStatusAvailable,
            condNotOtherPayer,
            condHasExistingAgreement
            );

    /**
     * The new-agreement radio needs a payer, the payer-age check when the member pays, and an
     * available status. It also needs a new agreement not to be required for either payer type.
     */
    final ICondition condCanCreateNewAgreement = new FirstInvalidCondition(
            condPayerSelected,
            new GateCondition(condPersonSelfSelected, condPayerOldEnoughForAgreement),
            condPaymentAgreementStatusAvailable,
            new OrCondition(
                    condNewAgreementNotRequiredForSelfPayer,
                    condNewAgreementNotRequiredForOtherPayer
                    ),
                    // new agreements are available when multiple agreement enabled, or if no previous agreement exist
                    new OrCondition(condMultiplePaymentAgreementEnabled, new NegateCondition(condHasExistingAgreement, ""))

            );

    /**
     * Same prefix as the other creation chains: payer chosen, age check for the member as payer,
     * status present, then the type-specific EFT availability.
     */
    final ICondition condCanCreateEFTAgreement = new FirstInvalidCondition(
            condPayerSelected,
            new GateCondition(condPersonSelfSelected, condPayerOldEnoughForAgreement),
            condPaymentAgreementStatusAvailable,
            condEFTAvailable
            );

    /**
     * Clearing-house radios are shown for NEW_AGREEMENT or REPLACE_AGREEMENT. Using an existing
     * agreement hides them because no new agreement is created.
     */
    final ICondition condReuseAgreementNotSelected = new FieldEqualsCondition(
            getModel().selectedAgreementAction, "", 
            SelectedPaymentAgreementAction.NEW_AGREEMENT, SelectedPaymentAgreementAction.REPLACE_AGREEMENT);

    /**
     * Despite the name, it holds for EXISTING_AGREEMENT or REPLACE_AGREEMENT, the two actions that
     * point at an agreement already on file.
     */
    final ICondition condNotCreateAgreement = new FieldEqualsCondition(
            getModel().selectedAgreementAction, "", 
            SelectedPaymentAgreementAction.EXISTING_AGREEMENT, SelectedPaymentAgreementAction.REPLACE_AGREEMENT);

    /**
     * The agreement dropdown needs multiple agreements enabled and an action that points at an
     * existing agreement; bindConditions also requires LTPS fetching to be off.
     */
    final ICondition condCanSelectAgreementToUse = new FirstInvalidCondition(condMultiplePaymentAgreementEnabled, condNotCreateAgreement);

    final ICondition condAllowedToUseExternalAgreement = new FieldSecurityCondition(getModel().center, Actions.ALLOW_USE_EXTERNAL_AGREEMENT_OPTION); 

    /**
     * The external-agreement path needs LTPS fetching on, the permission to use external
     * agreements, one-per-agreement not required, and at least one external payment account. It
     * adds to the existing-agreement radio's visibility.
     */
    final ICondition condCanUseExternalAgreement = new FirstInvalidCondition(
            condFetchLTPSAgreement,
            condAllowedToUseExternalAgreement,
            condOneSubscriptionPerPaymentAgreementNotRequired,
            condExternalAgreementExist
            );

    /**
     * Matches ONEMANCORPORATE or CORPORATE. The invoice chain accepts either this or the
     * ANY_INVOICE_CREDITOR_TYPE permission at the center.
     */
    final ICondition condOneManCorporateOrCompanyPersonType = new FieldEqualsCondition(
            getModel().personType, "", PersonType.ONEMANCORPORATE, PersonType.CORPORATE);

    final ICondition canCreateInvoiceAgreementOnAnyPersonType = new FieldSecurityCondition(getModel().center, Actions.ANY_INVOICE_CREDITOR_TYPE); 

    /**
     * Invoice creation uses the common creation prefix and invoice availability. It is then
     * limited to corporate person types unless the user may use any invoice creditor type.
     */
    final ICondition condCanCreateInvoiceAgreement = new FirstInvalidCondition( 
            condPayerSelected,
            new GateCondition(condPersonSelfSelected, condPayerOldEnoughForAgreement),
            condPaymentAgreementStatusAvailable,
            condInvoiceAvailable,
            new OrCondition(
                    condOneManCorporateOrCompanyPersonType,
                    canCreateInvoiceAgreementOnAnyPersonType)
            );

    /**
     * Same prefix with credit-card availability. The radio itself uses condShowCreditCardRadio,
     * which adds an LTPS-related rule.
     */
    final ICondition condCanCreateCreditCardAgreement = new FirstInvalidCondition(
            condPayerSelected,
            new GateCondition(condPersonSelfSelected, condPayerOldEnoughForAgreement),
            condPaymentAgreementStatusAvailable, 
            condCreditCardAvailable);

    /**
     * Starts from credit-card creation being possible. The negated inner chain looks at whether
     * LTPS agreement fetching is off and whether only LTPS credit-card creditors are available.
     */
    private final ICondition condShowCreditCardRadio = new FirstInvalidCondition(
            condCanCreateCreditCardAgreement,
            Conditions.negate(new FirstInvalidCondition(
                    condFetchLTPSAgreement.negate(),
                    condOnlyLtpsCreditCardCreditorAvailable
                    ))
            );

    final ICondition condCannotUseMicroCrodeit = new AbstractCondition() {

        @Override
        public IStatus validate() {
            return ValidationStatus.cancel("foo");
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return null;
        }
    };

    /**
     * Valid only for PersonType.FAMILY; inside condVisible a family member can make the section
     * visible without the agreement checks below it.
     */
    final ICondition condPersonTypeIsFamily = new FieldCondition<PersonType>
    (getModel().personType, getCustomText("condPersonTypeIsFamily")) {
        @Override
        protected boolean isValid(PersonType value) {
            return value == PersonType.FAMILY;
        }
    };

    // valid when at least one selected add-on has a positive customer price
    final ICondition condAddOnCustomerPaid = new FieldCondition<SelectedSubscriptionsAndAddonsMap>
    (getModel().selectedSubscriptionAndAddOnProducts, "") {

        @Override
        protected boolean isValid(SelectedSubscriptionsAndAddonsMap addOns) {
            if (addOns == null) {
                return false;
            }
            for (SelectedAddOnProduct addOn : addOns.getAllAddOnSubscriptionProducts()) {
                // signum() == 1 accepts only strictly positive prices. For example, a customer
                // price of 0 gives 0 and a negative price gives -1, so neither counts, while 25
                // gives 1 and ends the loop with true.
                if (addOn.getAddOnProduct().getProductPrice().getPrice().getCustomerPrice().signum() == 1) {
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Combines a recurring main subscription with an add-on that has a positive customer price. It
     * is the second branch of condVisible.
     */
    final ICondition condAddOnsRequireAgreement = new FirstInvalidCondition( 
            condRecurringSubscriptionSelected,
            condAddOnCustomerPaid
            );


    /**
     * A null map, or one holding a single entry, is invalid; for example, size 2 makes it valid.
     */
    private final ICondition condMoreThanOneSubscription = new BaseFieldCondition<SelectedSubscriptionsAndAddonsMap>
    (getModel().selectedSubscriptionAndAddOnProducts, "") {

        @Override
        protected boolean isValid(SelectedSubscriptionsAndAddonsMap value) {

            return value != null && value.size() > 1;
        }
    };

    /**
     * Fails, with the multiple-agreements message, only when one subscription per agreement is
     * required and more than one subscription is selected. For example, three subscriptions under
     * that rule make it invalid, while a single subscription always passes.
     */
    final ICondition condSingleAgreementCreated = Conditions.condition(condOneSubscriptionPerPaymentAgreementNotRequired)
            .or(Conditions.negate(condMoreThanOneSubscription))
            .withMessage(getCustomText("condMultipleAgreementsCreated"));

    /**
     * Null and zero both fail; for example, 2 subscriptions on the default agreement make the
     * checkbox eligible to show.
     */
    final ICondition condHasOtherSubscriptionOnDefaultAgreement = new FieldCondition<Integer>
    (getModel().numberOfsubscriptionsOnDefaultPA, "") {
        @Override
        protected boolean isValid(Integer value) {
            return value != null && value > 0;
        }
    };


    /**
     * The deduction-day label and combo appear only when a new agreement was created for the
     * chosen payer. The model's payment agreement must also be non-null, with a payment cycle
     * config of type RELATIVE.
     */
    private final Condition condCanSetIndividualDeductionDay = new OrCondition(
            condNewAgreementCreatedForSelfPayer, condNewAgreementCreatedForOtherPayer)
            .and(Conditions.condition(getModel().paymentAgreement, 
                    (paymentAgreement) -> paymentAgreement != null && paymentAgreement.getPaymentAgreement().getPaymentCycleConfig().getType() == PaymentCycleType.RELATIVE));


    /**
     * The result is what getVisibleCondition returns. The first branch combines a recurring
     * subscription, an available status and a required agreement (gated on the status). It also
     * requires either a family person type or, with a status present, a needed new agreement or an
     * existing one. The second branch shows the section on its own when recurring subscriptions
     * and paid add-ons call for an agreement.
     */
    private final ICondition condVisible = new OrCondition(
            new FirstInvalidCondition(
                    condRecurringSubscriptionSelected,
                    condPaymentAgreementStatusAvailable,
                    new GateCondition(condPaymentAgreementStatusAvailable, condIsAgreementRequired),
                    new OrCondition(
                            condPersonTypeIsFamily,
                            new GateCondition(
                                    condPaymentAgreementStatusAvailable,
                                    new OrCondition(
                                            condNewAgreementNeeded,
                                            condHasExistingAgreement)))
                    ),
            condAddOnsRequireAgreement);

    /**
     * Holds when the debit-max checkbox is ticked (Boolean.TRUE); it enables the max debit
     * sub-controller's view.
     */
    private final ICondition condDebitMaxChecked = new FieldEqualsCondition(
            getModel().debitMaxChecked, getCustomText("condDebitMaxNotChecked"), Boolean.TRUE);

    // composites of the bottom part of the view
    private Composite agreementDetailsComposite; // holds the inner details composite

    /**
     * Only one inner composite exists at a time, because the FillLayout parent should have a
     * single child to fill.
     */
    private Composite cmAggreementDetailsInner; // inner composite, disposed and recreated by getClearedAgreementDetails

    private ClubLeadButton rbOtherPayer;

    // has at least one possible agreement action
    private final ICondition condAnySelectionPossible = new OrCondition(
            condCanUseExistingAgreement,
            condCanCreateEFTAgreement,
            condCanCreateInvoiceAgreement,
            condCanCreateCreditCardAgreement,
            condCanUseExternalAgreement
            );

    // agreement action radio buttons
    private Composite cmPaymentMethod;

    // componenet conatining the maxDebit label & checkbox
    private Composite coMaxDebit;

    // clearing house type radio buttons
    private Composite cmClearingHouseType;

    // whether the user may edit a customer's debit max
    private final ICondition condCanEditDebixMax = new FieldSecurityCondition(getModel().center, Actions.EDIT_DEBIT_MAX_FOR_PERSON);

    private ClubLeadButton btMaxDebit;
    private ClubLeadLabel lbMaxDebit;

    /**
     * Drives the visibility of agreementDetailsComposite. It is package-visible, and nothing in
     * this class assigns what it delegates to.
     */
    final DelegateCondition condPaymentAgreementDetailsNeeded = new DelegateCondition();
    private Composite cmPayer;
    private ClubLeadLabel lbOtherPayerMessage;

    public PaymentAgreementView(Composite parent, PaymentAgreementController controller) {
        super(parent, controller);
    }

    /**
     * The payment controls come first in the one-column grid, and the details area sits below them
     * with a FillLayout so its single inner composite takes the whole cell.
     */
    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        setBackground(ColorMap.getInstance().getWhiteColor());
        
        final Composite paymentComposite = new Composite(this, SWT.NONE);
        fillPaymentComposite(paymentComposite);
        
        agreementDetailsComposite = new Composite(this, SWT.NONE);
        agreementDetailsComposite.setLayout(new FillLayout());
    }
    
    // empty the composite and return it to be filled
    Composite getClearedAgreementDetails() {
        // Disposing the previous inner composite also disposes every widget the last caller put
        // into it. A caller should therefore not keep references to widgets from an earlier fill.
        if (cmAggreementDetailsInner != null) {
            cmAggreementDetailsInner.dispose();
        }
        cmAggreementDetailsInner = new Composite(agreementDetailsComposite, SWT.NONE);
        return cmAggreementDetailsInner;
    }
    
    /**
     * Build order matters: cmPayer must exist before createSearchComponent, which places the
     * search inside it. Every widget created here is referenced later by bindModel and
     * bindConditions, so those must run after this method.
     */
    private void fillPaymentComposite(Composite composite) {
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).margins(10, 0).create());

        // Payer composite
        cmPayer = UITools.getGridLayoutComposite(composite, 2, 5, 5);
        cmPayer.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        // cmPayer has two columns. The label, the self radio, the checkbox and the message span
        // both columns, while the other-payer radio and the search component share one row.
        ClubLeadLabel lbPayer = new ClubLeadLabel(cmPayer, getCustomText("lbPayer"));
        lbPayer.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

        rgPayer = new ClubLeadRadioGroup();
        // The text starts empty and is filled by the button-text binding in bindModel, which
        // inserts the member's name.
        rbPersonSelf = new ClubLeadButton(cmPayer, "", SWT.RADIO);
        rbPersonSelf.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).span(2, 1).create());
        // Each radio is registered in the group with the enum value it stands for, so binding the
        // group writes SELF or OTHER into selectedPayerType.
        rgPayer.add(rbPersonSelf, SelectedPayerType.SELF);

        rbOtherPayer = new ClubLeadButton(cmPayer, SWT.RADIO);
        rbOtherPayer.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgPayer.add(rbOtherPayer, SelectedPayerType.OTHER);

        // The width hint is scaled with ScalingTools so the search field keeps a comparable size
        // on high-DPI displays.
        scOtherPayer = createSearchComponent();
        scOtherPayer.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(300), -1).create());

        // The subscription count is formatted into the checkbox text once, at creation time, from
        // the model's current value.
        chUseOtherPayerForSubscriptionsOnDefaultPA = new ClubLeadButton(
                cmPayer, getCustomText("useOtherPayerForSubscriptionsOnDefaultPA", getModel().numberOfsubscriptionsOnDefaultPA.get()), SWT.CHECK);
        chUseOtherPayerForSubscriptionsOnDefaultPA.setLayoutData(
                GridDataFactory.fillDefaults().indent(20, 0).span(2, 1).create());

        // Informational text shown only while another payer is enforced; its visibility comes from
        // condOtherPayerEnforced.
        lbOtherPayerMessage = new ClubLeadLabel(cmPayer, getCustomText("condOtherPayerEnforced"), SWT.WRAP);
        lbOtherPayerMessage.setLayoutData(
                GridDataFactory.fillDefaults().span(2, 1).indent(40, 0).create());
        lbOtherPayerMessage.setForeground(Colors.labelInfo());

        // Agreement composite
        cmPaymentMethod = UITools.getGridLayoutComposite(composite, 1, 0, 5);
        // The action radios below map to EXISTING_AGREEMENT, NEW_AGREEMENT and REPLACE_AGREEMENT
        // in rgAgreementAction, which is bound to selectedAgreementAction.
        cmPaymentMethod.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        lbAgreementAction = new ClubLeadLabel(cmPaymentMethod, getCustomText("lbAgreement"));
        lbAgreementAction.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        rgAgreementAction = new ClubLeadRadioGroup();
        // The label text depends on a system property at the center, read once here; see
        // getExistingAgreementText.
        rbUseExistingAgreement = new ClubLeadButton(cmPaymentMethod, getExistingAgreementText(),
                SWT.RADIO);
        rbUseExistingAgreement.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgAgreementAction.add(rbUseExistingAgreement, SelectedPaymentAgreementAction.EXISTING_AGREEMENT);

        rbNewAgreement = new ClubLeadButton(cmPaymentMethod, getNewAgreementText(),
                SWT.RADIO);
        rbNewAgreement.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgAgreementAction.add(rbNewAgreement, SelectedPaymentAgreementAction.NEW_AGREEMENT);

        rbReplaceAgreement = new ClubLeadButton(cmPaymentMethod, getCustomText("rbReplaceAgreement"),
                SWT.RADIO);
        rbReplaceAgreement.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgAgreementAction.add(rbReplaceAgreement, SelectedPaymentAgreementAction.REPLACE_AGREEMENT);

        // dropdown for selecting agreement to use
        cmSelectAgreement = UITools.getGridLayoutComposite(cmPaymentMethod,1, 0, 5);
        // The dropdown lives inside cmPaymentMethod. Its composite is both hidden and disabled by
        // separate conditions in bindConditions.
        cmSelectAgreement.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        new ClubLeadLabel(cmSelectAgreement, getCustomText("lbChooseAgreement"));
        // Items are rendered by PaymentAgreementLabelProvider, and its input and selection are
        // bound in bindModel.
        cvAgreementToUse = ComponentFactory.getCombo(cmSelectAgreement);
        cvAgreementToUse.setLabelProvider(new PaymentAgreementLabelProvider());

        //max debit area
        coMaxDebit = new Composite(composite, SWT.NONE);
        // The max debit area sits between the agreement actions and the clearing-house radios, in
        // the outer grid.
        fillMaxDebitArea(coMaxDebit);

        // payment method composite
        rgClearingHouseType = new ClubLeadRadioGroup();
        // Each clearing-house radio is registered with its ClearingHouseType, so the group writes
        // EFT, INVOICE or CREDIT_CARD into selectedClearingHouseType.
        cmClearingHouseType = UITools.getGridLayoutComposite(composite, 1, 0, 5);
        cmClearingHouseType.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        lbPaymentMethod = new ClubLeadLabel(cmClearingHouseType, getCustomText("lbPaymentMethod"));

        lbPaymentMethod.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        rbNewEFTAgreement = new ClubLeadButton(cmClearingHouseType, getCustomText("rbNewEFTAgreement"), SWT.RADIO);
        rbNewEFTAgreement.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgClearingHouseType.add(rbNewEFTAgreement, ClearingHouseType.EFT);

        rbNewInvoiceAgreement = new ClubLeadButton(cmClearingHouseType, getCustomText("rbNewInvoiceAgreement"), SWT.RADIO);
        rbNewInvoiceAgreement.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgClearingHouseType.add(rbNewInvoiceAgreement, ClearingHouseType.INVOICE);


        rbNewCreditCardAgreement = new ClubLeadButton(
                cmClearingHouseType,
                getCustomText("rbNewCreditCardAgreement"),
                SWT.RADIO);
        rbNewCreditCardAgreement.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgClearingHouseType.add(rbNewCreditCardAgreement, ClearingHouseType.CREDIT_CARD);

        // The label and combo for the individual deduction day are shown or hidden together by
        // condCanSetIndividualDeductionDay.
        Composite cmIndividualDeductionDay = new Composite(composite, SWT.NONE);
        Layouts.applyGridData(cmIndividualDeductionDay).horizontalSpan(2);
        Layouts.applyGridLayout(cmIndividualDeductionDay).numColumns(3).margins(0, 0);
        lbIndividualDeductionDay = new ClubLeadLabel(cmIndividualDeductionDay, getGeneralText("_eClub_INDIVIDUAL_DEDUCTION_DAY"));
        cbIndividualDeductionDay = ComponentFactory.getCombo(cmIndividualDeductionDay);
        cbIndividualDeductionDay.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object object) {
                // Each combo entry is an IndividualDeductionDay, displayed through the general
                // text for its resource key name.
                return getGeneralText(((IndividualDeductionDay) object).getResourceKeyName());
            }
        });

    }

    /**
     * Reads ONE_SUBSCRIPTION_PER_PAYMENT_AGREEMENT for the current center and picks the plural key
     * when it is true. The choice is made once, when the radio is built.
     */
    private String getNewAgreementText() {
        final boolean multipleAgreementCreated =
                (boolean) DataCache.getSystemPropertyValue(
                        SystemPropertyKey.ONE_SUBSCRIPTION_PER_PAYMENT_AGREEMENT, getModel().center.get());
        return (multipleAgreementCreated) ?
                getCustomText("rbNewAgreements") : getCustomText("rbNewAgreement");
    }

    /**
     * Same property and plural/singular choice as getNewAgreementText, applied to the
     * existing-agreement radio's key.
     */
    private String getExistingAgreementText() {
        final boolean multipleAgreementCreated =
                (boolean) DataCache.getSystemPropertyValue(
                        SystemPropertyKey.ONE_SUBSCRIPTION_PER_PAYMENT_AGREEMENT, getModel().center.get());
        return (multipleAgreementCreated) ?
                getCustomText("rbExistingAgreements") : getCustomText("rbExistingAgreement");
    }

    private SearchComponent<PersonBasedDTO> createSearchComponent() {
        // One scope provider is shared by all person and company search and select handlers, so
        // every search is limited to the same scope.
        final IScopeProvider scopeProvider = buildSearchScopeProvider();
        final SearchComponent<PersonBasedDTO> searchComponent = SearchComponentBuilder
                .forPersonOrCompany(cmPayer)
                .withClearButton()
                .withOpenButton(new PersonOrCompanyOpenHandler())
                .withDefaultPersonSearchHandlers(scopeProvider)
                .withCustomPersonSelectHandler(scopeProvider)
                .withDefaultCompanySearchHandlers(scopeProvider)
                .withCustomCompanySelectHandler(scopeProvider)
                .withCustomSelectHandler(buildCreateLeadHandler())
                .withDeviceListeners()
                .getComponent();
        // Sets the initial enabled state. The listener on condOtherPayerNotEnforced in
        // initListeners keeps it current afterwards.
        searchComponent.setEnabled(condOtherPayerNotEnforced.validate().isOK());
        return searchComponent;
    }

    private IScopeProvider buildSearchScopeProvider() {
        return new IScopeProvider() {
            public Scope getScope() {
                // The scope is computed on each call from the model's current center: the highest
                // MEMBERS-tree scope with the same country.
                return ScopeUtil.getHighestScopeWithSameCountry(getModel().center.get(), TreeType.MEMBERS);
            }
        };
    }

    /**
     * The lead-creation handler is built with the shell, false and the OTHER_PAYER creation
     * source.
     */
    private ICustomSelectHandler<PersonDTO> buildCreateLeadHandler() {
        final CreateLeadHandler createLeadHandler = new CreateLeadHandler(getShell(), false,
                LeadCreationSource.OTHER_PAYER) {
            @Override
            public Collection<ICondition> getEnablementConditions() {
                final ArrayList<ICondition> conditions = new ArrayList<ICondition>(
                        super.getEnablementConditions());
                // Appends the not-enforced rule to the inherited enablement conditions, so
                // creating a lead as payer is governed by the same rule as the search.
                conditions.add(condOtherPayerNotEnforced); 
                return conditions;
            }
        };
        return createLeadHandler;
    }

    /**
     * Two columns: the label spans both and the checkbox sits on the next row. The controller then
     * adds its own max debit widgets to the same composite.
     */
    private void fillMaxDebitArea(Composite composite) {
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        lbMaxDebit = new ClubLeadLabel(composite);
        lbMaxDebit.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        lbMaxDebit.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        btMaxDebit = new ClubLeadButton(composite, getGeneralText("_eClub_MAX_DEBIT"), SWT.CHECK);
        btMaxDebit.setLayoutData(GridDataFactory.fillDefaults().indent(15, 0).create());

        // this will fill the max debit composite
        getController().createMaxDebitController(composite);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Binding the radio group to selectedPayerType makes the payer choice the input for every
        // payer-based condition.
        binder.bindRadio(rgPayer, getModel().selectedPayerType);

        // label text contains the person's name, or anonymous when there is none
        binder.bindButtonText(rbPersonSelf, getModel().fullName, new ObjectToStringConverter() {

            @Override
            public Object convert(Object fromObject) {
                // The converter reads fullName from the model rather than from fromObject. Both
                // null and an empty string fall back to the anonymous text.
                return getCustomText("rbPersonSelf", (getModel().fullName.get() != null) && !getModel().fullName.get().isEmpty()?
                        getModel().fullName.get() : getGeneralText("_eClub_ANONYMOUS"));
            }
        });

        // The search selection writes the chosen person or company into otherPayer, which
        // condOtherPayerNotEmpty and the age check observe.
        binder.bindSearchSelection(scOtherPayer, getModel().otherPayer);

        // Each of the two labels is bound twice, once to paymentAgreementStatus and once to
        // fullName, so its text is recomputed when either changes. The converter ignores the
        // incoming value and rebuilds the text from the payer's name.
        binder.bindCustom(
                new LabelTextProperty().observe(lbPaymentMethod.getLabel()),
                getModel().paymentAgreementStatus,
                null,
                getBundleWithNameConverter("lbPaymentMethod"));

        binder.bindCustom(
                new LabelTextProperty().observe(lbMaxDebit.getLabel()),
                getModel().paymentAgreementStatus,
                null,
                getBundleWithNameConverter("lbAllowCreditOnCashAccount"));

        binder.bindCustom(
                new LabelTextProperty().observe(lbMaxDebit.getLabel()),
                getModel().fullName,
                null,
                getBundleWithNameConverter("lbAllowCreditOnCashAccount"));

        binder.bindCustom(
                new LabelTextProperty().observe(lbPaymentMethod.getLabel()),
                getModel().fullName,
                null,
                getBundleWithNameConverter("lbPaymentMethod"));

        // These bindings write the action, clearing-house type and debit-max choice into the
        // model, where the visibility conditions read them.
        binder.bindRadio(rgAgreementAction, getModel().selectedAgreementAction);
        binder.bindRadio(rgClearingHouseType, getModel().selectedClearingHouseType);
        binder.bindCheck(btMaxDebit, getModel().debitMaxChecked);

        // The dropdown's items come from availablePaymentAgreements, and its selection writes
        // agreementToUseOrReplace, which condNewAgreementNeeded inspects.
        binder.bindInputAndSingleSelection(cvAgreementToUse, getModel().availablePaymentAgreements, getModel().agreementToUseOrReplace);
        binder.bindCheck(chUseOtherPayerForSubscriptionsOnDefaultPA, getModel().useOtherPayerForSubscriptionsOnDefaultPA);

        // The allowed deduction days feed the combo, and the chosen one goes to
        // selectedIndividualDeductionDay.
        binder.bindInputAndSingleSelection(
                cbIndividualDeductionDay,
                getModel().individualDeductionDaysAllowed,
                getModel().selectedIndividualDeductionDay);
    }

    /**
     * Returns a converter that formats the given resource key with the payer's name. Only an OTHER
     * payer type with a selected other payer switches to that payer's full name, and a blank
     * result becomes the anonymous text. For example, with SELF selected and an empty full name,
     * the label shows the key's text with the anonymous placeholder.
     */
    private ObjectToStringConverter getBundleWithNameConverter(final String bundle) {
        return new ObjectToStringConverter() {
            @Override
            public Object convert(Object fromObject) {
                String name = getModel().fullName.get();
                if (getModel().selectedPayerType.get() == SelectedPayerType.OTHER && getModel().otherPayer.get() != null ) {
                    name = getModel().otherPayer.get().getFullName();
                }
                if(StringUtils.isBlank(name)) {
                    name = getGeneralText("_eClub_ANONYMOUS");
                }
                return getCustomText(bundle, name);
            }
        };
    }
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The max debit sub-controller's view is only usable while the debit-max checkbox is
        // ticked.
        binder.bindEnablementAndTooltip(getController().getMaxDebitController().getView(), condDebitMaxChecked);

        // The self radio needs both the member to be old enough and no rule that forces another
        // payer.
        binder.bindEnablementAndTooltip(rbPersonSelf.getControl(), condPersonOldEnoughForAgreement, condNotRequiresOtherPayerSet);

        // The decoration appears only in the OTHER payer case, flagging a missing other payer
        // through condOtherPayerNotEmpty's message.
        binder.bindDecoration(scOtherPayer.getTextControl(), new GateCondition(condOtherPayer, condOtherPayerNotEmpty));
        binder.bindEnablementAndTooltip(scOtherPayer.getTextControl(), condOtherPayerNotEnforced);

        // Agreement
        binder.bindEnablementAndTooltip(cmSelectAgreement, condNewAgreementNotRequiredForSelfPayer
                .or(condNewAgreementNotRequiredForOtherPayer));

        // Hides the entire payer section, radios and search included, unless
        // condCanAssignOtherPayerToOverAge holds.
        binder.bindVisibility(cmPayer, this, condCanAssignOtherPayerToOverAge);
       
        binder.bindVisibility(lbOtherPayerMessage, this, condOtherPayerEnforced);

        // The existing-agreement radio is shown for the normal path or for the external-agreement
        // path.
        binder.bindVisibility(rbUseExistingAgreement.getControl(), this, new OrCondition(
                condCanUseExistingAgreement,
                condCanUseExternalAgreement));
        // Beyond condCanReplaceAgreement, the replace radio also needs either LTPS fetching off,
        // or multiple agreements disabled together with an existing agreement.
        binder.bindVisibility(rbReplaceAgreement.getControl(), this, 
                condCanReplaceAgreement, new OrCondition(condFetchLTPSAgreement.negate(),
                        new FirstInvalidCondition(condMultiplePaymentAgreementEnabled.negate(), condHasExistingAgreement)));
        binder.bindVisibility(rbNewAgreement.getControl(), this, condCanCreateNewAgreement);
        binder.bindVisibility(rbNewInvoiceAgreement.getControl(), this, condCanCreateInvoiceAgreement);
        binder.bindVisibility(rbNewCreditCardAgreement.getControl(), this, condShowCreditCardRadio);
        binder.bindVisibility(rbNewEFTAgreement.getControl(), this, condCanCreateEFTAgreement);

        // Note the argument order: the condition comes first, followed by every composite it
        // controls. coMaxDebit gets a second visibility binding below, tied to the debit-max edit
        // permission.
        binder.bindVisibility(condAnySelectionPossible, this, cmPaymentMethod, coMaxDebit);

        binder.bindVisibility(coMaxDebit, this, condCanEditDebixMax);

        binder.bindVisibility(agreementDetailsComposite, this, condPaymentAgreementDetailsNeeded);

        // The dropdown is shown only when an action referring to an existing agreement is chosen,
        // multiple agreements are enabled and LTPS fetching is off.
        binder.bindVisibility(cmSelectAgreement, this, condCanSelectAgreementToUse, condFetchLTPSAgreement.negate());
        binder.bindVisibility(cmClearingHouseType, this, condReuseAgreementNotSelected);

        // shown when another payer is selected and subscriptions exist on the default payment agreement;
        // enabled only when multiple payment agreements are enabled
        binder.bindVisibility(chUseOtherPayerForSubscriptionsOnDefaultPA, this,
                new MergeCondition(new NegateCondition(condNotOtherPayer, ""), condHasOtherSubscriptionOnDefaultAgreement));
        binder.bindEnablement(chUseOtherPayerForSubscriptionsOnDefaultPA, condMultiplePaymentAgreementEnabled);

        // Label and combo are bound separately to the same condition; the combo needs getControl()
        // because it is a viewer.
        binder.bindVisibility(lbIndividualDeductionDay, this, condCanSetIndividualDeductionDay);
        binder.bindVisibility(cbIndividualDeductionDay.getControl(), this, condCanSetIndividualDeductionDay);
    }

    /**
     * Gives the parent sale view the rule for whether the payment section should appear at all.
     */
    ICondition getVisibleCondition() {
        return condVisible;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // One reset listener per clearing-house type: when that type's creation chain turns
        // invalid while it is selected, the controller picks a default type.
        addConditionListerner(condCanCreateEFTAgreement, getResetDefaultListener(ClearingHouseType.EFT));
        addConditionListerner(condCanCreateInvoiceAgreement, getResetDefaultListener(ClearingHouseType.INVOICE));
        addConditionListerner(condCanCreateCreditCardAgreement, getResetDefaultListener(ClearingHouseType.CREDIT_CARD));

        // The search component's enabled state is set directly here, in addition to the enablement
        // bound on its text control, so the whole component follows the rule.
        addConditionListerner(condOtherPayerNotEnforced, new IConditionChangeListener() {
            @Override
            public void conditionChanged(ICondition condition) {
               scOtherPayer.setEnabled(condition.validate().isOK());
            }
        });
    }

    /**
     * Registers the listener on the condition and detaches it when this view is disposed, so the
     * condition no longer calls back into widgets that are gone.
     */
    private void addConditionListerner(final ICondition condition, final IConditionChangeListener conditionChangeListener) {
        condition.addListener(conditionChangeListener);
        addDisposeListener(new DisposeListener() {

            @Override
            public void widgetDisposed(DisposeEvent event) {
                condition.removeListener(conditionChangeListener);
            }
        });
    }

    private IConditionChangeListener getResetDefaultListener(final ClearingHouseType clearingHouseType) {
        return new IConditionChangeListener() {

            @Override
            public void conditionChanged(ICondition condition) {
                // Acts only when the condition is invalid and the model's current type equals this
                // listener's type. For example, if INVOICE is selected and invoice creation
                // becomes unavailable, the default is chosen; an EFT change then leaves INVOICE
                // alone.
                if (!condition.validate().isOK() && getModel().getClearingHouseType() == clearingHouseType)
                    getController().selectDefaultClearingHouseType();
            }
        };
    }

    /**
     * Lets other code check whether a payer has been chosen, either the member or a filled-in
     * other payer.
     */
    public ICondition getPayerSelectedCondition() {
        return condPayerSelected;
    }
}
