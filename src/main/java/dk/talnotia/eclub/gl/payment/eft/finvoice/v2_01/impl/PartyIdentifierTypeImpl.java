/*
 * XML Type:  PartyIdentifierType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML PartyIdentifierType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.
 */
public class PartyIdentifierTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes true as the base class's boolean flag, while the nested
     * IdentifierTypeImpl passes false; use the protected constructor below when a subclass must
     * choose the flag itself.
     */
    public PartyIdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected PartyIdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The IdentifierType attribute in no namespace (empty namespace URI) is the single key that
     * every accessor below uses to find, add or remove the attribute in the store.
     */
    private static final javax.xml.namespace.QName IDENTIFIERTYPE$0 = 
        new javax.xml.namespace.QName("", "IdentifierType");
    
    
    /**
     * Gets the "IdentifierType" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType.Enum getIdentifierType()
    {
        // Every accessor holds this object's monitor, then runs check_orphaned before touching
        // get_store(), so the lookup and any change happen under one lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFIERTYPE$0);
            // An absent attribute gives null here rather than a default enum value, so callers
            // must handle null; isSetIdentifierType is the presence test.
            if (target == null)
            {
                return null;
            }
            // The stored value comes back through the nested IdentifierTypeImpl enumeration
            // holder, and its enum value is cast to the IdentifierType.Enum type.
            return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "IdentifierType" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType xgetIdentifierType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType target = null;
            // Returns the attribute's XML object itself, without conversion to an enum, or null
            // when the attribute is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType)get_store().find_attribute_user(IDENTIFIERTYPE$0);
            return target;
        }
    }
    
    /**
     * True if has "IdentifierType" attribute
     */
    public boolean isSetIdentifierType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Uses the same lookup as the getters, so this is true exactly when getIdentifierType
            // would not take its null branch.
            return get_store().find_attribute_user(IDENTIFIERTYPE$0) != null;
        }
    }
    
    /**
     * Sets the "IdentifierType" attribute
     */
    public void setIdentifierType(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType.Enum identifierType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFIERTYPE$0);
            // Find-or-create: the attribute is added only when missing, so repeated set calls
            // overwrite one attribute rather than adding another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(IDENTIFIERTYPE$0);
            }
            target.setEnumValue(identifierType);
        }
    }
    
    /**
     * Sets (as xml) the "IdentifierType" attribute
     */
    public void xsetIdentifierType(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType identifierType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType)get_store().find_attribute_user(IDENTIFIERTYPE$0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType)get_store().add_attribute_user(IDENTIFIERTYPE$0);
            }
            // The value of the argument is assigned onto the found or newly added attribute
            // object; the argument itself is not placed into the store.
            target.set(identifierType);
        }
    }
    
    /**
     * Unsets the "IdentifierType" attribute
     */
    public void unsetIdentifierType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getIdentifierType and xgetIdentifierType return null and
            // isSetIdentifierType returns false until a setter runs again.
            get_store().remove_attribute(IDENTIFIERTYPE$0);
        }
    }
    /**
     * An XML IdentifierType(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType$IdentifierType.
     */
    public static class IdentifierTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType.IdentifierType
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Unlike the outer type's public constructor, this one passes false as the base class's
         * boolean flag.
         */
        public IdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected IdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
