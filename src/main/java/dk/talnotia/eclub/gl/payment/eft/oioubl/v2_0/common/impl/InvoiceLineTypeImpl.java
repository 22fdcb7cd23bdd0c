/*
 * XML Type:  InvoiceLineType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML InvoiceLineType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class InvoiceLineTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType
{
    /**
     * Fixed serialization version shared by all instances of this type.
     */
    private static final long serialVersionUID = 1L;
    
    public InvoiceLineTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Element-only content, so only the schema type is passed to the base class.
        super(sType);
    }
    
    /**
     * ID, UUID, InvoicedQuantity and LineExtensionAmount live in the CommonBasicComponents-2
     * namespace. Delivery, TaxTotal, Item and Price use CommonAggregateComponents-2. Using the
     * wrong namespace in a key would make every lookup find nothing.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ID");
    private static final javax.xml.namespace.QName UUID$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "UUID");
    private static final javax.xml.namespace.QName INVOICEDQUANTITY$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "InvoicedQuantity");
    private static final javax.xml.namespace.QName LINEEXTENSIONAMOUNT$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "LineExtensionAmount");
    /**
     * From here on, the keys are aggregate components; Delivery and TaxTotal may repeat, and the
     * others are accessed as single elements.
     */
    private static final javax.xml.namespace.QName DELIVERY$8 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Delivery");
    private static final javax.xml.namespace.QName TAXTOTAL$10 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "TaxTotal");
    private static final javax.xml.namespace.QName ITEM$12 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Item");
    private static final javax.xml.namespace.QName PRICE$14 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Price");
    
    
    /**
     * Gets the "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Reads only the first ID child; any later IDs are ignored by this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ID" element
     */
    public void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id)
    {
        // Singleton kind at index 0: replaces the first ID or adds one when absent. There is no
        // unset method for ID, so it cannot be removed through this class.
        generatedSetterHelperImpl(id, ID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Appends even when an ID already exists. Two calls give two ID elements, and getID
            // keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Gets the "UUID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType getUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType target = null;
            // First UUID child or null; UUID is optional, unlike ID.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType)get_store().find_element_user(UUID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UUID" element
     */
    public boolean isSetUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Element presence is a count check: any UUID child at all makes this true.
            return get_store().count_elements(UUID$2) != 0;
        }
    }
    
    /**
     * Sets the "UUID" element
     */
    public void setUUID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType uuid)
    {
        // Targets the first UUID and creates it when missing, so this never yields a second UUID.
        generatedSetterHelperImpl(uuid, UUID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UUID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType addNewUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType target = null;
            // Unconditional append; calling it after setUUID leaves two UUID elements.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType)get_store().add_element_user(UUID$2);
            return target;
        }
    }
    
    /**
     * Unsets the "UUID" element
     */
    public void unsetUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the UUID at index 0. With two UUID elements, one remains and isSetUUID
            // stays true.
            get_store().remove_element(UUID$2, 0);
        }
    }
    
    /**
     * Gets the "InvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType getInvoicedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType target = null;
            // Returns the first InvoicedQuantity, or null when the optional element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType)get_store().find_element_user(INVOICEDQUANTITY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoicedQuantity" element
     */
    public boolean isSetInvoicedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one InvoicedQuantity child exists.
            return get_store().count_elements(INVOICEDQUANTITY$4) != 0;
        }
    }
    
    /**
     * Sets the "InvoicedQuantity" element
     */
    public void setInvoicedQuantity(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType invoicedQuantity)
    {
        // Replaces the first InvoicedQuantity or adds one; its position among siblings is managed
        // by the store.
        generatedSetterHelperImpl(invoicedQuantity, INVOICEDQUANTITY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType addNewInvoicedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType)get_store().add_element_user(INVOICEDQUANTITY$4);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoicedQuantity" element
     */
    public void unsetInvoicedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InvoicedQuantity; later ones, if any, move up to index 0.
            get_store().remove_element(INVOICEDQUANTITY$4, 0);
        }
    }
    
    /**
     * Gets the "LineExtensionAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType getLineExtensionAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType target = null;
            // Returns the first LineExtensionAmount or null; no isSet or unset pair is offered for
            // it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType)get_store().find_element_user(LINEEXTENSIONAMOUNT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "LineExtensionAmount" element
     */
    public void setLineExtensionAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType lineExtensionAmount)
    {
        // Singleton helper at index 0, so the line amount is overwritten rather than duplicated.
        generatedSetterHelperImpl(lineExtensionAmount, LINEEXTENSIONAMOUNT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "LineExtensionAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType addNewLineExtensionAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType target = null;
            // Appends a new empty LineExtensionAmount whether or not one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType)get_store().add_element_user(LINEEXTENSIONAMOUNT$6);
            return target;
        }
    }
    
    /**
     * Gets a List of "Delivery" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType> getDeliveryList()
    {
        // A live view rather than a copy. Every list operation below calls back into the array
        // accessors, so it always reflects the store's current Delivery children.
        final class DeliveryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType get(int i)
                { return InvoiceLineTypeImpl.this.getDeliveryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType o)
            {
                // Fetches the current element before it is overwritten so the List contract of
                // returning the old value can be kept.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType old = InvoiceLineTypeImpl.this.getDeliveryArray(i);
                InvoiceLineTypeImpl.this.setDeliveryArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType o)
                { InvoiceLineTypeImpl.this.insertNewDelivery(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType remove(int i)
            {
                // Captured before removal for the return value. Once removed, its element is no
                // longer part of the document.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType old = InvoiceLineTypeImpl.this.getDeliveryArray(i);
                InvoiceLineTypeImpl.this.removeDelivery(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceLineTypeImpl.this.sizeOfDeliveryArray(); }
            
        }
        
        // Only the view's creation happens under the lock. Each later list call takes the monitor
        // separately, so a loop over the list can see elements added or removed by other threads
        // between calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new DeliveryList();
        }
    }
    
    /**
     * Gets array of all "Delivery" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] getDeliveryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all Delivery children into a temporary list, then copies them into an array
            // of exactly that size. The array is a snapshot: later inserts or removals do not
            // change it.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType>();
            get_store().find_all_element_users(DELIVERY$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Delivery" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType getDeliveryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType target = null;
            // Index i counts only Delivery children, not other siblings.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType)get_store().find_element_user(DELIVERY$8, i);
            if (target == null)
            {
                // An out-of-range index throws IndexOutOfBoundsException instead of returning null
                // as the singleton getters do. For example, index 2 with two Delivery elements
                // (indices 0 and 1) throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Delivery" element
     */
    public int sizeOfDeliveryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of Delivery children; 0 when there are none.
            return get_store().count_elements(DELIVERY$8);
        }
    }
    
    /**
     * Sets array of all "Delivery" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDeliveryArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] deliveryArray)
    {
        // Runs outside the monitor, so the orphan check and the bulk replacement are not one
        // locked step.
        check_orphaned();
        // Replaces the whole run of Delivery elements so their count and contents follow the given
        // array.
        arraySetterHelper(deliveryArray, DELIVERY$8);
    }
    
    /**
     * Sets ith "Delivery" element
     */
    public void setDeliveryArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType delivery)
    {
        // The array-item kind targets the existing ith Delivery and does not append. An index at
        // or beyond sizeOfDeliveryArray throws IndexOutOfBoundsException.
        generatedSetterHelperImpl(delivery, DELIVERY$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Delivery" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType insertNewDelivery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType target = null;
            // Inserts before the current ith Delivery, so the former ith element becomes i+1.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType)get_store().insert_element_user(DELIVERY$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Delivery" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType addNewDelivery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType target = null;
            // Appends after the last Delivery; the same as inserting at the current size.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType)get_store().add_element_user(DELIVERY$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "Delivery" element
     */
    public void removeDelivery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith Delivery; every later one shifts down by one index.
            get_store().remove_element(DELIVERY$8, i);
        }
    }
    
    /**
     * Gets a List of "TaxTotal" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType> getTaxTotalList()
    {
        // Live list over the TaxTotal children, built the same way as the Delivery list, with each
        // call going back to the store.
        final class TaxTotalList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType get(int i)
                { return InvoiceLineTypeImpl.this.getTaxTotalArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType o)
            {
                // The old TaxTotal is read first so it can be returned after the replacement.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType old = InvoiceLineTypeImpl.this.getTaxTotalArray(i);
                InvoiceLineTypeImpl.this.setTaxTotalArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType o)
                { InvoiceLineTypeImpl.this.insertNewTaxTotal(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType remove(int i)
            {
                // Kept for the return value; its element has already been removed from this line
                // when it is returned.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType old = InvoiceLineTypeImpl.this.getTaxTotalArray(i);
                InvoiceLineTypeImpl.this.removeTaxTotal(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceLineTypeImpl.this.sizeOfTaxTotalArray(); }
            
        }
        
        // Construction is locked, but list calls lock one by one, so size and contents may change
        // between calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new TaxTotalList();
        }
    }
    
    /**
     * Gets array of all "TaxTotal" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] getTaxTotalArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot of all TaxTotal children; the returned array does not follow later edits.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType>();
            get_store().find_all_element_users(TAXTOTAL$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TaxTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType getTaxTotalArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType)get_store().find_element_user(TAXTOTAL$10, i);
            if (target == null)
            {
                // A missing index throws rather than returning null, so loops must stay below
                // sizeOfTaxTotalArray.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TaxTotal" element
     */
    public int sizeOfTaxTotalArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAXTOTAL$10);
        }
    }
    
    /**
     * Sets array of all "TaxTotal" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTaxTotalArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] taxTotalArray)
    {
        // The orphan check and the bulk set are not under the monitor here.
        check_orphaned();
        // Makes the TaxTotal children match the given array, replacing what was there.
        arraySetterHelper(taxTotalArray, TAXTOTAL$10);
    }
    
    /**
     * Sets ith "TaxTotal" element
     */
    public void setTaxTotalArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType taxTotal)
    {
        // The array-item kind only overwrites an existing TaxTotal at i and never adds one.
        generatedSetterHelperImpl(taxTotal, TAXTOTAL$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TaxTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType insertNewTaxTotal(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType target = null;
            // Inserts at i and pushes the existing ith TaxTotal and all after it one place later.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType)get_store().insert_element_user(TAXTOTAL$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TaxTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType addNewTaxTotal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType)get_store().add_element_user(TAXTOTAL$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "TaxTotal" element
     */
    public void removeTaxTotal(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith TaxTotal; later indices drop by one.
            get_store().remove_element(TAXTOTAL$10, i);
        }
    }
    
    /**
     * Gets the "Item" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType getItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType target = null;
            // First Item child, or null when the line has none yet.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType)get_store().find_element_user(ITEM$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Item" element
     */
    public void setItem(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType item)
    {
        // Singleton kind replaces the first Item or creates it; there is no way to unset Item
        // here.
        generatedSetterHelperImpl(item, ITEM$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Item" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType addNewItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType target = null;
            // Appends another Item even if one exists; getItem still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType)get_store().add_element_user(ITEM$12);
            return target;
        }
    }
    
    /**
     * Gets the "Price" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType getPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType target = null;
            // Price is optional: null when no Price child is present.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType)get_store().find_element_user(PRICE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Price" element
     */
    public boolean isSetPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count of at least one Price child means true.
            return get_store().count_elements(PRICE$14) != 0;
        }
    }
    
    /**
     * Sets the "Price" element
     */
    public void setPrice(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType price)
    {
        // Overwrites the first Price or adds one, never producing a second.
        generatedSetterHelperImpl(price, PRICE$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Price" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType addNewPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType)get_store().add_element_user(PRICE$14);
            return target;
        }
    }
    
    /**
     * Unsets the "Price" element
     */
    public void unsetPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Price; with a single Price, isSetPrice turns false.
            get_store().remove_element(PRICE$14, 0);
        }
    }
}
