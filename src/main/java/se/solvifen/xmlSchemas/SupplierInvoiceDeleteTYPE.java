package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML type.
 * 
 * This is a complex type.
 */
public interface SupplierInvoiceDeleteTYPE extends XmlObject
{
	/**
	 * Resolved once, when the interface is first initialised, through this interface's own class
	 * loader. The type-system name and the handle must both match compiled schema resources
	 * reachable from that loader. If they do not, the lookup fails during class initialisation,
	 * and every use of this interface fails with it. The other two types in this package name the
	 * same type system, so a change to that name has to be made in all three.
	 */
	public static final SchemaType type = (SchemaType)
		XmlBeans.typeSystemForClassLoader(SupplierInvoiceDeleteTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("supplierinvoicedeletetype0c9ctype");
	
	/**
	 * Gets the "Id" element
	 */
	int getId();
	
	/**
	 * Gets (as xml) the "Id" element
	 */
	SupplierInvoiceIdTYPE xgetId();
	
	/**
	 * Sets the "Id" element
	 */
	void setId( int id );
	
	/**
	 * Sets (as xml) the "Id" element
	 */
	void xsetId( SupplierInvoiceIdTYPE id );
	
	/**
	 * Gets the "VoucherDate" element
	 */
	java.util.Calendar getVoucherDate();
	
	/**
	 * Gets (as xml) the "VoucherDate" element
	 */
	org.apache.xmlbeans.XmlDate xgetVoucherDate();
	
	/**
	 * Sets the "VoucherDate" element
	 */
	void setVoucherDate( java.util.Calendar voucherDate );
	
	/**
	 * Sets (as xml) the "VoucherDate" element
	 */
	void xsetVoucherDate( org.apache.xmlbeans.XmlDate voucherDate );
	
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory {
		/**
		 * Creates an empty instance of this complex type with default options. Neither Id nor
		 * VoucherDate holds a value until one of the setters is called.
		 */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE newInstance() {
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().newInstance( type, null );
		}
		
		/**
		 * A null options argument gives the same result as the no-argument form, which passes null
		 * itself.
		 */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE newInstance( org.apache.xmlbeans.XmlOptions options ) {
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().newInstance( type, options );
		}
		
		/** @param xmlAsString the string value to parse */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
		{
			// Parsing does not check the content against the schema on its own. A document lacking
			// Id or VoucherDate still loads, so call validate() on the result when that matters.
			// The cast expects the loader to return this type; any other type surfaces as a
			// ClassCastException.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
		}
		
		/** @param xmlAsString the string value to parse */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
		}
		
		/** @param file the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Failures while reading the file arrive as IOException, apart from XmlException for
			// content that cannot be parsed.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( file, type, null );
		}
		
		/** @param file the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( file, type, options );
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// The loader opens and reads the URL itself, so the same split between IOException and
			// XmlException applies as for a File.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( u, type, null );
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( u, type, options );
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( is, type, null );
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( is, type, options );
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( r, type, null );
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( r, type, options );
		}
		
		/** @param sr an XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
		{
			// Only XmlException is declared here; unlike the file, URL, stream and reader forms,
			// this overload declares no IOException.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( sr, type, null );
		}
		
		/** @param sr an XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( sr, type, options );
		}
		
		/** @param node a DOM Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( node, type, null );
		}
		
		/** @param node a DOM Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( node, type, options );
		}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
		        org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Serves only callers of the deprecated XMLInputStream API; the XMLStreamReader
			// overloads take in the same kind of input.
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( xis, type, null );
		}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException,
		        org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (se.solvifen.xmlSchemas.SupplierInvoiceDeleteTYPE)
					XmlBeans.getContextTypeLoader().parse( xis, type, options );
		}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
		        org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Wraps the given stream so that its events are checked against this type as they are
			// read, instead of after a full parse.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
		}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException,
		        org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
		}
		
		private Factory() { } // No instance of this class allowed
	}
}
