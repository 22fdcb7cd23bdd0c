/*
 * Maps the child elements of one XML complex value to Java properties, reading and writing them
 * through the XmlBeans store that backs the document. There are seven properties, each held under
 * a qualified name in one shared namespace. Every accessor locks the store's monitor, checks that
 * the object is still attached, and then finds, adds or removes the first child with that name.
 * Plain getters and setters convert between Java values and element text, while the x-prefixed
 * pair returns the schema-typed element or copies one in. Five properties also have isSet and
 * unset methods, and an absent element reads as null, or as false for the boolean.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChkAccode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriod;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeData;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ChkAccCodeDataImpl extends XmlComplexContentImpl implements ChkAccCodeData {
  /**
   * Fixed so that the serialized form of this class keeps one version identifier.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The XmlBeans type system calls this with the schema type that instances bind to, and the base
   * class keeps it so the store can resolve child types.
   */
  public ChkAccCodeDataImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * All seven names use the same namespace URI, so a child with a matching local name in another
   * namespace is never found by these accessors.
   */
  private static final QName CMP_CODE_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "CmpCode");
  private static final QName DESTINATION_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "Destination");
  private static final QName ACCOUNT_CODE_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "AccountCode");
  private static final QName CODE_COMPLETE_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "CodeComplete");
  private static final QName PERIOD_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "Period");
  private static final QName CHECKING_TYPE_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "CheckingType");
  private static final QName LANGUAGE_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "Language");

  /**
   * Reads the text of the first CmpCode child only, so later duplicates are ignored, and returns
   * null rather than an empty string when there is none.
   */
  @Override
  public String getCmpCode() {
    // Holding the store's monitor keeps the find and the read together against other threads using
    // the same document, and check_orphaned fails fast once this object has been detached from it.
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CMP_CODE_NAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Returns the live typed element rather than a copy, so changes made through it go straight into
   * the document, or null when there is no CmpCode.
   */
  @Override
  public TypeGeneralCode xgetCmpCode() {
    synchronized (monitor()) {
      check_orphaned();
      TypeGeneralCode target = null;
      target = (TypeGeneralCode) get_store().find_element_user(CMP_CODE_NAME, 0);
      return target;
    }
  }

  /**
   * Updates the first CmpCode in place and creates one only when none exists, so repeated calls
   * never produce duplicates.
   */
  @Override
  public void setCmpCode(String cmpCode) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CMP_CODE_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(CMP_CODE_NAME);
      }
      target.setStringValue(cmpCode);
    }
  }

  /**
   * set copies the argument's content into the document's own element, so the argument stays
   * separate from this document after the call.
   */
  @Override
  public void xsetCmpCode(TypeGeneralCode cmpCode) {
    synchronized (monitor()) {
      check_orphaned();
      TypeGeneralCode target = null;
      target = (TypeGeneralCode) get_store().find_element_user(CMP_CODE_NAME, 0);
      if (target == null) {
        target = (TypeGeneralCode) get_store().add_element_user(CMP_CODE_NAME);
      }
      target.set(cmpCode);
    }
  }

  /**
   * Destination reads like CmpCode: first element's text, or null when it is absent.
   */
  @Override
  public String getDestination() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(DESTINATION_NAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public TypeGeneralCode xgetDestination() {
    synchronized (monitor()) {
      check_orphaned();
      TypeGeneralCode target = null;
      target = (TypeGeneralCode) get_store().find_element_user(DESTINATION_NAME, 0);
      return target;
    }
  }

  /**
   * Counts every Destination child, so it is true for an element with empty text, which
   * getDestination would return as an empty string.
   */
  @Override
  public boolean isSetDestination() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(DESTINATION_NAME) != 0;
    }
  }

  /**
   * Uses the same find-then-create rule as setCmpCode, so an existing Destination is overwritten,
   * not duplicated.
   */
  @Override
  public void setDestination(String destination) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(DESTINATION_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(DESTINATION_NAME);
      }
      target.setStringValue(destination);
    }
  }

  @Override
  public void xsetDestination(TypeGeneralCode destination) {
    synchronized (monitor()) {
      check_orphaned();
      TypeGeneralCode target = null;
      target = (TypeGeneralCode) get_store().find_element_user(DESTINATION_NAME, 0);
      if (target == null) {
        target = (TypeGeneralCode) get_store().add_element_user(DESTINATION_NAME);
      }
      target.set(destination);
    }
  }

  /**
   * Removes only the element at index 0, so if two Destination children exist, isSetDestination
   * stays true after one call.
   */
  @Override
  public void unsetDestination() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(DESTINATION_NAME, 0);
    }
  }

  /**
   * AccountCode has no isSet or unset method, so the only absence signal here is a null result.
   */
  @Override
  public String getAccountCode() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(ACCOUNT_CODE_NAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Cast to TypeAcCode rather than TypeGeneralCode because the store creates this child with that
   * type.
   */
  @Override
  public TypeAcCode xgetAccountCode() {
    synchronized (monitor()) {
      check_orphaned();
      TypeAcCode target = null;
      target = (TypeAcCode) get_store().find_element_user(ACCOUNT_CODE_NAME, 0);
      return target;
    }
  }

  @Override
  public void setAccountCode(String accountCode) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(ACCOUNT_CODE_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(ACCOUNT_CODE_NAME);
      }
      target.setStringValue(accountCode);
    }
  }

  @Override
  public void xsetAccountCode(TypeAcCode accountCode) {
    synchronized (monitor()) {
      check_orphaned();
      TypeAcCode target = null;
      target = (TypeAcCode) get_store().find_element_user(ACCOUNT_CODE_NAME, 0);
      if (target == null) {
        target = (TypeAcCode) get_store().add_element_user(ACCOUNT_CODE_NAME);
      }
      target.set(accountCode);
    }
  }

  /**
   * An absent element reads as false, the same as a stored false, so a caller must call
   * isSetCodeComplete first to tell the two apart.
   */
  @Override
  public boolean getCodeComplete() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CODE_COMPLETE_NAME, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Returns the typed boolean element itself, or null when absent, which gives a tri-state view
   * that getCodeComplete cannot.
   */
  @Override
  public XmlBoolean xgetCodeComplete() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(CODE_COMPLETE_NAME, 0);
      return target;
    }
  }

  @Override
  public boolean isSetCodeComplete() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CODE_COMPLETE_NAME) != 0;
    }
  }

  /**
   * Writing false still creates the element, so isSetCodeComplete turns true even though
   * getCodeComplete returns the same value as before.
   */
  @Override
  public void setCodeComplete(boolean codeComplete) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CODE_COMPLETE_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(CODE_COMPLETE_NAME);
      }
      target.setBooleanValue(codeComplete);
    }
  }

  @Override
  public void xsetCodeComplete(XmlBoolean codeComplete) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(CODE_COMPLETE_NAME, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(CODE_COMPLETE_NAME);
      }
      target.set(codeComplete);
    }
  }

  /**
   * After this call getCodeComplete returns false again through its absent-element branch.
   */
  @Override
  public void unsetCodeComplete() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CODE_COMPLETE_NAME, 0);
    }
  }

  /**
   * Period is returned as raw element text, with no parsing or range check here.
   */
  @Override
  public String getPeriod() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(PERIOD_NAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Typed as TypePeriod, so lexical checks of that type are available on the returned element, for
   * example through the library's validate call.
   */
  @Override
  public TypePeriod xgetPeriod() {
    synchronized (monitor()) {
      check_orphaned();
      TypePeriod target = null;
      target = (TypePeriod) get_store().find_element_user(PERIOD_NAME, 0);
      return target;
    }
  }

  @Override
  public boolean isSetPeriod() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(PERIOD_NAME) != 0;
    }
  }

  @Override
  public void setPeriod(String period) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(PERIOD_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(PERIOD_NAME);
      }
      target.setStringValue(period);
    }
  }

  /**
   * Copies the typed value into the first Period element, creating it when absent, as the other
   * x-setters do.
   */
  @Override
  public void xsetPeriod(TypePeriod period) {
    synchronized (monitor()) {
      check_orphaned();
      TypePeriod target = null;
      target = (TypePeriod) get_store().find_element_user(PERIOD_NAME, 0);
      if (target == null) {
        target = (TypePeriod) get_store().add_element_user(PERIOD_NAME);
      }
      target.set(period);
    }
  }

  /**
   * Clears the first Period, and a later getPeriod returns null if no other Period remains.
   */
  @Override
  public void unsetPeriod() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(PERIOD_NAME, 0);
    }
  }

  /**
   * getEnumValue maps the element text to a constant of the TypeChkAccode enumeration, and the
   * cast depends on this child being bound to that type.
   */
  @Override
  public TypeChkAccode.Enum getCheckingType() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CHECKING_TYPE_NAME, 0);
      if (target == null) {
        return null;
      }
      // Text that matches no constant of the enumeration cannot be returned as one.
      return (TypeChkAccode.Enum) target.getEnumValue();
    }
  }

  @Override
  public TypeChkAccode xgetCheckingType() {
    synchronized (monitor()) {
      check_orphaned();
      TypeChkAccode target = null;
      target = (TypeChkAccode) get_store().find_element_user(CHECKING_TYPE_NAME, 0);
      return target;
    }
  }

  @Override
  public boolean isSetCheckingType() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CHECKING_TYPE_NAME) != 0;
    }
  }

  /**
   * Writes the string form of the given constant as the element text, creating the element first
   * when absent.
   */
  @Override
  public void setCheckingType(TypeChkAccode.Enum checkingType) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CHECKING_TYPE_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(CHECKING_TYPE_NAME);
      }
      target.setEnumValue(checkingType);
    }
  }

  /**
   * Use this when the value is already a typed TypeChkAccode element, since set copies its content
   * instead of going through the enum constant.
   */
  @Override
  public void xsetCheckingType(TypeChkAccode checkingType) {
    synchronized (monitor()) {
      check_orphaned();
      TypeChkAccode target = null;
      target = (TypeChkAccode) get_store().find_element_user(CHECKING_TYPE_NAME, 0);
      if (target == null) {
        target = (TypeChkAccode) get_store().add_element_user(CHECKING_TYPE_NAME);
      }
      target.set(checkingType);
    }
  }

  @Override
  public void unsetCheckingType() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CHECKING_TYPE_NAME, 0);
    }
  }

  /**
   * Language is returned as plain text, and null means no Language child exists.
   */
  @Override
  public String getLanguage() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(LANGUAGE_NAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Typed as TypeLanguageb rather than the general code type used for CmpCode and Destination.
   */
  @Override
  public TypeLanguageb xgetLanguage() {
    synchronized (monitor()) {
      check_orphaned();
      TypeLanguageb target = null;
      target = (TypeLanguageb) get_store().find_element_user(LANGUAGE_NAME, 0);
      return target;
    }
  }

  @Override
  public boolean isSetLanguage() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(LANGUAGE_NAME) != 0;
    }
  }

  @Override
  public void setLanguage(String language) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(LANGUAGE_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(LANGUAGE_NAME);
      }
      target.setStringValue(language);
    }
  }

  /**
   * Copies the given typed language value into the first Language element, which is created when
   * needed.
   */
  @Override
  public void xsetLanguage(TypeLanguageb language) {
    synchronized (monitor()) {
      check_orphaned();
      TypeLanguageb target = null;
      target = (TypeLanguageb) get_store().find_element_user(LANGUAGE_NAME, 0);
      if (target == null) {
        target = (TypeLanguageb) get_store().add_element_user(LANGUAGE_NAME);
      }
      target.set(language);
    }
  }

  /**
   * Removes the first Language element, matching the remove rule of the other unset methods.
   */
  @Override
  public void unsetLanguage() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(LANGUAGE_NAME, 0);
    }
  }
}
