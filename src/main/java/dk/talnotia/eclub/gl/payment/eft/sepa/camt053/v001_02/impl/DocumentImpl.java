/*
 * XML Type:  Document
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Document
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML Document(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class DocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Document
{
    /**
     * Fixed serialization version for the Document type.
     */
    private static final long serialVersionUID = 1L;
    
    public DocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Binds this object to its schema type; the only child it manages is BkToCstmrStmt.
        super(sType);
    }
    
    /**
     * Qualified name for the BkToCstmrStmt child, the statement body inside Document.
     */
    private static final javax.xml.namespace.QName BKTOCSTMRSTMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "BkToCstmrStmt");
    
    
    /**
     * Gets the "BkToCstmrStmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02 getBkToCstmrStmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02 target = null;
            // First BkToCstmrStmt child, or null when the Document does not have one yet.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02)get_store().find_element_user(BKTOCSTMRSTMT$0, 0);
            if (target == null)
            {
                return null;
            }
            // Live object: changes through it alter this Document directly.
            return target;
        }
    }
    
    /**
     * Sets the "BkToCstmrStmt" element
     */
    public void setBkToCstmrStmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02 bkToCstmrStmt)
    {
        // Singleton-mode setter helper at index 0 places the given statement's content in the
        // single BkToCstmrStmt child, under the helper's own locking.
        generatedSetterHelperImpl(bkToCstmrStmt, BKTOCSTMRSTMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BkToCstmrStmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02 addNewBkToCstmrStmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02 target = null;
            // Appends a new empty statement each call without checking for an existing one;
            // setBkToCstmrStmt is the call that replaces index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02)get_store().add_element_user(BKTOCSTMRSTMT$0);
            return target;
        }
    }
}
