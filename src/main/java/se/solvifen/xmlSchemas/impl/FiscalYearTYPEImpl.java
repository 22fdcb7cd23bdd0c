/*
 * XMLBeans value holder for a gDate-based schema type; it adds nothing of its own, and both
 * constructors just forward the schema type and flag to the superclass.
 */
package se.solvifen.xmlSchemas.impl;

public class FiscalYearTYPEImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements se.solvifen.xmlSchemas.FiscalYearTYPE
{
    private static final long serialVersionUID = 1L;
    
    public FiscalYearTYPEImpl(org.apache.xmlbeans.SchemaType sType)
        {
        super(sType, false);
        }
    
    protected FiscalYearTYPEImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
        super(sType, b);
        }
    }
