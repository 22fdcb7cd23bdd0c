/*
 * Checks how an exception id is derived from a throwable and that it has a fixed length.
 */
package dk.talnotia.eclub.base.client.error;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

/**
 * Reports of the same error (exception class and first frame) share an exception id, by which a
 * new report is linked to the issue of an earlier one.
 */
class ErrorReportEntityTest {

	private static Throwable failure(String message) {
		return new IllegalStateException(message);
	}

	@Test
	void sameErrorGivesSameExceptionId() {
		Throwable first = failure("a");
		Throwable second = failure("b");
		// With the stack copied, the two failures differ only in message, so equal ids show that
		// the message is ignored.
		second.setStackTrace(first.getStackTrace());
		assertEquals(ErrorReportEntity.toExceptionId(first), ErrorReportEntity.toExceptionId(second));
		// Same frames but another exception class must give another id.
		Throwable other = new IllegalArgumentException("a");
		other.setStackTrace(first.getStackTrace());
		assertNotEquals(ErrorReportEntity.toExceptionId(first), ErrorReportEntity.toExceptionId(other));
		// The id is always 40 characters long.
		assertEquals(40, ErrorReportEntity.toExceptionId(first).length());
	}
}
