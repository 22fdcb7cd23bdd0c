/*
 * Binds an XML schema string enumeration of ten operator tokens, from op_eq to op_nrange, to Java
 * through Apache XMLBeans. The interface resolves its SchemaType once from a compiled type system
 * reached through its own class loader. The nested Factory creates, parses and validates instances
 * against that type. The nested Enum holds one immutable object per token in a shared table,
 * looked up by string or by int. The interface constants are fetched from that table, so its
 * strings and codes are what both sides rely on, and deserialized Enum objects are swapped back to
 * the table's instances so == comparison keeps working.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Schema-typed value whose content is one of the Enum tokens below; as an interface it has no
 * constructor, so instances come from Factory or from parsing.
 */
public interface TypeCtWorkflowResponsibilityOperator extends TypeBaseEnum {
    /**
     * Resolved once, when the interface initializes, through this interface's class loader, so the
     * compiled type system has to be reachable from that loader. Every Factory method below
     * depends on this field.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtWorkflowResponsibilityOperator.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectworkflowresponsibilityoperator245dtype");

    /**
     * Each constant is found by its exact string in Enum.table. Because forString returns null for
     * an unknown string, a literal here that differs from the table entry would silently leave the
     * constant null. Reading any of these first initializes Enum, which builds the table.
     */
    public static final Enum OP_EQ = Enum.forString("op_eq");
    public static final Enum OP_NE = Enum.forString("op_ne");
    public static final Enum OP_LT = Enum.forString("op_lt");
    public static final Enum OP_GT = Enum.forString("op_gt");
    public static final Enum OP_LTE = Enum.forString("op_lte");
    public static final Enum OP_GTE = Enum.forString("op_gte");
    public static final Enum OP_LIKE = Enum.forString("op_like");
    public static final Enum OP_UNLIKE = Enum.forString("op_unlike");
    public static final Enum OP_RANGE = Enum.forString("op_range");
    public static final Enum OP_NRANGE = Enum.forString("op_nrange");

    /**
     * Copies of the Enum codes, which are compile-time constants and so can serve as case labels;
     * for example, switching on enumValue().intValue() with case INT_OP_RANGE matches the op_range
     * token, code 9.
     */
    public static final int INT_OP_EQ = Enum.INT_OP_EQ;
    public static final int INT_OP_NE = Enum.INT_OP_NE;
    public static final int INT_OP_LT = Enum.INT_OP_LT;
    public static final int INT_OP_GT = Enum.INT_OP_GT;
    public static final int INT_OP_LTE = Enum.INT_OP_LTE;
    public static final int INT_OP_GTE = Enum.INT_OP_GTE;
    public static final int INT_OP_LIKE = Enum.INT_OP_LIKE;
    public static final int INT_OP_UNLIKE = Enum.INT_OP_UNLIKE;
    public static final int INT_OP_RANGE = Enum.INT_OP_RANGE;
    public static final int INT_OP_NRANGE = Enum.INT_OP_NRANGE;

    /**
     * Returns the current token as an Enum object; compare it with the constants above, or switch
     * on its intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the current token; pass one of this type's Enum constants.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Static entry points that tie every creation, parse or validation call to the schema type
     * held in type, which is why each result can be cast to this interface.
     */
    public static final class Factory {
        /**
         * Converts obj to a value of this schema type through type.newValue and casts the result
         * to this interface.
         */
        public static TypeCtWorkflowResponsibilityOperator newValue(Object obj) {
          return (TypeCtWorkflowResponsibilityOperator) TypeCtWorkflowResponsibilityOperator.type.newValue( obj ); }

        /**
         * Creates an empty instance through the context type loader; the null options argument
         * means default behaviour.
         */
        public static TypeCtWorkflowResponsibilityOperator newInstance() {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().newInstance( TypeCtWorkflowResponsibilityOperator.type, null ); }

        /**
         * Same as newInstance() but hands the caller's options to the loader.
         */
        public static TypeCtWorkflowResponsibilityOperator newInstance(XmlOptions options) {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().newInstance( TypeCtWorkflowResponsibilityOperator.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeCtWorkflowResponsibilityOperator parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload hands its source to the context type loader with this schema type
          // as the expected type. One-argument forms pass null options, and two-argument forms
          // pass the caller's options through.
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( xmlAsString, TypeCtWorkflowResponsibilityOperator.type, null ); }

        public static TypeCtWorkflowResponsibilityOperator parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( xmlAsString, TypeCtWorkflowResponsibilityOperator.type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeCtWorkflowResponsibilityOperator parse(java.io.File file) throws XmlException, IOException {
          // File and URL sources can also raise IOException while reading, besides XmlException
          // for content that does not parse.
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( file, TypeCtWorkflowResponsibilityOperator.type, null ); }

        public static TypeCtWorkflowResponsibilityOperator parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( file, TypeCtWorkflowResponsibilityOperator.type, options ); }

        public static TypeCtWorkflowResponsibilityOperator parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( u, TypeCtWorkflowResponsibilityOperator.type, null ); }

