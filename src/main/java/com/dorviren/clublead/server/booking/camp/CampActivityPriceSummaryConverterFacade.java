package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Enterprise service for converting between {@link CampActivityPriceSummaryDTO} and {@link dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO}s.
 */
@Remote
public interface CampActivityPriceSummaryConverterFacade {

    /**
     * Returns a list of shopping basket items from a camp activity price summary and other context.
     *
     * @param campBookingProgramKey the booking program key of the camp
     * @param invoiceComment        the comment to be used for the invoice lines
     * @param customerKey           the customer key
     * @param participantKey        the participant key
     * @param installmentPlanConfig the installment plan config
     * @param bookingSelection      the booking selection
     * @param userInterfaceType     the user interface type
     * @param activityPriceSummaries  the activity price summaries
     */
    List<ShoppingBasketItemDTO> getShoppingBasketItems(
            BookingProgramKey campBookingProgramKey,
            String invoiceComment,
            PersonKey customerKey,
            PersonKey participantKey,
            @Nullable InstallmentPlanConfigDTO installmentPlanConfig,
            CampBookingSelectionDTO bookingSelection,
            UserInterfaceType userInterfaceType,
            List<CampActivityPriceSummaryDTO> activityPriceSummaries);

    /**
     * @param bookingProgramKey     the booking program key of the camp
     * @param invoiceComment        the comment to be used for the invoice lines
     * @param customerKey           the customer key
     * @param participantKey        the participant key
     * @param originalSelection     the original selection from the existing participation
     * @param activityPriceSummaries the activity price for all activities
     * @param editedSelection       the edited selection
     * @param userInterfaceType     the user interface type
     * @return list of shopping basket items.
     */
    List<ShoppingBasketItemDTO> getShoppingBasketItemsForPostSaleCampEdit(
            BookingProgramKey bookingProgramKey,
            String invoiceComment,
            PersonKey customerKey,
            PersonKey participantKey,
            CampBookingSelectionDTO originalSelection,
            Collection<CampActivityPriceSummaryDTO> activityPriceSummaries,
            CampBookingSelectionDTO editedSelection,
            UserInterfaceType userInterfaceType);

    /**
     * Create new ShoppingBasketItems from the given bags.
     * @param shoppingBasketBags the shopping basket bags
     * @return list of shopping basket items.
     */
    List<List<ShoppingBasketItemDTO>> createNewShoppingBasketItems(CampShoppingBasketBagsCollectionDTO shoppingBasketBags);
}
