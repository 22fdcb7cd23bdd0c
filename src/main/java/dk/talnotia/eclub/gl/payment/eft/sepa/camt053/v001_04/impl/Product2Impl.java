/*
 * XML Type:  Product2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Product2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML Product2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class Product2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Product2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Instantiated by the XmlBeans type system with the Product2 schema type. All seven child
     * elements live in the backing store, not in Java fields.
     */
    public Product2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * PdctCd is a text child typed as Max70Text. Every store lookup in the PdctCd accessors is
     * keyed on this name, so it must match the schema exactly or getPdctCd returns null.
     */
    private static final javax.xml.namespace.QName PDCTCD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "PdctCd");
    /**
     * UnitOfMeasr holds an enumeration code and is read and written through the enum accessors
     * below.
     */
    private static final javax.xml.namespace.QName UNITOFMEASR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "UnitOfMeasr");
    /**
     * PdctQty, UnitPric and PdctAmt are decimal-valued children, all read and written as
     * BigDecimal.
     */
    private static final javax.xml.namespace.QName PDCTQTY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "PdctQty");
    private static final javax.xml.namespace.QName UNITPRIC$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "UnitPric");
    /**
     * PdctAmt has the same schema type as UnitPric but a separate name. The store keys on the
     * name, so the two values never overwrite each other.
     */
    private static final javax.xml.namespace.QName PDCTAMT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "PdctAmt");
    /**
     * TaxTp and AddtlPdctInf are both Max35Text children. Their distinct names keep the two texts
     * stored independently.
     */
    private static final javax.xml.namespace.QName TAXTP$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TaxTp");
    private static final javax.xml.namespace.QName ADDTLPDCTINF$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "AddtlPdctInf");
    
    
    /**
     * Gets the "PdctCd" element
     */
    public java.lang.String getPdctCd()
    {
        // Each accessor locks the document monitor and checks for detachment before it touches the
        // store. Reads and writes from several threads on one document are therefore serialised.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // PdctCd is looked up at index 0. Unlike the other six children, it has no isSet or
            // unset accessor here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PDCTCD$0, 0);
            if (target == null)
            {
                // An absent PdctCd gives null rather than an empty string.
                return null;
            }
            // Returns the element text as a plain String. Use xgetPdctCd for the Max70Text view.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PdctCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text xgetPdctCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            // Typed Max70Text view of the same child, so a caller can validate it against its
            // schema type. It is null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().find_element_user(PDCTCD$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "PdctCd" element
     */
    public void setPdctCd(java.lang.String pdctCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create. The first PdctCd is overwritten if present; otherwise one is
            // appended, so this setter never produces a second PdctCd.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PDCTCD$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PDCTCD$0);
            }
            // Stores the string as the element text.
            target.setStringValue(pdctCd);
        }
    }
    
    /**
     * Sets (as xml) the "PdctCd" element
     */
    public void xsetPdctCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text pdctCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text target = null;
            // Same find-or-create as setPdctCd, copying a typed Max70Text value in through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().find_element_user(PDCTCD$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text)get_store().add_element_user(PDCTCD$0);
            }
            target.set(pdctCd);
        }
    }
    
    /**
     * Gets the "UnitOfMeasr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code.Enum getUnitOfMeasr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads UnitOfMeasr through the SimpleValue view in order to get its enumeration
            // value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITOFMEASR$2, 0);
            if (target == null)
            {
                // An absent unit gives null, never a default code.
                return null;
            }
            // getEnumValue returns the library's generic enum base, which is cast to
            // UnitOfMeasure1Code.Enum. The cast relies on this element being typed with that
            // enumeration.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "UnitOfMeasr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code xgetUnitOfMeasr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code target = null;
            // Returns the element typed as UnitOfMeasure1Code, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code)get_store().find_element_user(UNITOFMEASR$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "UnitOfMeasr" element
     */
    public boolean isSetUnitOfMeasr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one UnitOfMeasr child exists. For example, 0 children gives false
            // and 1 gives true.
            return get_store().count_elements(UNITOFMEASR$2) != 0;
        }
    }
    
    /**
     * Sets the "UnitOfMeasr" element
     */
    public void setUnitOfMeasr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code.Enum unitOfMeasr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create. Calling this twice with two different codes leaves one element
            // holding the second code.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITOFMEASR$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UNITOFMEASR$2);
            }
            // Writes the chosen enum constant as the element's value.
            target.setEnumValue(unitOfMeasr);
        }
    }
    
    /**
     * Sets (as xml) the "UnitOfMeasr" element
     */
    public void xsetUnitOfMeasr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code unitOfMeasr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code target = null;
            // Same as setUnitOfMeasr, but copies a typed UnitOfMeasure1Code value in through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code)get_store().find_element_user(UNITOFMEASR$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.UnitOfMeasure1Code)get_store().add_element_user(UNITOFMEASR$2);
            }
            target.set(unitOfMeasr);
        }
    }
    
    /**
     * Unsets the "UnitOfMeasr" element
     */
    public void unsetUnitOfMeasr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first UnitOfMeasr child. After this, isSetUnitOfMeasr is false unless a
            // second one existed.
            get_store().remove_element(UNITOFMEASR$2, 0);
        }
    }
    
    /**
     * Gets the "PdctQty" element
     */
    public java.math.BigDecimal getPdctQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SimpleValue lookup at index 0, giving null when no quantity is present so that a
            // missing quantity is not mistaken for zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PDCTQTY$4, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element text to a BigDecimal. For example, the text 3 comes back as a
            // BigDecimal equal to 3.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "PdctQty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DecimalNumber xgetPdctQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DecimalNumber target = null;
            // Typed DecimalNumber view of the same child, null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DecimalNumber)get_store().find_element_user(PDCTQTY$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "PdctQty" element
     */
    public boolean isSetPdctQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for PdctQty, done by counting its children.
            return get_store().count_elements(PDCTQTY$4) != 0;
        }
    }
    
    /**
     * Sets the "PdctQty" element
     */
    public void setPdctQty(java.math.BigDecimal pdctQty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so the quantity is replaced in place rather than duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PDCTQTY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PDCTQTY$4);
            }
            // The BigDecimal is written as the element's text value.
            target.setBigDecimalValue(pdctQty);
        }
    }
    
    /**
     * Sets (as xml) the "PdctQty" element
     */
    public void xsetPdctQty(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DecimalNumber pdctQty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DecimalNumber target = null;
            // Copies a DecimalNumber value into the existing PdctQty, or into a newly appended
            // one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DecimalNumber)get_store().find_element_user(PDCTQTY$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DecimalNumber)get_store().add_element_user(PDCTQTY$4);
            }
            target.set(pdctQty);
        }
    }
    
    /**
     * Unsets the "PdctQty" element
     */
    public void unsetPdctQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PdctQty child.
            get_store().remove_element(PDCTQTY$4, 0);
        }
    }
    
    /**
     * Gets the "UnitPric" element
     */
    public java.math.BigDecimal getUnitPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This getter only converts the UnitPric text to a number. The typed
            // ImpliedCurrencyAndAmount view comes from xgetUnitPric.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITPRIC$6, 0);
            if (target == null)
            {
                return null;
            }
            // An absent price has already returned null above, so this line runs only when the
            // element exists.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "UnitPric" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount xgetUnitPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount target = null;
            // Returns UnitPric as its schema type ImpliedCurrencyAndAmount, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(UNITPRIC$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "UnitPric" element
     */
    public boolean isSetUnitPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the UnitPric children to report whether a price is present.
            return get_store().count_elements(UNITPRIC$6) != 0;
        }
    }
    
    /**
     * Sets the "UnitPric" element
     */
    public void setUnitPric(java.math.BigDecimal unitPric)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, then the price is written as a decimal. PdctQty and PdctAmt use the
            // same shape.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITPRIC$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UNITPRIC$6);
            }
            target.setBigDecimalValue(unitPric);
        }
    }
    
    /**
     * Sets (as xml) the "UnitPric" element
     */
    public void xsetUnitPric(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount unitPric)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount target = null;
            // Typed counterpart of setUnitPric, copying an ImpliedCurrencyAndAmount value in
            // through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(UNITPRIC$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount)get_store().add_element_user(UNITPRIC$6);
            }
            target.set(unitPric);
        }
    }
    
    /**
     * Unsets the "UnitPric" element
     */
    public void unsetUnitPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first UnitPric child. PdctAmt is untouched even though it shares the
            // same type.
            get_store().remove_element(UNITPRIC$6, 0);
        }
    }
    
    /**
     * Gets the "PdctAmt" element
     */
    public java.math.BigDecimal getPdctAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getUnitPric, but keyed on the PdctAmt name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PDCTAMT$8, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element text to a BigDecimal.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "PdctAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount xgetPdctAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount target = null;
            // Typed ImpliedCurrencyAndAmount view of PdctAmt, null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(PDCTAMT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "PdctAmt" element
     */
    public boolean isSetPdctAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once one or more PdctAmt children exist.
            return get_store().count_elements(PDCTAMT$8) != 0;
        }
    }
    
    /**
     * Sets the "PdctAmt" element
     */
    public void setPdctAmt(java.math.BigDecimal pdctAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create. The first PdctAmt is overwritten, or one is appended when none
            // exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PDCTAMT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PDCTAMT$8);
            }
            target.setBigDecimalValue(pdctAmt);
        }
    }
    
    /**
     * Sets (as xml) the "PdctAmt" element
     */
    public void xsetPdctAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount pdctAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount target = null;
            // Same find-or-create as setPdctAmt, copying the typed value in through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(PDCTAMT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ImpliedCurrencyAndAmount)get_store().add_element_user(PDCTAMT$8);
            }
            target.set(pdctAmt);
        }
    }
    
    /**
     * Unsets the "PdctAmt" element
     */
    public void unsetPdctAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PdctAmt child.
            get_store().remove_element(PDCTAMT$8, 0);
        }
    }
    
    /**
     * Gets the "TaxTp" element
     */
    public java.lang.String getTaxTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // TaxTp is read as text, and an absent TaxTp gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXTP$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TaxTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetTaxTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Max35Text view of TaxTp, null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(TAXTP$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "TaxTp" element
     */
    public boolean isSetTaxTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for TaxTp, by child count.
            return get_store().count_elements(TAXTP$10) != 0;
        }
    }
    
    /**
     * Sets the "TaxTp" element
     */
    public void setTaxTp(java.lang.String taxTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so there is only ever one TaxTp after this call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXTP$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAXTP$10);
            }
            target.setStringValue(taxTp);
        }
    }
    
    /**
     * Sets (as xml) the "TaxTp" element
     */
    public void xsetTaxTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text taxTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Copies a typed Max35Text value into the existing TaxTp, or into a newly appended
            // one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(TAXTP$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(TAXTP$10);
            }
            target.set(taxTp);
        }
    }
    
    /**
     * Unsets the "TaxTp" element
     */
    public void unsetTaxTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TaxTp child.
            get_store().remove_element(TAXTP$10, 0);
        }
    }
    
    /**
     * Gets the "AddtlPdctInf" element
     */
    public java.lang.String getAddtlPdctInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same text lookup as getTaxTp, but keyed on the AddtlPdctInf name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLPDCTINF$12, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element text unchanged as a String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlPdctInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetAddtlPdctInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Max35Text view of AddtlPdctInf, null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(ADDTLPDCTINF$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlPdctInf" element
     */
    public boolean isSetAddtlPdctInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more AddtlPdctInf children exist.
            return get_store().count_elements(ADDTLPDCTINF$12) != 0;
        }
    }
    
    /**
     * Sets the "AddtlPdctInf" element
     */
    public void setAddtlPdctInf(java.lang.String addtlPdctInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so the text is overwritten rather than added a second time.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLPDCTINF$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLPDCTINF$12);
            }
            target.setStringValue(addtlPdctInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlPdctInf" element
     */
    public void xsetAddtlPdctInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text addtlPdctInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Typed counterpart of setAddtlPdctInf, copying a Max35Text value in through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(ADDTLPDCTINF$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(ADDTLPDCTINF$12);
            }
            target.set(addtlPdctInf);
        }
    }
    
    /**
     * Unsets the "AddtlPdctInf" element
     */
    public void unsetAddtlPdctInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AddtlPdctInf child. The other six children are left as they are.
            get_store().remove_element(ADDTLPDCTINF$12, 0);
        }
    }
}
