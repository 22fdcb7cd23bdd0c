package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;

/**
 * <dl>
 * <dt><b>Intent:</b>
 * <dd>Evaluates if is allowed to print a ticket to the given participant.
 * </dl>
 * 
 * <dl>
 * <dt><b>Rule:</b>
 * <dd>Tickets are printed unless the activity's "print showup receipt" setting is present and disabled.
 * </dl>
 */
public class ParticipationActionPrintRule implements ActionPrintRule {

  @Override
  public boolean shouldPrintTicket(ParticipationTemplateData data) {
    // Tickets print by default. A present setting overrides this with its own value.
    boolean printTicket = true;
    if (data.getBookingData().getBooking().getActivity().getPrintShowupReceipt().isPresent()) {
      printTicket = data.getBookingData().getBooking().getActivity().getPrintShowupReceipt().get();
    }
    return printTicket;
  }

}
