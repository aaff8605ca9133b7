package net.quabetra.service.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import net.quabetra.pojo.BaseExample;
import net.quabetra.pojo.ServiceResultModel;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.jdbc.core.ArgumentPreparedStatementSetter;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.JdbcUtils;
import org.springframework.jdbc.support.KeyHolder;

/**
 * The MyBatis-generator-named calls on one table, over JdbcTemplate, and the query helpers the services share.
 * A record's columns are its properties in snake_case; the table's metadata tells which properties are columns.
 */
public abstract class BaseService<T, E extends BaseExample> {
	// the payment types of consumption
	protected static final String CONSUME = "'store_consume', 'point_consume', 'cash_consume', 'online_consume'";

	/**
	 * Protected so subclasses can run their own statements beside the generic ones.
	 */
	@Resource
	protected JdbcTemplate jdbcTemplate;

	private final Class<T> type;
	private final String table;
	private final String key;
	/**
	 * Column names per table, read once per table; computeIfAbsent on the concurrent map keeps
	 * that to one read even when requests arrive together.
	 */
	private final Map<String, Set<String>> columns = new ConcurrentHashMap<>();

	protected BaseService(Class<T> type, String table) {
		this(type, table, "id");
	}

	protected BaseService(Class<T> type, String table, String key) {
		this.type = type;
		this.table = table;
		this.key = key;
	}

	public int insertSelective(T record) {
		BeanWrapper bean = new BeanWrapperImpl(record);
		long id = insert(table, record);
		// A key the caller set stays; only a missing one takes the generated value, and the call
		// returns 1 either way.
		if (bean.getPropertyValue(property(key)) == null) {
			bean.setPropertyValue(property(key), id);
		}
		return 1;
	}

	public int updateByPrimaryKeySelective(T record) {
		Map<String, Object> values = values(table, record);
		// The key leaves the SET list and goes to WHERE. With a null key, "key = NULL" matches no
		// row.
		Object id = values.remove(key);
		// A record with nothing but its key set writes nothing. Example: {id 5, name "a", phone
		// null} gives "UPDATE t SET name = ? WHERE id = ?" with ["a", 5].
		if (values.isEmpty()) {
			return 0;
		}
		List<Object> args = new ArrayList<>(values.values());
		args.add(id);
		return jdbcTemplate.update("UPDATE " + table + " SET " + String.join(" = ?, ", values.keySet()) + " = ? WHERE "
				+ key + " = ?", args.toArray());
	}

	public T selectByPrimaryKey(Long id) {
		return first(list(type, "SELECT * FROM " + table + " WHERE " + key + " = ?", id));
	}

	public int deleteByPrimaryKey(Long id) {
		return jdbcTemplate.update("DELETE FROM " + table + " WHERE " + key + " = ?", id);
	}

	public List<T> selectByExample(E example) {
		StringBuilder sql = new StringBuilder("SELECT * FROM " + table + " WHERE 1 = 1");
		// The example's column names go into the SQL text as given. An empty example returns the
		// whole table in key order.
		example.getEqualTo().keySet().forEach(column -> sql.append(" AND ").append(column).append(" = ?"));
		return list(type, sql + " ORDER BY " + key, example.getEqualTo().values().toArray());
	}

	// inserts the record's non-null properties that are columns of the table; returns the generated key, or 0
	protected long insert(String into, Object record) {
		// Null properties are left out, so the table's defaults fill those columns.
		Map<String, Object> values = values(into, record);
		return insertRow("INSERT INTO " + into + " (" + String.join(", ", values.keySet()) + ") VALUES ("
				+ String.join(", ", Collections.nCopies(values.size(), "?")) + ")", values.values().toArray());
	}

	// runs the INSERT and returns the generated key, or 0
	protected long insertRow(String sql, Object... args) {
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(con -> {
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			new ArgumentPreparedStatementSetter(args).setValues(ps);
			return ps;
		}, keyHolder);
		// A table without a generated key gives 0.
		return keyHolder.getKey() == null ? 0 : keyHolder.getKey().longValue();
	}

