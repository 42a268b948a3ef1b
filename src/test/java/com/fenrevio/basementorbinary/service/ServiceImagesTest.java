/*
 * Checks the query and helper methods of five image services on one shared "images" database. They
 * cover BI images and their resizing, main BI images, extra product and person images, and the
 * main photo of a product. Each test saves through a different entity type, so the counts taken in
 * one test are not changed by the others. The helpers build small real JPEG and PNG files in
 * memory, so processImage can be checked by decoding what it returns.
 */
package com.fenrevio.basementorbinary.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrevio.basementor.constants.enums.bi.EnumConstTipoRepositorioBI;
import com.fenrevio.basementorbinary.example.Example;
import com.fenrevio.basementorbinary.model.ArqImagemBI;
import com.fenrevio.basementorbinary.model.ArqImagemPrincipalBI;
import com.fenrevio.basementorbinary.model.InfAdicionaisImagemPes;
import com.fenrevio.basementorbinary.model.InfAdicionaisImagemProd;
import com.fenrevio.basementorbinary.model.InfAdicionaisProduto;
import com.fenrevio.basementorbinary.service.impl.arqimagembi.ServiceBinaryArqImagemBIImpl;
import com.fenrevio.basementorbinary.service.impl.arqimagemprincipalbi.ServiceBinaryArqImagemPrincipalBIImpl;
import com.fenrevio.basementorbinary.service.impl.inf_adicionais_img_prod.ServiceBinaryInfAdicionaisImagemProdImpl;
import com.fenrevio.basementorbinary.service.impl.inf_adicional_pes_img.ServiceBinaryInfAdicionalPesImgImpl;
import com.fenrevio.basementorbinary.service.impl.inf_adicional_produto.ServiceBinaryInfAdicionaisProdutoImpl;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;

class ServiceImagesTest {

    private static final ApplicationContext context = Example.start(Example.h2Url("images"));

    @Test
    void findsListsAndDeletesBiImages() {
        ServiceBinaryArqImagemBIImpl service = context.getBean(ServiceBinaryArqImagemBIImpl.class);
        // Document 30 has two images of type 1 (a and b) and one of type 2 (c); document 31 has
        // one of type 1 (d).
        List<ArqImagemBI> saved = service.saveOrUpdate(List.of(bi(30L, 1, "a"), bi(30L, 1, "b"), bi(30L, 2, "c"), bi(31L, 1, "d")));

        // The third argument picks one image among those of the document and type. Index 0 and
        // index 1 give a and b, in an order the test leaves open; index 2 is past the two that
        // exist and gives null.
        assertEquals(Set.of("a", "b"), Set.of(service.getArqImagemBI(30L, (short) 1, 0).getConteudoArquivo(),
                service.getArqImagemBI(30L, (short) 1, 1).getConteudoArquivo()));
        assertNull(service.getArqImagemBI(30L, (short) 1, 2));
        assertEquals(Set.of("a", "b"), service.getImagens(30L, (short) 1).stream().map(ArqImagemBI::getConteudoArquivo).collect(Collectors.toSet()));
        // Deleting by -1, a key with no row, does nothing: four were saved and one was deleted, so
        // three are left.
        service.deleteImagemBI(saved.get(0).getIdImagemBI());
        service.deleteImagemBI(-1L);
        assertEquals(3L, service.countOf());
        assertNull(service.get(saved.get(0).getIdImagemBI()));
    }

    @Test
    void processImageGivesBase64OfAPngThatFitsTheDimension() throws Exception {
        ServiceBinaryArqImagemBIImpl service = context.getBean(ServiceBinaryArqImagemBIImpl.class);
        // A 400 by 200 JPEG asked to fit 100 by 100 keeps its proportions: 400 down to 100 is a
        // factor of four, so 200 becomes 50. The result is Base64 text of a PNG, whatever the
        // input format.
        byte[] png = Base64.getDecoder().decode(service.processImage(image(400, 200, "jpeg"), new Dimension(100, 100)));
        assertEquals("png", formatOf(png));
        BufferedImage resized = ImageIO.read(new ByteArrayInputStream(png));
        assertEquals(100, resized.getWidth());
        assertEquals(50, resized.getHeight());

        // An image already inside the box keeps its 20 by 10 size and is not enlarged.
        BufferedImage kept = ImageIO.read(new ByteArrayInputStream(
                Base64.getDecoder().decode(service.processImage(image(20, 10, "png"), new Dimension(100, 100)))));
        assertEquals(20, kept.getWidth());
        assertEquals(10, kept.getHeight());
        // Null input bytes give null.
        assertNull(service.processImage(null, new Dimension(100, 100)));
    }

    @Test
    void searchesTheMainBiImageByDocumentAndType() {
        ServiceBinaryArqImagemPrincipalBIImpl service = context.getBean(ServiceBinaryArqImagemPrincipalBIImpl.class);
        service.saveOrUpdate(List.of(main(40L, EnumConstTipoRepositorioBI.DASHBOARD, "40d"),
                main(40L, EnumConstTipoRepositorioBI.RELATORIO, "40r"), main(41L, EnumConstTipoRepositorioBI.DASHBOARD, "41d")));

        // The single search returns null when the document has no image of that type. The array
        // form collects the images of that type across all the documents given.
        assertEquals("40r", service.search(40L, EnumConstTipoRepositorioBI.RELATORIO).getHexImagem());
        assertNull(service.search(41L, EnumConstTipoRepositorioBI.RELATORIO));
        assertEquals(Set.of("40d", "41d"), service.search(new Long[]{40L, 41L}, EnumConstTipoRepositorioBI.DASHBOARD)
                .stream().map(ArqImagemPrincipalBI::getHexImagem).collect(Collectors.toSet()));
    }

