/*
 * XML Type:  date
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML date(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.
 */
public class DateImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date
{
    /**
     * Fixed serialization version for this value class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor used when the type system builds a Date value for its schema type. It
     * passes true as JavaIntegerHolderEx's second argument, which in XMLBeans marks the value as
     * able to carry attributes. That is needed here because the Format attribute sits on the same
     * element as the integer-held value.
     */
    public DateImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Protected variant that lets a subclass pass that flag itself instead of the fixed true.
     */
    protected DateImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Attribute name with an empty namespace, so Format is looked up as an unqualified attribute.
     * All four Format accessors use this one key.
     */
    private static final javax.xml.namespace.QName FORMAT$0 = 
        new javax.xml.namespace.QName("", "Format");
    
    
    /**
     * Gets the "Format" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format.Enum getFormat()
    {
        // Holds the store monitor so the lookup and read see one consistent state; check_orphaned
        // first rejects an instance that has been detached from its document. Returns null when
        // the attribute is absent, otherwise the enum constant read from it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FORMAT$0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Format" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format xgetFormat()
    {
        // Returns the typed attribute object rather than its enum value, or null when it is
        // absent. Edits through that object change this element directly.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format)get_store().find_attribute_user(FORMAT$0);
            return target;
        }
    }
    
    /**
     * Sets the "Format" attribute
     */
    public void setFormat(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format.Enum format)
    {
        // Finds the attribute, or adds it when absent. The first call creates it and later calls
        // overwrite it in place, so there is never a second Format attribute.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FORMAT$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FORMAT$0);
            }
            target.setEnumValue(format);
        }
    }
    
    /**
     * Sets (as xml) the "Format" attribute
     */
    public void xsetFormat(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format format)
    {
        // Same find-or-add step as setFormat, but it takes a whole typed Format value through set
        // instead of an enum constant.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format)get_store().find_attribute_user(FORMAT$0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format)get_store().add_attribute_user(FORMAT$0);
            }
            target.set(format);
        }
    }
    /**
     * An XML Format(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date$Format.
     */
    public static class FormatImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date.Format
    {
        /**
         * Serialization version for the nested Format value type.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes false for the same flag, because a Format attribute value carries no attributes
         * of its own.
         */
        public FormatImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected FormatImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
