/*
 * Checks where the library takes its JDBC url from. It starts the Spring context four times and
 * reads the url of the dataSourceBinary bean each time. The possible sources are the environment
 * given to Example.start, the hibernate_mentor.properties file in the working directory, and the
 * static ConfHibernateBinary.setUrlConexao. Each step adds one source and shows it winning over
 * the source before it. The first start also shows the library writing the file when none exists.
 */
package com.fenrevio.basementorbinary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrevio.basementorbinary.example.Example;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class ConfHibernateBinaryTest {

    private final File file = new File("hibernate_mentor.properties");

    /**
     * The setter is static and the file sits in the working directory, so both are reset after
     * each test; otherwise they would carry into contexts started later.
     */
    @AfterEach
    void cleanUp() {
        ConfHibernateBinary.setUrlConexao(null);
        file.delete();
    }

    @Test
    void startsWithEveryEntityAndTakesTheUrlInOrderOfPrecedence() throws IOException {
        // Removes any leftover file so the first start finds none and has to create it.
        file.delete();
        String fromEnvironment = Example.h2Url("start_environment");
        try (AnnotationConfigApplicationContext context = Example.start(fromEnvironment)) {
            assertEquals(15, context.getBean("sessionFactoryBinary", SessionFactory.class).getMetamodel().getEntities().size());
            assertEquals(fromEnvironment, url(context));
        }
        Properties created = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            created.load(in);
        }
        assertEquals(3, created.size());
        assertEquals("", created.getProperty("jdbc.url.binarydata"));
        assertEquals("", created.getProperty("hibernate.show_sql"));
        assertEquals("", created.getProperty("hibernate.format_sql"));

        // A url made only of spaces in the file is ignored, and the environment url still wins.
        writeFileUrl("   ");
        try (AnnotationConfigApplicationContext context = Example.start(fromEnvironment)) {
            assertEquals(fromEnvironment, url(context));
        }

        String fromFile = Example.h2Url("start_file");
        writeFileUrl(fromFile);
        try (AnnotationConfigApplicationContext context = Example.start(fromEnvironment)) {
            assertEquals(fromFile, url(context));
        }

        // The setter url wins even though the file still holds fromFile.
        String fromSetter = Example.h2Url("start_setter");
        ConfHibernateBinary.setUrlConexao(fromSetter);
        try (AnnotationConfigApplicationContext context = Example.start(fromEnvironment)) {
            assertEquals(fromSetter, url(context));
        }
    }

    private static String url(AnnotationConfigApplicationContext context) {
        return ((DriverManagerDataSource) context.getBean("dataSourceBinary")).getUrl();
    }

    /**
     * Overwrites the file with this one key only, so the three empty keys the library wrote are
     * dropped.
     */
    private void writeFileUrl(String url) throws IOException {
        Properties properties = new Properties();
        properties.put(ProjectProperties.URL_DB_BINARY, url);
        try (FileOutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        }
    }
}
