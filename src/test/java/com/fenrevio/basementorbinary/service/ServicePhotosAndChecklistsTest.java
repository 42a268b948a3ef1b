/*
 * Checks the lookups of five services on one "photos" database: collaborator photos, visit
 * check-in and check-out photos, checklist item photos, checklist signatures and archived files.
 * Each test saves rows and then reads them back by the keys its service offers. Some lookups are
 * called on the implementation class, so those tests cast the bean and need it to be an instance
 * of that class.
 */
package com.fenrevio.basementorbinary.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fenrevio.basementorbinary.example.Example;
import com.fenrevio.basementorbinary.model.ArqCheckListAssinaturas;
import com.fenrevio.basementorbinary.model.ArqFotoColaborador;
import com.fenrevio.basementorbinary.model.ArqFotosCheckinoutVisita;
import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;
import com.fenrevio.basementorbinary.model.ArquivamentoDadosFile;
import com.fenrevio.basementorbinary.service.impl.arqfotocolaborador.ServiceBinaryArqFotoColaborador;
import com.fenrevio.basementorbinary.service.impl.arqfotoscheckinoutvisita.ServiceBinaryArqFotosCheckinoutVisitaImpl;
import com.fenrevio.basementorbinary.service.impl.arqfotositemchecklist.ServiceBinaryArqFotosItemCheckListImpl;
import com.fenrevio.basementorbinary.service.impl.checklistassinatura.ServiceBinaryArqCheckListAssinaturaImpl;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArqCheckListAssinatura;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArqFotosCheckinoutVisita;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArqFotosItemCheckList;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArquivamentoDadosFile;

import java.math.BigInteger;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;

class ServicePhotosAndChecklistsTest {

    private static final ApplicationContext context = Example.start(Example.h2Url("photos"));

    @Test
    void findsAndDeletesACollaboratorsPhoto() {
        ServiceBinaryArqFotoColaborador service = context.getBean(ServiceBinaryArqFotoColaborador.class);
        ArqFotoColaborador photo = new ArqFotoColaborador();
        photo.setIdColaborador(4L);
        photo.setFoto(new byte[]{1, 2, 3});
        service.saveOrUpdate(photo);

        assertArrayEquals(new byte[]{1, 2, 3}, service.getFotoColaborador(4L).getFoto());
        // A null, zero or negative collaborator id returns null. The delete then removes the photo
        // by collaborator id.
        assertNull(service.getFotoColaborador(null));
        assertNull(service.getFotoColaborador(0L));
        assertNull(service.getFotoColaborador(-4L));
        service.deleteImagemColaborador(4L);
        assertNull(service.getFotoColaborador(4L));
    }

    @Test
    void findsCheckInOutVisitPhotos() {
        ServiceBinaryArqFotosCheckinoutVisita service = context.getBean(ServiceBinaryArqFotosCheckinoutVisita.class);
        ArqFotosCheckinoutVisita photo = new ArqFotosCheckinoutVisita();
        photo.setIdCheckinoutVisita(10L);
        photo.setIdMobile(77L);
        photo.setConteudoArquivo("front door");
        // The saved entity comes back with its generated key, which the lookups below must return.
        Long key = service.saveOrUpdate(photo).getIdArqFotosCheckinoutVisita();

        ServiceBinaryArqFotosCheckinoutVisitaImpl impl = (ServiceBinaryArqFotosCheckinoutVisitaImpl) service;
        assertEquals("front door", service.getArqFotosCheckinoutVisita(10L).getConteudoArquivo());
        // The visit id and the mobile id together find one photo; another mobile id on the same
        // visit finds none.
        assertEquals(key, impl.getArqFotosCheckinoutVisita(10L, 77L).getIdArqFotosCheckinoutVisita());
        assertNull(impl.getArqFotosCheckinoutVisita(10L, 78L));
        // This lookup returns only the key of the visit's photo, not the entity.
        assertEquals(key, impl.getArqFotosCheckinoutVisitaIdentificador(10L));
    }

