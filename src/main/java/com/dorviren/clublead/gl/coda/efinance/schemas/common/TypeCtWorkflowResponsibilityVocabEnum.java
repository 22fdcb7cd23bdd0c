/*
 * Binds an XML schema string enumeration of twelve tokens to Java through Apache XMLBeans: eight
 * numbered ones, vocab_el1 to vocab_el8, and four starting with vocab_wf_. The interface resolves
 * its SchemaType from the same compiled type system the operator type uses, found through its own
 * class loader. The nested Factory creates, parses and validates instances against that type. The
 * nested Enum keeps one immutable object per token in a table that answers lookups by string or by
 * code. The interface constants are fetched from that table at initialization, and deserialization
 * maps objects back to the table's instances, so identity comparison holds throughout.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Schema-typed value whose content is one of the twelve Enum tokens; it is an interface, so
 * instances come from Factory or from parsing, never from new.
 */
public interface TypeCtWorkflowResponsibilityVocabEnum extends TypeBaseEnum {
    /**
     * Resolved once, when the interface initializes, through this interface's class loader; that
     * loader has to reach the compiled type system. All Factory methods below pass this field as
     * the expected type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtWorkflowResponsibilityVocabEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectworkflowresponsibilityvocabenum0b23type");

    /**
     * Looked up by exact string, and the string is not the Java name: VOCAB_EL_1 maps to vocab_el1
     * with no underscore before the digit. forString("vocab_el_1") or forString("vocab_el9")
     * returns null, so a literal that drifts from the table leaves the constant null. Reading any
     * of these constants first initializes Enum and builds its table.
     */
    public static final Enum VOCAB_EL_1 = Enum.forString("vocab_el1");
    public static final Enum VOCAB_EL_2 = Enum.forString("vocab_el2");
    public static final Enum VOCAB_EL_3 = Enum.forString("vocab_el3");
    public static final Enum VOCAB_EL_4 = Enum.forString("vocab_el4");
    public static final Enum VOCAB_EL_5 = Enum.forString("vocab_el5");
    public static final Enum VOCAB_EL_6 = Enum.forString("vocab_el6");
    public static final Enum VOCAB_EL_7 = Enum.forString("vocab_el7");
    public static final Enum VOCAB_EL_8 = Enum.forString("vocab_el8");
    /**
     * The four vocab_wf_ tokens follow the numbered ones and take codes 9 to 12.
     */
    public static final Enum VOCAB_WF_DOCUMENT = Enum.forString("vocab_wf_document");
    public static final Enum VOCAB_WF_ITEM = Enum.forString("vocab_wf_item");
    public static final Enum VOCAB_WF_ITEM_GROUP = Enum.forString("vocab_wf_item_group");
    public static final Enum VOCAB_WF_ITEM_TYPE = Enum.forString("vocab_wf_item_type");

    /**
     * Mirrors of the Enum codes; they are compile-time constants, so they work as case labels, for
     * example case INT_VOCAB_WF_ITEM matches code 10.
     */
    public static final int INT_VOCAB_EL_1 = Enum.INT_VOCAB_EL_1;
    public static final int INT_VOCAB_EL_2 = Enum.INT_VOCAB_EL_2;
    public static final int INT_VOCAB_EL_3 = Enum.INT_VOCAB_EL_3;
    public static final int INT_VOCAB_EL_4 = Enum.INT_VOCAB_EL_4;
    public static final int INT_VOCAB_EL_5 = Enum.INT_VOCAB_EL_5;
    public static final int INT_VOCAB_EL_6 = Enum.INT_VOCAB_EL_6;
    public static final int INT_VOCAB_EL_7 = Enum.INT_VOCAB_EL_7;
    public static final int INT_VOCAB_EL_8 = Enum.INT_VOCAB_EL_8;
    public static final int INT_VOCAB_WF_DOCUMENT = Enum.INT_VOCAB_WF_DOCUMENT;
    public static final int INT_VOCAB_WF_ITEM = Enum.INT_VOCAB_WF_ITEM;
    public static final int INT_VOCAB_WF_ITEM_GROUP = Enum.INT_VOCAB_WF_ITEM_GROUP;
    public static final int INT_VOCAB_WF_ITEM_TYPE = Enum.INT_VOCAB_WF_ITEM_TYPE;

    /**
     * Returns the current token as an Enum object; compare it with the constants above by ==, or
     * switch on its intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the current token; pass one of this type's Enum constants rather than one from
     * another enumeration type.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Static helpers that bind every creation, parse or validation call to this schema type, which
     * lets each result be cast to this interface.
     */
    public static final class Factory {
        /**
         * Converts obj to a value of this schema type via type.newValue and casts it to this
         * interface.
         */
        public static TypeCtWorkflowResponsibilityVocabEnum newValue(Object obj) {
          return (TypeCtWorkflowResponsibilityVocabEnum) TypeCtWorkflowResponsibilityVocabEnum.type.newValue( obj ); }

