/*
 * An XML document type.
 * Localname: Finvoice
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * A document containing one Finvoice(@) element.
 *
 * This is a complex type.
 */
public interface FinvoiceDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type of the whole document. Every FinvoiceDocument.Factory method passes this
     * object to the type loader, which is how a created or parsed object comes back as this
     * interface. It is resolved once, when the interface is first initialized. The named type
     * system is loaded through this interface's own class loader, and the handle is then looked up
     * in it. resolveHandle returns a SchemaComponent, so the cast to SchemaType is needed. If the
     * lookup throws, initialization of the interface fails, and every later use of
     * FinvoiceDocument fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FinvoiceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("finvoice07a0doctype");
    
    /**
     * Gets the "Finvoice" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice getFinvoice();
    
    /**
     * Sets the "Finvoice" element
     */
    void setFinvoice(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice finvoice);
    
    /**
     * Appends and returns a new empty "Finvoice" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice addNewFinvoice();
    
    /**
     * An XML Finvoice(@).
     *
     * This is a complex type.
     */
    public interface Finvoice extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The schema type of the Finvoice element. It is resolved the same way as the document
         * type, from the same type system but with a different handle. Finvoice.Factory uses it to
         * build a stand-alone element object that has no document around it. To put content under
         * a document root, go through the document's setFinvoice or addNewFinvoice. Because it is
         * a separate static field, touching Finvoice.type initializes only Finvoice, not the outer
         * interface.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Finvoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("finvoicedf0delemtype");
        
        /**
         * Gets the "MessageTransmissionDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType getMessageTransmissionDetails();
        
        /**
         * True if has "MessageTransmissionDetails" element
         */
        boolean isSetMessageTransmissionDetails();
        
        /**
         * Sets the "MessageTransmissionDetails" element
         */
        void setMessageTransmissionDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType messageTransmissionDetails);
        
        /**
         * Appends and returns a new empty "MessageTransmissionDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType addNewMessageTransmissionDetails();
        
        /**
         * Unsets the "MessageTransmissionDetails" element
         */
        void unsetMessageTransmissionDetails();
        
        /**
         * Gets the "SellerPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType getSellerPartyDetails();
        
        /**
         * Sets the "SellerPartyDetails" element
         */
        void setSellerPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType sellerPartyDetails);
        
        /**
         * Appends and returns a new empty "SellerPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType addNewSellerPartyDetails();
        
        /**
         * Gets the "SellerOrganisationUnitNumber" element
         */
        java.lang.String getSellerOrganisationUnitNumber();
        
        /**
         * Gets (as xml) the "SellerOrganisationUnitNumber" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerOrganisationUnitNumber();
        
        /**
         * True if has "SellerOrganisationUnitNumber" element
         */
        boolean isSetSellerOrganisationUnitNumber();
        
        /**
         * Sets the "SellerOrganisationUnitNumber" element
         */
        void setSellerOrganisationUnitNumber(java.lang.String sellerOrganisationUnitNumber);
        
        /**
         * Sets (as xml) the "SellerOrganisationUnitNumber" element
         */
        void xsetSellerOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerOrganisationUnitNumber);
        
        /**
         * Unsets the "SellerOrganisationUnitNumber" element
         */
        void unsetSellerOrganisationUnitNumber();
        
        /**
         * Gets the "SellerSiteCode" element
         */
        java.lang.String getSellerSiteCode();
        
        /**
         * Gets (as xml) the "SellerSiteCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerSiteCode();
        
        /**
         * True if has "SellerSiteCode" element
         */
        boolean isSetSellerSiteCode();
        
        /**
         * Sets the "SellerSiteCode" element
         */
        void setSellerSiteCode(java.lang.String sellerSiteCode);
        
        /**
         * Sets (as xml) the "SellerSiteCode" element
         */
        void xsetSellerSiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerSiteCode);
        
        /**
         * Unsets the "SellerSiteCode" element
         */
        void unsetSellerSiteCode();
        
        /**
         * Gets the "SellerContactPersonName" element
         */
        java.lang.String getSellerContactPersonName();
        
        /**
         * Gets (as xml) the "SellerContactPersonName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerContactPersonName();
        
        /**
         * True if has "SellerContactPersonName" element
         */
        boolean isSetSellerContactPersonName();
        
        /**
         * Sets the "SellerContactPersonName" element
         */
        void setSellerContactPersonName(java.lang.String sellerContactPersonName);
        
        /**
         * Sets (as xml) the "SellerContactPersonName" element
         */
        void xsetSellerContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerContactPersonName);
        
        /**
         * Unsets the "SellerContactPersonName" element
         */
        void unsetSellerContactPersonName();
        
        /**
         * Gets a List of "SellerContactPersonFunction" elements
         */
        java.util.List<java.lang.String> getSellerContactPersonFunctionList();
        
        /**
         * Gets array of all "SellerContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getSellerContactPersonFunctionArray();
        
        /**
         * Gets ith "SellerContactPersonFunction" element
         */
        java.lang.String getSellerContactPersonFunctionArray(int i);
        
        /**
         * Gets (as xml) a List of "SellerContactPersonFunction" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSellerContactPersonFunctionList();
        
        /**
         * Gets (as xml) array of all "SellerContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSellerContactPersonFunctionArray();
        
        /**
         * Gets (as xml) ith "SellerContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerContactPersonFunctionArray(int i);
        
        /**
         * Returns number of "SellerContactPersonFunction" element
         */
        int sizeOfSellerContactPersonFunctionArray();
        
        /**
         * Sets array of all "SellerContactPersonFunction" element
         */
        void setSellerContactPersonFunctionArray(java.lang.String[] sellerContactPersonFunctionArray);
        
        /**
         * Sets ith "SellerContactPersonFunction" element
         */
        void setSellerContactPersonFunctionArray(int i, java.lang.String sellerContactPersonFunction);
        
        /**
         * Sets (as xml) array of all "SellerContactPersonFunction" element
         */
        void xsetSellerContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] sellerContactPersonFunctionArray);
        
        /**
         * Sets (as xml) ith "SellerContactPersonFunction" element
         */
        void xsetSellerContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerContactPersonFunction);
        
        /**
         * Inserts the value as the ith "SellerContactPersonFunction" element
         */
        void insertSellerContactPersonFunction(int i, java.lang.String sellerContactPersonFunction);
        
        /**
         * Appends the value as the last "SellerContactPersonFunction" element
         */
        void addSellerContactPersonFunction(java.lang.String sellerContactPersonFunction);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SellerContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSellerContactPersonFunction(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SellerContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSellerContactPersonFunction();
        
        /**
         * Removes the ith "SellerContactPersonFunction" element
         */
        void removeSellerContactPersonFunction(int i);
        
        /**
         * Gets a List of "SellerContactPersonDepartment" elements
         */
        java.util.List<java.lang.String> getSellerContactPersonDepartmentList();
        
        /**
         * Gets array of all "SellerContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getSellerContactPersonDepartmentArray();
        
        /**
         * Gets ith "SellerContactPersonDepartment" element
         */
        java.lang.String getSellerContactPersonDepartmentArray(int i);
        
        /**
         * Gets (as xml) a List of "SellerContactPersonDepartment" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSellerContactPersonDepartmentList();
        
        /**
         * Gets (as xml) array of all "SellerContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSellerContactPersonDepartmentArray();
        
        /**
         * Gets (as xml) ith "SellerContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerContactPersonDepartmentArray(int i);
        
        /**
         * Returns number of "SellerContactPersonDepartment" element
         */
        int sizeOfSellerContactPersonDepartmentArray();
        
        /**
         * Sets array of all "SellerContactPersonDepartment" element
         */
        void setSellerContactPersonDepartmentArray(java.lang.String[] sellerContactPersonDepartmentArray);
        
        /**
         * Sets ith "SellerContactPersonDepartment" element
         */
        void setSellerContactPersonDepartmentArray(int i, java.lang.String sellerContactPersonDepartment);
        
        /**
         * Sets (as xml) array of all "SellerContactPersonDepartment" element
         */
        void xsetSellerContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] sellerContactPersonDepartmentArray);
        
        /**
         * Sets (as xml) ith "SellerContactPersonDepartment" element
         */
        void xsetSellerContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerContactPersonDepartment);
        
        /**
         * Inserts the value as the ith "SellerContactPersonDepartment" element
         */
        void insertSellerContactPersonDepartment(int i, java.lang.String sellerContactPersonDepartment);
        
        /**
         * Appends the value as the last "SellerContactPersonDepartment" element
         */
        void addSellerContactPersonDepartment(java.lang.String sellerContactPersonDepartment);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SellerContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSellerContactPersonDepartment(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SellerContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSellerContactPersonDepartment();
        
        /**
         * Removes the ith "SellerContactPersonDepartment" element
         */
        void removeSellerContactPersonDepartment(int i);
        
        /**
         * Gets the "SellerCommunicationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType getSellerCommunicationDetails();
        
        /**
         * True if has "SellerCommunicationDetails" element
         */
        boolean isSetSellerCommunicationDetails();
        
        /**
         * Sets the "SellerCommunicationDetails" element
         */
        void setSellerCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType sellerCommunicationDetails);
        
        /**
         * Appends and returns a new empty "SellerCommunicationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType addNewSellerCommunicationDetails();
        
        /**
         * Unsets the "SellerCommunicationDetails" element
         */
        void unsetSellerCommunicationDetails();
        
        /**
         * Gets the "SellerInformationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType getSellerInformationDetails();
        
        /**
         * True if has "SellerInformationDetails" element
         */
        boolean isSetSellerInformationDetails();
        
        /**
         * Sets the "SellerInformationDetails" element
         */
        void setSellerInformationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType sellerInformationDetails);
        
        /**
         * Appends and returns a new empty "SellerInformationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType addNewSellerInformationDetails();
        
        /**
         * Unsets the "SellerInformationDetails" element
         */
        void unsetSellerInformationDetails();
        
        /**
         * Gets the "InvoiceSenderPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType getInvoiceSenderPartyDetails();
        
        /**
         * True if has "InvoiceSenderPartyDetails" element
         */
        boolean isSetInvoiceSenderPartyDetails();
        
        /**
         * Sets the "InvoiceSenderPartyDetails" element
         */
        void setInvoiceSenderPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType invoiceSenderPartyDetails);
        
        /**
         * Appends and returns a new empty "InvoiceSenderPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType addNewInvoiceSenderPartyDetails();
        
        /**
         * Unsets the "InvoiceSenderPartyDetails" element
         */
        void unsetInvoiceSenderPartyDetails();
        
        /**
         * Gets the "InvoiceRecipientPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType getInvoiceRecipientPartyDetails();
        
        /**
         * True if has "InvoiceRecipientPartyDetails" element
         */
        boolean isSetInvoiceRecipientPartyDetails();
        
        /**
         * Sets the "InvoiceRecipientPartyDetails" element
         */
        void setInvoiceRecipientPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType invoiceRecipientPartyDetails);
        
        /**
         * Appends and returns a new empty "InvoiceRecipientPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType addNewInvoiceRecipientPartyDetails();
        
        /**
         * Unsets the "InvoiceRecipientPartyDetails" element
         */
        void unsetInvoiceRecipientPartyDetails();
        
        /**
         * Gets the "InvoiceRecipientOrganisationUnitNumber" element
         */
        java.lang.String getInvoiceRecipientOrganisationUnitNumber();
        
        /**
         * Gets (as xml) the "InvoiceRecipientOrganisationUnitNumber" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientOrganisationUnitNumber();
        
        /**
         * True if has "InvoiceRecipientOrganisationUnitNumber" element
         */
        boolean isSetInvoiceRecipientOrganisationUnitNumber();
        
        /**
         * Sets the "InvoiceRecipientOrganisationUnitNumber" element
         */
        void setInvoiceRecipientOrganisationUnitNumber(java.lang.String invoiceRecipientOrganisationUnitNumber);
        
        /**
         * Sets (as xml) the "InvoiceRecipientOrganisationUnitNumber" element
         */
        void xsetInvoiceRecipientOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientOrganisationUnitNumber);
        
        /**
         * Unsets the "InvoiceRecipientOrganisationUnitNumber" element
         */
        void unsetInvoiceRecipientOrganisationUnitNumber();
        
        /**
         * Gets the "InvoiceRecipientSiteCode" element
         */
        java.lang.String getInvoiceRecipientSiteCode();
        
        /**
         * Gets (as xml) the "InvoiceRecipientSiteCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientSiteCode();
        
        /**
         * True if has "InvoiceRecipientSiteCode" element
         */
        boolean isSetInvoiceRecipientSiteCode();
        
        /**
         * Sets the "InvoiceRecipientSiteCode" element
         */
        void setInvoiceRecipientSiteCode(java.lang.String invoiceRecipientSiteCode);
        
        /**
         * Sets (as xml) the "InvoiceRecipientSiteCode" element
         */
        void xsetInvoiceRecipientSiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientSiteCode);
        
        /**
         * Unsets the "InvoiceRecipientSiteCode" element
         */
        void unsetInvoiceRecipientSiteCode();
        
        /**
         * Gets the "InvoiceRecipientContactPersonName" element
         */
        java.lang.String getInvoiceRecipientContactPersonName();
        
        /**
         * Gets (as xml) the "InvoiceRecipientContactPersonName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientContactPersonName();
        
        /**
         * True if has "InvoiceRecipientContactPersonName" element
         */
        boolean isSetInvoiceRecipientContactPersonName();
        
        /**
         * Sets the "InvoiceRecipientContactPersonName" element
         */
        void setInvoiceRecipientContactPersonName(java.lang.String invoiceRecipientContactPersonName);
        
        /**
         * Sets (as xml) the "InvoiceRecipientContactPersonName" element
         */
        void xsetInvoiceRecipientContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientContactPersonName);
        
        /**
         * Unsets the "InvoiceRecipientContactPersonName" element
         */
        void unsetInvoiceRecipientContactPersonName();
        
        /**
         * Gets a List of "InvoiceRecipientContactPersonFunction" elements
         */
        java.util.List<java.lang.String> getInvoiceRecipientContactPersonFunctionList();
        
        /**
         * Gets array of all "InvoiceRecipientContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getInvoiceRecipientContactPersonFunctionArray();
        
        /**
         * Gets ith "InvoiceRecipientContactPersonFunction" element
         */
        java.lang.String getInvoiceRecipientContactPersonFunctionArray(int i);
        
        /**
         * Gets (as xml) a List of "InvoiceRecipientContactPersonFunction" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetInvoiceRecipientContactPersonFunctionList();
        
        /**
         * Gets (as xml) array of all "InvoiceRecipientContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetInvoiceRecipientContactPersonFunctionArray();
        
        /**
         * Gets (as xml) ith "InvoiceRecipientContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientContactPersonFunctionArray(int i);
        
        /**
         * Returns number of "InvoiceRecipientContactPersonFunction" element
         */
        int sizeOfInvoiceRecipientContactPersonFunctionArray();
        
        /**
         * Sets array of all "InvoiceRecipientContactPersonFunction" element
         */
        void setInvoiceRecipientContactPersonFunctionArray(java.lang.String[] invoiceRecipientContactPersonFunctionArray);
        
        /**
         * Sets ith "InvoiceRecipientContactPersonFunction" element
         */
        void setInvoiceRecipientContactPersonFunctionArray(int i, java.lang.String invoiceRecipientContactPersonFunction);
        
        /**
         * Sets (as xml) array of all "InvoiceRecipientContactPersonFunction" element
         */
        void xsetInvoiceRecipientContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] invoiceRecipientContactPersonFunctionArray);
        
        /**
         * Sets (as xml) ith "InvoiceRecipientContactPersonFunction" element
         */
        void xsetInvoiceRecipientContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientContactPersonFunction);
        
        /**
         * Inserts the value as the ith "InvoiceRecipientContactPersonFunction" element
         */
        void insertInvoiceRecipientContactPersonFunction(int i, java.lang.String invoiceRecipientContactPersonFunction);
        
        /**
         * Appends the value as the last "InvoiceRecipientContactPersonFunction" element
         */
        void addInvoiceRecipientContactPersonFunction(java.lang.String invoiceRecipientContactPersonFunction);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewInvoiceRecipientContactPersonFunction(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewInvoiceRecipientContactPersonFunction();
        
        /**
         * Removes the ith "InvoiceRecipientContactPersonFunction" element
         */
        void removeInvoiceRecipientContactPersonFunction(int i);
        
        /**
         * Gets a List of "InvoiceRecipientContactPersonDepartment" elements
         */
        java.util.List<java.lang.String> getInvoiceRecipientContactPersonDepartmentList();
        
        /**
         * Gets array of all "InvoiceRecipientContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getInvoiceRecipientContactPersonDepartmentArray();
        
        /**
         * Gets ith "InvoiceRecipientContactPersonDepartment" element
         */
        java.lang.String getInvoiceRecipientContactPersonDepartmentArray(int i);
        
        /**
         * Gets (as xml) a List of "InvoiceRecipientContactPersonDepartment" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetInvoiceRecipientContactPersonDepartmentList();
        
        /**
         * Gets (as xml) array of all "InvoiceRecipientContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetInvoiceRecipientContactPersonDepartmentArray();
        
        /**
         * Gets (as xml) ith "InvoiceRecipientContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientContactPersonDepartmentArray(int i);
        
        /**
         * Returns number of "InvoiceRecipientContactPersonDepartment" element
         */
        int sizeOfInvoiceRecipientContactPersonDepartmentArray();
        
        /**
         * Sets array of all "InvoiceRecipientContactPersonDepartment" element
         */
        void setInvoiceRecipientContactPersonDepartmentArray(java.lang.String[] invoiceRecipientContactPersonDepartmentArray);
        
        /**
         * Sets ith "InvoiceRecipientContactPersonDepartment" element
         */
        void setInvoiceRecipientContactPersonDepartmentArray(int i, java.lang.String invoiceRecipientContactPersonDepartment);
        
        /**
         * Sets (as xml) array of all "InvoiceRecipientContactPersonDepartment" element
         */
        void xsetInvoiceRecipientContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] invoiceRecipientContactPersonDepartmentArray);
        
        /**
         * Sets (as xml) ith "InvoiceRecipientContactPersonDepartment" element
         */
        void xsetInvoiceRecipientContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientContactPersonDepartment);
        
        /**
         * Inserts the value as the ith "InvoiceRecipientContactPersonDepartment" element
         */
        void insertInvoiceRecipientContactPersonDepartment(int i, java.lang.String invoiceRecipientContactPersonDepartment);
        
        /**
         * Appends the value as the last "InvoiceRecipientContactPersonDepartment" element
         */
        void addInvoiceRecipientContactPersonDepartment(java.lang.String invoiceRecipientContactPersonDepartment);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewInvoiceRecipientContactPersonDepartment(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewInvoiceRecipientContactPersonDepartment();
        
        /**
         * Removes the ith "InvoiceRecipientContactPersonDepartment" element
         */
        void removeInvoiceRecipientContactPersonDepartment(int i);
        
        /**
         * Gets the "InvoiceRecipientLanguageCode" element
         */
        java.lang.String getInvoiceRecipientLanguageCode();
        
        /**
         * Gets (as xml) the "InvoiceRecipientLanguageCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType xgetInvoiceRecipientLanguageCode();
        
        /**
         * True if has "InvoiceRecipientLanguageCode" element
         */
        boolean isSetInvoiceRecipientLanguageCode();
        
        /**
         * Sets the "InvoiceRecipientLanguageCode" element
         */
        void setInvoiceRecipientLanguageCode(java.lang.String invoiceRecipientLanguageCode);
        
        /**
         * Sets (as xml) the "InvoiceRecipientLanguageCode" element
         */
        void xsetInvoiceRecipientLanguageCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType invoiceRecipientLanguageCode);
        
        /**
         * Unsets the "InvoiceRecipientLanguageCode" element
         */
        void unsetInvoiceRecipientLanguageCode();
        
        /**
         * Gets the "InvoiceRecipientCommunicationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType getInvoiceRecipientCommunicationDetails();
        
        /**
         * True if has "InvoiceRecipientCommunicationDetails" element
         */
        boolean isSetInvoiceRecipientCommunicationDetails();
        
        /**
         * Sets the "InvoiceRecipientCommunicationDetails" element
         */
        void setInvoiceRecipientCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType invoiceRecipientCommunicationDetails);
        
        /**
         * Appends and returns a new empty "InvoiceRecipientCommunicationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType addNewInvoiceRecipientCommunicationDetails();
        
        /**
         * Unsets the "InvoiceRecipientCommunicationDetails" element
         */
        void unsetInvoiceRecipientCommunicationDetails();
        
        /**
         * Gets the "BuyerPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType getBuyerPartyDetails();
        
        /**
         * Sets the "BuyerPartyDetails" element
         */
        void setBuyerPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType buyerPartyDetails);
        
        /**
         * Appends and returns a new empty "BuyerPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType addNewBuyerPartyDetails();
        
        /**
         * Gets the "BuyerOrganisationUnitNumber" element
         */
        java.lang.String getBuyerOrganisationUnitNumber();
        
        /**
         * Gets (as xml) the "BuyerOrganisationUnitNumber" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerOrganisationUnitNumber();
        
        /**
         * True if has "BuyerOrganisationUnitNumber" element
         */
        boolean isSetBuyerOrganisationUnitNumber();
        
        /**
         * Sets the "BuyerOrganisationUnitNumber" element
         */
        void setBuyerOrganisationUnitNumber(java.lang.String buyerOrganisationUnitNumber);
        
        /**
         * Sets (as xml) the "BuyerOrganisationUnitNumber" element
         */
        void xsetBuyerOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerOrganisationUnitNumber);
        
        /**
         * Unsets the "BuyerOrganisationUnitNumber" element
         */
        void unsetBuyerOrganisationUnitNumber();
        
        /**
         * Gets the "BuyerSiteCode" element
         */
        java.lang.String getBuyerSiteCode();
        
        /**
         * Gets (as xml) the "BuyerSiteCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerSiteCode();
        
        /**
         * True if has "BuyerSiteCode" element
         */
        boolean isSetBuyerSiteCode();
        
        /**
         * Sets the "BuyerSiteCode" element
         */
        void setBuyerSiteCode(java.lang.String buyerSiteCode);
        
        /**
         * Sets (as xml) the "BuyerSiteCode" element
         */
        void xsetBuyerSiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerSiteCode);
        
        /**
         * Unsets the "BuyerSiteCode" element
         */
        void unsetBuyerSiteCode();
        
        /**
         * Gets the "BuyerContactPersonName" element
         */
        java.lang.String getBuyerContactPersonName();
        
        /**
         * Gets (as xml) the "BuyerContactPersonName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerContactPersonName();
        
        /**
         * True if has "BuyerContactPersonName" element
         */
        boolean isSetBuyerContactPersonName();
        
        /**
         * Sets the "BuyerContactPersonName" element
         */
        void setBuyerContactPersonName(java.lang.String buyerContactPersonName);
        
        /**
         * Sets (as xml) the "BuyerContactPersonName" element
         */
        void xsetBuyerContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerContactPersonName);
        
        /**
         * Unsets the "BuyerContactPersonName" element
         */
        void unsetBuyerContactPersonName();
        
        /**
         * Gets a List of "BuyerContactPersonFunction" elements
         */
        java.util.List<java.lang.String> getBuyerContactPersonFunctionList();
        
        /**
         * Gets array of all "BuyerContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getBuyerContactPersonFunctionArray();
        
        /**
         * Gets ith "BuyerContactPersonFunction" element
         */
        java.lang.String getBuyerContactPersonFunctionArray(int i);
        
        /**
         * Gets (as xml) a List of "BuyerContactPersonFunction" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetBuyerContactPersonFunctionList();
        
        /**
         * Gets (as xml) array of all "BuyerContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetBuyerContactPersonFunctionArray();
        
        /**
         * Gets (as xml) ith "BuyerContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerContactPersonFunctionArray(int i);
        
        /**
         * Returns number of "BuyerContactPersonFunction" element
         */
        int sizeOfBuyerContactPersonFunctionArray();
        
        /**
         * Sets array of all "BuyerContactPersonFunction" element
         */
        void setBuyerContactPersonFunctionArray(java.lang.String[] buyerContactPersonFunctionArray);
        
        /**
         * Sets ith "BuyerContactPersonFunction" element
         */
        void setBuyerContactPersonFunctionArray(int i, java.lang.String buyerContactPersonFunction);
        
        /**
         * Sets (as xml) array of all "BuyerContactPersonFunction" element
         */
        void xsetBuyerContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] buyerContactPersonFunctionArray);
        
        /**
         * Sets (as xml) ith "BuyerContactPersonFunction" element
         */
        void xsetBuyerContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerContactPersonFunction);
        
        /**
         * Inserts the value as the ith "BuyerContactPersonFunction" element
         */
        void insertBuyerContactPersonFunction(int i, java.lang.String buyerContactPersonFunction);
        
        /**
         * Appends the value as the last "BuyerContactPersonFunction" element
         */
        void addBuyerContactPersonFunction(java.lang.String buyerContactPersonFunction);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "BuyerContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewBuyerContactPersonFunction(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "BuyerContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewBuyerContactPersonFunction();
        
        /**
         * Removes the ith "BuyerContactPersonFunction" element
         */
        void removeBuyerContactPersonFunction(int i);
        
        /**
         * Gets a List of "BuyerContactPersonDepartment" elements
         */
        java.util.List<java.lang.String> getBuyerContactPersonDepartmentList();
        
        /**
         * Gets array of all "BuyerContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getBuyerContactPersonDepartmentArray();
        
        /**
         * Gets ith "BuyerContactPersonDepartment" element
         */
        java.lang.String getBuyerContactPersonDepartmentArray(int i);
        
        /**
         * Gets (as xml) a List of "BuyerContactPersonDepartment" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetBuyerContactPersonDepartmentList();
        
        /**
         * Gets (as xml) array of all "BuyerContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetBuyerContactPersonDepartmentArray();
        
        /**
         * Gets (as xml) ith "BuyerContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerContactPersonDepartmentArray(int i);
        
        /**
         * Returns number of "BuyerContactPersonDepartment" element
         */
        int sizeOfBuyerContactPersonDepartmentArray();
        
        /**
         * Sets array of all "BuyerContactPersonDepartment" element
         */
        void setBuyerContactPersonDepartmentArray(java.lang.String[] buyerContactPersonDepartmentArray);
        
        /**
         * Sets ith "BuyerContactPersonDepartment" element
         */
        void setBuyerContactPersonDepartmentArray(int i, java.lang.String buyerContactPersonDepartment);
        
        /**
         * Sets (as xml) array of all "BuyerContactPersonDepartment" element
         */
        void xsetBuyerContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] buyerContactPersonDepartmentArray);
        
        /**
         * Sets (as xml) ith "BuyerContactPersonDepartment" element
         */
        void xsetBuyerContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerContactPersonDepartment);
        
        /**
         * Inserts the value as the ith "BuyerContactPersonDepartment" element
         */
        void insertBuyerContactPersonDepartment(int i, java.lang.String buyerContactPersonDepartment);
        
        /**
         * Appends the value as the last "BuyerContactPersonDepartment" element
         */
        void addBuyerContactPersonDepartment(java.lang.String buyerContactPersonDepartment);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "BuyerContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewBuyerContactPersonDepartment(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "BuyerContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewBuyerContactPersonDepartment();
        
        /**
         * Removes the ith "BuyerContactPersonDepartment" element
         */
        void removeBuyerContactPersonDepartment(int i);
        
        /**
         * Gets the "BuyerCommunicationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType getBuyerCommunicationDetails();
        
        /**
         * True if has "BuyerCommunicationDetails" element
         */
        boolean isSetBuyerCommunicationDetails();
        
        /**
         * Sets the "BuyerCommunicationDetails" element
         */
        void setBuyerCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType buyerCommunicationDetails);
        
        /**
         * Appends and returns a new empty "BuyerCommunicationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType addNewBuyerCommunicationDetails();
        
        /**
         * Unsets the "BuyerCommunicationDetails" element
         */
        void unsetBuyerCommunicationDetails();
        
        /**
         * Gets the "DeliveryPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType getDeliveryPartyDetails();
        
        /**
         * True if has "DeliveryPartyDetails" element
         */
        boolean isSetDeliveryPartyDetails();
        
        /**
         * Sets the "DeliveryPartyDetails" element
         */
        void setDeliveryPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType deliveryPartyDetails);
        
        /**
         * Appends and returns a new empty "DeliveryPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType addNewDeliveryPartyDetails();
        
        /**
         * Unsets the "DeliveryPartyDetails" element
         */
        void unsetDeliveryPartyDetails();
        
        /**
         * Gets the "DeliveryOrganisationUnitNumber" element
         */
        java.lang.String getDeliveryOrganisationUnitNumber();
        
        /**
         * Gets (as xml) the "DeliveryOrganisationUnitNumber" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryOrganisationUnitNumber();
        
        /**
         * True if has "DeliveryOrganisationUnitNumber" element
         */
        boolean isSetDeliveryOrganisationUnitNumber();
        
        /**
         * Sets the "DeliveryOrganisationUnitNumber" element
         */
        void setDeliveryOrganisationUnitNumber(java.lang.String deliveryOrganisationUnitNumber);
        
        /**
         * Sets (as xml) the "DeliveryOrganisationUnitNumber" element
         */
        void xsetDeliveryOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryOrganisationUnitNumber);
        
        /**
         * Unsets the "DeliveryOrganisationUnitNumber" element
         */
        void unsetDeliveryOrganisationUnitNumber();
        
        /**
         * Gets the "DeliverySiteCode" element
         */
        java.lang.String getDeliverySiteCode();
        
        /**
         * Gets (as xml) the "DeliverySiteCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliverySiteCode();
        
        /**
         * True if has "DeliverySiteCode" element
         */
        boolean isSetDeliverySiteCode();
        
        /**
         * Sets the "DeliverySiteCode" element
         */
        void setDeliverySiteCode(java.lang.String deliverySiteCode);
        
        /**
         * Sets (as xml) the "DeliverySiteCode" element
         */
        void xsetDeliverySiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliverySiteCode);
        
        /**
         * Unsets the "DeliverySiteCode" element
         */
        void unsetDeliverySiteCode();
        
        /**
         * Gets the "DeliveryContactPersonName" element
         */
        java.lang.String getDeliveryContactPersonName();
        
        /**
         * Gets (as xml) the "DeliveryContactPersonName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryContactPersonName();
        
        /**
         * True if has "DeliveryContactPersonName" element
         */
        boolean isSetDeliveryContactPersonName();
        
        /**
         * Sets the "DeliveryContactPersonName" element
         */
        void setDeliveryContactPersonName(java.lang.String deliveryContactPersonName);
        
        /**
         * Sets (as xml) the "DeliveryContactPersonName" element
         */
        void xsetDeliveryContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryContactPersonName);
        
        /**
         * Unsets the "DeliveryContactPersonName" element
         */
        void unsetDeliveryContactPersonName();
        
        /**
         * Gets a List of "DeliveryContactPersonFunction" elements
         */
        java.util.List<java.lang.String> getDeliveryContactPersonFunctionList();
        
        /**
         * Gets array of all "DeliveryContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getDeliveryContactPersonFunctionArray();
        
        /**
         * Gets ith "DeliveryContactPersonFunction" element
         */
        java.lang.String getDeliveryContactPersonFunctionArray(int i);
        
        /**
         * Gets (as xml) a List of "DeliveryContactPersonFunction" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetDeliveryContactPersonFunctionList();
        
        /**
         * Gets (as xml) array of all "DeliveryContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetDeliveryContactPersonFunctionArray();
        
        /**
         * Gets (as xml) ith "DeliveryContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryContactPersonFunctionArray(int i);
        
        /**
         * Returns number of "DeliveryContactPersonFunction" element
         */
        int sizeOfDeliveryContactPersonFunctionArray();
        
        /**
         * Sets array of all "DeliveryContactPersonFunction" element
         */
        void setDeliveryContactPersonFunctionArray(java.lang.String[] deliveryContactPersonFunctionArray);
        
        /**
         * Sets ith "DeliveryContactPersonFunction" element
         */
        void setDeliveryContactPersonFunctionArray(int i, java.lang.String deliveryContactPersonFunction);
        
        /**
         * Sets (as xml) array of all "DeliveryContactPersonFunction" element
         */
        void xsetDeliveryContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] deliveryContactPersonFunctionArray);
        
        /**
         * Sets (as xml) ith "DeliveryContactPersonFunction" element
         */
        void xsetDeliveryContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryContactPersonFunction);
        
        /**
         * Inserts the value as the ith "DeliveryContactPersonFunction" element
         */
        void insertDeliveryContactPersonFunction(int i, java.lang.String deliveryContactPersonFunction);
        
        /**
         * Appends the value as the last "DeliveryContactPersonFunction" element
         */
        void addDeliveryContactPersonFunction(java.lang.String deliveryContactPersonFunction);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DeliveryContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewDeliveryContactPersonFunction(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DeliveryContactPersonFunction" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewDeliveryContactPersonFunction();
        
        /**
         * Removes the ith "DeliveryContactPersonFunction" element
         */
        void removeDeliveryContactPersonFunction(int i);
        
        /**
         * Gets a List of "DeliveryContactPersonDepartment" elements
         */
        java.util.List<java.lang.String> getDeliveryContactPersonDepartmentList();
        
        /**
         * Gets array of all "DeliveryContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getDeliveryContactPersonDepartmentArray();
        
        /**
         * Gets ith "DeliveryContactPersonDepartment" element
         */
        java.lang.String getDeliveryContactPersonDepartmentArray(int i);
        
        /**
         * Gets (as xml) a List of "DeliveryContactPersonDepartment" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetDeliveryContactPersonDepartmentList();
        
        /**
         * Gets (as xml) array of all "DeliveryContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetDeliveryContactPersonDepartmentArray();
        
        /**
         * Gets (as xml) ith "DeliveryContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryContactPersonDepartmentArray(int i);
        
        /**
         * Returns number of "DeliveryContactPersonDepartment" element
         */
        int sizeOfDeliveryContactPersonDepartmentArray();
        
        /**
         * Sets array of all "DeliveryContactPersonDepartment" element
         */
        void setDeliveryContactPersonDepartmentArray(java.lang.String[] deliveryContactPersonDepartmentArray);
        
        /**
         * Sets ith "DeliveryContactPersonDepartment" element
         */
        void setDeliveryContactPersonDepartmentArray(int i, java.lang.String deliveryContactPersonDepartment);
        
        /**
         * Sets (as xml) array of all "DeliveryContactPersonDepartment" element
         */
        void xsetDeliveryContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] deliveryContactPersonDepartmentArray);
        
        /**
         * Sets (as xml) ith "DeliveryContactPersonDepartment" element
         */
        void xsetDeliveryContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryContactPersonDepartment);
        
        /**
         * Inserts the value as the ith "DeliveryContactPersonDepartment" element
         */
        void insertDeliveryContactPersonDepartment(int i, java.lang.String deliveryContactPersonDepartment);
        
        /**
         * Appends the value as the last "DeliveryContactPersonDepartment" element
         */
        void addDeliveryContactPersonDepartment(java.lang.String deliveryContactPersonDepartment);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DeliveryContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewDeliveryContactPersonDepartment(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DeliveryContactPersonDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewDeliveryContactPersonDepartment();
        
        /**
         * Removes the ith "DeliveryContactPersonDepartment" element
         */
        void removeDeliveryContactPersonDepartment(int i);
        
        /**
         * Gets the "DeliveryCommunicationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType getDeliveryCommunicationDetails();
        
        /**
         * True if has "DeliveryCommunicationDetails" element
         */
        boolean isSetDeliveryCommunicationDetails();
        
        /**
         * Sets the "DeliveryCommunicationDetails" element
         */
        void setDeliveryCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType deliveryCommunicationDetails);
        
        /**
         * Appends and returns a new empty "DeliveryCommunicationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType addNewDeliveryCommunicationDetails();
        
        /**
         * Unsets the "DeliveryCommunicationDetails" element
         */
        void unsetDeliveryCommunicationDetails();
        
        /**
         * Gets the "DeliveryDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType getDeliveryDetails();
        
        /**
         * True if has "DeliveryDetails" element
         */
        boolean isSetDeliveryDetails();
        
        /**
         * Sets the "DeliveryDetails" element
         */
        void setDeliveryDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType deliveryDetails);
        
        /**
         * Appends and returns a new empty "DeliveryDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType addNewDeliveryDetails();
        
        /**
         * Unsets the "DeliveryDetails" element
         */
        void unsetDeliveryDetails();
        
        /**
         * Gets a List of "AnyPartyDetails" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType> getAnyPartyDetailsList();
        
        /**
         * Gets array of all "AnyPartyDetails" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType[] getAnyPartyDetailsArray();
        
        /**
         * Gets ith "AnyPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType getAnyPartyDetailsArray(int i);
        
        /**
         * Returns number of "AnyPartyDetails" element
         */
        int sizeOfAnyPartyDetailsArray();
        
        /**
         * Sets array of all "AnyPartyDetails" element
         */
        void setAnyPartyDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType[] anyPartyDetailsArray);
        
        /**
         * Sets ith "AnyPartyDetails" element
         */
        void setAnyPartyDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType anyPartyDetails);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "AnyPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType insertNewAnyPartyDetails(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "AnyPartyDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType addNewAnyPartyDetails();
        
        /**
         * Removes the ith "AnyPartyDetails" element
         */
        void removeAnyPartyDetails(int i);
        
        /**
         * Gets the "InvoiceDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType getInvoiceDetails();
        
        /**
         * Sets the "InvoiceDetails" element
         */
        void setInvoiceDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType invoiceDetails);
        
        /**
         * Appends and returns a new empty "InvoiceDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType addNewInvoiceDetails();
        
        /**
         * Gets the "PaymentStatusDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType getPaymentStatusDetails();
        
        /**
         * True if has "PaymentStatusDetails" element
         */
        boolean isSetPaymentStatusDetails();
        
        /**
         * Sets the "PaymentStatusDetails" element
         */
        void setPaymentStatusDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType paymentStatusDetails);
        
        /**
         * Appends and returns a new empty "PaymentStatusDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType addNewPaymentStatusDetails();
        
        /**
         * Unsets the "PaymentStatusDetails" element
         */
        void unsetPaymentStatusDetails();
        
        /**
         * Gets a List of "PartialPaymentDetails" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType> getPartialPaymentDetailsList();
        
        /**
         * Gets array of all "PartialPaymentDetails" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType[] getPartialPaymentDetailsArray();
        
        /**
         * Gets ith "PartialPaymentDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType getPartialPaymentDetailsArray(int i);
        
        /**
         * Returns number of "PartialPaymentDetails" element
         */
        int sizeOfPartialPaymentDetailsArray();
        
        /**
         * Sets array of all "PartialPaymentDetails" element
         */
        void setPartialPaymentDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType[] partialPaymentDetailsArray);
        
        /**
         * Sets ith "PartialPaymentDetails" element
         */
        void setPartialPaymentDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType partialPaymentDetails);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType insertNewPartialPaymentDetails(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "PartialPaymentDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType addNewPartialPaymentDetails();
        
        /**
         * Removes the ith "PartialPaymentDetails" element
         */
        void removePartialPaymentDetails(int i);
        
        /**
         * Gets the "FactoringAgreementDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType getFactoringAgreementDetails();
        
        /**
         * True if has "FactoringAgreementDetails" element
         */
        boolean isSetFactoringAgreementDetails();
        
        /**
         * Sets the "FactoringAgreementDetails" element
         */
        void setFactoringAgreementDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType factoringAgreementDetails);
        
        /**
         * Appends and returns a new empty "FactoringAgreementDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType addNewFactoringAgreementDetails();
        
        /**
         * Unsets the "FactoringAgreementDetails" element
         */
        void unsetFactoringAgreementDetails();
        
        /**
         * Gets the "VirtualBankBarcode" element
         */
        java.lang.String getVirtualBankBarcode();
        
        /**
         * Gets (as xml) the "VirtualBankBarcode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetVirtualBankBarcode();
        
        /**
         * True if has "VirtualBankBarcode" element
         */
        boolean isSetVirtualBankBarcode();
        
        /**
         * Sets the "VirtualBankBarcode" element
         */
        void setVirtualBankBarcode(java.lang.String virtualBankBarcode);
        
        /**
         * Sets (as xml) the "VirtualBankBarcode" element
         */
        void xsetVirtualBankBarcode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 virtualBankBarcode);
        
        /**
         * Unsets the "VirtualBankBarcode" element
         */
        void unsetVirtualBankBarcode();
        
        /**
         * Gets a List of "InvoiceRow" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType> getInvoiceRowList();
        
        /**
         * Gets array of all "InvoiceRow" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType[] getInvoiceRowArray();
        
        /**
         * Gets ith "InvoiceRow" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType getInvoiceRowArray(int i);
        
        /**
         * Returns number of "InvoiceRow" element
         */
        int sizeOfInvoiceRowArray();
        
        /**
         * Sets array of all "InvoiceRow" element
         */
        void setInvoiceRowArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType[] invoiceRowArray);
        
        /**
         * Sets ith "InvoiceRow" element
         */
        void setInvoiceRowArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType invoiceRow);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceRow" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType insertNewInvoiceRow(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceRow" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType addNewInvoiceRow();
        
        /**
         * Removes the ith "InvoiceRow" element
         */
        void removeInvoiceRow(int i);
        
        /**
         * Gets the "SpecificationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType getSpecificationDetails();
        
        /**
         * True if has "SpecificationDetails" element
         */
        boolean isSetSpecificationDetails();
        
        /**
         * Sets the "SpecificationDetails" element
         */
        void setSpecificationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType specificationDetails);
        
        /**
         * Appends and returns a new empty "SpecificationDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType addNewSpecificationDetails();
        
        /**
         * Unsets the "SpecificationDetails" element
         */
        void unsetSpecificationDetails();
        
        /**
         * Gets the "EpiDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType getEpiDetails();
        
        /**
         * Sets the "EpiDetails" element
         */
        void setEpiDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType epiDetails);
        
        /**
         * Appends and returns a new empty "EpiDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType addNewEpiDetails();
        
        /**
         * Gets a List of "InvoiceUrlNameText" elements
         */
        java.util.List<java.lang.String> getInvoiceUrlNameTextList();
        
        /**
         * Gets array of all "InvoiceUrlNameText" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getInvoiceUrlNameTextArray();
        
        /**
         * Gets ith "InvoiceUrlNameText" element
         */
        java.lang.String getInvoiceUrlNameTextArray(int i);
        
        /**
         * Gets (as xml) a List of "InvoiceUrlNameText" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetInvoiceUrlNameTextList();
        
        /**
         * Gets (as xml) array of all "InvoiceUrlNameText" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetInvoiceUrlNameTextArray();
        
        /**
         * Gets (as xml) ith "InvoiceUrlNameText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetInvoiceUrlNameTextArray(int i);
        
        /**
         * Returns number of "InvoiceUrlNameText" element
         */
        int sizeOfInvoiceUrlNameTextArray();
        
        /**
         * Sets array of all "InvoiceUrlNameText" element
         */
        void setInvoiceUrlNameTextArray(java.lang.String[] invoiceUrlNameTextArray);
        
        /**
         * Sets ith "InvoiceUrlNameText" element
         */
        void setInvoiceUrlNameTextArray(int i, java.lang.String invoiceUrlNameText);
        
        /**
         * Sets (as xml) array of all "InvoiceUrlNameText" element
         */
        void xsetInvoiceUrlNameTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] invoiceUrlNameTextArray);
        
        /**
         * Sets (as xml) ith "InvoiceUrlNameText" element
         */
        void xsetInvoiceUrlNameTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 invoiceUrlNameText);
        
        /**
         * Inserts the value as the ith "InvoiceUrlNameText" element
         */
        void insertInvoiceUrlNameText(int i, java.lang.String invoiceUrlNameText);
        
        /**
         * Appends the value as the last "InvoiceUrlNameText" element
         */
        void addInvoiceUrlNameText(java.lang.String invoiceUrlNameText);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceUrlNameText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewInvoiceUrlNameText(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceUrlNameText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewInvoiceUrlNameText();
        
        /**
         * Removes the ith "InvoiceUrlNameText" element
         */
        void removeInvoiceUrlNameText(int i);
        
        /**
         * Gets a List of "InvoiceUrlText" elements
         */
        java.util.List<java.lang.String> getInvoiceUrlTextList();
        
        /**
         * Gets array of all "InvoiceUrlText" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getInvoiceUrlTextArray();
        
        /**
         * Gets ith "InvoiceUrlText" element
         */
        java.lang.String getInvoiceUrlTextArray(int i);
        
        /**
         * Gets (as xml) a List of "InvoiceUrlText" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetInvoiceUrlTextList();
        
        /**
         * Gets (as xml) array of all "InvoiceUrlText" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetInvoiceUrlTextArray();
        
        /**
         * Gets (as xml) ith "InvoiceUrlText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetInvoiceUrlTextArray(int i);
        
        /**
         * Returns number of "InvoiceUrlText" element
         */
        int sizeOfInvoiceUrlTextArray();
        
        /**
         * Sets array of all "InvoiceUrlText" element
         */
        void setInvoiceUrlTextArray(java.lang.String[] invoiceUrlTextArray);
        
        /**
         * Sets ith "InvoiceUrlText" element
         */
        void setInvoiceUrlTextArray(int i, java.lang.String invoiceUrlText);
        
        /**
         * Sets (as xml) array of all "InvoiceUrlText" element
         */
        void xsetInvoiceUrlTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] invoiceUrlTextArray);
        
        /**
         * Sets (as xml) ith "InvoiceUrlText" element
         */
        void xsetInvoiceUrlTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 invoiceUrlText);
        
        /**
         * Inserts the value as the ith "InvoiceUrlText" element
         */
        void insertInvoiceUrlText(int i, java.lang.String invoiceUrlText);
        
        /**
         * Appends the value as the last "InvoiceUrlText" element
         */
        void addInvoiceUrlText(java.lang.String invoiceUrlText);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceUrlText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewInvoiceUrlText(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceUrlText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewInvoiceUrlText();
        
        /**
         * Removes the ith "InvoiceUrlText" element
         */
        void removeInvoiceUrlText(int i);
        
        /**
         * Gets the "StorageUrlText" element
         */
        java.lang.String getStorageUrlText();
        
        /**
         * Gets (as xml) the "StorageUrlText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetStorageUrlText();
        
        /**
         * True if has "StorageUrlText" element
         */
        boolean isSetStorageUrlText();
        
        /**
         * Sets the "StorageUrlText" element
         */
        void setStorageUrlText(java.lang.String storageUrlText);
        
        /**
         * Sets (as xml) the "StorageUrlText" element
         */
        void xsetStorageUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 storageUrlText);
        
        /**
         * Unsets the "StorageUrlText" element
         */
        void unsetStorageUrlText();
        
        /**
         * Gets the "LayOutIdentifier" element
         */
        java.lang.String getLayOutIdentifier();
        
        /**
         * Gets (as xml) the "LayOutIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetLayOutIdentifier();
        
        /**
         * True if has "LayOutIdentifier" element
         */
        boolean isSetLayOutIdentifier();
        
        /**
         * Sets the "LayOutIdentifier" element
         */
        void setLayOutIdentifier(java.lang.String layOutIdentifier);
        
        /**
         * Sets (as xml) the "LayOutIdentifier" element
         */
        void xsetLayOutIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 layOutIdentifier);
        
        /**
         * Unsets the "LayOutIdentifier" element
         */
        void unsetLayOutIdentifier();
        
        /**
         * Gets the "InvoiceSegmentIdentifier" element
         */
        java.lang.String getInvoiceSegmentIdentifier();
        
        /**
         * Gets (as xml) the "InvoiceSegmentIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceSegmentIdentifier();
        
        /**
         * True if has "InvoiceSegmentIdentifier" element
         */
        boolean isSetInvoiceSegmentIdentifier();
        
        /**
         * Sets the "InvoiceSegmentIdentifier" element
         */
        void setInvoiceSegmentIdentifier(java.lang.String invoiceSegmentIdentifier);
        
        /**
         * Sets (as xml) the "InvoiceSegmentIdentifier" element
         */
        void xsetInvoiceSegmentIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceSegmentIdentifier);
        
        /**
         * Unsets the "InvoiceSegmentIdentifier" element
         */
        void unsetInvoiceSegmentIdentifier();
        
        /**
         * Gets the "ControlStampText" element
         */
        java.lang.String getControlStampText();
        
        /**
         * Gets (as xml) the "ControlStampText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetControlStampText();
        
        /**
         * True if has "ControlStampText" element
         */
        boolean isSetControlStampText();
        
        /**
         * Sets the "ControlStampText" element
         */
        void setControlStampText(java.lang.String controlStampText);
        
        /**
         * Sets (as xml) the "ControlStampText" element
         */
        void xsetControlStampText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 controlStampText);
        
        /**
         * Unsets the "ControlStampText" element
         */
        void unsetControlStampText();
        
        /**
         * Gets the "AcceptanceStampText" element
         */
        java.lang.String getAcceptanceStampText();
        
        /**
         * Gets (as xml) the "AcceptanceStampText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetAcceptanceStampText();
        
        /**
         * True if has "AcceptanceStampText" element
         */
        boolean isSetAcceptanceStampText();
        
        /**
         * Sets the "AcceptanceStampText" element
         */
        void setAcceptanceStampText(java.lang.String acceptanceStampText);
        
        /**
         * Sets (as xml) the "AcceptanceStampText" element
         */
        void xsetAcceptanceStampText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 acceptanceStampText);
        
        /**
         * Unsets the "AcceptanceStampText" element
         */
        void unsetAcceptanceStampText();
        
        /**
         * Gets the "OriginalInvoiceFormat" element
         */
        java.lang.String getOriginalInvoiceFormat();
        
        /**
         * Gets (as xml) the "OriginalInvoiceFormat" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOriginalInvoiceFormat();
        
        /**
         * True if has "OriginalInvoiceFormat" element
         */
        boolean isSetOriginalInvoiceFormat();
        
        /**
         * Sets the "OriginalInvoiceFormat" element
         */
        void setOriginalInvoiceFormat(java.lang.String originalInvoiceFormat);
        
        /**
         * Sets (as xml) the "OriginalInvoiceFormat" element
         */
        void xsetOriginalInvoiceFormat(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 originalInvoiceFormat);
        
        /**
         * Unsets the "OriginalInvoiceFormat" element
         */
        void unsetOriginalInvoiceFormat();
        
        /**
         * Gets the "AttachmentMessageDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType getAttachmentMessageDetails();
        
        /**
         * True if has "AttachmentMessageDetails" element
         */
        boolean isSetAttachmentMessageDetails();
        
        /**
         * Sets the "AttachmentMessageDetails" element
         */
        void setAttachmentMessageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType attachmentMessageDetails);
        
        /**
         * Appends and returns a new empty "AttachmentMessageDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType addNewAttachmentMessageDetails();
        
        /**
         * Unsets the "AttachmentMessageDetails" element
         */
        void unsetAttachmentMessageDetails();
        
        /**
         * Gets the "Version" attribute
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version.Enum getVersion();
        
        /**
         * Gets (as xml) the "Version" attribute
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version xgetVersion();
        
        /**
         * Sets the "Version" attribute
         */
        void setVersion(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version.Enum version);
        
        /**
         * Sets (as xml) the "Version" attribute
         */
        void xsetVersion(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version version);
        
        /**
         * An XML Version(@).
         *
         * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument$Finvoice$Version.
         */
        public interface Version extends org.apache.xmlbeans.XmlNMTOKEN
        {
            /**
             * The schema type of the Version attribute's value, a restriction of NMTOKEN whose
             * allowed tokens are the six strings held in Enum.table. It is resolved from the same
             * type system as the two types above, through Version's class loader. The
             * Version.Factory methods below refer to the bare name type, which resolves to this
             * field. It is the innermost declaration in scope, so it shadows Finvoice.type and
             * FinvoiceDocument.type.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Version.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("versiondc2dattrtype");
            
            /**
             * Returns the attribute's current token as a StringEnumAbstractBase. For this type
             * that object is one of the Enum singletons in table, so it can be cast to
             * Version.Enum and either compared with == or switched on. For example, a stored token
             * of "1.3" gives intValue() 4, which matches case INT_X_1_3.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * Sets the value from an enum object. Passing one of the constants below writes its
             * string token, so set(X_2_01) stores "2.01". Using the constants, rather than an Enum
             * from another table, keeps the token within the six allowed strings.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * Each constant is fetched from Enum.table through forString rather than constructed
             * here. X_1_0 is therefore the very object the table holds, and == against values read
             * from a document holds. Calling forString forces Enum's class initialization, which
             * builds table first, so these six lookups always find their string and never return
             * null.
             */
            static final Enum X_1_0 = Enum.forString("1.0");
            /**
             * Lookup is by the string itself, so only the exact token "1.1" maps here. A different
             * spelling such as "1.10" has no entry, and forString returns null for it.
             */
            static final Enum X_1_1 = Enum.forString("1.1");
            /**
             * The token "1.2" has code 3. Enum.forString("1.2") and Enum.forInt(3) both yield this
             * same singleton.
             */
            static final Enum X_1_2 = Enum.forString("1.2");
            /**
             * The token "1.3" has code 4, the last of the 1.x tokens in the table.
             */
            static final Enum X_1_3 = Enum.forString("1.3");
            /**
             * The token "2.0" has code 5. It is a different key from "2.01", because the table
             * matches strings, not decimal numbers.
             */
            static final Enum X_2_0 = Enum.forString("2.0");
            /**
             * The token "2.01" has the highest code, 6. Although it reads like the decimal 2.01,
             * it is just another string key in the table and is never compared numerically with
             * "2.0".
             */
            static final Enum X_2_01 = Enum.forString("2.01");
            
            /**
             * The int codes are re-exported from Enum, so code holding a Version can write case
             * Version.INT_X_1_0 without naming the nested class. Each is initialized from a
             * constant variable, which makes it a compile-time constant itself and therefore valid
             * as a switch label.
             */
            static final int INT_X_1_0 = Enum.INT_X_1_0;
            /**
             * Equals Enum.INT_X_1_1, which is 2. Keep the two in step, because intValue() reports
             * the Enum's number, not this copy.
             */
            static final int INT_X_1_1 = Enum.INT_X_1_1;
            /**
             * Equals Enum.INT_X_1_2, which is 3.
             */
            static final int INT_X_1_2 = Enum.INT_X_1_2;
            /**
             * Equals Enum.INT_X_1_3, which is 4.
             */
            static final int INT_X_1_3 = Enum.INT_X_1_3;
            /**
             * Equals Enum.INT_X_2_0, which is 5.
             */
            static final int INT_X_2_0 = Enum.INT_X_2_0;
            /**
             * Equals Enum.INT_X_2_01, which is 6. Across the six constants the codes run from 1 to
             * 6 in table order, so a switch over intValue() covers every valid token with these
             * six labels.
             */
            static final int INT_X_2_01 = Enum.INT_X_2_01;
            
            /**
             * Enumeration value class for dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument$Finvoice$Version.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_X_1_0
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constants defined within this
             * class for all the valid values.
             */
            static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(java.lang.String s)
                    { return (Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i)
                    { return (Enum)table.forInt(i); }
                
                /**
                 * The constructor is private, so the only Enum objects that exist are the six
                 * built inside table. Keeping the set closed like this is what makes == comparison
                 * between Enum values reliable. The superclass stores the string and number that
                 * toString() and intValue() later return.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * The codes start at 1, not 0, so forInt(0) finds no value and returns null. The
                 * same holds for negative numbers and anything above 6.
                 */
                static final int INT_X_1_0 = 1;
                /**
                 * The code for "1.1". The codes climb by one per token in the order the strings
                 * appear in table.
                 */
                static final int INT_X_1_1 = 2;
                /**
                 * The code for "1.2".
                 */
                static final int INT_X_1_2 = 3;
                /**
                 * The code for "1.3".
                 */
                static final int INT_X_1_3 = 4;
                /**
                 * The code for "2.0".
                 */
                static final int INT_X_2_0 = 5;
                /**
                 * The highest code. A new token would need the next number, its own entry in
                 * table, and matching X_ and INT_X_ constants in Version. Otherwise forString and
                 * forInt would not know it, and callers could not name it.
                 */
                static final int INT_X_2_01 = 6;
                
                /**
                 * The single registry behind forString and forInt, which indexes the six Enum
                 * objects both by string and by int code. It must be built before any X_ constant
                 * in Version is read. Java guarantees this order, because those constants call
                 * forString, which triggers Enum's static initializer and creates this table
                 * first. It is public, so other code may query it directly, with the same
                 * null-for-unknown results.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                      new Enum("1.0", INT_X_1_0),
                      new Enum("1.1", INT_X_1_1),
                      new Enum("1.2", INT_X_1_2),
                      new Enum("1.3", INT_X_1_3),
                      new Enum("2.0", INT_X_2_0),
                      new Enum("2.01", INT_X_2_01),
                    }
                );
                /**
                 * A fixed serial version number. Serialized Enum values stay compatible with this
                 * class as long as the number is not changed.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Deserialization would otherwise create a fresh Enum copy, breaking ==
                 * comparison. readResolve swaps that copy for the table's singleton with the same
                 * int code. For example, a stream carrying code 6 resolves to X_2_01. A stream
                 * holding a code outside 1 to 6 would make forInt return null here.
                 */
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds an atomic Version value from a plain Java object, such as the String
                 * "1.2", by delegating to newValue on Version's schema type. The result is cast to
                 * Version, so this relies on XMLBeans returning an object of this interface for
                 * this type.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version newValue(java.lang.Object obj) {
                  // Here type means Version.type, the innermost field of that name in scope, not
                  // the Finvoice or document type. That is why the three Factory classes in this
                  // file can share identical method bodies while producing different types.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version) type.newValue( obj ); }
                
                /**
                 * Creates a new Version object through the type loader of the current thread's
                 * context class loader, with default options. The object is not attached to any
                 * Finvoice element. To use it as the attribute, pass it to xsetVersion.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version newInstance() {
                  // null for the options means the loader's defaults. The already resolved
                  // Version.type is passed in, so the instance's type comes from that field. The
                  // thread's context class loader only determines which type loader performs the
                  // creation.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Like the no-argument form, but with caller-supplied XmlOptions for the creation.
                 * Passing null gives the same call the plain form makes.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // The cast to Version follows the same pattern as in newValue above.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * The class is final and its constructor private, so Factory can be neither
                 * subclassed nor instantiated. Its static methods are its only use.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached Finvoice element object typed by Finvoice.type, the nearest type
             * in scope, with no FinvoiceDocument wrapped around it. It can be filled in and then
             * attached with the document's setFinvoice.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice newInstance() {
              // The context type loader does the creation, and null means default options, exactly
              // as in the Version factory above.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * The same as newInstance() but with XmlOptions. A null argument behaves like the
             * plain form, because that form passes null itself.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * As with the other factories, the private constructor leaves only the static creation
             * methods usable.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new document typed by FinvoiceDocument.type, the nearest type in scope. It
         * starts without a Finvoice child, so call addNewFinvoice before filling in parties,
         * invoice details and rows.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument newInstance() {
          // The instance comes from the thread context class loader's type loader with default
          // options. The cast is to the document interface, not to Finvoice.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The options variant of document creation. Null options give the same result as the
         * no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // This variant differs from the one above only in handing the caller's options to the
          // loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text held in a String into a FinvoiceDocument, throwing
          // XmlException when the text is not well-formed XML. Parsing alone does not check the
          // content against the schema; calling validate() on the result does that. A parsed
          // document can therefore still lack elements that have no isSet method here, such as
          // SellerPartyDetails or InvoiceDetails.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The String form with XmlOptions, which adjust how the loader reads the text, for example
         * whether to keep line numbers. Null options behave like the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The same loader call as the plain String form, with options passed through instead of
          // null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. It throws IOException when the file cannot be opened
          // or read, and XmlException when its content is not well-formed XML or does not fit the
          // requested type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * The File form with XmlOptions. It has the same two failure modes, and null options act
         * like the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates to the same parse entry point as the File form above, passing the caller's
          // options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses what it returns, so any scheme java.net supports can be used.
         * With a remote URL, the call performs a network fetch and can block or fail with
         * IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * The URL form with XmlOptions, which apply to the parse of the fetched content.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates to the URL parse with the caller's options instead of null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream. The parser determines the character encoding from the
         * document itself, such as its XML declaration or byte order mark. The stream is consumed
         * by the call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * The InputStream form with XmlOptions. These can, for example, override how the loader
         * treats the input; null options act like the plain form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates to the same InputStream parse, passing options through.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a Reader, whose characters are already decoded. An encoding named in the XML
         * declaration therefore plays no part in decoding, so the Reader itself must have been
         * created with the right charset.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * The Reader form with XmlOptions. Null options act like the plain form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates to the same Reader parse, passing options through.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from a StAX XMLStreamReader, consuming its events. Only XmlException
         * is declared, so read errors from the reader surface through that exception type.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * The StAX form with XmlOptions. Null options act like the plain form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Delegates to the same StAX parse, passing options through.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the document from an existing DOM node instead of raw XML. No I/O takes place, so
         * only XmlException is declared. Whether the node's content fits the Finvoice type is
         * still a matter for validate(), not for this call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * The DOM form with XmlOptions. Null options act like the plain form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Delegates to the same DOM parse, passing options through.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from XMLBeans' own XMLInputStream event type, which is deprecated. Stream
          // errors are reported as that package's XMLStreamException, alongside XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The deprecated XMLInputStream form with XmlOptions, otherwise identical to the one
          // above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the events it passes on against the document type while
          // they are read. Like the stream type it wraps, it is deprecated. No document object is
          // built; the caller reads the returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating-stream form with XmlOptions, which adjust how the loader performs the
          // checking. Null options act like the plain form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The same closed pattern as the nested factories: this Factory exists only to hold the
         * static creation and parsing methods for the document type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
