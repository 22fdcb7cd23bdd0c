package com.dorviren.clublead.plugins.ext.address.pca.retrieve;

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
 *         &lt;element name="PostcodeAnywhere_Interactive_RetrieveById_v1_30_Result" type="{http://services.postcodeanywhere.co.uk/}PostcodeAnywhere_Interactive_RetrieveById_v1_30_ArrayOfResults"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "postcodeAnywhereInteractiveRetrieveByIdV130Result" })
@XmlRootElement(name = "PostcodeAnywhere_Interactive_RetrieveById_v1_30_Response")
public class PostcodeAnywhereInteractiveRetrieveByIdV130Response {

	// The port method returns this inner value directly, so the response object mostly stays
	// inside the runtime.
	@XmlElement(name = "PostcodeAnywhere_Interactive_RetrieveById_v1_30_Result")
	protected PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults postcodeAnywhereInteractiveRetrieveByIdV130Result;

	/**
	 * Gets the value of the
	 * postcodeAnywhereInteractiveRetrieveByIdV130Result property.
	 * 
	 * @return possible object is
	 *         {@link PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults
	 *         }
	 * 
	 */
	public PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults getPostcodeAnywhereInteractiveRetrieveByIdV130Result() {
		// This may be null if the reply lacked the element. Unlike the list getter, nothing is
		// created on demand here.
		return postcodeAnywhereInteractiveRetrieveByIdV130Result;
	}

	/**
	 * Sets the value of the
	 * postcodeAnywhereInteractiveRetrieveByIdV130Result property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults
	 *            }
	 * 
	 */
	public void setPostcodeAnywhereInteractiveRetrieveByIdV130Result(
			PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults value) {
		// Replacing this drops the previous list together with any entries added to it through its
		// live getter.
		this.postcodeAnywhereInteractiveRetrieveByIdV130Result = value;
	}

}
