/*
 * Backs a dialog for editing a booking's basic details: name, description, streaming id,
 * additional info, comment, colour group and maximum sub-staff usages. The constructor loads the
 * booking view into an UpdateBasicsModel, asks the server which edits the current user may make,
 * and only then builds the UpdateBasicsDialog and the EffectController that fills its effect area.
 * The dialog binds its widgets to the shared model fields. ok() copies those fields into a
 * BookingUpdateDetailsDTO, sends it through BookingFacade and closes the dialog only when the
 * update succeeds.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingUpdateDetailsDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public final class UpdateBasicsController extends BaseDialogController<UpdateBasicsModel> {


    private final UpdateBasicsDialog dialog;

    /**
     * Supplies the change type that ok() puts on the update; it is built from the dialog's effect
     * composite.
     */
    private final EffectController effectController;


    public UpdateBasicsController(Shell parent, BookingViewDTO bookingViewDTO) {
        super(new UpdateBasicsModel());

        // The key must be set first, because getColourGroups and both permission checks read it
        // from the model.
        getModel().bookingKey.set(bookingViewDTO.getBookingDTO().getKey());
        SimpleActivityDTO activity = bookingViewDTO.getBookingDTO().getActivity();
        // With no activity, the activity type and activity description stay null, streaming-id
        // editing stays off and the checkbox starts unticked.
        getModel().activityType.set( activity == null ? null : activity.getType() );
        getModel().enableStreamingId.set( activity != null && activity.isEnableStreamingId() );
        getModel().name.set(bookingViewDTO.getBookingDTO().getName());
        // The checkbox starts ticked only when an activity exists and its description equals the
        // booking's, compared with Objects.equals so that two null descriptions count as equal.
        getModel().activityDescriptionSelected.set(
                activity != null &&
                Objects.equals(activity.getDescription(), bookingViewDTO.getBookingDTO().getDescription()));
        getModel().activityDescription.set(activity == null ? null : activity.getDescription());
        getModel().description.set(bookingViewDTO.getBookingDTO().getDescription());
        getModel().streamingId.set(bookingViewDTO.getBookingDTO().getStreamingId());
        getModel().comment.set(bookingViewDTO.getBookingDTO().getComment());
        // The colour groups are loaded before the selected group is looked up, since
        // findColorGroup searches this list.
        getModel().colourGroups.set(getColourGroups());
        getModel().selectedColourGroup.set(findColorGroup(bookingViewDTO.getBookingDTO().getColourGroupId()));
        getModel().maximumSubStaffUsages.set(bookingViewDTO.getBookingDTO().getMaximumSubStaffUsages());
        getModel().additionalInfo.set(bookingViewDTO.getBookingDTO().getAdditionalInfo());

        // This and the next call each fetch the booking and each run initOverrideAllowed, so
        // overrideAllowed is recomputed by the second call.
        initOverrideAllowedAndCommentAllowed();

        initOverrideAndEditAdditionalInfoAllowed();

        resetModelStatus();

        // The dialog is built only after the model holds all loaded values and permission flags.
        dialog = new UpdateBasicsDialog(parent, this);
        initController();
        
        // Built after the dialog and initController, because it needs the dialog's effect
        // composite.
        effectController = new EffectController(dialog.getEffectComposite());
        effectController.init(bookingViewDTO.getBookingDTO());
    }

    
    @Override
    protected void initListeners() {
    	super.initListeners();
        getModel().activityDescriptionSelected.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				// Reacts only to ticking the checkbox; unticking leaves the current description
				// unchanged.
				if (newValue) {
					getModel().description.set(getActivityDescription());
				}
			}
		});
    }

    
	protected String getActivityDescription() {
		return null;
	}


	/**
	 * Scans the loaded groups for one whose getKey equals the id. For example, id 7 with groups
	 * keyed 3 and 7 returns the second group, while a null id or no match returns null.
	 */
	private ColourGroupDTO findColorGroup(Integer colourGroupId) {
        if (colourGroupId == null) {
            return null;
        }
        for (ColourGroupDTO colorGroup : getModel().colourGroups.get()) {
            if (colourGroupId.equals(colorGroup.getKey())) {
                return colorGroup;
            }
        }
        return null;
    }


    /**
     * Fetches the colour groups available at the booking key's center. On an EJBException the
     * error goes to the system handler and null is returned, and the facade is released in every
     * case.
     */
    private List<ColourGroupDTO> getColourGroups() {
        GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
        try {
            return facade.getAvailableColourGroups(getModel().bookingKey.get().getCenter());
        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
    }


    private void initOverrideAllowedAndCommentAllowed() {
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		BookingDTO booking = facade.getBooking(getModel().bookingKey.get());
		Scope scope = booking.getCenter();
		ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
		initOverrideAllowed(facade, securityHandler, scope);

        // The comment permission is checked in the booking's center scope and is separate from
        // overrideAllowed.
        boolean editCommentAllowed = securityHandler.hasRoleInScope(Actions.EDIT_BOOKING_COMMENT, scope);
        getModel().editCommentAllowed.set(editCommentAllowed);
	}


	private void initOverrideAndEditAdditionalInfoAllowed() {
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		// Converts the model's federated key to a BookingKey before fetching the booking.
		BookingDTO booking = facade.getBooking(BookingKey.fromFederatedIntegerKey(getModel().bookingKey.get()));
		Scope scope = booking.getCenter();
		ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
		initOverrideAllowed(facade, securityHandler, scope);

        boolean isEditBookingAdditionalInfoAllowed = securityHandler.hasRoleInScope(Actions.EDIT_BOOKING_ADDITIONAL_INFO, scope);
        getModel().editAddititionalInfoAllowed.set(isEditBookingAdditionalInfoAllowed);
	}


	/**
	 * Releases the facade it is given, so callers must not use that facade afterwards.
	 */
	private void initOverrideAllowed(BookingFacade facade, ISecurityHandler securityHandler, Scope scope) {
		boolean overrideAllowed = securityHandler.hasRoleInScope(Actions.EDIT_BOOKING_BASIC, scope);

		try {
			// Short-circuits: without the EDIT_BOOKING_BASIC role the server is not asked. If the
			// server call throws, the handler reports it and the flag keeps the role result alone.
			overrideAllowed = overrideAllowed && facade.isOverrideDetailsAllowed(getModel().bookingKey.get());
		}
        catch (javax.ejb.EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        finally {
        	FacadeFactory.releaseFacade(facade);
        }
        getModel().overrideAllowed.set(overrideAllowed);
	}


    @Override
    public UpdateBasicsDialog getDialog() {
        return dialog;
    }


    /**
     * Builds the update from the current model values, including any the user could not edit.
     */
    public void ok() {
        
        BookingUpdateDetailsDTO dto = new BookingUpdateDetailsDTO(getModel().bookingKey.get());
        dto.setChangeType(effectController.getChangeType());
        dto.setName(getModel().name.get());
        dto.setDescription(getModel().description.get());
        dto.setStreamingId(getModel().streamingId.get());
        dto.setAdditionalInfo(getModel().additionalInfo.get());
        dto.setComment(getModel().comment.get());
        ColourGroupDTO selectedColourGroup = getModel().selectedColourGroup.get();
        // With no selection the colour group id is left unset on the DTO. The root key is sent,
        // while findColorGroup matches on getKey.
        if (selectedColourGroup != null) {
            dto.setColourGroupId(selectedColourGroup.getRootKey());
        }
        dto.setMaximumSubStaffUsages(getModel().maximumSubStaffUsages.get());
        
        BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
        try {
            facade.updateDetails(dto);
            // Runs only if updateDetails returns normally, so on either caught exception the
            // dialog stays open with the user's input.
            close();
        }
        catch (javax.ejb.EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        }
        catch(ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        }
        finally {
        	FacadeFactory.releaseFacade(facade);
        }
        
    }

}
