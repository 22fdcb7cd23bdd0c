/*
 * Action that opens the participation-details dialog for one booking. Its enablement needs both
 * that ParticipationsAllowedBookingRule accepts the booking and that the user may edit booking
 * participants at the booking's center. run opens a ParticipationDetailsController on the main
 * window's shell.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.booking.rules.IBookingRule;
import com.dorviren.clublead.server.booking.rules.ParticipationsAllowedBookingRule;

import dk.talnotia.eclub.base.Actions;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Opens the participation details of a booking.
 */
public class ParticipationDetailsAction extends ClubLeadAction {

  private final BookingViewDTO bookingViewDTO;

  public ParticipationDetailsAction(BookingViewDTO bookingViewDTO) {
    this.bookingViewDTO = bookingViewDTO;
  }

  @Override
  public Collection<ICondition> getEnablementConditions() {
    // Without a booking, only the base conditions apply.
    if (bookingViewDTO == null)
      return super.getEnablementConditions();
    final Collection<ICondition> conditions = new ArrayList<>();

    // The rule set holds one rule, converted into conditions checked against the booking DTO.
    final BookingRules list = new BookingRules(new IBookingRule[] {new ParticipationsAllowedBookingRule()});
    conditions.addAll(BookingRuleListConditionFactory.toConditions(list, bookingViewDTO.getBookingDTO()));
    // The permission check is scoped to the booking's own center rather than applied globally.
    conditions.add(new ActionSecurityCondition(Actions.EDIT_BOOKING_PARTICIPANTS,
        bookingViewDTO.getBookingDTO().getCenter()));
    return conditions;
  }

  @Override
  public void run() {
    final ParticipationDetailsController controller =
        new ParticipationDetailsController(Main.getInstance().getMainWindow().getShell(), bookingViewDTO);
    controller.open();
  }
}
