/*
 * Service contract for ArquivamentoDadosFile records keyed by Long, extending the generic entity
 * service with one lookup.
 */
package com.fenrevio.basementorbinary.service.interfaces;

import com.fenrevio.basementorbinary.model.ArquivamentoDadosFile;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceBinaryArquivamentoDadosFile extends ServiceBinaryGenericEntity<ArquivamentoDadosFile, Long> {
    
    /**
     * Returns a single record, not a list, for the given id.
     */
    ArquivamentoDadosFile getArqDadosDocFileByIdItem(Long id);

}
