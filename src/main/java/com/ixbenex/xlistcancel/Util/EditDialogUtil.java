/*
 * Shows an alert dialog holding one EditText and passes the entered text to a callback when the
 * positive button is pressed.
 */
package com.ixbenex.xlistcancel.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

public class EditDialogUtil {

    private static final EditDialogUtil ourInstance = new EditDialogUtil();

    public static EditDialogUtil getInstance() {
        return ourInstance;
    }

    public void edit(Context context, int inputType, String title, String hint, String value, final EditMethod method, final boolean canEmpty) {
        final EditText editText = new EditText(context);
        editText.setInputType(inputType);
        editText.setHint(hint);
        editText.setText(value);
        // The negative button has no listener, so cancelling just closes the dialog without
        // calling method.
        new AlertDialog.Builder(context).setTitle(title).setView(editText).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String s = editText.getText().toString();
                        // Only an exactly empty string is refused, and only when canEmpty is
                        // false: a warning toast is shown and method is skipped. Spaces count as
                        // content.
                        if (s.isEmpty() && !canEmpty) {
                            ToastUtil.warning("内容不能为空！");
                            return;
                        }
                        method.edit(s);
                    }
                }).show();
    }

    public interface EditMethod {
        void edit(String s);
    }
}
