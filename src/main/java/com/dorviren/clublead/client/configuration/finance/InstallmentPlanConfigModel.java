/*
 * Holds the editable state of the installment plan configuration dialog as typed fields that the
 * controller reads and writes. Defaults are CLIPCARD for the installment plan type, 0 for
 * threshold and true for availableOnWeb. dto is set only when an existing config is edited. number
 * and amount both hold a quantity, and only the one that matches type is used when saving.
 */
package com.dorviren.clublead.client.configuration.finance;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigType;
import com.dorviren.clublead.server.payment.InstallmentPlanPropertyType;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.privilege.StepRounding;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.templates.TemplateTO;

public class InstallmentPlanConfigModel extends BaseModel {
    private static final long serialVersionUID = 1L;

    final ScopeField scope = new ScopeField();

    final StringField name = new StringField();
    /**
     * Used when type is FIXED_NUMBER, and also compared against the number of fixed due dates.
     */
    final IntegerField number = new IntegerField();
    /**
     * Used only when type is FIXED_AMOUNT.
     */
    final BigDecimalField amount = new BigDecimalField();
    final Field<InstallmentPlanConfigType> type = new Field<>(InstallmentPlanConfigType.class);
    /**
     * Decides which property types apply and which product type the reference picker offers.
     */
    final Field<InstallmentPlanType> installmentPlanType = Field.create(InstallmentPlanType.class, InstallmentPlanType.CLIPCARD);
    final Field<StepRounding> rounding = new Field<>(StepRounding.class);

    final BooleanField firstInstallmentPaidInPOS = new BooleanField();
    final Field<TemplateTO> selectedContractTemplate = new Field<>(TemplateTO.class);
    final Field<MasterProductInterface> adminFeeProduct = new Field<>(MasterProductInterface.class);
    final StringField externalId = new StringField();

    // edit mode only
    final Field<InstallmentPlanConfigDTO> dto = new Field<>(InstallmentPlanConfigDTO.class);

    /**
     * Starts at 0, and the controller also saves 0 when this field is absent.
     */
    final IntegerField threshold = new IntegerField(0);
    final CollectionField<InstallmentPlanPropertyType> propertyTypes = CollectionField.createDefaultEmptyNotPersisted();
    final StringField propertyTypeName = new StringField();
    /**
     * This selection is honored only while it is among the property types listed for
     * installmentPlanType.
     */
    final Field<InstallmentPlanPropertyType> selectedPropertyType = new Field<>(InstallmentPlanPropertyType.class);
    /**
     * When absent, this is saved as Price.ZERO.
     */
    final BigDecimalField initialAmount = new BigDecimalField();

    final Field<ProductPrivilegeRef> ref = new Field<>(ProductPrivilegeRef.class);
    /**
     * Cleared to null whenever a reload of validBookingProgramTypes has no type with its
     * definition key.
     */
    final Field<BookingProgramTypeDTO> selectedBookingProgramType = Field.create(BookingProgramTypeDTO.class);
    final CollectionField<BookingProgramTypeDTO> validBookingProgramTypes = CollectionField.createDefaultEmptyPersisted();

    /**
     * New configurations are available on web unless this is unchecked.
     */
    final BooleanField availableOnWeb = new BooleanField(true);
}
