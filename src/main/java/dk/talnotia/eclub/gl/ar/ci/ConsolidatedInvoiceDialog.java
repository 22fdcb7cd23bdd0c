/*
 * Builds the dialog for one payment request or consolidated invoice held in the model. Across the
 * top it shows customer, request, VAT, rejection and summary panels; below them are a details tree
 * and a summary tree on two tabs. The fill methods read model values once, while the widgets are
 * built. bindModel then gives both trees the model's invoiceDO as input and writes the details
 * selection back to the model. Buttons are ClubLeadActions whose visibility and enablement come
 * from the ICondition fields below, and model listeners expand trees, toggle special lines and
 * switch the wording between invoice and payment request.
 */
package dk.talnotia.eclub.gl.ar.ci;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.ci.wrapper.ConsolidatedInvoiceDetailsTreeWrapper;
import dk.talnotia.eclub.gl.ar.ci.wrapper.ConsolidatedInvoiceSummaryTreeWrapper;
import dk.talnotia.eclub.gl.ar.ci.wrapper.ConsolidatedInvoiceWrapperFactory;
import dk.talnotia.eclub.gl.payment.PaidState;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceSummaryType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceVATDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SummaryLineDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Designer/dialog for invoice.
 * <p>
 * Affected by the following features:<br>
 * ENABLE_NEW_TRANSACTIONS_LOOKUP
 */
public final class ConsolidatedInvoiceDialog extends BaseDialogView<ConsolidatedInvoiceModel, ConsolidatedInvoiceController> {

    private static final Logger log = LoggerFactory.getLogger(ConsolidatedInvoiceDialog.class);

    /**
     * Appended to every caption label so each caption reads like "Name: " in front of its value
     * cell.
     */
    private static final String COLON = ": ";

