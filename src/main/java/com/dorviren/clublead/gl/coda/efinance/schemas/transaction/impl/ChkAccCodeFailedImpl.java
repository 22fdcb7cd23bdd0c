/*
 * Maps a failure record to four child elements in one namespace, reading and writing them through
 * the backing XmlBeans store under its monitor after an attachment check. Reason is a complex
 * element, so it is handled only as a typed object, which can be fetched, overwritten by copy, or
 * appended fresh. Level, StartIndex and EndIndex are numeric, with plain getters and setters that
 * convert to short or int and x-prefixed accessors for the typed XmlShort and XmlInt elements. An
 * absent numeric element reads as 0, and an absent Reason reads as null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeFailed;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ChkAccCodeFailedImpl extends XmlComplexContentImpl implements ChkAccCodeFailed {
  private static final long serialVersionUID = 1L;

  public ChkAccCodeFailedImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * The four names share one namespace URI, so lookups match only children in that namespace.
   */
  private static final QName REASON_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "Reason");
  private static final QName LEVEL_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "Level");
  private static final QName START_INDEX_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "StartIndex");
  private static final QName END_INDEX_NAME =
      new QName("http://www.coda.com/efinance/schemas/transaction", "EndIndex");

  /**
   * Returns the live first Reason element, so edits through it change the document, or null when
   * no Reason is present.
   */
  @Override
  public Reason getReason() {
    synchronized (monitor()) {
      check_orphaned();
      Reason target = null;
      target = (Reason) get_store().find_element_user(REASON_NAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Overwrites the first Reason's content with a copy of the argument, creating that element first
   * when there is none.
   */
  @Override
  public void setReason(Reason reason) {
    synchronized (monitor()) {
      check_orphaned();
      Reason target = null;
      target = (Reason) get_store().find_element_user(REASON_NAME, 0);
      if (target == null) {
        target = (Reason) get_store().add_element_user(REASON_NAME);
      }
      target.set(reason);
    }
  }

  /**
   * Unlike setReason this always appends, so calling it when a Reason exists leaves two, and
   * getReason keeps returning the first one at index 0.
   */
  @Override
  public Reason addNewReason() {
    synchronized (monitor()) {
      check_orphaned();
      Reason target = null;
      target = (Reason) get_store().add_element_user(REASON_NAME);
      return target;
    }
  }

  /**
   * An absent Level reads as 0, the same as a stored 0, and this class has no isSet method to tell
   * them apart.
   */
  @Override
  public short getLevel() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(LEVEL_NAME, 0);
      if (target == null) {
        return 0;
      }
      // Element text outside the short range of -32768 to 32767 cannot be returned as a short.
      return target.getShortValue();
    }
  }

  @Override
  public XmlShort xgetLevel() {
    synchronized (monitor()) {
      check_orphaned();
      XmlShort target = null;
      target = (XmlShort) get_store().find_element_user(LEVEL_NAME, 0);
      return target;
    }
  }

  /**
   * Overwrites the first Level or creates it, so there is never more than one Level from repeated
   * calls.
   */
  @Override
  public void setLevel(short level) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(LEVEL_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(LEVEL_NAME);
      }
      target.setShortValue(level);
    }
  }

  @Override
  public void xsetLevel(XmlShort level) {
    synchronized (monitor()) {
      check_orphaned();
      XmlShort target = null;
      target = (XmlShort) get_store().find_element_user(LEVEL_NAME, 0);
      if (target == null) {
        target = (XmlShort) get_store().add_element_user(LEVEL_NAME);
      }
      target.set(level);
    }
  }

  /**
   * StartIndex and EndIndex both default to 0, so a record holding neither reads as the range 0 to
   * 0.
   */
  @Override
  public int getStartIndex() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(START_INDEX_NAME, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  @Override
  public XmlInt xgetStartIndex() {
    synchronized (monitor()) {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt) get_store().find_element_user(START_INDEX_NAME, 0);
      return target;
    }
  }

  /**
   * No check ties StartIndex to EndIndex, so a start of 5 with an end of 2 is stored as given.
   */
  @Override
  public void setStartIndex(int startIndex) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(START_INDEX_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(START_INDEX_NAME);
      }
      target.setIntValue(startIndex);
    }
  }

  /**
   * Copies the typed integer into the first StartIndex element, which is created when absent.
   */
  @Override
  public void xsetStartIndex(XmlInt startIndex) {
    synchronized (monitor()) {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt) get_store().find_element_user(START_INDEX_NAME, 0);
      if (target == null) {
        target = (XmlInt) get_store().add_element_user(START_INDEX_NAME);
      }
      target.set(startIndex);
    }
  }

  /**
   * Follows the same absent-reads-as-0 rule as getStartIndex.
   */
  @Override
  public int getEndIndex() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(END_INDEX_NAME, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  @Override
  public XmlInt xgetEndIndex() {
    synchronized (monitor()) {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt) get_store().find_element_user(END_INDEX_NAME, 0);
      return target;
    }
  }

  /**
   * Finds or creates the first EndIndex and writes the int as its text.
   */
  @Override
  public void setEndIndex(int endIndex) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(END_INDEX_NAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(END_INDEX_NAME);
      }
      target.setIntValue(endIndex);
    }
  }

  @Override
  public void xsetEndIndex(XmlInt endIndex) {
    synchronized (monitor()) {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt) get_store().find_element_user(END_INDEX_NAME, 0);
      if (target == null) {
        target = (XmlInt) get_store().add_element_user(END_INDEX_NAME);
      }
      target.set(endIndex);
    }
  }
}
