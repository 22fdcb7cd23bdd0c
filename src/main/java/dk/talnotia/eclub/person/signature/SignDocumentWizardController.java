/*
 * Runs a signing wizard with one page per signature configuration of the document, or one page
 * with no configuration when there is no document or the list is empty. preInitController gets the
 * default signature device, clears the three result maps, registers the device state callback and
 * loads the configurations from the document. createPageControllers then builds the pages. Each
 * page reports, by rank, when a signature starts and when it is done. The wizard keeps three
 * rank-keyed maps (signature data, images, receipts) in step with those reports, and finish checks
 * the data map before setting the shared finished flag.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.BaseWizardNewController;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.signature.ExtendedDisplaySignatureDevice;
import com.dorviren.clublead.hardware.device.signature.SignatureClientStateCallback;
import com.dorviren.clublead.hardware.device.signature.SignatureDevice;
import com.dorviren.clublead.hardware.device.signature.SignatureReceipt;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignDocumentWizardController extends BaseWizardNewController<SignDocumentWizardModel> {

	/**
	 * Lower bound for the parent width used in the width hint; the hint is 90% of the larger of
	 * the two, so a 400-pixel parent gives 500 - 50 = 450.
	 */
	private static final int MINIMUM_COMPONENT_SIZE = 500;

	private static final Logger log = LoggerFactory.getLogger(SignDocumentWizardController.class);

	/**
	 * One controller per page in page order; removeFurtherSignatureData reaches a page at index
	 * rank - 1, so ranks are expected to run 1..n in page order.
	 */
	private List<SignDocumentController> signPagesControllers = new ArrayList<SignDocumentController>();

	/**
	 * Handed to every page's init; stays null when the deprecated constructor is used.
	 */
	private Integer journalEntryId;

	/**
	 * Optional; when set, it receives the full signature data map after a signature is stored, and
	 * after signatures are removed if any were.
	 */
	private SignDocumentListener listener;

	/**
	 * @deprecated Use ctor with journalEntryId
	 */
	@Deprecated
	public SignDocumentWizardController(Composite parent, String title, String name, Field<FormattedDocument> document, MapField<Integer, MIMEDocument> signatureImages, MapField<Integer, SignatureData> signatureDatas, Field<PersonDTO> personField,
			ListField<SignatureConfigurationData> signatureConfigurations) {
		// The model wraps the caller's own fields, so the values the wizard sets are written into
		// those field objects.
		super(parent, new SignDocumentWizardModel(document, signatureImages, signatureDatas, personField, signatureConfigurations));
		getModel().name.set(name);
		getModel().title.set(title);
		initController();
	}

	public SignDocumentWizardController(Composite parent, PersonDTO person, FormattedDocument formattedDocument, String documentName, Integer journalEntryId) {
		// Only the person comes from the caller; the document, result maps and configuration list
		// are new fields.
		super(parent, new SignDocumentWizardModel(Field.create(PersonDTO.class, person)));
		getModel().title.set(ClientBundleHandleFactory.getCustom(SignDocumentView.class).getText("grSignatureImage"));
		getModel().document.set(formattedDocument);
		getModel().name.set(documentName);

		this.journalEntryId = journalEntryId;

		// The parent's current width bounds the wizard's width, with MINIMUM_COMPONENT_SIZE as the
		// floor.
		int componentSizeX = parent.getSize().x;
		if (componentSizeX < MINIMUM_COMPONENT_SIZE) {
			componentSizeX = MINIMUM_COMPONENT_SIZE;
		}
		Layouts.applyGridData(getView()).fillDefaults().heightHint(ScalingTools.scalePixel(400)).widthHint(componentSizeX - componentSizeX / 10);

		initController();
	}

	/**
	 * Expects the model's device to be set already, since it calls the device directly.
	 */
	public void setSignatureStateCallback() {
		getModel().device.get().setSignatureStateCallback(callback);
	}

	@Override
	protected void preInitController() {
		super.preInitController();

		//get the default signature device
		SignatureDevice device = HardwareUtil.getDefaultSignatureDevice();
		getModel().device.set(device);

		// Clears results that may already be in caller-supplied fields, so finish only counts
		// signatures made in this wizard.
		getModel().signatureDatas.set(null);
		getModel().signatureImages.set(null);
		getModel().signatureReceipts.set(null);

		setSignatureStateCallback();

		// Configurations are taken only from a document; without one the list keeps its previous
		// value and createPageControllers may fall back to a single page.
		FormattedDocument document = getModel().document.get();
		if (document != null) {
			getModel().signatureConfigurations.set(document.getSignaturesConfigurationData());
		}
	}

	/**
	 * Each method hands its work to Display.asyncExec, so page state and page actions change on
	 * the SWT UI thread whatever thread the device calls from; each affects only the page shown
	 * when the task runs.
	 */
	protected final SignatureClientStateCallback callback = new SignatureClientStateCallback() {

		@Override
		public void confirmStartViewing() {
			log.debug("callback.confirmStartViewing() > set current page state to VIEWING");
			Display.getDefault().asyncExec(() -> {
				getSignDocumentState().set(SignDocumentState.VIEWING);
			});
		}

		@Override
		public void confirmStartSigning() {
			log.debug("callback.confirmStartSigning() > set current page state to SIGNING");
			Display.getDefault().asyncExec(() -> {
				getSignDocumentState().set(SignDocumentState.SIGNING);
			});
		}

		@Override
		public void startSignFromView() {
			log.debug("callback.startSignFromView(). Starting new thread > client.signDocument()");
			Display.getDefault().asyncExec(() -> {
				getCurrentController().actionSign();
			});
		}

		@Override
		public void deviceDisconnected() {
			log.debug("callback.deviceDisconnected(). Starting new thread > client.signDocument()");
			Display.getDefault().asyncExec(() -> {
				getSignDocumentState().set(SignDocumentState.READY);
			});
		}
	};

	/**
	 * The cast holds because createPageControllers only ever creates SignDocumentController pages.
	 */
	private SignDocumentController getCurrentController() {
		return (SignDocumentController) getCurrentPageController();
	}

	/**
	 * The state of the page shown now, not of the wizard as a whole.
	 */
	public Field<SignDocumentState> getSignDocumentState() {
		return getCurrentController().getModel().state;
	}

	/**
	 * Does nothing unless the current page is in VIEWING.
	 */
	public void stopViewingDocument() {
		if (getSignDocumentState().get() == SignDocumentState.VIEWING) {
			getCurrentController().actionViewDocumentOnDevice();
		}
	}

	public void setListener(SignDocumentListener listener) {
		this.listener = listener;
	}

	@Override
	protected void createPageControllers(Composite composite, SignDocumentWizardModel model) {
		// Pages per configuration need a document and a non-empty configuration list; any other
		// case takes the single-page branch.
		if (getModel().document.isNull() == false && getModel().signatureConfigurations.isNull() == false && getModel().signatureConfigurations.get().isEmpty() == false) {
			List<SignatureConfigurationData> signatureConfigurations = getModel().signatureConfigurations.get();

			int pageCounter = 0;
			for (SignatureConfigurationData configuration : signatureConfigurations) {
				SignDocumentController subController;

				// Incremented before use, so page numbers run 1..n, while the rank comes from the
				// configuration.
				pageCounter++;
				subController = new SignDocumentController(this, composite, getModel().title.get(), getModel().personDTO, getModel().finished, getModel().device.get(), configuration.getRank(), pageCounter);
				subController.init(getModel().document.get(), configuration, getModel().name.get(), journalEntryId, signatureConfigurations.size());

				// Links the page to the wizard's maps: starting a signature at a rank drops that
				// rank and all later ones, and finishing stores the new result.
				subController.setListener(new SignatureDeviceListener() {

					@Override
					public void signatureStarted(int rank) {
						removeFurtherSignatureData(rank);
					}

					@Override
					public void signatureDone(MIMEDocument image, SignatureReceipt receipt, SignatureData data, int rank) {
						refreshSignatureDatas(image, receipt, data, rank);

					}
				});

				signPagesControllers.add(subController);
			}
		}
		else {
			// Fallback page uses rank 1, page 1, a null configuration and one page in total; it
			// gets no SignatureDeviceListener.
			SignDocumentController subController = new SignDocumentController(this, composite, getModel().title.get(), getModel().personDTO, getModel().finished, getModel().device.get(), 1, 1);
			subController.init(getModel().document.get(), null, getModel().name.get(), journalEntryId, 1);
			signPagesControllers.add(subController);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().document.addListener(new IFieldListener<FormattedDocument>() {

			@Override
			public void valueChanged(FormattedDocument oldValue, FormattedDocument newValue) {
			}
		});

		// Cancels any running device process on the current page when the view is disposed.
		getView().addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent event) {
				cancelDeviceProcess();
			}
		});
	}

	/**
	 * page is the 1-based number of the page just done, which is also the 0-based index of the
	 * next one; with 3 pages, page 1 prepares index 1 (the second page) and page 3 returns at
	 * once. A non-null signedDocument replaces the next page's document.
	 */
	public void setupNext(int page, MIMEDocument signedDocument, SignDocumentState state) {
		if (page == signPagesControllers.size()) {
			return;
		}

		SignDocumentController nextDocumentController = signPagesControllers.get(page);
		if (signedDocument != null) {
			nextDocumentController.setDocumentToSign(signedDocument);
		}
		nextDocumentController.getModel().state.set(state);
	}

	public void refreshSignatureDatas(MIMEDocument image, SignatureReceipt receipt, SignatureData data, int rank) {
		// Each map is rebuilt as a fresh copy plus the new entry and set back, so its field gets a
		// new map on each signature; a repeated rank overwrites the older entry.
		Map<Integer, SignatureData> signatureDatas = new HashMap<Integer, SignatureData>();
		if (getModel().signatureDatas.isNull() == false) {
			signatureDatas.putAll(getModel().signatureDatas.get());
		}
		signatureDatas.put(rank, data);
		getModel().signatureDatas.set(signatureDatas);

		if (listener != null) {
			listener.updateSignatureMap(signatureDatas);
		}

		Map<Integer, MIMEDocument> signatureImages = new HashMap<Integer, MIMEDocument>();
		if (getModel().signatureImages.isNull() == false) {
			signatureImages.putAll(getModel().signatureImages.get());
		}
		signatureImages.put(rank, image);
		getModel().signatureImages.set(signatureImages);

		Map<Integer, SignatureReceipt> signatureReceipts = new HashMap<Integer, SignatureReceipt>();
		if (getModel().signatureReceipts.isNull() == false) {
			signatureReceipts.putAll(getModel().signatureReceipts.get());
		}
		signatureReceipts.put(rank, receipt);
		getModel().signatureReceipts.set(signatureReceipts);
	}

	/**
	 * When signing starts at a rank, that rank and every higher one lose their entries, and the
	 * higher pages are reset. With data at ranks {1,2,3} and a start at 2, rank 1 stays, rank 2 is
	 * removed, and rank 3 is reset and removed.
	 */
	public void removeFurtherSignatureData(int rank) {
		boolean signatureRemoved = false;
		List<Integer> rankList;

		if (getModel().signatureDatas.isNull()) {
			return;
		}

		// Iterates over a copy of the keys because entries are removed from the maps inside the
		// loop.
		rankList = new ArrayList<Integer>();
		rankList.addAll(getModel().signatureDatas.get().keySet());

		for (Integer existingRank : rankList) {
			if (existingRank.intValue() < rank) {
				continue;
			}

			if (existingRank.intValue() > rank) {
				signPagesControllers.get(existingRank.intValue() - 1).resetSignature();
			}
			signatureRemoved = true;
			getModel().signatureDatas.get().remove(existingRank);
			getModel().signatureImages.get().remove(existingRank);
			getModel().signatureReceipts.get().remove(existingRank);
		}

		if (listener != null && signatureRemoved) {
			listener.updateSignatureMap(getModel().signatureDatas.get());
		}
	}

	@Override
	protected boolean finish() {
		// Read from the system properties for the current center.
		boolean allowPartialSignatures = DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_PARTIAL_SIGNATURE_CONTRACT, DataCache.getCenter());

		//every page must have signature data
		if (allowPartialSignatures == false) {
			// Without partial signatures, ranks 1..page count must all have data. With 3 pages and
			// data only for ranks 1 and 3, the check stops at rank 2 and the wizard does not
			// finish.
			for (int rank = 1; rank <= signPagesControllers.size(); rank++) {
				if (getModel().signatureDatas.isNull() || getModel().signatureDatas.get().get(rank) == null) {
					return false;
				}
			}
		}

		// The finished field is the one handed to every page controller.
		getModel().finished.set(true);
		return true;
	}

	public void cancelDeviceProcess() {
		getCurrentController().cancelDeviceProcess();
	}

	/**
	 * Starts signing at once only when there is a document and a single page, and the device is
	 * not an ExtendedDisplaySignatureDevice.
	 */
	public void startFirstPageSignatureWhenOnlyOneSignatureNeeded() {
		if (getModel().document.isNull() == false && signPagesControllers.size() == 1 && (getModel().device.get() instanceof ExtendedDisplaySignatureDevice) == false) {
			SignDocumentController signaturePageController = signPagesControllers.get(0);
			signaturePageController.actionSign();
		}
	}

	/**
	 * Returns the model's configuration list as it stands; no filtering is done here.
	 */
	public List<SignatureConfigurationData> getFilteredSignatureConfigurations() {
		return getModel().signatureConfigurations.get();
	}

}
