/*
 * XML Type:  GenericIdentification32
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification32
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML GenericIdentification32(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class GenericIdentification32Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification32
{
    /**
     * Kept fixed so the serialized form of this class keeps the same version identifier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed to the base class decides how the Id, Tp, Issr and ShrtNm children
     * are typed when looked up below.
     */
    public GenericIdentification32Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Id is the only child here without isSet and unset accessors, so it can be added and changed
     * but not removed through this class.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Id");
    /**
     * Tp holds a code value, read and written as PartyType3Code.Enum rather than as a string.
     */
    private static final javax.xml.namespace.QName TP$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Tp");
    /**
     * Issr in this type is also a code, typed as PartyType4Code, unlike the text Issr in the other
     * identification types.
     */
    private static final javax.xml.namespace.QName ISSR$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Issr");
    /**
     * ShrtNm is a text child with isSet and unset accessors.
     */
    private static final javax.xml.namespace.QName SHRTNM$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "ShrtNm");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        // Locks the monitor shared by the whole document so the lookup and read cannot interleave
        // with writes from other threads on the same tree.
        synchronized (monitor())
        {
            // Fails at once when this object has been detached from its document, before touching
            // the store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            // Null means no Id child is present.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // The cast expects the store to type Id as Max35Text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
            // The result is the node inside the document, or null when Id is absent.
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
            // Finding first keeps a single Id child: a second setId call overwrites the text
            // rather than adding another element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            // Writes the string into whichever element was found or just added.
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(ID$0);
            }
            // Copies the argument's value into the node; the argument itself is not inserted into
            // the tree.
            target.set(id);
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code.Enum getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Tp is read through the SimpleValue interface so its text can be turned into an enum
            // constant below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$2, 0);
            if (target == null)
            {
                // Null means no Tp element is present.
                return null;
            }
            // getEnumValue maps the element's text to an enum constant, and the cast expects the
            // schema to type Tp as PartyType3Code.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code xgetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code target = null;
            // Returns the typed node itself, which carries the code and can be changed in place;
            // null when Tp is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code)get_store().find_element_user(TP$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Tp" element
     */
    public boolean isSetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Tp children, found by counting rather than by reading a value.
            return get_store().count_elements(TP$2) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code.Enum tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up first means setTp replaces the code of an existing Tp instead of adding a
            // second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$2, 0);
            if (target == null)
            {
                // Adds Tp when it is missing, so isSetTp returns true after this call.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TP$2);
            }
            // setEnumValue writes the text of the given enum constant into the element.
            target.setEnumValue(tp);
        }
    }
    
    /**
     * Sets (as xml) the "Tp" element
     */
    public void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code)get_store().find_element_user(TP$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType3Code)get_store().add_element_user(TP$2);
            }
            // Copies the code held by the argument into the document's Tp node.
            target.set(tp);
        }
    }
    
    /**
     * Unsets the "Tp" element
     */
    public void unsetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Tp child; getTp then returns null when it was the only one.
            get_store().remove_element(TP$2, 0);
        }
    }
    
    /**
     * Gets the "Issr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code.Enum getIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child lookup as for Tp, applied to Issr.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSR$4, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text to a constant, and the cast expects the schema to type
            // Issr as PartyType4Code.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Issr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code xgetIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code)get_store().find_element_user(ISSR$4, 0);
            // Returns the typed Issr node inside the document, or null when absent.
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
            // Counts Issr children; true for one or more.
            return get_store().count_elements(ISSR$4) != 0;
        }
    }
    
    /**
     * Sets the "Issr" element
     */
    public void setIssr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code.Enum issr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finding before adding keeps at most one Issr child across repeated setIssr calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSR$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISSR$4);
            }
            // Writes the text of the given PartyType4Code constant into the element found or added
            // above.
            target.setEnumValue(issr);
        }
    }
    
    /**
     * Sets (as xml) the "Issr" element
     */
    public void xsetIssr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code issr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code)get_store().find_element_user(ISSR$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code)get_store().add_element_user(ISSR$4);
            }
            // Copies the code held by the argument into the existing or newly added Issr node.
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
            // Removes the first Issr child; a later setIssr or xsetIssr adds it again.
            get_store().remove_element(ISSR$4, 0);
        }
    }
    
    /**
     * Gets the "ShrtNm" element
     */
    public java.lang.String getShrtNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first ShrtNm child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHRTNM$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ShrtNm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetShrtNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SHRTNM$6, 0);
            // The node returned is part of the document, so edits through it change ShrtNm; null
            // when absent.
            return target;
        }
    }
    
    /**
     * True if has "ShrtNm" element
     */
    public boolean isSetShrtNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ShrtNm child exists.
            return get_store().count_elements(SHRTNM$6) != 0;
        }
    }
    
    /**
     * Sets the "ShrtNm" element
     */
    public void setShrtNm(java.lang.String shrtNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHRTNM$6, 0);
            if (target == null)
            {
                // Creates ShrtNm on first use; later calls find it above and overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHRTNM$6);
            }
            // Stores the string as the element's text.
            target.setStringValue(shrtNm);
        }
    }
    
    /**
     * Sets (as xml) the "ShrtNm" element
     */
    public void xsetShrtNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text shrtNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SHRTNM$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(SHRTNM$6);
            }
            // Copies the argument's value into the ShrtNm node held by this document.
            target.set(shrtNm);
        }
    }
    
    /**
     * Unsets the "ShrtNm" element
     */
    public void unsetShrtNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ShrtNm child; afterwards isSetShrtNm is false when it was the only
            // one.
            get_store().remove_element(SHRTNM$6, 0);
        }
    }
}
