/*
 * XML Type:  MonetaryTotalType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML MonetaryTotalType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class MonetaryTotalTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType
{
    /**
     * Fixed serialization version; changing it makes instances serialized under the current value
     * unreadable by this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Built for an element of this complex type; the six child amounts live in the underlying XML
     * store, not in Java fields, and every method below reads or edits that store.
     */
    public MonetaryTotalTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names of the six totals, all in the CommonBasicComponents namespace; each QName is
     * the only key its own group of accessors uses to find children in the store.
     */
    private static final javax.xml.namespace.QName LINEEXTENSIONAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "LineExtensionAmount");
    private static final javax.xml.namespace.QName TAXEXCLUSIVEAMOUNT$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "TaxExclusiveAmount");
    private static final javax.xml.namespace.QName TAXINCLUSIVEAMOUNT$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "TaxInclusiveAmount");
    private static final javax.xml.namespace.QName PREPAIDAMOUNT$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PrepaidAmount");
    private static final javax.xml.namespace.QName PAYABLEROUNDINGAMOUNT$8 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PayableRoundingAmount");
    private static final javax.xml.namespace.QName PAYABLEAMOUNT$10 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PayableAmount");
    
    
    /**
     * Gets the "LineExtensionAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType getLineExtensionAmount()
    {
        // Locks the document monitor first, then check_orphaned fails fast if this object no
        // longer belongs to a live document, before the store is read.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType target = null;
            // Index 0 reads only the first LineExtensionAmount child; if addNew ran more than
            // once, the later siblings are not reachable through this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType)get_store().find_element_user(LINEEXTENSIONAMOUNT$0, 0);
            if (target == null)
            {
                // An absent element gives null, not an empty amount, so callers must check before
                // reading the value.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "LineExtensionAmount" element
     */
    public boolean isSetLineExtensionAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting: one child gives 1 != 0, true; none gives 0 != 0,
            // false; two duplicates still report true.
            return get_store().count_elements(LINEEXTENSIONAMOUNT$0) != 0;
        }
    }
    
    /**
     * Sets the "LineExtensionAmount" element
     */
    public void setLineExtensionAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType lineExtensionAmount)
    {
        // The singleton setter helper writes into the child at index 0, creating it when none
        // exists, so repeated sets replace the value rather than adding elements; the argument's
        // content is copied in.
        generatedSetterHelperImpl(lineExtensionAmount, LINEEXTENSIONAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Always appends a new child even when one already exists, so calling this on a set
            // element leaves two LineExtensionAmount siblings; use the setter to replace a value
            // instead.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType)get_store().add_element_user(LINEEXTENSIONAMOUNT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "LineExtensionAmount" element
     */
    public void unsetLineExtensionAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the occurrence at index 0; after a duplicate append one sibling remains
            // and isSetLineExtensionAmount still returns true.
            get_store().remove_element(LINEEXTENSIONAMOUNT$0, 0);
        }
    }
    
    /**
     * Gets the "TaxExclusiveAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType getTaxExclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType target = null;
            // First TaxExclusiveAmount child only, null when absent; the returned object is the
            // live node, so edits to it change the document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType)get_store().find_element_user(TAXEXCLUSIVEAMOUNT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TaxExclusiveAmount" element
     */
    public boolean isSetTaxExclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Get, isSet and unset agree on one element only while at most one TaxExclusiveAmount
            // child exists.
            return get_store().count_elements(TAXEXCLUSIVEAMOUNT$2) != 0;
        }
    }
    
    /**
     * Sets the "TaxExclusiveAmount" element
     */
    public void setTaxExclusiveAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType taxExclusiveAmount)
    {
        // Replaces or creates the single TaxExclusiveAmount at index 0 by copying the argument's
        // content into it.
        generatedSetterHelperImpl(taxExclusiveAmount, TAXEXCLUSIVEAMOUNT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxExclusiveAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType addNewTaxExclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType target = null;
            // Appends unconditionally; a second call produces a second TaxExclusiveAmount child
            // that the getter never returns.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType)get_store().add_element_user(TAXEXCLUSIVEAMOUNT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "TaxExclusiveAmount" element
     */
    public void unsetTaxExclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first TaxExclusiveAmount only, leaving any duplicate in place.
            get_store().remove_element(TAXEXCLUSIVEAMOUNT$2, 0);
        }
    }
    
    /**
     * Gets the "TaxInclusiveAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType getTaxInclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType target = null;
            // Returns the first TaxInclusiveAmount node or null; no default amount is created on
            // read.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType)get_store().find_element_user(TAXINCLUSIVEAMOUNT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TaxInclusiveAmount" element
     */
    public boolean isSetTaxInclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any nonzero count, so it cannot tell one TaxInclusiveAmount from several.
            return get_store().count_elements(TAXINCLUSIVEAMOUNT$4) != 0;
        }
    }
    
    /**
     * Sets the "TaxInclusiveAmount" element
     */
    public void setTaxInclusiveAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType taxInclusiveAmount)
    {
        // Singleton set: fills index 0, creating the element when missing, so calling it twice
        // still leaves one TaxInclusiveAmount.
        generatedSetterHelperImpl(taxInclusiveAmount, TAXINCLUSIVEAMOUNT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxInclusiveAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType addNewTaxInclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType target = null;
            // The new child is empty until the caller fills it through the returned node.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType)get_store().add_element_user(TAXINCLUSIVEAMOUNT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "TaxInclusiveAmount" element
     */
    public void unsetTaxInclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsets the first TaxInclusiveAmount; a later isSetTaxInclusiveAmount returns false
            // only if no duplicate was appended.
            get_store().remove_element(TAXINCLUSIVEAMOUNT$4, 0);
        }
    }
    
    /**
     * Gets the "PrepaidAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType getPrepaidAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType target = null;
            // First PrepaidAmount child or null; callers treating null as zero must do that
            // themselves.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType)get_store().find_element_user(PREPAIDAMOUNT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PrepaidAmount" element
     */
    public boolean isSetPrepaidAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts PrepaidAmount children in the store; any count above zero means set.
            return get_store().count_elements(PREPAIDAMOUNT$6) != 0;
        }
    }
    
    /**
     * Sets the "PrepaidAmount" element
     */
    public void setPrepaidAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType prepaidAmount)
    {
        // Copies the given PrepaidAmount into the single slot at index 0, creating it on first
        // use.
        generatedSetterHelperImpl(prepaidAmount, PREPAIDAMOUNT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PrepaidAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType addNewPrepaidAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType target = null;
            // Adds another PrepaidAmount each call, even when one is present, so prefer the setter
            // for a plain update.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType)get_store().add_element_user(PREPAIDAMOUNT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "PrepaidAmount" element
     */
    public void unsetPrepaidAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PrepaidAmount child only.
            get_store().remove_element(PREPAIDAMOUNT$6, 0);
        }
    }
    
    /**
     * Gets the "PayableRoundingAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType getPayableRoundingAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType target = null;
            // First PayableRoundingAmount node or null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType)get_store().find_element_user(PAYABLEROUNDINGAMOUNT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PayableRoundingAmount" element
     */
    public boolean isSetPayableRoundingAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, so one or more PayableRoundingAmount children all give true.
            return get_store().count_elements(PAYABLEROUNDINGAMOUNT$8) != 0;
        }
    }
    
    /**
     * Sets the "PayableRoundingAmount" element
     */
    public void setPayableRoundingAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType payableRoundingAmount)
    {
        // Replaces or creates the single PayableRoundingAmount at index 0 with a copy of the
        // argument's content.
        generatedSetterHelperImpl(payableRoundingAmount, PAYABLEROUNDINGAMOUNT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PayableRoundingAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType addNewPayableRoundingAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType target = null;
            // Appends an empty PayableRoundingAmount regardless of existing ones; only the first
            // stays visible to the getter.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType)get_store().add_element_user(PAYABLEROUNDINGAMOUNT$8);
            return target;
        }
    }
    
    /**
     * Unsets the "PayableRoundingAmount" element
     */
    public void unsetPayableRoundingAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the PayableRoundingAmount at index 0, leaving later duplicates.
            get_store().remove_element(PAYABLEROUNDINGAMOUNT$8, 0);
        }
    }
    
    /**
     * Gets the "PayableAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType getPayableAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType target = null;
            // First PayableAmount child or null; this class has no isSet or unset for
            // PayableAmount, so a null return is the only way to detect its absence here.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType)get_store().find_element_user(PAYABLEAMOUNT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PayableAmount" element
     */
    public void setPayableAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType payableAmount)
    {
        // Singleton set at index 0, creating PayableAmount if missing; since there is no unset,
        // this and addNew are the only ways this class changes it.
        generatedSetterHelperImpl(payableAmount, PAYABLEAMOUNT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PayableAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType addNewPayableAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType target = null;
            // Appends a new empty PayableAmount even when one exists; with no unset method here, a
            // duplicate cannot be removed through this class.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType)get_store().add_element_user(PAYABLEAMOUNT$10);
            return target;
        }
    }
}
