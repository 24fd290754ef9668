package hr.dalnobex.indexme.article.fragment.models;

import serialization.JsonName;

import y7.ExtendedList;
import enums.ExtendedLists;

/**
 * Codes for a failed comment post, matched from JSON by their numeric string name. There is no
 * code 2, and getValue() equals the number in the JSON name.
 */
public enum PostCommentErrorStatusCode {
    @JsonName("0")
    ERROR_0(0),
    @JsonName("1")
    ERROR_1(1),
    @JsonName("3")
    ERROR_3(3),
    @JsonName("4")
    ERROR_4(4),
    @JsonName("5")
    ERROR_5(5),
    @JsonName("6")
    ERROR_6(6),
    @JsonName("7")
    ERROR_7(7),
    @JsonName("8")
    ERROR_8(8),
    @JsonName("9")
    ERROR_9(9),
    @JsonName("10")
    ERROR_10(10),
    @JsonName("11")
    ERROR_11(11),
    @JsonName("12")
    ERROR_12(12),
    @JsonName("13")
    ERROR_13(13),
    @JsonName("14")
    ERROR_14(14),
    @JsonName("15")
    ERROR_15(15);


    private final int value;

    PostCommentErrorStatusCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    //region Entries
    public static ExtendedList getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final ExtendedList entries = ExtendedLists.of(values());
    //endregion
}
