/*
 * Declares the remote EJB contract through which clients read and change subscriptions, clipcards
 * and their free, freeze and blocked periods, prices, change fees and buyouts. Records are
 * addressed either by typed keys such as SubscriptionKey, ClipcardKey and PersonKey or by
 * FederatedIntegerKey ids, and several lookups exist in both forms, with some id forms marked
 * deprecated. Results are shaped to feed other calls: getSubscriptionChangeBasketItems yields the
 * CreateSubscriptionPriceDTO that the changeSubscriptionType variants take, FreezeCreateDTO is
 * shared by validateFreeze and the createFreeze variants, and lists of BuyoutClipcardInfoDTO feed
 * buyoutClipCards. Many writes declare the checked ClientException, and many return a
 * SignableReceiptDTO.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ScopeNotSetException;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionDetailsDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.ClipcardContractData;
import com.dorviren.clublead.server.subscription.CreditClipsResultDTO;
import com.dorviren.clublead.server.subscription.FreeDetailsDTO;
import com.dorviren.clublead.server.subscription.FreezeCreateDTO;
import com.dorviren.clublead.server.subscription.FreezeDetailsDTO;
import com.dorviren.clublead.server.subscription.FreezeNotAllowedException;
import com.dorviren.clublead.server.subscription.FreezeOptionsDTO;
import com.dorviren.clublead.server.subscription.PeriodDetailsDTO;
import com.dorviren.clublead.server.subscription.PriceChange;
import com.dorviren.clublead.server.subscription.ProductGroupsKey;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionCancellationResultDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeFromToNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeListEntryDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeProductNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;
import com.dorviren.clublead.server.subscription.TerminationDatesInsideOutsideBindingDTO;
import com.dorviren.common.subscription.SubscriptionBlockedPeriodKey;
import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ar.StopFreezePeriodInfo;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.PayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.PrepaySubscriptionInfoDTO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.person.FreezeSubscriptionResultDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.TransferSubscriptionResultDTO;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionResultDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/*
 * SubscriptionFacade
 * 
 * Facade for Subscription, SubscriptionType, SubscriptionPrice, Clipcard, etc.
 * 
 */

@Remote
public interface SubscriptionFacade
{
    /*
     ***********************************************************************
     * usages
     ***********************************************************************
     */

    public Collection<CardClipUsageDTO> getCardUsages(FederatedIntegerSubKey clipcardId);

    /*
     ***********************************************************************
     * Other methods
     ***********************************************************************
     */

    public String getRegretDescriptionKey(FederatedIntegerKey subscriptionId);

    /**
     * Deprecated lookup by a FederatedIntegerKey id; the SubscriptionKey overloads that follow
     * take the typed key instead and are the ones new callers should use.
     */
    @Deprecated
    public SubscriptionDTO getSubscription(FederatedIntegerKey subscriptionId, boolean includeDetails);

    /**
     * Carries no null annotations, so the Eclipse null analysis gives callers no guarantee about
     * the key or the result; the three-argument overload declares both non-null and adds an
     * includeHidden flag.
     */
    public SubscriptionDTO getSubscription(SubscriptionKey subscriptionKey, boolean includeDetails);

    public @NonNull SubscriptionDTO getSubscription(@NonNull SubscriptionKey subscriptionKey, boolean includeDetails, boolean includeHidden);

    /**
     * Deprecated clipcard lookup keyed by FederatedIntegerSubKey; the overload below takes a
     * ClipcardKey.
     */
    @Deprecated
    public ClipcardDTO getClipcard(FederatedIntegerSubKey clipcardId);

    public ClipcardDTO getClipcard(ClipcardKey clipcardKey);

    /**
     * Validate a freeze for the given subscription using the given freeze specifications.
     * @param freezeCreate the specifications of the freeze
     * @throws ClientException if the given freeze is not valid.
     */
    public void validateFreeze(@NonNull FreezeCreateDTO freezeCreate) throws ClientException;

    /**
     * The center filter is a plain Integer inside a Guava Optional rather than the CenterKey used
     * elsewhere; a Guava Optional cannot hold null, so a missing center is passed as
     * Optional.absent(), not as a null Integer.
     */
    public Collection<ClipcardDTO> getClipcardsForCustomer(@NonNull PersonKey customerKey, Optional<Integer> centerKey);

    /**
     * Deprecated single-argument form returning a Collection; the next overload exposes
     * includeUsed, includeExpired and includeInactive and returns a List, which keeps a defined
     * sequence.
     */
    @Deprecated
    public Collection<ClipcardDTO> getClipcardsForCustomer(FederatedIntegerKey customerId);

    public List<ClipcardDTO> getClipcardsForCustomer(FederatedIntegerKey customerId, boolean includeUsed, boolean includeExpired, boolean includeInactive);
    
    /**
     * Free periods are returned as SubscriptionReducedPeriodDTO, the same reduced-period family
     * used by createFreePeriod, cancelFreePeriod and changeFreePeriodStopDate. The includePassed
     * and includeFuture pair recurs on getFreeDetails, getFreezePeriods and getFreezeDetails.
     */
    public @NonNull List<SubscriptionReducedPeriodDTO> getFreePeriods(@NonNull SubscriptionKey subscriptionKey, boolean includePassed, boolean includeFuture);

    /**
     * Same key and flags as getFreePeriods, but the result is a single FreeDetailsDTO instead of a
     * list of periods.
     */
    public @NonNull FreeDetailsDTO getFreeDetails(@NonNull SubscriptionKey subscriptionKey, boolean includePassed, boolean includeFuture);

    /**
     * Takes only the subscription key, with no passed or future flags, unlike the free and freeze
     * period queries around it.
     */
    public @NonNull List<PeriodDetailsDTO> getPeriodDetails(@NonNull SubscriptionKey subscriptionKey);
    
    /**
     * Freeze counterpart of getFreePeriods; its SubscriptionFreezePeriodDTO is also the element
     * type of getContractualFreezePeriodBySubscription.
     */
    public @NonNull List<SubscriptionFreezePeriodDTO> getFreezePeriods(@NonNull SubscriptionKey subscriptionKey, boolean includePassed, boolean includeFuture);

