/*
 * Maps an XML Schema string enumeration with two allowed values, audit_financials and
 * audit_commitments, onto Java through Apache XMLBeans. The static type field looks up the
 * compiled schema type. The nested Enum class builds one immutable instance per allowed string and
 * files them in a lookup table, and the interface constants are those same table instances.
 * Factory turns XML text, files, URLs, streams, readers, DOM nodes or plain Java values into
 * instances of the interface, and each call passes the shared type so the loader knows what to
 * build and check against.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

/**
 * XMLBeans string enumeration type for the audit type.
 */
public interface TypeCtAuditType extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialised: the type system is found by name through
     * this interface's own class loader, then the handle picks this enumeration's SchemaType out
     * of it. Every Factory method hands this value on, so all of them depend on this lookup
     * succeeding. The two sibling enumeration interfaces use the same type system name with their
     * own handles.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtAuditType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectaudittype53f9type");
    
    /**
     * Declared with the library base type rather than the nested Enum, so code that wants Enum's
     * members must cast the result.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes the library base type, so the constants below, being Enum instances, can be passed
     * straight in.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Calling forString here forces the nested Enum class to initialise first, which builds its
     * table. This constant is therefore the very instance stored there, and == comparisons against
     * it hold. The string must match a table entry exactly, since a mismatch would leave the
     * constant null.
     */
    static final Enum AUDIT_FINANCIALS = Enum.forString("audit_financials");
    static final Enum AUDIT_COMMITMENTS = Enum.forString("audit_commitments");
    
    /**
     * Copies the nested class's compile-time constant, so this is itself a constant and can serve
     * as a case label in a switch on intValue().
     */
    static final int INT_AUDIT_FINANCIALS = Enum.INT_AUDIT_FINANCIALS;
    static final int INT_AUDIT_COMMITMENTS = Enum.INT_AUDIT_COMMITMENTS;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AUDIT_FINANCIALS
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
         * Private, so the two instances created in the table below are the only ones that exist.
         * intValue() and toString() on each return the arguments given here.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * The table files entries by this number, so forInt(1) yields the audit_financials
         * instance and forInt(2) the audit_commitments one. Index 0 holds no entry. Numbers must
         * stay distinct for the lookup to be unambiguous.
         */
        static final int INT_AUDIT_FINANCIALS = 1;
        static final int INT_AUDIT_COMMITMENTS = 2;
        
        /**
         * Built during Enum's class initialisation from both instances. forString and forInt
         * answer from it, and readResolve relies on it to swap a deserialised copy for the stored
         * instance.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("audit_financials", INT_AUDIT_FINANCIALS),
                new Enum("audit_commitments", INT_AUDIT_COMMITMENTS),
            }
        );
        /**
         * Keeps the serialised class version fixed instead of letting Java compute one from the
         * class's shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialisation calls this after reading an Enum. The fresh copy is replaced by the
         * table instance with the same number, so == keeps working on deserialised values.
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
         * Unlike the other methods, this goes through type itself rather than the context type
         * loader, and builds a value from an ordinary Java object instead of XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) type.newValue( obj );
        }

        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader. Passing null options means the loader's defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML content of this type; malformed XML surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. I/O failures surface as IOException and bad XML as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Opens the URL and parses what it returns against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Reads from a StAX reader that the caller supplies and positions. Only XmlException is
         * declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of from serialised text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuditType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Instead of producing an instance, wraps the stream so that its events are checked
         * against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
