package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type typeCtAsmBalCurOptions.
 */
public interface TypeCtAsmBalCurOptions extends TypeBaseEnum
{
	/**
	 * Resolved once, when the interface is initialized, from the compiled schema type system
	 * reachable through this interface's class loader. All factory methods depend on this type, so
	 * the handle must match the compiled types.
	 */
	public static final org.apache.xmlbeans.SchemaType	        type					= (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAsmBalCurOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectasmbalcuroptionsa2dctype");
	
	/**
	 * The constant value, selected, of the enumeration.
	 */
	Enum	SELECTED	= Enum.forString("selected");
	/**
	 * The constant value, home, of the enumeration.
	 */
	Enum	HOME		= Enum.forString("home");
	/**
	 * The constant value, dual, of the enumeration.
	 */
	Enum	DUAL		= Enum.forString("dual");
	/**
	 * The constant value, element, of the enumeration.
	 */
	Enum	ELEMENT		= Enum.forString("element");
	
	/**
	 * Same numbers as Enum.INT_* and the literals in Enum.table. intValue() returns these for
	 * switch statements, running 1 to 4 in declaration order.
	 */
	int		INT_SELECTED	= 1;
	int		INT_HOME		= 2;
	int		INT_DUAL		= 3;
	int		INT_ELEMENT		= 4;
	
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
		 * Builds an instance of this type from a plain Java value via the schema type above.
		 * Nothing is parsed as XML.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions newValue(java.lang.Object obj)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) type.newValue(obj);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions newInstance()
		{
			// Uses the thread's context type loader rather than the class loader that resolved
			// type. Passing null for options means default behavior.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
					null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
					options);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					type, null);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					type, options);
		}
		
		/** @param u
		 *            the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					type, null);
		}
		
		/** @param u
		 *            the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					type, options);
		}
		
		/** @param is
		 *            the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					type, null);
		}
		
		/** @param is
		 *            the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					type, options);
		}
		
		/** @param r
		 *            the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					type, null);
		}
		
		/** @param r
		 *            the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					type, options);
		}
		
		/** @param sr
		 *            an XMLStreamReader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					type, null);
		}
		
		/** @param sr
		 *            an XMLStreamReader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					type, options);
		}
		
		/** @param node
		 *            a Node to use as source of an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					type, null);
		}
		
		/** @param node
		 *            a Node to use as source of an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					type, options);
		}
		
		/** @param xis
		 *            an XMLInputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					type, null);
		}
		
		/** @param xis
		 *            an XMLInputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					type, options);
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
	 * Enumeration value class for typeCtAsmBalCurOptions.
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
		 * Must equal the interface constants of the same name. The table constructor below uses
		 * literals, not these fields, so a change has to be made in all three places.
		 */
		static final int	INT_SELECTED	= 1;
		static final int	INT_HOME		= 2;
		static final int	INT_DUAL		= 3;
		static final int	INT_ELEMENT		= 4;
		
		/**
		 * Matches the schema name exactly and case-sensitively. "Home" or an unknown string
		 * returns null instead of throwing.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions.Enum forString(java.lang.String s)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions.Enum) table.forString(s);
		}
		
		/**
		 * Only 1 to 4 correspond to options. Other numbers give no constant.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions.Enum forInt(int i)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAsmBalCurOptions.Enum) table.forInt(i);
		}
		
		/**
		 * Private, so the four table entries are the only instances and identity comparison holds.
		 */
		private Enum(java.lang.String s, int i)
		{
			super(s, i);
		}
		
		/**
		 * This table is the single registry behind forString, forInt and readResolve. Names and
		 * numbers here must match the interface constants and both sets of INT_ values. For
		 * example, "dual" must stay 3, or a switch on intValue() would take the wrong case. Only 1
		 * to 4 are registered, so forInt(0) or forInt(5) yields no constant.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table	table	= new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
				new Enum("selected", 1), new Enum("home", 2), new Enum("dual", 3), new Enum("element", 4) });
		/**
		 * Kept constant so serialized values remain readable. Identity is restored through
		 * readResolve by number.
		 */
		private static final long	serialVersionUID	= 1L;
		
		// Keeps the singleton instances on deserialization
		private java.lang.Object readResolve()
		{
			// Deserialization creates a fresh object. Mapping its number back through the table
			// returns the registered singleton, so == still works afterwards. Renumbering an
			// option would turn older serialized "home" data into some other option.
			return forInt(intValue());
		}
	}
}
