/*
 * Builds the dialog in which the user picks one or more roles, with a type combo, a keyword combo,
 * a search field, a role tree and a read-only description box. Every widget is tied to a
 * RoleSelectionModel field in bindModel. Changes to the search or keyword field refresh the tree,
 * so its two filters run again. Conditions on the same fields enable the combos and the OK action,
 * and OK and Cancel hand control back to the controller's close and cancel methods.
 */
package com.dorviren.clublead.client.role;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RoleSelectionDialog extends BaseDialogView<RoleSelectionModel, RoleSelectionController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(RoleSelectionDialog.class);

    /**
     * Holds only when the model offers more than one type. With types = {ACTIONS}, size 1 gives
     * false, so the type combo is disabled because the user has nothing to choose.
     */
    private final ICondition condTypeOptions = new BaseFieldCondition<Collection<RoleOrActionType>>(
        getModel().types,
        getCustomText("condOnlyOneType")) {
        @Override
        protected boolean isValid(Collection<RoleOrActionType> value) {
            return value != null && value.size() > 1;
        }
    };

    /**
     * The keyword combo makes sense only for the ACTIONS type, because the keyword filter looks
     * roles up as Actions by their system id.
     */
    private final ICondition condTypeActions = new FieldEqualsCondition<RoleOrActionType>(getModel().selectedType,
        getCustomText("condOnlyForActions"),
        RoleOrActionType.ACTIONS);

    /**
     * Guards OK: at least one role must be selected in selectedRoles.
     */
    private final ICondition condRolesSelected = new FieldListNotEmptyCondition<RoleDTO>(getModel().selectedRoles,
        getCustomText("condNoRolesSelected"));

    /**
     * OK closes through the controller. Its enablement conditions are also returned by
     * getHeaderConditions, so the header shows the same message that blocks OK.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().close();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRolesSelected);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * The widget fields are assigned in fillMainComposite. initListeners, bindConditions and
     * bindModel dereference them, so they rely on that method having run first.
     */
    private ClubLeadText txSearch;
    private TreeViewer tvRoles;
    private ClubLeadText txDescription;
    private ComboViewer cvType;
    private ComboViewer cvKeyword;

    public RoleSelectionDialog(Shell parent, RoleSelectionController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults()
            .create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TYPE"));
        cvType = ComponentFactory.getTypeCombo(mainComposite);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_KEYWORD"));
        // The keyword combo gets an extra "all" entry from DummyValueFactory, and the same value
        // is passed to bindSingleSelection. Its input is every Keyword value.
        cvKeyword = ComponentFactory.getTypeCombo(mainComposite, DummyValueFactory.getAll());
        cvKeyword.setInput(Keyword.values());

        new ClubLeadLabel(mainComposite, getCustomText("lbSearch"));
        txSearch = new ClubLeadText(mainComposite, null, SWT.SEARCH | SWT.ICON_SEARCH | SWT.ICON_CANCEL | SWT.BORDER);
        txSearch.setLayoutData(GridDataFactory.fillDefaults()
            .grab(true, false)
            .create());

        new ClubLeadLabel(mainComposite, getCustomText("lbMatching"));
        // multiSelection is read once, at build time, so changing it later does not change the
        // tree's selection style.
        tvRoles = RoleTreeFactory.getRole(mainComposite, getModel().multiSelection.get());
        // Search filter: it keeps a role when its display name contains the search text, with both
        // uppercased so case is ignored. For example, "coach" matches "Head Coach". A blank search
        // keeps everything. JFace applies filters at each tree level, so a parent that does not
        // match hides its implied children.
        tvRoles.addFilter(new ViewerFilter() {

            @Override
            public boolean select(Viewer viewer, Object input, Object element) {
                String search = getModel().search.get();
                if (StringUtils.isBlank(search)) {
                    return true;
                }

                RoleDTO role = (RoleDTO)element;
                String name = RoleDisplayHelper.getName(role);
                return name.toUpperCase()
                    .contains(search.toUpperCase());
            }
        });
        // Keyword filter: a null keyword keeps every role. Otherwise the role's system id is
        // mapped to an Actions entry, and the role is kept only if that entry's keywords include
        // the selected one.
        tvRoles.addFilter(new ViewerFilter() {

            @Override
            public boolean select(Viewer viewer, Object input, Object element) {
                Keyword keyword = getModel().selectedKeyword.get();
                if (keyword == null) {
                    return true;
                }

                RoleDTO role = (RoleDTO)element;
                Actions action = Actions.get(role.getSystemId());
                return action.getKeywords()
                    .contains(keyword);
            }
        });
        // The tree grows horizontally only, with a height hint of 200 pixels.
        tvRoles.getControl()
            .setLayoutData(GridDataFactory.fillDefaults()
                .grab(true, false)
                .hint(SWT.DEFAULT, 200)
                .create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));
        // The description box is read-only. Its text comes from the selectedRoles converter in
        // bindModel.
        txDescription = new ClubLeadText(mainComposite, SWT.MULTI | SWT.WRAP | SWT.BORDER);
        txDescription.setEditable(false);
        txDescription.setLayoutData(GridDataFactory.fillDefaults()
            .grab(true, false)
            .hint(SWT.DEFAULT, 50)
            .create());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is the default button, so pressing Enter in the dialog triggers it.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // One listener serves both search and selectedKeyword. refresh(true) re-runs both filters
        // and also updates the labels.
        IFieldListener<Object> refreshListener = new IFieldListener<Object>() {

            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                tvRoles.refresh(true);
            }
        };
        getModel().search.addListener(refreshListener);
        getModel().selectedKeyword.addListener(refreshListener);

        // Double-clicking a role runs the same OK action.
        tvRoles.addDoubleClickListener(new ActionDoubleClickAdapter(actionOk));
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The type combo's enablement and tooltip follow condTypeOptions, and the keyword combo's
        // follow condTypeActions.
        binder.bindEnablementAndTooltip(cvType.getControl(), condTypeOptions);
        binder.bindEnablementAndTooltip(cvKeyword.getControl(), condTypeActions);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The type combo takes its items from types and writes the chosen one to selectedType.
        binder.bindInputAndSingleSelection(cvType, getModel().types, getModel().selectedType);
        binder.bindSingleSelection(cvKeyword, getModel().selectedKeyword, DummyValueFactory.getAll());

        binder.bindText(txSearch, getModel().search);
        // The tree's input is roles, and the selection, single or multiple, is written to
        // selectedRoles.
        binder.bindInputAndMultipleSelection(tvRoles, getModel().roles, getModel().selectedRoles);

        // The description appears only when exactly one role is selected. With zero roles or
        // several, the converter yields null.
        binder.bindText(txDescription, getModel().selectedRoles, new Converter(List.class, String.class) {

            @Override
            public Object convert(Object value) {
                @SuppressWarnings("unchecked")
                List<RoleDTO> selectedRoles = (List<RoleDTO>)value;
                if (selectedRoles != null && selectedRoles.size() == 1) {
                    return RoleDisplayHelper.getDescription(selectedRoles.get(0));
                }
                return null;
            }
        });
    }
}
