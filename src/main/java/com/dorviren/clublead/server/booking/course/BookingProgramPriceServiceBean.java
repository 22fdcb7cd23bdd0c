/*
 * Turns a camp's chosen bookings into priced products. calculateCampActivityPricesForPerson loads
 * the camp and resolves its type in the camp's center. It splits the camp's non-cancelled bookings
 * into all and chosen, then either charges the type's full camp product or groups the chosen
 * bookings by activity and charges each activity's product once per booking. calculateDefaultPrice
 * runs the same path for an anonymous buyer with every camp-program booking chosen, and total adds
 * up customer price times pieces. No state is kept between calls: every call reads the camp, its
 * type and its bookings afresh.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.camp.CampActivityProduct;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.camp.CampPersonProduct;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.core.entities.BookingProgramTypeActivity;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.clublead.server.product.ProductService;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Prices of camps, from the products their camp type names: the full camp product pays for all of the camp's main
 * (camp program) bookings when all of them are chosen; else each active activity of the type pays for each chosen
 * booking of that activity with its product (one piece a booking). A camp activity without product costs nothing
 * (it is listed without product). Prices are the participant's (for anyone when none is given) in the camp's
 * center; campaign codes do not change them (no campaign price rule is in the tree).
 */
@Stateless
public class BookingProgramPriceServiceBean implements BookingProgramPriceService
{
	@EJB
	private BookingProgramEntityService bookingProgramEntityService;

	@EJB
	private BookingEntityService bookingEntityService;

	@EJB
	private BookingProgramTypeService bookingProgramTypeService;

	@EJB
	private BookingProgramTypeActivityService bookingProgramTypeActivityService;

	@EJB
	private ProductService productService;

	@EJB
	private ProductPriceService productPriceService;

	/**
	 * The price of the whole camp for anyone: its main bookings as calculateCampActivityPricesForPerson prices them
	 * (customer prices); none (null) when no product pays for them.
	 */
	@Override
	public BigDecimal calculateDefaultPrice(BookingProgramKey bookingProgramKey)
	{
		// Only bookings whose activity type is a camp program are chosen, so electives never enter
		// the default price; bookings without an activity DTO are skipped before their type is
		// read.
		List<BookingKey> main = new ArrayList<>();
		for (Booking booking : bookingEntityService.findByBookingProgram(bookingProgramKey)) {
			if (booking.getActivityDTO() != null && booking.getActivityDTO().getActivityType().isCampProgram()) {
				main.add(booking.getBookingKey());
			}
		}
		List<CampActivityProduct> products;
		try {
			// A null person makes personProduct take the anonymous center price, and no campaign
			// codes are passed.
			products = calculateCampActivityPricesForPerson(bookingProgramKey, null, new CampBookingSelectionDTO(main), Collections.emptyList());
		} catch (ClientException e) {
			// ClientException is checked, and this interface method declares none, so it is
			// rethrown wrapped.
			throw new EJBException(e);
		}
		// Null when no chosen activity has a product, for example a type with no full camp product
		// and no active activity products.
		return total(products);
	}

