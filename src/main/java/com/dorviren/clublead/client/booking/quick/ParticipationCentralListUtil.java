package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.booking.participation.CentralParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationContactListTemplateData;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.widget.TemplateAvailableCondition;

import java.util.Collection;

import javax.ejb.EJBException;

/**
 * Provides static methods for Participants action handling
 *
 */
public class ParticipationCentralListUtil {

  /**
   * Prints a list of participants with the given booking template data and contact list.
   *
   * @param bookingKey The Booking key to get the necessary information for printing
   * @param entities The participants related to booking
   */
  public static void print(FederatedIntegerKey bookingKey, Collection<CentralParticipationDTO> entities) {
    // Fetches the template data and prints it. An EJBException is reported and nothing is printed.
    // The facade is always released.
    BookingFacade bFacade = FacadeFactory.getFacade(BookingFacade.class);
    BookingTemplateData data = null;
    try {
      data = bFacade.getTemplateData(bookingKey);
      print(data, entities);
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    } finally {
      FacadeFactory.releaseFacade(bFacade);
    }
  }

  /**
   * Prints a list of participants with the given booking template data and contact list.
   *
   * @param bookingTemplateData The template data of the booking
   * @param entities The participants related to booking
   */
  public static void print(BookingTemplateData bookingTemplateData, Collection<CentralParticipationDTO> entities) {
    // Combines the participants with the booking's template data for the contact-list template.
    ParticipationContactListTemplateData data =
        new ParticipationContactListTemplateData(entities, bookingTemplateData);

    // Tries a document printout first and falls back to a receipt only when that returns false.
    boolean isPrinted = DocumentUtil.print(DataCache.getCenter().getId(),
        TemplateType.PARTICIPANT_CONTACT_LIST, data);
    if (!isPrinted) {
      ReceiptUtil.print(DataCache.getCenter().getId(), TemplateType.PARTICIPANT_CONTACT_LIST, data);
    }
  }

  /**
   * Enabled when either a printout or a receipt template exists, matching the two print paths
   * above.
   */
  public static ICondition getPrintCondition() {
    ICondition condition = new OrCondition(
        new TemplateAvailableCondition(TemplateType.PARTICIPANT_CONTACT_LIST, TemplateLayout.PRINTOUT),
        new TemplateAvailableCondition(TemplateType.PARTICIPANT_CONTACT_LIST, TemplateLayout.RECEIPT));
    return condition;
  }

}
