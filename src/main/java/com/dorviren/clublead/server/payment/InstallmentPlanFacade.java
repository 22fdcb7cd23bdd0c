/*
 * Declares the remote EJB contract for installment plans. It covers creating, reading, importing
 * and changing the state of plan configurations, finding the configurations that apply to a clip
 * card, a product or a sale, and validating a chosen configuration. It also covers reading,
 * stopping and changing running plans and adding items to them. Configuration reading and
 * validation each come in two forms, one taking a typed key and one taking the key as a String.
 * Creating, updating, importing, stopping, changing and adding items declare ClientException.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.booking.camp.ShoppingBasketForInstallmentPlanDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface InstallmentPlanFacade {
	
	public void createInstallmentPlanConfig(InstallmentPlanConfigDTO config) throws ClientException;
	
	public InstallmentPlanConfigDTO readInstallmentPlanConfig(InstallmentPlanConfigKey key);

	public InstallmentPlanConfigDTO readInstallmentPlanConfig(String keyString);

	/**
	 * The second overload takes the same scope and state list plus an InstallmentPlanType.
	 */
	public List<InstallmentPlanConfigDTO> readInstallmentPlanConfigs(Scope scope, List<DefinitionState> definitionStates);
	
	public List<InstallmentPlanConfigDTO> readInstallmentPlanConfigs(Scope scope, List<DefinitionState> definitionStates, InstallmentPlanType forType);

	public void updateInstallmentPlanConfig(InstallmentPlanConfigDTO config) throws ClientException;

	/**
	 * Activation, inactivation and deletion take the whole configuration DTO and, unlike create
	 * and update, declare no checked exception.
	 */
	public void activateInstallmentPlanConfig(InstallmentPlanConfigDTO config);

	public void inactivateInstallmentPlanConfig(InstallmentPlanConfigDTO config);

	public void deleteInstallmentPlanConfig(InstallmentPlanConfigDTO config);
	
	/**
	 * Configurations can be looked up by clip card product, using both its key and its code, or by
	 * product within a center for a set of plan types. Each lookup also takes an active flag.
	 */
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsOnClipCardProduct(FederatedIntegerKey clipCardProductKey, String clipCardProductCode, boolean active);
	
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsOnProduct(FederatedIntegerKey productKey, CenterKey currentCenterKey, Collection<InstallmentPlanType> installmentPlanTypes, boolean active);

	/**
	 * productKey and singleBooking are marked nullable, so a sale may be described without a
	 * product or without a single booking. The center, plan types, item price, booking programs
	 * and customer carry no such mark.
	 */
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForSale(
			@Nullable FederatedIntegerKey productKey,
			CenterKey currentClientCenter,
			Collection<InstallmentPlanType> installmentPlanTypes,
			BigDecimal itemsPrice,
			Collection<BookingProgramKey> bookingProgramKeys,
			PersonKey customerKey,
			@Nullable InstallmentPlanSingleBookingDTO singleBooking,
			boolean active);
	
	/**
	 * The XML configuration file arrives as raw bytes, so a remote caller sends the whole file in
	 * one call.
	 */
	public void importInstallmentConfigsFromXml(byte[] fileContents) throws ClientException;

	public boolean isInstallmentPlanOpen(InstallmentPlanKey installmentPlanKey);

	/**
	 * Only this lookup marks the plan key as non-null; the other plan lookups carry no nullness
	 * annotation.
	 */
	public SimpleDate getInstallmentPlanEndDate(@NonNull InstallmentPlanKey installmentPlanKey);

	public InstallmentPlanPresentationDTO getInstallmentPlanDetails(InstallmentPlanKey installmentPlanKey);

	public InstallmentPlanPresentationDTO getOpenInstallmentPlanDetails(InstallmentPlanKey installmentPlanKey);

	public List<InstallmentPlanPresentationDTO> getOpenInstallmentPlanDetailsForPerson(PersonKey personKey);

	public void stopInstallmentPlan(InstallmentPlanKey installmentPlanKey) throws ClientException;

	public InstallmentPlanDTO findByKey(InstallmentPlanKey created);

	/**
	 * Returns nothing and reports a configuration that does not fit the sale by throwing
	 * WrongInstallmentPlanException. productKey may be null.
	 */
	public void validateInstallmentPlanConfig(
			InstallmentPlanConfigKey installmentPlanConfigKey,
			CenterKey currentCenter,
			PersonKey personKey,
			BigDecimal saleAmount,
			InstallmentPlanType forInstallmentType,
			@Nullable ProductKey productKey,
			List<BookingProgramKey> bookingProgramKeys) throws WrongInstallmentPlanException;
	
	/**
	 * Same check as above, with the configuration key given as a String.
	 */
	public void validateInstallmentPlanConfig(
			String installmentPlanConfigKey,
			CenterKey currentCenter,
			PersonKey personKey,
			BigDecimal saleAmount,
			InstallmentPlanType forInstallmentType,
			@Nullable ProductKey productKey,
			List<BookingProgramKey> bookingProgramKeys) throws WrongInstallmentPlanException;
	
	/**
	 * newDate is an Optional, so a plan can be moved to a new configuration with or without
	 * supplying a date.
	 */
	public void changeInstallmentPlan(
			InstallmentPlanKey installmentPlanKey,
			InstallmentPlanConfigKey newConfigKey,
			Optional<SimpleDate> newDate) throws ClientException;

	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForChange(InstallmentPlanKey key);
	
	/**
	 * Adds all the given baskets for one person at one center in a single call, together with the
	 * autoCreateAccount flag.
	 */
	public void addItemsToInstallmentPlan(
			CenterKey center,
			PersonKey person,
			Collection<ShoppingBasketForInstallmentPlanDTO> purchases,
			boolean autoCreateAccount) throws ClientException;
	
}
