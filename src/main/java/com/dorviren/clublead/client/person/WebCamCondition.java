package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

/**
 * Prevents constructs such as an enabled "Take Photo" button if the current system has no webcam configured
 */
public class WebCamCondition extends StaticCondition
{
	/**
	 * Default constructor
	 */
	public WebCamCondition()
	{
		// The webcam lookup runs once, in the constructor. A camera attached later is not seen by
		// this instance. The bundle text is the message for the invalid case.
		super(HardwareUtil.getDefaultWebcam() != null, ClientBundleHandleFactory.getCustom(WebCamCondition.class).getText("condNoWebCam"));
	}
	
	@Override
	public String toString() 
	{
		return "[WebCamCondition: valid=" + this.isValid() + "]";
	}
}
