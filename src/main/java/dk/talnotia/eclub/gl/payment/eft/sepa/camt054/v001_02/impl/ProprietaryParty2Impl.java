/*
 * XML Type:  ProprietaryParty2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryParty2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML ProprietaryParty2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class ProprietaryParty2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryParty2
{
    /**
     * Fixed serial version identifier; no instance fields are declared here, only static names.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Built by the XMLBeans type system with its schema type; the base class keeps that type for
     * the store that these accessors read and write.
     */
    public ProprietaryParty2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the Tp and Pty children, both in the camt.054.001.02 namespace.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Tp");
    private static final javax.xml.namespace.QName PTY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Pty");
    
    
    /**
     * Gets the "Tp" element
     */
    public java.lang.String getTp()
    {
        // All access to the store runs under the document's monitor, making a lookup and the
        // following read or write atomic for threads sharing the document.
        synchronized (monitor())
        {
            // Rejects use of an object that has been removed from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first Tp child: <Tp>ABC</Tp> gives "ABC", and no Tp gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text xgetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            // Returns the typed Tp as stored, which is null when absent and otherwise live, so
            // changes to it are changes to the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(TP$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(java.lang.String tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing Tp before adding one, so this setter keeps at most the one Tp
            // it writes, overwriting it on each call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TP$0);
            }
            target.setStringValue(tp);
        }
    }
    
    /**
     * Sets (as xml) the "Tp" element
     */
    public void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().add_element_user(TP$0);
            }
            // Assigns the typed value with set instead of the text conversion used by setTp.
            target.set(tp);
        }
    }
    
    /**
     * Gets the "Pty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32 getPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32 target = null;
            // Returns the live PartyIdentification32 child or null when no Pty exists; the
            // explicit null branch does not change the result.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32)get_store().find_element_user(PTY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Pty" element
     */
    public void setPty(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32 pty)
    {
        // Uses the singleton kind, so the helper reuses the Pty at index 0 and adds one only when
        // there is none.
        generatedSetterHelperImpl(pty, PTY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Pty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32 addNewPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32 target = null;
            // Appends a new empty Pty without checking for an existing one; a second call leaves
            // two Pty elements, and getPty keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32)get_store().add_element_user(PTY$2);
            return target;
        }
    }
}
