package com.dorviren.clublead.client.base;

/**
 * callCompleted runs on the display thread given to FacadeCaller.callFacadeAsync, and only when no
 * exception was recorded.
 */
public interface IASyncFacadeCallerProvider<F, RS> extends IFacadeCallerProvider<F, RS> {

	/**
	 * This method will called, when calling server was completed with success.
	 * 
	 * @param result
	 */
	void callCompleted(RS result);

}
