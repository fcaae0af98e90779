/*
 * Keyword row: id is the table's _id and stays null until stored, so SQLite assigns one; setName
 * changes the text while the id lets WordSqlUtil.add overwrite that row.
 */
package com.ixbenex.xlistcancel.Bean.SQL;

public class TagBean {

    private Long id;
    private String name;
    private String time;

    public TagBean(Long id, String name, String time) {
        this.id = id;
        this.name = name;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }
}
