/* Stand-in for the maker's view library: the signature that isRightSign is asked about. */
package com.youyi.yyviewsdklibrary;

public enum SignEnum {
    yuchuang
}