    public @NonNull FreezeDetailsDTO getFreezeDetails(@NonNull SubscriptionKey subscriptionKey, boolean includePassed, boolean includeFuture);

    /**
     * Fetches one freeze by SubscriptionFreezePeriodKey, the key type that cancelFreeze,
     * terminateFreeze, updateFreeze, cancelTerminateFreeze, cancelTerminateWebFreeze and
     * getStopFreezePeriodInfo all take.
     */
    public @NonNull SubscriptionFreezePeriodDTO getFreezePeriod(@NonNull SubscriptionFreezePeriodKey freezePeriodKey);

    /**
     * Deprecated id-based form of the PersonKey overload below, which also declares a non-null key
     * and result.
     */
    @Deprecated
    public List<SubscriptionDTO> getSubscriptionsForPerson(FederatedIntegerKey personId, boolean includeTerminated);

    public @NonNull List<SubscriptionDTO> getSubscriptionsForPerson(@NonNull PersonKey personKey, boolean includeTerminated);

    /**
     * The date is a Guava Optional, so a caller either names a day or passes it absent; the amount
     * comes back as BigDecimal, which keeps exact decimal scale for money.
     */
    public BigDecimal getRemainingContractValueForSubscription(SubscriptionKey subscriptionKey, Optional<SimpleDate> date);

    public List<SubscriptionWithPrices> getSubscriptionsWithPricesForCustomer(@NonNull FederatedIntegerKey customerId, boolean includeTerminated, boolean subscriptions);

    /**
     * Pair of overloads that differ only in how the customer is identified, PersonKey here and
     * FederatedIntegerKey next; both return a non-null list and take includeHidden and
     * includeFixedEndDate.
     */
    public @NonNull List<SubscriptionDTO> getSubscriptionsForCustomer(@NonNull PersonKey personKey, boolean includeHidden, boolean includeFixedEndDate);

    public @NonNull List<SubscriptionDTO> getSubscriptionsForCustomer(@NonNull FederatedIntegerKey customerId, boolean includeHidden, boolean includeFixedEndDate);

    /**
     * Four- and five-argument forms; the longer one adds a product group filter typed as
     * Optional<CenterKey>, and in both the searchText string is unannotated for null.
     */
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(PersonKey personKey, boolean allCenters, boolean includeFees, String searchText);

    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(PersonKey personKey, boolean allCenters, boolean includeFees, String searchText, Optional<CenterKey> productGroupId);

    /**
     * Id-based companion of getSubscriptionType, which takes a typed SubscriptionTypeKey; both
     * return LocalSubscriptionProductInterface and declare it non-null.
     */
    public @NonNull LocalSubscriptionProductInterface getSubscriptionProductFromSubscriptionTypeId(@NonNull FederatedIntegerKey subscriptionTypeId);

    /**
     * Returns the SubscriptionTypeType value, the same type several
     * getAvailableSubscriptionProducts overloads take as a list pattern.
     */
    public @NonNull SubscriptionTypeType getSubscriptionTypeType(@NonNull FederatedIntegerKey subscriptionTypeId);

    /**
     * Its CreateSubscriptionPriceDTO result is the priceDTO type taken by
     * changeSubscriptionTypeFromWeb, changeSubscriptionType and
     * changeSubscriptionTypeAtTheCashRegister, and the price type taken by getCustomerContractDTO
     * and getFormattedCustomerContract, so it can be passed straight on. The recurring service
     * product is the only parameter marked nullable.
     */
    public CreateSubscriptionPriceDTO getSubscriptionChangeBasketItems(FederatedIntegerKey currentSubscriptionId, FederatedIntegerKey newSubscriptionTypeId,
                                                                       FederatedIntegerKey salesCenterId, SimpleDate startDate, BigDecimal price, BigDecimal startFee,
                                                                       boolean isEFT, Collection<SubscriptionAddonCreateDTO> addons, String comment,
                                                                       @Nullable SaleRecurringServiceProductDTO recurringServiceProductDTO, boolean subscriptionChange);

    /**
     * Boolean decision over payer, subscription, product and start date; none of these parameters
     * is annotated for null.
     */
    public boolean shouldRenewBindingPeriod(PersonKey payerPersonKey, SubscriptionKey subscriptionKey, ProductKey productKey, SimpleDate startDate);

    /**
     * Three entry points for a type change share userId, subscriptionId, priceDTO, startDate and
     * alwaysPrintReceipt and return ChangeSubscriptionTypeReceiptDTO; this one has no channel
     * parameter, the next takes a UserInterfaceType, and the cash register form adds a
     * PaymentSessionKey. All three declare ClientException.
     */
    public ChangeSubscriptionTypeReceiptDTO changeSubscriptionTypeFromWeb(int userId, FederatedIntegerKey subscriptionId, CreateSubscriptionPriceDTO priceDTO,
                                                                          SimpleDate startDate, boolean alwaysPrintReceipt) throws ClientException;

    public ChangeSubscriptionTypeReceiptDTO changeSubscriptionType(int userId, FederatedIntegerKey subscriptionId, CreateSubscriptionPriceDTO priceDTO,
                                                                   SimpleDate startDate, UserInterfaceType userInterface, boolean alwaysPrintReceipt) throws ClientException;

    /**
     * PaymentSessionKey is nullable, so the signature allows a cash register change with no
     * payment session attached.
     */
    public ChangeSubscriptionTypeReceiptDTO changeSubscriptionTypeAtTheCashRegister(int userId, FederatedIntegerKey subscriptionId, CreateSubscriptionPriceDTO priceDTO,
                                                                                    SimpleDate startDate, boolean alwaysPrintReceipt, @Nullable PaymentSessionKey paymentSessionKey) throws ClientException;

    /**
     * Builds contract data from a CreateSubscriptionPriceDTO plus customer and center details;
     * getFormattedCustomerContract takes a similar set of inputs with a language and returns
     * SubscriptionFormattedContract instead.
     */
    public BaseCustomerContractDTO getCustomerContractDTO(CreateSubscriptionPriceDTO price, PersonDTO customer, FederatedIntegerKey customerId, CenterInfo centerInfo, String clipcardTypeName);

