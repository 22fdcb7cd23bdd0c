/*
 * Gives a typed XmlBeans view of an XML schema string enumeration with twenty allowed values:
 * eight maint_elm values, eight maint_grp values, maint_doc, maint_bal, maint_gpm and none. The
 * interface resolves its SchemaType once from a compiled type system. It exposes each allowed
 * value both as a singleton Enum object and as an int code for switches, and declares enumValue
 * and set for reading and writing the value of an instance. The nested Enum class owns the lookup
 * table that every string or int conversion goes through. Factory creates or parses instances by
 * handing that same SchemaType to the XmlBeans context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Instances are XmlBeans values whose content is meant to be one of the strings held in
 * Enum.table; further members are inherited from TypeBaseEnum.
 */
public interface TypeCtAccessMaint extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is initialized, by looking up the handle in the type
     * system named here for this interface's class loader. Every Factory method passes this
     * object, so the loader builds or parses exactly this schema type and not some other type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAccessMaint.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                    "typectaccessmaint0f1btype");

    /**
     * Each constant is fetched from Enum.table by its schema string rather than built here.
     * MAINT_ELM_1 is therefore the same object that forString("maint_elm1") and forInt(1) return,
     * and it can be compared with ==. Reading any of these constants forces Enum to initialize and
     * build its table first.
     */
    TypeCtAccessMaint.Enum MAINT_ELM_1 = TypeCtAccessMaint.Enum.forString("maint_elm1");
    TypeCtAccessMaint.Enum MAINT_ELM_2 = TypeCtAccessMaint.Enum.forString("maint_elm2");
    TypeCtAccessMaint.Enum MAINT_ELM_3 = TypeCtAccessMaint.Enum.forString("maint_elm3");
    TypeCtAccessMaint.Enum MAINT_ELM_4 = TypeCtAccessMaint.Enum.forString("maint_elm4");
    TypeCtAccessMaint.Enum MAINT_ELM_5 = TypeCtAccessMaint.Enum.forString("maint_elm5");
    TypeCtAccessMaint.Enum MAINT_ELM_6 = TypeCtAccessMaint.Enum.forString("maint_elm6");
    TypeCtAccessMaint.Enum MAINT_ELM_7 = TypeCtAccessMaint.Enum.forString("maint_elm7");
    TypeCtAccessMaint.Enum MAINT_ELM_8 = TypeCtAccessMaint.Enum.forString("maint_elm8");
    /**
     * The group values follow the eight element values, so their int codes run from 9 for
     * maint_grp1 to 16 for maint_grp8.
     */
    TypeCtAccessMaint.Enum MAINT_GRP_1 = TypeCtAccessMaint.Enum.forString("maint_grp1");
    TypeCtAccessMaint.Enum MAINT_GRP_2 = TypeCtAccessMaint.Enum.forString("maint_grp2");
    TypeCtAccessMaint.Enum MAINT_GRP_3 = TypeCtAccessMaint.Enum.forString("maint_grp3");
    TypeCtAccessMaint.Enum MAINT_GRP_4 = TypeCtAccessMaint.Enum.forString("maint_grp4");
    TypeCtAccessMaint.Enum MAINT_GRP_5 = TypeCtAccessMaint.Enum.forString("maint_grp5");
    TypeCtAccessMaint.Enum MAINT_GRP_6 = TypeCtAccessMaint.Enum.forString("maint_grp6");
    TypeCtAccessMaint.Enum MAINT_GRP_7 = TypeCtAccessMaint.Enum.forString("maint_grp7");
    TypeCtAccessMaint.Enum MAINT_GRP_8 = TypeCtAccessMaint.Enum.forString("maint_grp8");
    /**
     * maint_doc, maint_bal and maint_gpm take codes 17, 18 and 19, and none takes 20, the highest
     * code in the table.
     */
    TypeCtAccessMaint.Enum MAINT_DOC = TypeCtAccessMaint.Enum.forString("maint_doc");
    TypeCtAccessMaint.Enum MAINT_BAL = TypeCtAccessMaint.Enum.forString("maint_bal");
    TypeCtAccessMaint.Enum MAINT_GPM = TypeCtAccessMaint.Enum.forString("maint_gpm");
    TypeCtAccessMaint.Enum NONE = TypeCtAccessMaint.Enum.forString("none");

    /**
     * These copy Enum's codes. Each Enum field is a static final int set from a literal, so these
     * fields are compile-time constants as well. They can label switch cases on intValue() without
     * causing Enum to be initialized.
     */
    int INT_MAINT_ELM_1 = Enum.INT_MAINT_ELM_1;
    int INT_MAINT_ELM_2 = Enum.INT_MAINT_ELM_2;
    int INT_MAINT_ELM_3 = Enum.INT_MAINT_ELM_3;
    int INT_MAINT_ELM_4 = Enum.INT_MAINT_ELM_4;
    int INT_MAINT_ELM_5 = Enum.INT_MAINT_ELM_5;
    int INT_MAINT_ELM_6 = Enum.INT_MAINT_ELM_6;
    int INT_MAINT_ELM_7 = Enum.INT_MAINT_ELM_7;
    int INT_MAINT_ELM_8 = Enum.INT_MAINT_ELM_8;
    int INT_MAINT_GRP_1 = Enum.INT_MAINT_GRP_1;
    int INT_MAINT_GRP_2 = Enum.INT_MAINT_GRP_2;
    int INT_MAINT_GRP_3 = Enum.INT_MAINT_GRP_3;
    int INT_MAINT_GRP_4 = Enum.INT_MAINT_GRP_4;
    int INT_MAINT_GRP_5 = Enum.INT_MAINT_GRP_5;
    int INT_MAINT_GRP_6 = Enum.INT_MAINT_GRP_6;
    int INT_MAINT_GRP_7 = Enum.INT_MAINT_GRP_7;
    int INT_MAINT_GRP_8 = Enum.INT_MAINT_GRP_8;
    int INT_MAINT_DOC = Enum.INT_MAINT_DOC;
    int INT_MAINT_BAL = Enum.INT_MAINT_BAL;
    int INT_MAINT_GPM = Enum.INT_MAINT_GPM;
    int INT_NONE = Enum.INT_NONE;

    /**
     * Reads the current value of this instance as an enumeration object.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the value of this instance with the given enumeration object, for example
     * MAINT_DOC.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Enumeration value class for TypeCtAccessMaint.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XXXX
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Enum constant for 'maint_elm1'
         */
        static final int INT_MAINT_ELM_1 = 1;
        /**
         * Enum constant for 'maint_elm2'
         */
        static final int INT_MAINT_ELM_2 = 2;
        /**
         * Enum constant for 'maint_elm3'
         */
        static final int INT_MAINT_ELM_3 = 3;
        /**
         * Enum constant for 'maint_elm4'
         */
        static final int INT_MAINT_ELM_4 = 4;
        /**
         * Enum constant for 'maint_elm5'
         */
        static final int INT_MAINT_ELM_5 = 5;
        /**
         * Enum constant for 'maint_elm6'
         */
        static final int INT_MAINT_ELM_6 = 6;
        /**
         * Enum constant for 'maint_elm7'
         */
        static final int INT_MAINT_ELM_7 = 7;
        /**
         * Enum constant for 'maint_elm8'
         */
        static final int INT_MAINT_ELM_8 = 8;
        /**
         * Enum constant for 'maint_grp1'
         */
        static final int INT_MAINT_GRP_1 = 9;
        /**
         * Enum constant for 'maint_grp2'
         */
        static final int INT_MAINT_GRP_2 = 10;
        /**
         * Enum constant for 'maint_grp3'
         */
        static final int INT_MAINT_GRP_3 = 11;
        /**
         * Enum constant for 'maint_grp4'
         */
        static final int INT_MAINT_GRP_4 = 12;
        /**
         * Enum constant for 'maint_grp5'
         */
        static final int INT_MAINT_GRP_5 = 13;
        /**
         * Enum constant for 'maint_grp6'
         */
        static final int INT_MAINT_GRP_6 = 14;
        /**
         * Enum constant for 'maint_grp7'
         */
        static final int INT_MAINT_GRP_7 = 15;
        /**
         * Enum constant for 'maint_grp8'
         */
        static final int INT_MAINT_GRP_8 = 16;
        /**
         * Enum constant for 'maint_doc'
         */
        static final int INT_MAINT_DOC = 17;
        /**
         * Enum constant for 'maint_bal'
         */
        static final int INT_MAINT_BAL = 18;
        /**
         * Enum constant for 'maint_gpm'
         */
        static final int INT_MAINT_GPM = 19;
        /**
         * Enum constant for 'none'
         */
        static final int INT_NONE = 20;

        /**
         * Returns the enum constant of this type with the specified string value.
         */
        public static TypeCtAccessMaint.Enum forString(String s) {
            // Looks the string up in the table, which holds only Enum objects, so the cast cannot
            // fail. Matching is on the exact schema string: "maint_bal" gives MAINT_BAL, and a
            // string with no entry in the table gives null.
            return (TypeCtAccessMaint.Enum) table.forString(s);
        }

        /**
         * Returns the enum constant of this type with the specified int value.
         */
        public static TypeCtAccessMaint.Enum forInt(int i) {
            // Looks the code up in the table's int index: forInt(9) gives MAINT_GRP_1, forInt(17)
            // gives MAINT_DOC and forInt(20) gives NONE.
            return (TypeCtAccessMaint.Enum) table.forInt(i);
        }

        /**
         * Private, so the only instances are the twenty built into table, each pairing a schema
         * string with its int code.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built during Enum's static initialization from one object per allowed value. The Table
         * indexes these objects both by string and by int code, which forString, forInt and
         * readResolve all depend on. A new allowed value needs an entry here, an int code in Enum
         * and the matching constants in the interface; otherwise lookups for it find nothing.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table
                = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new TypeCtAccessMaint.Enum[]{
                new TypeCtAccessMaint.Enum("maint_elm1", TypeCtAccessMaint.INT_MAINT_ELM_1),
                new TypeCtAccessMaint.Enum("maint_elm2", TypeCtAccessMaint.INT_MAINT_ELM_2),
                new TypeCtAccessMaint.Enum("maint_elm3", TypeCtAccessMaint.INT_MAINT_ELM_3),
                new TypeCtAccessMaint.Enum("maint_elm4", TypeCtAccessMaint.INT_MAINT_ELM_4),
                new TypeCtAccessMaint.Enum("maint_elm5", TypeCtAccessMaint.INT_MAINT_ELM_5),
                new TypeCtAccessMaint.Enum("maint_elm6", TypeCtAccessMaint.INT_MAINT_ELM_6),
                new TypeCtAccessMaint.Enum("maint_elm7", TypeCtAccessMaint.INT_MAINT_ELM_7),
                new TypeCtAccessMaint.Enum("maint_elm8", TypeCtAccessMaint.INT_MAINT_ELM_8),
                new TypeCtAccessMaint.Enum("maint_grp1", TypeCtAccessMaint.INT_MAINT_GRP_1),
                new TypeCtAccessMaint.Enum("maint_grp2", TypeCtAccessMaint.INT_MAINT_GRP_2),
                new TypeCtAccessMaint.Enum("maint_grp3", TypeCtAccessMaint.INT_MAINT_GRP_3),
                new TypeCtAccessMaint.Enum("maint_grp4", TypeCtAccessMaint.INT_MAINT_GRP_4),
                new TypeCtAccessMaint.Enum("maint_grp5", TypeCtAccessMaint.INT_MAINT_GRP_5),
                new TypeCtAccessMaint.Enum("maint_grp6", TypeCtAccessMaint.INT_MAINT_GRP_6),
                new TypeCtAccessMaint.Enum("maint_grp7", TypeCtAccessMaint.INT_MAINT_GRP_7),
                new TypeCtAccessMaint.Enum("maint_grp8", TypeCtAccessMaint.INT_MAINT_GRP_8),
                new TypeCtAccessMaint.Enum("maint_doc", TypeCtAccessMaint.INT_MAINT_DOC),
                new TypeCtAccessMaint.Enum("maint_bal", TypeCtAccessMaint.INT_MAINT_BAL),
                new TypeCtAccessMaint.Enum("maint_gpm", TypeCtAccessMaint.INT_MAINT_GPM),
                new TypeCtAccessMaint.Enum("none", TypeCtAccessMaint.INT_NONE),});
        /**
         * Fixed so that serialized enumeration objects stay readable while the class keeps this
         * value.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Called by Java serialization after an Enum is read back. Swapping the freshly read copy
         * for the table's singleton with the same int code keeps == comparisons working. Because
         * the match is by code, renumbering a constant would make earlier serialized values
         * resolve to a different constant; a stored 17 would then no longer mean maint_doc.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory {
        /**
         * Builds a value of this schema type from the given Java object, going through the
         * SchemaType itself rather than through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) type.newValue(obj);
        }

        /**
         * Creates a new instance through the current thread's context type loader; the null
         * options argument leaves the loader's defaults in force.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as newInstance() except that the given options are passed on to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the string as XML of this type with default options; malformed XML or content
            // the loader rejects is reported as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Options are handed unchanged to the loader, so parse settings apply to this one call
         * only.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file with default options; read failures surface as IOException
            // and parse failures as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Opens the URL and parses what it returns, with the same split between IOException and
         * XmlException as the File overloads.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads raw bytes from the stream, leaving the character decoding to the XML parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads characters from the reader, so the reader's own decoding decides how the bytes
         * were turned into text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses from a StAX reader; unlike the byte and character overloads, it declares only
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses from an existing DOM node instead of from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses from the XmlBeans XMLInputStream type, whose stream errors surface as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessMaint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that events read through the returned stream are validated against
         * this schema type; nothing is parsed into an instance here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same wrapping, with the given options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance
    }
}
