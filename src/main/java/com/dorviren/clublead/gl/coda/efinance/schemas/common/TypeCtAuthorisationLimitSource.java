/*
 * Maps an XML Schema string enumeration with two allowed values, com_wf_auth_limit_procurement and
 * com_wf_auth_limit_workflow, onto Java via Apache XMLBeans. Data moves through three layers. The
 * static type field resolves the schema type. The nested Enum class holds the two singleton values
 * in a table keyed by string and by number. Factory parses or creates interface instances from
 * many input forms, and every call passes type to the thread's context type loader, except
 * newValue, which asks type directly.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

/**
 * XMLBeans string enumeration type for the authorisation limit source.
 */
public interface TypeCtAuthorisationLimitSource extends TypeBaseEnum
{
    /**
     * Evaluated when the interface is first initialised. The type system name is shared with the
     * other two enumeration interfaces, while the handle string selects this enumeration's
     * SchemaType. Factory and validation methods below all read this field, so any failure here
     * makes each of them unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtAuthorisationLimitSource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectauthorisationlimitsource8fe2type");
    
    /**
     * Typed as the library base class rather than Enum; a cast is needed to reach Enum's own
     * static lookups or constants through the returned object.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts any library string-enum base value, and the constants declared below fit that
     * parameter directly.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looking up the string forces Enum's static initialiser to run and fill its table before this
     * line completes. The constant therefore is the table's own instance, which is what makes ==
     * comparison valid. If this string ever differed from the table entry, the lookup would return
     * null.
     */
    static final Enum COM_WF_AUTH_LIMIT_PROCUREMENT = Enum.forString("com_wf_auth_limit_procurement");
    /**
     * Same mechanism as the constant above: the result is non-null only while the string matches
     * the second table entry exactly.
     */
    static final Enum COM_WF_AUTH_LIMIT_WORKFLOW = Enum.forString("com_wf_auth_limit_workflow");
    
    /**
     * Because the source is a compile-time constant in the nested class, this copy is one too, and
     * it works in switch case labels on intValue().
     */
    static final int INT_COM_WF_AUTH_LIMIT_PROCUREMENT = Enum.INT_COM_WF_AUTH_LIMIT_PROCUREMENT;
    static final int INT_COM_WF_AUTH_LIMIT_WORKFLOW = Enum.INT_COM_WF_AUTH_LIMIT_WORKFLOW;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_WF_AUTH_LIMIT_PROCUREMENT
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
         * Only the table initialiser below calls this, which keeps the set of Enum instances fixed
         * at two.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Numbering starts at 1. With these values, forInt(1) returns the procurement entry and
         * forInt(2) the workflow entry, while forInt(0) finds nothing. Each number must be unique,
         * because the table indexes instances by it.
         */
        static final int INT_COM_WF_AUTH_LIMIT_PROCUREMENT = 1;
        static final int INT_COM_WF_AUTH_LIMIT_WORKFLOW = 2;
        
        /**
         * Filled once during Enum's class initialisation. Every string and number lookup, the
         * interface constants, and deserialisation via readResolve all resolve to the instances
         * held here.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_wf_auth_limit_procurement", INT_COM_WF_AUTH_LIMIT_PROCUREMENT),
                new Enum("com_wf_auth_limit_workflow", INT_COM_WF_AUTH_LIMIT_WORKFLOW),
            }
        );
        /**
         * Pinned to 1 so the serialised form's version does not depend on the class's computed
         * shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialisation, Java calls this and keeps its return value. Looking up the copy's
         * number in the table returns the original singleton, so identity comparisons still hold
         * for values read back from a stream.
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
         * Builds a value from a plain Java object by asking type directly, not the context loader,
         * with no XML parsing involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) type.newValue( obj );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource newInstance() {
          // Uses the type loader tied to the current thread's context class loader, so which
          // classes are found can depend on the calling thread. Null options leave the loader's
          // defaults in force.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same creation path as the no-argument form, but with caller-supplied options applied.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML expected to hold this type. Syntax or schema-structure
          // problems are reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Identical to the one-argument string parse, except the caller's options go to the
          // loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk before parsing, which is why IOException is declared
          // alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL and parses it; retrieval problems surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream, so decoding the characters is left to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so no byte encoding is involved.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes a caller-supplied StAX reader, and declares XmlException only.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an existing DOM node rather than serialised text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes the library's own XMLInputStream type rather than a StAX reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAuthorisationLimitSource) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against this type as they pass,
          // rather than building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
