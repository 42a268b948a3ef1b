/*
 * Keeps one main product photo per additional-info id. Reads go to the typed DAO, while saves and
 * deletes go through the generic base service. Creating a photo reuses the existing record when
 * one exists, so repeated calls replace the photo instead of adding rows.
 */
package com.fenrevio.basementorbinary.service.impl.inf_adicional_produto;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryInfAdicionaisProdutoImpl;
import com.fenrevio.basementorbinary.model.InfAdicionaisProduto;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementortools.tools.methods.TMethods;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryInfAdicionaisProdutoImpl extends ServiceBinaryGenericEntityImpl<InfAdicionaisProduto, Long> {

    public ServiceBinaryInfAdicionaisProdutoImpl(DaoBinaryInfAdicionaisProdutoImpl dao) {
        super(dao);
    }

    @Override
    public DaoBinaryInfAdicionaisProdutoImpl getDao() {
        return (DaoBinaryInfAdicionaisProdutoImpl) super.getDao();
    }

    /**
     * Looks up by idInfAdicional, not by the record's own identifier, and returns at most one
     * record.
     */
    public InfAdicionaisProduto getInfAdicionaisProduto(Long idInfAdicionalProduto) {
        return getDao().getInfAdicionaisProduto(idInfAdicionalProduto);
    }

    /**
     * Finds the record by idInfAdicional, then deletes by its identifier. A missing record means
     * nothing is deleted.
     */
    public void deleteInfPrincipal(Long idInfAdicionalProduto) {
        InfAdicionaisProduto vo = getInfAdicionaisProduto(idInfAdicionalProduto);
        if (vo != null) {
            delete(vo.getIdentificador());
        }
    }

    /**
     * Empty or null image text returns early, so a blank upload never clears a photo that is
     * already stored.
     */
    public void newInfAdicionaisProduto(Long idInfAdicionalProduto, String hexImage) {
        if (!TMethods.isStrWithData(hexImage)) {
            return;
        }
        // Loading the existing record first makes this an upsert. For example, a second call for
        // id 7 overwrites the photo on the same row instead of inserting another.
        InfAdicionaisProduto vo = getInfAdicionaisProduto(idInfAdicionalProduto);
        if (vo == null) {
            vo = new InfAdicionaisProduto();
        }
        vo.setHexFotoProduto(hexImage);
        vo.setIdInfAdicional(idInfAdicionalProduto);
        saveOrUpdate(vo);
    }

    /**
     * Batch lookup for many idInfAdicional values, in one DAO call.
     */
    public List<InfAdicionaisProduto> getInfAdicionaisProduto(List<Long> ids) {
        return getDao().getInfAdicionaisProduto(ids);
    }

}
