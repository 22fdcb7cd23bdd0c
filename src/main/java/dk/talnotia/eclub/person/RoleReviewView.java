/*
 * Builds the role review screen: a top row of four labelled selectors (display type, role, scope,
 * translation) above an embedded RoleReviewComponentController that fills the rest. Scope, display
 * and translation are bound to the model through the binder. The role combo is filled by hand from
 * the model's roles in setRoles and kept in step with selectedRole by listeners in both
 * directions, which match roles by their translated name. A translation change refreshes the
 * result table and rebuilds the role list, because both the names and their sort order depend on
 * it.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ImageCombo;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.DisplayNameCombo;
import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RoleReviewView extends BaseView<RoleReviewModel, RoleReviewController> {

    private static final Logger log = LoggerFactory.getLogger(RoleReviewView.class);

    private ScopeComponent scopeComponent;
    private ComboViewer cbDisplay;
    /**
     * Also passed to the review component so the table and this form show the same names.
     */
    private DisplayNameCombo<IBasicRole> cbTranslation;
    private ImageCombo cbRoles;
    /**
     * Created in create and returned by getReviewController.
     */
    private RoleReviewComponentController reviewController;

    /**
     * Default constructor defining the controller
     * 
     * @param parent
     * @param controller
     */
    public RoleReviewView(Composite parent, RoleReviewController controller) {
        super(parent, controller);
    }

    /**
     * Initialize the listeners on the field elements
     */
    @Override
    protected void initListeners() {
        cbTranslation.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // Names in the table and the combo both change with the translation, so both are
                // redrawn.
                reviewController.refreshTable();
                setRoles(getModel().roles.get());
            }
        });

        cbRoles.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Writing the model lets the controller's listener load results for the chosen
                // role.
                getModel().selectedRole.set((RoleDTO) cbRoles.getSelectedInput());
            }
        });

        getModel().selectedRole.addListener(new IFieldListener<RoleDTO>() {

            @Override
            public void valueChanged(RoleDTO oldValue, RoleDTO newValue) {
                if (newValue != null) {
                    // The combo stores display names, so the role is found through its translated
                    // name.
                    cbRoles.select(cbRoles.indexOf(cbTranslation.getDisplayName(newValue)));
                } else {
                    // An index of -1 is used for no selection.
                    cbRoles.select(-1);
                }
            }
        });

        getModel().roles.addListener(new IFieldListener<Collection<RoleDTO>>() {

            @Override
            public void valueChanged(Collection<RoleDTO> oldValue, Collection<RoleDTO> newValue) {
                setRoles(newValue);
            }
        });
    }

    /**
     * Create the component's user interface and layout
     */
    protected void create() {
        setLayout(UITools.getFormLayout(5));
        final Composite comTopSelection = new Composite(this, SWT.NONE);
        // With four columns, the four labels fill the first row and the four controls the second,
        // so each control sits under its label.
        comTopSelection.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(4).create());
        comTopSelection.setLayoutData(UITools.getFormData(new FormAttachment(0), null));

        new ClubLeadLabel(comTopSelection, getGeneralText("_eClub_VIEW"));
        new ClubLeadLabel(comTopSelection, getCustomText("lbWhenAssigningRole"));
        new ClubLeadLabel(comTopSelection, getCustomText("lbInScope"));
        new ClubLeadLabel(comTopSelection, getGeneralText("_eClub_TRANSLATION"));

        cbDisplay = ComponentFactory.getTypeCombo(comTopSelection);
        cbRoles = new ImageCombo(comTopSelection, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
        // The role list shows 20 entries when it drops down and asks for 180 pixels of width.
        cbRoles.setVisibleItemCount(20);
        cbRoles.setLayoutData(GridDataFactory.swtDefaults().hint(180, SWT.DEFAULT).create());
        scopeComponent = new ScopeComponent(comTopSelection, ScopeProvider.getGlobal(), TreeType.SYSTEM);

        cbTranslation = new DisplayNameCombo<IBasicRole>(comTopSelection, new RoleDisplayAdapter());

        // The review component gets the same translation combo so its formatter uses these names.
        reviewController = new RoleReviewComponentController(this, cbTranslation, null);
        // The results fill the form from 10 pixels below the top row down to the bottom.
        reviewController.getView().setLayoutData(UITools.getFormData(new FormAttachment(comTopSelection, 10), new FormAttachment(100)));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The scope field is passed as a raw AbstractField to fit bindScope.
        binder.bindScope(scopeComponent, (AbstractField) getModel().selectedScope);
        binder.bindInputAndSingleSelection(cbDisplay, getModel().displays, getModel().selectedDisplay);
        binder.bindSingleSelection(cbTranslation.getViewer(), getModel().selectedTranslation);
    }

    /**
     * Set the roles available in the roles combo
     * 
     * @param roles
     */
    public void setRoles(Collection<RoleDTO> roles) {
        // Nothing is built until the combo exists and a translation is selected, because every
        // name and the sort order come from that translation.
        if (cbRoles != null && cbTranslation.getSelection() != null) {
            // The model's selected role is reselected by its display name once the list is rebuilt,
            // so a changed list or order still shows the same role.
            RoleDTO selectedRole = getModel().selectedRole.get();
            cbRoles.removeAll();
            if (roles != null) {
                // The collection is copied so sorting does not reorder the model's own collection.
                List<RoleDTO> sortedList = new ArrayList<>(roles);
                Collections.sort(sortedList, new Comparator<RoleDTO>() {

                    @Override
                    public int compare(RoleDTO o1, RoleDTO o2) {
                        // Sorting ignores case, so "admin", "Board" and "coach" stay in that
                        // order.
                        return cbTranslation.getDisplayName(o1).compareToIgnoreCase(cbTranslation.getDisplayName(o2));
                    }
                });
                for (RoleDTO role : sortedList) {
                    Image image = RoleDisplayHelper.getImage(role);
                    cbRoles.add(image, cbTranslation.getDisplayName(role), role);
                }
            }
            // If the kept role is no longer in the list, the selection is cleared.
            cbRoles.select(selectedRole != null ? cbRoles.indexOf(cbTranslation.getDisplayName(selectedRole)) : -1);
        }
    }

    /**
     * @return The role/action review controller showing roles and actions with usage scopes and path
     */
    public RoleReviewComponentController getReviewController() {
        return reviewController;
    }
}
