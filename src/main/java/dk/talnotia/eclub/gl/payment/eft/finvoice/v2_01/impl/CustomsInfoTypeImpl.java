/*
 * XML Type:  CustomsInfoType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML CustomsInfoType(@).
 *
 * This is a complex type.
 */
public class CustomsInfoTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up to XmlComplexContentImpl; no other state is set up here.
     */
    public CustomsInfoTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the four customs child elements, all in no namespace. Each element is optional,
     * with its own get, xget, isSet, set, xset and unset methods below.
     */
    private static final javax.xml.namespace.QName CNCODE$0 = 
        new javax.xml.namespace.QName("", "CNCode");
    private static final javax.xml.namespace.QName CNNAME$2 = 
        new javax.xml.namespace.QName("", "CNName");
    private static final javax.xml.namespace.QName CNORIGINCOUNTRYCODE$4 = 
        new javax.xml.namespace.QName("", "CNOriginCountryCode");
    private static final javax.xml.namespace.QName CNORIGINCOUNTRYNAME$6 = 
        new javax.xml.namespace.QName("", "CNOriginCountryName");
    
    
    /**
     * Gets the "CNCode" element
     */
    public java.lang.String getCNCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only index 0 is read, so any further CNCode children in parsed XML are ignored; null
            // means absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CNCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CNCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18 xgetCNCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18 target = null;
            // Yields the element object typed as GenericStringType18, or null, without adding an
            // element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18)get_store().find_element_user(CNCODE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "CNCode" element
     */
    public boolean isSetCNCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the CNCode children; an element with empty text still makes this true.
            return get_store().count_elements(CNCODE$0) != 0;
        }
    }
    
    /**
     * Sets the "CNCode" element
     */
    public void setCNCode(java.lang.String cnCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first CNCode is overwritten if present, otherwise one is appended,
            // so these setters never create a duplicate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CNCODE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CNCODE$0);
            }
            target.setStringValue(cnCode);
        }
    }
    
    /**
     * Sets (as xml) the "CNCode" element
     */
    public void xsetCNCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18 cnCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18)get_store().find_element_user(CNCODE$0, 0);
            if (target == null)
            {
                // Created empty when missing, then given a copy of the argument's content; the
                // argument remains detached.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18)get_store().add_element_user(CNCODE$0);
            }
            target.set(cnCode);
        }
    }
    
    /**
     * Unsets the "CNCode" element
     */
    public void unsetCNCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CNCode. When it was the only one, isSetCNCode turns false and
            // getCNCode returns null.
            get_store().remove_element(CNCODE$0, 0);
        }
    }
    
    /**
     * Gets the "CNName" element
     */
    public java.lang.String getCNName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null here means no CNName child; otherwise its text is returned as a plain string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CNNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CNName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 xgetCNName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            // GenericStringType135 is shared with CNOriginCountryName. Null is returned rather
            // than a new element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(CNNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "CNName" element
     */
    public boolean isSetCNName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged by count alone, not by content.
            return get_store().count_elements(CNNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "CNName" element
     */
    public void setCNName(java.lang.String cnName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Repeated calls keep overwriting the same first CNName instead of appending more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CNNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CNNAME$2);
            }
            target.setStringValue(cnName);
        }
    }
    
    /**
     * Sets (as xml) the "CNName" element
     */
    public void xsetCNName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 cnName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(CNNAME$2, 0);
            if (target == null)
            {
                // The element is added only when absent, then takes a copy of the argument.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().add_element_user(CNNAME$2);
            }
            target.set(cnName);
        }
    }
    
    /**
     * Unsets the "CNName" element
     */
    public void unsetCNName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first CNName child; the other customs elements are unaffected.
            get_store().remove_element(CNNAME$2, 0);
        }
    }
    
    /**
     * Gets the "CNOriginCountryCode" element
     */
    public java.lang.String getCNOriginCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first CNOriginCountryCode only, returning null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CNORIGINCOUNTRYCODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CNOriginCountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetCNOriginCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            // Uses the same CountryCodeType as the buyer address CountryCode, so both codes share
            // one value type.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(CNORIGINCOUNTRYCODE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "CNOriginCountryCode" element
     */
    public boolean isSetCNOriginCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one CNOriginCountryCode element exists, even with empty text.
            return get_store().count_elements(CNORIGINCOUNTRYCODE$4) != 0;
        }
    }
    
    /**
     * Sets the "CNOriginCountryCode" element
     */
    public void setCNOriginCountryCode(java.lang.String cnOriginCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the element on first use and overwrites it afterwards, so there is never
            // more than the one it finds or adds.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CNORIGINCOUNTRYCODE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CNORIGINCOUNTRYCODE$4);
            }
            target.setStringValue(cnOriginCountryCode);
        }
    }
    
    /**
     * Sets (as xml) the "CNOriginCountryCode" element
     */
    public void xsetCNOriginCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType cnOriginCountryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(CNORIGINCOUNTRYCODE$4, 0);
            if (target == null)
            {
                // Appended when missing, then filled by copying the argument's content.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(CNORIGINCOUNTRYCODE$4);
            }
            target.set(cnOriginCountryCode);
        }
    }
    
    /**
     * Unsets the "CNOriginCountryCode" element
     */
    public void unsetCNOriginCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CNOriginCountryCode; isSetCNOriginCountryCode reflects the new
            // count.
            get_store().remove_element(CNORIGINCOUNTRYCODE$4, 0);
        }
    }
    
    /**
     * Gets the "CNOriginCountryName" element
     */
    public java.lang.String getCNOriginCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when there is no CNOriginCountryName child; otherwise the first one's text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CNORIGINCOUNTRYNAME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CNOriginCountryName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 xgetCNOriginCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            // Returns the first element itself, or null, without changing the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(CNORIGINCOUNTRYNAME$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "CNOriginCountryName" element
     */
    public boolean isSetCNOriginCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children named CNOriginCountryName; zero means unset.
            return get_store().count_elements(CNORIGINCOUNTRYNAME$6) != 0;
        }
    }
    
    /**
     * Sets the "CNOriginCountryName" element
     */
    public void setCNOriginCountryName(java.lang.String cnOriginCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the existing first element or adds one; never appends a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CNORIGINCOUNTRYNAME$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CNORIGINCOUNTRYNAME$6);
            }
            target.setStringValue(cnOriginCountryName);
        }
    }
    
    /**
     * Sets (as xml) the "CNOriginCountryName" element
     */
    public void xsetCNOriginCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 cnOriginCountryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(CNORIGINCOUNTRYNAME$6, 0);
            if (target == null)
            {
                // Adds the element when absent, then copies in the argument's content.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().add_element_user(CNORIGINCOUNTRYNAME$6);
            }
            target.set(cnOriginCountryName);
        }
    }
    
    /**
     * Unsets the "CNOriginCountryName" element
     */
    public void unsetCNOriginCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CNOriginCountryName child.
            get_store().remove_element(CNORIGINCOUNTRYNAME$6, 0);
        }
    }
}
