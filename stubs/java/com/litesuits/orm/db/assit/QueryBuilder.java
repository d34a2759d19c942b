// Stand-in for LiteOrm (not served by any registry): a SELECT on an entity class, its values bound as parameters.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    private final Class<T> queryClass;
    private final WhereBuilder where;
    private final StringBuilder order = new StringBuilder();
    private String limit;

    private QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
        this.where = new WhereBuilder(queryClass);
    }

    public static <T> QueryBuilder<T> create(Class<T> queryClass) {
        return new QueryBuilder<>(queryClass);
    }

    public QueryBuilder<T> where(String clause, Object... values) {
        where.where(clause, values);
        return this;
    }

    /** SQL text taken as it is into the WHERE clause. */
    public QueryBuilder<T> expr(String sql) {
        where.append(sql);
        return this;
    }

    public QueryBuilder<T> whereAppend(String sql) {
        where.append(sql);
        return this;
    }

    public QueryBuilder<T> whereAppendAnd() {
        where.append(" AND ");
        return this;
    }

    public QueryBuilder<T> whereAppendOr() {
        where.append(" OR ");
        return this;
    }

    /** A null value matches NULL. */
    public QueryBuilder<T> whereEquals(String column, Object value) {
        if (value == null) where.append(column + " IS NULL");
        else where.append(column + " = ?", value);
        return this;
    }

    public QueryBuilder<T> whereNoEquals(String column, Object value) {
        if (value == null) where.append(column + " IS NOT NULL");
        else where.append(column + " != ?", value);
        return this;
    }

    public QueryBuilder<T> appendOrderAscBy(String column) {
        return appendOrder(column + " ASC");
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        return appendOrder(column + " DESC");
    }

    private QueryBuilder<T> appendOrder(String term) {
        if (order.length() > 0) order.append(", ");
        order.append(term);
        return this;
    }

    /** Replaces the ORDER BY text. */
    public QueryBuilder<T> orderBy(String sql) {
        order.setLength(0);
        order.append(sql);
        return this;
    }

    public QueryBuilder<T> limit(int start, int length) {
        limit = start + "," + length;
        return this;
    }

    public QueryBuilder<T> limit(String sql) {
        limit = sql;
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public String[] getArgs() {
        return where.getArgs();
    }

    /** The statement after "SELECT <columns> FROM <table>". */
    public String tail() {
        StringBuilder sb = new StringBuilder();
        if (where.getWhere().length() > 0) sb.append(" WHERE ").append(where.getWhere());
        if (order.length() > 0) sb.append(" ORDER BY ").append(order);
        if (limit != null) sb.append(" LIMIT ").append(limit);
        return sb.toString();
    }
}
