/*
 * Builds a webcam picture panel for one person: it loads the stored club picture from the person
 * facade, shows a live webcam feed or a single frame, accepts an uploaded image file, and saves
 * the result with a detected face. The controller keeps all state in TakePictureComponentModel,
 * whose state field (NO_WEBCAM, INITIALIZING, SINGLE, FEEDING, FROZEN) decides what
 * actionTakePicture does. The view listens to the model's picture and face fields. While feeding,
 * a background TakePictureThread keeps capturing frames into the model through the SWT display
 * thread. stopFeed ends the feed and runs face detection on the last frame.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.webcam.WebcamMode;
import com.dorviren.clublead.hardware.driver.DriverException;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.util.FullPictureDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.webcam.ImageConverter;
import dk.talnotia.eclub.util.webcam.WebcamUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.ejb.EJBException;
import javax.imageio.ImageIO;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A webcam capture panel. Use the <code>getImage</code> method to get the captured image.
 */
public final class TakePictureComponentController extends BaseController<TakePictureComponentModel> {

	private static final Logger log = LoggerFactory.getLogger(TakePictureComponentController.class);

	private TakePictureComponentView view;

	/**
	 * Created anew by each startFeed call. stopFeed only asks it to stop and keeps the reference.
	 */
	private TakePictureThread takePictureThread;

	/**
	 * When true, postInitController leaves the state at INITIALIZING, so the feed only starts on
	 * the first actionTakePicture or startFeeding call.
	 */
	private boolean noStartFeeding = false;

	/**
	 * When true, actionTakePicture saves to the server right after a frame is frozen, captured or
	 * uploaded.
	 */
	private final boolean saveOnTakePicture;

	/**
	 * No personKey is set here, so no stored picture is loaded. personCenterKey is the center that
	 * uploadPicture passes to face detection.
	 */
	public TakePictureComponentController(Composite parent, CenterInfo center) {
		super(new TakePictureComponentModel());
		saveOnTakePicture = false;
		getModel().personCenterKey.set(center.getId());
		initCommon(parent, false);
	}

	public TakePictureComponentController(Composite parent, FederatedIntegerKey personKey) {
		super(new TakePictureComponentModel());
		saveOnTakePicture = false;
		// A null key leaves both personKey and personCenterKey unset, and
		// refreshStoredPictureAvailability then reports no stored picture.
		if (personKey != null) {
			getModel().personKey.set(personKey);
			getModel().personCenterKey.set(personKey.getCenter());
		}
		initCommon(parent, false);
	}

	/**
	 * Create a photo canvas which is shared between several person detail views. The person
	 * detail view is responsible of save/reload of the picture.
	 * @param person
	 * @param noStartFeeding
	 * @param saveOnTakePicture
	 * @param showCurrentPicture
	 */
	public TakePictureComponentController(Composite parent,
			final Field<PersonDTO> person,
			boolean noStartFeeding,
			boolean saveOnTakePicture,
			boolean showCurrentPicture) {
		super(new TakePictureComponentModel());
		this.saveOnTakePicture = saveOnTakePicture;
		// Keeps personKey in step with the shared person field. The personKey listener added in
		// initListeners then reloads the picture for the new person.
		person.addListener(new IFieldListener<PersonDTO>() {
			@Override
			public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
				getModel().personKey.set(newValue == null ? null : newValue.getFederatedIntegerKey());
		}
		});

		if (person.get() != null) {
			getModel().personKey.set(person.get().getFederatedIntegerKey());
			getModel().personCenterKey.set(person.get().getPersonKey().getCenterId());
		}
		this.noStartFeeding = noStartFeeding;

