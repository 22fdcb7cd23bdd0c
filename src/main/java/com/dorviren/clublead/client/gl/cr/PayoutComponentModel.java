/*
 * Holds the payout component's state as field objects that the controller in the same package
 * reads and writes directly. The controller listens to payoutOption and forwards its changes as
 * payout targets. The refund, history and split-tender availability flags start false, and the
 * disabled-target set starts empty and is not persisted.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.SetField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PayoutComponentModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(PayoutComponentModel.class);

    /**
     * The controller's only listener sits on this field, so every set notifies the payout target
     * change listener.
     */
    final Field<PayoutOption> payoutOption = new Field<>(PayoutOption.class);
    final StringField payoutAmountText = new StringField();
    final BigDecimalField payoutAmount = new BigDecimalField();
    final BooleanField isAnonymousSale = new BooleanField();
    @SecondaryState
    final BooleanField isOnFreeCreditNoteTarget = new BooleanField();
    final BooleanField isGuest = new BooleanField();
    /**
     * Set once at construction; it is null when the shop has no cash register.
     */
    final BigDecimalField cashInRegister = new BigDecimalField();
    final Field<CenterKey> centerKey = new Field<>(CenterKey.class);
    /**
     * Together with hasInstallmentPlanHistory, this flag suppresses the buyout fee text line.
     */
    final BooleanField isInstallmentPlanRefunded = new BooleanField(false);
    @SecondaryState
    final BooleanField hasInstallmentPlanHistory = new BooleanField(false);
    final SetField<PayoutTarget> disabledPayoutTargets = SetField.createEmptyNotPersisted();
    final BooleanField isInstallmentPlanAccountSelected = new BooleanField();
    final BooleanField isCardOnFile = new BooleanField();
    final Field<InvoiceDTO> invoiceDTO = new Field<>(InvoiceDTO.class);
    /**
     * These three split-tender fields are written together by updateOriginalSplitTenderDetails on
     * each setPayoutAmount.
     */
    final StringField originalSplitTenderRefundText = new StringField();
    final BooleanField originalSplitTenderRefundAvailable = new BooleanField(false);
    final Field<SplitTenderPayoutInfoDTO> originalSplitTenderPayoutInfo = new Field<>(SplitTenderPayoutInfoDTO.class);
}
