package dk.talnotia.eclub.util.control.server;

@SuppressWarnings("CheckStyle")
public class ControlResponseReceiverUtil {

}
