package se.solvifen.xmlSchemas;

/**
 * An XML SupplierInvoiceToDefinitiveTYPE.
 *
 * This is a complex type.
 */
public interface SupplierInvoiceToDefinitiveTYPE extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loaded from the same type system as SupplierInvoiceToDefinitiveForVerificationTYPE, so both
     * interfaces depend on the same compiled schema being on this class loader. If it is missing,
     * initialization fails here. This type differs from that one in three ways: Message is an
     * arbitrary XmlObject with addNewMessage, not a string; CancelOutPreliminaryVoucher has no
     * isSet or unset and is therefore required; and the dates are read through XmlDate as Calendar
     * values.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SupplierInvoiceToDefinitiveTYPE.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("supplierinvoicetodefinitivetype8069type");

    /**
     * Gets the "Id" element
     */
    int getId();

    /**
     * Gets (as xml) the "Id" element
     */
    SupplierInvoiceIdTYPE xgetId();

    /**
     * Sets the "Id" element
     */
    void setId(int id);

    /**
     * Sets (as xml) the "Id" element
     */
    void xsetId(SupplierInvoiceIdTYPE id);

    /**
     * Gets the "Voucher" element
     */
    SupplierInvoiceToDefinitiveTYPE.Voucher getVoucher();

    /**
     * Sets the "Voucher" element
     */
    void setVoucher(SupplierInvoiceToDefinitiveTYPE.Voucher voucher);

    /**
     * Appends and returns a new empty "Voucher" element
     */
    SupplierInvoiceToDefinitiveTYPE.Voucher addNewVoucher();

    /**
     * Gets the "CancelOutPreliminaryVoucher" element
     */
    boolean getCancelOutPreliminaryVoucher();

    /**
     * Gets (as xml) the "CancelOutPreliminaryVoucher" element
     */
    org.apache.xmlbeans.XmlBoolean xgetCancelOutPreliminaryVoucher();

    /**
     * Sets the "CancelOutPreliminaryVoucher" element
     */
    void setCancelOutPreliminaryVoucher(boolean cancelOutPreliminaryVoucher);

    /**
     * Sets (as xml) the "CancelOutPreliminaryVoucher" element
     */
    void xsetCancelOutPreliminaryVoucher(org.apache.xmlbeans.XmlBoolean cancelOutPreliminaryVoucher);

    /**
     * Gets the "Comment" element
     */
    java.lang.String getComment();

    /**
     * Gets (as xml) the "Comment" element
     */
    org.apache.xmlbeans.XmlString xgetComment();

    /**
     * True if has "Comment" element
     */
    boolean isSetComment();

    /**
     * Sets the "Comment" element
     */
    void setComment(java.lang.String comment);

    /**
     * Sets (as xml) the "Comment" element
     */
    void xsetComment(org.apache.xmlbeans.XmlString comment);

    /**
     * Unsets the "Comment" element
     */
    void unsetComment();

    /**
     * Gets the "Message" element
     */
    org.apache.xmlbeans.XmlObject getMessage();

    /**
     * True if has "Message" element
     */
    boolean isSetMessage();

    /**
     * Sets the "Message" element
     */
    void setMessage(org.apache.xmlbeans.XmlObject message);

    /**
     * Appends and returns a new empty "Message" element
     */
    org.apache.xmlbeans.XmlObject addNewMessage();

    /**
     * Unsets the "Message" element
     */
    void unsetMessage();

    /**
     * Gets the "CertificateBy" element
     */
    java.lang.String getCertificateBy();

    /**
     * Gets (as xml) the "CertificateBy" element
     */
    SupplierInvoiceToDefinitiveTYPE.CertificateBy xgetCertificateBy();

    /**
     * True if has "CertificateBy" element
     */
    boolean isSetCertificateBy();

    /**
     * Sets the "CertificateBy" element
     */
    void setCertificateBy(java.lang.String certificateBy);

    /**
     * Sets (as xml) the "CertificateBy" element
     */
    void xsetCertificateBy(SupplierInvoiceToDefinitiveTYPE.CertificateBy certificateBy);

    /**
     * Unsets the "CertificateBy" element
     */
    void unsetCertificateBy();

    /**
     * Gets the "InvoiceDate" element
     */
    java.util.Calendar getInvoiceDate();

    /**
     * Gets (as xml) the "InvoiceDate" element
     */
    org.apache.xmlbeans.XmlDate xgetInvoiceDate();

    /**
     * True if has "InvoiceDate" element
     */
    boolean isSetInvoiceDate();

    /**
     * Sets the "InvoiceDate" element
     */
    void setInvoiceDate(java.util.Calendar invoiceDate);

    /**
     * Sets (as xml) the "InvoiceDate" element
     */
    void xsetInvoiceDate(org.apache.xmlbeans.XmlDate invoiceDate);

    /**
     * Unsets the "InvoiceDate" element
     */
    void unsetInvoiceDate();

    /**
     * Gets the "DueDate" element
     */
    java.util.Calendar getDueDate();

    /**
     * Gets (as xml) the "DueDate" element
     */
    org.apache.xmlbeans.XmlDate xgetDueDate();

    /**
     * True if has "DueDate" element
     */
    boolean isSetDueDate();

    /**
     * Sets the "DueDate" element
     */
    void setDueDate(java.util.Calendar dueDate);

    /**
     * Sets (as xml) the "DueDate" element
     */
    void xsetDueDate(org.apache.xmlbeans.XmlDate dueDate);

    /**
     * Unsets the "DueDate" element
     */
    void unsetDueDate();

    /**
     * Gets the "CashDiscountAmount" element
     */
    java.math.BigDecimal getCashDiscountAmount();

    /**
     * Gets (as xml) the "CashDiscountAmount" element
     */
    org.apache.xmlbeans.XmlDecimal xgetCashDiscountAmount();

    /**
     * True if has "CashDiscountAmount" element
     */
    boolean isSetCashDiscountAmount();

    /**
     * Sets the "CashDiscountAmount" element
     */
    void setCashDiscountAmount(java.math.BigDecimal cashDiscountAmount);

    /**
     * Sets (as xml) the "CashDiscountAmount" element
     */
    void xsetCashDiscountAmount(org.apache.xmlbeans.XmlDecimal cashDiscountAmount);

    /**
     * Unsets the "CashDiscountAmount" element
     */
    void unsetCashDiscountAmount();

    /**
     * Gets the "CashDiscountVatAmount" element
     */
    java.math.BigDecimal getCashDiscountVatAmount();

    /**
     * Gets (as xml) the "CashDiscountVatAmount" element
     */
    org.apache.xmlbeans.XmlDecimal xgetCashDiscountVatAmount();

    /**
     * True if has "CashDiscountVatAmount" element
     */
    boolean isSetCashDiscountVatAmount();

    /**
     * Sets the "CashDiscountVatAmount" element
     */
    void setCashDiscountVatAmount(java.math.BigDecimal cashDiscountVatAmount);

    /**
     * Sets (as xml) the "CashDiscountVatAmount" element
     */
    void xsetCashDiscountVatAmount(org.apache.xmlbeans.XmlDecimal cashDiscountVatAmount);

    /**
     * Unsets the "CashDiscountVatAmount" element
     */
    void unsetCashDiscountVatAmount();

    /**
     * An XML Voucher.
     *
     */
    public interface Voucher extends VoucherTYPE
    {
        /**
         * This Voucher has its own handle, distinct from
         * SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher. The two interfaces are not
         * assignable to each other, although both extend VoucherTYPE.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SupplierInvoiceToDefinitiveTYPE.Voucher.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("voucherecafelemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static SupplierInvoiceToDefinitiveTYPE.Voucher newInstance()
            {
                // Builds an empty, free-standing Voucher of the type resolved above, using the
                // library's default options.
                return (se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE.Voucher) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE.Voucher.type, null);
            }

            public static SupplierInvoiceToDefinitiveTYPE.Voucher newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                // The options are passed through unchanged, so calling this with null behaves
                // exactly like the overload above.
                return (se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE.Voucher) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE.Voucher.type, options);
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML CertificateBy.
     *
     * This is an atomic type that is a restriction of XmlString.
     */
    public interface CertificateBy extends org.apache.xmlbeans.XmlString
    {
        /**
         * CertificateBy is a restriction of XmlString, and its facets are held by the schema type
         * resolved here. A string given to setCertificateBy is only known to meet them after
         * validate() succeeds on the value.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SupplierInvoiceToDefinitiveTYPE.CertificateBy.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("certificateby38efelemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates the value through the schema type itself, not through the thread's context
             * type loader. SchemaType.newValue decides which kinds of obj it accepts.
             */
            public static SupplierInvoiceToDefinitiveTYPE.CertificateBy newValue(java.lang.Object obj)
            {
                return (SupplierInvoiceToDefinitiveTYPE.CertificateBy) type.newValue(obj);
            }

            /**
             * The new CertificateBy holds no value until one is set.
             */
            public static SupplierInvoiceToDefinitiveTYPE.CertificateBy newInstance()
            {
                return (se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE.CertificateBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SupplierInvoiceToDefinitiveTYPE.CertificateBy.type, null);
            }

            public static SupplierInvoiceToDefinitiveTYPE.CertificateBy newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE.CertificateBy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SupplierInvoiceToDefinitiveTYPE.CertificateBy.type, options);
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty top-level object. Id, Voucher and CancelOutPreliminaryVoucher have no
         * isSet or unset accessors and must be filled for a valid document. Comment, Message,
         * CertificateBy, the dates and the cash discount amounts are optional.
         */
        public static SupplierInvoiceToDefinitiveTYPE newInstance()
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        /**
         * Passing null here gives exactly the no-argument form.
         */
        public static SupplierInvoiceToDefinitiveTYPE newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static SupplierInvoiceToDefinitiveTYPE parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // Text that is not well-formed XML raises XmlException. The content is not checked
            // against the schema here, so call validate() on the result before trusting that the
            // required elements are present.
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static SupplierInvoiceToDefinitiveTYPE parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // An unreadable file raises IOException, while XML that is not well-formed raises
            // XmlException.
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static SupplierInvoiceToDefinitiveTYPE parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The URL is opened and read by this call, so access failures appear here as
            // IOException.
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static SupplierInvoiceToDefinitiveTYPE parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static SupplierInvoiceToDefinitiveTYPE parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Characters come from the Reader as they are, so any encoding named in the XML
            // declaration is not applied.
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static SupplierInvoiceToDefinitiveTYPE parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static SupplierInvoiceToDefinitiveTYPE parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static SupplierInvoiceToDefinitiveTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // This takes the org.apache.xmlbeans.xml.stream input type, not javax.xml.stream, and
            // throws that package's XMLStreamException.
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static SupplierInvoiceToDefinitiveTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SupplierInvoiceToDefinitiveTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        /**
         * Validates the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validation happens while the returned stream is read, so invalid content is reported
            // during consumption rather than by this call.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupplierInvoiceToDefinitiveTYPE.type, null);
        }

        /**
         * Validates the XML text of type SupplierInvoiceToDefinitiveTYPE.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupplierInvoiceToDefinitiveTYPE.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
