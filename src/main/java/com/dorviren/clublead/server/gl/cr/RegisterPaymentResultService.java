/*
 * Assembles a RegisterPaymentResultDTO from a list of sales infos and the invoices they belong to.
 * Both public entry points funnel into buildDto, which splits the sales infos into two clip card
 * lists: cards sold directly that are tied to a main subscription, and cards carried by
 * subscription sales. The first list costs one ClipcardService lookup per clip card sale, while
 * the second reads the card straight off the sales info. Both lists keep the order of the input
 * sales infos.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.subscription.ClipcardService;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.ar.ClipcardSalesInfoTO;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.RegisterPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.ar.SubscriptionSalesInfoDTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.subscription.ClipcardDTO;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

@Stateless
public class RegisterPaymentResultService {

	@EJB
	private SalesDTOBuilderService salesDTOBuilderService;

	@EJB
	private ClipcardService clipcardService;

	public RegisterPaymentResultDTO buildRegisterPaymentResult(CommitPaymentResultDTO commitPaymentResult, Collection<InvoiceDTO> invoices) {
		// Copies the invoices into a new ArrayList because buildDto needs a List and callers may
		// pass any Collection.
		return buildDto(commitPaymentResult.getSalesInfos(), Lists.newArrayList(invoices));
	}

	public RegisterPaymentResultDTO buildRegisterPaymentResult(SalesResult salesResult) {
		// Only the invoice key is taken from the sales result; the invoice DTO is rebuilt through
		// the builder service and wrapped as a one-element immutable list.
		InvoiceDTO invoiceDTO = salesDTOBuilderService.buildInvoiceDTO(salesResult.getInvoice().getInvoiceKey().toFederatedIntegerKey());
		return buildDto(salesResult.getSalesInfoTOs(), Collections.singletonList(invoiceDTO));
	}

	private RegisterPaymentResultDTO buildDto(List<SalesInfoTO> salesResult, List<InvoiceDTO> invoiceDTO) {
		List<ClipcardDTO> startupClipCards = getStartupClipCards(salesResult);
		List<ClipcardDTO> initialPeriodClipCards = getInitialPeriodClipCards(salesResult);
		return new RegisterPaymentResultDTO(invoiceDTO, startupClipCards, initialPeriodClipCards);
	}

	private @NonNull List<ClipcardDTO> getStartupClipCards(List<SalesInfoTO> salesInfoTOs) {
		return salesInfoTOs.stream()
				.filter(ClipcardSalesInfoTO.class::isInstance)
				.map(ClipcardSalesInfoTO.class::cast)
				.map(clipcardSalesInfoTO -> clipcardSalesInfoTO.getClipcardKey())
				.map(key -> ClipcardKey.fromFederatedIntegerSubKey(key))
				.map(clipcardService::getDTO)
				.filter(isStartupClipCard())
				.collect(Collectors.toList());
	}

	private @NonNull List<ClipcardDTO> getInitialPeriodClipCards(List<SalesInfoTO> salesInfoTOs) {
		return salesInfoTOs.stream()
				.filter(SubscriptionSalesInfoDTO.class::isInstance)
				.map(SubscriptionSalesInfoDTO.class::cast)
				.map(subscriptionSalesInfoDTO -> subscriptionSalesInfoDTO.getClipCard())
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
	}

	private Predicate<ClipcardDTO> isStartupClipCard() {
		// A card counts as startup only when it has a main subscription key; cards whose key is
		// null are dropped from the startup list.
		return clipcard -> clipcard.getMainSubscriptionKey() != null;
	}

}
