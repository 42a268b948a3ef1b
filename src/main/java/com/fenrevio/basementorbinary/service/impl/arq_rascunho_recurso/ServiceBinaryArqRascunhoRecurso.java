/*
 * Manages draft records scoped by controller node, user and company, and keeps manual and
 * automatically saved drafts apart by a flag value passed to the DAO. A save with an affirmative
 * automatic flag reuses the draft the DAO finds for that scope, if there is one, so saveOrUpdate
 * writes over it. Otherwise a fresh object is saved. Deletion by age is handed to the DAO only
 * after a usable period is confirmed.
 */
package com.fenrevio.basementorbinary.service.impl.arq_rascunho_recurso;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;
import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqRascunhoRecurso;
import com.fenrevio.basementorbinary.model.ArqRascunhoRecurso;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementortools.tools.methods.TMethods;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArqRascunhoRecurso
        extends ServiceBinaryGenericEntityImpl<ArqRascunhoRecurso, Long> {

    @Autowired
    public ServiceBinaryArqRascunhoRecurso(DaoBinaryGenericEntity<ArqRascunhoRecurso, Long> dao) {
        super(dao);
    }

    public List<ArqRascunhoRecurso> getRascunhos(String controllerNodo, Long usuario, Long empresa) {
        return ((DaoBinaryArqRascunhoRecurso) getDao()).getRascunhos(controllerNodo, usuario, empresa, EnumConstantsMentorSimNao.NAO.getValue());
    }

    public List<ArqRascunhoRecurso> getRascunhosSalvosAutomatico(String controllerNodo, Long user, Long empresa) {
        return ((DaoBinaryArqRascunhoRecurso) getDao()).getRascunhos(controllerNodo, user, empresa, EnumConstantsMentorSimNao.SIM.getValue());
    }

    public ArqRascunhoRecurso save(String controllerNodo, Long user, Long empresa, String descricao, Short geradoAutomatico, String dto) {
        ArqRascunhoRecurso vo = new ArqRascunhoRecurso();
        // A stored draft is looked up only for automatic saves. A null result falls back to a new
        // object, so the setters below never run on null.
        if (TMethods.isAffirmative(geradoAutomatico)) {
            vo = ((DaoBinaryArqRascunhoRecurso) getDao()).getRascunhoAutomatico(controllerNodo, user, empresa);
            if (vo == null) {
                vo = new ArqRascunhoRecurso();
            }
        }
        vo.setConteudo(dto);
        // Every save, an overwrite included, resets the registration date to the current time.
        vo.setDataCadastro(new Date());
        vo.setControllerNodo(controllerNodo);
        vo.setUsuarioIdentificador(user);
        vo.setEmpresaIdentificador(empresa);
        vo.setDescricao(descricao);
        vo.setGeradoAutomatico(geradoAutomatico);
        return getDao().saveOrUpdate(vo);
    }

    public void deletarRascunhos(Integer prazo) {
        // A null, zero or negative period returns without calling the DAO. For example, prazo 0
        // deletes nothing.
        if ((prazo == null) || (prazo <= 0)) {
            return;
        }
        ((DaoBinaryArqRascunhoRecurso) getDao()).deletarRascunhos(prazo);
    }
}
