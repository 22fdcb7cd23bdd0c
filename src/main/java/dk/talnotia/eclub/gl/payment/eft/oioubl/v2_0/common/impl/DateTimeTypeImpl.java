/*
 * XML Type:  DateTimeType
 * Namespace: urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DateTimeType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML DateTimeType(@urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DateTimeType.
 */
public class DateTimeTypeImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DateTimeType
{
    private static final long serialVersionUID = 1L;
    
    public DateTimeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // False tells the date holder this type has simple content only, with no attributes, so
        // the whole value is the date-time text.
        super(sType, false);
    }
    
    protected DateTimeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Protected so a subtype can choose the content flag itself instead of the fixed false
        // above.
        super(sType, b);
    }
}
