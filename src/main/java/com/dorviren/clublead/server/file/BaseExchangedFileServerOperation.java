/*
 * Base for server-side operations that hand the work to a separate executor class named by the
 * subclass. That class is loaded and instantiated reflectively on each execute call, so no
 * executor state survives between runs.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.ClientException;

import java.io.OutputStream;

import javax.ejb.EJBException;

public abstract class BaseExchangedFileServerOperation implements ExchangedFileGenerateOperation {
	
	@Override
	public ExchangedFileGenerateResult execute(ExchangedFile file, ExchangedFileProgressListener listener, OutputStream out, long deadline) throws ClientException {
		return getExecutor().execute(file, listener, out, deadline);
	}

	/**
	 * Needs a public no-argument constructor on the named class. Reflection failures are wrapped
	 * in EJBException, and a class that is not an ExchangedFileExecutor fails the cast with
	 * ClassCastException.
	 */
	private final ExchangedFileExecutor getExecutor() {
		try {
			return (ExchangedFileExecutor)Class.forName(getExecutorClassName()).newInstance();
		} catch (InstantiationException e) {
			throw new EJBException(e);
		} catch (IllegalAccessException e) {
			throw new EJBException(e);
		} catch (ClassNotFoundException e) {
			throw new EJBException(e);
		}
	}

	protected abstract String getExecutorClassName();
	
	@Override
	public boolean isManualRunSupported() {
		return true;
	}
}
