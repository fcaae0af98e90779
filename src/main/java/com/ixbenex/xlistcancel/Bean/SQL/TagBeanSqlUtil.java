/*
 * Singleton store for the TagBean table: it names the table for WordSqlUtil and builds TagBean
 * objects from its rows.
 */
package com.ixbenex.xlistcancel.Bean.SQL;

public class TagBeanSqlUtil extends WordSqlUtil<TagBean> {

    private static final TagBeanSqlUtil ourInstance = new TagBeanSqlUtil();

    private TagBeanSqlUtil() {
        super("TagBean");
    }

    public static TagBeanSqlUtil getInstance() {
        return ourInstance;
    }

    @Override
    protected TagBean create(Long id, String name, String time) {
        return new TagBean(id, name, time);
    }
}
