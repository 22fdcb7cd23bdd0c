/*
 * XML Type:  GenericIdentification30
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericIdentification30
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML GenericIdentification30(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class GenericIdentification30Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericIdentification30
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes sType unchanged to the base class, which keeps it as the schema type for this
     * GenericIdentification30 value and supplies the store every accessor uses.
     */
    public GenericIdentification30Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified names for the three children. The store matches both parts, so
     * same-named elements in other namespaces are not picked up.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Id");
    private static final javax.xml.namespace.QName ISSR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Issr");
    private static final javax.xml.namespace.QName SCHMENM$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "SchmeNm");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        // All accessors in this class synchronize on the same monitor, so the find-then-add steps
        // in the setters run as one unit relative to other code holding that monitor.
        synchronized (monitor())
        {
            // Throws before touching the store when this object is no longer attached to a
            // document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            // A missing Id gives null. Id has no isSet or unset method here, so null is the only
            // way to see that it is absent.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact4AlphaNumericText xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact4AlphaNumericText target = null;
            // Typed as Exact4AlphaNumericText rather than the Max35Text used by Issr and SchmeNm.
            // It returns the live stored child, or null if Id is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact4AlphaNumericText)get_store().find_element_user(ID$0, 0);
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
            // Only the first Id is looked up, so with duplicate Id elements setId overwrites the
            // first and leaves the others untouched.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                // Reached only when no Id exists yet; the new child is then given the text on the
                // next line.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact4AlphaNumericText id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact4AlphaNumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact4AlphaNumericText)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact4AlphaNumericText)get_store().add_element_user(ID$0);
            }
            // Copies the argument's value into the stored Id; the argument object itself stays
            // outside the document.
            target.set(id);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSR$2, 0);
            // Issr is read under the same index-0 rule; a missing Issr returns null. Unlike
            // GenericIdentification1, Issr here has no isSet or unset method.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ISSR$2, 0);
            // Returns the live typed Issr child, or null if it is absent.
            return target;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSR$2, 0);
            // Find-or-add: setIssr("X") on a value with no Issr appends one holding X, and a later
            // setIssr("Y") replaces X in that same element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISSR$2);
            }
            target.setStringValue(issr);
        }
    }
    
    /**
     * Sets (as xml) the "Issr" element
     */
    public void xsetIssr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text issr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ISSR$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(ISSR$2);
            }
            // The stored Issr takes a copy of the argument's value, so later edits to the argument
            // are not seen in the document.
            target.set(issr);
        }
    }
    
    /**
     * Gets the "SchmeNm" element
     */
    public java.lang.String getSchmeNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCHMENM$4, 0);
            if (target == null)
            {
                // Null marks an absent SchmeNm; isSetSchmeNm answers the same question without
                // reading the text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SchmeNm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetSchmeNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(SCHMENM$4, 0);
            // Returns the live stored child or null; this getter adds no element.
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
            // True for one or more SchmeNm children; the count decides, not the text.
            return get_store().count_elements(SCHMENM$4) != 0;
        }
    }
    
    /**
     * Sets the "SchmeNm" element
     */
    public void setSchmeNm(java.lang.String schmeNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCHMENM$4, 0);
            // Reuses the first SchmeNm if present, so repeated calls do not add further elements.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SCHMENM$4);
            }
            target.setStringValue(schmeNm);
        }
    }
    
    /**
     * Sets (as xml) the "SchmeNm" element
     */
    public void xsetSchmeNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text schmeNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(SCHMENM$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(SCHMENM$4);
            }
            // Copies the argument's value into the stored SchmeNm rather than inserting the
            // argument.
            target.set(schmeNm);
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
            // Removes only the SchmeNm at index 0; any further duplicates remain and keep
            // isSetSchmeNm true.
            get_store().remove_element(SCHMENM$4, 0);
        }
    }
}