        /**
         * Creates an empty instance through the context type loader with null options, meaning
         * default behaviour.
         */
        public static TypeCtWorkflowResponsibilityVocabEnum newInstance() {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().newInstance( TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        /**
         * As newInstance() but passes the caller's options to the loader.
         */
        public static TypeCtWorkflowResponsibilityVocabEnum newInstance(XmlOptions options) {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().newInstance( TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.lang.String xmlAsString) throws XmlException {
          // Every parse overload delegates to the context type loader with this schema type as the
          // expected type. The single-argument forms supply null options; the two-argument forms
          // pass the caller's options unchanged.
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( xmlAsString, TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( xmlAsString, TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.io.File file) throws XmlException, IOException {
          // File and URL inputs may raise IOException while being read, as well as XmlException
          // for content that does not parse.
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( file, TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( file, TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( u, TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( u, TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        /**
         * Input streams and readers are read by the loader, so these overloads can likewise raise
         * IOException.
         */
        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( is, TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( is, TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( r, TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( r, TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        /**
         * Stream-reader and DOM inputs are already open or in memory, so these declare only
         * XmlException.
         */
        public static TypeCtWorkflowResponsibilityVocabEnum parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( sr, TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( sr, TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( node, TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( node, TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        /**
         * The XMLBeans input-stream form can also raise that library's XMLStreamException.
         */
        public static TypeCtWorkflowResponsibilityVocabEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( xis, TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        public static TypeCtWorkflowResponsibilityVocabEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtWorkflowResponsibilityVocabEnum) XmlBeans.getContextTypeLoader().parse( xis, TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        /**
         * Returns a wrapper around xis that checks the events passing through it against this
         * schema type, rather than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TypeCtWorkflowResponsibilityVocabEnum.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TypeCtWorkflowResponsibilityVocabEnum.type, options ); }

        /**
         * The private constructor leaves Factory usable only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowResponsibilityVocabEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_VOCAB_EL_1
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
         * Private, so the twelve objects made in table are the only instances, which keeps ==
         * comparison and the readResolve lookup sound.
         */
        private Enum(java.lang.String s, int i) {
          super(s, i); }

        /**
         * Codes run contiguously from 1 to 12 in table order; forInt with 0, 13 or any other
         * number outside that range returns null. Each code has to remain unique, since forInt
         * resolves by it.
         */
        static final int INT_VOCAB_EL_1 = 1;
        static final int INT_VOCAB_EL_2 = 2;
        static final int INT_VOCAB_EL_3 = 3;
        static final int INT_VOCAB_EL_4 = 4;
        static final int INT_VOCAB_EL_5 = 5;
        static final int INT_VOCAB_EL_6 = 6;
        static final int INT_VOCAB_EL_7 = 7;
        static final int INT_VOCAB_EL_8 = 8;
        /**
         * The vocab_wf_ codes continue straight on from the numbered tokens, so a new numbered
         * token added later would need a code not already taken here.
         */
        static final int INT_VOCAB_WF_DOCUMENT = 9;
        static final int INT_VOCAB_WF_ITEM = 10;
        static final int INT_VOCAB_WF_ITEM_GROUP = 11;
        static final int INT_VOCAB_WF_ITEM_TYPE = 12;

        /**
         * Single lookup behind forString and forInt that pairs each token string with its code. A
         * new token needs an entry here, a code above and matching constants on the interface.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("vocab_el1", INT_VOCAB_EL_1),
                new Enum("vocab_el2", INT_VOCAB_EL_2),
                new Enum("vocab_el3", INT_VOCAB_EL_3),
                new Enum("vocab_el4", INT_VOCAB_EL_4),
                new Enum("vocab_el5", INT_VOCAB_EL_5),
                new Enum("vocab_el6", INT_VOCAB_EL_6),
                new Enum("vocab_el7", INT_VOCAB_EL_7),
                new Enum("vocab_el8", INT_VOCAB_EL_8),
                new Enum("vocab_wf_document", INT_VOCAB_WF_DOCUMENT),
                new Enum("vocab_wf_item", INT_VOCAB_WF_ITEM),
                new Enum("vocab_wf_item_group", INT_VOCAB_WF_ITEM_GROUP),
                new Enum("vocab_wf_item_type", INT_VOCAB_WF_ITEM_TYPE),
            }
        );

        /**
         * Fixed version stamp for serialized Enum objects.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Runs on deserialization: looks up the table instance by the read object's code and
         * returns it instead of the new copy, so a deserialized vocab_wf_item is == to
         * VOCAB_WF_ITEM. A code missing from the table gives null.
         */
        private java.lang.Object readResolve() {
          return forInt(intValue());
        }
      }

}
