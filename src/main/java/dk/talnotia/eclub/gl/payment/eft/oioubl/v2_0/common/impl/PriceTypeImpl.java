/*
 * XML Type:  PriceType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML PriceType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class PriceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this object to the PriceType schema type; child elements are read and written through
     * the store by QName.
     */
    public PriceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * PriceAmount and BaseQuantity come from the basic-components namespace, ValidityPeriod from
     * the aggregate-components namespace; each key must match the XML exactly.
     */
    private static final javax.xml.namespace.QName PRICEAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PriceAmount");
    private static final javax.xml.namespace.QName BASEQUANTITY$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "BaseQuantity");
    private static final javax.xml.namespace.QName VALIDITYPERIOD$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "ValidityPeriod");
    
    
    /**
     * Gets the "PriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType getPriceAmount()
    {
        // Every accessor locks the document monitor, so each single call is atomic against other
        // threads editing the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType target = null;
            // First PriceAmount child, or null when none is present yet.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType)get_store().find_element_user(PRICEAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PriceAmount" element
     */
    public void setPriceAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType priceAmount)
    {
        // Writes into the first PriceAmount slot, creating it if missing, so the price keeps a
        // single amount.
        generatedSetterHelperImpl(priceAmount, PRICEAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType addNewPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType target = null;
            // Always appends, so calling this when PriceAmount exists leaves two, and
            // getPriceAmount returns only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType)get_store().add_element_user(PRICEAMOUNT$0);
            return target;
        }
    }
    
    /**
     * Gets the "BaseQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType getBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType target = null;
            // Null means the optional BaseQuantity is absent; isSetBaseQuantity gives the same
            // answer without the cast.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType)get_store().find_element_user(BASEQUANTITY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BaseQuantity" element
     */
    public boolean isSetBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts BaseQuantity children and reports true for any count above zero.
            return get_store().count_elements(BASEQUANTITY$2) != 0;
        }
    }
    
    /**
     * Sets the "BaseQuantity" element
     */
    public void setBaseQuantity(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType baseQuantity)
    {
        // Overwrites index 0, or adds the element when absent, so isSetBaseQuantity is true
        // afterwards.
        generatedSetterHelperImpl(baseQuantity, BASEQUANTITY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BaseQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType addNewBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType target = null;
            // Appends even when BaseQuantity already exists; use setBaseQuantity to replace the
            // value instead.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType)get_store().add_element_user(BASEQUANTITY$2);
            return target;
        }
    }
    
    /**
     * Unsets the "BaseQuantity" element
     */
    public void unsetBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first BaseQuantity; if addNewBaseQuantity had left two, one stays
            // and isSetBaseQuantity remains true.
            get_store().remove_element(BASEQUANTITY$2, 0);
        }
    }
    
    /**
     * Gets a List of "ValidityPeriod" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType> getValidityPeriodList()
    {
        // A live view with no copy of the data: every call goes through the store, so size and
        // contents follow the document as it changes.
        final class ValidityPeriodList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType get(int i)
                { return PriceTypeImpl.this.getValidityPeriodArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType o)
            {
                // Reads the current element first so it can be returned, as List.set requires,
                // before the slot is overwritten.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType old = PriceTypeImpl.this.getValidityPeriodArray(i);
                PriceTypeImpl.this.setValidityPeriodArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType o)
                { PriceTypeImpl.this.insertNewValidityPeriod(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType remove(int i)
            {
                // Fetched before removal because afterwards index i refers to the next element, or
                // to nothing.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType old = PriceTypeImpl.this.getValidityPeriodArray(i);
                PriceTypeImpl.this.removeValidityPeriod(i);
                return old;
            }
            
            @Override
            public int size()
                { return PriceTypeImpl.this.sizeOfValidityPeriodArray(); }
            
        }
        
        // The lock covers only the orphan check and list construction; each list operation later
        // locks on its own, so compound steps such as set's read-then-write are not atomic as a
        // whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new ValidityPeriodList();
        }
    }
    
    /**
     * Gets array of all "ValidityPeriod" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] getValidityPeriodArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every ValidityPeriod into a fresh array: a snapshot that later document
            // changes do not alter, and writing into the array does not alter the document.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType>();
            get_store().find_all_element_users(VALIDITYPERIOD$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ValidityPeriod" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType getValidityPeriodArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType target = null;
            // Looks up the element at position i; for example, with two periods present, i of 2
            // finds nothing.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType)get_store().find_element_user(VALIDITYPERIOD$4, i);
            if (target == null)
            {
                // Unlike the single-element getters, a missing index throws instead of returning
                // null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ValidityPeriod" element
     */
    public int sizeOfValidityPeriodArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VALIDITYPERIOD$4);
        }
    }
    
    /**
     * Sets array of all "ValidityPeriod" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setValidityPeriodArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] validityPeriodArray)
    {
        // Runs without the monitor; arraySetterHelper rewrites the ValidityPeriod children from
        // the given array.
        check_orphaned();
        arraySetterHelper(validityPeriodArray, VALIDITYPERIOD$4);
    }
    
    /**
     * Sets ith "ValidityPeriod" element
     */
    public void setValidityPeriodArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType validityPeriod)
    {
        // Array-item kind writes into the existing element at i; grow the sequence with
        // insertNewValidityPeriod or addNewValidityPeriod first.
        generatedSetterHelperImpl(validityPeriod, VALIDITYPERIOD$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ValidityPeriod" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType insertNewValidityPeriod(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType target = null;
            // Inserts before the element at i and shifts later ones up: with two periods,
            // inserting at 0 moves the old first to index 1.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType)get_store().insert_element_user(VALIDITYPERIOD$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ValidityPeriod" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType addNewValidityPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType target = null;
            // Appends after the last ValidityPeriod, so the new element's index equals the
            // previous size.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType)get_store().add_element_user(VALIDITYPERIOD$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "ValidityPeriod" element
     */
    public void removeValidityPeriod(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down: removing index 0 of three makes the old index 1 the new
            // index 0.
            get_store().remove_element(VALIDITYPERIOD$4, i);
        }
    }
}
