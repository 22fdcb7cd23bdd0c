package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;

/**
 * All shopping basket item payment completion task data classes must
 * implement this interface to be used as parameter for
 * {@link ShoppingBasketPaymentCompletionTask}s
 */
public interface ShoppingBasketPaymentCompletionTaskData extends Serializable {

}