	protected <X> List<X> list(Class<X> rowType, String sql, Object... args) {
		// Columns with no matching property are ignored, and properties with no column stay unset.
		return jdbcTemplate.query(sql, BeanPropertyRowMapper.newInstance(rowType), args);
	}

	protected <X> List<X> list(Class<X> rowType, Sql sql) {
		return list(rowType, sql.text(), sql.args());
	}

	protected static <X> X first(List<X> rows) {
		return rows.isEmpty() ? null : rows.get(0);
	}

	protected int count(String sql, Object... args) {
		return jdbcTemplate.queryForObject(sql, Integer.class, args);
	}

	/**
	 * One page of the rows of sql, which must give each row an id column: when maxId > 0 only rows with
	 * id <= maxId count, and the result's maxId is that anchor, or the largest matching id when maxId is 0.
	 */
	protected <X> ServiceResultModel<X> page(Class<X> rowType, String sql, String order, int offset, int limit,
			long maxId, Object... args) {
		// The anchor is bound twice: "? <= 0" turns it off for maxId 0, and otherwise rows added
		// after the first page stay out, so offsets keep pointing at the same rows. Example: maxId
		// 120 hides row 121.
		String anchored = "SELECT * FROM (" + sql + ") t WHERE ? <= 0 OR t.id <= ?";
		Object[] anchoredArgs = append(args, maxId, maxId);
		Map<String, Object> total = jdbcTemplate.queryForMap(
				"SELECT COUNT(*) n, COALESCE(MAX(id), 0) m FROM (" + anchored + ") a", anchoredArgs);
		ServiceResultModel<X> result = new ServiceResultModel<>();
		result.setCount(((Number) total.get("n")).intValue());
		// The caller sends this back as maxId for the next pages.
		result.setMaxId(maxId > 0 ? maxId : ((Number) total.get("m")).longValue());
		// order is pasted into the SQL text, so only fixed column lists go there. "LIMIT ?, ?"
		// takes offset, then row count.
		result.setDate(list(rowType, anchored + " ORDER BY " + order + " LIMIT ?, ?", append(anchoredArgs, offset, limit)));
		return result;
	}

	// a null maxId pages from the newest row, as 0 does
	protected <X> ServiceResultModel<X> page(Class<X> rowType, Sql sql, String order, int offset, int limit, Long maxId) {
		return page(rowType, sql.text(), order, offset, limit, maxId == null ? 0 : maxId, sql.args());
	}

	// the condition that column falls within the days of two ? dates, both included
	protected static String inDays(String column) {
		// DATE() drops the times of both bounds. Passing one day as start and end covers that day
		// from midnight up to the next midnight.
		return " AND " + column + " >= DATE(?) AND " + column + " < DATE(?) + INTERVAL 1 DAY";
	}

	protected static Object[] append(Object[] args, Object... more) {
		// A new array is returned; args itself is left unchanged.
		Object[] all = Arrays.copyOf(args, args.length + more.length);
		System.arraycopy(more, 0, all, args.length, more.length);
		return all;
	}

	// the non-null properties of the record that are columns of the table
	private Map<String, Object> values(String into, Object record) {
		BeanWrapper bean = new BeanWrapperImpl(record);
		Map<String, Object> values = new LinkedHashMap<>();
		for (String column : columns.computeIfAbsent(into, this::columns)) {
			// Columns without a readable property count as null and are skipped.
			Object value = bean.isReadableProperty(property(column)) ? bean.getPropertyValue(property(column)) : null;
			if (value != null) {
				values.put(column, value);
			}
		}
		return values;
	}

	private static String property(String column) {
		return JdbcUtils.convertUnderscoreNameToPropertyName(column);
	}

	private Set<String> columns(String of) {
		// "1 = 0" returns no rows but still carries the column metadata. Labels are lowercased
		// because they become the column names of INSERT and UPDATE.
		return jdbcTemplate.query("SELECT * FROM " + of + " WHERE 1 = 0", rs -> {
			Set<String> names = new LinkedHashSet<>();
			ResultSetMetaData meta = rs.getMetaData();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				names.add(meta.getColumnLabel(i).toLowerCase());
			}
			return names;
		});
	}
}
