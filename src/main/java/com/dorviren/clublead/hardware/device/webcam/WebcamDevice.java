package com.dorviren.clublead.hardware.device.webcam;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.driver.DriverException;

import java.awt.Image;

/**
 * Interface for Webcam devices.
 *
 */
public interface WebcamDevice extends Device {

    /**
     * Mode the webcam runs in: FEED for continuous capture, SINGLE for one frame per capture call,
     * or CUSTOM.
     */
    WebcamMode getMode();

    /**
     * Captures one frame.
     */
    Image capture() throws DriverException;

    /**
     * Start feed mode, that is continuous capturing of images
     */
    void startFeeding();

    /**
     * Stop feed mode, ie. continuous capturing of images
     */
    void stopFeeding();
}
