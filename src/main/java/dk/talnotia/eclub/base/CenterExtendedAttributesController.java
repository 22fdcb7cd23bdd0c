/*
 * Hosts the center window inside a parent composite. The model holds the current center and the
 * selected tab, and createUI builds a MainCenterWindowCTR into the view's cmMember container,
 * opening the tab the model names. The window is in EDIT mode when a center is present and in
 * CREATE mode otherwise. A listener on the center field tears the window down and rebuilds it when
 * a non-null center arrives, and a tab folder listener writes each user tab change back into the
 * model, so a rebuild reopens the last tab shown.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Controller for center extended attributes.
 *
 */
public class CenterExtendedAttributesController extends BaseController<CenterExtendedAttributesModel> {
    
    private final CenterExtendedAttributesView view;
    private MainCenterWindowCTR mainCenterWindowCTR;

    public CenterExtendedAttributesController(Composite parent, CenterKey centerKey) {
        super(new CenterExtendedAttributesModel());
        // The tab must be set before createUI runs, because its switch reads it; a null value
        // there would throw a NullPointerException.
        getModel().selectedTab.set(CenterTab.DETAILS);
        view = new CenterExtendedAttributesView(parent, this);
        getModel().center.set(ScopeProvider.getGlobal().getCenter(centerKey));
        
        initController();
        createUI();
    }

    @Override
    public CenterExtendedAttributesModel createNewModel() {
        return new CenterExtendedAttributesModel();
    }

    @Override
    public CenterExtendedAttributesView getView() {
        return view;
    }

    @Override
    protected void postInitController() {
        super.postInitController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        
        getModel().center.addListener(new IFieldListener<CenterInfo>() {
            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
                // A null center leaves the current window as it is; only a real center causes the
                // rebuild.
                if(newValue != null) {
                    // recreate UI
                    for(Control control: view.getCmMember().getChildren()) {
                        control.dispose();
                    }
                    createUI();
                }
            }
        });
    }
    
    private void createUI() {
        mainCenterWindowCTR = new MainCenterWindowCTR(this, getModel().center.get() != null ? UIMode.EDIT : UIMode.CREATE);
        mainCenterWindowCTR.create(view.getCmMember());
        
        switch (getModel().selectedTab.get()) {
        case DETAILS:
            mainCenterWindowCTR.openDetails();
            break;
        case ATTRIBUTES:
            mainCenterWindowCTR.openExtendedAttributes();
            break;
        case HISTORY:
            mainCenterWindowCTR.openHistory();
            break;
        default:
            throw new RuntimeException("Selected tab is incorrect");
        }

        mainCenterWindowCTR.getTabFolder().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                int tabSelectionIndex = mainCenterWindowCTR.getTabFolder().getSelectionIndex();
                // The folder's selection index is taken as a CenterTab ordinal, so the tab order
                // must match the enum: index 2 gives HISTORY.
                getModel().selectedTab.set(CenterTab.values()[tabSelectionIndex]);
            }
        });
        
        // The layout of all descendants is redone so the freshly created controls get sized.
        getView().getParent().layout(true, true);
    }
    
    public CenterInfo getCenter() {
        return getModel().center.get();
    }
}
