/* Stand-in for the maker's view library: the listener of YYSDK.showPopup. */
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
