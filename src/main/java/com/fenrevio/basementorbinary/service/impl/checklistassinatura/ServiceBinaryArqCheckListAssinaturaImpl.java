/*
 * Reads checklist signature records through a typed DAO held by the generic base service. Lookups
 * go by checklist item, optionally narrowed by a mobile id. A separate call returns only a
 * record's identifier and not the whole entity.
 */
package com.fenrevio.basementorbinary.service.impl.checklistassinatura;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqCheckListAssinaturaImpl;
import com.fenrevio.basementorbinary.model.ArqCheckListAssinaturas;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArqCheckListAssinatura;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArqCheckListAssinaturaImpl extends ServiceBinaryGenericEntityImpl<ArqCheckListAssinaturas, Long> implements ServiceBinaryArqCheckListAssinatura {

    @Autowired
    public ServiceBinaryArqCheckListAssinaturaImpl(DaoBinaryArqCheckListAssinaturaImpl genericDao) {
        super(genericDao);
    }

    /**
     * Narrows the return type to the DAO given to the constructor, so the calls below need no
     * casts.
     */
    @Override
    public DaoBinaryArqCheckListAssinaturaImpl getDao() {
        return (DaoBinaryArqCheckListAssinaturaImpl) super.getDao();
    }

    /**
     * Narrows the item lookup to one mobile id. Both overloads call the same DAO method name with
     * different arguments.
     */
    public ArqCheckListAssinaturas getAssinaturasCheckList(Long idItemCheckListAssinatura, Long idMobile) {
        return getDao().getArqCheckListAssinatura(idItemCheckListAssinatura, idMobile);
    }

    /**
     * Looks up by checklist item alone, with no mobile filter.
     */
    public ArqCheckListAssinaturas getAssinaturasCheckList(Long idItemCheckListAssinatura) {
        return getDao().getArqCheckListAssinatura(idItemCheckListAssinatura);
    }

    /**
     * Fetches only the identifier, which avoids loading the signature entity when a caller just
     * needs the key.
     */
    public Long getAssinaturasCheckListIdentificador(Long id) {
        return getDao().getAssinaturasCheckListIdentificador(id);
    }


}
