/*
 * The dialog view shows a search text field above a single-selection list, bound to the model's
 * searchText, types and selectedType fields. Typing changes searchText, the controller refilters
 * types, and the list follows. OK is enabled by condTypeSelected, which requires a non-null
 * selectedType. Double-clicking a list entry runs the same OK action through runIfValid, and
 * Cancel calls the controller's cancel. The same condition list is also returned as the header
 * conditions.
 */
package com.dorviren.clublead.client.base.searchtype;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SearchTypeDialog<T extends Localizable> extends BaseDialogView<SearchTypeModel<T>, SearchTypeController<T>> {

    /** Conditions */
    private final ICondition condTypeSelected = new FieldNotNullCondition(getModel().selectedType, getCustomText("condSelected"));
    private final Collection<ICondition> validConditions = Arrays.asList(condTypeSelected);

    /** Actions */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The OK action's enablement depends on the same list that getHeaderConditions
            // returns.
            return validConditions;
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /** Widgets */
    private ClubLeadText txSearch;
    private ListViewer searchList;

    /**
     * Constructor.
     * 
     * @param parent
     * @param controller
     */
    public SearchTypeDialog(final Shell parent, final SearchTypeController<T> controller) {
        super(parent, controller);
    }

    @Override
    protected String getTitle() {
        return getModel().title.get();
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // Two columns put the label and the search field on the first row, and the list spans both
        // columns below them.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        /* Search label */
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SEARCH"));

        /* Search text */
        txSearch = new ClubLeadText(mainComposite);
        txSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        /* Search List */
        searchList = ComponentFactory.getList(mainComposite);
        // The list asks for a height of 300 pixels and grows only horizontally with the dialog.
        searchList.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 300).grab(true, false).span(2, 1).create());
        searchList.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                // Localizable elements show their translated text, the same text the controller
                // searches, and any other element shows its toString.
                if (element instanceof Localizable) {
                    return getGeneralText((Localizable) element);
                }

                return element.toString();
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        /* On search list double click */
        searchList.addDoubleClickListener(new IDoubleClickListener() {

            @Override
            public void doubleClick(final DoubleClickEvent event) {
                // Double-click goes through the OK action's runIfValid rather than calling the
                // controller directly, so it uses the same action as the OK button.
                actionOk.runIfValid();
            }
        });
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindText(txSearch, getModel().searchText);
        // types is the list's input and selectedType follows its single selection; the controller
        // replaces types on every search, which updates the list.
        binder.bindInputAndSingleSelection(searchList, getModel().types, getModel().selectedType);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return validConditions;
    }
}
