/*
 * XML Type:  DirectDebitTransaction6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.impl;
/**
 * An XML DirectDebitTransaction6(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public class DirectDebitTransaction6Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6
{
    private static final long serialVersionUID = 1L;
    
    public DirectDebitTransaction6Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the four child elements. Every lookup, count, add and remove for one element uses
     * the same QName, so changing one here changes all of them.
     */
    private static final javax.xml.namespace.QName MNDTRLTDINF$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "MndtRltdInf");
    private static final javax.xml.namespace.QName CDTRSCHMEID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "CdtrSchmeId");
    /**
     * PreNtfctnId and PreNtfctnDt are separate children, and setting one neither creates nor
     * removes the other.
     */
    private static final javax.xml.namespace.QName PRENTFCTNID$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "PreNtfctnId");
    private static final javax.xml.namespace.QName PRENTFCTNDT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "PreNtfctnDt");
    
    
    /**
     * Gets the "MndtRltdInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.MandateRelatedInformation6 getMndtRltdInf()
    {
        // The monitor is shared with the rest of the document, so this lookup cannot run during
        // another thread's change to it.
        synchronized (monitor())
        {
            // Throws once this object has been removed from its document, so a detached wrapper
            // never reads a store it has left.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.MandateRelatedInformation6 target = null;
            // Takes the first MndtRltdInf child. The cast holds because the store builds each
            // child with the schema's declared type.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.MandateRelatedInformation6)get_store().find_element_user(MNDTRLTDINF$0, 0);
            if (target == null)
            {
                // Absent means null, so callers check isSetMndtRltdInf or test for null before
                // reading fields.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "MndtRltdInf" element
     */
    public boolean isSetMndtRltdInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count of 1 or more gives true. For example, one MndtRltdInf child gives 1 != 0.
            return get_store().count_elements(MNDTRLTDINF$0) != 0;
        }
    }
    
    /**
     * Sets the "MndtRltdInf" element
     */
    public void setMndtRltdInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.MandateRelatedInformation6 mndtRltdInf)
    {
        // The singleton kind makes the helper target index 0 and add the element when it is
        // missing, so a second call replaces it instead of appending.
        generatedSetterHelperImpl(mndtRltdInf, MNDTRLTDINF$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MndtRltdInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.MandateRelatedInformation6 addNewMndtRltdInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.MandateRelatedInformation6 target = null;
            // Appends without looking for an existing child, so use it for the empty case. With
            // one already present, getMndtRltdInf still returns the older one at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.MandateRelatedInformation6)get_store().add_element_user(MNDTRLTDINF$0);
            return target;
        }
    }
    
    /**
     * Unsets the "MndtRltdInf" element
     */
    public void unsetMndtRltdInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first match, which is the one child the getter reads.
            get_store().remove_element(MNDTRLTDINF$0, 0);
        }
    }
    
    /**
     * Gets the "CdtrSchmeId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 getCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // Same pattern as MndtRltdInf: the first CdtrSchmeId child, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().find_element_user(CDTRSCHMEID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrSchmeId" element
     */
    public boolean isSetCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Paired with unsetCdtrSchmeId. A set followed by an unset leaves the count at 0, so
            // this returns false.
            return get_store().count_elements(CDTRSCHMEID$2) != 0;
        }
    }
    
    /**
     * Sets the "CdtrSchmeId" element
     */
    public void setCdtrSchmeId(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 cdtrSchmeId)
    {
        // No lock block here. The helper does the find-or-add and the set itself.
        generatedSetterHelperImpl(cdtrSchmeId, CDTRSCHMEID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrSchmeId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 addNewCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // Returns the new, empty PartyIdentification32 so the caller can fill it in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().add_element_user(CDTRSCHMEID$2);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrSchmeId" element
     */
    public void unsetCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CDTRSCHMEID$2, 0);
        }
    }
    
    /**
     * Gets the "PreNtfctnId" element
     */
    public java.lang.String getPreNtfctnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Text elements use SimpleValue for plain reads, and the typed Max35Text view comes
            // only through xgetPreNtfctnId.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRENTFCTNID$4, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element content as a String. The null case above covers a missing
            // element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PreNtfctnId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text xgetPreNtfctnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().find_element_user(PRENTFCTNID$4, 0);
            // Returns the typed element itself, or null. Unlike getPreNtfctnId, it extracts no
            // text.
            return target;
        }
    }
    
    /**
     * True if has "PreNtfctnId" element
     */
    public boolean isSetPreNtfctnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRENTFCTNID$4) != 0;
        }
    }
    
    /**
     * Sets the "PreNtfctnId" element
     */
    public void setPreNtfctnId(java.lang.String preNtfctnId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRENTFCTNID$4, 0);
            if (target == null)
            {
                // The first set adds the element, and later sets reuse index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRENTFCTNID$4);
            }
            target.setStringValue(preNtfctnId);
        }
    }
    
    /**
     * Sets (as xml) the "PreNtfctnId" element
     */
    public void xsetPreNtfctnId(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text preNtfctnId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().find_element_user(PRENTFCTNID$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().add_element_user(PRENTFCTNID$4);
            }
            // Sets from a typed Max35Text instead of a String, the xml-form partner of
            // setPreNtfctnId.
            target.set(preNtfctnId);
        }
    }
    
    /**
     * Unsets the "PreNtfctnId" element
     */
    public void unsetPreNtfctnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PRENTFCTNID$4, 0);
        }
    }
    
    /**
     * Gets the "PreNtfctnDt" element
     */
    public java.util.Calendar getPreNtfctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRENTFCTNDT$6, 0);
            if (target == null)
            {
                // A missing PreNtfctnDt gives null, never a default date.
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "PreNtfctnDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODate xgetPreNtfctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODate)get_store().find_element_user(PRENTFCTNDT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "PreNtfctnDt" element
     */
    public boolean isSetPreNtfctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one PreNtfctnDt exists, and false after an unset that removed the
            // only one.
            return get_store().count_elements(PRENTFCTNDT$6) != 0;
        }
    }
    
    /**
     * Sets the "PreNtfctnDt" element
     */
    public void setPreNtfctnDt(java.util.Calendar preNtfctnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRENTFCTNDT$6, 0);
            if (target == null)
            {
                // Adds PreNtfctnDt only when missing, so repeated sets keep a single element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRENTFCTNDT$6);
            }
            target.setCalendarValue(preNtfctnDt);
        }
    }
    
    /**
     * Sets (as xml) the "PreNtfctnDt" element
     */
    public void xsetPreNtfctnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODate preNtfctnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODate)get_store().find_element_user(PRENTFCTNDT$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODate)get_store().add_element_user(PRENTFCTNDT$6);
            }
            // Sets from a typed ISODate, the xml-form counterpart of setPreNtfctnDt.
            target.set(preNtfctnDt);
        }
    }
    
    /**
     * Unsets the "PreNtfctnDt" element
     */
    public void unsetPreNtfctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards isSetPreNtfctnDt gives false if this was the only child with that name.
            get_store().remove_element(PRENTFCTNDT$6, 0);
        }
    }
}