    public SubscriptionTerminationDTO getSubscriptionTerminationDTO(SubscriptionKey subscriptionKey, SimpleDate date);

    /**
     * The two overloads return different shapes: this id-based one gives a flat list of
     * TerminationDate and takes the binding state from the caller, for example from
     * isInBindingPeriod, while the SubscriptionKey form returns dates split inside and outside
     * binding and takes only an employee flag.
     */
    public List<TerminationDate> getPossibleTerminationDates(FederatedIntegerKey subscriptionId, boolean loginRestricted, boolean isInBindingPeriod)
            throws ClientException;

    public  TerminationDatesInsideOutsideBindingDTO getPossibleTerminationDates(SubscriptionKey subscriptionKey, boolean isEmployee)
    		throws ClientException;

    /**
     * Returns privilege usages as PrivilegeUsageDTO, not the CardClipUsageDTO type that
     * getCardUsages uses for clipcards.
     */
    public List<PrivilegeUsageDTO> getUsagesFromSubscriptionAfter(FederatedIntegerKey subscriptionId, SimpleDate date);

    /**
     * Takes both the subscription and the acting center, a stop date, a print layout, the channel
     * and a CancelUsageType, and returns a result DTO rather than a bare receipt; signReceipts is
     * a primitive boolean here, while createFreeze and updateFreeze take a boxed Boolean that may
     * be null.
     */
    public SubscriptionTerminationResultDTO terminateSubscription(int userId, FederatedIntegerKey subscriptionId, FederatedIntegerKey centerId, SimpleDate stopDate,
                                                                  TemplateLayout printLayout, UserInterfaceType userInterfaceType, CancelUsageType cancelUsageType, boolean signReceipts) throws ClientException;

    /**
     * Boolean check over the same subscription that regretSubscription acts on; regretSubscription
     * itself declares ClientException.
     */
    public boolean canRegretSubscription(SubscriptionKey subscriptionKey);

    public RegretSubscriptionDTO regretSubscription(int userId, FederatedIntegerKey subscriptionId, FederatedIntegerKey centerId, UserInterfaceType userInterfaceType)
            throws ClientException;

    /**
     * Takes a start date and a day count as a primitive int; adjustSavedFreeDays works on the same
     * saved free days by subscription id. userId is a boxed Integer and may be null,
     * cashRegisterKey and templateLayout are nullable, while centerKey and subscriptionKey are
     * required.
     */
    public SignableReceiptDTO useSavedFreeDays(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, SimpleDate startDate, int noDays, Integer userId, UserInterfaceType userInterfaceType, @Nullable String templateLayout) throws ClientException;

    /**
     * Overloaded by the SubscriptionKey form further down, which returns one
     * SubscriptionPriceInfoDTO; this one lists prices by agreement, an int array of privilege ids
     * and a center. userId and loginRestricted are boxed and can be null under the signature.
     */
    public List<SubscriptionPrivilegePriceDTO> getSubscriptionPrices(CompanyAgreementKey agreementTypeKey, int[] privilegeIds, int centerId, Integer userId,
                                                                     boolean allCenters, Boolean loginRestricted);

    /**
     * Its answer has the same meaning as the isInBindingPeriod argument of the id-based
     * getPossibleTerminationDates.
     */
    public boolean isInBindingPeriod(FederatedIntegerKey subscriptionId);

    /**
     * Period parts as a TableDataDTO keyed by id; the next method returns
     * SubscriptionPeriodPartInfoTO objects keyed by SubscriptionKey, with the same pastOnly flag.
     */
    public TableDataDTO getSubscriptionPeriodPartsTable(FederatedIntegerKey subscriptionId, boolean pastOnly);

    public List<SubscriptionPeriodPartInfoTO> getSubscriptionPeriodParts(SubscriptionKey subscriptionKey, boolean pastOnly);

    public List<StateChangeDTO> getSubscriptionStateChanges(FederatedIntegerKey subscriptionId);

    /**
     * Returns a SubscriptionDTO, so a caller can refresh its view from the result instead of
     * reloading the subscription.
     */
    public SubscriptionDTO updateSubscriptionComment(FederatedIntegerKey subscriptionId, String comment);

    /**
     * Lists transfer options seen from the user's center; each entry is a SubscriptionTransferDTO,
     * the type that transferSubscriptionForPerson takes.
     */
    public List<SubscriptionTransferDTO> getSubscriptionTransferDTOs(FederatedIntegerKey subscriptionId, CenterKey userCenterKey);

    /**
     * Narrows to one SubscriptionTransferDTO using an extra SubscriptionKey argument.
     */
    public SubscriptionTransferDTO getSubscriptionTransferDTO(FederatedIntegerKey subscriptionId, CenterKey userCenterKey, SubscriptionKey fromSubscriptionPriceKey);

    public SimpleDate getTerminationDateOnExtension(FederatedIntegerKey subscriptionId);

    /* returns the new clips-value */
    public int adjustClips(FederatedIntegerSubKey clipcardId, int clips, String note, CardClipUsageTargetType usageTargetType)
            throws ClientException;

    /**
     * Identifies the usage by a bare int rather than a key type, and declares ClientException.
     */
    public void cancelCardUsage(int usageId) throws ClientException;

    /**
     * priceId and endDate are nullable, so the signature allows a change without naming an
     * existing price or an end; the result is a list of SubscriptionPriceDTO.
     */
    public List<SubscriptionPriceDTO> updateSubscriptionPrice(FederatedIntegerKey subscriptionId, @Nullable FederatedIntegerKey priceId, PriceChange priceChange,
                                                              boolean isEFT, SimpleDate startDate, @Nullable SimpleDate endDate, String note) throws ClientException;

    /**
     * Declares no checked exception.
     */
    public void changeBindingEnddate(FederatedIntegerKey subscriptionId, SimpleDate enddate);

