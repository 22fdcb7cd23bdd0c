/*
 * Builds an SWT dialog for creating, editing or viewing a journal document. It shows a type combo,
 * a subject, details, an attachment with view and print buttons, access roles, and issue and
 * expiration dates, plus one tab per signature when the model holds signatures. fillMainComposite
 * creates the widgets, and bindModel ties them two-way to fields of the model. The conditions
 * declared as fields, wired in bindConditions, drive visibility, enablement and decorations, so
 * the view mode and the selected document type decide what a user sees. Every button action
 * forwards to the controller. Listeners in initListeners react to type, document and date changes
 * by refreshing derived model fields and asking the controller to recompute or validate the
 * expiration date.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.tab.TabFolderController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.device.signature.SignatureValidationStatus;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDTO;
import com.dorviren.server.documentation.DocumentReferenceDate;
import com.dorviren.server.documentation.JournalDocumentType;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.HealthCertificateInfo;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.signature.SignatureDTO;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadEditableCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;
import dk.talnotia.eclub.util.swt.widget.TemplateAvailableCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Field initializers below run before the constructor assigns controller, so the conditions and
 * actions touch controller only inside run or validate bodies evaluated later, never while being
 * built.
 */
public final class JournalDocumentDialog extends BaseDialogView<JournalDocumentModel, JournalDocumentController> {

    private static final Logger log = LoggerFactory.getLogger(JournalDocumentDialog.class);

    /**
     * Used only to toggle the visibility of receiptComposite.
     */
    private final ICondition condHasReceiptValues = new FieldEqualsCondition<>(getModel()
            .hasReceiptValues, "", true);

    /**
     * Fails while the subject is null; it decorates the subject combo, is listed in the header,
     * and blocks both OK and Update.
     */
    private final ICondition condSubjectNotNull = new FieldNotNullCondition<>(getModel().subject,
            getCustomText("condNoSubject"));

    /**
     * The three view-mode conditions each compare viewModeNew with one ViewMode constant, so at
     * most one of them holds at a time.
     */
    private final ICondition condCreating = new FieldEqualsCondition<>(getModel().viewModeNew, "",
            ViewMode.CREATE);

    private final ICondition condEditing = new FieldEqualsCondition<>(getModel().viewModeNew, "",
            ViewMode.EDIT);

    private final ICondition condViewing = new FieldEqualsCondition<>(getModel().viewModeNew, "",
            ViewMode.VIEW);

    /**
     * Never valid; bound to txSubject's enablement so that text stays disabled in every mode,
     * while typing a subject goes through cvSubjects, which is shown only when creating.
     */
    private final ICondition condAlwaysDisabled = new SimpleCondition("") {
        @Override
        protected boolean isValid() {
            return false;
        }
    };

    private final ICondition condHasDocument = new FieldNotNullCondition<>(getModel().document,
            getCustomText("condNoDocument"));

    /**
     * Passes while signatureInvalid is false; it gates viewing the document and both
     * signed-document actions, and it appears in the header.
     */
    private final ICondition condSignatureValid = new FieldEqualsCondition<>(getModel().signatureInvalid,
            getCustomText("condSignatureInvalid"), false);

    /**
     * Used only as a header condition, passing while signedAndPadNotInstalled is false.
     */
    private final ICondition condSignatureAndPadInstalled = new FieldEqualsCondition<>(getModel().signedAndPadNotInstalled,
            getCustomText("condSignatureAndPadNotInstalled"), false);

    /**
     * The inner check calls value.getType() directly, so it is paired with condHasDocument in the
     * gate to cover a missing document; plain-text documents count as receipts here.
     */
    private final ICondition condReceipt = new GateCondition(condHasDocument,
            new BaseFieldCondition<MIMEDocument>(getModel().document, getCustomText("condNotReceipt")) {
                @Override
                protected boolean isValid(MIMEDocument value) {
                    return value.getType() == MIMEType.PLAINTEXT;
                }
            });

    /**
     * Same shape as condReceipt, but it accepts PDF documents.
     */
    private final ICondition condPDF = new GateCondition(condHasDocument,
            new BaseFieldCondition<MIMEDocument>(getModel().document, getCustomText("condNotPDF")) {
                @Override
                protected boolean isValid(MIMEDocument value) {
                    return value.getType() == MIMEType.PDF;
                }
            });