    @Test
    void keepsAdditionalProductImages() {
        ServiceBinaryInfAdicionaisImagemProdImpl service = context.getBean(ServiceBinaryInfAdicionaisImagemProdImpl.class);
        // A row is saved only when both the description and the content have text. The blank
        // content and the empty description are skipped, leaving one row.
        service.newInfAdicionaisImgProduto(70L, "front", "abcd");
        service.newInfAdicionaisImgProduto(70L, "back", " ");
        service.newInfAdicionaisImgProduto(70L, "", "ef01");

        // getImagensProduto returns only the key and the description, two columns; the image
        // itself comes from findImagensProduto or getImagemProduto.
        List<Object[]> rows = service.getImagensProduto(70L);
        assertEquals(1, rows.size());
        Long key = (Long) rows.get(0)[0];
        assertEquals(2, rows.get(0).length);
        assertEquals("front", rows.get(0)[1]);
        List<InfAdicionaisImagemProd> images = service.findImagensProduto(70L);
        assertEquals("abcd", images.get(0).getImagemProduto());
        assertEquals("abcd", service.getImagemProduto(key));
        // A second delete of the same key finds nothing and does not throw.
        service.deleteImagemAdicionalProd(key);
        service.deleteImagemAdicionalProd(key);
        assertTrue(service.findImagensProduto(70L).isEmpty());
    }

    @Test
    void keepsAdditionalPersonImages() {
        ServiceBinaryInfAdicionalPesImgImpl service = context.getBean(ServiceBinaryInfAdicionalPesImgImpl.class);
        // As for products, "side" has empty content and the third row has a blank description, so
        // only "face" is saved.
        service.newInfAdicionaisImgPessoa(80L, "face", "abcd");
        service.newInfAdicionaisImgPessoa(80L, "side", "");
        service.newInfAdicionaisImgPessoa(80L, " ", "ef01");

        // Each row holds the key and the description; the hex photo comes from the entity lookups.
        List<Object[]> rows = service.getImagensPessoa(80L);
        assertEquals(1, rows.size());
        Long key = (Long) rows.get(0)[0];
        assertEquals(2, rows.get(0).length);
        assertEquals("face", rows.get(0)[1]);
        List<InfAdicionaisImagemPes> images = service.findImagensPessoa(80L);
        assertEquals("abcd", images.get(0).getHexFotoPessoa());
        assertEquals("abcd", service.getInfAdicionaisImagemPes(key).getHexFotoPessoa());
        service.deleteImagemAdicionalPessoa(key);
        service.deleteImagemAdicionalPessoa(key);
        assertTrue(service.findImagensPessoa(80L).isEmpty());
    }

    @Test
    void keepsOneMainPhotoPerProduct() {
        ServiceBinaryInfAdicionaisProdutoImpl service = context.getBean(ServiceBinaryInfAdicionaisProdutoImpl.class);
        // A second photo for product 5 replaces the first, and the blank one is ignored, so ef01
        // stays.
        service.newInfAdicionaisProduto(5L, "abcd");
        service.newInfAdicionaisProduto(5L, "ef01");
        service.newInfAdicionaisProduto(5L, " ");
        service.newInfAdicionaisProduto(6L, "2345");

        assertEquals("ef01", service.getInfAdicionaisProduto(5L).getHexFotoProduto());
        // The list lookup skips products with no photo, such as 7, and an empty list gives an
        // empty result.
        assertEquals(Set.of("ef01", "2345"), service.getInfAdicionaisProduto(List.of(5L, 6L, 7L))
                .stream().map(InfAdicionaisProduto::getHexFotoProduto).collect(Collectors.toSet()));
        assertTrue(service.getInfAdicionaisProduto(List.<Long>of()).isEmpty());
        // Deleting twice does no harm. Only product 6's row is left, so the count is 1.
        service.deleteInfPrincipal(5L);
        service.deleteInfPrincipal(5L);
        assertNull(service.getInfAdicionaisProduto(5L));
        assertEquals(1L, service.countOf());
    }

    private static ArqImagemBI bi(Long documento, int tipo, String conteudo) {
        ArqImagemBI image = new ArqImagemBI();
        image.setIdDocumento(documento);
        image.setTipo((short) tipo);
        image.setConteudoArquivo(conteudo);
        return image;
    }

    private static ArqImagemPrincipalBI main(Long documento, EnumConstTipoRepositorioBI tipo, String hex) {
        ArqImagemPrincipalBI image = new ArqImagemPrincipalBI();
        image.setDocumento(documento);
        image.setTipo(tipo.getValue());
        image.setHexImagem(hex);
        return image;
    }

    /**
     * Writes a blank RGB image with no alpha channel, which ImageIO can write as both JPEG and
     * PNG.
     */
    private static byte[] image(int width, int height, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, out);
        return out.toByteArray();
    }

    /**
     * Reads the format from the bytes themselves, through the first ImageIO reader that accepts
     * them; next throws if no reader does.
     */
    private static String formatOf(byte[] bytes) throws IOException {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))) {
            ImageReader reader = ImageIO.getImageReaders(in).next();
            return reader.getFormatName().toLowerCase();
        }
    }
}
