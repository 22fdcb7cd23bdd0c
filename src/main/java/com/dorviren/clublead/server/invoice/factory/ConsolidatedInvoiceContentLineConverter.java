/*
 * Converts accounts-receivable export transactions into consolidated invoice lines and line
 * groups. The first convert wraps every invoice line and credit line in a
 * ConsolidatedInvoiceContentLine view. The second convert copies each view into an
 * AggregatedLineDO with rounded amounts and one VAT record. A third convert totals a list of those
 * into a group and merges their VAT records, and the boolean overload appends one group per plain
 * account transaction. Credit lines are presented with negated amounts and quantity, so they net
 * against invoice lines when summed. The views hold no copies: every getter reads the backing DTO,
 * the information map or the global scope again on each call.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.invoice.ConsolidatedInvoiceContentFactory;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteExportDTO;
import dk.talnotia.eclub.gl.ar.InvoiceExportDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.SubscriptionProductInformationDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.AggregatedLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CorporateRelationDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceVATDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PurchaserDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SimplePersonDO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.Month;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ConsolidatedInvoiceContentLineConverter {

	/**
	 * Used only by the two getPersonExternalId views to report a purchaser without an external id.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(ConsolidatedInvoiceContentLineConverter.class);

	/**
	 * Flattens the transactions into one list of content lines, keeping transaction order and,
	 * inside each transaction, the DTO's own line order. A transaction whose type is neither
	 * CREDIT_NOTE nor INVOICE contributes nothing here; account transactions are handled by the
	 * boolean overload instead. Each view keeps a reference to informationMap, so entries added to
	 * it later are seen by the views.
	 */
	static List<ConsolidatedInvoiceContentLine> convert(
			Collection<AccountReceivableTransactionExportDTO> transactions,
			Map<FederatedIntegerKey, SubscriptionProductInformationDTO> informationMap) {

		List<ConsolidatedInvoiceContentLine> lines = Lists.newArrayList();
		for (AccountReceivableTransactionExportDTO transaction : transactions) {
			// The type is resolved through the factory helper here, while the account-transaction
			// overload reads it straight from the transaction.
			ARTransactionRefType type = ConsolidatedInvoiceContentFactory.getARTransactionRefType(transaction);
			if (type == ARTransactionRefType.CREDIT_NOTE) {
				CreditNoteExportDTO creditNoteDTO = transaction.getCreditNoteDTO();
				for (CreditLineDTO line : creditNoteDTO.getCreditLines()) {
					// The credit note's date becomes the book date of every one of its lines and
					// is the fallback for their initial month.
					lines.add(convert(informationMap, line, creditNoteDTO.getDate()));
				}

			} else if (type == ARTransactionRefType.INVOICE) {
				InvoiceExportDTO invoiceDTO = transaction.getInvoiceDTO();
				for (InvoiceLineDTO line : invoiceDTO.getInvoiceLines()) {
					// Likewise, each invoice line is booked on the invoice's date.
					lines.add(convert(informationMap, line, invoiceDTO.getDate()));
				}
			}
		}
		return lines;

	}

	/**
	 * Builds one line DO per view, in the same order as the input. Getters are evaluated here, so
	 * lookups such as the center region happen during this call, not when the views were created.
	 */
	static List<ConsolidatedInvoiceLineDO> convert(List<ConsolidatedInvoiceContentLine> lines) {
		List<ConsolidatedInvoiceLineDO> returnList = Lists.newArrayList();
		for (ConsolidatedInvoiceContentLine line : lines) {
			AggregatedLineDO.Builder builder = new AggregatedLineDO.Builder();
			builder.setDescription(line.getText());
			// The line totals are rounded, but the VAT record below receives the unrounded
			// excluding-VAT and VAT amounts.
			builder.setAmountIncludingVAT(Prices.round(line.getAmountInclVAT()));
			builder.setAmountExcludingVAT(Prices.round(line.getAmountExclVAT()));
			// Quantity is always present; for credit lines it is negative.
			builder.setQuantity(Optional.of(line.getQuantity()));
			builder.setSubscriptionPeriod(Optional.fromNullable(line
					.getSubscriptionPeriodInterval()));
			builder.setSubscriptionProductPeriod(Optional.fromNullable(line
					.getSubscriptionProductPeriod()));
			// For a credit line with total 200 and quantity 2, the view gives -200 over -2, so the
			// unit price here is a positive 100.
			builder.setUnitPriceIncludingVAT(Optional.fromNullable(Prices.round(line
					.getUnitPriceInclVAT())));
			builder.setUnitPriceExcludingVAT(Optional.fromNullable(Prices.round(line
					.getUnitPriceExclVAT())));
			builder.setProductNormalPrice(Optional.fromNullable(Prices.round(line
					.getProductNormalPrice())));
			// Optional.of rejects null, so every line needs a product type with a non-null
			// external name or this throws.
			builder.setProductType(Optional.of(line.getProductType().getExternalName()));
			builder.setProductExternalId(Optional.fromNullable(line.getProductExternalId()));
			// Either the month the subscription interval starts in or, without an interval, the
			// month of the book date.
			builder.setInitialMonth(Optional.fromNullable(line.getInitialMonth()));

			// Exactly one VAT record per line. Its rate is the sum of the line's used VAT rates,
			// so a line with rates 10 and 5 records 15, and a line with no VAT info records zero.
			InvoiceVATDO vat =
					new InvoiceVATDO.Builder()
							.setVatRate(Optional.fromNullable(line.getVATRate()))
							.setBaseAmountForVAT(line.getAmountExclVAT())
							.setVatAmount(line.getAmountVAT())
							.setProvince(line.getRegion().orNull())
							.build();
			builder.setVats(Optional.of(Collections.singletonList(vat)));

			builder.setBookDate(Optional.fromNullable(line.getBookDate()));

			// A purchaser is built only when both person key and name are known; with either
			// missing the purchaser is absent even if an external id exists.
			PurchaserDO purhcaser = null;
			if (line.getPersonKey() != null && line.getPersonName() != null) {
				SimplePersonDO simplePersonDO = new SimplePersonDO.Builder()
						.setPersonKey(line.getPersonKey())
						.setPersonName(line.getPersonName())
						.setEmployeeNumber(Optional.fromNullable(line.getPersonEmployeeNumber()))
						.build();
				// Reached only with key and name present, which is therefore the only point where
				// the view can log a missing external id.
				Optional<String> personExternalId =
						Optional.<String>fromNullable(line.getPersonExternalId());
				purhcaser = new PurchaserDO(simplePersonDO, personExternalId);
			}
			builder.setOriginalPurchaser(Optional.fromNullable(purhcaser));

			// Absent when the line has no corporate relation type.
			Optional<CorporateRelationDO> corporateRelationDO = convertCorporateRelation(line);
			builder.setCorporateRelation(corporateRelationDO);
			builder.setReason(Optional.fromNullable(line.getReason()));
			// The same region also appears as the province on the line's VAT record.
			builder.setRegion(line.getRegion());
			returnList.add(builder.build());
		}
		return returnList;

	}

	/**
	 * Builds a relation only when a relation type exists. The family-of person is attached only if
	 * both its key and name are known; otherwise the relation carries an absent family-of.
	 */
	private static Optional<CorporateRelationDO> convertCorporateRelation(
			ConsolidatedInvoiceContentLine line) {
		CorporateRelationDO corporateRelationDO = null;
		if (line.getCorporateRelationType() != null) {

			SimplePersonDO familyOf = null;

			if (line.getFamilyOfKey() != null && line.getFamilyOfName() != null) {
				familyOf = new SimplePersonDO.Builder()
						.setPersonKey(line.getFamilyOfKey())
						.setPersonName(line.getFamilyOfName())
						.build();
			}
			corporateRelationDO =
					new CorporateRelationDO(line.getCorporateRelationType(),
							Optional.fromNullable(familyOf));
		}

		return Optional.fromNullable(corporateRelationDO);
	}

	/**
	 * Totals the group by summing the lines' including- and excluding-VAT amounts, so credit lines
	 * reduce the totals: an invoice line of 300 and a credit line of -100 give a group total of
	 * 200. The group's VAT list is always present, and is empty when no line has VAT records. The
	 * caller's list is passed to the builder as is.
	 */
	static ConsolidatedInvoiceLineGroupDO convert(String description,
			ConsolidatedInvoiceLineGroupType groupType, List<ConsolidatedInvoiceLineDO> lines) {
		ConsolidatedInvoiceLineGroupDO.Builder builder = new ConsolidatedInvoiceLineGroupDO.Builder();
		builder.setGroupType(groupType);
		builder.setAmountIncludingVAT(BigDecimals.sum(lines,
				ConsolidatedInvoiceLineDO.funcAmountInclVAT));
		builder.setAmountExcludingVAT(BigDecimals.sum(lines,
				ConsolidatedInvoiceLineDO.funcAmountExclVAT));

		builder.setDescription(description);

		List<InvoiceVATDO> vats = Lists.newArrayList();
		// Lines whose VAT list is absent are skipped; the others' records are pooled in line order
		// before merging.
		for (ConsolidatedInvoiceLineDO line : lines) {
			if (line.getVATs().isPresent()) {
				vats.addAll(line.getVATs().get());
			}
		}
		// How records are merged is decided by VatAggregator; this code only hands it the pooled
		// list.
		List<InvoiceVATDO> aggregatedVats = new InvoiceVATDO.VatAggregator(vats).aggregate();
		Optional<List<InvoiceVATDO>> optionalVATs = Optional.of(aggregatedVats);
		builder.setVATs(optionalVATs);
		builder.setLines(lines);
		return builder.build();
	}

	/**
	 * Appends to the caller's groups list and returns nothing; with includeTransactions false, or
	 * an empty collection, the list is left unchanged.
	 */
	static void convert(boolean includeTransactions,
			Collection<AccountReceivableTransactionExportDTO> transactions,
			List<ConsolidatedInvoiceLineGroupDO> groups) {
		if (includeTransactions) {
			for (AccountReceivableTransactionExportDTO transaction : transactions) {

				ARTransactionRefType type = transaction.getARTransactionRefType();
				// A null type is treated like ACCOUNT_TRANS and kept; invoice and credit-note
				// transactions are skipped because their lines are produced by the first convert.
				if (type != null && type != ARTransactionRefType.ACCOUNT_TRANS) {
					continue;
				}

				// Receivable transfer transactions never get a group of their own.
				if (transaction.isAccountReceivableTransferTransaction()) {
					continue;
				}

				groups.add(ConsolidatedInvoiceContentFactory.buildTransactionGroupDO(transaction));
			}
		}
	}

	/**
	 * View over one invoice line that passes amounts and quantity through with their stored signs.
	 */
	private static ConsolidatedInvoiceContentLine convert(
			final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> informationMap,
			final InvoiceLineDTO line,
			final SimpleDate bookDate) {
		return new ConsolidatedInvoiceContentLine() {

			@Override
			public BigDecimal getAmountInclVAT() {
				return line.getTotalAmount();
			}

			@Override
			public BigDecimal getAmountExclVAT() {
				return line.getAmountWithoutVAT();
			}

			@Override
			public BigDecimal getAmountVAT() {
				return line.getTotalVATAmount();
			}

			@Override
			public BigDecimal getVATRate() {
				// Adds up the used rate of each VAT info; null or empty VAT info yields zero
				// rather than null.
				List<VATInfo> vatInfos = line.getVATInfo();
				if (vatInfos != null && !vatInfos.isEmpty()) {
					BigDecimal accumulatedVATRate = BigDecimal.ZERO;
					for (VATInfo vatInfo : vatInfos) {
						accumulatedVATRate =
								accumulatedVATRate.add(vatInfo.getVATRate().getUsedRate());
					}
					return accumulatedVATRate;
				}
				return BigDecimal.ZERO;
			}

			@Override
			public String getText() {
				return line.getText();
			}

			@Override
			public int getQuantity() {
				return line.getQuantity();
			}

			@Override
			public FederatedIntegerSubKey getCreditLineId() {
				// An invoice line may reference several credit lines, but only the first is
				// exposed; with none the result is null.
				return (line.getCreditLineKeys() != null) && !line.getCreditLineKeys().isEmpty()
						? line.getCreditLineKeys().get(0)
						: null;
			}

			@Override
			public FederatedIntegerSubKey getInvoiceLineId() {
				return line.getInvoiceLineKey();
			}

			@Override
			public FederatedIntegerKey getCreditId() {
				// The header keys are derived from the line sub-keys through validCopy instead of
				// being read separately.
				return FederatedIntegerKey.validCopy(getCreditLineId());
			}

			@Override
			public FederatedIntegerKey getInvoiceId() {
				return FederatedIntegerKey.validCopy(getInvoiceLineId());
			}

			@Override
			public FederatedIntegerKey getProductKey() {
				return line.getProductId();
			}

			@Override
			public String getProductExternalId() {
				// Product ids and type come from the line's product object, so a line without a
				// product throws here.
				return line.getProduct().getExternalId();
			}

			@Override
			public String getProductGlobalId() {
				return line.getProduct().getGlobalId();
			}

			@Override
			public ARLineReasonType getReason() {
				return line.getReason();
			}

			@Override
			public PersonKey getPersonKey() {
				return line.getPersonKey();
			}

			// Name and employee number come from the original purchaser and are null when it is
			// absent.
			@Override
			public PersonName getPersonName() {
				if (line.getOriginalPurchaser().isPresent()) {
					return line.getOriginalPurchaser().get()
							.getSimplePerson()
							.getPersonName();
				}
				return null;
			}

			@Override
			public String getPersonEmployeeNumber() {
				if (line.getOriginalPurchaser().isPresent()) {
					return line.getOriginalPurchaser().get()
							.getSimplePerson()
							.getEmployeeNumber().orNull();
				}
				return null;
			}

			@Override
			public SimpleDateInterval getSubscriptionPeriodInterval() {
				// Each subscription getter resolves the period part again and returns null when
				// the line has none.
				SubscriptionPeriodPartInfoTO info = getSubscriptionPeriodPart();
				if (info == null) {
					return null;
				}
				return info.getInterval();

			}

			@Override
			public SimpleDate getSubscriptionSyncDate() {
				SubscriptionPeriodPartInfoTO info = getSubscriptionPeriodPart();
				if (info == null) {
					return null;
				}
				return info.getSyncDate();
			}

			@Override
			public FederatedIntegerKey getSubscriptionKey() {
				SubscriptionPeriodPartInfoTO info = getSubscriptionPeriodPart();
				if (info == null) {
					return null;
				}
				return info.getSubscriptionPK();
			}

			@Override
			public BigDecimal getSubscriptionAddonPriceUsed() {
				SubscriptionPeriodPartInfoTO info = getSubscriptionPeriodPart();
				if (info == null) {
					return null;
				}
				return info.getAddonsPriceUsed();
			}

			// Unlike the credit-line view, this returns null for a line with no subscription
			// period part, even when its product is in the map.
			@Override
			public TimeSpan getSubscriptionProductPeriod() {
				if (getSubscriptionPeriodPart() == null) {
					return null;
				}
				// The map is keyed by product key; a product missing from it gives null.
				SubscriptionProductInformationDTO info = informationMap.get(getProductKey());
				if (info == null) {
					return null;
				}
				return info.getPeriodSpan();
			}

			@Override
			public SubscriptionTypeType getSubscriptionProductType() {
				SubscriptionProductInformationDTO info = informationMap.get(getProductKey());
				if (info == null) {
					return null;
				}
				return info.getType();
			}

			@Override
			public BigDecimal getUnitPriceInclVAT() {
				// Unit prices are derived from the totals divided by quantity, not read from the
				// DTO.
				return BigDecimals.divide(getAmountInclVAT(), getQuantity());
			}

			@Override
			public BigDecimal getUnitPriceExclVAT() {
				return BigDecimals.divide(getAmountExclVAT(), getQuantity());
			}

			@Override
			public BigDecimal getProductNormalPrice() {
				return line.getProductNormalPrice();
			}

			@Override
			public ProductType getProductType() {
				return line.getProduct().getType();
			}

			@Override
			public SimpleDate getBookDate() {
				return bookDate;
			}

			// A period starting in March on an invoice booked in May reports March; without a
			// period the book date's month is used.
			@Override
			public Month getInitialMonth() {
				if (getSubscriptionPeriodInterval() == null) {
					return bookDate.getTypedMonth();
				}
				return getSubscriptionPeriodInterval().getFromDate().getTypedMonth();
			}

			// Period info from a sponsored invoice line takes priority. The line's own product
			// info is used only when there is no sponsored line or it carries another info type.
			private SubscriptionPeriodPartInfoTO getSubscriptionPeriodPart() {
				SubscriptionPeriodPartInfoTO periodPartInfoTO = null;
				if (line.getSponsoredInvoiceLine() != null
						&& line.getSponsoredInvoiceLine().getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO) {
					periodPartInfoTO =
							(SubscriptionPeriodPartInfoTO) line.getSponsoredInvoiceLine()
									.getProductInfoTO();
				}
				if (periodPartInfoTO == null && line.getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO) {
					periodPartInfoTO = (SubscriptionPeriodPartInfoTO) line.getProductInfoTO();
				}
				return periodPartInfoTO;
			}

			@Override
			public CorporateRelationType getCorporateRelationType() {
				// Relation type and family-of data come from the original purchaser's corporate
				// relation and are null when that relation is absent.
				if (line.getCorporateRelationOfOriginalPurchaser().isPresent()) {
					return line.getCorporateRelationOfOriginalPurchaser().get()
							.getCorporateRelationType();
				}
				return null;
			}

			@Override
			public FederatedIntegerKey getFamilyOfKey() {
				if (line.getCorporateRelationOfOriginalPurchaser().isPresent()
						&& line.getCorporateRelationOfOriginalPurchaser().get().getFamilyOf()
								.isPresent()) {
					return line.getCorporateRelationOfOriginalPurchaser().get().getFamilyOf()
							.get().getPersonKey();
				}
				return null;
			}

			@Override
			public PersonName getFamilyOfName() {
				if (line.getCorporateRelationOfOriginalPurchaser().isPresent()
						&& line.getCorporateRelationOfOriginalPurchaser().get().getFamilyOf()
								.isPresent()) {
					return line.getCorporateRelationOfOriginalPurchaser().get()
							.getFamilyOf().get()
							.getPersonName();
				}
				return null;
			}

			@Override
			public Optional<Region> getRegion() {
				// The region is looked up on the global scope's center for the line's center key.
				// The address region is unwrapped with orElse(null) and rewrapped as a Guava
				// Optional, so an unknown region stays absent.
				return Optional.fromNullable(ScopeProvider.getGlobal()
						.getCenter(line.getCenterKey())
						.getAddress()
						.getRegion()
						.orElse(null));
			}

			@Override
			public String getPersonExternalId() {
				Optional<PurchaserDO> purchaser = line.getOriginalPurchaser();
				if (purchaser.isPresent() && purchaser.get().getPersonExternalId().isPresent()) {
					return purchaser.get().getPersonExternalId().get();
				}
				// Logged at error level on every call that finds no external id, and null is
				// returned.
				log.error("No external id found for purchaser: {}", purchaser);
				return null;
			}

		};
	}

	/**
	 * View over one credit line that negates amounts and quantity, so a credit of 100 appears as
	 * -100 and subtracts in group totals.
	 */
	private static ConsolidatedInvoiceContentLine convert(
			final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> informationMap,
			final CreditLineDTO line,
			final SimpleDate bookDate) {
		return new ConsolidatedInvoiceContentLine() {

			@Override
			public BigDecimal getAmountInclVAT() {
				return line.getTotalAmount().negate();
			}

			@Override
			public BigDecimal getAmountExclVAT() {
				return line.getAmountWithoutVAT().negate();
			}

			@Override
			public BigDecimal getAmountVAT() {
				return line.getTotalVATAmount().negate();
			}

			@Override
			public BigDecimal getVATRate() {
				// Rates are not negated; only amounts and quantity change sign.
				List<VATInfo> vatInfos = line.getVATInfo();
				if (vatInfos != null && !vatInfos.isEmpty()) {
					BigDecimal accumulatedVATRate = BigDecimal.ZERO;
					for (VATInfo vatInfo : vatInfos) {
						accumulatedVATRate =
								accumulatedVATRate.add(vatInfo.getVATRate().getUsedRate());
					}
					return accumulatedVATRate;
				}
				return BigDecimal.ZERO;
			}

			@Override
			public String getText() {
				return line.getText();
			}

			@Override
			public int getQuantity() {
				// Negating quantity as well as amounts keeps the derived unit prices positive.
				return -line.getQuantity();
			}

			@Override
			public FederatedIntegerSubKey getCreditLineId() {
				// A credit line carries a single credit line key, unlike the list on invoice
				// lines.
				return line.getCreditLineKey();
			}

			@Override
			public FederatedIntegerSubKey getInvoiceLineId() {
				return line.getInvoiceLineKey();
			}

			@Override
			public FederatedIntegerKey getCreditId() {
				return FederatedIntegerKey.validCopy(getCreditLineId());
			}

			@Override
			public FederatedIntegerKey getInvoiceId() {
				return FederatedIntegerKey.validCopy(getInvoiceLineId());
			}

			@Override
			public FederatedIntegerKey getProductKey() {
				// Product key, ids and type are read from fields on the credit line itself, with
				// no product object involved.
				return line.getProductKey();
			}

			@Override
			public String getProductExternalId() {
				return line.getProductExternalId();
			}

			@Override
			public String getProductGlobalId() {
				return line.getProductGlobalId();
			}

			@Override
			public PersonKey getPersonKey() {
				return line.getPersonKey();
			}

			@Override
			public ARLineReasonType getReason() {
				return line.getARLineReasonType();
			}

			@Override
			public PersonName getPersonName() {
				if (line.getOriginalPurchaser().isPresent()) {
					return line.getOriginalPurchaser().get()
							.getSimplePerson()
							.getPersonName();
				}
				return null;
			}

			@Override
			public String getPersonEmployeeNumber() {
				if (line.getOriginalPurchaser().isPresent()) {
					return line.getOriginalPurchaser().get()
							.getSimplePerson()
							.getEmployeeNumber().orNull();
				}
				return null;
			}

			@Override
			public SimpleDateInterval getSubscriptionPeriodInterval() {
				// These subscription getters return null when the credit line's own product info
				// is not a subscription period part.
				SubscriptionPeriodPartInfoTO info = getSubscriptionPeriodPart();
				if (info == null) {
					return null;
				}
				return info.getInterval();
			}

			@Override
			public SimpleDate getSubscriptionSyncDate() {
				SubscriptionPeriodPartInfoTO info = getSubscriptionPeriodPart();
				if (info == null) {
					return null;
				}
				return info.getSyncDate();
			}

			@Override
			public FederatedIntegerKey getSubscriptionKey() {
				SubscriptionPeriodPartInfoTO info = getSubscriptionPeriodPart();
				if (info == null) {
					return null;
				}
				return info.getSubscriptionPK();
			}

			@Override
			public BigDecimal getSubscriptionAddonPriceUsed() {
				SubscriptionPeriodPartInfoTO info = getSubscriptionPeriodPart();
				if (info == null) {
					return null;
				}
				return info.getAddonsPriceUsed();
			}

			@Override
			public TimeSpan getSubscriptionProductPeriod() {
				// No period-part check here, so any credit line whose product key is in the map
				// reports the product period.
				SubscriptionProductInformationDTO info = informationMap.get(getProductKey());
				if (info == null) {
					return null;
				}
				return info.getPeriodSpan();
			}

			@Override
			public SubscriptionTypeType getSubscriptionProductType() {
				SubscriptionProductInformationDTO info = informationMap.get(getProductKey());
				if (info == null) {
					return null;
				}
				return info.getType();
			}

			@Override
			public BigDecimal getUnitPriceInclVAT() {
				return BigDecimals.divide(getAmountInclVAT(), getQuantity());
			}

			@Override
			public BigDecimal getUnitPriceExclVAT() {
				return BigDecimals.divide(getAmountExclVAT(), getQuantity());
			}

			// Null goes through Prices.round and Optional.fromNullable when the line DO is built.
			@Override
			public BigDecimal getProductNormalPrice() {
				// Not supported on credit lines.
				return null;
			}

			@Override
			public ProductType getProductType() {
				return line.getProductType();
			}

			@Override
			public SimpleDate getBookDate() {
				return bookDate;
			}

			@Override
			public Month getInitialMonth() {
				// Same fallback as the invoice view: the subscription start month, else the credit
				// note date's month.
				if (getSubscriptionPeriodInterval() == null) {
					return bookDate.getTypedMonth();
				}
				return getSubscriptionPeriodInterval().getFromDate().getTypedMonth();
			}

			// Only the credit line's own product info is consulted; credit lines have no sponsored
			// line here.
			private SubscriptionPeriodPartInfoTO getSubscriptionPeriodPart() {
				if (line.getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO) {
					return (SubscriptionPeriodPartInfoTO) line.getProductInfoTO();
				}
				return null;
			}

			@Override
			public CorporateRelationType getCorporateRelationType() {
				if (line.getCorporateRelationOfOriginalPurchaser().isPresent()) {
					// Relation data is read from the original purchaser's corporate relation, as
					// in the invoice view.
					return line.getCorporateRelationOfOriginalPurchaser().get()
							.getCorporateRelationType();
				}
				return null;
			}

			@Override
			public FederatedIntegerKey getFamilyOfKey() {
				if (line.getCorporateRelationOfOriginalPurchaser().isPresent()
						&& line.getCorporateRelationOfOriginalPurchaser().get().getFamilyOf()
								.isPresent()) {
					return line.getCorporateRelationOfOriginalPurchaser().get().getFamilyOf()
							.get().getPersonKey();
				}
				return null;
			}

			@Override
			public PersonName getFamilyOfName() {
				if (line.getCorporateRelationOfOriginalPurchaser().isPresent()
						&& line.getCorporateRelationOfOriginalPurchaser().get().getFamilyOf()
								.isPresent()) {
					return line.getCorporateRelationOfOriginalPurchaser().get()
							.getFamilyOf().get()
							.getPersonName();
				}
				return null;
			}

			@Override
			public Optional<Region> getRegion() {
				// The center comes from the credit line key, so this needs a non-null credit line
				// key, whereas the invoice view uses the line's own center key.
				return Optional.fromNullable(ScopeProvider.getGlobal()
						.getCenter(line.getCreditLineKey().getCenterKey())
						.getAddress()
						.getRegion()
						.orElse(null));
			}

			@Override
			public String getPersonExternalId() {
				Optional<PurchaserDO> purchaser = line.getOriginalPurchaser();
				if (purchaser.isPresent() && purchaser.get().getPersonExternalId().isPresent()) {
					return purchaser.get().getPersonExternalId().get();
				}
				// As in the invoice view, a missing external id is logged at error level on every
				// call.
				log.error("No external id found for purchaser: {}", purchaser);
				return null;
			}
		};
	}
}
