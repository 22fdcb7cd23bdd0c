/*
 * Binds one schema type, found through a fixed handle, to a closed set of two string values with
 * int codes 1 and 2, and provides factories to create, parse or validate instances of it.
 * Interface initialization resolves type, and reading the constants initializes Enum, whose table
 * builds both instances. The interface constants are then taken from that table, so they are
 * identical to what forString and forInt return. Every Factory method routes through the context
 * type loader with type as the target, and enumValue and set read and write the held value.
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

public interface TypeComWorkflowSchedulerStrategy extends TypeBaseEnum {
    /**
     * Resolved once, at interface initialization, from the schema type system belonging to this
     * interface's class loader. Every parse, creation and validating stream below uses this value.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeComWorkflowSchedulerStrategy.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecomworkflowschedulerstrategy9469type");

    /**
     * Every instance pairs a string with an int code. Its constructor is private, so only this
     * class can build instances, and it builds just the two kept in table.
     */
    final static class Enum extends StringEnumAbstractBase {
        /**
         * These two codes are the keys forInt accepts. readResolve maps deserialized values back
         * through them, so renumbering them changes what a stored value becomes.
         */
        static final int INT_COM_WORKFLOW_SCHEDULER_CODA = 1;
        static final int INT_COM_WORKFLOW_SCHEDULER_INTERNAL = 2;

        /**
         * Looks the string up exactly, with case mattering. A string other than the two listed,
         * such as "com_workflow_scheduler", returns null.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * For example, forInt(2) gives the com_workflow_scheduler_internal entry, and forInt(1)
         * gives the entry behind COM_WORKFLOW_SCHEDULER_CODA.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Holds the only two instances, indexed by both string and int. The strings here must
         * equal those the constants below look up, or those constants would be null.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("com_workflow_scheduler_coda", INT_COM_WORKFLOW_SCHEDULER_CODA),
                new Enum("com_workflow_scheduler_internal", INT_COM_WORKFLOW_SCHEDULER_INTERNAL), });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization produces a new object, so this returns the table entry with the same
         * int. That keeps identity checks against the two constants valid.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Obtained from table instead of being constructed, so this is the same object as
     * Enum.forString("com_workflow_scheduler_coda").
     */
    static final Enum COM_WORKFLOW_SCHEDULER_CODA = Enum.forString("com_workflow_scheduler_coda");
    static final Enum COM_WORKFLOW_SCHEDULER_INTERNAL = Enum.forString("com_workflow_scheduler_internal");
    /**
     * Copies the codes to interface level for switch statements on enumValue().intValue(). For
     * example, a held com_workflow_scheduler_internal reaches case
     * INT_COM_WORKFLOW_SCHEDULER_INTERNAL, which is 2.
     */
    static final int INT_COM_WORKFLOW_SCHEDULER_CODA = Enum.INT_COM_WORKFLOW_SCHEDULER_CODA;
    static final int INT_COM_WORKFLOW_SCHEDULER_INTERNAL = Enum.INT_COM_WORKFLOW_SCHEDULER_INTERNAL;

    /**
     * The result is typed as the library base class. Compare it with the two constants, or cast it
     * to Enum to use forInt and the other members.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Because the parameter is typed as the base class, the compiler accepts any string enum here,
     * not only the two constants of this interface.
     */
    void set(StringEnumAbstractBase stringenum);

    /**
     * Static entry points that hand type and options (null meaning defaults) to the context type
     * loader, then cast the returned object to this interface.
     */
    public static final class Factory {
        /**
         * Works through the schema type itself, turning a Java object into a value of this type
         * without involving the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy newValue(
                Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) type.newValue(obj);
        }

        /**
         * Creates an empty instance. The null argument means no XmlOptions, so default settings
         * apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy newInstance(
                XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Reads XML text as this type. Text that cannot be read as this type raises XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(
                String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(
                String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader variants also declare IOException, covering
         * failures while reading from the source.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(File file)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(URL u)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(
                InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(
                InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(Reader r)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX reader and, like the String and Node variants, declares only
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(
                XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(
                XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(Node node)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream, so callers must also handle XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy parse(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowSchedulerStrategy) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream so its events are checked against type as they are consumed,
         * instead of being parsed into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same as the overload above, but the caller's options control the validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
