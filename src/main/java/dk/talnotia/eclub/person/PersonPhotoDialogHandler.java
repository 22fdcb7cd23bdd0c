/*
 * Connects a person's photo canvas to the picture-taking dialog, using callbacks supplied by the
 * owner. updatePhotoClickEnablement decides whether a click on the canvas opens the dialog, based
 * on the permission supplier and whether a photo exists. openTakePictureDialog reads the current
 * person at call time, passes any non-empty new picture to the update callback and then runs the
 * optional refresh callback.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;

import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.eclipse.swt.widgets.Shell;

class PersonPhotoDialogHandler {

	private final ClubLeadPhotoCanvas photoCanvas;
	private final BooleanSupplier canChangePhoto;
	private final Supplier<PersonDTO> personSupplier;
	private final Supplier<Shell> shellSupplier;
	private final BiConsumer<byte[], byte[]> pictureUpdateHandler;
	private final Runnable pictureRefreshHandler;

	PersonPhotoDialogHandler(
			ClubLeadPhotoCanvas photoCanvas,
			BooleanSupplier canChangePhoto,
			Supplier<PersonDTO> personSupplier,
			Supplier<Shell> shellSupplier,
			BiConsumer<byte[], byte[]> pictureUpdateHandler,
			Runnable pictureRefreshHandler
	) {
		this.photoCanvas = photoCanvas;
		this.canChangePhoto = canChangePhoto;
		this.personSupplier = personSupplier;
		this.shellSupplier = shellSupplier;
		this.pictureUpdateHandler = pictureUpdateHandler;
		this.pictureRefreshHandler = pictureRefreshHandler;
	}

	/**
	 * A null canvas makes this a no-op. Without change permission the click action is cleared, and
	 * clicking stays enabled only while the canvas already shows a photo.
	 */
	void updatePhotoClickEnablement() {
		if (photoCanvas == null) {
			return;
		}

		if (canChangePhoto.getAsBoolean()) {
			photoCanvas.setClickAction(this::openTakePictureDialog);
			photoCanvas.setDisableClick(false);
		} else {
			photoCanvas.setClickAction(null);
			photoCanvas.setDisableClick(!photoCanvas.hasPhoto());
		}
	}

	/**
	 * The person comes from the supplier at click time, so this always uses the person currently
	 * shown; with no person the method returns before the refresh runs.
	 */
	void openTakePictureDialog() {
		PersonDTO personDTO = personSupplier.get();
		if (personDTO == null) {
			return;
		}

		FederatedIntegerKey personKey = personDTO.getFederatedIntegerKey();
		PicturePair newPictures = PictureUtil.getNewPicture(shellSupplier.get(), personKey);
		if (newPictures != null) {
			byte[] newPicture = newPictures.getPicture();
			byte[] newFacePicture = newPictures.getFacePicture();
			// Only the full picture is checked; the face picture is passed on as is and may be
			// null or empty.
			if (newPicture != null && newPicture.length != 0) {
				pictureUpdateHandler.accept(newPicture, newFacePicture);
			}
		}

		// The refresh also runs when the dialog returned nothing or an empty picture, so the view
		// is redrawn after every dialog that was opened for a person.
		if (pictureRefreshHandler != null) {
			pictureRefreshHandler.run();
		}
	}
}
