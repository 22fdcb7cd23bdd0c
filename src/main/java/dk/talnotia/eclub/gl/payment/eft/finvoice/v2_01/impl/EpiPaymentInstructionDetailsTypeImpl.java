/*
 * XML Type:  EpiPaymentInstructionDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML EpiPaymentInstructionDetailsType(@).
 *
 * This is a complex type.
 */
public class EpiPaymentInstructionDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type supplied by the XmlBeans runtime; all seven child elements are
     * reached through the store of the base class.
     */
    public EpiPaymentInstructionDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names for every accessor below, all in no namespace. A name changed here
     * changes which children every matching get, set and unset method addresses.
     */
    private static final javax.xml.namespace.QName EPIPAYMENTINSTRUCTIONID$0 = 
        new javax.xml.namespace.QName("", "EpiPaymentInstructionId");
    private static final javax.xml.namespace.QName EPITRANSACTIONTYPECODE$2 = 
        new javax.xml.namespace.QName("", "EpiTransactionTypeCode");
    private static final javax.xml.namespace.QName EPIINSTRUCTIONCODE$4 = 
        new javax.xml.namespace.QName("", "EpiInstructionCode");
    private static final javax.xml.namespace.QName EPIREMITTANCEINFOIDENTIFIER$6 = 
        new javax.xml.namespace.QName("", "EpiRemittanceInfoIdentifier");
    private static final javax.xml.namespace.QName EPIINSTRUCTEDAMOUNT$8 = 
        new javax.xml.namespace.QName("", "EpiInstructedAmount");
    private static final javax.xml.namespace.QName EPICHARGE$10 = 
        new javax.xml.namespace.QName("", "EpiCharge");
    private static final javax.xml.namespace.QName EPIDATEOPTIONDATE$12 = 
        new javax.xml.namespace.QName("", "EpiDateOptionDate");
    
    
    /**
     * Gets the "EpiPaymentInstructionId" element
     */
    public java.lang.String getEpiPaymentInstructionId()
    {
        // Locked and orphan-checked like every accessor that builds its own synchronized block.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first EpiPaymentInstructionId as plain text; null is returned when it is
            // absent, not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIPAYMENTINSTRUCTIONID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiPaymentInstructionId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetEpiPaymentInstructionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed access to the same first element, returned without a null check, so absence
            // also gives null here.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(EPIPAYMENTINSTRUCTIONID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "EpiPaymentInstructionId" element
     */
    public boolean isSetEpiPaymentInstructionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged by element count, so an EpiPaymentInstructionId that exists with
            // empty text still counts as set.
            return get_store().count_elements(EPIPAYMENTINSTRUCTIONID$0) != 0;
        }
    }
    
    /**
     * Sets the "EpiPaymentInstructionId" element
     */
    public void setEpiPaymentInstructionId(java.lang.String epiPaymentInstructionId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing first element is overwritten and a new one is appended
            // only when none exists, so repeated calls keep one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIPAYMENTINSTRUCTIONID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPIPAYMENTINSTRUCTIONID$0);
            }
            target.setStringValue(epiPaymentInstructionId);
        }
    }
    
    /**
     * Sets (as xml) the "EpiPaymentInstructionId" element
     */
    public void xsetEpiPaymentInstructionId(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 epiPaymentInstructionId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed setter with the same reuse-or-append step before set writes the given value
            // into the element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(EPIPAYMENTINSTRUCTIONID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(EPIPAYMENTINSTRUCTIONID$0);
            }
            target.set(epiPaymentInstructionId);
        }
    }
    
    /**
     * Unsets the "EpiPaymentInstructionId" element
     */
    public void unsetEpiPaymentInstructionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first EpiPaymentInstructionId, the one every other accessor here
            // addresses at index 0.
            get_store().remove_element(EPIPAYMENTINSTRUCTIONID$0, 0);
        }
    }
    
    /**
     * Gets the "EpiTransactionTypeCode" element
     */
    public java.lang.String getEpiTransactionTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Text of the first EpiTransactionTypeCode, or null when the element is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPITRANSACTIONTYPECODE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiTransactionTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType3 xgetEpiTransactionTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType3 target = null;
            // Typed view of the transaction type code element; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType3)get_store().find_element_user(EPITRANSACTIONTYPECODE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "EpiTransactionTypeCode" element
     */
    public boolean isSetEpiTransactionTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one EpiTransactionTypeCode child exists.
            return get_store().count_elements(EPITRANSACTIONTYPECODE$2) != 0;
        }
    }
    
    /**
     * Sets the "EpiTransactionTypeCode" element
     */
    public void setEpiTransactionTypeCode(java.lang.String epiTransactionTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first EpiTransactionTypeCode if present, otherwise appends one, then
            // writes the string into it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPITRANSACTIONTYPECODE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPITRANSACTIONTYPECODE$2);
            }
            target.setStringValue(epiTransactionTypeCode);
        }
    }
    
    /**
     * Sets (as xml) the "EpiTransactionTypeCode" element
     */
    public void xsetEpiTransactionTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType3 epiTransactionTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType3 target = null;
            // Same find-or-create step, taking its value from a typed XML object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType3)get_store().find_element_user(EPITRANSACTIONTYPECODE$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType3)get_store().add_element_user(EPITRANSACTIONTYPECODE$2);
            }
            target.set(epiTransactionTypeCode);
        }
    }
    
    /**
     * Unsets the "EpiTransactionTypeCode" element
     */
    public void unsetEpiTransactionTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first EpiTransactionTypeCode; a later set recreates it by appending.
            get_store().remove_element(EPITRANSACTIONTYPECODE$2, 0);
        }
    }
    
    /**
     * Gets the "EpiInstructionCode" element
     */
    public java.lang.String getEpiInstructionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Text of the first EpiInstructionCode, or null when the element is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIINSTRUCTIONCODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiInstructionCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetEpiInstructionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            // Typed view of the first EpiInstructionCode, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(EPIINSTRUCTIONCODE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "EpiInstructionCode" element
     */
    public boolean isSetEpiInstructionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for EpiInstructionCode.
            return get_store().count_elements(EPIINSTRUCTIONCODE$4) != 0;
        }
    }
    
    /**
     * Sets the "EpiInstructionCode" element
     */
    public void setEpiInstructionCode(java.lang.String epiInstructionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first EpiInstructionCode or appends one, so this setter never leaves
            // duplicates of its own making.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIINSTRUCTIONCODE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPIINSTRUCTIONCODE$4);
            }
            target.setStringValue(epiInstructionCode);
        }
    }
    
    /**
     * Sets (as xml) the "EpiInstructionCode" element
     */
    public void xsetEpiInstructionCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 epiInstructionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            // Typed variant of the same reuse-or-append setter.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(EPIINSTRUCTIONCODE$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().add_element_user(EPIINSTRUCTIONCODE$4);
            }
            target.set(epiInstructionCode);
        }
    }
    
    /**
     * Unsets the "EpiInstructionCode" element
     */
    public void unsetEpiInstructionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first EpiInstructionCode child.
            get_store().remove_element(EPIINSTRUCTIONCODE$4, 0);
        }
    }
    
    /**
     * Gets the "EpiRemittanceInfoIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType getEpiRemittanceInfoIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType target = null;
            // Returns the complex EpiRemittanceInfoIdentifier element object itself, or null when
            // absent; edits made through it change the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType)get_store().find_element_user(EPIREMITTANCEINFOIDENTIFIER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EpiRemittanceInfoIdentifier" element
     */
    public boolean isSetEpiRemittanceInfoIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike the other complex children of this type, this one has a count-based isSet
            // method as well as the null-returning getter.
            return get_store().count_elements(EPIREMITTANCEINFOIDENTIFIER$6) != 0;
        }
    }
    
    /**
     * Sets the "EpiRemittanceInfoIdentifier" element
     */
    public void setEpiRemittanceInfoIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType epiRemittanceInfoIdentifier)
    {
        // The singleton helper replaces the first element or creates it; this method neither locks
        // nor checks for orphaning itself.
        generatedSetterHelperImpl(epiRemittanceInfoIdentifier, EPIREMITTANCEINFOIDENTIFIER$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiRemittanceInfoIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType addNewEpiRemittanceInfoIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType target = null;
            // Appends a new empty element even when one already exists. After that,
            // isSetEpiRemittanceInfoIdentifier stays true and the getter returns the older, first
            // element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType)get_store().add_element_user(EPIREMITTANCEINFOIDENTIFIER$6);
            return target;
        }
    }
    
    /**
     * Unsets the "EpiRemittanceInfoIdentifier" element
     */
    public void unsetEpiRemittanceInfoIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first EpiRemittanceInfoIdentifier; together with addNew this lets a
            // caller rebuild the element from empty.
            get_store().remove_element(EPIREMITTANCEINFOIDENTIFIER$6, 0);
        }
    }
    
    /**
     * Gets the "EpiInstructedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount getEpiInstructedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount target = null;
            // First EpiInstructedAmount element or null. This class has no isSet or unset for it,
            // so the null check is the only presence test.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount)get_store().find_element_user(EPIINSTRUCTEDAMOUNT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiInstructedAmount" element
     */
    public void setEpiInstructedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount epiInstructedAmount)
    {
        // Singleton replacement of the instructed amount through the base-class helper, without a
        // lock in this method.
        generatedSetterHelperImpl(epiInstructedAmount, EPIINSTRUCTEDAMOUNT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiInstructedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount addNewEpiInstructedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount target = null;
            // Appends unconditionally; checking getEpiInstructedAmount for null first avoids
            // creating a second amount element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount)get_store().add_element_user(EPIINSTRUCTEDAMOUNT$8);
            return target;
        }
    }
    
    /**
     * Gets the "EpiCharge" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType getEpiCharge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType target = null;
            // First EpiCharge element or null; like the instructed amount, it has no isSet or
            // unset here.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType)get_store().find_element_user(EPICHARGE$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiCharge" element
     */
    public void setEpiCharge(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType epiCharge)
    {
        // Replaces the first EpiCharge, or creates it when missing, through the singleton helper.
        generatedSetterHelperImpl(epiCharge, EPICHARGE$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiCharge" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType addNewEpiCharge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType target = null;
            // Appends a new empty EpiCharge even if one exists; the getter keeps returning the
            // first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType)get_store().add_element_user(EPICHARGE$10);
            return target;
        }
    }
    
    /**
     * Gets the "EpiDateOptionDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getEpiDateOptionDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // First EpiDateOptionDate element or null, using the same Date binding as EpiDate in
            // EpiIdentificationDetailsTypeImpl.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(EPIDATEOPTIONDATE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiDateOptionDate" element
     */
    public void setEpiDateOptionDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date epiDateOptionDate)
    {
        // Singleton replacement of the date element, with no lock or orphan check in this method.
        generatedSetterHelperImpl(epiDateOptionDate, EPIDATEOPTIONDATE$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiDateOptionDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewEpiDateOptionDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends an empty EpiDateOptionDate unconditionally, so calling this twice leaves two
            // date elements in the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(EPIDATEOPTIONDATE$12);
            return target;
        }
    }
}
