/*
 * XML Type:  InvoiceLineType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML InvoiceLineType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public interface InvoiceLineType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type for a bare InvoiceLine body, distinct from the document type that
     * wraps it. The lookup uses this interface's class loader and the shared compiled type system,
     * and runs once when the interface initializes. Every Factory method uses this type, so parse
     * results here are InvoiceLineType fragments. These are the same objects returned by
     * InvoiceLineDocument.getInvoiceLine and addNewInvoiceLine.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceLineType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("invoicelinetype11eftype");
    
    /**
     * Gets the "ID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID();
    
    /**
     * Sets the "ID" element
     */
    void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id);
    
    /**
     * Appends and returns a new empty "ID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID();
    
    /**
     * Gets the "UUID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType getUUID();
    
    /**
     * True if has "UUID" element
     */
    boolean isSetUUID();
    
    /**
     * Sets the "UUID" element
     */
    void setUUID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType uuid);
    
    /**
     * Appends and returns a new empty "UUID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType addNewUUID();
    
    /**
     * Unsets the "UUID" element
     */
    void unsetUUID();
    
    /**
     * Gets the "InvoicedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType getInvoicedQuantity();
    
    /**
     * True if has "InvoicedQuantity" element
     */
    boolean isSetInvoicedQuantity();
    
    /**
     * Sets the "InvoicedQuantity" element
     */
    void setInvoicedQuantity(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType invoicedQuantity);
    
    /**
     * Appends and returns a new empty "InvoicedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType addNewInvoicedQuantity();
    
    /**
     * Unsets the "InvoicedQuantity" element
     */
    void unsetInvoicedQuantity();
    
    /**
     * Gets the "LineExtensionAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType getLineExtensionAmount();
    
    /**
     * Sets the "LineExtensionAmount" element
     */
    void setLineExtensionAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType lineExtensionAmount);
    
    /**
     * Appends and returns a new empty "LineExtensionAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType addNewLineExtensionAmount();
    
    /**
     * Gets a List of "Delivery" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType> getDeliveryList();
    
    /**
     * Gets array of all "Delivery" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] getDeliveryArray();
    
    /**
     * Gets ith "Delivery" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType getDeliveryArray(int i);
    
    /**
     * Returns number of "Delivery" element
     */
    int sizeOfDeliveryArray();
    
    /**
     * Sets array of all "Delivery" element
     */
    void setDeliveryArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType[] deliveryArray);
    
    /**
     * Sets ith "Delivery" element
     */
    void setDeliveryArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType delivery);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Delivery" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType insertNewDelivery(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Delivery" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType addNewDelivery();
    
    /**
     * Removes the ith "Delivery" element
     */
    void removeDelivery(int i);
    
    /**
     * Gets a List of "TaxTotal" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType> getTaxTotalList();
    
    /**
     * Gets array of all "TaxTotal" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] getTaxTotalArray();
    
    /**
     * Gets ith "TaxTotal" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType getTaxTotalArray(int i);
    
    /**
     * Returns number of "TaxTotal" element
     */
    int sizeOfTaxTotalArray();
    
    /**
     * Sets array of all "TaxTotal" element
     */
    void setTaxTotalArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType[] taxTotalArray);
    
    /**
     * Sets ith "TaxTotal" element
     */
    void setTaxTotalArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType taxTotal);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TaxTotal" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType insertNewTaxTotal(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TaxTotal" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType addNewTaxTotal();
    
    /**
     * Removes the ith "TaxTotal" element
     */
    void removeTaxTotal(int i);
    
    /**
     * Gets the "Item" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType getItem();
    
    /**
     * Sets the "Item" element
     */
    void setItem(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType item);
    
    /**
     * Appends and returns a new empty "Item" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType addNewItem();
    
    /**
     * Gets the "Price" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType getPrice();
    
    /**
     * True if has "Price" element
     */
    boolean isSetPrice();
    
    /**
     * Sets the "Price" element
     */
    void setPrice(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType price);
    
    /**
     * Appends and returns a new empty "Price" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType addNewPrice();
    
    /**
     * Unsets the "Price" element
     */
    void unsetPrice();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty line through the thread's context type loader, with no child elements
         * set. The accessors shape how it is filled. ID, LineExtensionAmount and Item have only
         * get, set and addNew, with no isSet or unset. UUID, InvoicedQuantity and Price can be
         * tested with isSet and removed with unset. Delivery and TaxTotal repeat and are managed
         * by index. A maintainer adding content should call addNew or set for each single element,
         * since an empty instance has none of them.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same creation with caller options. Because the no-argument form passes null,
          // newInstance(null) is the identical call.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into an InvoiceLineType, using type to tell the loader what to build;
          // the cast relies on that argument. The repeating children can then be walked by index.
          // For example, with two Delivery elements, sizeOfDeliveryArray returns 2 and
          // getDeliveryArray(0) and getDeliveryArray(1) return them in document order. Unparseable
          // text raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options argument replaces the null of the one-argument overload; nothing else
          // differs.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input declares IOException for read failures as well as XmlException for bad
          // content.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse, with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader retrieves the URL content itself, so retrieval problems arrive as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same URL parse, with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is passed through untouched and is not closed here, so closing it stays
          // with the caller.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same stream parse, with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader input consists of decoded characters, in contrast to the raw bytes of the
          // InputStream overload.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same Reader parse, with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader and declares only XmlException, because no I/O is opened by
          // this overload.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same StAX parse, with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Turns an existing DOM node into an InvoiceLineType, using the same type argument and
          // cast as the text overloads.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same DOM parse, with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated parse from the XmlBeans-specific XMLInputStream, still built as type and
          // cast like the others.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-taking form of the deprecated XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a validating wrapper around xis instead of a parsed line, so the result is not
          // cast. Events read from it are checked against the InvoiceLineType schema type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options forwarded; null matches the
          // overload above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor keeps Factory from being instantiated; it only groups the static
         * creators and parsers.
         */
        private Factory() { } // No instance of this class allowed
    }
}
