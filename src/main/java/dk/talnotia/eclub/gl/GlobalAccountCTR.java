/*
 * Controller behind the global account dialog, holding the account being edited, an optional
 * parent account and a default scope. create builds the dialog and must run before initData or
 * openWindow, which both use it. The dialog is given this controller when built, and openWindow
 * returns the reload flag that a successful create or update sets.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class GlobalAccountCTR extends UIControl
{
  private static final Logger log = LoggerFactory.getLogger(GlobalAccountCTR.class);
  private GlobalAccountDialog dialog;
  private MasterAccountDTO parentAccountDTO;
  private MasterAccountDTO globalAccountDTO;
  /**
   * Set only on success and never reset, so once true it stays true for this controller's life.
   */
  private boolean reload = false;

  private Scope defaultScope;

  public GlobalAccountCTR(UIMode mode, MasterAccountDTO parentAccountDTO, MasterAccountDTO globalAccountDTO, Scope defaultScope)
  {
    super(mode);
    this.parentAccountDTO = parentAccountDTO;
    this.globalAccountDTO = globalAccountDTO;
    this.defaultScope = defaultScope;
  }

  @Override
  public void create(Composite parent)
  {
    dialog = new GlobalAccountDialog(parent, this);
    dialog.createUI();
  }

  public void initData()
  {
    dialog.initData();
  }

  public boolean openWindow()
  {
    dialog.open();
    return reload;
  }

  /**
   * An account counts as an override exactly when a parent account was supplied.
   */
  protected boolean isOverride()
  {
    return parentAccountDTO != null;
  }

  protected MasterAccountDTO getParentAccountDTO()
  {
    return parentAccountDTO;
  }

  protected MasterAccountDTO getGlobalAccountDTO()
  {
    return globalAccountDTO;
  }

  protected Scope getDefaultScope()
  {
    return defaultScope;
  }

  protected boolean createGlobalAccount(MasterAccountDTO globalAccountDTO)
  {
    GeneralLedgerFacade glFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
    try
    {
      // The field is replaced by the DTO the server returns, so a later update starts from the
      // stored version.
      this.globalAccountDTO = glFacade.createGlobalAccount(globalAccountDTO);
      reload = true;
      return true;
    }
    catch (EJBException e)
    {
      log.error(e.toString(), e);
      SystemExceptionHandler.getSingleton().handle(e);
      return false;
    }
    catch (GlobalIdAlreadyDefinedException e)
    {
      // An already defined global id is treated like a server error: logged, handled, and false
      // returned with reload unchanged.
      log.error(e.toString(), e);
      SystemExceptionHandler.getSingleton().handle(e);
      return false;
    }
    finally
    {
      FacadeFactory.releaseFacade(glFacade);
    }
  }

  protected boolean updateGlobalAccount(MasterAccountDTO newGlobalAccountDTO)
  {
    GeneralLedgerFacade glFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
    try
    {
      // The facade receives both the current DTO and the edited one, and the returned DTO becomes
      // the current one.
      globalAccountDTO = glFacade.updateGlobalAccount(globalAccountDTO, newGlobalAccountDTO);
      reload = true;
      return true;
    }
    catch (EJBException e)
    {
      log.error(e.toString(), e);
      SystemExceptionHandler.getSingleton().handle(e);
      return false;
    }
    finally
    {
      FacadeFactory.releaseFacade(glFacade);
    }
  }

}
