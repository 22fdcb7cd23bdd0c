/*
 * XML Type:  PointOfInteraction1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteraction1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML PointOfInteraction1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class PointOfInteraction1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteraction1
{
    /**
     * Fixed serialization version id; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes this complex type and hands it to the
     * XmlComplexContentImpl base, whose element store every accessor below reads and writes
     * through get_store().
     */
    public PointOfInteraction1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child elements are matched by both namespace and local name, so every lookup below goes
     * through these constants; a mismatch here would make the getters return null and the counts
     * return zero instead of failing.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Id");
    private static final javax.xml.namespace.QName SYSNM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "SysNm");
    private static final javax.xml.namespace.QName GRPID$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "GrpId");
    private static final javax.xml.namespace.QName CPBLTIES$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Cpblties");
    /**
     * Cmpnt is the only repeating child of this type; Id, SysNm, GrpId and Cpblties are read,
     * written and removed at index 0 only.
     */
    private static final javax.xml.namespace.QName CMPNT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Cmpnt");
    
    
    /**
     * Gets the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification32 getId()
    {
        // Store access runs under the lock returned by monitor(), so accessors that take the same
        // lock never interleave their reads and writes.
        synchronized (monitor())
        {
            // check_orphaned rejects use of this object once it has been detached from its
            // document, before any store call is made.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification32 target = null;
            // find_element_user with index 0 returns the first Id child, or null when there is
            // none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification32)get_store().find_element_user(ID$0, 0);
            // A missing Id is reported as null, not as an exception, in contrast to the indexed
            // Cmpnt getter further down.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification32 id)
    {
        // Unlike its neighbours, this method takes no lock and makes no orphan check in its own
        // body; the SINGLETON kind points the helper at the single Id element at index 0, the same
        // way setCpblties does.
        generatedSetterHelperImpl(id, ID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification32 addNewId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification32 target = null;
            // add_element_user appends on every call, even when an Id already exists; calling
            // addNewId twice leaves two Id children, and getId only ever reads the first of them.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification32)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Gets the "SysNm" element
     */
    public java.lang.String getSysNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first SysNm child, if any, is read as a plain SimpleValue so its text can be
            // returned without the typed Max70Text wrapper.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYSNM$2, 0);
            if (target == null)
            {
                // Absence gives null; together with isSetSysNm this lets callers tell a missing
                // SysNm apart from a present one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SysNm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text xgetSysNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            // The typed node is returned exactly as found, so it is null when SysNm is absent and
            // no separate null branch is needed.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().find_element_user(SYSNM$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "SysNm" element
     */
    public boolean isSetSysNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements gives zero or more; any non-zero count reads as set, so a document
            // carrying two SysNm children still reports true.
            return get_store().count_elements(SYSNM$2) != 0;
        }
    }
    
    /**
     * Sets the "SysNm" element
     */
    public void setSysNm(java.lang.String sysNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create reuses the existing first SysNm: two calls, "A" then "B", leave one
            // SysNm holding "B" rather than appending a second element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYSNM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SYSNM$2);
            }
            // The text is written in the same lock hold as the creation, so no accessor holding
            // that lock sees the new element before its value is set.
            target.setStringValue(sysNm);
        }
    }
    
    /**
     * Sets (as xml) the "SysNm" element
     */
    public void xsetSysNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text sysNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            // Same find-or-create step as setSysNm, but the value comes from a typed Max70Text
            // through set() instead of from a String.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().find_element_user(SYSNM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().add_element_user(SYSNM$2);
            }
            target.set(sysNm);
        }
    }
    
    /**
     * Unsets the "SysNm" element
     */
    public void unsetSysNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first SysNm; if the document held more than one, isSetSysNm stays
            // true afterwards.
            get_store().remove_element(SYSNM$2, 0);
        }
    }
    
    /**
     * Gets the "GrpId" element
     */
    public java.lang.String getGrpId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // GrpId follows the same pattern as SysNm, with Max35Text as its typed form: null when
            // absent, otherwise the text of the first GrpId child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRPID$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GrpId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetGrpId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(GRPID$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "GrpId" element
     */
    public boolean isSetGrpId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(GRPID$4) != 0;
        }
    }
    
    /**
     * Sets the "GrpId" element
     */
    public void setGrpId(java.lang.String grpId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with setSysNm, an existing first GrpId is overwritten and a new one is appended
            // only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRPID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GRPID$4);
            }
            target.setStringValue(grpId);
        }
    }
    
    /**
     * Sets (as xml) the "GrpId" element
     */
    public void xsetGrpId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text grpId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Typed variant: an existing GrpId is reused, otherwise one is appended, and set()
            // then loads it from the Max35Text argument.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(GRPID$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(GRPID$4);
            }
            target.set(grpId);
        }
    }
    
    /**
     * Unsets the "GrpId" element
     */
    public void unsetGrpId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first GrpId only, leaving any others in place.
            get_store().remove_element(GRPID$4, 0);
        }
    }
    
    /**
     * Gets the "Cpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 getCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 target = null;
            // Cpblties is a complex child, so it comes back as its typed
            // PointOfInteractionCapabilities1 node, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1)get_store().find_element_user(CPBLTIES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Cpblties" element
     */
    public boolean isSetCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CPBLTIES$6) != 0;
        }
    }
    
    /**
     * Sets the "Cpblties" element
     */
    public void setCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 cpblties)
    {
        // Same singleton helper and index 0 as setId, aimed at the first Cpblties child; no lock
        // is taken in this body.
        generatedSetterHelperImpl(cpblties, CPBLTIES$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Cpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 addNewCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 target = null;
            // Appends unconditionally, like addNewId, so calling it while a Cpblties already
            // exists leaves two of them; getCpblties keeps reading the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1)get_store().add_element_user(CPBLTIES$6);
            return target;
        }
    }
    
    /**
     * Unsets the "Cpblties" element
     */
    public void unsetCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CPBLTIES$6, 0);
        }
    }
    
    /**
     * Gets a List of "Cmpnt" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1> getCmpntList()
    {
        // Local List class over the Cmpnt children; it holds no elements of its own, and every
        // call goes back to the store through the indexed accessors, so it follows later edits to
        // the document.
        final class CmpntList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 get(int i)
                { return PointOfInteraction1Impl.this.getCmpntArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 o)
            {
                // The current element is fetched before setCmpntArray overwrites index i so it can
                // be returned, as List.set requires; an index past the end throws
                // IndexOutOfBoundsException here, before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 old = PointOfInteraction1Impl.this.getCmpntArray(i);
                PointOfInteraction1Impl.this.setCmpntArray(i, o);
                return old;
            }
            
            /**
             * add inserts an empty Cmpnt at position i through insertNewCmpnt and then fills it
             * with set(o), so existing elements from i onward move up one place.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 o)
                { PointOfInteraction1Impl.this.insertNewCmpnt(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 remove(int i)
            {
                // The element is read first because once removeCmpnt runs, index i refers to what
                // was the next element.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 old = PointOfInteraction1Impl.this.getCmpntArray(i);
                PointOfInteraction1Impl.this.removeCmpnt(i);
                return old;
            }
            
            /**
             * size is recounted from the store on every call, so it reflects elements added or
             * removed by other code since the list was made.
             */
            @Override
            public int size()
                { return PointOfInteraction1Impl.this.sizeOfCmpntArray(); }
            
        }
        
        // Only creating the list happens under the lock; each later list call locks on its own, so
        // a sequence such as get followed by set is not atomic against other threads.
        synchronized (monitor())
        {
            check_orphaned();
            return new CmpntList();
        }
    }
    
    /**
     * Gets array of all "Cmpnt" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1[] getCmpntArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1>();
            // find_all_element_users fills targetList with every Cmpnt child in document order.
            get_store().find_all_element_users(CMPNT$8, targetList);
            // The array is sized from the list and filled by toArray; it has a fixed length, so
            // elements added to the document afterwards do not appear in it.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Cmpnt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 getCmpntArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1)get_store().find_element_user(CMPNT$8, i);
            // Here an absent index is an error: with two Cmpnt children, i = 2 finds nothing and
            // throws IndexOutOfBoundsException instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Cmpnt" element
     */
    public int sizeOfCmpntArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Cmpnt children at the time of the call; CmpntList.size delegates here.
            return get_store().count_elements(CMPNT$8);
        }
    }
    
    /**
     * Sets array of all "Cmpnt" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCmpntArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1[] cmpntArray)
    {
        // Orphan check first, then arraySetterHelper makes the Cmpnt children match the given
        // array.
        check_orphaned();
        arraySetterHelper(cmpntArray, CMPNT$8);
    }
    
    /**
     * Sets ith "Cmpnt" element
     */
    public void setCmpntArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 cmpnt)
    {
        // The ARRAYITEM kind makes the helper write over the existing ith Cmpnt rather than
        // append; CmpntList.set relies on this method for replacement.
        generatedSetterHelperImpl(cmpnt, CMPNT$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Cmpnt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 insertNewCmpnt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 target = null;
            // insert_element_user places the new element at position i: with three Cmpnt children,
            // i = 1 puts it second and shifts the old second and third to positions 2 and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1)get_store().insert_element_user(CMPNT$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Cmpnt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 addNewCmpnt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1 target = null;
            // Always appends after the last Cmpnt; the new element is empty until the caller fills
            // it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1)get_store().add_element_user(CMPNT$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "Cmpnt" element
     */
    public void removeCmpnt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith Cmpnt; later elements shift down one index, which is why
            // CmpntList.remove reads its return value first.
            get_store().remove_element(CMPNT$8, i);
        }
    }
}
