package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.gl.ic.ProgramBasketItemAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Facade for camp bookings.
 */
@Remote
public interface CampFacade {

    /**
     * This method returns the price details of the camp that the person can book.
     *
     * @param campBookingProgramKey BookingProgramKey for the camp.
     * @param personKey             PersonKey for the person.
     * @param selection             the PersonBookingSelection's for the camp.
     * @param options               The options to use when getting price details from InventoryControl.
     * @return The PriceSummary for the booking.
     * @throws ClientException If the booking is not valid for some reason.
     */
    CampPriceSummaryDTO getCampPriceSummary(BookingProgramKey campBookingProgramKey, PersonKey personKey,
            CampBookingSelectionDTO selection, Collection<String> options) throws ClientException;


    /**
     * This method returns the price details of the camp that the person can book.
     *
     * @param campBookingProgramKey BookingProgramKey for the camp.
     * @param selections            the PersonBookingSelection's for the camp.
     * @param options               The options to use when getting price details from InventoryControl.
     * @return The PriceSummary for the booking for each person identified by the PersonBookingSelection.
     * @throws ClientException If the booking is not valid for some reason.
     */
    Collection<CampPriceSummaryForPersonDTO> getCampPriceSummary(BookingProgramKey campBookingProgramKey,
            Collection<CampParticipantSelectionDTO> selections, Collection<String> options) throws ClientException;

    /**
     * Book a participant to several bookings in a camp.
     *
     * @param customer           The paying customer
     * @param participant        The participant
     * @param campBookingProgram The camp to book the participant to
     * @param userInterfaceType  The user interface type
     * @param selections         Several bookings the participant should be added to
     * @throws ClientException The business leading to this was against requirements or constraints
     */
    void bookParticipantToCamp(PersonKey customer, PersonKey participant, BookingProgramKey campBookingProgram,
            UserInterfaceType userInterfaceType, CampBookingSelectionDTO selections) throws ClientException;

    /**
     * Book persons to multiple bookings. If an Exception is thrown it will be an instance
     * of ClientException containing a collection of CampPersonSelectionsWithAddClipcardDTO.
     *
     * @param bookingProgramKey   The booking program key.
     * @param purchaser           The purchaser.
     * @param userInterfaceType   The user interface type.
     * @param personBookings The bookings.
     * @throws ClientException If booking was unsuccessful.
     */
    void bookParticipantsToCamp(BookingProgramKey bookingProgramKey, PersonKey purchaser,
            UserInterfaceType userInterfaceType, Collection<CampParticipantSelectionDTO> personBookings) throws ClientException;


    /**
     * Cancel a camp participation.
     *
     * @param participantKey                   The participant for the camp participation
     * @param programKey                       The camp booking program to cancel the participation for
     * @param userInterfaceType                The client used for the cancelation
     * @param participationCancelationReason   The reason for the cancelation
     * @throws ClientException If the camp participation could not be canceled.
     */
    void cancelCampParticipation(PersonKey participantKey,
                                 BookingProgramKey programKey, UserInterfaceType userInterfaceType,
                                 ParticipationCancelationReason participationCancelationReason) throws ClientException;

    /**
     * It will delete the existing bookings for the given person and book to the given customer key.
     *
     * @param customer           The paying customer
     * @param campBookingProgram The program to book to
     * @param userInterfaceType  The client used for the booking
     * @param selections         The selections to book
     * @throws ClientException If the booking fails
     */
    void bookTentativelyForCampBookingsChange(BookingProgramKey campBookingProgram, PersonKey customer,
            UserInterfaceType userInterfaceType, Collection<CampParticipantSelectionDTO> selections)
            throws ClientException;

    /**
     * Confirms participant to camp when no purchase is needed prior to the booking
     * @param purchaser The purchaser
     * @param participant The participant
     * @param campProgramKey The booking program
     * @param offeredInstallmentPlanKey The installment plan payment
     * @param clientWhereBookingOccurred The client
     * @param selection The session booking selection
     * @throws ClientException Problem with business logic or request data
     */
    void confirmParticipantToCampNotRequiringPurchase(PersonKey purchaser, PersonKey participant,
            BookingProgramKey campProgramKey, @Nullable InstallmentPlanKey offeredInstallmentPlanKey,
            UserInterfaceType clientWhereBookingOccurred, CampBookingSelectionDTO selection) throws ClientException;

