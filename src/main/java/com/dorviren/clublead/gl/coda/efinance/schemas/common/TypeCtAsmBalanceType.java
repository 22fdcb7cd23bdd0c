package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type typeCtAsmBalanceType.
 */
public interface TypeCtAsmBalanceType extends TypeBaseEnum
{
	/**
	 * Resolved once, at interface initialization, from the compiled schema type system visible to
	 * this interface's class loader. Every factory method relies on it, so the handle must match
	 * the compiled types.
	 */
	public static final org.apache.xmlbeans.SchemaType	        type					= (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAsmBalanceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectasmbalancetype04a7type");
	
	/**
	 * The constant value, debit, of the enumeration.
	 */
	Enum	DEBIT	= Enum.forString("debit");
	/**
	 * The constant value, credit, of the enumeration.
	 */
	Enum	CREDIT	= Enum.forString("credit");
	/**
	 * The constant value, full, of the enumeration.
	 */
	Enum	FULL	= Enum.forString("full");
	
	/**
	 * Same numbering as Enum.INT_* and the literals given to Enum.table. intValue() returns these
	 * for switch statements: debit 1, credit 2, full 3.
	 */
	int		INT_DEBIT	= 1;
	int		INT_CREDIT	= 2;
	int		INT_FULL	= 3;
	
	/**
	 * Gets the "enumValue" element
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();
	
	/**
	 * Sets (as xml) the "enumValue" element
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		/**
		 * Converts a plain Java value into this schema type using the type above. No XML parsing
		 * takes place.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType newValue(java.lang.Object obj)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) type.newValue(obj);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType newInstance()
		{
			// Uses the thread's context type loader, not the class loader that resolved type. Null
			// options means defaults.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
					null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
					options);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, null);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, options);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					type, null);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					type, options);
		}
		
		/** @param u
		 *            the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type,
					null);
		}
		
		/** @param u
		 *            the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type,
					options);
		}
		
		/** @param is
		 *            the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
					null);
		}
		
		/** @param is
		 *            the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
					options);
		}
		
		/** @param r
		 *            the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
					null);
		}
		
		/** @param r
		 *            the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
					options);
		}
		
		/** @param sr
		 *            an XMLStreamReader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
					null);
		}
		
		/** @param sr
		 *            an XMLStreamReader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
					options);
		}
		
		/** @param node
		 *            a Node to use as source of an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
					null);
		}
		
		/** @param node
		 *            a Node to use as source of an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
					options);
		}
		
		/** @param xis
		 *            an XMLInputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
					null);
		}
		
		/** @param xis
		 *            an XMLInputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
					options);
		}
		
		/** @param xis
		 *            the XMLInputStream to validate */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}
		
		/** @param xis
		 *            the XMLInputStream to validate */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}
		
		/**
		 * Holds only static helpers, so no instance is ever created.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
	
	/**
	 * Enumeration value class for typeCtAsmBalanceType.
	 * These enum values can be used as follows:
	 *
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_VALUE1
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 *
	 * Enumeration objects are immutable singleton objects that can be compared
	 * using == object equality. They have no public constructor.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
	{
		/**
		 * Must equal the interface constants with the same names. The table below repeats the
		 * numbers as literals, so the three places change together.
		 */
		static final int	INT_DEBIT	= 1;
		static final int	INT_CREDIT	= 2;
		static final int	INT_FULL	= 3;
		
		/**
		 * Exact, case-sensitive match on the schema name. "DEBIT" or any unknown string returns
		 * null rather than an exception.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType.Enum forString(java.lang.String s)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType.Enum) table.forString(s);
		}
		
		/**
		 * Only 1 to 3 map to a balance type. Any other number has no constant.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType.Enum forInt(int i)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalanceType.Enum) table.forInt(i);
		}
		
		/**
		 * Private, so the three table entries remain the only instances and identity comparison
		 * holds.
		 */
		private Enum(java.lang.String s, int i)
		{
			super(s, i);
		}
		
		/**
		 * This table is the single registry behind forString, forInt and readResolve. Its names
		 * and numbers must match the interface constants and both sets of INT_ values. For
		 * example, "credit" must stay 2, or a switch on intValue() would treat it as another
		 * balance type. Only 1 to 3 are registered, so forInt(0) yields no constant.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table	table	= new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
				new Enum("debit", 1), new Enum("credit", 2), new Enum("full", 3) });
		/**
		 * Fixed so serialized values stay readable. readResolve restores identity by number.
		 */
		private static final long	serialVersionUID	= 1L;
		
		// Keeps the singleton instances on deserialization
		private java.lang.Object readResolve()
		{
			// Deserialization produces a new object. Looking its number up in the table hands back
			// the registered singleton, keeping == comparisons correct. Renumbering would make
			// older serialized debit or credit values resolve to a different type.
			return forInt(intValue());
		}
	}
}
