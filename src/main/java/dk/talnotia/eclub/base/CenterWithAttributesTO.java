/*
 * Wraps a center's info for template rendering. The center's own template data is used as it is,
 * and one node, "extendedAttributes", is added to it. That node holds the center's extended
 * attributes, looked up through the service provider for the TEMPLATES view source.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.UniversalServiceProvider;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.AttributeName;

import java.io.Serializable;

public class CenterWithAttributesTO implements Serializable, Formattable {

	private final CenterInfo centerInfo;

	public CenterWithAttributesTO(CenterInfo centerInfo) {
		this.centerInfo = centerInfo;
	}

	@Override
	public Data toTemplateData() {
		Data centerInfoData = getCenterInfo().toTemplateData();

		AttributeValueMap dynamicExtendedAttributes = new AttributeValueMap();
		AttributeValueMap centerSpecificAttrs = null;

		// The lookup runs on every call, with the key rebuilt from the center id. If it returns
		// null, the node is still added and holds an empty map.
		centerSpecificAttrs = UniversalServiceProvider.getManagerInstance().getCenterExtendedAttributes(new CenterKey(centerInfo.getId()), ViewSourceType.TEMPLATES);
		if (centerSpecificAttrs != null) {

			// Copies each name and value into a fresh map, so the data node never holds the map
			// instance that the manager returned.
			for (AttributeName name: centerSpecificAttrs.getNames()) {
				Object value = centerSpecificAttrs.getValue(name);
				dynamicExtendedAttributes.setValue(name, value);
			}
		}
		centerInfoData.addNode("extendedAttributes", dynamicExtendedAttributes);

		return centerInfoData;
	}

	public CenterInfo getCenterInfo() {
		return centerInfo;
	}

}
