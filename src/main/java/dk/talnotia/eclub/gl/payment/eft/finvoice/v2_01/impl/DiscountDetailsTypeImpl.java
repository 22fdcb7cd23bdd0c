/*
 * XML Type:  DiscountDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML DiscountDetailsType(@).
 *
 * This is a complex type.
 */
public class DiscountDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType
{
    /**
     * Fixed serialization version, so serialized instances stay compatible as long as the field
     * layout does not change.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in describes the DiscountDetailsType content model that the inherited
     * store uses to validate and order child elements.
     */
    public DiscountDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These names have an empty namespace URI, so FreeText, Percent and Amount are matched as
     * unqualified child elements; a namespaced element with the same local name is not found.
     */
    private static final javax.xml.namespace.QName FREETEXT$0 = 
        new javax.xml.namespace.QName("", "FreeText");
    private static final javax.xml.namespace.QName PERCENT$2 = 
        new javax.xml.namespace.QName("", "Percent");
    private static final javax.xml.namespace.QName AMOUNT$4 = 
        new javax.xml.namespace.QName("", "Amount");
    
    
    /**
     * Gets the "FreeText" element
     */
    public java.lang.String getFreeText()
    {
        // Locking on monitor() serializes this read with every other access to the same document,
        // and check_orphaned() throws if this object has been detached from its document, so a
        // stale reference fails instead of reading nothing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first FreeText child; the store returns null rather than throwing
            // when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FREETEXT$0, 0);
            if (target == null)
            {
                // A missing element gives null, so callers can tell an absent FreeText apart from
                // one that is present but empty.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170 xgetFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170 target = null;
            // The typed object returned is live: changes made through it write straight into the
            // document, and it is null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170)get_store().find_element_user(FREETEXT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "FreeText" element
     */
    public boolean isSetFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so an element with empty text still counts as set.
            return get_store().count_elements(FREETEXT$0) != 0;
        }
    }
    
    /**
     * Sets the "FreeText" element
     */
    public void setFreeText(java.lang.String freeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps a single FreeText: a second call overwrites the existing
            // element's text instead of appending another element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FREETEXT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FREETEXT$0);
            }
            target.setStringValue(freeText);
        }
    }
    
    /**
     * Sets (as xml) the "FreeText" element
     */
    public void xsetFreeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170 freeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170 target = null;
            // Same find-or-add as setFreeText, but the value is copied from an XML object rather
            // than parsed from a string.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170)get_store().find_element_user(FREETEXT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170)get_store().add_element_user(FREETEXT$0);
            }
            target.set(freeText);
        }
    }
    
    /**
     * Unsets the "FreeText" element
     */
    public void unsetFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first FreeText child is removed.
            get_store().remove_element(FREETEXT$0, 0);
        }
    }
    
    /**
     * Gets the "Percent" element
     */
    public java.lang.String getPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Percent is typed as Percentage in the schema, but this getter returns its raw
            // lexical text, for example "2.5", without any numeric conversion.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERCENT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Percent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this typed accessor when a checked Percentage value is needed instead of the
            // text.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(PERCENT$2, 0);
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
            return get_store().count_elements(PERCENT$2) != 0;
        }
    }
    
    /**
     * Sets the "Percent" element
     */
    public void setPercent(java.lang.String percent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing Percent element or appends one, so the element occurs at most
            // once.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERCENT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERCENT$2);
            }
            target.setStringValue(percent);
        }
    }
    
    /**
     * Sets (as xml) the "Percent" element
     */
    public void xsetPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage percent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(PERCENT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(PERCENT$2);
            }
            target.set(percent);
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
            get_store().remove_element(PERCENT$2, 0);
        }
    }
    
    /**
     * Gets the "Amount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Amount is returned as the live object itself, because it has no plain string form,
            // so edits to it change the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(AMOUNT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Amount" element
     */
    public boolean isSetAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AMOUNT$4) != 0;
        }
    }
    
    /**
     * Sets the "Amount" element
     */
    public void setAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount amount)
    {
        // The helper handles locking and the find-or-add of the single Amount child at index 0
        // (the singleton kind), then copies the given value into it, so the caller's object stays
        // separate from the document.
        generatedSetterHelperImpl(amount, AMOUNT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Unlike setAmount, this always appends: calling it when an Amount already exists
            // leaves two, and getAmount sees only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(AMOUNT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Amount" element
     */
    public void unsetAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Amount child only.
            get_store().remove_element(AMOUNT$4, 0);
        }
    }
}
