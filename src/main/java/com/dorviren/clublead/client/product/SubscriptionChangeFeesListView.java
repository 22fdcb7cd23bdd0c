/*
 * Builds the list screen for subscription change fees. A top row holds a scope picker, a free-text
 * filter and an include-deleted checkbox; below it sits a table of fee entries, and below that a
 * row of action buttons that forward to the controller. bindModel links the scope, the checkbox
 * and the table selection to model fields, and fills the table from the filter's output over the
 * model's list. The selected entry drives every condition that enables or disables the actions.
 * The field initializers call getModel(), so the model must be reachable once the BaseView
 * constructor returns.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeCalculationType;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeListEntryDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterExecutor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class SubscriptionChangeFeesListView extends BaseView<SubscriptionChangeFeesListModel, SubscriptionChangeFeesListController>
{
    /**
     * Met whenever the table has a selected entry; the text is looked up once, when the view is
     * constructed.
     */
    private final ICondition condSubscriptionChangeFeeSelected = new FieldNotNullCondition(getModel().selectedSubscriptionChangeFee,
        getCustomText("condNoSubscriptionChangeFeeSelected"));

    /**
     * The inner check calls value.getScopeKey() without a null test, so it is paired with the
     * selection condition as its gate.
     */
    private final ICondition condNotRootScope = new GateCondition(condSubscriptionChangeFeeSelected, new BaseFieldCondition<SubscriptionChangeFeeListEntryDTO>(getModel().selectedSubscriptionChangeFee,
        getCustomText("condNotRootScope"))
    {
        @Override
        protected boolean isValid(final SubscriptionChangeFeeListEntryDTO value)
        {
            // Reads scopeComponent lazily, which is only assigned in create(). An entry whose
            // scope key equals the root scope's key fails, so entries defined at the root cannot
            // be moved up; if there is no root scope, every entry fails.
            return scopeComponent.getRootScope() != null && !scopeComponent.getRootScope().getScopeKey().equals(value.getScopeKey());
        }
    });

    private final ICondition condSelectedSubscriptionChangeFeeIsDeleted = new BaseFieldCondition<SubscriptionChangeFeeListEntryDTO>(getModel().selectedSubscriptionChangeFee,
        getCustomText("condSelectedSubscriptionChangeFeeNotDeleted"))
    {
        @Override
        protected boolean isValid(final SubscriptionChangeFeeListEntryDTO value)
        {
            // A null selection yields false, so with nothing selected the entry counts as not
            // deleted here.
            return value != null ? value.getState().equals(DefinitionState.DELETED) : false;
        }
    };

    /**
     * Because the wrapped check is false for a null selection, this negation passes when nothing
     * is selected; actions needing a selection therefore also list
     * condSubscriptionChangeFeeSelected.
     */
    private final ICondition condSelectedSubscriptionChangeNotDeleted = new NegateCondition(condSelectedSubscriptionChangeFeeIsDeleted,
        getCustomText("condSelectedSubscriptionChangeFeeIsDeleted"));

    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16)
    {
        @Override
        public void run()
        {
            getController().addSubscriptionChangeFee();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Returns a fresh empty list on each call, so Add carries no enablement conditions.
            return new ArrayList<>();
        }
    };

    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16)
    {
        @Override
        public void run()
        {
            getController().editSubscriptionChangeFee();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Edit needs a selected entry that is not in the DELETED state.
            return Arrays.asList(condSubscriptionChangeFeeSelected,
                condSelectedSubscriptionChangeNotDeleted);
        }
    };

    private final ClubLeadAction actionMoveUp = new ClubLeadAction(getGeneralText("_eClub_MOVE_UP"), ShockIconsImageDescriptor.ARROW_UP_16)
    {
        @Override
        public void run()
        {
            getController().moveUpSubscriptionChangeFee();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Move up adds the scope check, so a selected, non-deleted entry defined at the root
            // scope still leaves this action disabled.
            return Arrays.asList(condSubscriptionChangeFeeSelected,
                condSelectedSubscriptionChangeNotDeleted,
                condNotRootScope);
        }
    };

    private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16)
    {
        @Override
        public void run()
        {
            getController().deleteSubscriptionChangeFee();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Same conditions as Edit: a deleted entry cannot be removed again.
            return Arrays.asList(condSubscriptionChangeFeeSelected,
                condSelectedSubscriptionChangeNotDeleted);
        }
    };

    private final ClubLeadAction actionUndelete = new ClubLeadAction(getGeneralText("_eClub_UNDELETE"))
    {
        @Override
        public void run()
        {
            getController().undeleteSubscriptionChangeFee();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // The reverse of Delete: enabled only when the selected entry is in the DELETED state.
            return Arrays.asList(condSubscriptionChangeFeeSelected,
                condSelectedSubscriptionChangeFeeIsDeleted);
        }
    };

    /* controls */
    private ScopeComponent scopeComponent;
    /**
     * Bound to model.includeDeleted in bindModel.
     */
    private ClubLeadButton chIncludeDeleted;
    /**
     * Its viewer input is the filter's filtered field, not the model list directly.
     */
    private TableComposite tcSubscriptionChangeFeesList;
    /**
     * Wraps model.subscriptionChangeFeeList and exposes the filtered result through
     * getFilteredField().
     */
    private FreeTextCollectionFilter<SubscriptionChangeFeeListEntryDTO> freeTextFilter;

    protected SubscriptionChangeFeesListView(final Composite parent, final SubscriptionChangeFeesListController controller)
    {
        super(parent, controller);
    }

    /**
     * Builds all controls in order; bindModel and initListeners use these fields, so they can only
     * run after this.
     */
    protected void create()
    {
        final Composite cmTop = new Composite(this, SWT.NONE);
        cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(5).create());
        // Anchors the top row at the form's top edge; the table is later attached below it.
        cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));

        // Form layout with a margin of 5; the top row and the table use FormData attachments from
        // UITools.
        setLayout(UITools.getFormLayout(5));

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(cmTop, TreeType.SYSTEM);
        scopeComponent.addViewFilter(Actions.EDIT_SUBSCRIPTION_CHANGE_FEES);
        // Restricts the scope tree to scopes allowed for EDIT_SUBSCRIPTION_CHANGE_FEES and
        // preselects the default scope for that action.
        scopeComponent.selectDefaultScopeForAction(TreeType.SYSTEM, Actions.EDIT_SUBSCRIPTION_CHANGE_FEES);

        freeTextFilter = new FreeTextCollectionFilter<SubscriptionChangeFeeListEntryDTO>(cmTop, getModel().subscriptionChangeFeeList, new FreeTextFilterExecutor<SubscriptionChangeFeeListEntryDTO>()
        {
            @Override
            public boolean include(final SubscriptionChangeFeeListEntryDTO element, final String search)
            {
                final SubscriptionChangeFeeListEntryDTO config = element;

                // Keeps an entry if its product, from-type or to-type, lowercased, contains the
                // search text. Absent values are skipped by the isPresent test. Only the field
                // side is lowercased here, so a search of "gold" matches a from-type of "Gold
                // Plus".
                return config.getChangeFeeProduct().isPresent() && config.getChangeFeeProduct().get().toLowerCase().contains(search)
                    || config.getSubscriptionTypeFrom().isPresent() && config.getSubscriptionTypeFrom().get().toLowerCase().contains(search)
                    || config.getSubscriptionTypeTo().isPresent() && config.getSubscriptionTypeTo().get().toLowerCase().contains(search);
            }
        });

        chIncludeDeleted = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_DELETED"), SWT.CHECK);

        tcSubscriptionChangeFeesList = new TableComposite(this);

        // Scope column: resolves each entry's scope key through the global ScopeProvider and shows
        // the scope name.
        TableViewerColumnFactory.addColumn(tcSubscriptionChangeFeesList.getTableViewer(), getCustomText("scdope"), new SimpleColumnContentProvider<SubscriptionChangeFeeListEntryDTO, String>(String.class)
        {
            @Override
            public String getContent(final SubscriptionChangeFeeListEntryDTO element)
            {
                Scope scope = ScopeProvider.getGlobal().getScope(element.getScopeKey());
                return scope.getName();
            }
        });

        TableViewerColumnFactory.addColumn(tcSubscriptionChangeFeesList.getTableViewer(), getCustomText("subscriptionTypeFrom"), new SimpleColumnContentProvider<SubscriptionChangeFeeListEntryDTO, String>(String.class)
        {
            @Override
            public String getContent(final SubscriptionChangeFeeListEntryDTO element)
            {
                // orNull turns an absent value into null cell content.
                return element.getSubscriptionTypeFrom().orNull();
            }
        });

        TableViewerColumnFactory.addColumn(tcSubscriptionChangeFeesList.getTableViewer(), getCustomText("subscriptionTypeTo"), new SimpleColumnContentProvider<SubscriptionChangeFeeListEntryDTO, String>(String.class)
        {
            @Override
            public String getContent(final SubscriptionChangeFeeListEntryDTO element)
            {
                return element.getSubscriptionTypeTo().orNull();
            }
        });

        TableViewerColumnFactory.addColumn(tcSubscriptionChangeFeesList.getTableViewer(), getCustomText("changeFeeProduct"), new SimpleColumnContentProvider<SubscriptionChangeFeeListEntryDTO, String>(String.class)
        {
            @Override
            public String getContent(final SubscriptionChangeFeeListEntryDTO element)
            {
                return element.getChangeFeeProduct().orNull();
            }
        });

        TableViewerColumnFactory.addColumn(tcSubscriptionChangeFeesList.getTableViewer(), getCustomText("changeFee"), new SimpleColumnContentProvider<SubscriptionChangeFeeListEntryDTO, String>(String.class)
        {
            @Override
            public String getContent(final SubscriptionChangeFeeListEntryDTO element)
            {
                // A percentage-based fee shows "-" here, since its amount lives in the percentage
                // columns. Otherwise the price is formatted with CurrencyTools, or null when there
                // is no price; an entry with percentage 10 shows "-" whatever its price.
                if (element.getChangeFeePercentage().isPresent())
                {
                    return "-";
                }

                Optional<BigDecimal> optional = element.getChangeFeePrice();
                return optional.isPresent() ? CurrencyTools.amountToString(element.getChangeFeePrice().get()) : null;
            }
        });

        TableViewerColumnFactory.addColumn(tcSubscriptionChangeFeesList.getTableViewer(), getCustomText("changeFeePercentage"), new SimpleColumnContentProvider<SubscriptionChangeFeeListEntryDTO, String>(String.class)
        {
            @Override
            public String getContent(final SubscriptionChangeFeeListEntryDTO element)
            {
                Optional<Integer> optional = element.getChangeFeePercentage();
                // The percentage is shown as a plain integer, so 15 appears as "15"; without one
                // the cell shows "-".
                return optional.isPresent() ? Integer.toString(optional.get()) : "-";
            }
        });

        TableViewerColumnFactory.addColumn(tcSubscriptionChangeFeesList.getTableViewer(), getCustomText("changeFeePercentageOf"), new SimpleColumnContentProvider<SubscriptionChangeFeeListEntryDTO, String>(String.class)
        {
            @Override
            public String getContent(final SubscriptionChangeFeeListEntryDTO element)
            {
                // Without a percentage the base is meaningless, so the cell stays empty rather
                // than showing "-".
                if (!element.getChangeFeePercentage().isPresent())
                {
                    return "";
                }
                else
                {
                    // An absent flag counts as false, so the cell shows the FULL_CONTRACT_VALUE
                    // text; the enum name is used as the text key.
                    Boolean useRemaining = element.getUseRemainingContractValue().or(false);
                    SubscriptionChangeFeeCalculationType type = useRemaining ? SubscriptionChangeFeeCalculationType.REMAINING_CONTRACT_VALUE : SubscriptionChangeFeeCalculationType.FULL_CONTRACT_VALUE;

                    return getCustomText(type.name());
                }

            }
        });

        TableViewerColumnFactory.addColumn(tcSubscriptionChangeFeesList.getTableViewer(), getCustomText("applyFor"), new SimpleColumnContentProvider<SubscriptionChangeFeeListEntryDTO, String>(String.class)
        {
            @Override
            public String getContent(final SubscriptionChangeFeeListEntryDTO element)
            {
                // An entry with both a from-type and a to-type shows "-". One missing either side
                // shows its type through the text key from getType().toString().
                boolean hasConfig = element.getSubscriptionTypeFrom().isPresent() && element.getSubscriptionTypeTo().isPresent();

                if (hasConfig)
                {
                    return "-";
                }

                return getCustomText(element.getType().toString());
            }
        });

        TableViewerColumnFactory.addColumn(tcSubscriptionChangeFeesList.getTableViewer(), getCustomText("state"), new SimpleColumnContentProvider<SubscriptionChangeFeeListEntryDTO, String>(String.class)
        {
            @Override
            public String getContent(final SubscriptionChangeFeeListEntryDTO element)
            {
                // Translates the entry's state, such as DELETED, through its resource key.
                return getGeneralText(element.getState().getResourceKeyName());
            }
        });

        // Buttons are added left to right in the order Add, Edit, Move up, Remove, Undelete.
        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionMoveUp);
        buttonComposite.addLeft(actionDelete);
        buttonComposite.addLeft(actionUndelete);

        // Stretches the table between the top row and the button row with 10 pixel gaps; this must
        // follow the creation of buttonComposite, which it references.
        tcSubscriptionChangeFeesList.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 10), new FormAttachment(buttonComposite, -10)));
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();
        // A double-click on a row runs the Edit action through ActionDoubleClickAdapter.
        tcSubscriptionChangeFeesList.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    @Override
    protected void bindModel(final ModelBinder binder)
    {
        // Passes model.scope through a raw AbstractField cast to fit bindScope's parameter type.
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        binder.bindCheck(chIncludeDeleted, getModel().includeDeleted);
        // The table shows the filter's output, so typing in the filter narrows the rows without
        // changing model.subscriptionChangeFeeList.
        binder.bindInput(tcSubscriptionChangeFeesList.getTableViewer(), freeTextFilter.getFilteredField());
        // The table's single selection feeds model.selectedSubscriptionChangeFee, which every
        // enablement condition above reads.
        binder.bindSingleSelection(tcSubscriptionChangeFeesList.getTableViewer(), getModel().selectedSubscriptionChangeFee);
    }
}
