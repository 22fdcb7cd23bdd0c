package com.dorviren.clublead.hardware.com.framework;

/**
 * The matcher used by com controllers
 */
public interface ComInputMatcher {

    /**
     * Returns true if the response matcher temporary, so it should
     * be removed from waiting response list if it matches the response data.
     * @return Temporary
     */
    boolean isTemporary();

    /**
     * Returns the actual response value. If not value is found the response is
     * still waited for. If a value is found it is returned to the client
     * @param buffer
     * @return Response
     */
    Object match(DataBuffer buffer);

    /**
     * This method is called on the matcher when waiting for it is aborted
     */
    void aborted();

}
