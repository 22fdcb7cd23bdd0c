package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.composite.StateChangeable;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for payment cycle configuration. Unsaved-change state is delegated to the UI, which
 * exists only after create().
 */
public class PaymentCycleConfigCTR extends UIControl implements StateChangeable
{
  private PaymentCycleConfigUI ui;

  public PaymentCycleConfigCTR()
  {
    super(null);
  }

  /**
   * 
   * @see dk.talnotia.eclub.control.UIControl#create(org.eclipse.swt.widgets.Composite)
   */
  @Override
  public void create(Composite composite)
  {
    ui = new PaymentCycleConfigUI(composite, this);
    // The widgets must exist before initData fills them.
    ui.createUI();
    ui.initData();
  }

  /**
   * @return Configs for each PaymentCycle along with examples how the deduction dates will get calculated.
   *         
   * @param scope scope to load
   */
  public Collection<PaymentCycleDeductionDayValidationConfigDTO> getPaymentCycleConfigsExtendedWithDeductionDayValidation(final Scope scope)
  {
    final PaymentRequestFacade facade = FacadeFactory.getFacade(PaymentRequestFacade.class);
    try
    {
      // Returns null after the exception handler reports an EJBException, so callers must handle
      // null. The facade is always released.
      return facade.getPaymentCycleConfigsExtendedWithDeductionDayValidation(scope);
    }
    catch( final EJBException e )
    {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    finally
    {
      FacadeFactory.releaseFacade(facade);
    }
    return null;
  }

  /**
  * @see dk.talnotia.eclub.util.swt.composite.StateChangeable#hasStateChanged()
  */
  @Override
  public boolean hasStateChanged()
  {
    return ui.hasStateChanged();
  }

  /**
   * Calculate Simulation data for a specific PaymentCycleConfig. The idea is to present upcoming Payment-dates
   * (when the customers balance gets updated), and the corresponding deduction dates (when the payments are
   * actually carried out.
   * 
   * @param pco the relevant center
   * @param paymentCycleConfig the new PaymentCycleConfig that is about to get saved
   * @param refDate calculate the example dates with consideration to this date
   * @return the simulation data
   */
  public PaymentCycleSimulationDatesDTO getSimulationDates(final CenterKey pco, final PaymentCycleConfigDTO paymentCycleConfig, final SimpleDate refDate)
  {
    // Unlike the loader above, failures here are not routed to SystemExceptionHandler; they reach
    // the caller.
    return FacadeClient
        .blocking(PaymentRequestFacade.class).getSimulationDates(pco, paymentCycleConfig, refDate);
  }
}
