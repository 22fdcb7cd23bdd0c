/*
 * Builds shopping-basket items for a camp sale from per-activity price summaries. The single-bag,
 * multi-bag and post-sale-edit entry points all lead to one private builder. That builder keeps
 * only activities that have a product, builds a camp access descriptor from the count of distinct
 * products and the camp's start-of-day time, and may link the participant's participations to a
 * recurring participation. It then merges the products into basket items. With an installment
 * plan, the summed camp price must exceed the plan's initial amount, and each new item carries a
 * forced payment named after the camp.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.gl.payment.MissingPositiveAmountForInstallmentPlanException;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationService;
import com.dorviren.clublead.server.booking.course.BookingProgramService;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.Prices;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ic.CampAccessInfoTO;
import dk.talnotia.eclub.gl.ic.CampAggregationKey;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Convenience class for converting objects that are passed into methods
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class CampActivityPriceSummaryConverterFacadeBean implements CampActivityPriceSummaryConverterFacade {
    @EJB
    private BookingProgramParticipationService bookingProgramParticipationService;
    @EJB
    private BookingProgramService bookingProgramService;
    @EJB
    private RecurringParticipationService recurringParticipationService;

    @Override
    public List<ShoppingBasketItemDTO> getShoppingBasketItems(BookingProgramKey campKey, String campName,
            PersonKey ownerKey, PersonKey participantKey, @Nullable InstallmentPlanConfigDTO installmentPlanConfig,
            CampBookingSelectionDTO selectionRequiringPurchase, UserInterfaceType userInterfaceType,
            List<CampActivityPriceSummaryDTO> campActivitiesAndPrices) {
        // The price check runs only for new sales with an installment plan; the post-sale edit
        // path passes no plan and skips it.
        if (installmentPlanConfig != null) {
            // Sums the customer price of every person price across all activities, not only the
            // participant's; a person entry without a price counts as zero.
            BigDecimal campPrice = // the price of the camp sale
                    campActivitiesAndPrices.stream()
                            .flatMap(c -> c.getPersonPrices().getPersonPrices().stream())
                            .map(d -> d.getPersonPrice().map(ProductPrice::getCustomerPrice).orElse(Prices.ZERO))
                            .reduce(BigDecimal.ZERO, BigDecimal::add);

            // Equal also fails: with an initial amount of 500, a camp price of 500 throws and 600
            // passes, so something is always left to pay in installments.
            if (campPrice.compareTo(installmentPlanConfig.getInitialAmount()) <= 0) {
                throw new MissingPositiveAmountForInstallmentPlanException(campPrice);
            }
        }

        // A new sale has nothing already bought, so the post-sale selection is null.
        return getShoppingBasketItemsForPostSaleCampEdit(campKey, campName, ownerKey, participantKey, installmentPlanConfig,
                selectionRequiringPurchase, userInterfaceType, campActivitiesAndPrices, null);
    }

    // Returns one item list per bag, in bag order. Every bag uses the collection's owner and the
    // CLIENT interface type, and each bag passes the installment check, so one failing bag aborts
    // the whole call.
    public List<List<ShoppingBasketItemDTO>> createNewShoppingBasketItems(
            CampShoppingBasketBagsCollectionDTO campShoppingBasketBagsCollectionDTO) {
        List<List<ShoppingBasketItemDTO>> listListsShoppingBasketItems = Lists.newArrayList();
        // Collects straight into the list created above, which is the list returned.
        campShoppingBasketBagsCollectionDTO.getShoppingBasketBagDTOs()
                .stream()
                .map(bag ->
                        getShoppingBasketItems(
                                bag.getCampKey(),
                                bag.getCampName(),
                                campShoppingBasketBagsCollectionDTO.getOwnerKey(),
                                bag.getParticipantKey(),
                                bag.getInstallmentPlanConfig(),
                                bag.getSelectionRequiringPurchase(),
                                UserInterfaceType.CLIENT,
                                bag.getCampActivitiesAndPrices()
                        )
                )
                .collect(Collectors.toCollection(() -> listListsShoppingBasketItems));

        return listListsShoppingBasketItems;
    }

    @Override
    public List<ShoppingBasketItemDTO> getShoppingBasketItemsForPostSaleCampEdit(BookingProgramKey campKey, String campName, PersonKey ownerKey,
            PersonKey participantKey, CampBookingSelectionDTO selectionRequiringPurchase,
            Collection<CampActivityPriceSummaryDTO> campActivitiesAndPrices, CampBookingSelectionDTO postSaleSelectionNotRequiringPurchase,
            UserInterfaceType userInterfaceType) {
        // Fails fast on a null interface type before any lookup or linking happens.
        Objects.requireNonNull(userInterfaceType);
        // Post-sale edits never use an installment plan, so no forced payments are attached and no
        // price check runs.
        return getShoppingBasketItemsForPostSaleCampEdit(campKey, campName, ownerKey, participantKey, null,
                selectionRequiringPurchase, userInterfaceType, campActivitiesAndPrices, postSaleSelectionNotRequiringPurchase);
    }

    private List<ShoppingBasketItemDTO> getShoppingBasketItemsForPostSaleCampEdit(BookingProgramKey campKey, String campName, PersonKey ownerKey,
            PersonKey participantKey, InstallmentPlanConfigDTO installmentPlanConfig, CampBookingSelectionDTO selectionRequiringPurchase,
            UserInterfaceType userInterfaceType, Collection<CampActivityPriceSummaryDTO> campActivitiesAndPrices,
            CampBookingSelectionDTO postSaleSelectionNotRequiringPurchase) {

        // Groups the forced payments of this participant's items for this camp under one key.
        CampAggregationKey aggregationKey = new CampAggregationKey(participantKey, campKey);

        List<ShoppingBasketItemDTO> shoppingBasketItems = new ArrayList<>();

        // Activities without a product are not purchasable and produce no basket item.
        List<CampActivityPriceSummaryDTO> productsToBuy = campActivitiesAndPrices.stream()
                .filter(c -> c.getProduct().isPresent())
                .collect(Collectors.toList());

        // Counts distinct products, not quantities: activities with products A, A and B give 2,
        // whatever their quantities.
        int totalClipcards = (int) productsToBuy.stream()
                .map(p -> p.getProduct().orElse(null)) // get only purchasable products, thus optionals are needed
                .filter(Objects::nonNull)
                .distinct()
                .count();

        // Uses the start of the camp's first day in the camp center's terms as the access start
        // time.
        BookingProgram camp = this.bookingProgramService.findByPrimaryKey(campKey);
        long campStart = camp.getStartDate().getStartOfDay(camp.getCenter());

        CampAccessInfoTO campAccessInfo =
                new CampAccessInfoTO(
                        campKey,
                        totalClipcards,
                        selectionRequiringPurchase,
                        participantKey,
                        postSaleSelectionNotRequiringPurchase,
                        campStart
                );

        ProductInfoTO productInfoTO = ClipCardInfoTO.fromCampAccessInfo(campAccessInfo, installmentPlanConfig);

        // Linking runs before any item is built, so a linking failure means no items are returned.
        linkParticipationsToRecurringParticipationIfFlagEnabled(campKey, ownerKey, selectionRequiringPurchase, userInterfaceType, participantKey);

        getShoppingBasketItems(campName, ownerKey, installmentPlanConfig, participantKey, aggregationKey, shoppingBasketItems, productsToBuy,
                productInfoTO);

        return shoppingBasketItems;
    }

    private void linkParticipationsToRecurringParticipationIfFlagEnabled(BookingProgramKey campKey, PersonKey ownerKey,
            CampBookingSelectionDTO selectionRequiringPurchase, UserInterfaceType userInterfaceType, PersonKey participantKey) {
        // When this compatibility flag is set, no linking is done at all.
        if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.OLD_CAMP_SALE_CREATE_BOOKINGS)) {
            return;
        }

        try {
            BookingProgram camp = this.bookingProgramService.findByPrimaryKey(campKey);

            // Looks for a recurring participation for this participant starting on the camp's
            // start day, so calling this again does not link the participations a second time.
            boolean recurringParticipationAlreadyExists =
                    this.recurringParticipationService.getRecurringParticipationIfPresent(
                            camp,
                            participantKey,
                            camp.getStartDate().getStartOfDay(camp.getCenter()),
                            null
                    )
            .isPresent();

            if (!recurringParticipationAlreadyExists) {
                this.bookingProgramParticipationService.linkParticipationsToRecurringParticipation(
                        participantKey,
                        ownerKey,
                        campKey,
                        userInterfaceType,
                        selectionRequiringPurchase
                );
            }
        } catch (ClientException e) {
            // Wraps the checked ClientException in the unchecked EJBException so that it can leave
            // this method.
            throw new EJBException(e);
        }
    }

    // Fills the given list in place. Repeated products are merged into the first item built for
    // them.
    private void getShoppingBasketItems(String campName, PersonKey ownerKey, InstallmentPlanConfigDTO installmentPlanConfig,
            PersonKey participantKey, CampAggregationKey aggregationKey, List<ShoppingBasketItemDTO> shoppingBasketItems,
            List<CampActivityPriceSummaryDTO> productsToBuy, ProductInfoTO productInfoTO) {
        for (CampActivityPriceSummaryDTO campProduct : productsToBuy) {

            // get() cannot fail here because the list only holds summaries whose product is
            // present.
            SimpleProductDTO product = campProduct.getProduct().get();
            int totalClipcardsToBuy = campProduct.getQuantity();

            // Prices only this participant's entry; when the participant has no price, the price
            // object is built from null.
            ShoppingBasketItemPrice price = new ShoppingBasketItemPrice(
                    campProduct.getProductPriceForPerson(participantKey).orElse(null)
            );

            // Matches items by product equality. For example, quantities 2 and 3 of product A
            // become one item of 5 with summed prices, and that item keeps the forced payment of
            // the first one.
            Optional<ShoppingBasketItemDTO> existingItem = shoppingBasketItems.stream().filter(i -> i.getProduct().equals(product)).findAny();
            if(existingItem.isPresent()) {
                existingItem.get().setQuantity(existingItem.get().getQuantity() + totalClipcardsToBuy);
                existingItem.get().setPrice(price.sum(existingItem.get().getPrice()));
                continue;
            }


            ForcedPayment forcedPayment = null;
            // Only the first item per product gets a forced payment, because merged items skip
            // this step.
            if (installmentPlanConfig != null) {
                boolean participantIsOwner = ownerKey.equals(participantKey);
                final String participantName = SimplePersonDTOFactory.get(participantKey).getName().getFull();
                // When the participant is not the owner, the plan name is the camp name, " - ",
                // then the participant's full name, so the owner can tell plans apart.
                final String installmentPlanName = participantIsOwner ? campName : campName + " - " + participantName;
                forcedPayment = ShoppingBasketItemDTO.initForcedPayment(installmentPlanConfig, installmentPlanName, aggregationKey);
            }

            // The item is recorded as a shop sale against the owner's federated key, with the clip
            // quantity as its quantity.
            ShoppingBasketItemDTO shoppingBasketItemDTO =
                    new ShoppingBasketItemDTO(
                            product,
                            price,
                            true,
                            true,
                            productInfoTO,
                            forcedPayment,
                            totalClipcardsToBuy,
                            ownerKey.toFederatedIntegerKey(),
                            ARLineReasonType.SHOP_SALE,
                            null
                    );

            shoppingBasketItems.add(shoppingBasketItemDTO);
        }
    }
}
