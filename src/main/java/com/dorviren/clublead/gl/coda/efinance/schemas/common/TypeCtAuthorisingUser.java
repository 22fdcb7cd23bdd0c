/*
 * Binds an XML Schema string enumeration with three allowed values, not, optional and mandatory,
 * to Java using Apache XMLBeans. The interface resolves its SchemaType once and exposes three
 * constants, plus matching int codes usable in switch statements. The nested Enum class creates
 * exactly three singleton values and indexes them by string and by number. The nested Factory
 * class builds instances from parsed XML in various input forms or from plain Java objects, and
 * every method relies on the shared type field.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

/**
 * XMLBeans string enumeration type for the authorising user requirement.
 */
public interface TypeCtAuthorisingUser extends TypeBaseEnum
{
    /**
     * The type system is located by name through this interface's class loader, and the handle
     * then selects this enumeration's schema type. The two sibling interfaces use the same type
     * system name, so all three enumerations share one compiled schema.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtAuthorisingUser.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectauthorisinguser31fctype");
    
    /**
     * The return type is the library base class, so a caller needing this interface's Enum must
     * cast.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Any of the three constants below can be passed here, because they are instances of the
     * library base class.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * The forString call makes the JVM initialise Enum, and so build its table, before this value
     * is assigned. The constant is the table's own instance, so comparing with == is valid. Each
     * of the three strings must match its table entry exactly, or the constant would be null.
     */
    static final Enum NOT = Enum.forString("not");
    static final Enum OPTIONAL = Enum.forString("optional");
    static final Enum MANDATORY = Enum.forString("mandatory");
    
    /**
     * A compile-time constant copied from Enum, which makes it usable in switch case labels on
     * intValue().
     */
    static final int INT_NOT = Enum.INT_NOT;
    static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
    static final int INT_MANDATORY = Enum.INT_MANDATORY;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NOT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * in this interface for all possible enumeration values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Being private, this constructor runs only inside the table initialiser below, so exactly
         * three instances ever exist.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * The table indexes by these numbers. Tracing the values: forInt(1) gives not, forInt(2)
         * gives optional, forInt(3) gives mandatory, and forInt(0) gives nothing. Adding a value
         * needs a new unique number, plus a matching table entry and interface constant.
         */
        static final int INT_NOT = 1;
        static final int INT_OPTIONAL = 2;
        static final int INT_MANDATORY = 3;
        
        /**
         * Populated during Enum's static initialisation with all three instances. It answers
         * forString and forInt, and through them the interface constants and readResolve.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("not", INT_NOT),
                new Enum("optional", INT_OPTIONAL),
                new Enum("mandatory", INT_MANDATORY),
            }
        );
        /**
         * A fixed serial version, so Java does not derive one from the class's members.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps any deserialised Enum for the table instance with the same number. Without this, a
         * value read back from a stream would be a separate object, and == against the constants
         * would fail.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Goes through type directly, not the context type loader, turning an ordinary Java object
         * into an instance of this type without parsing XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) type.newValue( obj );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser newInstance() {
          // The loader behind this call comes from the current thread's context class loader, and
          // null options mean default behaviour.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passes caller options to the same creation path.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects the string to be an XML fragment of this type; problems parsing it are thrown
          // as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access can fail with IOException before any parsing begins.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the resource at the URL, then parses it as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, with character decoding left to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input that has already been decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Uses a caller-supplied StAX reader, and only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Wraps an existing DOM node as an instance of this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's own XMLInputStream, which can also throw XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisingUser) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a validating view of the stream checked against this type, not a parsed
          // instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