    /**
     * Works on the same saved free days that useSavedFreeDays spends; declares no checked
     * exception, and userId is a boxed Integer that may be null.
     */
    public void adjustSavedFreeDays(FederatedIntegerKey subscriptionId, int freeDays, Integer userId);

    /**
     * Takes a TemplateLayout and returns a SignableReceiptDTO; declares no checked exception.
     */
    public SignableReceiptDTO cancelStopDate(FederatedIntegerKey subscriptionId, int userId, TemplateLayout printLayout);

    /**
     * assignFreePeriod and createFreePeriod take identical parameters; this one returns a receipt
     * for signing, while createFreePeriod returns the SubscriptionReducedPeriodDTO of the new
     * period.
     */
    public @NonNull
    SignableReceiptDTO assignFreePeriod(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDateInterval period, String printText, UserInterfaceType userInterfaceType) throws ClientException;

    public @NonNull SubscriptionReducedPeriodDTO createFreePeriod(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDateInterval period, String printText, UserInterfaceType userInterfaceType) throws ClientException;

    /**
     * The clipcard is given as a FederatedIntegerKey and the customer as a FederatedIntegerSubKey,
     * whereas getCardUsages and the deprecated getClipcard take the clipcard as a
     * FederatedIntegerSubKey; the result is a ClipcardKey.
     */
    public ClipcardKey transferClipcard(FederatedIntegerKey clipcardId, FederatedIntegerSubKey customerPersonId) throws ClientException;

    /**
     * Consumes a SubscriptionTransferDTO of the kind returned by getSubscriptionTransferDTOs;
     * requestMap is a Map<String, Object>, so the compiler does not check its entries. userId is a
     * FederatedIntegerKey here rather than an int.
     */
    public TransferSubscriptionResultDTO transferSubscriptionForPerson(FederatedIntegerKey userId, PersonKey customerKey, CenterKey centerKey,
                                                             SubscriptionTransferDTO subscriptionTransferDTO, Map<String, Object> requestMap) throws ClientException;

    public Collection<SubscriptionDTO> getRenewableSubscriptionsOnWeb(FederatedIntegerKey personId);

    /**
     * Uses SubscriptionReducedPeriodKey, the key type of the same reduced-period family that
     * getFreePeriods returns.
     */
    public @NonNull
    SignableReceiptDTO cancelFreePeriod(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionReducedPeriodKey freePeriodKey, UserInterfaceType userInterfaceType) throws ClientException;

    /**
     * Unlike assignFreePeriod, createFreePeriod and cancelFreePeriod, which take a nullable
     * CashRegisterKey, this takes a CashRegister object, and it needs the subscription key
     * alongside the period key.
     */
    public SubscriptionReducedPeriodDTO changeFreePeriodStopDate(@NonNull CenterKey centerKey, @NonNull SubscriptionReducedPeriodKey freePeriodKey, SimpleDate stopDate,
                                                                 @NonNull SubscriptionKey subscriptionKey, CashRegister cashRegister, UserInterfaceType userInterfaceType) throws ClientException;

    /**
     * Returns a SubscriptionCancellationResultDTO and takes no date, unlike terminateSubscription,
     * which takes a stop date.
     */
    public SubscriptionCancellationResultDTO cancelSubscription(int userId, FederatedIntegerKey subscriptionId, FederatedIntegerKey centerId) throws ClientException;

    /**
     * Two overloads that differ only in the trailing closingDate, which the shorter one leaves
     * out.
     */
    public SignableReceiptDTO cancelTerminateFreeze(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionFreezePeriodKey freezePeriodKey, UserInterfaceType userInterfaceType, SimpleDate closingDate) throws ClientException;

    public SignableReceiptDTO cancelTerminateFreeze(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionFreezePeriodKey freezePeriodKey, UserInterfaceType userInterfaceType) throws ClientException;
    
    /**
     * Blocked periods have their own key type, SubscriptionBlockedPeriodKey, taken by
     * cancelBlockedPeriod; this query takes pastOnly rather than the includePassed and
     * includeFuture pair of the free and freeze queries.
     */
    public @NonNull List<SubscriptionBlockedPeriodDTO> getBlockedPeriods(@NonNull SubscriptionKey subscriptionKey, boolean pastOnly);

    public void createBlockedPeriod(@NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDate from, SimpleDate to, @NonNull String reason) throws ClientException;

    /**
     * Returns a boolean rather than a receipt and declares ClientException.
     */
    public boolean cancelBlockedPeriod(@NonNull SubscriptionBlockedPeriodKey blockedPeriodKey) throws ClientException;

    /**
     * centerKey and cashRegisterKey are both nullable and signReceipts is a boxed Boolean that may
     * be null; the FreezeCreateDTO is the same input validateFreeze takes, so a caller can
     * validate before creating.
     */
    public @NonNull SignableReceiptDTO createFreeze(@Nullable CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull FreezeCreateDTO freezeCreate, UserInterfaceType userInterfaceType, Boolean signReceipts) throws ClientException;

    /**
     * The web and mobile variants take only the FreezeCreateDTO; the mobile one returns a
     * FreezeSubscriptionResultDTO instead of a SignableReceiptDTO.
     */
    public @NonNull SignableReceiptDTO createWebFreeze(@NonNull FreezeCreateDTO freezeCreate) throws ClientException;

    public @NonNull FreezeSubscriptionResultDTO createMobileAPIFreeze(@NonNull FreezeCreateDTO freezeCreate) throws ClientException;

    /**
     * If freeze is not started, deletes it. If started, cancels it.
     *
     * @param cashRegisterKey the cash register the update is performed from.
     * @param freezePeriodKey the freeze to update.
     * @param templateLayout the layout for the print.
     */
    public SignableReceiptDTO cancelFreeze(@Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionFreezePeriodKey freezePeriodKey,
                                TemplateLayout templateLayout, UserInterfaceType userInterfaceType) throws ClientException;

