/*
 * Drives the dialog that creates or edits an installment plan configuration. Through create or
 * edit, the private constructor fills the model from an existing DTO or seeds defaults, builds the
 * dialog and then initializes the controller. postInitController restores the selections that
 * depend on the model's valid booking program types. ok validates fixed due dates and reduces the
 * chosen type to one quantity. It then builds a new DTO or overwrites the edited one, sends it to
 * the installment plan facade, and closes the dialog only when that call succeeds. Sub-dialogs for
 * rounding and product reference write back to the model only when they are not cancelled.
 */
package com.dorviren.clublead.client.configuration.finance;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.PriceRoundingController;
import com.dorviren.clublead.client.privilege.ProductReferenceController;
import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.payment.ConstraintsOnProductReferenceForInstallmentTypeResolver;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigType;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanPropertyType;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentPlanFixedDueDatesPolicyDescriptor;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PropertiesController;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class InstallmentPlanConfigController extends BaseDialogController<InstallmentPlanConfigModel> {
    private InstallmentPlanConfigDialog dialog;
    private PropertiesController propertiesController;

    /**
     * A null dto means create mode, and only type (FIXED_NUMBER) and firstInstallmentPaidInPOS
     * (false) are seeded. Otherwise the stored quantity goes into number or amount according to
     * the DTO type, and any other type throws before the dialog is built. The dialog is created
     * only once the model is filled, and initController runs last.
     */
    private InstallmentPlanConfigController(Shell parent, InstallmentPlanConfigDTO dto, Scope scope, ViewMode viewMode) {
        super(new InstallmentPlanConfigModel());
        getModel().setViewMode(viewMode);
        getModel().scope.set(scope);

        if (dto != null) {
            getModel().dto.set(dto);

            getModel().name.set(dto.getName());
            InstallmentPlanConfigType type = dto.getType();
            getModel().type.set(type);
            if (type == InstallmentPlanConfigType.FIXED_NUMBER) {
                // intValue drops any fraction, so a stored quantity of 12.0 gives 12, and 12.7
                // would also give 12.
                getModel().number.set(dto.getQuantity().intValue());
            } else if (type == InstallmentPlanConfigType.FIXED_AMOUNT) {
                getModel().amount.set(dto.getQuantity());
            } else {
                throw new RuntimeException("Unknown InstallmentPlanConfigType");
            }
            getModel().rounding.set(dto.getRounding());

            getModel().firstInstallmentPaidInPOS.set(dto.getFirstInstallmentPaidInPOS());
            getModel().selectedContractTemplate.set(dto.getContractTemplate());
            getModel().adminFeeProduct.set(dto.getAdminFeeProduct());
            getModel().externalId.set(dto.getExternalId());

            getModel().threshold.set(dto.getThreshold());
            getModel().initialAmount.set(dto.getInitialAmount());

            getModel().ref.set(dto.getProductRef());

            getModel().availableOnWeb.set(dto.isAvailableOnWeb());
        } else {
            getModel().type.set(InstallmentPlanConfigType.FIXED_NUMBER);
            getModel().firstInstallmentPaidInPOS.set(false);
        }

        dialog = new InstallmentPlanConfigDialog(parent, this);
        initController();
    }

    public static InstallmentPlanConfigController create(Shell parent, Scope scope) {
        return new InstallmentPlanConfigController(parent, null, scope, ViewMode.CREATE);
    }

    /**
     * dto must not be null, because its scope is read before the constructor runs; the edited
     * config keeps its own scope.
     */
    public static InstallmentPlanConfigController edit(Shell parent, InstallmentPlanConfigDTO dto) {
        return new InstallmentPlanConfigController(parent, dto, dto.getScope(), ViewMode.EDIT);
    }

    @Override
    public InstallmentPlanConfigDialog getDialog() {
        return dialog;
    }

    /**
     * The installment plan type and property type are restored here, after initialization, not in
     * the constructor. The stored booking program key is matched against validBookingProgramTypes.
     * If nothing matches, a warning is shown and the selection is set to null. The model status is
     * reset only after all of these values are in place.
     */
    @Override
    protected void postInitController() {
        super.postInitController();

        if (getModel().dto.isPresent()) {
            final InstallmentPlanConfigDTO dto = getModel().dto.get();

            getModel().installmentPlanType.set(dto.getInstallmentPlanType());
            // getPropertyType is an Optional, so an absent value clears the selection through
            // orNull.
            getModel().selectedPropertyType.set(dto.getPropertyType().orNull());

            if (dto.getRefProgramTypeKey() != null) {
                BookingProgramTypeDTO bookingProgramTypeDTO = getModel().validBookingProgramTypes.get().stream()
                        .filter(type -> Objects.equals(type.getDefinitionKey(), dto.getRefProgramTypeKey()))
                        .findAny()
                        .orElse(null);

                if (bookingProgramTypeDTO == null) {
                    SimpleDialogFactory.openWarningDialog("warningBookingProgramTypeNotFound", dto.getRefProgramTypeKey());
                }

                getModel().selectedBookingProgramType.set(bookingProgramTypeDTO);
            }

            getModel().resetModelStatus();
        }
    }

    /**
     * Validation comes first, and a failure returns with the dialog still open. For FIXED_NUMBER a
     * count of 6 becomes the quantity 6. For FIXED_AMOUNT the amount is used as it is.
     */
    protected void ok() {
        if (!validateFixedDueDates()) {
            return;
        }

        BigDecimal quantity = null;
        InstallmentPlanConfigType selectedType = getModel().type.get();
        if (selectedType == InstallmentPlanConfigType.FIXED_NUMBER) {
            Integer number = getModel().number.get();
            quantity = new BigDecimal(number.intValue());
        } else if (selectedType == InstallmentPlanConfigType.FIXED_AMOUNT) {
            quantity = getModel().amount.get();
        } else {
            throw new RuntimeException("Unknown InstallmentPlanConfigType");
        }

        // Roles are passed as null in both create and edit mode.
        Collection<RoleDTO> roles = null;

        InstallmentPlanFacade facade = FacadeFactory.getFacade(InstallmentPlanFacade.class);
        // Both values come back null when properties do not apply to the current installment plan
        // type, so they are stored cleared.
        final InstallmentPlanPropertyType propertyType = this.getPropertyType().orNull();
        final PropertyConfiguration propertyConfiguration = this.getPropertyConfiguration().orNull();
        // This is the definition key of the selected booking program type, or null when none is
        // selected.
        BookingProgramTypeKey selectedBookingProgramTypeKey = getModel().selectedBookingProgramType.transform(BookingProgramTypeDTO::getDefinitionKey).orNull();
        try {
            if (getModel().getViewMode() == ViewMode.CREATE) {
                // A new DTO has a null id. An absent threshold falls back to 0, and an absent
                // initial amount falls back to Price.ZERO.
                InstallmentPlanConfigDTO dto = new InstallmentPlanConfigDTO(null, getModel().scope.get(), getModel().name.get(), quantity, getModel().type.get(), getModel().rounding.get(), getModel().firstInstallmentPaidInPOS.get(),
                        getModel().selectedContractTemplate.get(),
                        getModel().adminFeeProduct.get(), roles, getModel().externalId.get(),
                        null, getModel().installmentPlanType.get(), getModel().threshold.or(0),
                        getModel().initialAmount.or(Price.ZERO.toBigDecimal()), propertyType, propertyConfiguration,
                        getModel().ref.get(), selectedBookingProgramTypeKey, getModel().availableOnWeb.get());
                facade.createInstallmentPlanConfig(dto);
            } else if (getModel().getViewMode() == ViewMode.EDIT) {
                // Edit mode writes every field onto the DTO held in the model itself, before the
                // update call is made.
                InstallmentPlanConfigDTO dto = getModel().dto.get();

                dto.setName(getModel().name.get());
                dto.setQuantity(quantity);
                dto.setType(getModel().type.get());
                dto.setRounding(getModel().rounding.get());
                dto.setFirstInstallmentPaidInPOS(getModel().firstInstallmentPaidInPOS.get());
                dto.setContractTemplate(getModel().selectedContractTemplate.get());
                dto.setAdminFeeProduct(getModel().adminFeeProduct.get());
                dto.setRoles(roles);
                dto.setExternalId(getModel().externalId.get());
                dto.setInstallmentPlanType(getModel().installmentPlanType.get());
                dto.setThreshold(getModel().threshold.or(0));
                dto.setPropertyType(propertyType);
                dto.setPropertyConfiguration(propertyConfiguration);
                dto.setInitialAmount(getModel().initialAmount.or(Price.ZERO.toBigDecimal()));
                dto.setProductRef(getModel().ref.get());
                dto.setRefProgramTypeKey(selectedBookingProgramTypeKey);
                dto.setAvailableOnWeb(getModel().availableOnWeb.get());

                facade.updateInstallmentPlanConfig(dto);
            } else {
                throw new RuntimeException("This view mode is not supported");
            }

            // This is reached only when the facade call returns. If it throws EJBException,
            // ClientException or ClientRuntimeException, the handler reports the error and the
            // dialog stays open. The finally block releases the facade on every path, including
            // the unsupported view mode.
            close();
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (ClientRuntimeException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * The check applies only when the effective property type is FIXED_DUE_DATES and a
     * configuration exists. In that case the type must be FIXED_NUMBER, and the count of
     * configured dates must equal number, with an absent number counted as 0. For example, 3 dates
     * with number 4 shows an error with 3 and 4 and returns false. A parse failure is wrapped in
     * EJBException, handled, and also returns false.
     */
    private boolean validateFixedDueDates() {
        final PropertyConfiguration propertyConfiguration = this.getPropertyConfiguration().orNull();
        final InstallmentPlanPropertyType propertyType = this.getPropertyType().orNull();
        if (propertyType == InstallmentPlanPropertyType.FIXED_DUE_DATES && propertyConfiguration != null) {

            if (getModel().type.get() != InstallmentPlanConfigType.FIXED_NUMBER) {
                SimpleDialogFactory.openErrorDialog("errorTypeMustBeFixedNumber", new Object[0]);
                return false;
            }

            try {
                long numberOfDates = propertyConfiguration.getValue(InstallmentPlanFixedDueDatesPolicyDescriptor.FIXED_DUE_DATES).size();
                if (numberOfDates != getModel().number.getOptional().transform(Integer::longValue).or(0L)) {
                    SimpleDialogFactory.openErrorDialog("errorNumbersOfDatesMustMatch", numberOfDates, getModel().number.get());
                    return false;
                }

            } catch (PropertyParseException e) {
                SystemExceptionHandler.getSingleton().handle(new EJBException(e));
                return false;
            }
        }

        return true;
    }

    /**
     * A selected property type counts only while isPropertiesUsed holds. Otherwise the result is
     * absent, so a selection that does not fit the current installment plan type is ignored.
     */
    private Optional<InstallmentPlanPropertyType> getPropertyType() {
        return this.isPropertiesUsed() ? getModel().selectedPropertyType.getOptional() : Optional.absent();
    }

    /**
     * A configuration is read only when a properties controller has been set, a property type
     * applies, and that type declares at least one property. A null configuration becomes absent.
     */
    private Optional<PropertyConfiguration> getPropertyConfiguration() {
        final Optional<InstallmentPlanPropertyType> propertyType = this.getPropertyType();
        return this.propertiesController != null && propertyType.isPresent() && !propertyType.get().getProperties().isEmpty() ?
                Optional.fromNullable(this.propertiesController.getConfiguration()) : Optional.absent();
    }

    /**
     * This is true only when a property type is selected and it is among the types that
     * getByInstallmentPlanType lists for the current installment plan type.
     */
    private boolean isPropertiesUsed() {
        return getModel().selectedPropertyType.isPresent()
                && InstallmentPlanPropertyType.getByInstallmentPlanType(getModel().installmentPlanType.get())
                .contains(getModel().selectedPropertyType.get());
    }

    /**
     * The rounding sub-dialog starts from the current rounding, which is replaced only if the
     * sub-dialog was not cancelled.
     */
    void editRounding() {
        PriceRoundingController controller = new PriceRoundingController(dialog.getShell());
        controller.initialise(getModel().rounding.get());
        controller.open();

        if (!controller.wasCancelled()) {
            getModel().rounding.set(controller.getRounding());
        }
    }

    /**
     * Until this is called, getPropertyConfiguration always yields absent.
     */
    void setPropertiesController(PropertiesController propertiesController) {
        this.propertiesController = propertiesController;
    }

    /**
     * A single installment is expressed as FIXED_NUMBER with a count of 1.
     */
    void setSingleInstallment() {
        getModel().type.set(InstallmentPlanConfigType.FIXED_NUMBER);
        getModel().number.set(1);
    }

    /**
     * The reference picker is limited to the config's scope, the one product type resolved for the
     * current installment plan type, and the supported privilege ref types. It starts from the
     * current ref, and its result is kept only if it was not cancelled.
     */
    public void actionReference() {
        final Scope productScope = getModel().scope.get();
        final ProductType supportedProductType = ConstraintsOnProductReferenceForInstallmentTypeResolver.getProductType(getModel().installmentPlanType.get());
        final ProductReferenceController subController = new ProductReferenceController(getDialog().getShell(),
                productScope, Arrays.asList(supportedProductType),
                Actions.EDIT_INSTALLMENT_PLAN_CONFIG,
                ConstraintsOnProductReferenceForInstallmentTypeResolver.getSupportedProductPrivilegeRefType().stream().toArray(ProductPrivilegeRefType[]::new));
        subController.init(getModel().ref.get());
        subController.open();
        if (!subController.wasCancelled()) {
            getModel().ref.set(subController.getReference());
        }
    }

    /**
     * The available types for scopeKey are fetched through a blocking facade client. The current
     * selection survives only if a type with the same definition key is in the new list. That
     * matching instance from the list replaces it, and otherwise the selection becomes null.
     */
    void loadValidBookingProgramTypes(ScopeKey scopeKey) {
        final BookingProgramTypeFacade bookingProgramTypeFacade = FacadeClient.blocking(BookingProgramTypeFacade.class);
        final List<BookingProgramTypeDTO> availableBookingProgramTypes = bookingProgramTypeFacade.getAvailableBookingProgramTypes(scopeKey);

        final BookingProgramTypeDTO selectedBookingProgramType = availableBookingProgramTypes
                .stream()
                .filter(type -> type.getDefinitionKey().equals(getModel().selectedBookingProgramType.mapToNullable(BookingProgramTypeDTO::getDefinitionKey)))
                .findFirst()
                .orElse(null);

        getModel().validBookingProgramTypes.set(availableBookingProgramTypes);
        getModel().selectedBookingProgramType.set(selectedBookingProgramType);
    }
}