    /**
     * Get the CampDetails for the given BookingProgramKey. If participants registered for the booking program participates in the camp
     * the total nr of participants for the booking program and the nr of the participants from the participants participating in the camp is contained in the camp details.
     * If participants registered for the booking program does not participate in the camp the childNames and the agesAndPrices list is not populated due to anonymity
     *
     * @param bookingProgramKey The bookingProgramKey from where the camp is booked
     * @param personKey         If the personKey is provided the details will have the totalNumberOfParticipants and the numberOfParticipantsInCamp values set if the person has participants registered in the camp
     * @param options           The options used to calculate the price for a given age
     * @param includeEitherDamperableOrFixedPrice Flag that indicates if we should filter by those two conditions
     * @return The CampDetailsDTO
     * @throws ClientException If we are unable to get the view information from the ViewConfigFacade or the price from InventoryControl
     */
    CampDetailsDTO getCampDetails(BookingProgramKey bookingProgramKey, @Nullable PersonKey personKey,
            Collection<String> options, boolean includeEitherDamperableOrFixedPrice) throws ClientException;

    /**
     * Gets selected bookings' details and the camps to which the bookings were created for
     *
     * @param keys       The camp bookings
     * @param customerKey The customerKey is used to count the number of children/participants that a customer has for a camp if the given bookings is within a camp
     * @param includeEitherDamperableOrFixedPrice Flag that indicates if we should filter by those two conditions
     * @param options     options used to get the price for the person's age. Price depends on the buyer and/or recipient's birth day if dynamic price is used
     *
     * @return A list of details of the camps, which the given bookings belong
     * @throws ClientException If get camp details failed
     */
    Collection<CampDetailsDTO> getCampsDetails(Collection<BookingProgramKey> keys,
                                                     PersonKey customerKey,
                                                     boolean includeEitherDamperableOrFixedPrice,
                                                     Collection<String> options) throws ClientException;

    /**
     * Has no javadoc and, unlike most methods here, declares no ClientException. Any result built
     * through the CampPersonBookingEditDTO constructor has non-null selections and campView.
     */
    CampPersonBookingEditDTO getCampPersonBookingToEditDTO(PersonKey customer,
                                                                  BookingProgramKey campBookingProgram,
                                                                  boolean shouldReturnTentativelyBooked);

    /**
     * Change the given person's, or his/her participants', bookings in a camp to include the new selected bookings,
     * and to exclude the previous bookings that are no longer needed.
     *
     * <p>
     * This is an alternative for a cancellation of the previous bookings, and a booking of the new selected bookings.
     *
     * @param bookingProgramKey  The booking program in which to change the bookings
     * @param purchaser          The paying customer
     * @param userInterfaceType  User interface type used to change the bookings
     * @param newBookingsDetails The details of how to adjust the given person, or his/her participants, bookings in the
     *                           given booking program
     * @param reason The reason for the change of participations
     * @return The ids of the participations that were created from the given arguments
     * @throws ClientException When a request contains an unknown booking, or a booking that should be canceled but
     *                         was created for a different person than the given customer or participant.
     */
    Collection<ParticipationKey> changeCampParticipations(BookingProgramKey bookingProgramKey,
                                                          PersonKey purchaser,
                                                          UserInterfaceType userInterfaceType,
                                                          Collection<CampParticipantSelectionDTO> newBookingsDetails,
                                                          ParticipationCancelationReason reason) throws ClientException;

    /**
     * Transactional API call. Add camp booking ProgramBasketItems to the shopping basket, and try to reserve capacity for each.
     *
     * @param basketKey                 The shopping basket key
     * @param purchaser                 The purchaser key
     * @param participations            The camp booking program basket items
     * @param installmentPlanConfigKey  Possible installment plan configuration limiting the offered installment plans
     * @param lastUsedPaymentAgreementKey The payment agreement previously used in the basket
     * @return A status VO
     * @throws ClientException If the capacity could not be reserved
     */
    ShoppingBasketStatusVO addCampsForAPI(ShoppingBasketKey basketKey, PersonKey purchaser,
                                          Collection<CampParticipationForBasketDTO> participations,
                                          InstallmentPlanConfigKey installmentPlanConfigKey,
                                          PaymentAgreementKey lastUsedPaymentAgreementKey) throws ClientException;


