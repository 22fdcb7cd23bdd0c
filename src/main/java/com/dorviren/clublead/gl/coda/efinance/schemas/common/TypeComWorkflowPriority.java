/*
 * Binds one schema type, found through a fixed handle, to three string values whose int codes rise
 * from 1 for low to 3 for high, and provides factories to create or parse instances of it.
 * Initializing the interface resolves type, and the constants at interface level pull their
 * objects out of Enum's table. This makes those constants identical to the results of forString
 * and forInt. Each Factory method hands type to the context type loader and casts what comes back,
 * so all creation, parsing and validation go through that one type.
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

public interface TypeComWorkflowPriority extends TypeBaseEnum {
    /**
     * Looked up once, when the interface is initialized, in the type system found through this
     * interface's class loader. The Factory methods and validating streams all depend on this
     * value.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeComWorkflowPriority.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecomworkflowpriorityc4d9type");

    /**
     * Every instance holds a string and an int code. The private constructor keeps construction
     * within this class, so the table below holds the only three instances created here.
     */
    final static class Enum extends StringEnumAbstractBase {
        /**
         * The codes order the levels: comparing intValue() ranks low 1, medium 2 and high 3 in
         * that order. readResolve maps by these numbers, so renumbering them alters how serialized
         * values come back.
         */
        static final int INT_COM_WORKFLOW_PRIORITY_LOW = 1;
        static final int INT_COM_WORKFLOW_PRIORITY_MEDIUM = 2;
        static final int INT_COM_WORKFLOW_PRIORITY_HIGH = 3;

        /**
         * Uses an exact, case-sensitive match in table. Unknown text, such as "high" without its
         * prefix, returns null instead of throwing.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * For example, forInt(2) returns the entry whose string is com_workflow_priority_medium.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built when Enum is first initialized, which happens once the constants below are read.
         * Each entry is indexed under its string and its int, and the strings must match those the
         * constants look up.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("com_workflow_priority_low", INT_COM_WORKFLOW_PRIORITY_LOW),
                new Enum("com_workflow_priority_medium", INT_COM_WORKFLOW_PRIORITY_MEDIUM),
                new Enum("com_workflow_priority_high", INT_COM_WORKFLOW_PRIORITY_HIGH), });
        private static final long serialVersionUID = 1L;

        /**
         * Swaps a freshly deserialized object for the table entry with the same int code. Without
         * this step, a deserialized priority would not be == to COM_WORKFLOW_PRIORITY_HIGH or the
         * other constants.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * The held value comes back typed as the library base class. Cast it to Enum, or compare it
     * with the constants below.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Because the parameter is the base class, any StringEnumAbstractBase compiles here, not only
     * this interface's three constants.
     */
    void set(StringEnumAbstractBase stringenum);

    /**
     * Fetched from table, not constructed, so each constant is the exact object forString returns
     * for the same string.
     */
    static final Enum COM_WORKFLOW_PRIORITY_LOW = Enum.forString("com_workflow_priority_low");
    static final Enum COM_WORKFLOW_PRIORITY_MEDIUM = Enum.forString("com_workflow_priority_medium");
    static final Enum COM_WORKFLOW_PRIORITY_HIGH = Enum.forString("com_workflow_priority_high");
    /**
     * Mirrors the Enum codes for switch statements on enumValue().intValue(). For example, a held
     * com_workflow_priority_low reaches case INT_COM_WORKFLOW_PRIORITY_LOW, which is 1.
     */
    static final int INT_COM_WORKFLOW_PRIORITY_LOW = Enum.INT_COM_WORKFLOW_PRIORITY_LOW;
    static final int INT_COM_WORKFLOW_PRIORITY_MEDIUM = Enum.INT_COM_WORKFLOW_PRIORITY_MEDIUM;
    static final int INT_COM_WORKFLOW_PRIORITY_HIGH = Enum.INT_COM_WORKFLOW_PRIORITY_HIGH;

    /**
     * Static entry points for building or reading priority values. Each one passes type, and
     * either null or the caller's options, to the context type loader, then casts the result to
     * this interface.
     */
    public static final class Factory {
        /**
         * Goes through the schema type directly rather than the context type loader, turning a
         * Java object into a value of this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority newValue(
                Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) type.newValue(obj);
        }

        /**
         * Passing null options gives an empty instance built with default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority newInstance(
                XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Reads XML text as this type. Text that cannot be read as this type raises XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(String xmlAsString)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The overloads that read a File, URL, InputStream or Reader also declare IOException for
         * failures while reading the source.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(File file)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(URL u)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(InputStream is)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(Reader r)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(
                XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(
                XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(Node node)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Accepts the XmlBeans XMLInputStream, so callers handle XMLStreamException in addition to
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowPriority) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream whose events are checked against type as they pass, without building an
         * instance.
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