		initCommon(parent, showCurrentPicture);
	}

	/**
	 * The state is decided before the view and controller initialisation run. A fresh model has a
	 * null state, so it becomes either NO_WEBCAM or INITIALIZING, and postInitController only
	 * auto-starts the feed from INITIALIZING.
	 */
	private void initCommon(Composite parent, boolean showCurrentPicture) {
		if (HardwareUtil.getDefaultWebcam() == null) {
			getModel().state.set(TakePictureState.NO_WEBCAM);
		}
		else if (getModel().state.get() == null) {
			getModel().state.set(TakePictureState.INITIALIZING);
		}
		view = new TakePictureComponentView(parent, this);
		initController();
		// either load current picture into photo canvas or just set information on whether a
		// person has a stored picture which can be viewed
		if (showCurrentPicture) {
			loadCurrentPicture();
		}
		else {
			refreshStoredPictureAvailability();
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Any person change, including a change to null, reloads the picture. For a null key,
		// loadCurrentPicture only clears storedPictureAvailable and leaves the old picture in the
		// model.
		getModel().personKey.addListener(new IFieldListener<FederatedIntegerKey>() {
			@Override
			public void valueChanged(FederatedIntegerKey oldValue, FederatedIntegerKey newValue) {
				if (newValue != null) {
					getModel().personCenterKey.set(newValue.getCenter());
				}
				loadCurrentPicture();
			}
		});
	}

	/**
	 * Check whether the selected person has a stored picture.
	 */
	private void refreshStoredPictureAvailability() {
		if (getModel().personKey.isNull()) {
			getModel().storedPictureAvailable.set(false);
			return;
		}
		// Asks the client cache first, so the server fetch in loadCurrentPicture happens only when
		// the cache reports a picture.
		boolean hasPicture = PersonDataCache.getInstance().isPersonPictureAvailable(getModel().personKey.get());
		getModel().storedPictureAvailable.set(hasPicture);

		/*
		 * load the stored picture right away
		 */
		if (hasPicture) {
			loadCurrentPicture();
		}
	}

	private void loadCurrentPicture() {

		if (getModel().personKey.isNull()) {
			getModel().storedPictureAvailable.set(false);
			return;
		}

		// Each call fetches the full picture from the server. Only the club picture bytes are
		// used, and their presence decides storedPictureAvailable.
		byte[] bytes = getFullPicture().getClubPicture();
		getModel().storedPictureAvailable.set(bytes != null);
		if (bytes == null) {
			getModel().picture.set(null);
			return;
		}

		try {
			InputStream in = new ByteArrayInputStream(bytes);
			// ImageIO.read returns null when no installed reader can decode the bytes, which
			// clears the displayed picture just like a missing one.
			BufferedImage image = ImageIO.read(in);
			getModel().picture.set(image);
		}
		catch (IOException e) {
			// On a read failure the previously displayed picture stays in the model.
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * The facade is released in the finally block, so it is returned even when getFullPicture
	 * throws.
	 */
	private FullPictureDTO getFullPicture() {
		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try {
			return facade.getFullPicture(getModel().personKey.get());
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public TakePictureComponentView getView() {
		return view;
	}

	@Override
	protected void postInitController() {
		super.postInitController();

		// dont auto-start feeding from webcam if parent-view has explicitly requested noStartFeeding.
		if (!noStartFeeding && getModel().state.get() == TakePictureState.INITIALIZING) {
			try {
				if (HardwareUtil.getDefaultWebcam().getMode() == WebcamMode.FEED) {
					startFeed();
					return;
				}
			}
			catch (Exception e) {
				log.error("Could not start feed on webcam: " + HardwareUtil.getDefaultWebcam().getDriver().getDriverInfo());
			}

			// Reached when the webcam is not in FEED mode or starting the feed threw an exception.
			// The panel then captures one frame per button press instead.
			getModel().state.set(TakePictureState.SINGLE);
		}
	}

	/**
	 * Only starts from INITIALIZING or FROZEN, so calling it while already FEEDING does not start
	 * a second capture thread.
	 */
	public void startFeeding() {
		if (isWebCamAvailable()
				&& HardwareUtil.getDefaultWebcam().getMode() == WebcamMode.FEED
				&& (getModel().state.get() == TakePictureState.INITIALIZING
				|| getModel().state.get() == TakePictureState.FROZEN)) {
			startFeed();
		}
	}

	/**
	 * Clears the face and the pictureTaken flag from any earlier frame, because the live feed now
	 * replaces the picture.
	 */
	private void startFeed() {
		HardwareUtil.getDefaultWebcam().startFeeding();
		getModel().state.set(TakePictureState.FEEDING);
		getModel().face.set(null);
		getModel().pictureTaken.set(false);
		takePictureThread = new TakePictureThread();
		takePictureThread.start();
	}

	/**
	 * With handlePicture true, the frame currently in the model is frozen and face detection runs
	 * on it. With false, the feed just stops, as in disposing and cancelFeeding.
	 */
	private void stopFeed(boolean handlePicture) {
		if (isWebCamAvailable()) {
			getModel().state.set(TakePictureState.FROZEN);
		}

		// Face detection needs the person's center, so it is skipped when no person is set.
		if (!getModel().personKey.isNull() && handlePicture) {
			int center = getModel().personKey.get().getCenter();
			BufferedImage image = getModel().picture.get();
			getModel().face.set(PictureUtil.detectFace(image, center));
		}

		if (isWebCamAvailable()) {
			if (takePictureThread != null) {
				takePictureThread.requestStop();
			}
			HardwareUtil.getDefaultWebcam().stopFeeding();
		}
	}

	/**
	 * Judged only from the model state set in initCommon; the hardware is not queried again.
	 */
	private boolean isWebCamAvailable() {
		return getModel().state.get() != TakePictureState.NO_WEBCAM;
	}

	@Override
	public void disposing() {
		super.disposing();
		// Stops the capture thread and the webcam only if the feed is running, so a disposed panel
		// leaves no thread writing into its model.
		if (getModel().state.get() == TakePictureState.FEEDING) {
			stopFeed(false);
		}
	}

	/**
	 * A running feed is frozen first so the capture thread stops overwriting the picture. If the
	 * dialog yields no usable file, the frozen frame stays.
	 */
	public void uploadPicture() {
		if (getModel().state.get() == TakePictureState.FEEDING) {
			stopFeed(true);
		}
		File file = browseFile();
		if (checkFile(file)) {
			try {
				BufferedImage image = ImageIO.read(file);
				// Uploads use personCenterKey, which the center-only constructor also sets, rather
				// than personKey.
				int center = getModel().personCenterKey.get();
				getModel().face.set(PictureUtil.detectFace(image, center));
				getModel().picture.set(image);
				getModel().pictureTaken.set(true);
			} catch (IOException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}

	/**
	 * Take picture from current frame in webcam feed
	 */
	private void capture() {
		// While feeding this runs on TakePictureThread. syncExec hands the model update to the SWT
		// display thread, because the model's listeners redraw widgets, and it blocks the capture
		// thread until that update is done.
		try {
			final BufferedImage picture = WebcamUtil.captureAsBufferedImage();
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					getModel().picture.set(picture);
				}
			});
		} catch (DriverException e) {
			DialogFactory.openErrorDialog(view.getShell(), "WebCamErrorInit");
		}
	}

	/**
	 * Return image captured from webcam. Returns null if no image was captured.
	 *
	 * @return the image
	 */
	public byte[] getImage() {
		// Encodes the current picture to JPEG on every call, so callers should keep the result
		// rather than call it repeatedly.
		if (getModel().picture.get() == null) {
			return null;
		}
		else {
			try {
				return ImageConverter.convertToJPEG(getModel().picture.get());
			} catch (DriverException e) {
				DialogFactory.openErrorDialog(view.getShell(), "WebCamErrorInit");
				return null;
			}
		}
	}

	public byte[] getFacePicture() {
		if (getModel().face.get() == null) {
			return null;
		}
		else {
			try {
				// Only the face region's image is encoded, not the full picture.
				return ImageConverter.convertToJPEG(getModel().face.get().getImage());
			} catch (DriverException e) {
				DialogFactory.openErrorDialog(view.getShell(), "WebCamErrorInit");
				return null;
			}
		}
	}

	/**
	 * In NO_WEBCAM the button uploads a file. In SINGLE it grabs one frame. In FEEDING it freezes
	 * the feed and detects the face. From INITIALIZING or FROZEN it starts the feed again.
	 */
	public void actionTakePicture() {
		if (getModel().state.get() == TakePictureState.NO_WEBCAM) {
			uploadPicture();
		}
		else if (getModel().state.get() == TakePictureState.SINGLE) {
			capture();
			getModel().pictureTaken.set(true);
		}
		else if (getModel().state.get() == TakePictureState.FEEDING) {
			stopFeed(true);
			getModel().pictureTaken.set(true);
		}
		else {
			// Starting a feed produces no new picture, so it returns before the optional save.
			startFeed();
			return;
		}
		if (saveOnTakePicture) {
			savePicture();
		}
	}

	public boolean hasPictureTaken() {
		return getModel().pictureTaken.get();
	}

	public boolean hasStoredPicture() {
		return getModel().storedPictureAvailable.get();
	}

	/**
	 * Returns true only when the user confirmed and the server removal succeeded. The cache entry
	 * is flushed so a later availability check does not report the removed picture.
	 */
	public boolean removeStoredPicture() {
		if (getModel().personKey.isNull() || !getModel().storedPictureAvailable.get()) {
			return false;
		}
		if (SimpleDialogFactory.openConfirmDialog(view.getShell(), "RemovePictureConfirm")) {
			PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
			try {
				facade.removePicture(PersonKey.orNull(getModel().personKey.get()), PersonChangeSource.CLIENT);
				PersonDataCache.getInstance().flush(getModel().personKey.get());

				getModel().picture.set(null);
				getModel().face.set(null);
				getModel().pictureTaken.set(false);
				getModel().storedPictureAvailable.set(false);
				return true;
			}
			catch (EJBException rx) {
				SystemExceptionHandler.getSingleton().handle(rx);
			}
			finally {
				FacadeFactory.releaseFacade(facade);
			}
		}
		return false;
	}

	/**
	 * The loop reads the stop flag set by requestStop once per round, so the thread ends after at
	 * most one more capture.
	 */
	private class TakePictureThread extends Thread {
		private boolean stop = false;

		@Override
		public void run() {
			// short initial delay before capturing
			try { Thread.sleep(100); } catch (InterruptedException ignore) { }
			while (!stop) {
				long start = System.nanoTime();
				capture(); 	//updates the model
				long end = System.nanoTime();
				// The target is one capture per 100 ms. If a capture takes 30 ms, left is 70 and
				// the thread sleeps 70 ms; if it takes 120 ms, left is -20 and the next capture
				// starts at once.
				long left = 100 - ((end - start) / 1000000);
				if (left > 0) {
					try { Thread.sleep(left); } catch (InterruptedException ignore) { }
				}
			}
		}

		public void requestStop() {
			stop = true;
		}
	}


	private File browseFile() {
		FileDialog dialog = new FileDialog(view.getShell(), SWT.OPEN);
		dialog.setFilterNames(new String[] { "Images (JPG/PNG)" });
		dialog.setFilterExtensions(new String[] { "*.jpg; *.png;*.jpeg" });
		dialog.setFilterPath("c:\\");
		dialog.open();
		// The file is built from the dialog's directory and file name. The filename field is only
		// updated when that file exists.
		File file = new File(dialog.getFilterPath() + File.separator + dialog.getFileName());
		if (file.exists()) {
			getModel().filename.set(dialog.getFileName());
		}
		return file;
	}

	private boolean checkFile(File file) {
		boolean fileOk = file != null && file.isFile();

		// The name must be at most 50 characters and the file no larger than 2097152 bytes (2
		// MiB). A 3,000,000-byte file gets the FileSize warning, and a non-file or a longer name
		// gets the FilenameLength warning.
		if (fileOk && file.getName().length() <= 50) {
			if (file.length() > 2097152L) {
				DialogFactory.openWarningDialog(view.getShell(), "FileSize");
				return false;
			}
			else {
				return true;
			}
		}
		else {
			DialogFactory.openWarningDialog(view.getShell(), "FilenameLength");
			return false;
		}
	}

	/**
	 * Stops without face detection and then reloads the stored picture, replacing the last live
	 * frame.
	 */
	public void cancelFeeding() {
		stopFeed(false);
		loadCurrentPicture();
	}

	/**
	 * Either array may be null and is still sent when the other one exists. The client cache
	 * receives the full image so later availability checks find it.
	 */
	public void savePicture() {
		byte[] face = getFacePicture();
		byte[] image = getImage();

		if (face == null && image == null) {	// nothing to save
			return;
		}

		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);

		try {
			facade.setPictureAndFace(getModel().personKey.get(), face, image, PersonChangeSource.CLIENT);
			PersonDataCache.getInstance().addPersonPicture(getModel().personKey.get(), image);
			getModel().storedPictureAvailable.set(true);
		}
		catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
}
