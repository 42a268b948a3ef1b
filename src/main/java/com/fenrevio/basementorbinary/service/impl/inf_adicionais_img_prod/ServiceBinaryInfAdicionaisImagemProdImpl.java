/*
 * Manages images attached to product additional-info records, keyed by idInfAdicional. It has a
 * single constructor, which Spring uses for injection without an annotation. Lookups go to the
 * typed DAO, and the create and delete helpers go through the generic base methods.
 */
package com.fenrevio.basementorbinary.service.impl.inf_adicionais_img_prod;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryInfAdicionaisImagemProdImpl;
import com.fenrevio.basementorbinary.model.InfAdicionaisImagemProd;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementortools.tools.methods.TMethods;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryInfAdicionaisImagemProdImpl extends ServiceBinaryGenericEntityImpl<InfAdicionaisImagemProd, Long> {

    public ServiceBinaryInfAdicionaisImagemProdImpl(DaoBinaryInfAdicionaisImagemProdImpl dao) {
        super(dao);
    }

    @Override
    public DaoBinaryInfAdicionaisImagemProdImpl getDao() {
        return (DaoBinaryInfAdicionaisImagemProdImpl) super.getDao();
    }

    /**
     * Returns raw Object[] rows whose columns are set by the DAO query, not
     * InfAdicionaisImagemProd entities. Use findImagensProduto when full entities are needed.
     */
    public List<Object[]> getImagensProduto(Long idInfAdicional) {
        return getDao().getImagensProduto(idInfAdicional);
    }

    public List<InfAdicionaisImagemProd> findImagensProduto(Long idInfAdicional) {
        return getDao().findImagensProduto(idInfAdicional);
    }

    /**
     * Returns only the stored image text for one record, not the entity around it.
     */
    public String getImagemProduto(Long identificador) {
        return getDao().getImagemProduto(identificador);
    }

    /**
     * Checks that the record exists first, so deleting an unknown identifier is a silent no-op.
     */
    public void deleteImagemAdicionalProd(Long identificador) {
        InfAdicionaisImagemProd vo = get(identificador);
        if (vo != null) {
            delete(identificador);
        }
    }

    /**
     * If either string is null or empty, it returns without saving and without any error. Each
     * call builds a fresh entity with no identifier set, so it never updates an existing image.
     */
    public void newInfAdicionaisImgProduto(Long idInfAdicionalProduto, String descricao, String hexImage) {
        if (TMethods.isStrWithData(hexImage) && TMethods.isStrWithData(descricao)) {
            InfAdicionaisImagemProd vo = new InfAdicionaisImagemProd();
            vo.setImagemProduto(hexImage);
            vo.setIdInfAdicional(idInfAdicionalProduto);
            vo.setDescricao(descricao);
            saveOrUpdate(vo);
        }
    }

}
