/*
 * XML Type:  SequenceRange1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML SequenceRange1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class SequenceRange1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1
{
    /**
     * Maps a camt.053.001.08 SequenceRange1 element to Java through XMLBeans, exposing two child
     * elements, FrSeq and ToSeq, each as a plain string and as a Max35Text typed value. Every
     * accessor locks the shared store monitor, checks that the object is still attached, and then
     * looks up the first child with the matching qualified name. Getters return null when the
     * element is absent. Setters create the element on first use and otherwise overwrite the first
     * occurrence, so repeated sets never add duplicates. The two elements are handled
     * independently, and no order of calls between them is required.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here is kept by the superclass, which uses it to bind this object to
     * its store and type.
     */
    public SequenceRange1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names carry the camt.053.001.08 namespace URI, so child elements in any other namespace
     * are never matched by these lookups.
     */
    private static final javax.xml.namespace.QName FRSEQ$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FrSeq");
    private static final javax.xml.namespace.QName TOSEQ$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ToSeq");
    
    
    /**
     * Gets the "FrSeq" element
     */
    public java.lang.String getFrSeq()
    {
        // Holding the monitor makes the find-then-read atomic with respect to other threads
        // working on the same document.
        synchronized (monitor())
        {
            // Fails early if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first FrSeq child, and any later FrSeq siblings are ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRSEQ$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FrSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetFrSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Returns the live typed node, or null when FrSeq is absent, so callers must
            // null-check before use.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(FRSEQ$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "FrSeq" element
     */
    public void setFrSeq(java.lang.String frSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRSEQ$0, 0);
            // When FrSeq is missing, a new child is appended. For example, setFrSeq("1") followed
            // by setFrSeq("2") leaves a single FrSeq holding "2".
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRSEQ$0);
            }
            target.setStringValue(frSeq);
        }
    }
    
    /**
     * Sets (as xml) the "FrSeq" element
     */
    public void xsetFrSeq(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text frSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(FRSEQ$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(FRSEQ$0);
            }
            // Copies the given value's content into the node owned by this document instead of
            // attaching the argument object itself.
            target.set(frSeq);
        }
    }
    
    /**
     * Gets the "ToSeq" element
     */
    public java.lang.String getToSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Uses the same lookup as FrSeq on the ToSeq name. The two values are never compared
            // here, so a ToSeq below FrSeq is accepted.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOSEQ$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ToSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetToSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(TOSEQ$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ToSeq" element
     */
    public void setToSeq(java.lang.String toSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOSEQ$2, 0);
            if (target == null)
            {
                // Creates ToSeq on first set, and later calls overwrite that same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOSEQ$2);
            }
            target.setStringValue(toSeq);
        }
    }
    
    /**
     * Sets (as xml) the "ToSeq" element
     */
    public void xsetToSeq(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text toSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(TOSEQ$2, 0);
            if (target == null)
            {
                // Mirrors xsetFrSeq: a missing ToSeq is added before its content is replaced.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(TOSEQ$2);
            }
            target.set(toSeq);
        }
    }
}
