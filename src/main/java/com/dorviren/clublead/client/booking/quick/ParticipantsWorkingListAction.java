/*
 * Builds a working list of everyone taking part in one booking and opens the person view on it.
 * run fetches the booking's contact list from BookingFacade and wraps it in a
 * ParticipationsCentralList. It registers the list with the active session's central controller,
 * then opens the person app for the participant of the list's latest entry, passing the list
 * along.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.participation.CentralParticipationDTO;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.central.CentralController;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.CentralParticipationEntry;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Create a working list with all the participants of a source event
 */
public class ParticipantsWorkingListAction extends ClubLeadAction {

  private final IBookingData bookingData;

  public ParticipantsWorkingListAction(IBookingData bookingData) {
    this.bookingData = bookingData;
  }

  @Override
  public void run() {
    BookingContactListDTO contactList = getContactList();
    // The list is named after the booking, then " @ ", then the interval start as formatted by
    // DateTools.timeToString.
    final CentralList list = new ParticipationsCentralList(
        bookingData.getName() + " @ " + DateTools.timeToString(bookingData.getTimeInterval().getStart()), contactList);

    final CentralController listController =
        SessionHandler.getInstance().getActiveSession().getCentralController();

    listController.addList(list);

    // Get the latest entry
    final CentralParticipationEntry wle = (CentralParticipationEntry) list.getLatest();
    final CentralParticipationDTO dto = wle.getCentralParticipationDTO();

    final @NonNull PersonKey personKey = PersonKey.orNull(dto.getParticipantKey());

    Main.getInstance().getMainWindow().getPersonApp().showForPerson(personKey, null, list);

  }

  /**
   * The facade is released in finally, so it is returned even when the call fails. An EJBException
   * is passed to SystemExceptionHandler, and the method then returns null.
   */
  private BookingContactListDTO getContactList() {
    BookingFacade bFacade = FacadeFactory.getFacade(BookingFacade.class);
    BookingContactListDTO bookingContactListDTO = null;
    try {
      bookingContactListDTO = bFacade.getContactList(bookingData.getKey());
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    } finally

    {
      FacadeFactory.releaseFacade(bFacade);
    }
    return bookingContactListDTO;
  }
}
