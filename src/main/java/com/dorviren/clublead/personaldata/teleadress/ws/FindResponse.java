package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The find result
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "apiResult"
})
@XmlRootElement(name = "FindResponse")
public class FindResponse {

    // This is the response wrapper for find. The port unwraps it and returns this api_result. It
    // is null if the response carries no such element.
    @XmlElement(name = "api_result")
    protected ApiResult apiResult;

    /**
     * Gets the value of the apiResult property.
     * 
     * @return
     *     possible object is
     *     {@link ApiResult }
     *     
     */
    public ApiResult getApiResult() {
        return apiResult;
    }

    /**
     * Sets the value of the apiResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApiResult }
     *     
     */
    public void setApiResult(ApiResult value) {
        this.apiResult = value;
    }

}
