package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type typeCtArchiveState.
 */
public interface TypeCtArchiveState extends TypeBaseEnum
{
	/**
	 * Resolved once, when the interface is first initialized, from the compiled schema type system
	 * that this interface's class loader can see. Every factory method below passes this type, so
	 * a handle that does not match the compiled types breaks the whole interface.
	 */
	public static final org.apache.xmlbeans.SchemaType	        type					= (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtArchiveState.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectarchivestate91dbtype");
	
	/**
	 * The constant value, idle, of the enumeration.
	 */
	Enum	IDLE				= Enum.forString("idle");
	/**
	 * The constant value, selecting, of the enumeration.
	 */
	Enum	SELECTING			= Enum.forString("selecting");
	/**
	 * The constant value, loading, of the enumeration.
	 */
	Enum	LOADING				= Enum.forString("loading");
	/**
	 * The constant value, unloading, of the enumeration.
	 */
	Enum	UNLOADING			= Enum.forString("unloading");
	/**
	 * The constant value, posting, of the enumeration.
	 */
	Enum	POSTING				= Enum.forString("posting");
	/**
	 * The constant value, balances, of the enumeration.
	 */
	Enum	BALANCES			= Enum.forString("balances");
	/**
	 * The constant value, missing, of the enumeration.
	 */
	Enum	MISSING				= Enum.forString("missing");
	/**
	 * The constant value, purchasing, of the enumeration.
	 */
	Enum	PURCHASING			= Enum.forString("purchasing");
	/**
	 * The constant value, sales_invoicing, of the enumeration.
	 */
	Enum	SALES_INVOICING		= Enum.forString("sales_invoicing");
	
	/**
	 * Mirrors Enum.INT_* and the literal numbers passed to Enum.table. intValue() of each constant
	 * returns these, so switch cases written against them depend on the numbering starting at 1
	 * and running to 9.
	 */
	int		INT_IDLE			= 1;
	int		INT_SELECTING		= 2;
	int		INT_LOADING			= 3;
	int		INT_UNLOADING		= 4;
	int		INT_POSTING			= 5;
	int		INT_BALANCES		= 6;
	int		INT_MISSING			= 7;
	int		INT_PURCHASING		= 8;
	int		INT_SALES_INVOICING	= 9;
	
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
		 * Converts a plain Java value into this schema type using the type resolved above. No XML
		 * text is parsed here.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState newValue(java.lang.Object obj)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) type.newValue(obj);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState newInstance()
		{
			// Uses the current thread's context type loader, not the class loader that resolved
			// type. A null options argument means default behavior.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
					options);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, null);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, options);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
					null);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
					options);
		}
		
		/** @param u
		 *            the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type,
					null);
		}
		
		/** @param u
		 *            the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type,
					options);
		}
		
		/** @param is
		 *            the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
					null);
		}
		
		/** @param is
		 *            the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
					options);
		}
		
		/** @param r
		 *            the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
					null);
		}
		
		/** @param r
		 *            the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
					options);
		}
		
		/** @param sr
		 *            an XMLStreamReader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
					null);
		}
		
		/** @param sr
		 *            an XMLStreamReader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
					options);
		}
		
		/** @param node
		 *            a Node to use as source of an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
					null);
		}
		
		/** @param node
		 *            a Node to use as source of an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
					options);
		}
		
		/** @param xis
		 *            an XMLInputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
					null);
		}
		
		/** @param xis
		 *            an XMLInputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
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
	 * Enumeration value class for typeCtArchiveState.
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
		 * These must equal the interface constants of the same name. The table below repeats the
		 * numbers as literals rather than using these fields, so all three places have to change
		 * together.
		 */
		static final int	INT_IDLE			= 1;
		static final int	INT_SELECTING		= 2;
		static final int	INT_LOADING			= 3;
		static final int	INT_UNLOADING		= 4;
		static final int	INT_POSTING			= 5;
		static final int	INT_BALANCES		= 6;
		static final int	INT_MISSING			= 7;
		static final int	INT_PURCHASING		= 8;
		static final int	INT_SALES_INVOICING	= 9;
		
		/**
		 * Lookup is an exact, case-sensitive match on the schema name, such as "sales_invoicing".
		 * A string outside the nine names gives null rather than an exception.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState.Enum forString(java.lang.String s)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState.Enum) table.forString(s);
		}
		
		/**
		 * Maps 1 to 9 onto the constants. Any other number has no constant behind it.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState.Enum forInt(int i)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtArchiveState.Enum) table.forInt(i);
		}
		
		/**
		 * Private, so the nine objects built for the table are the only instances, and identity
		 * comparison stays valid.
		 */
		private Enum(java.lang.String s, int i)
		{
			super(s, i);
		}
		
		/**
		 * This table is the single registry behind forString, forInt and readResolve. Each name
		 * and number here must match the interface constants and both sets of INT_ values. For
		 * example, "loading" must stay 3, or a switch on intValue() would send it to another case.
		 * Only 1 to 9 are registered, so forInt(0) finds no constant.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table	table	= new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
				new Enum("idle", 1), new Enum("selecting", 2), new Enum("loading", 3), new Enum("unloading", 4), new Enum("posting", 5),
				new Enum("balances", 6), new Enum("missing", 7), new Enum("purchasing", 8), new Enum("sales_invoicing", 9) });
		/**
		 * Fixed so serialized values stay readable. readResolve then maps them back by number.
		 */
		private static final long	serialVersionUID	= 1L;
		
		// Keeps the singleton instances on deserialization
		private java.lang.Object readResolve()
		{
			// Deserialization builds a new object. Looking its number up in the table returns the
			// registered singleton instead, so == comparisons still hold afterwards. Renumbering a
			// state would make older serialized data resolve to a different state.
			return forInt(intValue());
		}
	}
}
