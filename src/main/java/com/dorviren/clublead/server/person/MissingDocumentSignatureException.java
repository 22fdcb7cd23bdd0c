/*
 * Checked client exception reporting how many document signatures were expected and how many were
 * supplied.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class MissingDocumentSignatureException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final int numberOfExpectedSignatures;
	private final int numberOfSuppliedSignatures;

	public MissingDocumentSignatureException(int numberOfExpectedSignatures, int numberOfSuppliedSignatures) {
		// The plain message shows both counts, so 2 expected and 1 supplied gives "Expected 2
		// document signatures, but received 1"; the same two numbers, in that order, are also the
		// localized arguments and the getter values.
		super(String.format("Expected %d document signatures, but received %d", numberOfExpectedSignatures, numberOfSuppliedSignatures));
		this.numberOfExpectedSignatures = numberOfExpectedSignatures;
		this.numberOfSuppliedSignatures = numberOfSuppliedSignatures;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
		return new Object[] {numberOfExpectedSignatures, numberOfSuppliedSignatures};
	}

	public int getNumberOfExpectedSignatures() {
		return numberOfExpectedSignatures;
	}

	public int getNumberOfSuppliedSignatures() {
		return numberOfSuppliedSignatures;
	}

}
