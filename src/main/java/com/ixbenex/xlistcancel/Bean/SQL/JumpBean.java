/*
 * Row type of the JumpBean table, with the same fields as TagBean.
 */
package com.ixbenex.xlistcancel.Bean.SQL;

public class JumpBean extends TagBean {

    public JumpBean(Long id, String name, String time) {
        super(id, name, time);
    }
}
