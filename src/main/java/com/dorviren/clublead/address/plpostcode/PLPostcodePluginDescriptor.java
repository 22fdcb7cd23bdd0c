/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorviren.clublead.address.plpostcode;

public class PLPostcodePluginDescriptor {

}
