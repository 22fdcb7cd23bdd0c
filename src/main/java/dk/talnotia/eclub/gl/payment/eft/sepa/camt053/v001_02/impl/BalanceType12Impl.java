/*
 * XML Type:  BalanceType12
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML BalanceType12(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class BalanceType12Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12
{
    /**
     * Fixed serialization version, so serialized instances stay compatible only while it is left
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Attaches this object to its store through XmlComplexContentImpl. The CdOrPrtry and SubTp
     * accessors share that store.
     */
    public BalanceType12Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the CdOrPrtry child, which holds a BalanceType5Choice.
     */
    private static final javax.xml.namespace.QName CDORPRTRY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CdOrPrtry");
    /**
     * Qualified name of the optional SubTp child, which holds a BalanceSubType1Choice.
     */
    private static final javax.xml.namespace.QName SUBTP$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "SubTp");
    
    
    /**
     * Gets the "CdOrPrtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType5Choice getCdOrPrtry()
    {
        // Every store access is made while holding the document monitor.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType5Choice target = null;
            // Reads only the first CdOrPrtry. The returned choice object is live, so setting its
            // Cd or Prtry edits this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType5Choice)get_store().find_element_user(CDORPRTRY$0, 0);
            if (target == null)
            {
                // An absent CdOrPrtry yields null. CdOrPrtry has no isSet or unset accessor in
                // this class, so once written it can only be overwritten.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CdOrPrtry" element
     */
    public void setCdOrPrtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType5Choice cdOrPrtry)
    {
        // The singleton helper overwrites the first CdOrPrtry, or creates one if none exists, by
        // copying cdOrPrtry's contents.
        generatedSetterHelperImpl(cdOrPrtry, CDORPRTRY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdOrPrtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType5Choice addNewCdOrPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType5Choice target = null;
            // Always appends. Calling it while CdOrPrtry exists produces a second element, and
            // getCdOrPrtry still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType5Choice)get_store().add_element_user(CDORPRTRY$0);
            return target;
        }
    }
    
    /**
     * Gets the "SubTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceSubType1Choice getSubTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceSubType1Choice target = null;
            // Only the first SubTp is read. Null means the optional subtype is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceSubType1Choice)get_store().find_element_user(SUBTP$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubTp" element
     */
    public boolean isSetSubTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; it is true whenever at least one SubTp exists.
            return get_store().count_elements(SUBTP$2) != 0;
        }
    }
    
    /**
     * Sets the "SubTp" element
     */
    public void setSubTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceSubType1Choice subTp)
    {
        // Replaces the first SubTp, or adds one, with a copy of subTp.
        generatedSetterHelperImpl(subTp, SUBTP$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceSubType1Choice addNewSubTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceSubType1Choice target = null;
            // Appends an empty SubTp that the caller then fills in through the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceSubType1Choice)get_store().add_element_user(SUBTP$2);
            return target;
        }
    }
    
    /**
     * Unsets the "SubTp" element
     */
    public void unsetSubTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first SubTp. After removing a single one, isSetSubTp returns false.
            get_store().remove_element(SUBTP$2, 0);
        }
    }
}
