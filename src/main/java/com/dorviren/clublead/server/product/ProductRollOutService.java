/*
 * Declares the local service that rolls product definitions out one at a time, in lists, by
 * product id, or from a temporary register for an origin center, and keeps cached product prices
 * up to date. Several single-definition variants differ in transaction handling: within the
 * current transaction, in a new one, or in an existing one. Some of these variants also activate
 * the definition before rolling it out.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.core.entities.BookingProgram;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.TemporaryMasterProductRegisterFactory;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface ProductRollOutService {

	void rollOutProduct(final MasterProductRegister productDefinition);
	
	void rollOutProductWithinCurrentTransaction(MasterProductRegister productDefinition);
	
	public void rollOutProducts(final List<MasterProductRegister> productDefinitions);
	
	/**
	 * Updates the cached prices for the products of the specified booking programs.
	 */
	public void updateCachedPricesForBookingCamps(@NonNull Collection<BookingProgram> programs ) throws ClientException;

	void rollOutProduct(Integer productId);
	
	void rollOutProductInNewTransaction(final MasterProductRegister productDefinition);

	void activateAndRollOutProductInNewTransaction(final MasterProductRegister productDefinition);

	/**
	 * This is the only rollout method that declares a checked exception, RollOutException.
	 */
	void rollOutProductDefinitions(CenterInfo originCenterInformation, TemporaryMasterProductRegisterFactory temporaryProductDefinitions) throws RollOutException;
	
	/**
	 * Cached prices can be updated for all definitions, for one definition, or for the products of
	 * given booking programs. Only the booking-program variant declares ClientException.
	 */
	public void updateCachedPricesForAllProductDefinitions();

	/**
	 * Updates the cached prices for the productDefinition.
	 */
	public void updateCachedPricesForProductDefinition(MasterProductRegister productDefinition);

	void activateAndRollOutProductInExistingTransaction(final MasterProductRegister productDefinition);
}
