package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.person.log.PersonLogLineDTO;
import com.dorviren.clublead.server.person.log.PersonLogPerspective;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.common.base.Audit;
import com.dorviren.identifier.smartpass.SmartPassDeletedOnVendorCannotBeReactivatedException;
import com.dorviren.identifier.smartpass.SmartPassService;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.MemberCardTypesForLeadingZeroIgnore;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.ar.MemberCardAssigner;
import dk.talnotia.eclub.gl.ar.MemberCardReturnCreditResultDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierKey;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.identifier.MemberCardOwnByOtherException;
import dk.talnotia.eclub.identifier.MemberCardUnblockableException;
import dk.talnotia.eclub.identifier.MemberHasActiveCardException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Staff and system callers may use every method by default. Individual methods widen this to KIOSK
 * or narrow it to WEB and REST_API, since a method-level RolesAllowed replaces the class-level
 * one.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade
{
    private final BackwardsCompatibilityFlags backwardsCompatibilityFlags;

    private static final Logger log = LoggerFactory.getLogger(PersonFacadeBean.class);

    @EJB private PersonService personService;
    @EJB private RelationService relationService;
    @EJB private PersonEntityService personEntityService;
    @EJB private CancelSalesPerformerService cancelSalesPerformerService;
    @EJB private SmartPassService smartPassService;

    @EJB private CashRegisterEntityService cashRegisterEntityService;

    @EJB private EntityIdentifierService entityIdentifierService;

    // Only the four card methods below have a fallback search type. Any other method, including
    // null, throws.
    private PersonFallbackSearchType getPersonFallbackSearchType(IdentityMethod identityMethod)
    {
        if (identityMethod == IdentityMethod.MAGNETICCARD)
        {
            return PersonFallbackSearchType.MAGNETIC_CARD;
        }
        else if (identityMethod == IdentityMethod.RFCARD)
        {
            return PersonFallbackSearchType.RF_CARD;
        }
        else if (identityMethod == IdentityMethod.BARCODE)
        {
            return PersonFallbackSearchType.CARD_BARCODE;
        }
        else if (identityMethod == IdentityMethod.PIN)
        {
            return PersonFallbackSearchType.CARD_PIN;
        }

        throw new IllegalArgumentException("IdentityMethod " + identityMethod + " has no matching PersonFallbackSearchType!");
    }

    @FlushControl
    public  Collection<PersonData> getPersonalDataMatches(CenterKey center, PhoneNumber phoneNumber)
    {
        // No configured plugin returns an empty list. A configured plugin that cannot search by
        // this key throws instead.
        ClubLeadPluginFactory<PersonalDataServicePlugin> factory = SystemPropertyCache.getInstance().getValue
                (SystemPropertyKey.PERSONAL_DATA_SERVICE, center);
        if(factory==null || !factory.isConfigured())
        {
            return Collections.emptyList();
        }
        PersonalDataServicePlugin plugin = factory.getPlugin();
        if (!plugin.isPhoneNumberSupported())
        {
            throw new UnsupportedOperationException();
        }
        return plugin.lookupByPhone(phoneNumber);
    }

    @FlushControl
    public  Collection<PersonData> getPersonalDataMatches(CenterKey center, SSN ssn)
    {
        // No configured plugin returns an empty list. A configured plugin without SSN lookup
        // throws instead.
        ClubLeadPluginFactory<PersonalDataServicePlugin> factory = SystemPropertyCache.getInstance().getValue
                (SystemPropertyKey.PERSONAL_DATA_SERVICE, center);
        if(factory==null || !factory.isConfigured())
        {
            return Collections.emptyList();
        }
        PersonalDataServicePlugin plugin = factory.getPlugin();

        if (!plugin.isSsnSupported())
        {
            throw new UnsupportedOperationException();
        }
        // The compatibility flag is handed to the plugin to choose which client it uses.
        boolean useLegacyClient =
                backwardsCompatibilityFlags.isSet(BackwardsCompatibilityFlag.USE_DEV_CERTIFICATE_CHECKS);
        return plugin.lookupBySSN(ssn, useLegacyClient);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK"})
    public void setLanguagePreferred(PersonKey key, LanguageType languageType)
    {
        setLanguagePreferred(Keys.toFederatedIntegerKey(key), languageType);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK"})
    public void setLanguagePreferred(FederatedIntegerKey personKey, LanguageType languageType)
    {
        PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.LANGUAGE_PREFERRED, languageType);
    }

    @FlushControl
    public LanguageType getLanguagePreferred(PersonKey key)
    {
        return getLanguagePreferred(Keys.toFederatedIntegerKey(key));
    }

    @FlushControl
    public LanguageType getLanguagePreferred(FederatedIntegerKey personKey)
    {
        return PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.LANGUAGE_PREFERRED);
    }

    private List<FederatedIntegerKey> toFederatedIntegerKeys(List<CompanyKey> companyKeys)
    {
        // The result holds one entry per input key, in input order.
        List<FederatedIntegerKey> federatedIntegerKeys = Lists.newArrayListWithCapacity(companyKeys.size());

        for (CompanyKey companyKey : companyKeys)
        {
            federatedIntegerKeys.add(CompanyKey.orNull(companyKey));
        }
        return federatedIntegerKeys;
    }

    @Override
    public void massChangeCompanyContactPersonsAndKeyAccountManagers(FederatedIntegerKey newPersonKey,
                                                                     List<FederatedIntegerKey> contactPersonCompanyKeys,
                                                                     List<FederatedIntegerKey> keyAccountManagerCompanyKeys)
            throws ReferenceException
    {
        personService.massChangeCompanyContactPersonsAndKeyAccountManagers(newPersonKey,
                                                                           contactPersonCompanyKeys,
                                                                           keyAccountManagerCompanyKeys);
    }

    @Override
    public void massChangeCompanyAgreementContactPerson(PersonKey newContact, List<FederatedIntegerSubKey> companyAgreementKeys)
    {
        massChangeCompanyAgreementContactPerson(Keys.toFederatedIntegerKey(newContact), companyAgreementKeys);
    }

    @Override
    public void massChangeCompanyAgreementContactPerson(FederatedIntegerKey newContactPersonKey,
                                                        List<FederatedIntegerSubKey> companyAgreementKeys)
    {
        personService.massChangeCompanyAgreementContactPerson(newContactPersonKey, companyAgreementKeys);
    }

    @Override
    public @NonNull PersonDuplicates getDuplicates( PersonCreationFieldsDTO fieldConfiguration, @NonNull PersonDTO person)
    {
        // Soft constraints are checked by default.
        return getDuplicates(fieldConfiguration, person, true /* checkSoftConstraints */);
    }

    @FlushControl
    @Override
    public @NonNull PersonDuplicates getDuplicates(PersonCreationFieldsDTO fieldConfiguration,
                                                   @NonNull PersonDTO person,
                                                   boolean checkSoftConstraints)
    {
        // The duplicate search is scoped to the person's home club.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(person.getHomeClubId());
        FederatedIntegerKey personKey = PersonKey.orNull(person.getPersonKey());
        return personService.getDuplicatePerson(fieldConfiguration,
                                                center,
                                                personKey,
                                                personKey,
                                                person.getFirstName(),
                                                person.getLastName(),
                                                person.getSocialSecurityNumber(),
                                                person.getBirthDate(),
                                                person.getSex(),
                                                person.getEmail(),
                                                person.getMobilePhoneNumber(),
                                                person.getHomePhoneNumber(),
                                                person.getPassport(),
                                                person.getNationalId(),
                                                person.getResidentId(),
                                                checkSoftConstraints);
    }


    @Override
    public MemberCardReturnCreditResultDTO returnMemberCard(FederatedIntegerKey cashRegisterKey, String cardId, IdentityMethod cardType, SubIdentityMethod subCardType) throws ClientException
    {
        return returnMemberCard(cashRegisterKey,cardId,cardType,subCardType,true);
    }

    @Override
    public MemberCardReturnCreditResultDTO returnMemberCard(FederatedIntegerKey cashRegisterKey, String cardId, IdentityMethod cardType, SubIdentityMethod subCardType, boolean checkDualMethod) throws ClientException
    {
        // With no register key, a null register is passed on to createCreditNote.
        CashRegister cashRegister = cashRegisterKey == null ? null : cashRegisterEntityService.get(CashRegisterKey.of(cashRegisterKey));

        MemberCardTypesForLeadingZeroIgnore ignoreLeadingZeros = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MEMBER_CARD_IGNORE_LEADING_ZEROS, SecurityUtil.getCenter());
        // The id is normalized before lookup with the same leading-zero rule that unblocking uses,
        // so both paths find the same stored id.
        cardId = ignoreLeadingZeros.convert(cardType, cardId);

        // The lookup uses the caller's center, while unblocking looks the card up in the person's
        // center.
        EntityIdentifier card = entityIdentifierService.getLatestByIdentification(cardId, cardType, SecurityUtil.getCenter());

        if (card == null)
        {
            throw new EntityIdentifierNotFoundException(new EntityIdentifierKey(cardId, cardType, subCardType));
        }

        // Only a card with no invoice line is marked RETURNED and announced here. A card that was
        // sold on an invoice is handled by crediting that line further down.
        if (card.getInvoiceLineKey() == null)
        {
            card.setStatus(EntityIdentifierStatus.RETURNED);
            MemberCardAssigner.sendUnBlockMemberCardEvent(card);
        }

        // Recursive calls from returnDualCardID pass false here. Without that, returning one half
        // of a pair would return the other half, which would then try to return the first again.
        if (checkDualMethod)
        {
            returnDualCardID(cashRegisterKey, cardId, card, SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, IdentityMethod.RFCARD, IdentityMethod.MAGNETICCARD);
            returnDualCardID(cashRegisterKey, cardId, card, SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, IdentityMethod.RFCARD, IdentityMethod.BARCODE);
            returnDualCardID(cashRegisterKey, cardId, card, SystemPropertyKey.MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE, IdentityMethod.MAGNETICCARD, IdentityMethod.BARCODE);
        }

        if (card.getInvoiceLineKey() == null)
        {
            return null; // Card has no invoice line, so no credit note is needed; dual cards have been returned above
        }

        CreateCreditLineDTO[] creditLines = new CreateCreditLineDTO[1];
        // A single line refunds the card's invoice line as a returned product. The payout
        // instructions below send the refund to the customer account.
        creditLines[0] = new CreateCreditLineDTO(card.getInvoiceLineKey(), CreditNoteReasonType.PRODUCT_RETURNED, ARLineReasonType.PRODUCT_RETURNED, CreditType.REFUND, "");

        // The same localized text fills both text fields. It is resolved in the center of the
        // invoice line, not the caller's center.
        CreateCreditNoteDTO createCreditNoteDTO = new CreateCreditNoteDTO(
            ServerBundleHandleFactory.getCustom(getClass(), card.getInvoiceLineKey().getCenter()).getText("cnCardReturned"),
            ServerBundleHandleFactory.getCustom(getClass(), card.getInvoiceLineKey().getCenter()).getText("cnCardReturned"),
            creditLines, false, null,
            PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT),
            Optional.absent());

        CreditNoteResult result = cancelSalesPerformerService.createCreditNote(card.getInvoiceLineKey().getCenter(), cashRegister,null, createCreditNoteDTO);

        // Exactly one credit line was requested. That single line is needed to find the person
        // whose name goes into the result.
        if (result.getCreditNote().getLines().length != 1)
        {
            throw new IllegalStateException("There should be a single credit line when returning a card");
        }

        final Person person = personEntityService.get(result.getCreditNote().getLines()[0].getPersonKey());
        return new MemberCardReturnCreditResultDTO(result, person.getFullName());
    }

    // Also returns the card registered under the other method of a linked pair with the same id.
    // This only happens when the given setting is on for the caller's center, and only for a card
    // that exists under the partner method. The nested result, including any credit note, is not
    // passed back to the caller.
    private void returnDualCardID(FederatedIntegerKey cashRegisterKey, String cardId, EntityIdentifier card, SystemPropertyKey<Boolean> enabledDualRFID, IdentityMethod partOne, IdentityMethod partTwo) throws ClientException
    {
        // only when the dual card setting is enabled for the current center
        if (SystemPropertyCache.getInstance().getValue(enabledDualRFID, SecurityUtil.getCenter()))
        {
            // The pair is symmetric, so a card of either method finds its partner.
            if (card.getIdentityMethod() == partOne &&
                entityIdentifierService.getLatestByIdentification(cardId, partTwo, SecurityUtil.getCenter()) != null )
            {
                returnMemberCard(cashRegisterKey, cardId, partTwo, null, false); // also return the linked card with the same id
            }
            else if (card.getIdentityMethod() == partTwo &&
                    entityIdentifierService.getLatestByIdentification(cardId, partOne, SecurityUtil.getCenter()) != null)
            {
                returnMemberCard(cashRegisterKey, cardId, partOne, null, false);
            }
        }
    }

    @FlushControl
    @Override
    public List<PersonLogLineDTO> getPersonLogLines(PersonLogPerspective logPerspective, Scope scope,
                                                    SimpleDateInterval dateInterval, FederatedIntegerKey personKey,
                                                    FederatedIntegerKey employeePersonKey)
    {
        return personService.getPersonLogLines(logPerspective, scope, dateInterval, personKey, employeePersonKey, null);
    }

    @Override
    public void deletePerson(PersonKey person) throws LicenseException, DeletePersonException
    {
        deletePerson(Keys.toFederatedIntegerKey(person));
    }

    @Override
    public void deletePerson(FederatedIntegerKey personKey) throws LicenseException, DeletePersonException
    {
        personService.deletePerson(personKey);
    }

    @Override
    public void undeletePerson(PersonKey key) throws LicenseException {
        undeletePerson(Keys.toFederatedIntegerKey(key));
    }

    @Override
    public void undeletePerson(FederatedIntegerKey personKey) throws LicenseException {
        personService.undeletePerson(personKey);
    }

    @Override
    public void anonymizePerson(PersonKey key) throws DeletePersonException
    {
        anonymizePerson(Keys.toFederatedIntegerKey(key));
    }

    @Override
    public void anonymizePerson(FederatedIntegerKey personKey) throws DeletePersonException
    {
        personService.anonymizePerson(personKey, false);
    }

    @Override
    public void removeChildFromParent(int centerKey, FederatedIntegerKey parentKey, FederatedIntegerKey childKey)
    {
        relationService.removeChildRelation(parentKey, childKey);
    }

    @Override
    @FlushControl
    public List<SimplePersonDTO> getActiveGuardians(FederatedIntegerKey childKey)
    {
        // The service is queried once per active parent relation, and the results follow the order
        // of the relations.
        List<SingleRelationDTO> guardians = relationService.getActiveRelations(childKey, SingleRelationTarget.MY_PARENT);
        List<SimplePersonDTO> returnList = new ArrayList<>();
        for (SingleRelationDTO guardian : guardians)
        {
            PersonDTO dto = personService.getPerson(PersonKey.fromFederatedIntegerKey(guardian.getOtherKey()));
            returnList.add(dto.toSimplePerson());
        }
        return returnList;
    }

    /**
     * Creates a comment on a web lead. Only callable with the WEB or REST_API role.
     */
    @RolesAllowed({"WEB", "REST_API"})
    @Override
    public void createWebLeadComment(final WebLeadContactDTO webLeadContactDTO)
    {
        personService.createWebLeadComment(webLeadContactDTO);
    }


    @Override
    public void unblockAndReturnMemberCard(FederatedIntegerKey personKey, IdentityMethod cardType, SubIdentityMethod subCardType, String cardId, FederatedIntegerKey cashRegisterKey) throws ClientException
    {
        // The card is unblocked first, with no stop time. The return then runs with the dual-card
        // check on.
        unblockMemberCard(personKey, cardType, subCardType, cardId, (SimpleDate) null);
        returnMemberCard(cashRegisterKey, cardId, cardType, subCardType);
    }


    @Override
    public void unblockMemberCard(PersonKey person, IdentityMethod cardType, SubIdentityMethod subCardType, String cardId) throws ClientException
    {
        // With no stop date, the unblocked card gets no stop time.
        unblockMemberCard(Keys.toFederatedIntegerKey(person), cardType, subCardType, cardId, (SimpleDate)null);
    }


    @Override
    public void unblockMemberCard(FederatedIntegerKey personKey, IdentityMethod cardType, SubIdentityMethod subCardType, String cardId, @Nullable SimpleDate stopDate) throws ClientException
    {
        Long stopTimeMillis = null;

        if (stopDate != null && cardType == IdentityMethod.RFCARD)
        {
            // The stop date is applied only to RF cards. A date before today is raised to today,
            // and the stop falls at the end of that day in the person's center. For example, a
            // stop date of yesterday gives a stop at the end of today.
            stopTimeMillis = SimpleDate.getMax(stopDate, SimpleDate.getToday(personKey.getCenter())).getEndOfDay(personKey.getCenter());
        }

        unblockMemberCard(personKey, cardType, subCardType, cardId, true, stopTimeMillis);
    }

    // The checks run in order: the card must exist, belong to this person, be in an unblockable
    // status, and stay within the active-card limit. Only then are the vendor and the local status
    // touched.
    private void unblockMemberCard(FederatedIntegerKey personKey, IdentityMethod cardType, SubIdentityMethod subCardType, String cardId, boolean checkDualMethods, @Nullable Long stopTimeMillis) throws ClientException
    {
        MemberCardTypesForLeadingZeroIgnore ignoreLeadingZeros = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MEMBER_CARD_IGNORE_LEADING_ZEROS, personKey.getCenter());
        cardId = ignoreLeadingZeros.convert(cardType, cardId);

        // The lookup uses the person's own center, not the caller's.
        EntityIdentifier memberCard = entityIdentifierService.getLatestByIdentification(cardId, cardType, ScopeProvider.getGlobal().getCenter(personKey));

        // if card not found
        if (memberCard == null)
        {
            throw new EntityIdentifierNotFoundException(new EntityIdentifierKey(cardId, cardType, subCardType));
        }

        // if card belongs to someone else
        if (!personKey.equals(memberCard.getTargetKey().getReference()))
        {
            throw new MemberCardOwnByOtherException((FederatedIntegerKey) memberCard.getTargetKey().getReference());
        }

        // if card cannot be unblocked in its current status
        if (!memberCard.getStatus().isUnblockable())
        {
            throw new MemberCardUnblockableException(memberCard.getStatus());
        }

        List<EntityIdentifierDTO> cards = getMemberCards(personKey, false); //blocked cards excluded
        // Only RF cards read the configured limit. Every other type is capped at 1, and
        // multipleRfAllowed stays false, so any active card of the same type rejects the unblock
        // at once.
        int maximumRfMemberCards = (cardType==IdentityMethod.RFCARD) ? SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ALLOW_MULTIPLE_RF, personKey.getCenter()) : 1;
        boolean multipleRfAllowed = (cardType==IdentityMethod.RFCARD && maximumRfMemberCards > 1);
        int activeCardsOfType=0;
        for (EntityIdentifierDTO card : cards)
        {
            if (card.getIdentityMethod() == cardType)
            {
                if (!multipleRfAllowed)
                {
                    throw new MemberHasActiveCardException(card.getIdentityMethod(), card.getIdentification());
                }
                // Counting stops at the limit, so unblocking is allowed only while fewer than
                // maximumRfMemberCards active cards of this type exist. With a limit of 3, two
                // existing RF cards count to 1 and 2 and pass, and a third one reaches 3 and
                // throws.
                if (++activeCardsOfType >= maximumRfMemberCards)
                {
                    throw new MemberHasActiveCardException(card.getIdentityMethod(), card.getIdentification());
                }
            }
        }

        //Smartpass: Reactivate in Gantner Cloud BEFORE unblocking in Dorviren
        if (isSmartPassMethod(cardType))
        {
            // The vendor reactivation runs before the local status change. If it throws, the card
            // is left blocked here and no unblock event is sent.
            CenterKey centerKey = CenterKey.of(personKey.getCenter());
            log.debug("Reactivating {} {} in Gantner Cloud before unblock in Dorviren", cardType, cardId);
            try
            {
                smartPassService.reactivateSmartPass(centerKey, cardId);
                log.debug("Successfully reactivated {} {} in Gantner Cloud", cardType, cardId);
            }
            catch (SmartPassDeletedOnVendorCannotBeReactivatedException e)
            {
                // The vendor-deleted exception is caught first and rethrown unchanged, so callers
                // can tell it apart from the generic failure wrapped below.
                throw e;
            }
            catch (RuntimeException e)
            {
                log.error("Failed to reactivate {} {} in Gantner Cloud before unblock in Dorviren.", cardType, cardId, e);
                // Every other runtime failure from the vendor call surfaces as an EJBException
                // that keeps the original as its cause.
                throw new EJBException(String.format("Failed to reactivate %s %s in Gantner Cloud", cardType, cardId), e);
            }
        }

        memberCard.setStatus(EntityIdentifierStatus.OK);
        // A null value here leaves the unblocked card with no stop time. This happens whenever no
        // stop date was given or the card is not RF.
        memberCard.setStopTime(stopTimeMillis);

        // This is sent after the status is set, so the event carries OK.
        sendMemberCardEvent(EventType.MEMBER_CARD_UNBLOCKED, personKey, cardType, cardId, memberCard.getStatus());

        if (checkDualMethods)
        {
            // Each of the three dual-ID settings gets the same stop time as the main card.
            unblockDualCardID(personKey, memberCard, SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, IdentityMethod.RFCARD, IdentityMethod.MAGNETICCARD, stopTimeMillis);
            unblockDualCardID(personKey, memberCard, SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, IdentityMethod.RFCARD, IdentityMethod.BARCODE, stopTimeMillis);
            unblockDualCardID(personKey, memberCard, SystemPropertyKey.MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE, IdentityMethod.MAGNETICCARD, IdentityMethod.BARCODE, stopTimeMillis);
        }
    }

    private boolean isSmartPassMethod(IdentityMethod method)
    {
        return method == IdentityMethod.APPLE_PASS || method == IdentityMethod.GOOGLE_PASS;
    }

}
