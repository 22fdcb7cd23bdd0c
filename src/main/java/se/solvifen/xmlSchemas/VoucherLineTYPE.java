package se.solvifen.xmlSchemas;

/**
 * An XML voucherLineTYPE.
 *
 * This is a complex type.
 */
public interface VoucherLineTYPE extends org.apache.xmlbeans.XmlObject {

    /**
     * Resolved once, when the interface is first initialised, from the named type system through
     * this interface's own class loader. That loader must see the schema resources under that
     * name, or the interface fails to initialise and every later use fails too. Children with
     * isSet and unset methods are optional. account and amount have neither, so this type treats
     * them as always present. For optional int children such as vatCode and supplierInvoiceId, the
     * plain getter returns 0 when the element is absent, so check isSet to tell absence from a
     * real zero. getPeriodisation returns null when there is no periodisation element.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VoucherLineTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("voucherlinetyped526type");

    /**
     * Gets the "account" element
     */
    int getAccount();

    /**
     * Gets (as xml) the "account" element
     */
    AccountNumberTYPE xgetAccount();

    /**
     * Sets the "account" element
     */
    void setAccount(int account);

    /**
     * Sets (as xml) the "account" element
     */
    void xsetAccount(AccountNumberTYPE account);

    /**
     * Gets the "amount" element
     */
    java.math.BigDecimal getAmount();

    /**
     * Gets (as xml) the "amount" element
     */
    org.apache.xmlbeans.XmlDecimal xgetAmount();

    /**
     * Sets the "amount" element
     */
    void setAmount(java.math.BigDecimal amount);

    /**
     * Sets (as xml) the "amount" element
     */
    void xsetAmount(org.apache.xmlbeans.XmlDecimal amount);

    /**
     * Gets the "quantity" element
     */
    java.math.BigDecimal getQuantity();

    /**
     * Gets (as xml) the "quantity" element
     */
    org.apache.xmlbeans.XmlDecimal xgetQuantity();

    /**
     * True if has "quantity" element
     */
    boolean isSetQuantity();

    /**
     * Sets the "quantity" element
     */
    void setQuantity(java.math.BigDecimal quantity);

    /**
     * Sets (as xml) the "quantity" element
     */
    void xsetQuantity(org.apache.xmlbeans.XmlDecimal quantity);

    /**
     * Unsets the "quantity" element
     */
    void unsetQuantity();

    /**
     * Gets the "costCentre" element
     */
    java.math.BigInteger getCostCentre();

    /**
     * Gets (as xml) the "costCentre" element
     */
    CostCentreNumberTYPE xgetCostCentre();

    /**
     * True if has "costCentre" element
     */
    boolean isSetCostCentre();

    /**
     * Sets the "costCentre" element
     */
    void setCostCentre(java.math.BigInteger costCentre);

    /**
     * Sets (as xml) the "costCentre" element
     */
    void xsetCostCentre(CostCentreNumberTYPE costCentre);

    /**
     * Unsets the "costCentre" element
     */
    void unsetCostCentre();

    /**
     * Gets the "costUnit" element
     */
    java.math.BigInteger getCostUnit();

    /**
     * Gets (as xml) the "costUnit" element
     */
    CostUnitNumberTYPE xgetCostUnit();

    /**
     * True if has "costUnit" element
     */
    boolean isSetCostUnit();

    /**
     * Sets the "costUnit" element
     */
    void setCostUnit(java.math.BigInteger costUnit);

    /**
     * Sets (as xml) the "costUnit" element
     */
    void xsetCostUnit(CostUnitNumberTYPE costUnit);

    /**
     * Unsets the "costUnit" element
     */
    void unsetCostUnit();

    /**
     * Gets the "project" element
     */
    java.math.BigInteger getProject();

    /**
     * Gets (as xml) the "project" element
     */
    ProjectNumberTYPE xgetProject();

