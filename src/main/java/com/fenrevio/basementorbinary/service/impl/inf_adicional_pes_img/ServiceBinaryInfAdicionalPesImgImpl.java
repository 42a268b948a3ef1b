/*
 * Manages person images attached to additional-info records. The constructor injects the typed DAO
 * into the generic base, and getDao returns it with its specific type. Listing methods query by
 * idInfAdicional, single lookups and deletes work on the image record's own identifier, and
 * creation goes through saveOrUpdate in the base class.
 */
package com.fenrevio.basementorbinary.service.impl.inf_adicional_pes_img;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryInfAdicionalPesImgImpl;
import com.fenrevio.basementorbinary.model.InfAdicionaisImagemPes;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementortools.tools.methods.TMethods;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryInfAdicionalPesImgImpl extends ServiceBinaryGenericEntityImpl<InfAdicionaisImagemPes, Long> {

    @Autowired
    public ServiceBinaryInfAdicionalPesImgImpl(DaoBinaryInfAdicionalPesImgImpl dao) {
        super(dao);
    }

    @Override
    public DaoBinaryInfAdicionalPesImgImpl getDao() {
        return (DaoBinaryInfAdicionalPesImgImpl) super.getDao();
    }

    /**
     * Returns raw Object[] rows whose columns are fixed by the DAO query. findImagensPessoa
     * returns full entities for the same key.
     */
    public List<Object[]> getImagensPessoa(Long idInfAdicional) {
        return getDao().getImagensPessoa(idInfAdicional);
    }

    public List<InfAdicionaisImagemPes> findImagensPessoa(Long idInfAdicional) {
        return getDao().findImagensPessoa(idInfAdicional);
    }

    /**
     * The parameter is the image record's key, not idInfAdicional. It deletes by the identifier of
     * the loaded entity, and does nothing when no record matches.
     */
    public void deleteImagemAdicionalPessoa(Long idInfAdicionaisImagemPes) {
        InfAdicionaisImagemPes vo = get(idInfAdicionaisImagemPes);
        if (vo != null) {
            delete(vo.getIdentificador());
        }
    }

    /**
     * Loads through the DAO's own query rather than the generic get used by the delete method
     * above.
     */
    public InfAdicionaisImagemPes getInfAdicionaisImagemPes(Long idInfAdicionaisImagemPes) {
        return getDao().getInfAdicionaisImagemPes(idInfAdicionaisImagemPes);
    }

    /**
     * Nothing is saved unless both the image text and the description have data. Every call
     * creates a new record, so repeated calls for the same idInfAdicional add rows.
     */
    public void newInfAdicionaisImgPessoa(Long idInfAdicional, String descricao, String hexImage) {
        if (TMethods.isStrWithData(hexImage) && TMethods.isStrWithData(descricao)) {
            InfAdicionaisImagemPes vo = new InfAdicionaisImagemPes();
            // The image text is stored exactly as given, without any format check or conversion.
            vo.setHexFotoPessoa(hexImage);
            vo.setIdInfAdicional(idInfAdicional);
            vo.setDescricao(descricao);
            saveOrUpdate(vo);
        }
    }

}
