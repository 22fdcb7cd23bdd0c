/*
 * Defines the XmlBeans binding for a recurring discount XML type that carries a terms value and a
 * rate, plus a factory that creates or parses instances of it. The static type handle is resolved
 * once from the schema type system visible to this interface's class loader. Every Factory method
 * passes that handle to the context type loader, so each result is bound to this schema type. Each
 * field can be reached in two forms: as a plain Java value through get and set, or as a
 * schema-typed object (TypeTerm, TypeMoney) through xget and xset, which keeps the schema's
 * simple-type rules available for validation.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTerm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances come from Factory or other XmlBeans calls rather than from a constructor; the
 * interface adds typed accessors on top of XmlObject.
 */
public interface RecurringDiscount extends XmlObject {
    /**
     * Resolved when the interface is first initialised, so the named compiled type system must be
     * loadable through this interface's class loader, and the handle string must name this type
     * inside it.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            RecurringDiscount.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("recurringdiscounte35ctype");

    /**
     * getTerms returns the terms as a Java string, while xgetTerms returns the same content as a
     * TypeTerm that can be inspected or validated against the schema's term rules.
     */
    String getTerms();

    TypeTerm xgetTerms();

    /**
     * Use setTerms for a plain string and xsetTerms when a TypeTerm already exists; both write the
     * same terms content.
     */
    void setTerms(String terms);

    void xsetTerms(TypeTerm terms);

    /**
     * The rate is read as a BigDecimal, which avoids the binary rounding a double would add (0.1
     * stays exactly 0.1); xgetRate gives the TypeMoney form of the same value.
     */
    BigDecimal getRate();

    TypeMoney xgetRate();

    void setRate(BigDecimal rate);

    void xsetRate(TypeMoney rate);

    /**
     * Static entry points for creating and parsing. Every overload forwards to
     * XmlBeans.getContextTypeLoader() with RecurringDiscount.type, and the overloads without
     * options pass null so that the loader's defaults apply.
     */
    final class Factory {
        public static RecurringDiscount newInstance() {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().newInstance(RecurringDiscount.type, null);
        }

        public static RecurringDiscount newInstance(XmlOptions options) {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().newInstance(RecurringDiscount.type, options);
        }

        /**
         * Parsing binds the input to this type and raises XmlException on malformed XML; the File,
         * URL, InputStream and Reader forms can also raise IOException while reading.
         */
        public static RecurringDiscount parse(String xmlAsString) throws XmlException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(xmlAsString, RecurringDiscount.type, null);
        }

        public static RecurringDiscount parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(xmlAsString, RecurringDiscount.type, options);
        }

        public static RecurringDiscount parse(File file) throws XmlException, IOException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(file, RecurringDiscount.type, null);
        }

        public static RecurringDiscount parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(file, RecurringDiscount.type, options);
        }

        public static RecurringDiscount parse(URL u) throws XmlException, IOException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(u, RecurringDiscount.type, null);
        }

        public static RecurringDiscount parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(u, RecurringDiscount.type, options);
        }

        public static RecurringDiscount parse(InputStream is) throws XmlException, IOException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(is, RecurringDiscount.type, null);
        }

        public static RecurringDiscount parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(is, RecurringDiscount.type, options);
        }

        public static RecurringDiscount parse(Reader r) throws XmlException, IOException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(r, RecurringDiscount.type, null);
        }

        public static RecurringDiscount parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(r, RecurringDiscount.type, options);
        }

        public static RecurringDiscount parse(XMLStreamReader sr) throws XmlException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(sr, RecurringDiscount.type, null);
        }

        public static RecurringDiscount parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(sr, RecurringDiscount.type, options);
        }

        public static RecurringDiscount parse(Node node) throws XmlException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(node, RecurringDiscount.type, null);
        }

        public static RecurringDiscount parse(Node node, XmlOptions options) throws XmlException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(node, RecurringDiscount.type, options);
        }

        public static RecurringDiscount parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(xis, RecurringDiscount.type, null);
        }

        public static RecurringDiscount parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (RecurringDiscount) XmlBeans.getContextTypeLoader().parse(xis, RecurringDiscount.type, options);
        }

        /**
         * Wraps an XMLInputStream so that events read from it are checked against this type as
         * they pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RecurringDiscount.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RecurringDiscount.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { }
    }
}
