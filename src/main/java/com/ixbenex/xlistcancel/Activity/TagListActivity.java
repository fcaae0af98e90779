/*
 * Lists the keywords of the TagBean table in a grid, or an empty-state view when there are none.
 */
package com.ixbenex.xlistcancel.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.ixbenex.xlistcancel.Bean.SQL.TagBean;
import com.ixbenex.xlistcancel.Bean.SQL.TagBeanSqlUtil;
import com.ixbenex.xlistcancel.R;

import java.util.ArrayList;
import java.util.List;

public class TagListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_list);
        initTitleBar("取关关键词");
    }

    @Override
    public void onResume() {
        // Rebuilt on each resume, so coming back to this screen shows rows changed while it was
        // hidden.
        super.onResume();
        List<String> names = new ArrayList<>();
        for (TagBean tagBean : TagBeanSqlUtil.getInstance().searchAll()) {
            names.add(tagBean.getName());
        }
        GridView gridView = findViewById(R.id.id_gridview);
        // Each keyword fills the id_name text view of an item_jump row, in _id order.
        gridView.setAdapter(new ArrayAdapter<>(this, R.layout.item_jump, R.id.id_name, names));
        // Exactly one of the grid and the empty view is shown.
        gridView.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.id_empty).setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
