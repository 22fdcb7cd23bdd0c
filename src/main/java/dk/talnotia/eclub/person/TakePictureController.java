/*
 * Controller for a picture dialog that forwards each picture action to an inner component
 * controller. A constructor takes either a center or a person key and then creates the dialog.
 * When the dialog fills its main area it calls createTakePictureComponent, which builds the
 * component from whichever of the two was supplied. Every method that delegates to that component,
 * except hasStoredPicture, needs createTakePictureComponent to have run first.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TakePictureController extends BaseDialogController<TakePictureModel> {
	private static final Logger log = LoggerFactory.getLogger(TakePictureController.class);
	private final TakePictureDialog dialog;
	private TakePictureComponentController takePictureController;
	private FederatedIntegerKey personKey;
	private CenterInfo center;

	public TakePictureController(Shell parent, CenterInfo center) {
		super(new TakePictureModel());
		this.center = center;
		dialog = new TakePictureDialog(parent, this);
		initController();
	}

	public TakePictureController(Shell parent, FederatedIntegerKey personKey) {
		super(new TakePictureModel());
		this.personKey = personKey;
		dialog = new TakePictureDialog(parent, this);
		initController();
	}

	@Override
	public TakePictureDialog getDialog() {
		return dialog;
	}

	public TakePictureComponentController createTakePictureComponent(Composite composite) {
		// Only one of personKey and center is set, because each constructor assigns just one. A
		// null key therefore means the controller was built from a center.
		takePictureController = personKey == null ?
				new TakePictureComponentController(composite, center) : new TakePictureComponentController(composite, personKey);
		return takePictureController;
	}

	/**
	 * Deleget til internt kontroller
	 */
	public void uploadPicture() {
		takePictureController.uploadPicture();
	}

	@Override
	protected void preClose() {
		// Lets the component release its resources before the dialog closes.
		takePictureController.disposing();
	}

	public void ok() {
		close();
	}

	public boolean hasPictureTaken() {
		return takePictureController.hasPictureTaken();
	}

	public boolean hasStoredPicture() {
		// The null check lets this be called before the component exists, in which case it reports
		// false.
		return takePictureController != null && takePictureController.hasStoredPicture();
	}

	public void removePicture() {
		// The dialog closes only when the component reports that the stored picture was removed;
		// otherwise it stays open.
		if (takePictureController.removeStoredPicture()) {
			close();
		}
	}

	public byte[] getImage() {
		return takePictureController.getImage();
	}

	public byte[] getFacePicture() {
		return takePictureController.getFacePicture();
	}
}
