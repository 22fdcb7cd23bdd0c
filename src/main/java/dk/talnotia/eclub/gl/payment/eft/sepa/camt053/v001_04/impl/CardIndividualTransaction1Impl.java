/*
 * XML Type:  CardIndividualTransaction1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardIndividualTransaction1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML CardIndividualTransaction1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class CardIndividualTransaction1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardIndividualTransaction1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans calls this constructor with the schema type of the element it is binding. The
     * instance keeps no element state in fields of its own. Every accessor below reads and writes
     * the inherited store returned by get_store().
     */
    public CardIndividualTransaction1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs the camt.053.001.04 namespace with the local name of one child element.
     * Accessors find, count, add and remove children only through these constants. A misspelt
     * local name would leave that child in the XML but unreachable through this class.
     */
    private static final javax.xml.namespace.QName ADDTLSVC$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "AddtlSvc");
    private static final javax.xml.namespace.QName TXCTGY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TxCtgy");
    private static final javax.xml.namespace.QName SALERCNCLTNID$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "SaleRcncltnId");
    private static final javax.xml.namespace.QName SALEREFNB$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "SaleRefNb");
    private static final javax.xml.namespace.QName SEQNB$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "SeqNb");
    private static final javax.xml.namespace.QName TXID$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TxId");
    private static final javax.xml.namespace.QName PDCT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Pdct");
    private static final javax.xml.namespace.QName VLDTNDT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "VldtnDt");
    private static final javax.xml.namespace.QName VLDTNSEQNB$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "VldtnSeqNb");
    
    
    /**
     * Gets the "AddtlSvc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code.Enum getAddtlSvc()
    {
        // Every accessor holds the document's monitor for its whole body. A lookup and the read,
        // add or write that follows it therefore cannot interleave with another thread's change to
        // the same XML tree.
        synchronized (monitor())
        {
            // check_orphaned stops the call when this object is no longer attached to a live
            // document, before the store is touched at all.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first AddtlSvc child. A null result means the element is
            // absent, and this getter reports that as null rather than as some default code.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLSVC$0, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element's text to the matching constant of the code
            // enumeration. The cast hands callers the generated Enum type instead of the library's
            // base enumeration class.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlSvc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code xgetAddtlSvc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code target = null;
            // This returns the XML object of the first AddtlSvc child, or null when there is none.
            // It is the object held in the store, so changes made through it edit this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code)get_store().find_element_user(ADDTLSVC$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlSvc" element
     */
    public boolean isSetAddtlSvc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting AddtlSvc children rather than fetching one. Any
            // count above zero yields true, including an element whose text is empty.
            return get_store().count_elements(ADDTLSVC$0) != 0;
        }
    }
    
    /**
     * Sets the "AddtlSvc" element
     */
    public void setAddtlSvc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code.Enum addtlSvc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The setter reuses the first existing AddtlSvc child and appends a new one only when
            // none exists. Repeated calls therefore overwrite one element instead of piling up
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLSVC$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLSVC$0);
            }
            // setEnumValue stores the constant's string form as the element's text.
            target.setEnumValue(addtlSvc);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlSvc" element
     */
    public void xsetAddtlSvc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code addtlSvc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code target = null;
            // Where setAddtlSvc takes a Java enum constant, this method takes an XML value object
            // of the code type. The find-or-add step is the same, so no second AddtlSvc child is
            // appended while one exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code)get_store().find_element_user(ADDTLSVC$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardPaymentServiceType2Code)get_store().add_element_user(ADDTLSVC$0);
            }
            // set() transfers the argument's value into the target element held in this document;
            // the argument object itself is not inserted.
            target.set(addtlSvc);
        }
    }
    
    /**
     * Unsets the "AddtlSvc" element
     */
    public void unsetAddtlSvc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first AddtlSvc child is removed, and the other child elements are left
            // alone. isSetAddtlSvc turns false once no AddtlSvc child remains.
            get_store().remove_element(ADDTLSVC$0, 0);
        }
    }
    
    /**
     * Gets the "TxCtgy" element
     */
    public java.lang.String getTxCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // TxCtgy is read and written here as plain text through SimpleValue. xgetTxCtgy and
            // xsetTxCtgy reach the same element as the ExternalCardTransactionCategory1Code XML
            // type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXCTGY$2, 0);
            if (target == null)
            {
                return null;
            }
            // Absence was already answered with null above. Any string returned here therefore
            // comes from an existing element, even when it is the empty string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TxCtgy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalCardTransactionCategory1Code xgetTxCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalCardTransactionCategory1Code target = null;
            // This is the typed view of the same first TxCtgy child that getTxCtgy reads as text.
            // It is null in exactly the cases where getTxCtgy returns null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalCardTransactionCategory1Code)get_store().find_element_user(TXCTGY$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "TxCtgy" element
     */
    public boolean isSetTxCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the same counting test as isSetAddtlSvc, applied to TxCtgy children.
            return get_store().count_elements(TXCTGY$2) != 0;
        }
    }
    
    /**
     * Sets the "TxCtgy" element
     */
    public void setTxCtgy(java.lang.String txCtgy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add means a second call replaces the text of the first TxCtgy child rather
            // than adding another element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXCTGY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXCTGY$2);
            }
            target.setStringValue(txCtgy);
        }
    }
    
    /**
     * Sets (as xml) the "TxCtgy" element
     */
    public void xsetTxCtgy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalCardTransactionCategory1Code txCtgy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalCardTransactionCategory1Code target = null;
            // This works like setTxCtgy, but the value arrives as an
            // ExternalCardTransactionCategory1Code object and set() copies its value into the
            // element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalCardTransactionCategory1Code)get_store().find_element_user(TXCTGY$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalCardTransactionCategory1Code)get_store().add_element_user(TXCTGY$2);
            }
            target.set(txCtgy);
        }
    }
    
    /**
     * Unsets the "TxCtgy" element
     */
    public void unsetTxCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first TxCtgy child is removed.
            get_store().remove_element(TXCTGY$2, 0);
        }
    }
    
    /**
     * Gets the "SaleRcncltnId" element
     */
    public java.lang.String getSaleRcncltnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SaleRcncltnId follows the same pattern as TxCtgy: a null return for an absent
            // element, otherwise the text of the first child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALERCNCLTNID$4, 0);
            if (target == null)
            {
                return null;
            }
            // No length check appears in this accessor. The Max35Text restriction belongs to the
            // XML type that xgetSaleRcncltnId returns.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SaleRcncltnId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetSaleRcncltnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // This returns the first SaleRcncltnId child as a Max35Text object, or null when
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SALERCNCLTNID$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "SaleRcncltnId" element
     */
    public boolean isSetSaleRcncltnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // true means at least one SaleRcncltnId child exists.
            return get_store().count_elements(SALERCNCLTNID$4) != 0;
        }
    }
    
    /**
     * Sets the "SaleRcncltnId" element
     */
    public void setSaleRcncltnId(java.lang.String saleRcncltnId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps at most one SaleRcncltnId child when the setter starts from none
            // or one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALERCNCLTNID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SALERCNCLTNID$4);
            }
            target.setStringValue(saleRcncltnId);
        }
    }
    
    /**
     * Sets (as xml) the "SaleRcncltnId" element
     */
    public void xsetSaleRcncltnId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text saleRcncltnId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // This is the same find-or-add as setSaleRcncltnId, taking the value as a Max35Text
            // object instead of a String.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SALERCNCLTNID$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(SALERCNCLTNID$4);
            }
            target.set(saleRcncltnId);
        }
    }
    
    /**
     * Unsets the "SaleRcncltnId" element
     */
    public void unsetSaleRcncltnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SaleRcncltnId child only.
            get_store().remove_element(SALERCNCLTNID$4, 0);
        }
    }
    
    /**
     * Gets the "SaleRefNb" element
     */
    public java.lang.String getSaleRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SaleRefNb is another Max35Text text element, and it uses the same null-for-absent
            // lookup.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALEREFNB$6, 0);
            if (target == null)
            {
                return null;
            }
            // The text is returned as stored, with no trimming or length check here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SaleRefNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetSaleRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // This is the typed Max35Text view of the first SaleRefNb child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SALEREFNB$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "SaleRefNb" element
     */
    public boolean isSetSaleRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of SaleRefNb is decided by its child count.
            return get_store().count_elements(SALEREFNB$6) != 0;
        }
    }
    
    /**
     * Sets the "SaleRefNb" element
     */
    public void setSaleRefNb(java.lang.String saleRefNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing SaleRefNb child is overwritten in place; one is appended only when none
            // exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALEREFNB$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SALEREFNB$6);
            }
            target.setStringValue(saleRefNb);
        }
    }
    
    /**
     * Sets (as xml) the "SaleRefNb" element
     */
    public void xsetSaleRefNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text saleRefNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // This is the XML-typed counterpart of setSaleRefNb, with the same find-or-add.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SALEREFNB$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(SALEREFNB$6);
            }
            target.set(saleRefNb);
        }
    }
    
    /**
     * Unsets the "SaleRefNb" element
     */
    public void unsetSaleRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SaleRefNb child only.
            get_store().remove_element(SALEREFNB$6, 0);
        }
    }
    
    /**
     * Gets the "SeqNb" element
     */
    public java.lang.String getSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SeqNb is held as text of the Max35Text type, not as a number, so callers get the
            // string exactly as stored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQNB$8, 0);
            if (target == null)
            {
                return null;
            }
            // No numeric parsing happens here; for example, leading zeros in the text are kept.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // This is the typed Max35Text view of the first SeqNb child, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SEQNB$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "SeqNb" element
     */
    public boolean isSetSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of SeqNb is decided by its child count.
            return get_store().count_elements(SEQNB$8) != 0;
        }
    }
    
    /**
     * Sets the "SeqNb" element
     */
    public void setSeqNb(java.lang.String seqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first SeqNb child is reused, or one is appended when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQNB$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQNB$8);
            }
            target.setStringValue(seqNb);
        }
    }
    
    /**
     * Sets (as xml) the "SeqNb" element
     */
    public void xsetSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text seqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // This is the same find-or-add as setSeqNb, taking the value as a Max35Text object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(SEQNB$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(SEQNB$8);
            }
            target.set(seqNb);
        }
    }
    
    /**
     * Unsets the "SeqNb" element
     */
    public void unsetSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SeqNb child only.
            get_store().remove_element(SEQNB$8, 0);
        }
    }
    
    /**
     * Gets the "TxId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionIdentifier1 getTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionIdentifier1 target = null;
            // TxId is a complex child, so the getter returns the element's own XML object instead
            // of a converted value. That object is live, and edits through it change this
            // document. find_element_user already yields null for an absent child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionIdentifier1)get_store().find_element_user(TXID$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TxId" element
     */
    public boolean isSetTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of TxId is decided by its child count.
            return get_store().count_elements(TXID$10) != 0;
        }
    }
    
    /**
     * Sets the "TxId" element
     */
    public void setTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionIdentifier1 txId)
    {
        // generatedSetterHelperImpl with the singleton kind and index 0 writes txId's content into
        // the first TxId child, appending one when none exists. That is why this setter has no
        // find-or-add code of its own.
        generatedSetterHelperImpl(txId, TXID$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TxId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionIdentifier1 addNewTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionIdentifier1 target = null;
            // This always appends, even when a TxId child already exists. The getters, setTxId and
            // unsetTxId all work on index 0, so a second call leaves an extra TxId element that
            // they do not reach. The new, empty element is returned for the caller to fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionIdentifier1)get_store().add_element_user(TXID$10);
            return target;
        }
    }
    
    /**
     * Unsets the "TxId" element
     */
    public void unsetTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TxId child only.
            get_store().remove_element(TXID$10, 0);
        }
    }
    
    /**
     * Gets the "Pdct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Product2 getPdct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Product2 target = null;
            // Pdct is a complex child handled exactly like TxId. The getter returns the stored
            // Product2 object, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Product2)get_store().find_element_user(PDCT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Pdct" element
     */
    public boolean isSetPdct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of Pdct is decided by its child count.
            return get_store().count_elements(PDCT$12) != 0;
        }
    }
    
    /**
     * Sets the "Pdct" element
     */
    public void setPdct(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Product2 pdct)
    {
        // Using the singleton setter helper at index 0, this overwrites the first Pdct child or
        // appends one when none exists.
        generatedSetterHelperImpl(pdct, PDCT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Pdct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Product2 addNewPdct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Product2 target = null;
            // Like addNewTxId, this appends unconditionally and returns the empty new element. An
            // existing Pdct child is not replaced, so the index-0 accessors keep seeing the older
            // one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Product2)get_store().add_element_user(PDCT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "Pdct" element
     */
    public void unsetPdct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Pdct child only.
            get_store().remove_element(PDCT$12, 0);
        }
    }
    
    /**
     * Gets the "VldtnDt" element
     */
    public java.util.Calendar getVldtnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // VldtnDt uses the same null-for-absent lookup as the text elements, but its value is
            // converted to a date.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VLDTNDT$14, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue converts the element's text into a java.util.Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "VldtnDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODate xgetVldtnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODate target = null;
            // This is the ISODate-typed view of the first VldtnDt child, which still holds the
            // date in its XML form.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODate)get_store().find_element_user(VLDTNDT$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "VldtnDt" element
     */
    public boolean isSetVldtnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of VldtnDt is decided by its child count.
            return get_store().count_elements(VLDTNDT$14) != 0;
        }
    }
    
    /**
     * Sets the "VldtnDt" element
     */
    public void setVldtnDt(java.util.Calendar vldtnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single VldtnDt child when the setter starts from none or one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VLDTNDT$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VLDTNDT$14);
            }
            // setCalendarValue writes the Calendar as the element's text.
            target.setCalendarValue(vldtnDt);
        }
    }
    
    /**
     * Sets (as xml) the "VldtnDt" element
     */
    public void xsetVldtnDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODate vldtnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODate target = null;
            // This is the typed counterpart of setVldtnDt: an ISODate object's value is set into
            // the first VldtnDt child, which is created if missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODate)get_store().find_element_user(VLDTNDT$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODate)get_store().add_element_user(VLDTNDT$14);
            }
            target.set(vldtnDt);
        }
    }
    
    /**
     * Unsets the "VldtnDt" element
     */
    public void unsetVldtnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first VldtnDt child only.
            get_store().remove_element(VLDTNDT$14, 0);
        }
    }
    
    /**
     * Gets the "VldtnSeqNb" element
     */
    public java.lang.String getVldtnSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // VldtnSeqNb is a Max35Text text element, and it uses the same null-for-absent lookup
            // as SeqNb.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VLDTNSEQNB$16, 0);
            if (target == null)
            {
                return null;
            }
            // The text is returned as stored, with no numeric parsing.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "VldtnSeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetVldtnSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // This is the typed Max35Text view of the first VldtnSeqNb child, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(VLDTNSEQNB$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "VldtnSeqNb" element
     */
    public boolean isSetVldtnSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of VldtnSeqNb is decided by its child count.
            return get_store().count_elements(VLDTNSEQNB$16) != 0;
        }
    }
    
    /**
     * Sets the "VldtnSeqNb" element
     */
    public void setVldtnSeqNb(java.lang.String vldtnSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first VldtnSeqNb child is reused, or one is appended when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VLDTNSEQNB$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VLDTNSEQNB$16);
            }
            target.setStringValue(vldtnSeqNb);
        }
    }
    
    /**
     * Sets (as xml) the "VldtnSeqNb" element
     */
    public void xsetVldtnSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text vldtnSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // This is the same find-or-add as setVldtnSeqNb, taking a Max35Text object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(VLDTNSEQNB$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(VLDTNSEQNB$16);
            }
            target.set(vldtnSeqNb);
        }
    }
    
    /**
     * Unsets the "VldtnSeqNb" element
     */
    public void unsetVldtnSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first VldtnSeqNb child only.
            get_store().remove_element(VLDTNSEQNB$16, 0);
        }
    }
}
