/*
 * XML Type:  AmountType4Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML AmountType4Choice(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class AmountType4ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice
{
    private static final long serialVersionUID = 1L;
    
    public AmountType4ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the InstdAmt child, the currency-and-amount branch of this choice.
     */
    private static final javax.xml.namespace.QName INSTDAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "InstdAmt");
    /**
     * Qualified name of the EqvtAmt child, the other branch, typed EquivalentAmount2.
     */
    private static final javax.xml.namespace.QName EQVTAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "EqvtAmt");
    
    
    /**
     * Gets the "InstdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount getInstdAmt()
    {
        // Locks the monitor so the lookup sees a consistent document store.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount target = null;
            // First InstdAmt child, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(INSTDAMT$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as the typed amount node, so its decimal value and Ccy attribute are read
            // through ActiveOrHistoricCurrencyAndAmountImpl.
            return target;
        }
    }
    
    /**
     * True if has "InstdAmt" element
     */
    public boolean isSetInstdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nonzero count means InstdAmt is present.
            return get_store().count_elements(INSTDAMT$0) != 0;
        }
    }
    
    /**
     * Sets the "InstdAmt" element
     */
    public void setInstdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount instdAmt)
    {
        // Singleton mode replaces the content of the first InstdAmt or adds one; setting InstdAmt
        // does not remove EqvtAmt, so callers switching branches should call unsetEqvtAmt.
        generatedSetterHelperImpl(instdAmt, INSTDAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InstdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount addNewInstdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount target = null;
            // Always appends. Example: addNewInstdAmt(), then setBigDecimalValue(new
            // BigDecimal("12.50")) and setCcy("EUR") on the result, gives an InstdAmt child with
            // amount 12.50 and Ccy attribute EUR; a second call would add another child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(INSTDAMT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "InstdAmt" element
     */
    public void unsetInstdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InstdAmt only.
            get_store().remove_element(INSTDAMT$0, 0);
        }
    }
    
    /**
     * Gets the "EqvtAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.EquivalentAmount2 getEqvtAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.EquivalentAmount2 target = null;
            // First EqvtAmt child, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.EquivalentAmount2)get_store().find_element_user(EQVTAMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EqvtAmt" element
     */
    public boolean isSetEqvtAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nonzero count means EqvtAmt is present.
            return get_store().count_elements(EQVTAMT$2) != 0;
        }
    }
    
    /**
     * Sets the "EqvtAmt" element
     */
    public void setEqvtAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.EquivalentAmount2 eqvtAmt)
    {
        // Same singleton helper as setInstdAmt, which handles locking itself; EqvtAmt and InstdAmt
        // are never cleared against each other.
        generatedSetterHelperImpl(eqvtAmt, EQVTAMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EqvtAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.EquivalentAmount2 addNewEqvtAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.EquivalentAmount2 target = null;
            // Appends a new empty EqvtAmt even if one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.EquivalentAmount2)get_store().add_element_user(EQVTAMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "EqvtAmt" element
     */
    public void unsetEqvtAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first EqvtAmt only.
            get_store().remove_element(EQVTAMT$2, 0);
        }
    }
}
