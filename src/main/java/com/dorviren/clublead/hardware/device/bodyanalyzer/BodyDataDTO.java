package com.dorviren.clublead.hardware.device.bodyanalyzer;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Used to transfer body data measurements.
 */
public class BodyDataDTO implements Serializable{
  
  
  /**
   * key is set only by the full constructor. personKey is set only through setPersonPK.
   */
  private FederatedIntegerSubKey key;
  private BodyDataType type;
  private SimpleDate creationDate;
  private BigDecimal value;
  private FederatedIntegerKey employeeKey;
  private FederatedIntegerKey personKey;
  

  /**
   * Changing this breaks deserialization of instances serialized with the old value.
   */
  private static final long serialVersionUID = -2942991244014926030L;

  /**
   * Constructs a BodyDataDTO
   * 
   * @param key primary key
   * @param type of body data
   * @param creationDate date of creation
   * @param value of the body data
   * @param employeeKey employee that have made the measurement
   */
  public BodyDataDTO(FederatedIntegerSubKey key, BodyDataType type, SimpleDate creationDate,
          BigDecimal value, FederatedIntegerKey employeeKey) {
    this.key = key;
    this.type = type;
    this.creationDate = creationDate;
    this.value = value;
    this.employeeKey = employeeKey;
  }

  /**
   * Constructs a BodyDataDTO
   * 
   * @param type of body data
   * @param creationDate date of creation
   * @param value of the body data
   * @param employeeKey employee that have made the measurement
   *
   */
  public BodyDataDTO(BodyDataType type, SimpleDate creationDate, BigDecimal value,
          FederatedIntegerKey employeeKey) {
    // Leaves key and personKey null, so equals matches this instance only.
    this.type = type;
    this.creationDate = creationDate;
    this.value = value;
    this.employeeKey = employeeKey;
  }

  /**
   * Constructs a BodyDataDTO
   * 
   * @param type of body data
   * @param value of the body data
   *
   */
  public BodyDataDTO(BodyDataType type, BigDecimal value) {
    // Only type and value are set here. Date, employee, person and key stay null.
    this.type = type;
    this.value = value;
  }

  /**
   * Returns the primary key for this BodyData DTO.
   * 
   */
  public FederatedIntegerSubKey getPK() {
    return key;
  }

  /**
   * Sets the type of this BodyDataDTO.
   * 
   * @param type
   */
  public void setType(BodyDataType type) {
    this.type = type;
  }

  /**
   * Returns the type if this BodyDataDTO.
   * 
   * @return type of the body data
   */
  public BodyDataType getType() {
    return type;
  }

  /**
   * Sets the date for this BodyDataDTO.
   *
   * @param date
   */
  public void setDate(SimpleDate date) {
    this.creationDate = date;
  }

  /**
   * Returns the date of this BodyDataDTO.
   *
   * @return date
   */
  public SimpleDate getDate() {
    return creationDate;
  }

  /**
   * Sets the value of this BodyDataDTO.
   * 
   * @param value
   */
  public void setValue(BigDecimal value) {
    this.value = value;
  }

  /**
   * Returns the value of this BodyDataDTO.
   * 
   * @return value
   */
  public BigDecimal getValue() {
    return value;
  }

  /**
   * Sets the employeePK of this BodyDataDTO.
   * 
   * @param employeeKey
   */
  public void setEmployeePK(FederatedIntegerKey employeeKey) {
    this.employeeKey = employeeKey;
  }

  /**
   * Returns the employeePK of this BodyDataDTO.
   * 
   * @return employeePK
   */
  public FederatedIntegerKey getEmployeePK() {
    return employeeKey;
  }
 

  /**
   * Sets the personPK of this BodyDataDTO.
   * 
   * @param personKey
   */
  public void setPersonPK(FederatedIntegerKey personKey) {
    this.personKey = personKey;
  }

  /**
   * Returns the personPK of this BodyDataDTO.
   * 
   * @return personPK
   */
  public FederatedIntegerKey getPersonPK() {
    return personKey;
  }
  /**
   * 
   * @see Object#equals(java.lang.Object)
   * @return true if both objects have the same primary key
   */
  @Override
  public boolean equals(Object object) {
    // Equality is by primary key only; type, date and value are ignored. A null argument or
    // another class gives false.
    if(object instanceof BodyDataDTO) {
      BodyDataDTO dto = (BodyDataDTO) object;
      if(key == null ? this == dto : key.equals(dto.key)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @see Object#hashCode()
   * @return hash code of the primary key
   */
  @Override
  public int hashCode() {
    return key == null ? 0 : key.hashCode();
  }

  /**
   * Compares this dto with another dto on basis of creation date
   */
  public int compareTo(Object object)  {
    if(object instanceof BodyDataDTO) {
      BodyDataDTO dto = (BodyDataDTO) object;
      // Orders by creation date, so both dates must be non-null. Any argument that is not a
      // BodyDataDTO throws ClassCastException.
      return creationDate.compareTo(dto.creationDate);
    } else {
      throw new ClassCastException();
    }
  }

  /**
   * Returns a string representation of this BodyDataDTO.
   *
   */
  @Override
  public String toString() {
    // Null keys print as "null", and keys are shown in login-name form. type must be non-null.
    return "[pk=" +
            (key == null ? null : key.toLoginName(LoginNameType.BODY_DATA)) +
            ",date=" + creationDate +
            ",type=" + type.getExternalName() +
            ",value=" + value +
            ",employeeKey=" +
            (employeeKey == null ? null : employeeKey.toLoginName(LoginNameType.EMPLOYEE)) + "]";
  }
}
