/*
 * Provides a schema type for employee numbers whose values are integers, extending XmlInteger so
 * the number is read and set through that interface's BigInteger, int and long accessors. The
 * static type field locates the schema type in the type system on this interface's class loader.
 * The Factory passes that same type either to the type itself or to the XmlBeans context type
 * loader. With it the Factory turns Java values, XML text, files, URLs, streams, readers, StAX
 * readers, DOM nodes and XMLInputStreams into instances, and each newValue, newInstance or parse
 * call builds a new object.
 */
package se.solvifen.xmlSchemas;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * As an XmlInteger subtype, an instance can be passed wherever an XmlInteger is expected.
 */
public interface EmployeeNumberTYPE extends org.apache.xmlbeans.XmlInteger
{
    /**
     * Shared by every Factory method and by newValue; instances made from it report this schema
     * type, and validation checks them against it.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EmployeeNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("employeenumbertype671ftype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
	/**
	 * Converts a Java object directly through the schema type, bypassing the loader; for example
	 * newValue(BigInteger.valueOf(42)) returns an EmployeeNumberTYPE whose getBigIntegerValue() is
	 * 42.
	 */
	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE newValue(java.lang.Object obj) {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) type.newValue( obj );
        }

	/**
	 * Creates an instance with no value yet; null options leave the loader on its defaults.
	 */
	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE newInstance() {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

	/**
	 * Variant that applies the caller's XmlOptions.
	 */
	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE newInstance(XmlOptions options) {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

      
	/**
	 * Parses XML text as this type; text the loader cannot read as this type surfaces as
	 * XmlException.
	 */
	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.lang.String xmlAsString) throws XmlException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

        
	/**
	 * File and URL forms also declare IOException for sources that cannot be read.
	 */
	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.io.File file) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

        
	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.net.URL u) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

      
	/**
	 * InputStream and Reader forms read from sources the caller has opened.
	 */
	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.io.InputStream is) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

      
	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.io.Reader r) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

        
        /**
         * StAX and DOM forms declare only XmlException, so callers handle no IOException here.
         */
        public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

	/**
	 * Each two-argument form differs from its one-argument partner only by passing the caller's
	 * options instead of null.
	 */
	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

        public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(org.w3c.dom.Node node) throws XmlException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

        /**
         * XMLInputStream forms also declare XMLStreamException from that stream API.
         */
        public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

        public static se.solvifen.xmlSchemas.EmployeeNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.EmployeeNumberTYPE) XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

        /**
         * Wraps a stream so that its events are validated against this type while they are read,
         * using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, null );
        }

        /**
         * Same validating wrapper, with the caller's XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.EmployeeNumberTYPE.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
