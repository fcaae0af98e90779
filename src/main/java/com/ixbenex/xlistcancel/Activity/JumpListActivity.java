/*
 * Shows the keyword records stored through JumpBeanSqlUtil in a grid, or an empty-state layout
 * when there are none, and lets the user add, rename and delete them. showListView reloads every
 * row from storage and builds a fresh adapter; it runs on each onResume and after an add, so the
 * grid matches storage at those points. Tapping a cell opens a two-entry popup. Renaming saves the
 * changed bean through add and updates only that cell's text, while deleting removes the row by
 * name from storage and from the adapter's list in place.
 */
package com.ixbenex.xlistcancel.Activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbenex.xlistcancel.Bean.SQL.JumpBean;
import com.ixbenex.xlistcancel.Bean.SQL.JumpBeanSqlUtil;
import com.ixbenex.xlistcancel.R;
import com.ixbenex.xlistcancel.Util.EditDialogUtil;
import com.ixbenex.xlistcancel.Util.TimeUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.List;

public class JumpListActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private LinearLayout mIdEmpty;
    private GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_jump_list);
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                addTag();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    /**
     * Opens a text dialog with empty initial text; the entered word becomes a new JumpBean with a
     * null first argument and the current time, then the grid is reloaded from storage so the new
     * row shows.
     */
    private void addTag() {
        EditDialogUtil.getInstance().edit(this, InputType.TYPE_CLASS_TEXT, "新建关键词", "请输入关键词", "", new EditDialogUtil.EditMethod() {
            @Override
            public void edit(String word) {
                JumpBeanSqlUtil.getInstance().add(new JumpBean(null, word, TimeUtils.getCurrentTime()));
                showListView();
            }
        }, false);
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdEmpty = findViewById(R.id.id_empty);
        mIdGridview = findViewById(R.id.id_gridview);
    }

    @Override
    public void onResume() {
        super.onResume();
        showListView();
    }

    /**
     * An empty result hides the grid and shows the empty layout. Otherwise a new adapter is set
     * each time instead of updating the old one, so the previous adapter's list is dropped.
     */
    private void showListView() {
        List<JumpBean> list = JumpBeanSqlUtil.getInstance().searchAll();
        if (list.size() == 0) {
            mIdEmpty.setVisibility(View.VISIBLE);
            mIdGridview.setVisibility(View.GONE);
        } else {
            mIdEmpty.setVisibility(View.GONE);
            mIdGridview.setVisibility(View.VISIBLE);
            mIdGridview.setAdapter(new MyAdapter(list));
        }
    }

    /**
     * Holds the list by reference; the delete branch removes from this same list, so the list and
     * the grid's rows stay in step without a reload.
     */
    private class MyAdapter extends BaseAdapter {

        private List<JumpBean> mList;

        public MyAdapter(List<JumpBean> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is ignored, so each bound view
            // gets a listener that captures the current position and bean.
            View v = View.inflate(JumpListActivity.this, R.layout.item_jump, null);
            final TextView name = v.findViewById(R.id.id_name);
            final JumpBean jumpBean = mList.get(position);
            name.setText(jumpBean.getName());
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup's index follows this array's order: 0 edits, 1 deletes.
                    String[] arr = new String[]{"编辑关键词", "删除关键词"};
                    YYSDK.getInstance().showPopup(JumpListActivity.this, arr, null, v, new OnSelectListener() {
                        @Override
                        public void onSelect(int index, String text) {
                            switch (index) {
                                case 0:
                                    EditDialogUtil.getInstance().edit(JumpListActivity.this, InputType.TYPE_CLASS_TEXT, "编辑关键词", "请输入关键词", jumpBean.getName(), new EditDialogUtil.EditMethod() {
                                        @Override
                                        public void edit(String word) {
                                            jumpBean.setName(word);
                                            // The same bean object, with only its name changed, is
                                            // saved again through add; just this cell's TextView
                                            // is refreshed, not the whole grid.
                                            JumpBeanSqlUtil.getInstance().add(jumpBean);
                                            name.setText(word);
                                        }
                                    }, false);
                                    break;
                                case 1:
                                    // Storage is keyed by name here, while the adapter list is
                                    // keyed by position.
                                    JumpBeanSqlUtil.getInstance().delByID(jumpBean.getName());
                                    mList.remove(position);
                                    // Removing the last row reloads through showListView so the
                                    // empty layout appears. Otherwise notifyDataSetChanged makes
                                    // the grid call getView again, which rebinds listeners to the
                                    // shifted positions. Example: deleting position 1 of 3 leaves
                                    // the old item at position 2 bound to position 1.
                                    if (mList.size() == 0) {
                                        showListView();
                                    } else {
                                        notifyDataSetChanged();
                                    }
                                    break;
                            }
                        }
                    });

                }
            });
            return v;
        }

    }

}
