/*
 * Drives a multi-page membership sale wizard whose page controllers all share one
 * MembershipSaleWizardModel, and turns the finished wizard into a shopping basket. Field listeners
 * on the model keep the signature data for main and add-on contracts in step with the formatted
 * contracts the summary page produces, and refresh the main window header when the person or the
 * selection changes. On finish, basket items are built in a fixed order: subscription
 * terminations, questionnaire answers, installment plans, signed payment agreement, contracts and
 * signatures, payment agreement marks. The items then either go to payment or are parked in a
 * paging container while the wizard restarts for the next subscription. Member card reads from the
 * virtual device are routed to the personal details or signature page.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardNewController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.course.SubscriptionSalePagingContainer;
import com.dorviren.clublead.client.gl.payment.CommissionableUtil;
import com.dorviren.clublead.client.gl.payment.PaymentAgreementSelectionUtil;
import com.dorviren.clublead.client.gl.payment.SubscriptionInstallmentPlanTarget;
import com.dorviren.clublead.client.gl.payment.installmentplan.SubscriptionInstallmentPlanController;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.MainWindow;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.dorviren.clublead.util.ContractLogger;
import com.dorviren.server.event.CreditCardAgreementFinishOnlineEventTriggerRules;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.LabelValue;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.ActivateCreditCardPaymentAgreementTaskData;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTaskType;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.TriggerCreditCardAgreementFinishOnlineData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.CompanyRelationTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignedDocumentDTO;
import dk.talnotia.eclub.person.card.ExternalCardPaymentListener;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.person.signature.SignatureTemplateData;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.BaseSubscriptionCTR;
import dk.talnotia.eclub.subscription.ContractExpectedButMissingException;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionInfoExpectedButMissingException;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.sale.BaseSubscriptionSalesCTR;
import dk.talnotia.eclub.subscription.sale.InstallmentPlanSubscriptionPaymentSettingDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionContractGenerator;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.ejb.EJBException;

import org.apache.commons.collections4.KeyValue;
import org.apache.commons.collections4.keyvalue.DefaultKeyValue;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wizard controller for selling memberships; it also receives ID reader events, which it handles
 * only for member cards.
 */
public class MembershipSaleWizardController extends BaseWizardNewController<MembershipSaleWizardModel> implements UIControlIDDeviceListener {
    private static final Logger log = LoggerFactory.getLogger(MembershipSaleWizardController.class);

    private MembershipSaleSignatureController signatureController;
    private MembershipSaleAddonSignatureController addonSignatureController;
    /**
     * Protected so subclasses can reach it; eventOccurred calls it without a null check, so it
     * must be assigned before a card is swiped.
     */
    protected MembershipSalePersonalDetailsController personalDetailsController;
    /**
     * Null when createParQController found no PAR-Q to fill in; every use checks for null.
     */
    private MembershipSalePARQController parqController;
    private MembershipSaleSecondaryMembershipsController secondaryMembershipsController;
    private MembershipSaleSelectProductController membershipSaleSelectProductController;
    private MembershipSaleSummaryController membershipSaleSummaryController;
    private MembershipSaleQuestionnaireController questionnaireController;
    private MembershipSaleSelectAddOnController membershipSaleSelectAddOnController;
    private MembershipSaleSelectRecurringServiceController membershipSaleSelectRecurringServiceController;
    /**
     * This and addonSignatureController are null when no default signature device exists, so their
     * uses are guarded.
     */
    private MembershipSaleSubscriptionsSignatureController subscriptionsSignatureController;

    public MembershipSaleWizardController(Composite parent, MembershipSaleWizardModel model) {
        super(parent, model);

        // Runs only after the superclass constructor has already received the model; a null model
        // still ends here with a NullPointerException.
        Preconditions.checkNotNull(model);

        // Set center
        if (getModel().center.get() == null) {
            // A center is required later: createParQController and the facade calls dereference
            // model.center.get() with no null check.
            getModel().center.set(DataCache.getCenter());
        }

        // After this point the selection map is never null, which alreadySelected and
        // getAddonsFromFacade rely on when they call get() directly.
        if (getModel().mainSubscriptionProductsAndAddOnsToPurchase.isNull()) {
            getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(new SelectedSubscriptionsAndAddonsMap());
        }

        // The person type is only derived when not already set: from the person when one is
        // preselected, otherwise PRIVATE.
        if (getModel().personType.get() == null) {
            PersonDTO person = getModel().person.get();
            if (person != null) {
                initModelFromPerson(person);
            } else {
                getModel().personType.set(PersonType.PRIVATE);
            }
        }

        // The defaults above are filled in first, so anything started here already sees a center,
        // a non-null selection map and a person type.
        initController();
    }

    @Override
    public MembershipSaleWizardModel createNewModel() {
        return new MembershipSaleWizardModel();
    }

    @Override
    protected void createPageControllers(Composite composite, MembershipSaleWizardModel model) {
        // Each page is built by a protected factory method so a subclass can replace one page; the
        // PAR-Q and both signature factories may return null, which leaves that field null.
        log.debug("createPageControllers: model.center.get()={}", model.center.get());

        membershipSaleSelectProductController = createSelectProductController(composite, model);
        membershipSaleSelectAddOnController = createAddonController(composite, model);
        membershipSaleSelectRecurringServiceController = createRecurringServiceController(composite, model);
        personalDetailsController = createPersonDetailsController(composite, model);
        secondaryMembershipsController = createSecondaryMembershipController(composite, model);
        questionnaireController = createQuestionnaireController(composite, model);
        parqController = createParQController(composite, model);
        membershipSaleSummaryController = createSummaryController(composite, model);

        signatureController = createSignatureController(composite, model);

        subscriptionsSignatureController = createSubscriptionsSignatureController(composite, model);
        addonSignatureController = createAddonsSignatureController(composite, model);
    }

    /**
     * Each factory passes the current sub-model to the page and then stores the page's model back
     * on the wizard model, so the wizard field and the page share one instance even when the page
     * created a fresh model.
     */
    protected MembershipSaleSelectProductController createSelectProductController(Composite composite, MembershipSaleWizardModel model) {
        MembershipSaleSelectProductController controller = new MembershipSaleSelectProductController(this, model.selectProductModel, model.getSelectProductFields(), composite);
        model.selectProductModel = controller.getModel();
        return controller;
    }

    protected MembershipSaleSelectAddOnController createAddonController(Composite composite, MembershipSaleWizardModel model) {
        MembershipSaleSelectAddOnController controller = new MembershipSaleSelectAddOnController(this, model.selectAddOnModel, model.getSelectAddOnFields(), composite);
        model.selectAddOnModel = controller.getModel();
        return controller;
    }

