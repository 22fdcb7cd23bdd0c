/*
 * A wizard page where the user either picks an installment plan configuration or chooses to pay
 * now. The view builds, inside a vertical scroller, a "pay now" button and one toggle button per
 * available config. The toggle group is bound to selectedInstallmentPlanConfig, so pressing a
 * toggle selects that config. Pay now clears the selection and closes the parent controller, and
 * it is shown only when every plan type of the product is on a fixed list. Each plan toggle
 * carries a license condition and an overdue-debt condition, and Next requires a selected config.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.MessageProvider;
import com.dorviren.clublead.client.booking.camp.InstallmentPlanCampSelectionDialog;
import com.dorviren.clublead.client.gl.payment.InstallmentPlanTarget;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;

public class InstallmentPlanPageController extends BaseWizardPageController<BaseInstallmentPlanModel, BaseInstallmentPlanController> {

    /**
     * Created in the constructor before initController() and returned by getView().
     */
    private final InstallmentPlanPageView view;

    protected InstallmentPlanPageController(BaseInstallmentPlanController parentController, Composite parent) {
        super(parentController);

        view = new InstallmentPlanPageView(parent, this);
        initController();
    }

    @Override
    public InstallmentPlanPageView getView() {
        return view;
    }

    /**
     * A static nested class, so it reaches the model and controller only through its base class
     * accessors.
     */
    public static class InstallmentPlanPageView extends BaseWizardPageView<BaseInstallmentPlanModel, InstallmentPlanPageController> {

        /**
         * Checks the installment-plan license for the center of the model's person.
         */
        private final ICondition condLicenseInstallmentPlansEnabled =
                new LicenseCondition(getModel().personKey.get().getCenterKey(), LicenseType.INSTALLMENT_PLANS);

        /**
         * If the supplied product type does not match this predicate, it will not be available
         * for "pay now".
         */
        private final Predicate<InstallmentPlanTarget> isInstallmentPlanEnabledForPayNow = ipt ->
                ipt != null &&
                Arrays.asList(new InstallmentPlanType[] {
                        InstallmentPlanType.CLIPCARD,
                        InstallmentPlanType.SUBSCRIPTION,
                        InstallmentPlanType.CASH_SUBSCRIPTION,
                        InstallmentPlanType.GOODS,
                        InstallmentPlanType.SERVICE,
                        InstallmentPlanType.BOOKING
                }).containsAll(ipt.getPlanTypes());

        /**
         * Evaluated against the model's product and used only as the pay-now button's visibility
         * condition.
         */
        private final ICondition condIsTypeAvailableForPayNow = Conditions.condition(getModel().product, isInstallmentPlanEnabledForPayNow)
                .withMessage(getCustomText("condClipcardOrSubscription"));

        private final Condition condInstallmentPlanSelected =
                Conditions.condition(getModel().selectedInstallmentPlanConfig, Objects::nonNull)
                        .withMessage(getCustomText("condInstallmentPlanSelected"));

        /**
         * Built lazily when the message is needed, and it shows the limit as a positive number: a
         * maxOverdueAmount of -500 shows as 500.
         */
        private MessageProvider overdueAccountAmountMessageProvider = () ->
                getGeneralText("condAccountIsNegative", getModel().maxOverdueAmount.get().abs());

        private final ICondition condHasNoOverdueDebt = new SimpleCondition(overdueAccountAmountMessageProvider, null) {
            protected boolean isValid() {
                // With no limit set, the condition holds. Otherwise the overdue amount must not
                // fall below the limit: with a limit of -500, an overdue amount of -300 passes and
                // -600 fails.
                BigDecimal maxOverdueAmount = getModel().maxOverdueAmount.or(null);
                if (maxOverdueAmount != null) {
                    return getModel().overdueAmount.get().compareTo(maxOverdueAmount) >= 0;
                }
                return true;
            }

        };

        /**
         * Created in create() and bound in bindModel(), which both depend on it.
         */
        private ToggleGroup toggleGroup;

        protected InstallmentPlanPageView(Composite parent, InstallmentPlanPageController controller) {
            super(parent, controller);
        }

        protected void create() {
            // Vertical scrolling only; INHERIT_FORCE makes children take the scroller's default
            // background.
            ScrolledComposite scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL, true);
            scroller.setLayoutData(UITools.getFormData());
            scroller.setBackgroundMode(SWT.INHERIT_FORCE);
            scroller.setBackground(Colors.defaultBackground());
            Composite composite = new Composite(scroller, SWT.NONE);
            composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

            // Must exist before createInstallments(), which adds each plan button to it.
            toggleGroup = new ToggleGroup(true, false);

            createInstallments(composite);

            // The content is set after all children are built.
            scroller.setContent(composite);
        }

        @Override
        protected Collection<ICondition> getNextConditions() {
            return Lists.newArrayList(condInstallmentPlanSelected);
        }

        void createInstallments(Composite mainComposite) {

            // plans not loaded yet
            if (getModel().availableInstallmentPlanConfigs.get() == null) {
                return;
            }

            // installment plan buttons
            Composite cmInstallmentPlanButtons = new Composite(mainComposite, SWT.NONE);
            cmInstallmentPlanButtons.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

            ClubLeadButton btPayNow = new ClubLeadButton(cmInstallmentPlanButtons,
                    new ClubLeadAction((getGeneralText("_eClub_PAY_NOW")).toUpperCase()) {

                        @Override
                        public void run() {
                            // Pay now leaves no plan config selected in the model, then closes the
                            // whole parent controller instead of moving to the next page.
                            getModel().selectedInstallmentPlanConfig.set(null);
                            getController().getParentController().close();
                        }

                        @Override
                        public Collection<ICondition> getVisibilityConditions() {
                            return Arrays.asList(condIsTypeAvailableForPayNow);
                        }
                    }, SWT.NO_FOCUS);
            btPayNow.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).create());
            // The automation ID is attached through a supplier of the button.
            TestAutomationIDs.setAutomationID(() -> btPayNow, "SelectInstallmentPlanPayNowButton");

            List<InstallmentPlanConfigDTO> availableInstallmentPlanConfigs = getModel().availableInstallmentPlanConfigs.get();

            // An empty list leaves only the pay-now button.
            for (InstallmentPlanConfigDTO installmentPlanConfig : availableInstallmentPlanConfigs) {
                ClubLeadButton bt = new ClubLeadButton(cmInstallmentPlanButtons,
                        InstallmentPlanCampSelectionDialog.getInstallmentPlanButtonLabel(installmentPlanConfig),
                        SWT.NO_FOCUS | SWT.TOGGLE);
                bt.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).create());
                // Each plan button needs the license and must pass the overdue-debt limit.
                bt.addCondition(condLicenseInstallmentPlansEnabled);
                bt.addCondition(condHasNoOverdueDebt);

                // Pairs the button with its config, so the binding below can map the pressed
                // toggle to the model value.
                toggleGroup.add(bt, installmentPlanConfig);
            }
        }

        @Override
        protected void bindModel(ModelBinder binder) {
            super.bindModel(binder);

            // The pressed toggle's config becomes selectedInstallmentPlanConfig, the field that
            // condInstallmentPlanSelected checks.
            binder.bindToggle(toggleGroup, getModel().selectedInstallmentPlanConfig);

        }
    }
}
