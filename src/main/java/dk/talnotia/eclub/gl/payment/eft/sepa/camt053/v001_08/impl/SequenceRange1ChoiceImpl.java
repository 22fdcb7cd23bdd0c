/*
 * XML Type:  SequenceRange1Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML SequenceRange1Choice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class SequenceRange1ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type and passes it to the base class, which owns the store that all
     * accessors below reach through get_store().
     */
    public SequenceRange1ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the single FrSeq child.
     */
    private static final javax.xml.namespace.QName FRSEQ$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FrSeq");
    /**
     * Name of the single ToSeq child.
     */
    private static final javax.xml.namespace.QName TOSEQ$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ToSeq");
    /**
     * Name of the repeating FrToSeq child, a complex element handled as whole objects.
     */
    private static final javax.xml.namespace.QName FRTOSEQ$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FrToSeq");
    /**
     * Name of the repeating EQSeq child, a text element exposed both as plain strings and as typed
     * values.
     */
    private static final javax.xml.namespace.QName EQSEQ$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "EQSeq");
    /**
     * Name of the repeating NEQSeq child, handled the same way as EQSeq but always addressed by
     * its own name, so the two sequences never mix.
     */
    private static final javax.xml.namespace.QName NEQSEQ$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "NEQSeq");
    
    
    /**
     * Gets the "FrSeq" element
     */
    public java.lang.String getFrSeq()
    {
        // The lock is held across lookup and read, so FrSeq cannot be removed in between.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first FrSeq child in document order.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRSEQ$0, 0);
            if (target == null)
            {
                // A missing FrSeq gives null rather than an empty string.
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(FRSEQ$0, 0);
            // The live typed element, or null when FrSeq is absent.
            return target;
        }
    }
    
    /**
     * True if has "FrSeq" element
     */
    public boolean isSetFrSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero FrSeq children gives false; one or more gives true.
            return get_store().count_elements(FRSEQ$0) != 0;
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
            // The first FrSeq is reused so repeated calls overwrite it, and one is appended only
            // when none exists. Setting "1" and then "7" leaves one FrSeq holding "7".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRSEQ$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRSEQ$0);
            }
            // Only FrSeq is written; ToSeq and the repeating elements keep their content.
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
            // Copies the typed value's content into the stored FrSeq element.
            target.set(frSeq);
        }
    }
    
    /**
     * Unsets the "FrSeq" element
     */
    public void unsetFrSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FrSeq; ToSeq is untouched.
            get_store().remove_element(FRSEQ$0, 0);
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
            // The first ToSeq child, or null, as for FrSeq.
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
            // The live typed ToSeq element, or null.
            return target;
        }
    }
    
    /**
     * True if has "ToSeq" element
     */
    public boolean isSetToSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero ToSeq children gives false; one or more gives true.
            return get_store().count_elements(TOSEQ$2) != 0;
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
            // Same find-or-append step as for FrSeq, so repeated calls keep a single ToSeq.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOSEQ$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOSEQ$2);
            }
            // Only ToSeq is written; FrSeq keeps its value.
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
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(TOSEQ$2);
            }
            // Copies the typed value's content into the stored ToSeq element.
            target.set(toSeq);
        }
    }
    
    /**
     * Unsets the "ToSeq" element
     */
    public void unsetToSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ToSeq child; FrSeq is untouched.
            get_store().remove_element(TOSEQ$2, 0);
        }
    }
    
    /**
     * Gets a List of "FrToSeq" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1> getFrToSeqList()
    {
        // A live view over the FrToSeq children with no storage of its own. Each call forwards to
        // the indexed methods of the enclosing object, so the view always shows the current state,
        // including changes made through the array methods.
        final class FrToSeqList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1>
        {
            /**
             * Delegates to getFrToSeqArray(i), so an index at or past the size throws.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 get(int i)
                { return SequenceRange1ChoiceImpl.this.getFrToSeqArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 o)
            {
                // The current element is read first, so a bad index throws before anything is
                // written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 old = SequenceRange1ChoiceImpl.this.getFrToSeqArray(i);
                SequenceRange1ChoiceImpl.this.setFrToSeqArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty FrToSeq at i and copies o into it. For example, with [r1, r2],
             * add(0, x) gives [x, r1, r2].
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 o)
                { SequenceRange1ChoiceImpl.this.insertNewFrToSeq(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 remove(int i)
            {
                // The element is fetched before removal, so an invalid index fails without
                // changing the document.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 old = SequenceRange1ChoiceImpl.this.getFrToSeqArray(i);
                SequenceRange1ChoiceImpl.this.removeFrToSeq(i);
                return old;
            }
            
            /**
             * Counted from the store on every call.
             */
            @Override
            public int size()
                { return SequenceRange1ChoiceImpl.this.sizeOfFrToSeqArray(); }
            
        }
        
        // Only creating the view is locked; each list operation locks again through the method it
        // calls, so a set or a remove runs as two separately locked steps.
        synchronized (monitor())
        {
            check_orphaned();
            return new FrToSeqList();
        }
    }
    
    /**
     * Gets array of all "FrToSeq" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1[] getFrToSeqArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1>();
            // Gathers all FrToSeq children in document order.
            get_store().find_all_element_users(FRTOSEQ$4, targetList);
            // The array is sized to the exact count, so no FrToSeq children give an empty array,
            // not null.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "FrToSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 getFrToSeqArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 target = null;
            // Index i counts FrToSeq children only.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1)get_store().find_element_user(FRTOSEQ$4, i);
            // With one FrToSeq, i = 1 finds nothing and throws an IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "FrToSeq" element
     */
    public int sizeOfFrToSeqArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only FrToSeq children.
            return get_store().count_elements(FRTOSEQ$4);
        }
    }
    
    /**
     * Sets array of all "FrToSeq" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setFrToSeqArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1[] frToSeqArray)
    {
        check_orphaned();
        // Makes the FrToSeq children match the given array, element for element, in array order.
        arraySetterHelper(frToSeqArray, FRTOSEQ$4);
    }
    
    /**
     * Sets ith "FrToSeq" element
     */
    public void setFrToSeqArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 frToSeq)
    {
        // The ARRAYITEM kind writes frToSeq into the existing element at i instead of inserting a
        // new one.
        generatedSetterHelperImpl(frToSeq, FRTOSEQ$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FrToSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 insertNewFrToSeq(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 target = null;
            // Inserts before the element that is now at i, shifting it and the later ones up one
            // place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1)get_store().insert_element_user(FRTOSEQ$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FrToSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 addNewFrToSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 target = null;
            // Appends after the last FrToSeq and returns the empty element for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1)get_store().add_element_user(FRTOSEQ$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "FrToSeq" element
     */
    public void removeFrToSeq(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later FrToSeq elements shift down. For example, with [r1, r2, r3], i = 0 leaves [r2,
            // r3].
            get_store().remove_element(FRTOSEQ$4, i);
        }
    }
    
    /**
     * Gets a List of "EQSeq" elements
     */
    public java.util.List<java.lang.String> getEQSeqList()
    {
        // A string view of EQSeq: get and set work on the text of each element, and add inserts a
        // new element holding the string.
        final class EQSeqList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return SequenceRange1ChoiceImpl.this.getEQSeqArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is captured before it is overwritten, so the returned string is the
                // previous value; a bad index throws first.
                java.lang.String old = SequenceRange1ChoiceImpl.this.getEQSeqArray(i);
                SequenceRange1ChoiceImpl.this.setEQSeqArray(i, o);
                return old;
            }
            
            /**
             * Uses insertEQSeq, which creates the element and sets its text in one locked step.
             */
            @Override
            public void add(int i, java.lang.String o)
                { SequenceRange1ChoiceImpl.this.insertEQSeq(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The old text is read before removal. For example, with ["3", "8"], remove(0)
                // returns "3" and leaves ["8"].
                java.lang.String old = SequenceRange1ChoiceImpl.this.getEQSeqArray(i);
                SequenceRange1ChoiceImpl.this.removeEQSeq(i);
                return old;
            }
            
            /**
             * The size comes from the store on each call.
             */
            @Override
            public int size()
                { return SequenceRange1ChoiceImpl.this.sizeOfEQSeqArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Creating the view takes no copy of the data.
            return new EQSeqList();
        }
    }
    
    /**
     * Gets array of all "EQSeq" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getEQSeqArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text>();
            // All EQSeq elements in document order.
            get_store().find_all_element_users(EQSEQ$6, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Converts each typed element to its text. For example, two elements "4" and "9"
            // become {"4", "9"}.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            // The strings are a snapshot; later changes to the document do not alter this array.
            return result;
        }
    }
    
    /**
     * Gets ith "EQSeq" element
     */
    public java.lang.String getEQSeqArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index i counts EQSeq children only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EQSEQ$6, i);
            // Past the end, an IndexOutOfBoundsException is thrown instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "EQSeq" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text> xgetEQSeqList()
    {
        // A typed view of the same EQSeq children. It shares size and removal with the string
        // view, so both views always agree.
        final class EQSeqList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text get(int i)
                { return SequenceRange1ChoiceImpl.this.xgetEQSeqArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text o)
            {
                // The old element is fetched first, so a bad index throws before the write.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text old = SequenceRange1ChoiceImpl.this.xgetEQSeqArray(i);
                SequenceRange1ChoiceImpl.this.xsetEQSeqArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty EQSeq at i and copies o's content into it.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text o)
                { SequenceRange1ChoiceImpl.this.insertNewEQSeq(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text old = SequenceRange1ChoiceImpl.this.xgetEQSeqArray(i);
                // Removal works exactly as in the string view.
                SequenceRange1ChoiceImpl.this.removeEQSeq(i);
                return old;
            }
            
            @Override
            public int size()
                { return SequenceRange1ChoiceImpl.this.sizeOfEQSeqArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new EQSeqList();
        }
    }
    
    /**
     * Gets array of all "EQSeq" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[] xgetEQSeqArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text>();
            // All EQSeq elements as typed objects, in document order.
            get_store().find_all_element_users(EQSEQ$6, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[targetList.size()];
            // The array holds the live elements, so changing one of them changes the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "EQSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetEQSeqArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(EQSEQ$6, i);
            // Past the end, an IndexOutOfBoundsException is thrown instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "EQSeq" element
     */
    public int sizeOfEQSeqArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is shared by both EQSeq list views.
            return get_store().count_elements(EQSEQ$6);
        }
    }
    
    /**
     * Sets array of all "EQSeq" element
     */
    public void setEQSeqArray(java.lang.String[] eqSeqArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the EQSeq children match the string array in order, with the lock held for the
            // whole replacement.
            arraySetterHelper(eqSeqArray, EQSEQ$6);
        }
    }
    
    /**
     * Sets ith "EQSeq" element
     */
    public void setEQSeqArray(int i, java.lang.String eqSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing element can be set here; unlike setFrSeq, nothing is appended.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EQSEQ$6, i);
            if (target == null)
            {
                // With two EQSeq elements, i = 2 throws instead of growing the sequence;
                // insertEQSeq and addEQSeq are the methods that add elements.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(eqSeq);
        }
    }
    
    /**
     * Sets (as xml) array of all "EQSeq" element
     */
    public void xsetEQSeqArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[]eqSeqArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The typed counterpart of setEQSeqArray, also done under one lock.
            arraySetterHelper(eqSeqArray, EQSEQ$6);
        }
    }
    
    /**
     * Sets (as xml) ith "EQSeq" element
     */
    public void xsetEQSeqArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text eqSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Same rule as setEQSeqArray(int, String): only an existing element at i can be
            // written.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(EQSEQ$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the typed value's content into the stored element.
            target.set(eqSeq);
        }
    }
    
    /**
     * Inserts the value as the ith "EQSeq" element
     */
    public void insertEQSeq(int i, java.lang.String eqSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts before the element that is now at i. For example, with ["1", "2"],
            // insertEQSeq(1, "5") gives ["1", "5", "2"].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(EQSEQ$6, i);
            // The text is set while the lock is still held, so no other thread sees the new
            // element empty.
            target.setStringValue(eqSeq);
        }
    }
    
    /**
     * Appends the value as the last "EQSeq" element
     */
    public void addEQSeq(java.lang.String eqSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last EQSeq, then sets its text under the same lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EQSEQ$6);
            target.setStringValue(eqSeq);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EQSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text insertNewEQSeq(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Inserts an empty element at i and returns it for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().insert_element_user(EQSEQ$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EQSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text addNewEQSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Appends an empty element and returns it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(EQSEQ$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "EQSeq" element
     */
    public void removeEQSeq(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later EQSeq elements shift down one place.
            get_store().remove_element(EQSEQ$6, i);
        }
    }
    
    /**
     * Gets a List of "NEQSeq" elements
     */
    public java.util.List<java.lang.String> getNEQSeqList()
    {
        // A string view of the NEQSeq children, built like the EQSeq view; get and set work on
        // each element's text.
        final class NEQSeqList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return SequenceRange1ChoiceImpl.this.getNEQSeqArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read first, so a bad index throws before the write.
                java.lang.String old = SequenceRange1ChoiceImpl.this.getNEQSeqArray(i);
                SequenceRange1ChoiceImpl.this.setNEQSeqArray(i, o);
                return old;
            }
            
            /**
             * Inserts through insertNEQSeq in one locked step.
             */
            @Override
            public void add(int i, java.lang.String o)
                { SequenceRange1ChoiceImpl.this.insertNEQSeq(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // For example, with ["2", "6"], remove(1) returns "6" and leaves ["2"].
                java.lang.String old = SequenceRange1ChoiceImpl.this.getNEQSeqArray(i);
                SequenceRange1ChoiceImpl.this.removeNEQSeq(i);
                return old;
            }
            
            @Override
            public int size()
                { return SequenceRange1ChoiceImpl.this.sizeOfNEQSeqArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new NEQSeqList();
        }
    }
    
    /**
     * Gets array of all "NEQSeq" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getNEQSeqArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text>();
            // All NEQSeq elements in document order.
            get_store().find_all_element_users(NEQSEQ$8, targetList);
            // Each element becomes its text, giving a snapshot array that later edits do not
            // change.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "NEQSeq" element
     */
    public java.lang.String getNEQSeqArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index i counts NEQSeq children only.
            org.apache.xmlbeans.SimpleValue target = null;
            // Past the end, this throws rather than returning null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEQSEQ$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "NEQSeq" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text> xgetNEQSeqList()
    {
        // A typed view that shares size and removal with the NEQSeq string view.
        final class NEQSeqList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text get(int i)
                { return SequenceRange1ChoiceImpl.this.xgetNEQSeqArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text o)
            {
                // The old element is fetched first, so a bad index throws before the write.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text old = SequenceRange1ChoiceImpl.this.xgetNEQSeqArray(i);
                SequenceRange1ChoiceImpl.this.xsetNEQSeqArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty NEQSeq at i and copies o's content into it.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text o)
                { SequenceRange1ChoiceImpl.this.insertNewNEQSeq(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text old = SequenceRange1ChoiceImpl.this.xgetNEQSeqArray(i);
                SequenceRange1ChoiceImpl.this.removeNEQSeq(i);
                return old;
            }
            
            @Override
            public int size()
                { return SequenceRange1ChoiceImpl.this.sizeOfNEQSeqArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new NEQSeqList();
        }
    }
    
    /**
     * Gets array of all "NEQSeq" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[] xgetNEQSeqArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text>();
            // Live typed NEQSeq elements in document order.
            get_store().find_all_element_users(NEQSEQ$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "NEQSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetNEQSeqArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(NEQSEQ$8, i);
            // Past the end, this throws rather than returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "NEQSeq" element
     */
    public int sizeOfNEQSeqArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is shared by both NEQSeq views.
            return get_store().count_elements(NEQSEQ$8);
        }
    }
    
    /**
     * Sets array of all "NEQSeq" element
     */
    public void setNEQSeqArray(java.lang.String[] neqSeqArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all NEQSeq children to match the array, under one lock.
            arraySetterHelper(neqSeqArray, NEQSEQ$8);
        }
    }
    
    /**
     * Sets ith "NEQSeq" element
     */
    public void setNEQSeqArray(int i, java.lang.String neqSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEQSEQ$8, i);
            // Only existing elements are written; an index out of range throws rather than
            // appending.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(neqSeq);
        }
    }
    
    /**
     * Sets (as xml) array of all "NEQSeq" element
     */
    public void xsetNEQSeqArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[]neqSeqArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed replacement of all NEQSeq children, under one lock.
            arraySetterHelper(neqSeqArray, NEQSEQ$8);
        }
    }
    
    /**
     * Sets (as xml) ith "NEQSeq" element
     */
    public void xsetNEQSeqArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text neqSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Same existing-element rule as the string setter.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(NEQSEQ$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(neqSeq);
        }
    }
    
    /**
     * Inserts the value as the ith "NEQSeq" element
     */
    public void insertNEQSeq(int i, java.lang.String neqSeq)
    {
        synchronized (monitor())
        {
            // Inserts before the element that is now at i. For example, with ["a", "b"],
            // insertNEQSeq(0, "c") gives ["c", "a", "b"].
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(NEQSEQ$8, i);
            // The text is set under the same lock as the insertion.
            target.setStringValue(neqSeq);
        }
    }
    
    /**
     * Appends the value as the last "NEQSeq" element
     */
    public void addNEQSeq(java.lang.String neqSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last NEQSeq, then sets its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NEQSEQ$8);
            target.setStringValue(neqSeq);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NEQSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text insertNewNEQSeq(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // An empty element is inserted at i and returned for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().insert_element_user(NEQSEQ$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NEQSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text addNewNEQSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // An empty element is appended and returned.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(NEQSEQ$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "NEQSeq" element
     */
    public void removeNEQSeq(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later NEQSeq elements shift down one place.
            get_store().remove_element(NEQSEQ$8, i);
        }
    }
}
