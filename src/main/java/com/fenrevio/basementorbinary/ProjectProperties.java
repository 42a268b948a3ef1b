/*
 * Reads Hibernate-related settings from a properties file in the JVM working directory, loading it
 * again and returning a fresh Properties object on every call.
 */
package com.fenrevio.basementorbinary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProjectProperties {

    public static final String URL_DB_BINARY = "jdbc.url.binarydata";
    public static final String SHOW_SQL = "hibernate.show_sql";
    public static final String FORMAT_SQL = "hibernate.format_sql";

    /**
     * If the file is missing, this writes a template holding the three keys with empty values and
     * returns those entries, so callers see the keys as present. A read or write failure is only
     * logged, and the method returns whatever was loaded, possibly nothing.
     */
    public static Properties getProperties() {
        File f = new File("hibernate_mentor.properties");
        Properties props = new Properties();
        if (f.exists()) {
            try (FileInputStream in = new FileInputStream(f)) {
                props.load(in);
            } catch (IOException ex) {
                Logger.getLogger(ProjectProperties.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            FileOutputStream fout;
            try {
                fout = new FileOutputStream(f);
                props.put(URL_DB_BINARY, "");
                props.put(SHOW_SQL, "");
                props.put(FORMAT_SQL, "");
                props.store(fout, "Fenrevio");
                fout.flush();
                fout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return props;
    }

}
