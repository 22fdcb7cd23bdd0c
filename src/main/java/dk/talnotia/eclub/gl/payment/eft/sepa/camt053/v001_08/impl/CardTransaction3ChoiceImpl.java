/*
 * XML Type:  CardTransaction3Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardTransaction3Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML CardTransaction3Choice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class CardTransaction3ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardTransaction3Choice
{
    /**
     * Fixed serialization version, so serialized instances stay compatible only while this class's
     * shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the base class, which owns the element store that every accessor
     * below reads and writes through get_store().
     */
    public CardTransaction3ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every find, count and remove call on the Aggtd child; its namespace must match the
     * camt.053.001.08 namespace of the document exactly, or lookups will see no such element.
     */
    private static final javax.xml.namespace.QName AGGTD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Aggtd");
    private static final javax.xml.namespace.QName INDV$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Indv");
    
    
    /**
     * Gets the "Aggtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 getAggtd()
    {
        // Each accessor holds the object's monitor for the whole read or write, so concurrent
        // callers sharing this document cannot interleave store operations.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed, instead of acting on a dead store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 target = null;
            // Index 0 means the first Aggtd child only; if addNewAggtd was called twice, the
            // second element is never returned here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2)get_store().find_element_user(AGGTD$0, 0);
            // An absent element gives null rather than an exception, so callers should test
            // isSetAggtd or the result first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Aggtd" element
     */
    public boolean isSetAggtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching, so no typed object is built just to test presence; any
            // count above zero reports true, duplicates included.
            return get_store().count_elements(AGGTD$0) != 0;
        }
    }
    
    /**
     * Sets the "Aggtd" element
     */
    public void setAggtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 aggtd)
    {
        // The singleton helper overwrites the first Aggtd child, creating it if absent; it leaves
        // any Indv element in place, so keeping only one branch of the choice is up to the caller.
        generatedSetterHelperImpl(aggtd, AGGTD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Aggtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 addNewAggtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 target = null;
            // Always appends, even when an Aggtd already exists; the returned object is live, so
            // filling it in afterwards changes this document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2)get_store().add_element_user(AGGTD$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Aggtd" element
     */
    public void unsetAggtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Aggtd child; a second one from repeated addNewAggtd calls
            // would stay and become what getAggtd returns.
            get_store().remove_element(AGGTD$0, 0);
        }
    }
    
    /**
     * Gets the "Indv" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 getIndv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2)get_store().find_element_user(INDV$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Indv" element
     */
    public boolean isSetIndv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INDV$2) != 0;
        }
    }
    
    /**
     * Sets the "Indv" element
     */
    public void setIndv(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 indv)
    {
        // Writes only the Indv slot; an existing Aggtd is not removed, so switching branches also
        // needs unsetAggtd.
        generatedSetterHelperImpl(indv, INDV$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Indv" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 addNewIndv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2)get_store().add_element_user(INDV$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Indv" element
     */
    public void unsetIndv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Indv child only, leaving any Aggtd element untouched.
            get_store().remove_element(INDV$2, 0);
        }
    }
}
