/*
 * Binds a schema enumeration with two string values, rate_mul and rate_div, to Java through
 * XmlBeans. The nested Enum class keeps one immutable object per value in a table that maps each
 * string to an int code (rate_mul to 1, rate_div to 2). The interface re-exports both the objects
 * and the codes, so callers can compare with == or switch on ints. Reading and writing go through
 * enumValue and set. The Factory turns XML or Java objects into instances bound to the resolved
 * schema type, each method passing that type to the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends TypeBaseEnum rather than a built-in XmlBeans type; the members below add the typed
 * enumeration view on top of it.
 */
public interface TypeRateRule extends TypeBaseEnum
{
    /**
     * Resolved once from the same compiled type system as the other types here, but under this
     * enumeration's own handle. Every Factory method passes it on.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeRateRule.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typerateruleb217type");
    
    /**
     * Returns the current value as one of the table's objects. The declared type is the library
     * base class, so callers cast to TypeRateRule.Enum to use the constants here.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum object's value. Passing RATE_MUL or RATE_DIV keeps the value within
     * the two strings the table lists.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up by string in the Enum table, so this is the same singleton that forInt(1) returns,
     * and it can be compared with ==.
     */
    static final Enum RATE_MUL = Enum.forString("rate_mul");
    static final Enum RATE_DIV = Enum.forString("rate_div");
    /**
     * Re-exported so that switch cases on the interface can name the codes directly. Because they
     * refer to the nested constants, they always equal the codes the table assigns, 1 and 2.
     */
    static final int INT_RATE_MUL = Enum.INT_RATE_MUL;
    static final int INT_RATE_DIV = Enum.INT_RATE_DIV;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_RATE_MUL
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private, so the table's entries are the only instances. The superclass stores the string
         * and int pair that toString and intValue return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes the table pairs with each string: intValue on RATE_DIV yields 2, and forInt(2)
         * returns RATE_DIV. Changing a number also changes what readResolve maps serialized
         * objects back to.
         */
        static final int INT_RATE_MUL = 1;
        static final int INT_RATE_DIV = 2;
        
        /**
         * Maps in both directions, so forString("rate_div") and forInt(2) both reach the second
         * entry. Adding a value takes a new string, a new int code and a new entry in this array.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("rate_mul", INT_RATE_MUL),
                new Enum("rate_div", INT_RATE_DIV),
            }
        );
        /**
         * Fixed version number for Java serialization of these enum objects.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, replaces the freshly read copy with the table's singleton for the
         * same int code, so == comparisons keep working. For example, a deserialized rate_mul
         * object resolves through forInt(1) to RATE_MUL.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * Factory for the class
     */
    public static final class Factory
    {
        /**
         * Makes an instance from a Java object through the schema type rather than from XML. The
         * cast holds because the instance is built for TypeRateRule's type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule newValue (Object obj)
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) type.newValue( obj ); }
        /**
         * Creates an instance with no value yet, via the context type loader; set then fills it
         * with RATE_MUL or RATE_DIV.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule newInstance ()
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule newInstance (XmlOptions options)
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * The string is parsed as XML, and text that isn't well-formed throws XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * Reading the file can throw IOException, which is distinct from XmlException for bad
         * content.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * Reads from the URL and parses the result like the other overloads.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * The XML parser decodes the bytes using the document's declared encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * The characters are taken as already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * Reads StAX events, starting where the reader currently stands.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * Builds from an existing DOM node, so only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * XmlBeans' own stream type adds XMLStreamException to the declared failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule parse (org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * Returns a wrapper stream that checks the events passing through it against this
         * enumeration type, instead of producing an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateRule.type, options ); }
        
        /**
         * Leaves only the static methods, called as TypeRateRule.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
