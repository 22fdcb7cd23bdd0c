/*
 * Stores one relation row that links a person (center, id) to a relative key, with a relation
 * type, a status, an optional expiry date and a card-on-file setting, and enforces the rules for
 * creating and changing it. A normal creation runs ejbCreate to set the keys and then
 * ejbPostCreate, which authorizes the caller, walks existing relations to reject cycles and sets
 * the expiry; setting the expiry also computes the status. Every status change goes through
 * setStatus, which locks the row, writes a state-change log entry and flushes privileges for some
 * targets. Removal through the persistence layer always throws, so delete only marks the status as
 * DELETED.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeUtil;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FamilyRelationKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@NamedQueries({
  // Relative-side queries match the relative center and id and either require a null sub id or a
  // given one. Most queries drop rows with status 3, while the FIND_ALL variants keep them. The
  // two active family queries and the expired query require status 1. The family queries match
  // only the relative id, not its center.
  @NamedQuery(name = RelationEntity.FIND_BY_RELATIVE, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpRType = ?1 AND r.cmpRelativeCenter = ?2 AND r.cmpRelativeId = ?3 AND r.cmpRelativeSubId IS NULL AND r.cmpStatus <> 3"),
  @NamedQuery(name = RelationEntity.FIND_BY_RELATIVE_AND_SUB, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpRType = ?1 AND r.cmpRelativeCenter = ?2 AND r.cmpRelativeId = ?3 AND r.cmpRelativeSubId = ?4 AND r.cmpStatus <> 3"),
  @NamedQuery(name = RelationEntity.FIND_ACTIVE_BY_FAMILY_AND_TYPE_LIST, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpRelativeId = ?1 AND r.cmpRelativeSubId IS NULL AND r.cmpRType in (?2) AND r.cmpStatus = 1"),
  @NamedQuery(name = RelationEntity.FIND_ALL_BY_FAMILY_AND_TYPE_LIST, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpRelativeId = ?1 AND r.cmpRelativeSubId IS NULL AND r.cmpRType in (?2)"),
  @NamedQuery(name = RelationEntity.FIND_ACTIVE_BY_FAMILY_AND_TYPE, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpRelativeId = ?1 AND r.cmpRelativeSubId IS NULL AND r.cmpRType = ?2 AND r.cmpStatus = 1"),
  @NamedQuery(name = RelationEntity.FIND_ALL_BY_TYPE_AND_RELATIVE, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpRType = ?1 AND r.cmpRelativeCenter = ?2 AND r.cmpRelativeId = ?3 AND r.cmpRelativeSubId IS NULL"),
  @NamedQuery(name = RelationEntity.FIND_BY_PERSON, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 AND r.cmpStatus <> 3"),
  @NamedQuery(name = RelationEntity.FIND_BY_PERSON_AND_TYPE, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 AND r.cmpRType = ?3 AND r.cmpStatus <> 3"),
  @NamedQuery(name = RelationEntity.FIND_BY_PERSON_AND_RELATIVE, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 AND r.cmpRType = ?3 AND r.cmpRelativeCenter = ?4 AND r.cmpRelativeId = ?5 AND (r.cmpRelativeSubId IS NULL OR r.cmpRelativeSubId = ?6) AND r.cmpStatus <> 3"),
  @NamedQuery(name = RelationEntity.FIND_BY_PERSON_AND_STATUS, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 AND r.cmpRType = ?3 AND r.cmpStatus = ?4"),
  @NamedQuery(name = RelationEntity.FIND_ALL_BY_PERSON, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 AND r.cmpRType = ?3"),
  @NamedQuery(name = RelationEntity.FIND_EXPIRED_BY_CENTER, query = "SELECT OBJECT(r) FROM Relation AS r WHERE r.cmpCenter = ?1 AND r.cmpStatus = 1 AND r.cmpExpireDate IS NOT NULL AND r.cmpExpireDate < ?2")
})
@Entity(name = "Relation")
@Table(name = "RELATIVES")
public class RelationEntity extends FederatedIntegerSubKeyBaseEntity implements Relation
{
  
  // A null expiry date means the relation never expires, because isExpired treats null as not
  // expired.
  private Date              expireDate;
  // Raw id that RelationStatus.get maps back to an enum. It changes only through setStatus, so
  // each change is logged.
  private short status;
  // The sub id is null when the relative key is a plain FederatedIntegerKey, and set when it is a
  // FederatedIntegerSubKey; getRelativeKey rebuilds the key class from this.
  private Integer relativeSubId;
  // The relative id is a primitive, so it can never be null, unlike the relative center and the
  // sub id.
  private int               relativeId;
  private Integer relativeCenter;
  // Raw RelationTarget id, mapped back to the enum by getTarget.
  private short rType;
  private FamilyAllowCardOnFile familyAllowCardOnFile;

  // These names match the named queries above; they are package-private, so classes in this
  // package can run the queries by name.
  static final String       FIND_BY_RELATIVE = "Relation.findByRelative";
  static final String       FIND_BY_RELATIVE_AND_SUB = "Relation.findByRelativeAndSub";
  static final String FIND_ALL_BY_TYPE_AND_RELATIVE = "Relation.findAllByTypeAndRelative";
  static final String FIND_ACTIVE_BY_FAMILY_AND_TYPE = "Relation.findActiveByFamilyAndType";
  static final String FIND_ACTIVE_BY_FAMILY_AND_TYPE_LIST = "Relation.findActiveByFamilyAndTypeList";
  static final String FIND_ALL_BY_FAMILY_AND_TYPE_LIST = "Relation.findAllByFamilyAndTypeList";
  static final String FIND_BY_PERSON = "Relation.findByPerson";
  static final String FIND_BY_PERSON_AND_STATUS = "Relation.findByPersonAndStatus";
  static final String FIND_BY_PERSON_AND_RELATIVE = "Relation.findByPersonAndRelative";
  static final String       FIND_BY_PERSON_AND_TYPE = "Relation.findByPersonAndType";
  static final String       FIND_ALL_BY_PERSON = "Relation.findAllByPerson";
  static final String FIND_EXPIRED_BY_CENTER = "Relation.findExpiredByCenter";

  private static final Logger log = LoggerFactory.getLogger(RelationEntity.class);

  // Column mappings sit on these protected getters, and the public API builds typed keys and enums
  // on top of them.
  @Column(name = "RTYPE")
  protected short getCmpRType()
  {
    return this.rType;
  }

  protected void setCmpRType(short cmpRType)
  {
    this.rType = cmpRType;
  }

  @Column(name = "RELATIVECENTER")
  protected Integer getCmpRelativeCenter()
  {
    return this.relativeCenter;
  }

  protected void setCmpRelativeCenter(Integer cmpRelativeCenter)
  {
    this.relativeCenter = cmpRelativeCenter;
  }

  @Column(name = "RELATIVEID")
  protected int getCmpRelativeId()
  {
    return this.relativeId;
  }

  protected void setCmpRelativeId(int cmpRelativeId)
  {
    this.relativeId = cmpRelativeId;
  }

  @Column(name = "RELATIVESUBID")
  protected Integer getCmpRelativeSubId()
  {
    return this.relativeSubId;
  }

  protected void setCmpRelativeSubId(Integer cmpRelativeSubId)
  {
    this.relativeSubId = cmpRelativeSubId;
  }

  @Column(name = "STATUS")
  protected short getCmpStatus()
  {
    return this.status;
  }

  protected void setCmpStatus(short cmpStatus)
  {
    this.status = cmpStatus;
  }
  
  @Column(name = "EXPIREDATE")
  protected java.sql.Date getCmpExpireDate()
  {
    return this.expireDate;
  }

  protected void setCmpExpireDate(java.sql.Date cmpExpireDate)
  {
    this.expireDate = cmpExpireDate;
  }

  // The value is stored by enum constant name, so renaming a constant makes existing rows
  // unreadable.
  @Override
  @Enumerated(EnumType.STRING)
  @Column(name = "FAMILY_ALLOW_CARD_ON_FILE")
  public FamilyAllowCardOnFile getFamilyAllowCardOnFile()
  {
    return familyAllowCardOnFile;
  }

  @Override
  public void setFamilyAllowCardOnFile( FamilyAllowCardOnFile familyAllowCardOnFile )
  {
    this.familyAllowCardOnFile = familyAllowCardOnFile;
  }

  public void ejbCreate(RelationCreateDTO dto) throws ReferenceException
  {
    // commonCreate runs first, so the person side of the key is set before any other field.
    commonCreate(dto.getPersonKey());
    
    // A self-reference is rejected only for PERSON-type targets; other target types may point at
    // the person's own key.
    if (dto.getTarget().getRelativeType() == RelationTargetType.PERSON && dto.getPersonKey().equals(dto.getRelativeKey()))
      throw new SelfReferenceException(dto.getTarget());
    setTarget(dto.getTarget());
    // The runtime class of the relative key decides whether a sub id is stored.
    setRelativeKey(dto.getRelativeKey());
    setFamilyAllowCardOnFile(dto.getFamilyAllowCardOnFile());
  }
  
  // Builds a family relation without the authorization and circular-reference checks that
  // ejbPostCreate runs. The relative is the family id in the given center, and the sub id is left
  // unset. The status is computed right away from bookTime.
  public void createFamilyRelation( @NonNull final PersonKey personKey,
                                        @NonNull final RelationTarget relationTarget,
                                        @NonNull final FamilyKey familyKey,
                                        @NonNull final CenterKey familyCenter,
                                        final long bookTime,
                                        @Nullable final FamilyAllowCardOnFile allowCardOnFile )
  {
    commonCreate( personKey.toFederatedIntegerKey() );
    
    setTarget( relationTarget );
    setCmpRelativeCenter( familyCenter.get() );
    setCmpRelativeId( familyKey.getId() );
    setFamilyAllowCardOnFile( allowCardOnFile );
    recalculateStatus( bookTime );
  }

  // Runs after ejbCreate, once the keys are set: authorize may read getPrimaryKey and
  // getRelativeKey, and the cycle check starts from this relation's relative. The expiry is set
  // last, and it triggers the first status calculation and its log entry.
  public void ejbPostCreate(RelationCreateDTO dto, CompanyChangeAction companyChangeAction) throws ReferenceException
  {
    RelationTarget target = dto.getTarget();
    authorize(target, dto.isPersonTransfer(), companyChangeAction);
    checkCircularReference(new HashSet<FederatedIntegerKey>(), this);
    setExpirationDate(dto.getExpirationDate(), dto.getBookTime());
  }

  /**
   * @throws RemoveException
   *           because Relations cannot be removed
   */
  @Override
  @PreRemove
  public void ejbRemove() throws RemoveException
  {
    // This method is also the JPA pre-remove callback, so any entity-manager removal fails; a
    // relation leaves use only through delete, which changes its status.
    throw new RemoveException("Relations cannot be removed");
  }
  
  /**
   * Authorize entity value change
   */
  private void authorize(RelationTarget type, boolean isPersonTransfer, CompanyChangeAction companyChangeAction)
  {
    if (type == RelationTarget.ACCOUNTMANAGER)
    {
      getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Preconditions.checkNotNull(companyChangeAction).getAction());
    }
    else if (type == RelationTarget.SUBCOMPANY ||
			(type == RelationTarget.CONTACTPERSON && !isPersonTransfer))
    {
      // For these targets the person side of the relation is the company.
      Company company = getCompany(getPrimaryKey());
      getPersonSecurityChecker().checkEmployeeInRoleOrIsKeyAccountManager(Preconditions.checkNotNull(companyChangeAction).getAction(), company);
    }
    else if (type == RelationTarget.COMPANYAGREEMENT)
    {
      // For a company agreement, the relative side is the company.
      Company company = getCompany(new FederatedIntegerKey(getRelativeKey()));

      if (getLocalScopeSecurityChecker().isCallerInLocalScopedRole(Actions.EDIT_PERSON_INFO))
        return;

      getPersonSecurityChecker().checkEmployeeInRoleOrIsKeyAccountManager(Preconditions.checkNotNull(companyChangeAction).getAction(), company);
    }
    else if (type == RelationTarget.DUPLICATE)
    {
      getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.DETECT_DOUBLET);
    }
    else if (type == RelationTarget.EMPLOYEE)
    {      
      try
      {
        FederatedIntegerKey relativeKey = getRelativeKey();
        // This lookup only confirms that the relative person exists; a missing person becomes an
        // EJBException rather than a denied permission.
        PersonUtil.getLocalHome().findByPrimaryKey(relativeKey);
        CenterInfo center = ScopeProvider.getGlobal().getCenter(relativeKey);
        if(getSecurityChecker().isCallerInScopedRole(Actions.EDIT_PERSON_INFO, center))
          return;
      }
      catch(ObjectNotFoundException e)
      {
        throw new EJBException(e);
      }
      // This is the fallback when the caller lacks edit rights at the relative's center.
      getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Preconditions.checkNotNull(companyChangeAction).getAction());
    }
  }

  /**
   * Gets the company from the local db.
   * 
   * @param companyKey
   * @return the company
   */
  @Transient
  private Company getCompany(FederatedIntegerKey companyKey)
  {
    return PersonUtil.getLocalHome().getCompany(PersonKey.of(companyKey));
  }

  /**
   * Checks if a relation gives rise to a circular reference. For example there
   * should not be an employee relation from a employee to its company. This
   * relation and all its ancestor relations are added to a stack of references.
   * Each relation is then traversed recursively, checking any relation target
   * found in the stack for circular references. An exception is thrown if the
   * stack already contains an equal relation target.
   */
  private void checkCircularReference(Set<FederatedIntegerKey> refStack, Relation relation) throws CircularReferenceException
  {
    FederatedIntegerKey relativeKey = relation.getRelativeKey();

    log.debug("containsCircularReference : stacksize=" + refStack.size() + " - refkey=" + relativeKey);

    // Example: with existing relations B to C and C to B of the same target, adding A to B visits
    // B, then C, then B again, and B is already in the set, so this throws.
    if (refStack.contains(relativeKey))
      throw new CircularReferenceException(relativeKey);

    Collection<? extends Relation> relations;
    {
      RelationEntityService rh = RelationUtil.getLocalHome();
      // Only relations of the same target as the current relation are followed.
      relations = rh.getByPerson(relativeKey, relation.getTarget());
    }

    // The key is added after the lookup and removed after the loop, so the set holds only the
    // current path. A relative reached through two separate branches is therefore not treated as a
    // cycle.
    refStack.add(relativeKey);
    for (Relation subRelation : relations)
    {
      // only recurse for targets that are checked for circular references
      if (relation.getTarget().isCheckCircularReference())
        checkCircularReference(refStack, subRelation);
    }

    refStack.remove(relativeKey);
  }
  
  @Override
  @Transient
  protected FederatedIntegerSubSequenceType getSubSequenceType()
  {
    // Names the sub sequence type that the base entity uses for this entity's sub keys.
    return FederatedIntegerSubSequenceType.RELATIVE_ID;
  }

  @Override
  @Transient
  public Person getPersonEntity()
  {
    // A missing person is wrapped in an unchecked EJBException.
    FederatedIntegerKey fik = new FederatedIntegerKey(getCmpCenter(), getCmpId());
    try
    {
      PersonEntityService ph = PersonUtil.getLocalHome();
      return ph.findByPrimaryKey(fik);
    }
    catch (ObjectNotFoundException fe)
    {
      throw new EJBException("Couldn't find person by id: " + fik, fe);
    }
  }

  @Override
  @Transient
  public FederatedIntegerKey getRelativeKey()
  {
    // The null sub id picks the key class. For example, center 5 and id 12 with a null sub id give
    // a plain key, while sub id 3 gives a FederatedIntegerSubKey with sub 3.
    Integer relativeSubId = getCmpRelativeSubId();
    if (relativeSubId == null)
      return new FederatedIntegerKey(getCmpRelativeCenter(), getCmpRelativeId());
    else
      return new FederatedIntegerSubKey(getCmpRelativeCenter(), getCmpRelativeId(), relativeSubId);
  }

  @Override
  @Transient
  public FamilyKey getFamilyKey()
  {
    // Only the relative id becomes the family key; the relative center is not part of it.
    checkFamilyRelation();
    return new FamilyKey(getCmpRelativeId());
  }

  @Override
  @Transient
  public FamilyRelationKey getFamilyRelationKey()
  {
    checkFamilyRelation();
    return new FamilyRelationKey(getKey());
  }
  
  // Guards the family accessors: it throws for any target whose relative type is not FAMILY.
  private void checkFamilyRelation()
  {
    RelationTarget relationTarget = getTarget();
    if( relationTarget.getRelativeType() != RelationTargetType.FAMILY )
    {
      throw new IllegalStateException( "It is not a family relation. "
                                           + "Relation type: " + relationTarget );
    }
  }

  // The instanceof check sends sub keys to the overload below; the cast selects that overload at
  // compile time, so there is no self-recursion. A plain key clears any earlier sub id, so
  // getRelativeKey returns a plain key again.
  private void setRelativeKey(FederatedIntegerKey key)
  {
    if (key instanceof FederatedIntegerSubKey)
    {
      setRelativeKey((FederatedIntegerSubKey) key);
    }
    else
    {
      setCmpRelativeCenter(key.cmpCenter);
      setCmpRelativeId(key.cmpId);
      setCmpRelativeSubId(null);
    }
  }

  private void setRelativeKey(FederatedIntegerSubKey subkey)
  {
    setCmpRelativeCenter(subkey.cmpCenter);
    setCmpRelativeId(subkey.cmpId);
    setCmpRelativeSubId(subkey.cmpSubId);
  }

  @Override
  @Transient
  public @NonNull FederatedIntegerKey getPersonFederatedKey()
  {
    // Both person-key getters build the key from the same center and id columns.
    return new FederatedIntegerKey(getCmpCenter(), getCmpId());
  }

  @Override
  @Transient
  public @NonNull PersonKey getPersonKey()
  {
    return PersonKey.of( getCenterKey(), getCmpId() );
  }

  @Override
  @Transient
  public RelationStatus getStatus()
  {
    return RelationStatus.get(getCmpStatus());
  }

  // Does nothing when the status is unchanged, so repeated recalculation neither locks nor logs.
  // Otherwise it locks the relation, refuses any move away from DELETED, logs the new status id
  // with bookTime, stores the status and flushes privileges, in that order.
  private void setStatus( RelationStatus newStatus, long bookTime )
  {
    RelationStatus currentStatus = getStatus();

    if (currentStatus != newStatus)
    {
      EntityLocker.lockRelation(getPK());

      if (currentStatus == RelationStatus.DELETED)
      {
        throw new IllegalStateException("Cannot change status from BLOCKED");
      }
      
      StateChangeLogDAO statelogDAO = ServiceLookup.byType(StateChangeLogDAO.class);
      statelogDAO.logStateChange(StateChangeLogType.RELATION_STATE_LOG, getPK(), newStatus.getId(), null, bookTime);
      
      // The status is stored only after the log call returns, so a failed log leaves the old
      // status in place.
      setCmpStatus((short) newStatus.getId());
      flushPrivileges();
    }
  }

  // Only COMPANYAGREEMENT, FRIEND and FAMILY relations flush the person's privileges through
  // PersonPrivilegeUtil on a status change.
  private void flushPrivileges()
  {
    RelationTarget target = getTarget();
    
    if (target == RelationTarget.COMPANYAGREEMENT || target == RelationTarget.FRIEND || target == RelationTarget.FAMILY)
    {
      PersonPrivilegeUtil.flushPrivileges(getPersonKey());
    }
  }
    
  @Override
  @Transient
  public RelationTarget getTarget()
  {
    return RelationTarget.get(getCmpRType());
  }
  
  @Override
  public void setTarget(RelationTarget target)
  {
    // The target is stored as its numeric id narrowed to a short.
    setCmpRType((short)target.getId());
  }
  
  // A null expiration clears the expiry. The status is recomputed immediately, so a date already
  // in the past makes the relation INACTIVE at once, unless it is DELETED.
  @Override
  public void setExpirationDate(SimpleDate expiration, long bookTime)
  {
    setCmpExpireDate(expiration == null ? null : expiration.getDateForSQL());
    recalculateStatus( bookTime );
  }
  
  @Override
  @Transient
  public SimpleDate getExpirationDate()
  {
    return SimpleDate.fromSQLDate(getCmpExpireDate());
  }

  @Override
  public void setRelativeCenter(CenterKey centerKey)
  {
    setCmpRelativeCenter(centerKey.toInt());
  }
  
  // DELETED is final, and recalculation never changes it. Otherwise an expired relation becomes
  // INACTIVE, and any other relation takes the status its relative reports for this target.
  @Override
  public void recalculateStatus( final long bookTime )
  {
    if (getStatus() == RelationStatus.DELETED)
      return;
    
    if (isExpired())
      setStatus( RelationStatus.INACTIVE, bookTime );
    else
      setStatus( getRelativeStatus(), bookTime );
  }
    
  @Transient
  private boolean isExpired()
  {
    SimpleDate expirationDate = getExpirationDate();
    // The date is compared with today in the person's center and must be strictly earlier, so a
    // relation that expires on the 10th is still valid on the 10th and is expired from the 11th.
    return (expirationDate != null && expirationDate.before(SimpleDate.getToday(getCmpCenter())));
  }
  
  // For EMPLOYEE, FAMILY and FRIEND it loads the relative as a person and asks it for the matching
  // status. Every other target is ACTIVE. A missing relative throws an EJBException.
  @Transient
  private RelationStatus getRelativeStatus()
  {
    try
    {
      RelationTarget target = getTarget();
      if (target == RelationTarget.EMPLOYEE)
      {
        PersonEntityService ps = PersonUtil.getLocalHome();
        Person relative = ps.findByPrimaryKey(getRelativeKey());
        return relative.getRelationStatusForEmployee();
      }
      else if (target == RelationTarget.FAMILY)
      {
        PersonEntityService ps = PersonUtil.getLocalHome();
        Person relative = ps.findByPrimaryKey(getRelativeKey());
        return relative.getRelationStatusForChildFamily();
      }
      else if (target == RelationTarget.FRIEND)
      {
        PersonEntityService ps = PersonUtil.getLocalHome();
        Person relative = ps.findByPrimaryKey(getRelativeKey());
        return relative.getRelationStatusForFriendsOfStaff();
      }
      else
      {
        return RelationStatus.ACTIVE;
      }
    }
    catch(ObjectNotFoundException e)
    {
      throw new EJBException(e);
    }
  }
  
  // Uses the server clock as the book time for the log entry. After this, any attempt to move to
  // another status throws.
  @Override
  public void delete()
  {
    setStatus( RelationStatus.DELETED, ServerTimeSource.getMillis() );
  }
  
  @Override
  public void delete( final long time )
  {
    setStatus( RelationStatus.DELETED, time );
  }
}
