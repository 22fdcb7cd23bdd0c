/*
 * Declares an empty class with no fields or methods.
 */
package com.dorviren.clublead.hardware;

public class CallbackManager {
}
