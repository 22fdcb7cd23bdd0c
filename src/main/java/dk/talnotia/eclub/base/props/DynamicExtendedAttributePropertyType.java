/*
 * Converts a DTO holding a list of dynamic extended attribute definitions to and from an XML
 * document kept as a MIME document in the property value. format writes one attribute element per
 * definition, with simple fields as XML attributes and possible values, view sources, uniqueness
 * scope and validator as child elements. parse reads the same names back through
 * getDynamicExtendedAttributeType and its helpers, so both directions share the string constants
 * below and must stay in step when one changes.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.DynamicExtendedAttributeDataType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.DynamicExtendedAttributeViewSourceConfiguration;
import dk.talnotia.eclub.base.InvoiceGenerationFieldType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.GlobalScopeSelection;
import dk.talnotia.eclub.base.scope.LocalScopeSelection;
import dk.talnotia.eclub.base.scope.RelativeScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.person.extendedattributes.validation.ExtendedAttributeValidationPluginFactory;
import dk.talnotia.eclub.person.extendedattributes.validation.ExtendedAttributeValidator;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;
import org.jdom.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DynamicExtendedAttributePropertyType implements PropertyType<DynamicExtendedAttributeTypeDTO> {

	private static final Logger log = LoggerFactory.getLogger(DynamicExtendedAttributePropertyType.class);
	
	private static final String ATTRIBUTE = "attribute";
	private static final String ATTRIBUTES = "attributes";

	private static final String ID = "id";
	private static final String NAME = "name";
	/**
	 * Same text as NAME, but used on viewSource children, where it holds the view source's
	 * resource key name.
	 */
	private static final String VIEW_SOURCE_NAME = "name";
	private static final String VIEW_SOURCE_RANK = "rank";
	private static final String BLOCKED = "blocked";
	private static final String USING_POSSIBLE_VALUES = "usingPossibleValues";
	private static final String POSSIBLE_VALUES = "possibleValues";
	private static final String POSSIBLE_VALUE = "possibleValue";
	private static final String DEFAULT_VALUE = "defaultValue";
	private static final String VIEW_SOURCES = "viewSources";
	private static final String VIEW_SOURCE = "viewSource";
	private static final String TYPE = "type";
	private static final String REQUIRED_ROLE_KEY = "requiredRoleKey";
	private static final String UNIQUE = "unique";
	private static final String UNIQUENESS_SCOPE = "uniquenessScope";
	/**
	 * parse looks up the validator by this child name, so the element written by the validator's
	 * toXML must carry it for a round trip.
	 */
	private static final String VALIDATOR = "ExtendedAttributeValidator";
	private static final String MASKED = "masked";
	private static final String ENCRYPTION = "encryption";
	private static final String INVOICE_GENERATION_FIELD_TYPE = "invoiceGenerationField";
	private static final String AUTO_POPULATE = "autoPopulateDefaultValue";
	
	private DynamicExtendedAttributeViewSourceConfiguration conf;

	public DynamicExtendedAttributePropertyType() {

	}

	@Override
	public boolean useDocument() {
		// Returning true marks the value as a document; format fills and parse reads the MIME
		// document part of PropertyValue.
		return true;
	}

	
	@Override
	public DynamicExtendedAttributeTypeDTO getDefaultValue() {	
		// The default is an empty DTO, not null.
		return new DynamicExtendedAttributeTypeDTO();
	}
	

	@SuppressWarnings("unchecked")
	@Override
	public PropertyValue format(DynamicExtendedAttributeTypeDTO value) {
		// A null DTO gives a null value, and parse likewise turns a null value back into null.
		if (value == null) {
			return null;
		}
		
		@SuppressWarnings("rawtypes")
		List<DynamicExtendedAttributeType<?>> attributeTypes = value.getAllDynamicExtendedAttributeTypes();
		Element root = new Element(ATTRIBUTES);
		// Adds an attribute in the xsi namespace naming the schema file on the root element.
		root.setAttribute("SYSTEM","file:schema_extended_attributes.xsd", Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance"));
		for(DynamicExtendedAttributeType type:attributeTypes) {
			Element e = new Element(ATTRIBUTE);
			e.setAttribute(ID, type.getId().getId());
			e.setAttribute(NAME, type.getName());
			e.setAttribute(TYPE, type.getDataType().getExternalName());
			e.setAttribute(BLOCKED, String.valueOf(type.isBlocked()));
			// The default value is written as text by the data type's own PropertyType, and parse
			// reverses this with the same type's parse; a null default writes no attribute, which
			// parse reads back as null.
			if (type.getId().getDefaultValue() != null) {
				e.setAttribute(DEFAULT_VALUE, type.getDataType().getType().format(type.getId().getDefaultValue()).getTextValue());
			}
			e.setAttribute(USING_POSSIBLE_VALUES, String.valueOf(type.isUsingPossibleValues()));
			// Possible values are not written for boolean types, so parse returns an empty map for
			// them.
			if( !DynamicExtendedAttributeDataType.BOOLEAN.getExternalName().equalsIgnoreCase(type.getDataType().getExternalName())){
				addMap(e, type.getPossibleValues(), POSSIBLE_VALUES, POSSIBLE_VALUE, ID);
			}
			// Written only when set; on parse a missing attribute becomes null, while non-numeric
			// text makes Integer.parseInt throw NumberFormatException.
			if (type.getRequiredRoleKey() != null) {
				e.setAttribute(REQUIRED_ROLE_KEY, String.valueOf(type.getRequiredRoleKey()));
			}
			e.setAttribute(UNIQUE, String.valueOf(type.isUnique()));
			root.addContent(e);
			// Child elements added after root.addContent still appear, because the root keeps a
			// reference to e.
			addViewSourceMap(e, type.getViewSources(), VIEW_SOURCES, VIEW_SOURCE, VIEW_SOURCE_NAME, VIEW_SOURCE_RANK);
			
			// The scope is written only for unique types, matching parse, which reads the
			// uniquenessScope child only when unique is true.
			if (type.isUnique()) {
				e.addContent(new Element(UNIQUENESS_SCOPE).addContent(type.getUniquenessScopeSelection().toXml()));
			}
			if (type.getValidator() != null) {
				e.addContent(type.getValidator().toXML());
			}
			e.setAttribute(MASKED, String.valueOf(type.isMasked()));
			Boolean encryption = type.getEncryption();
			
			// Encryption is written only when non-null, so its null, true and false states all
			// survive a round trip.
			if (encryption != null) {
				e.setAttribute(ENCRYPTION, String.valueOf(encryption));
			}
			InvoiceGenerationFieldType invoiceGenerationFieldType = type.getInvoiceGenerationFieldType();
			
			if (invoiceGenerationFieldType != null) {
				// Stored by enum name; parse uses valueOf, so an unknown name throws
				// IllegalArgumentException.
				e.setAttribute(INVOICE_GENERATION_FIELD_TYPE, invoiceGenerationFieldType.name());
			}
			
			// Always written; documents without this attribute parse as false.
			e.setAttribute(AUTO_POPULATE, Boolean.toString(type.isAutoPopulateDefaultValue()));
		}

		return new PropertyValue(XmlUtil.toMIMEDocument(root));
	}

	/**
	 * Writes one child per map entry in the TreeMap's key order, naming each by its resource key
	 * name, with the configuration's setting as text.
	 */
	private void addViewSourceMap(Element e, TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> map, String parentName, String elementName, String keyName, String keyRank) {

		Element parent = new Element(parentName);
		ViewSourceType[] keys = map.keySet().toArray(new ViewSourceType[0]);

		for (ViewSourceType key : keys) {
			DynamicExtendedAttributeViewSourceConfiguration conf = map.get(key);
			
			Element valueElement = new Element(elementName);
			valueElement.setAttribute(keyName, key.getResourceKeyName());
			// Rank is written only when both the configuration and its rank exist; parse then
			// picks the create overload without rank.
			if (conf != null && conf.getRank() != null)
				valueElement.setAttribute(keyRank, conf.getRank().toString() );
			// A null configuration is written as empty text.
			valueElement.addContent(conf==null ? "" : conf.getSetting());
			parent.addContent(valueElement);
		}

		// An empty map adds no wrapper element at all, and parse turns a missing wrapper into an
		// empty map.
		if (keys.length > 0) {
			e.addContent(parent);
		}

	}
	
	/**
	 * Writes each entry as a child element with the key in an attribute and the value as text, in
	 * ascending string key order; a null value becomes empty text.
	 */
	private void addMap(Element e, TreeMap<String,String> map, String parentName, String elementName, String keyName) {

		Element parent = new Element(parentName);
		String[] keys = map.keySet().toArray(new String[0]);

		for (String key : keys) {
			Object value = map.get(key);
			
			Element valueElement = new Element(elementName);
			valueElement.setAttribute(keyName, key);			
			valueElement.addContent(value==null ? "" : value.toString());
			parent.addContent(valueElement);
		}

		if (keys.length > 0) {
			e.addContent(parent);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public DynamicExtendedAttributeTypeDTO parse(PropertyValue value) throws PropertyParseException {

			// A missing value or a missing document both give null instead of an exception.
			if (value == null || value.getMimeDocument() == null) {
				return null;
			}
			ByteArrayInputStream xmlDoc = new ByteArrayInputStream(value.getMimeDocument().getValue());
			Element rootElement = XmlUtil.getRootElement(xmlDoc);

			// Definitions keep document order in the list handed to the DTO.
			List<Element> attributes = rootElement.getChildren(ATTRIBUTE);
			
			List<DynamicExtendedAttributeType<?>> types = new ArrayList<DynamicExtendedAttributeType<?>>();

			for (Element attributeElement : attributes) {
				
				if(attributeElement.getName().equals(ATTRIBUTE)){
					types.add(getDynamicExtendedAttributeType(attributeElement));
				}
			}
			return new DynamicExtendedAttributeTypeDTO(types);
		}

		/**
		 * Parses an "attribute" element into a {@link DynamicExtendedAttributeType} object.
		 */
		protected DynamicExtendedAttributeType<?> getDynamicExtendedAttributeType(Element attributeElement) throws PropertyParseException {

			String name = attributeElement.getAttributeValue(NAME);
			// The type is looked up by the external name that format writes from getExternalName.
			DynamicExtendedAttributeDataType<?> dataType = DynamicExtendedAttributeDataType.get(attributeElement.getAttributeValue(TYPE));
			
			// Parse the default value
			String rawDefaultValue = attributeElement.getAttributeValue(DEFAULT_VALUE);
			Serializable defaultValue = null;

			// A blank or absent default gives null instead of being parsed by the data type.
			if(!StringUtils.isBlank(rawDefaultValue)) {			
				defaultValue = (Serializable) dataType.getType().parse(new PropertyValue(rawDefaultValue));
			}
			
			@SuppressWarnings({ "unchecked", "rawtypes" })
			DynamicAttributeName<?> id = new DynamicAttributeName(
					attributeElement.getAttributeValue(ID),
					dataType.getType(), 
					defaultValue);
			// Boolean.valueOf is case-insensitive and gives false for null, so a missing attribute
			// reads as false, as does any text other than "true".
			Boolean blocked = Boolean.valueOf(attributeElement.getAttributeValue(BLOCKED));
			Boolean usingPossibleValues = Boolean.valueOf(attributeElement.getAttributeValue(USING_POSSIBLE_VALUES));
			Boolean unique = Boolean.valueOf(attributeElement.getAttributeValue(UNIQUE));
			
			TreeMap<String,String> possibleValues = getMap(attributeElement, POSSIBLE_VALUES, POSSIBLE_VALUE, ID);
			TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources = getViewSourceMap(attributeElement, VIEW_SOURCES, VIEW_SOURCE, VIEW_SOURCE_NAME, VIEW_SOURCE_RANK);
			String requiredRoleKeyString = attributeElement.getAttributeValue(REQUIRED_ROLE_KEY);
			// Example: "42" gives 42, and an absent attribute gives null.
			Integer requiredRoleKey = requiredRoleKeyString == null ? null : Integer.valueOf(Integer.parseInt(requiredRoleKeyString));
			ScopeSelection uniquenessScopeSelection = getUniquenessScopeSelection(attributeElement, unique);
			
			Element validatorElement = attributeElement.getChild(VALIDATOR);
			ExtendedAttributeValidator validator = null;
			
			if (validatorElement != null) {
				validator = ExtendedAttributeValidationPluginFactory.getInstance().fromXML(validatorElement);
			}
			
			// An absent or blank masked attribute gives false.
			String maskedElement = attributeElement.getAttributeValue(MASKED);
			boolean masked = false;
			
			if (!StringUtils.isBlank(maskedElement)) {
				masked = Boolean.valueOf(maskedElement);
			}
	
			String encryptionElement = attributeElement.getAttributeValue(ENCRYPTION);
			// Left null when absent, so the DTO keeps the difference between unset and false.
			Boolean encryption = null;
			
			if (!StringUtils.isBlank(encryptionElement)) {
				encryption = Boolean.valueOf(encryptionElement);
			}
			
			String invoiceGenerationFieldType = attributeElement.getAttributeValue(INVOICE_GENERATION_FIELD_TYPE);
			InvoiceGenerationFieldType invoiceGeneration = null;
			
			if (!StringUtils.isBlank(invoiceGenerationFieldType)) {
				invoiceGeneration = InvoiceGenerationFieldType.valueOf(invoiceGenerationFieldType);
			}
			// The constructor's argument order must match the variables above; the raw type is
			// needed because id and dataType are wildcard-typed.
			boolean autoPopulateDefaultValue = getAutoPopulateDefaultValue(attributeElement);
			
			@SuppressWarnings({ "unchecked", "rawtypes" })
			DynamicExtendedAttributeType<?> attributeType = new DynamicExtendedAttributeType(
					id, 
					name, 
					blocked, 
					dataType, 
					usingPossibleValues, 
					possibleValues, 
					viewSources, 
					requiredRoleKey, 
					unique, 
					uniquenessScopeSelection, 
					validator, 
					masked, 
					encryption, 
					invoiceGeneration,
					autoPopulateDefaultValue);
			
			return attributeType;
		}

		/**
		 * Picks the ScopeSelection class whose simple name equals the element name of the first
		 * child of uniquenessScope. For example, a child named GlobalScopeSelection goes to
		 * GlobalScopeSelection.fromXml. It returns null when unique is not TRUE or no name
		 * matches.
		 */
		protected ScopeSelection getUniquenessScopeSelection(Element attributeElement, Boolean unique) {
			
			if (Boolean.TRUE.equals(unique)) {
				
				// A unique element must carry a uniquenessScope child with at least one child
				// element; otherwise this line throws.
				Element uniquenessScopeElement = ((Element)attributeElement.getChild(UNIQUENESS_SCOPE).getChildren().get(0));
				String elementName = uniquenessScopeElement.getName();
				if (elementName.equals(AbsoluteScopeSelection.class.getSimpleName())) {
					return AbsoluteScopeSelection.fromXml(uniquenessScopeElement);
				} else if (elementName.equals(GlobalScopeSelection.class.getSimpleName())) {
					return GlobalScopeSelection.fromXml(uniquenessScopeElement);
				} else if (elementName.equals(LocalScopeSelection.class.getSimpleName())) {
					return LocalScopeSelection.fromXml(uniquenessScopeElement);
				} else if (elementName.equals(RelativeScopeSelection.class.getSimpleName())) {
					return RelativeScopeSelection.fromXml(uniquenessScopeElement);
				}
			}
			
			return null;
		}

	private boolean getAutoPopulateDefaultValue(Element attributeElement) {
		String attributeValue = attributeElement.getAttributeValue(AUTO_POPULATE);
	
		// A blank or missing value counts as false.
		if (StringUtils.isBlank(attributeValue)) {
			return false;
		}
		// Example: "TRUE" gives true, while "yes" gives false.
		return Boolean.TRUE.equals(Boolean.valueOf(attributeValue));
	}
	
	/**
	 * Rebuilds the view source map from the wrapper's children, keyed by ViewSourceType, which the
	 * TreeMap sorts by its natural order. A missing wrapper gives an empty map.
	 */
	private TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> getViewSourceMap(Element attributeElement, String parentName, String elementName, String attributeName, String keyRank) {

		Element parent = attributeElement.getChild(parentName);
		TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> map = Maps.newTreeMap();

		if (parent != null) {
			@SuppressWarnings("unchecked")
			List<Element> viewSourcesList = parent.getChildren(elementName);

			for (Element elem : viewSourcesList) {
				
				ViewSourceType viewSourceNameType = ViewSourceType.get( elem.getAttributeValue(attributeName) );
				String rank = elem.getAttributeValue(keyRank);
				DynamicExtendedAttributeViewSourceConfiguration conf;
				// Without a rank attribute, the configuration is built from the setting text
				// alone.
				if( rank==null)
					conf = DynamicExtendedAttributeViewSourceConfiguration.create( elem.getValue());
				else
					conf = DynamicExtendedAttributeViewSourceConfiguration.create( elem.getValue(), rank);
				// If two children name the same view source, the later one replaces the earlier.
				map.put(viewSourceNameType, conf);
			}
		}
		return map;
	}
		
	/**
	 * Rebuilds a string map from the wrapper's children: key from the given attribute, value from
	 * the element text. Duplicate keys keep the last entry, and each child must carry the key
	 * attribute, since TreeMap rejects a null key.
	 */
	private TreeMap<String,String> getMap(Element attributeElement, String parentName, String elementName, String attributeName) {

		Element parent = attributeElement.getChild(parentName);
		TreeMap<String,String> map = new TreeMap<String,String>();

		if (parent != null) {
			@SuppressWarnings("unchecked")
			List<Element> viewSourcesList = parent.getChildren(elementName);

			for (Element elem : viewSourcesList) {
				map.put(elem.getAttributeValue(attributeName), elem.getValue());
			}
		}
		return map;
	}

	@Override
	public String toDisplayString(DynamicExtendedAttributeTypeDTO value, BundleHandle bundle) {
		// Uses the list's toString, and it expects a non-null value, unlike format.
		return value.getAllDynamicExtendedAttributeTypes().toString();
	}

}
