package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.json.Esr;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedItemDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedItemType;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedPaymentDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedPaymentType;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestType;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.CountryCode;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class EfstaEsrMapperTest {

	private static final EfstaRegisterIdentity REGISTER = new EfstaRegisterIdentity("DE123", "L1", "T1");
	private static final ZoneId BERLIN = ZoneId.of("Europe/Berlin");

	private static FiscalizedReceiptRequestDO sale(BigDecimal vatRate, FiscalizedPaymentType paymentType) {
		long noonUtc = ZonedDateTime.of(2026, 7, 1, 12, 0, 0, 0, ZoneId.of("UTC")).toInstant().toEpochMilli();
		FiscalizedItemDO item = new FiscalizedItemDO(2, "Water", new BigDecimal("3.5"), Collections.singletonList(vatRate),
				null, FiscalizedItemType.NORMAL, CountryCode.GERMANY);
		FiscalizedPaymentDO payment = new FiscalizedPaymentDO(1, "Cash", new BigDecimal("3.5"), paymentType, CountryCode.GERMANY);
		return new FiscalizedReceiptRequestDO(FiscalizedReceiptRequestType.SALES_CHAINED, new Timestamp(noonUtc),
				Collections.singletonList(1), Arrays.asList(item), Arrays.asList(payment), "Clerk", CountryCode.GERMANY);
	}

	@Test
	void saleIsMappedWithTaxGroupPaymentGroupAndLocalTime() throws Exception {
		Esr esr = new EfstaEsrMapper(EfstaSwitches.safeDefaults(), BERLIN)
				.map(sale(new BigDecimal("0.19"), FiscalizedPaymentType.CASH), REGISTER, "42", null);

		assertEquals("2026-07-01T14:00:00", esr.getDateTime());
		assertEquals("42", esr.getTransactionNumber());
		assertEquals("A", esr.getLines().get(0).getTaxGroup());
		assertEquals("3.50", esr.getLines().get(0).getAmount());
		assertEquals("2", esr.getLines().get(0).getQuantity());
		assertEquals("cash", esr.getPayments().get(0).getPaymentGroup());
	}

	@Test
	void zeroRatedLineNeedsTheConfiguredGroup() throws Exception {
		FiscalizedReceiptRequestDO zeroRated = sale(BigDecimal.ZERO, FiscalizedPaymentType.CASH);

		assertThrows(EfstaMappingException.class,
				() -> new EfstaEsrMapper(EfstaSwitches.safeDefaults(), BERLIN).map(zeroRated, REGISTER, "1", null));

		Esr esr = new EfstaEsrMapper(EfstaSwitches.builder().zeroRateTaxGroup(EfstaTaxGroup.F).build(), BERLIN)
				.map(zeroRated, REGISTER, "1", null);
		assertEquals("F", esr.getLines().get(0).getTaxGroup());
	}

	@Test
	void referenceWithoutReceiptNumberIsRefused() {
		EfstaReceiptReference incomplete = new EfstaReceiptReference("L1", "T1", " ", null, "refund");

		assertThrows(EfstaMappingException.class, () -> new EfstaEsrMapper(EfstaSwitches.safeDefaults(), BERLIN)
				.map(sale(new BigDecimal("0.07"), FiscalizedPaymentType.CASH), REGISTER, "7", incomplete));
	}
}
