/*
 * XML Type:  QuantityType0_70
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML QuantityType0_70(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070.
 */
public class QuantityType070Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070
{
    /**
     * Fixed serialization version for this Serializable value class; changing it stops earlier
     * serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type fixes which facets apply to the text, and the true flag, passed on to
     * JavaStringHolderEx, marks the value as having complex content, which is what lets it carry
     * the QuantityUnitCode attribute beside its string.
     */
    public QuantityType070Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets a subclass pick the complex-content flag itself instead of the fixed true used by the
     * public constructor.
     */
    protected QuantityType070Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Unqualified attribute name (empty namespace URI), so only an attribute written without a
     * prefix matches; every accessor below looks up the store with this single key.
     */
    private static final javax.xml.namespace.QName QUANTITYUNITCODE$0 = 
        new javax.xml.namespace.QName("", "QuantityUnitCode");
    
    
    /**
     * Gets the "QuantityUnitCode" attribute
     */
    public java.lang.String getQuantityUnitCode()
    {
        // Each accessor locks the monitor shared across the document, so a concurrent change to
        // the same document cannot interleave with this lookup and read.
        synchronized (monitor())
        {
            // Throws if this value has been removed from its document, before any access to a
            // store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(QUANTITYUNITCODE$0);
            // An absent attribute yields null, while a present but empty one yields an empty
            // string, so callers can tell the two apart.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "QuantityUnitCode" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014 xgetQuantityUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014 target = null;
            // Returns the live typed attribute object, or null when absent; writes made through it
            // go straight into the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014)get_store().find_attribute_user(QUANTITYUNITCODE$0);
            return target;
        }
    }
    
    /**
     * True if has "QuantityUnitCode" attribute
     */
    public boolean isSetQuantityUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only: an attribute with an empty value still counts as set.
            return get_store().find_attribute_user(QUANTITYUNITCODE$0) != null;
        }
    }
    
    /**
     * Sets the "QuantityUnitCode" attribute
     */
    public void setQuantityUnitCode(java.lang.String quantityUnitCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so a second call overwrites the existing attribute in place and
            // never adds a duplicate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(QUANTITYUNITCODE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(QUANTITYUNITCODE$0);
            }
            target.setStringValue(quantityUnitCode);
        }
    }
    
    /**
     * Sets (as xml) the "QuantityUnitCode" attribute
     */
    public void xsetQuantityUnitCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014 quantityUnitCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014)get_store().find_attribute_user(QUANTITYUNITCODE$0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014)get_store().add_attribute_user(QUANTITYUNITCODE$0);
            }
            // set copies the argument's value into the attribute; the argument object itself is
            // not attached to this element.
            target.set(quantityUnitCode);
        }
    }
    
    /**
     * Unsets the "QuantityUnitCode" attribute
     */
    public void unsetQuantityUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getQuantityUnitCode returns null and isSetQuantityUnitCode returns false.
            get_store().remove_attribute(QUANTITYUNITCODE$0);
        }
    }
}
