/*
 * Binds the schema's budget-exceeded enumeration to Java. The type field resolves the schema type
 * once, when the interface initializes. Enum keeps one instance per allowed string, each paired
 * with an int code. Factory creates, parses or validates values against that schema type. The
 * string constants are read from the Enum table, and Java class initialization builds that table
 * on the first forString call, before any constant needs it.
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
 * XmlBeans enumeration type with the values check_tolerance, warn and error.
 */
public interface TypeCtBudgetExceeded extends TypeBaseEnum {
    /**
     * Loads the schema type system through this interface's own class loader and picks out this
     * type by its handle. Every Factory method uses this value, so the type system must be
     * reachable from that loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtBudgetExceeded.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectbudgetexceeded2824type");

    /**
     * Each constant is fetched from Enum.table by its exact schema string rather than built anew,
     * so it is the same object that forString and forInt hand back.
     */
    Enum CHECK_TOLERANCE = Enum.forString("check_tolerance");
    Enum WARN = Enum.forString("warn");
    Enum ERROR = Enum.forString("error");

    /**
     * These copy Enum's constant ints, so they are compile-time constants and can serve as case
     * labels when switching on intValue(); case INT_WARN matches code 2.
     */
    int INT_CHECK_TOLERANCE = Enum.INT_CHECK_TOLERANCE;
    int INT_WARN = Enum.INT_WARN;
    int INT_ERROR = Enum.INT_ERROR;

    /**
     * The constructor is private and the class builds only the three table entries, so each schema
     * string has one Java instance.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_CHECK_TOLERANCE = 1;
        static final int INT_WARN = 2;
        static final int INT_ERROR = 3;

        /**
         * Looks the text up in table by exact match; a string that is not among the three entries
         * finds no instance.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Maps a code back to its entry, e.g. forInt(3) gives the instance built for error; only
         * codes 1 to 3 have entries.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Registry behind forString, forInt and readResolve; every string and every code in it
         * must be unique, so that each lookup has one answer.
         */
        public static final Table table = new Table(new Enum[]
                {
                        new Enum("check_tolerance", INT_CHECK_TOLERANCE),
                        new Enum("warn", INT_WARN),
                        new Enum("error", INT_ERROR),
                });

        private static final long serialVersionUID = 1L;

        /**
         * Deserialization calls this to swap the freshly read object for the table entry with the
         * same code, so a restored warn (code 2) is the WARN instance again and == checks keep
         * holding.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * The one-argument overloads pass null options, which leaves the loader's defaults in force.
     * Every method except newValue goes through the context type loader.
     */
    final class Factory {
        public static TypeCtBudgetExceeded newValue(Object obj) {
            return (TypeCtBudgetExceeded) TypeCtBudgetExceeded.type.newValue(obj);
        }

        public static TypeCtBudgetExceeded newInstance() {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().newInstance(TypeCtBudgetExceeded.type, null);
        }

        public static TypeCtBudgetExceeded newInstance(XmlOptions options) {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().newInstance(TypeCtBudgetExceeded.type, options);
        }

        /**
         * Parses the text as XML of this type; malformed input raises XmlException.
         */
        public static TypeCtBudgetExceeded parse(String xmlAsString) throws XmlException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtBudgetExceeded.type, null);
        }

        public static TypeCtBudgetExceeded parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtBudgetExceeded.type, options);
        }

        public static TypeCtBudgetExceeded parse(File file) throws XmlException, IOException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(file, TypeCtBudgetExceeded.type, null);
        }

        public static TypeCtBudgetExceeded parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(file, TypeCtBudgetExceeded.type, options);
        }

        public static TypeCtBudgetExceeded parse(URL u) throws XmlException, IOException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(u, TypeCtBudgetExceeded.type, null);
        }

        public static TypeCtBudgetExceeded parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(u, TypeCtBudgetExceeded.type, options);
        }

        public static TypeCtBudgetExceeded parse(InputStream is) throws XmlException, IOException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(is, TypeCtBudgetExceeded.type, null);
        }

        public static TypeCtBudgetExceeded parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(is, TypeCtBudgetExceeded.type, options);
        }

        public static TypeCtBudgetExceeded parse(Reader r) throws XmlException, IOException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(r, TypeCtBudgetExceeded.type, null);
        }

        public static TypeCtBudgetExceeded parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(r, TypeCtBudgetExceeded.type, options);
        }

        public static TypeCtBudgetExceeded parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(sr, TypeCtBudgetExceeded.type, null);
        }

        public static TypeCtBudgetExceeded parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(sr, TypeCtBudgetExceeded.type, options);
        }

        public static TypeCtBudgetExceeded parse(Node node) throws XmlException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(node, TypeCtBudgetExceeded.type, null);
        }

        public static TypeCtBudgetExceeded parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(node, TypeCtBudgetExceeded.type, options);
        }

        public static TypeCtBudgetExceeded parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(xis, TypeCtBudgetExceeded.type, null);
        }

        public static TypeCtBudgetExceeded parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtBudgetExceeded) XmlBeans.getContextTypeLoader().parse(xis, TypeCtBudgetExceeded.type, options);
        }

        /**
         * Returns a stream over xis that validates what it carries against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBudgetExceeded.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBudgetExceeded.type, options);
        }

        private Factory() { } // No instance
    }

    /**
     * Gives the current value, whose intValue() can be compared with the INT_ constants above.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Pass one of the constants above, such as WARN, to keep the value inside the schema's allowed
     * set.
     */
    void set(StringEnumAbstractBase e);
}
