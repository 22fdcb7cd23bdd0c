/*
 * XML Type:  StructuredRemittanceInformation7
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.StructuredRemittanceInformation7
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML StructuredRemittanceInformation7(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class StructuredRemittanceInformation7Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.StructuredRemittanceInformation7
{
    /**
     * Fixed serialization version for this bound value class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XMLBeans type system with the schema type being bound; the superclass provides
     * the store, the monitor and the helper setters used below.
     */
    public StructuredRemittanceInformation7Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as store keys, all in the camt.053.001.02 namespace; RfrdDocInf and
     * AddtlRmtInf are repeating elements, while the other four are single optional elements.
     */
    private static final javax.xml.namespace.QName RFRDDOCINF$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RfrdDocInf");
    private static final javax.xml.namespace.QName RFRDDOCAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RfrdDocAmt");
    private static final javax.xml.namespace.QName CDTRREFINF$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CdtrRefInf");
    private static final javax.xml.namespace.QName INVCR$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Invcr");
    private static final javax.xml.namespace.QName INVCEE$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Invcee");
    private static final javax.xml.namespace.QName ADDTLRMTINF$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "AddtlRmtInf");
    
    
    /**
     * Gets a List of "RfrdDocInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3> getRfrdDocInfList()
    {
        // A live view with no copy of the elements: every operation calls back into the indexed
        // accessors of the enclosing object, so the view always reflects the current store,
        // including changes made through other paths.
        final class RfrdDocInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3>
        {
            /**
             * An index past the end reaches getRfrdDocInfArray(int), which throws
             * IndexOutOfBoundsException, and that matches the List contract.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 get(int i)
                { return StructuredRemittanceInformation7Impl.this.getRfrdDocInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 o)
            {
                // The current element is read before the write, so an index out of range fails
                // before anything is changed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 old = StructuredRemittanceInformation7Impl.this.getRfrdDocInfArray(i);
                StructuredRemittanceInformation7Impl.this.setRfrdDocInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at position i and then fills it from o with set;
             * existing elements from i onward move up by one.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 o)
                { StructuredRemittanceInformation7Impl.this.insertNewRfrdDocInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 remove(int i)
            {
                // The element is fetched before removal so it can be returned; after
                // removeRfrdDocInf, elements after i move down by one, so with three items
                // remove(1) leaves the old item 2 at index 1.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 old = StructuredRemittanceInformation7Impl.this.getRfrdDocInfArray(i);
                StructuredRemittanceInformation7Impl.this.removeRfrdDocInf(i);
                return old;
            }
            
            /**
             * Size is counted again from the store on every call, so loops that add or remove
             * through the view see the new count at once.
             */
            @Override
            public int size()
                { return StructuredRemittanceInformation7Impl.this.sizeOfRfrdDocInfArray(); }
            
        }
        
        // Only creating the view is locked; each later call on the view takes the monitor again
        // through the accessor it uses, so a sequence of list calls is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new RfrdDocInfList();
        }
    }
    
    /**
     * Gets array of all "RfrdDocInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3[] getRfrdDocInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every RfrdDocInf node in document order into a temporary list, then copies
            // it into an array of exactly that size.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3>();
            get_store().find_all_element_users(RFRDDOCINF$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot, so later adds or removes in the store do not change it,
            // unlike getRfrdDocInfList.
            return result;
        }
    }
    
    /**
     * Gets ith "RfrdDocInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 getRfrdDocInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 target = null;
            // find_element_user returns null when there is no i-th match, and that null becomes
            // the exception below; with two elements, index 2 throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3)get_store().find_element_user(RFRDDOCINF$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RfrdDocInf" element
     */
    public int sizeOfRfrdDocInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count covers only children with this qualified name, so other elements of this
            // type do not affect the indexes used by the array methods.
            return get_store().count_elements(RFRDDOCINF$0);
        }
    }
    
    /**
     * Sets array of all "RfrdDocInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRfrdDocInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3[] rfrdDocInfArray)
    {
        check_orphaned();
        // The helper replaces the whole RfrdDocInf sequence with the given array, so the element
        // count afterwards equals the array length.
        arraySetterHelper(rfrdDocInfArray, RFRDDOCINF$0);
    }
    
    /**
     * Sets ith "RfrdDocInf" element
     */
    public void setRfrdDocInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 rfrdDocInf)
    {
        // The ARRAYITEM kind writes into an existing i-th element only; unlike the singleton
        // setters, it does not create a missing element.
        generatedSetterHelperImpl(rfrdDocInf, RFRDDOCINF$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RfrdDocInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 insertNewRfrdDocInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 target = null;
            // insert_element_user places the new element before the current i-th one; i equal to
            // the current size appends it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3)get_store().insert_element_user(RFRDDOCINF$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RfrdDocInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 addNewRfrdDocInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3 target = null;
            // add_element_user appends after the last existing RfrdDocInf, whatever the count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReferredDocumentInformation3)get_store().add_element_user(RFRDDOCINF$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "RfrdDocInf" element
     */
    public void removeRfrdDocInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the i-th RfrdDocInf; other child elements keep their content.
            get_store().remove_element(RFRDDOCINF$0, i);
        }
    }
    
    /**
     * Gets the "RfrdDocAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceAmount1 getRfrdDocAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceAmount1 target = null;
            // Single optional element read at index 0; absence gives null, with isSetRfrdDocAmt as
            // the explicit presence test.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceAmount1)get_store().find_element_user(RFRDDOCAMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RfrdDocAmt" element
     */
    public boolean isSetRfrdDocAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RFRDDOCAMT$2) != 0;
        }
    }
    
    /**
     * Sets the "RfrdDocAmt" element
     */
    public void setRfrdDocAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceAmount1 rfrdDocAmt)
    {
        // The SINGLETON kind finds or adds the element at index 0 and writes into it, so repeated
        // calls never create a second RfrdDocAmt.
        generatedSetterHelperImpl(rfrdDocAmt, RFRDDOCAMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RfrdDocAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceAmount1 addNewRfrdDocAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceAmount1 target = null;
            // Always appends, even when a RfrdDocAmt already exists; the get, set and unset
            // methods still work only on the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceAmount1)get_store().add_element_user(RFRDDOCAMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "RfrdDocAmt" element
     */
    public void unsetRfrdDocAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RFRDDOCAMT$2, 0);
        }
    }
    
    /**
     * Gets the "CdtrRefInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditorReferenceInformation2 getCdtrRefInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditorReferenceInformation2 target = null;
            // Same single-element pattern as RfrdDocAmt: index 0 lookup, null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditorReferenceInformation2)get_store().find_element_user(CDTRREFINF$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrRefInf" element
     */
    public boolean isSetCdtrRefInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDTRREFINF$4) != 0;
        }
    }
    
    /**
     * Sets the "CdtrRefInf" element
     */
    public void setCdtrRefInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditorReferenceInformation2 cdtrRefInf)
    {
        // Finds or adds the element at index 0 and writes into it, so repeated calls overwrite the
        // same CdtrRefInf.
        generatedSetterHelperImpl(cdtrRefInf, CDTRREFINF$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrRefInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditorReferenceInformation2 addNewCdtrRefInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditorReferenceInformation2 target = null;
            // Appends unconditionally; a second CdtrRefInf would not be seen by getCdtrRefInf,
            // which reads index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditorReferenceInformation2)get_store().add_element_user(CDTRREFINF$4);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrRefInf" element
     */
    public void unsetCdtrRefInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CDTRREFINF$4, 0);
        }
    }
    
    /**
     * Gets the "Invcr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 getInvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 target = null;
            // Invcr and Invcee share the PartyIdentification32 type but are told apart only by
            // their qualified names, so each accessor must pass its own constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32)get_store().find_element_user(INVCR$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Invcr" element
     */
    public boolean isSetInvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INVCR$6) != 0;
        }
    }
    
    /**
     * Sets the "Invcr" element
     */
    public void setInvcr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 invcr)
    {
        // Singleton find-or-add at index 0, as for the other single optional elements.
        generatedSetterHelperImpl(invcr, INVCR$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Invcr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 addNewInvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 target = null;
            // Appends unconditionally; the other Invcr accessors only see the first element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32)get_store().add_element_user(INVCR$6);
            return target;
        }
    }
    
    /**
     * Unsets the "Invcr" element
     */
    public void unsetInvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INVCR$6, 0);
        }
    }
    
    /**
     * Gets the "Invcee" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 getInvcee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 target = null;
            // Reads the Invcee slot, which is kept separate from Invcr by name alone.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32)get_store().find_element_user(INVCEE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Invcee" element
     */
    public boolean isSetInvcee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INVCEE$8) != 0;
        }
    }
    
    /**
     * Sets the "Invcee" element
     */
    public void setInvcee(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 invcee)
    {
        generatedSetterHelperImpl(invcee, INVCEE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Invcee" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 addNewInvcee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 target = null;
            // Appends unconditionally; the other Invcee accessors only see the first element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32)get_store().add_element_user(INVCEE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "Invcee" element
     */
    public void unsetInvcee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INVCEE$8, 0);
        }
    }
    
    /**
     * Gets a List of "AddtlRmtInf" elements
     */
    public java.util.List<java.lang.String> getAddtlRmtInfList()
    {
        // String-valued live view over the same store entries that the Max140Text view below uses;
        // both views read and write the same elements, so a change through one shows in the other.
        final class AddtlRmtInfList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return StructuredRemittanceInformation7Impl.this.getAddtlRmtInfArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is taken as a String before the write, so the returned value is
                // not changed by the update.
                java.lang.String old = StructuredRemittanceInformation7Impl.this.getAddtlRmtInfArray(i);
                StructuredRemittanceInformation7Impl.this.setAddtlRmtInfArray(i, o);
                return old;
            }
            
            /**
             * Delegates to insertAddtlRmtInf, which creates the element at i and sets its text
             * under one lock.
             */
            @Override
            public void add(int i, java.lang.String o)
                { StructuredRemittanceInformation7Impl.this.insertAddtlRmtInf(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The text is read before removal; later elements move down by one.
                java.lang.String old = StructuredRemittanceInformation7Impl.this.getAddtlRmtInfArray(i);
                StructuredRemittanceInformation7Impl.this.removeAddtlRmtInf(i);
                return old;
            }
            
            @Override
            public int size()
                { return StructuredRemittanceInformation7Impl.this.sizeOfAddtlRmtInfArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new AddtlRmtInfList();
        }
    }
    
    /**
     * Gets array of all "AddtlRmtInf" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getAddtlRmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text>();
            get_store().find_all_element_users(ADDTLRMTINF$10, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each stored node is read as a SimpleValue and turned into its string, so the result
            // is a snapshot of the text values in document order.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "AddtlRmtInf" element
     */
    public java.lang.String getAddtlRmtInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The i-th AddtlRmtInf is looked up; null means i is past the end and becomes the
            // exception below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLRMTINF$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "AddtlRmtInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text> xgetAddtlRmtInfList()
    {
        // Typed counterpart of the String list, with elements returned as Max140Text nodes so
        // callers can work with the schema type; size is shared with the String view.
        final class AddtlRmtInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text get(int i)
                { return StructuredRemittanceInformation7Impl.this.xgetAddtlRmtInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text old = StructuredRemittanceInformation7Impl.this.xgetAddtlRmtInfArray(i);
                StructuredRemittanceInformation7Impl.this.xsetAddtlRmtInfArray(i, o);
                return old;
            }
            
            /**
             * A new empty Max140Text is inserted at i and filled from o, so the node passed in is
             * not itself attached.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text o)
                { StructuredRemittanceInformation7Impl.this.insertNewAddtlRmtInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text remove(int i)
            {
                // The node is fetched before removeAddtlRmtInf; elements after i move down by one.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text old = StructuredRemittanceInformation7Impl.this.xgetAddtlRmtInfArray(i);
                StructuredRemittanceInformation7Impl.this.removeAddtlRmtInf(i);
                return old;
            }
            
            @Override
            public int size()
                { return StructuredRemittanceInformation7Impl.this.sizeOfAddtlRmtInfArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new AddtlRmtInfList();
        }
    }
    
    /**
     * Gets array of all "AddtlRmtInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text[] xgetAddtlRmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text>();
            // Collects the typed nodes in document order; the array is a snapshot, not a live
            // view.
            get_store().find_all_element_users(ADDTLRMTINF$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "AddtlRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text xgetAddtlRmtInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text target = null;
            // Typed lookup of the i-th element; absence becomes IndexOutOfBoundsException, the
            // same as the String variant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text)get_store().find_element_user(ADDTLRMTINF$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AddtlRmtInf" element
     */
    public int sizeOfAddtlRmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only AddtlRmtInf children; both list views use this for size.
            return get_store().count_elements(ADDTLRMTINF$10);
        }
    }
    
    /**
     * Sets array of all "AddtlRmtInf" element
     */
    public void setAddtlRmtInfArray(java.lang.String[] addtlRmtInfArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Runs under the monitor, so replacing the whole sequence is done as one locked step;
            // afterwards the element count equals the array length.
            arraySetterHelper(addtlRmtInfArray, ADDTLRMTINF$10);
        }
    }
    
    /**
     * Sets ith "AddtlRmtInf" element
     */
    public void setAddtlRmtInfArray(int i, java.lang.String addtlRmtInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Writes only into an existing element; i equal to the current size throws instead of
            // appending, unlike insertAddtlRmtInf.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLRMTINF$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(addtlRmtInf);
        }
    }
    
    /**
     * Sets (as xml) array of all "AddtlRmtInf" element
     */
    public void xsetAddtlRmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text[]addtlRmtInfArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-sequence replacement as setAddtlRmtInfArray, taking typed nodes.
            arraySetterHelper(addtlRmtInfArray, ADDTLRMTINF$10);
        }
    }
    
    /**
     * Sets (as xml) ith "AddtlRmtInf" element
     */
    public void xsetAddtlRmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text addtlRmtInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text target = null;
            // Only an existing i-th element is updated, and a missing one throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text)get_store().find_element_user(ADDTLRMTINF$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(addtlRmtInf);
        }
    }
    
    /**
     * Inserts the value as the ith "AddtlRmtInf" element
     */
    public void insertAddtlRmtInf(int i, java.lang.String addtlRmtInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserting at i moves the current i-th element and those after it up by one; with
            // ["a", "b"], inserting "x" at 1 gives ["a", "x", "b"].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ADDTLRMTINF$10, i);
            target.setStringValue(addtlRmtInf);
        }
    }
    
    /**
     * Appends the value as the last "AddtlRmtInf" element
     */
    public void addAddtlRmtInf(java.lang.String addtlRmtInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last AddtlRmtInf and sets its text under the same lock, so no
            // other thread sees the new element empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLRMTINF$10);
            target.setStringValue(addtlRmtInf);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AddtlRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text insertNewAddtlRmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text target = null;
            // The inserted element starts empty, so callers must fill it; the typed list's add
            // does this with set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text)get_store().insert_element_user(ADDTLRMTINF$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AddtlRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text addNewAddtlRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text target = null;
            // Appends a new empty element after the last AddtlRmtInf; until its value is set, it
            // holds no text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max140Text)get_store().add_element_user(ADDTLRMTINF$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "AddtlRmtInf" element
     */
    public void removeAddtlRmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i shifts later AddtlRmtInf elements down, so loops that remove by
            // index must count down from the end or re-read the size each time.
            get_store().remove_element(ADDTLRMTINF$10, i);
        }
    }
}
