/*
 * XML Type:  DisplayCapabilities1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML DisplayCapabilities1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class DisplayCapabilities1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1
{
    /**
     * Fixed serialization version; changing it makes instances serialized earlier with value 1
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to XmlComplexContentImpl, which binds this object to the
     * DisplayCapabilities1 definition; every accessor below reads and writes children through the
     * store that base class provides.
     */
    public DisplayCapabilities1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names used as lookup keys into the store; all three share the camt.054.001.04
     * namespace, so a DispTp, NbOfLines or LineWidth element in any other namespace is never found
     * by these accessors.
     */
    private static final javax.xml.namespace.QName DISPTP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "DispTp");
    private static final javax.xml.namespace.QName NBOFLINES$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "NbOfLines");
    private static final javax.xml.namespace.QName LINEWIDTH$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "LineWidth");
    
    
    /**
     * Gets the "DispTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code.Enum getDispTp()
    {
        // Every accessor locks the same monitor(), so a find followed by an add in a setter cannot
        // interleave with another accessor on the same store.
        synchronized (monitor())
        {
            // Fails before any store access if this object is no longer attached to a document, so
            // a stale reference cannot read or write a detached tree.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first DispTp child; the store returns null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPTP$0, 0);
            if (target == null)
            {
                // An absent element gives null, not a default code, so callers must check for null
                // before using the result.
                return null;
            }
            // getEnumValue maps the element text to the matching UserInterface2Code.Enum constant.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DispTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code xgetDispTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code target = null;
            // Returns the live child object rather than a copy, so changes made through it alter
            // this document; it is null when DispTp is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code)get_store().find_element_user(DISPTP$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "DispTp" element
     */
    public void setDispTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code.Enum dispTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPTP$0, 0);
            // Create-on-demand keeps at most one DispTp from this setter: on an empty object the
            // first call adds the element, and a second call overwrites that same element instead
            // of appending another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPTP$0);
            }
            target.setEnumValue(dispTp);
        }
    }
    
    /**
     * Sets (as xml) the "DispTp" element
     */
    public void xsetDispTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code dispTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code)get_store().find_element_user(DISPTP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.UserInterface2Code)get_store().add_element_user(DISPTP$0);
            }
            // set copies the value of the given object into the child held by this document; the
            // argument itself is not attached.
            target.set(dispTp);
        }
    }
    
    /**
     * Gets the "NbOfLines" element
     */
    public java.lang.String getNbOfLines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFLINES$2, 0);
            if (target == null)
            {
                return null;
            }
            // NbOfLines is held as text, so the content "12" comes back as the string "12" and is
            // not parsed to a number here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfLines" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText xgetNbOfLines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText target = null;
            // Live Max3NumericText child, or null when NbOfLines is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText)get_store().find_element_user(NBOFLINES$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "NbOfLines" element
     */
    public void setNbOfLines(java.lang.String nbOfLines)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-then-add pattern as setDispTp, so repeated calls replace the one NbOfLines
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFLINES$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFLINES$2);
            }
            target.setStringValue(nbOfLines);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfLines" element
     */
    public void xsetNbOfLines(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText nbOfLines)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText)get_store().find_element_user(NBOFLINES$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText)get_store().add_element_user(NBOFLINES$2);
            }
            target.set(nbOfLines);
        }
    }
    
    /**
     * Gets the "LineWidth" element
     */
    public java.lang.String getLineWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with NbOfLines, LineWidth text is returned unparsed, and null means the element
            // is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LINEWIDTH$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "LineWidth" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText xgetLineWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText)get_store().find_element_user(LINEWIDTH$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "LineWidth" element
     */
    public void setLineWidth(java.lang.String lineWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds LineWidth only when none exists, then stores the string; a second call
            // overwrites the first value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LINEWIDTH$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LINEWIDTH$4);
            }
            target.setStringValue(lineWidth);
        }
    }
    
    /**
     * Sets (as xml) the "LineWidth" element
     */
    public void xsetLineWidth(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText lineWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText)get_store().find_element_user(LINEWIDTH$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText)get_store().add_element_user(LINEWIDTH$4);
            }
            target.set(lineWidth);
        }
    }
}
