package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampActivityProduct;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Prices of booking programs. Not written yet: every member refuses; the rules are not in the tree: which products
 * pay for a camp's activities, and their person prices after campaign codes, from which the default price follows.
 */
@Stateless
public class BookingProgramPriceServiceBean implements BookingProgramPriceService
{
	@Override
	public BigDecimal calculateDefaultPrice(BookingProgramKey bookingProgramKey)
	{
		throw new EJBException("BookingProgramPriceService.calculateDefaultPrice is not written yet");
	}

	@Override
	public List<CampActivityProduct> calculateCampActivityPricesForPerson(BookingProgramKey campKey, PersonKey personKey, CampBookingSelectionDTO participationSelection, Collection<String> campaignCodes) throws ClientException
	{
		throw new EJBException("BookingProgramPriceService.calculateCampActivityPricesForPerson is not written yet");
	}
}
