/*
 * XML Type:  SupplementaryData1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML SupplementaryData1(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class SupplementaryData1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1
{
    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable by
     * this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight to the XMLBeans base class, which holds it and the backing
     * store; this class keeps no state of its own beyond the static element names below.
     */
    public SupplementaryData1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the PlcAndNm child; every PlcAndNm accessor finds its element in the store
     * by this exact namespace and local name, so a mismatch would make lookups return nothing.
     */
    private static final javax.xml.namespace.QName PLCANDNM$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PlcAndNm");
    /**
     * Qualified name of the Envlp child, used the same way by the Envlp accessors.
     */
    private static final javax.xml.namespace.QName ENVLP$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Envlp");
    
    
    /**
     * Gets the "PlcAndNm" element
     */
    public java.lang.String getPlcAndNm()
    {
        // Every store access runs under the shared document monitor, so readers and writers of the
        // same tree take turns instead of interleaving.
        synchronized (monitor())
        {
            // Fails early if this object is no longer attached to a live document, before the
            // store is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first PlcAndNm child; the store hands back null when there is
            // none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PLCANDNM$0, 0);
            // An absent element is reported as null rather than an empty string, so callers can
            // tell missing from blank.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PlcAndNm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max350Text xgetPlcAndNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max350Text target = null;
            // Unlike getPlcAndNm there is no explicit null branch, but the result is still null
            // when the element is absent, since the lookup's result is returned as is.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max350Text)get_store().find_element_user(PLCANDNM$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "PlcAndNm" element
     */
    public boolean isSetPlcAndNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so any number of PlcAndNm children above zero, duplicates
            // included, counts as set.
            return get_store().count_elements(PLCANDNM$0) != 0;
        }
    }
    
    /**
     * Sets the "PlcAndNm" element
     */
    public void setPlcAndNm(java.lang.String plcAndNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PLCANDNM$0, 0);
            // Creates the element on first use, so the setter also works on an object that has no
            // PlcAndNm yet; later calls overwrite the same element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PLCANDNM$0);
            }
            target.setStringValue(plcAndNm);
        }
    }
    
    /**
     * Sets (as xml) the "PlcAndNm" element
     */
    public void xsetPlcAndNm(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max350Text plcAndNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max350Text target = null;
            // Same find-or-create step as setPlcAndNm; the typed value's contents are then copied
            // into this document's element with set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max350Text)get_store().find_element_user(PLCANDNM$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max350Text)get_store().add_element_user(PLCANDNM$0);
            }
            target.set(plcAndNm);
        }
    }
    
    /**
     * Unsets the "PlcAndNm" element
     */
    public void unsetPlcAndNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first PlcAndNm child.
            get_store().remove_element(PLCANDNM$0, 0);
        }
    }
    
    /**
     * Gets the "Envlp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryDataEnvelope1 getEnvlp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryDataEnvelope1 target = null;
            // The returned envelope is a live part of this document, so edits made through it
            // change the tree directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryDataEnvelope1)get_store().find_element_user(ENVLP$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Envlp" element
     */
    public void setEnvlp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryDataEnvelope1 envlp)
    {
        // The singleton helper writes the given envelope's content into the Envlp at index 0,
        // creating that element if it is missing.
        generatedSetterHelperImpl(envlp, ENVLP$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Envlp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryDataEnvelope1 addNewEnvlp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryDataEnvelope1 target = null;
            // Always appends, even when an Envlp already exists, so two calls leave two Envlp
            // children, and getEnvlp then sees only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryDataEnvelope1)get_store().add_element_user(ENVLP$2);
            return target;
        }
    }
}
