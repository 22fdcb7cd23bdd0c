/*
 * A wizard page in the installment-plan flow where the user picks the first deduction date from a
 * one-column table of valid dates. The controller builds its inner view and decides when the page
 * appears: there must be more than one valid date, and the selected config must have no property
 * type or one that follows the payment agreement cycle. When the page is entered with no payment
 * agreement selected, it first opens a new-payment-agreement wizard and stores the created key.
 * The view binds the table's input to validDeductionDates and its single selection to
 * firstDeductionDate, and keeps Next disabled until a date is chosen.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.gl.payment.NewPaymentAgreementWizardController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanPropertyType;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.tables.TableTools;

import java.util.Collection;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class InstallmentPlanDatePageController extends BaseWizardPageController<BaseInstallmentPlanModel, BaseInstallmentPlanController> {
    
    /**
     * Created in the constructor and returned by getView().
     */
    private InstallmentPlanDatePageView view;

    protected InstallmentPlanDatePageController(BaseInstallmentPlanController parentController, Composite parent) {
        super(parentController);

        // Assigned before initController() runs, so the field is already set during controller
        // initialization.
        view = new InstallmentPlanDatePageView(parent, this);
        initController();
    }

    @Override
    protected boolean leavingPageForNext() {
        // If the model already holds a created payment agreement, Next passes at once and the base
        // class checks are skipped.
        if (getModel().createdPaymentAgreement.isPresent()) {
            return true;
        }
        return super.leavingPageForNext();
    }

    protected Collection<ICondition> getAppearConditions() {
        Collection<ICondition> conditions = Lists.newArrayList();
        // The page only appears when there is a real choice: with zero or one valid date this is
        // false and the page is skipped, e.g. a list of one date gives 1 > 1, which is false.
        conditions.add(Conditions.condition((BooleanSupplier) () -> getModel().validDeductionDates.get().size() > 1));
        conditions.add(Conditions.condition((BooleanSupplier) () -> {
            // With no config selected, the page stays hidden.
            if (getModel().selectedInstallmentPlanConfig.isNull()) {
                return false;
            }
            
            InstallmentPlanConfigDTO config = getModel().selectedInstallmentPlanConfig.get();
            // A config without a property type counts as following the agreement cycle; any other
            // present type hides the page.
            return !config.getPropertyType().isPresent()
                    || config.getPropertyType().get() == InstallmentPlanPropertyType.COLLECTION_FOLLOW_PAYMENT_AGREEMENT_CYCLE;
        }));
        return conditions;
    }

    @Override
    public InstallmentPlanDatePageView getView() {
        return view;
    }
    
    @Override
    protected boolean enteringPageFromPrevious() {
        // No payment agreement selected: let the user create one and only enter the page if one was created
        if (getModel().selectedPaymentAgreementKey.isNull()) {
            PersonDTO payer = FacadeClient.blocking(PersonFacade.class).getPerson(getModel().personKey.get());
            NewPaymentAgreementWizardController agreementController =
                    new NewPaymentAgreementWizardController(
                            view.getShell(), ViewMode.CREATE, payer, Optional.absent(), false);
            agreementController.open();
            // The created key is read after open() returns and copied into
            // selectedPaymentAgreementKey.
            if (agreementController.getCreatedPaymentAgreement().isPresent()) {
                getModel().selectedPaymentAgreementKey.set(agreementController.getCreatedPaymentAgreement().get());
            }
            // If the user created no agreement, this returns false, the page is not entered, and
            // selectedPaymentAgreementKey stays null.
            return agreementController.getCreatedPaymentAgreement().isPresent();
        } else {
            // An agreement is already selected, so entry follows the base class rules.
            return super.enteringPageFromPrevious();
        }
    }

    /**
     * A non-static inner class, so it is only created through a controller instance, as the
     * constructor does.
     */
    public class InstallmentPlanDatePageView extends BaseWizardPageView<BaseInstallmentPlanModel, InstallmentPlanDatePageController> {
        
        /**
         * Built in create(); bindModel() uses it, so it must exist before binding.
         */
        TableComposite<SimpleDate> availableDates;
        
        /**
         * Holds once firstDeductionDate has a non-null date; it gates Next.
         */
        private Condition condDateSelected = Conditions.condition(getModel().firstDeductionDate, Objects::nonNull);

        protected InstallmentPlanDatePageView(Composite parent, InstallmentPlanDatePageController controller) {
            super(parent, controller);
        }
        
        protected void create() {
            Composite composite = new Composite(this, SWT.NONE);
            composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
            
            // Columns
            SimpleColumnContentProvider<SimpleDate, String> dateContentProvider = new SimpleColumnContentProvider<SimpleDate, String>(String.class) {
                @Override public String getContent(SimpleDate element) {
                    return DateTools.dateToString(element);
                }
            };

            availableDates = new TableComposite<>(composite);
            // The height fits five visible rows, scaled for the display.
            int heightHint = ScalingTools
                    .scalePixel(TableTools.calculateTableHeightFromVisibleRows(availableDates.getTableViewer(), 5));
            TableViewerColumnFactory.addColumn(availableDates.getTableViewer(), getGeneralText("_eClub_DEDUCTION_DATE"), dateContentProvider);
            // A scaled 120-pixel width hint, grabbing the extra horizontal space and filling its
            // cell.
            Layouts.applyGridData(availableDates).grabExcessHorizontalSpace().widthHint(ScalingTools.scalePixel(120)).heightHint(heightHint).fill();
        }
        
        @Override
        @SuppressWarnings("unchecked")
        protected Collection<ICondition> getNextConditions() {
            // Next stays blocked with the "selectDeductionDate" message until a row is selected.
            return Lists.newArrayList(condDateSelected.withMessage(getCustomText("selectDeductionDate")));
        }
        
        @Override
        protected void bindModel(ModelBinder binder) {
            super.bindModel(binder);
            
            // The table lists validDeductionDates, and selecting a row writes that date into
            // firstDeductionDate.
            binder.bindInputAndSingleSelection(availableDates.getTableViewer(), 
                    getModel().validDeductionDates, 
                    getModel().firstDeductionDate);
        }
        
    }

}
