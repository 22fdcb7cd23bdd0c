/*
 * An XML document type.
 * Localname: VocaDocument
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * A document containing one VocaDocument(@) element.
 *
 * This is a complex type.
 */
public class VocaDocumentDocument1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1
{
    private static final long serialVersionUID = 1L;
    
    public VocaDocumentDocument1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName VOCADOCUMENTDOCUMENT1$0 = 
        new javax.xml.namespace.QName("", "VocaDocument");
    
    
    /**
     * Gets the "VocaDocument" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12 getVocaDocumentDocument1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12)get_store().find_element_user(VOCADOCUMENTDOCUMENT1$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VocaDocument" element
     */
    public void setVocaDocumentDocument1(dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12 vocaDocumentDocument1)
    {
        generatedSetterHelperImpl(vocaDocumentDocument1, VOCADOCUMENTDOCUMENT1$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "VocaDocument" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12 addNewVocaDocumentDocument1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12)get_store().add_element_user(VOCADOCUMENTDOCUMENT1$0);
            return target;
        }
    }
    /**
     * An XML VocaDocument(@).
     *
     * This is a complex type.
     */
    public static class VocaDocumentDocument1Impl2 extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12
    {
        private static final long serialVersionUID = 1L;
        
        public VocaDocumentDocument1Impl2(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName DATA$0 = 
            new javax.xml.namespace.QName("", "Data");
        
        
        /**
         * Gets the "Data" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12.Data getData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12.Data target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12.Data)get_store().find_element_user(DATA$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Data" element
         */
        public void setData(dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12.Data data)
        {
            generatedSetterHelperImpl(data, DATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Data" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12.Data addNewData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12.Data target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12.Data)get_store().add_element_user(DATA$0);
                return target;
            }
        }
        /**
         * An XML Data(@).
         *
         * This is a complex type.
         */
        public static class DataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocumentDocument12.Data
        {
            private static final long serialVersionUID = 1L;
            
            public DataImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName DOCUMENT$0 = 
                new javax.xml.namespace.QName("", "Document");
            
            
            /**
             * Gets the "Document" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType getDocument()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType)get_store().find_element_user(DOCUMENT$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Document" element
             */
            public void setDocument(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType document)
            {
                generatedSetterHelperImpl(document, DOCUMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "Document" element
             */
            public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType addNewDocument()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType)get_store().add_element_user(DOCUMENT$0);
                    return target;
                }
            }
        }
    }
}