    protected MembershipSaleSelectRecurringServiceController createRecurringServiceController(Composite composite, MembershipSaleWizardModel model) {
        MembershipSaleSelectRecurringServiceController controller = new MembershipSaleSelectRecurringServiceController(this, model.selectRecurringServiceModel, model.getSelectRecurringServiceFields(),
                composite);
        model.selectRecurringServiceModel = controller.getModel();
        return controller;
    }

    protected MembershipSalePersonalDetailsController createPersonDetailsController(Composite composite, MembershipSaleWizardModel model) {
        // The personal details page also receives the product selection fields, so it can react to
        // what was chosen there.
        MembershipSalePersonalDetailsController controller = new MembershipSalePersonalDetailsController(this, composite, model.personalDetailsModel, model.getPersonDetailFields(),
                model.getSelectProductFields());
        model.personalDetailsModel = controller.getModel();
        return controller;
    }

    protected MembershipSaleSecondaryMembershipsController createSecondaryMembershipController(Composite composite, MembershipSaleWizardModel model) {
        MembershipSaleSecondaryMembershipsController controller = new MembershipSaleSecondaryMembershipsController(this, composite, model.secondaryMembershipsModel, model.getSecondaryMembershipFields());
        model.secondaryMembershipsModel = controller.getModel();
        return controller;
    }

    protected MembershipSaleQuestionnaireController createQuestionnaireController(Composite composite, MembershipSaleWizardModel model) {
        // The center and person fields themselves are passed, not their values, so the page sees
        // later changes to either.
        MembershipSaleQuestionnaireController controller = new MembershipSaleQuestionnaireController(this, composite, model.questionnaireModel, model.center, model.person);
        model.questionnaireModel = controller.getModel();
        return controller;
    }

    protected MembershipSalePARQController createParQController(Composite composite, MembershipSaleWizardModel model) {

        // Blocking facade call made while the pages are being created; it decides whether a PAR-Q
        // page exists at all.
        QuestionnaireFacade facade = FacadeClient.blocking(QuestionnaireFacade.class);

        // No person selected yet and a PAR-Q exists for the selected center
        boolean createFormOnNewCustomer = model.person.get() == null
                && facade.getParqDto(model.center.get().getId()) != null;

        // The selected individual old customer has not answered a PAR-Q
        boolean createFormOnOldCustomer = model.person.get() != null
                && facade.getMissingParqId(model.person.get().getFederatedIntegerKey()) != null;

        // For example, a new sale with no person where the center has a PAR-Q gets the page; a
        // known person with no missing PAR-Q does not.
        if (createFormOnNewCustomer || createFormOnOldCustomer) {
            MembershipSalePARQController controller = new MembershipSalePARQController(this, composite, model.questionnairePARQModel, model.center, model.person);
            model.questionnairePARQModel = controller.getModel();
            return controller;
        }
        // Returning null means the wizard runs without a PAR-Q page.
        return null;
    }

    protected MembershipSaleSummaryController createSummaryController(Composite composite, MembershipSaleWizardModel model) {
        MembershipSaleSummaryController controller = new MembershipSaleSummaryController(this, composite, model.summaryModel, model.getSummaryFields());
        model.summaryModel = controller.getModel();
        return controller;
    }

    protected MembershipSaleSignatureController createSignatureController(Composite composite, MembershipSaleWizardModel model) {
        MembershipSaleSignatureController controller = new MembershipSaleSignatureController(this, composite, model.signatureModel, model.getSignatureFields());
        model.signatureModel = controller.getModel();
        return controller;
    }

    protected MembershipSaleSubscriptionsSignatureController createSubscriptionsSignatureController(Composite composite, MembershipSaleWizardModel model) {
        // Both signature pages exist only with a default signature device; without one, contracts
        // are not signed through these pages.
        if (HardwareUtil.getDefaultSignatureDevice() != null) {
            MembershipSaleSubscriptionsSignatureController controller = new MembershipSaleSubscriptionsSignatureController(this, composite, model.subscriptionsSignatureModel,
                    model.getSubscriptionsSignatureFields());
            model.subscriptionsSignatureModel = controller.getModel();
            return controller;
        }

        return null;
    }

    protected MembershipSaleAddonSignatureController createAddonsSignatureController(Composite composite, MembershipSaleWizardModel model) {
        if (HardwareUtil.getDefaultSignatureDevice() != null) {
            MembershipSaleAddonSignatureController controller = new MembershipSaleAddonSignatureController(this, composite, model.addonSignatureModel, model.getAddonSignatureFields());
            model.addonSignatureModel = controller.getModel();
            return controller;
        }

        return null;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Refresh desktop with selected info
        IFieldListener<Object> fieldListener = (oldValue, newValue) -> Main.getInstance().getMainWindow().refreshSelectedAppInstanceHeader();
        getModel().person.addListener(fieldListener);
        getModel().mainSubscriptionProductsAndAddOnsToPurchase.addListener(fieldListener);

        getModel().mainSubscriptionProductsAndAddOnsToPurchase.addListener(new IFieldListener<SelectedSubscriptionsAndAddonsMap>() {
            @Override
            public void valueChanged(SelectedSubscriptionsAndAddonsMap oldValue, SelectedSubscriptionsAndAddonsMap newValue) {
                // Guarded so a selection change that arrives while the summary field is still
                // unassigned does not fail; otherwise any new selection clears the computed total.
                if (membershipSaleSummaryController != null) {
                    membershipSaleSummaryController.resetTotalAmount();
                }
            }
        });

        getModel().person.addListener(new IFieldListener<PersonDTO>() {
            @Override
            public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
                // A cleared person (null) leaves the previously derived person type, company and
                // subscriptions in place.
                if (newValue != null) {
                    initModelFromPerson(newValue);
                }
            }
        });

        // Link add-on contracts to signature model
        getModel().formattedAddonContracts.addListener(new IFieldListener<Multimap<ProductKey, FormattedDocument>>() {
            @Override
            public void valueChanged(Multimap<ProductKey, FormattedDocument> oldValue, Multimap<ProductKey, FormattedDocument> newValue) {

                // Identity maps: two add-on contract DTOs that are equal but distinct objects stay
                // separate entries, one per purchased add-on.
                Map<AddonCustomerContractDTO, SignedContract> signedContracts = Maps.newIdentityHashMap();
                Multimap<ProductKey, AddonCustomerContractDTO> addonContracts = membershipSaleSummaryController.getModel().addonContracts.get();

                // Documents are paired with contracts by position: the n-th formatted document
                // belongs to the n-th add-on contract of the summary model, so both multimaps must
                // list their entries in the same order, and addonContracts must hold at least as
                // many entries.
                Iterator<Map.Entry<ProductKey, AddonCustomerContractDTO>> contractIterator = addonContracts.entries().iterator();

                Map<AddonCustomerContractDTO, FormattedDocument> mapFormattedDocumentsContracts = Maps.newIdentityHashMap();

                for (Map.Entry<ProductKey, FormattedDocument> entry : newValue.entries()) {

                    FormattedDocument document = entry.getValue();
                    AddonCustomerContractDTO selectedAddon = contractIterator.next().getValue();

                    // Only signable documents need a signature; e.g. entries (doc1 signable, null)
                    // give addonSignatures {c1} but mapFormattedDocumentContract {c1→doc1,
                    // c2→null}.
                    if (document != null && document.isSignable()) {
                        String label = selectedAddon.getAddonProduct().getOverrideData().getName();
                        signedContracts.put(selectedAddon, new SignedContract(label, document, null));
                    }

                    // Add document in order
                    mapFormattedDocumentsContracts.put(selectedAddon, document);

                }

                // Both fields are replaced wholesale, so signature entries built for an earlier
                // set of documents do not survive.
                getModel().addonSignatures.set(signedContracts);
                getModel().mapFormattedDocumentContract.set(mapFormattedDocumentsContracts);

            }
        });

