/*
 * Runs one page of a signing wizard. It loads a document and its signature configuration into the
 * model, and it picks the signer name and center for the external signature properties from the
 * person, a guardian or another payer. It signs or shows the document on a device in a background
 * thread, then passes results back to the UI thread through Display. The model's state field is
 * shared by all actions and decides whether a call starts or stops a process, and whether the page
 * may be left. Call the constructor first and then init; call setListener before actionSign to get
 * the start and done callbacks.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.BaseWizardNewController;
import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.hardware.device.signature.ExtendedDisplaySignatureDevice;
import com.dorviren.clublead.hardware.device.signature.ExternalSignatureDevice;
import com.dorviren.clublead.hardware.device.signature.ExternalSignatureProperties;
import com.dorviren.clublead.hardware.device.signature.SignatureDevice;
import com.dorviren.clublead.hardware.device.signature.SignatureException;
import com.dorviren.clublead.hardware.device.signature.SignatureGraphicProperties;
import com.dorviren.clublead.hardware.device.signature.SignatureReceipt;
import com.dorviren.clublead.hardware.device.signature.ViewDocumentException;
import com.dorviren.clublead.util.ContractLogger;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.PDFMerger;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignaturePositionData;
import dk.talnotia.eclub.templates.SignatureReason;
import dk.talnotia.eclub.time.ServerTimeClock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Apart from the logger, the only state it keeps itself is the view and the optional listener; all
 * page data lives in the model handed to the base class.
 */
public final class SignDocumentController extends BaseWizardPageNewController<SignDocumentModel> {
    private static final Logger log = LoggerFactory.getLogger(SignDocumentController.class);

    private SignDocumentView view;
    /**
     * May stay null, in which case signing runs without the start and done callbacks.
     */
    private SignatureDeviceListener listener;

    /**
     * The model is built from the person field and the finished flag, and initCommon then creates
     * the view; init must still be called to supply the document and configuration.
     */
    public SignDocumentController(final SignDocumentWizardController parentController, final Composite parent, final String title, final Field<PersonDTO> personField, final BooleanField finished, final SignatureDevice device, final int rank, final int pageNumber) {
        super(parentController, new SignDocumentModel(personField, finished));
        initCommon(parent, title, device, rank, pageNumber);
    }

    public void setListener(final SignatureDeviceListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the document and configuration in the model, then fills in the signer details.
     * documentToSign starts as the unsigned content of the formatted document and can later be
     * replaced through setDocumentToSign.
     */
    public void init(final FormattedDocument document, final SignatureConfigurationData configuration,
                     final String name, final Integer journalEntryId, int numberOfSignatures) {
        getModel().numberOfSignatures.set(numberOfSignatures);
        getModel().document.set(document);
        getModel().signatureConfiguration.set(configuration);

        // With no document, documentToSign keeps whatever value it had before.
        if (!getModel().document.isNull()) {
            getModel().documentToSign.set(getModel().document.get().getDocument());
        }
        getModel().name.set(name);

        // Only external devices get their prompt text and reason from the journal entry, which
        // replaces the title set as prompt text in initCommon; the facade call blocks the calling
        // thread.
        if (journalEntryId != null && getModel().device.get() instanceof ExternalSignatureDevice) {
            final JournalEntryDTO journalEntry = FacadeCaller.callFacade(JournalFacade.class, "Fetching journal entry",
                    new IFacadeCallerProvider<JournalFacade, JournalEntryDTO>() {
                        @Override
                        public JournalEntryDTO callFacade(final JournalFacade facade) throws EJBException {
                            return facade.getJournalEntry(journalEntryId);
                        }
                    });
            getModel().externalSignatureProperties.get().promptText(journalEntry.getText()).reason(journalEntry.getName());
        }

        // When guardian selection is shown, the signer name is left to the selectedGuardian
        // listener; otherwise it is set directly below.
        boolean minorGuardianControlDone = initMinorGuardianControl();
        if (!minorGuardianControlDone) {
            final PersonDTO person = getModel().personDTO.get();
            // For reason GUARDIAN, the first guardian link's full name signs, but the center still
            // comes from the minor's own person key.
            if (isSignatureReasonGuardian() && !person.getGuardianLinks().isEmpty()) {
                setPersonProperties(ScopeProvider.getGlobal().getCenter(person.getPersonKey()), person.getGuardianLinks().get(0).getName().getFull());
            } else if (isSignatureReasonOtherPayer()) {
                final PersonBasedDTO otherPayer = FacadeClient.blocking(AccountReceivableFacade.class).getEFTPayerDTO(person.getPersonKey());
                if (otherPayer != null) {
                    setPersonProperties(ScopeProvider.getGlobal().getCenter(person.getPersonKey()), otherPayer.getFullName());
                }
            }
        }
    }

    /**
     * Returns true only when the reason is GUARDIAN, the birth date is known, both guardian flags
     * are true, an age limit is set, and the age is below that limit. For example, with a limit of
     * 18, age 16 gives compare(18,16) > 0, which is true; age 18 gives 0, which is false.
     */
    private boolean showGuardianSelection() {
        final PersonDTO personDTO = getModel().personDTO.get();
        if (isSignatureReasonGuardian() && personDTO.getBirthDate() != null) {
            final boolean requireGuardianSignature = DataCache.getSystemPropertyValue(SystemPropertyKey.GUARDIAN_MUST_SIGN_ON_BEHALF_OF_MINOR, personDTO.getScope());
            final boolean requireGuardian = DataCache.getSystemPropertyValue(SystemPropertyKey.REQUIRE_GUARDIAN_RELATION, personDTO.getScope());
            final Integer requireBelow = DataCache.getSystemPropertyValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN, personDTO.getScope());

            if (requireGuardianSignature && requireGuardian && requireBelow != null) {
                // Age is counted in whole years up to today in the person's center, so a person
                // turns 18 only on the birthday itself.
                final int ageYears = new SimpleDateInterval(personDTO.getBirthDate(), SimpleDate.getToday(personDTO.getPersonKey().getCenterKey())).getUnits(TimeUnit.YEAR);
                return Integer.compare(requireBelow, ageYears) > 0;
            }
        }
        return false;
    }

