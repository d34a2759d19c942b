// Stand-in for LiteOrm (not served by any registry): a WHERE clause with its values bound as parameters.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WhereBuilder {
    private final Class<?> tableClass;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    public static WhereBuilder create(Class<?> tableClass) {
        return new WhereBuilder(tableClass);
    }

    /** Replaces the clause; each ? takes the next value. */
    public WhereBuilder where(String clause, Object... values) {
        where.setLength(0);
        args.clear();
        return append(clause, values);
    }

    /** Adds text and its values to the clause. */
    WhereBuilder append(String text, Object... values) {
        where.append(text);
        if (values != null) Collections.addAll(args, values);
        return this;
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    public String getWhere() {
        return where.toString();
    }

    /** The values as SQLite binds them (booleans as the text "true"/"false", as they are stored). */
    public String[] getArgs() {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) out[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
        return out;
    }
}
