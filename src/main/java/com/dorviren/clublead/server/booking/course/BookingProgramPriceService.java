package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampActivityProduct;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * Prices of booking programs (camps): the default price shown for a program, and the price of
 * each selected camp activity for a participant, after campaign codes.
 */
@Local
public interface BookingProgramPriceService {

    /** The price of the booking program for a participant without any person specific rebate. */
    BigDecimal calculateDefaultPrice(BookingProgramKey bookingProgramKey);

    /** The camp activities the participant selected, each with the product and price that applies to the person. */
    List<CampActivityProduct> calculateCampActivityPricesForPerson(BookingProgramKey campKey, PersonKey personKey,
            CampBookingSelectionDTO participationSelection, Collection<String> campaignCodes) throws ClientException;
}