    /**
     * When selection is needed, it offers all guardian links and preselects one only if there is
     * exactly one. With zero links the list is empty and nothing is selected, but it still returns
     * true, so init sets no signer name.
     */
    private boolean initMinorGuardianControl() {
        final PersonDTO personDTO = getModel().personDTO.get();
        if (showGuardianSelection()) {
            getModel().requireGuardianSelection.set(true);
            getModel().guardianList.set(personDTO.getGuardianLinks());
            if (personDTO.getGuardianLinks().size() == 1) {
                getModel().selectedGuardian.set(personDTO.getGuardianLinks().get(0));
            }
            return true;
        }
        return false;
    }

    /**
     * The order matters here. The external properties must exist before setPersonProperties writes
     * into them, and the view is created before initController runs.
     */
    private void initCommon(final Composite parent, final String title, final SignatureDevice device, final int rank, final int pageNumber) {
        getModel().state.set(SignDocumentState.READY);
        getModel().rank.set(rank);
        getModel().device.set(device);
        // The device may be null here, and then automaticStop is null as well.
        getModel().automaticStop.set(device == null ? null : device.getAutomaticStop());
        getModel().title.set(title);
        getModel().pageNumber.set(pageNumber);

        view = new SignDocumentView(parent, this);
        // The prompt text defaults to the page title.
        getModel().externalSignatureProperties.set(ExternalSignatureProperties.create().promptText(title));
        setPersonProperties(getModel().personDTO.get());
        initController();
    }

    /**
     * Returns false until init has set a configuration.
     */
    public boolean isSignatureReasonOtherPayer() {
        return getModel().signatureConfiguration.isPresent() && getModel().signatureConfiguration.get().getReason() == SignatureReason.OTHER_PAYER;
    }

    public boolean isSignatureReasonGuardian() {
        return getModel().signatureConfiguration.isPresent() && getModel().signatureConfiguration.get().getReason() == SignatureReason.GUARDIAN;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Pushes each non-null change of the automatic stop value to the device; a null value
        // leaves the device unchanged.
        getModel().automaticStop.addListener((oldValue, newValue) -> {
            if (newValue != null) {
                getModel().device.get().setAutomaticStop(newValue);
            }

        });

        getModel().personDTO.addListener((oldValue, newValue) -> {
            setPersonProperties(newValue);
        });

        getModel().document.addListener((oldValue, newValue) -> {
        });

        // Uses the guardian's name with the minor's center; clearing the selection leaves the
        // previous signer name in place.
        getModel().selectedGuardian.addListener((oldValue, newValue) -> {
            if (newValue != null) {
                setPersonProperties(ScopeProvider.getGlobal().getCenter(getModel().personDTO.get().getPersonKey()), newValue.getName().getFull());
            }
        });
    }

    @Override
    public SignDocumentView getView() {
        return view;
    }

