package dk.talnotia.eclub.util.control.server;

import dk.talnotia.eclub.util.control.ControlManagerSupport;

import javax.ejb.ConcurrencyManagement;
import javax.ejb.ConcurrencyManagementType;
import javax.ejb.Singleton;

/**
 * The server node's one {@link dk.talnotia.eclub.util.control.ControlManager}: the answers of the
 * clients to control requests are handed to the threads of this node that wait for them. The bean
 * manages its own concurrency, as a thread waiting for an answer must not keep others from handing
 * one in.
 */
@Singleton
@ConcurrencyManagement(ConcurrencyManagementType.BEAN)
public class WildFlyControlManagerServiceBean extends ControlManagerSupport implements WildFlyControlManagerService {
}
