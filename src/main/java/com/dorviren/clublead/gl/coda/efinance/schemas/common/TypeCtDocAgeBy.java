/*
 * Defines an XML schema simple type limited to six fixed strings, with a matching set of singleton
 * enumeration objects. Factory passes each source, plus optional XmlOptions, to the context type
 * loader with the resolved schema type and casts the result to this interface. Enum.table links
 * each string to an int from 1 to 6. The interface constants are resolved through that table, so
 * == comparisons between them and parsed values work.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocAgeBy
 */
public interface TypeCtDocAgeBy extends TypeBaseEnum
{
    /**
     * Static methods for creating and parsing instances of this type.
     */
    final class Factory
    {
        /**
         * Converts a Java object using the schema type's own newValue, then casts the result to
         * this interface.
         */
        public static TypeCtDocAgeBy newValue(Object obj) {
          return (TypeCtDocAgeBy) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with the loader's default options, because null options are
         * passed.
         */
        public static TypeCtDocAgeBy newInstance() {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static TypeCtDocAgeBy newInstance(XmlOptions options) {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * String input needs no I/O, so only XmlException is declared. The null passed here is the
         * options argument that the two-argument overload exposes.
         */
        public static TypeCtDocAgeBy parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static TypeCtDocAgeBy parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /**
         * Reading a file can fail, hence IOException. The type argument fixes which schema type
         * the content is bound to, which the cast relies on.
         */
        public static TypeCtDocAgeBy parse(File file) throws XmlException, IOException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( file, type, null ); 
        }
        
        public static TypeCtDocAgeBy parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( file, type, options ); 
        }
        
        public static TypeCtDocAgeBy parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static TypeCtDocAgeBy parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The input stream is read by the loader. Every overload differs only in its source and in
         * whether options are passed.
         */
        public static TypeCtDocAgeBy parse(InputStream is) throws XmlException, IOException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static TypeCtDocAgeBy parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TypeCtDocAgeBy parse(Reader r) throws XmlException, IOException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static TypeCtDocAgeBy parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * A StAX reader arrives already parsed, so no IOException is declared.
         */
        public static TypeCtDocAgeBy parse(XMLStreamReader sr) throws XmlException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static TypeCtDocAgeBy parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
         
        public static TypeCtDocAgeBy parse(Node node) throws XmlException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static TypeCtDocAgeBy parse(Node node, XmlOptions options) throws XmlException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * XMLStreamException comes from the XmlBeans XMLInputStream source itself.
         */
        public static TypeCtDocAgeBy parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static TypeCtDocAgeBy parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeCtDocAgeBy) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapper that checks the stream against this schema type while it is read,
         * rather than building a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Looked up once from the compiled type system visible to this interface's class loader.
     * Factory and newValue all depend on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtDocAgeBy.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectdocagebybfcatype");
    
    /**
     * Accessors that use the enumeration object instead of its text.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Resolved through forString at interface initialization, so each constant is the table's own
     * instance. A string absent from the table would give null.
     */
    static final Enum DATE_DUE = Enum.forString("date_due");
    static final Enum DATE_DOCUMENT = Enum.forString("date_document");
    static final Enum DATE_INPUT = Enum.forString("date_input");
    static final Enum DATE_VALUE = Enum.forString("date_value");
    static final Enum DATE_PAYMENT = Enum.forString("date_payment");
    static final Enum DATE_NONE = Enum.forString("date_none");
    
    /**
     * Mirrors the Enum ints for use in switch cases. For example, DATE_PAYMENT.intValue() is 5,
     * matching INT_DATE_PAYMENT.
     */
    static final int INT_DATE_DUE = Enum.INT_DATE_DUE;
    static final int INT_DATE_DOCUMENT = Enum.INT_DATE_DOCUMENT;
    static final int INT_DATE_INPUT = Enum.INT_DATE_INPUT;
    static final int INT_DATE_VALUE = Enum.INT_DATE_VALUE;
    static final int INT_DATE_PAYMENT = Enum.INT_DATE_PAYMENT;
    static final int INT_DATE_NONE = Enum.INT_DATE_NONE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocAgeBy.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DATE_DUE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private, so the table below is the only place values are made, which keeps one object
         * per string.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Numbered 1 to 6 in table order; forInt looks values up by these numbers.
         */
        static final int INT_DATE_DUE = 1;
        static final int INT_DATE_DOCUMENT = 2;
        static final int INT_DATE_INPUT = 3;
        static final int INT_DATE_VALUE = 4;
        static final int INT_DATE_PAYMENT = 5;
        static final int INT_DATE_NONE = 6;
        
        /**
         * Maps in both directions. forString("date_value") returns the entry built with
         * INT_DATE_VALUE, which is 4, and forInt(4) returns that same object. Inputs such as 0, 7
         * or an unlisted string match nothing.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("date_due", INT_DATE_DUE),
                new Enum("date_document", INT_DATE_DOCUMENT),
                new Enum("date_input", INT_DATE_INPUT),
                new Enum("date_value", INT_DATE_VALUE),
                new Enum("date_payment", INT_DATE_PAYMENT),
                new Enum("date_none", INT_DATE_NONE),
            }
        );
        /**
         * A constant serial version that keeps the serialized form's identity stable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps in the table singleton with the same int, so == still
         * works. For example, a read-back DATE_NONE carries int 6, and forInt(6) yields the
         * DATE_NONE constant.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
