/*
 * Reads program details out of a shopping basket item by checking which kind of product info it
 * carries. Clipcard info yields data from its course access info, and for the participant key also
 * from its camp access info; new-subscription info yields data from its new subscription DTO. Each
 * method returns Guava's absent Optional for any other product info, including null. The methods
 * keep no state and can be called in any order.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.CourseAndBookingKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.SubscriptionCourseDTO;
import dk.talnotia.eclub.time.SimpleDate;

public final class ProgramShoppingBasketUtil {

    private ProgramShoppingBasketUtil() {
    }

    public static Optional<PersonKey> getParticipantKeyIfProvided(ShoppingBasketItemDTO item) {
        // The item must not be null, but its product info may be: instanceof is false for null, so
        // the method falls through to absent.
        ProductInfoTO productInfo = item.getProductInfo();
        if (productInfo instanceof ClipCardInfoTO) {
            ClipCardInfoTO clipcardInfo = (ClipCardInfoTO) productInfo;

            // Course access is checked before camp access, so a clipcard carrying both reports the
            // course participant.
            if (clipcardInfo.getCourseAccessInfo().isPresent()) {
                return Optional.<PersonKey> of(
                        clipcardInfo.getCourseAccessInfo().get().getParticipantKey());
            } else if (clipcardInfo.getCampAccessInfo().isPresent()) {
                return Optional
                        .<PersonKey> of(clipcardInfo.getCampAccessInfo().get().getParticipantKey());
            }
        } else if (productInfo instanceof SubscriptionNewInfoTO) {
            SubscriptionNewInfoTO subscriptionInfo = (SubscriptionNewInfoTO) productInfo;
            if (subscriptionInfo.getNewSubscriptionDTO() != null) {
                // A subscription gives a participant only when it is tied to a course; the key is
                // then taken from its subscription course DTO.
                if (subscriptionInfo.getNewSubscriptionDTO().getCourseKey().isPresent()) {
                    return subscriptionInfo.getNewSubscriptionDTO()
                            .getSubscriptionCourseDTO().transform(
                                    SubscriptionCourseDTO::getParticipantKey)
                            .orNull();
                }
            }
        }

        return Optional.<PersonKey> absent();
    }

    public static Optional<CourseAndBookingKey> getItemCourseStart(ShoppingBasketItemDTO item) {
        ProductInfoTO productInfo = item.getProductInfo();
        if (productInfo instanceof ClipCardInfoTO) {
            ClipCardInfoTO clipcardInfo = (ClipCardInfoTO) productInfo;

            // Camp access is not considered here, so a clipcard with only camp access gives
            // absent.
            if (clipcardInfo.getCourseAccessInfo().isPresent()) {
                BookingProgramKey courseKey =
                        clipcardInfo.getCourseAccessInfo().get().getBookingProgramKey();
                BookingKey bookingKey =
                        clipcardInfo.getCourseAccessInfo().get().getBookingKey();
                return Optional.<CourseAndBookingKey> of(
                        new CourseAndBookingKey(courseKey, bookingKey));
            }
        } else if (productInfo instanceof SubscriptionNewInfoTO) {
            SubscriptionNewInfoTO subscriptionInfo = (SubscriptionNewInfoTO) productInfo;
            if (subscriptionInfo.getNewSubscriptionDTO() != null) {
                if (subscriptionInfo.getNewSubscriptionDTO().getCourseKey().isPresent()) {
                    BookingProgramKey courseKey = subscriptionInfo.getNewSubscriptionDTO()
                            .getCourseKey().get();

                    // Assumes that a subscription with a course key also has a subscription course
                    // DTO; otherwise Guava's Optional.get throws IllegalStateException.
                    BookingKey bookingKey = subscriptionInfo.getNewSubscriptionDTO()
                            .getSubscriptionCourseDTO().get().getBookingKey();

                    return Optional.<CourseAndBookingKey> of(new CourseAndBookingKey(courseKey,
                            bookingKey));
                }
            }
        }
        return Optional.<CourseAndBookingKey> absent();
    }

    /*
     * Returns the end date of a new subscription, or of a clipcard with course
     * access. Returns Optional.absent for any other product info.
     */

    public static Optional<SimpleDate> getEndDate(ShoppingBasketItemDTO item)
    {
        ProductInfoTO productInfo = item.getProductInfo();
        // Subscription info is tested first; a missing DTO and a null end date both give absent.
        if (productInfo instanceof SubscriptionNewInfoTO) {
            SubscriptionNewInfoTO subscriptionInfo = (SubscriptionNewInfoTO) productInfo;
            if (subscriptionInfo.getNewSubscriptionDTO() == null) {
                return Optional.<SimpleDate> absent();
            }
            SimpleDate endDate = subscriptionInfo.getNewSubscriptionDTO().getEndDate();
            return Optional.fromNullable(endDate);
        }

        if (productInfo instanceof ClipCardInfoTO) {
            ClipCardInfoTO clipcardInfo = (ClipCardInfoTO) productInfo;

            if (clipcardInfo.getCourseAccessInfo().isPresent()) {
                // The course access info already returns an Optional, which is passed through
                // unchanged; camp access gives no end date.
                return clipcardInfo.getCourseAccessInfo().get().getEndDate();
            }
        }

        return Optional.<SimpleDate> absent();
    }
}
