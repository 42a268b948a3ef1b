package com.fenrevio.basementorbinary.example;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementorbinary.model.ArqRascunhoRecurso;
import com.fenrevio.basementorbinary.service.impl.arq_rascunho_recurso.ServiceBinaryArqRascunhoRecurso;

import java.util.Properties;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.PropertiesPropertySource;

/**
 * Does a host's part: sets the six settings for an H2 database loaded with schema.sql, scans the
 * package, then saves two drafts and lists them. The tests start the library the same way.
 */
public class Example {

    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext context = start(h2Url("example"))) {
            ServiceBinaryArqRascunhoRecurso drafts = context.getBean(ServiceBinaryArqRascunhoRecurso.class);
            drafts.save("pedido", 1L, 2L, "saved by hand", EnumConstantsMentorSimNao.NAO.getValue(), "{\"cliente\":7}");
            drafts.save("pedido", 1L, 2L, "autosave", EnumConstantsMentorSimNao.SIM.getValue(), "{\"cliente\":8}");
            for (ArqRascunhoRecurso draft : drafts.getRascunhos("pedido", 1L, 2L)) {
                System.out.println("draft saved by hand: " + draft.getDescricao() + " " + draft.getConteudo());
            }
            for (ArqRascunhoRecurso draft : drafts.getRascunhosSalvosAutomatico("pedido", 1L, 2L)) {
                System.out.println("draft saved automatically: " + draft.getDescricao() + " " + draft.getConteudo());
            }
        }
    }

    /**
     * An in-memory H2 database that lives as long as the JVM, loaded with schema.sql.
     */
    public static String h2Url(String database) {
        return "jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
    }

    /**
     * The six settings, with jdbc.url.binarydata set to url, then the context scanned from the
     * package.
     */
    public static AnnotationConfigApplicationContext start(String url) {
        Properties settings = new Properties();
        settings.put("jdbc.driverClassName", "org.h2.Driver");
        settings.put("jdbc.url.binarydata", url);
        settings.put("jdbc.user", "sa");
        settings.put("jdbc.password", "");
        settings.put("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
        settings.put("hibernate.hbm2ddl.auto", "none");

        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.getEnvironment().getPropertySources().addFirst(new PropertiesPropertySource("host", settings));
        context.scan("com.fenrevio.basementorbinary");
        context.refresh();
        return context;
    }
}
