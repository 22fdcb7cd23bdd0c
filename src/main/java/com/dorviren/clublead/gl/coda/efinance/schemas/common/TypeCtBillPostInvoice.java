/*
 * Binds a three-value schema string enumeration to Java objects through Apache XMLBeans. The
 * static type field resolves the compiled schema type once, and every public Factory method passes
 * it to XMLBeans, so created or parsed objects come back as typed instances of this interface. The
 * nested Enum class keeps one table in which each allowed string has an int code from 1 to 3. The
 * interface constants are fetched from that table, making them identical to what forString and
 * forInt return. Values move in and out of an instance through enumValue and set using those
 * objects.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Schema enumeration type with the values "bill_finalprint", "bill_authorisation" and "bill_input".
 */
public interface TypeCtBillPostInvoice extends TypeBaseEnum
{
    /**
     * Initialised with the interface: the named type system is located through this interface's
     * class loader and the handle selects this enumeration within it. All Factory methods below
     * depend on this object to tell XMLBeans what type to create, parse or validate.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtBillPostInvoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbillpostinvoiceebaatype");
    
    /**
     * Returns the stored value as an enumeration object; because each Enum is a singleton, ==
     * against BILL_FINALPRINT, BILL_AUTHORISATION or BILL_INPUT, or a switch on intValue(),
     * selects the case.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts an enumeration object, not text; e.g. set(BILL_AUTHORISATION) stores the value
     * bill_authorisation.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from Enum.table, so these three constants are the table's own objects; a string that
     * matched no entry exactly would give null here.
     */
    static final Enum BILL_FINALPRINT = Enum.forString("bill_finalprint");
    static final Enum BILL_AUTHORISATION = Enum.forString("bill_authorisation");
    static final Enum BILL_INPUT = Enum.forString("bill_input");
    
    /**
     * Mirrors the Enum codes as compile-time constants, usable directly as switch labels without
     * the Enum prefix.
     */
    static final int INT_BILL_FINALPRINT = Enum.INT_BILL_FINALPRINT;
    static final int INT_BILL_AUTHORISATION = Enum.INT_BILL_AUTHORISATION;
    static final int INT_BILL_INPUT = Enum.INT_BILL_INPUT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBillPostInvoice.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BILL_FINALPRINT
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
         * Private so that the three table entries are the only instances that exist; the base
         * class keeps the string and code for toString() and intValue().
         */
        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }
        
        /**
         * Codes run 1, 2, 3 in table order; 0 and anything above 3 match nothing, so forInt
         * returns null for them.
         */
        static final int INT_BILL_FINALPRINT = 1;
        static final int INT_BILL_AUTHORISATION = 2;
        static final int INT_BILL_INPUT = 3;
        
        /**
         * Lookup source for forString, forInt and the interface constants; for example forInt(3)
         * returns the third entry, whose toString() is bill_input, and
         * forString("bill_authorisation") returns the entry with code 2.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("bill_finalprint", INT_BILL_FINALPRINT),
                new Enum("bill_authorisation", INT_BILL_AUTHORISATION),
                new Enum("bill_input", INT_BILL_INPUT),
            }
        );
        /**
         * Kept fixed so serialized Enum objects remain readable while this number is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization calls this and keeps its result: the copy just read is replaced by
         * the table entry with the same code, so == identity survives a round trip; an unknown
         * code would yield null.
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
         * Builds an instance from a plain Java value using the schema type directly rather than
         * the context type loader, then casts it to this interface.
         */
        public static TypeCtBillPostInvoice newValue(java.lang.Object obj) {
          return (TypeCtBillPostInvoice) type.newValue( obj ); }
        
        /**
         * Creates an empty instance; the context type loader is tied to the current thread's
         * context class loader, and null options mean XMLBeans defaults.
         */
        public static TypeCtBillPostInvoice newInstance() {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtBillPostInvoice newInstance(XmlOptions options) {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Each parse overload names type as the expected document type and casts the result; the
         * forms without options pass null and otherwise match their partners taking XmlOptions.
         */
        public static TypeCtBillPostInvoice parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtBillPostInvoice parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Sources read from disk, network or streams also declare IOException alongside
         * XmlException for bad XML.
         */
        public static TypeCtBillPostInvoice parse(java.io.File file) throws XmlException, IOException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtBillPostInvoice parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtBillPostInvoice parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtBillPostInvoice parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtBillPostInvoice parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtBillPostInvoice parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtBillPostInvoice parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtBillPostInvoice parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader or, below, a DOM node that the caller already holds, so only
         * XmlException is declared.
         */
        public static TypeCtBillPostInvoice parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtBillPostInvoice parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeCtBillPostInvoice parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtBillPostInvoice parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses XMLBeans' own stream type, which adds XMLStreamException to the possible failures.
         */
        public static TypeCtBillPostInvoice parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtBillPostInvoice parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeCtBillPostInvoice) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapped stream rather than an instance; events read through it are validated
         * against this type as they go.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
