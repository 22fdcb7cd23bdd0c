/*
 * Local EJB interface for creating clipcard types from a center and a DTO, and for looking them up
 * by center, by center and product global id, by primary key, by clipcard type key or by product
 * key. The NonNull annotations mark the arguments and results as non-null, and two of the finders
 * declare ObjectNotFoundException.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface ClipcardTypeEntityService{

    @NonNull
    ClipcardType create(@NonNull CenterInfo center, @NonNull LocalClipcardProductInterface dto);

    @NonNull
    List<ClipcardType> get(@NonNull CenterKey centerKey);

    @NonNull
    ClipcardType findByCenterAndProductGlobalId(@NonNull CenterKey centerKey, @NonNull String globalId) throws ObjectNotFoundException;

    @NonNull
    ClipcardType findByPrimaryKey(@NonNull FederatedIntegerKey primaryKey) throws ObjectNotFoundException;

    @NonNull
    ClipcardType get(@NonNull ClipcardTypeKey clipcardTypeKey);

    /**
     * ejbCreate gives a clipcard type the same key as its product, so a product key can identify
     * it.
     */
    @NonNull
    ClipcardType get(@NonNull ProductKey productKey);
}