    /**
     * True if has "project" element
     */
    boolean isSetProject();

    /**
     * Sets the "project" element
     */
    void setProject(java.math.BigInteger project);

    /**
     * Sets (as xml) the "project" element
     */
    void xsetProject(ProjectNumberTYPE project);

    /**
     * Unsets the "project" element
     */
    void unsetProject();

    /**
     * Gets the "spec" element
     */
    java.lang.String getSpec();

    /**
     * Gets (as xml) the "spec" element
     */
    SpecificationNumberTYPE xgetSpec();

    /**
     * True if has "spec" element
     */
    boolean isSetSpec();

    /**
     * Sets the "spec" element
     */
    void setSpec(java.lang.String spec);

    /**
     * Sets (as xml) the "spec" element
     */
    void xsetSpec(SpecificationNumberTYPE spec);

    /**
     * Unsets the "spec" element
     */
    void unsetSpec();

    /**
     * Gets the "text" element
     */
    java.lang.String getText();

    /**
     * Gets (as xml) the "text" element
     */
    org.apache.xmlbeans.XmlString xgetText();

    /**
     * True if has "text" element
     */
    boolean isSetText();

    /**
     * Sets the "text" element
     */
    void setText(java.lang.String text);

    /**
     * Sets (as xml) the "text" element
     */
    void xsetText(org.apache.xmlbeans.XmlString text);

    /**
     * Unsets the "text" element
     */
    void unsetText();

    /**
     * Gets the "vatCode" element
     */
    int getVatCode();

    /**
     * Gets (as xml) the "vatCode" element
     */
    VatCodeTYPE xgetVatCode();

    /**
     * True if has "vatCode" element
     */
    boolean isSetVatCode();

    /**
     * Sets the "vatCode" element
     */
    void setVatCode(int vatCode);

    /**
     * Sets (as xml) the "vatCode" element
     */
    void xsetVatCode(VatCodeTYPE vatCode);

    /**
     * Unsets the "vatCode" element
     */
    void unsetVatCode();

    /**
     * Gets the "supplierInvoiceId" element
     */
    int getSupplierInvoiceId();

    /**
     * Gets (as xml) the "supplierInvoiceId" element
     */
    SupplierInvoiceIdTYPE xgetSupplierInvoiceId();

    /**
     * True if has "supplierInvoiceId" element
     */
    boolean isSetSupplierInvoiceId();

    /**
     * Sets the "supplierInvoiceId" element
     */
    void setSupplierInvoiceId(int supplierInvoiceId);

    /**
     * Sets (as xml) the "supplierInvoiceId" element
     */
    void xsetSupplierInvoiceId(SupplierInvoiceIdTYPE supplierInvoiceId);

    /**
     * Unsets the "supplierInvoiceId" element
     */
    void unsetSupplierInvoiceId();

    /**
     * Gets the "customerInvoiceNumber" element
     */
    java.math.BigInteger getCustomerInvoiceNumber();

    /**
     * Gets (as xml) the "customerInvoiceNumber" element
     */
    CustomerInvoiceNumberTYPE xgetCustomerInvoiceNumber();

    /**
     * True if has "customerInvoiceNumber" element
     */
    boolean isSetCustomerInvoiceNumber();

    /**
     * Sets the "customerInvoiceNumber" element
     */
    void setCustomerInvoiceNumber(java.math.BigInteger customerInvoiceNumber);

    /**
     * Sets (as xml) the "customerInvoiceNumber" element
     */
    void xsetCustomerInvoiceNumber(CustomerInvoiceNumberTYPE customerInvoiceNumber);

    /**
     * Unsets the "customerInvoiceNumber" element
     */
    void unsetCustomerInvoiceNumber();

    /**
     * Gets a List of "periodisationLine" elements
     */
    java.util.List<PeriodisationLine> getPeriodisationLineList();

    /**
     * Gets array of all "periodisationLine" elements
     */
    PeriodisationLine[] getPeriodisationLineArray();

