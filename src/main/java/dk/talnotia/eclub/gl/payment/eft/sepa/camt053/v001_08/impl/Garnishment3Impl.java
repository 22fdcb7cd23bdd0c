/*
 * XML Type:  Garnishment3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML Garnishment3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class Garnishment3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3
{
    /**
     * Fixed serialization version; changing it breaks deserialization of instances written with
     * this value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Built by the XMLBeans type system with this type's schema type. The static names below are
     * the only fields, and every element value is kept in the backing store.
     */
    public Garnishment3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified keys for the eight child elements. Accessors use index 0 throughout, so
     * each element is handled as single-valued.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Tp");
    private static final javax.xml.namespace.QName GRNSHEE$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Grnshee");
    private static final javax.xml.namespace.QName GRNSHMTADMSTR$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "GrnshmtAdmstr");
    private static final javax.xml.namespace.QName REFNB$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RefNb");
    private static final javax.xml.namespace.QName DT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Dt");
    private static final javax.xml.namespace.QName RMTDAMT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RmtdAmt");
    private static final javax.xml.namespace.QName FMLYMDCLINSRNCIND$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FmlyMdclInsrncInd");
    private static final javax.xml.namespace.QName MPLYEETERMNTNIND$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "MplyeeTermntnInd");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1 getTp()
    {
        // The tree-wide monitor serializes access, and check_orphaned rejects calls on a node that
        // has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1 target = null;
            // Returns the live GarnishmentType1 node, so changes made through it alter the
            // document; null when Tp is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1 tp)
    {
        // Finds the first Tp or appends one, then copies the argument's content into it, so
        // repeated calls replace the value and the argument stays detached.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1 addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1 target = null;
            // Always appends a fresh empty Tp, even if one exists; a second call leaves two Tp
            // elements, and getTp keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1)get_store().add_element_user(TP$0);
            return target;
        }
    }
    
    /**
     * Gets the "Grnshee" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 getGrnshee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 target = null;
            // Grnshee is a party structure: null when absent, otherwise the live node.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135)get_store().find_element_user(GRNSHEE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Grnshee" element
     */
    public boolean isSetGrnshee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, so the absence of Grnshee can be told from an empty Grnshee
            // element.
            return get_store().count_elements(GRNSHEE$2) != 0;
        }
    }
    
    /**
     * Sets the "Grnshee" element
     */
    public void setGrnshee(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 grnshee)
    {
        // Copies into the first Grnshee, creating it if needed.
        generatedSetterHelperImpl(grnshee, GRNSHEE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Grnshee" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 addNewGrnshee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 target = null;
            // Appends unconditionally, so use it only when no Grnshee is present, or the document
            // ends up with duplicates that getGrnshee cannot see.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135)get_store().add_element_user(GRNSHEE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Grnshee" element
     */
    public void unsetGrnshee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Grnshee; the store raises an index error when none exists, so
            // check isSetGrnshee first if unsure.
            get_store().remove_element(GRNSHEE$2, 0);
        }
    }
    
    /**
     * Gets the "GrnshmtAdmstr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 getGrnshmtAdmstr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 target = null;
            // GrnshmtAdmstr uses the same PartyIdentification135 type as Grnshee but a separate
            // element name, so the two parties are stored and removed independently.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135)get_store().find_element_user(GRNSHMTADMSTR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "GrnshmtAdmstr" element
     */
    public boolean isSetGrnshmtAdmstr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one GrnshmtAdmstr child exists.
            return get_store().count_elements(GRNSHMTADMSTR$4) != 0;
        }
    }
    
    /**
     * Sets the "GrnshmtAdmstr" element
     */
    public void setGrnshmtAdmstr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 grnshmtAdmstr)
    {
        // Find-or-create followed by a copy of the argument's content.
        generatedSetterHelperImpl(grnshmtAdmstr, GRNSHMTADMSTR$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "GrnshmtAdmstr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 addNewGrnshmtAdmstr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 target = null;
            // Always adds a new empty GrnshmtAdmstr, whether or not one exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135)get_store().add_element_user(GRNSHMTADMSTR$4);
            return target;
        }
    }
    
    /**
     * Unsets the "GrnshmtAdmstr" element
     */
    public void unsetGrnshmtAdmstr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fails in the store if there is no GrnshmtAdmstr child to remove.
            get_store().remove_element(GRNSHMTADMSTR$4, 0);
        }
    }
    
    /**
     * Gets the "RefNb" element
     */
    public java.lang.String getRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when RefNb is absent, which is distinct from an empty reference returned as an
            // empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFNB$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RefNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text xgetRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            // Typed view of the same element as the Max140Text schema type; it returns the live
            // node or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().find_element_user(REFNB$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "RefNb" element
     */
    public boolean isSetRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts RefNb children; any count above zero means set.
            return get_store().count_elements(REFNB$6) != 0;
        }
    }
    
    /**
     * Sets the "RefNb" element
     */
    public void setRefNb(java.lang.String refNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing RefNb or appends one, then stores the plain string as the
            // element text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFNB$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFNB$6);
            }
            target.setStringValue(refNb);
        }
    }
    
    /**
     * Sets (as xml) the "RefNb" element
     */
    public void xsetRefNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text refNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().find_element_user(REFNB$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().add_element_user(REFNB$6);
            }
            // Copies the value of the typed argument into this tree's RefNb element.
            target.set(refNb);
        }
    }
    
    /**
     * Unsets the "RefNb" element
     */
    public void unsetRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RefNb and fails in the store if none exists.
            get_store().remove_element(REFNB$6, 0);
        }
    }
    
    /**
     * Gets the "Dt" element
     */
    public java.util.Calendar getDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when Dt is absent. Otherwise the element text is parsed into a Calendar
            // according to the element's date type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate target = null;
            // Returns the live ISODate node, or null when Dt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate)get_store().find_element_user(DT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "Dt" element
     */
    public boolean isSetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count, like the other optional elements.
            return get_store().count_elements(DT$8) != 0;
        }
    }
    
    /**
     * Sets the "Dt" element
     */
    public void setDt(java.util.Calendar dt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, then the Calendar is written as the element text in the lexical form
            // of its schema type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DT$8);
            }
            target.setCalendarValue(dt);
        }
    }
    
    /**
     * Sets (as xml) the "Dt" element
     */
    public void xsetDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate dt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate)get_store().find_element_user(DT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate)get_store().add_element_user(DT$8);
            }
            // Copies the value of the given ISODate into this tree's Dt element; the argument is
            // not attached.
            target.set(dt);
        }
    }
    
    /**
     * Unsets the "Dt" element
     */
    public void unsetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Dt and raises an index error from the store when there is none.
            get_store().remove_element(DT$8, 0);
        }
    }
    
    /**
     * Gets the "RmtdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // RmtdAmt is a complex amount node and is returned live, so changes made through it
            // alter the document; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(RMTDAMT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RmtdAmt" element
     */
    public boolean isSetRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when an RmtdAmt child exists.
            return get_store().count_elements(RMTDAMT$10) != 0;
        }
    }
    
    /**
     * Sets the "RmtdAmt" element
     */
    public void setRmtdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount rmtdAmt)
    {
        // Copies the argument into the first RmtdAmt, creating that element when it is missing.
        generatedSetterHelperImpl(rmtdAmt, RMTDAMT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends a new empty RmtdAmt every time, so a second call produces a duplicate rather
            // than a replacement.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(RMTDAMT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "RmtdAmt" element
     */
    public void unsetRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fails in the store if RmtdAmt is absent.
            get_store().remove_element(RMTDAMT$10, 0);
        }
    }
    
    /**
     * Gets the "FmlyMdclInsrncInd" element
     */
    public boolean getFmlyMdclInsrncInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // When FmlyMdclInsrncInd is absent this returns false, the same as an explicit false,
            // so use isSetFmlyMdclInsrncInd to tell the two cases apart.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FMLYMDCLINSRNCIND$12, 0);
            if (target == null)
            {
                return false;
            }
            // Parses the element text as a boolean; for example, text true yields true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "FmlyMdclInsrncInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetFmlyMdclInsrncInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // Live TrueFalseIndicator node, or null when absent. Unlike the primitive getter, this
            // keeps the difference between absent and false.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(FMLYMDCLINSRNCIND$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "FmlyMdclInsrncInd" element
     */
    public boolean isSetFmlyMdclInsrncInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to distinguish a missing indicator from a false one through the
            // primitive accessors.
            return get_store().count_elements(FMLYMDCLINSRNCIND$12) != 0;
        }
    }
    
    /**
     * Sets the "FmlyMdclInsrncInd" element
     */
    public void setFmlyMdclInsrncInd(boolean fmlyMdclInsrncInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so setting false still creates the element; after that call,
            // isSetFmlyMdclInsrncInd returns true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FMLYMDCLINSRNCIND$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FMLYMDCLINSRNCIND$12);
            }
            target.setBooleanValue(fmlyMdclInsrncInd);
        }
    }
    
    /**
     * Sets (as xml) the "FmlyMdclInsrncInd" element
     */
    public void xsetFmlyMdclInsrncInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator fmlyMdclInsrncInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(FMLYMDCLINSRNCIND$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().add_element_user(FMLYMDCLINSRNCIND$12);
            }
            // Copies the indicator's value into this tree's element rather than attaching the
            // argument.
            target.set(fmlyMdclInsrncInd);
        }
    }
    
    /**
     * Unsets the "FmlyMdclInsrncInd" element
     */
    public void unsetFmlyMdclInsrncInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the indicator, after which the getter again reports false. The store fails
            // if the element was never present.
            get_store().remove_element(FMLYMDCLINSRNCIND$12, 0);
        }
    }
    
    /**
     * Gets the "MplyeeTermntnInd" element
     */
    public boolean getMplyeeTermntnInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same default as FmlyMdclInsrncInd: an absent element reads as false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MPLYEETERMNTNIND$14, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "MplyeeTermntnInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetMplyeeTermntnInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // Returns the live node or null, so callers that need to tell absent from false can
            // use this or isSetMplyeeTermntnInd.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(MPLYEETERMNTNIND$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "MplyeeTermntnInd" element
     */
    public boolean isSetMplyeeTermntnInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one MplyeeTermntnInd child exists.
            return get_store().count_elements(MPLYEETERMNTNIND$14) != 0;
        }
    }
    
    /**
     * Sets the "MplyeeTermntnInd" element
     */
    public void setMplyeeTermntnInd(boolean mplyeeTermntnInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing indicator or appends one, so an explicit false is stored as an
            // element, not as absence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MPLYEETERMNTNIND$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MPLYEETERMNTNIND$14);
            }
            target.setBooleanValue(mplyeeTermntnInd);
        }
    }
    
    /**
     * Sets (as xml) the "MplyeeTermntnInd" element
     */
    public void xsetMplyeeTermntnInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator mplyeeTermntnInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(MPLYEETERMNTNIND$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().add_element_user(MPLYEETERMNTNIND$14);
            }
            // Copies the value of the typed argument into the single MplyeeTermntnInd element.
            target.set(mplyeeTermntnInd);
        }
    }
    
    /**
     * Unsets the "MplyeeTermntnInd" element
     */
    public void unsetMplyeeTermntnInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MplyeeTermntnInd; the store fails when none exists, so check
            // isSetMplyeeTermntnInd first if presence is unknown.
            get_store().remove_element(MPLYEETERMNTNIND$14, 0);
        }
    }
}
