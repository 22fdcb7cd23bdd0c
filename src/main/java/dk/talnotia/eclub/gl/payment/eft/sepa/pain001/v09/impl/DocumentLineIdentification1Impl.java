/*
 * XML Type:  DocumentLineIdentification1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineIdentification1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML DocumentLineIdentification1(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class DocumentLineIdentification1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineIdentification1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this holder to its schema type; Tp, Nb and RltdDt are added later through the
     * accessors.
     */
    public DocumentLineIdentification1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * QNames for Tp, Nb and RltdDt in the pain.001.001.09 namespace; every accessor below finds
     * its child by one of these.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Tp");
    private static final javax.xml.namespace.QName NB$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Nb");
    private static final javax.xml.namespace.QName RLTDDT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "RltdDt");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineType1 getTp()
    {
        // Holds the shared monitor lock so that the detachment check and the lookup see the same
        // children. Returns the first Tp child, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineType1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineType1)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tp" element
     */
    public boolean isSetTp()
    {
        // True when one or more Tp children exist.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TP$0) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineType1 tp)
    {
        // Base singleton helper on index 0, so only the first Tp child is affected.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineType1 addNewTp()
    {
        // Appends a new, empty Tp even if one already exists. Fill it in through the returned
        // object, which is part of the document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineType1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineType1)get_store().add_element_user(TP$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Tp" element
     */
    public void unsetTp()
    {
        // Removes the first Tp child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TP$0, 0);
        }
    }
    
    /**
     * Gets the "Nb" element
     */
    public java.lang.String getNb()
    {
        // Text of the first Nb child, or null if there is none; this method returns the text
        // exactly as the store gives it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NB$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetNb()
    {
        // Returns the same Nb child typed as Max35Text, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(NB$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Nb" element
     */
    public boolean isSetNb()
    {
        // True when any Nb child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NB$2) != 0;
        }
    }
    
    /**
     * Sets the "Nb" element
     */
    public void setNb(java.lang.String nb)
    {
        // Find-or-create, then set the text, so a second setNb call overwrites the first Nb
        // instead of adding another.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NB$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NB$2);
            }
            target.setStringValue(nb);
        }
    }
    
    /**
     * Sets (as xml) the "Nb" element
     */
    public void xsetNb(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text nb)
    {
        // Typed setter for Nb in the same order: reuse the first child or append one, then set()
        // from the Max35Text value.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(NB$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(NB$2);
            }
            target.set(nb);
        }
    }
    
    /**
     * Unsets the "Nb" element
     */
    public void unsetNb()
    {
        // Removes the first Nb child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(NB$2, 0);
        }
    }
    
    /**
     * Gets the "RltdDt" element
     */
    public java.util.Calendar getRltdDt()
    {
        // Converts the first RltdDt child's text to a java.util.Calendar through getCalendarValue;
        // with no RltdDt child the result is null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RLTDDT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "RltdDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate xgetRltdDt()
    {
        // Returns the RltdDt element typed as ISODate, or null, without converting its text.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(RLTDDT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "RltdDt" element
     */
    public boolean isSetRltdDt()
    {
        // True when any RltdDt child exists, whatever its text.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RLTDDT$4) != 0;
        }
    }
    
    /**
     * Sets the "RltdDt" element
     */
    public void setRltdDt(java.util.Calendar rltdDt)
    {
        // Reuses or appends the first RltdDt child, then writes the Calendar into it through
        // setCalendarValue.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RLTDDT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RLTDDT$4);
            }
            target.setCalendarValue(rltdDt);
        }
    }
    
    /**
     * Sets (as xml) the "RltdDt" element
     */
    public void xsetRltdDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate rltdDt)
    {
        // Typed setter taking an ISODate; after the same find-or-create step, set() takes its
        // value.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(RLTDDT$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().add_element_user(RLTDDT$4);
            }
            target.set(rltdDt);
        }
    }
    
    /**
     * Unsets the "RltdDt" element
     */
    public void unsetRltdDt()
    {
        // Removes the first RltdDt child; Tp and Nb are unaffected.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RLTDDT$4, 0);
        }
    }
}
