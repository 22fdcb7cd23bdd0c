/*
 * Ties one schema type, found through a fixed handle, to a closed set of three string values with
 * int codes 1 to 3, and provides factories that create or parse instances of that type. Loading
 * the interface resolves type and, through the constants below, initializes Enum and its table.
 * The constants are therefore the same objects that forString and forInt return. Every Factory
 * method passes type to the context type loader, so each creation or parse targets this one schema
 * type.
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

public interface TypeComWorkflowJoin extends TypeBaseEnum {
    /**
     * Resolved once, at interface initialization, from the schema type system tied to this
     * interface's class loader. Every Factory method and both validating streams read this single
     * value, so changing the system name or handle changes what all of them build and check.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeComWorkflowJoin.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecomworkflowjoin6ddftype");

    /**
     * Every instance carries both a string and an int code. The private constructor keeps creation
     * inside this class, so only the three objects placed in table are built here.
     */
    final static class Enum extends StringEnumAbstractBase {
        /**
         * These codes are the keys forInt uses. readResolve also depends on them, so renumbering
         * one changes what a serialized value turns back into.
         */
        static final int INT_COM_WORKFLOW_XOR = 1;
        static final int INT_COM_WORKFLOW_OR = 2;
        static final int INT_COM_WORKFLOW_AND = 3;

        /**
         * Matches the exact string through table, so matching is case sensitive. A string outside
         * the three, such as "COM_WORKFLOW_OR", gives null rather than an exception.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * For example, forInt(3) yields the entry whose string is com_workflow_and, and forInt(1)
         * yields the com_workflow_xor entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * The single source of the three instances, indexed by both string and int. The strings
         * here must match those used by the interface constants below, or those constants would be
         * null.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[] { new Enum("com_workflow_xor", INT_COM_WORKFLOW_XOR),
                        new Enum("com_workflow_or", INT_COM_WORKFLOW_OR),
                        new Enum("com_workflow_and", INT_COM_WORKFLOW_AND) });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization creates a new object, so this replaces it with the table entry that has
         * the same int. That keeps == comparisons against COM_WORKFLOW_XOR and the others valid
         * after a round trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Looked up from table rather than constructed, so COM_WORKFLOW_XOR is the same object as
     * Enum.forString("com_workflow_xor").
     */
    static final Enum COM_WORKFLOW_XOR = Enum.forString("com_workflow_xor");
    static final Enum COM_WORKFLOW_OR = Enum.forString("com_workflow_or");
    static final Enum COM_WORKFLOW_AND = Enum.forString("com_workflow_and");
    /**
     * Copies the codes to interface level so callers can switch on enumValue().intValue(). For
     * example, a held com_workflow_and matches case INT_COM_WORKFLOW_AND, which is 3.
     */
    static final int INT_COM_WORKFLOW_XOR = Enum.INT_COM_WORKFLOW_XOR;
    static final int INT_COM_WORKFLOW_OR = Enum.INT_COM_WORKFLOW_OR;
    static final int INT_COM_WORKFLOW_AND = Enum.INT_COM_WORKFLOW_AND;

    /**
     * The value comes back typed as the library base class. Compare it with the constants above,
     * or cast it to Enum.
     */
    StringEnumAbstractBase enumValue();

    /**
     * The parameter is the library base class rather than Enum, so the compiler does not limit
     * callers to this interface's constants.
     */
    void set(StringEnumAbstractBase stringenum);

    public static final class Factory {
        /**
         * Converts a plain Java object through the schema type itself, not through the context
         * type loader used by every other method here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin newInstance(
                XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * A null options argument means default parsing behaviour. Input that cannot be read as
         * this type raises XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(String xmlAsString)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException for failures
         * while reading the source.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(File file)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(URL u)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(InputStream is)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(Reader r)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(XMLStreamReader sr)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(Node node)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream rather than a StAX reader, so callers must also handle
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowJoin) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its events are checked against type as they are read, instead
         * of being parsed into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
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
