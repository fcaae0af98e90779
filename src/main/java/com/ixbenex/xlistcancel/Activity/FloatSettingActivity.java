/*
 * Screen that edits the floating ball's size and alpha: each row shows the value DataUtil holds, a
 * tap opens a number dialog prefilled with it, and the answer is saved and both rows re-read.
 */
package com.ixbenex.xlistcancel.Activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.ixbenex.xlistcancel.AD.MyApp;
import com.ixbenex.xlistcancel.R;
import com.ixbenex.xlistcancel.Util.DataUtil;
import com.ixbenex.xlistcancel.Util.EditDialogUtil;
import com.ixbenex.xlistcancel.Util.MathUtils;
import com.youyi.yyviewsdklibrary.View.MyNameDetailView;

public class FloatSettingActivity extends BaseActivity implements MyNameDetailView.onItemClickListener {

    private MyNameDetailView mIdSize;
    private MyNameDetailView mIdAlpha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float_setting);
        initTitleBar("悬浮球设置");
        mIdSize = findViewById(R.id.id_size);
        mIdAlpha = findViewById(R.id.id_alpha);
        mIdSize.setOnItemClickListener(this);
        mIdAlpha.setOnItemClickListener(this);
        showData();
    }

    private void showData() {
        mIdSize.setDetail(DataUtil.getSize(MyApp.getContext()) + "");
        mIdAlpha.setDetail(DataUtil.getAlpha(MyApp.getContext()) + "");
    }

    @Override
    public void onItemClick(View view) {
        // Rows are told apart by identity; any view other than mIdSize is treated as the alpha
        // row.
        final boolean isSize = view == mIdSize;
        int value = isSize ? DataUtil.getSize(MyApp.getContext()) : DataUtil.getAlpha(MyApp.getContext());
        // Decimals may be typed, but MathUtils.getInt truncates them ("12.5" to 12) and turns text
        // it can't parse into 0; canEmpty false stops an empty answer before this callback.
        EditDialogUtil.getInstance().edit(this, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "悬浮球设置", "请输入数值", value + "", new EditDialogUtil.EditMethod() {
            @Override
            public void edit(String s) {
                if (isSize) {
                    DataUtil.setSize(MyApp.getContext(), MathUtils.getInt(s));
                } else {
                    DataUtil.setAlpha(MyApp.getContext(), MathUtils.getInt(s));
                }
                // Re-reading shows what was stored, such as the truncated number.
                showData();
            }
        }, false);
    }

    @Override
    public void onChecked(boolean checked) {

    }
}
