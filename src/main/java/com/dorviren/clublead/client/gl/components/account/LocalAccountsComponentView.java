/*
 * Builds the SWT panel for picking a local account: a top row with a scope tree, an account-type
 * combo and a free-text filter, above a sortable table of accounts. The table's input is not the
 * model's account list but the filter's filtered field, so only accounts whose name or external id
 * match the typed text are shown. The scope, type combo and table selections are bound two-way to
 * the model's center, selectedType and selectedAccount fields. Whenever the model's roles change,
 * the scope tree's view filters are rebuilt. initListeners and bindModel use widgets that create
 * assigns, so they depend on create having run first.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.util.NullableStrings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterValues;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalAccountsComponentView extends BaseView<LocalAccountsComponentModel, LocalAccountsComponentController> {

    private final static Logger log = LoggerFactory.getLogger(LocalAccountsComponentView.class);

    private ComboViewer cvType;
    private TableComposite cmTable;
    private ScopeComponent scopeComponent;
    /**
     * Wraps the model's accounts list and exposes a filtered field, which bindModel uses as the
     * table input.
     */
    private FreeTextListFilter<AccountDTO> freeTextFilter;

    LocalAccountsComponentView(final Composite parent, final LocalAccountsComponentController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).create());

        final Composite cmTop = new Composite(this, SWT.NONE);
        // Five columns hold the five controls created below in order: scope label, scope tree,
        // type label, type combo and free-text filter.
        cmTop.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(5).create());

        // Create controls
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        // The root scope is read once here, so the model must already hold it when the view is
        // created.
        this.scopeComponent = new ScopeComponent(cmTop, this.getModel().rootScope.get(), TreeType.ACCOUNTING);
        // Only scopes of type CENTER can be selected in the tree; other scope levels can still be
        // shown.
        this.scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_TYPE"));
        // The same DummyValueFactory.getAll() value is passed again to bindSingleSelection in
        // bindModel, so the combo and its binding agree on the extra entry.
        this.cvType = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());
        this.freeTextFilter = new FreeTextListFilter<AccountDTO>(cmTop, this.getModel().accounts, new FreeTextFilterValues<AccountDTO>() {
            public Collection<String> getSearchIn(AccountDTO element) {
                final AccountDTO account = element;
                // The free-text search looks only at these two properties, name and external id.
                return Arrays.asList(new String[] {account.getName(), account.getExternalId()});
            }

        });

        this.cmTable = new TableComposite(this);
        this.cmTable.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(this.cmTable.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), "externalId");

        TableViewerColumnFactory.addFieldColumn(this.cmTable.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        
        TableViewerColumnFactory.addFieldColumn(this.cmTable.getTableViewer(), getGeneralText("_eClub_TYPE"), "type");

        TableViewerColumnFactory.addFieldColumn(this.cmTable.getTableViewer(), getGeneralText("_eClub_VAT_TYPE"), "vatType");
        
        // VAT rate gets its own content provider rather than a field column, so the BigDecimal can
        // be formatted.
        TableViewerColumnFactory.addColumn(this.cmTable.getTableViewer(), getGeneralText("_eClub_VAT_RATE"), new SimpleColumnContentProvider<AccountDTO, String>(String.class) {
            @Override
            public String getContent(final AccountDTO element) {
                // toPlainString avoids exponent notation, for example a rate stored as 2.5E+1 is
                // shown as "25". A missing rate gives null content.
                return element.getVatRate() != null ? element.getVatRate().toPlainString() : null;
            }
        }, null, null);        

        TableViewerColumnFactory.addFieldColumn(this.cmTable.getTableViewer(), getGeneralText("_eClub_ID"), "key", LoginNameType.ACCOUNT);

        // Rows are ordered first by account type in the fixed ORDER list, then by external id
        // within the same type.
        this.cmTable.getTableViewer().setSorter(new ViewerSorter() {
            private final List<AccountType> ORDER = Arrays.asList(new AccountType[] {AccountType.SALES, AccountType.PURCHASE, AccountType.ASSET, AccountType.LIABILITY});
            public int compare(final Viewer viewer, final Object e1, final Object e2) {
                final AccountDTO a1 = (AccountDTO) e1;
                final AccountDTO a2 = (AccountDTO) e2;

                int result = this.compare(a1.getType(), a2.getType());
                if (result != 0) {
                    return result;
                }

                // Ties within one type fall back to the external id, compared through
                // NullableStrings.
                return NullableStrings.compareTo(a1.getExternalId(), a2.getExternalId());
            }
            
            public int compare(final AccountType o1, final AccountType o2) {
                // The result is the difference of list positions. For example, SALES (0) against
                // LIABILITY (3) gives -3, so SALES sorts first. A type missing from ORDER gets
                // index -1 and sorts before SALES.
                return this.ORDER.indexOf(o1) - this.ORDER.indexOf(o2);
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // On each roles change, all scope filters are cleared, then one SecurityScopeFilter is
        // added per role in the new list. The tree therefore reflects only the latest role list.
        this.getModel().roles.addListener(new IFieldListener<java.util.List<Actions>>() {
            public void valueChanged(final List<Actions> oldValue, final List<Actions> newValue) {
                LocalAccountsComponentView.this.scopeComponent.resetFilters();
                for (final Actions role : newValue) {
                    LocalAccountsComponentView.this.scopeComponent.addViewFilter(new SecurityScopeFilter(role, SecurityHandlerManager.getInstance().getSecurityResolver()));
                }
            }
        });
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);
        // The scope tree's selection drives the model's center field.
        binder.bindScope(this.scopeComponent, (AbstractField) this.getModel().center);

        binder.bindInput(this.cvType, this.getModel().types);
        binder.bindSingleSelection(this.cvType, this.getModel().selectedType, DummyValueFactory.getAll());

        // The table is bound to the filtered field, not to model.accounts, so that typing in the
        // filter narrows the rows.
        binder.bindInput(this.cmTable.getTableViewer(), this.freeTextFilter.getFilteredField());
        binder.bindSingleSelection(this.cmTable.getTableViewer(), this.getModel().selectedAccount);
    }

    /**
     * Exposes the table's double-click so that an enclosing dialog can map it to an action, for
     * example OK.
     */
    public void addDoubleClickListener(final ActionDoubleClickAdapter actionDoubleClickAdapter) {
        this.cmTable.getTableViewer().addDoubleClickListener(actionDoubleClickAdapter);
    }

}
