/*
 * Business logic over the identifiers: lookups read rows either through
 * EntityIdentifierEntityService or through queries of its own, nearly always in ascending id
 * order, so the latest row is the last element of a list. associate keeps one OK row per
 * identification and, for target services that disallow several, one OK row per target and method,
 * then records each new id in a set bound to the current JTA transaction; deassociateAll and
 * getLastActivePinInCreationTransaction read that set to tell rows made in this transaction from
 * older ones. Status changes go through the entity's setStatus, so blocking ones record the
 * calling employee.
 */
package dk.talnotia.eclub.identifier;

import com.dorviren.clublead.server.base.RefData;
import com.dorviren.clublead.server.invoice.InvalidAccessCodeException;
import com.dorviren.clublead.server.qrcodes.AccessQRCode;
import com.dorviren.clublead.server.qrcodes.CantFindObjectFromQRCodeException;
import com.dorviren.clublead.server.qrcodes.QRCodeOutdatedException;
import com.dorviren.clublead.server.qrcodes.QRCodeReaderGenerator;
import com.dorviren.clublead.util.qrcodes.QRCodeType;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.person.PersonEntityTargetService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.Clocks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.transaction.TransactionSynchronizationRegistry;

/**
 * Associates global identifications (cards, barcodes, pins, QR codes) with their targets through
 * the stored entity identifiers.
 */
@Stateless
public class EntityIdentifierServiceBean implements EntityIdentifierService {

    /** Key of the ids of the identifiers created in the current transaction. */
    private static final String CREATED_IN_TRANSACTION = EntityIdentifierServiceBean.class.getName() + ".created";

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private EntityIdentifierEntityService entityIdentifierEntityService;

    /**
     * Holds the per-transaction set of created ids; a stateless bean's fields are shared between
     * calls, so the set lives with the transaction instead.
     */
    @Resource
    private TransactionSynchronizationRegistry transactionRegistry;

    @Override
    public EntityTargetKey findTarget(String identification, IdentityMethod identityMethod, boolean onlyAvailableBarcodes,
            Collection<Class> ignoredTargetClasses)
            throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException,
            EntityIdentiferInvalidTargetServiceException {
        // No center info, so identifiers in every scope are considered.
        return findTarget(identification, identityMethod, null, onlyAvailableBarcodes, ignoredTargetClasses);
    }

    /**
     * The target of the identifier: the latest OK identifier of the identification, else the latest
     * one (which is then blocked). With onlyAvailableBarcodes, deleted barcodes are left out. The
     * target classes are the target service classes the caller accepts (all when none are given).
     */
    @Override
    public EntityTargetKey findTarget(String identification, IdentityMethod identityMethod, CenterInfo centerInfo,
            boolean onlyAvailableBarcodes, Collection<Class> ignoredTargetClasses)
            throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException,
            EntityIdentiferInvalidTargetServiceException {
        // The key carries no sub method and is only passed to the exceptions.
        EntityIdentifierKey key = new EntityIdentifierKey(identification, identityMethod, null);
        List<EntityIdentifier> candidates = new ArrayList<>();
        // The rows come back oldest first, and the scope filter keeps that order, which the
        // latest-picking below depends on.
        for (EntityIdentifier identifier : centerInfo == null ? getByIdentification(identification, identityMethod)
                : getByIdentification(identification, identityMethod, centerInfo)) {
            // Only a barcode that is DELETED is dropped, and only when the flag is set; other
            // methods and statuses always stay.
            if (!(onlyAvailableBarcodes && identifier.getIdentityMethod() == IdentityMethod.BARCODE
                    && EntityIdentifierStatus.DELETED.equals(identifier.getStatus()))) {
                candidates.add(identifier);
            }
        }
        if (candidates.isEmpty()) {
            throw new EntityIdentifierNotFoundException(key);
        }
        // E.g. candidates with ids 4 (OK), 7 (OK) and 9 (BLOCKED) give 7; with no OK row at all
        // the newest is taken, and the block check below then throws if its status is a blocking
        // one.
        EntityIdentifier found = latestWithStatus(candidates, EntityIdentifierStatus.OK);
        if (found == null) {
            found = candidates.get(candidates.size() - 1);
        }
        EntityTargetKey target = found.getTargetKey();
        // The service-class check runs before the block check, so a row of a service not in the
        // collection raises the invalid-target exception even when blocked; a null or empty
        // collection accepts every service.
        if (ignoredTargetClasses != null && !ignoredTargetClasses.isEmpty()
                && !ignoredTargetClasses.contains(target.getService().getClass())) {
            throw new EntityIdentiferInvalidTargetServiceException(key, target);
        }
        if (found.getStatus().isBlocked()) {
            throw new EntityIdentifierBlockedException(key, target, found.getStatus());
        }
        return target;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void updateTargetReference(IdentityMethod identityMethod, EntityTargetService targetService,
            Object oldTargetReference, Object newTargetReference) {
        // Every identifier of the method on the old reference is repointed; each entity stamps its
        // own modification time.
        for (EntityIdentifier identifier : findByTarget(new EntityTargetKey(targetService, oldTargetReference),
                identityMethod)) {
            identifier.updateTargetReference(newTargetReference);
        }
    }

    @Override
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey targetKey) throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException {
        // The short overloads all delegate with no invoice line, reassign off and no status.
        associate(identification, identityMethod, subIdMethod, targetKey, null, null, false, null, null);
    }

