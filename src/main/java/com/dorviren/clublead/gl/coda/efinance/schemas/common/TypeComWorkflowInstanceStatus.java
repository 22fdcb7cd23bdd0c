package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;

/**
 * A restricted enumeration type for workflow instance statuses.
 *
 * @generated
 */
public  interface TypeComWorkflowInstanceStatus extends TypeBaseEnum {
	
	/**
	 * Gets the StringEnumAbstractBase representation of this type ( {@link StringEnumAbstractBase} )
	 * 
	 * @generated
	 */
	public StringEnumAbstractBase enumValue();
	
	/**
	 * Sets the StringEnumAbstractBase representation of this type ( {@link StringEnumAbstractBase} )
	 * 
	 * @generated
	 */
	void set(StringEnumAbstractBase e);
	
	/**
	 * The schema type of this enumeration.
	 * 
	 * @generated
	 */
	public static final SchemaType type = (SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypeComWorkflowInstanceStatus.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecomworkflowinstancestatus25dctype");
	
	/**
	 * Enum value 'com_workflow_instance_status_active'
	 * 
	 * @generated
	 */
	static final Enum COM_WORKFLOW_INSTANCE_STATUS_ACTIVE = Enum.forString("com_workflow_instance_status_active");
	/**
	 * Int value for 'com_workflow_instance_status_active'
	 * 
	 * @generated
	 */
	static final int INT_COM_WORKFLOW_INSTANCE_STATUS_ACTIVE = Enum.INT_COM_WORKFLOW_INSTANCE_STATUS_ACTIVE;
	/**
	 * Enum value 'com_workflow_instance_status_paused'
	 * 
	 * @generated
	 */
	static final Enum COM_WORKFLOW_INSTANCE_STATUS_PAUSED = Enum.forString("com_workflow_instance_status_paused");
	/**
	 * Int value for 'com_workflow_instance_status_paused'
	 * 
	 * @generated
	 */
	static final int INT_COM_WORKFLOW_INSTANCE_STATUS_PAUSED = Enum.INT_COM_WORKFLOW_INSTANCE_STATUS_PAUSED;
	/**
	 * Enum value 'com_workflow_instance_status_completed'
	 * 
	 * @generated
	 */
	static final Enum COM_WORKFLOW_INSTANCE_STATUS_COMPLETED = Enum
			.forString("com_workflow_instance_status_completed");
	/**
	 * Int value for 'com_workflow_instance_status_completed'
	 * 
	 * @generated
	 */
	static final int INT_COM_WORKFLOW_INSTANCE_STATUS_COMPLETED = Enum.INT_COM_WORKFLOW_INSTANCE_STATUS_COMPLETED;
	/**
	 * Enum value 'com_workflow_instance_status_cancelled'
	 * 
	 * @generated
	 */
	static final Enum COM_WORKFLOW_INSTANCE_STATUS_CANCELLED = Enum
			.forString("com_workflow_instance_status_cancelled");
	/**
	 * Int value for 'com_workflow_instance_status_cancelled'
	 * 
	 * @generated
	 */
	static final int INT_COM_WORKFLOW_INSTANCE_STATUS_CANCELLED = Enum.INT_COM_WORKFLOW_INSTANCE_STATUS_CANCELLED;
	/**
	 * Enum value 'com_workflow_instance_status_error'
	 * 
	 * @generated
	 */
	static final Enum COM_WORKFLOW_INSTANCE_STATUS_ERROR = Enum.forString("com_workflow_instance_status_error");
	/**
	 * Int value for 'com_workflow_instance_status_error'
	 * 
	 * @generated
	 */
	static final int INT_COM_WORKFLOW_INSTANCE_STATUS_ERROR = Enum.INT_COM_WORKFLOW_INSTANCE_STATUS_ERROR;
	
	static final class Enum extends StringEnumAbstractBase {
		
		/**
		 * Returns an enum type for a given string.
		 * 
		 * @return The enum type.
		 * @see #forInt(int)
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}
		
		/**
		 * Returns an enum type for a given int code.
		 * 
		 * @return The enum type.
		 * @see #forString(String)
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}
		
		private Enum(String s, int i) {
			super(s, i);
		}
		
		static final int INT_COM_WORKFLOW_INSTANCE_STATUS_ACTIVE = 1;
		static final int INT_COM_WORKFLOW_INSTANCE_STATUS_PAUSED = 2;
		static final int INT_COM_WORKFLOW_INSTANCE_STATUS_COMPLETED = 3;
		static final int INT_COM_WORKFLOW_INSTANCE_STATUS_CANCELLED = 4;
		static final int INT_COM_WORKFLOW_INSTANCE_STATUS_ERROR = 5;
		
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
				new Enum("com_workflow_instance_status_active", INT_COM_WORKFLOW_INSTANCE_STATUS_ACTIVE),
				new Enum("com_workflow_instance_status_paused", INT_COM_WORKFLOW_INSTANCE_STATUS_PAUSED),
				new Enum("com_workflow_instance_status_completed", INT_COM_WORKFLOW_INSTANCE_STATUS_COMPLETED),
				new Enum("com_workflow_instance_status_cancelled", INT_COM_WORKFLOW_INSTANCE_STATUS_CANCELLED),
				new Enum("com_workflow_instance_status_error", INT_COM_WORKFLOW_INSTANCE_STATUS_ERROR), });
		
		private static final long serialVersionUID = 1L;
		
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory {
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) type
					.newValue(obj);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}
		
		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}
		
		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}
		
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComWorkflowInstanceStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}
		
		private Factory() {
		} // No instance of this class allowed
	}
	
}