    /**
     * Gets all camp bookings made on a bookingKey and related to the given center.
     *
     * <p>For each booking, provides information on connected and open bookings, company affiliation, partially assists, and show up status.</p>
     *
     * @param centerKey center to get open bookings by
     * @param bookingKey booking to get bookings from
     *
     * @return {@link ShowUpInfoDTO} with info on the open camps and booked participants
     */
    ShowUpInfoDTO getShowUpInfoForCamp(CenterKey centerKey, PersonKey bookingKey);

    /**
     * Sets the showUp status of the camp participants to present
     *
     * @param centerKey In which center the show ups will be registered
     * @param userInterfaceType indicator of which UI the request originated from
     * @param bookingKey For which booking to show up for
     * @param participantKeys List of participant to show up for
     */
    void showUpPersonsForCamp(CenterKey centerKey, UserInterfaceType userInterfaceType, PersonKey bookingKey, Collection<PersonKey> participantKeys) throws ClientException;

    /**
     * Retrieves the information required for an elective class access in the user portal on the subscription level
     *
     * @param basketKey basket to fetch info from
     *
     * @return List of {@link ProgramBasketItemAccessInfoTO}s for each booking product
     *
     * @throws NoSuchShoppingBasketException When no shopping basket is found for the given key.
     */
    @RolesAllowed({"STAFF", "SYSTEM", "API"})
    List<ProgramBasketItemAccessInfoTO> getCampAccessInfoInShoppingBasket(@NonNull ShoppingBasketKey basketKey)
            throws NoSuchShoppingBasketException;

    /**
     * Get the given person's, i.e. the customer or the participant, camp participations for the given booking
     * program,
     *
     * The purpose of this method is to retrieve the camp participations for a customer, or for the participants of a customer,
     * in a booking program targeted for the camps
     *
     * @param bookingProgramKey            The booking program
     * @param customer                     the customer or participant whose participations we want in the given booking program
     * @param includeInstallmentPlan       True if you want information on an open installment plan, false if not
     * @param includeOnlyActiveParticipations If you want only the active participation subscriptions retrieved
     * @return The camp participation info containing all of the customer's or participants camp participations
     *         for the given booking program
     */
    CampParticipationInfoDTO getCampParticipations(BookingProgramKey bookingProgramKey,
            PersonKey customer, boolean includeInstallmentPlan, boolean includeOnlyActiveParticipations);


    /**
     * Add or delete bookings and adjust clips accordingly.
     *
     *
     * @param bookingProgramKey    The booking program
     * @param customerKey          The booking customer
     * @param participantKey       The participant
     * @param centerKey            The desired center to book in.
     * @param newBookingsDetails   The bookings to delete
     * @param clientType           The client type
     * @param cancelationReason    The reason for cancellation
     * @return Created basket items
     * @throws ClientException     If adding/removing does not go according to plan
     */
    List<ShoppingBasketItemDTO> editCampParticipations(CenterKey centerKey,
            PersonKey customerKey, PersonKey participantKey,
            BookingProgramKey bookingProgramKey, Collection<BookingKey> newBookingsDetails,
            UserInterfaceType clientType, ParticipationCancelationReason cancelationReason) throws ClientException;


    /**
     * Credits a given amount of clips to the account of a give participant in a camp booking program
     *
     * @param customerKey           The booking customer
     * @param participantKey        The participant
     * @param bookingProgramKey     The booking program
     * @param amount                The amount of clip to be credited
     * @param reasonCode            The reason for the credit.
     * @throws ClientException      If crediting of clips does not go according to plan
     */
    void creditCampClips(PersonKey customerKey, PersonKey participantKey, BookingProgramKey bookingProgramKey, @Nullable BigDecimal amount,
                         String reasonCode) throws ClientException;


}
