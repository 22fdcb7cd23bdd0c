/*
 * Gives locked access through the XmlBeans store to the ChkCodeData child of a check-code request,
 * where setChkCodeData overwrites or creates the first element and addNewChkCodeData always
 * appends another.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeData;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class CheckCodeRequestImpl extends RequestImpl implements CheckCodeRequest {
  private static final long serialVersionUID = 1L;
  public CheckCodeRequestImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Must match the schema's element name and namespace exactly, or get, set and addNew all miss
   * the element.
   */
  private static final QName CHKCODEDATA_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "ChkCodeData");

  @Override
  public ChkAccCodeData getChkCodeData() {
    synchronized (monitor()) {
      check_orphaned();
      ChkAccCodeData target = null;
      target = (ChkAccCodeData)get_store().find_element_user(CHKCODEDATA_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Copies the argument into the first ChkCodeData element, adding that element first if the
   * request has none.
   */
  @Override
  public void setChkCodeData(ChkAccCodeData chkCodeData) {
    synchronized (monitor()) {
      check_orphaned();
      ChkAccCodeData target = null;
      target = (ChkAccCodeData)get_store().find_element_user(CHKCODEDATA_QNAME, 0);
      if (target == null) {
        target = (ChkAccCodeData)get_store().add_element_user(CHKCODEDATA_QNAME);
      }
      target.set(chkCodeData);
    }
  }

  /**
   * Appends even when ChkCodeData already exists; getChkCodeData still returns the first one.
   */
  @Override
  public ChkAccCodeData addNewChkCodeData() {
    synchronized (monitor()) {
      check_orphaned();
      ChkAccCodeData target = null;
      target = (ChkAccCodeData)get_store().add_element_user(CHKCODEDATA_QNAME);
      return target;
    }
  }
}
