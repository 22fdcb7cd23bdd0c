/*
 * XMLBeans value holder for an integer-valued schema type; its two constructors only hand the
 * schema type and flag to the superclass.
 */
package se.solvifen.xmlSchemas.impl;

public class ItemGroupNumberImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements se.solvifen.xmlSchemas.ItemGroupNumber
{
    private static final long serialVersionUID = 1L;
    
    public ItemGroupNumberImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected ItemGroupNumberImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