    /**
     * A null person clears the signer name to an empty string through the two-argument overload.
     */
    private void setPersonProperties(final PersonDTO newValue) {
        if (newValue != null) {
            setPersonProperties(ScopeProvider.getGlobal().getCenter(newValue.getPersonKey()), newValue.getFullName());
        } else {
            setPersonProperties(null, null);
        }
    }

    /**
     * The center and name are set only as a pair. If either is missing, only the name is cleared
     * and the center keeps its earlier value.
     */
    private void setPersonProperties(final CenterInfo centerInfo, final String signerName) {
        if (signerName != null && centerInfo != null) {
            getModel().externalSignatureProperties.get()
                    .center(centerInfo)
                    .signerName(signerName);
        } else {
            getModel().externalSignatureProperties.get()
                    .signerName("");
        }
    }

    /**
     * Leaves signedDocument and timestamp untouched, so getRecentDocument can still return an
     * earlier signed document.
     */
    public void resetSignature() {
        getModel().signatureReceipt.set(null);
        getModel().signatureImage.set(null);
        getModel().signatureData.set(null);
    }

    /**
     * Acts as a toggle. In the SIGNING state it ends signing on the calling thread; in any other
     * state it clears the last receipt and image, enters WAITING_CONFIRMATION and starts
     * signDocument on a new thread.
     */
    public void actionSign() {
        if (getModel().document.isNull()) {
            DialogFactory.openErrorDialog(ClientBundleHandleFactory.getCustom(SignDocumentView.class).getText("errorNoDocumentToSign"));
            return;
        }

        // 1. start signing is the else branch below.
        if (getModel().state.get() == SignDocumentState.SIGNING) {
            //2. stop signing
            log.debug("client.actionSign() > device.endSign()");
            getModel().device.get().endSign();
        } else {
            getModel().signatureReceipt.set(null);
            getModel().signatureImage.set(null);

            log.debug("client.actionSign(). Starting new thread > client.signDocument()");
            getModel().state.set(SignDocumentState.WAITING_CONFIRMATION);

            if (listener != null) {
                listener.signatureStarted(getModel().rank.get());
                getModel().signatureData.set(null);
            }
            // signDocument makes its device calls off the calling thread and posts model changes
            // back through Display.
            new Thread(this::signDocument).start();
        }
    }

    /**
     * Casts the device to ExtendedDisplaySignatureDevice, so any other device type gets a
     * ClassCastException. Like actionSign, it toggles between closing an open view and starting
     * one.
     */
    public void actionViewDocumentOnDevice() {
        final ExtendedDisplaySignatureDevice displayDevice = (ExtendedDisplaySignatureDevice) getModel().device.get();

        if (getModel().state.get() == SignDocumentState.VIEWING) {
            //2. stop viewing
            log.debug("client.actionViewDocumentOnDevice() > device.closeDocument()");
            // Closing runs on its own thread, while the state goes back to READY at once without
            // waiting for it.
            new Thread(displayDevice::closeDocument).start();
            getModel().state.set(SignDocumentState.READY);
            log.debug("client.actionViewDocumentOnDevice() setting SignDocumentState to READY");
        } else {
            //1. start viewing
            getModel().state.set(SignDocumentState.WAITING_CONFIRMATION);
            log.debug("client.actionViewDocumentOnDevice(). Starting new thread > client.viewDocOnDevice()");
            new Thread(this::viewDocOnDevice).start();
        }
    }

    /**
     * Closes any open document before showing the current one. On failure, syncExec makes this
     * thread wait until the UI thread has reset the state to READY and reported the error.
     */
    private void viewDocOnDevice() {
        final ExtendedDisplaySignatureDevice displayDevice = (ExtendedDisplaySignatureDevice) getModel().device.get();
        log.debug("client.viewDocOnDevice() > device.closeDocument()");
        displayDevice.closeDocument();
        log.debug("client.viewDocOnDevice() > device.viewDocument()");
        try {
            displayDevice.viewDocument(getRecentDocument());
        } catch (ViewDocumentException e) {
            Display.getDefault().syncExec(() -> {
                getModel().state.set(SignDocumentState.READY);
                SystemExceptionHandler.getSingleton().handle(e);
            });
        }
    }

    /**
     * Shows the same document that the device view would show.
     */
    public void actionPreviewDocument() {
        DocumentUtil.view(getRecentDocument());
    }

