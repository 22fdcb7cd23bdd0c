/*
 * Defines a schema-typed string value for currency codes, together with static factory methods
 * that create it empty, convert it from a Java object, or parse it from any of several input
 * sources. The shared type handle is looked up once, when the interface initialises. Each factory
 * method hands that handle to XmlBeans, so whatever it returns carries this exact schema type. All
 * string behaviour is inherited from XmlString.
 */
package se.solvifen.xmlSchemas;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML CurrencyCodeTYPE.
 *
 * This is an atomic string type.
 */
public interface CurrencyCodeTYPE extends XmlString {
    /**
     * Computed once as an interface constant through this interface's own class loader. If the
     * compiled schema type system named here cannot be found by that loader, every later use of
     * the type fails during initialisation.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CurrencyCodeTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("currencycodetypec578type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Builds a value directly from the schema type, not through the context type loader, so it
         * does not depend on the thread's context class loader and accepts no options.
         */
        public static CurrencyCodeTYPE newValue(Object obj) {
            return (CurrencyCodeTYPE) type.newValue( obj );
        }

        /**
         * A null options argument leaves XmlBeans on its defaults; the next overload differs only
         * by forwarding the caller's XmlOptions.
         */
        public static CurrencyCodeTYPE newInstance() {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().newInstance( CurrencyCodeTYPE.type, null );
        }

        public static CurrencyCodeTYPE newInstance(XmlOptions options) {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().newInstance( CurrencyCodeTYPE.type, options );
        }

        /**
         * Delegates to the context type loader of the current thread, naming this type as the
         * expected result so the returned object can be cast to CurrencyCodeTYPE; text that fails
         * to parse raises XmlException.
         */
        public static CurrencyCodeTYPE parse(String xmlAsString) throws XmlException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, CurrencyCodeTYPE.type, null);
        }

        public static CurrencyCodeTYPE parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, CurrencyCodeTYPE.type, options);
        }

        /**
         * Reading from a File or URL adds IOException for sources that cannot be opened or read.
         */
        public static CurrencyCodeTYPE parse(File file) throws XmlException, IOException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(file, CurrencyCodeTYPE.type, null);
        }

        public static CurrencyCodeTYPE parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(file, CurrencyCodeTYPE.type, options);
        }

        public static CurrencyCodeTYPE parse(URL u) throws XmlException, IOException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(u, CurrencyCodeTYPE.type, null);
        }

        public static CurrencyCodeTYPE parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(u, CurrencyCodeTYPE.type, options);
        }

        /**
         * The caller owns the InputStream and Reader passed here, and read failures surface as
         * IOException.
         */
        public static CurrencyCodeTYPE parse(InputStream is) throws XmlException, IOException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(is, CurrencyCodeTYPE.type, null);
        }

        public static CurrencyCodeTYPE parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(is, CurrencyCodeTYPE.type, options);
        }

        public static CurrencyCodeTYPE parse(Reader r) throws XmlException, IOException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(r, CurrencyCodeTYPE.type, null);
        }

        public static CurrencyCodeTYPE parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(r, CurrencyCodeTYPE.type, options);
        }

        /**
         * StAX readers and DOM nodes are already in memory or open, so these overloads declare
         * only XmlException.
         */
        public static CurrencyCodeTYPE parse(XMLStreamReader sr) throws XmlException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(sr, CurrencyCodeTYPE.type, null);
        }

        public static CurrencyCodeTYPE parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(sr, CurrencyCodeTYPE.type, options);
        }

        public static CurrencyCodeTYPE parse(Node node) throws XmlException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(node, CurrencyCodeTYPE.type, null);
        }

        public static CurrencyCodeTYPE parse(Node node, XmlOptions options) throws XmlException {
            return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse(node, CurrencyCodeTYPE.type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream abstraction instead of StAX, so its XMLStreamException
         * can also propagate.
         */
        public static CurrencyCodeTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse( xis, CurrencyCodeTYPE.type, null );
        }

        public static CurrencyCodeTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (CurrencyCodeTYPE) XmlBeans.getContextTypeLoader().parse( xis, CurrencyCodeTYPE.type, options );
        }

        /**
         * Gives back a stream, not an object: checks against this type run as the caller pulls
         * events through the returned wrapper.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CurrencyCodeTYPE.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CurrencyCodeTYPE.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