        public static TypeCtWorkflowResponsibilityOperator parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( u, TypeCtWorkflowResponsibilityOperator.type, options ); }

        public static TypeCtWorkflowResponsibilityOperator parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( is, TypeCtWorkflowResponsibilityOperator.type, null ); }

        public static TypeCtWorkflowResponsibilityOperator parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( is, TypeCtWorkflowResponsibilityOperator.type, options ); }

        public static TypeCtWorkflowResponsibilityOperator parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( r, TypeCtWorkflowResponsibilityOperator.type, null ); }

        public static TypeCtWorkflowResponsibilityOperator parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( r, TypeCtWorkflowResponsibilityOperator.type, options ); }

        /**
         * Stream-reader and DOM sources are already open or in memory, so these overloads declare
         * only XmlException.
         */
        public static TypeCtWorkflowResponsibilityOperator parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( sr, TypeCtWorkflowResponsibilityOperator.type, null ); }

        public static TypeCtWorkflowResponsibilityOperator parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( sr, TypeCtWorkflowResponsibilityOperator.type, options ); }

        public static TypeCtWorkflowResponsibilityOperator parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( node, TypeCtWorkflowResponsibilityOperator.type, null ); }

        public static TypeCtWorkflowResponsibilityOperator parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( node, TypeCtWorkflowResponsibilityOperator.type, options ); }

        /**
         * The XMLBeans input-stream form can also raise that library's XMLStreamException.
         */
        public static TypeCtWorkflowResponsibilityOperator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( xis, TypeCtWorkflowResponsibilityOperator.type, null ); }

        public static TypeCtWorkflowResponsibilityOperator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtWorkflowResponsibilityOperator) XmlBeans.getContextTypeLoader().parse( xis, TypeCtWorkflowResponsibilityOperator.type, options ); }

        /**
         * Wraps xis in a stream that checks the events passing through it against this schema
         * type, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TypeCtWorkflowResponsibilityOperator.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TypeCtWorkflowResponsibilityOperator.type, options ); }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowResponsibilityOperator.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_OP_EQ
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    public static final class Enum extends StringEnumAbstractBase {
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
         * Private, so the only instances are the ten built in table below, which is what makes ==
         * comparison and the readResolve lookup hold.
         */
        private Enum(java.lang.String s, int i) {
          super(s, i); }

        /**
         * Codes run from 1 to 10 in table order, so forInt with 0, 11 or any other number outside
         * that set returns null. Each code has to stay unique because forInt resolves by it.
         */
        static final int INT_OP_EQ = 1;
        static final int INT_OP_NE = 2;
        static final int INT_OP_LT = 3;
        static final int INT_OP_GT = 4;
        static final int INT_OP_LTE = 5;
        static final int INT_OP_GTE = 6;
        static final int INT_OP_LIKE = 7;
        static final int INT_OP_UNLIKE = 8;
        static final int INT_OP_RANGE = 9;
        static final int INT_OP_NRANGE = 10;

        /**
         * Shared lookup behind forString and forInt that pairs each token string with its code.
         * Adding a token takes an entry here, a new code above and matching constants on the
         * interface.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("op_eq", INT_OP_EQ),
                new Enum("op_ne", INT_OP_NE),
                new Enum("op_lt", INT_OP_LT),
                new Enum("op_gt", INT_OP_GT),
                new Enum("op_lte", INT_OP_LTE),
                new Enum("op_gte", INT_OP_GTE),
                new Enum("op_like", INT_OP_LIKE),
                new Enum("op_unlike", INT_OP_UNLIKE),
                new Enum("op_range", INT_OP_RANGE),
                new Enum("op_nrange", INT_OP_NRANGE),
            }
        );

        /**
         * Fixed version stamp for serialized Enum objects.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Runs on deserialization: looks up the table instance by the read object's code and
         * returns it in place of the copy, so a deserialized op_like token is == to OP_LIKE. A
         * code with no table entry yields null.
         */
        private java.lang.Object readResolve() {
          return forInt(intValue());
        }
      }

}
