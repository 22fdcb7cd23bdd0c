/*
 * An XML document type.
 * Localname: NewSLSCase
 * Namespace: 
 * Java type: com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument
 *
 * Automatically generated - do not modify.
 */
package com.dorviren.clublead.gl.payment.intrum.impl;
/**
 * A document containing one NewSLSCase(@) element.
 *
 * This is a complex type.
 */
public class NewSLSCaseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument
{
    private static final long serialVersionUID = 1L;
    
    public NewSLSCaseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName NEWSLSCASE$0 = 
        new javax.xml.namespace.QName("", "NewSLSCase");
    
    
    /**
     * Gets the "NewSLSCase" element
     */
    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase getNewSLSCase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase target = null;
            target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase)get_store().find_element_user(NEWSLSCASE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "NewSLSCase" element
     */
    public void setNewSLSCase(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase newSLSCase)
    {
        generatedSetterHelperImpl(newSLSCase, NEWSLSCASE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "NewSLSCase" element
     */
    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase addNewNewSLSCase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase target = null;
            target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase)get_store().add_element_user(NEWSLSCASE$0);
            return target;
        }
    }
    /**
     * An XML NewSLSCase(@).
     *
     * This is a complex type.
     */
    public static class NewSLSCaseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase
    {
        private static final long serialVersionUID = 1L;
        
        public NewSLSCaseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName IDENTIFICATION$0 = 
            new javax.xml.namespace.QName("", "Identification");
        private static final javax.xml.namespace.QName LEDGERSET$2 = 
            new javax.xml.namespace.QName("", "LedgerSet");
        
        
        /**
         * Gets the "Identification" element
         */
        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification getIdentification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification target = null;
                target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification)get_store().find_element_user(IDENTIFICATION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Identification" element
         */
        public void setIdentification(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification identification)
        {
            generatedSetterHelperImpl(identification, IDENTIFICATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Identification" element
         */
        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification addNewIdentification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification target = null;
                target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification)get_store().add_element_user(IDENTIFICATION$0);
                return target;
            }
        }
        
        /**
         * Gets the "LedgerSet" element
         */
        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet getLedgerSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet target = null;
                target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet)get_store().find_element_user(LEDGERSET$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "LedgerSet" element
         */
        public void setLedgerSet(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet ledgerSet)
        {
            generatedSetterHelperImpl(ledgerSet, LEDGERSET$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "LedgerSet" element
         */
        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet addNewLedgerSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet target = null;
                target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet)get_store().add_element_user(LEDGERSET$2);
                return target;
            }
        }
        /**
         * An XML Identification(@).
         *
         * This is a complex type.
         */
        public static class IdentificationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification
        {
            private static final long serialVersionUID = 1L;
            
            public IdentificationImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName HUBNO$0 = 
                new javax.xml.namespace.QName("", "HubNo");
            private static final javax.xml.namespace.QName CLIENTNO$2 = 
                new javax.xml.namespace.QName("", "ClientNo");
            private static final javax.xml.namespace.QName CLIENTEMAILADDRESS1$4 = 
                new javax.xml.namespace.QName("", "ClientEmailAddress1");
            private static final javax.xml.namespace.QName CLIENTEMAILADDRESS2$6 = 
                new javax.xml.namespace.QName("", "ClientEmailAddress2");
            
            
            /**
             * Gets the "HubNo" element
             */
            public java.lang.String getHubNo()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HUBNO$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "HubNo" element
             */
            public org.apache.xmlbeans.XmlString xgetHubNo()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HUBNO$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "HubNo" element
             */
            public void setHubNo(java.lang.String hubNo)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HUBNO$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HUBNO$0);
                    }
                    target.setStringValue(hubNo);
                }
            }
            
            /**
             * Sets (as xml) the "HubNo" element
             */
            public void xsetHubNo(org.apache.xmlbeans.XmlString hubNo)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HUBNO$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(HUBNO$0);
                    }
                    target.set(hubNo);
                }
            }
            
            /**
             * Gets the "ClientNo" element
             */
            public int getClientNo()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTNO$2, 0);
                    if (target == null)
                    {
                      return 0;
                    }
                    return target.getIntValue();
                }
            }
            
            /**
             * Gets (as xml) the "ClientNo" element
             */
            public org.apache.xmlbeans.XmlInt xgetClientNo()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CLIENTNO$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "ClientNo" element
             */
            public void setClientNo(int clientNo)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTNO$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLIENTNO$2);
                    }
                    target.setIntValue(clientNo);
                }
            }
            
            /**
             * Sets (as xml) the "ClientNo" element
             */
            public void xsetClientNo(org.apache.xmlbeans.XmlInt clientNo)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CLIENTNO$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(CLIENTNO$2);
                    }
                    target.set(clientNo);
                }
            }
            
            /**
             * Gets the "ClientEmailAddress1" element
             */
            public java.lang.String getClientEmailAddress1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTEMAILADDRESS1$4, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ClientEmailAddress1" element
             */
            public org.apache.xmlbeans.XmlString xgetClientEmailAddress1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTEMAILADDRESS1$4, 0);
                    return target;
                }
            }
            
            /**
             * True if has "ClientEmailAddress1" element
             */
            public boolean isSetClientEmailAddress1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(CLIENTEMAILADDRESS1$4) != 0;
                }
            }
            
            /**
             * Sets the "ClientEmailAddress1" element
             */
            public void setClientEmailAddress1(java.lang.String clientEmailAddress1)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTEMAILADDRESS1$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLIENTEMAILADDRESS1$4);
                    }
                    target.setStringValue(clientEmailAddress1);
                }
            }
            
            /**
             * Sets (as xml) the "ClientEmailAddress1" element
             */
            public void xsetClientEmailAddress1(org.apache.xmlbeans.XmlString clientEmailAddress1)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTEMAILADDRESS1$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLIENTEMAILADDRESS1$4);
                    }
                    target.set(clientEmailAddress1);
                }
            }
            
            /**
             * Unsets the "ClientEmailAddress1" element
             */
            public void unsetClientEmailAddress1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(CLIENTEMAILADDRESS1$4, 0);
                }
            }
            
            /**
             * Gets the "ClientEmailAddress2" element
             */
            public java.lang.String getClientEmailAddress2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTEMAILADDRESS2$6, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ClientEmailAddress2" element
             */
            public org.apache.xmlbeans.XmlString xgetClientEmailAddress2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTEMAILADDRESS2$6, 0);
                    return target;
                }
            }
            
            /**
             * True if has "ClientEmailAddress2" element
             */
            public boolean isSetClientEmailAddress2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(CLIENTEMAILADDRESS2$6) != 0;
                }
            }
            
            /**
             * Sets the "ClientEmailAddress2" element
             */
            public void setClientEmailAddress2(java.lang.String clientEmailAddress2)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTEMAILADDRESS2$6, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLIENTEMAILADDRESS2$6);
                    }
                    target.setStringValue(clientEmailAddress2);
                }
            }
            
            /**
             * Sets (as xml) the "ClientEmailAddress2" element
             */
            public void xsetClientEmailAddress2(org.apache.xmlbeans.XmlString clientEmailAddress2)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTEMAILADDRESS2$6, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLIENTEMAILADDRESS2$6);
                    }
                    target.set(clientEmailAddress2);
                }
            }
            
            /**
             * Unsets the "ClientEmailAddress2" element
             */
            public void unsetClientEmailAddress2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(CLIENTEMAILADDRESS2$6, 0);
                }
            }
        }
        /**
         * An XML LedgerSet(@).
         *
         * This is a complex type.
         */
        public static class LedgerSetImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet
        {
            private static final long serialVersionUID = 1L;
            
            public LedgerSetImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName LEDGER$0 = 
                new javax.xml.namespace.QName("", "Ledger");
            
            
            /**
             * Gets a List of "Ledger" elements
             */
            public java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger> getLedgerList()
            {
                final class LedgerList extends java.util.AbstractList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger>
                {
                    @Override
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger get(int i)
                        { return LedgerSetImpl.this.getLedgerArray(i); }
                    
                    @Override
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger set(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger o)
                    {
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger old = LedgerSetImpl.this.getLedgerArray(i);
                      LedgerSetImpl.this.setLedgerArray(i, o);
                      return old;
                    }
                    
                    @Override
                    public void add(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger o)
                        { LedgerSetImpl.this.insertNewLedger(i).set(o); }
                    
                    @Override
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger remove(int i)
                    {
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger old = LedgerSetImpl.this.getLedgerArray(i);
                      LedgerSetImpl.this.removeLedger(i);
                      return old;
                    }
                    
                    @Override
                    public int size()
                        { return LedgerSetImpl.this.sizeOfLedgerArray(); }
                    
                }
                
                synchronized (monitor())
                {
                    check_orphaned();
                    return new LedgerList();
                }
            }
            
            /**
             * Gets array of all "Ledger" elements
             * @deprecated
             */
            @Deprecated
            public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger[] getLedgerArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger>();
                    get_store().find_all_element_users(LEDGER$0, targetList);
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger[] result = new com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Ledger" element
             */
            public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger getLedgerArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger target = null;
                    target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger)get_store().find_element_user(LEDGER$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Ledger" element
             */
            public int sizeOfLedgerArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(LEDGER$0);
                }
            }
            
            /**
             * Sets array of all "Ledger" element  WARNING: This method is not atomicaly synchronized.
             */
            public void setLedgerArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger[] ledgerArray)
            {
                check_orphaned();
                arraySetterHelper(ledgerArray, LEDGER$0);
            }
            
            /**
             * Sets ith "Ledger" element
             */
            public void setLedgerArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger ledger)
            {
                generatedSetterHelperImpl(ledger, LEDGER$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Ledger" element
             */
            public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger insertNewLedger(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger target = null;
                    target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger)get_store().insert_element_user(LEDGER$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Ledger" element
             */
            public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger addNewLedger()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger target = null;
                    target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger)get_store().add_element_user(LEDGER$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Ledger" element
             */
            public void removeLedger(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(LEDGER$0, i);
                }
            }
            /**
             * An XML Ledger(@).
             *
             * This is a complex type.
             */
            public static class LedgerImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger
            {
                private static final long serialVersionUID = 1L;
                
                public LedgerImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                private static final javax.xml.namespace.QName CUSTOMERSET$0 = 
                    new javax.xml.namespace.QName("", "CustomerSet");
                private static final javax.xml.namespace.QName INVOICESET$2 = 
                    new javax.xml.namespace.QName("", "InvoiceSet");
                private static final javax.xml.namespace.QName LEDGERNO$4 = 
                    new javax.xml.namespace.QName("", "LedgerNo");
                private static final javax.xml.namespace.QName PRODUCTIONUNIT$6 = 
                    new javax.xml.namespace.QName("", "ProductionUnit");
                
                
                /**
                 * Gets the "CustomerSet" element
                 */
                public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet getCustomerSet()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet target = null;
                      target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet)get_store().find_element_user(CUSTOMERSET$0, 0);
                      if (target == null)
                      {
                        return null;
                      }
                      return target;
                    }
                }
                
                /**
                 * Sets the "CustomerSet" element
                 */
                public void setCustomerSet(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet customerSet)
                {
                    generatedSetterHelperImpl(customerSet, CUSTOMERSET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
                }
                
                /**
                 * Appends and returns a new empty "CustomerSet" element
                 */
                public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet addNewCustomerSet()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet target = null;
                      target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet)get_store().add_element_user(CUSTOMERSET$0);
                      return target;
                    }
                }
                
                /**
                 * Gets the "InvoiceSet" element
                 */
                public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet getInvoiceSet()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet target = null;
                      target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet)get_store().find_element_user(INVOICESET$2, 0);
                      if (target == null)
                      {
                        return null;
                      }
                      return target;
                    }
                }
                
                /**
                 * Sets the "InvoiceSet" element
                 */
                public void setInvoiceSet(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet invoiceSet)
                {
                    generatedSetterHelperImpl(invoiceSet, INVOICESET$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
                }
                
                /**
                 * Appends and returns a new empty "InvoiceSet" element
                 */
                public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet addNewInvoiceSet()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet target = null;
                      target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet)get_store().add_element_user(INVOICESET$2);
                      return target;
                    }
                }
                
                /**
                 * Gets the "LedgerNo" attribute
                 */
                public int getLedgerNo()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEDGERNO$4);
                      if (target == null)
                      {
                        return 0;
                      }
                      return target.getIntValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "LedgerNo" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetLedgerNo()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlInt target = null;
                      target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LEDGERNO$4);
                      return target;
                    }
                }
                
                /**
                 * Sets the "LedgerNo" attribute
                 */
                public void setLedgerNo(int ledgerNo)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEDGERNO$4);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LEDGERNO$4);
                      }
                      target.setIntValue(ledgerNo);
                    }
                }
                
                /**
                 * Sets (as xml) the "LedgerNo" attribute
                 */
                public void xsetLedgerNo(org.apache.xmlbeans.XmlInt ledgerNo)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlInt target = null;
                      target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LEDGERNO$4);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(LEDGERNO$4);
                      }
                      target.set(ledgerNo);
                    }
                }
                
                /**
                 * Gets the "ProductionUnit" attribute
                 */
                public java.lang.String getProductionUnit()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRODUCTIONUNIT$6);
                      if (target == null)
                      {
                        return null;
                      }
                      return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "ProductionUnit" attribute
                 */
                public org.apache.xmlbeans.XmlString xgetProductionUnit()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PRODUCTIONUNIT$6);
                      return target;
                    }
                }
                
                /**
                 * Sets the "ProductionUnit" attribute
                 */
                public void setProductionUnit(java.lang.String productionUnit)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRODUCTIONUNIT$6);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PRODUCTIONUNIT$6);
                      }
                      target.setStringValue(productionUnit);
                    }
                }
                
                /**
                 * Sets (as xml) the "ProductionUnit" attribute
                 */
                public void xsetProductionUnit(org.apache.xmlbeans.XmlString productionUnit)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PRODUCTIONUNIT$6);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PRODUCTIONUNIT$6);
                      }
                      target.set(productionUnit);
                    }
                }
                /**
                 * An XML CustomerSet(@).
                 *
                 * This is a complex type.
                 */
                public static class CustomerSetImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet
                {
                    private static final long serialVersionUID = 1L;
                    
                    public CustomerSetImpl(org.apache.xmlbeans.SchemaType sType)
                    {
                      super(sType);
                    }
                    
                    private static final javax.xml.namespace.QName CUSTOMER$0 = 
                      new javax.xml.namespace.QName("", "Customer");
                    
                    
                    /**
                     * Gets a List of "Customer" elements
                     */
                    public java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer> getCustomerList()
                    {
                      final class CustomerList extends java.util.AbstractList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer>
                      {
                        @Override
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer get(int i)
                            { return CustomerSetImpl.this.getCustomerArray(i); }
                        
                        @Override
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer set(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer o)
                        {
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer old = CustomerSetImpl.this.getCustomerArray(i);
                          CustomerSetImpl.this.setCustomerArray(i, o);
                          return old;
                        }
                        
                        @Override
                        public void add(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer o)
                            { CustomerSetImpl.this.insertNewCustomer(i).set(o); }
                        
                        @Override
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer remove(int i)
                        {
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer old = CustomerSetImpl.this.getCustomerArray(i);
                          CustomerSetImpl.this.removeCustomer(i);
                          return old;
                        }
                        
                        @Override
                        public int size()
                            { return CustomerSetImpl.this.sizeOfCustomerArray(); }
                        
                      }
                      
                      synchronized (monitor())
                      {
                        check_orphaned();
                        return new CustomerList();
                      }
                    }
                    
                    /**
                     * Gets array of all "Customer" elements
                     * @deprecated
                     */
                    @Deprecated
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer[] getCustomerArray()
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer>();
                        get_store().find_all_element_users(CUSTOMER$0, targetList);
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer[] result = new com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer[targetList.size()];
                        targetList.toArray(result);
                        return result;
                      }
                    }
                    
                    /**
                     * Gets ith "Customer" element
                     */
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer getCustomerArray(int i)
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer target = null;
                        target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer)get_store().find_element_user(CUSTOMER$0, i);
                        if (target == null)
                        {
                          throw new IndexOutOfBoundsException();
                        }
                        return target;
                      }
                    }
                    
                    /**
                     * Returns number of "Customer" element
                     */
                    public int sizeOfCustomerArray()
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        return get_store().count_elements(CUSTOMER$0);
                      }
                    }
                    
                    /**
                     * Sets array of all "Customer" element  WARNING: This method is not atomicaly synchronized.
                     */
                    public void setCustomerArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer[] customerArray)
                    {
                      check_orphaned();
                      arraySetterHelper(customerArray, CUSTOMER$0);
                    }
                    
                    /**
                     * Sets ith "Customer" element
                     */
                    public void setCustomerArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer customer)
                    {
                      generatedSetterHelperImpl(customer, CUSTOMER$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
                    }
                    
                    /**
                     * Inserts and returns a new empty value (as xml) as the ith "Customer" element
                     */
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer insertNewCustomer(int i)
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer target = null;
                        target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer)get_store().insert_element_user(CUSTOMER$0, i);
                        return target;
                      }
                    }
                    
                    /**
                     * Appends and returns a new empty value (as xml) as the last "Customer" element
                     */
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer addNewCustomer()
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer target = null;
                        target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer)get_store().add_element_user(CUSTOMER$0);
                        return target;
                      }
                    }
                    
                    /**
                     * Removes the ith "Customer" element
                     */
                    public void removeCustomer(int i)
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        get_store().remove_element(CUSTOMER$0, i);
                      }
                    }
                    /**
                     * An XML Customer(@).
                     *
                     * This is a complex type.
                     */
                    public static class CustomerImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer
                    {
                      private static final long serialVersionUID = 1L;
                      
                      public CustomerImpl(org.apache.xmlbeans.SchemaType sType)
                      {
                        super(sType);
                      }
                      
                      private static final javax.xml.namespace.QName NO$0 = 
                        new javax.xml.namespace.QName("", "No");
                      private static final javax.xml.namespace.QName NAME$2 = 
                        new javax.xml.namespace.QName("", "Name");
                      private static final javax.xml.namespace.QName ADDRESS1$4 = 
                        new javax.xml.namespace.QName("", "Address1");
                      private static final javax.xml.namespace.QName ADDRESS2$6 = 
                        new javax.xml.namespace.QName("", "Address2");
                      private static final javax.xml.namespace.QName ADDRESS3$8 = 
                        new javax.xml.namespace.QName("", "Address3");
                      private static final javax.xml.namespace.QName ADDRESS5$10 = 
                        new javax.xml.namespace.QName("", "Address5");
                      private static final javax.xml.namespace.QName ZIPCODE$12 = 
                        new javax.xml.namespace.QName("", "ZipCode");
                      private static final javax.xml.namespace.QName CITY$14 = 
                        new javax.xml.namespace.QName("", "City");
                      private static final javax.xml.namespace.QName COUNTRYCODE$16 = 
                        new javax.xml.namespace.QName("", "CountryCode");
                      private static final javax.xml.namespace.QName LANGUAGECODE$18 = 
                        new javax.xml.namespace.QName("", "LanguageCode");
                      private static final javax.xml.namespace.QName TYPECODE$20 = 
                        new javax.xml.namespace.QName("", "TypeCode");
                      private static final javax.xml.namespace.QName VATNO$22 = 
                        new javax.xml.namespace.QName("", "VATNo");
                      private static final javax.xml.namespace.QName REFERENCENAME$24 = 
                        new javax.xml.namespace.QName("", "ReferenceName");
                      private static final javax.xml.namespace.QName PHONENO$26 = 
                        new javax.xml.namespace.QName("", "PhoneNo");
                      private static final javax.xml.namespace.QName MOBILEPHONENO$28 = 
                        new javax.xml.namespace.QName("", "MobilePhoneNo");
                      private static final javax.xml.namespace.QName EMAILADDRESS$30 = 
                        new javax.xml.namespace.QName("", "EmailAddress");
                      private static final javax.xml.namespace.QName EMAILINVOICE$32 = 
                        new javax.xml.namespace.QName("", "EmailInvoice");
                      private static final javax.xml.namespace.QName EDIINVOICE$34 = 
                        new javax.xml.namespace.QName("", "EdiInvoice");
                      
                      
                      /**
                       * Gets the "No" element
                       */
                      public java.lang.String getNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NO$0, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "No" element
                       */
                      public org.apache.xmlbeans.XmlString xgetNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NO$0, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Sets the "No" element
                       */
                      public void setNo(java.lang.String no)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NO$0, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NO$0);
                          }
                          target.setStringValue(no);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "No" element
                       */
                      public void xsetNo(org.apache.xmlbeans.XmlString no)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NO$0, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NO$0);
                          }
                          target.set(no);
                        }
                      }
                      
                      /**
                       * Gets the "Name" element
                       */
                      public java.lang.String getName()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$2, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "Name" element
                       */
                      public org.apache.xmlbeans.XmlString xgetName()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "Name" element
                       */
                      public boolean isNilName()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * Sets the "Name" element
                       */
                      public void setName(java.lang.String name)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$2, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$2);
                          }
                          target.setStringValue(name);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "Name" element
                       */
                      public void xsetName(org.apache.xmlbeans.XmlString name)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$2);
                          }
                          target.set(name);
                        }
                      }
                      
                      /**
                       * Nils the "Name" element
                       */
                      public void setNilName()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$2);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Gets the "Address1" element
                       */
                      public java.lang.String getAddress1()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS1$4, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "Address1" element
                       */
                      public org.apache.xmlbeans.XmlString xgetAddress1()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS1$4, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "Address1" element
                       */
                      public boolean isNilAddress1()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS1$4, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * True if has "Address1" element
                       */
                      public boolean isSetAddress1()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(ADDRESS1$4) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "Address1" element
                       */
                      public void setAddress1(java.lang.String address1)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS1$4, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDRESS1$4);
                          }
                          target.setStringValue(address1);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "Address1" element
                       */
                      public void xsetAddress1(org.apache.xmlbeans.XmlString address1)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS1$4, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS1$4);
                          }
                          target.set(address1);
                        }
                      }
                      
                      /**
                       * Nils the "Address1" element
                       */
                      public void setNilAddress1()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS1$4, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS1$4);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Unsets the "Address1" element
                       */
                      public void unsetAddress1()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(ADDRESS1$4, 0);
                        }
                      }
                      
                      /**
                       * Gets the "Address2" element
                       */
                      public java.lang.String getAddress2()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS2$6, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "Address2" element
                       */
                      public org.apache.xmlbeans.XmlString xgetAddress2()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS2$6, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "Address2" element
                       */
                      public boolean isNilAddress2()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS2$6, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * True if has "Address2" element
                       */
                      public boolean isSetAddress2()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(ADDRESS2$6) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "Address2" element
                       */
                      public void setAddress2(java.lang.String address2)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS2$6, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDRESS2$6);
                          }
                          target.setStringValue(address2);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "Address2" element
                       */
                      public void xsetAddress2(org.apache.xmlbeans.XmlString address2)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS2$6, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS2$6);
                          }
                          target.set(address2);
                        }
                      }
                      
                      /**
                       * Nils the "Address2" element
                       */
                      public void setNilAddress2()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS2$6, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS2$6);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Unsets the "Address2" element
                       */
                      public void unsetAddress2()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(ADDRESS2$6, 0);
                        }
                      }
                      
                      /**
                       * Gets the "Address3" element
                       */
                      public java.lang.String getAddress3()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS3$8, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "Address3" element
                       */
                      public org.apache.xmlbeans.XmlString xgetAddress3()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS3$8, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "Address3" element
                       */
                      public boolean isNilAddress3()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS3$8, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * True if has "Address3" element
                       */
                      public boolean isSetAddress3()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(ADDRESS3$8) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "Address3" element
                       */
                      public void setAddress3(java.lang.String address3)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS3$8, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDRESS3$8);
                          }
                          target.setStringValue(address3);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "Address3" element
                       */
                      public void xsetAddress3(org.apache.xmlbeans.XmlString address3)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS3$8, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS3$8);
                          }
                          target.set(address3);
                        }
                      }
                      
                      /**
                       * Nils the "Address3" element
                       */
                      public void setNilAddress3()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS3$8, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS3$8);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Unsets the "Address3" element
                       */
                      public void unsetAddress3()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(ADDRESS3$8, 0);
                        }
                      }
                      
                      /**
                       * Gets the "Address5" element
                       */
                      public java.lang.String getAddress5()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS5$10, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "Address5" element
                       */
                      public org.apache.xmlbeans.XmlString xgetAddress5()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS5$10, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "Address5" element
                       */
                      public boolean isNilAddress5()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS5$10, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * True if has "Address5" element
                       */
                      public boolean isSetAddress5()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(ADDRESS5$10) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "Address5" element
                       */
                      public void setAddress5(java.lang.String address5)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDRESS5$10, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDRESS5$10);
                          }
                          target.setStringValue(address5);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "Address5" element
                       */
                      public void xsetAddress5(org.apache.xmlbeans.XmlString address5)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS5$10, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS5$10);
                          }
                          target.set(address5);
                        }
                      }
                      
                      /**
                       * Nils the "Address5" element
                       */
                      public void setNilAddress5()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS5$10, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS5$10);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Unsets the "Address5" element
                       */
                      public void unsetAddress5()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(ADDRESS5$10, 0);
                        }
                      }
                      
                      /**
                       * Gets the "ZipCode" element
                       */
                      public java.lang.String getZipCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ZIPCODE$12, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "ZipCode" element
                       */
                      public org.apache.xmlbeans.XmlString xgetZipCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ZIPCODE$12, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "ZipCode" element
                       */
                      public boolean isNilZipCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ZIPCODE$12, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * True if has "ZipCode" element
                       */
                      public boolean isSetZipCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(ZIPCODE$12) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "ZipCode" element
                       */
                      public void setZipCode(java.lang.String zipCode)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ZIPCODE$12, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ZIPCODE$12);
                          }
                          target.setStringValue(zipCode);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "ZipCode" element
                       */
                      public void xsetZipCode(org.apache.xmlbeans.XmlString zipCode)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ZIPCODE$12, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ZIPCODE$12);
                          }
                          target.set(zipCode);
                        }
                      }
                      
                      /**
                       * Nils the "ZipCode" element
                       */
                      public void setNilZipCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ZIPCODE$12, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ZIPCODE$12);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Unsets the "ZipCode" element
                       */
                      public void unsetZipCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(ZIPCODE$12, 0);
                        }
                      }
                      
                      /**
                       * Gets the "City" element
                       */
                      public java.lang.String getCity()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITY$14, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "City" element
                       */
                      public org.apache.xmlbeans.XmlString xgetCity()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITY$14, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "City" element
                       */
                      public boolean isNilCity()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITY$14, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * True if has "City" element
                       */
                      public boolean isSetCity()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(CITY$14) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "City" element
                       */
                      public void setCity(java.lang.String city)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITY$14, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CITY$14);
                          }
                          target.setStringValue(city);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "City" element
                       */
                      public void xsetCity(org.apache.xmlbeans.XmlString city)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITY$14, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CITY$14);
                          }
                          target.set(city);
                        }
                      }
                      
                      /**
                       * Nils the "City" element
                       */
                      public void setNilCity()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITY$14, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CITY$14);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Unsets the "City" element
                       */
                      public void unsetCity()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(CITY$14, 0);
                        }
                      }
                      
                      /**
                       * Gets the "CountryCode" element
                       */
                      public java.lang.String getCountryCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$16, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "CountryCode" element
                       */
                      public org.apache.xmlbeans.XmlString xgetCountryCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTRYCODE$16, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "CountryCode" element
                       */
                      public boolean isNilCountryCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTRYCODE$16, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * True if has "CountryCode" element
                       */
                      public boolean isSetCountryCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(COUNTRYCODE$16) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "CountryCode" element
                       */
                      public void setCountryCode(java.lang.String countryCode)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$16, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYCODE$16);
                          }
                          target.setStringValue(countryCode);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "CountryCode" element
                       */
                      public void xsetCountryCode(org.apache.xmlbeans.XmlString countryCode)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTRYCODE$16, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COUNTRYCODE$16);
                          }
                          target.set(countryCode);
                        }
                      }
                      
                      /**
                       * Nils the "CountryCode" element
                       */
                      public void setNilCountryCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTRYCODE$16, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COUNTRYCODE$16);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Unsets the "CountryCode" element
                       */
                      public void unsetCountryCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(COUNTRYCODE$16, 0);
                        }
                      }
                      
                      /**
                       * Gets the "LanguageCode" element
                       */
                      public java.lang.String getLanguageCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LANGUAGECODE$18, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "LanguageCode" element
                       */
                      public org.apache.xmlbeans.XmlString xgetLanguageCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LANGUAGECODE$18, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * True if has "LanguageCode" element
                       */
                      public boolean isSetLanguageCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(LANGUAGECODE$18) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "LanguageCode" element
                       */
                      public void setLanguageCode(java.lang.String languageCode)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LANGUAGECODE$18, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LANGUAGECODE$18);
                          }
                          target.setStringValue(languageCode);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "LanguageCode" element
                       */
                      public void xsetLanguageCode(org.apache.xmlbeans.XmlString languageCode)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LANGUAGECODE$18, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LANGUAGECODE$18);
                          }
                          target.set(languageCode);
                        }
                      }
                      
                      /**
                       * Unsets the "LanguageCode" element
                       */
                      public void unsetLanguageCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(LANGUAGECODE$18, 0);
                        }
                      }
                      
                      /**
                       * Gets the "TypeCode" element
                       */
                      public java.lang.String getTypeCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPECODE$20, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "TypeCode" element
                       */
                      public org.apache.xmlbeans.XmlString xgetTypeCode()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPECODE$20, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Sets the "TypeCode" element
                       */
                      public void setTypeCode(java.lang.String typeCode)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPECODE$20, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPECODE$20);
                          }
                          target.setStringValue(typeCode);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "TypeCode" element
                       */
                      public void xsetTypeCode(org.apache.xmlbeans.XmlString typeCode)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPECODE$20, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TYPECODE$20);
                          }
                          target.set(typeCode);
                        }
                      }
                      
                      /**
                       * Gets the "VATNo" element
                       */
                      public java.lang.String getVATNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VATNO$22, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "VATNo" element
                       */
                      public org.apache.xmlbeans.XmlString xgetVATNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VATNO$22, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "VATNo" element
                       */
                      public boolean isNilVATNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VATNO$22, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * True if has "VATNo" element
                       */
                      public boolean isSetVATNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(VATNO$22) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "VATNo" element
                       */
                      public void setVATNo(java.lang.String vatNo)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VATNO$22, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VATNO$22);
                          }
                          target.setStringValue(vatNo);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "VATNo" element
                       */
                      public void xsetVATNo(org.apache.xmlbeans.XmlString vatNo)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VATNO$22, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VATNO$22);
                          }
                          target.set(vatNo);
                        }
                      }
                      
                      /**
                       * Nils the "VATNo" element
                       */
                      public void setNilVATNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VATNO$22, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VATNO$22);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Unsets the "VATNo" element
                       */
                      public void unsetVATNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(VATNO$22, 0);
                        }
                      }
                      
                      /**
                       * Gets the "ReferenceName" element
                       */
                      public java.lang.String getReferenceName()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCENAME$24, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "ReferenceName" element
                       */
                      public org.apache.xmlbeans.XmlString xgetReferenceName()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REFERENCENAME$24, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * True if has "ReferenceName" element
                       */
                      public boolean isSetReferenceName()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(REFERENCENAME$24) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "ReferenceName" element
                       */
                      public void setReferenceName(java.lang.String referenceName)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCENAME$24, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFERENCENAME$24);
                          }
                          target.setStringValue(referenceName);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "ReferenceName" element
                       */
                      public void xsetReferenceName(org.apache.xmlbeans.XmlString referenceName)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REFERENCENAME$24, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REFERENCENAME$24);
                          }
                          target.set(referenceName);
                        }
                      }
                      
                      /**
                       * Unsets the "ReferenceName" element
                       */
                      public void unsetReferenceName()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(REFERENCENAME$24, 0);
                        }
                      }
                      
                      /**
                       * Gets the "PhoneNo" element
                       */
                      public java.lang.String getPhoneNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHONENO$26, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "PhoneNo" element
                       */
                      public org.apache.xmlbeans.XmlString xgetPhoneNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PHONENO$26, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * True if has "PhoneNo" element
                       */
                      public boolean isSetPhoneNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(PHONENO$26) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "PhoneNo" element
                       */
                      public void setPhoneNo(java.lang.String phoneNo)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PHONENO$26, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PHONENO$26);
                          }
                          target.setStringValue(phoneNo);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "PhoneNo" element
                       */
                      public void xsetPhoneNo(org.apache.xmlbeans.XmlString phoneNo)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PHONENO$26, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PHONENO$26);
                          }
                          target.set(phoneNo);
                        }
                      }
                      
                      /**
                       * Unsets the "PhoneNo" element
                       */
                      public void unsetPhoneNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(PHONENO$26, 0);
                        }
                      }
                      
                      /**
                       * Gets the "MobilePhoneNo" element
                       */
                      public java.lang.String getMobilePhoneNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MOBILEPHONENO$28, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "MobilePhoneNo" element
                       */
                      public org.apache.xmlbeans.XmlString xgetMobilePhoneNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MOBILEPHONENO$28, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * True if has "MobilePhoneNo" element
                       */
                      public boolean isSetMobilePhoneNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(MOBILEPHONENO$28) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "MobilePhoneNo" element
                       */
                      public void setMobilePhoneNo(java.lang.String mobilePhoneNo)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MOBILEPHONENO$28, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MOBILEPHONENO$28);
                          }
                          target.setStringValue(mobilePhoneNo);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "MobilePhoneNo" element
                       */
                      public void xsetMobilePhoneNo(org.apache.xmlbeans.XmlString mobilePhoneNo)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MOBILEPHONENO$28, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MOBILEPHONENO$28);
                          }
                          target.set(mobilePhoneNo);
                        }
                      }
                      
                      /**
                       * Unsets the "MobilePhoneNo" element
                       */
                      public void unsetMobilePhoneNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(MOBILEPHONENO$28, 0);
                        }
                      }
                      
                      /**
                       * Gets the "EmailAddress" element
                       */
                      public java.lang.String getEmailAddress()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAILADDRESS$30, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "EmailAddress" element
                       */
                      public org.apache.xmlbeans.XmlString xgetEmailAddress()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAILADDRESS$30, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Tests for nil "EmailAddress" element
                       */
                      public boolean isNilEmailAddress()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAILADDRESS$30, 0);
                          if (target == null) return false;
                          return target.isNil();
                        }
                      }
                      
                      /**
                       * True if has "EmailAddress" element
                       */
                      public boolean isSetEmailAddress()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(EMAILADDRESS$30) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "EmailAddress" element
                       */
                      public void setEmailAddress(java.lang.String emailAddress)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAILADDRESS$30, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EMAILADDRESS$30);
                          }
                          target.setStringValue(emailAddress);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "EmailAddress" element
                       */
                      public void xsetEmailAddress(org.apache.xmlbeans.XmlString emailAddress)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAILADDRESS$30, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EMAILADDRESS$30);
                          }
                          target.set(emailAddress);
                        }
                      }
                      
                      /**
                       * Nils the "EmailAddress" element
                       */
                      public void setNilEmailAddress()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAILADDRESS$30, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EMAILADDRESS$30);
                          }
                          target.setNil();
                        }
                      }
                      
                      /**
                       * Unsets the "EmailAddress" element
                       */
                      public void unsetEmailAddress()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(EMAILADDRESS$30, 0);
                        }
                      }
                      
                      /**
                       * Gets the "EmailInvoice" element
                       */
                      public java.lang.String getEmailInvoice()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAILINVOICE$32, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "EmailInvoice" element
                       */
                      public org.apache.xmlbeans.XmlString xgetEmailInvoice()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAILINVOICE$32, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * True if has "EmailInvoice" element
                       */
                      public boolean isSetEmailInvoice()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(EMAILINVOICE$32) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "EmailInvoice" element
                       */
                      public void setEmailInvoice(java.lang.String emailInvoice)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAILINVOICE$32, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EMAILINVOICE$32);
                          }
                          target.setStringValue(emailInvoice);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "EmailInvoice" element
                       */
                      public void xsetEmailInvoice(org.apache.xmlbeans.XmlString emailInvoice)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAILINVOICE$32, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EMAILINVOICE$32);
                          }
                          target.set(emailInvoice);
                        }
                      }
                      
                      /**
                       * Unsets the "EmailInvoice" element
                       */
                      public void unsetEmailInvoice()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(EMAILINVOICE$32, 0);
                        }
                      }
                      
                      /**
                       * Gets the "EdiInvoice" element
                       */
                      public java.lang.String getEdiInvoice()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EDIINVOICE$34, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "EdiInvoice" element
                       */
                      public org.apache.xmlbeans.XmlString xgetEdiInvoice()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EDIINVOICE$34, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * True if has "EdiInvoice" element
                       */
                      public boolean isSetEdiInvoice()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(EDIINVOICE$34) != 0;
                        }
                      }
                      
                      /**
                       * Sets the "EdiInvoice" element
                       */
                      public void setEdiInvoice(java.lang.String ediInvoice)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EDIINVOICE$34, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EDIINVOICE$34);
                          }
                          target.setStringValue(ediInvoice);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "EdiInvoice" element
                       */
                      public void xsetEdiInvoice(org.apache.xmlbeans.XmlString ediInvoice)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EDIINVOICE$34, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EDIINVOICE$34);
                          }
                          target.set(ediInvoice);
                        }
                      }
                      
                      /**
                       * Unsets the "EdiInvoice" element
                       */
                      public void unsetEdiInvoice()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(EDIINVOICE$34, 0);
                        }
                      }
                    }
                }
                /**
                 * An XML InvoiceSet(@).
                 *
                 * This is a complex type.
                 */
                public static class InvoiceSetImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet
                {
                    private static final long serialVersionUID = 1L;
                    
                    public InvoiceSetImpl(org.apache.xmlbeans.SchemaType sType)
                    {
                      super(sType);
                    }
                    
                    private static final javax.xml.namespace.QName INVOICE$0 = 
                      new javax.xml.namespace.QName("", "Invoice");
                    
                    
                    /**
                     * Gets a List of "Invoice" elements
                     */
                    public java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice> getInvoiceList()
                    {
                      final class InvoiceList extends java.util.AbstractList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice>
                      {
                        @Override
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice get(int i)
                            { return InvoiceSetImpl.this.getInvoiceArray(i); }
                        
                        @Override
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice set(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice o)
                        {
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice old = InvoiceSetImpl.this.getInvoiceArray(i);
                          InvoiceSetImpl.this.setInvoiceArray(i, o);
                          return old;
                        }
                        
                        @Override
                        public void add(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice o)
                            { InvoiceSetImpl.this.insertNewInvoice(i).set(o); }
                        
                        @Override
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice remove(int i)
                        {
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice old = InvoiceSetImpl.this.getInvoiceArray(i);
                          InvoiceSetImpl.this.removeInvoice(i);
                          return old;
                        }
                        
                        @Override
                        public int size()
                            { return InvoiceSetImpl.this.sizeOfInvoiceArray(); }
                        
                      }
                      
                      synchronized (monitor())
                      {
                        check_orphaned();
                        return new InvoiceList();
                      }
                    }
                    
                    /**
                     * Gets array of all "Invoice" elements
                     * @deprecated
                     */
                    @Deprecated
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] getInvoiceArray()
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice>();
                        get_store().find_all_element_users(INVOICE$0, targetList);
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] result = new com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[targetList.size()];
                        targetList.toArray(result);
                        return result;
                      }
                    }
                    
                    /**
                     * Gets ith "Invoice" element
                     */
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice getInvoiceArray(int i)
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice target = null;
                        target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice)get_store().find_element_user(INVOICE$0, i);
                        if (target == null)
                        {
                          throw new IndexOutOfBoundsException();
                        }
                        return target;
                      }
                    }
                    
                    /**
                     * Returns number of "Invoice" element
                     */
                    public int sizeOfInvoiceArray()
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        return get_store().count_elements(INVOICE$0);
                      }
                    }
                    
                    /**
                     * Sets array of all "Invoice" element  WARNING: This method is not atomicaly synchronized.
                     */
                    public void setInvoiceArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] invoiceArray)
                    {
                      check_orphaned();
                      arraySetterHelper(invoiceArray, INVOICE$0);
                    }
                    
                    /**
                     * Sets ith "Invoice" element
                     */
                    public void setInvoiceArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice invoice)
                    {
                      generatedSetterHelperImpl(invoice, INVOICE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
                    }
                    
                    /**
                     * Inserts and returns a new empty value (as xml) as the ith "Invoice" element
                     */
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice insertNewInvoice(int i)
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice target = null;
                        target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice)get_store().insert_element_user(INVOICE$0, i);
                        return target;
                      }
                    }
                    
                    /**
                     * Appends and returns a new empty value (as xml) as the last "Invoice" element
                     */
                    public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice addNewInvoice()
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice target = null;
                        target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice)get_store().add_element_user(INVOICE$0);
                        return target;
                      }
                    }
                    
                    /**
                     * Removes the ith "Invoice" element
                     */
                    public void removeInvoice(int i)
                    {
                      synchronized (monitor())
                      {
                        check_orphaned();
                        get_store().remove_element(INVOICE$0, i);
                      }
                    }
                    /**
                     * An XML Invoice(@).
                     *
                     * This is a complex type.
                     */
                    public static class InvoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice
                    {
                      private static final long serialVersionUID = 1L;
                      
                      public InvoiceImpl(org.apache.xmlbeans.SchemaType sType)
                      {
                        super(sType);
                      }
                      
                      private static final javax.xml.namespace.QName INVOICENO$0 = 
                        new javax.xml.namespace.QName("", "InvoiceNo");
                      private static final javax.xml.namespace.QName INVOICEHEADER$2 = 
                        new javax.xml.namespace.QName("", "InvoiceHeader");
                      private static final javax.xml.namespace.QName EXTRAPAGE$4 = 
                        new javax.xml.namespace.QName("", "ExtraPage");
                      
                      
                      /**
                       * Gets the "InvoiceNo" element
                       */
                      public java.lang.String getInvoiceNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICENO$0, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "InvoiceNo" element
                       */
                      public org.apache.xmlbeans.XmlString xgetInvoiceNo()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICENO$0, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Sets the "InvoiceNo" element
                       */
                      public void setInvoiceNo(java.lang.String invoiceNo)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICENO$0, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICENO$0);
                          }
                          target.setStringValue(invoiceNo);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "InvoiceNo" element
                       */
                      public void xsetInvoiceNo(org.apache.xmlbeans.XmlString invoiceNo)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICENO$0, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICENO$0);
                          }
                          target.set(invoiceNo);
                        }
                      }
                      
                      /**
                       * Gets the "InvoiceHeader" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader getInvoiceHeader()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader)get_store().find_element_user(INVOICEHEADER$2, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target;
                        }
                      }
                      
                      /**
                       * Sets the "InvoiceHeader" element
                       */
                      public void setInvoiceHeader(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader invoiceHeader)
                      {
                        generatedSetterHelperImpl(invoiceHeader, INVOICEHEADER$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
                      }
                      
                      /**
                       * Appends and returns a new empty "InvoiceHeader" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader addNewInvoiceHeader()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader)get_store().add_element_user(INVOICEHEADER$2);
                          return target;
                        }
                      }
                      
                      /**
                       * Gets a List of "ExtraPage" elements
                       */
                      public java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage> getExtraPageList()
                      {
                        final class ExtraPageList extends java.util.AbstractList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage>
                        {
                          @Override
                          public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage get(int i)
                              { return InvoiceImpl.this.getExtraPageArray(i); }
                          
                          @Override
                          public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage set(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage o)
                          {
                            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage old = InvoiceImpl.this.getExtraPageArray(i);
                            InvoiceImpl.this.setExtraPageArray(i, o);
                            return old;
                          }
                          
                          @Override
                          public void add(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage o)
                              { InvoiceImpl.this.insertNewExtraPage(i).set(o); }
                          
                          @Override
                          public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage remove(int i)
                          {
                            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage old = InvoiceImpl.this.getExtraPageArray(i);
                            InvoiceImpl.this.removeExtraPage(i);
                            return old;
                          }
                          
                          @Override
                          public int size()
                              { return InvoiceImpl.this.sizeOfExtraPageArray(); }
                          
                        }
                        
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return new ExtraPageList();
                        }
                      }
                      
                      /**
                       * Gets array of all "ExtraPage" elements
                       * @deprecated
                       */
                      @Deprecated
                      public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage[] getExtraPageArray()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage>();
                          get_store().find_all_element_users(EXTRAPAGE$4, targetList);
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage[] result = new com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage[targetList.size()];
                          targetList.toArray(result);
                          return result;
                        }
                      }
                      
                      /**
                       * Gets ith "ExtraPage" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage getExtraPageArray(int i)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage)get_store().find_element_user(EXTRAPAGE$4, i);
                          if (target == null)
                          {
                            throw new IndexOutOfBoundsException();
                          }
                          return target;
                        }
                      }
                      
                      /**
                       * Returns number of "ExtraPage" element
                       */
                      public int sizeOfExtraPageArray()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(EXTRAPAGE$4);
                        }
                      }
                      
                      /**
                       * Sets array of all "ExtraPage" element  WARNING: This method is not atomicaly synchronized.
                       */
                      public void setExtraPageArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage[] extraPageArray)
                      {
                        check_orphaned();
                        arraySetterHelper(extraPageArray, EXTRAPAGE$4);
                      }
                      
                      /**
                       * Sets ith "ExtraPage" element
                       */
                      public void setExtraPageArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage extraPage)
                      {
                        generatedSetterHelperImpl(extraPage, EXTRAPAGE$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
                      }
                      
                      /**
                       * Inserts and returns a new empty value (as xml) as the ith "ExtraPage" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage insertNewExtraPage(int i)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage)get_store().insert_element_user(EXTRAPAGE$4, i);
                          return target;
                        }
                      }
                      
                      /**
                       * Appends and returns a new empty value (as xml) as the last "ExtraPage" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage addNewExtraPage()
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage)get_store().add_element_user(EXTRAPAGE$4);
                          return target;
                        }
                      }
                      
                      /**
                       * Removes the ith "ExtraPage" element
                       */
                      public void removeExtraPage(int i)
                      {
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(EXTRAPAGE$4, i);
                        }
                      }
                      /**
                       * An XML InvoiceHeader(@).
                       *
                       * This is a complex type.
                       */
                      public static class InvoiceHeaderImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader
                      {
                        private static final long serialVersionUID = 1L;
                        
                        public InvoiceHeaderImpl(org.apache.xmlbeans.SchemaType sType)
                        {
                          super(sType);
                        }
                        
                        private static final javax.xml.namespace.QName INVOICEHEADERTYPE$0 = 
                          new javax.xml.namespace.QName("", "InvoiceHeaderType");
                        private static final javax.xml.namespace.QName INVOICECUSTOMERNO$2 = 
                          new javax.xml.namespace.QName("", "InvoiceCustomerNo");
                        private static final javax.xml.namespace.QName INVOICEDATE$4 = 
                          new javax.xml.namespace.QName("", "InvoiceDate");
                        private static final javax.xml.namespace.QName INVOICEDUEDATE$6 = 
                          new javax.xml.namespace.QName("", "InvoiceDueDate");
                        private static final javax.xml.namespace.QName INVOICEAMOUNT$8 = 
                          new javax.xml.namespace.QName("", "InvoiceAmount");
                        private static final javax.xml.namespace.QName INVOICECURRENCY$10 = 
                          new javax.xml.namespace.QName("", "InvoiceCurrency");
                        private static final javax.xml.namespace.QName INVOICETYPE$12 = 
                          new javax.xml.namespace.QName("", "InvoiceType");
                        private static final javax.xml.namespace.QName INVOICETYPEEDI$14 = 
                          new javax.xml.namespace.QName("", "InvoiceTypeEDI");
                        private static final javax.xml.namespace.QName CLIENTOCRREFERENCE$16 = 
                          new javax.xml.namespace.QName("", "ClientOCRReference");
                        private static final javax.xml.namespace.QName INVOICEREFERENCETEXT4$18 = 
                          new javax.xml.namespace.QName("", "InvoiceReferenceText4");
                        private static final javax.xml.namespace.QName INVOICEREFERENCETEXT10$20 = 
                          new javax.xml.namespace.QName("", "InvoiceReferenceText10");
                        private static final javax.xml.namespace.QName INVOICEROW$22 = 
                          new javax.xml.namespace.QName("", "InvoiceRow");
                        
                        
                        /**
                         * Gets the "InvoiceHeaderType" element
                         */
                        public java.lang.String getInvoiceHeaderType()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEHEADERTYPE$0, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceHeaderType" element
                         */
                        public org.apache.xmlbeans.XmlString xgetInvoiceHeaderType()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEHEADERTYPE$0, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceHeaderType" element
                         */
                        public void setInvoiceHeaderType(java.lang.String invoiceHeaderType)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEHEADERTYPE$0, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEHEADERTYPE$0);
                            }
                            target.setStringValue(invoiceHeaderType);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceHeaderType" element
                         */
                        public void xsetInvoiceHeaderType(org.apache.xmlbeans.XmlString invoiceHeaderType)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEHEADERTYPE$0, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICEHEADERTYPE$0);
                            }
                            target.set(invoiceHeaderType);
                          }
                        }
                        
                        /**
                         * Gets the "InvoiceCustomerNo" element
                         */
                        public java.lang.String getInvoiceCustomerNo()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICECUSTOMERNO$2, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceCustomerNo" element
                         */
                        public org.apache.xmlbeans.XmlString xgetInvoiceCustomerNo()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICECUSTOMERNO$2, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceCustomerNo" element
                         */
                        public void setInvoiceCustomerNo(java.lang.String invoiceCustomerNo)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICECUSTOMERNO$2, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICECUSTOMERNO$2);
                            }
                            target.setStringValue(invoiceCustomerNo);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceCustomerNo" element
                         */
                        public void xsetInvoiceCustomerNo(org.apache.xmlbeans.XmlString invoiceCustomerNo)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICECUSTOMERNO$2, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICECUSTOMERNO$2);
                            }
                            target.set(invoiceCustomerNo);
                          }
                        }
                        
                        /**
                         * Gets the "InvoiceDate" element
                         */
                        public java.util.Calendar getInvoiceDate()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEDATE$4, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getCalendarValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceDate" element
                         */
                        public org.apache.xmlbeans.XmlDate xgetInvoiceDate()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDate target = null;
                            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(INVOICEDATE$4, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceDate" element
                         */
                        public void setInvoiceDate(java.util.Calendar invoiceDate)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEDATE$4, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEDATE$4);
                            }
                            target.setCalendarValue(invoiceDate);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceDate" element
                         */
                        public void xsetInvoiceDate(org.apache.xmlbeans.XmlDate invoiceDate)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDate target = null;
                            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(INVOICEDATE$4, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(INVOICEDATE$4);
                            }
                            target.set(invoiceDate);
                          }
                        }
                        
                        /**
                         * Gets the "InvoiceDueDate" element
                         */
                        public java.util.Calendar getInvoiceDueDate()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEDUEDATE$6, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getCalendarValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceDueDate" element
                         */
                        public org.apache.xmlbeans.XmlDate xgetInvoiceDueDate()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDate target = null;
                            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(INVOICEDUEDATE$6, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceDueDate" element
                         */
                        public void setInvoiceDueDate(java.util.Calendar invoiceDueDate)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEDUEDATE$6, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEDUEDATE$6);
                            }
                            target.setCalendarValue(invoiceDueDate);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceDueDate" element
                         */
                        public void xsetInvoiceDueDate(org.apache.xmlbeans.XmlDate invoiceDueDate)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDate target = null;
                            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(INVOICEDUEDATE$6, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(INVOICEDUEDATE$6);
                            }
                            target.set(invoiceDueDate);
                          }
                        }
                        
                        /**
                         * Gets the "InvoiceAmount" element
                         */
                        public java.math.BigDecimal getInvoiceAmount()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEAMOUNT$8, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getBigDecimalValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceAmount" element
                         */
                        public org.apache.xmlbeans.XmlDecimal xgetInvoiceAmount()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDecimal target = null;
                            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(INVOICEAMOUNT$8, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceAmount" element
                         */
                        public void setInvoiceAmount(java.math.BigDecimal invoiceAmount)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEAMOUNT$8, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEAMOUNT$8);
                            }
                            target.setBigDecimalValue(invoiceAmount);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceAmount" element
                         */
                        public void xsetInvoiceAmount(org.apache.xmlbeans.XmlDecimal invoiceAmount)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDecimal target = null;
                            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(INVOICEAMOUNT$8, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(INVOICEAMOUNT$8);
                            }
                            target.set(invoiceAmount);
                          }
                        }
                        
                        /**
                         * Gets the "InvoiceCurrency" element
                         */
                        public java.lang.String getInvoiceCurrency()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICECURRENCY$10, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceCurrency" element
                         */
                        public org.apache.xmlbeans.XmlString xgetInvoiceCurrency()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICECURRENCY$10, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceCurrency" element
                         */
                        public void setInvoiceCurrency(java.lang.String invoiceCurrency)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICECURRENCY$10, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICECURRENCY$10);
                            }
                            target.setStringValue(invoiceCurrency);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceCurrency" element
                         */
                        public void xsetInvoiceCurrency(org.apache.xmlbeans.XmlString invoiceCurrency)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICECURRENCY$10, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICECURRENCY$10);
                            }
                            target.set(invoiceCurrency);
                          }
                        }
                        
                        /**
                         * Gets the "InvoiceType" element
                         */
                        public java.lang.String getInvoiceType()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICETYPE$12, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceType" element
                         */
                        public org.apache.xmlbeans.XmlString xgetInvoiceType()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICETYPE$12, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "InvoiceType" element
                         */
                        public boolean isSetInvoiceType()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(INVOICETYPE$12) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceType" element
                         */
                        public void setInvoiceType(java.lang.String invoiceType)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICETYPE$12, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICETYPE$12);
                            }
                            target.setStringValue(invoiceType);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceType" element
                         */
                        public void xsetInvoiceType(org.apache.xmlbeans.XmlString invoiceType)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICETYPE$12, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICETYPE$12);
                            }
                            target.set(invoiceType);
                          }
                        }
                        
                        /**
                         * Unsets the "InvoiceType" element
                         */
                        public void unsetInvoiceType()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(INVOICETYPE$12, 0);
                          }
                        }
                        
                        /**
                         * Gets the "InvoiceTypeEDI" element
                         */
                        public java.lang.String getInvoiceTypeEDI()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICETYPEEDI$14, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceTypeEDI" element
                         */
                        public org.apache.xmlbeans.XmlString xgetInvoiceTypeEDI()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICETYPEEDI$14, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "InvoiceTypeEDI" element
                         */
                        public boolean isSetInvoiceTypeEDI()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(INVOICETYPEEDI$14) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceTypeEDI" element
                         */
                        public void setInvoiceTypeEDI(java.lang.String invoiceTypeEDI)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICETYPEEDI$14, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICETYPEEDI$14);
                            }
                            target.setStringValue(invoiceTypeEDI);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceTypeEDI" element
                         */
                        public void xsetInvoiceTypeEDI(org.apache.xmlbeans.XmlString invoiceTypeEDI)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICETYPEEDI$14, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICETYPEEDI$14);
                            }
                            target.set(invoiceTypeEDI);
                          }
                        }
                        
                        /**
                         * Unsets the "InvoiceTypeEDI" element
                         */
                        public void unsetInvoiceTypeEDI()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(INVOICETYPEEDI$14, 0);
                          }
                        }
                        
                        /**
                         * Gets the "ClientOCRReference" element
                         */
                        public java.lang.String getClientOCRReference()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTOCRREFERENCE$16, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "ClientOCRReference" element
                         */
                        public org.apache.xmlbeans.XmlString xgetClientOCRReference()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTOCRREFERENCE$16, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Tests for nil "ClientOCRReference" element
                         */
                        public boolean isNilClientOCRReference()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTOCRREFERENCE$16, 0);
                            if (target == null) return false;
                            return target.isNil();
                          }
                        }
                        
                        /**
                         * True if has "ClientOCRReference" element
                         */
                        public boolean isSetClientOCRReference()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(CLIENTOCRREFERENCE$16) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "ClientOCRReference" element
                         */
                        public void setClientOCRReference(java.lang.String clientOCRReference)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTOCRREFERENCE$16, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLIENTOCRREFERENCE$16);
                            }
                            target.setStringValue(clientOCRReference);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "ClientOCRReference" element
                         */
                        public void xsetClientOCRReference(org.apache.xmlbeans.XmlString clientOCRReference)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTOCRREFERENCE$16, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLIENTOCRREFERENCE$16);
                            }
                            target.set(clientOCRReference);
                          }
                        }
                        
                        /**
                         * Nils the "ClientOCRReference" element
                         */
                        public void setNilClientOCRReference()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTOCRREFERENCE$16, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLIENTOCRREFERENCE$16);
                            }
                            target.setNil();
                          }
                        }
                        
                        /**
                         * Unsets the "ClientOCRReference" element
                         */
                        public void unsetClientOCRReference()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(CLIENTOCRREFERENCE$16, 0);
                          }
                        }
                        
                        /**
                         * Gets the "InvoiceReferenceText4" element
                         */
                        public java.lang.String getInvoiceReferenceText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEREFERENCETEXT4$18, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceReferenceText4" element
                         */
                        public org.apache.xmlbeans.XmlString xgetInvoiceReferenceText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEREFERENCETEXT4$18, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Tests for nil "InvoiceReferenceText4" element
                         */
                        public boolean isNilInvoiceReferenceText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEREFERENCETEXT4$18, 0);
                            if (target == null) return false;
                            return target.isNil();
                          }
                        }
                        
                        /**
                         * True if has "InvoiceReferenceText4" element
                         */
                        public boolean isSetInvoiceReferenceText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(INVOICEREFERENCETEXT4$18) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceReferenceText4" element
                         */
                        public void setInvoiceReferenceText4(java.lang.String invoiceReferenceText4)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEREFERENCETEXT4$18, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEREFERENCETEXT4$18);
                            }
                            target.setStringValue(invoiceReferenceText4);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceReferenceText4" element
                         */
                        public void xsetInvoiceReferenceText4(org.apache.xmlbeans.XmlString invoiceReferenceText4)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEREFERENCETEXT4$18, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICEREFERENCETEXT4$18);
                            }
                            target.set(invoiceReferenceText4);
                          }
                        }
                        
                        /**
                         * Nils the "InvoiceReferenceText4" element
                         */
                        public void setNilInvoiceReferenceText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEREFERENCETEXT4$18, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICEREFERENCETEXT4$18);
                            }
                            target.setNil();
                          }
                        }
                        
                        /**
                         * Unsets the "InvoiceReferenceText4" element
                         */
                        public void unsetInvoiceReferenceText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(INVOICEREFERENCETEXT4$18, 0);
                          }
                        }
                        
                        /**
                         * Gets the "InvoiceReferenceText10" element
                         */
                        public java.lang.String getInvoiceReferenceText10()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEREFERENCETEXT10$20, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceReferenceText10" element
                         */
                        public org.apache.xmlbeans.XmlString xgetInvoiceReferenceText10()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEREFERENCETEXT10$20, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "InvoiceReferenceText10" element
                         */
                        public boolean isSetInvoiceReferenceText10()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(INVOICEREFERENCETEXT10$20) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceReferenceText10" element
                         */
                        public void setInvoiceReferenceText10(java.lang.String invoiceReferenceText10)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEREFERENCETEXT10$20, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEREFERENCETEXT10$20);
                            }
                            target.setStringValue(invoiceReferenceText10);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceReferenceText10" element
                         */
                        public void xsetInvoiceReferenceText10(org.apache.xmlbeans.XmlString invoiceReferenceText10)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEREFERENCETEXT10$20, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICEREFERENCETEXT10$20);
                            }
                            target.set(invoiceReferenceText10);
                          }
                        }
                        
                        /**
                         * Unsets the "InvoiceReferenceText10" element
                         */
                        public void unsetInvoiceReferenceText10()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(INVOICEREFERENCETEXT10$20, 0);
                          }
                        }
                        
                        /**
                         * Gets a List of "InvoiceRow" elements
                         */
                        public java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow> getInvoiceRowList()
                        {
                          final class InvoiceRowList extends java.util.AbstractList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow>
                          {
                            @Override
                            public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow get(int i)
                                { return InvoiceHeaderImpl.this.getInvoiceRowArray(i); }
                            
                            @Override
                            public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow set(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow o)
                            {
                              com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow old = InvoiceHeaderImpl.this.getInvoiceRowArray(i);
                              InvoiceHeaderImpl.this.setInvoiceRowArray(i, o);
                              return old;
                            }
                            
                            @Override
                            public void add(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow o)
                                { InvoiceHeaderImpl.this.insertNewInvoiceRow(i).set(o); }
                            
                            @Override
                            public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow remove(int i)
                            {
                              com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow old = InvoiceHeaderImpl.this.getInvoiceRowArray(i);
                              InvoiceHeaderImpl.this.removeInvoiceRow(i);
                              return old;
                            }
                            
                            @Override
                            public int size()
                                { return InvoiceHeaderImpl.this.sizeOfInvoiceRowArray(); }
                            
                          }
                          
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return new InvoiceRowList();
                          }
                        }
                        
                        /**
                         * Gets array of all "InvoiceRow" elements
                         * @deprecated
                         */
                        @Deprecated
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow[] getInvoiceRowArray()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow>();
                            get_store().find_all_element_users(INVOICEROW$22, targetList);
                            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow[] result = new com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow[targetList.size()];
                            targetList.toArray(result);
                            return result;
                          }
                        }
                        
                        /**
                         * Gets ith "InvoiceRow" element
                         */
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow getInvoiceRowArray(int i)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow target = null;
                            target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow)get_store().find_element_user(INVOICEROW$22, i);
                            if (target == null)
                            {
                              throw new IndexOutOfBoundsException();
                            }
                            return target;
                          }
                        }
                        
                        /**
                         * Returns number of "InvoiceRow" element
                         */
                        public int sizeOfInvoiceRowArray()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(INVOICEROW$22);
                          }
                        }
                        
                        /**
                         * Sets array of all "InvoiceRow" element  WARNING: This method is not atomicaly synchronized.
                         */
                        public void setInvoiceRowArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow[] invoiceRowArray)
                        {
                          check_orphaned();
                          arraySetterHelper(invoiceRowArray, INVOICEROW$22);
                        }
                        
                        /**
                         * Sets ith "InvoiceRow" element
                         */
                        public void setInvoiceRowArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow invoiceRow)
                        {
                          generatedSetterHelperImpl(invoiceRow, INVOICEROW$22, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
                        }
                        
                        /**
                         * Inserts and returns a new empty value (as xml) as the ith "InvoiceRow" element
                         */
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow insertNewInvoiceRow(int i)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow target = null;
                            target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow)get_store().insert_element_user(INVOICEROW$22, i);
                            return target;
                          }
                        }
                        
                        /**
                         * Appends and returns a new empty value (as xml) as the last "InvoiceRow" element
                         */
                        public com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow addNewInvoiceRow()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow target = null;
                            target = (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow)get_store().add_element_user(INVOICEROW$22);
                            return target;
                          }
                        }
                        
                        /**
                         * Removes the ith "InvoiceRow" element
                         */
                        public void removeInvoiceRow(int i)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(INVOICEROW$22, i);
                          }
                        }
                        /**
                         * An XML InvoiceRow(@).
                         *
                         * This is a complex type.
                         */
                        public static class InvoiceRowImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow
                        {
                          private static final long serialVersionUID = 1L;
                          
                          public InvoiceRowImpl(org.apache.xmlbeans.SchemaType sType)
                          {
                            super(sType);
                          }
                          
                          private static final javax.xml.namespace.QName ROWDESCRIPTION$0 = 
                            new javax.xml.namespace.QName("", "RowDescription");
                          private static final javax.xml.namespace.QName ROWDESCRIPTION2$2 = 
                            new javax.xml.namespace.QName("", "RowDescription2");
                          private static final javax.xml.namespace.QName ROWDESCRIPTION3$4 = 
                            new javax.xml.namespace.QName("", "RowDescription3");
                          private static final javax.xml.namespace.QName ROWQUANTITY$6 = 
                            new javax.xml.namespace.QName("", "RowQuantity");
                          private static final javax.xml.namespace.QName ROWUNITPRICE$8 = 
                            new javax.xml.namespace.QName("", "RowUnitPrice");
                          private static final javax.xml.namespace.QName ROWAMOUNT$10 = 
                            new javax.xml.namespace.QName("", "RowAmount");
                          private static final javax.xml.namespace.QName ROWVATCODE$12 = 
                            new javax.xml.namespace.QName("", "RowVATCode");
                          private static final javax.xml.namespace.QName ROWVATAMOUNT$14 = 
                            new javax.xml.namespace.QName("", "RowVATAmount");
                          
                          
                          /**
                           * Gets the "RowDescription" element
                           */
                          public java.lang.String getRowDescription()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDESCRIPTION$0, 0);
                              if (target == null)
                              {
                                return null;
                              }
                              return target.getStringValue();
                            }
                          }
                          
                          /**
                           * Gets (as xml) the "RowDescription" element
                           */
                          public org.apache.xmlbeans.XmlString xgetRowDescription()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlString target = null;
                              target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROWDESCRIPTION$0, 0);
                              return target;
                            }
                          }
                          
                          /**
                           * Tests for nil "RowDescription" element
                           */
                          public boolean isNilRowDescription()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlString target = null;
                              target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROWDESCRIPTION$0, 0);
                              if (target == null) return false;
                              return target.isNil();
                            }
                          }
                          
                          /**
                           * True if has "RowDescription" element
                           */
                          public boolean isSetRowDescription()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              return get_store().count_elements(ROWDESCRIPTION$0) != 0;
                            }
                          }
                          
                          /**
                           * Sets the "RowDescription" element
                           */
                          public void setRowDescription(java.lang.String rowDescription)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDESCRIPTION$0, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDESCRIPTION$0);
                              }
                              target.setStringValue(rowDescription);
                            }
                          }
                          
                          /**
                           * Sets (as xml) the "RowDescription" element
                           */
                          public void xsetRowDescription(org.apache.xmlbeans.XmlString rowDescription)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlString target = null;
                              target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROWDESCRIPTION$0, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ROWDESCRIPTION$0);
                              }
                              target.set(rowDescription);
                            }
                          }
                          
                          /**
                           * Nils the "RowDescription" element
                           */
                          public void setNilRowDescription()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlString target = null;
                              target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROWDESCRIPTION$0, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ROWDESCRIPTION$0);
                              }
                              target.setNil();
                            }
                          }
                          
                          /**
                           * Unsets the "RowDescription" element
                           */
                          public void unsetRowDescription()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              get_store().remove_element(ROWDESCRIPTION$0, 0);
                            }
                          }
                          
                          /**
                           * Gets the "RowDescription2" element
                           */
                          public java.lang.String getRowDescription2()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDESCRIPTION2$2, 0);
                              if (target == null)
                              {
                                return null;
                              }
                              return target.getStringValue();
                            }
                          }
                          
                          /**
                           * Gets (as xml) the "RowDescription2" element
                           */
                          public org.apache.xmlbeans.XmlString xgetRowDescription2()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlString target = null;
                              target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROWDESCRIPTION2$2, 0);
                              return target;
                            }
                          }
                          
                          /**
                           * True if has "RowDescription2" element
                           */
                          public boolean isSetRowDescription2()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              return get_store().count_elements(ROWDESCRIPTION2$2) != 0;
                            }
                          }
                          
                          /**
                           * Sets the "RowDescription2" element
                           */
                          public void setRowDescription2(java.lang.String rowDescription2)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDESCRIPTION2$2, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDESCRIPTION2$2);
                              }
                              target.setStringValue(rowDescription2);
                            }
                          }
                          
                          /**
                           * Sets (as xml) the "RowDescription2" element
                           */
                          public void xsetRowDescription2(org.apache.xmlbeans.XmlString rowDescription2)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlString target = null;
                              target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROWDESCRIPTION2$2, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ROWDESCRIPTION2$2);
                              }
                              target.set(rowDescription2);
                            }
                          }
                          
                          /**
                           * Unsets the "RowDescription2" element
                           */
                          public void unsetRowDescription2()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              get_store().remove_element(ROWDESCRIPTION2$2, 0);
                            }
                          }
                          
                          /**
                           * Gets the "RowDescription3" element
                           */
                          public java.lang.String getRowDescription3()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDESCRIPTION3$4, 0);
                              if (target == null)
                              {
                                return null;
                              }
                              return target.getStringValue();
                            }
                          }
                          
                          /**
                           * Gets (as xml) the "RowDescription3" element
                           */
                          public org.apache.xmlbeans.XmlString xgetRowDescription3()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlString target = null;
                              target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROWDESCRIPTION3$4, 0);
                              return target;
                            }
                          }
                          
                          /**
                           * True if has "RowDescription3" element
                           */
                          public boolean isSetRowDescription3()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              return get_store().count_elements(ROWDESCRIPTION3$4) != 0;
                            }
                          }
                          
                          /**
                           * Sets the "RowDescription3" element
                           */
                          public void setRowDescription3(java.lang.String rowDescription3)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDESCRIPTION3$4, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDESCRIPTION3$4);
                              }
                              target.setStringValue(rowDescription3);
                            }
                          }
                          
                          /**
                           * Sets (as xml) the "RowDescription3" element
                           */
                          public void xsetRowDescription3(org.apache.xmlbeans.XmlString rowDescription3)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlString target = null;
                              target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROWDESCRIPTION3$4, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ROWDESCRIPTION3$4);
                              }
                              target.set(rowDescription3);
                            }
                          }
                          
                          /**
                           * Unsets the "RowDescription3" element
                           */
                          public void unsetRowDescription3()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              get_store().remove_element(ROWDESCRIPTION3$4, 0);
                            }
                          }
                          
                          /**
                           * Gets the "RowQuantity" element
                           */
                          public java.math.BigDecimal getRowQuantity()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWQUANTITY$6, 0);
                              if (target == null)
                              {
                                return null;
                              }
                              return target.getBigDecimalValue();
                            }
                          }
                          
                          /**
                           * Gets (as xml) the "RowQuantity" element
                           */
                          public org.apache.xmlbeans.XmlDecimal xgetRowQuantity()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlDecimal target = null;
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ROWQUANTITY$6, 0);
                              return target;
                            }
                          }
                          
                          /**
                           * True if has "RowQuantity" element
                           */
                          public boolean isSetRowQuantity()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              return get_store().count_elements(ROWQUANTITY$6) != 0;
                            }
                          }
                          
                          /**
                           * Sets the "RowQuantity" element
                           */
                          public void setRowQuantity(java.math.BigDecimal rowQuantity)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWQUANTITY$6, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWQUANTITY$6);
                              }
                              target.setBigDecimalValue(rowQuantity);
                            }
                          }
                          
                          /**
                           * Sets (as xml) the "RowQuantity" element
                           */
                          public void xsetRowQuantity(org.apache.xmlbeans.XmlDecimal rowQuantity)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlDecimal target = null;
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ROWQUANTITY$6, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(ROWQUANTITY$6);
                              }
                              target.set(rowQuantity);
                            }
                          }
                          
                          /**
                           * Unsets the "RowQuantity" element
                           */
                          public void unsetRowQuantity()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              get_store().remove_element(ROWQUANTITY$6, 0);
                            }
                          }
                          
                          /**
                           * Gets the "RowUnitPrice" element
                           */
                          public java.math.BigDecimal getRowUnitPrice()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWUNITPRICE$8, 0);
                              if (target == null)
                              {
                                return null;
                              }
                              return target.getBigDecimalValue();
                            }
                          }
                          
                          /**
                           * Gets (as xml) the "RowUnitPrice" element
                           */
                          public org.apache.xmlbeans.XmlDecimal xgetRowUnitPrice()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlDecimal target = null;
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ROWUNITPRICE$8, 0);
                              return target;
                            }
                          }
                          
                          /**
                           * True if has "RowUnitPrice" element
                           */
                          public boolean isSetRowUnitPrice()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              return get_store().count_elements(ROWUNITPRICE$8) != 0;
                            }
                          }
                          
                          /**
                           * Sets the "RowUnitPrice" element
                           */
                          public void setRowUnitPrice(java.math.BigDecimal rowUnitPrice)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWUNITPRICE$8, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWUNITPRICE$8);
                              }
                              target.setBigDecimalValue(rowUnitPrice);
                            }
                          }
                          
                          /**
                           * Sets (as xml) the "RowUnitPrice" element
                           */
                          public void xsetRowUnitPrice(org.apache.xmlbeans.XmlDecimal rowUnitPrice)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlDecimal target = null;
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ROWUNITPRICE$8, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(ROWUNITPRICE$8);
                              }
                              target.set(rowUnitPrice);
                            }
                          }
                          
                          /**
                           * Unsets the "RowUnitPrice" element
                           */
                          public void unsetRowUnitPrice()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              get_store().remove_element(ROWUNITPRICE$8, 0);
                            }
                          }
                          
                          /**
                           * Gets the "RowAmount" element
                           */
                          public java.math.BigDecimal getRowAmount()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWAMOUNT$10, 0);
                              if (target == null)
                              {
                                return null;
                              }
                              return target.getBigDecimalValue();
                            }
                          }
                          
                          /**
                           * Gets (as xml) the "RowAmount" element
                           */
                          public org.apache.xmlbeans.XmlDecimal xgetRowAmount()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlDecimal target = null;
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ROWAMOUNT$10, 0);
                              return target;
                            }
                          }
                          
                          /**
                           * True if has "RowAmount" element
                           */
                          public boolean isSetRowAmount()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              return get_store().count_elements(ROWAMOUNT$10) != 0;
                            }
                          }
                          
                          /**
                           * Sets the "RowAmount" element
                           */
                          public void setRowAmount(java.math.BigDecimal rowAmount)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWAMOUNT$10, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWAMOUNT$10);
                              }
                              target.setBigDecimalValue(rowAmount);
                            }
                          }
                          
                          /**
                           * Sets (as xml) the "RowAmount" element
                           */
                          public void xsetRowAmount(org.apache.xmlbeans.XmlDecimal rowAmount)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlDecimal target = null;
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ROWAMOUNT$10, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(ROWAMOUNT$10);
                              }
                              target.set(rowAmount);
                            }
                          }
                          
                          /**
                           * Unsets the "RowAmount" element
                           */
                          public void unsetRowAmount()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              get_store().remove_element(ROWAMOUNT$10, 0);
                            }
                          }
                          
                          /**
                           * Gets the "RowVATCode" element
                           */
                          public int getRowVATCode()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVATCODE$12, 0);
                              if (target == null)
                              {
                                return 0;
                              }
                              return target.getIntValue();
                            }
                          }
                          
                          /**
                           * Gets (as xml) the "RowVATCode" element
                           */
                          public org.apache.xmlbeans.XmlInt xgetRowVATCode()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlInt target = null;
                              target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ROWVATCODE$12, 0);
                              return target;
                            }
                          }
                          
                          /**
                           * True if has "RowVATCode" element
                           */
                          public boolean isSetRowVATCode()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              return get_store().count_elements(ROWVATCODE$12) != 0;
                            }
                          }
                          
                          /**
                           * Sets the "RowVATCode" element
                           */
                          public void setRowVATCode(int rowVATCode)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVATCODE$12, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWVATCODE$12);
                              }
                              target.setIntValue(rowVATCode);
                            }
                          }
                          
                          /**
                           * Sets (as xml) the "RowVATCode" element
                           */
                          public void xsetRowVATCode(org.apache.xmlbeans.XmlInt rowVATCode)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlInt target = null;
                              target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ROWVATCODE$12, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(ROWVATCODE$12);
                              }
                              target.set(rowVATCode);
                            }
                          }
                          
                          /**
                           * Unsets the "RowVATCode" element
                           */
                          public void unsetRowVATCode()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              get_store().remove_element(ROWVATCODE$12, 0);
                            }
                          }
                          
                          /**
                           * Gets the "RowVATAmount" element
                           */
                          public java.math.BigDecimal getRowVATAmount()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVATAMOUNT$14, 0);
                              if (target == null)
                              {
                                return null;
                              }
                              return target.getBigDecimalValue();
                            }
                          }
                          
                          /**
                           * Gets (as xml) the "RowVATAmount" element
                           */
                          public org.apache.xmlbeans.XmlDecimal xgetRowVATAmount()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlDecimal target = null;
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ROWVATAMOUNT$14, 0);
                              return target;
                            }
                          }
                          
                          /**
                           * True if has "RowVATAmount" element
                           */
                          public boolean isSetRowVATAmount()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              return get_store().count_elements(ROWVATAMOUNT$14) != 0;
                            }
                          }
                          
                          /**
                           * Sets the "RowVATAmount" element
                           */
                          public void setRowVATAmount(java.math.BigDecimal rowVATAmount)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.SimpleValue target = null;
                              target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVATAMOUNT$14, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWVATAMOUNT$14);
                              }
                              target.setBigDecimalValue(rowVATAmount);
                            }
                          }
                          
                          /**
                           * Sets (as xml) the "RowVATAmount" element
                           */
                          public void xsetRowVATAmount(org.apache.xmlbeans.XmlDecimal rowVATAmount)
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              org.apache.xmlbeans.XmlDecimal target = null;
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ROWVATAMOUNT$14, 0);
                              if (target == null)
                              {
                                target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(ROWVATAMOUNT$14);
                              }
                              target.set(rowVATAmount);
                            }
                          }
                          
                          /**
                           * Unsets the "RowVATAmount" element
                           */
                          public void unsetRowVATAmount()
                          {
                            synchronized (monitor())
                            {
                              check_orphaned();
                              get_store().remove_element(ROWVATAMOUNT$14, 0);
                            }
                          }
                        }
                      }
                      /**
                       * An XML ExtraPage(@).
                       *
                       * This is a complex type.
                       */
                      public static class ExtraPageImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage
                      {
                        private static final long serialVersionUID = 1L;
                        
                        public ExtraPageImpl(org.apache.xmlbeans.SchemaType sType)
                        {
                          super(sType);
                        }
                        
                        private static final javax.xml.namespace.QName ROWNO$0 = 
                          new javax.xml.namespace.QName("", "RowNo");
                        private static final javax.xml.namespace.QName TEXT1$2 = 
                          new javax.xml.namespace.QName("", "Text1");
                        private static final javax.xml.namespace.QName TEXT2$4 = 
                          new javax.xml.namespace.QName("", "Text2");
                        private static final javax.xml.namespace.QName TEXT3$6 = 
                          new javax.xml.namespace.QName("", "Text3");
                        private static final javax.xml.namespace.QName TEXT4$8 = 
                          new javax.xml.namespace.QName("", "Text4");
                        private static final javax.xml.namespace.QName TEXT5$10 = 
                          new javax.xml.namespace.QName("", "Text5");
                        private static final javax.xml.namespace.QName TEXT6$12 = 
                          new javax.xml.namespace.QName("", "Text6");
                        private static final javax.xml.namespace.QName TEXT12$14 = 
                          new javax.xml.namespace.QName("", "Text12");
                        private static final javax.xml.namespace.QName TEXTAMOUNT1$16 = 
                          new javax.xml.namespace.QName("", "TextAmount1");
                        private static final javax.xml.namespace.QName TEXTAMOUNT2$18 = 
                          new javax.xml.namespace.QName("", "TextAmount2");
                        private static final javax.xml.namespace.QName TEXTAMOUNT3$20 = 
                          new javax.xml.namespace.QName("", "TextAmount3");
                        private static final javax.xml.namespace.QName TEXTAMOUNT4$22 = 
                          new javax.xml.namespace.QName("", "TextAmount4");
                        
                        
                        /**
                         * Gets the "RowNo" element
                         */
                        public int getRowNo()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWNO$0, 0);
                            if (target == null)
                            {
                              return 0;
                            }
                            return target.getIntValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "RowNo" element
                         */
                        public org.apache.xmlbeans.XmlInt xgetRowNo()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlInt target = null;
                            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ROWNO$0, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "RowNo" element
                         */
                        public void setRowNo(int rowNo)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWNO$0, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWNO$0);
                            }
                            target.setIntValue(rowNo);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "RowNo" element
                         */
                        public void xsetRowNo(org.apache.xmlbeans.XmlInt rowNo)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlInt target = null;
                            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ROWNO$0, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(ROWNO$0);
                            }
                            target.set(rowNo);
                          }
                        }
                        
                        /**
                         * Gets the "Text1" element
                         */
                        public java.lang.String getText1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT1$2, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "Text1" element
                         */
                        public org.apache.xmlbeans.XmlString xgetText1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT1$2, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Tests for nil "Text1" element
                         */
                        public boolean isNilText1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT1$2, 0);
                            if (target == null) return false;
                            return target.isNil();
                          }
                        }
                        
                        /**
                         * True if has "Text1" element
                         */
                        public boolean isSetText1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXT1$2) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "Text1" element
                         */
                        public void setText1(java.lang.String text1)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT1$2, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT1$2);
                            }
                            target.setStringValue(text1);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "Text1" element
                         */
                        public void xsetText1(org.apache.xmlbeans.XmlString text1)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT1$2, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT1$2);
                            }
                            target.set(text1);
                          }
                        }
                        
                        /**
                         * Nils the "Text1" element
                         */
                        public void setNilText1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT1$2, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT1$2);
                            }
                            target.setNil();
                          }
                        }
                        
                        /**
                         * Unsets the "Text1" element
                         */
                        public void unsetText1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXT1$2, 0);
                          }
                        }
                        
                        /**
                         * Gets the "Text2" element
                         */
                        public java.lang.String getText2()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT2$4, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "Text2" element
                         */
                        public org.apache.xmlbeans.XmlString xgetText2()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT2$4, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "Text2" element
                         */
                        public boolean isSetText2()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXT2$4) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "Text2" element
                         */
                        public void setText2(java.lang.String text2)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT2$4, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT2$4);
                            }
                            target.setStringValue(text2);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "Text2" element
                         */
                        public void xsetText2(org.apache.xmlbeans.XmlString text2)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT2$4, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT2$4);
                            }
                            target.set(text2);
                          }
                        }
                        
                        /**
                         * Unsets the "Text2" element
                         */
                        public void unsetText2()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXT2$4, 0);
                          }
                        }
                        
                        /**
                         * Gets the "Text3" element
                         */
                        public java.lang.String getText3()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT3$6, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "Text3" element
                         */
                        public org.apache.xmlbeans.XmlString xgetText3()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT3$6, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "Text3" element
                         */
                        public boolean isSetText3()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXT3$6) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "Text3" element
                         */
                        public void setText3(java.lang.String text3)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT3$6, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT3$6);
                            }
                            target.setStringValue(text3);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "Text3" element
                         */
                        public void xsetText3(org.apache.xmlbeans.XmlString text3)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT3$6, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT3$6);
                            }
                            target.set(text3);
                          }
                        }
                        
                        /**
                         * Unsets the "Text3" element
                         */
                        public void unsetText3()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXT3$6, 0);
                          }
                        }
                        
                        /**
                         * Gets the "Text4" element
                         */
                        public java.lang.String getText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT4$8, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "Text4" element
                         */
                        public org.apache.xmlbeans.XmlString xgetText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT4$8, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "Text4" element
                         */
                        public boolean isSetText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXT4$8) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "Text4" element
                         */
                        public void setText4(java.lang.String text4)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT4$8, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT4$8);
                            }
                            target.setStringValue(text4);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "Text4" element
                         */
                        public void xsetText4(org.apache.xmlbeans.XmlString text4)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT4$8, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT4$8);
                            }
                            target.set(text4);
                          }
                        }
                        
                        /**
                         * Unsets the "Text4" element
                         */
                        public void unsetText4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXT4$8, 0);
                          }
                        }
                        
                        /**
                         * Gets the "Text5" element
                         */
                        public java.lang.String getText5()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT5$10, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "Text5" element
                         */
                        public org.apache.xmlbeans.XmlString xgetText5()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT5$10, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "Text5" element
                         */
                        public boolean isSetText5()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXT5$10) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "Text5" element
                         */
                        public void setText5(java.lang.String text5)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT5$10, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT5$10);
                            }
                            target.setStringValue(text5);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "Text5" element
                         */
                        public void xsetText5(org.apache.xmlbeans.XmlString text5)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT5$10, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT5$10);
                            }
                            target.set(text5);
                          }
                        }
                        
                        /**
                         * Unsets the "Text5" element
                         */
                        public void unsetText5()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXT5$10, 0);
                          }
                        }
                        
                        /**
                         * Gets the "Text6" element
                         */
                        public java.lang.String getText6()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT6$12, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "Text6" element
                         */
                        public org.apache.xmlbeans.XmlString xgetText6()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT6$12, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "Text6" element
                         */
                        public boolean isSetText6()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXT6$12) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "Text6" element
                         */
                        public void setText6(java.lang.String text6)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT6$12, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT6$12);
                            }
                            target.setStringValue(text6);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "Text6" element
                         */
                        public void xsetText6(org.apache.xmlbeans.XmlString text6)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT6$12, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT6$12);
                            }
                            target.set(text6);
                          }
                        }
                        
                        /**
                         * Unsets the "Text6" element
                         */
                        public void unsetText6()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXT6$12, 0);
                          }
                        }
                        
                        /**
                         * Gets the "Text12" element
                         */
                        public java.lang.String getText12()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT12$14, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "Text12" element
                         */
                        public org.apache.xmlbeans.XmlString xgetText12()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT12$14, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "Text12" element
                         */
                        public boolean isSetText12()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXT12$14) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "Text12" element
                         */
                        public void setText12(java.lang.String text12)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT12$14, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT12$14);
                            }
                            target.setStringValue(text12);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "Text12" element
                         */
                        public void xsetText12(org.apache.xmlbeans.XmlString text12)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT12$14, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT12$14);
                            }
                            target.set(text12);
                          }
                        }
                        
                        /**
                         * Unsets the "Text12" element
                         */
                        public void unsetText12()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXT12$14, 0);
                          }
                        }
                        
                        /**
                         * Gets the "TextAmount1" element
                         */
                        public java.lang.String getTextAmount1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTAMOUNT1$16, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "TextAmount1" element
                         */
                        public org.apache.xmlbeans.XmlString xgetTextAmount1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTAMOUNT1$16, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "TextAmount1" element
                         */
                        public boolean isSetTextAmount1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXTAMOUNT1$16) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "TextAmount1" element
                         */
                        public void setTextAmount1(java.lang.String textAmount1)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTAMOUNT1$16, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXTAMOUNT1$16);
                            }
                            target.setStringValue(textAmount1);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "TextAmount1" element
                         */
                        public void xsetTextAmount1(org.apache.xmlbeans.XmlString textAmount1)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTAMOUNT1$16, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXTAMOUNT1$16);
                            }
                            target.set(textAmount1);
                          }
                        }
                        
                        /**
                         * Unsets the "TextAmount1" element
                         */
                        public void unsetTextAmount1()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXTAMOUNT1$16, 0);
                          }
                        }
                        
                        /**
                         * Gets the "TextAmount2" element
                         */
                        public java.lang.String getTextAmount2()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTAMOUNT2$18, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "TextAmount2" element
                         */
                        public org.apache.xmlbeans.XmlString xgetTextAmount2()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTAMOUNT2$18, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "TextAmount2" element
                         */
                        public boolean isSetTextAmount2()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXTAMOUNT2$18) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "TextAmount2" element
                         */
                        public void setTextAmount2(java.lang.String textAmount2)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTAMOUNT2$18, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXTAMOUNT2$18);
                            }
                            target.setStringValue(textAmount2);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "TextAmount2" element
                         */
                        public void xsetTextAmount2(org.apache.xmlbeans.XmlString textAmount2)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTAMOUNT2$18, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXTAMOUNT2$18);
                            }
                            target.set(textAmount2);
                          }
                        }
                        
                        /**
                         * Unsets the "TextAmount2" element
                         */
                        public void unsetTextAmount2()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXTAMOUNT2$18, 0);
                          }
                        }
                        
                        /**
                         * Gets the "TextAmount3" element
                         */
                        public java.lang.String getTextAmount3()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTAMOUNT3$20, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "TextAmount3" element
                         */
                        public org.apache.xmlbeans.XmlString xgetTextAmount3()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTAMOUNT3$20, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "TextAmount3" element
                         */
                        public boolean isSetTextAmount3()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXTAMOUNT3$20) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "TextAmount3" element
                         */
                        public void setTextAmount3(java.lang.String textAmount3)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTAMOUNT3$20, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXTAMOUNT3$20);
                            }
                            target.setStringValue(textAmount3);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "TextAmount3" element
                         */
                        public void xsetTextAmount3(org.apache.xmlbeans.XmlString textAmount3)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTAMOUNT3$20, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXTAMOUNT3$20);
                            }
                            target.set(textAmount3);
                          }
                        }
                        
                        /**
                         * Unsets the "TextAmount3" element
                         */
                        public void unsetTextAmount3()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXTAMOUNT3$20, 0);
                          }
                        }
                        
                        /**
                         * Gets the "TextAmount4" element
                         */
                        public java.lang.String getTextAmount4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTAMOUNT4$22, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "TextAmount4" element
                         */
                        public org.apache.xmlbeans.XmlString xgetTextAmount4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTAMOUNT4$22, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * True if has "TextAmount4" element
                         */
                        public boolean isSetTextAmount4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            return get_store().count_elements(TEXTAMOUNT4$22) != 0;
                          }
                        }
                        
                        /**
                         * Sets the "TextAmount4" element
                         */
                        public void setTextAmount4(java.lang.String textAmount4)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTAMOUNT4$22, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXTAMOUNT4$22);
                            }
                            target.setStringValue(textAmount4);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "TextAmount4" element
                         */
                        public void xsetTextAmount4(org.apache.xmlbeans.XmlString textAmount4)
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTAMOUNT4$22, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXTAMOUNT4$22);
                            }
                            target.set(textAmount4);
                          }
                        }
                        
                        /**
                         * Unsets the "TextAmount4" element
                         */
                        public void unsetTextAmount4()
                        {
                          synchronized (monitor())
                          {
                            check_orphaned();
                            get_store().remove_element(TEXTAMOUNT4$22, 0);
                          }
                        }
                      }
                    }
                }
            }
        }
    }
}
