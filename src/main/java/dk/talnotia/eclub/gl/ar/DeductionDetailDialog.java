/*
 * Shows one deduction as a two-column tree of dates and their deduction lines, a group with
 * details of the last advance notice, and buttons to send or delete notices and mark a valid
 * agreement change. Every widget reads from DeductionDetailModel through the binders, and every
 * button delegates its work to DeductionDetailController. The conditions declared as fields decide
 * what is visible or enabled, and they are re-evaluated as model fields change. The base class
 * must build widgets through fillMainComposite2 before bindConditions and bindModel run, because
 * both dereference the widget fields created there.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.DorvirenBaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.CurrencyAmountToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.LongToDateTimeConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.membership.sale.PaymentAgreementLabelProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeductionDetailDialog extends DorvirenBaseDialogView<DeductionDetailModel, DeductionDetailController> {
    private final static Logger log = LoggerFactory.getLogger(DeductionDetailDialog.class);
    /**
     * Closes the dialog through the controller; it is the only action placed in the base button
     * bar.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().ok();
		}
	};

	/**
	 * Relayout is needed after the controller call because deleting notices can change which
	 * notice labels and group are visible, and hidden controls otherwise leave gaps.
	 */
	private final ClubLeadAction actionDelete = new ClubLeadAction(getCustomText("deletePendingNotices")) {
        @Override
        public void run() {
            getController().deletePendingAdvanceNotices();
            layout(true, true);
        }
    };

    /**
     * Sets the model flag before calling the controller so the controller reads the new value; the
     * flag also flips the bound visibility so the No button replaces this one.
     */
    private final ClubLeadAction actionSetValidAgreementChangeYes = new ClubLeadAction(getCustomText("actionSetValidAgreementChangeYes"), null) {
        @Override
        public void run() {
            getModel().validAgreementChange.set(true);
            getController().setValidAgreementChange();
        }
        
        // Hidden for users without the edit-valid-agreement-change right, on top of the visibility
        // conditions bound in bindConditions.
        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condHasEditValidAgreementChangeAction);
        }
    };

    /**
     * Mirror of the Yes action: it stores false, then lets the controller persist it.
     */
    private final ClubLeadAction actionSetValidAgreementChangeNo = new ClubLeadAction(getCustomText("actionSetValidAgreementChangeNo")) {
        @Override
        public void run() {
            getModel().validAgreementChange.set(false);
            getController().setValidAgreementChange();
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condHasEditValidAgreementChangeAction);
        }
    };

    /**
     * Evaluated on each check, not cached: it reads the enabled advance notice sources configured
     * for the customer's center and passes only if the manual source is listed. It needs
     * customerKey to be set before the first evaluation.
     */
    private final ICondition condManualNoticeEnabled = new SimpleCondition(getCustomText("condManualNoticeDisabled")) {
        
        @Override
        protected boolean isValid() {
            // if not manual advance notices... Skip send notice action            
            AdvanceNoticeSourceType[] sourceTypes = DataCache.getSystemPropertyValue(SystemPropertyKey.ADVANCED_NOTICE_ENABLED_SOURCES, ScopeProvider.getGlobal().getCenter(getModel().customerKey.get().getCenter()));
            return Arrays.asList(sourceTypes).contains(AdvanceNoticeSourceType.MANUAL);
        }
    };

    /**
     * Controls visibility of the send and delete buttons, so neither shows until an agreement is
     * selected in the combo.
     */
    private final ICondition condHasActiveAgreement = new FieldNotNullCondition(getModel().selectedPaymentAgreement, "condMissingActiveAgreement");
    /**
     * Passes only for a selected agreement whose payment cycle config exists and has type
     * RELATIVE; each step is checked before it is dereferenced, so a missing agreement or config
     * simply fails.
     */
    private final ICondition condIsRelativePaymentCycle = new SimpleCondition(getCustomText("condIsRelativePaymentCycle")) {
        @Override
        protected boolean isValid() {
            return getModel().selectedPaymentAgreement.isPresent() && getModel().selectedPaymentAgreement.get().getPaymentCycleConfig() != null && getModel().selectedPaymentAgreement.get().getPaymentCycleConfig().getType() == PaymentCycleType.RELATIVE;
        }
    };
    /**
     * The center is read once, when the dialog is constructed, so later changes to centerKey do
     * not affect this security check; the model must already hold a center key at that point.
     */
    private final ICondition condHasEditValidAgreementChangeAction = new ActionSecurityCondition(Actions.EDIT_VALID_AGREEMENT_CHANGE, getModel().centerKey.get());
    /**
     * Each of this condition and the next is true for one stored value of validAgreementChange, so
     * at most one of the Yes and No buttons is visible.
     */
    private final ICondition condIsValidAgreementChangeNo = new FieldEqualsCondition(getModel().validAgreementChange, "", false);
    private final ICondition condIsValidAgreementChangeYes = new FieldEqualsCondition(getModel().validAgreementChange, "", true);
    private final ICondition condHasPendingAdvanceNotices = new FieldEqualsCondition(getModel().hasPendingAdvanceNotices, getCustomText("condHasNotPendingAdvanceNotices"), true);
    /**
     * These FieldNotNullCondition instances hide a notice label and its title while the bound
     * model value is null, so notices without a date or amount show no empty rows.
     */
    private final ICondition condNextDeductionDateNotNull = new FieldNotNullCondition(getModel().noticeNextDeductionDate, "");
    private final ICondition condNormalDeductionAmountNull = new FieldNotNullCondition(getModel().noticeNormalDeductionAmount, "");
    private final ICondition condNextDeductionAmount = new FieldNotNullCondition(getModel().noticeNextDeductionAmount, "");
    /**
     * A null notice status is taken to mean there is no last advance notice, and the whole notice
     * group is hidden.
     */
    private final ICondition condLastAdvanceNoticeNotNull = new FieldNotNullCondition(getModel().noticeStatus, "");
    

    /**
     * Offers the valid-agreement-change buttons only for recently created agreements.
     */
    private final ICondition condValidAgreementChangeVisible = new BaseFieldCondition<PaymentAgreementDTO>(getModel().selectedPaymentAgreement, "condValidAgreementChangeVisible") {
        @Override
        protected boolean isValid(PaymentAgreementDTO paymentAgreement) {
            if (paymentAgreement == null)
                return false;
            
            SimpleDate creationDate = paymentAgreement.getCreationDateTime().getDate();
            SimpleDate oneMonthAgo = SimpleDate.getToday(getModel().customerKey.get().getCenter()).getPrevious(TimeUnit.MONTH);

            // Strictly after: an agreement created exactly on the date one month before today, in
            // the customer's center, no longer qualifies.
            return creationDate.after(oneMonthAgo);
        }
    };

    /**
     * The send action is enabled only when manual advance notices are configured; its visibility
     * is bound separately to having a selected agreement.
     */
    private final ClubLeadAction actionSend = new ClubLeadAction(getCustomText("_eClub_SEND_ADVANCE_NOTICE")) {
        @Override
        public void run() {
            getController().sendNotice();
            layout(true, true);
        }
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condManualNoticeEnabled);
        }
    };

    /**
     * Input is the whole DeductionFullDTO; DeductionDetailContentProvider turns it into SimpleDate
     * rows with DeductionLineDTO children, which the label providers below expect.
     */
    private TreeViewer treeViewer;
    private ClubLeadLabel lbNoticeStatus;
    private ClubLeadLabel lbNoticeEntryTime;
    private ClubLeadLabel lbNoticeNextDeductionDate;
    private ClubLeadLabel lbNoticeNextDeductionAmount;
    private ClubLeadLabel lbNoticeNormalDeductionAmount;

    private ClubLeadLabel lbNoticeNextDeductionDateTitle;
    private ClubLeadLabel lbNoticeNextDeductionAmountTitle;
    private ClubLeadLabel lbNoticeNormalDeductionAmountTitle;

    private Group grLastAdvanceNotice;
    private ClubLeadButton btSendNotice;
    private ClubLeadButton buttonDelete;
    private ClubLeadButton buttonIsValidAgreementChangeYes;
    private ClubLeadButton buttonIsValidAgreementChangeNo;
    private ComboViewer cvAgreement;

    private Label lbSelectPaymentAgreement;

    /**
     * The base class receives the controller and creates the model, which the field initializers
     * above already use through getModel().
     */
    public DeductionDetailDialog(Shell parent, DeductionDetailController controller) {
        super(parent, controller, AppStyle.FULL);
    }

    /**
     * Builds the agreement selector, the deduction tree and then the notice section, in this
     * order, so they stack top to bottom in the single-column main layout.
     */
    @Override
    protected void fillMainComposite2(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1)
                .margins(10, 15).create());
        Composite composite = new Composite(mainComposite, SWT.NONE);
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2)
                .margins(0, 15).create());
        lbSelectPaymentAgreement = new Label(composite, SWT.NONE);
        lbSelectPaymentAgreement.setText(getCustomText("lbSelectPaymentAgreement"));
        cvAgreement = ComponentFactory.getCombo(composite);
        cvAgreement.setLabelProvider(new PaymentAgreementLabelProvider());
        
        treeViewer = ComponentFactory.getTree(mainComposite);
        treeViewer.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(500, 200).grab(true, true).create());
        treeViewer.setContentProvider(new DeductionDetailContentProvider());
        TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(treeViewer.getTree());
        
        // Description:
        TreeViewerColumn column = new TreeViewerColumn(treeViewer, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_DESCRIPTION"));
        // Date rows are drawn in dark grey to set them apart from their lines; any other element
        // type gets the default colour and no text.
        column.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public Color getForeground(Object element) {
                if (element instanceof SimpleDate) {
                    return ColorMap.getInstance().getSystemColor(SWT.COLOR_DARK_GRAY);
                }
                return null;
            }
            
            @Override
            public String getText(Object element) {
                if (element instanceof SimpleDate) {
                    return DateFormatTools.format((SimpleDate) element, getModel().centerKey.get());
                } else if (element instanceof DeductionLineDTO) {
                    return ((DeductionLineDTO) element).getDescription();
                }
                return null;
            }
        });

        // The weights 3 and 1 let the description column take the larger share of the tree width
        // when the adapter resizes columns.
        resizeAdapter.addColumnData(new ColumnWeightData(3));

        // Amount:
        column = new TreeViewerColumn(treeViewer, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_AMOUNT"));
        column.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public Color getForeground(Object element) {
                if (element instanceof SimpleDate) {
                    return ColorMap.getInstance().getSystemColor(SWT.COLOR_DARK_GRAY);
                }
                return null;
            }
            
            @Override
            public String getText(Object element) {
                // A date row shows the total the DeductionFullDTO reports for that date, rounded
                // by Prices.round and followed by the currency symbol of the center's country.
                if (element instanceof SimpleDate) {
                    SimpleDate deductionDate = (SimpleDate) element;
                    BigDecimal deductionAmount = Prices.round(getModel().deductionFull.get().getDeductionAmountByDate(deductionDate));
                    return deductionAmount + " " + CurrencyTools.getCurrencySymbol(ScopeProvider.getGlobal().getCenter(getModel().centerKey.get()).getCountryInfo().getId());
                } else if (element instanceof DeductionLineDTO) {
                    BigDecimal deductionAmount = Prices.round(((DeductionLineDTO) element).getAmount());
                    return deductionAmount + " " + CurrencyTools.getCurrencySymbol(ScopeProvider.getGlobal().getCenter(getModel().centerKey.get()).getCountryInfo().getId());
                }
                return null;
            }
        });

        resizeAdapter.addColumnData(new ColumnWeightData(1));

        // The adapter listens on the main composite, so columns are recomputed whenever the dialog
        // is resized.
        mainComposite.addControlListener(resizeAdapter);

        // Last Advance Notice
        fillLastAdvanceNotice(mainComposite);
    }

    /**
     * Creates the notice group with four columns, so each row holds two title and value pairs, and
     * then the row of action buttons under it.
     */
    private void fillLastAdvanceNotice(Composite mainComposite) {
        grLastAdvanceNotice = new Group(mainComposite, SWT.NONE);
                
        grLastAdvanceNotice.setText(getCustomText("lbLastAdvanceNotice"));
        Layouts.applyGridLayout(grLastAdvanceNotice).numColumns(4).horizontalSpacing(25);
        Layouts.applyGridData(grLastAdvanceNotice).fillDefaults();
        
        new ClubLeadLabel(grLastAdvanceNotice, getCustomText("lbNoticeStatus"));
        lbNoticeStatus = new ClubLeadLabel(grLastAdvanceNotice);
        
        new ClubLeadLabel(grLastAdvanceNotice, getCustomText("lbNoticeEntryTime"));
        lbNoticeEntryTime = new ClubLeadLabel(grLastAdvanceNotice);
        
        // The title labels are kept in fields, unlike the first two, because bindConditions hides
        // them together with their values.
        lbNoticeNextDeductionDateTitle = new ClubLeadLabel(grLastAdvanceNotice, getCustomText("lbNoticeNextDeductionDate"));
        lbNoticeNextDeductionDate = new ClubLeadLabel(grLastAdvanceNotice);
        
        lbNoticeNextDeductionAmountTitle = new ClubLeadLabel(grLastAdvanceNotice, getCustomText("lbNoticeNextDeductionAmount"));
        lbNoticeNextDeductionAmount = new ClubLeadLabel(grLastAdvanceNotice);
        
        lbNoticeNormalDeductionAmountTitle = new ClubLeadLabel(grLastAdvanceNotice, getCustomText("lbNoticeNormalDeductionAmount"));
        lbNoticeNormalDeductionAmount = new ClubLeadLabel(grLastAdvanceNotice);
        
        Composite compButton = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridLayout(compButton).numColumns(3);
        
        btSendNotice = new ClubLeadButton(compButton, actionSend);
        buttonDelete = new ClubLeadButton(compButton, actionDelete);        
        buttonIsValidAgreementChangeNo = new ClubLeadButton(compButton, actionSetValidAgreementChangeNo);
        buttonIsValidAgreementChangeYes = new ClubLeadButton(compButton, actionSetValidAgreementChangeYes);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // The close button is right-aligned and highlighted as the default-looking action.
        ClubLeadButton button = buttonComposite.addRight(actionOk, 524288);
        button.getDorvirenButton().setHighlighted(true);
    }

    /**
     * Runs after the widgets exist; every control array below refers to fields set in
     * fillMainComposite2 and fillLastAdvanceNotice.
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindVisibility(condNextDeductionDateNotNull, new Control[] {lbNoticeNextDeductionDate.getControl(), lbNoticeNextDeductionDateTitle.getControl()});
        binder.bindVisibility(condNormalDeductionAmountNull, new Control[] {lbNoticeNormalDeductionAmount.getControl(), lbNoticeNormalDeductionAmountTitle.getControl()});
        binder.bindVisibility(condNextDeductionAmount, new Control[] {lbNoticeNextDeductionAmount.getControl(), lbNoticeNextDeductionAmountTitle.getControl()});
        binder.bindVisibility(grLastAdvanceNotice, new ICondition[] {condLastAdvanceNoticeNotNull});
        binder.bindVisibility(condHasActiveAgreement, new Control[] {btSendNotice.getControl(), buttonDelete.getControl()});
        // The delete button stays visible with an agreement selected but is disabled, with the
        // condition text as tooltip, while no pending advance notices exist.
        binder.bindEnablementAndTooltip(condHasPendingAdvanceNotices, new Control[] {buttonDelete.getControl()});

        // Each valid-agreement-change button needs all three conditions: the opposite flag value,
        // a relative payment cycle and a recently created agreement.
        binder.bindVisibility(buttonIsValidAgreementChangeYes, this, new ICondition[]{condIsValidAgreementChangeNo, condIsRelativePaymentCycle, condValidAgreementChangeVisible});
        binder.bindVisibility(buttonIsValidAgreementChangeNo, this, new ICondition[]{condIsValidAgreementChangeYes, condIsRelativePaymentCycle, condValidAgreementChangeVisible});
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The selected combo entry feeds selectedPaymentAgreement, which drives the
        // agreement-based conditions declared at the top of the class.
        binder.bindInput(treeViewer, getModel().deductionFull);
        binder.bindLabel(lbNoticeStatus, getModel().noticeStatus);
        binder.bindLabel(lbNoticeEntryTime, getModel().noticeEntryTime, new LongToDateTimeConverter());
        binder.bindLabel(lbNoticeNextDeductionDate, getModel().noticeNextDeductionDate, new SimpleDateToStringConverter());
        binder.bindLabel(lbNoticeNormalDeductionAmount, getModel().noticeNormalDeductionAmount, new CurrencyAmountToStringConverter());
        binder.bindLabel(lbNoticeNextDeductionAmount, getModel().noticeNextDeductionAmount, new CurrencyAmountToStringConverter());
        binder.bindInputAndSingleSelection(cvAgreement, getModel().activePaymentAgreements, getModel().selectedPaymentAgreement);
        
    }
}
