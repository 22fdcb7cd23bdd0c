/*
 * Holds the state of the camp clipcard refund dialog, which the controller reads and writes: the
 * selection, the buyout lists, the fee and value amounts, the payout choice and the shared
 * invoice.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.ClipcardInfo;

public class RefundCampClipcardsModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * SINGLE refunds nothing in the controller; CAMP and ALL_CAMPS pick which buyout list is used.
	 */
	public static enum ClipcardChoice {
		SINGLE, CAMP, ALL_CAMPS
	}

	final CenterField center = new CenterField();

	/**
	 * Starts as SINGLE until the controller changes it.
	 */
	Field<ClipcardChoice> clipcardChoice = Field.create(ClipcardChoice.class, ClipcardChoice.SINGLE);
	Field<ClipcardInfo> selectedClipcard = Field.create(ClipcardInfo.class);
	final StringField reason = new StringField();
	final Field<PersonBasedDTO> owner = new Field<>(PersonBasedDTO.class);
	/**
	 * Both buyout lists start empty and are not persisted.
	 */
	final ListField<BuyoutClipcardInfoDTO> currentCampBuyouts = ListField.createDefaultEmptyNotPersisted(BuyoutClipcardInfoDTO.class);
	final ListField<BuyoutClipcardInfoDTO> allCampBuyouts = ListField.createDefaultEmptyNotPersisted(BuyoutClipcardInfoDTO.class);
	final BigDecimalField buyoutFee = new BigDecimalField();
	final BigDecimalField buyoutFeeSponsorPrice = new BigDecimalField();
	final BigDecimalField clipsValue = new BigDecimalField();
	final BigDecimalField sponsorClipsValue = new BigDecimalField();
	final IntegerField clipsLeft = new IntegerField();
	final BigDecimalField payoutAmount = new BigDecimalField();
	final Field<PayoutTarget> payoutTarget = new Field<>(PayoutTarget.class);
	final BooleanField payoutOptionSelected = new BooleanField(false);
	final BooleanField allSelectionsOrNoneAreInstallmentPlans = new BooleanField(true);
	/**
	 * When true, the controller treats every buyout fee as zero.
	 */
	final BooleanField overrideBuyoutFee = new BooleanField(false);
	/**
	 * Set only when all selected buyouts share a single invoice.
	 */
	final Field<InvoiceDTO> invoice = new Field<>(InvoiceDTO.class);
}