    /**
     * Kept as a field because the isConsolidated listener relabels this group after it is built.
     */
    private Group invoiceGroup;
    /**
     * Kept so bindConditions can hide this caption together with its value when no issued date
     * exists.
     */
    private ClubLeadLabel issuedDateLabel;
    /**
     * Visibility guard shared by most request-level actions; it passes only while the bound
     * payment request specification is not cancelled.
     */
    private final ICondition condIsNotCancelled = new FieldCondition<SimplePaymentRequestSpecificationDTO>(getModel().paymentRequestSpecification, "") {
        @Override
        protected boolean isValid(final SimplePaymentRequestSpecificationDTO value) {
            return !value.isCancelled();
        }
    };
    /**
     * Passes only when the model's issuedDate is non-null; bindConditions uses it to show or hide
     * the issued date row as a pair.
     */
    private final ICondition condIssuedDateAvailable = new FieldNotNullCondition(getModel().issuedDate, "");
    /**
     * True while special lines are hidden (flag false), so it makes the show-all action visible in
     * exactly that state.
     */
    private final ICondition condShowAllEnabled = new FieldEqualsCondition<Boolean>(getModel().tableShowSpecialLines, "", false);
    /**
     * Mirror of the previous condition: true while special lines are shown, which is when hide-all
     * should appear.
     */
    private final ICondition condHideAllEnabled = new FieldEqualsCondition<Boolean>(getModel().tableShowSpecialLines, "", true);
    /**
     * True while the trees are collapsed (flag false); it drives the visibility of actionExpand,
     * so the expand button only appears when there is something to expand.
     */
    private final ICondition condTableTreeExpandedPosition = new FieldEqualsCondition<Boolean>(getModel().tableTreeExpandedPosition, "", false);
    /**
     * True while the trees are expanded, making actionCollapse the only one of the pair visible in
     * that state.
     */
    private final ICondition condTableTreeCollapsedPosition = new FieldEqualsCondition<Boolean>(getModel().tableTreeExpandedPosition, "", true);
    private final ICondition condIsDorviren = new DorvirenSecurityCondition();
    /**
     * Security check for the IMPORT_AND_EXPORT_DELIVERY action, evaluated in a single scope: the
     * center that the global ScopeProvider resolves from the request's payment request key.
     */
    private final FieldSecurityCondition<SimplePaymentRequestSpecificationDTO> condHasDeliveryAction = new FieldSecurityCondition<SimplePaymentRequestSpecificationDTO>(
            getModel().paymentRequestSpecification, Actions.IMPORT_AND_EXPORT_DELIVERY, (value) -> Collections.singleton(ScopeProvider.getGlobal()
                    .getCenter(value.getPaymentRequestKey())));
    /**
     * Reports the "no row selected" text when the details tree has no selection; the selection
     * reaches the model through bindSingleSelection in bindModel.
     */
    private final ICondition condIsLineSelected = new FieldCondition<ConsolidatedInvoiceDetailsTreeWrapper>(getModel().selected, getText("txNoRowSelected")) {
        @Override
        protected boolean isValid(final ConsolidatedInvoiceDetailsTreeWrapper value) {
            return Objects.nonNull(value);
        }
    };
    /**
     * Stricter than condIsLineSelected: the selected row must also carry an invoice key, because
     * group rows and some lines have nothing to open.
     */
    private final ICondition condCanOpenSelected = new FieldCondition<ConsolidatedInvoiceDetailsTreeWrapper>(getModel().selected, getText("txNoRowSelected")) {
        @Override
        protected boolean isValid(final ConsolidatedInvoiceDetailsTreeWrapper value) {
            return Objects.nonNull(value) && value.getInvoiceKey().isPresent();
        }
    };
    /**
     * Enablement guard for sending: the payment agreement's clearing house configuration must
     * support the API delivery type.
     */
    private final ICondition condSupportsApiDelivery = new FieldCondition<PaymentAgreementDTO>(getModel().paymentAgreement,
                                                                                               getCustomText("condSupportsApiDelivery")) {
        @Override
        protected boolean isValid(final PaymentAgreementDTO agreementDTO) {
            return agreementDTO.getClearingHouseConfiguration().isSupported(PaymentRequestDeliveryType.API);
        }
    };
    /**
     * Enablement guard for sending: the agreement's state must allow new requests to be sent.
     */
    private final ICondition condValidForSendingRequests = new FieldCondition<PaymentAgreementDTO>(getModel().paymentAgreement,
                                                                                                   getCustomText("condValidForSendingRequests")) {
        @Override
        protected boolean isValid(final PaymentAgreementDTO agreementDTO) {
            return agreementDTO.getState().isValidForSendingRequests();
        }
    };
    /**
     * Enablement guard for sending: only a request still in the new state may be sent, so a
     * request that has already gone out cannot be sent again from here.
     */
    private final ICondition condPaymentRequestStateNew = new FieldCondition<SimplePaymentRequestSpecificationDTO>(getModel().paymentRequestSpecification,
                                                                                                                  getCustomText("condPaymentRequestStateNew")) {
        @Override
        protected boolean isValid(final SimplePaymentRequestSpecificationDTO specificationDTO) {
            return specificationDTO.getPaymentRequestState().isNew();
        }
    };
    /**
     * Reads the model directly rather than a single field, because it combines two properties of
     * the specification.
     */
    private final ICondition condIsRejected = new SimpleCondition("") {
        @Override
        protected boolean isValid() {
            final SimplePaymentRequestSpecificationDTO paymentRequestSpecification = getModel().paymentRequestSpecification.get();
            final BigDecimal rejectionFee = paymentRequestSpecification.getSpecificationRejectionFee();
            // Evaluates as (fee present and positive) or (reason code not blank). For example, a
            // null fee with a reason code set counts as rejected, and a zero fee with a blank code
            // does not.
            if (rejectionFee != null && rejectionFee.signum() > 0 || StringUtils.isNotBlank(paymentRequestSpecification.getRejectedReasonCode())) {
                return true;
            }
            return false;
        }
    };
    /**
     * Decides whether the summary tree is shown at all, using the same per-type summary map that
     * summaryContentProvider turns into rows.
     */
    private final ICondition condShowSummaryTabContent = new FieldCondition<InvoiceDO>(getModel().invoiceDO, "") {
        @Override
        protected boolean isValid(final InvoiceDO invoice) {
            if (invoice == null) {
                return false;
            }
            final Map<ConsolidatedInvoiceSummaryType, List<SummaryLineDO>> map = invoice.getConsolidatedInvoiceSummaryLinesByType();
            // One non-empty list is enough to show the tree. A null invoice, an empty map, or a
            // map whose lists are all empty hides it.
            for (final List<SummaryLineDO> list : map.values()) {
                if (!list.isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Holds the dialog title, which is set only by the isConsolidated listener; getTitle returns
     * whatever is stored here, and that is null until the listener has fired.
     */
    private final AtomicReference<String> title = new AtomicReference<String>();
    /**
     * Caption whose text the isConsolidated listener switches between the invoice number and the
     * specification reference wording.
     */
    private ClubLeadLabel invoiceNumberLabel;
    /**
     * Created empty; its text comes from the model's invoiceNumber through bindLabel in bindModel.
     */
    private ClubLeadLabel invoiceNumberValue;
    /**
     * Created empty and filled from the model's issuedDate by bindLabel; it is hidden together
     * with issuedDateLabel when that date is null.
     */
    private ClubLeadLabel issuedDateValue;

    /**
     * Restricted to Dorviren users. The dialog closes straight after the request is marked, so the
     * user never sees stale data.
     */
    private final ClubLeadAction actionMarkAsSent = new ClubLeadAction(getCustomText("markAsSent")) {
        @Override
        public void run() {
            // Passes only the payment request key to the controller; the controller does the
            // marking.
            getController().markPaymentRequestAsSent(getModel().paymentRequestSpecification.get().getPaymentRequestKey());
            getController().close();
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsDorviren, condIsNotCancelled);
        }
    };
    /**
     * Visible for any request that is not cancelled, but enabled only when all four enablement
     * conditions pass. The dialog closes after sending so it does not go on showing the request's
     * earlier state.
     */
    private final ClubLeadAction actionSendToClearingHouse = new ClubLeadAction(getCustomText("sendPaymentRequest")) {
        @Override
        public void run() {
            getController().sendPaymentRequest(getModel().paymentRequestSpecification.get().getPaymentRequestKey());
            getController().close();
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsNotCancelled);
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            return Arrays.asList(condHasDeliveryAction, condSupportsApiDelivery, condValidForSendingRequests, condPaymentRequestStateNew);
        }
    };
    /**
     * Print and reprint are both offered for every request that is not cancelled; the controller
     * decides what each one produces.
     */
    private final ClubLeadAction actionPrint = new ClubLeadAction(getGeneralText("_eClub_PRINT")) {
        @Override
        public void run() {
            getController().print();
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsNotCancelled);
        }
    };
    private final ClubLeadAction actionReprint = new ClubLeadAction(getGeneralText("_eClub_REPRINT")) {
        @Override
        public void run() {
            getController().reprint();
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsNotCancelled);
        }
    };
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };
    /**
     * Only sets the model flag; the tableTreeExpandedPosition listener in initListeners performs
     * the actual expansion of both trees.
     */
    private final ClubLeadAction actionExpand = new ClubLeadAction(getText("btExpand"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getModel().tableTreeExpandedPosition.set(true);
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condTableTreeExpandedPosition);
        }
    };
    /**
     * Only clears the model flag; the same listener collapses both trees in response.
     */
    private final ClubLeadAction actionCollapse = new ClubLeadAction(getText("btCollapse"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getModel().tableTreeExpandedPosition.set(false);
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condTableTreeCollapsedPosition);
        }
    };
    /**
     * Shared by this button and a double-click on the details tree. It is enabled only for a
     * selected row that has an invoice key.
     */
    private final ClubLeadAction actionOpenInvoice = new ClubLeadAction(getGeneralText("_eClub_OPEN"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().openInvoiceDialog();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condIsLineSelected, condCanOpenSelected);
        }
    };
    /**
     * Visible to Dorviren users only, and only while special lines are currently shown.
     */
    private final ClubLeadAction actionHideAll = new ClubLeadAction(getCustomText("actionHideAll"), ShockIconsImageDescriptor.GEAR_16) {
        // Clearing the flag makes the listener refresh the details tree, so row colours are worked
        // out again with special lines hidden.
        @Override
        public void run() {
            getModel().tableShowSpecialLines.set(false);
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsDorviren, condHideAllEnabled);
        }
    };
    /**
     * Visible to Dorviren users only, and only while special lines are currently hidden.
     */
    private final ClubLeadAction actionShowAll = new ClubLeadAction(getCustomText("actionShowAll"), ShockIconsImageDescriptor.GEAR_16) {
        // Setting the flag triggers the same refresh, with wrappers now coloured for the
        // show-special-lines state.
        @Override
        public void run() {
            getModel().tableShowSpecialLines.set(true);
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsDorviren, condShowAllEnabled);
        }
    };
    /**
     * Extraction is delegated to the controller; the action is hidden for cancelled requests.
     */
    private final ClubLeadAction actionExtractDetails = new ClubLeadAction(getCustomText("actionExtractDetails"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().extractDetails();
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsNotCancelled);
        }
    };

    /**
     * Raw, untranslated labels. These two actions are only added when the new-transactions-lookup
     * feature flag is set, and they pass true or false to pick the query the controller uses.
     */
    private final ClubLeadAction actionDumpTransactionsNew = new ClubLeadAction("NEWQUERY", ShockIconsImageDescriptor.DOWNLOAD_16) {
        @Override
        public void run() {
            getController().extractTransactionsTest(true);
        }
    };
    private final ClubLeadAction actionDumpTransactionsOld = new ClubLeadAction("OLDQUERY", ShockIconsImageDescriptor.DOWNLOAD_16) {
        @Override
        public void run() {
            getController().extractTransactionsTest(false);
        }
    };

    /**
     * Parent of both the top panels and the tab folder; fillTabComposites needs it again when it
     * rebuilds the tabs.
     */
    private Composite mainComposite;
    private DorvirenTabFolder tabFolder;
    private Group rejectionGroup;
    private TreeViewer treeInvoiceLines;
    private TreeViewer treeSummaryLines;

    /**
     * Turns the InvoiceDO input into rows: each line group becomes either a single line row or an
     * expandable group row, and the group's lines become its children.
     */
    private final IContentProvider detailsContentProvider = new ITreeContentProvider() {
        @Override
        public Object[] getElements(final Object inputElement) {
            // The bound invoiceDO can be null, so an empty array is returned instead of failing on
            // the cast below.
            if (inputElement == null) {
                return new Object[0];
            }
            final InvoiceDO invoiceDO = (InvoiceDO) inputElement;
            // Rows are built with the controller's current scope, which the wrapper factory
            // receives together with each line.
            final Scope scope = getController().getCurrentScope();
            final List<ConsolidatedInvoiceDetailsTreeWrapper> wrappers = Lists.newArrayList();
            for (final ConsolidatedInvoiceLineGroupDO group : invoiceDO.getConsolidatedInvoiceLineGroups()) {
                // A TRANSACTION group is always shown as one row built from its first line, so it
                // is never expandable from here.
                if (group.getGroupType() == ConsolidatedInvoiceLineGroupType.TRANSACTION) {
                    wrappers.add(ConsolidatedInvoiceWrapperFactory.createDetailsLine(group.getLines().get(0), group, scope));
                } else if (group.getGroupType() == ConsolidatedInvoiceLineGroupType.PRODUCT) {
                    wrappers.add(ConsolidatedInvoiceWrapperFactory.createDetailsGroup(group));
                } else if (group.getGroupType() == ConsolidatedInvoiceLineGroupType.MEMBER) {
                    wrappers.add(ConsolidatedInvoiceWrapperFactory.createDetailsGroup(group));
                } else if (group.getLines().size() == 1) {
                    wrappers.add(ConsolidatedInvoiceWrapperFactory.createDetailsLine(group.getLines().get(0), group, scope));
                } else {
                    wrappers.add(ConsolidatedInvoiceWrapperFactory.createDetailsGroup(group));
                }
            }
            // Sorting is left to the wrapper factory, so top-level rows and child rows follow the
            // same ascending order.
            ConsolidatedInvoiceWrapperFactory.sortDetailsAscending(wrappers);
            return wrappers.toArray(new ConsolidatedInvoiceDetailsTreeWrapper[wrappers.size()]);
        }

        @Override
        public void dispose() {
            // Nothing to dispose
        }

        @Override
        public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
            // Ignore
        }

        @Override
        public Object[] getChildren(final Object parentElement) {
            // Children are rebuilt from the wrapper's product line group on each call, with that
            // group passed as context to every child line.
            if (parentElement instanceof ConsolidatedInvoiceDetailsTreeWrapper) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) parentElement;
                final Scope scope = getController().getCurrentScope();
                final List<ConsolidatedInvoiceDetailsTreeWrapper> wrappers = Lists.newArrayList();
                final List<ConsolidatedInvoiceLineDO> children = wrapper.getProductLineGroup().get().getLines();
                for (final ConsolidatedInvoiceLineDO child : children) {
                    wrappers.add(ConsolidatedInvoiceWrapperFactory.createDetailsLine(child, wrapper.getProductLineGroup().get(), scope));
                }
                ConsolidatedInvoiceWrapperFactory.sortDetailsAscending(wrappers);
                return wrappers.toArray(new ConsolidatedInvoiceDetailsTreeWrapper[wrappers.size()]);
            }
            return new Object[0];
        }

        // Parent links come from the wrapper itself, which lets the viewer locate children during
        // expandAll and refresh.
        @Override
        public Object getParent(final Object element) {
            if (element instanceof ConsolidatedInvoiceDetailsTreeWrapper) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.getParent();
            }
            return null;
        }

        // Only wrappers can have children; the wrapper decides, so single-line rows report no
        // children.
        @Override
        public boolean hasChildren(final Object element) {
            if (element instanceof ConsolidatedInvoiceDetailsTreeWrapper) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.hasChildren();
            }
            return false;
        }
    };

    /**
     * Turns the invoice's summary lines, keyed by summary type, into one group row per type and
     * one child row per summary line.
     */
    private final IContentProvider summaryContentProvider = new ITreeContentProvider() {
        @Override
        public Object[] getElements(final Object inputElement) {
            if (inputElement == null) {
                return new Object[0];
            }
            final InvoiceDO invoiceDO = (InvoiceDO) inputElement;
            final Scope scope = getController().getCurrentScope();
            final List<ConsolidatedInvoiceSummaryTreeWrapper> wrappers = Lists.newArrayList();
            final Map<ConsolidatedInvoiceSummaryType, List<SummaryLineDO>> map = invoiceDO.getConsolidatedInvoiceSummaryLinesByType();
            for (final Map.Entry<ConsolidatedInvoiceSummaryType, List<SummaryLineDO>> entry : map.entrySet()) {
                // If a line group is empty, skip it - otherwise it is useless
                if (entry.getValue().isEmpty()) {
                    continue;
                }
                // Each non-empty type becomes a group row that holds its type, so getChildren can
                // look up its lines again later.
                wrappers.add(ConsolidatedInvoiceWrapperFactory.createSummaryGroup(scope, entry.getKey(), entry.getValue()));
            }
            ConsolidatedInvoiceWrapperFactory.sortSummaryAscending(wrappers);
            return wrappers.toArray(new ConsolidatedInvoiceSummaryTreeWrapper[wrappers.size()]);
        }

        @Override
        public void dispose() {
            // Nothing to dispose
        }

        @Override
        public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
            // Ignore
        }

        @Override
        public Object[] getChildren(final Object parentElement) {
            // Children are read from the model's current invoiceDO, not from the viewer input;
            // this matches only because bindModel binds both to the same model field.
            if (parentElement instanceof ConsolidatedInvoiceSummaryTreeWrapper) {
                final ConsolidatedInvoiceSummaryTreeWrapper wrapper = (ConsolidatedInvoiceSummaryTreeWrapper) parentElement;
                final InvoiceDO invoice = getModel().invoiceDO.get();
                final List<ConsolidatedInvoiceSummaryTreeWrapper> wrappers = Lists.newArrayList();
                final Map<ConsolidatedInvoiceSummaryType, List<SummaryLineDO>> map = invoice.getConsolidatedInvoiceSummaryLinesByType();
                // Uses the type stored in the group wrapper as the map key, so each group lists
                // exactly the summary lines of its own type.
                for (final SummaryLineDO line : map.get(wrapper.getType())) {
                    wrappers.add(ConsolidatedInvoiceWrapperFactory.createSummaryLine(line, wrapper));
                }
                // Children are sorted with the same ascending rule as the top-level groups.
                ConsolidatedInvoiceWrapperFactory.sortSummaryAscending(wrappers);
                return wrappers.toArray(new ConsolidatedInvoiceSummaryTreeWrapper[wrappers.size()]);
            }
            return new Object[0];
        }

        @Override
        public Object getParent(final Object element) {
            if (element instanceof ConsolidatedInvoiceSummaryTreeWrapper) {
                final ConsolidatedInvoiceSummaryTreeWrapper wrapper = (ConsolidatedInvoiceSummaryTreeWrapper) element;
                return wrapper.getParent();
            }
            return null;
        }

        @Override
        public boolean hasChildren(final Object element) {
            if (element instanceof ConsolidatedInvoiceSummaryTreeWrapper) {
                final ConsolidatedInvoiceSummaryTreeWrapper wrapper = (ConsolidatedInvoiceSummaryTreeWrapper) element;
                return wrapper.hasChildren();
            }
            return false;
        }
    };

    public ConsolidatedInvoiceDialog(final Shell parent, final ConsolidatedInvoiceController controller) {
        super(parent, controller);
    }

    /**
     * Returns the title stored by the isConsolidated listener.
     */
    @Override
    protected String getTitle() {
        return title.get();
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        this.mainComposite = mainComposite;
        // Two columns: the row of panels goes in the first cell, and the tab folder created later
        // spans the full width below it.
        this.mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        // Base layout with 5-pixel margins; each panel applies a copy of it with its own column
        // count, so the base is never changed.
        final GridLayoutFactory layout = GridLayoutFactory.fillDefaults().margins(5, 5);

        final Composite mainGroup = new Composite(this.mainComposite, SWT.NONE);
        // Five columns so the customer, request, VAT, rejection and summary panels sit side by
        // side in one row.
        layout.copy().numColumns(5).applyTo(mainGroup);

        Group group = new Group(mainGroup, SWT.NONE);
        group.setText(getGeneralText("_eClub_CUSTOMER"));
        layout.copy().numColumns(2).applyTo(group);

        fillPersonInfoComposite(group);

        // Panels fill their cells and grab vertical space, so all five reach the height of the
        // tallest one.
        Layouts.applyGridData(group).fill().grabExcessVerticalSpace(true);
        layout.copy().numColumns(2).applyTo(group);

        // Stored in a field so its caption can later switch between invoice and payment request
        // wording.
        invoiceGroup = new Group(mainGroup, SWT.NONE);
        invoiceGroup.setText(getGeneralText("_eClub_PAYMENT_REQUEST"));
        layout.copy().numColumns(2).applyTo(invoiceGroup);

        fillInvoiceComposite(invoiceGroup);

        Layouts.applyGridData(invoiceGroup).fill().grabExcessVerticalSpace(true);

        group = new Group(mainGroup, SWT.NONE);
        group.setText(getGeneralText("_eClub_VAT"));
        layout.copy().numColumns(3).applyTo(group);

        fillInvoiceVATComposite(group);

        Layouts.applyGridData(group).fill().grabExcessVerticalSpace(true);

        // Stored in a field because bindConditions shows this panel only when condIsRejected
        // holds.
        rejectionGroup = new Group(mainGroup, SWT.NONE);
        rejectionGroup.setText(getGeneralText("_eClub_REJECTED"));
        layout.copy().numColumns(2).applyTo(rejectionGroup);

        fillRejectionComposite(rejectionGroup);

        Layouts.applyGridData(rejectionGroup).fill().grabExcessVerticalSpace(true);

        group = new Group(mainGroup, SWT.NONE);
        group.setText(getGeneralText("_eClub_SUMMARY"));
        layout.copy().numColumns(3).applyTo(group);

        fillInvoiceSummaryComposite(group);

        Layouts.applyGridData(group).fill().grabExcessVerticalSpace(true);

        // Built last so the trees exist before initListeners, bindModel and bindConditions refer
        // to them.
        fillTabComposites();
    }

    /**
     * Fills a two-column caption/value grid with the customer's login-style id, full name and
     * address.
     */
    private void fillPersonInfoComposite(final Composite composite) {

        new ClubLeadLabel(composite, getText("lbCustomerId") + COLON);
        // The customer id shown is the person key from the specification, rendered as a person
        // login name, not a field of the person DTO.
        new ClubLeadLabel(composite, getModel().paymentRequestSpecification.get().getPersonKey().toLoginName(LoginNameType.PERSON));
        final PersonBasedDTO person = getModel().person.get();
        new ClubLeadLabel(composite, getGeneralText("_eClub_NAME") + COLON);
        new ClubLeadLabel(composite, person.getFullName());
        final ClubLeadLabel lbAddress = new ClubLeadLabel(composite, getGeneralText("_eClub_ADDRESS") + COLON);
        // The address caption spans three rows so it lines up with the three stacked address lines
        // in the next cell.
        Layouts.applyGridData(lbAddress).verticalSpan(3).verticalAlignment(SWT.TOP);

        AddressRecordDTO addressDTO = person.getAddress();
        // A one-man corporate person uses the invoice address instead of the plain address, but
        // only when the person is a full PersonDTO and that address is set; otherwise the plain
        // address stays.
        if (person.getPersonType() == PersonType.ONEMANCORPORATE && person instanceof PersonDTO && ((PersonDTO) person).getInvoiceAddress() != null) {
            addressDTO = ((PersonDTO) person).getInvoiceAddress();
        }
        final Composite cmAddress = new Composite(composite, SWT.NONE);
        Layouts.applyGridLayout(cmAddress).noMargins();
        Layouts.applyGridData(cmAddress).verticalSpan(3);

        new ClubLeadLabel(cmAddress, addressDTO.getAddress1());
        // The second and third address lines may be null; defaultString turns null into an empty
        // label so the three-row block keeps its shape.
        new ClubLeadLabel(cmAddress, StringUtils.defaultString(addressDTO.getAddress2()));
        new ClubLeadLabel(cmAddress, StringUtils.defaultString(addressDTO.getAddress3()));

        new ClubLeadLabel(composite, getGeneralText("_eClub_ZIPCODE") + COLON);
        new ClubLeadLabel(composite, addressDTO.getZip());
        new ClubLeadLabel(composite, getGeneralText("_eClub_CITY") + COLON);
        new ClubLeadLabel(composite, addressDTO.getZipName());

    }

    /**
     * Lays out label, sign and amount in three columns: the invoice total always, then each
     * adjustment only when it is non-zero, and last a bold amount-to-pay row.
     */
    private void fillInvoiceSummaryComposite(final Composite composite) {
        final InvoiceDO invoice = getModel().invoiceDO.get();

        addSummaryLine(composite, invoice.getAmountIncludingVAT(), "lbTotalAmount");
        // Zero adjustments are skipped with signum, so an invoice with no overdue amount, credit,
        // withdrawal, payment on account, instalment plan or other item shows only the total and
        // the amount to pay.
        if (invoice.getOverdueAmountFromPreviousInvoices().signum() != 0) {
            addSummaryLine(composite, invoice.getOverdueAmountFromPreviousInvoices(), "lbOverdueAmount");
        }
        if (invoice.getCreditFromPreviousInvoices().signum() != 0) {
            addSummaryLine(composite, invoice.getCreditFromPreviousInvoices(), "lbPreviousCredit");
        }
        if (invoice.getWithdrawnFromAccount().signum() != 0) {
            addSummaryLine(composite, invoice.getWithdrawnFromAccount(), "lbWithdrawnAmount");
        }
        if (invoice.getPaidOnAccount().signum() != 0) {
            addSummaryLine(composite, invoice.getPaidOnAccount(), "lbPaidOnAccount");
        }
        if (invoice.getInstallmentPlans().signum() != 0) {
            addSummaryLine(composite, invoice.getInstallmentPlans(), "lbInstallmentPlans");
        }
        if (invoice.getOther().signum() != 0) {
            addSummaryLine(composite, invoice.getOther(), "lbOther");
        }

        // The three amount-to-pay cells are bold, aligned to the bottom and grab vertical space,
        // so this row sits at the bottom edge of the panel whatever number of lines is above it.
        final ClubLeadLabel lbAmountToPay = addBoldClubLeadLabel(composite,getText("lbAmountToPay") + COLON);
        Layouts.applyGridData(lbAmountToPay).verticalAlignment(SWT.BOTTOM).grabExcessVerticalSpace(true);
        final ClubLeadLabel lbEq = addBoldClubLeadLabel(composite,"=");
        Layouts.applyGridData(lbEq).verticalAlignment(SWT.BOTTOM).grabExcessVerticalSpace(true);
        final ClubLeadLabel lbFormatAmount = addBoldClubLeadLabel(composite,formatAmount(invoice.getAmountToPay()));
        Layouts.applyGridData(lbFormatAmount).verticalAlignment(SWT.BOTTOM).grabExcessVerticalSpace(true);
    }

    /**
     * The sign goes in its own column and the amount is shown as an absolute value. For example,
     * -150 gives "-" and the formatted 150; zero counts as positive and gets "+".
     */
    private void addSummaryLine(final Composite composite, final BigDecimal amount, final String label) {
        final boolean positive = amount.signum() >= 0;
        new ClubLeadLabel(composite,getText(label) + COLON);
        new ClubLeadLabel(composite,(positive ? "+" : "-"));
        // The amount cell is right-aligned so figures from different rows line up.
        new ClubLeadLabel(composite,formatAmount(amount.abs())).setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).create());
    }

    /**
     * Fills the request panel as caption/value pairs. The number and issued-date values start
     * empty and are filled by bindings; the other values are fixed at build time.
     */
    private void fillInvoiceComposite(final Composite invoiceComposite) {
        final GridDataFactory labelFiller = GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER);
        // The caption text set here is replaced by the isConsolidated listener with the invoice
        // number or specification reference wording.
        invoiceNumberLabel = new ClubLeadLabel(invoiceComposite, getText("lbInvoiceClubleadRef") + COLON);
        labelFiller.applyTo(invoiceNumberLabel.getControl());
        invoiceNumberValue = new ClubLeadLabel(invoiceComposite);
        labelFiller.applyTo(invoiceNumberValue.getControl());

        new ClubLeadLabel(invoiceComposite, getText("lbInvoiceDate") + COLON);
        new ClubLeadLabel(invoiceComposite, DateTools.dateToString(getModel().invoiceDO.get().getInvoiceDate()));
        new ClubLeadLabel(invoiceComposite, getText("lbDueDate") + COLON);
        // The original due date is optional; when it is absent an empty label still fills the
        // value cell, so later pairs stay aligned in two columns.
        if (getModel().invoiceDO.get().getOriginalDueDate().isPresent()) {
            new ClubLeadLabel(invoiceComposite, DateTools.dateToString(getModel().invoiceDO.get().getOriginalDueDate().get()));
        } else {
            new ClubLeadLabel(invoiceComposite, "");
        }

        issuedDateLabel = new ClubLeadLabel(invoiceComposite, getText("lbDateIssued") + COLON);
        issuedDateValue = new ClubLeadLabel(invoiceComposite);
        labelFiller.applyTo(issuedDateValue.getControl());

        new ClubLeadLabel(invoiceComposite, getText("lbOpenAmount") + COLON);
        new ClubLeadLabel(invoiceComposite, formatAmount(getModel().paymentRequestSpecification.get().getOpenAmount()));

        final Optional<SimplePersonDTO> creator = getModel().paymentRequestSpecification.get().getCreator();
        new ClubLeadLabel(invoiceComposite, getGeneralText("_eClub_CREATED_BY") + COLON);
        // Shows the creator's name and key, or the general "none" text when the specification has
        // no creator.
        new ClubLeadLabel(invoiceComposite, creator.isPresent() ? creator.get().getNameAndKey() : getGeneralText("_eClub_NONE"));

        final PaidState paidState = getModel().paymentRequestSpecification.get().getPaidState();
        // A null paid state gives an empty value rather than a failed text lookup.
        final String paidStateText = paidState == null ? "" : getGeneralText(paidState);
        final ClubLeadLabel lbPaidStatus = addBoldClubLeadLabel(invoiceComposite,getText("lbPaidStatus") + COLON);
        // The bold paid-status pair aligns to the end and grabs the spare height, which keeps it
        // at the bottom of the panel.
        Layouts.applyGridData(lbPaidStatus).verticalAlignment(SWT.END).grabExcessVerticalSpace(true);
        final ClubLeadLabel lbPaidText = addBoldClubLeadLabel(invoiceComposite,paidStateText);
        Layouts.applyGridData(lbPaidText).verticalAlignment(SWT.END).grabExcessVerticalSpace(true);
    }

    /**
     * Creates the tab folder with a details tab and a summary tab; when a live folder already
     * exists it is disposed and rebuilt, and the bindings are reattached afterwards.
     */
    private void fillTabComposites() {
        // False on the first build, since the folder is still null; true only when a folder that
        // has not been disposed is being replaced.
        final boolean shouldRebind = tabFolder != null && !tabFolder.isDisposed();
        if (shouldRebind) {
            tabFolder.dispose();
        }

        tabFolder = new DorvirenTabFolder(mainComposite, SWT.FLAT, false);
        tabFolder.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());
        final DorvirenTabItem tabViewDetails = new DorvirenTabItem(tabFolder, SWT.NONE);
        tabViewDetails.setText(getGeneralText("_eClub_DETAILS"));
        // Tab contents are created under the folder's inner composite, then attached to their tab
        // items with setControl.
        final Composite cmViewDetails = new Composite(tabFolder.getCmInner(), SWT.NONE);
        cmViewDetails.setLayout(GridLayoutFactory.fillDefaults().create());
        cmViewDetails.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());
        tabViewDetails.setControl(cmViewDetails);

        final DorvirenTabItem tabViewSummary = new DorvirenTabItem(tabFolder, SWT.NONE);
        tabViewSummary.setText(getGeneralText("_eClub_SUMMARY"));
        final Composite cmViewSummary = new Composite(tabFolder.getCmInner(), SWT.NONE);
        cmViewSummary.setLayout(GridLayoutFactory.fillDefaults().create());
        cmViewSummary.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());
        tabViewSummary.setControl(cmViewSummary);

        // Both trees are created here, so treeInvoiceLines and treeSummaryLines are replaced each
        // time the tabs are rebuilt.
        fillViewDetailsComposite(cmViewDetails);
        fillViewSummaryComposite(cmViewSummary);

        // Lays out the whole main composite again so the new folder gets its size at once.
        mainComposite.layout(true, true);

        if (shouldRebind) {
            // The old trees were disposed with the folder, so the model and condition bindings
            // must be attached again to the new trees.
            rebind();
        }
    }

    /**
     * Builds the details tree with eight columns, each reading one formatted value from a
     * ConsolidatedInvoiceDetailsTreeWrapper.
     */
    private void fillViewDetailsComposite(final Composite cmViewDetails) {
        treeInvoiceLines = ComponentFactory.getTree(cmViewDetails, SWT.FULL_SELECTION);
        StyleUtil.applyRowHeight(treeInvoiceLines);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(treeInvoiceLines.getControl());
        // The per-column label providers set below decide the cell text; this provider is only the
        // viewer-wide default.
        treeInvoiceLines.setLabelProvider(new LabelProvider());
        treeInvoiceLines.setContentProvider(detailsContentProvider);
        // A double-click runs actionOpenInvoice, the same action as the open button.
        treeInvoiceLines.addDoubleClickListener(new ActionDoubleClickAdapter(actionOpenInvoice));
        // Spreads the tree width over the columns in proportion to the weights added in column
        // order: description 3 and seven columns of 1, so description gets 3/10 of the width.
        final TreeResizeAdapter resizer = new TreeResizeAdapter(treeInvoiceLines.getTree());

        final TreeViewerColumn descriptionColumn = new TreeViewerColumn(treeInvoiceLines, SWT.NONE);
        descriptionColumn.getColumn().setText(getGeneralText("_eClub_DESCRIPTION"));
        // Each column provider extends InvoiceColumnLabelProvider so every cell also gets the
        // row's foreground colour.
        descriptionColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.getDescription();
            }
        });
        resizer.addColumnData(new ColumnWeightData(3));

        final TreeViewerColumn dateColumn = new TreeViewerColumn(treeInvoiceLines, SWT.RIGHT);
        dateColumn.getColumn().setText(getGeneralText("_eClub_DATE"));
        dateColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.getBookDate();
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn unitPriceColumn = new TreeViewerColumn(treeInvoiceLines, SWT.RIGHT);
        unitPriceColumn.getColumn().setText(getText("tvcUnitPrice"));
        unitPriceColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.getUnitPrice();
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn quantityColumn = new TreeViewerColumn(treeInvoiceLines, SWT.RIGHT);
        quantityColumn.getColumn().setText(getGeneralText("_eClub_QUANTITY"));
        quantityColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.getQuantity();
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn quantityTypeColumn = new TreeViewerColumn(treeInvoiceLines, SWT.RIGHT);
        quantityTypeColumn.getColumn().setText(getGeneralText("_eClub_QUANTITY_TYPE"));
        quantityTypeColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.getQuantityType();
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn rebateColumn = new TreeViewerColumn(treeInvoiceLines, SWT.RIGHT);
        rebateColumn.getColumn().setText(getGeneralText("_eClub_REBATE"));
        rebateColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                // Shows the wrapper's effective rebate, as the wrapper formats it.
                return wrapper.getEffectiveRebate();
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn amountExclVATColumn = new TreeViewerColumn(treeInvoiceLines, SWT.RIGHT);
        amountExclVATColumn.getColumn().setText(getText("tvcExclVAT"));
        amountExclVATColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.getAmountExcludingVAT();
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn amountInclVATColumn = new TreeViewerColumn(treeInvoiceLines, SWT.RIGHT);
        amountInclVATColumn.getColumn().setText(getText("tvcInclVAT"));
        amountInclVATColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.getAmountIncludingVAT();
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        treeInvoiceLines.getTree().setHeaderVisible(true);
        treeInvoiceLines.getTree().setLinesVisible(true);
        // The resizer is registered as a control listener, so column widths are worked out again
        // whenever the tree is resized.
        treeInvoiceLines.getTree().addControlListener(resizer);
        // Trees start collapsed, matching the collapsed state in which actionExpand is the button
        // shown.
        treeInvoiceLines.collapseAll();
    }

    /**
     * Builds the summary tree with three columns (description, date, amount), each read from a
     * ConsolidatedInvoiceSummaryTreeWrapper.
     */
    private void fillViewSummaryComposite(final Composite cmViewSummary) {
        treeSummaryLines = ComponentFactory.getTree(cmViewSummary, SWT.FULL_SELECTION);
        StyleUtil.applyRowHeight(treeSummaryLines);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(treeSummaryLines.getControl());
        treeSummaryLines.setLabelProvider(new LabelProvider());
        treeSummaryLines.setContentProvider(summaryContentProvider);
        // Weights are 3, 1 and 1, so the description takes 3/5 of the width and date and amount
        // take 1/5 each.
        final TreeResizeAdapter resizer = new TreeResizeAdapter(treeSummaryLines.getTree());

        final TreeViewerColumn descriptionColumn = new TreeViewerColumn(treeSummaryLines, SWT.NONE);
        descriptionColumn.getColumn().setText(getGeneralText("_eClub_DESCRIPTION"));
        descriptionColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceSummaryTreeWrapper wrapper = (ConsolidatedInvoiceSummaryTreeWrapper) element;
                return wrapper.getDescription();
            }
        });
        resizer.addColumnData(new ColumnWeightData(3));

        final TreeViewerColumn dateColumn = new TreeViewerColumn(treeSummaryLines, SWT.RIGHT);
        dateColumn.getColumn().setText(getGeneralText("_eClub_DATE"));
        dateColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceSummaryTreeWrapper wrapper = (ConsolidatedInvoiceSummaryTreeWrapper) element;
                return wrapper.getBookDate();
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn amountColumn = new TreeViewerColumn(treeSummaryLines, SWT.RIGHT);
        amountColumn.getColumn().setText(getText("tvcAmount"));
        amountColumn.setLabelProvider(new InvoiceColumnLabelProvider() {
            @Override
            public String getText(final Object element) {
                final ConsolidatedInvoiceSummaryTreeWrapper wrapper = (ConsolidatedInvoiceSummaryTreeWrapper) element;
                return wrapper.getAmount();
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        treeSummaryLines.getTree().setHeaderVisible(true);
        treeSummaryLines.getTree().setLinesVisible(true);
        treeSummaryLines.getTree().addControlListener(resizer);
        treeSummaryLines.collapseAll();
    }

    /**
     * Creates a label and switches its font style to bold; used for the amount-to-pay and
     * paid-status rows.
     */
    private ClubLeadLabel addBoldClubLeadLabel(final Composite composite, final String text) {
        final ClubLeadLabel clubLeadLabel = new ClubLeadLabel(composite, text);
        FontFactory.changeFontStyle(clubLeadLabel.getControl(), SWT.BOLD);
        return clubLeadLabel;
    }

    /**
     * Shows a three-column VAT table: a header row, at most four VAT rate rows, an optional row
     * for the amount without VAT, and a totals row.
     */
    private void fillInvoiceVATComposite(final Composite composite) {
        final InvoiceDO invoice = getModel().invoiceDO.get();
        final List<InvoiceVATDO> vats = invoice.getVats();

        new ClubLeadLabel(composite, getGeneralText("_eClub_VAT_RATE"));
        new ClubLeadLabel(composite, getText("lbExclVAT"));
        new ClubLeadLabel(composite, getGeneralText("_eClub_VAT"));
        BigDecimal baseAmountTotal = BigDecimal.ZERO;
        // Only the first four VAT entries are shown and added to baseAmountTotal; fewer entries
        // just give fewer rows.
        for (int i = 0; i < 4; i++) {
            if (vats.size() > i) {
                // A VAT entry without a rate description still gets an empty first cell so its
                // amounts stay in the right columns.
                if (vats.get(i).getVatRateDescription().isPresent()) {
                    new ClubLeadLabel(composite, vats.get(i).getVatRateDescription().get());
                } else {
                    new ClubLeadLabel(composite, "");
                }
                final BigDecimal baseAmountForVAT = vats.get(i).getBaseAmountForVAT();
                baseAmountTotal = baseAmountTotal.add(baseAmountForVAT);
                new ClubLeadLabel(composite, formatAmount(baseAmountForVAT));
                new ClubLeadLabel(composite, formatAmount(vats.get(i).getVatAmount()));
            }
        }

        // Any part of the amount excluding VAT not covered by the listed VAT bases is shown as a
        // no-VAT row. For example, bases 800 and 100 against 1000 excluding VAT give a row of 100
        // with 0.00 VAT.
        if (baseAmountTotal.compareTo(invoice.getAmountExcludingVAT()) < 0) {
            final ClubLeadLabel lbNoVat = new ClubLeadLabel(composite, getText("lbNoVatLine") + COLON);
            Layouts.applyGridData(lbNoVat).verticalAlignment(SWT.BOTTOM).grabExcessVerticalSpace(true);
            final ClubLeadLabel lbAmountNoVat = new ClubLeadLabel(composite,formatAmount(invoice.getAmountExcludingVAT().subtract(baseAmountTotal)));
            Layouts.applyGridData(lbAmountNoVat).verticalAlignment(SWT.BOTTOM).grabExcessVerticalSpace(true);
            final ClubLeadLabel lbZero = new ClubLeadLabel(composite,formatAmount(BigDecimal.ZERO));
            Layouts.applyGridData(lbZero).verticalAlignment(SWT.BOTTOM).grabExcessVerticalSpace(true);
        }

        // Totals come from the invoice's own figures, not from the sums of the rows above.
        final ClubLeadLabel lbTotalAmount = new ClubLeadLabel(composite,getGeneralText("_eClub_TOTAL_AMOUNT") + COLON);
        Layouts.applyGridData(lbTotalAmount).verticalAlignment(SWT.BOTTOM);
        final ClubLeadLabel lbAmountExVat = new ClubLeadLabel(composite,formatAmount(invoice.getAmountExcludingVAT()));
        Layouts.applyGridData(lbAmountExVat).verticalAlignment(SWT.BOTTOM);
        final ClubLeadLabel lbAmountVat = new ClubLeadLabel(composite,formatAmount(invoice.getAmountVAT()));
        Layouts.applyGridData(lbAmountVat).verticalAlignment(SWT.BOTTOM);
    }

    /**
     * Fills the rejection panel with reason code, fee name and fee amount; bindConditions shows
     * the panel only when condIsRejected holds.
     */
    private void fillRejectionComposite(final Composite composite) {
        final SimplePaymentRequestSpecificationDTO paymentRequestSpecification = getModel().paymentRequestSpecification.get();
        new ClubLeadLabel(composite, getGeneralText("_eClub_REJECTED_REASON_CODE") + COLON);

        final String receivedInfo = paymentRequestSpecification.getReceivedInfo();
        // When the specification has received info, the reason code is shown as a link that opens
        // that text in an information dialog; otherwise it is shown as plain text.
        if (StringUtils.isNotBlank(receivedInfo)) {
            new ClubLeadLink(composite, ClubLeadAction.simple(paymentRequestSpecification.getRejectedReasonCode(), () -> {
                MessageDialog.openInformation(getShell(), getGeneralText("_eClub_INFO"), receivedInfo);
            }));
        } else {
            new ClubLeadLabel(composite, paymentRequestSpecification.getRejectedReasonCode());
        }

        new ClubLeadLabel(composite, getGeneralText("_eClub_REJECTION_FEE_NAME") + COLON);
        new ClubLeadLabel(composite, paymentRequestSpecification.getRejectionFeeName());
        new ClubLeadLabel(composite, getGeneralText("_eClub_REJECTION_FEE") + COLON);
        // formatAmount turns a null fee into an empty cell.
        new ClubLeadLabel(composite, formatAmount(paymentRequestSpecification.getSpecificationRejectionFee()));
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addLeft(actionExpand);
        buttonComposite.addLeft(actionCollapse);
        buttonComposite.addLeft(actionShowAll);
        buttonComposite.addLeft(actionHideAll);
        buttonComposite.addLeft(actionOpenInvoice);
        buttonComposite.addLeft(actionExtractDetails);

        // The feature flag is checked only here, when the buttons are created, so changing it
        // later does not add or remove the two query buttons in an open dialog.
        if (FeatureFlags.instance().isSet(FeatureFlag.ENABLE_NEW_TRANSACTIONS_LOOKUP)) {
            buttonComposite.addLeft(actionDumpTransactionsNew);
            buttonComposite.addLeft(actionDumpTransactionsOld);
        }

        buttonComposite.addRight(actionSendToClearingHouse);
        buttonComposite.addRight(actionMarkAsSent);
        buttonComposite.addRight(actionPrint);
        buttonComposite.addRight(actionReprint);
        buttonComposite.addRight(actionClose);
    }

    /**
     * Applies the model's expanded flag to both trees at once, so the two tabs always share one
     * expansion state.
     */
    private void expandOrCollapseTrees() {
        if (getModel().tableTreeExpandedPosition.get()) {
            treeInvoiceLines.expandAll();
            treeSummaryLines.expandAll();
        } else {
            treeInvoiceLines.collapseAll();
            treeSummaryLines.collapseAll();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().tableTreeExpandedPosition.addListener((oldValue, newValue) -> expandOrCollapseTrees());
        // Refreshing asks the details tree for its rows and colours again under the new
        // special-lines flag; the expansion state is then applied again from the model.
        getModel().tableShowSpecialLines.addListener((oldValue, newValue) -> {
            treeInvoiceLines.refresh();
            expandOrCollapseTrees();
        });
        getModel().isConsolidated.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(final Boolean oldValue, final Boolean isConsolidated) {
                // Picks the consolidated-invoice or payment-request-specification title from the
                // new flag value.
                final String title = getCustomText(isConsolidated ? "titleConsolidatedInvoice" : "titlePaymentRequestSpecification");
                // The title is stored before updateTitleAndDescription is called, so getTitle
                // already returns the new text during that call.
                ConsolidatedInvoiceDialog.this.title.set(title);
                getShell().setText(title);
                updateTitleAndDescription();
                // The panel caption and the number caption switch together between invoice and
                // payment request wording.
                invoiceGroup.setText(getGeneralText(isConsolidated ? "_eClub_INVOICE" : "_eClub_PAYMENT_REQUEST"));
                invoiceNumberLabel.setText((isConsolidated ? getGeneralText("_eClub_NUMBER") : getCustomText("lbSpecificationRef")) + COLON);
            }
        });
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindInput(treeInvoiceLines, getModel().invoiceDO);
        binder.bindSingleSelection(treeInvoiceLines, getModel().selected);
        binder.bindInput(treeSummaryLines, getModel().invoiceDO);
        binder.bindLabel(invoiceNumberValue, getModel().invoiceNumber);
        binder.bindLabel(issuedDateValue, getModel().issuedDate);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindVisibility(rejectionGroup, condIsRejected);
        binder.bindVisibility(treeSummaryLines.getControl(), condShowSummaryTabContent);
        binder.bindVisibility(condIssuedDateAvailable, this, issuedDateLabel.getControl(), issuedDateValue.getControl());
    }

    /**
     * Colours cells by row type: detail rows are asked with the current special-lines flag,
     * summary rows choose their own colour, and any other element gets the default active row text
     * colour.
     */
    private class InvoiceColumnLabelProvider extends ColumnLabelProvider {

        @Override
        public Color getForeground(final Object element) {
            if (element instanceof ConsolidatedInvoiceDetailsTreeWrapper) {
                final ConsolidatedInvoiceDetailsTreeWrapper wrapper = (ConsolidatedInvoiceDetailsTreeWrapper) element;
                return wrapper.getForeground(getModel().tableShowSpecialLines.get());
            }
            if (element instanceof ConsolidatedInvoiceSummaryTreeWrapper) {
                final ConsolidatedInvoiceSummaryTreeWrapper wrapper = (ConsolidatedInvoiceSummaryTreeWrapper) element;
                return wrapper.getForeground();
            }
            return Colors.tableItemTextForegroundActive();
        }
    }

    /**
     * Returns an empty string for null amounts, so missing values show as blank cells; other
     * amounts are formatted by CurrencyTools.
     */
    private String formatAmount(final BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        return CurrencyTools.amountToString(amount);
    }

    /**
     * Looks the key up in the custom text bundle for this dialog's class; keys passed to this
     * method are resolved only there.
     */
    private String getText(String key) {
        return ClientBundleHandleFactory.getCustom(getClass()).getText(key);
    }
}
