/*
 * XML Type:  ItemType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML ItemType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class ItemTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only the schema type is stored, through the complex-content base; all child data lives in
     * the XML store.
     */
    public ItemTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Description and Name are keyed in the basic components namespace while ClassifiedTaxCategory
     * below is in the aggregate one; every accessor depends on these exact names to find its
     * elements.
     */
    private static final javax.xml.namespace.QName DESCRIPTION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Description");
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Name");
    private static final javax.xml.namespace.QName CLASSIFIEDTAXCATEGORY$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "ClassifiedTaxCategory");
    
    
    /**
     * Gets a List of "Description" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType> getDescriptionList()
    {
        // A view with no storage of its own: each list operation calls back into the Description
        // array methods, so it always reflects the current document, and each call locks
        // separately, making compound operations such as set or remove non-atomic as a whole.
        final class DescriptionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType>
        {
            /**
             * An index with no matching element surfaces as the IndexOutOfBoundsException thrown
             * by getDescriptionArray(int).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType get(int i)
                { return ItemTypeImpl.this.getDescriptionArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType o)
            {
                // The current element is fetched before the write so the method can return it as
                // the List contract requires.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType old = ItemTypeImpl.this.getDescriptionArray(i);
                ItemTypeImpl.this.setDescriptionArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i and then copies o into it, so the list holds a new
             * element with o's content, not o itself; later elements shift up by one.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType o)
                { ItemTypeImpl.this.insertNewDescription(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType remove(int i)
            {
                // The element must be read before removal, because afterwards index i names the
                // next one: removing 1 from A, B, C returns B and leaves A, C.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType old = ItemTypeImpl.this.getDescriptionArray(i);
                ItemTypeImpl.this.removeDescription(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so it changes as elements are added
             * or removed through any path.
             */
            @Override
            public int size()
                { return ItemTypeImpl.this.sizeOfDescriptionArray(); }
            
        }
        
        // The lock covers only the orphan check and creating the view; the returned list holds no
        // lock while it is used.
        synchronized (monitor())
        {
            check_orphaned();
            return new DescriptionList();
        }
    }
    
    /**
     * Gets array of all "Description" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[] getDescriptionArray()
    {
        // Builds a snapshot: later additions or removals do not change the returned array, though
        // each entry is the element object taken from the store at that moment.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType>();
            get_store().find_all_element_users(DESCRIPTION$0, targetList);
            // The array is sized to the collected count, so toArray fills it and returns it
            // directly instead of allocating a new one.
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType getDescriptionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // A missing element at i means the index is past the end; for example with two
            // descriptions, i = 2 throws IndexOutOfBoundsException instead of returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().find_element_user(DESCRIPTION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Description" element
     */
    public int sizeOfDescriptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the Description children currently present; the list view's size relies on
            // this.
            return get_store().count_elements(DESCRIPTION$0);
        }
    }
    
    /**
     * Sets array of all "Description" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDescriptionArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[] descriptionArray)
    {
        // Unlike the other mutators this one takes no monitor lock itself; arraySetterHelper
        // replaces the whole Description sequence with the elements of the given array.
        check_orphaned();
        arraySetterHelper(descriptionArray, DESCRIPTION$0);
    }
    
    /**
     * Sets ith "Description" element
     */
    public void setDescriptionArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType description)
    {
        // Array-item mode writes into the existing Description at position i rather than creating
        // one.
        generatedSetterHelperImpl(description, DESCRIPTION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType insertNewDescription(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // Later elements shift up: inserting at 0 into A, B gives new, A, B, and the new empty
            // element is returned for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().insert_element_user(DESCRIPTION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType addNewDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // Appends after the last existing Description and returns the new empty element.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().add_element_user(DESCRIPTION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Description" element
     */
    public void removeDescription(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Descriptions shift down by one, so indexes held before the call may then point
            // to different elements.
            get_store().remove_element(DESCRIPTION$0, i);
        }
    }
    
    /**
     * Gets the "Name" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType target = null;
            // Name is single-valued: index 0 is read, and null comes back when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType)get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Name" element
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged by count, so the result is true as soon as at least one Name
            // element exists.
            return get_store().count_elements(NAME$2) != 0;
        }
    }
    
    /**
     * Sets the "Name" element
     */
    public void setName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType name)
    {
        // Singleton mode at index 0 replaces the existing Name or creates it when missing.
        generatedSetterHelperImpl(name, NAME$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Name" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType addNewName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType target = null;
            // Appends unconditionally, so calling it while a Name exists leaves two Name elements,
            // of which getName sees only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType)get_store().add_element_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Name" element
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Name; if more than one was added, the rest remain and
            // isSetName stays true.
            get_store().remove_element(NAME$2, 0);
        }
    }
    
    /**
     * Gets a List of "ClassifiedTaxCategory" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType> getClassifiedTaxCategoryList()
    {
        // Same live-view design as DescriptionList, routed through the ClassifiedTaxCategory array
        // methods and the CLASSIFIEDTAXCATEGORY$4 name.
        final class ClassifiedTaxCategoryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType get(int i)
                { return ItemTypeImpl.this.getClassifiedTaxCategoryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType o)
            {
                // Old value is read first so it can be returned once the element at i has been
                // written.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType old = ItemTypeImpl.this.getClassifiedTaxCategoryArray(i);
                ItemTypeImpl.this.setClassifiedTaxCategoryArray(i, o);
                return old;
            }
            
            /**
             * A new empty element is inserted at i and o's content is set into it, shifting later
             * entries up by one.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType o)
                { ItemTypeImpl.this.insertNewClassifiedTaxCategory(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType remove(int i)
            {
                // Reads before removing because index i moves to the following element afterwards.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType old = ItemTypeImpl.this.getClassifiedTaxCategoryArray(i);
                ItemTypeImpl.this.removeClassifiedTaxCategory(i);
                return old;
            }
            
            @Override
            public int size()
                { return ItemTypeImpl.this.sizeOfClassifiedTaxCategoryArray(); }
            
        }
        
        // Only view creation is locked; each later call on the list takes the lock again through
        // the array methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new ClassifiedTaxCategoryList();
        }
    }
    
    /**
     * Gets array of all "ClassifiedTaxCategory" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType[] getClassifiedTaxCategoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every ClassifiedTaxCategory into a fresh list and copies it to an exactly
            // sized array, giving a snapshot that ignores later changes.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType>();
            get_store().find_all_element_users(CLASSIFIEDTAXCATEGORY$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ClassifiedTaxCategory" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType getClassifiedTaxCategoryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType target = null;
            // A null from the store means no element at i, reported as IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType)get_store().find_element_user(CLASSIFIEDTAXCATEGORY$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ClassifiedTaxCategory" element
     */
    public int sizeOfClassifiedTaxCategoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Current number of ClassifiedTaxCategory children, recounted on each call.
            return get_store().count_elements(CLASSIFIEDTAXCATEGORY$4);
        }
    }
    
    /**
     * Sets array of all "ClassifiedTaxCategory" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setClassifiedTaxCategoryArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType[] classifiedTaxCategoryArray)
    {
        // No monitor lock is taken here; the helper replaces the whole ClassifiedTaxCategory
        // sequence with the given array.
        check_orphaned();
        arraySetterHelper(classifiedTaxCategoryArray, CLASSIFIEDTAXCATEGORY$4);
    }
    
    /**
     * Sets ith "ClassifiedTaxCategory" element
     */
    public void setClassifiedTaxCategoryArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType classifiedTaxCategory)
    {
        // Writes into the existing element at position i in array-item mode.
        generatedSetterHelperImpl(classifiedTaxCategory, CLASSIFIEDTAXCATEGORY$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ClassifiedTaxCategory" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType insertNewClassifiedTaxCategory(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType target = null;
            // Inserting at i pushes the element formerly at i and all after it one place up.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType)get_store().insert_element_user(CLASSIFIEDTAXCATEGORY$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ClassifiedTaxCategory" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType addNewClassifiedTaxCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType target = null;
            // Adds a new empty ClassifiedTaxCategory after the last one and returns it for
            // filling.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType)get_store().add_element_user(CLASSIFIEDTAXCATEGORY$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "ClassifiedTaxCategory" element
     */
    public void removeClassifiedTaxCategory(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts later ClassifiedTaxCategory elements down by one index.
            get_store().remove_element(CLASSIFIEDTAXCATEGORY$4, i);
        }
    }
}
