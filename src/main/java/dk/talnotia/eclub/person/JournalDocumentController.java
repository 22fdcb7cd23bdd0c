/*
 * Drives a dialog for creating, viewing or editing one journal entry for a customer. The
 * constructor fills the model with subjects, today's date, selectable access roles and document
 * types, and in VIEW or EDIT mode loads the entry and copies its fields and signatures into the
 * model. ok() asks for confirmation and then builds a create DTO from the model, and update()
 * sends an update DTO. The journalEntry field holds the loaded or newly created entry, and the
 * update, signed-document and receipt view actions read it. Attached files, plain-text documents
 * and receipt-layout documents are routed to file, receipt and printer helpers.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.tab.TabFolderController;
import com.dorviren.clublead.client.person.PostAction;
import com.dorviren.clublead.client.system.receipt.ReceiptController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.printer.Receipt;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;
import com.dorviren.clublead.hardware.device.signature.InvalidSignatureException;
import com.dorviren.clublead.hardware.device.signature.SignatureDevice;
import com.dorviren.clublead.hardware.device.signature.SignatureDeviceKey;
import com.dorviren.clublead.hardware.device.signature.SignatureValidationStatus;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFacade;
import com.dorviren.server.documentation.DocumentReferenceDate;
import com.dorviren.server.documentation.DocumentationRequirementItemKey;
import com.dorviren.server.documentation.JournalDocumentType;
import com.dorviren.server.documentation.JournalDocumentTypeDescriptor;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.HealthCertificateInfo;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.signature.SignatureDTO;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SystemClock;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JournalDocumentController extends BaseDialogController<JournalDocumentModel> {

	private static final Logger log = LoggerFactory.getLogger(JournalDocumentController.class);

	/**
	 * checkFile compares only the file's name against this limit, not its path, so a 51-character
	 * name is rejected with a warning.
	 */
	private static final int FILENAME_MAX_LENGTH = 50;

	private final JournalDocumentDialog dialog;
	/**
	 * Null in CREATE mode until createJournalEntry succeeds, and set in VIEW and EDIT mode by
	 * initJournalEntry; updateJournalEntry and getSignedDocument dereference it without a null
	 * check.
	 */
	private JournalEntryDTO journalEntry;
	/**
	 * May be null; it is only run after a journal entry was created and the model has a customer
	 * key.
	 */
	private final PostAction<JournalEntryDTO> postAction;
	private TabFolderController signatureTabController;

	/**
	 * Opens in CREATE mode with no entity id, without the doctor note type, for a person rather
	 * than a company, and with no preselected type, replaced entry or requirement item.
	 */
	public JournalDocumentController(Shell parent, PersonKey customerKey) {
		this(parent, customerKey, null, false, false, null, null, ViewMode.CREATE, null, null);
	}

	/**
	 * Model values are set before the dialog is built and before initController runs, and the
	 * entry is loaded only after the types list is filled, so its type can be selected from it.
	 */
	public JournalDocumentController(Shell parent, PersonKey customerKey, Integer entityID,
			final boolean canAddNoteType, boolean isCompany, PostAction<JournalEntryDTO> postAction,
			@Nullable JournalDocumentTypeDescriptor selectedTypeDescriptor, ViewMode viewMode,
			@Nullable JournalEntryKey journalEntryToReplace,
			DocumentationRequirementItemKey documentationRequirementItemKey) {

		super(new JournalDocumentModel());

		CenterKey centerKey = customerKey.getCenterKey();

		List<String> textSubjects = SystemPropertyProviderUtil.getValue(SystemPropertyKey.JOURNAL_NOTE_SUBJECTS,
				centerKey);

		this.postAction = postAction;

		getModel().customerKey.set(customerKey);
		getModel().hasReceiptValues.set(false);
		getModel().signatureInvalid.set(false);
		getModel().signedAndPadNotInstalled.set(false);
		getModel().subjects.set(textSubjects);
		// Kept in the model so isExpirationDateInFuture compares against the center's today rather
		// than the local machine date.
		getModel().today.set(SimpleDate.getToday(centerKey));
		getModel().accessRoles.set(getAccessControlRoles());

		dialog = new JournalDocumentDialog(parent, this);

		if (isCompany) {
			// Companies only get a fixed, limited set of journal document types.
			getModel().types.set(JournalEntryType.getCompanyTypes());
		} else {
			// canAddNoteType controls only whether DOCTOR_NOTE is offered.
			List<JournalDocumentType> creatableTypes = getAllCreatableTypes(centerKey, canAddNoteType);
			getModel().types.set(creatableTypes);
			// A preselected descriptor fixes the type and disables changing it; checkNotNull
			// throws if the descriptor is not among the creatable types.
			if (selectedTypeDescriptor != null) {
				JournalDocumentType selectedType = selectedTypeDescriptor.findIn(creatableTypes);
				Preconditions.checkNotNull(selectedType); // Not possible
				getModel().selectedType.set(selectedType);
				getModel().changeTypeAllowed.set(false);
			} else {
				getModel().selectedType.set(JournalEntryType.NOTE);
			}
		}
		getModel().journalEntryToReplace.set(journalEntryToReplace);
		getModel().selectedDocumentationRequirementItemKey.set(documentationRequirementItemKey);
		getModel().setViewMode(viewMode);
		// Only VIEW and EDIT load an existing entry; CREATE starts with an empty signature
		// validation list.
		if (viewMode.equals(ViewMode.VIEW) || viewMode.equals(ViewMode.EDIT)) {
			initJournalEntry(entityID);
		} else if (viewMode.equals(ViewMode.CREATE)) {
			getModel().validationStatus.set(new ArrayList<>());
		}
		getModel().resetModelStatus();
		initController();
	}

	/**
	 * Built-in types pass the filter when staff may create them, except DOCTOR_NOTE, which passes
	 * only when includeDoctorNote is true, whatever canBeCreatedByStaff says. The center's custom
	 * types are then appended, and the combined list is sorted by external name, so custom and
	 * built-in types are mixed alphabetically.
	 */
	public static List<JournalDocumentType> getAllCreatableTypes(CenterKey centerKey, boolean includeDoctorNote) {
		Stream<JournalEntryType> creatableEntryTypes = JournalEntryType.getAll().stream().filter(type ->
		{
			if (type == JournalEntryType.DOCTOR_NOTE) {
				return includeDoctorNote;
			} else {
				return type.canBeCreatedByStaff();
			}
		});
		return Stream.concat(creatableEntryTypes, getCustomJournalDocumentTypes(centerKey).stream())
				.sorted(Comparator.comparing(JournalDocumentType::getExternalName)).collect(Collectors.toList());
	}

	private void initJournalEntry(Integer entityID) {
		journalEntry = getJournalEntry(entityID);

		updateModelFromJournalEntry(journalEntry);
	}

	/**
	 * The validation list is replaced first, so validation() appends only this entry's signature
	 * statuses. Roles stored on the entry but missing from the selectable DOCUMENT_ACCESS roles
	 * are added to the choices so the selection can show them. A custom type is fetched from the
	 * server by the entry's custom key for the customer's center; other types come straight from
	 * the entry.
	 */
	protected void updateModelFromJournalEntry(JournalEntryDTO journalEntry) {
		getModel().validationStatus.set(new ArrayList<>());
		updateSignatureModelFromJournalEntry(journalEntry);

		ArrayList<RoleDTO> accessRoles = new ArrayList<>(journalEntry.getAccessRoles());
		getModel().selectedAccessRoles.set(accessRoles);
		for (RoleDTO role : accessRoles) {
			if (!getModel().accessRoles.contains(role)) {
				getModel().accessRoles.add(role);
			}
		}

		getModel().subject.set(TextTools.replaceBundleReferencesInText(journalEntry.getName()));
		getModel().details.set(TextTools.replaceBundleReferencesInText(journalEntry.getText()));
		getModel().filename.set(journalEntry.getDocumentName());
		getModel().document.set(journalEntry.getDocument());

		if (JournalEntryType.CUSTOM_JOURNAL_DOCUMENT_TYPE.equals(journalEntry.getType())) {
			CenterKey centerKey = getModel().customerKey.get().getCenterKey();
			JournalDocumentType customType = FacadeClient.blocking(CustomJournalDocumentTypeFacade.class)
					.getCustomJournalDocumentType(journalEntry.getCustomKey(), centerKey);
			getModel().selectedType.set(customType);
		} else {
			getModel().selectedType.set(journalEntry.getType());
		}

		getModel().issueDate.set(journalEntry.getIssueDate());
		getModel().expirationDate.set(journalEntry.getExpirationDate());
	}

	/**
	 * Does nothing when the entry has no signatures, leaving the signatures model unchanged.
	 * Signatures without a signature key are skipped. The device key is taken from the first keyed
	 * signature and reused for all later ones. The LinkedHashMap keeps the signatures in entry
	 * order.
	 */
	protected void updateSignatureModelFromJournalEntry(JournalEntryDTO journalEntry) {
		List<JournalEntrySignatureDTO> signatures = journalEntry.getSignatures();

		if (signatures != null && !signatures.isEmpty()) {
			SignatureDeviceKey signatureDeviceKey = null;
			Map<SignatureDTO, SignatureConfigurationData> signatureDTOs = new LinkedHashMap<>();
			SignatureDevice device = HardwareUtil.getDefaultSignatureDevice();

			for (JournalEntrySignatureDTO signature : signatures) {

				if (signature.getSignatureKey().isPresent()) {
					SignatureDTO signatureDTO = getSignature(signature.getSignatureKey().get());
					if (signatureDeviceKey == null) {
						signatureDeviceKey = signatureDTO.getData().getSignatureDeviceKey();
					}
					signatureDTOs.put(signatureDTO, signature.getSignatureConfigurationData());

					// A positive document or signature receipt value on any signature turns
					// hasReceiptValues on, and nothing here turns it back off.
					if (signatureDTO.getData().getDocumentReceipt() > 0 || signatureDTO.getData().getSignatureReceipt() > 0) {
						getModel().hasReceiptValues.set(true);
					}

					// The pad counts as correct when the signature was made externally, or when a
					// default device is present and its key matches the stored one.
					boolean correctPad = SignatureDeviceKey.EXTERNAL.equals(signatureDeviceKey)
							|| device != null && device.getDeviceKey() == signatureDeviceKey;

					// Overwritten on each signature, so the value from the last keyed signature is
					// what remains.
					getModel().signedAndPadNotInstalled.set(!correctPad);

					/*
					 * Validate signature when signed on a pad.
					 */
					if (correctPad && !SignatureDeviceKey.EXTERNAL.equals(signatureDeviceKey)) {
						validation(signatureDTO, device, journalEntry.getDocument());
					}
				}
			}
			getModel().signatures.set(signatureDTOs);
		}
	}

	/**
	 * The device's status is appended to the shared list. An InvalidSignatureException adds no
	 * status and marks the signature invalid instead. signatureInvalid is OR-ed with earlier
	 * results, so one invalid signature keeps the flag true for the whole entry.
	 */
	private void validation(SignatureDTO signatureDTO, SignatureDevice device, MIMEDocument document) {
		List<SignatureValidationStatus> statuses = getModel().validationStatus.get();
		boolean invalidSignature = false;

		try {
			SignatureValidationStatus validationStatus = device.validate(signatureDTO.getData().getSignatureDeviceKey(),
					document, signatureDTO.getData().getSignedDocument(),
					signatureDTO.getData().getSignatureDocument(), signatureDTO.getData().getDocumentHash(),
					signatureDTO.getData().getSignatureHash());
			statuses.add(validationStatus);
		} catch (InvalidSignatureException e) {
			invalidSignature = true;
		}

		getModel().validationStatus.set(statuses);
		getModel().signatureInvalid.set(getModel().signatureInvalid.get() || invalidSignature);
	}

	private SignatureDTO getSignature(FederatedIntegerKey signatureKey) {
		return FacadeClient.blocking(SignatureFacade.class).getSignature(signatureKey);
	}

	/**
	 * Wrapped in a new ArrayList because updateModelFromJournalEntry later adds roles to the
	 * model's list.
	 */
	private List<RoleDTO> getAccessControlRoles() {
		return new ArrayList<>(FacadeClient.blocking(RoleFacade.class)
				.getRolesFromSelectableRoleGroup(SelectableRoleGroupPurpose.DOCUMENT_ACCESS.getId()));
	}

	protected Point getSizeHint() {
		// Only the width is fixed and the height follows the content.
		return new Point(450, SWT.DEFAULT);
	}

	@Override
	public JournalDocumentDialog getDialog() {
		return dialog;
	}


	// Button actions

	public void ok() {
		// If the user declines the expiration warning, nothing is created and the dialog stays
		// open.
		if (confirmAction()) {
			createJournalEntry();
			close();
		}
	}

	/**
	 * If the expiration date is in the past, then the end user should be warned.
	 */
	protected boolean confirmAction() {
		// A warning is only possible for custom types with a configured expiration date, and the
		// method returns the user's choice in the confirm dialog.
		if (!isExpirationDateInFuture()) {
			BundleHandle bundleHandle = FrontControl.getApplicationResources()
					.getCustomBundleHandle(getClass());
			String title = getText(bundleHandle, "JournalDocumentController.expirationDateInPast.title");
			String message = getText(bundleHandle, "JournalDocumentController.expirationDateInPast.message");
			return MessageDialog.openConfirm(getDialog().getShell(), title, message);
		}
		return true;
	}

	/**
	 * An expiration date equal to today is not after today, so it triggers the warning, and a
	 * missing expiration date on such a type also returns false.
	 */
	private boolean isExpirationDateInFuture() {
		if (!hasCustomJournalDocumentExpirationDate()) {
			return true;
		}
		DateField expirationDate = getModel().expirationDate;
		if (expirationDate.isPresent()) {
			return expirationDate.get().after(getModel().today.get());
		}
		return false;
	}

	/**
	 * Built-in types and an empty selection give false; custom types give true only when their
	 * expiration date setting is non-null.
	 */
	private boolean hasCustomJournalDocumentExpirationDate() {
		boolean hasExpirationDate = false;
		if (getModel().selectedType.isPresent() && getModel().selectedType.get().isCustomType()) {
			CustomJournalDocumentTypeDTO customType = (CustomJournalDocumentTypeDTO) getModel().selectedType.get();
			hasExpirationDate = customType.getExpirationDate() != null;
		}
		return hasExpirationDate;
	}

	/**
	 * Unlike ok(), no expiration confirmation is asked before updating.
	 */
	public void update() {
		updateJournalEntry();
		close();
	}

	/**
	 * Creates a journal entry from the model; the kind of entry depends on the selected type and on whether a
	 * document is attached.
	 */
	protected void createJournalEntry() {
		// With no type selected, the entry is created as a NOTE.
		JournalDocumentType selectedType = getModel().selectedType.or(JournalEntryType.NOTE);
		boolean isCustomDocument = selectedType.isCustomType();

		FederatedIntegerKey employeeKey = SessionHandler.getInstance().getActiveSession().getPerson().getPersonKey()
				.toFederatedIntegerKey();
		SimpleDate issueDate = getModel().issueDate.or(null);
		HealthCertificateInfo healthCertificateInfo = SystemPropertyProviderUtil.getValue(
				SystemPropertyKey.HEALTH_CERTIFICATE_REQUIRED,
				getModel().customerKey.get().getCenterKey());
		// The health certificate property is read for every type, but getExpirationDate ignores it
		// for custom types.
		SimpleDate expirationDate = getExpirationDate(issueDate, healthCertificateInfo, isCustomDocument);

		Set<Integer> accessRoleKeys = new HashSet<>();
		// An explicit role selection always wins, so a custom type's required view role is added
		// only when no selection exists.
		if (getModel().selectedAccessRoles.isPresent()) {
			for (RoleDTO role : getModel().selectedAccessRoles.get()) {
				accessRoleKeys.add(role.getKey());
			}
		} else if (isCustomDocument) {
			// The custom document type can have a required view role which should be set as access role on creation.
			// The user may choose to remove this requirement by selecting no roles.
			RoleKey viewRoleKey = selectedType.getRequiredRoleKey();
			if (viewRoleKey != null) {
				accessRoleKeys.add(viewRoleKey.get());
			}
		}
		// Is document provided
		JournalEntryCreateDTO createDTO;
		// With an attachment, NOTE becomes a note document and every other type becomes a journal
		// entry document with dates. Without one, DOCTOR_NOTE becomes a simple doctor note, custom
		// types still go through the journal entry document factory, and everything else becomes a
		// simple note.
		if (getModel().document.isPresent()) {
			// Is not note type
			if (selectedType != JournalEntryType.NOTE) {
				createDTO = JournalEntryCreateDTO.getJournalEntryDocument(getModel().customerKey.get().toFederatedIntegerKey(), selectedType,
						getModel().subject.get(), getModel().details.get(), getModel().filename.get(),
						getModel().document.get(), employeeKey, issueDate, expirationDate, accessRoleKeys);
			} else {
				createDTO = JournalEntryCreateDTO.getNoteDocument(getModel().customerKey.get().toFederatedIntegerKey(),
						getModel().subject.get(), getModel().details.get(), getModel().filename.get(),
						getModel().document.get(), accessRoleKeys);
			}
		} else {
			// No document provided

			// Is doctor note
			if (selectedType == JournalEntryType.DOCTOR_NOTE) {
				createDTO = JournalEntryCreateDTO.getDoctorNoteSimple(getModel().customerKey.get().toFederatedIntegerKey(),
						getModel().subject.get(), getModel().details.get(), employeeKey, accessRoleKeys);
			} else if (isCustomDocument) {
				createDTO = JournalEntryCreateDTO.getJournalEntryDocument(getModel().customerKey.get().toFederatedIntegerKey(), selectedType,
						getModel().subject.get(), getModel().details.get(), getModel().filename.get(),
						getModel().document.get(), employeeKey, issueDate, expirationDate, accessRoleKeys);
			} else {
				// Is general type
				createDTO = JournalEntryCreateDTO.getNoteSimple(getModel().customerKey.get().toFederatedIntegerKey(),
						getModel().subject.get(), getModel().details.get(), accessRoleKeys);
			}
		}
		// The replaced entry and documentation requirement item keys are set on every create DTO,
		// whichever branch built it.
		createDTO.setReplacedJournalEntryKey(getModel().journalEntryToReplace.get());
		createDTO.setDocumentationRequirementItemKey(getModel().selectedDocumentationRequirementItemKey.get());
		try {
			// The field now holds the server's copy, so later view actions and postAction use the
			// created entry.
			journalEntry = FacadeClient.blocking(JournalFacade.class).createJournalEntry(createDTO);

			if (getModel() != null && getModel().customerKey.isPresent()) {
				PersonKey personKey = getModel().customerKey.get();
				// The person's cached data is flushed and the status provider is requested right
				// away, before postAction runs.
				PersonDataCache.getInstance().flush(personKey);
				PersonDataCache.getInstance().getIClientStatusProvider(personKey);
				if (postAction != null) {
					postAction.perform(journalEntry, personKey);
				}
			}

		} catch (EJBException ejbe) {
			SystemExceptionHandler.getSingleton().handle(ejbe);
		} catch (ClientException ce) {
			SystemExceptionHandler.getSingleton().handle(ce);
		}
	}

	/**
	 * Custom types return the model's expiration date unchanged. Any other type is given issueDate
	 * plus the health certificate validity, but only when the property, its validity and the issue
	 * date are all set and the validity's value is not zero. A zero value or a missing issue date
	 * gives null.
	 */
	public SimpleDate getExpirationDate(SimpleDate issueDate, HealthCertificateInfo healthCertificateInfo,
			boolean isCustomDocument) {
		if (isCustomDocument) {
			return getModel().expirationDate.or(null);
		} else {
			boolean isHealthCertificateWithValidityPeriod = healthCertificateInfo != null
					&& healthCertificateInfo.getValidity() != null && healthCertificateInfo.getValidity().getValue() != 0
					&& issueDate != null;
			if (isHealthCertificateWithValidityPeriod) {
				return issueDate.add(healthCertificateInfo.getValidity());
			} else {
				// Not health certificate, return no expiration date
				return null;
			}
		}
	}

	/**
	 * Name and text are taken from the loaded entry rather than from the model's subject and
	 * details, so this call sends only access roles, dates and the requirement item. It requires
	 * journalEntry and selectedAccessRoles to be set, as they are in VIEW and EDIT mode.
	 */
	protected void updateJournalEntry() {
		Set<Integer> accessRoleKeys = new HashSet<>();
		for (RoleDTO role : getModel().selectedAccessRoles.get()) {
			accessRoleKeys.add(role.getKey());
		}
		SimpleDate issueDate = getModel().issueDate.get();
		SimpleDate expirationDate = getModel().expirationDate.get();
		PersonKey personKey = getModel().customerKey.get();
		JournalEntryUpdateDTO updateDTO = new JournalEntryUpdateDTO(journalEntry.getKey(),
				journalEntry.getName(), journalEntry.getText(), accessRoleKeys, issueDate, expirationDate,
				personKey, getModel().selectedDocumentationRequirementItemKey.get());
		journalEntry = FacadeClient.blocking(JournalFacade.class).updateJournalEntry(updateDTO);
	}

	// Buttons actions

	void attachFile() {
		// An OutOfMemoryError while reading clears the filename and warns, leaving the previous
		// document in the model. An IOException makes getMIMEDoc return null, which is stored as
		// the document.
		File file = browseFile();

		if (checkFile(file)) {
			try {
				getModel().document.set(getMIMEDoc(file));
			} catch (OutOfMemoryError e) {
				getModel().filename.set("");
				DialogFactory.openWarningDialog(dialog.getShell(), "FilenameSize");
			}
		}
	}

	private boolean checkFile(File file) {
		// A null file means the browse dialog was closed without a choice, so no warning is shown.
		if (file == null) {
			return false;

		} else if (!file.isFile()) {
			DialogFactory.openWarningDialog(dialog.getShell(), "FileInvalid");
			return false;

		} else if (file.getName().length() > FILENAME_MAX_LENGTH) {
			DialogFactory.openWarningDialog(dialog.getShell(), "FilenameLength", FILENAME_MAX_LENGTH);
			return false;
		}

		return true;
	}

	/**
	 * The filename is copied to the model only when the file exists. A missing file is still
	 * returned, and checkFile then rejects it through the isFile test.
	 */
	private @Nullable File browseFile() {
		FileDialog browseDialog = new FileDialog(dialog.getShell(), SWT.OPEN);
		browseDialog.setFilterNames(new String[] { "All Files (*.*)", "Word Doc", "adobe PDF", "Text Doc", "Html doc" });
		browseDialog.setFilterExtensions(new String[] { "*.*", "*.doc", "*.pdf", "*.txt", "*.htm*" });
		browseDialog.setFilterPath("c:\\");
		browseDialog.open();
		if (StringUtils.isEmpty(browseDialog.getFileName())) {
			return null;
		}

		File file = new File(browseDialog.getFilterPath() + File.separator + browseDialog.getFileName());

		if (file.exists()) {
			getModel().filename.set(browseDialog.getFileName());
		}
		return file;
	}

	private MIMEDocument getMIMEDoc(File file) {
		try {
			return MIMEDocument.getFromFile(file);
		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
	}

	// Help methods

	private JournalEntryDTO getJournalEntry(Integer journalEntryId) {
		return FacadeClient.blocking(JournalFacade.class).getJournalEntry(journalEntryId);
	}

	// View actions

	void actionViewSignedDocument() {
		DocumentUtil.view(getSignedDocument());
	}

	void actionPrintSignedDocument() {
		DocumentUtil.print(getSignedDocument());
	}

	/**
	 * Prefers the signed version and otherwise returns the entry's original document.
	 */
	private MIMEDocument getSignedDocument() {
		return journalEntry.getSignedDocument().or(journalEntry.getDocument());
	}

	/**
	 * Plain-text documents named receipt.txt, in any letter case, and entries with receipt layout
	 * are shown in the receipt viewer and return early. Other text documents are shown with layout
	 * tags stripped, and non-text documents are shown unchanged. Both receipt routes need a loaded
	 * journalEntry.
	 */
	void actionViewDocument() {
		MIMEDocument document = getModel().document.get();
		// Plain-text receipt.txt journal entries are shown in the ReceiptController.
		if (journalEntry != null && MIMEType.PLAINTEXT == document.getType()
				&& "receipt.txt".equalsIgnoreCase(journalEntry.getDocumentName())) {
			Receipt receipt = new Receipt(getModel().subject.get(),
					getModel().document.get().getValueAsString(), null, true, Collections.emptyList());
			ReceiptController controller = new ReceiptController(dialog.getShell(), receipt);
			controller.open();
			return;
		}

		// Journal entries with receipt layout are shown in the ReceiptController.
		if (journalEntry != null && journalEntry.getDocumentLayout() == TemplateLayout.RECEIPT) {
			Receipt receipt = new Receipt(getModel().subject.get(), document.getValueAsString(),
					null, true,
					Collections.emptyList());
			ReceiptController controller = new ReceiptController(dialog.getShell(), receipt);
			controller.open();
			return;
		}

		if (document.getType().isText()) {
			// Hide layout tags when view
			String text = document.getValueAsString();
			text = ReceiptPrinterUtil.getInstance().removeLayoutTags(text);
			document = MIMEDocument.getFromString(document.getType(), document.getEncoding(), text);
		}
		DocumentUtil.view(document);
	}

	void actionPrintDocument() {
		MIMEDocument document = getModel().document.get();
		// Plain text is printed on the receipt printer.
		if (MIMEType.PLAINTEXT == document.getType()) {
			Receipt receipt = new Receipt(getModel().subject.get(),
					document.getValueAsString(), null, true, Collections.emptyList());
			ReceiptPrinterUtil.getInstance().print(receipt, 1, null);
		} else {
			DocumentUtil.print(document);
		}
	}

	// Getters and Setters

	public JournalEntryDTO getJournalEntry() {
		return journalEntry;
	}

	public void setSignatureTabController(TabFolderController signatureTabController) {
		this.signatureTabController = signatureTabController;
	}

	@Override
	public boolean cancel() {
		// In VIEW mode this returns true directly, skipping the base class's cancel handling.
		if (getModel().getViewMode() != ViewMode.VIEW) {
			return super.cancel();
		}
		return true;
	}

	public static @NonNull List<JournalDocumentType> getCustomJournalDocumentTypes(CenterKey centerKey) {
		return FacadeClient.blocking(CustomJournalDocumentTypeFacade.class).getCustomJournalDocumentTypes(centerKey);
	}

	public RoleDTO getRoleDTO(RoleKey roleKey) {
		return FacadeClient.blocking(RoleFacade.class).getRole(roleKey.get(), false);
	}

	/**
	 * Returns OK unless the selected custom type names a validity period override role; in that
	 * case the result is the security check of that one role name in the customer's center scope.
	 */
	public IStatus canOverrideExpirationDate() {
		Scope scope = ScopeProvider.getGlobal().getCenter(getModel().customerKey.get());
		if (getModel().selectedType.isPresent() && getModel().selectedType.get().isCustomType()) {
			CustomJournalDocumentTypeDTO dto = (CustomJournalDocumentTypeDTO) getModel().selectedType.get();
			RoleKey roleKey = dto.getValidityPeriodOverrideRoleKey();
			if (roleKey != null) {
				String[] roleNames = { getRoleDTO(roleKey).getName() };
				return SecurityConditionUtil.validate(roleNames, scope);
			}
		}
		return ValidationStatus.ok();
	}

	/**
	 * Custom types use their external name, and built-in types use the localized text of their
	 * resource key; the cast assumes every non-custom type is a JournalEntryType.
	 */
	public String getDefaultTitle(JournalDocumentType documentType) {
		String defaultTitle;
		if (documentType.isCustomType()) {
			defaultTitle = documentType.getExternalName();
		} else {
			JournalEntryType type = (JournalEntryType) documentType;
			defaultTitle = getCustomText(type.getResourceKeyName());
		}
		return defaultTitle;
	}

	/**
	 * Custom types compute their date from the type's validity rules, and HEALTH_CERTIFICATE uses
	 * the center's health certificate property. Every other type, or no selected type, clears the
	 * expiration date to null.
	 */
	public void updateExpirationDate(SimpleDate issueDate) {
		Scope scope = ScopeProvider.getGlobal().getCenter(getModel().customerKey.get());
		SimpleDate expirationDate = null;
		if (getModel().selectedType.isPresent()) {
			JournalDocumentType type = getModel().selectedType.get();
			if (type.isCustomType()) {
				expirationDate = getExpirationDateForCustomJournalDocumentType(issueDate);
			} else if (type == JournalEntryType.HEALTH_CERTIFICATE) {
				HealthCertificateInfo healthCertificateInfo = SystemPropertyProviderUtil.getValue(
						SystemPropertyKey.HEALTH_CERTIFICATE_REQUIRED, scope);
				expirationDate = getExpirationDate(issueDate, healthCertificateInfo, type.isCustomType());
			}
		}
		getModel().expirationDate.set(expirationDate);
	}

	/**
	 * Returns null when the validity period starts at the issue date and none is set. Otherwise
	 * the type computes the date from the issue date and today's date in the customer's center,
	 * which serves as the creation date.
	 */
	private SimpleDate getExpirationDateForCustomJournalDocumentType(SimpleDate issueDate) {
		CustomJournalDocumentTypeDTO dto = (CustomJournalDocumentTypeDTO) getModel().selectedType.get();
		SimpleDate creationDate = new SystemClock().today(getModel().customerKey.get().getCenterKey());
		if (issueDate == null && DocumentReferenceDate.ISSUE_DATE.equals(dto.getValidityPeriodStart())) {
			return null;
		}
		return dto.calculateExpirationDate(issueDate, creationDate);
	}

	/**
	 * If the custom document type has a validity period and the issue date is set, clearing the
	 * expiration date is reverted to the previous expiration date.
	 */
	public void validateAndSetExpirationDate(SimpleDate oldExpirationDate, SimpleDate newExpirationDate) {
		// Only clearing is reverted: a non-null new date, a built-in type, a custom type without a
		// validity period, or a missing issue date leaves the model as it is. It requires a
		// selected type.
		JournalDocumentType type = getModel().selectedType.get();
		if (type.isCustomType()) {
			CustomJournalDocumentTypeDTO dto = (CustomJournalDocumentTypeDTO) type;
			TimeSpan validityPeriod = dto.getValidityPeriod();
			if (newExpirationDate == null && validityPeriod != null && !getModel().issueDate.isNull()) {
				getModel().expirationDate.set(oldExpirationDate);
			}
		}
	}
}
