/*
 * Drives a dialog that shows a single booking participation. The constructor copies the given
 * ParticipationDTO into a fresh ParticipationModel, then builds the ParticipationDialog against
 * this controller and calls initController. The two person actions close the dialog and pass the
 * customer's key to a person summary or a front-desk menu. The print action fetches ticket data
 * from the participation facade and prints a show-up receipt. The personOpened flag records
 * whether a person action closed the dialog, so callers can check it afterwards through
 * wasPersonOpened.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.person.quick.PersonFrontDeskAction;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;

import dk.talnotia.eclub.base.OpenPersonSummaryAction;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParticipationController extends BaseDialogController<ParticipationModel> {
    
    private final static Logger log = LoggerFactory.getLogger(ParticipationController.class);
    
    private final ParticipationDialog dialog;
    /**
     * Set only by the two person actions, before close() is called, and never reset.
     */
    private boolean personOpened;

    /**
     * setModel runs before the dialog is built, so the model already holds the participation's
     * data when ParticipationDialog receives this controller.
     */
    public ParticipationController(final Shell parent, final ParticipationDTO participation) {
        super(new ParticipationModel());
        setModel(participation);
        dialog = new ParticipationDialog(parent, this);
        initController();
    }

    @Override
    public ParticipationDialog getDialog() {
        return dialog;
    }

    /**
     * With no customer, the person key and contact fields are set to null and the name becomes a
     * placeholder with "Anonymous" as its last part. resetModelStatus runs only after every field
     * has been set.
     */
    private void setModel(final ParticipationDTO participation) {             
        getModel().participationKey.set(participation.getParticipationId());
        if (participation.getCustomer() != null) {                        
            getModel().personKey.set(participation.getCustomer().getKey());
            getModel().personName.set(participation.getCustomer().getName());
            // Phone numbers and email are looked up in PersonDataCache by the customer's key, not
            // read from the DTO.
            final PersonDTO person = PersonDataCache.getInstance().getPersonDTO(participation.getCustomer().getKey());
            getModel().homePhone.set(person.getHomePhoneNumber());
            getModel().mobilePhone.set(person.getMobilePhoneNumber());
            getModel().email.set(person.getEmail());
        } else {
            getModel().personKey.set(null);
            getModel().personName.set(new PersonName("","","Anonymous"));
            getModel().homePhone.set(null);
            getModel().mobilePhone.set(null);
            getModel().email.set(null);
        }
        
        getModel().state.set(participation.getParticipationState());
        // Creation time is placed in the participation key's center, while print and cancel times
        // below use participation.getCenter().
        SimpleDateTime dateTime = new SimpleDateTime(participation.getCreationTime(), participation.getParticipationId().getCenter());        
        getModel().creationTime.set(dateTime);
        getModel().creationUserInterface.set(participation.getCreationInterfaceType());
        getModel().creationBy.set(participation.getCreationBy());

        getModel().showedUp.set(participation.isShowedUp());
        getModel().showUpTime.set(participation.getShowUpTime());
        ((Field) getModel().tentativeCutoff).set(participation.getTentativeCutoffTime().orNull());
        getModel().showUpUserInterface.set(participation.getShowUpInterfaceType());
        getModel().showUpBy.set(participation.getShowUpBy());
        getModel().showUpUsingCard.set(participation.isShowUpUsingCard());
        // A missing print time stays null instead of being wrapped.
        getModel().printTime.set(participation.getPrintTime() != null ? new SimpleDateTime(participation.getPrintTime(), participation.getCenter()) : null);
        // The participation and cancelled flags are derived from getState, whereas the state field
        // above comes from getParticipationState.
        getModel().participation.set(participation.getState() == ParticipationState.PARTICIPATION);
        
        getModel().cancelled.set(participation.getState() == ParticipationState.CANCELLED);
        getModel().cancelationTime.set(participation.getCancelTime() != null ? new SimpleDateTime(participation.getCancelTime(), participation.getCenter()) : null);
        getModel().cancelationUserInterface.set(participation.getCancelationInterfaceType());
        getModel().cancelationBy.set(participation.getCancelationBy());
        getModel().cancelationReason.set(participation.getCancelationReason());
        
        getModel().onWaitingList.set(participation.isOnWaitingList());
        // numberOnList is set only when the participation is on the waiting list and list indexes
        // exist. Otherwise it keeps the fresh model's default.
        if (participation.isOnWaitingList() && participation.getListIndexes() != null) {
            getModel().numberOnList.set(participation.getListIndexes().getWaitingListIndex());
        }
        
        getModel().bookingName.set(participation.getBookingName());
        getModel().bookingDescription.set(participation.getBookingDescription());
        getModel().bookingComment.set(participation.getBookingComment());
        getModel().bookingDate.set(participation.getSimpleDate());
        getModel().bookingTime.set(new SimpleTime(participation.getStartTime(), participation.getParticipationId().getCenter()));
        // The duration is stored as a count of minutes, for example 60 for a one-hour interval.
        getModel().bookingDuration.set(participation.getTimeInterval().getMinutes());
        
        resetModelStatus();
    }

    /**
     * The flag is set and the dialog closed before the person summary opens in edit mode. For an
     * anonymous participation, personKey holds null here.
     */
    public void actionOpenPerson() {
        personOpened = true;
        close();        
        final OpenPersonSummaryAction action = new OpenPersonSummaryAction(getModel().personKey.get(),UIMode.EDIT);
        action.run();
    }
    
    /**
     * Works like actionOpenPerson, but opens the front-desk menu for the same person key.
     */
    public void actionOpenQuickMenu(){
        personOpened = true;
        close();
        final PersonFrontDeskAction quickMenuAction = new PersonFrontDeskAction(getModel().personKey.get());
        quickMenuAction.run();
    }
    
    /**
     * The facade is released in finally whether printing succeeds or fails. EJBException goes to
     * the system handler instead of propagating, and other exceptions propagate.
     */
    public void actionPrint() {
        final ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
        try {
            final ParticipationTemplateData data = facade.printTicket(getModel().participationKey.get());
            // The receipt prints at the participation key's center, using the show-up template.
            ReceiptUtil.print(getModel().participationKey.get().getCenter(),TemplateType.PARTICIPATION_SHOWUP,data);
            
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);            
        }
    }
    
    public boolean wasPersonOpened() {
        return personOpened;
    }

}