    /**
     * Gets ith "periodisationLine" element
     */
    PeriodisationLine getPeriodisationLineArray(int i);

    /**
     * Returns number of "periodisationLine" element
     */
    int sizeOfPeriodisationLineArray();

    /**
     * Sets array of all "periodisationLine" element
     */
    void setPeriodisationLineArray(PeriodisationLine[] periodisationLineArray);

    /**
     * Sets ith "periodisationLine" element
     */
    void setPeriodisationLineArray(int i, PeriodisationLine periodisationLine);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "periodisationLine" element
     */
    PeriodisationLine insertNewPeriodisationLine(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "periodisationLine" element
     */
    PeriodisationLine addNewPeriodisationLine();

    /**
     * Removes the ith "periodisationLine" element
     */
    void removePeriodisationLine(int i);

    /**
     * Gets the "periodisation" element
     */
    Periodisation getPeriodisation();

    /**
     * True if has "periodisation" element
     */
    boolean isSetPeriodisation();

    /**
     * Sets the "periodisation" element
     */
    void setPeriodisation(Periodisation periodisation);

    /**
     * Appends and returns a new empty "periodisation" element
     */
    Periodisation addNewPeriodisation();

    /**
     * Unsets the "periodisation" element
     */
    void unsetPeriodisation();

    /**
     * An XML periodisation element.
     *
     * This is a complex type.
     */
    public interface Periodisation extends org.apache.xmlbeans.XmlObject {

        /**
         * Uses the same type system name as VoucherLineTYPE.type, so both types load from one set
         * of schema resources, and the handle must exist in it. fromDate, toDate and contraAccount
         * have no isSet method, so a periodisation is expected to carry all three. Only costCentre
         * and costUnit may be left out.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Periodisation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("periodisation9270elemtype");

        /**
         * Gets the "fromDate" element
         */
        java.util.Calendar getFromDate();

        /**
         * Gets (as xml) the "fromDate" element
         */
        org.apache.xmlbeans.XmlDate xgetFromDate();

        /**
         * Sets the "fromDate" element
         */
        void setFromDate(java.util.Calendar fromDate);

        /**
         * Sets (as xml) the "fromDate" element
         */
        void xsetFromDate(org.apache.xmlbeans.XmlDate fromDate);

        /**
         * Gets the "toDate" element
         */
        java.util.Calendar getToDate();

        /**
         * Gets (as xml) the "toDate" element
         */
        org.apache.xmlbeans.XmlDate xgetToDate();

        /**
         * Sets the "toDate" element
         */
        void setToDate(java.util.Calendar toDate);

        /**
         * Sets (as xml) the "toDate" element
         */
        void xsetToDate(org.apache.xmlbeans.XmlDate toDate);

        /**
         * Gets the "contraAccount" element
         */
        int getContraAccount();

        /**
         * Gets (as xml) the "contraAccount" element
         */
        AccountNumberTYPE xgetContraAccount();

        /**
         * Sets the "contraAccount" element
         */
        void setContraAccount(int contraAccount);

        /**
         * Sets (as xml) the "contraAccount" element
         */
        void xsetContraAccount(AccountNumberTYPE contraAccount);

        /**
         * Gets the "costCentre" element
         */
        java.math.BigInteger getCostCentre();

        /**
         * Gets (as xml) the "costCentre" element
         */
        CostCentreNumberTYPE xgetCostCentre();

        /**
         * True if has "costCentre" element
         */
        boolean isSetCostCentre();

        /**
         * Sets the "costCentre" element
         */
        void setCostCentre(java.math.BigInteger costCentre);

        /**
         * Sets (as xml) the "costCentre" element
         */
        void xsetCostCentre(CostCentreNumberTYPE costCentre);

        /**
         * Unsets the "costCentre" element
         */
        void unsetCostCentre();

        /**
         * Gets the "costUnit" element
         */
        java.math.BigInteger getCostUnit();

        /**
         * Gets (as xml) the "costUnit" element
         */
        CostUnitNumberTYPE xgetCostUnit();

        /**
         * True if has "costUnit" element
         */
        boolean isSetCostUnit();

        /**
         * Sets the "costUnit" element
         */
        void setCostUnit(java.math.BigInteger costUnit);

        /**
         * Sets (as xml) the "costUnit" element
         */
        void xsetCostUnit(CostUnitNumberTYPE costUnit);

        /**
         * Unsets the "costUnit" element
         */
        void unsetCostUnit();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a detached, empty periodisation with none of its required children set. It
             * meets the schema only after fromDate, toDate and contraAccount are filled in. To
             * create one directly under a voucher line, use VoucherLineTYPE.addNewPeriodisation.
             */
            public static Periodisation newInstance() {
              // Creation goes through the thread's context type loader, not the class loader that
              // resolved type, so the context loader must also see these schema types.
              return (Periodisation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Periodisation.type, null );
            }
            
            /**
             * Null options behave like the no-argument form.
             */
            public static Periodisation newInstance( org.apache.xmlbeans.XmlOptions options ) {
              return (Periodisation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Periodisation.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML periodisationLine element.
     *
     * This is a complex type.
     */
    public interface PeriodisationLine extends org.apache.xmlbeans.XmlObject {

        /**
         * periodisationDate, contraAccount and amount have no isSet method, so every line is
         * expected to carry them. costCentre, costUnit and project are optional. Unlike the
         * voucher line itself, a periodisation line has no spec, text or vatCode element.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PeriodisationLine.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("periodisationlined1dcelemtype");

        /**
         * Gets the "periodisationDate" element
         */
        java.util.Calendar getPeriodisationDate();

        /**
         * Gets (as xml) the "periodisationDate" element
         */
        org.apache.xmlbeans.XmlDate xgetPeriodisationDate();

        /**
         * Sets the "periodisationDate" element
         */
        void setPeriodisationDate(java.util.Calendar periodisationDate);

        /**
         * Sets (as xml) the "periodisationDate" element
         */
        void xsetPeriodisationDate(org.apache.xmlbeans.XmlDate periodisationDate);

        /**
         * Gets the "contraAccount" element
         */
        int getContraAccount();

        /**
         * Gets (as xml) the "contraAccount" element
         */
        AccountNumberTYPE xgetContraAccount();

        /**
         * Sets the "contraAccount" element
         */
        void setContraAccount(int contraAccount);

        /**
         * Sets (as xml) the "contraAccount" element
         */
        void xsetContraAccount(AccountNumberTYPE contraAccount);

        /**
         * Gets the "amount" element
         */
        java.math.BigDecimal getAmount();

        /**
         * Gets (as xml) the "amount" element
         */
        org.apache.xmlbeans.XmlDecimal xgetAmount();

        /**
         * Sets the "amount" element
         */
        void setAmount(java.math.BigDecimal amount);

        /**
         * Sets (as xml) the "amount" element
         */
        void xsetAmount(org.apache.xmlbeans.XmlDecimal amount);

        /**
         * Gets the "costCentre" element
         */
        java.math.BigInteger getCostCentre();

        /**
         * Gets (as xml) the "costCentre" element
         */
        CostCentreNumberTYPE xgetCostCentre();

        /**
         * True if has "costCentre" element
         */
        boolean isSetCostCentre();

        /**
         * Sets the "costCentre" element
         */
        void setCostCentre(java.math.BigInteger costCentre);

        /**
         * Sets (as xml) the "costCentre" element
         */
        void xsetCostCentre(CostCentreNumberTYPE costCentre);

        /**
         * Unsets the "costCentre" element
         */
        void unsetCostCentre();

        /**
         * Gets the "costUnit" element
         */
        java.math.BigInteger getCostUnit();

        /**
         * Gets (as xml) the "costUnit" element
         */
        CostUnitNumberTYPE xgetCostUnit();

        /**
         * True if has "costUnit" element
         */
        boolean isSetCostUnit();

        /**
         * Sets the "costUnit" element
         */
        void setCostUnit(java.math.BigInteger costUnit);

        /**
         * Sets (as xml) the "costUnit" element
         */
        void xsetCostUnit(CostUnitNumberTYPE costUnit);

        /**
         * Unsets the "costUnit" element
         */
        void unsetCostUnit();

        /**
         * Gets the "project" element
         */
        java.math.BigInteger getProject();

        /**
         * Gets (as xml) the "project" element
         */
        ProjectNumberTYPE xgetProject();

        /**
         * True if has "project" element
         */
        boolean isSetProject();

        /**
         * Sets the "project" element
         */
        void setProject(java.math.BigInteger project);

        /**
         * Sets (as xml) the "project" element
         */
        void xsetProject(ProjectNumberTYPE project);

        /**
         * Unsets the "project" element
         */
        void unsetProject();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Detached and empty, with none of the required children set. To create a line
             * directly under a voucher line, use addNewPeriodisationLine, or
             * insertNewPeriodisationLine(i) to place it at a given index.
             */
            public static PeriodisationLine newInstance() {
              return (PeriodisationLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PeriodisationLine.type, null );
            }
            
            public static PeriodisationLine newInstance( org.apache.xmlbeans.XmlOptions options ) {
              return (PeriodisationLine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PeriodisationLine.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns an empty voucher line in which account and amount are unset. Set both before the
         * line meets the schema.
         */
        public static VoucherLineTYPE newInstance() {
          // Like every factory method here, this uses the thread's context type loader rather than
          // the loader that resolved type, so both loaders must be able to see the schema types.
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VoucherLineTYPE.type, null );
        }
        
        public static VoucherLineTYPE newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VoucherLineTYPE.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VoucherLineTYPE parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The argument is XML text, not a file name or URL. Malformed text raises XmlException.
          // Parsing does not by itself check the content against the schema, so call validate() on
          // the result when that matters.
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VoucherLineTYPE.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VoucherLineTYPE parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VoucherLineTYPE.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static VoucherLineTYPE parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Problems reading the file raise IOException, which is kept separate from XmlException
          // for content that is not well-formed XML.
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VoucherLineTYPE.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static VoucherLineTYPE parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VoucherLineTYPE.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static VoucherLineTYPE parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read during the call, so for a remote address the call blocks on
          // network access.
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VoucherLineTYPE.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static VoucherLineTYPE parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VoucherLineTYPE.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static VoucherLineTYPE parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With a byte stream, the character encoding comes from the XML declaration or byte
          // order mark. With the Reader overload, the caller has already decoded the characters.
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VoucherLineTYPE.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static VoucherLineTYPE parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VoucherLineTYPE.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static VoucherLineTYPE parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VoucherLineTYPE.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static VoucherLineTYPE parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VoucherLineTYPE.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static VoucherLineTYPE parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VoucherLineTYPE.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static VoucherLineTYPE parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VoucherLineTYPE.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static VoucherLineTYPE parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VoucherLineTYPE.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static VoucherLineTYPE parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VoucherLineTYPE.type, options );
        }
        
        /**
         * This is the XMLBeans streaming interface, not the javax.xml.stream reader used above,
         * and it adds XMLStreamException to the checked exceptions.
         */
        public static VoucherLineTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VoucherLineTYPE.type, null );
        }
        
        public static VoucherLineTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VoucherLineTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VoucherLineTYPE.type, options );
        }
        
        /**
         * Returns a stream, not a voucher line. Events are checked against this type as the caller
         * reads them, so errors appear during reading rather than in this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VoucherLineTYPE.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VoucherLineTYPE.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
