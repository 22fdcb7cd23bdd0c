/*
 * Service-provider interface through which DriverManager discovers driver classes.
 */
package com.dorviren.clublead.hardware.driver;

import java.util.List;

public interface DriverService {

    List<Class<? extends Driver>> getDrivers();
}
