/*
 * JPA entity for one stored identifier: the constructor takes its id from the sequence cache,
 * splits the target into a service id and four reference columns through the service's RefType,
 * stores the target's scope and the calling employee, and stamps the modification time. Readers
 * rebuild typed values from the raw columns: getTargetKey looks the service up again by REF_TYPE,
 * and the key and status getters turn the integer columns back into objects. Mutators such as
 * setStatus, setStopTime and updateTargetReference each end with lastModifiedNow. The named
 * queries are run by the two service beans.
 */
package dk.talnotia.eclub.identifier;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.LastModifiedTimestampedEntity;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A row of ENTITYIDENTIFIERS: a global identification (card number, barcode, pin ...) of an
 * identity method, associated with a target (its service id in REF_TYPE and its reference in the
 * reference columns of the service's {@link RefType}), with a status, a validity and the employees
 * that assigned and blocked it.
 */
@Entity(name = "EntityIdentifier")
@Table(name = "ENTITYIDENTIFIERS")
@NamedQueries({
    // In every query with :idMethod, passing 0 drops the method filter. The invoice-line and
    // target queries sort by id descending, so their first row is the newest; the any-state
    // identification query sorts ascending, newest last; the others have no ORDER BY.
    @NamedQuery(name = EntityIdentifierEntity.FIND_BY_INVOICE_LINE, query = "SELECT OBJECT(e) FROM EntityIdentifier AS e"
            + " WHERE e.invoiceLineCenter = :center AND e.invoiceLineId = :id AND e.invoiceLineSubId = :subId ORDER BY e.id DESC"),
    @NamedQuery(name = EntityIdentifierEntity.FIND_BY_TARGET, query = "SELECT OBJECT(e) FROM EntityIdentifier AS e"
            + " WHERE e.refType = :refType AND e.refCenter = :center AND e.refId = :id ORDER BY e.id DESC"),
    @NamedQuery(name = EntityIdentifierEntity.FIND_BY_GLOBAL_ID_AND_STATUS, query = "SELECT OBJECT(e) FROM EntityIdentifier AS e"
            + " WHERE e.refGlobalId = :globalId AND (:idMethod = 0 OR e.idMethod = :idMethod) AND e.state = :state"),
    @NamedQuery(name = EntityIdentifierEntity.FIND_BY_GLOBAL_ID, query = "SELECT OBJECT(e) FROM EntityIdentifier AS e"
            + " WHERE e.refGlobalId = :globalId AND (:idMethod = 0 OR e.idMethod = :idMethod)"),
    @NamedQuery(name = EntityIdentifierEntity.FIND_BY_IDENTIFICATION, query = "SELECT OBJECT(e) FROM EntityIdentifier AS e"
            + " WHERE e.identification = :identification AND (:idMethod = 0 OR e.idMethod = :idMethod) AND e.state = :state"),
    @NamedQuery(name = EntityIdentifierEntity.FIND_BY_IDENTIFICATION_ANY_STATE, query = "SELECT OBJECT(e) FROM EntityIdentifier AS e"
            + " WHERE e.identification = :identification AND (:idMethod = 0 OR e.idMethod = :idMethod) ORDER BY e.id"),
    @NamedQuery(name = EntityIdentifierEntity.FIND_ALL, query = "SELECT OBJECT(e) FROM EntityIdentifier AS e") })
public class EntityIdentifierEntity extends LastModifiedTimestampedEntity<Integer> implements EntityIdentifier {

    // These strings must equal the NamedQuery names above; callers refer to the queries only
    // through these constants.
    public static final String FIND_BY_INVOICE_LINE = "EntityIdentifier.findByInvoiceLine";
    public static final String FIND_BY_TARGET = "EntityIdentifier.findByTarget";
    public static final String FIND_BY_GLOBAL_ID_AND_STATUS = "EntityIdentifier.findByGlobalIdAndStatus";
    public static final String FIND_BY_GLOBAL_ID = "EntityIdentifier.findByGlobalId";
    public static final String FIND_BY_IDENTIFICATION = "EntityIdentifier.findByIdentification";
    public static final String FIND_BY_IDENTIFICATION_ANY_STATE = "EntityIdentifier.findByIdentificationAnyState";
    public static final String FIND_ALL = "EntityIdentifier.findAll";

    // Assigned in the constructor from the ENTITY_IDENTIFIER_ID sequence, not generated by JPA, so
    // the key is known before persist.
    @Id
    @Column(name = "ID")
    private Integer id;

    // Null when the target service reports no scope; getScope then returns null.
    @Embedded
    private JpaScopeKey scopeKey;

    @Column(name = "IDENTIFICATION", nullable = false)
    private String identification;

    // Stored as the IdentityMethod's integer id and turned back by IdentityMethod.get; the named
    // queries filter on this number.
    @Column(name = "IDMETHOD", nullable = false)
    private int idMethod;

    // Null when no SubIdentityMethod was given, and getSubIdentityMethod then returns null.
    @Column(name = "SUBIDMETHOD")
    private Integer subIdMethod;

    // Integer id of the EntityIdentifierStatus; new rows start as OK.
    @Column(name = "STATE", nullable = false)
    private int state;

    // Null counts as already started in the service bean's QR check and sorts last in
    // EntityIdentifierComparator.
    @Column(name = "START_TIME")
    private Long startTime;

    // Changed only through setStopTime; the service bean's associate stores its time argument
    // here. Null means no end in the QR check.
    @Column(name = "STOP_TIME")
    private Long stopTime;

    // Id of the target's EntityTargetService, used by getTargetKey to find the service again via
    // EntityTargetServices.
    @Column(name = "REF_TYPE", nullable = false)
    private int refType;

    // The four REF_ columns hold the reference as split by the service's RefType; which ones are
    // filled depends on that RefType, and unused ones stay null.
    @Column(name = "REF_GLOBALID")
    private String refGlobalId;

    @Column(name = "REF_CENTER")
    private Integer refCenter;

    @Column(name = "REF_ID")
    private Integer refId;

    @Column(name = "REF_SUBID")
    private Integer refSubId;

    // The three invoice line columns are filled together from one FederatedIntegerSubKey or left
    // null; getInvoiceLineKey returns null unless all three are set.
    @Column(name = "INVOICELINE_CENTER")
    private Integer invoiceLineCenter;

    @Column(name = "INVOICELINE_ID")
    private Integer invoiceLineId;

    @Column(name = "INVOICELINE_SUBID")
    private Integer invoiceLineSubId;

    // Employee who created the row, taken from the security checker; null when no checker or
    // caller employee is known.
    @Column(name = "ASSIGN_EMPLOYEE_CENTER")
    private Integer assignEmployeeCenter;

    @Column(name = "ASSIGN_EMPLOYEE_ID")
    private Integer assignEmployeeId;

    // Written by setStatus only when the new status is a blocking one; a later non-blocking status
    // leaves these as they are.
    @Column(name = "BLOCK_EMPLOYEE_CENTER")
    private Integer blockEmployeeCenter;

    @Column(name = "BLOCK_EMPLOYEE_ID")
    private Integer blockEmployeeId;

    // Stored as the enum constant's name and mapped back by getSourceType; the public constructor
    // always writes REGULAR.
    @Column(name = "SOURCE_TYPE")
    private String sourceType;

    @Column(name = "QUANTITY")
    private Integer quantity;

    // No-argument constructor for JPA; it leaves every field unset and draws no sequence number.
    protected EntityIdentifierEntity() {
    }

    /**
     * A new identifier with status OK, assigned by the calling employee, in the scope of its
     * target.
     */
    public EntityIdentifierEntity(String identification, IdentityMethod identityMethod,
            SubIdentityMethod subIdentityMethod, EntityTargetKey<?> target, Long starttime,
            FederatedIntegerSubKey invoiceLineKey, Integer quantity) {
        // Drawing the id first gives the row its key even though persist happens later in the
        // caller.
        this.id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.ENTITY_IDENTIFIER_ID);
        this.identification = identification;
        this.idMethod = identityMethod.getId();
        this.subIdMethod = subIdentityMethod == null ? null : subIdentityMethod.getId();
        this.state = EntityIdentifierStatus.OK.getId();
        this.startTime = starttime;
        // REF_TYPE comes from the service and the reference columns from its RefType; getTargetKey
        // reverses both steps.
        this.refType = target.getService().getId();
        setReference(target);
        // The scope is computed once here and is not recomputed when the reference changes later.
        Scope scope = scopeOf(target);
        this.scopeKey = scope == null ? null : new JpaScopeKey(scope);
        if (invoiceLineKey != null) {
            this.invoiceLineCenter = invoiceLineKey.getCenter();
            this.invoiceLineId = invoiceLineKey.getId();
            this.invoiceLineSubId = invoiceLineKey.getSubId();
        }
        FederatedIntegerKey employee = getCallerEmployeeKey();
        if (employee != null) {
            this.assignEmployeeCenter = employee.getCenter();
            this.assignEmployeeId = employee.getId();
        }
        this.sourceType = EntitySourceType.REGULAR.name();
        this.quantity = quantity;
        // Stamps the modification time last, after all columns are set.
        lastModifiedNow();
    }

    @Override
    public Integer getKey() {
        return this.id;
    }

    @Override
    protected String getEntityName() {
        return "EntityIdentifier";
    }

    @Override
    public Scope getScope() {
        return this.scopeKey == null ? null : this.scopeKey.toScope();
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public EntityTargetKey getTargetKey() {
        // Reverses setReference: the service is found by REF_TYPE and its RefType rebuilds the
        // reference from the four columns; a null reference from it makes the whole key null.
        EntityTargetService service = EntityTargetServices.get(this.refType);
        Object reference = service.getRefType().getRef(this.refGlobalId, this.refCenter, this.refId, this.refSubId);
        return reference == null ? null : new EntityTargetKey(service, reference);
    }

    /**
     * Points the identifier at another reference of the same target service.
     */
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void updateTargetReference(Object newTargetReference) {
        // The service is taken from the stored REF_TYPE, so the new reference must be one that
        // service's RefType understands; REF_TYPE and the scope column keep their values.
        setReference(new EntityTargetKey((EntityTargetService) EntityTargetServices.get(this.refType), newTargetReference));
        lastModifiedNow();
    }

    @Override
    public EntityIdentifierStatus getStatus() {
        return EntityIdentifierStatus.get(this.state);
    }

    /**
     * A blocking status records the calling employee as the one who blocked the identifier.
     */
    @Override
    public void setStatus(EntityIdentifierStatus status) {
        // The status id is written first; for a blocking status the block employee is then
        // overwritten, and set to null when no caller employee is known.
        this.state = status.getId();
        if (status.isBlocked()) {
            FederatedIntegerKey employee = getCallerEmployeeKey();
            this.blockEmployeeCenter = employee == null ? null : employee.getCenter();
            this.blockEmployeeId = employee == null ? null : employee.getId();
        }
        lastModifiedNow();
    }

    @Override
    public Long getStartTime() {
        return this.startTime;
    }

    @Override
    public Long getStopTime() {
        return this.stopTime;
    }

    @Override
    public void setStopTime(Long stoptime) {
        this.stopTime = stoptime;
        lastModifiedNow();
    }

    @Override
    public String getIdentification() {
        return this.identification;
    }

    @Override
    public IdentityMethod getIdentityMethod() {
        return IdentityMethod.get(this.idMethod);
    }

    @Override
    public SubIdentityMethod getSubIdentityMethod() {
        return this.subIdMethod == null ? null : SubIdentityMethod.get(this.subIdMethod);
    }

    @Override
    public FederatedIntegerSubKey getInvoiceLineKey() {
        return this.invoiceLineCenter == null || this.invoiceLineId == null || this.invoiceLineSubId == null ? null
                : new FederatedIntegerSubKey(this.invoiceLineCenter, this.invoiceLineId, this.invoiceLineSubId);
    }

    @Override
    public FederatedIntegerKey getAssignEmployeeKey() {
        return this.assignEmployeeCenter == null || this.assignEmployeeId == null ? null
                : new FederatedIntegerKey(this.assignEmployeeCenter, this.assignEmployeeId);
    }

    @Override
    public FederatedIntegerKey getBlockEmployeeKey() {
        return this.blockEmployeeCenter == null || this.blockEmployeeId == null ? null
                : new FederatedIntegerKey(this.blockEmployeeCenter, this.blockEmployeeId);
    }

    @Override
    public EntitySourceType getSourceType() {
        return EntitySourceType.get(this.sourceType);
    }

    @Override
    public Integer getQuantity() {
        return this.quantity;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void setReference(EntityTargetKey target) {
        RefType refType = target.getService().getRefType();
        Object reference = target.getReference();
        this.refGlobalId = refType.getGlobalId(reference);
        this.refCenter = refType.getCenter(reference);
        this.refId = refType.getId(reference);
        this.refSubId = refType.getSubId(reference);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static Scope scopeOf(EntityTargetKey target) {
        return target.getService().getTargetScope(target.getReference());
    }

    // Shared by the constructor and setStatus, so both record the caller employee the same way; no
    // checker gives null.
    private static FederatedIntegerKey getCallerEmployeeKey() {
        ISecurityChecker checker = SecurityUtil.get();
        return checker == null ? null : checker.getCallerEmployeeKey();
    }

    @Override
    public String toString() {
        // Shows only id, identification, method id and REF_TYPE; the reference and status are left
        // out.
        return "EntityIdentifier[" + this.id + ": " + this.identification + ", method " + this.idMethod + ", ref type "
                + this.refType + "]";
    }
}