    /**
     * If freeze is not started, throws an exception. If started, terminates it.
     *
     * @param centerKey the center the update is performed from.
     * @param cashRegisterKey the cash register the update is performed from.
     * @param freezePeriodKey the freeze to update.
     */
    public SignableReceiptDTO terminateFreeze(@Nullable CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionFreezePeriodKey freezePeriodKey, UserInterfaceType userInterfaceType) throws ClientException;

    /**
     * Changes the closing date and comment of an existing freeze; closingDate is unannotated, and
     * signReceipts is a boxed Boolean as in createFreeze.
     */
    public SignableReceiptDTO updateFreeze(@Nullable CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionFreezePeriodKey freezePeriodKey, SimpleDate closingDate, String comment, UserInterfaceType userInterfaceType, Boolean signReceipts) throws ClientException;

    /**
     * Get the options for freeze of the given subscription
     *
     * @param subscriptionKey the subscription the options are retrieved for.
     * @return options for the given subscription
     */
    public @NonNull FreezeOptionsDTO getFreezeOptions(@NonNull SubscriptionKey subscriptionKey);

    /**
     * Checks whether the given subscription can be changed from now or from the given 'from' date.
     * If 'from' date is null, the validation is for changing from now.
     * If one wants to check whether subscription is changeable for current user during the whole period from 'from' to infinity one should provide the 'from' date
     * Using this call with a valid date ensures that the given date is within the paid period of the subscription.
     *
     * @param subscriptionKey the key of the subscription to check.
     * @param from date for validation
     * @param subscription Subscription entity.
     * @throws ChangeException if not changeable; message client side is the message to show the user.
     */
    public void checkChangeable(@NonNull SubscriptionKey subscriptionKey, @Nullable SimpleDate from, Subscription subscription) throws ChangeException;

    /**
     * Checks whether the given subscription can be changed by the given employee
     * @param subscriptionKey the key of the subscription to check.
     * @param changingEmployeeKey the key of the employee
     * @throws ChangeException if not changeable; message client side is the message to show the user.
     */
    void checkChangeable(SubscriptionKey subscriptionKey, PersonKey changingEmployeeKey) throws ChangeException;

    /**
     * Returns a BigDecimal amount for the new billed-until date; getDefaultBilledUntilDate below
     * gives a date the caller can start from.
     */
    public BigDecimal changeBilledUntilDate(FederatedIntegerKey subscriptionId, FederatedIntegerKey centerId, SimpleDate billedUntilDate)
            throws ClientException;

    public SimpleDate getDefaultBilledUntilDate(FederatedIntegerKey subscriptionId);
    
    /**
     * Per-subscription price view returning SubscriptionPriceInfoDTO; getCurrentSubscriptionPrice
     * returns BothSubscriptionPrices for the same key type.
     */
    public SubscriptionPriceInfoDTO getSubscriptionPrices(SubscriptionKey subscriptionKey);

    /**
     * Takes one SubscriptionAddonInfoCreateDTO and returns a collection of AddonSalesInfoDTO;
     * declares no checked exception.
     */
    public Collection<AddonSalesInfoDTO> assignAddonProductsToSubscription(SubscriptionAddonInfoCreateDTO addons);
    
    /**
     * Keyed by a contact id and returning WebSubscriptionDTO rather than SubscriptionDTO.
     */
    public List<WebSubscriptionDTO>getWebSubscriptions(FederatedIntegerKey contactId);

    /**
     * Web counterpart of cancelTerminateFreeze that needs only the freeze key, with no center,
     * cash register or channel.
     */
    public SignableReceiptDTO cancelTerminateWebFreeze(@NonNull SubscriptionFreezePeriodKey freezePeriodKey) throws ClientException;

    /**
     * Date counterpart of canRegretSubscription and getRegretDescriptionKey, keyed by id.
     */
    public SimpleDate getRegretSubscriptionEndDate(FederatedIntegerKey subscriptionId);

    /**
     * Declared without public, which in an interface changes nothing: every method here is
     * implicitly public and abstract.
     */
    List<ClipcardPrivilegePriceDTO> getClipcardPrices(int centerId, int employeeId, boolean includeFutureProducts, boolean includingJoiningFee, CompanyAgreementKey agreementTypeId, int[] privilegeIds);
       
    /**
     * Uses the same center, agreement and privilege-id array inputs as getClipcardPrices but
     * returns AvailableAddOnProduct entries.
     */
    public List<AvailableAddOnProduct> getAddonPrices(int centerId, boolean allCenters, boolean includeJoiningFee, CompanyAgreementKey agreementKey, int[] privilegeIds);

    /**
     * personId is a boxed Integer and may be null, while userId is a primitive int.
     */
    List<AvailableSubscriptionProductDTO> getSubscriptionPricesForWeb(String language, PersonType userType, FederatedIntegerKey centerId, int userId,  Integer personId, boolean allCenters,  String countryCode);

