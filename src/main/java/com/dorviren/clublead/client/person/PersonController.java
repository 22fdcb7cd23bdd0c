/*
 * Hosts the person app: a list of persons on the left and, on the right, the detail window of the
 * chosen person, both held in one sash. The constructor fills a default model when none is given,
 * builds the view, then builds the detail window if a person is set. Every later change of the
 * model's person disposes the right-hand content and builds it again through createOldPersonUI.
 * Tab, sub-tab, expand state and sash weights are written back into the model, so a model passed
 * in again restores the same layout.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.animation.AnimationListener;
import com.dorviren.clublead.client.base.animation.ControlAnimation;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.person.MainPersonWindowCTR;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SubTabListener;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.CentralController;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.PCList;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class PersonController extends BaseController<PersonModel> {

    private final PersonView view;
    /**
     * Null until a person is first shown, then replaced with a new instance on every rebuild of
     * the person UI.
     */
    private MainPersonWindowCTR mainPersonWindowCTR;
    private final Composite parent;
    /**
     * Moves the sash weights; a new instance is made on every rebuild, together with its finish
     * listener.
     */
    private ControlAnimation animation;

    /**
     * Constructor. If the calling model is null a model is created with default values
     * taken from the PC list.
     *
     * @param parent the composite to render in.
     * @param model  the calling model.
     */
    public PersonController(final Composite parent, final PersonModel model) {
        super(model);
        this.parent = parent;
        // With no model passed in, getModel() is filled with defaults from the PC list. get(0)
        // requires that list to hold at least one recent person.
        if (model == null) {
            // Set default from the PC list
            final PersonDTO person = PCList.getInstance().getLatestPersons(1).get(0);

            // Default settings
            getModel().selectedListItem.set(person.getFederatedIntegerKey());
            getModel().person.set(person);
            // Weights 0 and 100 give the whole sash width to the person window and hide the list,
            // while expand is true so the first expand click opens the list.
            getModel().selectedTab.set(PersonTab.SUMMARY);
            getModel().firstControlWeight.set(0);
            getModel().secondControlWeight.set(100);
            getModel().expand.set(true);
            getModel().currentSelectedList.set(PCList.getInstance().getName());
        }
        // The view must exist before the person UI, which is built into the view's member
        // composite.
        view = new PersonView(parent, this);
        initController();

        // The detail window is built only when a person is set, so an empty model shows just the
        // list.
        if (!getModel().person.isNull()) {
            createOldPersonUI(parent, getModel());
            defaultExpand();
        }
    }

    @Override
    protected void postInitController() {
        super.postInitController();

        // add basic and main default lists.
        view.getPageCentral().addList(PCList.getInstance());
        // The PC list is added first, then each list of the active session's central controller in
        // the order it returns them.
        CentralController centralController = SessionHandler.getInstance().getActiveSession().getCentralController();
        for (CentralList l : centralController.getLists()) {
            view.getPageCentral().addList(l);
        }

        view.getPageCentral().selectList(getModel().currentSelectedList.get());
        // An item is selected only when both a list name and an item key were saved, as on a
        // restored model.
        if (getModel().currentSelectedList.get() != null && getModel().selectedListItem.get() != null) {
            view.getPageCentral().getSelectedList().selectItem(getModel().selectedListItem.get());
        }
    }

    private void createOldPersonUI(Composite parent, final PersonModel model) {
        // The window is always opened in EDIT mode on the model's current person.
        mainPersonWindowCTR = new MainPersonWindowCTR(model.person.get(), UIMode.EDIT);
        mainPersonWindowCTR.create(view.getCmMember());
        setExpandImage(model.expand.get());

        // Restores the saved sub-tab index before the main tab is opened.
        mainPersonWindowCTR.setSelectedTab(getModel().selectedSubTab.get());

        animation = new ControlAnimation(getView().getPersonSash());
        animation.addAnimationListener(new AnimationListener() {
            @Override
            public void onFinished() {
                // The listener's callback is passed through syncExec, so the flag change and the
                // image update it triggers run on the UI thread.
                getView().getDisplay().syncExec(new Runnable() {
                    @Override
                    public void run() {

                        // Flipping the flag after each run makes the next expand click do the
                        // opposite move. For example, true opens the list to 25:75; once that ends
                        // the flag is false, and the next click closes it to 0:100.
                        getModel().expand.set(!getModel().expand.get());
                    }
                });
            }
        });

        // A null tab is handled like SUMMARY, the default tab. The sub-tab listener below uses the
        // same default.
        if (model.selectedTab.get() == null || model.selectedTab.get() == PersonTab.SUMMARY) {
            mainPersonWindowCTR.openSummary();
        } else if (model.selectedTab.get() == PersonTab.DETAILS) {
            mainPersonWindowCTR.openDetails();
        } else if (model.selectedTab.get() == PersonTab.MEMBERSHIP) {
            mainPersonWindowCTR.openMembership();
        } else if (model.selectedTab.get() == PersonTab.SUBSCRIPTIONS) {
            mainPersonWindowCTR.openSubscriptions();
        } else if (model.selectedTab.get() == PersonTab.JOURNAL) {
            mainPersonWindowCTR.openJournal();
        } else if (model.selectedTab.get() == PersonTab.ACCOUNTING) {
            mainPersonWindowCTR.openAccounting();
        } else if (model.selectedTab.get() == PersonTab.ACCOUNTS) {
            mainPersonWindowCTR.openAccounts();
        } else if (model.selectedTab.get() == PersonTab.RELATIONS) {
            mainPersonWindowCTR.openRelations();
        } else if (model.selectedTab.get() == PersonTab.BOOKING) {
            // Booking is opened with both arguments null.
            mainPersonWindowCTR.openBooking(null, null);
        } else if (model.selectedTab.get() == PersonTab.CLIP_CARDS) {
            mainPersonWindowCTR.openClipcards();
        } else if (model.selectedTab.get() == PersonTab.MESSAGES) {
            mainPersonWindowCTR.openMessages();
        } else if (model.selectedTab.get() == PersonTab.PAYMENT_REQUESTS) {
            mainPersonWindowCTR.openPaymentRequests();
        } else if (model.selectedTab.get() == PersonTab.PAYMENT_AGREEMENTS) {
            mainPersonWindowCTR.openPaymentAgreements();
        } else {
            throw new RuntimeException();
        }

        mainPersonWindowCTR.getMainPersonUI().getTabFolder().addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {

                // Save model
                PersonTab personTab = mainPersonWindowCTR.getPersonTab();
                if (personTab != null) {
                    // The main tab is stored only when the window reports one, so a selection it
                    // cannot map leaves the saved tab as it was.
                    getModel().selectedTab.set(personTab);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
        mainPersonWindowCTR.addSubTabListener(new SubTabListener() {

            @Override
            public void selectionChanged(final PersonTab tab, final int index) {
                // only save new subtab index if it is for the same main tab.
                if (tab == (getModel().selectedTab.get() == null ? PersonTab.SUMMARY : getModel().selectedTab.get())) {
                    // The index is kept only for the tab already saved in the model, so a sub-tab
                    // event from another main tab cannot overwrite it.
                    getModel().selectedSubTab.set(index);
                }
            }
        });
        mainPersonWindowCTR.setExpandAction(new MainPersonWindowCTR.IExpandAction() {

            @Override
            public void expand() {
                int[] oldWeight = getView().getPersonSash().getWeights();
                // The target depends on the flag: true moves from the current weights to 25:75,
                // false to 0:100. The animation runs with a value of 50.
                int[] newWeight = getModel().expand.get() ? new int[]{25, 75} : new int[]{0, 100};
                animation.animate(oldWeight, newWeight, 50);
            }
        });

        // Refresh the layout of the parent
        parent.layout(true, true);
    }

    private void setExpandImage(final boolean expandable) {
        // The shell orientation is passed to the image descriptor, so the arrow is chosen for that
        // orientation.
        int orientation = getView().getShell().getOrientation();
        // true shows the right arrow and false the left arrow. This runs on every build and again
        // through the expand field listener.
        mainPersonWindowCTR.getMainPersonUI().setExpandableImage(expandable ? CustomImageDescriptor.arrowRight(orientation)
                : CustomImageDescriptor.arrowLeft(orientation));
    }

    private void defaultExpand() {
        // Opens the list automatically only when modelStatusNew is unset and the system
        // configuration asks for the recent list to be open by default.
        if (getModel().modelStatusNew.get() == null && DataCache.getSystemConfiguration().isRecentListOpenDefault()) {
            getModel().expand.set(true);
            mainPersonWindowCTR.expand();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().person.addListener(new IFieldListener<PersonDTO>() {

            @Override
            public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
                // Layout stays deferred while old children are disposed and the new UI is built,
                // so the parent is not laid out for each change; finally turns it back on even if
                // the build throws.
                parent.setLayoutDeferred(true);
                try {
                    for (Control compMember : view.getCmMember().getChildren()) {
                        compMember.dispose();
                    }
                    createOldPersonUI(parent, getModel());
                } finally {
                    parent.setLayoutDeferred(false);
                }
            }
        });
        getModel().expand.addListener(new IFieldListener<Boolean>() {

            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                // Keeps the arrow image in step with the flag, including the flips made when an
                // animation ends.
                setExpandImage(newValue);
            }
        });
    }

    @Override
    public PersonModel createNewModel() {
        return new PersonModel();
    }

    @Override
    public PersonView getView() {
        return view;
    }

    /**
     * With isSashScale each weight is divided by 10, with integer division. For example, {250,
     * 750} is stored as 25 and 75, and without the flag the values are stored as given.
     */
    protected void storeSashWeights(final int[] weights, final boolean isSashScale) {
        getModel().firstControlWeight.set(isSashScale ? weights[0] / 10 : weights[0]);
        getModel().secondControlWeight.set(isSashScale ? weights[1] / 10 : weights[1]);
    }

    /**
     * Wraps whichever person window is current when called. Before any person has been shown that
     * is null.
     */
    public PersonAppNavigator createNavigator() {
        // Create the Navigator
        return new PersonAppNavigator(mainPersonWindowCTR);
    }
}