    /**
     * The center scope is resolved from customerKey inside a lambda, so the lookup runs whenever
     * TemplateAvailableCondition calls it, not here; the gate ties the template check to view
     * mode.
     */
    private final ICondition condSignedReceiptTemplate = new GateCondition(condViewing,
            new TemplateAvailableCondition(TemplateType.SIGNED_RECEIPT, TemplateLayout.PRINTOUT,
                        () -> ScopeProvider.getGlobal().getCenter(getModel().customerKey.get())));

    /**
     * Checks filename rather than document, so it follows the value shown in txDocument.
     */
    private final ICondition condDocumentProvided = new FieldNotNullCondition<>(getModel().filename,
            getCustomText("condRequiredDocument"));

    /**
     * Holds while a required-role text is set; updateRequiredViewRole sets it to null for types
     * without a role key, which hides lbRequiredViewRole.
     */
    private final ICondition condRequiredViewRole = new FieldNotNullCondition<>(getModel().requiredViewRole, "");

    private final ICondition condDocumentTypeSelected = new FieldNotNullCondition<JournalDocumentType>(
            getModel().selectedType, getCustomText("condTypeNotSelected"));

    /**
     * Applies only when creating, and then asks the selected type whether it requires an
     * attachment.
     */
    private final ICondition condRequiredDocument = new GateCondition(condCreating,
            new LambdaFieldCondition<>(getModel().selectedType, getCustomText("condRequiredDocument"), JournalDocumentType::requiresAttachement));

    /**
     * validateExpirationDateFilledIfRequired reads both selectedType and expirationDate from the
     * model, so the result depends on the type as well as on this field.
     */
    private final ICondition condExpirationDateFilledIfRequired = new LambdaFieldCondition<>(
            getModel().expirationDate, getCustomText("condExpirationDateRequired"), this::validateExpirationDateFilledIfRequired);

    // Document must be selected (if new) and document type must be selected (if new)
    private final ICondition condDocumentSelected = new GateCondition(condRequiredDocument,
            condDocumentTypeSelected, condDocumentProvided);

    /**
     * Compares the selected type with a JournalEntryType constant; canDisplayIssueDate checks the
     * same constant by identity, and validateExpirationDateFilledIfRequired checks it with equals.
     */
    private final ICondition condIsHealthCertificate = new FieldEqualsCondition<JournalDocumentType>(
            getModel().selectedType, "", JournalEntryType.HEALTH_CERTIFICATE);
    private final ICondition condIsCustomDocumentType = new LambdaFieldCondition<>(
            getModel().selectedType, "", JournalDocumentType::isCustomType);
    private final ICondition condDisplayIssueDate = new LambdaFieldCondition<JournalDocumentType>(
            getModel().selectedType, "", this::canDisplayIssueDate);
    /**
     * Issue date is offered for custom types and health certificates; when both are merged for
     * visibility, condDisplayIssueDate narrows this further.
     */
    private final ICondition condFillIssueDate = new OrCondition(condIsCustomDocumentType, condIsHealthCertificate);
    /**
     * Requires an issue date only where the type displays one. For example, a custom type whose
     * validity starts at the issue date keeps OK and Update disabled until a date is picked.
     */
    private final ICondition condIssuanceDateSelected = new GateCondition(condDisplayIssueDate,
            new FieldNotNullCondition<>(getModel().issueDate,
                    getCustomText("condIssuanceDateNotSelected")));
    /**
     * Same operands as condFillIssueDate, used for the expiration-date visibility.
     */
    private final ICondition condDisplayExpirationDate = new OrCondition(condIsHealthCertificate, condIsCustomDocumentType);
    /**
     * Asks the controller at evaluation time; it is one of the checks that must all hold to enable
     * the expiration picker.
     */
    private final ICondition condHasOverrideExpirationDateRole = new RoleSecurityCondition() {
        @Override
        public IStatus validate() {
            return controller.canOverrideExpirationDate();
        }
    };