    /**
     * The widest product overload: personId, typeId and searchText are nullable,
     * familyMembershipType is required, productGroupsKey is a Guava Optional and productKeys a
     * collection.
     */
    @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey, PersonType personType, @Nullable FederatedIntegerKey personId,
                                                                               @Nullable  FederatedIntegerKey typeId, FederatedIntegerSubKey productGroupId, @Nullable String searchText,
                                                                               SubscriptionTypeType listPattern,Optional<ProductGroupsKey> productGroupsKey,
                                                                               Collection<ProductKey> productKeys, boolean includeFees,
                                                                               @NonNull SubscriptionFamilyMembershipType familyMembershipType);

    /**
     * Channel-based variant taking a UserInterfaceType instead of person and type ids.
     */
    @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey, PersonType personType, FederatedIntegerSubKey productGroupId,
                                                                               UserInterfaceType userInterfaceType, String searchText, Optional<ProductGroupsKey> productGroupsKey,
                                                                               SubscriptionTypeType subscriptionTypeType);

    /**
     * Id-only overloads; the five-argument one adds a product group id as a String plus the
     * allCenters and includeFees flags.
     */
    @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(FederatedIntegerKey centerId, FederatedIntegerKey customerId);

    @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(FederatedIntegerKey centerId, FederatedIntegerKey customerId, String productGroupId, boolean allCenters, boolean includeFees);

    /**
     * Computes prepayment info from a requested non-null BigDecimal amount, with
     * includingJoiningFee as a primitive flag.
     */
    public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForEFTSubscription(@NonNull SubscriptionKey subscriptionKey,
                                                              @NonNull BigDecimal amount,
                                                              boolean includingJoiningFee);

    /**
     * Clip-count variant of the prepayment lookup; clips is a plain int.
     */
    @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForRecurringClipCard(@NonNull SubscriptionKey subscriptionKey, int clips);

    /**
     * The number of further periods is a plain int, and the price comes back as a non-null
     * BigDecimal.
     */
    public @NonNull BigDecimal getPriceForSubsequentSubscriptionPeriods(@NonNull SubscriptionKey subscriptionKey, int subsequentPeriods);

    /**
     * The new date comes first and the subscription id third; employeeId is boxed and can be null,
     * and no checked exception is declared.
     */
    public void changeStartDate(SimpleDate newStartDate, Integer employeeId, FederatedIntegerKey subscriptionId, FederatedIntegerKey clubId, boolean allCenters, boolean withJoiningFee);

    /**
     * Create and update declare the same four checked exceptions in different order, so both paths
     * must handle unique-constraint, scope, product and from/to failures.
     */
    public void createSubscriptionChangeFee(SubscriptionChangeFeeDTO subscriptionChangeFeeDTO)
            throws ScopeNotSetException, SubscriptionChangeFeeUniqueConstraintException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException;

    public SubscriptionChangeFeeDTO getSubscriptionChangeFee(SubscriptionChangeFeeKey subscriptionChangeFeeKey);
    
    /**
     * Lists fees for one scope; includeDeleted ties in with deleteSubscriptionChangeFee and
     * undeleteSubscriptionChangeFee.
     */
    public Collection<SubscriptionChangeFeeListEntryDTO> getSubscriptionChangeFees(ScopeKey scopeKey, boolean includeDeleted);
    
    public void updateSubscriptionChangeFee(SubscriptionChangeFeeDTO subscriptionChangeFeeDTO)
            throws SubscriptionChangeFeeUniqueConstraintException, ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException;
    
    public void moveUpSubscriptionChangeFee(SubscriptionChangeFeeKey subscriptionChangeFeeKey);

    public void deleteSubscriptionChangeFee(SubscriptionChangeFeeKey subscriptionChangeFeeKey);

    /**
     * Undelete declares the same unique-constraint exception as create and update, while delete
     * declares none.
     */
    public void undeleteSubscriptionChangeFee(SubscriptionChangeFeeKey subscriptionChangeFeeKey)
            throws SubscriptionChangeFeeUniqueConstraintException;
    
    /**
     * Both flag setters take the subscription key and a boolean and return nothing.
     */
    public void changePriceUpdateExcluded(SubscriptionKey subscriptionKey, boolean priceUpdateExcluded);

    public void updateChangeRestricted(SubscriptionKey subscriptionKey, boolean changeRestricted);

    /**
     * Returns a TimeSpan for a subscription type id.
     */
    public TimeSpan getStartDateLimitation(FederatedIntegerKey subscriptionTypeId);
    
    /**
     * The aggregated methods take an AggregatedSubscriptionParamDTO and groups of the type
     * getAggregatedSubscriptionPriceGroups returns; update also takes the change itself, while
     * approve and delete take only the parameters and groups.
     */
    public AggregatedSubscriptionPriceChangeResultDTO updateAggregatedSubscriptionPriceChange(AggregatedSubscriptionParamDTO aggregationParam,
            Collection<AggregatedSubscriptionPriceGroupDTO> aggregationGroupResults, AggregatedSubscriptionPriceChangeDTO priceChangeDto) throws ClientException;
    
    public AggregatedSubscriptionPriceChangeResultDTO approveAggregatedSubscriptionPriceChange(AggregatedSubscriptionParamDTO aggregationParam,
            Collection<AggregatedSubscriptionPriceGroupDTO> aggregationGroupResults) throws ClientException;
    
    public AggregatedSubscriptionPriceChangeResultDTO deleteAggregatedSubscriptionPriceChange(AggregatedSubscriptionParamDTO aggregationParam,
            Collection<AggregatedSubscriptionPriceGroupDTO> aggregationGroupResults) throws ClientException;
    
    /**
     * Can throw WorkingSetLimitExceededException as well as ClientException, so callers must
     * handle the limit failure separately.
     */
    public List<AggregatedSubscriptionPriceGroupDTO> getAggregatedSubscriptionPriceGroups(AggregatedSubscriptionParamDTO aggregationParam) throws WorkingSetLimitExceededException, ClientException;

    /**
     * Drills into one group, given the same parameter object type that produced the group list.
     */
    public Collection<SubscriptionDetailsDTO> getSubscriptionsDetails(AggregatedSubscriptionPriceGroupDTO groupDto, AggregatedSubscriptionParamDTO aggregationParam) throws ClientException;
    
    /**
     * Individual price changes are addressed by a boxed Integer id, apart from the aggregated
     * group path.
     */
    public void approveIndividualPriceChange(Integer priceChangeId) throws ClientException;

    public void deleteIndividualPriceChange(Integer priceChangeId) throws ClientException;

    /**
     * Two overloads; the longer adds a MarketFilter, which also appears on getListOfClipcardTypes.
     */
    public List<ClipcardPrivilegePriceDTO> getAvailableClipcards(CenterKey centerKey, PersonType personType, FederatedIntegerSubKey personId, UserInterfaceType userInterfaceType, String searchText);

    public List<ClipcardPrivilegePriceDTO> getAvailableClipcards(CenterKey centerKey, PersonType personType, FederatedIntegerSubKey personId, UserInterfaceType userInterfaceType, String searchText, MarketFilter marketFilter);

    /**
     * Declares FreezeNotAllowedException rather than ClientException; the result is non-null.
     */
    public @NonNull StopFreezePeriodInfo getStopFreezePeriodInfo(@NonNull SubscriptionFreezePeriodKey freezePeriodKey) throws FreezeNotAllowedException;

    /**
     * listPattern, personType, personKey and productGroupsKey are Guava Optionals, so missing
     * values are passed as Optional.absent() rather than null.
     */
    @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey, UserInterfaceType userInterfaceType, Optional<SubscriptionTypeType> listPattern, Optional<PersonType> personType, Optional<PersonKey> personKey, Optional<ProductGroupsKey> productGroupsKey, Collection<ProductKey> productKeys);

    /**
     * Apart from personKey and searchText, every filter is a Guava Optional, including an existing
     * subscription to base the list on.
     */
    public List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsWithContractValueComputedFromStartDate(PersonKey personKey, Optional<SubscriptionKey> basedOnSubscriptionKey, Optional<CenterKey> centerKey, Optional<SimpleDate> startDate, String searchText);

    /**
     * Mobile API variant taking only the person, an optional base subscription and search text.
     */
    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForMobileAPI(PersonKey personKey, Optional<SubscriptionKey> basedOnSubscriptionKey, String searchText);

    /**
     * cash is nullable and the cash register key is unannotated; buyoutClipCards below takes the
     * same kinds of entries, a nullable supersededRefundTotal in place of cash, and returns a list
     * of CreditClipsResultDTO.
     */
    CreditClipsResultDTO buyoutClipCard(CenterKey salesCenterKey, Collection<BuyoutClipcardInfoDTO> clipcardBuyoutInfo,
                                        PayoutInstructionDTO payoutInstruction, @Nullable BigDecimal cash, CashRegisterKey cashRegisterKey, String comment) throws ClientException;

    /**
     * Returns a Set, so each key appears at most once.
     */
    Set<SubscriptionKey> getSubscriptionKeysForPerson(PersonKey personKey, boolean includeInactive);

    /**
     * Gets clipcard contract data for the given parameters, which enables upcoming FK calls to compute details of the clipcards and subscription better.
     * @param clipcardTypeKey the type of card to buy
     * @param customerId the id of the person (family) buying the card
     * @param employeeId (opt) the employee selling the card
     * @param totalPrice the total price
     * @param paymentMethodId the payment agreement id used for payment
     * @return the contract data of the clipcards wanted
     */
    ClipcardContractData getClipcardContract(ProductKey clipcardTypeKey, PersonKey customerId,
            Optional<PersonKey> employeeId, BigDecimal totalPrice, int paymentMethodId);
    
    SimpleEmployeeDTO getSalesEmployee(FederatedIntegerKey subscriptionId);
	
	/**
	 * Returns a Guava Optional, so a missing product is absent rather than null.
	 */
	Optional<ClipcardPrivilegePriceDTO> getClipcardProductForPerson(ClipcardTypeKey clipcardTypeKey,
			PersonKey personKey, UserInterfaceType userInterface, String productGroupName);

	/**
	 * Receiver-based lookups: the first takes a type key and a PersonPrivilegeReceiver, the second
	 * a ClipcardProductDTO with a PrivilegeReceiver and the member as PersonTO.
	 */
	Optional<ClipcardPrivilegePriceDTO> getClipcardProductForReceiver(ClipcardTypeKey clipcardTypeKey, PersonPrivilegeReceiver receiver);
	Optional<ClipcardPrivilegePriceDTO> getClipcardProductForReceiver(ClipcardProductDTO clipcardType, PrivilegeReceiver priceCalculator, PersonTO member);
	
	/**
	 * Three overloads: the first two share a center id, a boxed employeeId and a PrivilegeReceiver
	 * parameter named personKey, the second adding a MarketFilter; the third starts from a
	 * PersonKey and the channel.
	 */
	List<ClipcardPrivilegePriceDTO> getListOfClipcardTypes(int centerId, Integer employeeId, PrivilegeReceiver personKey);
	List<ClipcardPrivilegePriceDTO> getListOfClipcardTypes(int centerId, Integer employeeId, PrivilegeReceiver personKey, MarketFilter marketFilter);
	List<ClipcardPrivilegePriceDTO> getListOfClipcardTypes(PersonKey personKey,
			UserInterfaceType currentUserInterfaceType, String searchText, MarketFilter marketFilter);

	/**
	 * includeInactive has the same name as the flag on getSubscriptionKeysForPerson.
	 */
	public List<ClipcardInfo> getClipcardInfo(PersonKey personKey, boolean includeInactive);


    /**
     * Returns BothSubscriptionPrices, declared non-null.
     */
    @NonNull BothSubscriptionPrices getCurrentSubscriptionPrice(@NonNull SubscriptionKey subscriptionKey);

    /**
     * Changes the payment agreement
     * @param id The ID of the subscription for which we should change the payment agreement
     * @param paymentAgreementId The payment agreement id.
     */
    void changePaymentAgreement(FederatedIntegerKey id, Optional<FederatedIntegerSubKey> paymentAgreementId) throws ClientException;

    /**
     * Builds one BuyoutClipcardInfoDTO from a ClipcardInfoDTO; an overload further down starts
     * from a ClipcardKey, and getBuyoutClipcardInfos handles lists.
     */
    BuyoutClipcardInfoDTO getBuyoutClipcardInfo(ClipcardInfoDTO clipcardInfoDTO);

    /**
     * Formatted counterpart of getCustomerContractDTO that adds a language.
     */
    SubscriptionFormattedContract getFormattedCustomerContract(CreateSubscriptionPriceDTO createSubscriptionPriceDTO,
            PersonDTO customer, FederatedIntegerKey customerId, CenterInfo centerInfo, String language);
    
    /**
     * Typed-key counterpart of getSubscriptionProductFromSubscriptionTypeId.
     */
    @NonNull LocalSubscriptionProductInterface getSubscriptionType(@NonNull SubscriptionTypeKey subscriptionTypeKey);
    
    /**
     * Returns the same SubscriptionFreezePeriodDTO type as getFreezePeriods.
     */
    @NonNull List<SubscriptionFreezePeriodDTO> getContractualFreezePeriodBySubscription(@NonNull SubscriptionKey subscriptionKey);

    SimpleProductDTO getSimpleProductForSubscriptionType(FederatedIntegerKey subscriptionTypeId);
    
    /**
     * Returns allowed change start dates as a SimpleDateList, a type that can inform the startDate
     * given to getSubscriptionChangeBasketItems.
     */
    SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey subscriptionKey);

    /**
     * Returns a Guava Optional rather than a nullable DTO.
     */
    Optional<AvailableSubscriptionProductDTO> getSubscriptionProductForReactivation(SubscriptionKey selectedSubscriptionKey);

	/**
	 * Takes the active price periods as a list of SubscriptionPricePeriod alongside the new
	 * subscription and start date, and returns an Optional DeductionInfo.
	 */
	Optional<DeductionInfo> getDeductionInfo(FederatedIntegerKey centerId, NewSubscriptionDTO newSubscription,
			int userId, FederatedIntegerKey personId, SimpleDate startDate, List<SubscriptionPricePeriod> activePricePeriods);

    /**
     * Declares ClientException and returns a plain int count for a center.
     */
    int getNumberOfSubscriptionsOnDefaultAgreement(FederatedIntegerKey centerId) throws ClientException;

    /**
     * The result is non-null and the cash register nullable;
     * getProductsForCheckedSubscriptionReassign takes the same subscription and receiver keys.
     */
    @NonNull
    ReassignSubscriptionResultDTO reassignSubscription(@Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, @NonNull PersonKey receiverKey) throws ClientException;
    
    List<ProductKey> getProductsForCheckedSubscriptionReassign(@NonNull SubscriptionKey subscriptionKey, @NonNull PersonKey receiverKey) throws ClientException;

    /**
     * subscriptionToTransfer is a full SubscriptionDTO, not a key, and productGroupId is a
     * ProductGroupsKey passed directly rather than in an Optional.
     */
    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsInTransferableCenter(@NonNull CenterKey centerKey,
            @NonNull SubscriptionDTO subscriptionToTransfer, ProductGroupsKey productGroupId);
    /**
     * Gets all the clipcards and courseparticipations on the payer of the subscription.
     */
    @FlushControl
    public List<BuyoutClipcardInfoDTO> getBuyoutClipcardInfos(PersonKey payerKey, RecurringParticipationKey participationKey, boolean forHistoricSubscription);

    /**
     * Gets all clipcard contracts for clipcards and courseparticipations on the payer of the subscription.
     */
    @FlushControl
    public List<BuyoutClipcardInfoDTO> getBuyoutClipcardInfos(List<ClipcardInfoDTO> clipcardList);


    /**
     * ClipcardKey overload of getBuyoutClipcardInfo.
     */
    BuyoutClipcardInfoDTO getBuyoutClipcardInfo(ClipcardKey clipcardKey);

	/**
	 * staffPersonKey is unannotated while the subscription key is required; getAssignedStaff
	 * returns the assignment as SimplePersonDTO.
	 */
	public void assignStaffToSubscription(@NonNull SubscriptionKey subscriptionKey, PersonKey staffPersonKey);

	public SimplePersonDTO getAssignedStaff(SubscriptionKey subscriptionKey);

    /**
     * Returns a non-null list of PeriodPriceAndSessionDetailsDTO.
     */
    @NonNull List<PeriodPriceAndSessionDetailsDTO> getProratedPeriodSessions(@NonNull SubscriptionKey subscriptionKey);

    /**
     * Same result type as getCardUsages but keyed by ClipcardKey instead of
     * FederatedIntegerSubKey.
     */
    Collection<CardClipUsageDTO> getCardUsagesForTest(ClipcardKey clipcardKey);

    /**
     * centerKey, startDate and filter are nullable; the payer and subscription keys are required.
     */
    @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForChange(@NonNull PersonKey currentPayerKey, @NonNull SubscriptionKey subscriptionKey,
            boolean allCenters, @Nullable CenterKey centerKey, @Nullable SimpleDate startDate, @Nullable String filter);

    /**
     * Returns a List of keys, whereas getSubscriptionKeysForPerson returns a Set.
     */
    List<SubscriptionKey> getSubscriptionKeysForMAPI(PersonKey personId);

    boolean hasSubscriptionsWithActiveInstallmentPlan(PersonKey personId);

    boolean hasSubscriptionsInStateCreated(PersonKey personKey);

    /**
     * Both keys are required, and the outcome is a boolean.
     */
    boolean retryPartnerBenefitActivation(@NonNull SubscriptionKey subscriptionKey, @NonNull FederatedIntegerSubKey productKey);

    boolean isCourseSubscriptionWithRecurringClipCard(SubscriptionKey subscriptionKey);

    BuyoutFeeResultDTO getBuyoutFeeResultDTO(@NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDate date, boolean partialBuyout);

    /**
     * Returns the SubscriptionDTO after the flag is set.
     */
    SubscriptionDTO updateStopRequestedByMember(FederatedIntegerKey subscriptionId, boolean isMemberRequestingTermination);

    /**
     * Only the subscription id is required; date and employeeId are nullable.
     */
    void logSubscriptionTermination(@NonNull FederatedIntegerKey subscriptionId, @Nullable SimpleDate date, @Nullable FederatedIntegerKey employeeId);

    /**
     * Here the cash register key is nullable, while buyoutClipCard leaves it unannotated.
     */
    List<CreditClipsResultDTO> buyoutClipCards(CenterKey salesCenterKey, Collection<BuyoutClipcardInfoDTO> entries,
                                               PayoutInstructionDTO payoutInstructionType, @Nullable BigDecimal supersededRefundTotal, @Nullable CashRegisterKey cashRegisterKey, String comment) throws ClientException;

    /**
     * @param splitTenderPayoutAmount if paid with a split tender, use this param to show how much of the total amount was cash.
     */
    public @Nullable SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(Collection<BuyoutClipcardInfoDTO> clipcardsToBuyout,
                                                                                        @Nullable BigDecimal supersededRefundTotal, @Nullable BigDecimal splitTenderPayoutAmount);
}
