/*
 * Keeps tentative server-side bookings and participations in step with a client shopping basket by
 * reacting to shopping-session events. Cancelling the basket or removing an item reloads every
 * item still in the basket and asks the basket facade to cancel tentative bookings for items that
 * are gone. A product that could not be added has its tentative participations cancelled directly.
 * Before payment, the single-access tentative participations of each item are validated, replaced
 * and written back into the session, and then course participations are renewed item by item.
 * Errors on the cancel paths go to the system exception handler, while the payment path returns
 * the first ClientException inside an Optional.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.course.CourseAndBookingKey;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ic.AccessProductInfoTO;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProgramShoppingBasketUtil;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.IShoppingListener;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TentativeBookingsPaymentListener implements IShoppingListener {
    private static final Logger log = LoggerFactory.getLogger(TentativeBookingsPaymentListener.class);

    /**
     * Makes a blocking call to fetch all items of the basket. On ClientException the error is
     * reported to the global handler and an empty list is returned, so callers carry on with no
     * items instead of failing.
     */
    private Collection<ShoppingBasketItemDTO> getShoppingBasketItems(ShoppingBasketReference shoppingBasketRef) {
        try {
            return FacadeClient.blocking(ShoppingBasketFacade.class).getAllItems(shoppingBasketRef);
        } catch (ClientException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
            return Collections.emptyList();
        }
    }

    @Override
    public void basketCreated() {
    }

    @Override
    public void cancelled(final ShoppingBasketStatusVO basketStatus) {
        // Without a status there is no basket reference to look up, so no cancellation is
        // attempted.
        if (basketStatus == null) {
            log.warn("Shopping basket status was null, which means a previous error happened");
            return;
        }
        Collection<ShoppingBasketItemDTO> items = getShoppingBasketItems(basketStatus.getShoppingBasketReference());
        cancelTentativeBookings(items);
    }

    /**
     * Sends the items still in the basket, not the removed ones, together with the client
     * interface type. Failures are reported to the handler and not passed to the caller.
     */
    private void cancelTentativeBookings(Collection<ShoppingBasketItemDTO> items) {
        try {
            FacadeClient.blocking(ShoppingBasketFacade.class).cancelTentativeBookingsAfterItemsAreRemoved(items,
                    UserInterfaceType.CLIENT);
        } catch (ClientException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        }
    }

    @Override
    public void statusUpdated(final ShoppingBasketStatusVO basketStatus) {
    }

    @Override
    public void itemRemoved(final ShoppingBasketStatusVO shoppingBasketStatus, final ShoppingBasketItemKey key) {
        // The removed item's key is not used. The whole current basket is reloaded and handed to
        // the same cancel routine used by cancelled.
        Collection<ShoppingBasketItemDTO> items = getShoppingBasketItems(shoppingBasketStatus
                .getShoppingBasketReference());
        cancelTentativeBookings(items);
    }

    @Override
    public void itemNotAdded(final ProductInfoTO productInfo) {
        // This may be null when the product is not a clip card or access product, or when it
        // carries no single-access info. cancelTentativeParticipations treats null as nothing to
        // cancel.
        SingleAccessInfoTO singleAccess = getSingleAccessInfo(productInfo);
        cancelTentativeParticipations(singleAccess);
    }

    /**
     * Renews the tentative bookings right before going to payment.
     */
    @Override
    public Optional<ClientException> startPaymentSession(final ShoppingSessionClient shoppingSession) {
        // Returning absent reports no error, so this listener does not stop the payment when the
        // status is missing.
        if (shoppingSession.getStatus() == null) {
            log.warn("Shopping basket status was null, which means a previous error happened");
            return Optional.absent();
        }
        Collection<ShoppingBasketItemDTO> shoppingBasketItems = getShoppingBasketItems(shoppingSession.getStatus()
                .getShoppingBasketReference());

        try {
            for (ShoppingBasketItemDTO shoppingBasketItem : shoppingBasketItems) {
                SingleAccessInfoTO singleAccessInfo = getSingleAccessInfo(shoppingBasketItem);
                // Items without single-access info, or with an empty tentative list, are skipped
                // in this first phase.
                if (singleAccessInfo != null && !singleAccessInfo.getTentativeParticipations().isEmpty()) {

                    // The server checks the current tentative participations against the item's
                    // booking-create data and returns the participation keys that replace them.
                    List<ParticipationKey> particiaptions = FacadeClient.blocking(ParticipationFacade.class)
                            .validateTentativeParticipations(singleAccessInfo.getTentativeParticipations(),
                                    singleAccessInfo.getBookingCreate());

                    singleAccessInfo.renewTentativeParticipations(particiaptions);
                    // here we update the object in the shopping session
                    shoppingSession.updateProductInfo(shoppingBasketItem.getKey(), shoppingBasketItem.getProductInfo());

                }

            }

        } catch (ClientException ex) {
            // Any failure ends the loop at once and skips the course renewal phase, so items later
            // in the list are left unrenewed.
            return Optional.<ClientException> of(ex);
        }

        return renewTentativeForCourses(shoppingBasketItems);

    }

    /**
     * Renews items in basket order and returns the first failure, leaving later items untouched.
     * Absent means every item succeeded, which includes the case of an empty basket.
     */
    private Optional<ClientException> renewTentativeForCourses(Collection<ShoppingBasketItemDTO> shoppingBasketItems) {
        for (ShoppingBasketItemDTO item : shoppingBasketItems) {
            try {
                renewTentativeParticipation(item);
            } catch (final ClientException ce) {
                return Optional.<ClientException> of(ce);
            }

        }
        return Optional.absent();
    }

    /**
     * Only items that carry a course start are renewed. Other items pass through without a server
     * call.
     */
    private void renewTentativeParticipation(ShoppingBasketItemDTO item) throws ClientException {
        Optional<CourseAndBookingKey> courseAndBookingKey = ProgramShoppingBasketUtil.getItemCourseStart(item);
        if (courseAndBookingKey.isPresent()) {
            PersonKey payingPersonKey = PersonKey.orNull(item.getPersonKey());
            // When the item names no separate participant, the paying person is also the
            // participant. For example, an item with person key 7 and no participant renews with
            // both keys set to 7. The paying key can be null through orNull.
            PersonKey personKey = ProgramShoppingBasketUtil.getParticipantKeyIfProvided(item).or(payingPersonKey);
            FacadeClient.blocking(BookingProgramParticipationFacade.class).renewTentativeCourseParticipation(personKey,
                    payingPersonKey, courseAndBookingKey.get().getCourseKey(), courseAndBookingKey.get()
                            .getBookingKey(), UserInterfaceType.CLIENT, ProgramShoppingBasketUtil.getEndDate(item));
        }

    }

    private void cancelTentativeParticipations(SingleAccessInfoTO singleAccess) {
        // Guards against null input and empty lists, so the server is only called when there is
        // something to cancel.
        if (singleAccess == null || singleAccess.getTentativeParticipations().isEmpty()) {
            return;
        }

        try {
            FacadeClient.blocking(ParticipationFacade.class).cancelTentativeParticipations(
                    singleAccess.getTentativeParticipations());
        } catch (ClientException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        }
    }

    private SingleAccessInfoTO getSingleAccessInfo(ShoppingBasketItemDTO item) {
        ProductInfoTO product = item.getProductInfo();
        return getSingleAccessInfo(product);
    }

    /**
     * A clip card whose single-access info is absent falls through to the final null. An access
     * product maps its absent info to null through orNull. Every other product type gives null.
     */
    private SingleAccessInfoTO getSingleAccessInfo(ProductInfoTO product) {
        if (product instanceof ClipCardInfoTO) {
            ClipCardInfoTO clipcardInfo = (ClipCardInfoTO) product;
            if (clipcardInfo.getSingleAccessInfo().isPresent()) {
                return clipcardInfo.getSingleAccessInfo().get();
            }
        } else if (product instanceof AccessProductInfoTO) {
            AccessProductInfoTO productInfo = (AccessProductInfoTO) product;
            return productInfo.getSingleAccessInfo().orNull();
        }
        return null;
    }

}