    /**
     * Runs on the background thread started by actionSign. Without a configuration there is no
     * position or reason to sign with, so it returns to READY at once.
     */
    private void signDocument() {
        if (getModel().signatureConfiguration.isNull()) {
            // no signature configuration, return early
            getModel().state.set(SignDocumentState.READY);
            return;
        }

        SignatureDevice device = getModel().device.get();
        try {
            // stop any signing that may still be running on the device
            getModel().device.get().endSign();
        } catch (final Exception e) {
            // swallow
        }

        try {
            if (device instanceof ExternalSignatureDevice) {
                final ExternalSignatureDevice externalSignatureDevice = (ExternalSignatureDevice) device;
                // The external device receives the signer name, center, prompt text and reason
                // before sign is called.
                externalSignatureDevice.setAdditionalProperties(getModel().externalSignatureProperties.get());
                externalSignatureDevice.setLocationWatchService(DefaultLocationWatcherService.getInstance());
            }

            final FormattedDocument formattedDocument = getModel().document.get();

            // log corrupted contract - before
            if (formattedDocument.getDocument() != null && Boolean.TRUE.equals(SystemPropertyProviderUtil.getValue(SystemPropertyKey.LOG_CORRUPTED_CONTRACTS, DataCache.getCenter()))) {
                ContractLogger.logCorrupterContract(formattedDocument.getDocument(), getModel().personDTO.get().getPersonKey(), "-signdocumentBefore-");
            }

            // This may be an empty string when no person or guardian is known.
            final String signerName = getModel().externalSignatureProperties.get().getSignerName();
            final SignaturePositionData posData = getModel().signatureConfiguration.get().getPositionData();
            // signedBy is the localized text for the reason's resource key.
            final String signedBy = CommonBundleHandleFactory.getGeneral().getText(getModel().signatureConfiguration.get().getReason().getResourceKeyName());

            // Signs documentToSign rather than the formatted document's content, so a document set
            // through setDocumentToSign is what gets signed.
            final SignatureReceipt receipt = device.sign(getModel().documentToSign.get(), getModel().name.get(), signedBy, new SignatureGraphicProperties(posData), signerName);

            // log corrupted contract - after
            if (receipt != null && receipt.getSignedDocument() != null && Boolean.TRUE.equals(SystemPropertyProviderUtil.getValue(SystemPropertyKey.LOG_CORRUPTED_CONTRACTS, DataCache.getCenter()))) {
                ContractLogger.logCorrupterContract(receipt.getSignedDocument(), getModel().personDTO.get().getPersonKey(), "-signdocumentAfter-");
            }

            // asyncExec applies the results on the UI thread without blocking this thread.
            Display.getDefault().asyncExec(() -> {
                if (receipt != null) {
                    getModel().signatureReceipt.set(receipt);
                    getModel().signatureImage.set(receipt.getSignatureImage());
                    getModel().signedDocument.set(receipt.getSignedDocument());
                    // True when either receipt number is positive; for example, a document receipt
                    // of 0 and a signature receipt of 5 gives true.
                    getModel().hasReceiptValues.set(receipt.getDocumentReceipt() > 0 || receipt.getSignatureReceipt() > 0);
                    // The timestamp is set only when there is a receipt; getSignatureData reads
                    // it.
                    getModel().timestamp.set(Timestamp.now(new ServerTimeClock()));
                } else {
                    // no receipt, so reset the signature image, receipt and signed document
                    getModel().signatureImage.set(null);
                    getModel().signatureReceipt.set(null);
                    getModel().signedDocument.set(null);
                }
                // The data is built and the listener is notified only when the model reports
                // captured data, and READY is set afterwards in every case.
                if (getModel().isSignatureDataCaptured()) {
                    getModel().signatureData.set(getSignatureData());
                    if (listener != null) {
                        listener.signatureDone(getModel().signatureImage.get(), getModel().signatureReceipt.get(), getModel().signatureData.get(), getModel().rank.get());
                    }
                }
                getModel().state.set(SignDocumentState.READY);
                log.debug("client.signDocument() setting SignDocumentState to: {}", getModel().state.get());
            });
        } catch (final SignatureException e) {
            // A localizable cause is handled directly so its own message is shown; exceptions
            // other than SignatureException are not caught here.
            Display.getDefault().syncExec(() -> {
                getModel().state.set(SignDocumentState.READY);
                final Throwable cause = e.getCause();
                if (cause instanceof ExtendedLocalizable) {
                    final ExtendedLocalizable message = (ExtendedLocalizable) cause;
                    SystemExceptionHandler.getSingleton().handle(message);
                } else {
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            });
        }
    }

    /**
     * Combines the device key, the receipt fields, the image and the timestamp. It reads the
     * receipt without a null check, so it expects a receipt to be present in the model.
     */
    private SignatureData getSignatureData() {
        final MIMEDocument signatureImage = getModel().signatureImage.get();
        final SignatureReceipt signatureReceipt = getModel().signatureReceipt.get();
        log.debug("client.getSignatureData() > device.getDeviceKey()");

        return new SignatureData(
                getModel().device.get().getDeviceKey(),
                signatureReceipt.getDocumentHash(),
                signatureReceipt.getDocumentReceipt(),
                signatureReceipt.getSignature(),
                signatureImage,
                signatureReceipt.getSignatureHash(),
                signatureReceipt.getSignatureReceipt(),
                signatureReceipt.getSignedDocument(),
                getModel().timestamp.get()
        );
    }

    /**
     * Cancels signing and also closes any document shown on a display device; the model state is
     * left unchanged.
     */
    public void cancelDeviceProcess() {
        getModel().device.get().cancelSign();
        if (getModel().device.get() instanceof ExtendedDisplaySignatureDevice) {
            ((ExtendedDisplaySignatureDevice) getModel().device.get()).closeDocument();
        }
    }

    /**
     * Blocks leaving while a start is awaiting confirmation. An active signature is ended and set
     * to READY, and then the wizard gets the page number, the signed document (which may be null)
     * and the state.
     */
    @Override
    protected boolean leavingPageForNext() {
        if (getModel().state.get() == SignDocumentState.WAITING_CONFIRMATION) {
            return false;
        } else if (getModel().state.get() == SignDocumentState.SIGNING) {
            log.debug("client.leavingPageForNext() > device.endSign()");

            getModel().device.get().endSign();
            getModel().state.set(SignDocumentState.READY);
        }

        final BaseWizardNewController parentController = getParentController();
        if (parentController instanceof SignDocumentWizardController) {
            final SignDocumentWizardController signWizard = (SignDocumentWizardController) parentController;
            signWizard.setupNext(getModel().pageNumber.get(), getModel().signedDocument.get(), getModel().state.get());
        }
        return true;
    }

    /**
     * Leaving backwards is refused while signing or waiting. A document being viewed is closed
     * first, and finished is reset to false because the page will be passed again.
     */
    @Override
    protected boolean leavingPageForPrevious() {
        if (getModel().state.get() != SignDocumentState.SIGNING && getModel().state.get() != SignDocumentState.WAITING_CONFIRMATION) {
            if (getModel().state.get() == SignDocumentState.VIEWING) {
                log.debug("client.leavingPageForPrevious() > device.closeDocument()");
                final ExtendedDisplaySignatureDevice displayDevice = (ExtendedDisplaySignatureDevice) getModel().device.get();
                displayDevice.closeDocument();
                getModel().state.set(SignDocumentState.READY);
            }
            getModel().finished.set(false);
            return true;
        }
        return false;
    }

    /**
     * Only forward entry marks the page as visited.
     */
    @Override
    protected boolean enteringPageFromPrevious() {
        getModel().visited.set(true);
        return true;
    }

    /**
     * Coming back from the next page resets the state to READY but keeps any receipt and signed
     * document.
     */
    @Override
    protected boolean enteringPageFromNext() {
        getModel().state.set(SignDocumentState.READY);
        return true;
    }

    /**
     * This changes what sign and PDF merge use, but not the formatted document, which is still
     * used for the PDF type check and the logging.
     */
    public void setDocumentToSign(MIMEDocument document) {
        getModel().documentToSign.set(document);
    }

    @Override
    protected int getRank() {
        return getModel().rank.get();
    }

    /**
     * Returns the signed document first. Otherwise, when there is a signature image, the source is
     * a PDF and position data exists, it merges the image into documentToSign. In all other cases
     * it returns documentToSign unchanged.
     */
    public MIMEDocument getRecentDocument() {
        final FormattedDocument formattedDocument = getModel().document.get();
        final MIMEDocument signatureImage = getModel().signatureImage.get();

        if (getModel().signedDocument.get() != null) {
            return getModel().signedDocument.get();
        } else if (signatureImage != null && formattedDocument.getDocument().getType() == MIMEType.PDF) {
            final SignaturePositionData positionData = getModel().signatureConfiguration.get().getPositionData();
            if (positionData != null) {
                final byte[] merged = PDFMerger.merge(getModel().documentToSign.get().getValue(), signatureImage.getValue(), positionData);
                return MIMEDocument.getFromBytes(MIMEType.PDF, merged);
            }
        }
        return getModel().documentToSign.get();
    }

}
