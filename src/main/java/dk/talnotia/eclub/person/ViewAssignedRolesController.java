package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Arrays;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class ViewAssignedRolesController.
 */
public final class ViewAssignedRolesController extends
    BaseDialogController<ViewAssignedRolesModel> {

  private final static Logger log = LoggerFactory.getLogger( ViewAssignedRolesController.class );

  private final ViewAssignedRolesDialog dialog;

  private final FederatedIntegerKey employmeeKey;

  /**
   * Instantiates a new view assigned roles controller.
   * 
   * @param parent the parent
   * @param employmeeKey the employmee key
   */
  public ViewAssignedRolesController( final Shell parent, final FederatedIntegerKey employmeeKey ) {
    super( new ViewAssignedRolesModel() );
    this.employmeeKey = employmeeKey;
    dialog = new ViewAssignedRolesDialog( parent, this );
    // Every RoleOrActionType is offered, with ALL preselected, so the first load shows everything.
    getModel().displays.set( Arrays.asList( RoleOrActionType.values() ) );
    getModel().selectedDisplay.set( RoleOrActionType.ALL );
    initController();
  }

  /**
   * Post open.
   */
  @Override
  protected void postOpen() {
    // Roles are loaded only after the dialog is open, because they go through the dialog's review
    // controller.
    initRoles();
  }

  /**
   * Gets the size hint.
   * 
   * @return the size hint
   */
  protected Point getSizeHint() {
    // Unscaled pixel size.
    return new Point( 600, 480 );
  }

  @Override
  public ViewAssignedRolesDialog getDialog() {
    return dialog;
  }

  /**
   * Inits the roles.
   */
  void initRoles() {
    // Uses the display type selected at call time.
    getDialog().getReviewController().init( employmeeKey, getModel().selectedDisplay.get() );
  }

}// end class
