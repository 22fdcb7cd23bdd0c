package dk.talnotia.eclub.gl.ic.intf;

import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.TimeSpanProvider;

import java.io.Serializable;

public interface LocalSubscriptionProductInterface
extends LocalAddOnProductInterface, SubscriptionProductInterface, Formattable, TimeSpanProvider, Serializable
{
}
