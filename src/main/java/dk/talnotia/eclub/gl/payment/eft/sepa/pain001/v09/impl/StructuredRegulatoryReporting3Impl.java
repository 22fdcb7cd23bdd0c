/*
 * XML Type:  StructuredRegulatoryReporting3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.StructuredRegulatoryReporting3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML StructuredRegulatoryReporting3(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class StructuredRegulatoryReporting3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.StructuredRegulatoryReporting3
{
    private static final long serialVersionUID = 1L;
    
    public StructuredRegulatoryReporting3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type goes to the XMLBeans base class, which types the six child kinds (Tp,
        // Dt, Ctry, Cd, Amt and the repeating Inf) that the accessors below address.
        super(sType);
    }
    
    /**
     * Each of these qualified names is the lookup key for one child kind in the backing store;
     * every accessor of that child passes the same key, so changing one here retargets all of
     * them.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Tp");
    private static final javax.xml.namespace.QName DT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Dt");
    private static final javax.xml.namespace.QName CTRY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Ctry");
    /**
     * This Cd is a different child from the Cd in ServiceLevel8Choice; here its typed form is
     * Max10Text.
     */
    private static final javax.xml.namespace.QName CD$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Cd");
    private static final javax.xml.namespace.QName AMT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Amt");
    /**
     * Key for Inf, the only repeating child in this type; its accessors take an index instead of
     * always using 0.
     */
    private static final javax.xml.namespace.QName INF$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Inf");
    
    
    /**
     * Gets the "Tp" element
     */
    public java.lang.String getTp()
    {
        // Locks on the monitor shared by the whole document, so concurrent access to this and
        // sibling objects is serialized.
        synchronized (monitor())
        {
            // Throws when this object is no longer attached to a document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                // An absent Tp gives null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Returns the live Max35Text node, or null when Tp is absent; edits through it change
            // the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(TP$0, 0);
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
            // True for any count of Tp children above zero.
            return get_store().count_elements(TP$0) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                // Find-or-create: reuses the first Tp if present, otherwise appends one, so
                // repeated calls keep a single Tp.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TP$0);
            }
            target.setStringValue(tp);
        }
    }
    
    /**
     * Sets (as xml) the "Tp" element
     */
    public void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(TP$0);
            }
            // Writes the typed value into the Tp node found or created above.
            target.set(tp);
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
            // Removes the first Tp child only.
            get_store().remove_element(TP$0, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$2, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue parses the element's ISO date text into a Calendar; null is
            // returned only when the element is missing.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate xgetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            // Returns the live ISODate node, or null when Dt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(DT$2, 0);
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
            return get_store().count_elements(DT$2) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DT$2);
            }
            // The Calendar is converted to the text form of the ISODate element; an existing Dt is
            // overwritten in place.
            target.setCalendarValue(dt);
        }
    }
    
    /**
     * Sets (as xml) the "Dt" element
     */
    public void xsetDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate dt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(DT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().add_element_user(DT$2);
            }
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
            // Removes the first Dt child.
            get_store().remove_element(DT$2, 0);
        }
    }
    
    /**
     * Gets the "Ctry" element
     */
    public java.lang.String getCtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRY$4, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the country text as stored; this path does no check against the CountryCode
            // type, while xgetCtry gives the typed node.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Ctry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode xgetCtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode)get_store().find_element_user(CTRY$4, 0);
            // The typed CountryCode node, live in the document, or null when Ctry is absent.
            return target;
        }
    }
    
    /**
     * True if has "Ctry" element
     */
    public boolean isSetCtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CTRY$4) != 0;
        }
    }
    
    /**
     * Sets the "Ctry" element
     */
    public void setCtry(java.lang.String ctry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTRY$4);
            }
            // Same find-or-create step as the other singleton setters, so at most one Ctry is
            // written here.
            target.setStringValue(ctry);
        }
    }
    
    /**
     * Sets (as xml) the "Ctry" element
     */
    public void xsetCtry(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode ctry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode)get_store().find_element_user(CTRY$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode)get_store().add_element_user(CTRY$4);
            }
            target.set(ctry);
        }
    }
    
    /**
     * Unsets the "Ctry" element
     */
    public void unsetCtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Ctry child.
            get_store().remove_element(CTRY$4, 0);
        }
    }
    
    /**
     * Gets the "Cd" element
     */
    public java.lang.String getCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CD$6, 0);
            if (target == null)
            {
                return null;
            }
            // Reads the text of this type's own Cd child, typed as Max10Text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Cd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max10Text xgetCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max10Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max10Text)get_store().find_element_user(CD$6, 0);
            // Returns the live Max10Text node for Cd, or null when it is absent.
            return target;
        }
    }
    
    /**
     * True if has "Cd" element
     */
    public boolean isSetCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CD$6) != 0;
        }
    }
    
    /**
     * Sets the "Cd" element
     */
    public void setCd(java.lang.String cd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CD$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CD$6);
            }
            // Overwrites the first Cd in place or appends one when none exists.
            target.setStringValue(cd);
        }
    }
    
    /**
     * Sets (as xml) the "Cd" element
     */
    public void xsetCd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max10Text cd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max10Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max10Text)get_store().find_element_user(CD$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max10Text)get_store().add_element_user(CD$6);
            }
            target.set(cd);
        }
    }
    
    /**
     * Unsets the "Cd" element
     */
    public void unsetCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Cd child.
            get_store().remove_element(CD$6, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the nested amount node itself, so changes to its value or currency alter the
            // document; null means no Amt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Amt" element
     */
    public boolean isSetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, true for one or more Amt children.
            return get_store().count_elements(AMT$8) != 0;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // The singleton helper writes into the Amt at index 0, creating it when missing, under the
        // same lock and orphan check as the other setters.
        generatedSetterHelperImpl(amt, AMT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount target = null;
            // Always appends: calling this while an Amt exists leaves two Amt children, whereas
            // setAmt reuses the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$8);
            return target;
        }
    }
    
    /**
     * Unsets the "Amt" element
     */
    public void unsetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Amt and its nested content.
            get_store().remove_element(AMT$8, 0);
        }
    }
    
    /**
     * Gets a List of "Inf" elements
     */
    public java.util.List<java.lang.String> getInfList()
    {
        // A live view over the Inf children, not a snapshot: every list operation calls the
        // indexed Inf methods of this object, so changes made by other code show up at once and
        // writes through the list change the document.
        final class InfList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Reads through getInfArray(i), which throws IndexOutOfBoundsException for an index
             * with no Inf child.
             */
            @Override
            public java.lang.String get(int i)
                { return StructuredRegulatoryReporting3Impl.this.getInfArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read before overwriting, as the List contract requires set to
                // return it; for [a, b] a set(1, "x") returns "b" and leaves [a, x].
                java.lang.String old = StructuredRegulatoryReporting3Impl.this.getInfArray(i);
                StructuredRegulatoryReporting3Impl.this.setInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts before the current element at i, so existing values from i onward move up by
             * one; for [a, b] an add(1, "x") gives [a, x, b].
             */
            @Override
            public void add(int i, java.lang.String o)
                { StructuredRegulatoryReporting3Impl.this.insertInf(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The old value must be read before removeInf, because removing shifts later
                // elements down; for [a, b, c] a remove(1) returns "b" and leaves [a, c].
                java.lang.String old = StructuredRegulatoryReporting3Impl.this.getInfArray(i);
                StructuredRegulatoryReporting3Impl.this.removeInf(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so it follows changes made outside
             * the list.
             */
            @Override
            public int size()
                { return StructuredRegulatoryReporting3Impl.this.sizeOfInfArray(); }
            
        }
        
        // The lock covers only building the view; each later list call takes the lock again
        // through the methods it delegates to, so an iteration over several elements is not one
        // atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            return new InfList();
        }
    }
    
    /**
     * Gets array of all "Inf" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike the list view, this builds a one-time copy: later changes to the document do
            // not appear in the returned array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text>();
            // Collects every Inf child in document order into the list.
            get_store().find_all_element_users(INF$10, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each node's text is copied out, so the array holds plain strings detached from the
            // document; with no Inf children the result is an empty array, not null.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "Inf" element
     */
    public java.lang.String getInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index i counts only Inf children, starting at 0 for the first one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INF$10, i);
            if (target == null)
            {
                // A missing element at i is reported as IndexOutOfBoundsException instead of null,
                // unlike the singleton getters, so a negative index or one at or beyond
                // sizeOfInfArray() fails here.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "Inf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text> xgetInfList()
    {
        // Same live view as getInfList, but over the typed Max35Text nodes, so elements returned
        // by get are the document's own nodes.
        final class InfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text get(int i)
                { return StructuredRegulatoryReporting3Impl.this.xgetInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text o)
            {
                // Keeps a reference to the node at i before xsetInfArray writes the new value into
                // that same node, so the returned old node shows the new value afterwards.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text old = StructuredRegulatoryReporting3Impl.this.xgetInfArray(i);
                StructuredRegulatoryReporting3Impl.this.xsetInfArray(i, o);
                return old;
            }
            
            /**
             * Two separate locked steps: a new empty Inf is inserted at i, then the given node's
             * value is written into it, so another thread can briefly see the empty element.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text o)
                { StructuredRegulatoryReporting3Impl.this.insertNewInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text remove(int i)
            {
                // The returned node is read before removal; after removeInf it is no longer part
                // of the document.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text old = StructuredRegulatoryReporting3Impl.this.xgetInfArray(i);
                StructuredRegulatoryReporting3Impl.this.removeInf(i);
                return old;
            }
            
            @Override
            public int size()
                { return StructuredRegulatoryReporting3Impl.this.sizeOfInfArray(); }
            
        }
        
        // As in getInfList, only creating the view is done under the lock.
        synchronized (monitor())
        {
            check_orphaned();
            return new InfList();
        }
    }
    
    /**
     * Gets array of all "Inf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[] xgetInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is filled with the document's own typed nodes, so although the array is a
            // snapshot, edits through its elements still change the document.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text>();
            get_store().find_all_element_users(INF$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[targetList.size()];
            // toArray fills the presized array, which therefore is the one returned.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "Inf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Looks up the i-th Inf; absence at i is an error, not null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(INF$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Inf" element
     */
    public int sizeOfInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the Inf children; this is the size both list views report.
            return get_store().count_elements(INF$10);
        }
    }
    
    /**
     * Sets array of all "Inf" element
     */
    public void setInfArray(java.lang.String[] infArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper makes the Inf children match the array, one per entry in array order;
            // with three existing Inf and an array of two, two Inf remain holding the new values.
            arraySetterHelper(infArray, INF$10);
        }
    }
    
    /**
     * Sets ith "Inf" element
     */
    public void setInfArray(int i, java.lang.String inf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing Inf can be set by index; this never appends.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INF$10, i);
            if (target == null)
            {
                // An index past the last Inf fails here, so to add a value use addInf or
                // insertInf.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(inf);
        }
    }
    
    /**
     * Sets (as xml) array of all "Inf" element
     */
    public void xsetInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[]infArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement of all Inf children as setInfArray, taking the values from typed
            // nodes.
            arraySetterHelper(infArray, INF$10);
        }
    }
    
    /**
     * Sets (as xml) ith "Inf" element
     */
    public void xsetInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text inf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // The node at i must already exist; the given value is written into it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(INF$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(inf);
        }
    }
    
    /**
     * Inserts the value as the ith "Inf" element
     */
    public void insertInf(int i, java.lang.String inf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places the new Inf before the current i-th one; with i equal to
            // sizeOfInfArray() it lands at the end.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INF$10, i);
            target.setStringValue(inf);
        }
    }
    
    /**
     * Appends the value as the last "Inf" element
     */
    public void addInf(java.lang.String inf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing Inf, whatever the current count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INF$10);
            target.setStringValue(inf);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Inf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text insertNewInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Returns the new empty node so the caller can fill it; the xgetInfList add method
            // relies on this to set the value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().insert_element_user(INF$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Inf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text addNewInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // The new Inf starts empty and stays in the document even if the caller never sets a
            // value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(INF$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "Inf" element
     */
    public void removeInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing at i shifts every later Inf down by one index, which the list views rely on
            // when they read the old value before this call.
            get_store().remove_element(INF$10, i);
        }
    }
}
