/*
 * XML Type:  RemittanceLocation2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocation2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML RemittanceLocation2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class RemittanceLocation2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocation2
{
    /**
     * Fixed serial version for standard Java serialization compatibility.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The type system passes in the RemittanceLocation2 schema type. The superclass owns the store
     * behind get_store().
     */
    public RemittanceLocation2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These four qualified names identify the optional single children of this type in the
     * camt.053.001.02 namespace. Each accessor group below looks up, counts, adds and removes
     * children by one of them.
     */
    private static final javax.xml.namespace.QName RMTID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RmtId");
    private static final javax.xml.namespace.QName RMTLCTNMTD$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RmtLctnMtd");
    private static final javax.xml.namespace.QName RMTLCTNELCTRNCADR$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RmtLctnElctrncAdr");
    /**
     * This is the only child here that is a complex type. Its accessors therefore have no string
     * or xml value pair, and there is an addNew form instead.
     */
    private static final javax.xml.namespace.QName RMTLCTNPSTLADR$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RmtLctnPstlAdr");
    
    
    /**
     * Gets the "RmtId" element
     */
    public java.lang.String getRmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first RmtId child at index 0 is read. A null result means the element is
            // absent, which is distinct from present but empty text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMTID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RmtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetRmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            // This returns null instead of throwing when RmtId is absent, so callers must check
            // before using the object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(RMTID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "RmtId" element
     */
    public boolean isSetRmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so an element with empty text still counts as set.
            return get_store().count_elements(RMTID$0) != 0;
        }
    }
    
    /**
     * Sets the "RmtId" element
     */
    public void setRmtId(java.lang.String rmtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This is find-or-create: a child is appended only when none exists. Repeated calls
            // therefore overwrite the same element and never add a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMTID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RMTID$0);
            }
            target.setStringValue(rmtId);
        }
    }
    
    /**
     * Sets (as xml) the "RmtId" element
     */
    public void xsetRmtId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text rmtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            // The xml setter follows the same find-or-create order, then assigns the given
            // Max35Text onto the found or new element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(RMTID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().add_element_user(RMTID$0);
            }
            target.set(rmtId);
        }
    }
    
    /**
     * Unsets the "RmtId" element
     */
    public void unsetRmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the child at index 0 is removed.
            get_store().remove_element(RMTID$0, 0);
        }
    }
    
    /**
     * Gets the "RmtLctnMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code.Enum getRmtLctnMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The setters and unset also work only on index 0, so the first RmtLctnMtd child is
            // the only one this class reads or writes.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMTLCTNMTD$2, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue gives the store's enumeration value, which is cast to the generated
            // RemittanceLocationMethod2Code.Enum type.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "RmtLctnMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code xgetRmtLctnMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code target = null;
            // This exposes the code element itself, or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code)get_store().find_element_user(RMTLCTNMTD$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "RmtLctnMtd" element
     */
    public boolean isSetRmtLctnMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count, as with RmtId.
            return get_store().count_elements(RMTLCTNMTD$2) != 0;
        }
    }
    
    /**
     * Sets the "RmtLctnMtd" element
     */
    public void setRmtLctnMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code.Enum rmtLctnMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The child is created on first use, so after this call isSetRmtLctnMtd returns true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMTLCTNMTD$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RMTLCTNMTD$2);
            }
            // The value is stored through setEnumValue instead of as text.
            target.setEnumValue(rmtLctnMtd);
        }
    }
    
    /**
     * Sets (as xml) the "RmtLctnMtd" element
     */
    public void xsetRmtLctnMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code rmtLctnMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code target = null;
            // The xml setter follows the same find-or-create order and then assigns the given code
            // object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code)get_store().find_element_user(RMTLCTNMTD$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code)get_store().add_element_user(RMTLCTNMTD$2);
            }
            target.set(rmtLctnMtd);
        }
    }
    
    /**
     * Unsets the "RmtLctnMtd" element
     */
    public void unsetRmtLctnMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This clears the method code at index 0.
            get_store().remove_element(RMTLCTNMTD$2, 0);
        }
    }
    
    /**
     * Gets the "RmtLctnElctrncAdr" element
     */
    public java.lang.String getRmtLctnElctrncAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The electronic address is read from the first child only, and null means absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMTLCTNELCTRNCADR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RmtLctnElctrncAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max2048Text xgetRmtLctnElctrncAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max2048Text target = null;
            // This returns the Max2048Text element or null, and never throws for a missing
            // element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max2048Text)get_store().find_element_user(RMTLCTNELCTRNCADR$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "RmtLctnElctrncAdr" element
     */
    public boolean isSetRmtLctnElctrncAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count.
            return get_store().count_elements(RMTLCTNELCTRNCADR$4) != 0;
        }
    }
    
    /**
     * Sets the "RmtLctnElctrncAdr" element
     */
    public void setRmtLctnElctrncAdr(java.lang.String rmtLctnElctrncAdr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The string setter is find-or-create, so there is at most one child after any number
            // of calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMTLCTNELCTRNCADR$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RMTLCTNELCTRNCADR$4);
            }
            target.setStringValue(rmtLctnElctrncAdr);
        }
    }
    
    /**
     * Sets (as xml) the "RmtLctnElctrncAdr" element
     */
    public void xsetRmtLctnElctrncAdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max2048Text rmtLctnElctrncAdr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max2048Text target = null;
            // The xml setter follows the same find-or-create order as the string setter.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max2048Text)get_store().find_element_user(RMTLCTNELCTRNCADR$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max2048Text)get_store().add_element_user(RMTLCTNELCTRNCADR$4);
            }
            target.set(rmtLctnElctrncAdr);
        }
    }
    
    /**
     * Unsets the "RmtLctnElctrncAdr" element
     */
    public void unsetRmtLctnElctrncAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed.
            get_store().remove_element(RMTLCTNELCTRNCADR$4, 0);
        }
    }
    
    /**
     * Gets the "RmtLctnPstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NameAndAddress10 getRmtLctnPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NameAndAddress10 target = null;
            // A missing postal address gives null here, not an empty NameAndAddress10.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NameAndAddress10)get_store().find_element_user(RMTLCTNPSTLADR$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RmtLctnPstlAdr" element
     */
    public boolean isSetRmtLctnPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count, as for the other children.
            return get_store().count_elements(RMTLCTNPSTLADR$6) != 0;
        }
    }
    
    /**
     * Sets the "RmtLctnPstlAdr" element
     */
    public void setRmtLctnPstlAdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NameAndAddress10 rmtLctnPstlAdr)
    {
        // This delegates to generatedSetterHelperImpl with the singleton kind and index 0, the
        // same position the getter and unset use. No monitor block is taken in this method.
        generatedSetterHelperImpl(rmtLctnPstlAdr, RMTLCTNPSTLADR$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtLctnPstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NameAndAddress10 addNewRmtLctnPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NameAndAddress10 target = null;
            // This appends without first looking for an existing child, unlike the set methods. If
            // one already exists, a second is added, and the getter and unset still act only on
            // the first at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NameAndAddress10)get_store().add_element_user(RMTLCTNPSTLADR$6);
            return target;
        }
    }
    
    /**
     * Unsets the "RmtLctnPstlAdr" element
     */
    public void unsetRmtLctnPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the postal address at index 0.
            get_store().remove_element(RMTLCTNPSTLADR$6, 0);
        }
    }
}
