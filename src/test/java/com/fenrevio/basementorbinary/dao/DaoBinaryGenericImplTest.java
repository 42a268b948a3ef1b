/*
 * Exercises the generic criteria helpers of the DAO through DaoBinaryArqRascunhoRecurso, against
 * three rows saved once before any test runs. One Spring context, one DAO and one
 * TransactionTemplate are shared as static fields, and every DAO call runs inside
 * transaction.execute. The filter test turns each ConstBaseEnumCriteria kind into a restriction
 * through getExpression and compares the sorted user ids it returns. The other two tests check the
 * maps built from projections by fields, order, addField and addOrder.
 */
package com.fenrevio.basementorbinary.dao;

import static com.fenrevio.basementortools.constants.ConstBaseEnumCriteria.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqRascunhoRecurso;
import com.fenrevio.basementorbinary.example.Example;
import com.fenrevio.basementorbinary.model.ArqRascunhoRecurso;
import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Criteria;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

class DaoBinaryGenericImplTest {

    private static final ApplicationContext context = Example.start(Example.h2Url("queries"));
    private static final DaoBinaryArqRascunhoRecurso dao = context.getBean(DaoBinaryArqRascunhoRecurso.class);
    private static final TransactionTemplate transaction
            = new TransactionTemplate(context.getBean("transactionManagerBinary", PlatformTransactionManager.class));

    /**
     * The rows are users 1, 2 and 3 with descriptions Alpha, alphabet and Beta, and companies 10,
     * none and 10; every expected id list below follows from these values.
     */
    @BeforeAll
    static void rows() {
        transaction.executeWithoutResult(status -> {
            dao.saveOrUpdate(row(1L, "Alpha", 10L));
            dao.saveOrUpdate(row(2L, "alphabet", null));
            dao.saveOrUpdate(row(3L, "Beta", 10L));
        });
    }

    @Test
    void getExpressionBuildsEachKindOfFilter() {
        // BETWEEN includes both ends, so 2 and 3 both match.
        assertEquals(List.of(2L, 3L), users(BETWEEN, "usuarioIdentificador", 2L, 3L));
        assertEquals(List.of(2L), users(EQUAL, "usuarioIdentificador", 2L, null));
        assertEquals(List.of(1L, 3L), users(NOT_EQUAL, "usuarioIdentificador", 2L, null));
        assertEquals(List.of(3L), users(GREATER, "usuarioIdentificador", 2L, null));
        assertEquals(List.of(2L, 3L), users(GREATER_EQUAL, "usuarioIdentificador", 2L, null));
        assertEquals(List.of(1L), users(LESS, "usuarioIdentificador", 2L, null));
        assertEquals(List.of(1L, 2L), users(LESS_EQUAL, "usuarioIdentificador", 2L, null));
        assertEquals(List.of(2L), users(IS_NULL, "empresaIdentificador", null, null));
        assertEquals(List.of(1L, 3L), users(IS_NOT_NULL, "empresaIdentificador", null, null));

        // LIKE matches the value anywhere, so "pha" finds Alpha and alphabet. A null value puts no
        // limit on the rows, so all three come back.
        assertEquals(List.of(1L, 2L), users(LIKE, "descricao", "pha", null));
        assertEquals(List.of(1L, 2L, 3L), users(LIKE, "descricao", null, null));
        // LIKE_RIGHT matches the start and is case-sensitive, so "Al" finds Alpha but not
        // alphabet. LIKE_LEFT matches the end, and only alphabet ends in "bet".
        assertEquals(List.of(1L), users(LIKE_RIGHT, "descricao", "Al", null));
        assertEquals(List.of(2L), users(LIKE_LEFT, "descricao", "bet", null));
        assertEquals(List.of(1L, 2L), users(ILIKE, "descricao", "ALP", null));
        assertEquals(List.of(3L), users(ILIKE_RIGTH, "descricao", "be", null));
        assertEquals(List.of(1L, 3L), users(ILIKE_LEFT, "descricao", "A", null));
    }

    @Test
    void fieldsAndOrderGiveMapsKeyedByPath() {
        List<Map<String, Object>> rows = transaction.execute(status -> dao.toHashList(
                dao.order(dao.fields(dao.criteria(), "usuarioIdentificador", "descricao"), "descricao")));
        // Sorting by descricao puts capitals first: Alpha, Beta, then alphabet. Each map is keyed
        // by the field path given to fields.
        assertEquals(List.of("Alpha", "Beta", "alphabet"), rows.stream().map(r -> r.get("descricao")).collect(Collectors.toList()));
        assertEquals(1L, rows.get(0).get("usuarioIdentificador"));

        // toHashUnique returns a single map even though three rows match; with the descending
        // order on user id, that map is user 3's.
        Map<String, Object> last = transaction.execute(status -> dao.toHashUnique(
                dao.orderDesc(dao.fields(dao.criteria(), "usuarioIdentificador"), "usuarioIdentificador")));
        assertEquals(Map.of("usuarioIdentificador", 3L), last);
    }

    @Test
    void addFieldAndAddOrderJoinEachStepOfADottedPathOnce() {
        transaction.executeWithoutResult(status -> {
            Criteria c = dao.criteria();
            List<String> aliases = new ArrayList<>();
            ProjectionList list = Projections.projectionList();
            // A dotted path gets one alias per step, each built from the previous one with a
            // running index. The returned name is the last alias plus the final field.
            assertEquals("aux_0_cliente_1_endereco.cidade", dao.addField(c, "cliente.endereco.cidade", aliases, list));
            // addOrder reuses the aliases already in the list for cliente and endereco, so the
            // list still holds two. No query runs in this block; only the names and the list are
            // checked.
            dao.addOrder(c, "cliente.endereco.rua", aliases);
            assertEquals(List.of("aux_0_cliente", "aux_0_cliente_1_endereco"), aliases);
        });

        List<Map<String, Object>> rows = transaction.execute(status -> {
            Criteria c = dao.criteria();
            List<String> aliases = new ArrayList<>();
            ProjectionList list = Projections.projectionList();
            // A plain field is read through the root alias aux, and the third argument becomes the
            // key of that field in the result map.
            assertEquals("aux.descricao", dao.addField(c, "descricao", "name", aliases, list));
            dao.addOrderDesc(c, "usuarioIdentificador", aliases);
            // addField only adds to the projection list, so the list has to be set on the criteria
            // before the query runs.
            c.setProjection(list);
            return dao.toHashList(c);
        });
        assertEquals(List.of("Beta", "alphabet", "Alpha"), rows.stream().map(r -> r.get("name")).collect(Collectors.toList()));
    }

    /**
     * Sorts the ids so that the check does not depend on the order in which the database returns
     * rows.
     */
    private static List<Long> users(ConstBaseEnumCriteria filter, String field, Object value1, Object value2) {
        return transaction.execute(status -> dao.toList(dao.restrictions(dao.criteria(), dao.getExpression(field, filter, value1, value2)))
                .stream().map(ArqRascunhoRecurso::getUsuarioIdentificador).sorted().collect(Collectors.toList()));
    }

    /**
     * Gives every row the same values for the fields that the tests don't filter on.
     */
    private static ArqRascunhoRecurso row(Long usuario, String descricao, Long empresa) {
        ArqRascunhoRecurso row = new ArqRascunhoRecurso();
        row.setUsuarioIdentificador(usuario);
        row.setEmpresaIdentificador(empresa);
        row.setDescricao(descricao);
        row.setControllerNodo("nodo");
        row.setConteudo("{}");
        row.setGeradoAutomatico((short) 0);
        row.setDataCadastro(new Date());
        return row;
    }
}
