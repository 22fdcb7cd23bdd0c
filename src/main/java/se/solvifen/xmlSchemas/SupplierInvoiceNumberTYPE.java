package se.solvifen.xmlSchemas;

/**
 * An XML type.
 * 
 * This is a simple type.
 * 
 */
public interface SupplierInvoiceNumberTYPE extends org.apache.xmlbeans.XmlString
{
	/**
	 * This string type declares no accessors of its own; its value is read and written through the
	 * XmlString methods it inherits. It resolves from the same type system as the other types in
	 * this package, through this interface's class loader. Missing resources fail class
	 * initialisation for every use.
	 */
	public static final org.apache.xmlbeans.SchemaType type =
			(org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SupplierInvoiceNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("supplierinvoicenumbertypebe1etype");
	
	
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory {
		/**
		 * Builds a value from a plain Java object through the schema type, not the context type
		 * loader. This is the route for wrapping an invoice-number string directly.
		 */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE newValue( java.lang.Object obj ) {
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) type.newValue( obj );
		}
		
		/**
		 * Creates a value with default options and no string set yet.
		 */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE newInstance() {
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
		}
		
		/**
		 * A null options argument gives the same result as the no-argument form.
		 */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE newInstance( org.apache.xmlbeans.XmlOptions options ) {
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
		}
		
		/** @param xmlAsString the string value to parse */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
		{
			// The argument is XML text to be parsed, not the invoice number itself; to wrap a
			// plain string, use newValue or setStringValue. Parsing does not validate on its own,
			// so call validate() on the result to check it against this type. The cast expects the
			// loader to return this type; anything else surfaces as a ClassCastException.
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
		}
		
		/** @param xmlAsString the string value to parse */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
		}
		
		/** @param file the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Failures while reading the file arrive as IOException, apart from XmlException for
			// content that cannot be parsed.
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
		}
		
		/** @param file the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// The loader opens and reads the URL itself, so the same split between IOException and
			// XmlException applies.
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
		}
		
		/** @param sr an XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
		{
			// Only XmlException is declared here; unlike the file, URL, stream and reader forms,
			// this overload declares no IOException.
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
		}
		
		/** @param sr an XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
		}
		
		/** @param node a DOM Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
		}
		
		/** @param node a DOM Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
		}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
		        org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Serves only callers of the deprecated XMLInputStream API; the XMLStreamReader
			// overloads take in the same kind of input.
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
		}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException,
		        org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
		}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Wraps the stream so that its events are checked against this string type while they
			// are read.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
		}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
		}
		
		private Factory() { } // No instance of this class allowed
	}
}
