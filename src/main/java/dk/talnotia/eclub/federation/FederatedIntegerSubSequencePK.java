/*
 * Composite primary key of four values: center and seq (the parent federated key), name (the
 * primary sequence) and subName (the sub-sequence). They map to the CENTER, SEQ, NAME and SUBNAME
 * columns. The fields are public and are written directly by the entity's accessors. getKey
 * rebuilds a FederatedIntegerKey from center and seq.
 */
package dk.talnotia.eclub.federation;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Transient;

public class FederatedIntegerSubSequencePK implements Serializable {

  private static final long serialVersionUID = 48234712947812L;

  public int cmpCenter;
  public String cmpName;
  public int cmpSeq;
  public String cmpSubName;

  /**
   * Leaves both strings null. Because equals and hashCode dereference cmpName and cmpSubName, both
   * must be set before the key is compared or hashed.
   */
  public FederatedIntegerSubSequencePK() { // Required
  }

  /**
   * Each argument is checked for null before any field is set. The key is split into center and
   * id.
   */
  public FederatedIntegerSubSequencePK(String name, FederatedIntegerKey key, String subName) {
    if (name == null) {
      throw new IllegalArgumentException("Null name.");
    }
    if (key == null) {
      throw new IllegalArgumentException("Null key.");
    }
    if (subName == null) {
      throw new IllegalArgumentException("Null subName.");
    }

    this.cmpName = name;
    this.cmpCenter = key.getCenter();
    this.cmpSubName = subName;
    this.cmpSeq = key.getId();
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof FederatedIntegerSubSequencePK)) {
      return false;
    }
    FederatedIntegerSubSequencePK other = (FederatedIntegerSubSequencePK) obj;
    // Compares all four fields. Any non-key object, including null, fails the instanceof test and
    // yields false.
    return cmpName.equals(other.cmpName)
           && cmpCenter == other.cmpCenter
           && cmpSeq == other.cmpSeq
           && cmpSubName.equals(other.cmpSubName);
  }

  @Override
  public int hashCode() {
    // XORs the name hash, the hash of a FederatedIntegerKey freshly built from center and seq, and
    // the subName hash.
    return cmpName.hashCode() ^ getKey().hashCode() ^ cmpSubName.hashCode();
  }

  @Override
  public String toString() {
    return "FederatedIntegerSubSequencePK[name=\"" + getName() + "\", key=" + getKey() + ", subName=\"" + getSubName() +
           "\"]";
  }

  @Transient
  public String getName() {
    return cmpName;
  }

  @Transient
  public FederatedIntegerKey getKey() {
    return new FederatedIntegerKey(cmpCenter, cmpSeq);
  }

  @Transient
  public String getSubName() {
    return cmpSubName;
  }

  @Column(name = "SEQ")
  public int getCmpSeq() {
    return cmpSeq;
  }

  void setCmpSeq(int cmpSeq) {
    this.cmpSeq = cmpSeq;
  }

  @Column(name = "CENTER")
  public int getCmpCenter() {
    return cmpCenter;
  }

  void setCmpCenter(int cmpCenter) {
    this.cmpCenter = cmpCenter;
  }

  @Column(name = "NAME")
  public String getCmpName() {
    return cmpName;
  }

  void setCmpName(String cmpName) {
    this.cmpName = cmpName;
  }

  @Column(name = "SUBNAME")
  public String getCmpSubName() {
    return cmpSubName;
  }

  void setCmpSubName(String cmpSubName) {
    this.cmpSubName = cmpSubName;
  }

}