        // Link main subscription contract to signature model
        getModel().formattedContracts.addListener(new IFieldListener<Multimap<FormattedDocument, ProductKey>>() {
            @Override
            public void valueChanged(Multimap<FormattedDocument, ProductKey> oldMap, Multimap<FormattedDocument, ProductKey> newMap) {

                // The map's keys are documents and its values are product keys; the result is
                // keyed by signed contract and allows one contract under several product keys.
                Multimap<SignedContract, ProductKey> signedContracts = ArrayListMultimap.create();

                List<BaseCustomerContractDTO> customerContracts = membershipSaleSummaryController.getModel().contracts.get();

                for (BaseCustomerContractDTO contract : customerContracts) {
                    List<ProductKey> productKeys = contract.getSubscriptionProductKeys();

                    // The first product key serves as the probe, so each contract must list at
                    // least one key.
                    ProductKey productKey = productKeys.get(0);
                    // If the formattedContracts contain the product key => the content is signable

                    boolean isSignable = newMap.values().contains(productKey);

                    if (isSignable) {
                        FormattedDocument document = reverseLookupKeyInMapToValue(newMap, productKey);
                        String label = contract.getName();
                        SignedContract signedContract = new SignedContract(label, document, null);
                        // The signed contract is registered under every product key of the
                        // contract, so addContractToItems finds it by any of them; e.g. keys [P1,
                        // P2] with newMap {doc→P1} give {sc→P1, sc→P2}.
                        signedContracts.putAll(signedContract, productKeys);
                    }
                }

                getModel().contractSignatures.set(signedContracts);
            }
        });

