/*
 * XML Type:  CustomerDirectDebitInitiationV02
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerDirectDebitInitiationV02
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML CustomerDirectDebitInitiationV02(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class CustomerDirectDebitInitiationV02Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerDirectDebitInitiationV02
{
    private static final long serialVersionUID = 1L;
    
    public CustomerDirectDebitInitiationV02Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName GRPHDR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "GrpHdr");
    private static final javax.xml.namespace.QName PMTINF$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "PmtInf");
    
    
    /**
     * Gets the "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader39 getGrpHdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader39 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader39)get_store().find_element_user(GRPHDR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "GrpHdr" element
     */
    public void setGrpHdr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader39 grpHdr)
    {
        generatedSetterHelperImpl(grpHdr, GRPHDR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader39 addNewGrpHdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader39 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader39)get_store().add_element_user(GRPHDR$0);
            return target;
        }
    }
    
    /**
     * Gets a List of "PmtInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4> getPmtInfList()
    {
        final class PmtInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 get(int i)
                { return CustomerDirectDebitInitiationV02Impl.this.getPmtInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 old = CustomerDirectDebitInitiationV02Impl.this.getPmtInfArray(i);
                CustomerDirectDebitInitiationV02Impl.this.setPmtInfArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 o)
                { CustomerDirectDebitInitiationV02Impl.this.insertNewPmtInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 old = CustomerDirectDebitInitiationV02Impl.this.getPmtInfArray(i);
                CustomerDirectDebitInitiationV02Impl.this.removePmtInf(i);
                return old;
            }
            
            @Override
            public int size()
                { return CustomerDirectDebitInitiationV02Impl.this.sizeOfPmtInfArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new PmtInfList();
        }
    }
    
    /**
     * Gets array of all "PmtInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4[] getPmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4>();
            get_store().find_all_element_users(PMTINF$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 getPmtInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4)get_store().find_element_user(PMTINF$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PmtInf" element
     */
    public int sizeOfPmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PMTINF$2);
        }
    }
    
    /**
     * Sets array of all "PmtInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4[] pmtInfArray)
    {
        check_orphaned();
        arraySetterHelper(pmtInfArray, PMTINF$2);
    }
    
    /**
     * Sets ith "PmtInf" element
     */
    public void setPmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 pmtInf)
    {
        generatedSetterHelperImpl(pmtInf, PMTINF$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 insertNewPmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4)get_store().insert_element_user(PMTINF$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 addNewPmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4)get_store().add_element_user(PMTINF$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "PmtInf" element
     */
    public void removePmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PMTINF$2, i);
        }
    }
}
