/*
 * Makes Article Parcelable. writeToParcel puts the fields into a Parcel one after another, and
 * CREATOR reads them back in the same order to rebuild the object. Nested lists and parcelables
 * are resolved with the class loader that loaded Article.
 */
package hr.dalnobex.indexme.models.articles;

import android.os.Parcel;
import android.os.Parcelable;

import hr.dalnobex.indexme.models.categories.RootCategory;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class AutoValue_Article extends $AutoValue_Article {
    /**
     * Read order must match writeToParcel exactly, field for field. Optional strings carry a null
     * flag first (1 = null), the date travels as epoch milliseconds and booleans as ints.
     */
    public static final Parcelable.Creator<AutoValue_Article> CREATOR = new Parcelable.Creator<AutoValue_Article>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Article createFromParcel(Parcel in) {
            // Lists of Author and TagItem and the RootCategory and AndroidExternalSource
            // parcelables are rebuilt through this loader, and the unchecked casts rely on the
            // writer having put those types there.
            ClassLoader classLoader = Article.class.getClassLoader();
            // Example: with imageUrl null and imageUrlMobile "x", the writer put 1, then 0 and
            // "x". Here the first flag 1 yields null without reading a string, and the next 0
            // reads "x". The date long is the epoch milliseconds from getTime, so the rebuilt Date
            // is the same instant, and booleans come back true only for 1.
            return new AutoValue_Article(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    new Date(in.readLong()),
                    in.readString(),
                    in.readString(),
                    (List<Author>) in.readArrayList(classLoader),
                    in.readString(),
                    (RootCategory) in.readParcelable(classLoader),
                    in.readInt() == 1,
                    (ArrayList<TagItem>) in.readArrayList(classLoader),
                    (AndroidExternalSource) in.readParcelable(classLoader),
                    in.readInt(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_Article[] newArray(int size) {
            return new AutoValue_Article[size];
        }
    };

    AutoValue_Article(int id, String title, String text, String imageUrl, String imageUrlMobile,
            String imageCredits, String imageCreditsMobile, Date publishDate, String lastUpdateText,
            String authorsString, List<Author> authorsList, String articleUrl,
            RootCategory rootCategory, boolean adult, ArrayList<TagItem> tags,
            AndroidExternalSource androidExternalSource, int commentThreadId,
            boolean commentsEnabled) {
        super(id, title, text, imageUrl, imageUrlMobile, imageCredits, imageCreditsMobile,
                publishDate, lastUpdateText, authorsString, authorsList, articleUrl, rootCategory,
                adult, tags, androidExternalSource, commentThreadId, commentsEnabled);
    }

    @Override
    public int describeContents() {
        // The content holds no file descriptors, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format for CREATOR; adding, removing or reordering a write
        // without the matching read shifts every later field.
        dest.writeInt(id());
        dest.writeString(title());
        dest.writeString(text());
        // Only the four image fields use the null flag; the other strings go through writeString
        // alone, and CREATOR reads them with readString alone.
        writeNullable(dest, imageUrl());
        writeNullable(dest, imageUrlMobile());
        writeNullable(dest, imageCredits());
        writeNullable(dest, imageCreditsMobile());
        dest.writeLong(publishDate().getTime());
        dest.writeString(lastUpdateText());
        dest.writeString(authorsString());
        dest.writeList(authorsList());
        dest.writeString(articleUrl());
        dest.writeParcelable(rootCategory(), flags);
        dest.writeInt(adult() ? 1 : 0);
        dest.writeList(tags());
        dest.writeParcelable(androidExternalSource(), flags);
        dest.writeInt(commentThreadId());
        dest.writeInt(commentsEnabled() ? 1 : 0);
    }

    /**
     * The null flag is written first so the reader knows whether to read a string.
     */
    private static void writeNullable(Parcel dest, String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }
}
