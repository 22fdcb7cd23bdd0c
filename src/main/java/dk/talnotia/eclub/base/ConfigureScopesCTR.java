/*
 * Applies scope hierarchy changes through the server's ScopeFacade: moving an area or centres, and
 * blocking a tree or an area. Each operation returns the updated Global, which replaces the one
 * held by ScopeProvider so the client works with the server's new hierarchy. The moves run
 * synchronously on the SWT display thread through FacadeCaller. The block calls acquire and
 * release the facade themselves and pass EJB failures to the system exception handler.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Controller for ClubLead administration of Scopes/hierarchy
 */
public class ConfigureScopesCTR extends UIControl {

  private ConfigureScopesUI ui;

  /**
   * Constructor
   */
  public ConfigureScopesCTR() {
    super(UIMode.EDIT);
  }

  @Override
  public void create(Composite composite) {

    ui = new ConfigureScopesUI(composite, this);
    ui.createUI();
  }

  public void moveArea(final int areaKey, final int newParentAreaKey) {

    // syncExec blocks the caller until the call has run on the display thread, so the move is
    // complete when this method returns.
    Display.getDefault().syncExec(new Runnable() {

      @Override
      public void run() {
        FacadeCaller.callFacade(ScopeFacade.class, "", f -> {
          Global updatedGlobal = f.moveArea(areaKey, newParentAreaKey);
          ScopeProvider.replace(updatedGlobal);
        });
      }
    });
  }

  public void moveCentres(final int newAreaKey, final List<Integer> centreKeys) {

    Display.getDefault().syncExec(new Runnable() {

      @Override
      public void run() {
        FacadeCaller.callFacade(ScopeFacade.class, "", f -> {
          Global updatedGlobal = f.moveCentres(newAreaKey, centreKeys);
          ScopeProvider.replace(updatedGlobal);
        });
      }
    });
  }

  /**
   * The returned Global replaces the held one only when the call succeeds; on failure the previous
   * hierarchy stays in place.
   */
  public void blockTree(int treeKey) {

    ScopeFacade facade = FacadeFactory.getFacade(ScopeFacade.class);
    try {
      Global updateGlobal = facade.blockTree(treeKey);
      ScopeProvider.replace(updateGlobal);
    } catch (EJBException rx) {
      SystemExceptionHandler.getSingleton().handle(rx);
      return;
    } finally {
      FacadeFactory.releaseFacade(facade);
    }

  }

  public void blockArea(int areaKey) {

    ScopeFacade facade = FacadeFactory.getFacade(ScopeFacade.class);
    try {
      Global updatedGlobal = facade.blockArea(areaKey);
      ScopeProvider.replace(updatedGlobal);
    } catch (EJBException rx) {
      SystemExceptionHandler.getSingleton().handle(rx);
      return;
    } finally {
      FacadeFactory.releaseFacade(facade);
    }
  }

}