    @Test
    void findsChecklistItemPhotos() {
        ServiceBinaryArqFotosItemCheckList service = context.getBean(ServiceBinaryArqFotosItemCheckList.class);
        // Saves two photos for item 20, from mobiles 1 and 2, and one for item 21 that the item 20
        // lookups must leave out.
        ArqFotosItemCheckList first = service.saveOrUpdate(itemPhoto(20L, 1L, "left"));
        ArqFotosItemCheckList second = service.saveOrUpdate(itemPhoto(20L, 2L, "right"));
        service.saveOrUpdate(itemPhoto(21L, 2L, "other item"));

        ServiceBinaryArqFotosItemCheckListImpl impl = (ServiceBinaryArqFotosItemCheckListImpl) service;
        // The mobile id is set as a BigInteger but looked up with a Long; item 20 with mobile 2
        // gives "right".
        assertEquals("right", service.getArqFotosItemCheckList(20L, 2L).getConteudoArquivo());
        // Finds the photo by its own key, the value of getIdArquivamentoDoc.
        assertEquals("left", impl.getIdentificadorArqFotosItemCheckList(first.getIdArquivamentoDoc()).getConteudoArquivo());
        assertEquals(Set.of("left", "right"),
                service.getArqFotosItemCheckList(20L).stream().map(ArqFotosItemCheckList::getConteudoArquivo).collect(Collectors.toSet()));
        // Set.copyOf drops the order, which the test does not fix, and the comparison covers only
        // the keys.
        assertEquals(Set.of(first.getIdArquivamentoDoc(), second.getIdArquivamentoDoc()),
                Set.copyOf(impl.getArqFotosItemCheckListIdentificador(20L)));
    }

    @Test
    void findsChecklistSignatures() {
        ServiceBinaryArqCheckListAssinatura service = context.getBean(ServiceBinaryArqCheckListAssinatura.class);
        ArqCheckListAssinaturas signature = new ArqCheckListAssinaturas();
        signature.setIdCheckListAssinatura(60L);
        // As with item photos, the mobile id is a BigInteger here and a Long in the lookup: 5
        // finds the signature and 6 finds nothing.
        signature.setIdMobile(BigInteger.valueOf(5));
        signature.setConteudoArquivo("signature");
        Long key = service.saveOrUpdate(signature).getIdentificador();

        assertEquals("signature", service.getAssinaturasCheckList(60L).getConteudoArquivo());
        assertEquals(key, service.getAssinaturasCheckList(60L, 5L).getIdentificador());
        assertNull(service.getAssinaturasCheckList(60L, 6L));
        // The implementation returns only the key of the checklist's signature.
        assertEquals(key, ((ServiceBinaryArqCheckListAssinaturaImpl) service).getAssinaturasCheckListIdentificador(60L));
    }

    @Test
    void findsAnArchivedFileByTheKeyOfItsItem() {
        ServiceBinaryArquivamentoDadosFile service = context.getBean(ServiceBinaryArquivamentoDadosFile.class);
        ArquivamentoDadosFile file = new ArquivamentoDadosFile();
        file.setIdArquivamentoDocItem(50L);
        file.setConteudoArquivo("archived");
        service.saveOrUpdate(file);

        assertEquals("archived", service.getArqDadosDocFileByIdItem(50L).getConteudoArquivo());
        // An item id with nothing archived returns null.
        assertNull(service.getArqDadosDocFileByIdItem(51L));
    }

    /**
     * Takes the mobile id as a long and converts it to BigInteger, so callers can pass plain
     * numbers.
     */
    private static ArqFotosItemCheckList itemPhoto(Long item, long mobile, String conteudo) {
        ArqFotosItemCheckList photo = new ArqFotosItemCheckList();
        photo.setIdItemCheckList(item);
        photo.setIdMobile(BigInteger.valueOf(mobile));
        photo.setConteudoArquivo(conteudo);
        return photo;
    }
}
