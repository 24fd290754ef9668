/*
 * Lists the numeric error codes a comment-posting reply can carry. The SerializedName on each
 * constant lets Gson read the JSON value "7" as ERROR_7, and getValue gives back the plain int 7.
 * A value with no matching SerializedName, such as "16", matches no constant, and Gson's enum
 * handling gives null for it.
 */
package hr.dalnobex.indexme.article.fragment.models;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PostCommentErrorStatusCode {
    @SerializedName("0")
    ERROR_0(0),
    @SerializedName("1")
    ERROR_1(1),
    @SerializedName("3")
    ERROR_3(3),
    @SerializedName("4")
    ERROR_4(4),
    @SerializedName("5")
    ERROR_5(5),
    @SerializedName("6")
    ERROR_6(6),
    @SerializedName("7")
    ERROR_7(7),
    @SerializedName("8")
    ERROR_8(8),
    @SerializedName("9")
    ERROR_9(9),
    @SerializedName("10")
    ERROR_10(10),
    @SerializedName("11")
    ERROR_11(11),
    @SerializedName("12")
    ERROR_12(12),
    @SerializedName("13")
    ERROR_13(13),
    @SerializedName("14")
    ERROR_14(14),
    @SerializedName("15")
    ERROR_15(15);


    /**
     * Holds the same number as the constant's SerializedName text.
     */
    private final int value;

    PostCommentErrorStatusCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    //region Entries
    public static EnumEntries<PostCommentErrorStatusCode> getEntries() {
        return entries;
    }

    /**
     * Built once when the enum class initializes, so getEntries hands out one read-only list in
     * declaration order rather than copying values() on each call.
     */
    private static final EnumEntries<PostCommentErrorStatusCode> entries = EnumEntriesKt.enumEntries(values());
    //endregion
}
