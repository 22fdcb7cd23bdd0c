package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML BasicLine(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class BasicLineImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine
{

    /**
     * Every accessor finds its element by this exact namespace and local name. Changing either
     * string stops documents that already use the old name from matching, and their values read
     * back as absent. The same holds for each name below.
     */
    private static final javax.xml.namespace.QName DOCRATE$12 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "DocRate");
    private static final javax.xml.namespace.QName HOMEVALUE$14 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "HomeValue");
    private static final javax.xml.namespace.QName HOMEFULLVALUE$16 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "HomeFullValue");
    private static final javax.xml.namespace.QName DUALVALUE$18 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "DualValue");
    private static final javax.xml.namespace.QName DUALFULLVALUE$20 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "DualFullValue");
    private static final javax.xml.namespace.QName DUALRATE$22 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "DualRate");
    private static final javax.xml.namespace.QName PARENTCURRENCY$24 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ParentCurrency");
    private static final javax.xml.namespace.QName PARENTRATE$26 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ParentRate");
    private static final javax.xml.namespace.QName PARENTVALUE$28 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ParentValue");
    private static final javax.xml.namespace.QName PARENTFULLVALUE$30 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ParentFullValue");
    private static final javax.xml.namespace.QName USERSTATUS$32 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "UserStatus");


    

    /**
     * True if has "DocRate" element
     */
    @Override
	public boolean isSetDocRate()
    {
        // The store's monitor is held across the whole find-then-add sequence in the setters, so
        // two threads setting the same element cannot both see it missing and each add one.
        // Readers and presence checks take the same lock so they never see the store halfway
        // through a change.
        synchronized (monitor())
        {
            // This must run before get_store(). It stops any use of this object once it has been
            // detached from its document, so nothing is read from or written to a store it no
            // longer belongs to.
            check_orphaned();
            // This tests whether the element exists, not what it holds. An element that is present
            // with a zero value still counts as set.
            return get_store().count_elements(DOCRATE$12) != 0;
        }
    }

    /**
     * Sets the "DocRate" element
     */
    @Override
	public void setDocRate(java.math.BigDecimal docRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first DocRate occurrence, at index 0, is ever written here. Any later
            // occurrences in the document are left untouched.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCRATE$12, 0);
            // Reusing an existing element means calling this twice overwrites the value. Adding
            // without this check would append a second DocRate on each call.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOCRATE$12);
            }
            // An element is always present once this method returns, so it cannot be used to clear
            // DocRate. Use unsetDocRate for that.
            target.setBigDecimalValue(docRate);
        }
    }

    /**
     * Sets (as xml) the "DocRate" element
     */
    @Override
	public void xsetDocRate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB docRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            // This follows the same find-or-add rule as setDocRate. The argument is applied
            // through set as a TypeRateB instead of being turned into a BigDecimal first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(DOCRATE$12, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().add_element_user(DOCRATE$12);
            }
            target.set(docRate);
        }
    }

    /**
     * Unsets the "DocRate" element
     */
    @Override
	public void unsetDocRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes only the first DocRate occurrence. If the document held two,
            // isSetDocRate still reports true afterwards.
            get_store().remove_element(DOCRATE$12, 0);
        }
    }

    /**
     * Gets the "HomeValue" element
     */
    @Override
	public java.math.BigDecimal getHomeValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing element gives null, never zero, so callers can tell an absent amount from
            // an amount of 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOMEVALUE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "HomeValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetHomeValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            // This returns the element object held by the store, or null when HomeValue is absent.
            // Changes made through the returned object alter this document directly.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(HOMEVALUE$14, 0);
            return target;
        }
    }

    /**
     * True if has "HomeValue" element
     */
    @Override
	public boolean isSetHomeValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // isSetHomeValue and getHomeValue agree on absence: false here means getHomeValue
            // returns null.
            return get_store().count_elements(HOMEVALUE$14) != 0;
        }
    }

    /**
     * Sets the "HomeValue" element
     */
    @Override
	public void setHomeValue(java.math.BigDecimal homeValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setHomeValue reuses the first HomeValue occurrence if there is one and adds an
            // element only when there is none. After the call, isSetHomeValue is true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOMEVALUE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HOMEVALUE$14);
            }
            target.setBigDecimalValue(homeValue);
        }
    }

    /**
     * Sets (as xml) the "HomeValue" element
     */
    @Override
	public void xsetHomeValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB homeValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(HOMEVALUE$14, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(HOMEVALUE$14);
            }
            target.set(homeValue);
        }
    }

    /**
     * Unsets the "HomeValue" element
     */
    @Override
	public void unsetHomeValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first HomeValue occurrence only. The paired HomeFullValue element is a
            // separate element and is not affected.
            get_store().remove_element(HOMEVALUE$14, 0);
        }
    }

    /**
     * Gets the "HomeFullValue" element
     */
    @Override
	public java.math.BigDecimal getHomeFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // HomeFullValue is looked up independently of HomeValue. Either one may be present
            // without the other, and setting one never fills in the other.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOMEFULLVALUE$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "HomeFullValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetHomeFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            // Like the other amount elements except ParentFullValue, the XML form here is
            // TypeMoneyB.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(HOMEFULLVALUE$16, 0);
            return target;
        }
    }

    /**
     * True if has "HomeFullValue" element
     */
    @Override
	public boolean isSetHomeFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HOMEFULLVALUE$16) != 0;
        }
    }

    /**
     * Sets the "HomeFullValue" element
     */
    @Override
	public void setHomeFullValue(java.math.BigDecimal homeFullValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOMEFULLVALUE$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HOMEFULLVALUE$16);
            }
            target.setBigDecimalValue(homeFullValue);
        }
    }

    /**
     * Sets (as xml) the "HomeFullValue" element
     */
    @Override
	public void xsetHomeFullValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB homeFullValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(HOMEFULLVALUE$16, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(HOMEFULLVALUE$16);
            }
            target.set(homeFullValue);
        }
    }

    /**
     * Unsets the "HomeFullValue" element
     */
    @Override
	public void unsetHomeFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HOMEFULLVALUE$16, 0);
        }
    }

    /**
     * Gets the "DualValue" element
     */
    @Override
	public java.math.BigDecimal getDualValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // DualValue uses the same null-when-absent rule as HomeValue. A null result means the
            // element is missing from the document, not that the amount is zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALVALUE$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "DualValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetDualValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DUALVALUE$18, 0);
            return target;
        }
    }

    /**
     * True if has "DualValue" element
     */
    @Override
	public boolean isSetDualValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DUALVALUE$18) != 0;
        }
    }

    /**
     * Sets the "DualValue" element
     */
    @Override
	public void setDualValue(java.math.BigDecimal dualValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting DualValue creates the element if needed, but DualFullValue and DualRate stay
            // as they were. Nothing here keeps the three consistent with each other.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALVALUE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DUALVALUE$18);
            }
            target.setBigDecimalValue(dualValue);
        }
    }

    /**
     * Sets (as xml) the "DualValue" element
     */
    @Override
	public void xsetDualValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB dualValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DUALVALUE$18, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(DUALVALUE$18);
            }
            target.set(dualValue);
        }
    }

    /**
     * Unsets the "DualValue" element
     */
    @Override
	public void unsetDualValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DUALVALUE$18, 0);
        }
    }

    /**
     * Gets the "DualFullValue" element
     */
    @Override
	public java.math.BigDecimal getDualFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALFULLVALUE$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "DualFullValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetDualFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DUALFULLVALUE$20, 0);
            return target;
        }
    }

    /**
     * True if has "DualFullValue" element
     */
    @Override
	public boolean isSetDualFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DUALFULLVALUE$20) != 0;
        }
    }

    /**
     * Sets the "DualFullValue" element
     */
    @Override
	public void setDualFullValue(java.math.BigDecimal dualFullValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALFULLVALUE$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DUALFULLVALUE$20);
            }
            target.setBigDecimalValue(dualFullValue);
        }
    }

    /**
     * Sets (as xml) the "DualFullValue" element
     */
    @Override
	public void xsetDualFullValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB dualFullValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(DUALFULLVALUE$20, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(DUALFULLVALUE$20);
            }
            target.set(dualFullValue);
        }
    }

    /**
     * Unsets the "DualFullValue" element
     */
    @Override
	public void unsetDualFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DUALFULLVALUE$20, 0);
        }
    }

    /**
     * Gets the "DualRate" element
     */
    @Override
	public java.math.BigDecimal getDualRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // DualRate is read as a BigDecimal, but its XML form is TypeRateB, the same type
            // DocRate uses, not TypeMoneyB.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALRATE$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "DualRate" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB xgetDualRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            // This returns the live TypeRateB element or null. Writing to the result changes
            // DualRate in this document without going through setDualRate.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(DUALRATE$22, 0);
            return target;
        }
    }

    /**
     * True if has "DualRate" element
     */
    @Override
	public boolean isSetDualRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DUALRATE$22) != 0;
        }
    }

    /**
     * Sets the "DualRate" element
     */
    @Override
	public void setDualRate(java.math.BigDecimal dualRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUALRATE$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DUALRATE$22);
            }
            target.setBigDecimalValue(dualRate);
        }
    }

    /**
     * Sets (as xml) the "DualRate" element
     */
    @Override
	public void xsetDualRate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB dualRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(DUALRATE$22, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().add_element_user(DUALRATE$22);
            }
            target.set(dualRate);
        }
    }

    /**
     * Unsets the "DualRate" element
     */
    @Override
	public void unsetDualRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DUALRATE$22, 0);
        }
    }

    /**
     * Gets the "ParentCurrency" element
     */
    @Override
	public java.lang.String getParentCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTCURRENCY$24, 0);
            if (target == null)
            {
                return null;
            }
            // ParentCurrency is returned as raw element text, with no number parsing. Null means
            // the element is absent.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ParentCurrency" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetParentCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            // The XML form is TypeGeneralCodeB, unlike the decimal elements around it. Code that
            // expects a money or rate type here will not compile.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(PARENTCURRENCY$24, 0);
            return target;
        }
    }

    /**
     * True if has "ParentCurrency" element
     */
    @Override
	public boolean isSetParentCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTCURRENCY$24) != 0;
        }
    }

    /**
     * Sets the "ParentCurrency" element
     */
    @Override
	public void setParentCurrency(java.lang.String parentCurrency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTCURRENCY$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTCURRENCY$24);
            }
            // The text is stored as given. This method does not check it against any currency
            // list.
            target.setStringValue(parentCurrency);
        }
    }

    /**
     * Sets (as xml) the "ParentCurrency" element
     */
    @Override
	public void xsetParentCurrency(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB parentCurrency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(PARENTCURRENCY$24, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(PARENTCURRENCY$24);
            }
            // The argument must be a TypeGeneralCodeB, so a ParentCurrency can be copied from
            // another document's element of the same type.
            target.set(parentCurrency);
        }
    }

    /**
     * Unsets the "ParentCurrency" element
     */
    @Override
	public void unsetParentCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PARENTCURRENCY$24, 0);
        }
    }

    /**
     * Gets the "ParentRate" element
     */
    @Override
	public java.math.BigDecimal getParentRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ParentRate follows the DocRate and DualRate pattern: a decimal when read, TypeRateB
            // in XML form.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTRATE$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "ParentRate" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB xgetParentRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(PARENTRATE$26, 0);
            return target;
        }
    }

    /**
     * True if has "ParentRate" element
     */
    @Override
	public boolean isSetParentRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTRATE$26) != 0;
        }
    }

    /**
     * Sets the "ParentRate" element
     */
    @Override
	public void setParentRate(java.math.BigDecimal parentRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTRATE$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTRATE$26);
            }
            target.setBigDecimalValue(parentRate);
        }
    }

    /**
     * Sets (as xml) the "ParentRate" element
     */
    @Override
	public void xsetParentRate(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parentRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().find_element_user(PARENTRATE$26, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB)get_store().add_element_user(PARENTRATE$26);
            }
            target.set(parentRate);
        }
    }

    /**
     * Unsets the "ParentRate" element
     */
    @Override
	public void unsetParentRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PARENTRATE$26, 0);
        }
    }

    /**
     * Gets the "ParentValue" element
     */
    @Override
	public java.math.BigDecimal getParentValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ParentValue is independent of ParentRate and ParentCurrency. Reading it never
            // combines or converts with either of them.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTVALUE$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "ParentValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetParentValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(PARENTVALUE$28, 0);
            return target;
        }
    }

    /**
     * True if has "ParentValue" element
     */
    @Override
	public boolean isSetParentValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTVALUE$28) != 0;
        }
    }

    /**
     * Sets the "ParentValue" element
     */
    @Override
	public void setParentValue(java.math.BigDecimal parentValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTVALUE$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTVALUE$28);
            }
            target.setBigDecimalValue(parentValue);
        }
    }

    /**
     * Sets (as xml) the "ParentValue" element
     */
    @Override
	public void xsetParentValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB parentValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(PARENTVALUE$28, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(PARENTVALUE$28);
            }
            target.set(parentValue);
        }
    }

    /**
     * Unsets the "ParentValue" element
     */
    @Override
	public void unsetParentValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PARENTVALUE$28, 0);
        }
    }

    /**
     * Gets the "ParentFullValue" element
     */
    @Override
	public java.math.BigDecimal getParentFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTFULLVALUE$30, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "ParentFullValue" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetParentFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            // ParentFullValue's XML form is TypeNum, while the other amounts use TypeMoneyB. Code
            // that handles every amount as TypeMoneyB cannot take this one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(PARENTFULLVALUE$30, 0);
            return target;
        }
    }

    /**
     * True if has "ParentFullValue" element
     */
    @Override
	public boolean isSetParentFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTFULLVALUE$30) != 0;
        }
    }

    /**
     * Sets the "ParentFullValue" element
     */
    @Override
	public void setParentFullValue(java.math.BigDecimal parentFullValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTFULLVALUE$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTFULLVALUE$30);
            }
            // The decimal is written as given. No rounding or scale change happens in this method.
            target.setBigDecimalValue(parentFullValue);
        }
    }

    /**
     * Sets (as xml) the "ParentFullValue" element
     */
    @Override
	public void xsetParentFullValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parentFullValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(PARENTFULLVALUE$30, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().add_element_user(PARENTFULLVALUE$30);
            }
            // set here takes a TypeNum, so a TypeMoneyB from another amount element cannot be
            // passed without converting it first.
            target.set(parentFullValue);
        }
    }

    /**
     * Unsets the "ParentFullValue" element
     */
    @Override
	public void unsetParentFullValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PARENTFULLVALUE$30, 0);
        }
    }

    /**
     * Gets the "UserStatus" element
     */
    @Override
	public java.lang.String getUserStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERSTATUS$32, 0);
            if (target == null)
            {
                return null;
            }
            // UserStatus is returned as raw text. Null means the element is absent.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "UserStatus" element
     */
    @Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB xgetUserStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB target = null;
            // The XML form is TypeStatUserB. The returned object is the store's live element, or
            // null when UserStatus is missing.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB)get_store().find_element_user(USERSTATUS$32, 0);
            return target;
        }
    }

    /**
     * True if has "UserStatus" element
     */
    @Override
	public boolean isSetUserStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is a presence check only. A UserStatus element with empty text still makes this
            // return true.
            return get_store().count_elements(USERSTATUS$32) != 0;
        }
    }

    /**
     * Sets the "UserStatus" element
     */
    @Override
	public void setUserStatus(java.lang.String userStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERSTATUS$32, 0);
            if (target == null)
            {
                // The element is added only when none exists. Repeated calls keep a single
                // UserStatus and overwrite its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERSTATUS$32);
            }
            target.setStringValue(userStatus);
        }
    }

    /**
     * Sets (as xml) the "UserStatus" element
     */
    @Override
	public void xsetUserStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB userStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB target = null;
            // This uses the same find-or-add rule as setUserStatus, but takes a TypeStatUserB, so
            // an element read from another document can be applied directly.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB)get_store().find_element_user(USERSTATUS$32, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatUserB)get_store().add_element_user(USERSTATUS$32);
            }
            target.set(userStatus);
        }
    }

}
