/*
 * Base mapping for entities keyed by an Integer ID column. Subclasses name a sequence type, and
 * commonCreate draws the next key for it from the shared integer sequence cache and stores it as
 * the id. All key accessors return that same id, which is null until commonCreate or setCmpId sets
 * it. The pre-remove callback blocks removal through the persistence layer.
 */
package dk.talnotia.eclub.base;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.PostLoad;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;

@MappedSuperclass
public abstract class IntegerKeyBaseEntity implements KeyedEntity<Integer>, PermissionAware {

  private Integer id;

  @javax.persistence.Id
  @Column(name = "ID")
  protected Integer getCmpId() {
    return this.id;
  }

  protected void setCmpId(Integer cmpId) {
    this.id = cmpId;
  }

  @PostLoad
  public void ejbLoad() {
  }

  @PostUpdate
  public void ejbStore() {
  }

  @PreRemove
  public void ejbRemove() throws RemoveException {
    // Throwing here aborts every remove, so entities built on this base are never deleted. The
    // message names the entity, its key and its sequence for tracing.
    throw new EJBException("Entities should never be removed from the system ! " //$NON-NLS-1$
        + "entity:" + this //$NON-NLS-1$
        + ", pk:" + this.getPk() //$NON-NLS-1$
        + ", sequence:" + this.getSequenceType()); //$NON-NLS-1$
  }

  protected final Integer commonCreate() {
    // Subclasses must return a non-null sequence type; otherwise no key is drawn and creation
    // fails with IllegalStateException.
    IntegerSequenceType sequenceType = getSequenceType();
    if (sequenceType == null) {
      throw new IllegalStateException("getSequenceType() must return a non-null value");
    }
    Integer key = IntegerSequenceCache.getInstance().getKey(sequenceType);
    setCmpId(key);
    return key;
  }

  @Transient
  protected abstract IntegerSequenceType getSequenceType();

  @Transient
  public Integer getPk() {
    return getPrimaryKey_3();
  }

  @Override
  @Transient
  public Integer getPrimaryKey() {
    return getPrimaryKey_3();
  }

  @Transient
  public Integer getPrimaryKey_3() {
    return getCmpId();
  }

  @Override
  @NonNull
  @Transient
  public Integer getKey() {
    return getPrimaryKey_3();
  }

  @Transient
  @Override
  public Object getPrimaryKey_2() {
    return getPrimaryKey_3();
  }

}
