/*
 * Builds the business layer's Spring context. A DriverManagerDataSource made from the jdbc.*
 * properties feeds a JdbcTemplate and a transaction manager for @Transactional methods. The same
 * DataSource feeds an initializer that runs schema.sql when the context starts. Components come
 * from scanning net.quabetra and com.quabetra. The static setting method serves code outside the
 * context; it loads kezhu.properties itself on first use and keeps it.
 */
package net.quabetra;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.DataSourceInitializer;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.transaction.annotation.EnableTransactionManagement;

// The Spring context of the business layer: new AnnotationConfigApplicationContext(AppConfig.class).
@Configuration
@ComponentScan({"net.quabetra", "com.quabetra"})
@EnableTransactionManagement
@PropertySource("classpath:kezhu.properties")
public class AppConfig {
	// This is filled by setting on its first call and kept for the life of the class; setting is
	// synchronized, so only one thread loads it.
	private static Properties settings;

	@Bean
	public DataSource dataSource(Environment env) {
		// env.getProperty yields null for a key found neither in kezhu.properties nor in the
		// environment; DriverManagerDataSource opens a new connection on each request, with no
		// pool.
		return new DriverManagerDataSource(env.getProperty("jdbc.url"), env.getProperty("jdbc.username"),
				env.getProperty("jdbc.password"));
	}

	@Bean
	public JdbcTemplate jdbcTemplate(DataSource dataSource) {
		return new JdbcTemplate(dataSource);
	}

	@Bean
	public DataSourceTransactionManager transactionManager(DataSource dataSource) {
		// The transaction manager shares the one DataSource with the JdbcTemplate, so JdbcTemplate
		// calls made inside a transaction use that transaction's connection.
		return new DataSourceTransactionManager(dataSource);
	}

	@Bean
	public DataSourceInitializer schemaInitializer(DataSource dataSource) {
		DataSourceInitializer initializer = new DataSourceInitializer();
		initializer.setDataSource(dataSource);
		// schema.sql runs each time the context starts, and by default a failing statement aborts
		// startup, so the script must cope with a database it has already set up.
		initializer.setDatabasePopulator(new ResourceDatabasePopulator(new ClassPathResource("schema.sql")));
		return initializer;
	}

	// A setting for the code that runs outside the context: the system property, else kezhu.properties.
	public static synchronized String setting(String key) {
		if (settings == null) {
			settings = new Properties();
			// getResourceAsStream returns null when kezhu.properties is not on the classpath, and
			// load then throws NullPointerException, not the IOException caught below.
			try (InputStream in = AppConfig.class.getResourceAsStream("/kezhu.properties")) {
				settings.load(in);
			} catch (IOException e) {
				// settings is assigned before load, so after a failure later calls skip loading
				// and see only what was read.
				throw new UncheckedIOException(e);
			}
		}
		// The system property wins and the file's value is only the default; with -Djdbc.url set,
		// setting(jdbc.url) returns the -D value, and the result is null when neither source has
		// the key.
		return System.getProperty(key, settings.getProperty(key));
	}
}
