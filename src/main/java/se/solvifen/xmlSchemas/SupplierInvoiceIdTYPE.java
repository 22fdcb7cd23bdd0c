package se.solvifen.xmlSchemas;

/**
 * An XML type.
 * 
 * This is a simple type.
 * 
 */
public interface SupplierInvoiceIdTYPE extends org.apache.xmlbeans.XmlInteger
{
	/**
	 * Uses the same type-system name as the other types in this package; the handle selects this
	 * simple type from it. The lookup runs when the interface is initialised, through its own
	 * class loader. Missing schema resources therefore make every use of this interface fail.
	 */
	public static final org.apache.xmlbeans.SchemaType type =
			(org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SupplierInvoiceIdTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("supplierinvoiceidtypebf0ctype");
	
	
	/**
	 * Returns the int view of the value. The xs:integer base of XmlInteger has no bounds, but a
	 * Java int does. Only values from -2147483648 to 2147483647 can come back unchanged.
	 */
	int getIntValue();
	/**
	 * Second name for the same int read as getIntValue.
	 */
	int intValue();
	
	/**
	 * Every Java int is a valid xs:integer, so the value passed here always fits the base type.
	 */
	void setIntValue( int value );
	/**
	 * Second name for the same int write as setIntValue.
	 */
	void set( int value );
	
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory {
		/**
		 * Builds a value from a plain Java object through the schema type itself. This differs
		 * from the other factory methods, which go through the context type loader.
		 */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE newValue(Object obj) {
			return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) type.newValue( obj );}
		
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE newInstance() {
			// Creates a value of this type with default options and no content yet.
			return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );}
		
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE newInstance( org.apache.xmlbeans.XmlOptions options ) {
			// A null options argument gives the same result as the no-argument form.
			return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );}
		
		/** @param xmlAsString the string value to parse */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );}
		
		/** @param xmlAsString the string value to parse */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );}
		
		/** @param file the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );}
		
		/** @param file the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );}
		
		/** @param sr an XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );}
		
		/** @param sr an XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );}
		
		/** @param node a DOM Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );}
		
		/** @param node a DOM Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
		        org.apache.xmlbeans.xml.stream.XMLStreamException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException,
		        org.apache.xmlbeans.xml.stream.XMLStreamException
		{return (se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Wraps a deprecated XMLInputStream so that its events are checked against this
			// integer type as they pass. The XMLStreamReader parse overloads take in the same kind
			// of input.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
		}
		
		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Same as the one-argument form; a null options argument gives identical behaviour.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
		}
		
		private Factory() { } // No instance of this class allowed
	}
}
