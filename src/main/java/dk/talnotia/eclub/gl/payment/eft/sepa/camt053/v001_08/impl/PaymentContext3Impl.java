/*
 * XML Type:  PaymentContext3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML PaymentContext3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class PaymentContext3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3
{
    /**
     * Fixed serialization version. A different value would make stored instances of this context
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public PaymentContext3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Binds the object to its schema type. All eleven children start absent until a setter
        // adds them.
        super(sType);
    }
    
    /**
     * Key for CardPres. Its boolean, typed, isSet, set and unset accessors all search the store by
     * this name, so a mismatch would make reads report false.
     */
    private static final javax.xml.namespace.QName CARDPRES$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CardPres");
    /**
     * Key for the CrdhldrPres child, used by all five of its accessors.
     */
    private static final javax.xml.namespace.QName CRDHLDRPRES$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CrdhldrPres");
    /**
     * Key for OnLineCntxt, another boolean child read and written through the same find-or-create
     * pattern.
     */
    private static final javax.xml.namespace.QName ONLINECNTXT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "OnLineCntxt");
    /**
     * Key for the AttndncCntxt child, whose value is read and written as an AttendanceContext1Code
     * enumeration.
     */
    private static final javax.xml.namespace.QName ATTNDNCCNTXT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AttndncCntxt");
    /**
     * Key for TxEnvt, an enumeration child handled as TransactionEnvironment1Code.
     */
    private static final javax.xml.namespace.QName TXENVT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TxEnvt");
    /**
     * Key for TxChanl, an enumeration child handled as TransactionChannel1Code.
     */
    private static final javax.xml.namespace.QName TXCHANL$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TxChanl");
    /**
     * Key for the AttndntMsgCpbl boolean child.
     */
    private static final javax.xml.namespace.QName ATTNDNTMSGCPBL$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AttndntMsgCpbl");
    /**
     * Key for AttndntLang, read as a string or as the typed ISO2ALanguageCode object.
     */
    private static final javax.xml.namespace.QName ATTNDNTLANG$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AttndntLang");
    /**
     * Key for CardDataNtryMd. Its accessors here are limited to get, xget, set and xset.
     */
    private static final javax.xml.namespace.QName CARDDATANTRYMD$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CardDataNtryMd");
    /**
     * Key for the FllbckInd boolean child.
     */
    private static final javax.xml.namespace.QName FLLBCKIND$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FllbckInd");
    /**
     * Key for AuthntcnMtd, the one complex child of this type, managed through get, set, addNew
     * and unset.
     */
    private static final javax.xml.namespace.QName AUTHNTCNMTD$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AuthntcnMtd");
    
    
    /**
     * Gets the "CardPres" element
     */
    public boolean getCardPres()
    {
        // The monitor serialises this read with writers on the same document. check_orphaned
        // rejects use of an object that has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDPRES$0, 0);
            if (target == null)
            {
                // Absence is reported as false, so a missing CardPres and an explicit false look
                // the same here. isSetCardPres is the way to tell them apart.
                return false;
            }
            // Converts the element's text to a boolean through the store's simple-value view.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "CardPres" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetCardPres()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // Returns the stored TrueFalseIndicator element itself, or null when absent. Unlike
            // getCardPres, this separates a missing element from a false one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(CARDPRES$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "CardPres" element
     */
    public boolean isSetCardPres()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one CardPres child exists, even if its value is false.
            return get_store().count_elements(CARDPRES$0) != 0;
        }
    }
    
    /**
     * Sets the "CardPres" element
     */
    public void setCardPres(boolean cardPres)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is looked up first so repeated calls update one CardPres child. For
            // example, set true then set false leaves a single element holding false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDPRES$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARDPRES$0);
            }
            target.setBooleanValue(cardPres);
        }
    }
    
    /**
     * Sets (as xml) the "CardPres" element
     */
    public void xsetCardPres(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator cardPres)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(CARDPRES$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().add_element_user(CARDPRES$0);
            }
            // Copies the indicator's content into the element at index 0, creating that element
            // first when absent.
            target.set(cardPres);
        }
    }
    
    /**
     * Unsets the "CardPres" element
     */
    public void unsetCardPres()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CardPres child. getCardPres then falls back to false.
            get_store().remove_element(CARDPRES$0, 0);
        }
    }
    
    /**
     * Gets the "CrdhldrPres" element
     */
    public boolean getCrdhldrPres()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CRDHLDRPRES$2, 0);
            if (target == null)
            {
                // A missing CrdhldrPres reads as false, the same as an explicit false. Callers
                // that must distinguish the two call isSetCrdhldrPres first.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "CrdhldrPres" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetCrdhldrPres()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // Typed access to the same child. It returns null rather than false when nothing is
            // stored.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(CRDHLDRPRES$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "CrdhldrPres" element
     */
    public boolean isSetCrdhldrPres()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts CrdhldrPres children, so the result is independent of the value they hold.
            return get_store().count_elements(CRDHLDRPRES$2) != 0;
        }
    }
    
    /**
     * Sets the "CrdhldrPres" element
     */
    public void setCrdhldrPres(boolean crdhldrPres)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create at index 0: the first call adds the element and later calls only
            // rewrite its boolean.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CRDHLDRPRES$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CRDHLDRPRES$2);
            }
            target.setBooleanValue(crdhldrPres);
        }
    }
    
    /**
     * Sets (as xml) the "CrdhldrPres" element
     */
    public void xsetCrdhldrPres(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator crdhldrPres)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(CRDHLDRPRES$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().add_element_user(CRDHLDRPRES$2);
            }
            // Writes the given indicator's content into the stored element, which may have just
            // been added.
            target.set(crdhldrPres);
        }
    }
    
    /**
     * Unsets the "CrdhldrPres" element
     */
    public void unsetCrdhldrPres()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first CrdhldrPres child, after which the boolean getter reports false.
            get_store().remove_element(CRDHLDRPRES$2, 0);
        }
    }
    
    /**
     * Gets the "OnLineCntxt" element
     */
    public boolean getOnLineCntxt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ONLINECNTXT$4, 0);
            if (target == null)
            {
                // False is returned both when OnLineCntxt is absent and when it holds false. Use
                // isSetOnLineCntxt to separate the cases.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "OnLineCntxt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetOnLineCntxt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // Returns the stored element or null, so absence remains visible in this typed form.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(ONLINECNTXT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "OnLineCntxt" element
     */
    public boolean isSetOnLineCntxt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count, unaffected by the element's boolean value.
            return get_store().count_elements(ONLINECNTXT$4) != 0;
        }
    }
    
    /**
     * Sets the "OnLineCntxt" element
     */
    public void setOnLineCntxt(boolean onLineCntxt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing OnLineCntxt child before adding one, keeping at most one element
            // through this path.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ONLINECNTXT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ONLINECNTXT$4);
            }
            target.setBooleanValue(onLineCntxt);
        }
    }
    
    /**
     * Sets (as xml) the "OnLineCntxt" element
     */
    public void xsetOnLineCntxt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator onLineCntxt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(ONLINECNTXT$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().add_element_user(ONLINECNTXT$4);
            }
            // The typed argument's content replaces the current content of the element at index 0.
            target.set(onLineCntxt);
        }
    }
    
    /**
     * Unsets the "OnLineCntxt" element
     */
    public void unsetOnLineCntxt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OnLineCntxt child. Afterwards getOnLineCntxt reports false again.
            get_store().remove_element(ONLINECNTXT$4, 0);
        }
    }
    
    /**
     * Gets the "AttndncCntxt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code.Enum getAttndncCntxt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Fetches the first AttndncCntxt child. Unlike the boolean getters, an absent
            // enumeration comes back as null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTNDNCCNTXT$6, 0);
            if (target == null)
            {
                return null;
            }
            // The store's enumeration value is cast to AttendanceContext1Code.Enum. The cast
            // relies on the element's schema type being that enumeration.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "AttndncCntxt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code xgetAttndncCntxt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code target = null;
            // Returns the element as its typed enumeration object, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code)get_store().find_element_user(ATTNDNCCNTXT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "AttndncCntxt" element
     */
    public boolean isSetAttndncCntxt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more AttndncCntxt children exist.
            return get_store().count_elements(ATTNDNCCNTXT$6) != 0;
        }
    }
    
    /**
     * Sets the "AttndncCntxt" element
     */
    public void setAttndncCntxt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code.Enum attndncCntxt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one AttndncCntxt element, and the given enum constant is then
            // written into it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTNDNCCNTXT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ATTNDNCCNTXT$6);
            }
            target.setEnumValue(attndncCntxt);
        }
    }
    
    /**
     * Sets (as xml) the "AttndncCntxt" element
     */
    public void xsetAttndncCntxt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code attndncCntxt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code)get_store().find_element_user(ATTNDNCCNTXT$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code)get_store().add_element_user(ATTNDNCCNTXT$6);
            }
            // Copies the typed argument's content into the AttndncCntxt element at index 0,
            // creating that element first when absent.
            target.set(attndncCntxt);
        }
    }
    
    /**
     * Unsets the "AttndncCntxt" element
     */
    public void unsetAttndncCntxt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first AttndncCntxt child, so getAttndncCntxt returns null afterwards.
            get_store().remove_element(ATTNDNCCNTXT$6, 0);
        }
    }
    
    /**
     * Gets the "TxEnvt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code.Enum getTxEnvt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first TxEnvt child and returns null when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXENVT$8, 0);
            if (target == null)
            {
                return null;
            }
            // Casts the stored enumeration to TransactionEnvironment1Code.Enum, the type this
            // element's schema type supplies.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TxEnvt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code xgetTxEnvt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code target = null;
            // Typed element access for TxEnvt, with null for absence.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code)get_store().find_element_user(TXENVT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "TxEnvt" element
     */
    public boolean isSetTxEnvt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for TxEnvt by counting children.
            return get_store().count_elements(TXENVT$8) != 0;
        }
    }
    
    /**
     * Sets the "TxEnvt" element
     */
    public void setTxEnvt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code.Enum txEnvt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Updates the existing TxEnvt element or adds one, then stores the enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXENVT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXENVT$8);
            }
            target.setEnumValue(txEnvt);
        }
    }
    
    /**
     * Sets (as xml) the "TxEnvt" element
     */
    public void xsetTxEnvt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code txEnvt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code)get_store().find_element_user(TXENVT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code)get_store().add_element_user(TXENVT$8);
            }
            // Writes the typed value into the TxEnvt element, which is created first when missing.
            target.set(txEnvt);
        }
    }
    
    /**
     * Unsets the "TxEnvt" element
     */
    public void unsetTxEnvt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TxEnvt child, after which both getters yield null.
            get_store().remove_element(TXENVT$8, 0);
        }
    }
    
    /**
     * Gets the "TxChanl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code.Enum getTxChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first TxChanl child and gives null when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXCHANL$10, 0);
            if (target == null)
            {
                return null;
            }
            // The stored enumeration is cast to TransactionChannel1Code.Enum before it is
            // returned.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TxChanl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code xgetTxChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code target = null;
            // Returns the typed TxChanl element itself, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code)get_store().find_element_user(TXCHANL$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "TxChanl" element
     */
    public boolean isSetTxChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts TxChanl children to report presence.
            return get_store().count_elements(TXCHANL$10) != 0;
        }
    }
    
    /**
     * Sets the "TxChanl" element
     */
    public void setTxChanl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code.Enum txChanl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create at index 0 ensures repeated calls rewrite one TxChanl element instead
            // of adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXCHANL$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXCHANL$10);
            }
            target.setEnumValue(txChanl);
        }
    }
    
    /**
     * Sets (as xml) the "TxChanl" element
     */
    public void xsetTxChanl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code txChanl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code)get_store().find_element_user(TXCHANL$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code)get_store().add_element_user(TXCHANL$10);
            }
            // Copies the typed argument's content into the TxChanl element.
            target.set(txChanl);
        }
    }
    
    /**
     * Unsets the "TxChanl" element
     */
    public void unsetTxChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first TxChanl child.
            get_store().remove_element(TXCHANL$10, 0);
        }
    }
    
    /**
     * Gets the "AttndntMsgCpbl" element
     */
    public boolean getAttndntMsgCpbl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTNDNTMSGCPBL$12, 0);
            if (target == null)
            {
                // Absence reads as false, the same as an explicit false. isSetAttndntMsgCpbl
                // distinguishes the two.
                return false;
            }
            // Parses the element's content as a boolean through the simple-value view.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "AttndntMsgCpbl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetAttndntMsgCpbl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // Returns the AttndntMsgCpbl element as a TrueFalseIndicator, or null if none is
            // stored.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(ATTNDNTMSGCPBL$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "AttndntMsgCpbl" element
     */
    public boolean isSetAttndntMsgCpbl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more AttndntMsgCpbl children, whatever their value.
            return get_store().count_elements(ATTNDNTMSGCPBL$12) != 0;
        }
    }
    
    /**
     * Sets the "AttndntMsgCpbl" element
     */
    public void setAttndntMsgCpbl(boolean attndntMsgCpbl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing element is reused so the boolean is overwritten in place. A new element
            // is added only on the first call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTNDNTMSGCPBL$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ATTNDNTMSGCPBL$12);
            }
            target.setBooleanValue(attndntMsgCpbl);
        }
    }
    
    /**
     * Sets (as xml) the "AttndntMsgCpbl" element
     */
    public void xsetAttndntMsgCpbl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator attndntMsgCpbl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(ATTNDNTMSGCPBL$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().add_element_user(ATTNDNTMSGCPBL$12);
            }
            // Writes the indicator's content into the element at index 0.
            target.set(attndntMsgCpbl);
        }
    }
    
    /**
     * Unsets the "AttndntMsgCpbl" element
     */
    public void unsetAttndntMsgCpbl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AttndntMsgCpbl child, after which the boolean getter falls back to
            // false.
            get_store().remove_element(ATTNDNTMSGCPBL$12, 0);
        }
    }
    
    /**
     * Gets the "AttndntLang" element
     */
    public java.lang.String getAttndntLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first AttndntLang child as text. Absence yields null rather than an empty
            // string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTNDNTLANG$14, 0);
            if (target == null)
            {
                return null;
            }
            // The text is returned as stored, with no case folding or length checks in this
            // method.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AttndntLang" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISO2ALanguageCode xgetAttndntLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISO2ALanguageCode target = null;
            // Typed ISO2ALanguageCode view of the same element, null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISO2ALanguageCode)get_store().find_element_user(ATTNDNTLANG$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "AttndntLang" element
     */
    public boolean isSetAttndntLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for AttndntLang, true even if the element's text is empty.
            return get_store().count_elements(ATTNDNTLANG$14) != 0;
        }
    }
    
    /**
     * Sets the "AttndntLang" element
     */
    public void setAttndntLang(java.lang.String attndntLang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one AttndntLang element. For example, setting "ab" then "cd"
            // leaves a single element holding "cd".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTNDNTLANG$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ATTNDNTLANG$14);
            }
            target.setStringValue(attndntLang);
        }
    }
    
    /**
     * Sets (as xml) the "AttndntLang" element
     */
    public void xsetAttndntLang(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISO2ALanguageCode attndntLang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISO2ALanguageCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISO2ALanguageCode)get_store().find_element_user(ATTNDNTLANG$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISO2ALanguageCode)get_store().add_element_user(ATTNDNTLANG$14);
            }
            // Copies the typed language code's content into the stored element.
            target.set(attndntLang);
        }
    }
    
    /**
     * Unsets the "AttndntLang" element
     */
    public void unsetAttndntLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first AttndntLang child, after which both getters return null.
            get_store().remove_element(ATTNDNTLANG$14, 0);
        }
    }
    
    /**
     * Gets the "CardDataNtryMd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code.Enum getCardDataNtryMd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first CardDataNtryMd child, with null standing for absence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDDATANTRYMD$16, 0);
            if (target == null)
            {
                return null;
            }
            // Casts the stored enumeration to CardDataReading1Code.Enum.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CardDataNtryMd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code xgetCardDataNtryMd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code target = null;
            // Returns the CardDataNtryMd element in its typed enumeration form, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code)get_store().find_element_user(CARDDATANTRYMD$16, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CardDataNtryMd" element
     */
    public void setCardDataNtryMd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code.Enum cardDataNtryMd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds the CardDataNtryMd element on first use and afterwards rewrites the same one.
            // In this class this is the only way to create it, because no addNew method exists for
            // it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDDATANTRYMD$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARDDATANTRYMD$16);
            }
            target.setEnumValue(cardDataNtryMd);
        }
    }
    
    /**
     * Sets (as xml) the "CardDataNtryMd" element
     */
    public void xsetCardDataNtryMd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code cardDataNtryMd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code)get_store().find_element_user(CARDDATANTRYMD$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code)get_store().add_element_user(CARDDATANTRYMD$16);
            }
            // Writes the typed argument's content into the element at index 0, creating that
            // element first when needed.
            target.set(cardDataNtryMd);
        }
    }
    
    /**
     * Gets the "FllbckInd" element
     */
    public boolean getFllbckInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FLLBCKIND$18, 0);
            if (target == null)
            {
                // A missing FllbckInd is reported as false, indistinguishable here from an
                // explicit false. Check isSetFllbckInd when the difference matters.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "FllbckInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetFllbckInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // Typed access that keeps absence visible by returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(FLLBCKIND$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "FllbckInd" element
     */
    public boolean isSetFllbckInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts FllbckInd children, so a stored false still reports true here.
            return get_store().count_elements(FLLBCKIND$18) != 0;
        }
    }
    
    /**
     * Sets the "FllbckInd" element
     */
    public void setFllbckInd(boolean fllbckInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first FllbckInd child when present and adds one only otherwise, so the
            // element stays singular through this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FLLBCKIND$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FLLBCKIND$18);
            }
            target.setBooleanValue(fllbckInd);
        }
    }
    
    /**
     * Sets (as xml) the "FllbckInd" element
     */
    public void xsetFllbckInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator fllbckInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(FLLBCKIND$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().add_element_user(FLLBCKIND$18);
            }
            // Copies the indicator's content into the FllbckInd element.
            target.set(fllbckInd);
        }
    }
    
    /**
     * Unsets the "FllbckInd" element
     */
    public void unsetFllbckInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FllbckInd child, after which the boolean getter falls back to
            // false.
            get_store().remove_element(FLLBCKIND$18, 0);
        }
    }
    
    /**
     * Gets the "AuthntcnMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2 getAuthntcnMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2 target = null;
            // Returns the first AuthntcnMtd child as its complex type, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2)get_store().find_element_user(AUTHNTCNMTD$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AuthntcnMtd" element
     */
    public boolean isSetAuthntcnMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one AuthntcnMtd child exists.
            return get_store().count_elements(AUTHNTCNMTD$20) != 0;
        }
    }
    
    /**
     * Sets the "AuthntcnMtd" element
     */
    public void setAuthntcnMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2 authntcnMtd)
    {
        // The inherited helper locates AuthntcnMtd at index 0, creates it when absent because of
        // the SINGLETON kind, and writes the argument's content into it.
        generatedSetterHelperImpl(authntcnMtd, AUTHNTCNMTD$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AuthntcnMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2 addNewAuthntcnMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2 target = null;
            // Adds an empty AuthntcnMtd child on every call without checking for one. A second
            // call leaves two elements, while get, set and unset address only index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2)get_store().add_element_user(AUTHNTCNMTD$20);
            return target;
        }
    }
    
    /**
     * Unsets the "AuthntcnMtd" element
     */
    public void unsetAuthntcnMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes only the first AuthntcnMtd child. Any later ones added through
            // addNewAuthntcnMtd remain.
            get_store().remove_element(AUTHNTCNMTD$20, 0);
        }
    }
}
