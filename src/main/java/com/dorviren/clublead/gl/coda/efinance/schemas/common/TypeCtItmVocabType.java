/*
 * Defines an XML schema string enumeration with five allowed values, plus the static tools for
 * building, parsing and validating it. The nested Enum class keeps one instance per value in a
 * table keyed by string and by int code. The interface constants are fetched from that table, so
 * values can be compared with ==. Every Factory method passes the schema type resolved at
 * interface load to the XMLBeans context type loader, so results are typed and checked against
 * this enumeration.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The schema type below is looked up by handle in a compiled type system found through this
 * interface's class loader, so those classes must be visible to that loader. Reading any Enum
 * constant here first initializes the nested Enum class, which builds its table before forString
 * runs.
 */
public interface TypeCtItmVocabType extends TypeBaseEnum {
    /**
     * The schema type of this enumeration, resolved from the compiled type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtItmVocabType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectitmvocabtype44aftype");

    /**
     * Enumeration value itm_header.
     */
    Enum ITM_HEADER = Enum.forString("itm_header");
    /**
     * Enumeration value itm_def_line.
     */
    Enum ITM_DEF_LINE = Enum.forString("itm_def_line");
    /**
     * Enumeration value itm_add_line.
     */
    Enum ITM_ADD_LINE = Enum.forString("itm_add_line");
    /**
     * Enumeration value itm_tax_line.
     */
    Enum ITM_TAX_LINE = Enum.forString("itm_tax_line");
    /**
     * Enumeration value itm_footer.
     */
    Enum ITM_FOOTER = Enum.forString("itm_footer");

    /**
     * These copies are constant expressions, so callers can use them as case labels in a switch on
     * enumValue().intValue(). They must stay equal to the table's codes; for example, itm_tax_line
     * has intValue 4, matching INT_ITM_TAX_LINE.
     */
    int INT_ITM_HEADER = Enum.INT_ITM_HEADER;
    int INT_ITM_DEF_LINE = Enum.INT_ITM_DEF_LINE;
    int INT_ITM_ADD_LINE = Enum.INT_ITM_ADD_LINE;
    int INT_ITM_TAX_LINE = Enum.INT_ITM_TAX_LINE;
    int INT_ITM_FOOTER = Enum.INT_ITM_FOOTER;

    /**
     * Declared with the base class type, so callers compare the result against the constants above
     * or cast it to Enum.
     */
    StringEnumAbstractBase enumValue();

    /**
     * The parameter is the base class, so the compiler accepts any string enum here; pass one of
     * this type's Enum constants.
     */
    void set(StringEnumAbstractBase e);

    /**
     * A type specific for enums.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum constant with the specified string value.
         */
        public static Enum forString(String s) {
            // The whole string must match a table entry exactly, including case, so "ITM_HEADER"
            // or " itm_header" finds no entry. The interface constants above were created through
            // this same call.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum constant with the specified int value.
         */
        public static Enum forInt(int i) {
            // Maps an int code back to its constant; for example, 3 gives ITM_ADD_LINE. The codes
            // run from 1 to 5 with no 0, so take them from intValue or the INT_ constants, not
            // from positions in a list.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the five table entries built below are the only instances, which is what
         * makes identity comparison work.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes start at 1 and follow the order in which the table lists the strings. These are
         * compile-time constants, so code that copied them keeps the old numbers until it is
         * recompiled.
         */
        static final int INT_ITM_HEADER = 1;
        static final int INT_ITM_DEF_LINE = 2;
        static final int INT_ITM_ADD_LINE = 3;
        static final int INT_ITM_TAX_LINE = 4;
        static final int INT_ITM_FOOTER = 5;

        /**
         * Both forString and forInt read from this one table. Adding a value therefore needs an
         * entry here, a code above, and matching interface constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[] { new Enum("itm_header", INT_ITM_HEADER), new Enum("itm_def_line", INT_ITM_DEF_LINE),
                        new Enum("itm_add_line", INT_ITM_ADD_LINE), new Enum("itm_tax_line", INT_ITM_TAX_LINE),
                        new Enum("itm_footer", INT_ITM_FOOTER), });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization creates a fresh object, and this method swaps it for the table instance
         * with the same int code so that == still holds. Resolution goes by code, not text, so
         * renumbering the codes would make older serialized data come back as a different value.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Converts a plain Java value through the schema type itself rather than the context
         * loader. The cast assumes the resulting object implements this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) type.newValue(obj);
        }

        /**
         * Passing null options means the loader's defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType newInstance(
                XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(String xmlAsString)
                throws XmlException {
            // Parses the text as XML whose content must match this type. The overloads below take
            // a File, URL, InputStream, Reader, stream reader, DOM node or XMLInputStream instead,
            // each with or without options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(File file)
                throws XmlException, IOException {
            // Problems reading the file surface as IOException, and content that does not parse as
            // this type surfaces as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(URL u)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(InputStream is)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(Reader r)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(
                XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(
                XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(Node node)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtItmVocabType) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the event stream so that it is checked against this schema type as it is read; no
         * typed object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
