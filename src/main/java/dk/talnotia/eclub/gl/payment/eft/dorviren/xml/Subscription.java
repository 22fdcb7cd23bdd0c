/*
 * XML Type:  Subscription
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;


/**
 * An XML Subscription(@).
 *
 * This is a complex type.
 */
public interface Subscription extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the Subscription schema type once, at interface initialization, from the type
     * system found through Subscription's own class loader. Every Factory method passes this value
     * to the loader, so a missing type system or handle makes all of them unusable. This static
     * field is unrelated to getType and setType, which read and write the "Type" element. Every
     * element here is optional, with isSet and unset. The x-prefixed accessors expose the raw
     * schema value (XmlString, XmlDate, XmlInt, XmlDouble) rather than the converted Java value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Subscription.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.dorvirenxml").resolveHandle("subscription6226type");
    
    /**
     * Gets the "Type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "Type" element
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * True if has "Type" element
     */
    boolean isSetType();
    
    /**
     * Sets the "Type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "Type" element
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Unsets the "Type" element
     */
    void unsetType();
    
    /**
     * Gets the "Id" element
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "Id" element
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * True if has "Id" element
     */
    boolean isSetId();
    
    /**
     * Sets the "Id" element
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "Id" element
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * Unsets the "Id" element
     */
    void unsetId();
    
    /**
     * Gets the "MemberId" element
     */
    java.lang.String getMemberId();
    
    /**
     * Gets (as xml) the "MemberId" element
     */
    org.apache.xmlbeans.XmlString xgetMemberId();
    
    /**
     * True if has "MemberId" element
     */
    boolean isSetMemberId();
    
    /**
     * Sets the "MemberId" element
     */
    void setMemberId(java.lang.String memberId);
    
    /**
     * Sets (as xml) the "MemberId" element
     */
    void xsetMemberId(org.apache.xmlbeans.XmlString memberId);
    
    /**
     * Unsets the "MemberId" element
     */
    void unsetMemberId();
    
    /**
     * Gets the "MemberSalutation" element
     */
    java.lang.String getMemberSalutation();
    
    /**
     * Gets (as xml) the "MemberSalutation" element
     */
    org.apache.xmlbeans.XmlString xgetMemberSalutation();
    
    /**
     * True if has "MemberSalutation" element
     */
    boolean isSetMemberSalutation();
    
    /**
     * Sets the "MemberSalutation" element
     */
    void setMemberSalutation(java.lang.String memberSalutation);
    
    /**
     * Sets (as xml) the "MemberSalutation" element
     */
    void xsetMemberSalutation(org.apache.xmlbeans.XmlString memberSalutation);
    
    /**
     * Unsets the "MemberSalutation" element
     */
    void unsetMemberSalutation();
    
    /**
     * Gets the "MemberAge" element
     */
    java.lang.String getMemberAge();
    
    /**
     * Gets (as xml) the "MemberAge" element
     */
    org.apache.xmlbeans.XmlString xgetMemberAge();
    
    /**
     * True if has "MemberAge" element
     */
    boolean isSetMemberAge();
    
    /**
     * Sets the "MemberAge" element
     */
    void setMemberAge(java.lang.String memberAge);
    
    /**
     * Sets (as xml) the "MemberAge" element
     */
    void xsetMemberAge(org.apache.xmlbeans.XmlString memberAge);
    
    /**
     * Unsets the "MemberAge" element
     */
    void unsetMemberAge();
    
    /**
     * Gets the "MemberName" element
     */
    java.lang.String getMemberName();
    
    /**
     * Gets (as xml) the "MemberName" element
     */
    org.apache.xmlbeans.XmlString xgetMemberName();
    
    /**
     * True if has "MemberName" element
     */
    boolean isSetMemberName();
    
    /**
     * Sets the "MemberName" element
     */
    void setMemberName(java.lang.String memberName);
    
    /**
     * Sets (as xml) the "MemberName" element
     */
    void xsetMemberName(org.apache.xmlbeans.XmlString memberName);
    
    /**
     * Unsets the "MemberName" element
     */
    void unsetMemberName();
    
    /**
     * Gets the "LegacyId" element
     */
    java.lang.String getLegacyId();
    
    /**
     * Gets (as xml) the "LegacyId" element
     */
    org.apache.xmlbeans.XmlString xgetLegacyId();
    
    /**
     * True if has "LegacyId" element
     */
    boolean isSetLegacyId();
    
    /**
     * Sets the "LegacyId" element
     */
    void setLegacyId(java.lang.String legacyId);
    
    /**
     * Sets (as xml) the "LegacyId" element
     */
    void xsetLegacyId(org.apache.xmlbeans.XmlString legacyId);
    
    /**
     * Unsets the "LegacyId" element
     */
    void unsetLegacyId();
    
    /**
     * Gets the "BindingEndDate" element
     */
    java.util.Calendar getBindingEndDate();
    
    /**
     * Gets (as xml) the "BindingEndDate" element
     */
    org.apache.xmlbeans.XmlDate xgetBindingEndDate();
    
    /**
     * Tests for nil "BindingEndDate" element
     */
    boolean isNilBindingEndDate();
    
    /**
     * True if has "BindingEndDate" element
     */
    boolean isSetBindingEndDate();
    
    /**
     * Sets the "BindingEndDate" element
     */
    void setBindingEndDate(java.util.Calendar bindingEndDate);
    
    /**
     * Sets (as xml) the "BindingEndDate" element
     */
    void xsetBindingEndDate(org.apache.xmlbeans.XmlDate bindingEndDate);
    
    /**
     * Nils the "BindingEndDate" element
     */
    void setNilBindingEndDate();
    
    /**
     * Unsets the "BindingEndDate" element
     */
    void unsetBindingEndDate();
    
    /**
     * Gets the "SalesDate" element
     */
    java.util.Calendar getSalesDate();
    
    /**
     * Gets (as xml) the "SalesDate" element
     */
    org.apache.xmlbeans.XmlDate xgetSalesDate();
    
    /**
     * True if has "SalesDate" element
     */
    boolean isSetSalesDate();
    
    /**
     * Sets the "SalesDate" element
     */
    void setSalesDate(java.util.Calendar salesDate);
    
    /**
     * Sets (as xml) the "SalesDate" element
     */
    void xsetSalesDate(org.apache.xmlbeans.XmlDate salesDate);
    
    /**
     * Unsets the "SalesDate" element
     */
    void unsetSalesDate();
    
    /**
     * Gets the "StartDate" element
     */
    java.util.Calendar getStartDate();
    
    /**
     * Gets (as xml) the "StartDate" element
     */
    org.apache.xmlbeans.XmlDate xgetStartDate();
    
    /**
     * Tests for nil "StartDate" element
     */
    boolean isNilStartDate();
    
    /**
     * True if has "StartDate" element
     */
    boolean isSetStartDate();
    
    /**
     * Sets the "StartDate" element
     */
    void setStartDate(java.util.Calendar startDate);
    
    /**
     * Sets (as xml) the "StartDate" element
     */
    void xsetStartDate(org.apache.xmlbeans.XmlDate startDate);
    
    /**
     * Nils the "StartDate" element
     */
    void setNilStartDate();
    
    /**
     * Unsets the "StartDate" element
     */
    void unsetStartDate();
    
    /**
     * Gets the "EndDate" element
     */
    java.util.Calendar getEndDate();
    
    /**
     * Gets (as xml) the "EndDate" element
     */
    org.apache.xmlbeans.XmlDate xgetEndDate();
    
    /**
     * Tests for nil "EndDate" element
     */
    boolean isNilEndDate();
    
    /**
     * True if has "EndDate" element
     */
    boolean isSetEndDate();
    
    /**
     * Sets the "EndDate" element
     */
    void setEndDate(java.util.Calendar endDate);
    
    /**
     * Sets (as xml) the "EndDate" element
     */
    void xsetEndDate(org.apache.xmlbeans.XmlDate endDate);
    
    /**
     * Nils the "EndDate" element
     */
    void setNilEndDate();
    
    /**
     * Unsets the "EndDate" element
     */
    void unsetEndDate();
    
    /**
     * Gets the "BilledUntil" element
     */
    java.util.Calendar getBilledUntil();
    
    /**
     * Gets (as xml) the "BilledUntil" element
     */
    org.apache.xmlbeans.XmlDate xgetBilledUntil();
    
    /**
     * Tests for nil "BilledUntil" element
     */
    boolean isNilBilledUntil();
    
    /**
     * True if has "BilledUntil" element
     */
    boolean isSetBilledUntil();
    
    /**
     * Sets the "BilledUntil" element
     */
    void setBilledUntil(java.util.Calendar billedUntil);
    
    /**
     * Sets (as xml) the "BilledUntil" element
     */
    void xsetBilledUntil(org.apache.xmlbeans.XmlDate billedUntil);
    
    /**
     * Nils the "BilledUntil" element
     */
    void setNilBilledUntil();
    
    /**
     * Unsets the "BilledUntil" element
     */
    void unsetBilledUntil();
    
    /**
     * Gets the "PriceUnitType" element
     */
    java.lang.String getPriceUnitType();
    
    /**
     * Gets (as xml) the "PriceUnitType" element
     */
    org.apache.xmlbeans.XmlString xgetPriceUnitType();
    
    /**
     * True if has "PriceUnitType" element
     */
    boolean isSetPriceUnitType();
    
    /**
     * Sets the "PriceUnitType" element
     */
    void setPriceUnitType(java.lang.String priceUnitType);
    
    /**
     * Sets (as xml) the "PriceUnitType" element
     */
    void xsetPriceUnitType(org.apache.xmlbeans.XmlString priceUnitType);
    
    /**
     * Unsets the "PriceUnitType" element
     */
    void unsetPriceUnitType();
    
    /**
     * Gets the "PriceUnitCount" element
     */
    int getPriceUnitCount();
    
    /**
     * Gets (as xml) the "PriceUnitCount" element
     */
    org.apache.xmlbeans.XmlInt xgetPriceUnitCount();
    
    /**
     * True if has "PriceUnitCount" element
     */
    boolean isSetPriceUnitCount();
    
    /**
     * Sets the "PriceUnitCount" element
     */
    void setPriceUnitCount(int priceUnitCount);
    
    /**
     * Sets (as xml) the "PriceUnitCount" element
     */
    void xsetPriceUnitCount(org.apache.xmlbeans.XmlInt priceUnitCount);
    
    /**
     * Unsets the "PriceUnitCount" element
     */
    void unsetPriceUnitCount();
    
    /**
     * Gets the "PriceUnit" element
     */
    double getPriceUnit();
    
    /**
     * Gets (as xml) the "PriceUnit" element
     */
    org.apache.xmlbeans.XmlDouble xgetPriceUnit();
    
    /**
     * True if has "PriceUnit" element
     */
    boolean isSetPriceUnit();
    
    /**
     * Sets the "PriceUnit" element
     */
    void setPriceUnit(double priceUnit);
    
    /**
     * Sets (as xml) the "PriceUnit" element
     */
    void xsetPriceUnit(org.apache.xmlbeans.XmlDouble priceUnit);
    
    /**
     * Unsets the "PriceUnit" element
     */
    void unsetPriceUnit();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty Subscription, using default options, in which no element is set.
         * BindingEndDate, StartDate, EndDate and BilledUntil are nillable, so each has three
         * states: absent (isSet false), present but nil (isNil true, produced by setNil), or
         * present with a date. Code reading them must tell nil apart from unset. SalesDate and the
         * other elements have only the absent and present states.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription newInstance() {
          // getContextTypeLoader uses the current thread's context class loader, which can differ
          // from the loader that resolved the type field. In a setup with several class loaders,
          // both must reach the same type system, or the object returned may not implement
          // Subscription and the cast throws ClassCastException.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options form of newInstance(); null options give what the no-argument form does.
         * PriceUnitCount and PriceUnit are read as primitive int and double, which cannot signal
         * absence, so check isSetPriceUnitCount and isSetPriceUnit before trusting their getters.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and types its content as Subscription through the type field; the cast
          // relies on the loader returning an object of this interface. Malformed text raises
          // XmlException. MemberAge and the identifier elements arrive as plain strings, so no
          // numeric conversion happens at parse time and callers convert them themselves.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same parse with caller options; null here matches the one-argument form, which passes
         * null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file through the loader. File access errors come out as IOException and XML
          // errors as XmlException, so both must be handled.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options form of the file parse; the file is still read by the loader, so both checked
         * exceptions remain possible.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL before parsing, so network or resource failures show
         * up as IOException before any XML is examined.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Options form of the URL parse, with the same two failure paths.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream supplied by the caller; nothing in this method closes it, so
         * the caller keeps that duty even when parsing throws.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Options form of the stream parse; stream ownership stays with the caller here too.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character-based form: the Reader already delivers decoded text, so turning bytes into
         * characters is the caller's concern, and closing the Reader is too.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Options form of the Reader parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX reader the caller created and keeps owning; no stream is
         * opened here, which is why only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Options form of the StAX parse, with the same single checked exception.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes the content from an existing DOM node, so no I/O happens and only XmlException can
         * be thrown.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Options form of the DOM parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Form built on the older XMLInputStream API, kept beside the StAX one; besides
          // XmlException it can raise XMLStreamException from that API.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated stream parse, with the same two exceptions.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream whose events are checked against the Subscription schema type as they
          // are read, rather than building a Subscription object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper; null options match the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds only static methods and no state, so the private constructor keeps it from
         * being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
