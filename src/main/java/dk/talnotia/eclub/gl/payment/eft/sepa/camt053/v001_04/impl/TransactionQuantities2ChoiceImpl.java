/*
 * XML Type:  TransactionQuantities2Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionQuantities2Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML TransactionQuantities2Choice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class TransactionQuantities2ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionQuantities2Choice
{
    private static final long serialVersionUID = 1L;
    
    public TransactionQuantities2ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each of the three alternatives has its own name, and each accessor group below touches only
     * the element named by its own constant.
     */
    private static final javax.xml.namespace.QName QTY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Qty");
    private static final javax.xml.namespace.QName ORGNLANDCURFACEAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "OrgnlAndCurFaceAmt");
    private static final javax.xml.namespace.QName PRTRY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Prtry");
    
    
    /**
     * Gets the "Qty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstrumentQuantityChoice getQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstrumentQuantityChoice target = null;
            // Gives the first Qty child, or null when there is none; the returned object is live,
            // so edits to it change the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstrumentQuantityChoice)get_store().find_element_user(QTY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Qty" element
     */
    public boolean isSetQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Qty child exists and false at a count of 0.
            return get_store().count_elements(QTY$0) != 0;
        }
    }
    
    /**
     * Sets the "Qty" element
     */
    public void setQty(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstrumentQuantityChoice qty)
    {
        // The base helper updates the first Qty, or creates it, and copies qty's content in.
        // OrgnlAndCurFaceAmt and Prtry are left as they are, so nothing here keeps only one
        // alternative present.
        generatedSetterHelperImpl(qty, QTY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Qty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstrumentQuantityChoice addNewQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstrumentQuantityChoice target = null;
            // Appends on every call; two calls give two Qty elements, while getQty still returns
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstrumentQuantityChoice)get_store().add_element_user(QTY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Qty" element
     */
    public void unsetQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Qty only; afterwards isSetQty is false unless a second Qty was
            // appended earlier.
            get_store().remove_element(QTY$0, 0);
        }
    }
    
    /**
     * Gets the "OrgnlAndCurFaceAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalAndCurrentQuantities1 getOrgnlAndCurFaceAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalAndCurrentQuantities1 target = null;
            // Null here is the usual result when the document uses a different alternative.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalAndCurrentQuantities1)get_store().find_element_user(ORGNLANDCURFACEAMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlAndCurFaceAmt" element
     */
    public boolean isSetOrgnlAndCurFaceAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count of 0 means the element is absent, and this returns false.
            return get_store().count_elements(ORGNLANDCURFACEAMT$2) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlAndCurFaceAmt" element
     */
    public void setOrgnlAndCurFaceAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalAndCurrentQuantities1 orgnlAndCurFaceAmt)
    {
        // Follows the same find-or-create-then-copy path as setQty, with the base helper taking
        // the lock itself.
        generatedSetterHelperImpl(orgnlAndCurFaceAmt, ORGNLANDCURFACEAMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlAndCurFaceAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalAndCurrentQuantities1 addNewOrgnlAndCurFaceAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalAndCurrentQuantities1 target = null;
            // Appends without checking for an existing OrgnlAndCurFaceAmt, so an earlier one stays
            // first and is still the one getOrgnlAndCurFaceAmt returns.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalAndCurrentQuantities1)get_store().add_element_user(ORGNLANDCURFACEAMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlAndCurFaceAmt" element
     */
    public void unsetOrgnlAndCurFaceAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0.
            get_store().remove_element(ORGNLANDCURFACEAMT$2, 0);
        }
    }
    
    /**
     * Gets the "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryQuantity1 getPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryQuantity1 target = null;
            // Read under the lock after the orphan check, like the other alternatives; gives null
            // when no Prtry is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryQuantity1)get_store().find_element_user(PRTRY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Prtry" element
     */
    public boolean isSetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRTRY$4) != 0;
        }
    }
    
    /**
     * Sets the "Prtry" element
     */
    public void setPrtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryQuantity1 prtry)
    {
        // Copies prtry's content into the first Prtry, creating that element if needed; Qty and
        // OrgnlAndCurFaceAmt stay as they are.
        generatedSetterHelperImpl(prtry, PRTRY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryQuantity1 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryQuantity1 target = null;
            // A fresh empty element is appended and returned for the caller to fill in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ProprietaryQuantity1)get_store().add_element_user(PRTRY$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Prtry" element
     */
    public void unsetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getPrtry returns null if this was the only Prtry.
            get_store().remove_element(PRTRY$4, 0);
        }
    }
}
