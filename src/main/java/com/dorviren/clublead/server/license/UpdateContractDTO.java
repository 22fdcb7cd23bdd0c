/*
 * Contract DTO for updates; unlike the create variant, it passes the given id through.
 */
package com.dorviren.clublead.server.license;

public class UpdateContractDTO extends ContractDTO {
    
    public UpdateContractDTO(Integer id, String name, String description) {
        super(id, name, description);
    }
    
}
