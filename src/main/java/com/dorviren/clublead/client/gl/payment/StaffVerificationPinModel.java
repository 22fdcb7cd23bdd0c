/*
 * Holds the state of one PIN entry session: the typed characters (capped at four), the failed and
 * maximum attempt counts, the exhausted flag and the employee found. The controller writes this
 * state, and the view reads it through the controller.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;

import dk.talnotia.eclub.person.EmployeeDTO;

public class StaffVerificationPinModel extends BaseModel {
  
  private static final int PIN_LENGTH = 4;
  
  private String salesPin = "";
  private int failedSalesPinAttempts = 0;
  /**
   * Stays zero until the controller sets it from system properties.
   */
  private int maximumSalesPinAttempts;
  /**
   * Set by the controller when the failure count reaches the limit, and nothing here resets it.
   */
  private boolean attemptsSalesPinExhausted = false;
  
  private EmployeeDTO employeeDTO;
  
  public String getSalesPin() {
    return salesPin;
  }
  
  public int getPinLength() {
    return PIN_LENGTH;
  }
  
  /**
   * Characters beyond the fourth are dropped silently, so a full PIN can only shrink through
   * backspace or clearSalesPin.
   */
  public void appendDigit(String value) {
    if (salesPin.length() < PIN_LENGTH) {
      salesPin += value;
    }
  }
  
  public void backspace() {
    if (!salesPin.isEmpty()) {
      salesPin = salesPin.substring(0, salesPin.length() - 1);
    }
  }
  
  public void clearSalesPin() {
    salesPin = "";
  }
  
  public boolean isSalesPinComplete() {
    return salesPin.length() == PIN_LENGTH;
  }
  
  public int getFailedSalesPinAttempts() {
    return failedSalesPinAttempts;
  }
  
  public void incrementFailedSalesPinAttempts() {
    failedSalesPinAttempts++;
  }
  
  public int getMaximumSalesPinAttempts() {
    return maximumSalesPinAttempts;
  }
  
  public void setMaximumSalesPinAttempts(int maximumSalesPinAttempts) {
    this.maximumSalesPinAttempts = maximumSalesPinAttempts;
  }
  
  /**
   * Example: a limit of 3 with one failure gives 2.
   */
  public int getSalesPinAttemptsLeft() {
    return maximumSalesPinAttempts - failedSalesPinAttempts;
  }
  
  public boolean isAttemptsSalesPinExhausted() {
    return attemptsSalesPinExhausted;
  }
  
  public void setAttemptsSalesPinExhausted(boolean attemptsSalesPinExhausted) {
    this.attemptsSalesPinExhausted = attemptsSalesPinExhausted;
  }
  
  public EmployeeDTO getEmployeeDTO() {
    return employeeDTO;
  }
  
  public void setEmployeeDTO(EmployeeDTO employeeDTO) {
    this.employeeDTO = employeeDTO;
  }
}
