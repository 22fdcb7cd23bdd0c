/*
 * XML Type:  TaxSubtotalType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML TaxSubtotalType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class TaxSubtotalTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType
{
    private static final long serialVersionUID = 1L;
    
    public TaxSubtotalTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * TaxableAmount, TaxAmount and Percent are looked up in the basic-components namespace.
     * TaxCategory, declared below, uses the aggregate namespace, so a wrong namespace makes that
     * lookup find nothing.
     */
    private static final javax.xml.namespace.QName TAXABLEAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "TaxableAmount");
    private static final javax.xml.namespace.QName TAXAMOUNT$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "TaxAmount");
    private static final javax.xml.namespace.QName PERCENT$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Percent");
    /**
     * TaxCategory is the one aggregate child of this type. Its name must keep the aggregate
     * namespace to match.
     */
    private static final javax.xml.namespace.QName TAXCATEGORY$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "TaxCategory");
    
    
    /**
     * Gets the "TaxableAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType getTaxableAmount()
    {
        synchronized (monitor())
        {
            // The orphan check runs inside the lock, so the attachment state cannot change between
            // the check and the read.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType target = null;
            // Returns the first TaxableAmount or null. Callers may use this null or
            // isSetTaxableAmount to decide whether the amount is present.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType)get_store().find_element_user(TAXABLEAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TaxableAmount" element
     */
    public boolean isSetTaxableAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the count of TaxableAmount children with zero, so duplicates still give
            // true.
            return get_store().count_elements(TAXABLEAMOUNT$0) != 0;
        }
    }
    
    /**
     * Sets the "TaxableAmount" element
     */
    public void setTaxableAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType taxableAmount)
    {
        // Writes into the first TaxableAmount, creating it when absent, so the child count stays
        // at one when it already was one.
        generatedSetterHelperImpl(taxableAmount, TAXABLEAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxableAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType addNewTaxableAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType target = null;
            // Appends a further TaxableAmount even if one exists. The new element stays empty
            // until the caller fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType)get_store().add_element_user(TAXABLEAMOUNT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "TaxableAmount" element
     */
    public void unsetTaxableAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TaxableAmount child. Any later one moves down to index 0 and
            // becomes what the getter returns.
            get_store().remove_element(TAXABLEAMOUNT$0, 0);
        }
    }
    
    /**
     * Gets the "TaxAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType getTaxAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType target = null;
            // TaxAmount has no isSet or unset accessor in this class, so presence is tested by
            // comparing this result with null.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType)get_store().find_element_user(TAXAMOUNT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxAmount" element
     */
    public void setTaxAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType taxAmount)
    {
        // Replaces the content of the first TaxAmount, or creates one when none exists. The
        // element cannot be removed through this class.
        generatedSetterHelperImpl(taxAmount, TAXAMOUNT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType addNewTaxAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType target = null;
            // Appends a new empty TaxAmount, adding a second one if a TaxAmount is already
            // present.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType)get_store().add_element_user(TAXAMOUNT$2);
            return target;
        }
    }
    
    /**
     * Gets the "Percent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType getPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType target = null;
            // Returns the first Percent child, or null when the subtotal carries no Percent.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType)get_store().find_element_user(PERCENT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Percent" element
     */
    public boolean isSetPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Percent children. Together with unsetPercent, this lets Percent
            // be added and removed at will.
            return get_store().count_elements(PERCENT$4) != 0;
        }
    }
    
    /**
     * Sets the "Percent" element
     */
    public void setPercent(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType percent)
    {
        // Fills the first Percent from the argument and creates it when absent.
        generatedSetterHelperImpl(percent, PERCENT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Percent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType addNewPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType target = null;
            // Appends another Percent without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType)get_store().add_element_user(PERCENT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Percent" element
     */
    public void unsetPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Percent. Calling isSetPercent first avoids asking the store to
            // remove an absent element.
            get_store().remove_element(PERCENT$4, 0);
        }
    }
    
    /**
     * Gets the "TaxCategory" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType getTaxCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType target = null;
            // As with TaxAmount, there is no isSet or unset for TaxCategory here, so a null return
            // is the only sign that it is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType)get_store().find_element_user(TAXCATEGORY$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxCategory" element
     */
    public void setTaxCategory(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType taxCategory)
    {
        // Copies taxCategory into the first TaxCategory child, creating it when absent.
        generatedSetterHelperImpl(taxCategory, TAXCATEGORY$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxCategory" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType addNewTaxCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType target = null;
            // Appends a new empty TaxCategory, even if one is already present.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType)get_store().add_element_user(TAXCATEGORY$6);
            return target;
        }
    }
}
