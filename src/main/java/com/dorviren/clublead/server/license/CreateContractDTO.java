/*
 * Contract DTO for creation; it always passes a null id.
 */
package com.dorviren.clublead.server.license;

public class CreateContractDTO extends ContractDTO {
    
    public CreateContractDTO(String name, String description) {
        super(null, name, description);
    }
    
}
