/*
 * XML Type:  SecuritiesAccount13
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SecuritiesAccount13
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML SecuritiesAccount13(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class SecuritiesAccount13Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SecuritiesAccount13
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The SchemaType passed to the superclass binds this instance to the SecuritiesAccount13
     * schema type. Every accessor below then reads and writes child elements through the store the
     * superclass holds, not through fields of this class.
     */
    public SecuritiesAccount13Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the Id, Tp and Nm children. Lookups in the store match namespace and
     * local name together, so the namespace URI must equal the document's namespace or the
     * accessors find nothing.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Id");
    private static final javax.xml.namespace.QName TP$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Tp");
    private static final javax.xml.namespace.QName NM$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Nm");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        // Each accessor locks on monitor(), so the lookup and the read or write below happen as
        // one step for other threads using the same monitor.
        synchronized (monitor())
        {
            // check_orphaned throws when this object no longer belongs to a live document, for
            // instance after its element was removed. A stale reference fails here instead of
            // reading detached content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 takes the first Id child. When no Id exists the store returns null, and the
            // method passes that on as a null result rather than throwing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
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
            // No null check is needed, because an absent Id already comes back as null, the same
            // outcome as getId. The difference is that the caller gets the typed Max35Text value
            // instead of its text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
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
            // Find-or-create: an existing Id is reused, so repeated calls overwrite the value
            // instead of appending a second Id element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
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
            // Same find-or-create step as setId, but the whole typed value is applied with set
            // rather than only its string form.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(ID$0);
            }
            target.set(id);
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification20 getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification20 target = null;
            // Tp is a nested complex element, so the typed object itself is returned and callers
            // work on its fields directly. Null means Tp is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification20)get_store().find_element_user(TP$2, 0);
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
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged by count alone, so an empty Tp element still reports true.
            return get_store().count_elements(TP$2) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification20 tp)
    {
        // generatedSetterHelperImpl in singleton mode does the locking, the orphan check and the
        // find-or-add of the first Tp itself. That is why this setter has no synchronized block of
        // its own.
        generatedSetterHelperImpl(tp, TP$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification20 addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification20 target = null;
            // add_element_user appends without checking for an existing Tp. Calling this while Tp
            // already exists leaves two Tp elements, and getTp, which reads index 0, keeps
            // returning the earlier one. Test isSetTp or call unsetTp first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification20)get_store().add_element_user(TP$2);
            return target;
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
            // Only the first Tp, at index 0, is removed.
            get_store().remove_element(TP$2, 0);
        }
    }
    
    /**
     * Gets the "Nm" element
     */
    public java.lang.String getNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Nm has isSetNm and unsetNm, so a null return here just means the name is not
            // present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text xgetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().find_element_user(NM$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Nm" element
     */
    public boolean isSetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same count-against-zero presence test as isSetTp.
            return get_store().count_elements(NM$4) != 0;
        }
    }
    
    /**
     * Sets the "Nm" element
     */
    public void setNm(java.lang.String nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create means this setter writes into the first Nm rather than adding
            // another. The value goes in as plain text through setStringValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NM$4);
            }
            target.setStringValue(nm);
        }
    }
    
    /**
     * Sets (as xml) the "Nm" element
     */
    public void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            // Works like xsetId, but the typed value is a Max70Text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().find_element_user(NM$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().add_element_user(NM$4);
            }
            target.set(nm);
        }
    }
    
    /**
     * Unsets the "Nm" element
     */
    public void unsetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Nm. With a single Nm, getNm then returns null and isSetNm returns
            // false.
            get_store().remove_element(NM$4, 0);
        }
    }
}
