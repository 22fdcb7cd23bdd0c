package dk.talnotia.eclub.identifier;

import com.dorviren.clublead.server.invoice.InvalidAccessCodeException;
import com.dorviren.clublead.server.qrcodes.CantFindObjectFromQRCodeException;
import com.dorviren.clublead.server.qrcodes.QRCodeOutdatedException;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 *  Used to associate global identifiers with Entity Objects such as person or product etc.
 *
 **/
@Local
public interface EntityIdentifierService {

    /**
     * Locate the source of the specified identificaion and idmethod.
     *
     * @param identification - The global identification of the source
     *
     * @param identityMethod - The method of the given identification
     *
     * @return Returns the contained key, if it not blocked.
     *
     * @throws EntityIdentifierNotFoundException - Thrown if identifier is not registgered.
     *
     * @throws EntityIdentifierBlockedException - Thrown if identifier is blocked.
     */
    public EntityTargetKey findTarget(String identification, IdentityMethod identityMethod, boolean onlyAvailableBarcodes,
            Collection<Class> ignoredTargetClasses)
            throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException,
            EntityIdentiferInvalidTargetServiceException;

    /**
     * This is the findTarget above with an added CenterInfo. The other parameters and the three
     * declared exceptions are the same.
     */
    public EntityTargetKey findTarget(String identification, IdentityMethod identityMethod, CenterInfo centerInfo,
            boolean onlyAvailableBarcodes, Collection<Class> ignoredTargetClasses)
            throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException,
            EntityIdentiferInvalidTargetServiceException;

    /**
     * This method simply updates the targets object references in all EntityIdentifier configurations, where the
     * specified EntityTargetKey matches.
     *
     * @param oldTargetReference - The old target reference, which is replaced with the new target reference
     *
     * @param newTargetReference - The new target reference, which the old target reference is replaced with
     */
    public void updateTargetReference(IdentityMethod identityMethod, EntityTargetService targetService,
            Object oldTargetReference, Object newTargetReference);

    /**
     * Associates the specified global identification with the specified target.
     *
     * @param identification - The global identification which has to be an unique identifier among the global
     *         identification of the given type
     *
     * @param identityMethod - The method of the given identification
     *
     * @param targetKey - The type and reference of the identified object
     *
     * @throws MultipleIdentifiersException - Thrown if globalId is not unique.
     *
     * @throws EntityIdentifierAlreadyInUseException - Thrown if identifier is already in use by another target.
     */
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey targetKey)
            throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException;

    /**
     * This is the documented associate with an added quantity. Quantity is a boxed Integer, so
     * null can be passed. It declares the same two exceptions.
     */
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey target, Integer quantity )
            throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException ;

    /**
     * This is the documented associate with an added start time, a boxed Long. It declares the
     * same two exceptions.
     */
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey targetKey, Long starttime)
            throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException ;

    /**
     * This combines start time and quantity. Both are boxed, and the same two exceptions are
     * declared.
     */
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey targetKey, Long starttime, Integer quantity)
            throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException ;


    /**
     * Associates the specified global identification with the specified target.
     *
     * @param identification - The global identification which has to be an unique identifier among the global
     *         identification of the given type
     *
     * @param identityMethod - The method of the given identification
     *
     * @param target - The type and reference of the identified object
     *
     * @throws MultipleIdentifiersException - Thrown if globalId is not unique.
     *
     * @throws EntityIdentifierAlreadyInUseException - Thrown if identifier is already in use by another target.
     */
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey target, Long starttime, FederatedIntegerSubKey invoiceLineKey, boolean reassign,
            EntityIdentifierStatus status, Integer quantity)
            throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException ;

    /**
     * De-associates all global identifications with the specified target.
     *
     * @param identityMethod - Please select {@link IdentityMethod#ANY} for all identity method or
     *         <code>null</code> for only newly created identifiers
     *
     * @param target - The target object to be deassociated
     */
    public void deassociateAll(IdentityMethod identityMethod, EntityTargetKey target);

    /**
     * Blocks the specified global identification.
     *
     * @param identityMethod - The method of the given identification, please note that {@link IdentityMethod.ANY} means
     *         ALL methods
     *
     * @param targetToBlock - The target to be blocked
     *
     * @param newBlockStatus - The new block status
     *
     * @return Collection of blocked {@link EntityIdentifier}s.
     */
    public Collection<EntityIdentifier> blockIdentifiers(IdentityMethod identityMethod, EntityTargetKey targetToBlock,
            EntityIdentifierStatus newBlockStatus);

    /**
     * Deletes the specified global identification.
     *
     * @param identityMethod - The method of the given identification
     */
    public void deleteIdentifier(String identification, IdentityMethod identityMethod);

    /**
     * Returns a single identifier for the person. The next method has the same parameters.
     */
    public EntityIdentifier getLastActivePin(PersonKey pk);

    public EntityIdentifier getLastActivePinInCreationTransaction(PersonKey pk);

    /**
     * This has no Scope parameter, unlike setStatusIdentifier below.
     */
    public void setStatusByRefGlobalId(String globalId, IdentityMethod identityMethod, EntityIdentifierStatus status);

    /**
     * This is the same as setStatusByRefGlobalId with an added Scope parameter.
     */
    public void setStatusIdentifier(String globalId, IdentityMethod identityMethod, EntityIdentifierStatus status,
            Scope centerScope);

    /**
     * Looks up by identity method and blocking employee key, and returns a single identifier.
     */
    public EntityIdentifier getLastBlockedMemberCard(IdentityMethod identityMethod, FederatedIntegerKey blockingEmployeeKey);

    /**
     * Besides the boolean result, three checked exceptions are declared, and callers must handle
     * them.
     */
    public boolean isQrAccessCodeAvailable(String barcode) throws InvalidAccessCodeException, CantFindObjectFromQRCodeException,
            QRCodeOutdatedException;

    public List<EntityIdentifier> getMemberCards(PersonKey personKey);

    /**
     * Returns one identifier, unlike the list-returning lookups below.
     */
    public EntityIdentifier getLatestActiveByPerson(PersonKey personKey, IdentityMethod identityMethod);

    /**
     * Returns one identifier, while getByIdentification returns all matches as a list.
     */
    public EntityIdentifier getLatestByIdentification(String barcode, IdentityMethod identityMethod, Scope scope );

    public List<EntityIdentifier> getByIdentification(String barcode, IdentityMethod identityMethod);

    /**
     * This is the overload above with an added Scope parameter.
     */
    public List<EntityIdentifier> getByIdentification(String barcode, IdentityMethod identityMethod, Scope scope);

    /**
     * This is filtered by a typed status, unlike the entity service lookups, which take int ids.
     */
    public List<EntityIdentifier> getByIdentificationAndStatus(String barcode, IdentityMethod identityMethod, EntityIdentifierStatus status);
}
