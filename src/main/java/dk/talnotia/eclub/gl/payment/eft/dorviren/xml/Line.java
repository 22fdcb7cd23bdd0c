/*
 * XML Type:  Line
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;


/**
 * An XML Line(@).
 *
 * This is a complex type.
 */
public interface Line extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated once, when the interface is first initialized: the class loader that loaded Line
     * looks up the type system with the name given here, and resolveHandle picks this complex type
     * out of it. Every Factory method passes this value to the loader, so all of them build and
     * parse against the same definition. Any exception thrown here happens during static
     * initialization, so it surfaces as an ExceptionInInitializerError on first use, for example
     * on the first Factory call, rather than as an XmlException.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Line.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.dorvirenxml").resolveHandle("lined1fdtype");
    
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
     * Gets the "Text" element
     */
    java.lang.String getText();
    
    /**
     * Gets (as xml) the "Text" element
     */
    org.apache.xmlbeans.XmlString xgetText();
    
    /**
     * True if has "Text" element
     */
    boolean isSetText();
    
    /**
     * Sets the "Text" element
     */
    void setText(java.lang.String text);
    
    /**
     * Sets (as xml) the "Text" element
     */
    void xsetText(org.apache.xmlbeans.XmlString text);
    
    /**
     * Unsets the "Text" element
     */
    void unsetText();
    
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
     * Gets the "Period" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType getPeriod();
    
    /**
     * True if has "Period" element
     */
    boolean isSetPeriod();
    
    /**
     * Sets the "Period" element
     */
    void setPeriod(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType period);
    
    /**
     * Appends and returns a new empty "Period" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType addNewPeriod();
    
    /**
     * Unsets the "Period" element
     */
    void unsetPeriod();
    
    /**
     * Gets the "AmountIncludingVAT" element
     */
    double getAmountIncludingVAT();
    
    /**
     * Gets (as xml) the "AmountIncludingVAT" element
     */
    org.apache.xmlbeans.XmlDouble xgetAmountIncludingVAT();
    
    /**
     * True if has "AmountIncludingVAT" element
     */
    boolean isSetAmountIncludingVAT();
    
    /**
     * Sets the "AmountIncludingVAT" element
     */
    void setAmountIncludingVAT(double amountIncludingVAT);
    
    /**
     * Sets (as xml) the "AmountIncludingVAT" element
     */
    void xsetAmountIncludingVAT(org.apache.xmlbeans.XmlDouble amountIncludingVAT);
    
    /**
     * Unsets the "AmountIncludingVAT" element
     */
    void unsetAmountIncludingVAT();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, detached Line with no content, so isSetSalesDate, isSetText, isSetType,
         * isSetPeriod and isSetAmountIncludingVAT all return false until a setter or addNewPeriod
         * is called on it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line newInstance() {
          // getContextTypeLoader goes through the current thread's context class loader, but the
          // explicit type argument decides what is created; the loader returns a plain XmlObject,
          // hence the cast to Line.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Makes the same loader call as newInstance() but forwards the caller's options; passing
         * null gives exactly the no-argument result.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Loads the whole string as one Line document and casts the XmlObject the loader
          // returns. Text that is not well-formed, or that the loader cannot load as this type,
          // raises XmlException instead of returning a partly filled object.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * parse(xmlAsString) makes this same call with options set to null; non-null options
         * change only how the loader reads the text, never which type it builds.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file, so a caller has two failure paths: IOException when
          // the file cannot be opened or read, and XmlException when its content cannot be loaded
          // as a Line.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File overload that forwards options; with null it matches parse(file).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses the content it returns; connection and read failures arrive as
         * IOException, content problems as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL overload that forwards options; with null it matches parse(u).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, so the parser determines the character encoding from the document
         * itself. The method does not close the stream.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * InputStream overload that forwards options; with null it matches parse(is).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The characters are already decoded by the Reader, so an encoding named in the XML
         * declaration has no effect on how they were decoded. As with the stream form, r is not
         * closed here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader overload that forwards options; with null it matches parse(r).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the Line from a StAX reader at its current position. Only XmlException is
         * declared, because the reader, not this method, owns the underlying source.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * XMLStreamReader overload that forwards options; with null it matches parse(sr).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads content that is already held in a DOM tree, so no IOException can arise here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM overload that forwards options; with null it matches parse(node).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XMLInputStream API and can therefore also throw its
          // XMLStreamException. New callers can use the XMLStreamReader overload instead.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-forwarding form of the XMLInputStream parse; with null it matches the
          // one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no Line: it returns a stream over xis whose events are validated against type.
          // The result is an XMLInputStream, not an XmlObject, so nothing is cast.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the one-argument form, with the caller's options passed to the
          // loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because the class is final and its only constructor is private, Factory can be neither
         * subclassed nor instantiated, so its static methods are the only way to use it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
