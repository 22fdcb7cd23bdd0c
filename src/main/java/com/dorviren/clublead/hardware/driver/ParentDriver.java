package com.dorviren.clublead.hardware.driver;

import java.util.List;

/**
 * Driver interface for devices which only initializes other devices connected to it.
 *
 */
public interface ParentDriver extends Driver {

    List<String> getReaderIds();

    List<String> getGateIds();

}
