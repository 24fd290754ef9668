/*
 * Describes a closed set of comment actions, such as posting, replying, reacting, deleting,
 * blocking and reporting, each of which can be passed through an Android Parcel by hand. Each
 * variant writes its fields in a fixed order, and its Creator reads them back in that same order.
 * Variants that carry a request hand both directions to that request's own writeToParcel and
 * CREATOR. None of them writes a marker for which variant it is, so the payload alone cannot tell
 * them apart.
 */
package hr.dalnobex.indexme.article.fragment.models

import android.os.Parcel
import android.os.Parcelable

sealed interface CommentUserAction : Parcelable {
    data class PostComment(val request: PostCommentRequest) : CommentUserAction {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PostComment> = Creator()
        }
        class Creator : Parcelable.Creator<PostComment> {
            /**
             * This must read exactly what writeToParcel wrote, which is the request's own fields,
             * so both sides stay in step only while PostCommentRequest keeps its write and read
             * orders matched.
             */
            override fun createFromParcel(parcel: Parcel) = PostComment(request = PostCommentRequest.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<PostComment>(size)
        }
        override fun describeContents() = 0
        /**
         * No prefix is written and flags pass through unchanged, so PostComment and PostReply
         * produce the same bytes for the same request.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) { request.writeToParcel(dest, flags) }
    }

    data class PostReply(val request: PostCommentRequest) : CommentUserAction {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PostReply> = Creator()
        }
        class Creator : Parcelable.Creator<PostReply> {
            override fun createFromParcel(parcel: Parcel) = PostReply(request = PostCommentRequest.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<PostReply>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { request.writeToParcel(dest, flags) }
    }

    data class ReactToComment(val id: Int, val isLike: Boolean, val isReply: Boolean) : CommentUserAction {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReactToComment> = Creator()
        }
        class Creator : Parcelable.Creator<ReactToComment> {
            /**
             * Any nonzero int reads back as true; for example, the ints 42, 1, 0 become
             * ReactToComment(42, isLike = true, isReply = false).
             */
            override fun createFromParcel(parcel: Parcel) = ReactToComment(id = parcel.readInt(), isLike = parcel.readInt() != 0, isReply = parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<ReactToComment>(size)
        }
        override fun describeContents() = 0
        /**
         * The order id, isLike, isReply must match the read order in createFromParcel, because
         * swapping two writes would quietly swap the values read back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(if (isLike) 1 else 0)
            dest.writeInt(if (isReply) 1 else 0)
        }
    }

    data class DeleteComment(val commentId: Int) : CommentUserAction {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeleteComment> = Creator()
        }
        class Creator : Parcelable.Creator<DeleteComment> {
            /**
             * The payload is one int, mirroring the single writeInt below.
             */
            override fun createFromParcel(parcel: Parcel) = DeleteComment(commentId = parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<DeleteComment>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(commentId) }
    }

    data class BlockUser(val userId: Int) : CommentUserAction {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BlockUser> = Creator()
        }
        class Creator : Parcelable.Creator<BlockUser> {
            override fun createFromParcel(parcel: Parcel) = BlockUser(userId = parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<BlockUser>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(userId) }
    }

    data class ReportUser(val request: CommentReportRequest) : CommentUserAction {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReportUser> = Creator()
        }
        class Creator : Parcelable.Creator<ReportUser> {
            /**
             * This delegates to CommentReportRequest.CREATOR just as PostComment does, so it
             * depends on that class's read order matching its writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = ReportUser(request = CommentReportRequest.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<ReportUser>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { request.writeToParcel(dest, flags) }
    }
}
