/*
 * XML Type:  PointOfInteractionComponent1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML PointOfInteractionComponent1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class PointOfInteractionComponent1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionComponent1
{
    /**
     * Java serialization compares this fixed serial version when it reads an instance back, so it
     * stays 1 while the class remains compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The caller's schema type goes straight to the superclass and nothing else happens here, so
     * every child element below starts out absent until a setter, add or insert method creates it.
     */
    public PointOfInteractionComponent1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The six QNames name this type's child elements in the camt.053.001.04 namespace. Every
     * accessor finds, counts, adds and removes children through these constants, so each element's
     * getter, setter and list view must share the same one.
     */
    private static final javax.xml.namespace.QName POICMPNTTP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "POICmpntTp");
    private static final javax.xml.namespace.QName MANFCTRID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "ManfctrId");
    private static final javax.xml.namespace.QName MDL$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Mdl");
    private static final javax.xml.namespace.QName VRSNNB$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "VrsnNb");
    private static final javax.xml.namespace.QName SRLNB$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "SrlNb");
    /**
     * ApprvlNb is the only child here that can repeat. That is why only it is reached by index and
     * has list, array, insert, add and remove methods, while the other elements are always read at
     * index 0.
     */
    private static final javax.xml.namespace.QName APPRVLNB$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "ApprvlNb");
    
    
    /**
     * Gets the "POICmpntTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code.Enum getPOICmpntTp()
    {
        // Each accessor first takes the monitor() lock shared by the whole XML document, so calls
        // on this object or its siblings from different threads run one at a time. Then
        // check_orphaned() throws if this object has been removed from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first POICmpntTp child. When none exists the lookup yields null
            // and the getter returns that null instead of throwing, so callers must handle a
            // missing code.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POICMPNTTP$0, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the generic string-enum base type, and the cast narrows it to
            // POIComponentType1Code.Enum for the caller.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "POICmpntTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code xgetPOICmpntTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code target = null;
            // The result is the element object held in the document, not a copy, so changes made
            // through it land in this tree. It is null when POICmpntTp is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code)get_store().find_element_user(POICMPNTTP$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "POICmpntTp" element
     */
    public void setPOICmpntTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code.Enum poiCmpntTp)
    {
        // This class has no isSet or unset method for POICmpntTp, so once this setter has created
        // the element, no accessor here can take it out again.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The setter reuses the first existing child and adds one only when none is found.
            // Calling setPOICmpntTp twice therefore still leaves a single POICmpntTp element,
            // holding the second value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POICMPNTTP$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POICMPNTTP$0);
            }
            target.setEnumValue(poiCmpntTp);
        }
    }
    
    /**
     * Sets (as xml) the "POICmpntTp" element
     */
    public void xsetPOICmpntTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code poiCmpntTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code target = null;
            // This uses the same find-or-create step as setPOICmpntTp, but the value comes from a
            // POIComponentType1Code object through set instead of from an enum constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code)get_store().find_element_user(POICMPNTTP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.POIComponentType1Code)get_store().add_element_user(POICMPNTTP$0);
            }
            target.set(poiCmpntTp);
        }
    }
    
    /**
     * Gets the "ManfctrId" element
     */
    public java.lang.String getManfctrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANFCTRID$2, 0);
            if (target == null)
            {
                return null;
            }
            // getStringValue yields the element's text, so an element that is present but has no
            // content gives an empty string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ManfctrId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetManfctrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Null here means ManfctrId is absent. A non-null result is the live Max35Text, so
            // setting text on it changes the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(MANFCTRID$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "ManfctrId" element
     */
    public boolean isSetManfctrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so an element that exists with empty text still counts as
            // set. getManfctrId would then return an empty string, not null.
            return get_store().count_elements(MANFCTRID$2) != 0;
        }
    }
    
    /**
     * Sets the "ManfctrId" element
     */
    public void setManfctrId(java.lang.String manfctrId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuse-or-add keeps at most one ManfctrId written by this class. After
            // unsetManfctrId, the next call here creates a fresh element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANFCTRID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MANFCTRID$2);
            }
            target.setStringValue(manfctrId);
        }
    }
    
    /**
     * Sets (as xml) the "ManfctrId" element
     */
    public void xsetManfctrId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text manfctrId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(MANFCTRID$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(MANFCTRID$2);
            }
            target.set(manfctrId);
        }
    }
    
    /**
     * Unsets the "ManfctrId" element
     */
    public void unsetManfctrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first ManfctrId child. Afterwards getManfctrId returns null and
            // isSetManfctrId returns false until a setter runs again.
            get_store().remove_element(MANFCTRID$2, 0);
        }
    }
    
    /**
     * Gets the "Mdl" element
     */
    public java.lang.String getMdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MDL$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Mdl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetMdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // xgetMdl hands back the Max35Text held in the store, or null when Mdl is absent, so
            // callers must check for null before using it.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(MDL$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Mdl" element
     */
    public boolean isSetMdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Call isSetMdl before getMdl when an absent element and an empty one must be told
            // apart, since getMdl returns null only for the absent one.
            return get_store().count_elements(MDL$4) != 0;
        }
    }
    
    /**
     * Sets the "Mdl" element
     */
    public void setMdl(java.lang.String mdl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MDL$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MDL$4);
            }
            target.setStringValue(mdl);
        }
    }
    
    /**
     * Sets (as xml) the "Mdl" element
     */
    public void xsetMdl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text mdl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // If Mdl is missing, a new element is added under the Mdl name and filled from the
            // given Max35Text. Otherwise the existing element is overwritten.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(MDL$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(MDL$4);
            }
            target.set(mdl);
        }
    }
    
    /**
     * Unsets the "Mdl" element
     */
    public void unsetMdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing Mdl leaves the other children untouched, and a later setMdl adds it back.
            get_store().remove_element(MDL$4, 0);
        }
    }
    
    /**
     * Gets the "VrsnNb" element
     */
    public java.lang.String getVrsnNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VRSNNB$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "VrsnNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max16Text xgetVrsnNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max16Text target = null;
            // VrsnNb is typed Max16Text while ManfctrId, Mdl and SrlNb use Max35Text, so the xml
            // accessors for this element return and accept a different type.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max16Text)get_store().find_element_user(VRSNNB$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "VrsnNb" element
     */
    public boolean isSetVrsnNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VRSNNB$6) != 0;
        }
    }
    
    /**
     * Sets the "VrsnNb" element
     */
    public void setVrsnNb(java.lang.String vrsnNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with the other single elements, index 0 is looked up first and add_element_user
            // runs only on a miss. Existing VrsnNb content is therefore replaced, never
            // duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VRSNNB$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VRSNNB$6);
            }
            target.setStringValue(vrsnNb);
        }
    }
    
    /**
     * Sets (as xml) the "VrsnNb" element
     */
    public void xsetVrsnNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max16Text vrsnNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max16Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max16Text)get_store().find_element_user(VRSNNB$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max16Text)get_store().add_element_user(VRSNNB$6);
            }
            target.set(vrsnNb);
        }
    }
    
    /**
     * Unsets the "VrsnNb" element
     */
    public void unsetVrsnNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal targets index 0 under the VrsnNb name only, and the other children keep
            // their values.
            get_store().remove_element(VRSNNB$6, 0);
        }
    }
    
    /**
     * Gets the "SrlNb" element
     */
    public java.lang.String getSrlNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null lookup covers both a SrlNb that was never set and one removed by unsetSrlNb.
            // Neither this getter nor isSetSrlNb can tell the two apart.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SRLNB$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SrlNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetSrlNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SRLNB$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "SrlNb" element
     */
    public boolean isSetSrlNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SRLNB$8) != 0;
        }
    }
    
    /**
     * Sets the "SrlNb" element
     */
    public void setSrlNb(java.lang.String srlNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SRLNB$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SRLNB$8);
            }
            target.setStringValue(srlNb);
        }
    }
    
    /**
     * Sets (as xml) the "SrlNb" element
     */
    public void xsetSrlNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text srlNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SRLNB$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(SRLNB$8);
            }
            // The store object found or created here receives the argument's value; the Max35Text
            // passed in does not itself become the child.
            target.set(srlNb);
        }
    }
    
    /**
     * Unsets the "SrlNb" element
     */
    public void unsetSrlNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SRLNB$8, 0);
        }
    }
    
    /**
     * Gets a List of "ApprvlNb" elements
     */
    public java.util.List<java.lang.String> getApprvlNbList()
    {
        // The local class stores nothing of its own and forwards each call to the indexed
        // accessors. The returned list is therefore a live view that always reflects the current
        // ApprvlNb children and writes straight through to the document.
        final class ApprvlNbList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return PointOfInteractionComponent1Impl.this.getApprvlNbArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read before the write because List.set must return the value it
                // replaced.
                java.lang.String old = PointOfInteractionComponent1Impl.this.getApprvlNbArray(i);
                PointOfInteractionComponent1Impl.this.setApprvlNbArray(i, o);
                return old;
            }
            
            /**
             * Insertion shifts later ApprvlNb children up by one: with A and B present, add(1,
             * "C") leaves A, C, B.
             */
            @Override
            public void add(int i, java.lang.String o)
                { PointOfInteractionComponent1Impl.this.insertApprvlNb(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The value is captured before removal because afterwards index i names the next
                // element. Removing index 0 from A, B returns A and leaves B at index 0.
                java.lang.String old = PointOfInteractionComponent1Impl.this.getApprvlNbArray(i);
                PointOfInteractionComponent1Impl.this.removeApprvlNb(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so iteration notices elements that
             * other methods added or removed in between.
             */
            @Override
            public int size()
                { return PointOfInteractionComponent1Impl.this.sizeOfApprvlNbArray(); }
            
        }
        
        // Only the creation of the view happens under the lock here. Each later list call takes
        // the lock again inside the method it forwards to.
        synchronized (monitor())
        {
            check_orphaned();
            return new ApprvlNbList();
        }
    }
    
    /**
     * Gets array of all "ApprvlNb" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getApprvlNbArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The children come back in document order and their text is copied into a new String
            // array, so the array is a snapshot. Writes to it do not reach the document, and with
            // no ApprvlNb elements it is empty, not null.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text>();
            get_store().find_all_element_users(APPRVLNB$10, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "ApprvlNb" element
     */
    public java.lang.String getApprvlNbArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // i counts ApprvlNb children only, starting from zero. With three present, i = 3 finds
            // nothing and the method throws IndexOutOfBoundsException, whereas the single-element
            // getters return null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPRVLNB$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "ApprvlNb" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text> xgetApprvlNbList()
    {
        // This is the same live-view pattern as getApprvlNbList, but over the Max70Text objects
        // themselves, so get returns store objects that can be changed in place.
        final class ApprvlNbList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text get(int i)
                { return PointOfInteractionComponent1Impl.this.xgetApprvlNbArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text old = PointOfInteractionComponent1Impl.this.xgetApprvlNbArray(i);
                PointOfInteractionComponent1Impl.this.xsetApprvlNbArray(i, o);
                return old;
            }
            
            /**
             * add first creates an empty ApprvlNb at i through insertNewApprvlNb and then copies
             * o's value into it, so o itself is not linked into the document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text o)
                { PointOfInteractionComponent1Impl.this.insertNewApprvlNb(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text remove(int i)
            {
                // The object is fetched before removeApprvlNb so the removed element can be
                // returned, as List.remove requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text old = PointOfInteractionComponent1Impl.this.xgetApprvlNbArray(i);
                PointOfInteractionComponent1Impl.this.removeApprvlNb(i);
                return old;
            }
            
            @Override
            public int size()
                { return PointOfInteractionComponent1Impl.this.sizeOfApprvlNbArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new ApprvlNbList();
        }
    }
    
    /**
     * Gets array of all "ApprvlNb" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text[] xgetApprvlNbArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text>();
            // toArray fills the presized array in place. The array is new, but its entries are the
            // store's own Max70Text objects, unlike getApprvlNbArray, which copies out strings.
            get_store().find_all_element_users(APPRVLNB$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "ApprvlNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text xgetApprvlNbArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().find_element_user(APPRVLNB$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ApprvlNb" element
     */
    public int sizeOfApprvlNbArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is the bound for every indexed method: valid positions run from 0 to the
            // count minus one.
            return get_store().count_elements(APPRVLNB$10);
        }
    }
    
    /**
     * Sets array of all "ApprvlNb" element
     */
    public void setApprvlNbArray(java.lang.String[] apprvlNbArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper rewrites the whole run of ApprvlNb children so that their number
            // and order match the array. Three strings over five existing elements leave three,
            // and an empty array removes them all.
            arraySetterHelper(apprvlNbArray, APPRVLNB$10);
        }
    }
    
    /**
     * Sets ith "ApprvlNb" element
     */
    public void setApprvlNbArray(int i, java.lang.String apprvlNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the single-element setters, the indexed one never creates a missing element.
            // An index at or past sizeOfApprvlNbArray() throws, so growing the list needs
            // addApprvlNb or insertApprvlNb.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPRVLNB$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(apprvlNb);
        }
    }
    
    /**
     * Sets (as xml) array of all "ApprvlNb" element
     */
    public void xsetApprvlNbArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text[]apprvlNbArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The xml form goes through the same helper, taking each Max70Text's value in array
            // order.
            arraySetterHelper(apprvlNbArray, APPRVLNB$10);
        }
    }
    
    /**
     * Sets (as xml) ith "ApprvlNb" element
     */
    public void xsetApprvlNbArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text apprvlNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().find_element_user(APPRVLNB$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(apprvlNb);
        }
    }
    
    /**
     * Inserts the value as the ith "ApprvlNb" element
     */
    public void insertApprvlNb(int i, java.lang.String apprvlNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The empty child is created at position i first and its text is set second. Both
            // steps run inside the same lock, so other locked accessors never observe the empty
            // element.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(APPRVLNB$10, i);
            target.setStringValue(apprvlNb);
        }
    }
    
    /**
     * Appends the value as the last "ApprvlNb" element
     */
    public void addApprvlNb(java.lang.String apprvlNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new element goes after the existing ApprvlNb children; with two present it
            // becomes index 2.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(APPRVLNB$10);
            target.setStringValue(apprvlNb);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ApprvlNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text insertNewApprvlNb(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            // The element is returned still empty so the caller can fill it through the Max70Text
            // interface. If it is left unfilled, an empty ApprvlNb remains in the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().insert_element_user(APPRVLNB$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ApprvlNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text addNewApprvlNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().add_element_user(APPRVLNB$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "ApprvlNb" element
     */
    public void removeApprvlNb(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later ApprvlNb children move down one index after each removal, so deleting several
            // by index should go from the highest index down. For example, removing 0 and then 1
            // from A, B, C drops A and C.
            get_store().remove_element(APPRVLNB$10, i);
        }
    }
}
