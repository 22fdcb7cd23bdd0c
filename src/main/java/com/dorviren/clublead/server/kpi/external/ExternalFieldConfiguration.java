/*
 * Holds external field values as a map from date to per-scope values, plus an optional valid-until
 * date, and converts them to and from XML bytes. toByteArray writes an external root with one date
 * element per date, value children keyed by scope full id, and an optional validUntil element.
 * fromByteArray reads the same layout back, resolving scopes through the global scope provider.
 */
package com.dorviren.clublead.server.kpi.external;

import com.dorviren.clublead.server.kpi.FieldConfiguration;
import com.dorviren.clublead.server.kpi.FieldDisplayType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.xml.XmlUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public final class ExternalFieldConfiguration implements FieldConfiguration {

	private final Map<SimpleDate, Map<Scope, BigDecimal>> dateMap;
	private final SimpleDate validUntil;

	public ExternalFieldConfiguration(Map<SimpleDate, Map<Scope, BigDecimal>> dateMap, SimpleDate validUntil){
		this.dateMap = dateMap;
		this.validUntil = validUntil;
	}

	public Map<SimpleDate, Map<Scope, BigDecimal>> getDateMap(){
		return this.dateMap;
	}

	public SimpleDate getValidUntil(){
		return this.validUntil;
	}

	@Override
	public FieldDisplayType getDisplayType() {
		// This configuration supplies no display type and returns null.
		return null;
	}

	/**
	 * Serializes the configuration to an XML document.
	 */
	@Override
	public byte[] toByteArray() {
		Element resultElement = new Element("external");
		for (Map.Entry<SimpleDate, Map<Scope, BigDecimal>> dateEntry : this.dateMap.entrySet()){
			Element dateElement = new Element("date");
			// Dates and amounts are written with toString and read back through the SimpleDate and
			// BigDecimal string constructors, so the round trip depends on those formats matching.
			dateElement.setAttribute("date", dateEntry.getKey().toString());
			for (Map.Entry<Scope, BigDecimal> scopeEntry : dateEntry.getValue().entrySet()){
				Element valueElement = new Element("value");
				valueElement.setAttribute("scope", scopeEntry.getKey().getFullId());
				valueElement.setText(scopeEntry.getValue().toString());
				dateElement.addContent(valueElement);
			}
			resultElement.addContent(dateElement);
		}
		if (validUntil != null){
			resultElement.addContent(new Element("validUntil").setText(validUntil.toString()));
		}
		return XmlUtil.toByteArray(resultElement);
	}

	public static ExternalFieldConfiguration fromByteArray(final byte[] bytes) {
		Element rootElement = XmlUtil.getRootElement(bytes);
		// A plain HashMap is enough here because ExternalFieldCalculator copies the dates into its
		// own reverse-sorted map.
		Map<SimpleDate, Map<Scope, BigDecimal>> dateMap = new HashMap<SimpleDate, Map<Scope, BigDecimal>>();
		for (Element dateElement : (List<Element>) rootElement.getChildren("date")){
			SimpleDate date = new SimpleDate(dateElement.getAttributeValue("date"));
			Map<Scope, BigDecimal> scopeMap = new HashMap<Scope, BigDecimal>();
			for (Element valueElement : (List<Element>) dateElement.getChildren("value")){
				Scope scope = ScopeProvider.getGlobal().getScope(valueElement.getAttributeValue("scope"));
				BigDecimal bd = new BigDecimal(valueElement.getText());
				// A scope repeated within one date keeps the last value read; a repeated date
				// element likewise replaces the earlier one's map.
				scopeMap.put(scope, bd);
			}
			dateMap.put(date, scopeMap);
		}
		SimpleDate validUntil = null;
		String validUntilText = rootElement.getChildText("validUntil");
		// An absent validUntil element gives null text, which isBlank treats as blank, so
		// validUntil stays null.
		if (!StringUtils.isBlank(validUntilText)){
			validUntil = new SimpleDate(validUntilText);
		}
		ExternalFieldConfiguration configuration = new ExternalFieldConfiguration(dateMap, validUntil);
		return configuration;
	}

}
