/*
 * Binds a schema enumeration of four task states to Java objects for XmlBeans. The type handle is
 * resolved once from a named type system, and every Factory method passes it to XmlBeans so that
 * created or parsed objects are typed as this enumeration. Enum instances live in one shared table
 * keyed by string and by int code. The interface constants are fetched from that table, so each
 * constant is the same object that forString and forInt return, and == comparison works.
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
 * TypeTaskStatus type codes
 */
public interface TypeTaskStatus extends TypeBaseEnum
{
    /**
     * Uses this interface's own class loader to find the type system, so the schema metadata is
     * located beside these classes; the Factory methods below pass this handle on every call.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTaskStatus.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetaskstatus42b2type");

    /**
     * Returns the current value as an enum instance; compare it with the constants below, or
     * switch on its intValue() against the INT_ codes.
     */
    StringEnumAbstractBase enumValue();
    /**
     * The parameter is the common base class; the constants declared below are instances of this
     * type's Enum and can be passed directly.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Each lookup returns the instance held in Enum.table, so TASK_STATUS_PAUSED is the object
     * built with code 2, and its intValue() equals INT_TASK_STATUS_PAUSED.
     */
    Enum TASK_STATUS_FINISHED = Enum.forString("task_status_finished");
    Enum TASK_STATUS_PAUSED = Enum.forString("task_status_paused");
    Enum TASK_STATUS_RUNNING = Enum.forString("task_status_running");
    Enum TASK_STATUS_STOPPED = Enum.forString("task_status_stopped");
    /**
     * These are plain int copies of the Enum codes and compile-time constants, so they can serve
     * as switch case labels.
     */
    int INT_TASK_STATUS_FINISHED = Enum.INT_TASK_STATUS_FINISHED;
    int INT_TASK_STATUS_PAUSED = Enum.INT_TASK_STATUS_PAUSED;
    int INT_TASK_STATUS_RUNNING = Enum.INT_TASK_STATUS_RUNNING;
    int INT_TASK_STATUS_STOPPED = Enum.INT_TASK_STATUS_STOPPED;

    final class Enum extends StringEnumAbstractBase {
        private static final long serialVersionUID = 1L;
        /**
         * Without this, deserialization would create a fresh Enum; mapping back through the int
         * code returns the shared table instance, so identity comparisons with the constants still
         * hold after a round trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }

        /**
         * Looks the string up in the shared table by the lowercase spellings stored there; the
         * cast holds because the table is built only from Enum instances.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks a value up by its int code; codes run from 1 to 4 as assigned below, so forInt(3)
         * gives TASK_STATUS_RUNNING.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the only instances are the four created for table.
         */
        private Enum(String string, int intValue) {
            super(string, intValue);
        }

        /**
         * Codes start at 1 and are consecutive; they are stored with each string in table and
         * returned by intValue().
         */
        static final int INT_TASK_STATUS_FINISHED = 1;
        static final int INT_TASK_STATUS_PAUSED = 2;
        static final int INT_TASK_STATUS_RUNNING = 3;
        static final int INT_TASK_STATUS_STOPPED = 4;

        /**
         * The table is built during Enum class initialization, which the interface constants
         * trigger through forString, so their lookups see the complete table.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[] {
                    new Enum("task_status_finished", INT_TASK_STATUS_FINISHED),
                    new Enum("task_status_paused", INT_TASK_STATUS_PAUSED),
                    new Enum("task_status_running", INT_TASK_STATUS_RUNNING),
                    new Enum("task_status_stopped", INT_TASK_STATUS_STOPPED),
                });
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Converts a plain Java value into an instance through the schema type itself rather than
         * through a type loader.
         */
        public static TypeTaskStatus newValue(Object obj) {
          return (TypeTaskStatus) type.newValue( obj ); }

        public static TypeTaskStatus newInstance() {
          // Creates an empty instance through the context type loader; every overload without
          // options here passes null.
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeTaskStatus newInstance(XmlOptions options) {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeTaskStatus parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload hands its source and this type to the context type loader and
          // casts the result; only the kind of input differs between them.
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeTaskStatus parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeTaskStatus parse(File file) throws XmlException, IOException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeTaskStatus parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeTaskStatus parse(URL u) throws XmlException, IOException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeTaskStatus parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeTaskStatus parse(InputStream is) throws XmlException, IOException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeTaskStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeTaskStatus parse(Reader r) throws XmlException, IOException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeTaskStatus parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static TypeTaskStatus parse(XMLStreamReader sr) throws XmlException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeTaskStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeTaskStatus parse(Node node) throws XmlException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeTaskStatus parse(Node node, XmlOptions options) throws XmlException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeTaskStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeTaskStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeTaskStatus) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the stream so that the events read from it are checked against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance
    }
}
