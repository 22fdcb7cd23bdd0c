/*
 * Binds a two-value schema string enumeration to Java objects through Apache XMLBeans. The static
 * type field resolves the compiled schema type once, and every public Factory method hands that
 * type to XMLBeans, so created or parsed objects come back as typed instances of this interface.
 * The nested Enum class holds a single table pairing each allowed string with an int code. The
 * interface constants are looked up from that table rather than built anew, so they are the very
 * objects the table returns. An instance's value is then read and written through enumValue and
 * set using those objects.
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
 * Schema enumeration type with the values "bill_finalprint" and "bill_input".
 */
public interface TypeCtBillGenerateInvoiceNumber extends TypeBaseEnum
{
    /**
     * Set when the interface is initialised: the type system is found through this interface's own
     * class loader under the given name, and the handle picks this enumeration out of it. Every
     * Factory method below passes this object to XMLBeans, so instances it creates or parses are
     * of this schema type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtBillGenerateInvoiceNumber.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbillgenerateinvoicenumber9a5etype");
    
    /**
     * Reads the instance's value as an enumeration object; since Enum objects are singletons,
     * compare the result with == against BILL_FINALPRINT or BILL_INPUT, or switch on its
     * intValue() with the INT_ constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes an enumeration object rather than a raw string; pass one of the constants below, e.g.
     * set(BILL_INPUT) to store the value bill_input.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up from Enum.table, so this is the same object the table returns for
     * "bill_finalprint" and for code 1; a string that matched no table entry exactly would leave
     * the constant null.
     */
    static final Enum BILL_FINALPRINT = Enum.forString("bill_finalprint");
    static final Enum BILL_INPUT = Enum.forString("bill_input");
    
    /**
     * Copied from Enum so callers can write case INT_BILL_FINALPRINT unqualified; because the
     * source is a compile-time constant, this is one too and is legal as a switch label.
     */
    static final int INT_BILL_FINALPRINT = Enum.INT_BILL_FINALPRINT;
    static final int INT_BILL_INPUT = Enum.INT_BILL_INPUT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBillGenerateInvoiceNumber.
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
         * Private so that the two table entries are the only instances; the string and code are
         * handed to the base class, which answers toString() and intValue() with them.
         */
        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }
        
        /**
         * Codes start at 1 and follow the table order; no value has code 0, so forInt(0) returns
         * null.
         */
        static final int INT_BILL_FINALPRINT = 1;
        static final int INT_BILL_INPUT = 2;
        
        /**
         * Single lookup source for forString, forInt and the interface constants; for example
         * forString("bill_input") returns the second entry, whose intValue() is 2, equal to
         * INT_BILL_INPUT.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("bill_finalprint", INT_BILL_FINALPRINT),
                new Enum("bill_input", INT_BILL_INPUT),
            }
        );
        /**
         * Fixed so a serialized Enum stays readable as long as the class keeps this number.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Called by Java deserialization: the freshly read copy is swapped for the table entry
         * with the same code, so == comparisons still hold after a round trip; a code not in the
         * table would come back as null.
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
         * Converts obj through the schema type itself instead of the context type loader used by
         * the other methods, then casts the result to this interface.
         */
        public static TypeCtBillGenerateInvoiceNumber newValue(java.lang.Object obj) {
          return (TypeCtBillGenerateInvoiceNumber) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options; the context type loader is the one
         * XMLBeans finds through the current thread's context class loader.
         */
        public static TypeCtBillGenerateInvoiceNumber newInstance() {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtBillGenerateInvoiceNumber newInstance(XmlOptions options) {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Every parse overload passes type as the expected document type and casts the result; the
         * one-argument forms pass null options, meaning XMLBeans defaults, and otherwise behave
         * like their two-argument partners.
         */
        public static TypeCtBillGenerateInvoiceNumber parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * File, URL, InputStream and Reader sources can also fail with IOException while being
         * read, besides XmlException for malformed or unexpected XML.
         */
        public static TypeCtBillGenerateInvoiceNumber parse(java.io.File file) throws XmlException, IOException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses from an existing DOM node instead of raw text, so no I/O exception is declared.
         */
        public static TypeCtBillGenerateInvoiceNumber parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * XMLBeans' own stream type; this pair can also raise XMLStreamException from the stream.
         */
        public static TypeCtBillGenerateInvoiceNumber parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtBillGenerateInvoiceNumber parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeCtBillGenerateInvoiceNumber) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no instance: it wraps the given stream so that events read through the result are
         * checked against this type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
