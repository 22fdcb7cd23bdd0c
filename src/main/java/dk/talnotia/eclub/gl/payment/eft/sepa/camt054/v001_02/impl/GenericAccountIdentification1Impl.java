/*
 * XML Type:  GenericAccountIdentification1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GenericAccountIdentification1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML GenericAccountIdentification1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class GenericAccountIdentification1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GenericAccountIdentification1
{
    /**
     * Fixed at 1 so serialized instances stay readable as long as the value is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type supplied by XmlBeans to the base class; the object starts with no Id,
     * SchmeNm or Issr.
     */
    public GenericAccountIdentification1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The three qualified names drive every store call below; a change to either part makes the
     * accessors miss elements that are present.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Id");
    private static final javax.xml.namespace.QName SCHMENM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "SchmeNm");
    private static final javax.xml.namespace.QName ISSR$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Issr");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        // The lock on the document's shared monitor keeps this read from interleaving with writes
        // through other objects of the same document, and check_orphaned stops use after the
        // object has been removed.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                // Null is returned for an absent Id, so callers can tell it apart from an empty
                // string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max34Text xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max34Text target = null;
            // The Max34Text form gives the element itself, so changes through it reach the
            // document; null when Id is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max34Text)get_store().find_element_user(ID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finding before adding makes setId overwrite the single Id: setId("A") then
            // setId("B") leaves one Id with text B.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            // The string is written as the element's text; the store keeps the first Id as the
            // only one.
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max34Text id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max34Text target = null;
            // Same find-or-add as setId, but the typed Max34Text value is assigned through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max34Text)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max34Text)get_store().add_element_user(ID$0);
            }
            target.set(id);
        }
    }
    
    /**
     * Gets the "SchmeNm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountSchemeName1Choice getSchmeNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountSchemeName1Choice target = null;
            // Returns the AccountSchemeName1Choice element held in the document, not a copy of its
            // content; null when SchmeNm is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountSchemeName1Choice)get_store().find_element_user(SCHMENM$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SchmeNm" element
     */
    public boolean isSetSchmeNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any number of SchmeNm children above zero.
            return get_store().count_elements(SCHMENM$2) != 0;
        }
    }
    
    /**
     * Sets the "SchmeNm" element
     */
    public void setSchmeNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountSchemeName1Choice schmeNm)
    {
        // The singleton helper works on the SchmeNm at index 0, creating it if needed, so a set
        // never leaves a second SchmeNm.
        generatedSetterHelperImpl(schmeNm, SCHMENM$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SchmeNm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountSchemeName1Choice addNewSchmeNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountSchemeName1Choice target = null;
            // Appends an empty SchmeNm each time it is called; when one already exists, getSchmeNm
            // keeps returning the earlier one at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountSchemeName1Choice)get_store().add_element_user(SCHMENM$2);
            return target;
        }
    }
    
    /**
     * Unsets the "SchmeNm" element
     */
    public void unsetSchmeNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first SchmeNm; check isSetSchmeNm first if it may be absent.
            get_store().remove_element(SCHMENM$2, 0);
        }
    }
    
    /**
     * Gets the "Issr" element
     */
    public java.lang.String getIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Issr is read the same way as Id, with null for an absent element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Issr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text xgetIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            // The typed form here is Max35Text, whereas Id uses Max34Text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(ISSR$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Issr" element
     */
    public boolean isSetIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence of Issr only, independent of Id and SchmeNm.
            return get_store().count_elements(ISSR$4) != 0;
        }
    }
    
    /**
     * Sets the "Issr" element
     */
    public void setIssr(java.lang.String issr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first so repeated calls keep one Issr and only replace its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSR$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISSR$4);
            }
            target.setStringValue(issr);
        }
    }
    
    /**
     * Sets (as xml) the "Issr" element
     */
    public void xsetIssr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text issr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            // Assigns the typed value onto the existing Issr, or onto a new one added when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(ISSR$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().add_element_user(ISSR$4);
            }
            target.set(issr);
        }
    }
    
    /**
     * Unsets the "Issr" element
     */
    public void unsetIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Issr only; Id and SchmeNm are untouched.
            get_store().remove_element(ISSR$4, 0);
        }
    }
}
