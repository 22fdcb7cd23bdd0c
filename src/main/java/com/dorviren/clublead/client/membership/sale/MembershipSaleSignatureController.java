/*
 * Controller for the signature page of a membership sale. It binds or reattaches the model,
 * creates the view, and builds sub-controllers when its create methods are called: contract
 * signing, payment agreement signing, member card assignment and member picture. Entering the page
 * rebuilds the list of selectable persons and makes sure a listed person is selected before
 * picture feeding starts. Leaving backwards, persisting and disposing cancel any running signature
 * device process. Moving on requires the member card assignment to succeed. checkCard,
 * selectPerson, the page transitions and leavingPageForNext use the card and picture controllers,
 * so those must have been created first.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.SignDocumentWizardController;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.subscription.sale.CardHandleSelection;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MembershipSaleSignatureController extends BaseWizardPageNewController<MembershipSaleSignatureModel> {

    private static final Logger log = LoggerFactory.getLogger(MembershipSaleSignatureController.class);

    private final MembershipSaleSignatureView view;

    private SignDocumentWizardController signContractController;

    private AssignMemberCardController assignMemberCardController;

    private SignDocumentWizardController signAgreementController;
    
    private MembershipSaleWizardController parentController;

    private MemberPictureController memberPictureController;

    MembershipSaleSignatureController(MembershipSaleWizardController parentController, Composite parent,
            MembershipSaleSignatureModel model,
            MembershipSaleSignatureFieldImport fields) {
        super(parentController, model);

        // A fresh model is filled from the shared fields. A model that already exists keeps its
        // values and only gets its listeners attached again.
        if (model == null) {
            getModel().init(fields);
        } else {
            getModel().initListeners();
        }
        this.parentController = parentController;
        view = new MembershipSaleSignatureView(parent, this);

        initController();
    }

    @Override
    public MembershipSaleSignatureModel createNewModel() {
        return new MembershipSaleSignatureModel();
    }

    @Override
    public MembershipSaleSignatureView getView() {
        return view;
    }

    void createSignContractController(Composite composite) {
        // No contract signing component is created when the signatures are null, empty, or cover
        // more than one distinct contract. For example, one contract mapped to three product keys
        // has one key and is shown, while two contracts are skipped. This is why
        // signContractController may stay null.
        if (getModel().contractSignatures.isNull() || getModel().contractSignatures.get().isEmpty() ||
                getModel().contractSignatures.get().keySet().size() > 1) {
            // Don't show a wizard component if there are no contracts or
            // multiple contracts to sign
            return;
        }

        SignedContract contract = getModel().contractSignatures.get().keySet().iterator().next();
        signContractController = new SignDocumentWizardController(composite,
                getModel().person.get(),
                contract.getContract(),
                ClientBundleHandleFactory.getGeneral().getText(TemplateType.CUSTOMER_CONTRACT),
                null);

        // On signing, replaces the whole multimap with a copy of the single contract that carries
        // the signatures, still mapped to the same product keys. Setting a new multimap rather
        // than mutating the old one changes the field's value.
        signContractController.setListener(signatureDatas -> {
            // Create a new SignedContract that holds the signature, but still reference the
            // ProductKeys that the template was signed for
            SignedContract next =
                    getModel().contractSignatures.get().keySet().iterator().next();
            Collection<ProductKey> keys = getModel().contractSignatures.get().get(next);
            SignedContract signedContract = new SignedContract(next);
            signedContract.setSignatureDatas(signatureDatas);

            Multimap<SignedContract, ProductKey> signatures = ArrayListMultimap.create();
            signatures.putAll(signedContract, keys);
            getModel().contractSignatures.set(signatures);
        });
    }

    void createSignAgreementController(Composite composite) {
        signAgreementController = new SignDocumentWizardController(composite,
                ClientBundleHandleFactory.getGeneral().getText("_eClub_PAYMENT_AGREEMENT"),
                ClientBundleHandleFactory.getGeneral().getText(TemplateType.EFT_AGREEMENT),
                getModel().paymentAgreementDocument,
                getModel().agreementSignatureImages,
                getModel().agreementSignatureDatas,
                getModel().person,
                getModel().agreementSignatureConfigurations);

        // Fixes a width hint of 400 for the agreement signing view inside a grid layout.
        Layouts.applyGridData(signAgreementController.getView()).fillDefaults().widthHint(400);
    }

    public void checkCard(IDReadEvent event) {
        // Hands the read card's id and types to the card controller, then forces its selection to
        // assigning a new card.
        assignMemberCardController.checkCard(event.getId(), event.getIdType(), event.getSubIdType());
        assignMemberCardController.getModel().selectedCardHandle.set(CardHandleSelection.ASSIGN_NEW);
    }

    @Override
    protected boolean leavingPageForNext() {
        // The page can only be left forwards if the member card is assigned.
        return assignMemberCardController.assignMemberCard();
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // The list must be rebuilt first, because updateSelectedPerson checks the selection
        // against it.
        rebuildListOfSelectablePersons();
        updateSelectedPerson();
        memberPictureController.autoStartFeeding();
        getView().refresh();
        return true;
    }

    @Override
    protected void enteringPageFromOtherApp() {
        rebuildListOfSelectablePersons();
        updateSelectedPerson();
        memberPictureController.autoStartFeeding();
        getView().refresh();
    }

    @Override
    protected boolean leavingPageForPrevious() {
        // Stops picture feeding and any signature device process; the signing controllers may be
        // null, so they are checked. Always allows going back.
        memberPictureController.cancelFeeding();
        if (signContractController != null) {
            signContractController.cancelDeviceProcess();
        }
        if (signAgreementController != null) {
            signAgreementController.cancelDeviceProcess();
        }
        return true;
    }

    public AssignMemberCardController createAssignMemberCardController(Composite composite) {
        // Kept in a field because checkCard, selectPerson and leavingPageForNext call it later.
        return assignMemberCardController = new AssignMemberCardController(composite,
                getModel().selectedPerson,
                getModel().center,
                getView(),
                getModel().subscriptions,
                getModel().selectedPersonMemberCardAssignment);
    }

    public MemberPictureController createMemberPictureController(Composite composite) {
        return memberPictureController = new MemberPictureController(composite,
                getModel().selectedPerson, getView());
    }

    public void selectPerson(PersonDTO person) {
        // The person must be one of the selectable persons, or an IllegalArgumentException is
        // thrown.
        Preconditions.checkArgument(getModel().persons.get().contains(person));
        PersonDTO oldPerson = getModel().selectedPerson.get();
        // Before switching, the current person's card is assigned if its card data validates. If
        // that assignment fails, the selection stays unchanged. If the data does not validate, the
        // switch happens without assigning.
        if (oldPerson != null && assignMemberCardController.getValidCondition().validate().isOK()) {
            if (!assignMemberCardController.assignMemberCard()) {
                log.warn("Cannot assign member card.");
                return;
            }
        }
        // Layout is deferred while the selection changes and re-enabled in finally, so an
        // exception raised during the change cannot leave layout deferred.
        view.setLayoutDeferred(true);
        try {
            getModel().selectedPerson.set(person);
        } finally {
            view.setLayoutDeferred(false);
        }
    }

    private void rebuildListOfSelectablePersons() {
        getModel().rebuildListOfSelectablePersons();
    }

    private void updateSelectedPerson() {
        PersonDTO selectedPerson = getModel().selectedPerson.get();
        List<PersonDTO> persons = getModel().persons.get();
        // Falls back to the first person when none is selected or the selection is no longer
        // listed. An empty list makes get(0) throw IndexOutOfBoundsException.
        if (selectedPerson == null || !persons.contains(selectedPerson)) {
            selectedPerson = persons.get(0);
            getModel().selectedPerson.set(selectedPerson);
        }
    }

    @Override
    public void onBeforePersist() {
        super.onBeforePersist();

        // A running signature device process is cancelled before the state is persisted.
        if (signContractController != null) {
            signContractController.cancelDeviceProcess();
        }
        if (signAgreementController != null) {
            signAgreementController.cancelDeviceProcess();
        }
    }

    @Override
    public void disposing() {
        super.disposing();

        // The same cancellation runs on disposal, after the base class has done its own disposal.
        if (signContractController != null) {
            signContractController.cancelDeviceProcess();
        }
        if (signAgreementController != null) {
            signAgreementController.cancelDeviceProcess();
        }
    }

}
