/*
 * Spring configuration that builds the Hibernate session factory named sessionFactoryBinary, the
 * data source it connects through, and a transaction manager bound to that factory. The factory's
 * entity classes come from a reflection scan of the model package for @Entity types. Its settings
 * come from the local properties file merged with values required from the Spring Environment. The
 * JDBC URL comes first from the static override set through setUrlConexao, then from a non-blank
 * file entry, then from the Environment.
 */
package com.fenrevio.basementorbinary;

import com.fenrevio.basementortools.tools.reflections.ToolReflections;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;

import java.util.Properties;

import javax.persistence.Entity;
import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 *
 * Informções para configuração para conexão do hibernate / Spring.
 *
 */
@Configuration
@EnableTransactionManagement(proxyTargetClass = true)
public class ConfHibernateBinary {

    /**
     * getRequiredProperty throws IllegalStateException when a key is missing, so each key read
     * through it must be defined for startup to succeed.
     */
    @Autowired
    private Environment environment;
    /**
     * Static, so it is shared by every instance; null means no override, and dataSourceBinary
     * falls back to the file and the Environment.
     */
    private static String urlConexao = null;

    @Bean(name = "sessionFactoryBinary")
    public LocalSessionFactoryBean sessionFactoryBinary() throws ExceptionReflection {
        LocalSessionFactoryBean sessionFactory = new LocalSessionFactoryBean();
        sessionFactory.setDataSource(dataSourceBinary());
        sessionFactory.setAnnotatedClasses(getAllClasses());
        sessionFactory.setHibernateProperties(getHibernateProps());
        return sessionFactory;
    }

    private Class<?>[] getAllClasses() throws ExceptionReflection {
        Class<?>[] ret = ToolReflections.getClasses("com.fenrevio.basementorbinary.model", Entity.class);
        System.out.println("\n\n\n Classes carregadas binary : " + ret.length);
        return ret;
    }

    /**
     * Starts from the file's entries, so any other Hibernate key written there is passed through.
     * Dialect and hbm2ddl.auto are then always taken from the Environment. containsKey is true
     * even for a key stored with an empty value, so the show_sql and format_sql defaults apply
     * only when the key is absent.
     */
    private Properties getHibernateProps() {
        Properties properties = ProjectProperties.getProperties();
        properties.put("hibernate.dialect", environment.getRequiredProperty("hibernate.dialect"));
        if (!properties.containsKey(ProjectProperties.SHOW_SQL)) {
            properties.put(ProjectProperties.SHOW_SQL, true);
        }
        if (!properties.containsKey(ProjectProperties.FORMAT_SQL)) {
            properties.put(ProjectProperties.FORMAT_SQL, false);
        }
        properties.put("hibernate.hbm2ddl.auto", environment.getRequiredProperty("hibernate.hbm2ddl.auto"));
        // Lets lazy associations load with no open transaction, keeps the older id generator
        // mappings, and lets merge accept several copies of one entity in a graph, which matters
        // because the DAO saves through merge.
        properties.put("hibernate.enable_lazy_load_no_trans", "true");
        properties.put("hibernate.id.new_generator_mappings", "false");

        properties.put("hibernate.event.merge.entity_copy_observer", "allow");

        return properties;
    }

    @Bean
    public DataSource dataSourceBinary() {
        DriverManagerDataSource dataSource = new DriverManagerDataSource();
        dataSource.setDriverClassName(environment.getRequiredProperty("jdbc.driverClassName"));
        Properties properties = ProjectProperties.getProperties();
        String url;

        // Example: with no override and a file entry of only spaces, trim gives length 0, so the
        // URL is read from the Environment under the same key. DriverManagerDataSource opens a new
        // connection on each request.
        if (getUrlConexao() != null) {
            url = getUrlConexao();
        } else if (properties.containsKey(ProjectProperties.URL_DB_BINARY)
                && properties.getProperty(ProjectProperties.URL_DB_BINARY) != null
                && properties.getProperty(ProjectProperties.URL_DB_BINARY).trim().length() > 0) {
            url = properties.getProperty(ProjectProperties.URL_DB_BINARY);
        } else {
            url = environment.getRequiredProperty(ProjectProperties.URL_DB_BINARY);
        }

        dataSource.setUrl(url);
        dataSource.setUsername(environment.getRequiredProperty("jdbc.user"));
        dataSource.setPassword(environment.getRequiredProperty("jdbc.password"));
        return dataSource;

    }

    /**
     * The qualifier injects the SessionFactory produced by the sessionFactoryBinary factory bean,
     * so transactions on this manager use the same sessions the DAOs get from getCurrentSession.
     */
    @Bean(name = "transactionManagerBinary")
    @Autowired
    public HibernateTransactionManager transactionManager(@Qualifier("sessionFactoryBinary") SessionFactory s) {
        HibernateTransactionManager txManager = new HibernateTransactionManager();
        txManager.setSessionFactory(s);
        return txManager;
    }

    public static String getUrlConexao() {
        return urlConexao;
    }

    /**
     * Only a data source created after this call picks up the new URL.
     */
    public static void setUrlConexao(String aUrlConexao) {
        urlConexao = aUrlConexao;
    }
}
