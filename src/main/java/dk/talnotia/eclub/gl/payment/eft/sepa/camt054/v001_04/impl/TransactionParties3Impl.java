/*
 * XML Type:  TransactionParties3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML TransactionParties3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class TransactionParties3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3
{
    private static final long serialVersionUID = 1L;
    
    public TransactionParties3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes the schema type to the XMLBeans base class; this class has only static fields, so
        // all element data lives in the store that get_store() returns.
        super(sType);
    }
    
    /**
     * Qualified names of the child elements, all in the camt.054.001.04 namespace. Each accessor
     * finds, counts, adds and removes children only by one of these names, so a wrong local name
     * here makes a getter return null rather than fail.
     */
    private static final javax.xml.namespace.QName INITGPTY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "InitgPty");
    private static final javax.xml.namespace.QName DBTR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Dbtr");
    /**
     * DbtrAcct and CdtrAcct children are read as CashAccount24; the other single-party names here
     * are read as PartyIdentification43.
     */
    private static final javax.xml.namespace.QName DBTRACCT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "DbtrAcct");
    private static final javax.xml.namespace.QName ULTMTDBTR$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "UltmtDbtr");
    private static final javax.xml.namespace.QName CDTR$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Cdtr");
    private static final javax.xml.namespace.QName CDTRACCT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CdtrAcct");
    private static final javax.xml.namespace.QName ULTMTCDTR$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "UltmtCdtr");
    private static final javax.xml.namespace.QName TRADGPTY$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "TradgPty");
    /**
     * Prtry is the only repeating child; its accessors take an index, where all the others act on
     * index 0.
     */
    private static final javax.xml.namespace.QName PRTRY$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Prtry");
    
    
    /**
     * Gets the "InitgPty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getInitgPty()
    {
        // Every accessor holds the lock from monitor() while it touches the store, so reads and
        // edits from different threads do not interleave.
        synchronized (monitor())
        {
            // check_orphaned fails fast if this object is no longer attached to its XML tree, for
            // example after its own element was removed or replaced.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // Index 0 picks the first InitgPty child. The cast holds because the schema type
            // system creates children of this name as PartyIdentification43 instances.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().find_element_user(INITGPTY$0, 0);
            // find_element_user yields null when no InitgPty child exists, so an absent optional
            // element comes back as null rather than as an exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InitgPty" element
     */
    public boolean isSetInitgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching, so presence is reported without creating or casting an
            // element; two InitgPty children still read as true.
            return get_store().count_elements(INITGPTY$0) != 0;
        }
    }
    
    /**
     * Sets the "InitgPty" element
     */
    public void setInitgPty(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 initgPty)
    {
        // KIND_SETTERHELPER_SINGLETON makes the library helper reuse the first InitgPty child, or
        // add one when none exists, and then write the argument into it. The helper locks and
        // checks for orphaning itself, which is why neither step appears here.
        generatedSetterHelperImpl(initgPty, INITGPTY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InitgPty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewInitgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // add_element_user adds a fresh empty child even when one already exists. Calling this
            // twice leaves two InitgPty elements, and getInitgPty keeps returning the first; fill
            // the returned object in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().add_element_user(INITGPTY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "InitgPty" element
     */
    public void unsetInitgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first InitgPty child, the same one that the getter and setter use.
            get_store().remove_element(INITGPTY$0, 0);
        }
    }
    
    /**
     * Gets the "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // Same lookup as for InitgPty, keyed by DBTR$2; null means no Dbtr child exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().find_element_user(DBTR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Dbtr" element
     */
    public boolean isSetDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DBTR$2) != 0;
        }
    }
    
    /**
     * Sets the "Dbtr" element
     */
    public void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 dbtr)
    {
        // Writes into the first Dbtr child, creating it if it is missing.
        generatedSetterHelperImpl(dbtr, DBTR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // Adds another Dbtr child regardless of existing ones; to edit one already present,
            // use getDbtr or setDbtr.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().add_element_user(DBTR$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Dbtr" element
     */
    public void unsetDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DBTR$2, 0);
        }
    }
    
    /**
     * Gets the "DbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 getDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 target = null;
            // Here the cast is to CashAccount24, not PartyIdentification43.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24)get_store().find_element_user(DBTRACCT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DbtrAcct" element
     */
    public boolean isSetDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DBTRACCT$4) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAcct" element
     */
    public void setDbtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 dbtrAcct)
    {
        // Creates the DbtrAcct child if absent, otherwise overwrites the first one.
        generatedSetterHelperImpl(dbtrAcct, DBTRACCT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 addNewDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24)get_store().add_element_user(DBTRACCT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "DbtrAcct" element
     */
    public void unsetDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DbtrAcct child only.
            get_store().remove_element(DBTRACCT$4, 0);
        }
    }
    
    /**
     * Gets the "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // Null when no UltmtDbtr child exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().find_element_user(ULTMTDBTR$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UltmtDbtr" element
     */
    public boolean isSetUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ULTMTDBTR$6) != 0;
        }
    }
    
    /**
     * Sets the "UltmtDbtr" element
     */
    public void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 ultmtDbtr)
    {
        // Reuses or creates the first UltmtDbtr child before writing the value.
        generatedSetterHelperImpl(ultmtDbtr, ULTMTDBTR$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().add_element_user(ULTMTDBTR$6);
            return target;
        }
    }
    
    /**
     * Unsets the "UltmtDbtr" element
     */
    public void unsetUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ULTMTDBTR$6, 0);
        }
    }
    
    /**
     * Gets the "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // Null when no Cdtr child exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().find_element_user(CDTR$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Cdtr" element
     */
    public boolean isSetCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDTR$8) != 0;
        }
    }
    
    /**
     * Sets the "Cdtr" element
     */
    public void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 cdtr)
    {
        generatedSetterHelperImpl(cdtr, CDTR$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // A second call adds a second Cdtr child; the getter keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().add_element_user(CDTR$8);
            return target;
        }
    }
    
    /**
     * Unsets the "Cdtr" element
     */
    public void unsetCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CDTR$8, 0);
        }
    }
    
    /**
     * Gets the "CdtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 getCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 target = null;
            // Cast to CashAccount24, like DbtrAcct; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24)get_store().find_element_user(CDTRACCT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrAcct" element
     */
    public boolean isSetCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDTRACCT$10) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAcct" element
     */
    public void setCdtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 cdtrAcct)
    {
        // Creates the CdtrAcct child if absent, otherwise overwrites the first.
        generatedSetterHelperImpl(cdtrAcct, CDTRACCT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 addNewCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24)get_store().add_element_user(CDTRACCT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrAcct" element
     */
    public void unsetCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CDTRACCT$10, 0);
        }
    }
    
    /**
     * Gets the "UltmtCdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // Null when no UltmtCdtr child exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().find_element_user(ULTMTCDTR$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UltmtCdtr" element
     */
    public boolean isSetUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ULTMTCDTR$12) != 0;
        }
    }
    
    /**
     * Sets the "UltmtCdtr" element
     */
    public void setUltmtCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 ultmtCdtr)
    {
        generatedSetterHelperImpl(ultmtCdtr, ULTMTCDTR$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtCdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().add_element_user(ULTMTCDTR$12);
            return target;
        }
    }
    
    /**
     * Unsets the "UltmtCdtr" element
     */
    public void unsetUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first UltmtCdtr child only.
            get_store().remove_element(ULTMTCDTR$12, 0);
        }
    }
    
    /**
     * Gets the "TradgPty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getTradgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // Null when no TradgPty child exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().find_element_user(TRADGPTY$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TradgPty" element
     */
    public boolean isSetTradgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRADGPTY$14) != 0;
        }
    }
    
    /**
     * Sets the "TradgPty" element
     */
    public void setTradgPty(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 tradgPty)
    {
        // Reuses or creates the first TradgPty child before writing the value.
        generatedSetterHelperImpl(tradgPty, TRADGPTY$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TradgPty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewTradgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().add_element_user(TRADGPTY$14);
            return target;
        }
    }
    
    /**
     * Unsets the "TradgPty" element
     */
    public void unsetTradgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TradgPty child only.
            get_store().remove_element(TRADGPTY$14, 0);
        }
    }
    
    /**
     * Gets a List of "Prtry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3> getPrtryList()
    {
        // Local class for a live list view. It holds no elements itself: every operation calls
        // this object's Prtry accessors, so size and contents always match the current XML,
        // including changes made after the list was obtained.
        final class PrtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3>
        {
            /**
             * Delegates to getPrtryArray(i), so an index with no Prtry child throws
             * IndexOutOfBoundsException, as List requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 get(int i)
                { return TransactionParties3Impl.this.getPrtryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 o)
            {
                // The old element is fetched first so it can be returned, and a bad index throws
                // before anything is written. Fetching and setting are two separate calls, so
                // another thread can change the children between them.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 old = TransactionParties3Impl.this.getPrtryArray(i);
                TransactionParties3Impl.this.setPrtryArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i and writes o into it. The list then holds that new
             * element, not o itself. AbstractList's add(E) calls this method with size() as the
             * index.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 o)
                { TransactionParties3Impl.this.insertNewPrtry(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 remove(int i)
            {
                // Fetched before removal so it can be returned; an invalid index throws here and
                // leaves the store unchanged.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 old = TransactionParties3Impl.this.getPrtryArray(i);
                TransactionParties3Impl.this.removePrtry(i);
                return old;
            }
            
            /**
             * Counts the Prtry children on every call. This class never updates modCount, so
             * AbstractList's iterator does not detect changes made while iterating; a removal
             * mid-loop shifts the later elements.
             */
            @Override
            public int size()
                { return TransactionParties3Impl.this.sizeOfPrtryArray(); }
            
        }
        
        // The lock covers only the orphan check and the creation of the view; each later list call
        // takes the lock again through the outer methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new PrtryList();
        }
    }
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3[] getPrtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a snapshot: later changes to the XML do not show in the returned array, and
            // with no Prtry children the result has length zero.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3>();
            get_store().find_all_element_users(PRTRY$16, targetList);
            // The array is sized exactly to the count so toArray fills it in place; three Prtry
            // children give a length-3 array.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 getPrtryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 target = null;
            // Unlike the single-element getters, a missing index is an error here. With two Prtry
            // children, indices 0 and 1 return elements and 2 throws IndexOutOfBoundsException
            // instead of returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3)get_store().find_element_user(PRTRY$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Prtry" element
     */
    public int sizeOfPrtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero when no Prtry child exists; the list view's size() relies on this count.
            return get_store().count_elements(PRTRY$16);
        }
    }
    
    /**
     * Sets array of all "Prtry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3[] prtryArray)
    {
        check_orphaned();
        // arraySetterHelper replaces the whole run of Prtry children, so afterwards there is one
        // Prtry child per array entry.
        arraySetterHelper(prtryArray, PRTRY$16);
    }
    
    /**
     * Sets ith "Prtry" element
     */
    public void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 prtry)
    {
        // KIND_SETTERHELPER_ARRAYITEM writes into the existing ith Prtry child and, unlike the
        // singleton setters, does not create a missing one; an index past the end throws
        // IndexOutOfBoundsException.
        generatedSetterHelperImpl(prtry, PRTRY$16, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 insertNewPrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 target = null;
            // The new empty element becomes the ith Prtry child and later ones move up by one;
            // inserting at 0 into [a, b] gives [new, a, b].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3)get_store().insert_element_user(PRTRY$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 target = null;
            // The new empty element goes after the existing Prtry children, so its index
            // afterwards is sizeOfPrtryArray() minus one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3)get_store().add_element_user(PRTRY$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "Prtry" element
     */
    public void removePrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Prtry children shift down by one, so removing by ascending index in a loop
            // skips every other element.
            get_store().remove_element(PRTRY$16, i);
        }
    }
}
