/*
 * Maps integer codes 0, 1 and 2 for a goods item's explanation state to constants, and looks a
 * constant up by its code.
 */
package com.teltavia.dadangjia.enums;

public enum GoodsShowStateEnum {
    NONE(0, "没操作"),
    WAIT(1, "待讲解"),
    EXPLAIN(2, "讲解中");

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    GoodsShowStateEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * 根据code 返回对应的枚举，没有匹配时返回null
     */
    public static GoodsShowStateEnum createUserRoleEnum(int code) {
        // Scans every constant in turn: code 2 returns EXPLAIN, while code 5 matches none and
        // gives null.
        GoodsShowStateEnum[] roleEnums = values();
        for (GoodsShowStateEnum roleEnum : roleEnums) {
            if (code == roleEnum.code) {
                return roleEnum;
            }
        }

        return null;
    }
}
