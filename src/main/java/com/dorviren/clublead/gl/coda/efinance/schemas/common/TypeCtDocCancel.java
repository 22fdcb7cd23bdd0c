/*
 * Defines an XML schema simple type limited to three fixed strings, paired with singleton
 * enumeration objects for them. Each Factory method delegates to the context type loader, or to
 * the schema type for newValue, and casts the result to this interface. The interface constants
 * come from Enum.table through forString, so values can be compared with == and switched on by
 * int. Deserialized values are mapped back to those same singletons through readResolve.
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
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocCancel
 */
public interface TypeCtDocCancel extends TypeBaseEnum
{
    /**
     * Static methods for creating and parsing instances of this type.
     */
    final class Factory
    {
        /**
         * Uses the schema type's own newValue to turn a Java object into a value of this type,
         * then casts it.
         */
        public static TypeCtDocCancel newValue(Object obj) {
          return (TypeCtDocCancel) type.newValue( obj ); }
        
        /**
         * Makes an empty instance. Null options leave the loader at its defaults.
         */
        public static TypeCtDocCancel newInstance() {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static TypeCtDocCancel newInstance(XmlOptions options) {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * The one-argument parse forms pass null options, and the two-argument forms forward the
         * caller's options unchanged. The type argument names the schema type the content is bound
         * to, which is what lets the cast succeed.
         */
        public static TypeCtDocCancel parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static TypeCtDocCancel parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /**
         * File, URL, stream and reader sources also declare IOException, since reading them can
         * fail.
         */
        public static TypeCtDocCancel parse(File file) throws XmlException, IOException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( file, type, null ); 
        }
        
        public static TypeCtDocCancel parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( file, type, options ); 
        }
        
        public static TypeCtDocCancel parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static TypeCtDocCancel parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static TypeCtDocCancel parse(InputStream is) throws XmlException, IOException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static TypeCtDocCancel parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TypeCtDocCancel parse(Reader r) throws XmlException, IOException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static TypeCtDocCancel parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * StAX and DOM inputs are already parsed, so only XmlException is declared.
         */
        public static TypeCtDocCancel parse(XMLStreamReader sr) throws XmlException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static TypeCtDocCancel parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
         
        public static TypeCtDocCancel parse(Node node) throws XmlException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static TypeCtDocCancel parse(Node node, XmlOptions options) throws XmlException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * The XmlBeans XMLInputStream source adds XMLStreamException for errors from that stream.
         */
        public static TypeCtDocCancel parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static TypeCtDocCancel parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeCtDocCancel) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so its events are validated against this schema type during reading,
         * instead of producing a value.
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
     * Resolved once, when the interface is initialized, from the compiled type system visible to
     * this interface's class loader. Every Factory method relies on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtDocCancel.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectdoccancelf896type");
    
    /**
     * Access the value as an enumeration object instead of raw text.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is the table's own instance, fetched by forString. If a string were missing
     * from the table, the constant would be null.
     */
    static final Enum NO = Enum.forString("no");
    static final Enum SINGLE = Enum.forString("single");
    static final Enum MULTIPLE = Enum.forString("multiple");
    
    /**
     * Mirror the Enum ints so switch statements can name them from the interface. For example,
     * MULTIPLE.intValue() is 3, equal to INT_MULTIPLE.
     */
    static final int INT_NO = Enum.INT_NO;
    static final int INT_SINGLE = Enum.INT_SINGLE;
    static final int INT_MULTIPLE = Enum.INT_MULTIPLE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocCancel.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NO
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
         * Private, so the table is the only creator of values and each string has a single object.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The ints run 1 to 3 in table order and are the keys that forInt uses.
         */
        static final int INT_NO = 1;
        static final int INT_SINGLE = 2;
        static final int INT_MULTIPLE = 3;
        
        /**
         * Lookup in both directions. forString("single") returns the entry built with INT_SINGLE,
         * which is 2, and forInt(2) gives that same object. Input such as 0, 4 or any unlisted
         * string matches no entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("no", INT_NO),
                new Enum("single", INT_SINGLE),
                new Enum("multiple", INT_MULTIPLE),
            }
        );
        /**
         * Keeps the serialized class identity fixed.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized copy with the singleton for its int, keeping == valid. For
         * example, a read-back NO has int 1, and forInt(1) returns the NO constant.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
