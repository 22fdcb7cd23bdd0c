/*
 * XML Type:  SellerAccountDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML SellerAccountDetailsType(@).
 *
 * This is a complex type.
 */
public class SellerAccountDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called with the schema type this object represents; the complex-content base keeps the child
     * elements in the XmlBeans store rather than in fields of this class.
     */
    public SellerAccountDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names used as keys into the store for the two child elements; every accessor below passes
     * one of these, so renaming an element in the schema means changing only these constants.
     */
    private static final javax.xml.namespace.QName SELLERACCOUNTID$0 = 
        new javax.xml.namespace.QName("", "SellerAccountID");
    private static final javax.xml.namespace.QName SELLERBIC$2 = 
        new javax.xml.namespace.QName("", "SellerBic");
    
    
    /**
     * Gets the "SellerAccountID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountIDType getSellerAccountID()
    {
        // Holding the store monitor keeps the lookup consistent with other threads editing the
        // same document, and check_orphaned rejects use of this object after it has been detached
        // from its document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountIDType target = null;
            // Index 0 selects the first SellerAccountID child; find_element_user yields null when
            // there is none, and otherwise the live typed child, so edits to it change this
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountIDType)get_store().find_element_user(SELLERACCOUNTID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SellerAccountID" element
     */
    public void setSellerAccountID(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountIDType sellerAccountID)
    {
        // Unlike the other accessors this delegates to the base helper, which takes the lock
        // itself and, for the singleton kind, overwrites the first SellerAccountID child or
        // creates it when absent.
        generatedSetterHelperImpl(sellerAccountID, SELLERACCOUNTID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SellerAccountID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountIDType addNewSellerAccountID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountIDType target = null;
            // add_element_user appends a fresh empty child even if one already exists;
            // getSellerAccountID keeps reading index 0, so it would still return the earlier
            // child, not this one.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountIDType)get_store().add_element_user(SELLERACCOUNTID$0);
            return target;
        }
    }
    
    /**
     * Gets the "SellerBic" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerBicType getSellerBic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerBicType target = null;
            // Same lookup as for SellerAccountID: first SellerBic child or null, returned as the
            // live object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerBicType)get_store().find_element_user(SELLERBIC$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SellerBic" element
     */
    public void setSellerBic(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerBicType sellerBic)
    {
        // Overwrites the first SellerBic child, or creates it, through the same singleton setter
        // helper.
        generatedSetterHelperImpl(sellerBic, SELLERBIC$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SellerBic" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerBicType addNewSellerBic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerBicType target = null;
            // Appends a new SellerBic child after any existing ones and hands back the new, still
            // empty, object for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerBicType)get_store().add_element_user(SELLERBIC$2);
            return target;
        }
    }
}
