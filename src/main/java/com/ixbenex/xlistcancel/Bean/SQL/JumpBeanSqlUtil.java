/*
 * Singleton store for the JumpBean table: it names the table for WordSqlUtil and builds JumpBean
 * objects from its rows.
 */
package com.ixbenex.xlistcancel.Bean.SQL;

public class JumpBeanSqlUtil extends WordSqlUtil<JumpBean> {

    private static final JumpBeanSqlUtil ourInstance = new JumpBeanSqlUtil();

    private JumpBeanSqlUtil() {
        super("JumpBean");
    }

    public static JumpBeanSqlUtil getInstance() {
        return ourInstance;
    }

    @Override
    protected JumpBean create(Long id, String name, String time) {
        return new JumpBean(id, name, time);
    }
}
