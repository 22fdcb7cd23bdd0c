/*
 * XML Type:  EpiRemittanceInfoIdentifierType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML EpiRemittanceInfoIdentifierType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.
 */
public class EpiRemittanceInfoIdentifierTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true, unlike the pattern holder, so the superclass treats this string value as one
     * that can also carry attributes; the IdentificationSchemeName accessors below depend on that.
     */
    public EpiRemittanceInfoIdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Subclass hook that leaves the same flag to the caller.
     */
    protected EpiRemittanceInfoIdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Attribute name shared by every accessor below; each of them looks the attribute up in the
     * store by this name.
     */
    private static final javax.xml.namespace.QName IDENTIFICATIONSCHEMENAME$0 = 
        new javax.xml.namespace.QName("", "IdentificationSchemeName");
    
    
    /**
     * Gets the "IdentificationSchemeName" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName.Enum getIdentificationSchemeName()
    {
        // Each accessor locks the object's monitor, so the store lookup and the read or write that
        // follows happen as one step.
        synchronized (monitor())
        {
            // check_orphaned throws if this value has been detached from its document, and it runs
            // before the store is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
            // An absent attribute comes back from the store as null and is reported as null, not
            // as some default enumeration value.
            if (target == null)
            {
                return null;
            }
            // getEnumValue yields the library's string-enumeration object, which is cast to the
            // schema's Enum type for this attribute.
            return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "IdentificationSchemeName" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName xgetIdentificationSchemeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName target = null;
            // Returns the stored attribute node itself, or null when it is absent; changes made
            // through it land in the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
            return target;
        }
    }
    
    /**
     * True if has "IdentificationSchemeName" attribute
     */
    public boolean isSetIdentificationSchemeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // An attribute occurs at most once, so presence is tested with a single lookup rather
            // than the element count that child elements use.
            return get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0) != null;
        }
    }
    
    /**
     * Sets the "IdentificationSchemeName" attribute
     */
    public void setIdentificationSchemeName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName.Enum identificationSchemeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
            // Find-or-create: the existing attribute is reused, otherwise one is added, so setting
            // twice still leaves exactly one attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(IDENTIFICATIONSCHEMENAME$0);
            }
            target.setEnumValue(identificationSchemeName);
        }
    }
    
    /**
     * Sets (as xml) the "IdentificationSchemeName" attribute
     */
    public void xsetIdentificationSchemeName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName identificationSchemeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName)get_store().find_attribute_user(IDENTIFICATIONSCHEMENAME$0);
            // Same find-or-create step; set then copies the content of the given value into the
            // stored attribute rather than attaching the argument itself.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName)get_store().add_attribute_user(IDENTIFICATIONSCHEMENAME$0);
            }
            target.set(identificationSchemeName);
        }
    }
    
    /**
     * Unsets the "IdentificationSchemeName" attribute
     */
    public void unsetIdentificationSchemeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Attributes are removed by name alone, with no index, because only one can exist.
            get_store().remove_attribute(IDENTIFICATIONSCHEMENAME$0);
        }
    }
    /**
     * An XML IdentificationSchemeName(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType$IdentificationSchemeName.
     */
    public static class IdentificationSchemeNameImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType.IdentificationSchemeName
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for the attribute's enumerated string value; false marks it as a simple type with
         * no attributes of its own.
         */
        public IdentificationSchemeNameImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected IdentificationSchemeNameImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