    @Override
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey target, Integer quantity)
            throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException {
        associate(identification, identityMethod, subIdMethod, target, null, null, false, null, quantity);
    }

    @Override
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey targetKey, Long starttime)
            throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException {
        associate(identification, identityMethod, subIdMethod, targetKey, starttime, null, false, null, null);
    }

    @Override
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey targetKey, Long starttime, Integer quantity)
            throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException {
        associate(identification, identityMethod, subIdMethod, targetKey, starttime, null, false, null, quantity);
    }

    /**
     * An identification that is OK for the target already is left as it is; one that is OK for
     * another target is in use. A target whose service does not allow multiple identifiers keeps
     * its OK identifier of the method (MultipleIdentifiersException), unless reassign is set: then
     * those get the given status (BLOCKED when none is given). The time is the end of the
     * identifier's validity, as the callers pass it (pin period, card stop date).
     */
    @Override
    public void associate(String identification, IdentityMethod identityMethod, SubIdentityMethod subIdMethod,
            EntityTargetKey target, Long starttime, FederatedIntegerSubKey invoiceLineKey, boolean reassign,
            EntityIdentifierStatus status, Integer quantity)
            throws MultipleIdentifiersException, EntityIdentifierAlreadyInUseException {
        EntityIdentifierKey key = new EntityIdentifierKey(identification, identityMethod, subIdMethod);
        // The first OK row of the identification decides alone: the same target means the
        // association already exists and nothing is created, any other target throws. Rows in
        // other statuses never stop reuse.
        for (EntityIdentifier existing : getByIdentificationAndStatus(identification, identityMethod,
                EntityIdentifierStatus.OK)) {
            if (target.equals(existing.getTargetKey())) {
                return;
            }
            throw new EntityIdentifierAlreadyInUseException(key, existing.getTargetKey());
        }
        // For services that allow several identifiers this block is skipped, so a target may hold
        // many OK rows of one method.
        if (!target.getService().allowMultiple()) {
            List<EntityIdentifier> active = withStatus(findByTarget(target, identityMethod), EntityIdentifierStatus.OK);
            if (!active.isEmpty()) {
                if (!reassign) {
                    // Only the first active identification is reported.
                    throw new MultipleIdentifiersException(active.get(0).getIdentification());
                }
                for (EntityIdentifier identifier : active) {
                    // Old rows are switched before the new one is created; when the status is a
                    // blocking one, the entity records the caller as the blocker.
                    identifier.setStatus(status == null ? EntityIdentifierStatus.BLOCKED : status);
                }
            }
        }
        // The new row gets a null start time; a non-null time argument is stored afterwards as its
        // stop time, and a null one leaves it open-ended.
        EntityIdentifier created = this.entityIdentifierEntityService.create(identification, identityMethod, subIdMethod,
                target, null, invoiceLineKey, quantity);
        if (starttime != null) {
            created.setStopTime(starttime);
        }
        // Recording the id lets deassociateAll with no method and
        // getLastActivePinInCreationTransaction recognise this row within the same transaction.
        createdInTransaction().add(created.getKey());
    }

    /**
     * Removes the target's identifiers of the method (all methods for ANY); without a method, the
     * target's identifiers created in the current transaction.
     */
    @Override
    public void deassociateAll(IdentityMethod identityMethod, EntityTargetKey target) {
        // E.g. with no method and a target holding ids 3 and 8, of which only 8 was created in
        // this transaction, only 8 is removed; with a method, all matching rows go, whatever their
        // status.
        List<EntityIdentifier> identifiers = findByTarget(target, identityMethod == null ? IdentityMethod.ANY : identityMethod);
        for (EntityIdentifier identifier : identifiers) {
            if (identityMethod != null || createdInTransaction().contains(identifier.getKey())) {
                // Removal is physical, through the entity service, not a status change.
                this.entityIdentifierEntityService.remove(identifier);
            }
        }
    }

    @Override
    public Collection<EntityIdentifier> blockIdentifiers(IdentityMethod identityMethod, EntityTargetKey targetToBlock,
            EntityIdentifierStatus newBlockStatus) {
        // Only OK rows are changed and returned; rows already blocked or otherwise not OK keep
        // their status and are left out of the result.
        List<EntityIdentifier> blocked = withStatus(findByTarget(targetToBlock, identityMethod), EntityIdentifierStatus.OK);
        for (EntityIdentifier identifier : blocked) {
            identifier.setStatus(newBlockStatus);
        }
        return blocked;
    }

    @Override
    public void deleteIdentifier(String identification, IdentityMethod identityMethod) {
        // Removes every row of the identification and method, in any state and scope.
        for (EntityIdentifier identifier : getByIdentification(identification, identityMethod)) {
            this.entityIdentifierEntityService.remove(identifier);
        }
    }

    @Override
    public EntityIdentifier getLastActivePin(PersonKey pk) {
        return getLatestActiveByPerson(pk, IdentityMethod.PIN);
    }

    /**
     * The latest OK pin of the person among the identifiers created in the current transaction.
     */
    @Override
    public EntityIdentifier getLastActivePinInCreationTransaction(PersonKey pk) {
        // Rows made in earlier transactions are ignored even if OK; the result is the highest-id
        // OK pin among this transaction's rows, or null.
        Set<Integer> created = createdInTransaction();
        List<EntityIdentifier> pins = new ArrayList<>();
        for (EntityIdentifier identifier : findByTarget(personTarget(pk), IdentityMethod.PIN)) {
            if (created.contains(identifier.getKey())) {
                pins.add(identifier);
            }
        }
        return latestWithStatus(pins, EntityIdentifierStatus.OK);
    }

    @Override
    public void setStatusByRefGlobalId(String globalId, IdentityMethod identityMethod, EntityIdentifierStatus status) {
        // All rows whose REF_GLOBALID matches, in any scope, get the status.
        setStatus(byRefGlobalId(globalId, identityMethod), status);
    }

    @Override
    public void setStatusIdentifier(String globalId, IdentityMethod identityMethod, EntityIdentifierStatus status,
            Scope centerScope) {
        // As above, but only for rows whose scope overlaps centerScope as inScope defines it.
        setStatus(inScope(byRefGlobalId(globalId, identityMethod), centerScope), status);
    }

    /**
     * The latest blocked identifier of the method that the person given by the key held (the card
     * the caller reports as the previous one).
     */
    @Override
    public EntityIdentifier getLastBlockedMemberCard(IdentityMethod identityMethod, FederatedIntegerKey blockingEmployeeKey) {
        List<EntityIdentifier> identifiers = findByTarget(
                new EntityTargetKey<>(new PersonEntityTargetService(), blockingEmployeeKey), identityMethod);
        // Scans from the newest id down, so the first blocked row found is the latest; null when
        // none is blocked.
        for (int i = identifiers.size() - 1; i >= 0; i--) {
            if (identifiers.get(i).getStatus().isBlocked()) {
                return identifiers.get(i);
            }
        }
        return null;
    }

    /**
     * Whether the access code is registered as a QR code identifier that is OK and valid now.
     *
     * @throws InvalidAccessCodeException when no identifier holds the code
     */
    @Override
    public boolean isQrAccessCodeAvailable(String barcode) throws InvalidAccessCodeException,
            CantFindObjectFromQRCodeException, QRCodeOutdatedException {
        // The code is parsed first, so parsing errors surface before the database is queried.
        AccessQRCode code = QRCodeReaderGenerator.readObject(barcode, QRCodeType.ACCESS);
        List<EntityIdentifier> identifiers = getByIdentification(barcode, IdentityMethod.QRCODE);
        if (identifiers.isEmpty()) {
            // The message is the invoice line key as an INVOICE_LINE login name, a hyphen and the
            // code's index.
            throw new InvalidAccessCodeException(code.getInvoiceLineKey().toFederatedIntegerSubKey()
                    .toLoginName(SubLoginNameType.INVOICE_LINE) + "-" + code.getIndex());
        }
        EntityIdentifier latest = identifiers.get(identifiers.size() - 1);
        long now = Clocks.defaultClock().timeMillis();
        // Only the newest row counts. Validity is half-open: with start 1000 and stop 2000, now
        // 1999 gives true and now 2000 gives false; a null start or stop sets no limit.
        return EntityIdentifierStatus.OK.equals(latest.getStatus())
                && (latest.getStartTime() == null || latest.getStartTime() <= now)
                && (latest.getStopTime() == null || latest.getStopTime() > now);
    }

    @Override
    public List<EntityIdentifier> getMemberCards(PersonKey personKey) {
        List<EntityIdentifier> cards = new ArrayList<>();
        // ANY fetches every method of the person, and isCard keeps the card ones in id order.
        for (EntityIdentifier identifier : findByTarget(personTarget(personKey), IdentityMethod.ANY)) {
            if (identifier.getIdentityMethod().isCard()) {
                cards.add(identifier);
            }
        }
        return cards;
    }

    @Override
    public EntityIdentifier getLatestActiveByPerson(PersonKey personKey, IdentityMethod identityMethod) {
        // The highest-id OK row of the method, or null when the person has none.
        return latestWithStatus(findByTarget(personTarget(personKey), identityMethod), EntityIdentifierStatus.OK);
    }

    @Override
    public EntityIdentifier getLatestByIdentification(String barcode, IdentityMethod identityMethod, Scope scope) {
        List<EntityIdentifier> identifiers = getByIdentification(barcode, identityMethod, scope);
        // The newest row after scope filtering, whatever its status; null when none match.
        return identifiers.isEmpty() ? null : identifiers.get(identifiers.size() - 1);
    }

    /**
     * All identifiers of the identification and method (all methods for ANY), oldest first.
     */
    @Override
    public List<EntityIdentifier> getByIdentification(String barcode, IdentityMethod identityMethod) {
        // Uses the any-state query ordered by ascending id; the copy into an ArrayList gives
        // callers a list they may change.
        return new ArrayList<>(this.em
                .createNamedQuery(EntityIdentifierEntity.FIND_BY_IDENTIFICATION_ANY_STATE, EntityIdentifierEntity.class)
                .setParameter("identification", barcode).setParameter("idMethod", identityMethod.getId())
                .getResultList());
    }

    /**
     * The identifiers of the identification whose scope lies within the scope or contains it.
     */
    @Override
    public List<EntityIdentifier> getByIdentification(String barcode, IdentityMethod identityMethod, Scope scope) {
        // A null scope keeps every row; rows without a scope are always kept.
        return inScope(getByIdentification(barcode, identityMethod), scope);
    }

    @Override
    public List<EntityIdentifier> getByIdentificationAndStatus(String barcode, IdentityMethod identityMethod,
            EntityIdentifierStatus status) {
        // The underlying query has no ORDER BY, so the order of this list is not fixed.
        return new ArrayList<>(
                this.entityIdentifierEntityService.findByIdentification(barcode, identityMethod.getId(), status.getId()));
    }

    /**
     * The identifiers of the target and method (all methods for ANY), oldest first.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private List<EntityIdentifier> findByTarget(EntityTargetKey target, IdentityMethod identityMethod) {
        // The query text is built per call because a null reference part must be matched with IS
        // NULL: a comparison with a null parameter is never true in SQL. E.g. a reference with
        // only center 7 and id 42 gives refGlobalId IS NULL, refCenter = :refCenter, refId =
        // :refId, refSubId IS NULL, and only those two parameters are bound.
        RefData ref = target.getService().getRefType().getRefData(target.getReference());
        StringBuilder jpql = new StringBuilder("SELECT OBJECT(e) FROM EntityIdentifier AS e WHERE e.refType = :refType"
                + " AND (:idMethod = 0 OR e.idMethod = :idMethod)");
        appendCondition(jpql, "refGlobalId", ref.getGlobalId());
        appendCondition(jpql, "refCenter", ref.getCenter());
        appendCondition(jpql, "refId", ref.getId());
        appendCondition(jpql, "refSubId", ref.getSubId());
        jpql.append(" ORDER BY e.id");
        TypedQuery<EntityIdentifierEntity> query = this.em.createQuery(jpql.toString(), EntityIdentifierEntity.class)
                .setParameter("refType", (int) target.getService().getId())
                .setParameter("idMethod", identityMethod.getId());
        // These must use the same null tests as the appendCondition calls: binding a name absent
        // from the query makes JPA throw IllegalArgumentException, and leaving a present one
        // unbound fails when the query runs.
        setIfPresent(query, "refGlobalId", ref.getGlobalId());
        setIfPresent(query, "refCenter", ref.getCenter());
        setIfPresent(query, "refId", ref.getId());
        setIfPresent(query, "refSubId", ref.getSubId());
        return new ArrayList<>(query.getResultList());
    }

    private static void appendCondition(StringBuilder jpql, String field, Object value) {
        jpql.append(" AND e.").append(field).append(value == null ? " IS NULL" : " = :" + field);
    }

    private static void setIfPresent(TypedQuery<?> query, String field, Object value) {
        if (value != null) {
            query.setParameter(field, value);
        }
    }

    @SuppressWarnings("unchecked")
    private List<EntityIdentifier> byRefGlobalId(String globalId, IdentityMethod identityMethod) {
        // The entity service returns a raw collection, hence the unchecked copy into a typed list.
        return new ArrayList<>(this.entityIdentifierEntityService.findByGlobalId(globalId, identityMethod.getId()));
    }

    private static void setStatus(List<EntityIdentifier> identifiers, EntityIdentifierStatus status) {
        for (EntityIdentifier identifier : identifiers) {
            // Rows already at the status are skipped, so their modification time and block
            // employee stay untouched.
            if (!status.equals(identifier.getStatus())) {
                identifier.setStatus(status);
            }
        }
    }

    private static List<EntityIdentifier> inScope(List<EntityIdentifier> identifiers, Scope scope) {
        List<EntityIdentifier> result = new ArrayList<>();
        for (EntityIdentifier identifier : identifiers) {
            Scope identifierScope = identifier.getScope();
            // A row is kept when either scope is missing or one contains the other; disjoint
            // scopes drop it.
            if (scope == null || identifierScope == null || scope.contains(identifierScope)
                    || identifierScope.contains(scope)) {
                result.add(identifier);
            }
        }
        return result;
    }

    private static List<EntityIdentifier> withStatus(List<EntityIdentifier> identifiers, EntityIdentifierStatus status) {
        List<EntityIdentifier> result = new ArrayList<>();
        for (EntityIdentifier identifier : identifiers) {
            // Keeps the input order, so an id-ordered list stays id-ordered.
            if (status.equals(identifier.getStatus())) {
                result.add(identifier);
            }
        }
        return result;
    }

    private static EntityIdentifier latestWithStatus(List<EntityIdentifier> identifiers, EntityIdentifierStatus status) {
        List<EntityIdentifier> matching = withStatus(identifiers, status);
        // The last match is the latest only because the lists passed in are sorted by ascending
        // id.
        return matching.isEmpty() ? null : matching.get(matching.size() - 1);
    }

    private static EntityTargetKey<FederatedIntegerKey> personTarget(PersonKey personKey) {
        // Person targets are keyed by the person's FederatedIntegerKey form.
        return new EntityTargetKey<>(new PersonEntityTargetService(), personKey.toFederatedIntegerKey());
    }

    /**
     * The ids of the identifiers created in the current transaction (kept with the transaction).
     */
    @SuppressWarnings("unchecked")
    private Set<Integer> createdInTransaction() {
        // The registry keeps resources per transaction, so each transaction starts without a set
        // and one is created lazily on first use; outside a transaction the registry calls throw
        // IllegalStateException.
        Set<Integer> created = (Set<Integer>) this.transactionRegistry.getResource(CREATED_IN_TRANSACTION);
        if (created == null) {
            created = new HashSet<>();
            this.transactionRegistry.putResource(CREATED_IN_TRANSACTION, created);
        }
        return created;
    }
}
