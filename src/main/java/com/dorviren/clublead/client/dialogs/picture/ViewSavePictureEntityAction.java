/*
 * Opens the person-card picture dialog for one person. The constructor fetches the person's
 * FullPictureDTO through a PersonFacade and picks the state the dialog starts in. run hands that
 * picture data and state to a new ViewSavePictureEntityController and opens it, doing nothing when
 * neither a club nor an uploaded picture exists.
 */
package com.dorviren.clublead.client.dialogs.picture;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.util.FullPictureDTO;
import com.dorviren.clublead.util.PictureType;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFacade;

import org.eclipse.swt.widgets.Shell;

/**
 * ViewSavePictureEntityAction - the action associated with the view picture button in the person card
 */
public class ViewSavePictureEntityAction extends ClubLeadAction {

	private final Shell shell;
	private FullPictureDTO fullPicture;
	private ViewSavePictureEntityState initialState;
	private final String imageName;
	private final FederatedIntegerKey personKey;
	
	/**
	 * Constructs the action.
	 * @param parentShell the parent shell that openes the action.
	 * @param imageName The name of the image.
	 * @param personKey The FederatedIntegerKey of the person.
	 */
	public ViewSavePictureEntityAction(Shell parentShell, String imageName, FederatedIntegerKey personKey) {
		super("");
		this.shell = parentShell;
		this.imageName = imageName;
		this.personKey = personKey;
		// Pictures are loaded once, at construction, so every run shows that data rather than a
		// fresh fetch.
		setPicturesAndInitialState();
	}
	@Override
	public void run() {
		if(fullPicture.getClubPicture() != null || fullPicture.getUploadedPicture() != null) {
			ViewSavePictureEntityController controller = new ViewSavePictureEntityController(shell, fullPicture, initialState, imageName, personKey);
			controller.open();
		}
	}
	
	private void setPicturesAndInitialState() {
		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try {
			fullPicture=  facade.getFullPicture(personKey);
			
			// The dialog starts on the club picture unless the uploaded picture is in use. In that
			// case it starts on the uploaded picture only when getPictureToDisplayType returns an
			// uploaded picture or uploaded face picture; any other type falls back to the club
			// picture.
			if(!fullPicture.getIsUploadedPictureUsed()) {
				initialState =  ViewSavePictureEntityState.DISPLAYING_CLUB_PICTURE;
			} 
			else {
				PictureType pictureDisplayedType= PictureType.getPictureToDisplayType(fullPicture);
				if(pictureDisplayedType.equals(PictureType.UPLOADED_FACE_PICTURE)
				|| 
				pictureDisplayedType.equals(PictureType.UPLOADED_PICTURE)) {
					initialState =  ViewSavePictureEntityState.DISPLAYING_UPLOADED_PICTURE;
				}
				else {
					initialState =  ViewSavePictureEntityState.DISPLAYING_CLUB_PICTURE;
					
				}
			}
		}
		finally {
			// Releasing the facade in finally returns it even when getFullPicture throws.
			FacadeFactory.releaseFacade(facade);
		}
	}
}
