/*
 * XML Type:  RegulatoryReporting3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML RegulatoryReporting3(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class RegulatoryReporting3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3
{
    private static final long serialVersionUID = 1L;
    
    public RegulatoryReporting3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName DBTCDTRPTGIND$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DbtCdtRptgInd");
    private static final javax.xml.namespace.QName AUTHRTY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Authrty");
    private static final javax.xml.namespace.QName DTLS$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Dtls");
    
    
    /**
     * Gets the "DbtCdtRptgInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code.Enum getDbtCdtRptgInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DBTCDTRPTGIND$0, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DbtCdtRptgInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code xgetDbtCdtRptgInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code)get_store().find_element_user(DBTCDTRPTGIND$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "DbtCdtRptgInd" element
     */
    public boolean isSetDbtCdtRptgInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DBTCDTRPTGIND$0) != 0;
        }
    }
    
    /**
     * Sets the "DbtCdtRptgInd" element
     */
    public void setDbtCdtRptgInd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code.Enum dbtCdtRptgInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DBTCDTRPTGIND$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DBTCDTRPTGIND$0);
            }
            target.setEnumValue(dbtCdtRptgInd);
        }
    }
    
    /**
     * Sets (as xml) the "DbtCdtRptgInd" element
     */
    public void xsetDbtCdtRptgInd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code dbtCdtRptgInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code)get_store().find_element_user(DBTCDTRPTGIND$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code)get_store().add_element_user(DBTCDTRPTGIND$0);
            }
            target.set(dbtCdtRptgInd);
        }
    }
    
    /**
     * Unsets the "DbtCdtRptgInd" element
     */
    public void unsetDbtCdtRptgInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DBTCDTRPTGIND$0, 0);
        }
    }
    
    /**
     * Gets the "Authrty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2 getAuthrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2)get_store().find_element_user(AUTHRTY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Authrty" element
     */
    public boolean isSetAuthrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AUTHRTY$2) != 0;
        }
    }
    
    /**
     * Sets the "Authrty" element
     */
    public void setAuthrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2 authrty)
    {
        generatedSetterHelperImpl(authrty, AUTHRTY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Authrty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2 addNewAuthrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2)get_store().add_element_user(AUTHRTY$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Authrty" element
     */
    public void unsetAuthrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(AUTHRTY$2, 0);
        }
    }
    
    /**
     * Gets a List of "Dtls" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3> getDtlsList()
    {
        final class DtlsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 get(int i)
                { return RegulatoryReporting3Impl.this.getDtlsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 old = RegulatoryReporting3Impl.this.getDtlsArray(i);
                RegulatoryReporting3Impl.this.setDtlsArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 o)
                { RegulatoryReporting3Impl.this.insertNewDtls(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 old = RegulatoryReporting3Impl.this.getDtlsArray(i);
                RegulatoryReporting3Impl.this.removeDtls(i);
                return old;
            }
            
            @Override
            public int size()
                { return RegulatoryReporting3Impl.this.sizeOfDtlsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new DtlsList();
        }
    }
    
    /**
     * Gets array of all "Dtls" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3[] getDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3>();
            get_store().find_all_element_users(DTLS$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Dtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 getDtlsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3)get_store().find_element_user(DTLS$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Dtls" element
     */
    public int sizeOfDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DTLS$4);
        }
    }
    
    /**
     * Sets array of all "Dtls" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3[] dtlsArray)
    {
        check_orphaned();
        arraySetterHelper(dtlsArray, DTLS$4);
    }
    
    /**
     * Sets ith "Dtls" element
     */
    public void setDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 dtls)
    {
        generatedSetterHelperImpl(dtls, DTLS$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Dtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 insertNewDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3)get_store().insert_element_user(DTLS$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Dtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 addNewDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3)get_store().add_element_user(DTLS$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "Dtls" element
     */
    public void removeDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DTLS$4, i);
        }
    }
}
