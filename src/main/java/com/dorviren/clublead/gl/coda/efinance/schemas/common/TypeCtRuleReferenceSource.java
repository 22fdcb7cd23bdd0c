package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtRuleReferenceSource extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, when the interface is first initialized, through this interface's own class
     * loader. Every Factory method below reads this field. A handle that does not resolve leaves
     * it unusable for all of them.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtRuleReferenceSource.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectrulereferencesource606etype");
    
    /**
     * Each constant is looked up by string in Enum.table, which is built when Enum is first
     * initialized. A string that is not in the table gives null here without any error, so these
     * strings must match the table exactly.
     */
    Enum NONE = Enum.forString("none");
    Enum CMPCODE = Enum.forString("cmpcode");
    Enum DOC_CODE = Enum.forString("doc_code");
    Enum DOC_NO = Enum.forString("doc_no");
    Enum RULE_CODE = Enum.forString("rule_code");
    Enum DIST_CODE = Enum.forString("dist_code");
    Enum GSL_CODE = Enum.forString("gsl_code");
    Enum GROUP_LEVELS = Enum.forString("group_levels");
    Enum COPY_FROM_SOURCE = Enum.forString("copy_from_source");
    
    /**
     * Enum.INT_* are constant expressions, so these fields can be used as switch case labels.
     * Their values are copied into calling code when it compiles, so changing a number requires
     * recompiling the callers.
     */
    int INT_NONE = Enum.INT_NONE;
    int INT_CMPCODE = Enum.INT_CMPCODE;
    int INT_DOC_CODE = Enum.INT_DOC_CODE;
    int INT_DOC_NO = Enum.INT_DOC_NO;
    int INT_RULE_CODE = Enum.INT_RULE_CODE;
    int INT_DIST_CODE = Enum.INT_DIST_CODE;
    int INT_GSL_CODE = Enum.INT_GSL_CODE;
    int INT_GROUP_LEVELS = Enum.INT_GROUP_LEVELS;
    int INT_COPY_FROM_SOURCE = Enum.INT_COPY_FROM_SOURCE;
    
    /**
     * Gets the enum value
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(StringEnumAbstractBase value);
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switch statements
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
     */
    final class Enum extends StringEnumAbstractBase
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
         * The constructor is private, so only the nine instances in table exist. This is what
         * makes == comparison between values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Numbers run 1 to 9 with no gaps. Each must be unique and paired with its string in
         * table. forInt returns null for any other value, such as 0 or 10.
         */
        static final int INT_NONE = 1;
        static final int INT_CMPCODE = 2;
        static final int INT_DOC_CODE = 3;
        static final int INT_DOC_NO = 4;
        static final int INT_RULE_CODE = 5;
        static final int INT_DIST_CODE = 6;
        static final int INT_GSL_CODE = 7;
        static final int INT_GROUP_LEVELS = 8;
        static final int INT_COPY_FROM_SOURCE = 9;
        
        /**
         * Each string here must equal the one passed to forString above. The order and the int
         * values are what forInt and intValue return. The trailing comma is legal in a Java array
         * initializer.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("none", INT_NONE),
                new Enum("cmpcode", INT_CMPCODE),
                new Enum("doc_code", INT_DOC_CODE),
                new Enum("doc_no", INT_DOC_NO),
                new Enum("rule_code", INT_RULE_CODE),
                new Enum("dist_code", INT_DIST_CODE),
                new Enum("gsl_code", INT_GSL_CODE),
                new Enum("group_levels", INT_GROUP_LEVELS),
                new Enum("copy_from_source", INT_COPY_FROM_SOURCE),
            }
        );
        /**
         * The value is fixed at 1, so serialized values stay readable as long as the string and
         * int pairs do not change.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After Java deserialization this swaps the new copy for the matching singleton, so ==
         * still holds. If the int is no longer in the table, the result is null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Converts obj to this type through the resolved SchemaType. The result is cast, not
         * checked further.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) type.newValue( obj ); }
        
        /**
         * Uses the context type loader, which can differ from the class loader used to resolve
         * type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.lang.String xmlAsString) throws XmlException {
          // Throws XmlException when the text cannot be parsed as this type. The null options
          // argument means library defaults apply.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.io.File file) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is an InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is an InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r a Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r a Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(org.w3c.dom.Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads XmlBeans' own XMLInputStream, not the javax.xml.stream reader used by the
         * overloads above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRuleReferenceSource) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read. Nothing is
          // checked until the caller consumes the stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Only the static methods are meant to be used, so instances are blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
