/*
 * Defines the fixed set of webcam modes as typed constants with ids 1 to 3; the private
 * constructor allows no other instances.
 */
package com.dorviren.clublead.hardware.device.webcam;

import dk.talnotia.eclub.base.Type;

public class WebcamMode extends Type<WebcamMode> {

    public static final WebcamMode FEED = new WebcamMode(1);
    public static final WebcamMode SINGLE = new WebcamMode(2);
    public static final WebcamMode CUSTOM = new WebcamMode(3);

    private WebcamMode(int id) {
        super(id);
    }
}
