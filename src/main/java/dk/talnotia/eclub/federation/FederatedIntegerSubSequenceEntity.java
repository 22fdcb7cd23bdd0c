/*
 * Stores one row per sub-sequence counter and hands out sub keys from it by advancing the
 * NEXTSUBSEQ value. Each row is identified by center, name, seq and sub-name. ejbCreate fills the
 * key from the sub-sequence type and the parent key, and records the type's current block size.
 * allocateSingle reads the counter and bumps it, and allocateBlock repeats that once per block
 * slot. Removal is refused in the pre-remove callback, which marks the transaction for rollback
 * and then throws.
 */
package dk.talnotia.eclub.federation;

import java.rmi.RemoteException;

import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity(name = "FederatedIntegerSubSequence")
@Table(name = "FEDERATEDINTEGERSUBSEQUENCES")
@IdClass(FederatedIntegerSubSequencePK.class)
public class FederatedIntegerSubSequenceEntity {

  private FederatedIntegerSubSequencePK key = new FederatedIntegerSubSequencePK();
  private int nextSubSeq;
  private int allocIncrement;

  private static final Logger log = LoggerFactory.getLogger(FederatedIntegerSubSequenceEntity.class);

  @Id
  protected int getCmpCenter() {
    return key.getCmpCenter();
  }

  protected void setCmpCenter(int cmpId) {
    key.cmpCenter = cmpId;
  }

  @Id
  protected String getCmpName() {
    return key.getCmpName();
  }

  protected void setCmpName(String cmpName) {
    key.cmpName = cmpName;
  }

  @Id
  protected int getCmpSeq() {
    return key.getCmpSeq();
  }

  protected void setCmpSeq(int cmpSeq) {
    key.cmpSeq = cmpSeq;
  }

  @Id
  protected String getCmpSubName() {
    return key.cmpSubName;
  }

  protected void setCmpSubName(String cmpSubName) {
    key.cmpSubName = cmpSubName;
  }

  @Column(name = "ALLOCINCREMENT")
  protected int getCmpAllocIncrement() {
    return allocIncrement;
  }

  protected void setCmpAllocIncrement(int cmpAllocIncrement) {
    this.allocIncrement = cmpAllocIncrement;
  }

  @Column(name = "NEXTSUBSEQ")
  protected int getCmpNextSubSeq() {
    return nextSubSeq;
  }

  protected void setCmpNextSubSeq(int cmpNextSubSeq) {
    this.nextSubSeq = cmpNextSubSeq;
  }

  @PostLoad
  public void ejbLoad() throws EJBException, RemoteException {
  }

  @PrePersist
  @PreUpdate
  public void ejbStore() throws EJBException, RemoteException {
  }

  /**
   * Rejects a negative start. The NAME column comes from the primary sequence type and SUBNAME
   * from the sub type, so the sub type's name must stay stable for later lookups. For example,
   * blockSize 200 and first 0 store ALLOCINCREMENT 200 and NEXTSUBSEQ 0.
   */
  public FederatedIntegerSubSequencePK ejbCreate(FederatedIntegerSubSequenceType subSequenceType, FederatedIntegerKey key, int first) {
    if (first < 0) {
      throw new EJBException("Argument first must be at least 0.");
    }
    setCmpCenter(key.getCenter());
    setCmpSeq(key.getId());
    setCmpName(subSequenceType.getPrimary().getName());
    setCmpSubName(subSequenceType.getName());
    setCmpAllocIncrement(subSequenceType.getBlockSize());
    setCmpNextSubSeq(first);

    return null;
  }

  public void ejbPostCreate(FederatedIntegerSubSequenceType subSequenceType, FederatedIntegerKey key, int first) {
    // Empty implementation
  }

  /**
   * Rollback is marked before the throw, so even a caller that catches RemoveException cannot
   * commit the transaction.
   */
  @PreRemove
  public void ejbRemove() throws RemoveException {
    getEntityContext().setRollbackOnly();
    throw new RemoveException("Federated integer sub sequences cannot be removed.");
  }

  @Transient
  private final EJBContext getEntityContext() {
    try {
      // Look up the EJB context through JNDI
      InitialContext ic = new InitialContext();
      return (EJBContext) ic.lookup("java:comp/EJBContext");
    } catch (NamingException ex) {
      throw new IllegalStateException(ex);
    }
  }

  @Transient
  public int getNext() {
    return getCmpNextSubSeq();
  }

  /**
   * Returns the current value and stores that value plus one. For example, with next at 5 it
   * returns (center, seq, 5) and leaves 6.
   */
  public FederatedIntegerSubKey allocateSingle() {
    int next = getCmpNextSubSeq();
    setCmpNextSubSeq(next + 1);
    FederatedIntegerSubKey newKey = new FederatedIntegerSubKey(getCmpCenter(), getCmpSeq(), next);
    log.debug("getNext(): returning {}", newKey);
    return newKey;
  }

  public FederatedIntegerSubKey[] allocateBlock() {
    // The type is found by the key's sub-name, and its block size drops to 1 when the
    // compatibility flag is set. For example, size 200 with next at 10 yields sub ids 10 to 209
    // and leaves next at 210.
    FederatedIntegerSubSequenceType subSequenceType = FederatedIntegerSubSequenceType.get(getKey());
    int blockSize = subSequenceType.getBlockSize();
    FederatedIntegerSubKey[] block = new FederatedIntegerSubKey[blockSize];
    for (int i = 0; i < blockSize; i++) {
      block[i] = allocateSingle();
    }

    return block;
  }

  @Transient
  public FederatedIntegerSubSequencePK getKey() {
    return key;
  }

  /**
   * Overwrites the counter directly, with no comparison against the current value.
   */
  public void setNext(int next) {
    log.info("Updating the federated sequence " + getCmpName() + "." + getCmpSubName() + " for center " + getCmpCenter() + " to " + next);
    setCmpNextSubSeq(next);
  }

}
