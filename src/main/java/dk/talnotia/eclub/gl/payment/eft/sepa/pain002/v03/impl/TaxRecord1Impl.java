/*
 * XML Type:  TaxRecord1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxRecord1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML TaxRecord1(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class TaxRecord1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxRecord1
{
    private static final long serialVersionUID = 1L;
    
    public TaxRecord1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Tp");
    private static final javax.xml.namespace.QName CTGY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Ctgy");
    private static final javax.xml.namespace.QName CTGYDTLS$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CtgyDtls");
    private static final javax.xml.namespace.QName DBTRSTS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DbtrSts");
    private static final javax.xml.namespace.QName CERTID$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CertId");
    private static final javax.xml.namespace.QName FRMSCD$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "FrmsCd");
    private static final javax.xml.namespace.QName PRD$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Prd");
    private static final javax.xml.namespace.QName TAXAMT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "TaxAmt");
    private static final javax.xml.namespace.QName ADDTLINF$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "AddtlInf");
    
    
    /**
     * Gets the "Tp" element
     */
    public java.lang.String getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(TP$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Tp" element
     */
    public boolean isSetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TP$0) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(java.lang.String tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TP$0);
            }
            target.setStringValue(tp);
        }
    }
    
    /**
     * Sets (as xml) the "Tp" element
     */
    public void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(TP$0);
            }
            target.set(tp);
        }
    }
    
    /**
     * Unsets the "Tp" element
     */
    public void unsetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TP$0, 0);
        }
    }
    
    /**
     * Gets the "Ctgy" element
     */
    public java.lang.String getCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTGY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Ctgy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(CTGY$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Ctgy" element
     */
    public boolean isSetCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CTGY$2) != 0;
        }
    }
    
    /**
     * Sets the "Ctgy" element
     */
    public void setCtgy(java.lang.String ctgy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTGY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTGY$2);
            }
            target.setStringValue(ctgy);
        }
    }
    
    /**
     * Sets (as xml) the "Ctgy" element
     */
    public void xsetCtgy(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text ctgy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(CTGY$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(CTGY$2);
            }
            target.set(ctgy);
        }
    }
    
    /**
     * Unsets the "Ctgy" element
     */
    public void unsetCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CTGY$2, 0);
        }
    }
    
    /**
     * Gets the "CtgyDtls" element
     */
    public java.lang.String getCtgyDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTGYDTLS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CtgyDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetCtgyDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(CTGYDTLS$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "CtgyDtls" element
     */
    public boolean isSetCtgyDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CTGYDTLS$4) != 0;
        }
    }
    
    /**
     * Sets the "CtgyDtls" element
     */
    public void setCtgyDtls(java.lang.String ctgyDtls)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTGYDTLS$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTGYDTLS$4);
            }
            target.setStringValue(ctgyDtls);
        }
    }
    
    /**
     * Sets (as xml) the "CtgyDtls" element
     */
    public void xsetCtgyDtls(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text ctgyDtls)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(CTGYDTLS$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(CTGYDTLS$4);
            }
            target.set(ctgyDtls);
        }
    }
    
    /**
     * Unsets the "CtgyDtls" element
     */
    public void unsetCtgyDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CTGYDTLS$4, 0);
        }
    }
    
    /**
     * Gets the "DbtrSts" element
     */
    public java.lang.String getDbtrSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DBTRSTS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DbtrSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetDbtrSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(DBTRSTS$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "DbtrSts" element
     */
    public boolean isSetDbtrSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DBTRSTS$6) != 0;
        }
    }
    
    /**
     * Sets the "DbtrSts" element
     */
    public void setDbtrSts(java.lang.String dbtrSts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DBTRSTS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DBTRSTS$6);
            }
            target.setStringValue(dbtrSts);
        }
    }
    
    /**
     * Sets (as xml) the "DbtrSts" element
     */
    public void xsetDbtrSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text dbtrSts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(DBTRSTS$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(DBTRSTS$6);
            }
            target.set(dbtrSts);
        }
    }
    
    /**
     * Unsets the "DbtrSts" element
     */
    public void unsetDbtrSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DBTRSTS$6, 0);
        }
    }
    
    /**
     * Gets the "CertId" element
     */
    public java.lang.String getCertId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CERTID$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CertId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetCertId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(CERTID$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "CertId" element
     */
    public boolean isSetCertId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CERTID$8) != 0;
        }
    }
    
    /**
     * Sets the "CertId" element
     */
    public void setCertId(java.lang.String certId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CERTID$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CERTID$8);
            }
            target.setStringValue(certId);
        }
    }
    
    /**
     * Sets (as xml) the "CertId" element
     */
    public void xsetCertId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text certId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(CERTID$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(CERTID$8);
            }
            target.set(certId);
        }
    }
    
    /**
     * Unsets the "CertId" element
     */
    public void unsetCertId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CERTID$8, 0);
        }
    }
    
    /**
     * Gets the "FrmsCd" element
     */
    public java.lang.String getFrmsCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRMSCD$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FrmsCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetFrmsCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(FRMSCD$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "FrmsCd" element
     */
    public boolean isSetFrmsCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FRMSCD$10) != 0;
        }
    }
    
    /**
     * Sets the "FrmsCd" element
     */
    public void setFrmsCd(java.lang.String frmsCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRMSCD$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRMSCD$10);
            }
            target.setStringValue(frmsCd);
        }
    }
    
    /**
     * Sets (as xml) the "FrmsCd" element
     */
    public void xsetFrmsCd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text frmsCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(FRMSCD$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(FRMSCD$10);
            }
            target.set(frmsCd);
        }
    }
    
    /**
     * Unsets the "FrmsCd" element
     */
    public void unsetFrmsCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FRMSCD$10, 0);
        }
    }
    
    /**
     * Gets the "Prd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxPeriod1 getPrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxPeriod1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxPeriod1)get_store().find_element_user(PRD$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Prd" element
     */
    public boolean isSetPrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRD$12) != 0;
        }
    }
    
    /**
     * Sets the "Prd" element
     */
    public void setPrd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxPeriod1 prd)
    {
        generatedSetterHelperImpl(prd, PRD$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Prd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxPeriod1 addNewPrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxPeriod1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxPeriod1)get_store().add_element_user(PRD$12);
            return target;
        }
    }
    
    /**
     * Unsets the "Prd" element
     */
    public void unsetPrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PRD$12, 0);
        }
    }
    
    /**
     * Gets the "TaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxAmount1 getTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxAmount1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxAmount1)get_store().find_element_user(TAXAMT$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TaxAmt" element
     */
    public boolean isSetTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAXAMT$14) != 0;
        }
    }
    
    /**
     * Sets the "TaxAmt" element
     */
    public void setTaxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxAmount1 taxAmt)
    {
        generatedSetterHelperImpl(taxAmt, TAXAMT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxAmount1 addNewTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxAmount1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TaxAmount1)get_store().add_element_user(TAXAMT$14);
            return target;
        }
    }
    
    /**
     * Unsets the "TaxAmt" element
     */
    public void unsetTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TAXAMT$14, 0);
        }
    }
    
    /**
     * Gets the "AddtlInf" element
     */
    public java.lang.String getAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max140Text xgetAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max140Text)get_store().find_element_user(ADDTLINF$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlInf" element
     */
    public boolean isSetAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADDTLINF$16) != 0;
        }
    }
    
    /**
     * Sets the "AddtlInf" element
     */
    public void setAddtlInf(java.lang.String addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLINF$16);
            }
            target.setStringValue(addtlInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlInf" element
     */
    public void xsetAddtlInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max140Text addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max140Text)get_store().find_element_user(ADDTLINF$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max140Text)get_store().add_element_user(ADDTLINF$16);
            }
            target.set(addtlInf);
        }
    }
    
    /**
     * Unsets the "AddtlInf" element
     */
    public void unsetAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADDTLINF$16, 0);
        }
    }
}
