/*
 * Holds the buyout dialog's state as observable fields: the fee and its price split, the clip
 * values and payout amount, the clipcard info, the owner, the payout target, the reason, the
 * selected clip count and an invoice. The fields are package-private and final, so code in this
 * package reads and writes their values without replacing the fields. The dialog binds widgets to
 * them and builds its conditions on them. The dialog requires buyoutClipcardInfo to be set before
 * its widgets are built.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;

import org.apache.log4j.Logger;


public final class BuyoutClipcardModel
	extends BaseModel
{
	private static final Logger LOG = Logger.getLogger(BuyoutClipcardModel.class);

	/**
	 * Shown by product name in the dialog, or as the "none" text when absent.
	 */
	final Field<BuyoutFeeDTO> buyoutFee = new Field<BuyoutFeeDTO>(BuyoutFeeDTO.class);
	final BigDecimalField buyoutFeePrice = new BigDecimalField();
	/**
	 * The customer and sponsor shares of the fee. The customer share is checked against clipsValue
	 * before OK is enabled.
	 */
	final BigDecimalField buyoutFeeCustomerPrice = new BigDecimalField();
	final BigDecimalField buyoutFeeSponsorPrice = new BigDecimalField();
	final BigDecimalField costPrice = new BigDecimalField();
	final BigDecimalField sponsorPrice = new BigDecimalField();
	final BigDecimalField clipsValue = new BigDecimalField();
	final BigDecimalField sponsorClipsValue = new BigDecimalField();
	/**
	 * Its sign decides whether the payout area is shown and triggers a shell repack when it flips.
	 */
	final BigDecimalField payoutAmount = new BigDecimalField();

	final Field<BuyoutClipcardInfoDTO> buyoutClipcardInfo = new Field<BuyoutClipcardInfoDTO>(BuyoutClipcardInfoDTO.class);
	final Field<PersonBasedDTO> owner = new Field<PersonBasedDTO>(PersonBasedDTO.class);
	final Field<PayoutTarget> payoutTarget = new Field<PayoutTarget>(PayoutTarget.class);
	/**
	 * Starts false, so the target condition fails until a payout option is chosen.
	 */
	final BooleanField payoutOptionSelected = new BooleanField(false);
	final StringField reason = new StringField();
	/**
	 * Must lie between 1 and the clipcard's clips left for OK to be enabled.
	 */
	final IntegerField selectedClipsToCredit = new IntegerField();

	final Field<InvoiceDTO> invoice = new Field<InvoiceDTO>(InvoiceDTO.class);
}
