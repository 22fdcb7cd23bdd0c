package se.solvifen.xmlSchemas;

/**
 * An XML SupplierInvoiceToDefinitiveForVerificationTYPE.
 *
 * This is a complex type.
 */
public interface SupplierInvoiceToDefinitiveForVerificationTYPE extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the named type system is looked up
     * through this interface's own class loader, then the handle inside it. If that type system is
     * not visible to this loader, or the handle is missing from it, initialization fails and so
     * does every later use of the interface. The handle must match the compiled schema exactly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SupplierInvoiceToDefinitiveForVerificationTYPE.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("supplierinvoicetodefinitiveforverificationtype6931type");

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
    SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher getVoucher();

    /**
     * Sets the "Voucher" element
     */
    void setVoucher(SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher voucher);

    /**
     * Appends and returns a new empty "Voucher" element
     */
    SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher addNewVoucher();

    /**
     * Gets the "Attestor" element
     */
    java.lang.String getAttestor();

    /**
     * Gets (as xml) the "Attestor" element
     */
    SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor xgetAttestor();

    /**
     * Sets the "Attestor" element
     */
    void setAttestor(java.lang.String attestor);

    /**
     * Sets (as xml) the "Attestor" element
     */
    void xsetAttestor(SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor attestor);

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
    java.lang.String getMessage();

    /**
     * Gets (as xml) the "Message" element
     */
    org.apache.xmlbeans.XmlString xgetMessage();

    /**
     * True if has "Message" element
     */
    boolean isSetMessage();

    /**
     * Sets the "Message" element
     */
    void setMessage(java.lang.String message);

    /**
     * Sets (as xml) the "Message" element
     */
    void xsetMessage(org.apache.xmlbeans.XmlString message);

    /**
     * Unsets the "Message" element
     */
    void unsetMessage();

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
         * This Voucher is the local element type of this parent and has its own handle. It is a
         * different interface from SupplierInvoiceToDefinitiveTYPE.Voucher, even though both
         * extend VoucherTYPE, so an instance of one cannot be passed to the other parent's
         * setVoucher.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("voucher282belemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher newInstance()
            {
                // Builds an empty, free-standing Voucher of exactly the type resolved above.
                // Passing null selects the library's default options. The cast holds because the
                // instance is created for that schema type.
                return (se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher.type, null);
            }

            public static SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                // The options are passed through unchanged, so calling this with null is identical
                // to the no-argument form above.
                return (se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE.Voucher.type, options);
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML Attestor.
     *
     * This is an atomic type that is a restriction of XmlString.
     */
    public interface Attestor extends org.apache.xmlbeans.XmlString
    {
        /**
         * Attestor is a restriction of XmlString, and its facets live in the schema type resolved
         * here. Do not assume every plain string passed to setAttestor is accepted; call
         * validate() on the Attestor value to check it against those facets.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("attestor25d5elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Builds the value through the schema type itself rather than through the context type
             * loader that newInstance uses. Which kinds of obj are accepted is decided by
             * SchemaType.newValue.
             */
            public static SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor newValue(java.lang.Object obj)
            {
                return (SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor) type.newValue(obj);
            }

            /**
             * The new Attestor holds no value until one is set.
             */
            public static SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor newInstance()
            {
                return (se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor.type, null);
            }

            public static SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SupplierInvoiceToDefinitiveForVerificationTYPE.Attestor.type, options);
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
         * Creates an empty top-level object. Id and Voucher have no isSet or unset accessors, so
         * the schema requires them and they must be filled before the XML is valid. Comment,
         * Message and the two cash discount amounts are optional and may stay unset.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE newInstance()
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveForVerificationTYPE newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // XML that is not well-formed raises XmlException. Parsing does not check the content
            // against the schema, so call validate() on the result before relying on the required
            // elements being present.
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // IOException covers a file that cannot be read. XmlException covers content that is
            // not well-formed XML.
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The URL is opened and read here, so access or network failures surface as
            // IOException from this call.
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // A Reader already supplies characters, so an encoding declared inside the XML text is
            // not used to decode it.
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // This uses the org.apache.xmlbeans.xml.stream API, not javax.xml.stream. It throws
            // that package's own XMLStreamException, which is not the javax one.
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        /**
         * Parses the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static SupplierInvoiceToDefinitiveForVerificationTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SupplierInvoiceToDefinitiveForVerificationTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        /**
         * Validates the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks events against this type as they are read. Errors
            // therefore appear while the returned stream is consumed, not at this call.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupplierInvoiceToDefinitiveForVerificationTYPE.type, null);
        }

        /**
         * Validates the XML text of type SupplierInvoiceToDefinitiveForVerificationTYPE.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupplierInvoiceToDefinitiveForVerificationTYPE.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