        // Registered with the singleton virtual device; the dispose listener below removes it
        // again so the device stops delivering events to a wizard whose view is gone.
        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);

        this.getView().addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(MembershipSaleWizardController.this);
            }
        });

    }

    /**
     * A guest is sold to as a private person; corporate persons also get their employer data,
     * where company and agreement are fetched asynchronously and written on the view's display
     * thread when they arrive. Existing subscriptions are loaded synchronously and sorted by
     * SubscriptionDTO's natural order.
     */
    private void initModelFromPerson(final PersonDTO person) {
        if (person.getPersonType() == PersonType.GUEST) {
            getModel().personType.set(PersonType.PRIVATE);
        } else {
            getModel().personType.set(person.getPersonType());
        }

        getModel().hasReferrer.set(person.getReferredBy() != null);

        // For non-corporate persons the company, agreement and employee fields keep whatever they
        // held before.
        if (person.getPersonType() == PersonType.CORPORATE) {
            getModel().employeeRelationType.setFromNullable(person.getCorporateRelationType());

            if (person.getCompanyId() != null) {
                // selectedCompany stays unset until the call completes; code reading it in the
                // meantime (reloadSelectedAddOnProduct, getAddonsFromFacade) passes null for it.
                FacadeCaller.callFacadeAsync(CompanyFacade.class, new IASyncFacadeCallerProvider<CompanyFacade, CompanyDTO>() {
                    @Override
                    public CompanyDTO callFacade(CompanyFacade facade) throws EJBException {
                        return facade.getCompany(person.getCompanyId());
                    }

                    @Override
                    public void callCompleted(CompanyDTO result) {
                        getModel().selectedCompany.set(result);
                    }
                }, getView().getDisplay());
            }
            if (person.getCompanyAgreementId() != null) {
                FacadeCaller.callFacadeAsync(CompanyFacade.class, new IASyncFacadeCallerProvider<CompanyFacade, CompanyAgreementDTO>() {
                    @Override
                    public CompanyAgreementDTO callFacade(CompanyFacade facade) throws EJBException {
                        return facade.getCompanyAgreement(person.getCompanyAgreementId());
                    }

                    @Override
                    public void callCompleted(CompanyAgreementDTO result) {
                        getModel().selectedCompanyAgreement.set(result);
                    }
                }, getView().getDisplay());
            }
            if (person.getEmployeeNumber() != null) {
                getModel().employeeNumber.set(person.getEmployeeNumber());
            }
            // The relation is a Guava Optional; linkedEmployee is set only when a relation exists.
            if (person.getCompanyRelation().isPresent()) {
                getModel().linkedEmployee.set(person.getCompanyRelation().get().getLinkedToEmployee());
            }
        }
        List<SubscriptionDTO> existingSubscriptions = BaseSubscriptionCTR.getExistingSubscriptions(person.getPersonKey(), true);
        Collections.sort(existingSubscriptions);
        getModel().existingSubscriptions.set(existingSubscriptions);
    }

    @Override
    protected boolean finish() {
        try {
            List<ShoppingBasketItemDTO> basketItems = handleBasketItems();

            if (getModel().subscriptionSalePagingContainer.isNull()) {
                return gotoPayment(basketItems);
            } else if (getModel().subscriptionSalePagingContainer.get().isLast()) {
                // Add last subscriptions
                basketItems.addAll(getModel().subscriptionSalePagingContainer.get().getBasketItems());
                return gotoPayment(basketItems);
            }

            getModel().subscriptionSalePagingContainer.get().addBasketItems(basketItems);

            restartForNextSubscription();

            return true;
        } catch (ClientException e) {
            // A ClientException from any step is reported and finish returns false; steps that
            // already ran before the failure are not undone here.
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }

    }

    protected boolean gotoPayment(List<ShoppingBasketItemDTO> basketItems) {
        // Flushes the selected app instance with false, whereas restartForNextSubscription flushes
        // with true before restarting.
        Main.getInstance().getMainWindow().flushSelectedAppInstance(false);

        return startPayment(basketItems);
    }

    protected void restartForNextSubscription() {
        // Callable only with a paging container that is not on its last page; otherwise
        // Preconditions throws IllegalArgumentException.
        Preconditions.checkArgument(!getModel().subscriptionSalePagingContainer.isNull() && !getModel().subscriptionSalePagingContainer.get().isLast(), "No more subscriptions left for subscription paging");

        MainWindow mainWindow = Main.getInstance().getMainWindow();

        // Flush to stop the paging before we restart the subscription sale,
        // and continue the paging in the new instance of the subscription sale
        mainWindow.flushSelectedAppInstance(true);

        // When next() reports nothing more to add, the wizard is not restarted.
        boolean addMorePackages = getModel().subscriptionSalePagingContainer.get().next();
        if (!addMorePackages) {
            return;
        }

        // Switch to app
        mainWindow.switchToApp(mainWindow.getMembershipSaleApp(), null);
    }

    /**
     * The steps keep an order: installment plans must be chosen before the items are built from
     * them, the items must exist before contracts and signatures are attached, and the payment
     * agreement marks must be set before startPayment reads them to add completion tasks.
     */
    private List<ShoppingBasketItemDTO> handleBasketItems() throws ClientException {
        if (getModel().eftTerminationStopDates.get() != null) {
            // For each stop date, the existing subscription with the same key is looked up (the
            // last match wins) and terminated with that date.
            for (Map.Entry<SubscriptionKey, SimpleDate> stopDate : getModel().eftTerminationStopDates.get().entrySet()) {
                SubscriptionDTO subscriptionToTerminate = null;
                for (SubscriptionDTO existingSubscription : getModel().existingSubscriptions.get()) {
                    if (existingSubscription.getSubscriptionKey().equals(stopDate.getKey())) {
                        subscriptionToTerminate = existingSubscription;
                    }
                }
                BaseSubscriptionCTR.terminateSubscription(subscriptionToTerminate, stopDate.getValue());
            }
        }

        // Save questionnaires
        saveQuestionnaires();

        // May open one selection dialog per subscription, so finish can wait here on user input.
        Map<ProductKey, InstallmentPlanSubscriptionPaymentSettingDTO> installmentPlansMap = selectInstallmentPlanForEachSubscriptions();

        List<ShoppingBasketItemDTO> items = BaseSubscriptionSalesCTR.getShoppingBasketItems(getModel().subscriptions.get(), installmentPlansMap);

        // Save signature if any
        saveSignedAgreement();

        addContractToItems(items);

        // Mark basket needs agreement finish if applicable before continuing
        markFinishAgreementInExternalPaymentSession(items);

        // Override CommissionableProductKeys with selected products, if enabled
        items.forEach(CommissionableUtil::handleOptionalCommissionableProducts);

        return items;
    }

    private void markFinishAgreementInExternalPaymentSession(List<ShoppingBasketItemDTO> items) {
        // Nothing is marked for an empty basket or when no payment agreement was created in this
        // sale.
        if (!items.isEmpty() && !getModel().paymentAgreement.isNull() && getModel().paymentAgreement.get().getPaymentAgreement() != null) {
            PaymentAgreementDTO paymentAgreement = getModel().paymentAgreement.get().getPaymentAgreement();

            // Not processing agreement finish online for invalid agreements
            boolean creditCardAgreement = paymentAgreement.getClearingHouseType().isCreditCard();
            boolean agreementSignupCardCapture = paymentAgreement.getClearingHouseConfiguration().getAgreementSignupSendType() == AgreementSignupSendType.CARD_CAPTURE;
            if (CreditCardAgreementFinishOnlineEventTriggerRules.isEventNotAllowed(creditCardAgreement, agreementSignupCardCapture, paymentAgreement.getClearingHouseReference(),
                    paymentAgreement.getPaymentAgreementCompletionMethod().orNull())) {
                return;
            }

            // Handle only awaiting completions
            boolean allowDelayFromSystemProperty = Boolean.TRUE.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_CREDIT_CARD_AGREEMENT_FINISH_ONLINE_DELAY, paymentAgreement.getKey().getCenterKey()));
            // If this system property is present, and multiple subscription sale is disabled,
            // it is allowed to wait until shopping basket completed before finish agreement:
            boolean allowDelayFromCode = !Boolean.TRUE.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_MULTIPLE_SUBSCRIPTIONS_SALE, paymentAgreement.getKey().getCenterKey()));
            if (!CreditCardAgreementFinishOnlineEventTriggerRules.isEventToBeDelayed(allowDelayFromCode, allowDelayFromSystemProperty, paymentAgreement.getPaymentAgreementCompletionMethod().orNull())) {
                return;
            }

            // Mark matching subscription items
            log.info("Basket item is marked with agreement ({}) to be finished in external payment session", paymentAgreement.getKey());
            // Only new-subscription items that pay with this exact agreement are flagged;
            // getCompletionTasksRegardingPaymentAgreement later turns any such flag into a
            // completion task.
            items.stream()
                    .map(ShoppingBasketItemDTO::getProductInfo)
                    .filter(SubscriptionNewInfoTO.class::isInstance)
                    .map(SubscriptionNewInfoTO.class::cast)
                    .filter(i -> i.getPaymentAgreementKeyToUse().isPresent())
                    .filter(i -> paymentAgreement.getKey().equals(i.getPaymentAgreementKeyToUse().get()))
                    .forEach(SubscriptionNewInfoTO::setFinishAgreementInExternalPaymentSession);
        }
    }

    /**
     * Plans are offered only when the installment license is enabled for both the sale center and
     * the person's scope and a cash register is configured; the person must be set here. The
     * result maps each subscription's product key to the chosen plan and its first deduction date,
     * and a later subscription with the same product key overwrites an earlier one.
     */
    private Map<ProductKey, InstallmentPlanSubscriptionPaymentSettingDTO> selectInstallmentPlanForEachSubscriptions() {
        LicenseResolver licenseResolver = FrontControl.getApplicationResources().getLicenseResolver();

        boolean featureEnabledInCurrentCenter = licenseResolver.isLicenseEnabled(LicenseType.INSTALLMENT_PLANS, getModel().center.get());
        boolean featureEnabledInMemberCenter = licenseResolver.isLicenseEnabled(LicenseType.INSTALLMENT_PLANS, getModel().person.get().getScope());

        boolean noCashRegister = DataCache.getShopConfiguration().getCashRegisterId() == null;

        // Return empty map if license is not enabled or cash register is not configured
        // Other checks are included inside the controller
        if (!featureEnabledInCurrentCenter || !featureEnabledInMemberCenter || noCashRegister) {
            return new HashMap<>();
        }

        Map<ProductKey, InstallmentPlanSubscriptionPaymentSettingDTO> installmentPlansMap = new HashMap<>();
        for (NewSubscriptionDTO subscriptionProduct : this.getModel().subscriptions.get()) {
            List<InstallmentPlanConfigDTO> installmentPlans = this.getSubscriptionInstallmentPlans(subscriptionProduct.getSubscriptionTypeType(), subscriptionProduct.getSubscriptionTypeKey().toProductKey());

            // A prompt appears only if the upfront price reaches some plan's threshold; e.g. with
            // a single threshold of 1000, a price of 1200 prompts and 800 does not.
            if (existInstallmentPlansForSubscriptionPrice(installmentPlans, subscriptionProduct.getUpfrontTotalPayment())) {
                InstallmentPlanConfigDTO installmentPlan = selectSubscriptionInstallmentPlan(subscriptionProduct);
                // A cancelled or empty selection leaves the subscription out of the map, so it is
                // sold without an installment plan.
                if (installmentPlan != null) {
                    ProductKey productKey = subscriptionProduct.getSubscriptionTypeKey().toProductKey();
                    installmentPlansMap.put(productKey, new InstallmentPlanSubscriptionPaymentSettingDTO(installmentPlan.getKey(), installmentPlan.getFirstDeductionDate().orElse(null)));
                }
            }
        }
        return installmentPlansMap;
    }

    private List<InstallmentPlanConfigDTO> getSubscriptionInstallmentPlans(@NonNull SubscriptionTypeType subscriptionType, ProductKey productKey) {
        PersonKey personKey = this.getModel().person.get().getPersonKey();
        // CASH subscriptions look up cash subscription plans; every other subscription type looks
        // up ordinary subscription plans.
        InstallmentPlanType installmentPlanType = (subscriptionType == SubscriptionTypeType.CASH) ? InstallmentPlanType.CASH_SUBSCRIPTION : InstallmentPlanType.SUBSCRIPTION;

        // Blocking call scoped to the plan's product, the sale center and the person.
        return FacadeClient.blocking(InstallmentPlanFacade.class)
                .getInstallmentPlanConfigsForSale(productKey.toFederatedIntegerKey(), this.getModel().center.get().getKey(), Arrays.asList(installmentPlanType), null, Collections.emptyList(),
                        personKey, null, false);
    }

    private boolean existInstallmentPlansForSubscriptionPrice(List<InstallmentPlanConfigDTO> installmentPlans, BigDecimal amount) {
        // The threshold is compared as a BigDecimal, so a price equal to it counts; an empty plan
        // list yields false.
        return installmentPlans.stream().anyMatch(plan -> amount.compareTo(BigDecimal.valueOf(plan.getThreshold())) >= 0);
    }

    /**
     * The payment agreement passed to the dialog is the subscription's specific agreement when it
     * has one; otherwise, for a CASH subscription with a known person, the first option from
     * PaymentAgreementSelectionUtil; otherwise none.
     */
    private InstallmentPlanConfigDTO selectSubscriptionInstallmentPlan(NewSubscriptionDTO subscriptionProduct) {
        SubscriptionInstallmentPlanTarget planTarget = new SubscriptionInstallmentPlanTarget(subscriptionProduct.getSubscriptionName(), subscriptionProduct.getUpfrontTotalPayment(),
                subscriptionProduct.getSubscriptionTypeType(), subscriptionProduct.getSubscriptionTypeKey().toProductKey());
        PersonKey personKey = this.getModel().person.getOptional().transform(PersonDTO::getPersonKey).orNull();

        PaymentAgreementKey paymentAgreementKey = null;
        if (subscriptionProduct.getUseSpecificPaymentAgreementKey().isPresent()) {
            paymentAgreementKey = PaymentAgreementKey.of(subscriptionProduct.getUseSpecificPaymentAgreementKey().get());
        } else if (subscriptionProduct.getSubscriptionTypeType() == (SubscriptionTypeType.CASH) && paymentAgreementKey == null && personKey != null) {
            // Select first available if not specific selected
            List<LabelValue<PaymentAgreementKey>> paymentAgreements = PaymentAgreementSelectionUtil.getOptions(personKey, true);
            if (!paymentAgreements.isEmpty()) {
                paymentAgreementKey = paymentAgreements.get(0).getValue();
            }
        }


        // Do not process installment plans when cash subscription has add-ons
        if (subscriptionProduct.getSubscriptionTypeType().isCash() && subscriptionProduct.getSubscriptionAddOns() != null && !subscriptionProduct.getSubscriptionAddOns().isEmpty()) {
            return null;
        }

        SubscriptionInstallmentPlanController selectionController = new SubscriptionInstallmentPlanController(
                this.getView().getShell(),
                planTarget,
                personKey,
                (CenterInfo) this.getModel().person.get().getScope(),
                paymentAgreementKey
        );
        selectionController.open();

        // A plan is returned only when the dialog was not cancelled and a plan config was
        // selected; the resolved plan is what goes into the map.
        if (!selectionController.wasCancelled() && selectionController.getSelectedInstallmentPlanConfig() != null) {
            return selectionController.getResolvedSelectedInstallmentPlan();
        }

        return null;
    }

    /**
     * The person must be set, since its key is read without a null check; the payment listener is
     * bound to the device of the last member card swipe, which stays null if no card was read.
     */
    protected boolean startPayment(List<ShoppingBasketItemDTO> items) {

        PaymentAgreementResultDTO paymentAgreementResultDTO = getModel().paymentAgreement.get();
        PersonDTO personDTO = getModel().person.get();
        PaymentAgreementDTO paymentAgreement = null;
        if (paymentAgreementResultDTO != null) {
            paymentAgreement = paymentAgreementResultDTO.getPaymentAgreement();
        }

        // Look in all basket items for any payment completion needs
        Collection<ShoppingBasketPaymentCompletionTask> completionTasks = new ArrayList<>();
        if (paymentAgreement != null) {
            completionTasks.addAll(getCompletionTasksRegardingPaymentAgreement(items, paymentAgreement, personDTO));
        }
        if (!completionTasks.isEmpty()) {
            // All completion tasks ride on the first basket item; on the finish path items is
            // never empty, because addContractToItems throws when no new-subscription item exists.
            items.get(0).setPaymentCompletionTasks(completionTasks);
        }

        ShoppingBasketActionData shoppingBasketData = ShoppingBasketDataFactory.get()
                .personKey(PersonKey.orNull(personDTO.getPersonKey()))
                .items(items)
                .campaignCode(getModel().campaignCode.get())
                .autoCommit(DataCache.getSubscriptionConfiguration().isAutoCommitSubscriptionSaleNoPayment())
                .paymentListener(new ExternalCardPaymentListener(getModel().lastEventDevice.get()))
                .create();

        // runIfValid reports false when the basket could not be opened, which shows an error
        // dialog and makes the sale return false.
        boolean success = new ShoppingBasketAction(shoppingBasketData).runIfValid();

        if (!success) {
            DialogFactory.openErrorDialog("errorCouldNotOpenShoppingBasket");
            return false;
        }
        return true;
    }

    /**
     * Both tasks can be added together: activation when the agreement completes through a terminal
     * and the person has a key, and the finish-online trigger when any basket item paying with
     * this agreement was flagged by markFinishAgreementInExternalPaymentSession.
     */
    private static Collection<ShoppingBasketPaymentCompletionTask> getCompletionTasksRegardingPaymentAgreement(List<ShoppingBasketItemDTO> items, PaymentAgreementDTO paymentAgreement, PersonDTO personDTO) {
        Objects.requireNonNull(items);
        Objects.requireNonNull(paymentAgreement);
        Objects.requireNonNull(personDTO);
        PaymentAgreementKey createdPaymentAgreementKey = paymentAgreement.getKey();

        Collection<ShoppingBasketPaymentCompletionTask> completionTasks = new ArrayList<>();
        if (paymentAgreement.isCreditCardCompletionMethodTerminal() && personDTO.getPersonKey() != null) {
            completionTasks.add(new ShoppingBasketPaymentCompletionTask(ShoppingBasketPaymentCompletionTaskType.ACTIVATE_CREDIT_CARD_PAYMENT_AGREEMENT,
                    new ActivateCreditCardPaymentAgreementTaskData(personDTO.getPersonKey(), createdPaymentAgreementKey)));
        }
        if (items.stream()
                .map(ShoppingBasketItemDTO::getProductInfo)
                .filter(SubscriptionNewInfoTO.class::isInstance)
                .map(SubscriptionNewInfoTO.class::cast)
                .filter(i -> i.getPaymentAgreementKeyToUse().isPresent())
                .filter(i -> createdPaymentAgreementKey.equals(i.getPaymentAgreementKeyToUse().get()))
                .anyMatch(SubscriptionNewInfoTO::isFinishAgreementInExternalPaymentSession)) {
            completionTasks.add(new ShoppingBasketPaymentCompletionTask(
                    ShoppingBasketPaymentCompletionTaskType.TRIGGER_AWAITING_CREDIT_CARD_AGREEMENT_FINISH_ONLINE_EVENT,
                    new TriggerCreditCardAgreementFinishOnlineData(personDTO.getPersonKey(), createdPaymentAgreementKey)));
            log.info("Added sale completion task for triggering finish online event on agreement after sale: {}", createdPaymentAgreementKey);
        }
        return completionTasks;
    }

    private void saveQuestionnaires() {
        // Answers from the general questionnaire and the PAR-Q page are saved in a single call;
        // either page may be absent.
        final List<QuestionnaireCampaignAnswerDTO> answers = new ArrayList<>();
        if (this.questionnaireController != null) {
            answers.addAll(this.questionnaireController.getAnswers());
        }
        if (this.parqController != null) {
            answers.addAll(this.parqController.getAnswers());
        }

        if (!answers.isEmpty()) {
            // Asynchronous, so finish goes on building the basket without waiting for the answers
            // to be stored.
            FacadeCaller.callFacadeAsync(QuestionnaireFacade.class, new IFacadeCaller<QuestionnaireFacade>() {
                @Override
                public void callFacade(QuestionnaireFacade facade) throws ClientException {
                    facade.createOrUpdateAnswers(answers);

                }
            }, Display.getCurrent());
        }
    }

    private void saveSignedAgreement() {
        // Runs only when this sale created a payment agreement and signature data were captured
        // for it; the person must be set.
        if (getModel().paymentAgreement.get() != null && getModel().agreementSignatureDatas.get() != null) {
            PersonKey personKey = getModel().person.get().getPersonKey();

            SignedDocumentDTO dto = new SignedDocumentDTO(getModel().paymentAgreement.get().getSignableDocument().getJournalEntryId(), personKey.toFederatedIntegerKey(),
                    getModel().agreementSignatureDatas.get());

            MIMEDocument signedDocument = null;
            if (dto.getSignatureDatas() != null) {
                // When several signatures carry a signed document, the last one in iteration order
                // is the one logged.
                for (SignatureData signature : dto.getSignatureDatas().values()) {
                    if (signature.getSignedDocument() != null) {
                        signedDocument = signature.getSignedDocument();
                    }
                }
                if (signedDocument != null && SystemPropertyProviderUtil.getValue(SystemPropertyKey.LOG_CORRUPTED_CONTRACTS, getModel().center.get())) {
                    ContractLogger.logCorrupterContract(signedDocument, personKey, "-beforeSavingSignature-");
                }
            }

            // Synchronous save: the signature is stored through the journal against the signable
            // document's journal entry, with DataCache's current center.
            SignatureTemplateData receiptData = FacadeCaller.callFacade(JournalFacade.class, "Saving signature", new IFacadeCallerProvider<JournalFacade, SignatureTemplateData>() {
                @Override
                public SignatureTemplateData callFacade(JournalFacade facade) throws EJBException {
                    return facade.signDocument(dto, DataCache.getCenter().getId());
                }
            });

            // Reset so the after-save log can only show a document returned by the save, not the
            // one sent.
            signedDocument = null;
            if (receiptData != null && receiptData.getSignatureDatas() != null) {
                for (SignatureData signature : receiptData.getSignatureDatas().values()) {
                    if (signature.getSignedDocument() != null) {
                        signedDocument = signature.getSignedDocument();
                    }
                }
                if (signedDocument != null && SystemPropertyProviderUtil.getValue(SystemPropertyKey.LOG_CORRUPTED_CONTRACTS, getModel().center.get())) {
                    ContractLogger.logCorrupterContract(signedDocument, personKey, "-afterSavingSignature-");
                }
            }

            if (receiptData != null) {
                // The signature receipt is printed for the person's center, not the center the
                // signature was saved under.
                ReceiptUtil.print(personKey.getCenterId(), TemplateType.SIGNATURE, receiptData);
            }
        }
    }

    /**
     * Every new-subscription item gets its contract, formatted contract and main contract
     * signature looked up by its product key; the same add-on signatures and formatted add-on
     * contracts are set on each such item. A null list raises RuntimeException and a basket with
     * no new-subscription item raises SubscriptionInfoExpectedButMissingException.
     */
    private void addContractToItems(List<ShoppingBasketItemDTO> items)
            throws SubscriptionInfoExpectedButMissingException, ContractExpectedButMissingException {
        if (items == null) {
            throw new RuntimeException("Can not add contract to null");
        }
        // Find the selected subscription product in the baskets. Add the contract
        boolean foundSubscriptionNewInfoTO = false;
        for (ShoppingBasketItemDTO item : items) {
            ProductInfoTO info = item.getProductInfo();

            if (info instanceof SubscriptionNewInfoTO) {
                foundSubscriptionNewInfoTO = true;

                SubscriptionNewInfoTO subNewInfo = (SubscriptionNewInfoTO) info;
                ProductKey productKey = subNewInfo.getNewSubscriptionDTO().getSubscriptionTypeKey().toProductKey();
                Optional<KeyValue<BaseCustomerContractDTO, Optional<FormattedDocument>>> optContract = getContractForItem(subNewInfo);

                // An absent result means no summary contract lists this product, and the item goes
                // on without a contract.
                if (optContract.isPresent()) {
                    // add contract
                    subNewInfo.setContract(optContract.get().getKey());

                    if (optContract.get().getValue().isPresent()) {
                        FormattedDocument contract = optContract.get().getValue().get();
                        // Add contract content
                        subNewInfo.setFormattedContract(contract);

                        // Add signature to subscription product
                        if (!getModel().contractSignatures.isNull()) {
                            // Found by any product key of the contract, because the
                            // formattedContracts listener registered the signature under all of
                            // them.
                            SignedContract signedContract = reverseLookupKeyInMapToValue(getModel().contractSignatures.get(), productKey);
                            if (signedContract != null) {
                                subNewInfo.setSignatureData(signedContract.getSignatureDatas());
                            }
                        }
                    }

                }

                // Identity map to match the identity-keyed addonSignatures, so equal but distinct
                // add-on contracts keep their own signatures.
                Map<AddonCustomerContractDTO, Map<Integer, SignatureData>> addonSignatureDatas = Maps.newIdentityHashMap();

                if (!getModel().addonSignatures.isNull()) {
                    // Add signature to add-ons
                    for (Map.Entry<AddonCustomerContractDTO, SignedContract> entry : getModel().addonSignatures.get().entrySet()) {
                        addonSignatureDatas.put(entry.getKey(), entry.getValue().getSignatureDatas());
                    }
                }
                subNewInfo.setAddonContractSignatures(addonSignatureDatas);

                // An empty map stands in when no formatted add-on contracts were produced; the set
                // map is not copied per item.
                subNewInfo.setAddonFormattedContracts(getModel().mapFormattedDocumentContract.or(new HashMap<>()));
            }
        }
        if (!foundSubscriptionNewInfoTO) {
            throw new SubscriptionInfoExpectedButMissingException("Not able to attach contract to items. No SubscriptionNewInfoTO found!");
        }
    }

    /**
     * Looks up the formatted document for the product key, then returns the first summary contract
     * that lists that key, paired with the document or absent. When contracts are not generated
     * after the sale and the generator expects a document for the contract, a missing document
     * throws ContractExpectedButMissingException.
     */
    private Optional<KeyValue<BaseCustomerContractDTO, Optional<FormattedDocument>>> getContractForItem(SubscriptionNewInfoTO subNewInfo) throws ContractExpectedButMissingException {
        ProductKey subscriptionProductKey = subNewInfo.getNewSubscriptionDTO().getSubscriptionTypeKey().toProductKey();
        final List<BaseCustomerContractDTO> contracts = getModel().summaryModel.contracts.get();

        FormattedDocument document = null;
        if (getModel().formattedContracts.get() != null) {
            document = reverseLookupKeyInMapToValue(getModel().formattedContracts.get(), subscriptionProductKey);
        }

        for (int i = 0; i < contracts.size(); i++) {
            BaseCustomerContractDTO contractDTO = contracts.get(i);
            if (contractDTO.getSubscriptionProductKeys().contains(subscriptionProductKey)) {
                if (!DataCache.getSubscriptionConfiguration().getPrintContractPolicy().isGenerateAfterSale() && SubscriptionContractGenerator.isContractDocumentExpected(contractDTO)
                        && document == null) {
                    throw new ContractExpectedButMissingException("Contract expected but is missing!");
                }

                return Optional.of(new DefaultKeyValue<>(contractDTO, Optional.fromNullable(document)));
            }
        }
        // No contract in the summary model lists this product key.
        return Optional.absent();
    }

    @Override
    public IDReadEventResult eventOccurred(final IDReadEvent event) {

        // Check if member card was swiped
        if (!IDReadEventUtil.isMemberCard(event)) {
            return IDReadEventResult.NOT_HANDLED;
        }

        getModel().memberCardSwiped.set(true);
        getModel().lastEventDevice.set(event.getSource());

        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {

                boolean personUpdated = false;
                // Once the user has entered details by hand, a card no longer overwrites them and
                // goes straight to the signature page.
                if (!getModel().userDetailsEntered.get()) {
                    personUpdated = personalDetailsController.updatePersonFromMemberCard(event);
                }

                // Also reached when the personal details page did not take the card, so one swipe
                // is used by one page at most.
                if (personUpdated == false) {
                    signatureController.checkCard(event);
                }
            }
        });

        return IDReadEventResult.HANDLED;
    }

    @Override
    public Control getControl() {
        return null;
    }

    public void reselectSubscription() {
        // A new empty selection fires the selection listeners, which refresh the header and reset
        // the summary total, before the product page is shown.
        getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(new SelectedSubscriptionsAndAddonsMap());
        this.switchToPage(membershipSaleSelectProductController);
    }

    @Override public void onBeforePersist() {
        // The four pages that are always created are called directly; the PAR-Q and the two
        // signature pages exist only in some wizards, so they are null-checked.
        super.onBeforePersist();
        signatureController.onBeforePersist();
        personalDetailsController.onBeforePersist();
        secondaryMembershipsController.onBeforePersist();
        membershipSaleSelectProductController.onBeforePersist();
        membershipSaleSummaryController.onBeforePersist();
        if (parqController != null) {
            parqController.onBeforePersist();
        }
        if (subscriptionsSignatureController != null) {
            subscriptionsSignatureController.onBeforePersist();
        }
        if (addonSignatureController != null) {
            addonSignatureController.onBeforePersist();
        }
    }

    /**
     * For each default add-on that is not yet selected: when it must be configured, a dialog picks
     * the subscriptions, and the product is reloaded for its center if a center must be chosen;
     * otherwise it goes to the first possible subscription with quantity 1 and no center. Picks
     * are merged into a copy of the selection and set once.
     */
    void autoSelectDefaultAddOns() {
    	
    	Map<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> defaultSelected = Maps.newHashMap();
    	
    	for (AvailableAddOnProduct addOnProduct  : getModel().availableAddOnProducts.get().keySet()) {
    		
    		// availableAddOnProducts maps each add-on to the main subscription products it can be
    		// bought with; the values are copied into a list for indexing.
    		List<SelectedSubscriptionProduct> possibleSubscriptions = Lists.newArrayList(getModel().availableAddOnProducts.get().get(addOnProduct));
    		
    		
    		SimpleAddOnProductDTO definition = addOnProduct.getAddonProductDTO();
            boolean isDefault = addOnProduct.getAddonProductDTO().isDefault();
            
            if (isDefault && !alreadySelected(addOnProduct)) {
                if (definition.mustConfigure()) {
                	
                	List<SelectedSubscriptionProduct> selected = Lists.newArrayList();
					ConfigureAddOnProductController controller = new ConfigureAddOnProductController(this.getView().getShell(), selected, possibleSubscriptions, addOnProduct);
					controller.open();
					
					// A cancelled dialog adds nothing for this add-on; other defaults are still
					// processed.
					if(!controller.wasCancelled()) {
						for (ConfigureAddOnProductController.SelectedAddonProductAndSubscription selection : controller.getAddOnProducts()) {
							
							SelectedAddOnProduct selectedAddOnProduct = selection.addon;
							
							if(definition.mustSelectCenter()) {
								selectedAddOnProduct = reloadSelectedAddOnProduct(selection.subscription.getSubscriptionProduct().getSimpleProduct().getGlobalId(), selection.addon);
							}
                        	
                        	add(defaultSelected, selection.subscription, selectedAddOnProduct);
                        }
					}
                } else {
                	// Uses the first subscription the add-on is available for, so that list must
                	// not be empty.
                	add(defaultSelected, possibleSubscriptions.get(0), new SelectedAddOnProduct(addOnProduct, null, 1));
                }
            }
    		
    		
    	}
    	
    	 // The field is set only when something was added, so listeners fire at most once and not
    	 // for an empty result.
    	 if (defaultSelected.size() > 0) {
    		 // A copy is built and set so that the field sees a new value and notifies its
    		 // listeners.
    		 SelectedSubscriptionsAndAddonsMap mainSubscriptionProductsAndAddOnsToPurchase = new SelectedSubscriptionsAndAddonsMap(getModel().mainSubscriptionProductsAndAddOnsToPurchase.get());
    		 
    		 for(Map.Entry<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> selected : defaultSelected.entrySet()) {
    			 mainSubscriptionProductsAndAddOnsToPurchase.addAddOnSubscriptionProductsForMainSubscriptionProduct(selected.getValue(), selected.getKey());
    		 }
    		 
             getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(mainSubscriptionProductsAndAddOnsToPurchase);
    	 }
    }
    
    /**
     * Appends the add-on to the subscription's list, creating a single-element list the first time
     * a subscription appears.
     */
    private void add(Map<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> map, SelectedSubscriptionProduct subscription,
            SelectedAddOnProduct addon) {
        if (map.containsKey(subscription)) {
            map.get(subscription).add(addon);
        } else {
            map.put(subscription, Lists.newArrayList(addon));
        }
    }
    
    boolean alreadySelected(AvailableAddOnProduct addOnProduct) {
        // Compares with equals across the add-ons of every main product, so an add-on chosen for
        // any subscription counts as selected.
        for (SelectedAddOnProduct addOnSubscriptionProductToPurchase : getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllAddOnSubscriptionProducts()) {
            AvailableAddOnProduct product = addOnSubscriptionProductToPurchase.getAddOnProduct();
            if (product.equals(addOnProduct)) {
                return true;
            }
        }
        return false;
    }
    
    @SuppressWarnings("null")
	SelectedAddOnProduct reloadSelectedAddOnProduct(final String subscriptionGlobalId, SelectedAddOnProduct selectedAddonProduct) {
        /*
         * Wierd way of obtaining the AvailableAddOnProduct for addon. But required
         * for selecting add-on from a center other than the home center (selected center).
         */
    	
        AvailableAddOnProduct product = selectedAddonProduct.getAddOnProduct();
        CenterInfo selectedCenter = selectedAddonProduct.getCenter();
        // An add-on without a chosen center needs no reload and is returned as it was.
        if (selectedCenter == null) {
            return selectedAddonProduct;
        }

        // Blocking call for the add-on as offered in the chosen center; person, company and
        // company agreement are sent as null when unset.
        AvailableAddOnProduct refreshedProduct = FacadeClient.blocking(SubscriptionSalesFacade.class, "Updating add-on product for selected center").getAvailableAddonProductForCenter(getModel().center.get().getKey(), selectedCenter.getKey(), getModel().personType.get(), getModel().person.isNull() ? null : getModel().person.get().getFederatedIntegerKey(),
                getModel().selectedCompany.isNull() ? null : getModel().selectedCompany.get().getPk(), getModel().selectedCompanyAgreement.isNull() ? null : getModel().selectedCompanyAgreement.get().getKey(), UserInterfaceType.CLIENT,
                    /* FIXME: There can be multiple main products in the same details window */
                subscriptionGlobalId, getModel().campaignCode.get(), null, product.getAddonProductDTO().getDefinitionKey());

        // The reloaded product keeps the chosen center and the quantity of the original selection.
        return new SelectedAddOnProduct(refreshedProduct, selectedCenter, selectedAddonProduct.getQuantity());
    }

    /**
     * Asks the facade which add-ons fit the selected main products, identified by global ID, then
     * maps each add-on and global ID pair back to every selected main product with that ID. Two
     * main products with the same global ID both get the add-on, and IDs matching no selected
     * product are dropped.
     */
    Multimap<AvailableAddOnProduct, SelectedSubscriptionProduct> getAddonsFromFacade(SubscriptionSalesFacade facade) {

        // Need global IDs as identifers
        List<String> mainSubscriptionProductGlobalIDs = Lists.newArrayListWithExpectedSize(getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts().size());

        for (SelectedSubscriptionProduct mainSubscriptionProductToPurchase : getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts()) {
            mainSubscriptionProductGlobalIDs.add(mainSubscriptionProductToPurchase.getSubscriptionProduct().getSimpleProduct().getGlobalId());
        }
        Multimap<AvailableAddOnProduct, SelectedSubscriptionProduct> addonsToSubscriptions = ArrayListMultimap.create();

        Multimap<AvailableAddOnProduct, String> addonsToSubscriptionGlobalId = facade.getAddOnProductsAvailableForSubscriptionProducts(getModel().center.get().getKey(), getModel().personType.get(),
                getModel().person.isNull() ? null : getModel().person.get().getPersonKey(), getModel().selectedCompany.isNull() ? null : getModel().selectedCompany.get().getPk(),
                getModel().selectedCompanyAgreement.isNull() ? null : getModel().selectedCompanyAgreement.get().getKey(), UserInterfaceType.CLIENT, mainSubscriptionProductGlobalIDs, true, getModel().campaignCode.get());

        // Map result back to SelectedSubscriptionProduct.
        for (Map.Entry<AvailableAddOnProduct, String> addonToGlobalId : addonsToSubscriptionGlobalId.entries()) {
            for (SelectedSubscriptionProduct mainSubscriptionProductToPurchase : getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts()) {
                // add if they match identifier => globalID
                if (mainSubscriptionProductToPurchase.getSubscriptionProduct().getSimpleProduct().getGlobalId().equals(addonToGlobalId.getValue())) {
                    addonsToSubscriptions.put(addonToGlobalId.getKey(), mainSubscriptionProductToPurchase);
                }
            }
        }


        return addonsToSubscriptions;
    }


    /**
     * Returns the key of the first entry whose value equals the product key, in the multimap's
     * entry order, or null when none matches; e.g. {docA→P1, docB→P2} with P2 gives docB.
     */
    private <F> F reverseLookupKeyInMapToValue(Multimap<F, ProductKey> map, ProductKey productKey) {
        return map.entries()
                .stream()
                .filter(e  -> e.getValue().equals(productKey))
                .findFirst()
                .map(Map.Entry::getKey)
                .orElse(null);
    }

}
