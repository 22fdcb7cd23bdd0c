package com.dorviren.clublead.client.dialogs.picture;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.util.FullPictureDTO;
import com.dorviren.clublead.util.PictureType;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * ViewSavePictureEntityController - the controller for the view picture dialog in the person card
 */
public class ViewSavePictureEntityController extends BaseDialogController<ViewSavePictureEntityModel> {

	private final ViewSavePictureEntityDialog dialog;
	
	/**
	 * Constructs the controller.
	 * @param parentShell the parent shell that openes the action.
	 * @param imageName The name of the image.
	 * @param personKey The FederatedIntegerKey of the person.
	 */
	public ViewSavePictureEntityController(Shell parentShell,  FullPictureDTO fullPicture, ViewSavePictureEntityState initialState, String imageName, FederatedIntegerKey personKey) {
		// The model is filled before the dialog is created and before initController runs.
		super(new ViewSavePictureEntityModel());
		getModel().imageName.set(imageName);
		getModel().personKey.set(personKey);
		getModel().clubPicture.set(fullPicture.getClubPicture());
		getModel().uploadedPicture.set(fullPicture.getUploadedPicture());
		getModel().clubFacePicture.set(fullPicture.getClubFacePicture());
		getModel().uploadedFacePicture.set(fullPicture.getUploadedFacePicture());
		getModel().state.set(initialState);
		getModel().isUploadedPictureUsed.set(fullPicture.getIsUploadedPictureUsed());
		
		dialog = new ViewSavePictureEntityDialog(parentShell, this);
		initController();
	}
	@Override
	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.ALLOWED;
	}
	@Override
	public ViewSavePictureEntityDialog getDialog() {
		return dialog;
	}
	protected Point getSizeHint() {
		Point imageSize = dialog.getImageSize();
		// The image size is padded by 10 wide and 120 tall. For example, a 300x400 image gives a
		// 310x520 hint.
		return new Point(imageSize.x + 10, imageSize.y + 120);  
	}
	
	/**
	 * Saves the displayed picture to a file.
	 * @param file The file to be saved.
	 */
	public final void actionSave(File file) {
		try {
			// Only the full picture is saved, never a face picture. Any state other than
			// DISPLAYING_UPLOADED_PICTURE saves the club picture.
			if(getModel().state.get().equals(ViewSavePictureEntityState.DISPLAYING_UPLOADED_PICTURE)) {
				FileUtils.writeByteArrayToFile(file, getModel().uploadedPicture.get());
			}
			else {
				FileUtils.writeByteArrayToFile(file, getModel().clubPicture.get());
			}
		} catch (IOException e) {
			// A write failure is reported and swallowed, and the dialog stays open.
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
	
	/**
	 * Closes the dialog.
	 */
	public final void actionClose() {
		close();
	}
	
	/**
	 * Shows the club picture.
	 */
	public final void actionShowClubPicture() {
		getModel().state.set(ViewSavePictureEntityState.DISPLAYING_CLUB_PICTURE);
		// The dialog is updated explicitly after each state change.
		dialog.update();
	}
	
	/**
	 * Shows the uploaded picture.
	 */
	public final void actionShowUploadedPicture() {
		getModel().state.set(ViewSavePictureEntityState.DISPLAYING_UPLOADED_PICTURE);
		dialog.update();
	}
	
	/**
	 * Sets the club picture to be the main picture for the person.
	 */
	public final void actionSetClubPictureAsMainPicture() {
		// The flag changes before the server call. If setPictureToUse throws, the cache flush
		// below is skipped.
		getModel().isUploadedPictureUsed.set(false);;
		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try {
			facade.setPictureToUse(getModel().personKey.get(), PictureType.CLUB_PICTURE);
		}
		finally {
			// The facade is released whether or not setPictureToUse succeeds.
			FacadeFactory.releaseFacade(facade);
		}
		// Cached data for this person is dropped after the server change, so later reads fetch the
		// new main picture.
		PersonDataCache.getInstance().flush(getModel().personKey.get());
	}
	
	/**
	 * Sets the uploaded picture to be the main picture for the person.
	 */
	public final void actionSetUploadedPictureAsMainPicture() {
		getModel().isUploadedPictureUsed.set(true);;
		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try {
			// The full uploaded picture is selected, not the face variant.
			facade.setPictureToUse(getModel().personKey.get(), PictureType.UPLOADED_PICTURE);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		PersonDataCache.getInstance().flush(getModel().personKey.get());
	}

}
