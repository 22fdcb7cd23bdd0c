/*
 * XML Type:  DocumentAdjustment1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML DocumentAdjustment1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class DocumentAdjustment1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the object for the given schema type. Amt, CdtDbtInd, Rsn and AddtlInf are held as
     * child elements in the store reached through get_store(), not in Java fields, so every
     * accessor below reads and writes that store.
     */
    public DocumentAdjustment1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the Amt child. Lookups match namespace and local name together, so an Amt
     * element in any other namespace is never found by these accessors.
     */
    private static final javax.xml.namespace.QName AMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Amt");
    /**
     * Store key for CdtDbtInd, which is read and written either as a CreditDebitCode.Enum constant
     * or as a typed CreditDebitCode XML object.
     */
    private static final javax.xml.namespace.QName CDTDBTIND$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "CdtDbtInd");
    /**
     * Store key for Rsn, a text child that the typed accessors treat as Max4Text.
     */
    private static final javax.xml.namespace.QName RSN$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Rsn");
    /**
     * Store key for AddtlInf, a text child that the typed accessors treat as Max140Text.
     */
    private static final javax.xml.namespace.QName ADDTLINF$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "AddtlInf");
    
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        // Takes the monitor and checks that this object is still attached before reading. Returns
        // the first Amt child, or null when there is none, so callers must test for null before
        // use.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Delegates to the base helper with the singleton kind. The helper targets the first Amt
        // child (index 0), adds one if it is missing, and copies amt's content into it, so amt
        // itself is not attached to this object.
        generatedSetterHelperImpl(amt, AMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        // Always appends a fresh, empty Amt child, even when one already exists. A second call
        // leaves two Amt children while getAmt and setAmt still see only the first, so use setAmt
        // to replace a value.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$0);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.Enum getCdtDbtInd()
    {
        // Reads the first CdtDbtInd child as a simple value and returns its enumeration constant.
        // When the child is absent it returns null, not a default code.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode xgetCdtDbtInd()
    {
        // Returns the same child as a typed XML object, or null when it is absent. The object is
        // the live element, so changes made through it go straight into this adjustment.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "CdtDbtInd" element
     */
    public boolean isSetCdtDbtInd()
    {
        // Counts the CdtDbtInd children rather than fetching one, and any count above zero gives
        // true.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDTDBTIND$2) != 0;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.Enum cdtDbtInd)
    {
        // Find-or-create: reuses the first CdtDbtInd child when present, otherwise appends one,
        // then stores the enum. Repeated calls therefore update a single element instead of adding
        // more.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$2);
            }
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            // Uses the same find-or-create step as setCdtDbtInd, but copies the value from an XML
            // object with set instead of from an enum constant.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode)get_store().add_element_user(CDTDBTIND$2);
            }
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Unsets the "CdtDbtInd" element
     */
    public void unsetCdtDbtInd()
    {
        synchronized (monitor())
        {
            // Removes the first CdtDbtInd child. If it was the only one, getCdtDbtInd then returns
            // null and isSetCdtDbtInd returns false.
            check_orphaned();
            get_store().remove_element(CDTDBTIND$2, 0);
        }
    }
    
    /**
     * Gets the "Rsn" element
     */
    public java.lang.String getRsn()
    {
        synchronized (monitor())
        {
            // Returns the text of the first Rsn child as a Java string, or null when no Rsn child
            // exists. A null result therefore means the element is missing, not merely empty.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSN$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max4Text xgetRsn()
    {
        synchronized (monitor())
        {
            // Gives a typed Max4Text view of the same first Rsn child, or null when it is absent.
            // The returned object is the live element.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max4Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max4Text)get_store().find_element_user(RSN$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Rsn" element
     */
    public boolean isSetRsn()
    {
        synchronized (monitor())
        {
            // True when the count of Rsn children is non-zero.
            check_orphaned();
            return get_store().count_elements(RSN$4) != 0;
        }
    }
    
    /**
     * Sets the "Rsn" element
     */
    public void setRsn(java.lang.String rsn)
    {
        synchronized (monitor())
        {
            // Reuses the first Rsn child or appends one, then replaces its text. Calling this with
            // "A" and then "B" leaves a single Rsn holding "B".
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSN$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RSN$4);
            }
            target.setStringValue(rsn);
        }
    }
    
    /**
     * Sets (as xml) the "Rsn" element
     */
    public void xsetRsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max4Text rsn)
    {
        synchronized (monitor())
        {
            // Typed variant of setRsn: the same find-or-create step, then the value of rsn is
            // copied into the child with set.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max4Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max4Text)get_store().find_element_user(RSN$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max4Text)get_store().add_element_user(RSN$4);
            }
            target.set(rsn);
        }
    }
    
    /**
     * Unsets the "Rsn" element
     */
    public void unsetRsn()
    {
        synchronized (monitor())
        {
            // Removes the first Rsn child, after which getRsn returns null if no other Rsn child
            // remains.
            check_orphaned();
            get_store().remove_element(RSN$4, 0);
        }
    }
    
    /**
     * Gets the "AddtlInf" element
     */
    public java.lang.String getAddtlInf()
    {
        synchronized (monitor())
        {
            // Returns the text of the first AddtlInf child, or null when the element is absent.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text xgetAddtlInf()
    {
        synchronized (monitor())
        {
            // Gives a typed Max140Text view of the first AddtlInf child, or null. Edits made
            // through it change the document directly.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text)get_store().find_element_user(ADDTLINF$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlInf" element
     */
    public boolean isSetAddtlInf()
    {
        synchronized (monitor())
        {
            // Presence test by counting AddtlInf children; zero gives false.
            check_orphaned();
            return get_store().count_elements(ADDTLINF$6) != 0;
        }
    }
    
    /**
     * Sets the "AddtlInf" element
     */
    public void setAddtlInf(java.lang.String addtlInf)
    {
        synchronized (monitor())
        {
            // Find-or-create on the first AddtlInf child, then sets its text, so the element count
            // never grows past one through this method.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLINF$6);
            }
            target.setStringValue(addtlInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlInf" element
     */
    public void xsetAddtlInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text addtlInf)
    {
        synchronized (monitor())
        {
            // Copies the value of an existing Max140Text object into the first AddtlInf child,
            // adding that child first when it is missing.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text)get_store().find_element_user(ADDTLINF$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text)get_store().add_element_user(ADDTLINF$6);
            }
            target.set(addtlInf);
        }
    }
    
    /**
     * Unsets the "AddtlInf" element
     */
    public void unsetAddtlInf()
    {
        synchronized (monitor())
        {
            // Removes the first AddtlInf child, so getAddtlInf then returns null if no other one
            // remains.
            check_orphaned();
            get_store().remove_element(ADDTLINF$6, 0);
        }
    }
}
