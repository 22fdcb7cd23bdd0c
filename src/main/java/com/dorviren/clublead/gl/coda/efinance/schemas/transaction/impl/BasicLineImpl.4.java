package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Typed view of BasicLine content held in an XmlBeans store. Every accessor holds the store
 * monitor, and only the first element of a given name (index 0) is ever read, written or removed.
 */
public class BasicLineImpl extends XmlComplexContentImpl implements BasicLine
{
    
    /**
     * Store lookups match both this namespace and the local name. Changing either string makes
     * every accessor for that field treat the element as absent.
     */
    private static final javax.xml.namespace.QName EXTREF3$54 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef3");
    private static final javax.xml.namespace.QName EXTREF4$56 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef4");
    private static final javax.xml.namespace.QName EXTREF5$58 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef5");
    private static final javax.xml.namespace.QName EXTREF6$60 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ExtRef6");
    private static final javax.xml.namespace.QName DOCSUMTAX$62 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "DocSumTax");
    private static final javax.xml.namespace.QName TAXLINECODE$64 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "TaxLineCode");
    private static final javax.xml.namespace.QName DOCTAXTURNOVER$66 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "DocTaxTurnover");
    private static final javax.xml.namespace.QName TAXINCLUSIVE$68 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "TaxInclusive");
    private static final javax.xml.namespace.QName MEDIACODE$70 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "MediaCode");
    private static final javax.xml.namespace.QName BANKCODE$72 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "BankCode");
    private static final javax.xml.namespace.QName DISABLESUMMARIES$74 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "DisableSummaries");
    
    /**
     * Sets the "ExtRef3" element
     */
    @Override
    public void setExtRef3(java.lang.String extRef3)
    {
        // The find and the possible add below must stay in one block under this monitor. Otherwise
        // two callers could both see no element and each add one.
        synchronized (monitor())
        {
            // Must run before get_store(). It rejects use of this object once it has been detached
            // from its document, so no store it no longer belongs to is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF3$54, 0);
            // Reuse the first existing element so repeated sets overwrite in place instead of
            // adding duplicates. A new element is added only when none exists.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXTREF3$54);
            }
            target.setStringValue(extRef3);
        }
    }
    
    /**
     * Sets (as xml) the "ExtRef3" element
     */
    @Override
    public void xsetExtRef3(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB extRef3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF3$54, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().add_element_user(EXTREF3$54);
            }
            // set copies the value of the given object into the stored element. The argument
            // itself is not attached, so later changes to it do not reach this document.
            target.set(extRef3);
        }
    }
    
    /**
     * Unsets the "ExtRef3" element
     */
    @Override
    public void unsetExtRef3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ExtRef3 element. Any later element of the same name stays in
            // the document.
            get_store().remove_element(EXTREF3$54, 0);
        }
    }
    
    /**
     * Gets the "ExtRef4" element
     */
    @Override
    public java.lang.String getExtRef4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF4$56, 0);
            if (target == null)
            {
                // null means the element is absent. An element that is present with empty content
                // returns an empty string instead.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExtRef4" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB xgetExtRef4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF4$56, 0);
            // Returns the live stored element, not a copy, so changes made through it alter this
            // document. Returns null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "ExtRef4" element
     */
    @Override
    public boolean isSetExtRef4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every ExtRef4 element, while the other accessors touch only the first. If the
            // document holds two, this stays true after one unsetExtRef4.
            return get_store().count_elements(EXTREF4$56) != 0;
        }
    }
    
    /**
     * Sets the "ExtRef4" element
     */
    @Override
    public void setExtRef4(java.lang.String extRef4)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF4$56, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXTREF4$56);
            }
            target.setStringValue(extRef4);
        }
    }
    
    /**
     * Sets (as xml) the "ExtRef4" element
     */
    @Override
    public void xsetExtRef4(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB extRef4)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF4$56, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().add_element_user(EXTREF4$56);
            }
            // Copies the value of extRef4 into the stored element. The argument object is not
            // attached to this document.
            target.set(extRef4);
        }
    }
    
    /**
     * Unsets the "ExtRef4" element
     */
    @Override
    public void unsetExtRef4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ExtRef4 element.
            get_store().remove_element(EXTREF4$56, 0);
        }
    }
    
    /**
     * Gets the "ExtRef5" element
     */
    @Override
    public java.lang.String getExtRef5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF5$58, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExtRef5" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB xgetExtRef5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF5$58, 0);
            // Returns the live stored element, or null when absent. Edits through it change this
            // document directly.
            return target;
        }
    }
    
    /**
     * True if has "ExtRef5" element
     */
    @Override
    public boolean isSetExtRef5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one ExtRef5 element exists, including any beyond the first that
            // the other accessors ignore.
            return get_store().count_elements(EXTREF5$58) != 0;
        }
    }
    
    /**
     * Sets the "ExtRef5" element
     */
    @Override
    public void setExtRef5(java.lang.String extRef5)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF5$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXTREF5$58);
            }
            target.setStringValue(extRef5);
        }
    }
    
    /**
     * Sets (as xml) the "ExtRef5" element
     */
    @Override
    public void xsetExtRef5(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB extRef5)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF5$58, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().add_element_user(EXTREF5$58);
            }
            target.set(extRef5);
        }
    }
    
    /**
     * Unsets the "ExtRef5" element
     */
    @Override
    public void unsetExtRef5()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ExtRef5 element.
            get_store().remove_element(EXTREF5$58, 0);
        }
    }
    
    /**
     * Gets the "ExtRef6" element
     */
    @Override
    public java.lang.String getExtRef6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF6$60, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExtRef6" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB xgetExtRef6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF6$60, 0);
            // Returns the live stored element, or null when absent. Edits through it change this
            // document directly.
            return target;
        }
    }
    
    /**
     * True if has "ExtRef6" element
     */
    @Override
    public boolean isSetExtRef6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTREF6$60) != 0;
        }
    }
    
    /**
     * Sets the "ExtRef6" element
     */
    @Override
    public void setExtRef6(java.lang.String extRef6)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTREF6$60, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXTREF6$60);
            }
            target.setStringValue(extRef6);
        }
    }
    
    /**
     * Sets (as xml) the "ExtRef6" element
     */
    @Override
    public void xsetExtRef6(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB extRef6)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().find_element_user(EXTREF6$60, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefB)get_store().add_element_user(EXTREF6$60);
            }
            target.set(extRef6);
        }
    }
    
    /**
     * Unsets the "ExtRef6" element
     */
    @Override
    public void unsetExtRef6()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ExtRef6 element.
            get_store().remove_element(EXTREF6$60, 0);
        }
    }
    
    /**
     * Gets the "DocSumTax" element
     */
    @Override
    public java.math.BigDecimal getDocSumTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCSUMTAX$62, 0);
            if (target == null)
            {
                // null means the element is absent, not zero. A present element holding 0 returns
                // zero.
                return null;
            }
            // Content that does not parse as a decimal raises an exception here rather than
            // returning null.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "DocSumTax" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetDocSumTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DOCSUMTAX$62, 0);
            // Returns the live stored money element, or null when absent. Edits through it change
            // this document directly.
            return target;
        }
    }
    
    /**
     * True if has "DocSumTax" element
     */
    @Override
    public boolean isSetDocSumTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DOCSUMTAX$62) != 0;
        }
    }
    
    /**
     * Sets the "DocSumTax" element
     */
    @Override
    public void setDocSumTax(java.math.BigDecimal docSumTax)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCSUMTAX$62, 0);
            // Reuse the first DocSumTax element if there is one. Only when none exists is a new
            // one added, so repeated sets never create duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOCSUMTAX$62);
            }
            target.setBigDecimalValue(docSumTax);
        }
    }
    
    /**
     * Sets (as xml) the "DocSumTax" element
     */
    @Override
    public void xsetDocSumTax(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB docSumTax)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DOCSUMTAX$62, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(DOCSUMTAX$62);
            }
            // Copies the value of docSumTax into the stored element. The argument object is not
            // attached to this document.
            target.set(docSumTax);
        }
    }
    
    /**
     * Unsets the "DocSumTax" element
     */
    @Override
    public void unsetDocSumTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first DocSumTax element.
            get_store().remove_element(DOCSUMTAX$62, 0);
        }
    }
    
    /**
     * Gets the "TaxLineCode" element
     */
    @Override
    public java.lang.String getTaxLineCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXLINECODE$64, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TaxLineCode" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetTaxLineCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(TAXLINECODE$64, 0);
            // Returns the live stored code element, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "TaxLineCode" element
     */
    @Override
    public boolean isSetTaxLineCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAXLINECODE$64) != 0;
        }
    }
    
    /**
     * Sets the "TaxLineCode" element
     */
    @Override
    public void setTaxLineCode(java.lang.String taxLineCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXLINECODE$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAXLINECODE$64);
            }
            target.setStringValue(taxLineCode);
        }
    }
    
    /**
     * Sets (as xml) the "TaxLineCode" element
     */
    @Override
    public void xsetTaxLineCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB taxLineCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(TAXLINECODE$64, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(TAXLINECODE$64);
            }
            target.set(taxLineCode);
        }
    }
    
    /**
     * Unsets the "TaxLineCode" element
     */
    @Override
    public void unsetTaxLineCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TaxLineCode element.
            get_store().remove_element(TAXLINECODE$64, 0);
        }
    }
    
    /**
     * Gets the "DocTaxTurnover" element
     */
    @Override
    public java.math.BigDecimal getDocTaxTurnover()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCTAXTURNOVER$66, 0);
            if (target == null)
            {
                // null means the element is absent, not zero. A present element holding 0 returns
                // zero.
                return null;
            }
            // Content that does not parse as a decimal raises an exception here rather than
            // returning null.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "DocTaxTurnover" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetDocTaxTurnover()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DOCTAXTURNOVER$66, 0);
            // Returns the live stored money element, or null when absent. Edits through it change
            // this document directly.
            return target;
        }
    }
    
    /**
     * True if has "DocTaxTurnover" element
     */
    @Override
    public boolean isSetDocTaxTurnover()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DOCTAXTURNOVER$66) != 0;
        }
    }
    
    /**
     * Sets the "DocTaxTurnover" element
     */
    @Override
    public void setDocTaxTurnover(java.math.BigDecimal docTaxTurnover)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCTAXTURNOVER$66, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOCTAXTURNOVER$66);
            }
            target.setBigDecimalValue(docTaxTurnover);
        }
    }
    
    /**
     * Sets (as xml) the "DocTaxTurnover" element
     */
    @Override
    public void xsetDocTaxTurnover(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB docTaxTurnover)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DOCTAXTURNOVER$66, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(DOCTAXTURNOVER$66);
            }
            // Copies the value of docTaxTurnover into the stored element. The argument object is
            // not attached to this document.
            target.set(docTaxTurnover);
        }
    }
    
    /**
     * Unsets the "DocTaxTurnover" element
     */
    @Override
    public void unsetDocTaxTurnover()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first DocTaxTurnover element.
            get_store().remove_element(DOCTAXTURNOVER$66, 0);
        }
    }
    
    /**
     * Gets the "TaxInclusive" element
     */
    @Override
    public boolean getTaxInclusive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXINCLUSIVE$68, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false. Call
                // isSetTaxInclusive to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "TaxInclusive" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetTaxInclusive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(TAXINCLUSIVE$68, 0);
            // Returns the live stored boolean element, or null when absent. Unlike
            // getTaxInclusive, this keeps absence distinct from false.
            return target;
        }
    }
    
    /**
     * True if has "TaxInclusive" element
     */
    @Override
    public boolean isSetTaxInclusive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAXINCLUSIVE$68) != 0;
        }
    }
    
    /**
     * Sets the "TaxInclusive" element
     */
    @Override
    public void setTaxInclusive(boolean taxInclusive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXINCLUSIVE$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAXINCLUSIVE$68);
            }
            // Passing false still creates the element if it was absent. Afterwards
            // isSetTaxInclusive is true, although getTaxInclusive returns the same value as
            // before.
            target.setBooleanValue(taxInclusive);
        }
    }
    
    /**
     * Sets (as xml) the "TaxInclusive" element
     */
    @Override
    public void xsetTaxInclusive(org.apache.xmlbeans.XmlBoolean taxInclusive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(TAXINCLUSIVE$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(TAXINCLUSIVE$68);
            }
            // Copies the value of taxInclusive into the stored element. The argument object is not
            // attached to this document.
            target.set(taxInclusive);
        }
    }
    
    /**
     * Unsets the "TaxInclusive" element
     */
    @Override
    public void unsetTaxInclusive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TAXINCLUSIVE$68, 0);
        }
    }
    
    /**
     * Gets the "MediaCode" element
     */
    @Override
    public java.lang.String getMediaCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDIACODE$70, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MediaCode" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetMediaCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(MEDIACODE$70, 0);
            // Returns the live stored code element, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "MediaCode" element
     */
    @Override
    public boolean isSetMediaCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MEDIACODE$70) != 0;
        }
    }
    
    /**
     * Sets the "MediaCode" element
     */
    @Override
    public void setMediaCode(java.lang.String mediaCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDIACODE$70, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEDIACODE$70);
            }
            target.setStringValue(mediaCode);
        }
    }
    
    /**
     * Sets (as xml) the "MediaCode" element
     */
    @Override
    public void xsetMediaCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB mediaCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(MEDIACODE$70, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(MEDIACODE$70);
            }
            target.set(mediaCode);
        }
    }
    
    /**
     * Unsets the "MediaCode" element
     */
    @Override
    public void unsetMediaCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first MediaCode element.
            get_store().remove_element(MEDIACODE$70, 0);
        }
    }
    
    /**
     * Gets the "BankCode" element
     */
    @Override
    public java.lang.String getBankCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BANKCODE$72, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BankCode" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetBankCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(BANKCODE$72, 0);
            // Returns the live stored code element, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "BankCode" element
     */
    @Override
    public boolean isSetBankCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BANKCODE$72) != 0;
        }
    }
    
    /**
     * Sets the "BankCode" element
     */
    @Override
    public void setBankCode(java.lang.String bankCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BANKCODE$72, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BANKCODE$72);
            }
            target.setStringValue(bankCode);
        }
    }
    
    /**
     * Sets (as xml) the "BankCode" element
     */
    @Override
    public void xsetBankCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB bankCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(BANKCODE$72, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(BANKCODE$72);
            }
            target.set(bankCode);
        }
    }
    
    /**
     * Unsets the "BankCode" element
     */
    @Override
    public void unsetBankCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first BankCode element.
            get_store().remove_element(BANKCODE$72, 0);
        }
    }
    
    /**
     * Gets the "DisableSummaries" element
     */
    @Override
    public boolean getDisableSummaries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISABLESUMMARIES$74, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false. Call
                // isSetDisableSummaries to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "DisableSummaries" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetDisableSummaries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DISABLESUMMARIES$74, 0);
            // Returns the live stored boolean element, or null when absent. Unlike
            // getDisableSummaries, this keeps absence distinct from false.
            return target;
        }
    }
    
    /**
     * True if has "DisableSummaries" element
     */
    @Override
    public boolean isSetDisableSummaries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISABLESUMMARIES$74) != 0;
        }
    }
    
    /**
     * Sets the "DisableSummaries" element
     */
    @Override
    public void setDisableSummaries(boolean disableSummaries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISABLESUMMARIES$74, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISABLESUMMARIES$74);
            }
            // Passing false still creates the element if it was absent. Afterwards
            // isSetDisableSummaries is true, although getDisableSummaries returns the same value
            // as before.
            target.setBooleanValue(disableSummaries);
        }
    }
    
    /**
     * Sets (as xml) the "DisableSummaries" element
     */
    @Override
    public void xsetDisableSummaries(org.apache.xmlbeans.XmlBoolean disableSummaries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DISABLESUMMARIES$74, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(DISABLESUMMARIES$74);
            }
            // Copies the value of disableSummaries into the stored element. The argument object is
            // not attached to this document.
            target.set(disableSummaries);
        }
    }
    
    /**
     * Unsets the "DisableSummaries" element
     */
    @Override
    public void unsetDisableSummaries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first DisableSummaries element.
            get_store().remove_element(DISABLESUMMARIES$74, 0);
        }
    }
}
