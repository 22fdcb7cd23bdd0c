/*
 * Plain unchecked exception with no fields, message or status support; only its type tells callers
 * what happened.
 */
package com.dorviren.clublead.server.booking.exceptions;

public class AttendResourceHandbackException extends RuntimeException {
}
