/*
 * XML Type:  PointOfInteractionCapabilities1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionCapabilities1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML PointOfInteractionCapabilities1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class PointOfInteractionCapabilities1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionCapabilities1
{
    /**
     * Fixed serialization version. Altering it breaks the reading of instances serialized with the
     * current value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the runtime-supplied schema type to the base class. No field stores element data;
     * every accessor below works on the backing store.
     */
    public PointOfInteractionCapabilities1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element keys in the camt.054.001.04 namespace. CardRdngCpblties, CrdhldrVrfctnCpblties and
     * DispCpblties repeat, and they get list, array and index accessors. OnLineCpblties and
     * PrtLineWidth are single elements, always used at index 0.
     */
    private static final javax.xml.namespace.QName CARDRDNGCPBLTIES$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CardRdngCpblties");
    private static final javax.xml.namespace.QName CRDHLDRVRFCTNCPBLTIES$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CrdhldrVrfctnCpblties");
    private static final javax.xml.namespace.QName ONLINECPBLTIES$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "OnLineCpblties");
    private static final javax.xml.namespace.QName DISPCPBLTIES$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "DispCpblties");
    /**
     * PrtLineWidth is read and written as text, never as a number.
     */
    private static final javax.xml.namespace.QName PRTLINEWIDTH$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "PrtLineWidth");
    
    
    /**
     * Gets a List of "CardRdngCpblties" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum> getCardRdngCpbltiesList()
    {
        // Live list of CardRdngCpblties values as enum constants. It stores nothing itself: every
        // call goes back to the indexed enum accessors, so it reflects edits made through any
        // path.
        final class CardRdngCpbltiesList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum>
        {
            /**
             * Each get takes the monitor on its own call. Two successive gets can observe
             * different documents if another thread edits in between.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum get(int i)
                { return PointOfInteractionCapabilities1Impl.this.getCardRdngCpbltiesArray(i); }
            
            /**
             * The old value is read before the overwrite so set can return it. Because it is an
             * enum constant and not a node, it keeps the prior code.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum old = PointOfInteractionCapabilities1Impl.this.getCardRdngCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.setCardRdngCpbltiesArray(i, o);
                return old;
            }
            
            /**
             * Delegates to insertCardRdngCpblties, which creates the element and sets its code
             * under one lock.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum o)
                { PointOfInteractionCapabilities1Impl.this.insertCardRdngCpblties(i, o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum remove(int i)
            {
                // The enum is taken before removal. It stays meaningful afterwards because it is a
                // constant, not a document node.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum old = PointOfInteractionCapabilities1Impl.this.getCardRdngCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.removeCardRdngCpblties(i);
                return old;
            }
            
            /**
             * Shares its count with the node view, so both lists report the same size for the same
             * document.
             */
            @Override
            public int size()
                { return PointOfInteractionCapabilities1Impl.this.sizeOfCardRdngCpbltiesArray(); }
            
        }
        
        // Only the orphan check and list creation are locked. Each list call locks on its own, so
        // a sequence of calls is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new CardRdngCpbltiesList();
        }
    }
    
    /**
     * Gets array of all "CardRdngCpblties" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum[] getCardRdngCpbltiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store hands back nodes, so the list holds CardDataReading1Code objects that are
            // converted to constants below.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code>();
            get_store().find_all_element_users(CARDRDNGCPBLTIES$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum[targetList.size()];
            // Converts each node to its enum constant in document order. For example, two elements
            // give a two-slot array whose index 0 is the first element in the document.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum)((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }
    
    /**
     * Gets ith "CardRdngCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum getCardRdngCpbltiesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as SimpleValue because only its enum value is needed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDRDNGCPBLTIES$0, i);
            if (target == null)
            {
                // Unlike the single-valued getters, an absent index throws
                // IndexOutOfBoundsException instead of returning null. For example, with one
                // element, i = 1 throws.
                throw new IndexOutOfBoundsException();
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "CardRdngCpblties" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code> xgetCardRdngCpbltiesList()
    {
        // Node-level counterpart of getCardRdngCpbltiesList. It has the same size and indices, but
        // get returns the document's own CardDataReading1Code nodes, so edits to a returned node
        // write into the document.
        final class CardRdngCpbltiesList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code get(int i)
                { return PointOfInteractionCapabilities1Impl.this.xgetCardRdngCpbltiesArray(i); }
            
            /**
             * Reads the node at position i before xsetCardRdngCpbltiesArray assigns o's value into
             * that position.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code old = PointOfInteractionCapabilities1Impl.this.xgetCardRdngCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.xsetCardRdngCpbltiesArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty node at i, then assigns o's value to it. The node o itself is not
             * attached to the tree.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code o)
                { PointOfInteractionCapabilities1Impl.this.insertNewCardRdngCpblties(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code remove(int i)
            {
                // Removal goes through the same removeCardRdngCpblties as the enum view. Indices
                // above i shift down by one.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code old = PointOfInteractionCapabilities1Impl.this.xgetCardRdngCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.removeCardRdngCpblties(i);
                return old;
            }
            
            /**
             * Uses the same count as the enum view.
             */
            @Override
            public int size()
                { return PointOfInteractionCapabilities1Impl.this.sizeOfCardRdngCpbltiesArray(); }
            
        }
        
        // Locks only for the check and construction, as in the enum list.
        synchronized (monitor())
        {
            check_orphaned();
            return new CardRdngCpbltiesList();
        }
    }
    
    /**
     * Gets array of all "CardRdngCpblties" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code[] xgetCardRdngCpbltiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code>();
            // Fills the list with all CardRdngCpblties nodes in document order.
            get_store().find_all_element_users(CARDRDNGCPBLTIES$0, targetList);
            // A snapshot of the nodes present now. The nodes are part of the document, but the
            // array's length does not follow later inserts or removals.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "CardRdngCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code xgetCardRdngCpbltiesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code target = null;
            // Looks up the node at position i. The store yields null when i is past the end.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code)get_store().find_element_user(CARDRDNGCPBLTIES$0, i);
            if (target == null)
            {
                // An out-of-range i throws rather than returning null, matching the enum getter.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "CardRdngCpblties" element
     */
    public int sizeOfCardRdngCpbltiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the elements. Both the enum list and the node list size themselves through
            // this.
            return get_store().count_elements(CARDRDNGCPBLTIES$0);
        }
    }
    
    /**
     * Sets array of all "CardRdngCpblties" element
     */
    public void setCardRdngCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum[] cardRdngCpbltiesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all CardRdngCpblties elements with the given codes, in array order. This
            // runs inside the monitor, so other locked accessors never see a half-replaced set.
            arraySetterHelper(cardRdngCpbltiesArray, CARDRDNGCPBLTIES$0);
        }
    }
    
    /**
     * Sets ith "CardRdngCpblties" element
     */
    public void setCardRdngCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum cardRdngCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the existing element at i. This setter never creates one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDRDNGCPBLTIES$0, i);
            if (target == null)
            {
                // The index must already exist. For example, with one element present, i = 1
                // throws instead of appending.
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the element's code in place. Its position among its siblings stays the
            // same.
            target.setEnumValue(cardRdngCpblties);
        }
    }
    
    /**
     * Sets (as xml) array of all "CardRdngCpblties" element
     */
    public void xsetCardRdngCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code[]cardRdngCpbltiesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Node-array form of the replace, with the same lock scope and ordering as
            // setCardRdngCpbltiesArray.
            arraySetterHelper(cardRdngCpbltiesArray, CARDRDNGCPBLTIES$0);
        }
    }
    
    /**
     * Sets (as xml) ith "CardRdngCpblties" element
     */
    public void xsetCardRdngCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code cardRdngCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code)get_store().find_element_user(CARDRDNGCPBLTIES$0, i);
            // Same existing-index rule as the enum setter. Use insertNewCardRdngCpblties or
            // addNewCardRdngCpblties to grow the sequence.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Assigns the argument's value to the node already at i, instead of placing the
            // argument itself in the tree.
            target.set(cardRdngCpblties);
        }
    }
    
    /**
     * Inserts the value as the ith "CardRdngCpblties" element
     */
    public void insertCardRdngCpblties(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum cardRdngCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Insert and code assignment happen under one lock, so no other locked reader sees the
            // new element before it has a code. For example, with codes X and Y, inserting Z at 1
            // gives X, Z, Y.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(CARDRDNGCPBLTIES$0, i);
            target.setEnumValue(cardRdngCpblties);
        }
    }
    
    /**
     * Appends the value as the last "CardRdngCpblties" element
     */
    public void addCardRdngCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code.Enum cardRdngCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last CardRdngCpblties. The element is empty only inside the lock,
            // before its code is set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARDRDNGCPBLTIES$0);
            target.setEnumValue(cardRdngCpblties);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CardRdngCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code insertNewCardRdngCpblties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code target = null;
            // Returns the empty node at i for the caller to fill. Until the caller sets it, the
            // element holds no code.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code)get_store().insert_element_user(CARDRDNGCPBLTIES$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CardRdngCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code addNewCardRdngCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code target = null;
            // Appends an empty node at the end for the caller to fill. It lacks a code until
            // filled.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardDataReading1Code)get_store().add_element_user(CARDRDNGCPBLTIES$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "CardRdngCpblties" element
     */
    public void removeCardRdngCpblties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the element at i, and those after it shift down one. Both list views use
            // this for remove.
            get_store().remove_element(CARDRDNGCPBLTIES$0, i);
        }
    }
    
    /**
     * Gets a List of "CrdhldrVrfctnCpblties" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum> getCrdhldrVrfctnCpbltiesList()
    {
        // Enum-valued live view of the CrdhldrVrfctnCpblties elements, built like the card-reading
        // list. Every operation reaches the document through the indexed accessors.
        final class CrdhldrVrfctnCpbltiesList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum get(int i)
                { return PointOfInteractionCapabilities1Impl.this.getCrdhldrVrfctnCpbltiesArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum o)
            {
                // Enum constants are immutable, so the returned value still shows the code that
                // was replaced.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum old = PointOfInteractionCapabilities1Impl.this.getCrdhldrVrfctnCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.setCrdhldrVrfctnCpbltiesArray(i, o);
                return old;
            }
            
            /**
             * Inserts the code at i in one locked call. An i equal to size appends at the end.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum o)
                { PointOfInteractionCapabilities1Impl.this.insertCrdhldrVrfctnCpblties(i, o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum remove(int i)
            {
                // Reads the code first, because after the removal index i refers to the following
                // element.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum old = PointOfInteractionCapabilities1Impl.this.getCrdhldrVrfctnCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.removeCrdhldrVrfctnCpblties(i);
                return old;
            }
            
            /**
             * Recounted from the store on every call.
             */
            @Override
            public int size()
                { return PointOfInteractionCapabilities1Impl.this.sizeOfCrdhldrVrfctnCpbltiesArray(); }
            
        }
        
        // Only construction is locked. Separate list calls are separately locked.
        synchronized (monitor())
        {
            check_orphaned();
            return new CrdhldrVrfctnCpbltiesList();
        }
    }
    
    /**
     * Gets array of all "CrdhldrVrfctnCpblties" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum[] getCrdhldrVrfctnCpbltiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers the nodes first, then maps each to its constant.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code>();
            get_store().find_all_element_users(CRDHLDRVRFCTNCPBLTIES$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum[targetList.size()];
            // Constants are placed in document order, so result index k matches list index k. No
            // elements give a zero-length array, not null.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum)((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }
    
    /**
     * Gets ith "CrdhldrVrfctnCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum getCrdhldrVrfctnCpbltiesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the element at i as SimpleValue to get its enum.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CRDHLDRVRFCTNCPBLTIES$2, i);
            if (target == null)
            {
                // Past the end means IndexOutOfBoundsException, never null.
                throw new IndexOutOfBoundsException();
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "CrdhldrVrfctnCpblties" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code> xgetCrdhldrVrfctnCpbltiesList()
    {
        // Node-level view that shares indices and size with getCrdhldrVrfctnCpbltiesList. Its get
        // returns the document's own nodes.
        final class CrdhldrVrfctnCpbltiesList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code get(int i)
                { return PointOfInteractionCapabilities1Impl.this.xgetCrdhldrVrfctnCpbltiesArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code o)
            {
                // Reads the node at i before its value is reassigned from o.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code old = PointOfInteractionCapabilities1Impl.this.xgetCrdhldrVrfctnCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.xsetCrdhldrVrfctnCpbltiesArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty node at i, then assigns o's value into it instead of attaching o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code o)
                { PointOfInteractionCapabilities1Impl.this.insertNewCrdhldrVrfctnCpblties(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code remove(int i)
            {
                // Reads the node at i before it is taken out of the sequence, so it can be
                // returned.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code old = PointOfInteractionCapabilities1Impl.this.xgetCrdhldrVrfctnCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.removeCrdhldrVrfctnCpblties(i);
                return old;
            }
            
            @Override
            public int size()
                { return PointOfInteractionCapabilities1Impl.this.sizeOfCrdhldrVrfctnCpbltiesArray(); }
            
        }
        
        // Constructs the view after the orphan check; each later call locks itself.
        synchronized (monitor())
        {
            check_orphaned();
            return new CrdhldrVrfctnCpbltiesList();
        }
    }
    
    /**
     * Gets array of all "CrdhldrVrfctnCpblties" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code[] xgetCrdhldrVrfctnCpbltiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code>();
            // Collects all CrdhldrVrfctnCpblties nodes in document order.
            get_store().find_all_element_users(CRDHLDRVRFCTNCPBLTIES$2, targetList);
            // Sized from the collected list, so the array has exactly one slot per element found.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "CrdhldrVrfctnCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code xgetCrdhldrVrfctnCpbltiesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code target = null;
            // Looks up the node at i. The store yields null when i is out of range.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code)get_store().find_element_user(CRDHLDRVRFCTNCPBLTIES$2, i);
            if (target == null)
            {
                // Converts the null from a missing index into IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "CrdhldrVrfctnCpblties" element
     */
    public int sizeOfCrdhldrVrfctnCpbltiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the elements, which sets the bounds for the indexed accessors.
            return get_store().count_elements(CRDHLDRVRFCTNCPBLTIES$2);
        }
    }
    
    /**
     * Sets array of all "CrdhldrVrfctnCpblties" element
     */
    public void setCrdhldrVrfctnCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum[] crdhldrVrfctnCpbltiesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole CrdhldrVrfctnCpblties sequence under the monitor, in array order.
            arraySetterHelper(crdhldrVrfctnCpbltiesArray, CRDHLDRVRFCTNCPBLTIES$2);
        }
    }
    
    /**
     * Sets ith "CrdhldrVrfctnCpblties" element
     */
    public void setCrdhldrVrfctnCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum crdhldrVrfctnCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the existing element; this path never creates one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CRDHLDRVRFCTNCPBLTIES$2, i);
            if (target == null)
            {
                // Unlike the single-valued setters, a missing index throws instead of adding an
                // element.
                throw new IndexOutOfBoundsException();
            }
            // Changes only the code. The element's position stays the same.
            target.setEnumValue(crdhldrVrfctnCpblties);
        }
    }
    
    /**
     * Sets (as xml) array of all "CrdhldrVrfctnCpblties" element
     */
    public void xsetCrdhldrVrfctnCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code[]crdhldrVrfctnCpbltiesArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed-node form of the full replace, locked the same way.
            arraySetterHelper(crdhldrVrfctnCpbltiesArray, CRDHLDRVRFCTNCPBLTIES$2);
        }
    }
    
    /**
     * Sets (as xml) ith "CrdhldrVrfctnCpblties" element
     */
    public void xsetCrdhldrVrfctnCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code crdhldrVrfctnCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code)get_store().find_element_user(CRDHLDRVRFCTNCPBLTIES$2, i);
            if (target == null)
            {
                // Requires an existing element at i, as the enum variant does.
                throw new IndexOutOfBoundsException();
            }
            // Assigns the value into the document's node at i.
            target.set(crdhldrVrfctnCpblties);
        }
    }
    
    /**
     * Inserts the value as the ith "CrdhldrVrfctnCpblties" element
     */
    public void insertCrdhldrVrfctnCpblties(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum crdhldrVrfctnCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Opens a new element at i; later ones shift right by one.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(CRDHLDRVRFCTNCPBLTIES$2, i);
            // Sets the code within the same lock as the insert, so the element is never seen
            // empty.
            target.setEnumValue(crdhldrVrfctnCpblties);
        }
    }
    
    /**
     * Appends the value as the last "CrdhldrVrfctnCpblties" element
     */
    public void addCrdhldrVrfctnCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code.Enum crdhldrVrfctnCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a new element at the end and sets its code under the same lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CRDHLDRVRFCTNCPBLTIES$2);
            target.setEnumValue(crdhldrVrfctnCpblties);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CrdhldrVrfctnCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code insertNewCrdhldrVrfctnCpblties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code target = null;
            // Returns an empty node at i that the caller must fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code)get_store().insert_element_user(CRDHLDRVRFCTNCPBLTIES$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CrdhldrVrfctnCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code addNewCrdhldrVrfctnCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code target = null;
            // Appends an empty node that the caller must fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardholderVerificationCapability1Code)get_store().add_element_user(CRDHLDRVRFCTNCPBLTIES$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "CrdhldrVrfctnCpblties" element
     */
    public void removeCrdhldrVrfctnCpblties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes element i, and later ones shift down.
            get_store().remove_element(CRDHLDRVRFCTNCPBLTIES$2, i);
        }
    }
    
    /**
     * Gets the "OnLineCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code.Enum getOnLineCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A single element, so index 0 is the only one read. An absent element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ONLINECPBLTIES$4, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text to its OnLineCapability1Code constant.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "OnLineCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code xgetOnLineCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code target = null;
            // Returns the document's typed node, or null when absent. No creation happens on read.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code)get_store().find_element_user(ONLINECPBLTIES$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "OnLineCpblties" element
     */
    public boolean isSetOnLineCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, independent of the element's content.
            return get_store().count_elements(ONLINECPBLTIES$4) != 0;
        }
    }
    
    /**
     * Sets the "OnLineCpblties" element
     */
    public void setOnLineCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code.Enum onLineCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing element so repeated calls keep a single OnLineCpblties.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ONLINECPBLTIES$4, 0);
            if (target == null)
            {
                // Appended only on the first write.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ONLINECPBLTIES$4);
            }
            // Stores the constant's code as the element's value.
            target.setEnumValue(onLineCpblties);
        }
    }
    
    /**
     * Sets (as xml) the "OnLineCpblties" element
     */
    public void xsetOnLineCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code onLineCpblties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code)get_store().find_element_user(ONLINECPBLTIES$4, 0);
            if (target == null)
            {
                // Typed variant of the same find-or-create step.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OnLineCapability1Code)get_store().add_element_user(ONLINECPBLTIES$4);
            }
            // Assigns the argument's value into the document's node rather than inserting the
            // argument.
            target.set(onLineCpblties);
        }
    }
    
    /**
     * Unsets the "OnLineCpblties" element
     */
    public void unsetOnLineCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OnLineCpblties, so isSetOnLineCpblties becomes false when there
            // was only one.
            get_store().remove_element(ONLINECPBLTIES$4, 0);
        }
    }
    
    /**
     * Gets a List of "DispCpblties" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1> getDispCpbltiesList()
    {
        // Live list of DisplayCapabilities1 subtrees. Its get returns the document's own nodes, so
        // edits to them change the document.
        final class DispCpbltiesList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 get(int i)
                { return PointOfInteractionCapabilities1Impl.this.getDispCpbltiesArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 o)
            {
                // Keeps the element found at i before setDispCpbltiesArray writes o into that
                // position.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 old = PointOfInteractionCapabilities1Impl.this.getDispCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.setDispCpbltiesArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty DisplayCapabilities1 at i and assigns o's content into it. An i
             * equal to size appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 o)
                { PointOfInteractionCapabilities1Impl.this.insertNewDispCpblties(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 remove(int i)
            {
                // Taken before removal so it can be returned. Later elements shift down one.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 old = PointOfInteractionCapabilities1Impl.this.getDispCpbltiesArray(i);
                PointOfInteractionCapabilities1Impl.this.removeDispCpblties(i);
                return old;
            }
            
            /**
             * Counts the store on every call, so the size is never cached.
             */
            @Override
            public int size()
                { return PointOfInteractionCapabilities1Impl.this.sizeOfDispCpbltiesArray(); }
            
        }
        
        // Only list construction is locked; each later call locks on its own.
        synchronized (monitor())
        {
            check_orphaned();
            return new DispCpbltiesList();
        }
    }
    
    /**
     * Gets array of all "DispCpblties" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1[] getDispCpbltiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1>();
            // Collects all DispCpblties nodes in document order.
            get_store().find_all_element_users(DISPCPBLTIES$6, targetList);
            // The array length is fixed at the current count. The nodes stay part of the document.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "DispCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 getDispCpbltiesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 target = null;
            // Finds the node at i. The store yields null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1)get_store().find_element_user(DISPCPBLTIES$6, i);
            if (target == null)
            {
                // A missing index throws IndexOutOfBoundsException; for example, with no
                // DispCpblties, i = 0 throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DispCpblties" element
     */
    public int sizeOfDispCpbltiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Current number of DispCpblties children, which sets the list size.
            return get_store().count_elements(DISPCPBLTIES$6);
        }
    }
    
    /**
     * Sets array of all "DispCpblties" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDispCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1[] dispCpbltiesArray)
    {
        check_orphaned();
        arraySetterHelper(dispCpbltiesArray, DISPCPBLTIES$6);
    }
    
    /**
     * Sets ith "DispCpblties" element
     */
    public void setDispCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 dispCpblties)
    {
        // The ARRAYITEM kind addresses position i of the repeated element instead of slot 0.
        // DispCpbltiesList.set writes through this.
        generatedSetterHelperImpl(dispCpblties, DISPCPBLTIES$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DispCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 insertNewDispCpblties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 target = null;
            // Opens an empty child at i. For example, with children A and B, i = 0 yields new, A,
            // B.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1)get_store().insert_element_user(DISPCPBLTIES$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DispCpblties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 addNewDispCpblties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1 target = null;
            // Appends after the last DispCpblties and returns it empty for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DisplayCapabilities1)get_store().add_element_user(DISPCPBLTIES$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "DispCpblties" element
     */
    public void removeDispCpblties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at i, including its nested content. Later children shift down.
            get_store().remove_element(DISPCPBLTIES$6, i);
        }
    }
    
    /**
     * Gets the "PrtLineWidth" element
     */
    public java.lang.String getPrtLineWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A single element, read at index 0. An absent element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRTLINEWIDTH$8, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as raw text, so a width written as "40" comes back as the string "40", and
            // callers parse it themselves.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PrtLineWidth" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText xgetPrtLineWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText target = null;
            // Returns the document's Max3NumericText node, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText)get_store().find_element_user(PRTLINEWIDTH$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "PrtLineWidth" element
     */
    public boolean isSetPrtLineWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever a PrtLineWidth element exists, even an empty one.
            return get_store().count_elements(PRTLINEWIDTH$8) != 0;
        }
    }
    
    /**
     * Sets the "PrtLineWidth" element
     */
    public void setPrtLineWidth(java.lang.String prtLineWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing element so repeated writes keep one PrtLineWidth.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRTLINEWIDTH$8, 0);
            if (target == null)
            {
                // Appended only when no PrtLineWidth exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRTLINEWIDTH$8);
            }
            // Stores the given text as-is. No numeric conversion happens here.
            target.setStringValue(prtLineWidth);
        }
    }
    
    /**
     * Sets (as xml) the "PrtLineWidth" element
     */
    public void xsetPrtLineWidth(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText prtLineWidth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText)get_store().find_element_user(PRTLINEWIDTH$8, 0);
            if (target == null)
            {
                // Typed variant of the same find-or-create step.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max3NumericText)get_store().add_element_user(PRTLINEWIDTH$8);
            }
            // Assigns the argument's value to the document's node instead of attaching the
            // argument.
            target.set(prtLineWidth);
        }
    }
    
    /**
     * Unsets the "PrtLineWidth" element
     */
    public void unsetPrtLineWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PrtLineWidth, after which getPrtLineWidth returns null if it was
            // the only one.
            get_store().remove_element(PRTLINEWIDTH$8, 0);
        }
    }
}
