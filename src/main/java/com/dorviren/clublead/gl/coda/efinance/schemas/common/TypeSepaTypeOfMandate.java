/*
 * Binds one XML schema enumeration with three string values to Java through Apache XMLBeans. The
 * static type field is resolved once, through this interface's class loader. Every Factory method
 * hands that field to the context type loader, so creating, parsing and validating all target the
 * same schema type. The nested Enum keeps the value objects in one shared table, and the
 * interface-level constants are looked up in that table by string, so they are the same objects
 * that forString and forInt return. enumValue and set read and write the current value as such an
 * entry.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

public interface TypeSepaTypeOfMandate extends TypeBaseEnum {

    /**
     * Resolved once, when the interface is first initialized, through the class loader that loaded
     * this interface, so the named type system must be reachable from that loader; every Factory
     * method below uses this one SchemaType.
     */
    final static SchemaType					type		= (SchemaType) XmlBeans.typeSystemForClassLoader(
																		TypeSepaTypeOfMandate.class.getClassLoader(),
																		"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
																		.resolveHandle("typesepatypeofmandate3f09type");

    /**
     * Found in the table by its string form, so it is the very entry whose int is 1; if the string
     * in the table changes, this lookup must change with it or it will no longer match.
     */
    final static Enum						NULL				= TypeSepaTypeOfMandate.Enum.forString("null");

    /**
     * For example, forString("sepa_type_electronic") returns the second table entry, whose
     * intValue is 2, the same number as INT_SEPA_TYPE_ELECTRONIC.
     */
    final static Enum						SEPA_TYPE_ELECTRONIC = TypeSepaTypeOfMandate.Enum.forString("sepa_type_electronic");

    final static Enum						SEPA_TYPE_PAPER		= TypeSepaTypeOfMandate.Enum.forString("sepa_type_paper");

    /**
     * These int copies let callers switch on an entry's intValue without naming the nested class;
     * they are read from Enum's fields, not from the literals in the table, so both places must
     * stay in step (paper is 3 in each).
     */
    final static int						INT_NULL			= TypeSepaTypeOfMandate.Enum.INT_NULL;

    final static int						INT_SEPA_TYPE_ELECTRONIC = TypeSepaTypeOfMandate.Enum.INT_SEPA_TYPE_ELECTRONIC;

    final static int						INT_SEPA_TYPE_PAPER	= TypeSepaTypeOfMandate.Enum.INT_SEPA_TYPE_PAPER;

    /**
     * Returns the current value as a table entry, which can be compared with NULL,
     * SEPA_TYPE_ELECTRONIC or SEPA_TYPE_PAPER or read through its intValue.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Pass one of the constants above or a result of Enum.forString or Enum.forInt, so the stored
     * value is a table entry.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Each overload without an XmlOptions argument is the same call as its twin with options set
     * to null, which leaves the loader's defaults in effect.
     */
    public final static class Factory {

        /**
         * Converts a plain Java object into a value of this type through the schema type itself,
         * not through the context loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate newValue(Object obj) {
            return (TypeSepaTypeOfMandate) type.newValue(obj);
        }

        /**
         * Creates an empty instance of this schema type; the cast relies on the loader building
         * the type it was given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate newInstance() {
            return (TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate newInstance(XmlOptions options) {
            return (TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The argument is read as XML markup, not as a bare value such as "sepa_type_paper"; text
         * that does not parse raises XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(
            java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(
            java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                xmlAsString, type, options);
        }

        /**
         * The loader opens and reads the file itself, so read failures surface as IOException,
         * apart from XmlException for bad content.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(java.io.File file,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                file, type, options);
        }

        /**
         * Reads the document from the URL's content; failures while fetching it surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(java.net.URL u,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                u, type, options);
        }

        /**
         * Byte input, so the XML parser takes the character encoding from the document itself
         * rather than from the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(java.io.InputStream is,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                is, type, options);
        }

        /**
         * Character input is already decoded, so the loader reads the characters as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(java.io.Reader r,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                r, type, options);
        }

        /**
         * Reads events from a StAX reader; unlike the byte and character overloads, no IOException
         * is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                sr, type, options);
        }

        /**
         * Builds the instance from a DOM node already in memory, so only XmlException can be
         * thrown.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(org.w3c.dom.Node node,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                node, type, options);
        }

        /**
         * Takes XMLBeans' own XMLInputStream type, which is why that package's XMLStreamException
         * is declared alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSepaTypeOfMandate) XmlBeans.getContextTypeLoader().parse(
                xis, type, options);
        }

        /**
         * Wraps the given stream so that events read through the returned stream are checked
         * against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Value objects for the three strings; the constructor is private, so the entries in the table
     * are the only instances this class creates.
     */
    public final static class Enum
                    extends StringEnumAbstractBase {

        final static int						INT_NULL			= 1;

        final static int						INT_SEPA_TYPE_ELECTRONIC = 2;

        final static int						INT_SEPA_TYPE_PAPER	= 3;

        /**
         * Indexes each entry by both its string and its int; forString, forInt and the interface
         * constants all read from this one table.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                                                             new Enum[] {
                new Enum(
                    "null",
                    1 ),
                new Enum(
                    "sepa_type_electronic",
                    2 ),
                new Enum(
                    "sepa_type_paper",
                    3 ), } );

        private static final long serialVersionUID = 1L;

        /**
         * Looks the string up as written; for example, "sepa_type_paper" yields the entry with int
         * 3.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks an entry up by the int stored with it in the table, so forInt(1) yields the same
         * object as NULL.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(
                s, i );
        }

        /**
         * Deserialization builds a fresh object, so returning the table entry for its int keeps
         * one object per value, and identity checks against the constants still hold after a round
         * trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

}
