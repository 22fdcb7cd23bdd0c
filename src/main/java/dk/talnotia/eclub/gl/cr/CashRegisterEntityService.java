/*
 * Declares the local EJB operations for cash register entities: creating one from a create DTO,
 * and finding registers by center, by center and name, by primary key and by CashRegisterKey. It
 * also fetches the fiscalization settings for one plugin descriptor. The single-result finders
 * other than get declare ObjectNotFoundException for a missing register.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.util.Collection;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface CashRegisterEntityService
{

    public CashRegister create(CashRegisterCreateDTO cashRegisterCDTO);

    public Collection<? extends CashRegister> findByCenter(int cashRegisterId);

    public @NonNull CashRegister findWebSaleByCenter(
            int cashRegisterId)
            throws ObjectNotFoundException;

    public CashRegister findByCenterAndName(int cashRegisterId,
                                            String cashRegisterName)
            throws ObjectNotFoundException;

    public CashRegister findByPrimaryKey(FederatedIntegerKey id)
            throws ObjectNotFoundException;

    /**
     * Returns a non-null map from FederatedIntegerKey to PropertyConfiguration for the given
     * descriptor, which must itself not be null.
     */
    public @NonNull
    Map<FederatedIntegerKey, PropertyConfiguration> findFiscalizationSettingsByProvider(
            @NonNull CashRegisterFiscalizationPluginDescriptor descriptor);

    /**
     * Unlike findByPrimaryKey, get takes a CashRegisterKey, declares no checked exception and
     * promises a non-null result.
     */
    public @NonNull CashRegister get(@NonNull CashRegisterKey key);
}
