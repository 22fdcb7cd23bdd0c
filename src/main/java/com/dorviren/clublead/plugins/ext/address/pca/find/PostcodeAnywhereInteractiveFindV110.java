package com.dorviren.clublead.plugins.ext.address.pca.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Key" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SearchTerm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PreferredLanguage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Filter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "key", "searchTerm", "preferredLanguage",
		"filter", "userName" })
@XmlRootElement(name = "PostcodeAnywhere_Interactive_Find_v1_10")
public class PostcodeAnywhereInteractiveFindV110 {

	// propOrder refers to these field names, so renaming a field without updating it makes the
	// JAXB context fail to build. The explicit names give the capitalised element Key rather than
	// the default key.
	@XmlElement(name = "Key")
	protected String key;
	// The elements go out in propOrder: Key, SearchTerm, PreferredLanguage, Filter, UserName. The
	// order in which the fields are declared does not change that.
	@XmlElement(name = "SearchTerm")
	protected String searchTerm;
	@XmlElement(name = "PreferredLanguage")
	protected String preferredLanguage;
	// A null field is left out of the message, not sent as an empty element, even though the
	// schema lists every element as required.
	@XmlElement(name = "Filter")
	protected String filter;
	// This is the last element of the sequence. New fields must also be added to propOrder in the
	// place the schema expects.
	@XmlElement(name = "UserName")
	protected String userName;

	/**
	 * Gets the value of the key property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the value of the key property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setKey(String value) {
		// Nothing is checked here, so null and empty strings are stored as given and sent that
		// way.
		this.key = value;
	}

	/**
	 * Gets the value of the searchTerm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSearchTerm() {
		return searchTerm;
	}

	/**
	 * Sets the value of the searchTerm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSearchTerm(String value) {
		this.searchTerm = value;
	}

	/**
	 * Gets the value of the preferredLanguage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPreferredLanguage() {
		return preferredLanguage;
	}

	/**
	 * Sets the value of the preferredLanguage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPreferredLanguage(String value) {
		this.preferredLanguage = value;
	}

	/**
	 * Gets the value of the filter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFilter() {
		return filter;
	}

	/**
	 * Sets the value of the filter property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFilter(String value) {
		this.filter = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

}
