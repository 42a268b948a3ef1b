/*
 * Stores image records keyed by an identifier, a type and an index, and prepares uploaded images
 * before they are stored. Reads go straight through to the DAO passed to the constructor.
 * processImage normalises raw bytes to PNG, sends them through a temporary file for resizing, and
 * returns the result as Base64 text.
 */
package com.fenrevio.basementorbinary.service.impl.arqimagembi;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqImagemBI;
import com.fenrevio.basementorbinary.model.ArqImagemBI;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.base64.ToolBase64;
import com.fenrevio.basementortools.tools.file.ToolFile;
import com.fenrevio.basementortools.tools.image.ToolImage;
import com.fenrevio.basementortools.tools.methods.TMethods;
import com.fenrevio.basementortools.tools.methods.ToolMethods;

import java.awt.Dimension;
import java.io.File;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArqImagemBIImpl extends ServiceBinaryGenericEntityImpl<ArqImagemBI, Long> {

    @Autowired
    public ServiceBinaryArqImagemBIImpl(DaoBinaryArqImagemBI dao) {
        super(dao);
    }

    /**
     * Returns the single image at this index for the identifier and type, as the DAO resolves it.
     */
    public ArqImagemBI getArqImagemBI(Long identificador, Short tipo, Integer indice) {
        return ((DaoBinaryArqImagemBI) getDao()).getArqImagens(identificador, tipo, indice);
    }

    /**
     * Returns every image for the identifier and type, without filtering on index.
     */
    public List<ArqImagemBI> getImagens(Long identificador, Short tipo) {
        return ((DaoBinaryArqImagemBI) getDao()).getImagens(identificador, tipo);
    }

    /**
     * Null input returns null and creates no temporary file. Otherwise it returns Base64 text of
     * PNG bytes, so callers get a string and never the raw bytes.
     */
    public String processImage(byte[] img, Dimension dimension) throws ExceptionIO {
        if (TMethods.isNull(img)) {
            return null;
        }
        // The format is detected from the bytes, and only images that are not PNG are converted. A
        // PNG upload skips the conversion step.
        ToolImage.ImageFormat format = ToolImage.getImageFormat(img);
        if (!ToolMethods.isEquals(format, ToolImage.ImageFormat.PNG)) {
            img = ToolImage.convertImage(img, ToolImage.ImageFormat.PNG);
        }
        // The resize helper works on files, not byte arrays, so the PNG bytes are written to disk
        // first.
        File temp = ToolFile.createTempFile("imagem.png");
        ToolFile.writeBytesOnFile(temp, img);
        // The resize call returns a file that replaces temp, so the bytes are read back from that
        // file and not reused from img. Both files are deleted once read.
        File resized = ToolImage.resizeImageKeepAspectRatioIfGreater(temp, dimension);
        img = ToolFile.getBytesFromFile(resized);
        temp.delete();
        resized.delete();
        return ToolBase64.encodeBase64(img);
    }

    /**
     * Looks the record up first, so an unknown identifier does nothing instead of reaching delete.
     */
    public void deleteImagemBI(Long identificador) {
        ArqImagemBI vo = get(identificador);
        if (vo != null){
            delete(identificador);
        }
    }
}