    /**
     * Together with condCreating, decides whether the type combo is enabled.
     */
    private final ICondition condChangeTypeAllowed = new FieldEqualsCondition<>(getModel().changeTypeAllowed,
            "", true);
    private final ICondition condSelectedAccessRolesEmpty = new FieldListEmptyCondition<>(getModel().selectedAccessRoles, "");
    /**
     * Holds when the model offers at least one access role; with condSelectedAccessRolesEmpty it
     * decides whether the access-role list and its label are shown.
     */
    private final ICondition condAccessRolesNotEmpty = new NegateCondition(new FieldListEmptyCondition<>(getModel().accessRoles,
            ""), "");

    /**
     * OK needs a subject, the type and attachment where required, and an issue and an expiration
     * date where the type calls for them.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            controller.ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSubjectNotNull, condDocumentSelected, condIssuanceDateSelected,
                    condExpirationDateFilledIfRequired);
        }
    };

    /**
     * Unlike OK, Update does not check the attachment, since browsing is enabled only while
     * creating.
     */
    private final ClubLeadAction actionUpdate = new ClubLeadAction(getGeneralText("_eClub_UPDATE")) {

        @Override
        public void run() {
            controller.update();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSubjectNotNull, condIssuanceDateSelected,
                    condExpirationDateFilledIfRequired);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            controller.cancel();
        }
    };

    /**
     * Close is offered only outside create and edit modes; see fillButtonComposite.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {

        @Override
        public void run() {
            controller.close();
        }
    };

    /**
     * Enabled only while creating; fillMainComposite also leaves its button out entirely in view
     * mode.
     */
    private final ClubLeadAction actionBrowseAttachment = new ClubLeadAction(getCustomText("btBrowse"),
            ShockIconsImageDescriptor.FOLDER_16) {

        @Override
        public void run() {
            controller.attachFile();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condCreating);
        }
    };

    /**
     * Viewing needs a document and a valid signature, whereas actionPrintDocument needs only the
     * document.
     */
    private final ClubLeadAction actionViewDocument = new ClubLeadAction(getGeneralText("_eClub_VIEW")) {

        @Override
        public void run() {
            controller.actionViewDocument();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condHasDocument, condSignatureValid);
        }
    };

    private final ClubLeadAction actionPrintDocument = new ClubLeadAction(getGeneralText("_eClub_PRINT"),
            ShockIconsImageDescriptor.PRINT_16) {

        @Override
        public void run() {
            controller.actionPrintDocument();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condHasDocument);
        }
    };

    /**
     * Enabled when the signature is valid and either a signed-receipt template is available in
     * view mode for a plain-text receipt, or the document is a PDF.
     */
    private final ClubLeadAction actionViewSignedDocument = new ClubLeadAction(getGeneralText("_eClub_VIEW"),
            ShockIconsImageDescriptor.INFO_16) {

        @Override
        public void run() {
            controller.actionViewSignedDocument();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSignatureValid, new OrCondition(new MergeCondition(condSignedReceiptTemplate, condReceipt), condPDF));
        }
    };

    /**
     * Uses the same enablement as actionViewSignedDocument.
     */
    private final ClubLeadAction actionPrintSignedDocument = new ClubLeadAction(getGeneralText("_eClub_PRINT"),
            ShockIconsImageDescriptor.PRINT_16) {

        @Override
        public void run() {
            controller.actionPrintSignedDocument();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSignatureValid, new OrCondition(new MergeCondition(condSignedReceiptTemplate, condReceipt), condPDF));
        }
    };

    private final JournalDocumentController controller;
    /**
     * cvSubjects and txSubject are both bound to subject; bindConditions shows the combo when
     * creating and the disabled text when viewing or editing.
     */
    private ClubLeadEditableCombo cvSubjects;
    private ClubLeadText txSubject;
    private ClubLeadText txDetails;
    private ClubLeadText txDocument;
    private ClubLeadButton btViewDocument;
    private Composite receiptComposite;
    private ClubLeadLabel lbAccessRoles;
    private ListViewer ltAccessRole;
    private ClubLeadLabel lbDocumentType;
    private ComboViewer cvType;
    private ClubLeadLabel lbRequiredViewRole;
    private ClubLeadLabel lbIssuanceDate;
    private DateComboBox dcbIssuanceDate;
    private DateComboBox dcbExpirationDate;
    private ClubLeadLabel lbExpirationDate;
    private Composite typeComposite;

    /**
     * Builds a header condition for one signature validation status. It warns only when the model
     * has a status list and this status is not VALIDATED. For example, a list of VALIDATED and one
     * other status yields one ok condition and one warning, whose text comes from the other
     * status's resource key.
     */
    private ICondition getCondValidationStatus(SignatureValidationStatus status) {
        return new AbstractCondition() {

            @Override
            public IStatus validate() {
                // With no status list on the model, the condition passes whatever the status.
                if (getModel().validationStatus.get() == null) {
                    return ValidationStatus.ok();
                } else {
                    if (status != SignatureValidationStatus.VALIDATED) {
                        return ValidationStatus.warning(getMessage());
                    } else {
                        return ValidationStatus.ok();
                    }
                }
            }

            private String getMessage() {
                return getCustomText(status.getResourceKeyName());
            }

            // The description always reports warning level, even while validate returns ok.
            @Override
            public ConditionDescription getConditionDescription() {
                return new ConditionDescription(IStatus.WARNING, getMessage());
            }
        };
    }

    /**
     * @wbp.parser.constructor
     */
    public JournalDocumentDialog(Shell parent, JournalDocumentController controller) {
        super(parent, controller, 65556);
        // Kept in this class's own field for the conditions and actions that call it.
        this.controller = controller;
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns, with labels on the left and inputs on the right; each label and input pair
        // below fills one row.
        mainComposite.setLayout(new GridLayout(2, false));
        lbDocumentType = new ClubLeadLabel(mainComposite, getCustomText("documentType"));
        {
            // A nested composite keeps the type combo and the required-role label together in one
            // cell of the right column.
            typeComposite = new Composite(mainComposite, SWT.NONE);
            typeComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
            typeComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
            cvType = ComponentFactory.getTypeCombo(typeComposite);
            Layouts.applyGridData(cvType.getControl()).grab(true, false);

            lbRequiredViewRole = new ClubLeadLabel(typeComposite, SWT.NONE);
        }

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SUBJECT"));
        // The subject gets both an editable combo and a text; only one is visible per mode, and
        // both edit the same model field.
        cvSubjects = new ClubLeadEditableCombo(mainComposite);
        txSubject = new ClubLeadText(mainComposite);
        txSubject.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        txSubject.setFocus();

        // The combo's suggestions are copied from the model once, while the dialog is built.
        for (String item : getModel().subjects.get()) {
            cvSubjects.add(item);
        }
        cvSubjects.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // In view mode the details field is read-only at the widget level; bindConditions adds
        // enablement for creation only.
        int detailsFlags = SWT.BORDER | SWT.V_SCROLL | SWT.WRAP;
        if (getModel().getViewMode().isViewing()) {
            detailsFlags |= SWT.READ_ONLY;
        }
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DETAILS"));
        txDetails = new ClubLeadText(mainComposite, 4000, detailsFlags);
        txDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 100).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ATTACHMENT"));
        txDocument = new ClubLeadText(mainComposite);
        txDocument.setEditable(false);
        txDocument.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // The empty label fills the left column so the action buttons line up under the attachment
        // field.
        new ClubLeadLabel(mainComposite, "");
        Composite cmDocumentActions = new Composite(mainComposite, SWT.NONE);
        {
            Layouts.applyGridData(cmDocumentActions).grabExcessHorizontalSpace();
            Layouts.applyGridLayout(cmDocumentActions).numColumns(3).noMargins();

            // In view mode the browse button is left out rather than only disabled.
            if (getModel().getViewMode() != ViewMode.VIEW) {
                new ClubLeadButton(cmDocumentActions, actionBrowseAttachment);
            }
            btViewDocument = new ClubLeadButton(cmDocumentActions, actionViewDocument);
            // Must come after btViewDocument is created, because updateViewButtonImage
            // dereferences it.
            updateViewButtonImage();
            new ClubLeadButton(cmDocumentActions, actionPrintDocument);
        }


        lbAccessRoles = new ClubLeadLabel(mainComposite, getCustomText("lbAccessRoles"), SWT.WRAP);
        Layouts.applyGridData(lbAccessRoles.getControl())
                .widthHint(100)
                .verticalAlignment(2);
        // List elements are either Localizable values, shown through the general bundle, or
        // RoleDTO, shown by name; any other element fails the cast.
        LabelProvider labelProvider = new LabelProvider() {

            @Override
            public String getText(Object element) {
                if (element instanceof Localizable) {
                    return CommonBundleHandleFactory.getGeneral().getText((Localizable) element);
                } else {
                    return ((RoleDTO) element).getName();
                }
            }
        };


        ltAccessRole =
                ComponentFactory.getList(mainComposite, 2562);
        ltAccessRole.setLabelProvider(labelProvider);
        Layouts.applyGridData(ltAccessRole.getControl()).fill();

        lbIssuanceDate = new ClubLeadLabel(mainComposite, getCustomText("issuanceDate"));
        dcbIssuanceDate = new DateComboBox(mainComposite);

        lbExpirationDate = new ClubLeadLabel(mainComposite, getCustomText("expirationDate"));
        dcbExpirationDate = new DateComboBox(mainComposite);

        // The signature area is built only when the model holds at least one signature.
        if (getModel().signatures.get() != null && !getModel().signatures.get().isEmpty()) {
            Group signatureGroup = new Group(mainComposite, SWT.NONE);
            signatureGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).create());
            signatureGroup.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
            signatureGroup.setText(getGeneralText("_eClub_SIGNATURE"));

            TabFolderController signatureTabController = new TabFolderController(signatureGroup);
            // One tab per signature, titled by its configuration name; each tab's content comes
            // from a factory that reads the current document when it runs.
            for (Map.Entry<SignatureDTO, SignatureConfigurationData> signatureEntry : getModel().signatures.get().entrySet()) {
                SignatureDTO signatureDTO = signatureEntry.getKey();
                signatureTabController.addTabItem(parent -> new SignatureReceiptController(parent, signatureDTO,
                        getModel().document.get()), signatureEntry.getValue().getName());
            }
            signatureTabController.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
            // Hands the tab controller to the dialog's controller.
            getController().setSignatureTabController(signatureTabController);

            ButtonComposite bcSignature = new ButtonComposite(signatureGroup);
            bcSignature.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false)
                    .create());
            bcSignature.addRight(actionViewSignedDocument);
            bcSignature.addRight(actionPrintSignedDocument);

        }
    }

    @Override
    protected void initListeners() {
        // A new document changes the view button's icon, so the dialog is laid out again for the
        // changed button.
        getModel().document.addListener((oldValue, newValue) -> {
            updateViewButtonImage();
            layout(true, true);
        });

        // The type can change only while creating, so this listener is registered only in that
        // mode. On a new type it resets the subject to the type's default title and refreshes the
        // required-role text. It also clears both dates and has the controller recompute the
        // expiration date from no issue date.
        if (ViewMode.CREATE.equals(getModel().viewModeNew.get())) {
            cvType.addPostSelectionChangedListener(event -> {
                updateSubject();
                updateRequiredViewRole();
                getModel().issueDate.set(null);
                getModel().expirationDate.set(null);
                controller.updateExpirationDate(null);
            });
        }

        // Every issue date change, including a cleared one, makes the controller recompute the
        // expiration date.
        getModel().issueDate.addListener((oldValue, newValue) -> {
            controller.updateExpirationDate(newValue);
        });

        // Expiration changes go to the controller with the old and new values, for validation and
        // setting.
        getModel().expirationDate
                .addListener(
                        (oldValue, newValue) -> controller.validateAndSetExpirationDate(oldValue, newValue));
    }

    /**
     * Decides whether the issue date applies to a type. Custom types show it only when their
     * validity period starts at ISSUE_DATE. Health certificates show it when the system property
     * for the customer's center has a validity. Every other type returns false, and a null type is
     * not handled.
     */
    private boolean canDisplayIssueDate(JournalDocumentType type) {
        if (type.isCustomType()) {
            CustomJournalDocumentTypeDTO customType = (CustomJournalDocumentTypeDTO) type;
            DocumentReferenceDate referenceDate = customType.getValidityPeriodStart();
            return DocumentReferenceDate.ISSUE_DATE.equals(referenceDate);
        }
        if (type == JournalEntryType.HEALTH_CERTIFICATE) {
            Scope scope = ScopeProvider.getGlobal().getCenter(getModel().customerKey.get());
            HealthCertificateInfo healthCertificateInfo = SystemPropertyProviderUtil
                    .getValue(SystemPropertyKey.HEALTH_CERTIFICATE_REQUIRED, scope);
            return healthCertificateInfo.getValidity() != null;
        }
        return false;
    }

    private boolean validateExpirationDateFilledIfRequired() {
        boolean hasValidityPeriod = false;
        boolean expirationDatePresent = getModel().expirationDate.isPresent();

        // Custom types need an expiration date only when they declare a validity period, and a
        // health certificate always needs one. For example, a custom type with a validity period
        // and no expiration date gives false, while a type without a validity period gives true.
        if (getModel().selectedType.isPresent() && getModel().selectedType.get().isCustomType()) {
            CustomJournalDocumentTypeDTO customType = (CustomJournalDocumentTypeDTO) getModel().selectedType.get();
            hasValidityPeriod = customType.getValidityPeriod() != null;
        } else if (JournalEntryType.HEALTH_CERTIFICATE.equals(getModel().selectedType.or(null))) {
            hasValidityPeriod = true;
        }
        // Equivalent to no validity period, or an expiration date present.
        return (hasValidityPeriod && expirationDatePresent)
                || (!hasValidityPeriod);
    }

    /**
     * Runs after a type selection and assumes selectedType is set; a null type would fail on
     * getRequiredRoleKey.
     */
    private void updateRequiredViewRole() {
        JournalDocumentType selectedItem = getModel().selectedType.get();

        if (selectedItem.getRequiredRoleKey() != null) {
            getModel().requiredViewRole.set(
                    getCustomText("viewIsLimitedTo", controller.getRoleDTO(selectedItem.getRequiredRoleKey()).getName()));
        } else {
            getModel().requiredViewRole.set(null);
        }
        // Lays out the nested type composite again, because the role label's text changed.
        typeComposite.layout();
    }

    /**
     * Replaces whatever subject was entered with the controller's default title for the new type.
     */
    private void updateSubject() {
        JournalDocumentType selectedType = getModel().selectedType.get();
        String defaultTitle = controller.getDefaultTitle(selectedType);
        getModel().subject.set(defaultTitle);
    }

    /**
     * Shows an icon chosen from the attached filename, or the info icon when there is none.
     */
    private void updateViewButtonImage() {
        String filename = getModel().filename.get();
        if (filename != null) {
            btViewDocument.setImageDescriptor(DocumentImageFactory.getImageDescriptor(filename));
        } else {
            btViewDocument.setImageDescriptor(ShockIconsImageDescriptor.INFO_16);
        }
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // CREATE gets OK and Cancel, EDIT gets Update and Cancel, and any other mode gets only
        // Close.
        if (getModel().getViewMode().equals(ViewMode.CREATE)) {
            buttonComposite.addRight(actionOk);
            buttonComposite.addRight(actionCancel);
        } else if (getModel().getViewMode().equals(ViewMode.EDIT)) {
            buttonComposite.addRight(actionUpdate);
            buttonComposite.addRight(actionCancel);
        } else {
            buttonComposite.addRight(actionClose);
        }
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The combo and the text share subject, so a value set through one shows in the other.
        binder.bindEditableTextComboBox(cvSubjects, getModel().subject);
        binder.bindText(txSubject, getModel().subject);
        binder.bindText(txDocument, getModel().filename);
        binder.bindLabel(lbRequiredViewRole, getModel().requiredViewRole);
        binder.bindText(txDetails, getModel().details);
        // The list takes accessRoles as its items and writes the chosen ones to
        // selectedAccessRoles; cvType does the same with types and selectedType.
        binder.bindInputAndMultipleSelection(ltAccessRole,
                getModel().accessRoles,
                getModel().selectedAccessRoles);
        binder.bindInputAndSingleSelection(cvType,
                getModel().types,
                getModel().selectedType);
        binder.bindDate(dcbIssuanceDate, getModel().issueDate);
        binder.bindDate(dcbExpirationDate, getModel().expirationDate);
        // Binds the model's today as the latest date for the issuance picker.
        binder.bindLatestDate(dcbIssuanceDate, getModel().today);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The base class bindings are applied before the dialog's own.
        super.bindConditions(binder);
        binder.bindDecoration(cvSubjects.getControl(), condSubjectNotNull);
        binder.bindVisibility(cvSubjects.getControl(), condCreating);
        binder.bindVisibility(txSubject.getControl(), new OrCondition(condViewing, condEditing));
        binder.bindEnablement(txSubject, condAlwaysDisabled);
        // Access roles can be chosen only for non-custom types, and only while creating or
        // editing.
        binder.bindEnablement(ltAccessRole.getControl(), new MergeCondition(
                new NegateCondition(condIsCustomDocumentType),
                new OrCondition(condEditing, condCreating)));
        // Shown when three checks all hold: the type is not custom, the dialog is not viewing an
        // entry with no selected roles, and the model offers some role. The label below uses the
        // same three checks.
        binder.bindVisibility(ltAccessRole.getControl(), new MergeCondition(
                new NegateCondition(condIsCustomDocumentType),
                new NegateCondition(new MergeCondition(condViewing, condSelectedAccessRolesEmpty), ""),
                condAccessRolesNotEmpty));
        binder.bindVisibility(lbAccessRoles.getControl(), new MergeCondition(
                new NegateCondition(condIsCustomDocumentType),
                new NegateCondition(new MergeCondition(condViewing, condSelectedAccessRolesEmpty), ""),
                condAccessRolesNotEmpty));
        // The type row is visible only while creating.
        binder.bindVisibility(condCreating, this, lbDocumentType.getControl(), cvType.getControl(), typeComposite);
        binder.bindEnablement(
                new MergeCondition(
                        condCreating,
                        condChangeTypeAllowed),
                cvType.getControl());
        // The required-role label is shown only while creating, and only when a role text is set.
        binder.bindVisibility(new MergeCondition(condCreating, condRequiredViewRole),
                lbRequiredViewRole.getControl());
        binder.bindEnablementAndTooltip(txDetails.getControl(), condCreating);
        // The attachment decoration applies only while creating.
        binder.bindDecoration(txDocument, new GateCondition(condCreating, condDocumentSelected));

        binder.bindEnablement(dcbIssuanceDate.getControl(),
                new OrCondition(condCreating, condEditing));
        binder.bindDecoration(dcbIssuanceDate.getControl(), condIssuanceDateSelected);
        binder.bindDecoration(dcbExpirationDate.getControl(), condExpirationDateFilledIfRequired);
        // The issue date is shown when the type is custom or a health certificate and
        // canDisplayIssueDate also agrees.
        binder.bindVisibility(new MergeCondition(condDisplayIssueDate, condFillIssueDate), this,
                dcbIssuanceDate.getControl(),
                lbIssuanceDate.getControl());
        // The expiration date is editable only for custom types, only for users the controller
        // lets override it, and only while creating or editing; a health certificate shows the
        // date but leaves it disabled.
        binder.bindEnablement(dcbExpirationDate.getControl(),
                new MergeCondition(
                        condIsCustomDocumentType,
                        condHasOverrideExpirationDateRole,
                        new OrCondition(condCreating, condEditing)));
        binder.bindVisibility(condDisplayExpirationDate, this, dcbExpirationDate.getControl(),
                lbExpirationDate.getControl());
        if (receiptComposite != null) {
            binder.bindVisibility(receiptComposite, condHasReceiptValues);
        }

    }

    /**
     * Collects the header checks in a fixed order: signature validity, subject, pad installation
     * and issue date. Then it adds one warning condition for each validation status in the model.
     */
    @Override
    protected Collection<ICondition> getHeaderConditions() {
        Collection<ICondition> conditions = new ArrayList<>();
        conditions.add(condSignatureValid);
        conditions.add(condSubjectNotNull);

        conditions.add(condSignatureAndPadInstalled);
        conditions.add(condIssuanceDateSelected);

        if (getModel().validationStatus.get() != null) {
            for (SignatureValidationStatus status : getModel().validationStatus.get()) {
                conditions.add(getCondValidationStatus(status));
            }
        }
        return conditions;
    }

}
