/*
 * Drives the member picture panel in the sale flow. The constructor wraps the caller's person
 * field in a MemberPictureModel and builds MemberPictureView, which calls back into
 * createTakePictureController to place a TakePictureComponentController inside its own composite.
 * Later calls to autoStartFeeding and cancelFeeding act on that component, and disposing the view
 * is forwarded to it.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.TakePictureComponentController;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MemberPictureController extends BaseController<MemberPictureModel> {

    /** Log object for this class. */
    private static final Logger log = LoggerFactory.getLogger(MemberPictureController.class);
    private final MemberPictureView view;

    /**
     * Set when the view calls createTakePictureController; null before that.
     */
    private TakePictureComponentController takePictureController;
    private VisibilityLayoutChangeHandler visibilityLayoutChangeHandler;

    public MemberPictureController(Composite parent, Field<PersonDTO> personField, VisibilityLayoutChangeHandler visibilityLayoutChangeHandler) {
        super(new MemberPictureModel(personField));
        this.visibilityLayoutChangeHandler = visibilityLayoutChangeHandler;
        this.view = new MemberPictureView(parent, this);
        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Forwards disposal of the view to the take-picture component.
        this.getView().addDisposeListener(new DisposeListener() {

            @Override
            public void widgetDisposed(DisposeEvent e) {
                takePictureController.disposing();
            }
        });
    }

    @Override
    public MemberPictureView getView() {
        return this.view;
    }

    TakePictureComponentController createTakePictureController(Composite composite) {
        // The component shares the model's person field, so it works on the same person as the
        // caller.
        takePictureController = new TakePictureComponentController(composite, getModel().person, true, true, true);

        return takePictureController;
    }

    public void autoStartFeeding() {
        // Feeding starts only when the component exists and the person data cache has no picture
        // for the person's federated key; the person field must hold a person at this point.
        if (takePictureController != null && !PersonDataCache.getInstance().isPersonPictureAvailable(getModel().person.get().getFederatedIntegerKey())) {
            takePictureController.startFeeding();
        }
    }

    public void cancelFeeding() {
        takePictureController.cancelFeeding();
    }

    /**
     * Hands the layout handler passed to the constructor to other members of this package.
     */
    VisibilityLayoutChangeHandler getVisibilityLayoutChangeHandler() {
        return visibilityLayoutChangeHandler;
    }
}