	/**
	 * What the chosen bookings of the camp cost the person: the full camp product (one piece, under the camp's activity)
	 * when all the camp's main bookings are chosen and the camp type names one, else a product per activity of the
	 * chosen bookings (their number of pieces), followed by the activities of the chosen electives. Refused when the
	 * camp's center does not sell a product the type names.
	 */
	@Override
	public List<CampActivityProduct> calculateCampActivityPricesForPerson(BookingProgramKey campKey, PersonKey personKey, CampBookingSelectionDTO participationSelection, Collection<String> campaignCodes) throws ClientException
	{
		BookingProgram camp = bookingProgramEntityService.getByKey(campKey);
		CenterInfo center = ScopeProvider.getGlobal().getCenter(camp.getCenter());
		// The type is looked up even when inactive and resolved in the center's scope, so camps of
		// a deactivated type can still be priced.
		BookingProgramTypeDTO type = bookingProgramTypeService.getBookingProgramTypeResolvedIncludeInactive(camp.getProgramTypeKey().get(), center.getScopeKey());
		List<Booking> bookings = new ArrayList<>();
		List<Booking> chosen = new ArrayList<>();
		// Cancelled bookings are dropped from both lists, so a selection naming a cancelled
		// booking is charged nothing for it, and the full camp test ignores cancelled days.
		for (Booking booking : bookingEntityService.findByBookingProgram(campKey)) {
			if (booking.getState() != BookingState.CANCELLED) {
				bookings.add(booking);
				if (participationSelection.isBookingIncluded(booking.getBookingKey())) {
					chosen.add(booking);
				}
			}
		}
		// All three must hold: a full camp product on the type, an activity on the camp to list it
		// under, and a selection the DTO judges full against the non-cancelled bookings.
		boolean fullCamp = type.getFullCampGlobalProductKey() != null && camp.getActivity().isPresent() && participationSelection.isFull(bookings);
		// Maps activity id to the global product id of its active type activity. Inactive rows are
		// left out, so their bookings are listed with no product and cost nothing; a later row for
		// the same activity id replaces an earlier one.
		Map<Integer, String> activityProducts = new LinkedHashMap<>();
		for (BookingProgramTypeActivity activity : bookingProgramTypeActivityService.findByBookingProgramType(type.getDefinitionKey())) {
			if (activity.getState() == BookingProgramTypeActivityState.ACTIVE) {
				activityProducts.put(activity.getActivityId(), activity.getGlobalProductId());
			}
		}
		List<CampActivityProduct> products = new ArrayList<>();
		// Always one piece, however many main bookings it covers.
		if (fullCamp) {
			Activity activity = camp.getActivity().get();
			products.add(new CampActivityProduct(activity.getActivityKey(), activity.getName(),
					Collections.singletonList(personProduct(personKey, type.getFullCampGlobalProductKey(), 1, center))));
		}
		// The linked map keeps activities in the order in which their first chosen booking came
		// from the booking query, which is the order of the returned list.
		Map<ActivityKey, List<Booking>> byActivity = new LinkedHashMap<>();
		for (Booking booking : chosen) {
			// Under the full camp product the camp-program bookings are already paid, so only the
			// other chosen bookings are grouped; without it every chosen booking is.
			if (!fullCamp || !booking.getActivityDTO().getActivityType().isCampProgram()) {
				byActivity.computeIfAbsent(booking.getActivity().getActivityKey(), key -> new ArrayList<>()).add(booking);
			}
		}
		for (Map.Entry<ActivityKey, List<Booking>> entry : byActivity.entrySet()) {
			String product = activityProducts.get(entry.getKey().get());
			String name = entry.getValue().get(0).getActivity().getName();
			// Pieces are the number of chosen bookings of the activity: three chosen days of one
			// activity become one line with quantity 3. The name comes from the first booking's
			// activity.
			products.add(new CampActivityProduct(entry.getKey(), name, product == null ? Collections.emptyList()
					: Collections.singletonList(personProduct(personKey, GlobalProductKey.from(product), entry.getValue().size(), center))));
		}
		return products;
	}

	/** The sum of the customer prices of the products (their pieces); null when none has a product. */
	static BigDecimal total(List<CampActivityProduct> products)
	{
		BigDecimal total = null;
		for (CampActivityProduct product : products) {
			for (CampPersonProduct personProduct : product.getCampPersonProducts()) {
				if (personProduct.getCampProduct().isPresent()) {
					CampActivityProduct.CampProduct campProduct = personProduct.getCampProduct().get();
					// Each line costs its customer price times its pieces, so a price of 120 with
					// quantity 3 adds 360.
					BigDecimal price = campProduct.getPersonPrice().getCustomerPrice().multiply(BigDecimal.valueOf(campProduct.getQuantity()));
					// The sum starts from null rather than zero, so a caller can tell "no product"
					// from a free one.
					total = total == null ? price : total.add(price);
				}
			}
		}
		return total;
	}

	private CampPersonProduct personProduct(@Nullable PersonKey personKey, GlobalProductKey productKey, int quantity, CenterInfo center) throws ClientException
	{
		SimpleProductDTO product = productService.getProductByGlobalIdManageExceptions(productKey, center.getKey()).getSimpleDTO();
		// Anonymous prices are looked up by center and product key; person prices are looked up by
		// the person's federated key and the product DTO, with no center passed.
		ProductPrice price = personKey == null ? productPriceService.getPriceForAnonymous(center, product.getProductKey())
				: productPriceService.getPriceForPerson(personKey.toFederatedIntegerKey(), product);
		return new CampPersonProduct(personKey, new CampActivityProduct.CampProduct(product, quantity, price));
	}
}
